/*
 * Base activity that builds the data-binding layout and the ViewModel, then offers snackbar,
 * toast, fragment and runtime-permission helpers. onCreate runs a fixed sequence of hooks: the
 * binding exists before onBinded, the ViewModel exists before onViewModelInitialized, and the
 * config hooks run after both. getBinding and getViewModel return null before onCreate. Calls to
 * sendMessage travel through a lazily created BaseHandler back to handleMessage. Permission
 * requests flow from requiredPermissions through AndPermission and dialogs to the granted or
 * denied hooks.
 */
package com.mirirel.basemodule.baseview.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.mirirel.basemodule.R;
import com.mirirel.basemodule.baseViewModel.BaseViewModel;
import com.mirirel.basemodule.baseview.fragment.BaseFragment;
import com.mirirel.basemodule.permission.PermissionRational;
import com.mirirel.basemodule.utils.SnackbarUtils;
import com.mirirel.basemodule.utils.ToastUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity implements View.OnClickListener, Handler.Callback {

    /**
     * Created on the first sendMessage; it holds this activity weakly and routes messages back to
     * handleMessage.
     */
    private BaseHandler mHandler;

    /**
     * Simple name of the concrete subclass; used as the back-stack entry name for added fragments.
     */
    private final String TAG = getClass().getSimpleName();

    private T mBinding;
    private V mViewModel;

    /**
     * Created on first use and then reused for every snackbar this activity shows.
     */
    private SnackbarUtils mSnackBarUtils;


    /**
     * Layout resource that doBinding inflates, binds and sets as the content view.
     */
    @LayoutRes
    public abstract int layoutId();

    public abstract void onViewModelInitialized(@NonNull V viewModel);

    public abstract void onBinded(@NonNull T binding);

    protected void initVariable() {

    }

    /**
     * Runs first after super.onCreate, before any binding or ViewModel exists.
     */
    protected void rightAfterOncreatSuper() {
    }

    protected void configStatusBar() {
    }

    protected void configTitleBar() {
    }

    protected void configSnackBar() {
    }

    protected void configToast() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rightAfterOncreatSuper();
        initVariable();
        configStatusBar();
        // Binding must come before initViewModel so onViewModelInitialized can wire the ViewModel
        // into an existing binding; the title, snackbar and toast hooks run last and may use both.
        doBinding();
        initViewModel();
        configTitleBar();
        configSnackBar();
        configToast();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Returning false marks a message as unhandled; subclasses override this to react to the codes
     * sent with sendMessage.
     */
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    public void sendMessage(int what) {
        sendMessage(what, null);
    }

    /**
     * The handler is built with the looper of the thread that first calls this, and sendToTarget
     * posts to that looper, so handleMessage runs later rather than inline.
     */
    public void sendMessage(int what, Object object) {

        if (mHandler == null) {
            mHandler = new BaseHandler(this, this);
        }

        Message message = mHandler.obtainMessage();
        message.what = what;
        message.obj = object;

        message.sendToTarget();
    }

    /**
     * Wraps the root content view, so snackbars anchor to the whole screen.
     */
    public SnackbarUtils getSnackBarUtils() {
        if (mSnackBarUtils == null) {
            mSnackBarUtils = SnackbarUtils.with(findViewById(android.R.id.content));
        }
        return mSnackBarUtils;
    }

    public void showSBLong(String message) {
        getSnackBarUtils().setMessage(message).show();
    }

    public void showSBShort(String message) {
        getSnackBarUtils().setMessage(message).setDuration(Snackbar.LENGTH_SHORT).show();
    }

    public void showSBWithAction(String message, String actionMsg, View.OnClickListener listener) {
        getSnackBarUtils().setMessage(message).setAction(actionMsg, listener).show();
    }

    public void showToastLong(String message) {
        ToastUtils.showLong(message);
    }

    public void showToastShort(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * -1 equals View.NO_ID, so subclasses that add fragments must override this with a real
     * container view id.
     */
    public int fragmentContainerId() {
        return -1;
    }

    /**
     * If the tag already exists, nothing is added: the fragment under that tag is shown and every
     * other managed fragment is hidden in one transaction.
     */
    public void addFragment(BaseFragment fragment, String tag) {

        if (fragment == null)
            throw new IllegalArgumentException("cannot add null as Fragment");

        // If a fragment already exists under the tag, it must be a BaseFragment or the cast throws
        // ClassCastException; the passed-in instance is then not used.
        Fragment frag = getSupportFragmentManager().findFragmentByTag(tag);
        if (frag == null) {
            doAddFragment(fragment, tag);
        } else
            doShowFragment((BaseFragment) frag);
    }

    /**
     * Does nothing when the tag is absent; commit is asynchronous, so the fragment can still be
     * found until the transaction runs.
     */
    public void removeFragment(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment frag = fm.findFragmentByTag(tag);
        if (frag != null) {
            fm.beginTransaction().remove(frag).commit();
        }
    }

    private void doShowFragment(BaseFragment fragment) {
        FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Hides every fragment the manager holds except the target, so only the target remains
        // visible among them after the commit.
        for (Fragment frag : fragments) {
            if (!fragment.equals(frag)) {
                ts.hide(frag);
            }
        }
        ts.show(fragment);
        ts.commit();
    }

    private void doAddFragment(BaseFragment fragment, String tag) {
        // Each add is pushed on the back stack under TAG, so pressing Back pops that transaction
        // and removes the fragment.
        getSupportFragmentManager().beginTransaction().addToBackStack(TAG).add(fragmentContainerId(), fragment, tag).commit();
    }

    public T getBinding() {
        return mBinding;
    }

    private void doBinding() {
        // Inflates the layout, installs it as the content view and returns the binding for its
        // root.
        mBinding = DataBindingUtil.setContentView(this, layoutId());
        onBinded(mBinding);
    }

    private void initViewModel() {
        // 第二个泛型参数即ViewModel的类型
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<V> clazz = (Class<V>) type.getActualTypeArguments()[1];
        // ViewModelProviders scopes the instance to this activity, so the same object comes back
        // after a configuration change such as rotation.
        mViewModel = ViewModelProviders.of(this).get(clazz);
        onViewModelInitialized(mViewModel);
    }

    public V getViewModel() {
        return mViewModel;
    }


    //处理权限
    public String[] requiredPermissions() {
        // null means no permissions are needed, which makes requestPermission return without
        // calling either hook.
        return null;
    }

    public void doOnPermissionGranted() {
    }

    public void doOnPermissionDenied() {
    }

    /**
     * If every listed permission is already held, calls doOnPermissionGranted at once without a
     * system prompt; otherwise starts a request.
     */
    public void requestPermission(Context context) {

        String[] permissions = requiredPermissions();
        if (permissions == null)
            return;

        if (AndPermission.hasPermissions(context, permissions)) {
            doOnPermissionGranted();
        } else {
            doPermissionRequest(context, permissions);
        }

    }

    private void doPermissionRequest(Context context, String[] permissions) {
        // PermissionRational is attached to the request as its rationale. On denial, the callback
        // picks the settings dialog or the denied dialog, both of which end in a hook or in
        // finishing the activity.
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .rationale(new PermissionRational())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        doOnPermissionGranted();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {

                        //彻底拒绝
                        if (AndPermission.hasAlwaysDeniedPermission(context, data)) {
                            // The return keeps the denied dialog from also appearing after the
                            // settings dialog.
                            showSettingDialog(context, data);
                            return;
                        }
                        //暂时拒绝
                        showPermissionDeniedDialog(context);
                    }
                })
                .start();
    }

    /**
     * Lists the denied permissions by readable name, one per line, in the message text. The dialog
     * can't be cancelled, so the user must either give up or go to settings.
     */
    private void showSettingDialog(final Context context, final List<String> permissions) {
        final String TITLE = getString(R.string.dialog_permission_title);
        String temp = TextUtils.join("\n", Permission.transformText(context, permissions));
        final String MESSAGE = getString(R.string.dialog_permission_content, temp);
        new MaterialDialog(context)
                .cancelable(false)
                .title(null, TITLE)
                .message(null, MESSAGE, false, 1.0F)
                .negativeButton(null, getString(R.string.btn_give_up), new Function1<MaterialDialog, Unit>() {
                    @Override
                    public Unit invoke(MaterialDialog materialDialog) {
                        Toast.makeText(context, getString(R.string.toast_permission_not_granted), Toast.LENGTH_LONG).show();
                        // After the toast, giving up still lets the activity carry on through
                        // doOnPermissionDenied.
                        doOnPermissionDenied();
                        return null;
                    }
                })
                .positiveButton(null, getString(R.string.btn_granted), new Function1<MaterialDialog, Unit>() {
                    @Override
                    public Unit invoke(MaterialDialog materialDialog) {
                        openSetting(context);
                        return null;
                    }
                })
                .show();
    }

    /**
     * Cannot be cancelled: quitting finishes this activity, and continuing calls
     * doOnPermissionDenied.
     */
    private void showPermissionDeniedDialog(final Context context) {
        final String TITLE = getString(R.string.dialog_permission_title);
        final String MESSAGE = getString(R.string.dialog_content_permission_denied);
        new MaterialDialog(context)
                .cancelable(false)
                .title(null, TITLE)
                .message(null, MESSAGE, false, 1.0F)
                .negativeButton(null, getString(R.string.btn_quit_app), new Function1<MaterialDialog, Unit>() {
                    @Override
                    public Unit invoke(MaterialDialog materialDialog) {
                        finish();
                        return null;
                    }
                })
                .positiveButton(null, getString(R.string.btn_continue_use), new Function1<MaterialDialog, Unit>() {
                    @Override
                    public Unit invoke(MaterialDialog materialDialog) {
                        doOnPermissionDenied();
                        return null;
                    }
                })
                .show();
    }

    /**
     * On return from system settings, rechecks the full requiredPermissions list, not just the
     * ones shown in the dialog. If any is still missing it shows the denied dialog again;
     * otherwise it grants.
     */
    private void openSetting(final Context context) {
        AndPermission.with(context)
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {
                        if (AndPermission.hasPermissions(context, requiredPermissions())) {
                            doOnPermissionGranted();
                        } else {
                            showPermissionDeniedDialog(context);
                        }
                    }
                }).start();
    }

}
