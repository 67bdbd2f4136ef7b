// Stands in for com.viterbi.common.utils.XXPermissionManager of the maker's common library (not served):
// a confirm prompt, then the request through XXPermissions, then the result to the listener.
package com.viterbi.common.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.viterbi.common.widget.dialog.ConfirmDialog;

import java.util.List;

public class XXPermissionManager {
    public interface PermissionListener {
        void requestResult(boolean success);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean showPrompt, boolean cancelable,
                                                               String title, String content, boolean showDeniedTips, String deniedTips,
                                                               PermissionListener listener, String... permissions) {
        request(activity, () -> XXPermissions.with(activity), showPrompt, cancelable, title, content, showDeniedTips, deniedTips, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showPrompt, boolean cancelable,
                                                               String title, String content, boolean showDeniedTips, String deniedTips,
                                                               PermissionListener listener, String... permissions) {
        request(fragment.requireActivity(), () -> XXPermissions.with(fragment), showPrompt, cancelable, title, content, showDeniedTips, deniedTips, listener, permissions);
    }

    private interface Requester {
        XXPermissions with();
    }

    private static void request(Context context, Requester requester, boolean showPrompt, boolean cancelable,
                                String title, String content, boolean showDeniedTips, String deniedTips,
                                PermissionListener listener, String... permissions) {
        if (XXPermissions.isGranted(context, permissions)) {
            listener.requestResult(true);
            return;
        }
        Runnable ask = () -> requester.with().permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                if (all) {
                    listener.requestResult(true);
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                if (showDeniedTips) {
                    ToastUtils.showShort(deniedTips);
                }
                listener.requestResult(false);
            }
        });
        if (!showPrompt) {
            ask.run();
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(context, title, content, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                ask.run();
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
        dialog.setCancelable(cancelable);
        dialog.show();
    }
}
