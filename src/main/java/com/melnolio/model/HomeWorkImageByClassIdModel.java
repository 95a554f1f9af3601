/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.melnolio.model;

public class HomeWorkImageByClassIdModel {
}
