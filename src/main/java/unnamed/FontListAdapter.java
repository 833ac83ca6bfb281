/*
 * Backs a grid of font samples: the count is the array length, each item is the asset path at that
 * position, and its id is the position. getView reuses any passed-in view by casting it to
 * TextView, so only cells this adapter made may be recycled into it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Lists the font files in the given order; each cell shows a sample in the face read from assets.
 */
public final class FontListAdapter extends BaseAdapter {
    public final Context context;
    public final String[] fontNames;

    public FontListAdapter(Context context, String[] fontNames) {
        this.context = context;
        this.fontNames = fontNames;
    }

    @Override
    public int getCount() {
        return fontNames.length;
    }

    @Override
    public Object getItem(int position) {
        return fontNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView != null ? (TextView) convertView : new TextView(context);
        textView.setText("Abc");
        textView.setTextSize(24);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        // A new Typeface is loaded from the assets each time a cell is drawn, even for a recycled
        // cell.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), fontNames[position]));
        return textView;
    }
}
