// Stand-in for the Google Mobile Ads SDK (not served by any registry here): only what this project calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /**
     * There is no ad network to set up, so the listener is told at once that initialization is done.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Runs before initialize returns, unlike the SDK's later callback.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
