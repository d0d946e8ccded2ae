/*
 * Tracks live activities in a list ordered by last creation or resume, with the newest at the end.
 * register installs lifecycle callbacks that move an activity to the end when it is created or
 * resumed, and drop it when it is destroyed. The getters then read that list. Nothing is tracked
 * until register has run.
 */
package lib.base.common.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities in order, the most recently created or resumed one last, through
 * activity lifecycle callbacks that register(Application) installs.
 */
public class AppActivityManager {

    private static final AppActivityManager instance = new AppActivityManager();

    /**
     * Each activity appears at most once, because every insert first removes it. The list holds
     * strong references until onActivityDestroyed.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static AppActivityManager getInstance() {
        return instance;
    }

    /**
     * Called once when the application starts; the list starts empty.
     */
    public void register(Application application) {
        // Clearing drops whatever an earlier registration collected before the new callbacks start
        // adding.
        activities.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                moveToTop(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // An activity that comes back from behind others moves to the end on resume, so
                // getCurrentActivity follows the one returning to the foreground.
                moveToTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing on destroy keeps finished activities out of both getters.
                activities.remove(activity);
            }
        });
    }

    private void moveToTop(Activity activity) {
        // Removing before adding is what moves an existing entry to the end rather than
        // duplicating it.
        activities.remove(activity);
        activities.add(activity);
    }

    /**
     * The most recently created or resumed activity that is not destroyed yet, or null.
     */
    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * The live instance of exactly this class (the most recent one), or null.
     */
    public Activity getActivity(Class<? extends Activity> cls) {
        // Walking from the end returns the newest match. The == test on getClass means an instance
        // of a subclass does not match its parent class.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == cls) {
                return activities.get(i);
            }
        }
        return null;
    }
}
