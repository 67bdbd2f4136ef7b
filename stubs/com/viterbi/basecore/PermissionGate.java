// Stand-in for the maker's ad and consent library (com.viterbi.basecore, not served): the ad calls
// show nothing; the personalisation switch is saved for real, and request asks for storage.
package com.viterbi.basecore;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionGate {
    private static final PermissionGate INSTANCE = new PermissionGate();
    private static final String KEY_PERSONALIZED = "personalized_enabled";

    public static PermissionGate getInstance() {
        return INSTANCE;
    }

    public void onMainCreated(Activity activity) {
    }

    public void onPageResumed(Activity activity, PageKey key) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public boolean isPersonalizedEnabled(Context context) {
        return preferences(context).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        preferences(context).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    public void request(Activity activity, GrantListener listener) {
        XXPermissions.with((FragmentActivity) activity)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            listener.onGranted();
                        }
                    }
                });
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("basecore", Context.MODE_PRIVATE);
    }

    public interface GrantListener {
        void onGranted();
    }
}
