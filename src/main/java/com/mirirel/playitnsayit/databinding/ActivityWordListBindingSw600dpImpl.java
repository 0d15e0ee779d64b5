/*
 * Binds the word-list layout variant whose root is a ConstraintLayout containing all the views the
 * base class can hold, including the seven guidelines. mapBindings locates the button and title by
 * tag in slots 1 and 2 and the rest by id in slots 3 to 10. Dirty-flag handling matches the
 * FrameLayout variant: the click handler sets 0x1, the title 0x2 and invalidateAll 0x4.
 * executeBindings applies each value when its own bit or the invalidate bit is set.
 */
package com.mirirel.playitnsayit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirel.basemodule.BR;
import com.mirirel.playitnsayit.R;

public class ActivityWordListBindingSw600dpImpl extends ActivityWordListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots in order: the four list guidelines to 3 through 6, the RecyclerView to
        // 7, then the back and title guidelines to 8 through 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_t, 3);
        sViewsWithIds.put(R.id.list_b, 4);
        sViewsWithIds.put(R.id.list_l, 5);
        sViewsWithIds.put(R.id.list_r, 6);
        sViewsWithIds.put(R.id.notch_content, 7);
        sViewsWithIds.put(R.id.back_t, 8);
        sViewsWithIds.put(R.id.back_left, 9);
        sViewsWithIds.put(R.id.title_t, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWordListBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWordListBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, for example backLeft takes
        // slot 9 and backT slot 8, so this list must change together with the id table above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        // Only the tagged views have tags to clear; the views mapped by id had none.
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Comes after every field is set so that the first binding pass sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both 0x5 and 0x6, so the next pass writes both the listener and the
                // title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave state unchanged; a value of the wrong type throws
        // ClassCastException.
        if (BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x6 mask, so this setter touches only the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps a setter call made during this pass queued
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String title = mTitle;
        // Example: after invalidateAll, dirtyFlags is 0x4; 0x4 & 0x5 and 0x4 & 0x6 are both 4, so
        // the listener and the title are both written.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnBack.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
