/*
 * Declares the typed handle for the item_sentence layout. Its one exposed view is a looping
 * animated button, and it holds a bindable sentence string. The static inflate overloads create
 * the layout through DataBindingUtil, filling in the default component when none is supplied. bind
 * wraps a view already inflated from the layout. setSentence is abstract, so the subclass for the
 * current layout variant decides how the sentence reaches the button.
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

import com.mirirel.customview.LoopLottieButton;
import com.mirirel.playitnsayit.R;

public abstract class ItemSentenceBinding extends ViewDataBinding {
  @NonNull
  public final LoopLottieButton sentenceBtn;

  @Bindable
  protected String mSentence;

  protected ItemSentenceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LoopLottieButton sentenceBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sentenceBtn = sentenceBtn;
  }

  public abstract void setSentence(@Nullable String sentence);

  @Nullable
  public String getSentence() {
    return mSentence;
  }

  @NonNull
  public static ItemSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSentenceBinding>inflate(inflater, R.layout.item_sentence, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent is null and attach is false, so the caller must add the returned root to a parent
    // itself.
    return DataBindingUtil.<ItemSentenceBinding>inflate(inflater, R.layout.item_sentence, null, false, bindingComponent);
  }

  public static ItemSentenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSentenceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed here lets DataBindingUtil create the implementation that matches the
    // view's layout variant.
    return (ItemSentenceBinding)bind(bindingComponent, view, R.layout.item_sentence);
  }
}
