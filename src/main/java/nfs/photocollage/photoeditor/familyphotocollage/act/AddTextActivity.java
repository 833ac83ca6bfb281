/*
 * Runs a full-screen text editor dialog over an otherwise empty activity and turns the finished
 * text into a bitmap. showTextDialog wires every control: the font grid, the generated colour
 * palette and the alignment button each style both the EditText and an off-screen mirror TextView,
 * while the keyboard, font and colour buttons switch which panel is visible. Pressing done copies
 * the text, typeface, colour and gravity onto txtEnteredText and renders its drawing cache through
 * a new ImageView with captureViewBitmap. It then trims the image with cropToContent, stores it in
 * the static resultBitmap, returns RESULT_OK and finishes. Back instead cancels and finishes
 * without touching resultBitmap.
 */
package nfs.photocollage.photoeditor.familyphotocollage.act;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import nfs.photocollage.photoeditor.familyphotocollage.R;

import unnamed.AdBannerHelper;
import unnamed.FontListAdapter;

public class AddTextActivity extends Activity {
    /**
     * Reassigned together with drawingCanvas by every captureViewBitmap call; being static, the
     * last capture outlives the activity.
     */
    public static Bitmap drawingBitmap = null;
    public static Canvas drawingCanvas;
    /**
     * Side length in pixels of each palette cell, applied through AbsListView.LayoutParams in the
     * colour adapter.
     */
    public static int colorCellSize = 80;
    /**
     * Asset file names passed to Typeface.createFromAsset; a font-grid position indexes this array
     * directly, so FontListAdapter, which is built from it, must show the names in the same order.
     */
    public String[] Font_List_ARY = new String[] {"UNI.TTF", "UNI10.TTF", "UVN1.ttf", "UVN2.ttf", "UVN3.ttf", "UVN4.ttf", "UVN5.ttf", "UVN6.ttf", "UVN7.ttf", "UVN8.ttf", "UVN9.otf", "UVNBaiSau.TTF"};
    /**
     * Cropped text image left by the done button; it is null when the capture had no visible
     * pixel, and it is not assigned when the dialog is cancelled.
     */
    public static Bitmap resultBitmap;

    public Dialog dialog;
    public EditText editText;
    public GridView fontGrid;
    public GridView colorGrid;
    public ImageView doneButton;
    public ImageView gravityButton;
    public ImageView fontStyleButton;
    public ImageView colorButton;
    public InputMethodManager inputMethodManager;
    public LinearLayout colorLayout;
    public LinearLayout fontLayout;
    public Typeface typeface;
    public ImageView keyboardButton;
    /**
     * Opaque white is the default text colour.
     */
    public int textColor = Color.WHITE;
    /**
     * Drives the gravity button's cycle: a tap in state 0 aligns right, in state 1 aligns left,
     * and in state 2 returns to centre.
     */
    public int alignmentState = 0;

    /**
     * Alpha is fixed at 255, so every result is opaque; for example HSVtoColor(120, 1, 1) gives
     * 0xFF00FF00, pure green.
     */
    public static int HSVtoColor(float hue, float sat, float value) {
        float[] hsv = new float[]{hue, sat, value};
        return Color.HSVToColor(255, hsv);
    }

    /**
     * Builds the palette in four bands, in this order: full hues, three pastel saturations per
     * hue, two darker values per hue, then greys from value 0 upward in 0.1 steps. Each hue loop
     * visits 0, 20, ..., 360, which is 19 hues, so the first three bands hold 19, 57 and 38
     * colours.
     */
    public static ArrayList<Integer> getColorWheel() {
        ArrayList<Integer> colorList = new ArrayList<>();

        // Base colors
        for (int i = 0; i <= 360; i += 20) {
            colorList.add(HSVtoColor((float) i, 1.0f, 1.0f));
        }

        // Pastel colors
        for (int i = 0; i <= 360; i += 20) {
            colorList.add(HSVtoColor((float) i, 0.25f, 1.0f));
            colorList.add(HSVtoColor((float) i, 0.5f, 1.0f));
            colorList.add(HSVtoColor((float) i, 0.75f, 1.0f));
        }

        // Dark colors
        for (int i = 0; i <= 360; i += 20) {
            colorList.add(HSVtoColor((float) i, 1.0f, 0.5f));
            colorList.add(HSVtoColor((float) i, 1.0f, 0.75f));
        }

        // Greyscale
        for (float f = 0.0f; f <= 1.0f; f += 0.1f) {
            colorList.add(HSVtoColor(0.0f, 0.0f, f));
        }

        return colorList;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTextDialog();
    }

    public void showTextDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.text_layout);

        FrameLayout adMobBanner = dialog.findViewById(R.id.adMobBanner);

        // Display the banner ad in the dialog's ad container
        AdBannerHelper.showBanner(AddTextActivity.this, adMobBanner);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Raises the soft keyboard as the dialog opens, to go with the focus that editText
        // requests just below.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // Never added to any layout; it only receives the same typeface, colour and gravity as
        // editText.
        final TextView mirrorTextView = new TextView(this);

        editText = dialog.findViewById(R.id.edittext);
        editText.requestFocus();

        fontLayout = dialog.findViewById(R.id.lyfontlist);
        fontLayout.setVisibility(View.GONE);
        fontGrid = dialog.findViewById(R.id.gvfontlist);

        // Font Adapter
        FontListAdapter fontListAdapter = new FontListAdapter(this, Font_List_ARY);
        fontGrid.setAdapter(fontListAdapter);
        fontGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // Loads a new Typeface from assets on each tap; typeface stays null until a font
                // is picked, and that value is later handed to txtEnteredText as is.
                typeface = Typeface.createFromAsset(getAssets(), Font_List_ARY[i]);
                editText.setTypeface(typeface);
                mirrorTextView.setTypeface(typeface);
            }
        });

        // Color list, hidden until the color button is tapped
        colorLayout = dialog.findViewById(R.id.lycolorlist);
        colorLayout.setVisibility(View.GONE);
        colorGrid = dialog.findViewById(R.id.gvcolorlist);

        // Colors offered for the text
        final ArrayList<Integer> colorList = getColorWheel();
        ArrayAdapter<Integer> colorAdapter = new ArrayAdapter<Integer>(getApplicationContext(),
                android.R.layout.simple_list_item_1, colorList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView colorView = (TextView) super.getView(position, convertView, parent);
                colorView.setBackgroundColor(colorList.get(position));
                // simple_list_item_1 is a single TextView, which the cast above depends on, and
                // ArrayAdapter would show the Integer colour value as text, so the text is cleared
                // and only the background colour remains.
                colorView.setText("");
                colorView.setLayoutParams(new AbsListView.LayoutParams(colorCellSize, colorCellSize));
                colorView.requestLayout();
                return colorView;
            }
        };

        colorGrid.setAdapter(colorAdapter);
        colorGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // The adapter items are the Integer colours themselves, so the tapped cell's value
                // is the ARGB colour applied to both text views.
                textColor = (Integer) adapterView.getItemAtPosition(i);
                editText.setTextColor(textColor);
                mirrorTextView.setTextColor(textColor);
            }
        });

        // Keyboard button
        keyboardButton = dialog.findViewById(R.id.iv_keyboard);
        // Each of the keyboard, font and colour buttons shows its own panel and hides the other
        // two, so at most one of them is in front.
        keyboardButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                fontLayout.setVisibility(View.GONE);
                colorLayout.setVisibility(View.GONE);
            }
        });

        // Font style button
        fontStyleButton = dialog.findViewById(R.id.iv_fontstyle);
        fontStyleButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                fontLayout.setVisibility(View.VISIBLE);
                colorLayout.setVisibility(View.GONE);
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        });

        // Color text
        colorButton = dialog.findViewById(R.id.iv_color);
        colorButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                colorLayout.setVisibility(View.VISIBLE);
                fontLayout.setVisibility(View.GONE);
            }
        });

        // Alignment position
        gravityButton = dialog.findViewById(R.id.iv_gravity);
        gravityButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The icon shows the alignment just applied.
                if (alignmentState == 0) {
                    alignmentState = 1;
                    gravityButton.setImageDrawable(getResources().getDrawable(R.mipmap.ic_alignright));
                    editText.setGravity(Gravity.RIGHT);
                    mirrorTextView.setGravity(Gravity.RIGHT);
                } else if (alignmentState == 1) {
                    gravityButton.setImageDrawable(getResources().getDrawable(R.mipmap.ic_alignleft));
                    editText.setGravity(Gravity.LEFT);
                    mirrorTextView.setGravity(Gravity.LEFT);
                    alignmentState = 2;
                } else if (alignmentState == 2) {
                    alignmentState = 0;
                    gravityButton.setImageDrawable(getResources().getDrawable(R.mipmap.ic_aligncenter));
                    editText.setGravity(Gravity.CENTER);
                    mirrorTextView.setGravity(Gravity.CENTER);
                }
            }
        });

        // Button done
        doneButton = dialog.findViewById(R.id.iv_done);
        final TextView txtEnteredText = dialog.findViewById(R.id.txtEnteredText);
        // The cache has to be enabled here for buildDrawingCache in the done handler to produce
        // the bitmap; it is switched off again after the capture.
        txtEnteredText.setDrawingCacheEnabled(true);

        doneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                String text = editText.getText().toString();
                // Empty text only shows a toast and leaves the dialog open, so no result is set
                // and nothing is captured.
                if (text.isEmpty()) {
                    Toast.makeText(AddTextActivity.this, "Please Add Text...", Toast.LENGTH_SHORT).show();
                    return;
                }

                txtEnteredText.setText(text);

                txtEnteredText.setTypeface(typeface);
                txtEnteredText.setTextColor(textColor);
                txtEnteredText.setGravity(editText.getGravity());
                // This ImageView is new and has never been measured, so captureViewBitmap takes
                // its measure-and-layout branch and sizes the copy from the cached image.
                ImageView imageView = new ImageView(AddTextActivity.this);
                txtEnteredText.buildDrawingCache();
                imageView.setImageBitmap(txtEnteredText.getDrawingCache());

                // Get the captured bitmap
                Bitmap capturedBitmap = captureViewBitmap(imageView);
                // Crop the captured bitmap to exclude empty space
                resultBitmap = cropToContent(capturedBitmap);

                txtEnteredText.setDrawingCacheEnabled(false);
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                // RESULT_OK is set even when cropToContent returned null for a fully transparent
                // capture, so a successful result can still leave resultBitmap null.
                AddTextActivity.this.setResult(RESULT_OK);
                AddTextActivity.this.dialog.dismiss();
                finish();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Only a completed, uncancelled back press is handled here; every other key
                // returns false so the dialog processes it normally. Back cancels the dialog and
                // finishes without calling setResult, so the activity keeps its default result.
                if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP || keyEvent.isCanceled()) {
                    return false;
                }
                AddTextActivity.this.dialog.cancel();
                finish();
                return true;
            }
        });
        // Size must be set after show, since the window attributes only take effect on a showing
        // dialog.
        dialog.show();

        // Match parent dialog
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Copying the current attributes first keeps everything except width and height, which are
        // then stretched to fill the screen.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels
    public Bitmap cropToContent(Bitmap source) {
        // The minimums start past the last column and row and the maximums at -1, so the first
        // visible pixel sets all four bounds, and a bitmap with no visible pixel leaves each
        // maximum below its minimum.
        int minX = source.getWidth();
        int minY = source.getHeight();
        int maxX = -1;
        int maxY = -1;

        // Find the bounding box around the non-transparent pixels
        for (int y = 0; y < source.getHeight(); y++) {
            for (int x = 0; x < source.getWidth(); x++) {
                // Alpha is the top byte of the ARGB int, and the mask removes sign extension:
                // 0x80FF0000 >> 24 is 0xFFFFFF80, and & 0xFF gives 128.
                int pixelAlpha = (source.getPixel(x, y) >> 24) & 0xFF;
                // Any alpha above zero counts as content. With visible pixels only at (3, 5) and
                // (7, 9), the bounds become minX 3, maxX 7, minY 5 and maxY 9. The crop is
                // therefore the 5 by 5 box at (3, 5); the bounds are inclusive, hence the +1 on
                // width and height.
                if (pixelAlpha > 0) {
                    if (x < minX) minX = x;
                    if (x > maxX) maxX = x;
                    if (y < minY) minY = y;
                    if (y > maxY) maxY = y;
                }
            }
        }

        // Check if the bounding box contains any non-transparent pixels
        if (maxX >= minX && maxY >= minY) {
            // Create a new bitmap with the bounding box dimensions
            return Bitmap.createBitmap(source, minX, minY, maxX - minX + 1, maxY - minY + 1);
        } else {
            // The caller receives null whenever no pixel has alpha above zero.
            return null; // No content found
        }
    }

    // Renders the view into a new bitmap
    public static Bitmap captureViewBitmap(View view) {
        // Check if the view has not been measured yet
        if (view.getMeasuredHeight() <= 0) {
            // Measure the view
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Reached for a view that has never been measured, such as the fresh ImageView from
            // the done button: it is measured, laid out at the origin with that size and drawn, so
            // the bitmap matches the measured size.
            drawingBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            drawingCanvas = new Canvas(drawingBitmap);

            // Layout the view
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(drawingCanvas); // Draw the view to the canvas
            return drawingBitmap; // Return the created bitmap
        } else {
            // Create drawingBitmap with the given view width & height
            drawingBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            // A view that already has a measured height is captured at its current width and
            // height, and the layout call reapplies its existing bounds before drawing.
            drawingCanvas = new Canvas(drawingBitmap);

            // Layout the view
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(drawingCanvas); // Draw the view to the canvas
            return drawingBitmap; // Return the created bitmap
        }
    }
}
