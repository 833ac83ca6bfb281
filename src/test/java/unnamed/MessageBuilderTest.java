/*
 * Checks that ConfigBuilder and SettingsBuilder leave already-built messages unchanged as the
 * builder goes on. Later messages must keep the fields set before the first build, and the shared
 * default instances must stay at their zero values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class MessageBuilderTest {
    @Test
    public void configBuilderKeepsBuiltMessagesAndWritesTheLevel() {
        Payload payload = new Payload();
        Target target = new Target();
        ConfigBuilder builder = new ConfigBuilder();
        ConfigMessage first = builder.setLevel(3).setTarget(target).build();
        // Building once must not reset the builder: second keeps the target set earlier, while
        // first gets neither level 7 nor the payload.
        ConfigMessage second = builder.setLevel(7).setPayload(payload).build();

        assertEquals(3, first.level);
        assertNull(first.payload);
        assertEquals(7, second.level);
        assertSame(payload, second.payload);
        assertSame(target, second.target);
        assertEquals(0, ConfigMessage.getDefaultInstance().level);
        assertNull(ConfigMessage.getDefaultInstance().target);
    }

    @Test
    public void settingsBuilderKeepsBuiltMessages() {
        Details details = new Details();
        SettingsBuilder builder = new SettingsBuilder();
        StatusMessage first = builder.setStatus(1).build();
        StatusMessage second = builder.setStatus(2).setDetails(details).build();

        assertEquals(1, first.status);
        assertNull(first.details);
        assertEquals(2, second.status);
        assertSame(details, second.details);
        assertEquals(0, StatusMessage.getDefaultInstance().status);
    }
}
