/*
 * Side menu built on a HorizontalScrollView whose single LinearLayout child holds the menu at
 * index 0 and the content at index 1. Each measure pass sizes the menu to its natural width and
 * the content to the screen width, so scrollX ranges over 0..menuWidth. At 0 the whole menu shows,
 * and at menuWidth only the content shows. Touch handling limits where a drag may start and, on
 * release, snaps to one of these two ends.
 */
package myWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import lib.DisplayUtils;
import lib.clsUtils.ScreenSize;

public class mlkzSlidingMenu extends HorizontalScrollView implements Runnable{
    /**
     * Natural width of the menu, refreshed by measureChildren on every measure pass.
     */
    private int menuWidth;
    private int panelWidth;
    /**
     * Guards the one-time start of the thread in onMeasure.
     */
    private boolean menuPlaced;
    /*1.根据屏幕宽度给content设置Width
     *2.重写onMeasure, 获取content和menu, 设置menu的Width*/
    public mlkzSlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Content width, fixed at construction from the screen width.
        panelWidth = ScreenSize.getScreenWidth(context);
    }

    /**
     * Throws ClassCastException unless the children match the structure above. It runs before
     * super.onMeasure so that the new widths are used.
     */
    private void measureChildren() {
        LinearLayout wrapper = (LinearLayout) getChildAt(0);
        ViewGroup menu = (ViewGroup) wrapper.getChildAt(0);
        ViewGroup content = (ViewGroup) wrapper.getChildAt(1);

        //1.获取menu的Width, 获得menu的宽度尺寸
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        // With widthSpec, this leaves both directions UNSPECIFIED, so the menu measures to its
        // preferred size.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        menu.measure(widthSpec, heightSpec);
        menuWidth = menu.getMeasuredWidth();

        //2.设置menu和content的Width
        menu.getLayoutParams().width = menuWidth;
        content.getLayoutParams().width = panelWidth;
    }
    /**
     * Scrolls to menuWidth, which moves the menu out to the left and leaves the content filling
     * the view.
     */
    public void openMenu(){
        smoothScrollTo(menuWidth,0);
    }
    /**
     * Scrolls to 0, bringing the whole menu into view.
     */
    public void closeMenu(){
        smoothScrollTo(0,0);
    }
    /**
     * Set on each ACTION_DOWN in dispatchTouchEvent and read by onTouchEvent for ACTION_MOVE.
     */
    private boolean dragEnabled;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                //scrollX不为0时，只有按在左侧边缘（menuWidth/8与5dp中的较大值以内）才允许拖动
                if(getScrollX()!=0 && ev.getX()>=Math.max(menuWidth/8, DisplayUtils.dpToPx(getContext(), 5.0F))) {
                    dragEnabled=false;
                }else dragEnabled = true;
                break;
        }
        // The event always goes on to the superclass, so children still receive it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A changed layout jumps straight to menuWidth without animation.
        if(changed) scrollTo(menuWidth,0);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A thread starts on the first measure pass only; it has the UI thread call openMenu ten
        // times, 10 ms apart.
        if (!menuPlaced) {
            menuPlaced = true;
            new Thread(this).start();
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //抬起时根据滑动距离是否超过menuWidth的1/2决定滚动位置
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning false drops the move before HorizontalScrollView can scroll with it.
                if(!dragEnabled) return false;
                break;
            case MotionEvent.ACTION_UP:
                // With menuWidth 400, a release at scrollX 250 snaps to 400 and one at 150 snaps
                // to 0. Returning true without calling the superclass skips HorizontalScrollView's
                // own fling for this release.
                if(getScrollX()>menuWidth/2){
                    openMenu();
                }else {
                    closeMenu();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
    @Override
    public void run() {
        // Runs on the thread started in onMeasure. post queues each openMenu call on the UI
        // thread, where view scrolling belongs, and an interrupt ends the loop early.
        try{
            for(int i=0; i<10; i++){
                Thread.sleep(10);
                post(new Runnable() {
                    @Override
                    public void run() {
                        openMenu();
                    }
                });
            }
        }catch (InterruptedException e){
            e.printStackTrace();
        }
    }
}
