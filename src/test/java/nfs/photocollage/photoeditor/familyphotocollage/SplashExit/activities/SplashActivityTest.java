/*
 * Drives SplashActivity under Robolectric. Clicking Add Text must start AddTextActivity for a
 * result, and only an OK result may copy AddTextActivity's static bitmap into the image view.
 */
package nfs.photocollage.photoeditor.familyphotocollage.SplashExit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import nfs.photocollage.photoeditor.familyphotocollage.R;
import nfs.photocollage.photoeditor.familyphotocollage.act.AddTextActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void addTextOpensTheDialogAndOnlyAnOkResultIsShown() {
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView image = home.findViewById(R.id.iv_result);

        home.findViewById(R.id.btn_add_text).performClick();
        // Robolectric records the started intent instead of launching it, so the test can read it
        // back and deliver results for it.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(AddTextActivity.class.getName(), started.intent.getComponent().getClassName());

        // The static field is set before either result is delivered, so a cancelled result that
        // still showed the bitmap would fail the null check below.
        AddTextActivity.resultBitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertNull(image.getDrawable());

        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertSame(AddTextActivity.resultBitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }
}
