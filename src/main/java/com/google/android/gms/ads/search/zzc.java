/*
 * Collects settings for a search ad request through chained calls that each return this: zza, zzb
 * and zzc add network and custom-event extras to one SearchRequestParams made in the constructor,
 * and zzd records a query string. The static a and b read those two values back.
 */
package com.google.android.gms.ads.search;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import unnamed.SearchRequestParams;

public final class zzc {
    public final SearchRequestParams a;
    public String b;

    public zzc() {
        this.a = new SearchRequestParams();
    }

    public final zzc zzc(Class<? extends CustomEvent> customEvent, Bundle extras) {
        this.a.addCustomEventExtrasBundle(customEvent, extras);
        return this;
    }

    public final zzc zza(NetworkExtras networkExtras) {
        this.a.addNetworkExtras(networkExtras);
        return this;
    }

    public final zzc zzb(Class<? extends MediationAdapter> adapter, Bundle extras) {
        this.a.addNetworkExtrasBundle(adapter, extras);
        return this;
    }

    public static String a(zzc builder) {
        return builder.b;
    }

    public static SearchRequestParams b(zzc builder) {
        return builder.a;
    }

    /**
     * b is null until this is called, and a later call replaces the earlier query.
     */
    public final zzc zzd(String query) {
        this.b = query;
        return this;
    }
}
