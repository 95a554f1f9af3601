/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.melnolio.model.f;

public class Question {
}
