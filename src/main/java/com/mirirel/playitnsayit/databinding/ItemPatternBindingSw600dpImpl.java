/*
 * Binds the wide-screen item_pattern layout, whose root is a constraint layout holding a text
 * group and a background image view. The constructor fills a three-slot array, taking the image
 * view from slot 2 by its id and the other two views from binding tags, then schedules a first
 * bind. Only the content string drives the views: setContent raises bit 0x2, and executeBindings
 * hands the string to TextGroupBindingAdapter.bindingText. The image view is exposed as back, but
 * nothing here loads the stored image path into it.
 */
package com.mirirel.playitnsayit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirel.basemodule.BR;
import com.mirirel.playitnsayit.R;

public class ItemPatternBindingSw600dpImpl extends ItemPatternBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view is found by id rather than by tag. Its slot, 2, is why the array size
        // below is 3.
        sViewsWithIds.put(R.id.back, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout;

    public ItemPatternBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPatternBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.mirirel.customview.TextViewGroup) bindings[1]
            );
        // Only the text group and the root have their tags cleared. The image view, which was
        // mapped by id, is left unchanged.
        this.content.setTag(null);
        this.boundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value, leaving only the refresh bit for the
                // first pass.
                mDirtyFlags = 0x4L;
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
        if (BR.imgPath == variableId) {
            setImgPath((java.lang.String) variable);
        }
        else if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImgPath(@Nullable java.lang.String ImgPath) {
        // This only stores the path. No bit is raised, so it does not cause a bind.
        this.mImgPath = ImgPath;
    }
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // The OR keeps a pending refresh bit, so a content change and invalidateAll merge into
            // one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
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
            // Reading and zeroing the flags in one locked step lets a concurrent setter's bits
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentJavaLangStringNull = null;
        java.lang.String contentJavaLangString = mContent;

        // Example: after the constructor the flags are 0x4, and 0x4 & 0x6 is nonzero. The text
        // group is therefore bound once, even while content is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            contentJavaLangStringNull = contentJavaLangString;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.mirirel.playitnsayit.binding.TextGroupBindingAdapter.bindingText(this.content, contentJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgPath
        flag 1 (0x2L): content
        flag 2 (0x4L): null
    flag mapping end*/
}
