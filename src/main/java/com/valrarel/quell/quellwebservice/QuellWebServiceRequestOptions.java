/*
 * Empty class that declares no fields, constructors or methods.
 */
package com.valrarel.quell.quellwebservice;

public class QuellWebServiceRequestOptions {
}
