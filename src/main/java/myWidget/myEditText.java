/*
 * EditText with a clear button. init gives it the selector_edittext background, sizes any left
 * drawable and the edittext_clear icon to 20 dp, and shows the clear icon on the right only when
 * there is text. It also registers ClearButtonWatcher to keep that up to date as the text changes.
 * A touch released over the right icon empties the field.
 */
package myWidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cjj.ecust.helper.R;

import lib.DisplayUtils;

public class myEditText extends EditText implements View.OnTouchListener {
    final int defaultSize = 20;
    /**
     * 20 dp in pixels, used as width and height for both the left icon and the clear icon.
     */
    final int clearIconSize = DisplayUtils.dpToPx(getContext(), defaultSize);

    public myEditText(Context context) {
        super(context);
        init();
    }

    public myEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public myEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Called by every constructor, so the touch listener and text watcher are registered once per
     * instance.
     */
    public void init(){ //设置边框、设置clearIcon与监听
        setBackgroundResource(R.drawable.selector_edittext);
        Drawable clearIcon = getResources()
                .getDrawable(R.drawable.edittext_clear);
        if (clearIcon != null)
            clearIcon.setBounds(0, 0, clearIconSize, clearIconSize);
        Drawable editIcon = getCompoundDrawables()[0];
        if(editIcon!=null)
            editIcon.setBounds(0, 0, clearIconSize,clearIconSize);

        // The icon is hidden when the text is empty; ClearButtonWatcher applies the same rule
        // after each edit.
        if(getText().length()<=0)
            clearIcon = null;

        setCompoundDrawables(editIcon, null, clearIcon,null);

        setOnTouchListener(this);
        addTextChangedListener(new ClearButtonWatcher(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index 2 is the right drawable, which is null while the field is empty.
        Drawable drawable = getCompoundDrawables()[2];

        //在右侧清除图标上抬起时清空文本
        if(drawable!=null&&event.getAction()== MotionEvent.ACTION_UP){
            // The hit area is measured from the drawable's intrinsic width, not its 20 dp bounds.
            // With width 600, right padding 16 and intrinsic width 48, releases with x above 536
            // clear the text.
            if(event.getX()>getWidth()-getPaddingRight()-drawable.getIntrinsicWidth()){
                // setText also fires ClearButtonWatcher, which likewise leaves the right slot
                // empty for empty text.
                setText("");
                setCompoundDrawables(getCompoundDrawables()[0],null,null,null);
            }
        }
        // Returning false lets the EditText still handle the touch, for example to place the
        // cursor.
        return false;
    }

}
