/*
 * Draws a demo scene on a SurfaceView from a background thread about every 40 ms: a
 * half-transparent red circle at the centre, a blue circle that follows the last touch, and the
 * touch coordinates as text. surfaceCreated starts the loop thread. surfaceDestroyed stops it by
 * clearing the running flag and joining the thread, so these two callbacks bracket all drawing.
 * Touch events arrive on the UI thread and write touchX, touchY and text, which the draw thread
 * reads on each frame.
 */
package jalbebex.demotest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.Random;

import lib.DisplayUtils;
import lib.log.Logger;

public class demoSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener, Runnable {
    SurfaceHolder holder = null;
    /**
     * Volatile so the draw thread sees the false written in surfaceDestroyed and leaves its loop.
     */
    volatile boolean running = false;
    Thread drawThread;

    Random random = new Random();


    String text = "abc";
    /**
     * Last touch position in view pixels. Both start at 0, so the blue circle is centred on the
     * top-left corner until the first touch.
     */
    int touchX = 0;
    int touchY = 0;

    public demoSurfaceView(Context context) {
        super(context);
        init();
    }

    public demoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public demoSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Called by all three constructors. It registers this view for surface callbacks and touch
     * events, and keeps the screen on while the view is shown.
     */
    public void init() {
        holder = getHolder();
        holder.addCallback(this);
        setFocusable(true);
        setKeepScreenOn(true);
        setOnTouchListener(this);
    }

    public void drawFrame() {
        // lockCanvas returns null while the surface is not ready; the frame is then skipped and
        // the loop tries again on its next pass.
        Canvas canvas = holder.lockCanvas();
        if (null == holder) {
            return;
        }
        if (null == canvas) {
            return;
        }

        canvas.drawColor(Color.WHITE);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        int color1 = getResources().getColor(android.R.color.holo_red_light);
        // Alpha 128 of 255 makes the circle about half transparent, so the two circles blend where
        // they overlap. The radius is a quarter of the width, e.g. 270 px on a 1080 px wide view.
        paint.setColor(Color.argb(128, Color.red(color1), Color.green(color1), Color.blue(color1)));
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 4, paint);

        int color2 = getResources().getColor(android.R.color.holo_blue_light);
        paint.setColor(Color.argb(128, Color.red(color2), Color.green(color2), Color.blue(color2)));
        canvas.drawCircle(touchX, touchY, getWidth() / 4, paint);

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DisplayUtils.dpToPx(getContext(), 30));
        textPaint.setColor(Color.BLACK);
        // The y argument of drawText is the text baseline, placed a quarter of the way down the
        // view.
        canvas.drawText(text, 0, getHeight() / 4, textPaint);

        // Each successful lockCanvas has to be matched by this call, which also shows the frame.
        holder.unlockCanvasAndPost(canvas);
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        touchX = (int)e.getX();
        touchY = (int)e.getY();
        text = touchX+" "+touchY;
        // Returning true consumes the event, so later move events keep arriving and the circle
        // tracks the finger.
        return true;
    }

    public void run() {
        while (running) {
            synchronized (this) {
                drawFrame();
            }
            try {
                // A 40 ms pause caps drawing at about 25 frames per second.
                Thread.sleep(40);
            } catch (InterruptedException e) {}
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.logInfo(this, "changed");
    }

    public void surfaceCreated(SurfaceHolder holder) {
        Logger.logInfo(this, "created");
        running = true;
        drawThread = new Thread(this);
        drawThread.start();
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.logInfo(this, "destroy");
        // The draw thread is waited for, so no frame is drawn once the surface is gone.
        running = false;
        try {
            drawThread.join();
        } catch (InterruptedException e) {}
    }
}
