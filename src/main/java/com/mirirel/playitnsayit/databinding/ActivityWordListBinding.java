/*
 * Declares the views and two bindable values, a click listener and a title string, shared by the
 * word-list layout's binding subclasses, and offers static factories that inflate or bind
 * R.layout.activity_word_list through DataBindingUtil. Subclasses pass the views they find to the
 * constructor and implement the two setters; the getters only return what a setter last stored, or
 * null before any set. Factory overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mirirel.playitnsayit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWordListBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClickHandler;

    /**
     * Subclasses store the listener, mark its dirty bit and request a rebind; the listener reaches
     * btnBack during the next binding pass.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler);
    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
    @Nullable
    public final androidx.constraintlayout.widget.Guideline backLeft;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline backT;
    /**
     * Non-null in both subclasses, which pass the view found in slot 1.
     */
    @NonNull
    public final android.widget.ImageView btnBack;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline listB;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline listL;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline listR;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline listT;
    /**
     * Binding passes never write to this list; it is exposed only so that callers can configure
     * it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notchContent;
    @NonNull
    public final android.widget.TextView title;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline titleT;
    @Bindable
    protected String mTitle;

    /**
     * Subclasses store the string and request a rebind that writes it into the title TextView.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Only stores references; localFieldCount goes to ViewDataBinding, and both subclasses pass 0.
     */
    protected ActivityWordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline backLeft
        , androidx.constraintlayout.widget.Guideline backT
        , android.widget.ImageView btnBack
        , androidx.constraintlayout.widget.Guideline listB
        , androidx.constraintlayout.widget.Guideline listL
        , androidx.constraintlayout.widget.Guideline listR
        , androidx.constraintlayout.widget.Guideline listT
        , androidx.recyclerview.widget.RecyclerView notchContent
        , android.widget.TextView title
        , androidx.constraintlayout.widget.Guideline titleT
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backLeft = backLeft;
        this.backT = backT;
        this.btnBack = btnBack;
        this.listB = listB;
        this.listL = listL;
        this.listR = listR;
        this.listT = listT;
        this.notchContent = notchContent;
        this.title = title;
        this.titleT = titleT;
    }
    @NonNull
    public static ActivityWordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent of the
        // inflated view.
        return DataBindingUtil.<ActivityWordListBinding>inflate(inflater, com.mirirel.playitnsayit.R.layout.activity_word_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated root is not attached and
        // gets no layout params from a parent.
        return DataBindingUtil.<ActivityWordListBinding>inflate(inflater, com.mirirel.playitnsayit.R.layout.activity_word_list, null, false, bindingComponent);
    }
    public static ActivityWordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWordListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of an inflated activity_word_list layout for the cast to
        // this type to hold.
        return (ActivityWordListBinding)bind(bindingComponent, view, com.mirirel.playitnsayit.R.layout.activity_word_list);
    }
}
