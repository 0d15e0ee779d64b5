/*
 * Binds a second variant of the FragmentScentencePatternBinding layout that has the same nine
 * tappable views and the same click-handler variable. It also contains the positioning guidelines,
 * a Space and an inner ConstraintLayout that the other variant lacks. The constructor maps 38
 * slots, filling every superclass view field with a real view instead of null. Setting the handler
 * marks a dirty bit under the instance lock, and a scheduled executeBindings pass reads and clears
 * that mask before copying the handler to the nine views. invalidateAll, run at the end of
 * construction, forces that first pass.
 */
package com.mirirel.playitnsayit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirel.basemodule.BR;
import com.mirirel.playitnsayit.R;

public class FragmentScentencePatternBindingSw600dpImpl extends FragmentScentencePatternBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 37 are found by resource id because they take no bound value. They are the
        // notch guideline and view, the list, the animation container and layout, and the top,
        // left and bottom guidelines for each animated item and the button. Slots 1 to 9 come from
        // binding tags.
        sViewsWithIds.put(R.id.notch_t, 10);
        sViewsWithIds.put(R.id.notch_content, 11);
        sViewsWithIds.put(R.id.sentence_patterns, 12);
        sViewsWithIds.put(R.id.anim_container_t, 13);
        sViewsWithIds.put(R.id.anim_layout, 14);
        sViewsWithIds.put(R.id.boat_guide_left, 15);
        sViewsWithIds.put(R.id.boat_guide_bottom, 16);
        sViewsWithIds.put(R.id.life_ring_l, 17);
        sViewsWithIds.put(R.id.life_ring_b, 18);
        sViewsWithIds.put(R.id.wheel_t, 19);
        sViewsWithIds.put(R.id.wheel_l, 20);
        sViewsWithIds.put(R.id.wheel_b, 21);
        sViewsWithIds.put(R.id.chest_t, 22);
        sViewsWithIds.put(R.id.chest_l, 23);
        sViewsWithIds.put(R.id.chest_b, 24);
        sViewsWithIds.put(R.id.anchor_t, 25);
        sViewsWithIds.put(R.id.anchor_l, 26);
        sViewsWithIds.put(R.id.anchor_b, 27);
        sViewsWithIds.put(R.id.crab_t, 28);
        sViewsWithIds.put(R.id.crab_l, 29);
        sViewsWithIds.put(R.id.crab_b, 30);
        sViewsWithIds.put(R.id.starfish_t, 31);
        sViewsWithIds.put(R.id.starfish_l, 32);
        sViewsWithIds.put(R.id.crab2_t, 33);
        sViewsWithIds.put(R.id.crab2_l, 34);
        sViewsWithIds.put(R.id.crab2_b, 35);
        sViewsWithIds.put(R.id.btn_l, 36);
        sViewsWithIds.put(R.id.btn_t, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScentencePatternBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 must cover every slot index used in this class, 0 through 37, since the private
        // constructor reads bindings[37].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentScentencePatternBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the other layout variant position for position. Here the
        // guideline, Space and ConstraintLayout positions receive mapped views instead of null, so
        // code using those superclass fields gets non-null views only with this variant.
        super(bindingComponent, root, 0
            , (com.mirirel.customview.LoopLottieView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.Space) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.mirirel.customview.LoopLottieView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (com.mirirel.customview.LoopLottieView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (com.mirirel.customview.LoopLottieView) bindings[6]
            , (com.mirirel.customview.LoopLottieView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.mirirel.customview.LoopLottieView) bindings[2]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.mirirel.customview.LoopLottieView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (com.mirirel.customview.LoopLottieView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            );
        this.anchorAnim.setTag(null);
        this.boatAnim.setTag(null);
        this.btnSentencePattern.setTag(null);
        this.chestAnim.setTag(null);
        this.crabAnim1.setTag(null);
        this.crabAnim2.setTag(null);
        this.liferingAnim.setTag(null);
        // The root here is a ConstraintLayout, not a FrameLayout. It is kept in slot 0 and has its
        // tag cleared like the bound children.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.starfishAnim.setTag(null);
        this.wheelAnim.setTag(null);
        setRootTag(root);
        // setRootTag stores this binding on the root so it can be looked up from that view.
        // invalidateAll then replaces the all-ones initial mask with 0x2 and schedules the first
        // pass.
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
            // Any set bit counts as pending, so this stays true from a setter or invalidateAll
            // until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The clickHandler id is also used by notifyPropertyChanged. Unknown ids report false so
        // callers can try another binding. A wrong value type throws ClassCastException.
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
            // The bit is set under the lock because executeBindings may be swapping the mask at
            // the same moment. Observers are notified before the rebind, which is only scheduled
            // here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no field change ever calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The handler is read after the lock is released. A setter that runs between the swap
            // and that read has already set 0x1 again, so another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // Both 0x1 (handler set) and 0x2 (invalidateAll) lead to the same work: the current
        // handler, possibly null, is attached to all nine views.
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
