/*
 * Static helpers that ask the Android ConnectivityManager for the active network and report
 * whether it is connected, or classify it as none, Wi-Fi, mobile or other.
 */
package com.jingchen.pulltorefresh;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStatusUtil {
	public static enum NetworkStatus {
		none, 
		wifi, 
		mobile, 
		other,
	}

	/**
	 * Returns false for a null context or when there is no active network, and otherwise returns
	 * the network's connected state.
	 */
	public static boolean isAvailable(Context context) {
		if (context != null) {
			ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo nwi = connMgr.getActiveNetworkInfo();
			return nwi != null && nwi.isConnected();
		}
		return false;
	}

	/**
	 * Requires a non-null context; an active network that is not connected is still classified by
	 * its type.
	 */
	public static NetworkStatus getNetworkStatus(Context context) {
		NetworkStatus status;
		ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo nwi = connMgr.getActiveNetworkInfo();
		if (nwi == null) {
			status = NetworkStatus.none;
		} else {
			switch(nwi.getType()) {
			case ConnectivityManager.TYPE_MOBILE:
				status = NetworkStatus.mobile;
				break;
			case ConnectivityManager.TYPE_WIFI:
				status = NetworkStatus.wifi;
				break;
			// Any type other than mobile or Wi-Fi, such as ethernet, becomes other.
			default:
				status = NetworkStatus.other;
				break;
			}
		}
		return status;
	}

	public static boolean isWifi(Context context) {
		return getNetworkStatus(context) == NetworkStatus.wifi;
	}
}
