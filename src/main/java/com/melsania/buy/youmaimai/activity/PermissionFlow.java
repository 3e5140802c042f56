package com.melsania.buy.youmaimai.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for a group of runtime permissions and reports the outcome to a PermissionCallback. The
 * request runs through a headless fragment so the answer comes back to the flow itself.
 */
public class PermissionFlow {
    /** Permission group of the map screens: fine and coarse location. */
    public static final int LOCATION = 5;

    private final FragmentActivity activity;
    private final List<String> permissions;
    private final PermissionCallback callback;

    private PermissionFlow(Builder builder) {
        this.activity = builder.activity;
        this.permissions = builder.permissions;
        this.callback = builder.callback;
    }

    private void start() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) callback.granted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.flow = this;
        fragment.missing = missing.toArray(new String[0]);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "PermissionFlow").commitAllowingStateLoss();
    }

    private void onResult(boolean granted) {
        if (callback == null) return;
        if (granted) callback.granted();
        else callback.denied();
    }

    public static class Builder {
        private final FragmentActivity activity;
        private final List<String> permissions = new ArrayList<>();
        private PermissionCallback callback;

        public Builder(Activity activity) {
            this.activity = (FragmentActivity) activity;
        }

        public Builder addPermissions(int group) {
            if (group == LOCATION) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            return this;
        }

        public Builder addCallback(PermissionCallback callback) {
            this.callback = callback;
            return this;
        }

        /** Builds the flow and starts the request. */
        public PermissionFlow create() {
            PermissionFlow flow = new PermissionFlow(this);
            flow.start();
            return flow;
        }
    }

    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 5;
        PermissionFlow flow;
        String[] missing;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (flow == null) {
                // Recreated by the system without its flow: nothing to report to.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(missing, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) granted = false;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (flow != null) flow.onResult(granted);
        }
    }
}
