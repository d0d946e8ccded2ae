/*
 * Animates ripples from the centre: while running, each onDraw adds a timestamp once speed ms have
 * passed since the last one. It draws every live circle with a radius and fade proportional to its
 * age over duration, drops expired circles, and schedules the next frame about every 16 ms. stop
 * clears all circles at once and ends the loop. start resets lastCreateTime so the first frame
 * spawns a circle straight away.
 */
package cn.solrevia.ail.module.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Draws circles that grow from the centre to the edge of the view and fade out. A new circle
 * starts every {@code speed} ms and each one lives {@code duration} ms.
 */
public class WaveView extends View {

    /**
     * Redraw interval in ms, roughly 60 frames per second.
     */
    private static final long FRAME_DELAY = 16L;

    public int color = Color.BLACK;
    public int speed = 500;
    public long duration = 2000L;
    public boolean running = false;
    public long lastCreateTime;
    /**
     * Creation times in uptimeMillis, oldest first.
     */
    public final List<Long> circles = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        // Zero makes the first onDraw add a circle at once, unless less than speed ms of uptime
        // has passed.
        lastCreateTime = 0;
        // postInvalidate starts the frame loop and may be called from any thread.
        postInvalidate();
    }

    public void stop() {
        running = false;
        circles.clear();
        invalidate();
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        if (running && now - lastCreateTime >= speed) {
            circles.add(now);
            lastCreateTime = now;
        }
        // maxRadius is half the shorter side, so circles end at the nearer edge.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        Iterator<Long> iterator = circles.iterator();
        while (iterator.hasNext()) {
            long age = now - iterator.next();
            // Expired circles are removed here, so the list holds about duration/speed entries:
            // 2000/500 gives 4.
            if (age >= duration) {
                iterator.remove();
                continue;
            }
            // For example, with duration 2000 and age 500 the fraction is 0.25, so the radius is a
            // quarter of maxRadius and the alpha is 75% of the colour's.
            float fraction = duration <= 0 ? 1f : (float) age / duration;
            paint.setColor(color);
            paint.setAlpha((int) (Color.alpha(color) * (1f - fraction)));
            canvas.drawCircle(cx, cy, maxRadius * fraction, paint);
        }
        // Once stopped, no further frame is scheduled.
        if (running) {
            postInvalidateDelayed(FRAME_DELAY);
        }
    }
}
