package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import nfs.photocollage.photoeditor.familyphotocollage.R;

public final class AdBannerHelper {
    /**
     * Puts a banner for the app's banner unit id into the container and loads an ad into it.
     */
    public static void showBanner(Activity activity, FrameLayout container) {
        // A new view is made on every call, so calling twice adds a second banner to the
        // container.
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.admob_banner));
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
