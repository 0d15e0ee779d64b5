/*
 * Connects a welcome screen layout to three values: a reminder string shown in a TextView, a click
 * listener on a LoopLottieView, and an integer shown by a ProgressBar. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object's lock, notifies observers and asks for a
 * rebind. executeBindings later takes and clears those bits and writes only the views whose bits
 * were set. The constructor finds the views with mapBindings, passes them to
 * ActivityWelcomBinding, and ends with invalidateAll so that the first pass writes all three
 * values.
 */
package com.mirirel.playitnsayit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirel.basemodule.BR;
import com.mirirel.playitnsayit.R;

public class ActivityWelcomBindingSw600dpImpl extends ActivityWelcomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the four guidelines, which carry no binding tag, to slots 4 to 7 of the
     * bindings array; slots 0 to 3 hold the tagged root, animation, progress bar and reminder
     * text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anim_top, 4);
        sViewsWithIds.put(R.id.anim_bottom, 5);
        sViewsWithIds.put(R.id.anim_left, 6);
        sViewsWithIds.put(R.id.anim_right, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWelcomBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the length of the bindings array and must cover the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the guideline slots go in as 5, 6,
        // 7, 4; swapping them would bind a guideline to the wrong field. The 0 means there are no
        // observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.mirirel.customview.LoopLottieView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.loadProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reminder.setTag(null);
        this.welcomeAnim.setTag(null);
        // Links the root view back to this binding so a later lookup on the root finds it.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the scheduled pass finds them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 3 alone; each mask in executeBindings (0x9,
                // 0xa, 0xc) includes 0x8, so all three views update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match notifyPropertyChanged. An unknown id returns false and changes nothing.
        // A value of the wrong type throws ClassCastException.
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
        this.mRemindMsg = RemindMsg;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x9 mask, so calling this setter alone rewrites just
            // the reminder text.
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
        // Reading and clearing under the same lock means a setter that runs during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String remindMsg = mRemindMsg;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.Integer progress = mProgress;
        int progressJavaLangObjectNull = 0;
        boolean remindMsgJavaLangObjectNull = false;
        boolean clickHandlerJavaLangObjectNull = false;

        remindMsgJavaLangObjectNull = (dirtyFlags & 0x9L) != 0;
        clickHandlerJavaLangObjectNull = (dirtyFlags & 0xaL) != 0;
        if ((dirtyFlags & 0xcL) != 0) {
                // A null progress becomes 0 rather than failing on unboxing; for example,
                // setProgress(null) leaves the bar at 0.
                progressJavaLangObjectNull = (progress) == (null) ? 0 : (progress);
        }

        // Example: after only setProgress, dirtyFlags is 0x4; 0x4 & 0x9 and 0x4 & 0xa are both 0
        // while 0x4 & 0xc is 4, so only the bar updates.
        if ((dirtyFlags & 0xcL) != 0) {
            this.loadProgress.setProgress(progressJavaLangObjectNull);
        }
        if (remindMsgJavaLangObjectNull) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminder, remindMsg);
        }
        if (clickHandlerJavaLangObjectNull) {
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
