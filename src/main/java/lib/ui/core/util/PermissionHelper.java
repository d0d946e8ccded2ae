/*
 * Requests the fixed media permission set through a headless RequestFragment. request checks which
 * permissions are missing and runs the callback at once when none are. Otherwise it hands the
 * missing list, the rationale and the callback to a new fragment. That fragment asks the system in
 * onCreate. In onRequestPermissionsResult it removes itself and runs the callback only when every
 * permission was granted.
 */
package lib.ui.core.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import core.base.lib.utils.ToastUtil;

/**
 * Asks for the media permissions the app's camera, call and photo features need (camera,
 * microphone, and storage below Android 13) and runs the callback once all are granted. The
 * callers name no permissions, so the list is fixed. When the user refuses, the rationale is
 * shown as a toast and the callback does not run.
 */
public class PermissionHelper {

    public interface RequestCallback {
        void onRequestSuccess();
    }

    public static final String FRAGMENT_TAG = "PermissionHelper";

    public static String[] mediaPermissions() {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.CAMERA);
        list.add(Manifest.permission.RECORD_AUDIO);
        // Storage is asked for only below API 33; on API 33 and later the list is camera and
        // microphone alone.
        if (Build.VERSION.SDK_INT < 33) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return list.toArray(new String[0]);
    }

    /**
     * @param activity a FragmentActivity (the request goes through a headless fragment)
     */
    public static void request(Activity activity, String rationale, RequestCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : mediaPermissions()) {
            // Only permissions not yet granted are requested, so the system dialog shows just
            // those.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // With everything already granted, the callback runs synchronously, before request
            // returns.
            callback.onRequestSuccess();
            return;
        }
        // The fragment is added with commitNowAllowingStateLoss, so it is created and starts its
        // request before request returns. The cast needs a FragmentActivity. The fields are set
        // directly rather than as arguments, so they exist only on this instance; a fragment
        // re-created by the system has none, which onCreate checks.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.rationale = rationale;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    /**
     * Headless fragment that makes one permission request and removes itself on the answer.
     */
    public static class RequestFragment extends Fragment {

        public static final int REQUEST_CODE = 0x51;

        String[] permissions;
        String rationale;
        RequestCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Re-created by the system without its request: nothing to wait for.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The answer comes back to onRequestPermissionsResult of this same fragment, matched
            // by REQUEST_CODE.
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            // The fragment removes itself first, so it is gone whatever the answer.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // An empty result array, which the system returns when the request is interrupted,
            // counts as refused.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                // One refusal is enough. For example, camera granted but microphone denied gives
                // granted false and the rationale toast.
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                callback.onRequestSuccess();
            } else if (rationale != null) {
                ToastUtil.showText(rationale);
            }
        }
    }
}
