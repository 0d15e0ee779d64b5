/*
 * Binds the welcome screen's three variables to its views: progress to the progress bar, the
 * reminder message to the text view and the click handler to the looping animation. Each setter
 * stores its value, sets its own dirty bit, notifies property observers and requests a rebind.
 * executeBindings takes and clears the bits under lock and updates only the views whose bit, or
 * the invalidate-all bit 0x8, is set. sViewsWithIds is null, so mapBindings finds all four views
 * through their binding tags alone.
 */
package com.mirirel.playitnsayit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirel.basemodule.BR;

/**
 * Default variant of the welcome layout. It has no guidelines, so those four fields are null.
 */
public class ActivityWelcomBindingImpl extends ActivityWelcomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityWelcomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root is 0, welcomeAnim 1, loadProgress 2 and reminder 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.mirirel.customview.LoopLottieView) bindings[1]
            );
        // Removes the binding tags mapBindings matched, then setRootTag stores this binding on
        // root so a later bind on that view returns it.
        this.loadProgress.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reminder.setTag(null);
        this.welcomeAnim.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8 so the first pass applies all three variables, even while they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough because 0x8 is part of every mask in executeBindings and
                // so covers the single-variable bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id; an unknown id returns false, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.remindMsg == variableId) {
            setRemindMsg((String) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemindMsg(@Nullable String RemindMsg) {
        // Store first, then flag, so the pass requested below sees the new text.
        this.mRemindMsg = RemindMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remindMsg);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    /**
     * Example: setProgress(40) sets bit 0x4; the next pass finds 0x4 & 0xc non-zero and calls
     * loadProgress.setProgress(40), while 0x4 & 0x9 and 0x4 & 0xa are zero, so the text and click
     * handler are left alone.
     */
    @Override
    public void setProgress(@Nullable Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setter called during this pass leaves a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String remindMsg = mRemindMsg;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.Integer progress = mProgress;
        int progressJavaLangObjectNull = 0;

        // 0x9 is remindMsg|all, 0xa is clickHandler|all and 0xc is progress|all.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null progress becomes 0 instead of failing to unbox.
                progressJavaLangObjectNull = (progress) == (null) ? 0 : (progress);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.loadProgress.setProgress(progressJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged; a null
            // message clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminder, remindMsg);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.welcomeAnim.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remindMsg
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): progress
        flag 3 (0x8L): null
    flag mapping end*/
}
