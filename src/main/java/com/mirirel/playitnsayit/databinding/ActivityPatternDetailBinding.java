/*
 * Typed view holder for the pattern detail layout, with one variable: a click handler. Each view
 * the layout exposes gets a final field, set once by the constructor. The static inflate and bind
 * methods create or attach an instance for the activity_pattern_detail layout, delegating to
 * DataBindingUtil with the default component unless one is given. This class only stores and
 * returns the handler; the concrete subclass applies it to views.
 */
package com.mirirel.playitnsayit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mirirel.customview.TextViewGroup;
import com.mirirel.playitnsayit.R;

public abstract class ActivityPatternDetailBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClickHandler;
    @Nullable
    public final Guideline backLeft;
    @Nullable
    public final Guideline backT;
    /**
     * Back button, the only view whose click listener the binding sets.
     */
    @NonNull
    public final ImageView btnBack;
    @Nullable
    public final Guideline bubble1B;
    @Nullable
    public final Guideline bubble1R;
    @Nullable
    public final Guideline bubble2B;
    @Nullable
    public final Guideline bubble2L;
    @Nullable
    public final Guideline bubble2R;
    @Nullable
    public final Guideline bubble3B;
    @Nullable
    public final Guideline bubble3L;
    @NonNull
    public final LottieAnimationView bubbleThree;
    @NonNull
    public final LottieAnimationView bubbleTwo;
    @NonNull
    public final LottieAnimationView bubbleone;
    @Nullable
    public final Guideline imgL;
    @Nullable
    public final Guideline listB;
    @Nullable
    public final Guideline listL;
    @Nullable
    public final Guideline listR;
    @Nullable
    public final Guideline listT;
    @NonNull
    public final View notchContent;
    @Nullable
    public final Guideline padB;
    @Nullable
    public final Guideline padL;
    @Nullable
    public final Guideline padR;
    @Nullable
    public final Guideline padT;
    @NonNull
    public final ImageView patternMark;
    @NonNull
    public final RecyclerView sentences;
    @NonNull
    public final TextViewGroup subTitle;
    @Nullable
    public final Guideline tgB;
    @Nullable
    public final Guideline tgL;
    @Nullable
    public final Guideline tgR;
    @Nullable
    public final Guideline tgT;
    /**
     * Takes every view in the same order as the fields. localFieldCount is the number of
     * observable fields the binding watches, and the subclass passes 0.
     */
    protected ActivityPatternDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount, androidx.constraintlayout.widget.Guideline backLeft, androidx.constraintlayout.widget.Guideline backT, android.widget.ImageView btnBack, androidx.constraintlayout.widget.Guideline bubble1B, androidx.constraintlayout.widget.Guideline bubble1R, androidx.constraintlayout.widget.Guideline bubble2B, androidx.constraintlayout.widget.Guideline bubble2L, androidx.constraintlayout.widget.Guideline bubble2R, androidx.constraintlayout.widget.Guideline bubble3B, androidx.constraintlayout.widget.Guideline bubble3L, com.airbnb.lottie.LottieAnimationView bubbleThree, com.airbnb.lottie.LottieAnimationView bubbleTwo, com.airbnb.lottie.LottieAnimationView bubbleone, androidx.constraintlayout.widget.Guideline imgL, androidx.constraintlayout.widget.Guideline listB, androidx.constraintlayout.widget.Guideline listL, androidx.constraintlayout.widget.Guideline listR, androidx.constraintlayout.widget.Guideline listT, android.view.View notchContent, androidx.constraintlayout.widget.Guideline padB, androidx.constraintlayout.widget.Guideline padL, androidx.constraintlayout.widget.Guideline padR, androidx.constraintlayout.widget.Guideline padT, android.widget.ImageView patternMark, androidx.recyclerview.widget.RecyclerView sentences, com.mirirel.customview.TextViewGroup subTitle, androidx.constraintlayout.widget.Guideline tgB, androidx.constraintlayout.widget.Guideline tgL, androidx.constraintlayout.widget.Guideline tgR, androidx.constraintlayout.widget.Guideline tgT) {
        super(bindingComponent, root, localFieldCount);
        this.backLeft = backLeft;
        this.backT = backT;
        this.btnBack = btnBack;
        this.bubble1B = bubble1B;
        this.bubble1R = bubble1R;
        this.bubble2B = bubble2B;
        this.bubble2L = bubble2L;
        this.bubble2R = bubble2R;
        this.bubble3B = bubble3B;
        this.bubble3L = bubble3L;
        this.bubbleThree = bubbleThree;
        this.bubbleTwo = bubbleTwo;
        this.bubbleone = bubbleone;
        this.imgL = imgL;
        this.listB = listB;
        this.listL = listL;
        this.listR = listR;
        this.listT = listT;
        this.notchContent = notchContent;
        this.padB = padB;
        this.padL = padL;
        this.padR = padR;
        this.padT = padT;
        this.patternMark = patternMark;
        this.sentences = sentences;
        this.subTitle = subTitle;
        this.tgB = tgB;
        this.tgL = tgL;
        this.tgR = tgR;
        this.tgT = tgT;
    }
    /**
     * Abstract, so the subclass can also mark its dirty bit and request a rebind when the handler
     * changes.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);
    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
    /**
     * Inflates activity_pattern_detail under root using the default binding component. The view is
     * attached only if attachToRoot is true.
     */
    @NonNull
    public static ActivityPatternDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parented inflate overloads all end here. bindingComponent may be null.
     */
    @NonNull
    public static ActivityPatternDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ActivityPatternDetailBinding>inflate(inflater, R.layout.activity_pattern_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPatternDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root.
     */
    @NonNull
    public static ActivityPatternDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ActivityPatternDetailBinding>inflate(inflater, R.layout.activity_pattern_detail, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityPatternDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id so the binding matching activity_pattern_detail is created for the
     * view. The cast relies on the view coming from that layout.
     */
    public static ActivityPatternDetailBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPatternDetailBinding)bind(bindingComponent, view, R.layout.activity_pattern_detail);
    }
}
