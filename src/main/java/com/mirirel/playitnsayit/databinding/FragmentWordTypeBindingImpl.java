/*
 * Connects the fragment_word_type layout to its click-listener variable. The constructor maps ten
 * view slots and passes nine of them to the FragmentWordTypeBinding constructor, with null for
 * every guideline, Space and ConstraintLayout field. Setting the listener stores it, marks bit 0x1
 * of a dirty mask under the instance lock and schedules a rebind. executeBindings then swaps the
 * mask to zero and attaches the listener to six views. invalidateAll, called at the end of
 * construction, sets bit 0x2 so that first pass runs even with no listener set.
 */
package com.mirirel.playitnsayit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirel.basemodule.BR;
import com.mirirel.playitnsayit.R;

public class FragmentWordTypeBindingImpl extends FragmentWordTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swim_view, 7);
        sViewsWithIds.put(R.id.notch_content, 8);
        // Slots 7, 8 and 9 (the swim view, notch view and word list) are found by resource id.
        // Slots 0 to 6 are found through binding tags, and only slots 1 to 6 receive the listener.
        sViewsWithIds.put(R.id.rv_words, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWordTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWordTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced by position: btnSentence is slot 2, catAnim 6, crabAnim 4, dogAnim 5, dolphinAnim
        // 1, starfishAnim 3, notchContent 8, rvWords 9 and swimView 7. The array size 10 passed to
        // mapBindings covers slots 0 to 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.mirirel.customview.LoopLottieView) bindings[6]
            , (com.mirirel.customview.LoopLottieView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (com.mirirel.customview.LoopLottieView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.Space) null
            , (android.widget.Space) null
            , (com.mirirel.customview.LoopLottieView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.Space) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.mirirel.customview.LoopLottieView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (com.mirirel.customview.SwimView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            );
        this.btnSentence.setTag(null);
        this.catAnim.setTag(null);
        this.crabAnim.setTag(null);
        this.dogAnim.setTag(null);
        this.dolphinAnim.setTag(null);
        // Slot 0 is the FrameLayout root. Its tag is cleared after mapping, like the six bound
        // children above.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.starfishAnim.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which the pass's 0x3 test treats the same
                // as a new listener.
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
        // The id matches the one passed to notifyPropertyChanged in setClickListener. Other ids
        // return false. A non-listener value throws ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bits are OR-ed under the lock. Two setClickListener calls before a pass leave the
            // mask at 0x1, and the one pass attaches the second listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            // Swapping under the lock means a setter that runs during the pass sets a new bit
            // rather than being cleared by this pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Matches 0x1 or 0x2. swimView, notchContent and rvWords get no listener, and a null
        // listener is passed to the six views as is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSentence.setOnClickListener(clickListener);
            this.catAnim.setOnClickListener(clickListener);
            this.crabAnim.setOnClickListener(clickListener);
            this.dogAnim.setOnClickListener(clickListener);
            this.dolphinAnim.setOnClickListener(clickListener);
            this.starfishAnim.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
