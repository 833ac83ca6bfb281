package nfs.photocollage.photoeditor.familyphotocollage.SplashExit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import nfs.photocollage.photoeditor.familyphotocollage.R;

import unnamed.BaseActivity;

public class SplashScreen extends BaseActivity {
    public InterstitialAd interstitialAd;
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Load the interstitial ad
        loadInterstitialAd();

        // After 4000 ms the next screen is started and then the interstitial is shown over it, if
        // it has loaded by then.
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(SplashScreen.this, SplashActivity.class);
                startActivity(intent);
                // Show the interstitial ad
                showInterstitialAd();
                // Finishing removes the splash from the back stack, so back from the next screen
                // does not return here.
                finish();
            }
        }, 4000);
    }

    @Override
    protected void onDestroy() {
        // A recreated or closed splash must not still open the next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Back is ignored so the user cannot leave before the delayed navigation runs.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Loading is asynchronous; interstitialAd is only set inside the callback, so callers must
     * check it for null.
     */
    public void loadInterstitialAd() {
        // Request a new ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial ad unit ID comes from the string resources.
        InterstitialAd.load(this, getResources().getString(R.string.admon_inter), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // interstitialAd stays null until an ad is loaded.
                        interstitialAd = ad;

                        // Set an interstitial ad callback to handle ad events
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Clearing the reference keeps showInterstitialAd from trying a
                                // failed ad again.
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when an interstitial ad is shown
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when an interstitial ad is dismissed
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves the field null, which showInterstitialAd treats as
                        // no ad.
                        interstitialAd = null;
                    }
                });
    }

    // Method to show interstitial ad
    public final void showInterstitialAd() {
        // Null means either not loaded yet, load failed or show failed.
        if (interstitialAd != null) {
            interstitialAd.show(SplashScreen.this);
        }
    }
}
