/*
 * Answers reachability queries from one in-memory flag: isInternetReachable returns whatever
 * setInternetReachable last stored, and the flag starts as true.
 */
package com.valrarel.quell.quellwebservice;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FauxReachabilityManager implements ReachabilityManager {

    private boolean internetReachable = true;

    @Inject
    public FauxReachabilityManager() {
    }

    @Override
    public boolean isInternetReachable() {
        return internetReachable;
    }

    public void setInternetReachable(boolean internetReachable) {
        this.internetReachable = internetReachable;
    }
}
