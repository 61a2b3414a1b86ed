/*
 * Answers ReachabilityManager by inspecting the active network reported by Android's
 * ConnectivityManager.
 */
package com.valrarel.quell.quellwebservice;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

public class ReachabilityManagerImpl implements ReachabilityManager {

	private final Context androidContext;

	@Inject
	public ReachabilityManagerImpl(Context androidContext)
	{
		this.androidContext = androidContext;
	}

	@Override
	public boolean isInternetReachable() {
		ConnectivityManager cm = (ConnectivityManager)androidContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// Returns false when there is no active network. A network that is still connecting
		// already counts as reachable, and no host is actually contacted.
		boolean isConnected = (activeNetwork != null) && (activeNetwork.isConnectedOrConnecting());
		return isConnected;
	}
}
