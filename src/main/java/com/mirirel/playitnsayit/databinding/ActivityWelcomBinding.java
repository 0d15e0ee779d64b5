/*
 * Abstract binding for the activity_welcom layout: a looping Lottie view, a progress bar, a
 * reminder text and four optional guidelines, each kept in a final field. It declares three
 * bindable variables, reminder message, click handler and progress, whose setters a subclass
 * implements and whose getters return the last value stored. Instances come from the inflate
 * overloads, through DataBindingUtil and the activity_welcom layout id, or from bind on an already
 * inflated root; overloads without a component pass the default one.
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

public abstract class ActivityWelcomBinding extends ViewDataBinding {
    /**
     * The four guidelines exist only in the sw600dp layout; the default variant passes null.
     */
    @Nullable
    public final androidx.constraintlayout.widget.Guideline animBottom;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline animLeft;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline animRight;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline animTop;
    @NonNull
    public final android.widget.ProgressBar loadProgress;
    @NonNull
    public final android.widget.TextView reminder;
    @NonNull
    public final com.mirirel.customview.LoopLottieView welcomeAnim;
    @Bindable
    protected String mRemindMsg;
    @Bindable
    protected View.OnClickListener mClickHandler;
    @Bindable
    protected Integer mProgress;

    /**
     * Guidelines may arrive as null, so code that reads animTop and the others must check for null
     * first.
     */
    protected ActivityWelcomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline animBottom
        , androidx.constraintlayout.widget.Guideline animLeft
        , androidx.constraintlayout.widget.Guideline animRight
        , androidx.constraintlayout.widget.Guideline animTop
        , android.widget.ProgressBar loadProgress
        , android.widget.TextView reminder
        , com.mirirel.customview.LoopLottieView welcomeAnim
        ) {
        super(bindingComponent, root, localFieldCount);
        this.animBottom = animBottom;
        this.animLeft = animLeft;
        this.animRight = animRight;
        this.animTop = animTop;
        this.loadProgress = loadProgress;
        this.reminder = reminder;
        this.welcomeAnim = welcomeAnim;
    }

    public abstract void setRemindMsg(@Nullable String RemindMsg);
    @Nullable
    public String getRemindMsg() {
        return mRemindMsg;
    }

    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler);
    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    /**
     * Progress is boxed, so a subclass has to decide what a null value means when applying it to
     * loadProgress.
     */
    public abstract void setProgress(@Nullable Integer Progress);
    @Nullable
    public Integer getProgress() {
        return mProgress;
    }
    @NonNull
    public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id resolves to whichever resource variant matches the device, which decides
        // whether the guideline fields are filled.
        return DataBindingUtil.<ActivityWelcomBinding>inflate(inflater, com.mirirel.playitnsayit.R.layout.activity_welcom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached root; the caller adds it to a window or parent.
        return DataBindingUtil.<ActivityWelcomBinding>inflate(inflater, com.mirirel.playitnsayit.R.layout.activity_welcom, null, false, bindingComponent);
    }
    public static ActivityWelcomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelcomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an activity_welcom layout; the cast assumes the binding
        // found or created for it is this type.
        return (ActivityWelcomBinding)bind(bindingComponent, view, com.mirirel.playitnsayit.R.layout.activity_welcom);
    }
}
