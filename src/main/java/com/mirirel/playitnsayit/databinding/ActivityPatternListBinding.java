/*
 * Abstract binding for the activity_pattern_list layout: a back button, a notch view, a
 * RecyclerView of patterns and a Lottie animation view, each kept in a final field. It also holds
 * one bindable variable, the click handler, which a subclass stores and applies when it rebinds.
 * Instances come from the inflate overloads, which inflate the layout through DataBindingUtil, or
 * from bind on an already inflated root; overloads without a component pass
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

public abstract class ActivityPatternListBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClickHandler;

    /**
     * Implementations store mClickHandler and schedule a rebind that sets it on the back button.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler);
    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.view.View notchContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView patternList;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView patternTypeMark;

    /**
     * The views arrive already located by the subclass; this constructor only passes the
     * observed-field count up and keeps the references.
     */
    protected ActivityPatternListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView btnBack
        , android.view.View notchContent
        , androidx.recyclerview.widget.RecyclerView patternList
        , com.airbnb.lottie.LottieAnimationView patternTypeMark
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.notchContent = notchContent;
        this.patternList = patternList;
        this.patternTypeMark = patternTypeMark;
    }
    @NonNull
    public static ActivityPatternListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPatternListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params and the view comes back unattached.
        return DataBindingUtil.<ActivityPatternListBinding>inflate(inflater, com.mirirel.playitnsayit.R.layout.activity_pattern_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPatternListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPatternListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root is detached and the caller must add it.
        return DataBindingUtil.<ActivityPatternListBinding>inflate(inflater, com.mirirel.playitnsayit.R.layout.activity_pattern_list, null, false, bindingComponent);
    }
    public static ActivityPatternListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPatternListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding ViewDataBinding.bind finds or creates for the view; the view must be
        // the root of an activity_pattern_list layout.
        return (ActivityPatternListBinding)bind(bindingComponent, view, com.mirirel.playitnsayit.R.layout.activity_pattern_list);
    }
}
