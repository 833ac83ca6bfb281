/*
 * Keeps one shared instance that sends an error message and its throwable to Android's log at
 * error level, under the tag given by each call.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    /**
     * The log tag is the name itself.
     */
    public static String createTag(String name) {
        return name;
    }

    public static Logger get() {
        return INSTANCE;
    }

    public final void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
