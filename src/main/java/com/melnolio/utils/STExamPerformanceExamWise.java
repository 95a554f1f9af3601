package com.melnolio.utils;

public class STExamPerformanceExamWise {
}
