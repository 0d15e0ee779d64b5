/*
 * Concrete binding for the pattern detail layout that wires the click handler variable to the back
 * button. mapBindings collects the views into a nine-slot array, which is passed to the parent
 * constructor. setClickHandler stores the handler and marks dirty bit 0x1. executeBindings later
 * copies the current handler onto btnBack when either that bit or the invalidate-all bit 0x2 is
 * set.
 */
package com.mirirel.playitnsayit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirel.basemodule.BR;
import com.mirirel.playitnsayit.R;

public class ActivityPatternDetailBindingImpl extends ActivityPatternDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots for views found by id. Slot 0 is the root FrameLayout. Slot 1, btnBack, is not in
        // this table, so mapBindings finds it through its tag, which the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bubbleone, 2);
        sViewsWithIds.put(R.id.bubbleTwo, 3);
        sViewsWithIds.put(R.id.bubbleThree, 4);
        sViewsWithIds.put(R.id.notch_content, 5);
        sViewsWithIds.put(R.id.pattern_mark, 6);
        sViewsWithIds.put(R.id.subTitle, 7);
        sViewsWithIds.put(R.id.sentences, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bit 0x1 marks a changed click handler and bit 0x2 a full invalidation. Starting at -1 keeps
     * every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPatternDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPatternDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Guidelines get null, and the nine slots fill the other views. For example, bindings[8]
        // is the sentences RecyclerView and bindings[7] is the subtitle group.
        super(bindingComponent, root, 0
            , null/*androidx.constraintlayout.widget.Guideline*/ /*backLeft*/
            , null/*androidx.constraintlayout.widget.Guideline*/ /*backT*/
            , (android.widget.ImageView) bindings[1]
            , null/*androidx.constraintlayout.widget.Guideline*/ /*bubble1B*/
            , null/*androidx.constraintlayout.widget.Guideline*/ /*bubble1R*/
            , null/*androidx.constraintlayout.widget.Guideline*/ /*bubble2B*/
            , null/*androidx.constraintlayout.widget.Guideline*/ /*bubble2L*/
            , null/*androidx.constraintlayout.widget.Guideline*/ /*bubble2R*/
            , null/*androidx.constraintlayout.widget.Guideline*/ /*bubble3B*/
            , null/*androidx.constraintlayout.widget.Guideline*/ /*bubble3L*/
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , null/*androidx.constraintlayout.widget.Guideline*/ /*imgL*/
            , null/*androidx.constraintlayout.widget.Guideline*/ /*listB*/
            , null/*androidx.constraintlayout.widget.Guideline*/ /*listL*/
            , null/*androidx.constraintlayout.widget.Guideline*/ /*listR*/
            , null/*androidx.constraintlayout.widget.Guideline*/ /*listT*/
            , (android.view.View) bindings[5]
            , null/*androidx.constraintlayout.widget.Guideline*/ /*padB*/
            , null/*androidx.constraintlayout.widget.Guideline*/ /*padL*/
            , null/*androidx.constraintlayout.widget.Guideline*/ /*padR*/
            , null/*androidx.constraintlayout.widget.Guideline*/ /*padT*/
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.mirirel.customview.TextViewGroup) bindings[7]
            , null/*androidx.constraintlayout.widget.Guideline*/ /*tgB*/
            , null/*androidx.constraintlayout.widget.Guideline*/ /*tgL*/
            , null/*androidx.constraintlayout.widget.Guideline*/ /*tgR*/
            , null/*androidx.constraintlayout.widget.Guideline*/ /*tgT*/
            );
        // Clears the binding tag that mapBindings used to find the back button.
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending handler bit is replaced by the
                // full-invalidation bit. Both bits fall inside the 0x3 mask, so the listener is
                // still applied.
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
        // Only the click handler is a variable; any other id is rejected, and a value of another
        // type throws ClassCastException.
        if (BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The change takes effect on the next executeBindings, not immediately. This method marks bit
     * 0x1, notifies observers of the property and schedules a rebind.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock, so a change made during execution sets new bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // Right after construction the flags are 0x2 and the handler is null, so btnBack gets a
        // null listener. After setClickHandler(h) the flags are 0x1, and btnBack gets h.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(clickHandler);
        }
    }
}
