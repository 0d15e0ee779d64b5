/*
 * Binds one string variable, jsonPath, to a Lottie animation view by handing both to
 * LottieBindingAdapter.bindingSDVUri. setJsonPath stores the path, marks bit 0x1 dirty, notifies
 * observers and requests a rebind; executeBindings later clears the flags under lock and calls the
 * adapter when that bit or the invalidate-all bit 0x2 is set.
 */
package com.mirirel.playitnsayit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirel.basemodule.BR;

/**
 * Default variant of item_sentence_type: a FrameLayout root holding the pattern_type animation.
 */
public class ItemSentenceTypeBindingImpl extends ItemSentenceTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemSentenceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and patternType at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSentenceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags mapBindings matched, then setRootTag records this binding on
        // root so bind on the same view returns it.
        this.patternType.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the adapter runs once on the first pass with whatever jsonPath
        // holds by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.jsonPath == variableId) {
            setJsonPath((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJsonPath(@Nullable java.lang.String JsonPath) {
        // Field before flag so the scheduled pass reads this value; notifyPropertyChanged then
        // tells observers of BR.jsonPath.
        this.mJsonPath = JsonPath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jsonPath);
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
            // Reading and zeroing under the lock keeps a setter that runs during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String jsonPath = mJsonPath;

        // 0x3 is the jsonPath bit plus invalidate-all.
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a null jsonPath too, so the adapter receives null on the first pass if no
            // path was set before it.
            com.mirirel.playitnsayit.binding.LottieBindingAdapter.bindingSDVUri((com.airbnb.lottie.LottieAnimationView) this.patternType, jsonPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jsonPath
        flag 1 (0x2L): null
    flag mapping end*/
}
