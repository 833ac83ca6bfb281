/*
 * Reads the device's battery level and charging state on the given executor rather than the
 * caller's thread. get() submits a task that reads the last battery broadcast and turns it into a
 * BatteryInfo with a level fraction and a charging flag, returned as a future.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public final class BatteryInfoSupplier implements Supplier<BatteryInfo> {
    public final TaskExecutor executor;
    public final Context context;

    public BatteryInfoSupplier(TaskExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<BatteryInfo> get() {
        return this.executor.submit(() -> {
            double batteryPercentage;
            boolean isCharging;
            IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // Passing a null receiver registers nothing and returns the last sticky battery
            // broadcast, or null if there is none.
            Intent batteryStatus = context.registerReceiver(null, batteryFilter);
            if (batteryStatus != null) {
                int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // A fraction, not a percent: level 50 with scale 100 gives 0.5.
                batteryPercentage = (double) level / scale;
                // Only charging and full count as charging. A missing status reads as -1 and counts
                // as not charging.
                isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                        || status == BatteryManager.BATTERY_STATUS_FULL;
            } else {
                // -1.0 marks that no battery broadcast was available.
                batteryPercentage = -1.0D;
                isCharging = false;
            }

            return new BatteryInfo(batteryPercentage, isCharging);
        });
    }
}
