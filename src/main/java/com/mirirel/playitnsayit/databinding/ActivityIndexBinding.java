/*
 * Abstract binding for the activity_index layout, exposing its single ScrollableViewPager as a
 * final field. Callers get an instance through the inflate overloads, which inflate the layout and
 * let DataBindingUtil build the binding, or through bind, which attaches to a view already
 * inflated from that layout. Overloads without a DataBindingComponent delegate to the ones with
 * one, passing DataBindingUtil.getDefaultComponent().
 */
package com.mirirel.playitnsayit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIndexBinding extends ViewDataBinding {
    @NonNull
    public final com.mirirel.customview.ScrollableViewPager pageContainer;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * pageContainer is set once here and never reassigned.
     */
    protected ActivityIndexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.mirirel.customview.ScrollableViewPager pageContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.pageContainer = pageContainer;
    }
    @NonNull
    public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityIndexBinding>inflate(inflater, com.mirirel.playitnsayit.R.layout.activity_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the caller must add the returned root view to a
        // hierarchy itself.
        return DataBindingUtil.<ActivityIndexBinding>inflate(inflater, com.mirirel.playitnsayit.R.layout.activity_index, null, false, bindingComponent);
    }
    public static ActivityIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an activity_index layout; the cast assumes the binding
        // found or created for it is this type.
        return (ActivityIndexBinding)bind(bindingComponent, view, com.mirirel.playitnsayit.R.layout.activity_index);
    }
}
