/*
 * A home tab that shows the fast video pre-match panel and starts a match when the phone is
 * shaken. While the tab is really visible it listens to the accelerometer. The first reading with
 * any axis beyond the threshold sets shaken, calls the panel's startShakeMatch and then the panel
 * callback's startMatch, which closes the panel's progress dialog and opens FastVideoActivity with
 * the start-match extra. onPause removes the listener, and showing the tab again clears shaken and
 * registers it anew.
 */
package app.ui.common.home.discovery;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import cn.solrevia.ail.module.fastav.BaseFastView;
import cn.solrevia.ail.module.fastav.FastVideoActivity;
import cn.solrevia.ail.module.fastav.PreFastVideoView;

import lib.ui.core.fragment.FragmentFactory;

/**
 * The discovery ("摇一摇") home tab: the fast-video match panel built as from the main screen.
 * Starting a match (shaking the phone while the tab is shown) opens the fast-video page, which
 * starts it; there is no page of its own to close.
 */
public class DiscoveryFragment extends FragmentFactory implements SensorEventListener {

    /** Acceleration (m/s²) on one axis above which the accelerometer reading counts as a shake. */
    public static final float SHAKE_ACCELERATION = 17;

    /**
     * Filled from the arguments built by newArguments; left null or 0 when the fragment has no
     * arguments.
     */
    public String tabName;
    public String tabStyle;
    public int spanCount;
    public int pos;

    public PreFastVideoView preFastVideoView;
    /** A shake has opened the fast-video page; further readings wait until the tab is shown again. */
    public boolean shaken;

    /**
     * The keys here must match the ones read back in init.
     */
    public static Bundle newArguments(String name, int spanCount, int pos, String style) {
        Bundle bundle = new Bundle();
        bundle.putString("tabName", name);
        bundle.putString("tabStyle", style);
        bundle.putInt("spanCount", spanCount);
        bundle.putInt("pos", pos);
        return bundle;
    }

    @Override
    public View getContentView() {
        preFastVideoView = new PreFastVideoView(getContext(), true);
        // closeActivity and onSupeiChanged do nothing here; only startMatch acts.
        preFastVideoView.callback = new BaseFastView.Callback() {
            @Override
            public void closeActivity() {
            }

            @Override
            public void onSupeiChanged(String supei) {
            }

            @Override
            public void startMatch() {
                // The panel's progress dialog is closed before leaving, as the match runs in the
                // page started below.
                if (preFastVideoView.progressDialog != null) {
                    preFastVideoView.progressDialog.dismiss();
                }
                // getContext is null once the fragment is detached; then nothing is opened.
                if (getContext() != null) {
                    startActivity(new Intent(getContext(), FastVideoActivity.class).putExtra(FastVideoActivity.EXTRA_START_MATCH, true));
                }
            }
        };
        return preFastVideoView;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void init() {
        Bundle args = getArguments();
        if (args != null) {
            tabName = args.getString("tabName");
            tabStyle = args.getString("tabStyle");
            spanCount = args.getInt("spanCount");
            pos = args.getInt("pos");
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void onRealVisible(boolean isFirstTime, boolean isViewCreated) {
        // Each time the tab becomes visible a new shake may trigger one match.
        shaken = false;
        SensorManager sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        // SENSOR_DELAY_UI asks for readings at a rate suited to user interface updates, fast
        // enough to catch a shake.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        // Readings stop while the tab is paused and return only through onRealVisible.
        super.onPause();
        ((SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Raw accelerometer values include gravity, about 9.8 m/s² on the axis facing down, so a
        // phone at rest stays under 17; a shake has to push one axis past it, for example x = 18.5
        // passes while x = 12, y = 9.8 does not. getUserVisibleHint keeps a hidden tab from
        // reacting.
        if (!shaken && getUserVisibleHint() && (Math.abs(event.values[0]) > SHAKE_ACCELERATION
                || Math.abs(event.values[1]) > SHAKE_ACCELERATION || Math.abs(event.values[2]) > SHAKE_ACCELERATION)) {
            // Set before anything starts, so the remaining readings of the same shake do nothing.
            shaken = true;
            preFastVideoView.startShakeMatch();
            preFastVideoView.callback.startMatch();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
