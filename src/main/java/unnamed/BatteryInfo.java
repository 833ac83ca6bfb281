package unnamed;

public final class BatteryInfo {
    /**
     * A fraction from 0 to 1, or -1.0 when unknown.
     */
    public final double batteryPercentage;
    public final boolean isCharging;

    /**
     * Values are stored unchecked; nothing here enforces the 0 to 1 or -1.0 range.
     */
    public BatteryInfo(double batteryPercentage, boolean isCharging) {
        this.batteryPercentage = batteryPercentage;
        this.isCharging = isCharging;
    }
}
