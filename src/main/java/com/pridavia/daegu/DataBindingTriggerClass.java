/*
 * Declares an empty public class with no fields or methods.
 */
package com.pridavia.daegu;

public class DataBindingTriggerClass {

}
