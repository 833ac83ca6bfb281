/*
 * Holds a status code and a Details reference for AbstractMessageBuilder. copy() is shallow, so
 * copies share one Details object. The static setters write into whatever message they are given.
 */
package unnamed;

public final class StatusMessage implements AbstractMessageBuilder.Message<StatusMessage> {
    private static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();

    public int status;
    public Details details;

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setStatus(StatusMessage message, int status) {
        message.status = status;
    }

    public static void setDetails(StatusMessage message, Details details) {
        message.details = details;
    }

    @Override
    public StatusMessage copy() {
        StatusMessage copy = new StatusMessage();
        copy.status = this.status;
        copy.details = this.details;
        return copy;
    }
}
