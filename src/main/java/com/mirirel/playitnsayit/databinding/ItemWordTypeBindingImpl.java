/*
 * Binds the imagePath variable to the type icon, a SimpleDraweeView, through
 * FrescoBindingAdapter.bindingSDVUri. setImagePath stores the path, sets dirty bit 0x1, notifies
 * observers and requests a rebind; executeBindings later takes and clears the flags under lock and
 * calls the adapter when bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.mirirel.playitnsayit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirel.basemodule.BR;

/**
 * Default variant of item_word_type. The image is itself the root.
 */
public class ItemWordTypeBindingImpl extends ItemWordTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemWordTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root image at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemWordTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[0]
            );
        // The icon is the root and only bound view, so only its tag is cleared before setRootTag
        // records this binding on it.
        this.typeIcon.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass calls the adapter even if no path was set.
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
        if (BR.imagePath == variableId) {
            setImagePath((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImagePath(@Nullable java.lang.String ImagePath) {
        // Path stored before its bit is set, so the scheduled pass reads the new value.
        this.mImagePath = ImagePath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imagePath);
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
            // Zeroing inside the lock keeps a bit set by a setter mid-pass for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String imagePath = mImagePath;

        // 0x3 is the imagePath bit plus invalidate-all.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with flags 0x2 from the constructor, 0x2 & 0x3 is non-zero, so the adapter
            // runs with imagePath, possibly still null.
            com.mirirel.playitnsayit.binding.FrescoBindingAdapter.bindingSDVUri(this.typeIcon, imagePath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imagePath
        flag 1 (0x2L): null
    flag mapping end*/
}
