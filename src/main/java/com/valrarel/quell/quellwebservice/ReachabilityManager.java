/*
 * Abstraction for asking whether the device currently has internet connectivity.
 */
package com.valrarel.quell.quellwebservice;

public interface ReachabilityManager {
	boolean isInternetReachable();
}
