/*
 * Binds the wide-screen word-type fragment layout to a single click listener. The constructor
 * gathers the layout's views into a 27-slot array, passes them to the parent class, clears the
 * tags on the bound views and schedules a first bind. setClickListener and invalidateAll raise
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the instance lock and, if either bit was set, attaches the listener to the sentence button
 * and the five animation views. No observable fields are tracked, so only those two calls start a
 * bind.
 */
package com.mirirel.playitnsayit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirel.basemodule.BR;
import com.mirirel.playitnsayit.R;

public class FragmentWordTypeBindingSw600dpImpl extends FragmentWordTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 7 to 26 are found by id,
        // while slots 0 to 6 are not listed here, so mapBindings locates them from the views'
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 7);
        sViewsWithIds.put(R.id.lighthouse_t, 8);
        sViewsWithIds.put(R.id.lighthouse_l, 9);
        sViewsWithIds.put(R.id.lighthouse_b, 10);
        sViewsWithIds.put(R.id.swim_view, 11);
        sViewsWithIds.put(R.id.notch_content, 12);
        sViewsWithIds.put(R.id.list_t, 13);
        sViewsWithIds.put(R.id.list_b, 14);
        sViewsWithIds.put(R.id.list_l, 15);
        sViewsWithIds.put(R.id.list_space, 16);
        sViewsWithIds.put(R.id.rv_words, 17);
        sViewsWithIds.put(R.id.starfish_b, 18);
        sViewsWithIds.put(R.id.starfish_l, 19);
        sViewsWithIds.put(R.id.starfish_t, 20);
        sViewsWithIds.put(R.id.crab_t, 21);
        sViewsWithIds.put(R.id.crab_l, 22);
        sViewsWithIds.put(R.id.crab_b, 23);
        sViewsWithIds.put(R.id.dog_b, 24);
        sViewsWithIds.put(R.id.dog_space_t, 25);
        sViewsWithIds.put(R.id.dog_space_l, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout;

    public FragmentWordTypeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must be at least 27 so that slot 26, the highest index in the id map, fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentWordTypeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.mirirel.customview.LoopLottieView) bindings[6]
            , (com.mirirel.customview.LoopLottieView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.mirirel.customview.LoopLottieView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.Space) bindings[26]
            , (android.widget.Space) bindings[25]
            , (com.mirirel.customview.LoopLottieView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.Space) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.mirirel.customview.LoopLottieView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.mirirel.customview.SwimView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // The bound views' tags are cleared once the views are captured. setRootTag then tags the
        // root so the binding can later be found from that view.
        this.btnSentence.setTag(null);
        this.catAnim.setTag(null);
        this.crabAnim.setTag(null);
        this.dogAnim.setTag(null);
        this.dolphinAnim.setTag(null);
        this.boundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.starfishAnim.setTag(null);
        setRootTag(root);
        // The first bind is only scheduled here, not run. The views get their listener on the next
        // rebind pass or on an explicit executePendingBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. Bit 0x2 alone is enough, because
                // executeBindings tests the mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings. The field starts
            // with every bit set, and invalidateAll then leaves 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.clickListener == variableId) {
            // A value that is not an OnClickListener fails here with a ClassCastException. Null is
            // accepted and clears the listener on the next bind.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll, so the two requests merge into one
            // bind.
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
            // The flags are copied and zeroed under the lock. A setter that runs during the bind
            // therefore sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero. All six views
        // are then given the listener, even if it is still null.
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
