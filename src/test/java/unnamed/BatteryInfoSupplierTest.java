/*
 * Sends sticky ACTION_BATTERY_CHANGED broadcasts under Robolectric and reads BatteryInfoSupplier
 * through a TaskExecutor that runs tasks on the calling thread, so get().get() returns at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoSupplierTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BatteryInfoSupplier supplier = new BatteryInfoSupplier(new TaskExecutor(Runnable::run), context);

    private void sendBattery(int level, int scale, int status) {
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("scale", scale).putExtra("status", status));
    }

    @Test
    public void readsLevelOverScaleAndChargingStatus() throws Exception {
        // Level 50 over scale 100 gives 0.5. Status 2 is BatteryManager's charging value, 5 (full)
        // also counts as charging, and 3 (discharging) does not.
        sendBattery(50, 100, 2);
        BatteryInfo info = supplier.get().get();
        assertEquals(0.5, info.batteryPercentage, 0.0);
        assertTrue(info.isCharging);

        sendBattery(20, 200, 5);
        assertTrue(supplier.get().get().isCharging);

        sendBattery(50, 100, 3);
        assertFalse(supplier.get().get().isCharging);
    }

    @Test
    public void noBatteryIntentIsUnknown() throws Exception {
        // With no battery broadcast ever sent, the supplier must report -1.0 and not charging.
        BatteryInfo info = supplier.get().get();
        assertEquals(-1.0, info.batteryPercentage, 0.0);
        assertFalse(info.isCharging);
    }
}
