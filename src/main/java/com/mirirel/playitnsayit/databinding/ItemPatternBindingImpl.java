/*
 * Binds the default-width item_pattern layout, whose root is a frame holding one text group and no
 * background image. The constructor fills a two-slot array from the layout, passes null for the
 * image view and schedules a first bind. setContent raises bit 0x2 and requests a rebind.
 * executeBindings then passes the current content string to TextGroupBindingAdapter.bindingText.
 * setImgPath stores the image path, but it never reaches a view here.
 */
package com.mirirel.playitnsayit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirel.basemodule.BR;

public class ItemPatternBindingImpl extends ItemPatternBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, both slots come from the layout's binding tags: slot 0 is the root frame
        // and slot 1 is the text group.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundLayout;

    public ItemPatternBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPatternBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (com.mirirel.customview.TextViewGroup) bindings[1]
            );
        this.content.setTag(null);
        this.boundLayout = (android.widget.FrameLayout) bindings[0];
        this.boundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings tests the mask 0x6, which includes
                // it.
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
        // This only stores the value. It sets no dirty bit, requests no rebind, and
        // executeBindings never reads it.
        this.mImgPath = ImgPath;
    }
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentJavaLangStringNull = null;
        java.lang.String contentJavaLangString = mContent;

        // The mask 0x6 joins the content bit 0x2 and the refresh bit 0x4, and leaves out the
        // image-path bit 0x1. Example: setContent("hi") leaves the flags at 0x2, and 0x2 & 0x6 =
        // 0x2, so bindingText receives "hi". A null content is passed on as null.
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
