/*
 * Builds a ConfigMessage by setting level, payload and target on a working instance that starts as
 * the default message, with each setter returning the builder so calls chain.
 */
package unnamed;

public final class ConfigBuilder extends AbstractMessageBuilder<ConfigMessage, ConfigBuilder> implements MessageOrBuilder {
    public ConfigBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public final ConfigBuilder setLevel(int level) {
        // copyOnWrite runs only for the first setter after a build, and clearing isBuilt lets
        // later setters write in place.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }

        ConfigMessage.setLevel(instance, level);
        return this;
    }

    public final ConfigBuilder setPayload(Payload value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }

        ConfigMessage.setPayload(instance, value);
        return this;
    }

    public final ConfigBuilder setTarget(Target value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }

        ConfigMessage.setTarget(instance, value);
        return this;
    }

    public ConfigBuilder(ConfigAccessMarker marker) {
        super(ConfigMessage.getDefaultInstance());
    }
}
