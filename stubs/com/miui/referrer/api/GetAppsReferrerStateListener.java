package com.miui.referrer.api;

/**
 * Stands in for the listener of Xiaomi's GetApps referrer library, which no registry here serves.
 * The AppsFlyer SDK (SportApplication starts it) loads this type when it starts; without the
 * library's client (GetAppsReferrerClient) no GetApps referrer is read.
 */
public interface GetAppsReferrerStateListener {

    /** The connection to the GetApps referrer service is set up, with its response code. */
    void onGetAppsReferrerSetupFinished(int responseCode);

    /** The connection to the GetApps referrer service was lost. */
    void onGetAppsServiceDisconnected();
}
