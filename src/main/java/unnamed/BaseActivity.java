package unnamed;

import android.app.Activity;

/**
 * Base of the app's activities; it adds nothing to Activity.
 */
public class BaseActivity extends Activity {
}
