/*
 * Holds a level, a payload and a target for AbstractMessageBuilder. copy() is shallow, so copies
 * share the same Payload and Target objects.
 */
package unnamed;

public final class ConfigMessage implements AbstractMessageBuilder.Message<ConfigMessage> {
    /**
     * Shared by every caller of getDefaultInstance, so it must never be passed to the static
     * setters, or the defaults change for everyone.
     */
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    public int level;
    public Payload payload;
    public Target target;

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLevel(ConfigMessage message, int level) {
        message.level = level;
    }

    public static void setPayload(ConfigMessage message, Payload payload) {
        message.payload = payload;
    }

    public static void setTarget(ConfigMessage message, Target target) {
        message.target = target;
    }

    @Override
    public ConfigMessage copy() {
        ConfigMessage copy = new ConfigMessage();
        copy.level = this.level;
        copy.payload = this.payload;
        copy.target = this.target;
        return copy;
    }
}
