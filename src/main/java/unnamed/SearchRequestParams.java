package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Extras of a search request; a later add for the same class replaces the earlier one.
 */
public final class SearchRequestParams {
    /**
     * Keyed by the adapter's class name.
     */
    public final Map<String, Bundle> networkExtrasBundles = new HashMap<>();
    /**
     * Keyed by the custom event's class name.
     */
    public final Map<String, Bundle> customEventExtrasBundles = new HashMap<>();
    /**
     * Keyed by the runtime class, so two instances of one class keep only the later, while a
     * subclass gets its own key.
     */
    public final Map<Class<? extends NetworkExtras>, NetworkExtras> networkExtras = new HashMap<>();

    public final void addNetworkExtrasBundle(Class<? extends MediationAdapter> adapter, Bundle extras) {
        this.networkExtrasBundles.put(adapter.getName(), extras);
    }

    public final void addCustomEventExtrasBundle(Class<? extends CustomEvent> customEvent, Bundle extras) {
        this.customEventExtrasBundles.put(customEvent.getName(), extras);
    }

    public final void addNetworkExtras(NetworkExtras extras) {
        // A null extras throws NullPointerException here, while the bundle adds above store a null
        // bundle as given.
        this.networkExtras.put(extras.getClass(), extras);
    }
}
