/*
 * Shows a dialog explaining why permissions are needed while the permission library waits on a
 * paused request. The raw permission strings become readable names, one per line, inside a
 * localized message. The grant button continues the request through the executor, while rejecting
 * or cancelling stops it.
 */
package com.mirirel.basemodule.permission;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.mirirel.basemodule.R;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 自定义Rationale
 */
public class PermissionRational implements Rationale<List<String>> {
    @Override
    public void showRationale(final Context context, List<String> permissions, final RequestExecutor executor) {
        // Converts the raw permission strings into display names the user can read.
        List<String> permissionNames = Permission.transformText(context, permissions);
        // For example, two names become one string with a newline between them, which fills the
        // format argument of the message resource.
        String message = TextUtils.join("\n", permissionNames);
        // Cancelable: back or an outside tap rejects, as the reject button does.
        DialogCallbackExtKt.onCancel(new MaterialDialog(context)
                .cancelable(true)
                .title(null, context.getString(R.string.dialog_title_notice))
                .message(null, context.getString(R.string.dialog_content_need_permission, message), false, 1f)
                .negativeButton(null, context.getString(R.string.btn_rejected), new Function1<MaterialDialog, Unit>() {
                    @Override
                    public Unit invoke(MaterialDialog materialDialog) {
                        // Stops the paused request instead of continuing it.
                        executor.cancel();
                        // Java returns null here to meet the Unit return type of Kotlin's
                        // Function1.
                        return null;
                    }
                })
                .positiveButton(null, context.getString(R.string.btn_granted), new Function1<MaterialDialog, Unit>() {
                    @Override
                    public Unit invoke(MaterialDialog materialDialog) {
                        // Continues the paused request, which the library would otherwise leave
                        // waiting.
                        executor.execute();
                        return null;
                    }
                }), new Function1<MaterialDialog, Unit>() {
                    @Override
                    public Unit invoke(MaterialDialog materialDialog) {
                        executor.cancel();
                        return null;
                    }
                })
                .show();
    }
}
