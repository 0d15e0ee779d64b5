/*
 * Hosts the main screen, a pager of fragments supplied by its view model, and starts an update
 * check and a local data preload when created. When the view model publishes the fragment list, it
 * is copied into the list the pager adapter reads, and the pager moves to the word page. On each
 * page change the system bars are hidden again. The selected fragment's Lottie animation resumes,
 * the others pause, and the view model is told which fragment is current.
 */
package com.mirirel.playitnsayit.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.mirirel.filemanager.FileManager;
import com.mirirel.playitnsayit.R;
import com.mirirel.playitnsayit.adapter.AdapterIndexPage;
import com.mirirel.playitnsayit.app.Urls;
import com.mirirel.playitnsayit.databinding.ActivityIndexBinding;
import com.mirirel.playitnsayit.helpers.AppVersionHelper;
import com.mirirel.playitnsayit.helpers.LocalDataHelper;
import com.mirirel.playitnsayit.helpers.LottieAnimHelper;
import com.mirirel.playitnsayit.helpers.QuitHelper;
import com.mirirel.playitnsayit.view.activity.base.BaseNotchActivity;
import com.mirirel.playitnsayit.viewmodel.ViewModelIndexPage;
import com.mirirel.updatechecker.InstallCallback;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IndexActivity extends BaseNotchActivity<ActivityIndexBinding, ViewModelIndexPage> {
    /**
     * Pager positions; the word page is the one shown first once the fragments arrive.
     */
    public static final int PAGE_SENTENCE_PATTERN = 0;
    public static final int PAGE_WORD_TYPE = 1;

    /**
     * This one list instance is handed to the adapter, so updates clear and refill it in place and
     * then notify the adapter.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private AdapterIndexPage mAdapter;

    @Override
    public int layoutId() {
        return R.layout.activity_index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAppVersion();
        LocalDataHelper.getInstance().preLoadAllData();
    }

    @Override
    public void onBinded(ActivityIndexBinding binding) {
        mAdapter = new AdapterIndexPage(getSupportFragmentManager(), mFragments);
        binding.pageContainer.setAdapter(mAdapter);
        binding.pageContainer.setScrollContainer(false);
        binding.pageContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ImmersionBar.with(IndexActivity.this).hideBar(BarHide.FLAG_HIDE_BAR).init();
                // Only the selected page's animation keeps running and every other fragment is
                // paused. The view model is updated for the selected one only, and that step is
                // skipped while the view model is not yet available.
                for (int index = 0; index < mFragments.size(); index++) {
                    Fragment fragment = mFragments.get(index);
                    if (index == position) {
                        LottieAnimHelper.resumeAnimation(fragment);
                        if (null != getViewModel()) {
                            getViewModel().setCurrentSelected(fragment);
                        }
                    } else {
                        LottieAnimHelper.pauseAnimation(fragment);
                    }
                }
            }
        });
    }

    @Override
    public void onViewModelInitialized(final ViewModelIndexPage viewModel) {
        viewModel.getData().observe(this, new Observer<List<Fragment>>() {
            @Override
            public void onChanged(List<Fragment> fragments) {
                // The first fragment is marked current before the list is swapped in; an empty
                // list would throw at get(0).
                viewModel.setCurrentSelected(fragments.get(0));
                mFragments.clear();
                mFragments.addAll(fragments);
                mAdapter.notifyDataSetChanged();
                // When this changes the position from the first page, onPageSelected runs and
                // marks the word fragment as current instead.
                getBinding().pageContainer.setCurrentItem(PAGE_WORD_TYPE);//默认进入单词界面
            }
        });
    }

    public void switchPage(int index) {
        getBinding().pageContainer.setCurrentItem(index, true);
    }

    @Override
    public void onBackPressed() {
        // Back is routed to QuitHelper instead of closing the activity directly.
        QuitHelper.quit(this);
    }

    private void checkAppVersion() {
        File cacheFile = FileManager.getInstance().getExCacheFile(this, "temp", true);
        // If no external cache location can be obtained, the version check is skipped entirely.
        if (null == cacheFile) {
            return;
        }
        // A downloaded package is installed through AndPermission, and only a denied install
        // permission is reported, with a short toast.
        AppVersionHelper.updateCheck(this, Urls.APP_VERSION, cacheFile.toString(), false, new InstallCallback() {
            @Override
            public void onApkReady(Context context, File apk) {
                AndPermission.with(context).install().file(apk).onGranted(new Action<File>() {
                    @Override
                    public void onAction(File data) {

                    }
                }).onDenied(new Action<File>() {
                    @Override
                    public void onAction(File data) {
                        Toast.makeText(IndexActivity.this, R.string.toast_install_permission_denied, Toast.LENGTH_SHORT).show();
                    }
                }).start();
            }
        });
    }
}
