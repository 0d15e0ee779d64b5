/*
 * Declares the view fields and click-listener variable shared by the fragment_word_type bindings,
 * plus static factories that inflate or bind that layout through DataBindingUtil. A subclass
 * supplies the views to the constructor and implements setClickListener. The inflate overloads
 * without a parent pass a null root and attachToRoot false, and overloads without a component use
 * DataBindingUtil's default component.
 */
package com.mirirel.playitnsayit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirel.customview.LoopLottieView;
import com.mirirel.customview.SwimView;
import com.mirirel.playitnsayit.R;

public abstract class FragmentWordTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSentence;

  @NonNull
  public final LoopLottieView catAnim;

  @NonNull
  public final LoopLottieView crabAnim;

  /**
   * Guideline, Space and ConstraintLayout fields are marked Nullable because a layout may lack
   * them. FragmentWordTypeBindingImpl passes null for every one of them, so check for null before
   * use.
   */
  @Nullable
  public final Guideline crabB;

  @Nullable
  public final Guideline crabL;

  @Nullable
  public final Guideline crabT;

  @NonNull
  public final LoopLottieView dogAnim;

  @Nullable
  public final Guideline dogB;

  @Nullable
  public final Space dogSpaceL;

  @Nullable
  public final Space dogSpaceT;

  @NonNull
  public final LoopLottieView dolphinAnim;

  @Nullable
  public final Guideline lighthouseB;

  @Nullable
  public final Guideline lighthouseL;

  @Nullable
  public final Guideline lighthouseT;

  @Nullable
  public final Guideline listB;

  @Nullable
  public final Guideline listL;

  @Nullable
  public final Space listSpace;

  @Nullable
  public final Guideline listT;

  @NonNull
  public final View notchContent;

  @NonNull
  public final RecyclerView rvWords;

  @NonNull
  public final LoopLottieView starfishAnim;

  @Nullable
  public final Guideline starfishB;

  @Nullable
  public final Guideline starfishL;

  @Nullable
  public final Guideline starfishT;

  @NonNull
  public final SwimView swimView;

  @Nullable
  public final ConstraintLayout topLayout;

  /**
   * Written by the subclass's setClickListener and read back by getClickListener. The Bindable
   * annotation lets notifyPropertyChanged report changes to it under the clickListener id.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentWordTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSentence, LoopLottieView catAnim, LoopLottieView crabAnim, Guideline crabB,
      Guideline crabL, Guideline crabT, LoopLottieView dogAnim, Guideline dogB, Space dogSpaceL,
      Space dogSpaceT, LoopLottieView dolphinAnim, Guideline lighthouseB, Guideline lighthouseL,
      Guideline lighthouseT, Guideline listB, Guideline listL, Space listSpace, Guideline listT,
      View notchContent, RecyclerView rvWords, LoopLottieView starfishAnim, Guideline starfishB,
      Guideline starfishL, Guideline starfishT, SwimView swimView, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSentence = btnSentence;
    this.catAnim = catAnim;
    this.crabAnim = crabAnim;
    this.crabB = crabB;
    this.crabL = crabL;
    this.crabT = crabT;
    this.dogAnim = dogAnim;
    this.dogB = dogB;
    this.dogSpaceL = dogSpaceL;
    this.dogSpaceT = dogSpaceT;
    this.dolphinAnim = dolphinAnim;
    this.lighthouseB = lighthouseB;
    this.lighthouseL = lighthouseL;
    this.lighthouseT = lighthouseT;
    this.listB = listB;
    this.listL = listL;
    this.listSpace = listSpace;
    this.listT = listT;
    this.notchContent = notchContent;
    this.rvWords = rvWords;
    this.starfishAnim = starfishAnim;
    this.starfishB = starfishB;
    this.starfishL = starfishL;
    this.starfishT = starfishT;
    this.swimView = swimView;
    this.topLayout = topLayout;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implementations are expected to store the listener and schedule a rebind that attaches it to
   * the clickable views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static FragmentWordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // R.layout.fragment_word_type the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentWordTypeBinding>inflate(inflater, R.layout.fragment_word_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is inflated with no parent and not attached, so the caller must add
    // binding.getRoot() to a container.
    return DataBindingUtil.<FragmentWordTypeBinding>inflate(inflater, R.layout.fragment_word_type, null, false, component);
  }

  public static FragmentWordTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWordTypeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the binding that ViewDataBinding.bind returns for R.layout.fragment_word_type. The
    // view is expected to be the root of that layout.
    return (FragmentWordTypeBinding)bind(component, view, R.layout.fragment_word_type);
  }
}
