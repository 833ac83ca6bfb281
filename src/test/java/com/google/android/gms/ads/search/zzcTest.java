/*
 * Runs under Robolectric so that real Bundle objects can be created. The single test chains calls
 * on zzc with bundles for two adapters, one custom-event bundle and two NetworkExtras. It repeats
 * FirstAdapter with a new bundle, then expects the SearchRequestParams read back to hold only the
 * latest value for each key.
 */
package com.google.android.gms.ads.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SearchRequestParams;

@RunWith(RobolectricTestRunner.class)
public class zzcTest {
    static class FirstAdapter implements MediationAdapter {
    }

    static class SecondAdapter implements MediationAdapter {
    }

    static class Event implements CustomEvent {
    }

    static class Extras implements NetworkExtras {
    }

    @Test
    public void chainCollectsQueryAndExtrasAndALaterAddReplaces() {
        Bundle first = new Bundle();
        Bundle second = new Bundle();
        Bundle replacement = new Bundle();
        Bundle event = new Bundle();
        Extras extras = new Extras();
        Extras laterExtras = new Extras();

        zzc builder = new zzc().zzd("shoes").zzb(FirstAdapter.class, first).zzb(SecondAdapter.class, second)
                .zzc(Event.class, event).zza(extras).zzb(FirstAdapter.class, replacement).zza(laterExtras);

        assertEquals("shoes", zzc.a(builder));
        SearchRequestParams params = zzc.b(builder);
        // The expected count is two, not three, because FirstAdapter's class name is used twice
        // and HashMap.put replaces its first bundle with replacement.
        assertEquals(2, params.networkExtrasBundles.size());
        assertSame(replacement, params.networkExtrasBundles.get(FirstAdapter.class.getName()));
        assertSame(second, params.networkExtrasBundles.get(SecondAdapter.class.getName()));
        assertSame(event, params.customEventExtrasBundles.get(Event.class.getName()));
        // Both NetworkExtras objects are of class Extras, so they share one key and only
        // laterExtras is expected to remain.
        assertEquals(1, params.networkExtras.size());
        assertSame(laterExtras, params.networkExtras.get(Extras.class));
    }
}
