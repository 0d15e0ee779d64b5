/*
 * Base fragment that builds a notch helper from the host activity in initVariable and hands the
 * fragment's root view to that helper each time the fragment resumes.
 */
package com.mirirel.playitnsayit.view.fragment.base;

import androidx.databinding.ViewDataBinding;

import com.mirirel.basemodule.baseViewModel.BaseViewModel;
import com.mirirel.basemodule.baseview.fragment.BaseFragment;
import com.mirirel.playitnsayit.view.common.NotchFucker;

public abstract class BaseNotchFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> {

    private NotchFucker mNotchFucker;

    @Override
    public void initVariable() {
        mNotchFucker = new NotchFucker(this.mActivity);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The helper field is assigned only in initVariable, so that method must have run before
        // the first resume or this call fails on null.
        mNotchFucker.fuckWithNotch(getView());
    }

}
