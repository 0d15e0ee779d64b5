/*
 * Binds the wide-screen item_sentence layout in the same way: the animated button is the root, and
 * one sentence string is the only variable, applied by bindButtonText. setSentence raises bit 0x1
 * (sentence) and invalidateAll raises bit 0x2 (full refresh). executeBindings consumes both in one
 * locked swap before calling the adapter. onFieldChange always returns false, so only these two
 * calls cause a rebind.
 */
package com.mirirel.playitnsayit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirel.basemodule.BR;

public class ItemSentenceBindingSw600dpImpl extends ItemSentenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSentenceBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root button. No id map is needed, because nothing else is captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSentenceBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirirel.customview.LoopLottieButton) bindings[0]
            );
        this.sentenceBtn.setTag(null);
        setRootTag(root);
        // This schedules the first pass, so the button shows its sentence only after the next
        // rebind or an executePendingBindings call.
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
            // This stays true until executeBindings clears the bits, including right after
            // construction.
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
        if (BR.sentence == variableId) {
            setSentence((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSentence(@Nullable java.lang.String Sentence) {
        this.mSentence = Sentence;
        synchronized(this) {
            // The OR merges this change with any pending refresh into a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sentence);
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
            mDirtyFlags = 0;
        }
        java.lang.String sentenceJavaLangStringNull = null;
        java.lang.String sentenceJavaLangString = mSentence;

        // The mask 0x3 covers both bits. Example: invalidateAll sets 0x2, and 0x2 & 0x3 = 0x2, so
        // the button is given the current sentence even if it is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            sentenceJavaLangStringNull = sentenceJavaLangString;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.mirirel.playitnsayit.binding.LottieBindingAdapter.bindButtonText(this.sentenceBtn, sentenceJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sentence
        flag 1 (0x2L): null
    flag mapping end*/
}
