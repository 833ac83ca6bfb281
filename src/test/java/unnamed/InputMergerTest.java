/*
 * Checks InputMerger.fromClassName with a real subclass, a name with no class behind it, and a
 * class that is not an InputMerger. Each failure must return null and log one error under
 * InputMerger.TAG.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InputMergerTest {
    /**
     * Used only to test lookup by name; its merge simply returns the first input.
     */
    public static class FirstInputMerger extends InputMerger {
        @Override
        public Data merge(List<Data> inputs) {
            return inputs.get(0);
        }
    }

    @Test
    public void fromClassNameMakesTheNamedMerger() {
        assertTrue(InputMerger.fromClassName(FirstInputMerger.class.getName()) instanceof FirstInputMerger);
        assertTrue(ShadowLog.getLogsForTag(InputMerger.TAG).isEmpty());
    }

    @Test
    public void missingOrWrongClassLogsAnErrorAndGivesNull() {
        assertNull(InputMerger.fromClassName("no.such.Merger"));
        assertNull(InputMerger.fromClassName(String.class.getName()));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(InputMerger.TAG);
        assertEquals(2, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        // The second log carries a ClassCastException, because String loads but is not an
        // InputMerger.
        assertTrue(logs.get(1).throwable instanceof ClassCastException);
    }
}
