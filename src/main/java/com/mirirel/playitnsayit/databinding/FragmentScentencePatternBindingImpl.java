/*
 * Connects a fragment layout to a single variable, a click handler, for
 * FragmentScentencePatternBinding. The constructor maps the inflated view tree into a 12-slot
 * array and passes those views to the superclass. setVariable or setClickHandler stores the
 * handler and sets a dirty bit, and a later executeBindings pass copies the handler onto nine
 * tappable views. The dirty mask, read and written under the instance lock, is the only state
 * these methods share. The constructor's closing invalidateAll makes sure the first pass runs even
 * if no handler is ever set.
 */
package com.mirirel.playitnsayit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirel.basemodule.BR;
import com.mirirel.playitnsayit.R;

public class FragmentScentencePatternBindingImpl extends FragmentScentencePatternBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that need a field but carry no binding tag are listed here, by resource id to
        // array slot: the notch view goes to slot 10 and the RecyclerView to slot 11. Slots 0 to 9
        // are found through the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notch_content, 10);
        sViewsWithIds.put(R.id.sentence_patterns, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentScentencePatternBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentScentencePatternBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // report. Each null argument is a guideline, Space or ConstraintLayout this layout does
        // not contain, so those superclass fields stay null here.
        super(bindingComponent, root, 0
            , (com.mirirel.customview.LoopLottieView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.Space) null
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (com.mirirel.customview.LoopLottieView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) null
            , (com.mirirel.customview.LoopLottieView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (com.mirirel.customview.LoopLottieView) bindings[6]
            , (com.mirirel.customview.LoopLottieView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (com.mirirel.customview.LoopLottieView) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.mirirel.customview.LoopLottieView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (com.mirirel.customview.LoopLottieView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            );
        // Clearing the tags after mapping strips the binding markers mapBindings used to find
        // these views. Slot 0, the FrameLayout root, is cleared the same way below.
        this.anchorAnim.setTag(null);
        this.boatAnim.setTag(null);
        this.btnSentencePattern.setTag(null);
        this.chestAnim.setTag(null);
        this.crabAnim1.setTag(null);
        this.crabAnim2.setTag(null);
        this.liferingAnim.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.starfishAnim.setTag(null);
        this.wheelAnim.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with flag 1, and
                // executeBindings treats that like a changed handler. Its test mask 0x3 matches
                // 0x2, so all nine listeners are reapplied with the current value.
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
        // The id matches the one passed to notifyPropertyChanged in setClickHandler. Other ids
        // return false. A value that is not an OnClickListener throws ClassCastException.
        if (BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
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
            // OR-ing lets several calls merge into one pass. If handler A and then B are set
            // before the pass runs, the mask is just 0x1 and the single pass applies B, the last
            // value stored.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
            // The mask is copied and zeroed in one locked step, so a setter running during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // 0x3 covers both flags, 0x1 from setClickHandler and 0x2 from invalidateAll. A null
        // handler is passed to each view unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.anchorAnim.setOnClickListener(clickHandler);
            this.boatAnim.setOnClickListener(clickHandler);
            this.btnSentencePattern.setOnClickListener(clickHandler);
            this.chestAnim.setOnClickListener(clickHandler);
            this.crabAnim1.setOnClickListener(clickHandler);
            this.crabAnim2.setOnClickListener(clickHandler);
            this.liferingAnim.setOnClickListener(clickHandler);
            this.starfishAnim.setOnClickListener(clickHandler);
            this.wheelAnim.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
