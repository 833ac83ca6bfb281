package unnamed;

/**
 * Builds a message of type M. The builder changes its own copy of the message; after build() the
 * next change copies it again (copyOnWrite), so a message that was built never changes.
 */
public abstract class AbstractMessageBuilder<M extends AbstractMessageBuilder.Message<M>, B> {
    public M instance;
    public boolean isBuilt;

    public AbstractMessageBuilder(M defaultInstance) {
        // Works on a copy so that writes never reach the shared default instance.
        this.instance = defaultInstance.copy();
    }

    public final void copyOnWrite() {
        this.instance = this.instance.copy();
    }

    public final M build() {
        // The instance itself is returned, not a copy; a later change must call copyOnWrite first
        // or it shows in this message.
        this.isBuilt = true;
        return this.instance;
    }

    public interface Message<M> {
        M copy();
    }
}
