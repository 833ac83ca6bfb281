/*
 * Builds a StatusMessage by setting status and details on a working instance that starts as the
 * default message, with chained setters.
 */
package unnamed;

public final class SettingsBuilder
        extends AbstractMessageBuilder<StatusMessage, SettingsBuilder>
        implements MessageOrBuilder {
    public SettingsBuilder() {
        super(StatusMessage.getDefaultInstance());
    }

    public final SettingsBuilder setStatus(int status) {
        // Only the first setter after a build calls copyOnWrite, and clearing isBuilt lets later
        // setters write in place.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        StatusMessage.setStatus(instance, status);
        return this;
    }

    public final SettingsBuilder setDetails(Details details) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        StatusMessage.setDetails(instance, details);
        return this;
    }

    public SettingsBuilder(StatusAccessMarker marker) {
        super(StatusMessage.getDefaultInstance());
    }
}
