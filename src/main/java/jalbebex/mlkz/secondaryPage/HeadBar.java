/*
 * Builds a horizontal bar of equal-width text tabs separated by drawn lines, each tab with a
 * chevron that points down when idle and up when selected. Tapping a tab while no popup is open
 * highlights that tab and gives the listener its index plus a HeadBarPopup, whose show stores a
 * dropdown in the shared popup field. While a popup is open, tapping any tab or the dimmed area
 * dismisses it, and onDismiss clears the field and resets every tab. Attributes must be read
 * before the arrows are built, because both arrows depend on textSize and the two colors.
 */
package jalbebex.mlkz.secondaryPage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cjj.ecust.helper.R;

import lib.DisplayUtils;

public class HeadBar extends LinearLayout implements View.OnClickListener, PopupWindow.OnDismissListener {

    private OnTagClickListener tagClickListener;
    private Drawable selectedDrawable;
    private Drawable normalDrawable;
    private int selectedTextColor;
    private int normalTextColor;
    private int textSize;
    private int verticalPadding = 0;
    private Paint linePaint;
    /**
     * Package-visible so HeadBarPopup can store the window it opens; null means no popup is
     * showing, and onClick and dismissPopup branch on that.
     */
    PopupWindow popup;

    public HeadBar(Context context) {
        this(context, null);
    }

    public HeadBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: initView sizes and colors the arrows from the values readAttributes has just
     * set.
     */
    public HeadBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        initView();
    }

    // Draws a chevron arrow; pointDown gives a "V", otherwise a "^"
    private Drawable createArrowDrawable(int color, boolean pointDown) {
        // The chevron box is twice as wide as it is tall; for example, textSize 36 px gives size
        // 21 (21.6 truncated), so the bitmap is 42 by 21.
        int size = (int) (0.6f * textSize);
        int w = 2 * size, h = size;
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 1));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0);
        if(pointDown) {
            canvas.drawLine(0, 0, size, h, paint);
            canvas.drawLine(size, h, w, 0, paint);
        } else {
            canvas.drawLine(0, h, size, 0, paint);
            canvas.drawLine(size, 0, w, h, paint);
        }
        Drawable drawable = new BitmapDrawable(bitmap);
        // Bounds are set here because styleTextView uses setCompoundDrawables, which draws a
        // drawable at its existing bounds rather than its intrinsic size.
        drawable.setBounds(0, 0, w, h);
        return drawable;
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Defaults come from a throwaway TextView's text color, and the selected color equals it
        // until an attribute overrides it; text size defaults to 12 dp converted to pixels.
        TextView textView = new TextView(getContext());
        normalTextColor = textView.getCurrentTextColor();
        selectedTextColor = normalTextColor;
        textSize = DisplayUtils.dpToPx(getContext(), 12);

        TypedArray typedArray
                = context.obtainStyledAttributes(attrs, R.styleable.HeadBar, defStyleAttr, 0);

        // Only attributes actually present are visited, so each default above survives when its
        // attribute is absent.
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case R.styleable.HeadBar_headBarNormalTextColor:
                    normalTextColor = typedArray.getColor(attr, normalTextColor);
                    break;
                case R.styleable.HeadBar_headBarSelectedTextColor:
                    selectedTextColor = typedArray.getColor(attr, selectedTextColor);
                    break;
                case R.styleable.HeadBar_headBarTextSize:
                    textSize = typedArray.getDimensionPixelSize(attr, textSize);
                    break;
                case R.styleable.HeadBar_headBarVerticalPadding:
                    verticalPadding =
                            typedArray.getDimensionPixelSize(attr, verticalPadding);
                // Falls through into default, which only breaks, so nothing else runs.
                default:
                    break;
            }
        }
        // Returns the TypedArray for reuse, so it must not be read after this call.
        typedArray.recycle();
    }

    /**
     * Selected tabs get the selected color and the upward chevron; the gap between text and
     * chevron is 5 dp in both states.
     */
    private void styleTextView(TextView textView, boolean selected) {
        if(selected) {
            textView.setTextColor(selectedTextColor);
            textView.setCompoundDrawables(null, null, selectedDrawable, null);
        }
        else {
            textView.setTextColor(normalTextColor);
            textView.setCompoundDrawables(null, null, normalDrawable, null);
        }
        textView.setCompoundDrawablePadding(DisplayUtils.dpToPx(getContext(), 5));
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        linePaint = new Paint();
        // One 1 dp paint serves as the border and divider color for every line onDraw paints.
        linePaint.setColor(getResources().getColor(R.color.grey230));
        linePaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 1));
        linePaint.setAntiAlias(true);
        initBackground();

        selectedDrawable = createArrowDrawable(selectedTextColor, false);
        normalDrawable = createArrowDrawable(normalTextColor, true);
    }

    /**
     * Each tab is a TextView wrapped in a weighted LinearLayout; the wrapper, not the text, is the
     * click target and carries the tab index.
     */
    protected HeadBar addTab(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setLineSpacing(0, 1.1f);
        // textSize holds pixels, so it is set in pixel units.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setSingleLine();
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, verticalPadding, 0, verticalPadding);
        styleTextView(textView, false);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        // Zero width with weight 1 gives every tab an equal share, which is what onDraw assumes
        // when it places dividers at multiples of width divided by count.
        LinearLayout.LayoutParams param = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        param.weight = 1;
        layout.addView(textView);
        addView(layout, param);
        // The tag is set after addView, so the first tab gets 0 and the second 1; the index is
        // only right if every child is added through this method.
        layout.setTag(getChildCount() - 1);
        // Keeps clicks on the wrapper, whose tag onClick reads.
        layout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        layout.setOnClickListener(this);
        return this;
    }

    protected void initBackground() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new HeadBarScrollListener(this));
    }

    /**
     * With no popup open it still runs onDismiss, so a tab highlighted by onClick is reset even
     * when the listener shows nothing.
     */
    public void dismissPopup() {
        if(popup != null) {
            popup.dismiss();
        } else {
            onDismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Tags are tab indexes from addTab, or -1 from the dimmed area HeadBarPopup places below
        // its content.
        int tag = (Integer) v.getTag();
        switch (tag) {
            case -1:
                popup.dismiss();
                break;
            // While a popup is open, any tab tap only closes it and the dismiss callback resets
            // all tabs, so a second tap is needed to open another.
            default: if(popup != null) {
                popup.dismiss();
            } else {
                TextView textView = (TextView) ((LinearLayout) v).getChildAt(0);
                styleTextView(textView, true);
                if(tagClickListener != null) {
                    tagClickListener.onTagClick(tag, new HeadBarPopup(this));
                }
            }
                break;
        }
    }

    @Override
    public void onDismiss() {
        // Clearing the field first lets the next tab tap open a new popup; every child is assumed
        // to be an addTab wrapper holding a TextView at index 0.
        popup = null;
        for (int i = 0; i < this.getChildCount(); i++) {
            TextView textView = (TextView) ((LinearLayout) getChildAt(i)).getChildAt(0);
            styleTextView(textView, false);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int viewW = getWidth(), viewH = getHeight(), linePos = 1;
        // Lines are shifted inward by half their stroke so the top and bottom edges stay fully
        // visible; a 2 px stroke sits at y = 1 and y = height - 1.
        float offsetY = linePaint.getStrokeWidth() / 2;
        canvas.drawColor(Color.WHITE);
        canvas.drawLine(0, viewH - offsetY, viewW, viewH - offsetY, linePaint);
        canvas.drawLine(0, offsetY, viewW, offsetY, linePaint);

        final int tagNumber = this.getChildCount();
        if (tagNumber == 0)
            return;
        // Dividers go only between tabs: width 300 with 3 tabs draws them at x = 100 and 200, and
        // with no tabs only the two horizontal lines appear.
        float w = (float) viewW / tagNumber;
        for (; linePos < tagNumber; linePos++) {
            float x = w * linePos;
            canvas.drawLine(x, 0, x, viewH, linePaint);
        }
    }

    /**
     * Replaces any earlier listener; with none set, a tap highlights its tab but opens nothing.
     */
    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }
}
