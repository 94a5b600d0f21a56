/*
 * Shows a single-line label with a pill-shaped outline whose stroke matches the text color, picked
 * from seven holo presets by hashing the text. Before each draw, onPreDraw sets that color and a
 * 12 dp size, then rebuilds the outline from the current height.
 */
package jalbebex.mlkz.secondaryPage;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lib.DisplayUtils;

public class RoundRectTextView extends TextView {

    final int cornerRadius = 12;
    private List colors = new ArrayList();

    public RoundRectTextView(Context context) {
        super(context);
        setupStyle();
    }

    public RoundRectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupStyle();
    }

    public RoundRectTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupStyle();
    }

    private void setupStyle() {
        setSingleLine();
        setLineSpacing(0, 1f);
        int padding = DisplayUtils.dpToPx(getContext(), 2);
        // Horizontal padding is three times the vertical, giving 6 dp at the sides and 2 dp at top
        // and bottom.
        setPadding(3 * padding, padding, 3 * padding, padding);
        int[] presets = new int[]{
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_light,
                android.R.color.holo_purple,
                android.R.color.holo_orange_dark,
                android.R.color.holo_red_light
        };
        for(int color : presets) {
            colors.add(getResources().getColor(color));
        }
    }

    private void applyRoundRect() {
        // The radius is half the height by integer division, so a 41 px tall view gets 20, which
        // makes the ends fully round.
        float r = getHeight() / 2;
        float[] outerR = new float[]{r, r, r, r, r, r, r, r};
        RoundRectShape rectShape = new RoundRectShape(outerR, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(rectShape);
        shapeDrawable.getPaint().setColor(getCurrentTextColor());
        shapeDrawable.getPaint().setStyle(Paint.Style.STROKE);
        setBackgroundDrawable(shapeDrawable);
    }

    @Override
    public boolean onPreDraw() {
        // Taking the modulo before abs keeps the index in 0..6 even for negative hashes: a hash of
        // -15 gives -1, so index 1 and holo_green_light.
        setTextColor((Integer) colors.get(Math.abs(getText().hashCode() % colors.size())));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dpToPx(getContext(), 12));
        // Runs after setTextColor so the outline picks up the new color.
        applyRoundRect();
        return super.onPreDraw();
    }
}
