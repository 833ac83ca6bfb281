package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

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
            IntentFilter batteryFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            // A null receiver only returns the current sticky battery intent; nothing stays
            // registered.
            Intent batteryStatus = context.registerReceiver(null, batteryFilter);
            if (batteryStatus != null) {
                int status = batteryStatus.getIntExtra("status", -1);

                int level = batteryStatus.getIntExtra("level", -1);
                int scale = batteryStatus.getIntExtra("scale", -1);
                // This is a fraction, not a percent: level 50 with scale 100 gives 0.5.
                batteryPercentage = (double) level / scale;
                // Only these two status values count as charging. A missing status reads as -1 and
                // counts as not charging.
                isCharging = status == 2 || status == 5;
            } else {
                // -1.0 marks the level as unknown when no battery intent is available.
                batteryPercentage = -1.0D;
                isCharging = false;
            }

            return new BatteryInfo(batteryPercentage, isCharging);
        });
    }
}
