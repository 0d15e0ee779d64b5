/*
 * Declares the view references and the single bindable value, a click listener, for the
 * fragment_scentence_pattern layout, plus static factories that inflate or bind that layout
 * through DataBindingUtil. The layout holds several LoopLottieView animations, guidelines that
 * place them, a Space, a nested ConstraintLayout, an image button, a RecyclerView and a plain
 * View. The constructor only stores the views a subclass finds. Fields marked @Nullable may be
 * null and need a check before use, while the @NonNull ones are expected in every variant.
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

public abstract class FragmentScentencePatternBinding extends ViewDataBinding {
    /**
     * Holds the listener that a subclass setter stores; getClickHandler returns it unchanged, and
     * it is null until first set.
     */
    @Bindable
    protected View.OnClickListener mClickHandler;

    /**
     * Subclasses store the listener, mark it dirty and request a rebind; which views receive it is
     * up to the subclass.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler);
    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
    @NonNull
    public final com.mirirel.customview.LoopLottieView anchorAnim;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline anchorB;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline anchorL;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline anchorT;
    @Nullable
    public final android.widget.Space animContainerT;
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout animLayout;
    @NonNull
    public final com.mirirel.customview.LoopLottieView boatAnim;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline boatGuideBottom;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline boatGuideLeft;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline btnL;
    /**
     * A non-null image button, so a listener can be attached to it directly.
     */
    @NonNull
    public final android.widget.ImageView btnSentencePattern;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline btnT;
    @NonNull
    public final com.mirirel.customview.LoopLottieView chestAnim;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline chestB;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline chestL;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline chestT;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline crab2B;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline crab2L;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline crab2T;
    @NonNull
    public final com.mirirel.customview.LoopLottieView crabAnim1;
    @NonNull
    public final com.mirirel.customview.LoopLottieView crabAnim2;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline crabB;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline crabL;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline crabT;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline lifeRingB;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline lifeRingL;
    @NonNull
    public final com.mirirel.customview.LoopLottieView liferingAnim;
    /**
     * Typed as a plain View here, although ActivityWordListBinding declares a field of the same
     * name as a RecyclerView; the two are unrelated.
     */
    @NonNull
    public final android.view.View notchContent;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline notchT;
    /**
     * The non-null list of sentence patterns; no binding pass in this class sets its adapter or
     * content.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sentencePatterns;
    @NonNull
    public final com.mirirel.customview.LoopLottieView starfishAnim;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline starfishL;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline starfishT;
    @NonNull
    public final com.mirirel.customview.LoopLottieView wheelAnim;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline wheelB;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline wheelL;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline wheelT;

    /**
     * Parameters come in alphabetical order of field name and must match the order of arguments a
     * subclass passes; a mismatch assigns a view to the wrong field or fails at the subclass's
     * cast.
     */
    protected FragmentScentencePatternBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.mirirel.customview.LoopLottieView anchorAnim
        , androidx.constraintlayout.widget.Guideline anchorB
        , androidx.constraintlayout.widget.Guideline anchorL
        , androidx.constraintlayout.widget.Guideline anchorT
        , android.widget.Space animContainerT
        , androidx.constraintlayout.widget.ConstraintLayout animLayout
        , com.mirirel.customview.LoopLottieView boatAnim
        , androidx.constraintlayout.widget.Guideline boatGuideBottom
        , androidx.constraintlayout.widget.Guideline boatGuideLeft
        , androidx.constraintlayout.widget.Guideline btnL
        , android.widget.ImageView btnSentencePattern
        , androidx.constraintlayout.widget.Guideline btnT
        , com.mirirel.customview.LoopLottieView chestAnim
        , androidx.constraintlayout.widget.Guideline chestB
        , androidx.constraintlayout.widget.Guideline chestL
        , androidx.constraintlayout.widget.Guideline chestT
        , androidx.constraintlayout.widget.Guideline crab2B
        , androidx.constraintlayout.widget.Guideline crab2L
        , androidx.constraintlayout.widget.Guideline crab2T
        , com.mirirel.customview.LoopLottieView crabAnim1
        , com.mirirel.customview.LoopLottieView crabAnim2
        , androidx.constraintlayout.widget.Guideline crabB
        , androidx.constraintlayout.widget.Guideline crabL
        , androidx.constraintlayout.widget.Guideline crabT
        , androidx.constraintlayout.widget.Guideline lifeRingB
        , androidx.constraintlayout.widget.Guideline lifeRingL
        , com.mirirel.customview.LoopLottieView liferingAnim
        , android.view.View notchContent
        , androidx.constraintlayout.widget.Guideline notchT
        , androidx.recyclerview.widget.RecyclerView sentencePatterns
        , com.mirirel.customview.LoopLottieView starfishAnim
        , androidx.constraintlayout.widget.Guideline starfishL
        , androidx.constraintlayout.widget.Guideline starfishT
        , com.mirirel.customview.LoopLottieView wheelAnim
        , androidx.constraintlayout.widget.Guideline wheelB
        , androidx.constraintlayout.widget.Guideline wheelL
        , androidx.constraintlayout.widget.Guideline wheelT
        ) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.anchorAnim = anchorAnim;
        this.anchorB = anchorB;
        this.anchorL = anchorL;
        this.anchorT = anchorT;
        this.animContainerT = animContainerT;
        this.animLayout = animLayout;
        this.boatAnim = boatAnim;
        this.boatGuideBottom = boatGuideBottom;
        this.boatGuideLeft = boatGuideLeft;
        this.btnL = btnL;
        this.btnSentencePattern = btnSentencePattern;
        this.btnT = btnT;
        this.chestAnim = chestAnim;
        this.chestB = chestB;
        this.chestL = chestL;
        this.chestT = chestT;
        this.crab2B = crab2B;
        this.crab2L = crab2L;
        this.crab2T = crab2T;
        this.crabAnim1 = crabAnim1;
        this.crabAnim2 = crabAnim2;
        this.crabB = crabB;
        this.crabL = crabL;
        this.crabT = crabT;
        this.lifeRingB = lifeRingB;
        this.lifeRingL = lifeRingL;
        this.liferingAnim = liferingAnim;
        this.notchContent = notchContent;
        this.notchT = notchT;
        this.sentencePatterns = sentencePatterns;
        this.starfishAnim = starfishAnim;
        this.starfishL = starfishL;
        this.starfishT = starfishT;
        this.wheelAnim = wheelAnim;
        this.wheelB = wheelB;
        this.wheelL = wheelL;
        this.wheelT = wheelT;
    }
    @NonNull
    public static FragmentScentencePatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app has set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScentencePatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks which binding class DataBindingUtil builds, and the result is
        // returned as this abstract type.
        return DataBindingUtil.<FragmentScentencePatternBinding>inflate(inflater, com.mirirel.playitnsayit.R.layout.fragment_scentence_pattern, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentScentencePatternBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default component as the other convenience overload, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScentencePatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return DataBindingUtil.<FragmentScentencePatternBinding>inflate(inflater, com.mirirel.playitnsayit.R.layout.fragment_scentence_pattern, null, false, bindingComponent);
    }
    public static FragmentScentencePatternBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentScentencePatternBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of an inflated fragment_scentence_pattern layout; the cast
        // assumes the binding built for it extends this class.
        return (FragmentScentencePatternBinding)bind(bindingComponent, view, com.mirirel.playitnsayit.R.layout.fragment_scentence_pattern);
    }
}
