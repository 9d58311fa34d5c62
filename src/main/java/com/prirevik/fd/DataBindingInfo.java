/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.prirevik.fd;

public class DataBindingInfo {

}
