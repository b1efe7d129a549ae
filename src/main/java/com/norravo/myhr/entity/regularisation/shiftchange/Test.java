/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.norravo.myhr.entity.regularisation.shiftchange;

public class Test {
}
