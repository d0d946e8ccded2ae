/*
 * A single Handler-driven tick Runnable counts remaining down and fans each step out to one
 * listener list shared by all callers. Calling start() again cancels the pending tick and begins
 * again from SECONDS; listeners added mid-run join at the current count.
 */
package common.base.core.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared countdown of SECONDS seconds on the main thread. start() (re)starts it: listeners get
 * onCountDownTicks with the seconds left (SECONDS down to 1, one per second), then
 * onCountDownFinish when it runs out.
 */
public class CountDownManager {

    public static final int SECONDS = 5;

    public interface OnCountDownListener {
        void onCountDownFinish();

        void onCountDownTicks(long ticks);
    }

    private static final CountDownManager instance = new CountDownManager();

    private final List<OnCountDownListener> listeners = new ArrayList<>();
    private Handler handler;
    private int remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Iterates over a copy, so a listener may add or remove listeners from inside its
            // callback.
            List<OnCountDownListener> copy = new ArrayList<>(listeners);
            // Trace with SECONDS 5: ticks 5, 4, 3, 2, 1 arrive a second apart, then a second later
            // remaining is 0 and finish fires once, with nothing reposted.
            if (remaining <= 0) {
                for (OnCountDownListener listener : copy) {
                    listener.onCountDownFinish();
                }
                return;
            }
            for (OnCountDownListener listener : copy) {
                listener.onCountDownTicks(remaining);
            }
            remaining--;
            handler.postDelayed(this, 1000);
        }
    };

    public static CountDownManager getInstance() {
        return instance;
    }

    public void addListener(OnCountDownListener listener) {
        // Duplicates are ignored, so each listener gets each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnCountDownListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (handler != null) {
            handler.removeCallbacks(tick);
        }
        handler = new Handler(Looper.getMainLooper());
        remaining = SECONDS;
        handler.post(tick);
    }
}
