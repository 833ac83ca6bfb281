/*
 * Exercises AddTextActivity's dialog under Robolectric through its public fields and the dialog's
 * views. It covers the colour and font panels that show one at a time, the gravity button's
 * three-step cycle, the cropped bitmap from done, the empty-text toast and back handling. It also
 * checks the static colour wheel and cropToContent on hand-made bitmaps.
 */
package nfs.photocollage.photoeditor.familyphotocollage.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import nfs.photocollage.photoeditor.familyphotocollage.R;

@RunWith(RobolectricTestRunner.class)
public class AddTextActivityTest {
    private static AddTextActivity open() {
        return Robolectric.buildActivity(AddTextActivity.class).setup().get();
    }

    private static void clickItem(GridView grid, int position) {
        // Clicks through the GridView so its item-click listener runs, passing a freshly made cell
        // and using the position as both position and id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void doneRendersTheTextCroppedInTheChosenColourAndFace() {
        AddTextActivity activity = open();
        // Twelve fonts in the grid; the colour grid must have one cell for each colour-wheel
        // entry.
        assertEquals(12, activity.fontGrid.getAdapter().getCount());
        assertEquals(AddTextActivity.getColorWheel().size(), activity.colorGrid.getAdapter().getCount());

        activity.editText.setText("Hi");
        activity.dialog.findViewById(R.id.iv_color).performClick();
        assertEquals(View.VISIBLE, activity.colorLayout.getVisibility());
        assertEquals(View.GONE, activity.fontLayout.getVisibility());
        // Colour cell 0 is pure red, as the colour-wheel test checks, which is why a red pixel is
        // searched for in the result.
        clickItem(activity.colorGrid, 0);
        activity.dialog.findViewById(R.id.iv_fontstyle).performClick();
        assertEquals(View.VISIBLE, activity.fontLayout.getVisibility());
        assertEquals(View.GONE, activity.colorLayout.getVisibility());
        clickItem(activity.fontGrid, 1);
        activity.keyboardButton.performClick();
        assertEquals(View.GONE, activity.fontLayout.getVisibility());
        // One click moves gravity from centre to right, which is checked on the source text view
        // below.
        activity.gravityButton.performClick();
        activity.dialog.findViewById(R.id.iv_done).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        Bitmap result = AddTextActivity.resultBitmap;
        TextView source = activity.dialog.findViewById(R.id.txtEnteredText);
        assertEquals(Gravity.RIGHT, source.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // Each side must be strictly smaller than the text view the bitmap was drawn from, showing
        // the blank margins were cropped away.
        assertTrue(result.getWidth() < source.getWidth());
        assertTrue(result.getHeight() < source.getHeight());
        boolean red = false;
        for (int x = 0; x < result.getWidth(); x++) {
            for (int y = 0; y < result.getHeight(); y++) {
                red |= result.getPixel(x, y) == Color.RED;
            }
        }
        assertTrue(red);

        // A second dialog with the same text and the default face must give a different width,
        // showing that the chosen face reached the bitmap.
        AddTextActivity defaultFace = open();
        defaultFace.editText.setText("Hi");
        defaultFace.dialog.findViewById(R.id.iv_done).performClick();
        assertNotEquals(result.getWidth(), AddTextActivity.resultBitmap.getWidth());
    }

    @Test
    public void emptyTextToastsAndKeepsTheDialogUntilBack() {
        AddTextActivity activity = open();
        activity.dialog.findViewById(R.id.iv_done).performClick();
        assertEquals("Please Add Text...", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(activity.dialog.isShowing());

        // Back acts on key up, not key down: the activity keeps running after ACTION_DOWN and
        // finishes only after ACTION_UP.
        activity.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        activity.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void gravityCyclesCentreRightLeftWithItsIcon() {
        AddTextActivity activity = open();
        // Expected order for each click, starting from centre: right, then left, then back to
        // centre, each with its matching icon.
        int[][] steps = {{Gravity.RIGHT, R.mipmap.ic_alignright}, {Gravity.LEFT, R.mipmap.ic_alignleft},
                {Gravity.CENTER_HORIZONTAL, R.mipmap.ic_aligncenter}};
        for (int[] step : steps) {
            activity.gravityButton.performClick();
            assertEquals(step[0], activity.editText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
            Bitmap icon = ((BitmapDrawable) activity.gravityButton.getDrawable()).getBitmap();
            assertTrue(icon.sameAs(BitmapFactory.decodeResource(activity.getResources(), step[1])));
        }
    }

    @Test
    public void colorWheelSwatchesAreOpaqueFromPureHuesToGreys() {
        ArrayList colors = AddTextActivity.getColorWheel();
        for (Object color : colors) {
            assertEquals(255, Color.alpha((Integer) color));
        }
        assertEquals(Color.RED, colors.get(0));
        // Entry 0 is pure red and entry 1 is hue 20 at full saturation and value; black, a 25
        // percent saturation tint of hue 0 and a half-value shade of hue 0 must also be present.
        assertEquals(Color.HSVToColor(new float[]{20f, 1f, 1f}), colors.get(1));
        assertTrue(colors.contains(Color.BLACK));
        assertTrue(colors.contains(Color.HSVToColor(new float[]{0f, 0.25f, 1f})));
        assertTrue(colors.contains(Color.HSVToColor(new float[]{0f, 1f, 0.5f})));
    }

    @Test
    public void cropToContentBoxesTheOpaquePixelsOrGivesNull() {
        AddTextActivity activity = open();
        Bitmap source = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // A fully transparent bitmap has no content, so cropToContent must return null.
        assertNull(activity.cropToContent(source));

        source.setPixel(2, 3, Color.BLUE);
        // Alpha 1 counts as content, so the box runs from (2, 3) to (5, 7) inclusive: width 5 - 2
        // + 1 = 4, height 7 - 3 + 1 = 5, with the blue pixel at the new origin.
        source.setPixel(5, 7, 0x01000000);
        Bitmap cropped = activity.cropToContent(source);
        assertEquals(4, cropped.getWidth());
        assertEquals(5, cropped.getHeight());
        assertEquals(Color.BLUE, cropped.getPixel(0, 0));
    }
}
