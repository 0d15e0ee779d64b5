/*
 * Declares the typed handle for the item_sentence_type layout. It exposes one plain view and a
 * bindable path string, read back through getJsonPath. The inflate overloads create the layout
 * through DataBindingUtil, supplying the default component when the caller gives none. The bind
 * overloads attach to a view already inflated from that layout. setJsonPath is abstract, so how
 * the path reaches patternType rests with the subclass for the active layout variant.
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

public abstract class ItemSentenceTypeBinding extends ViewDataBinding {
  /**
   * This is typed only as View, so callers that need a specific widget must cast it.
   */
  @NonNull
  public final View patternType;

  @Bindable
  protected String mJsonPath;

  protected ItemSentenceTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View patternType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.patternType = patternType;
  }

  @Nullable
  public String getJsonPath() {
    return mJsonPath;
  }

  public abstract void setJsonPath(@Nullable String path);

  @NonNull
  public static ItemSentenceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach) {
    // Delegates with the default component. attach is passed through unchanged.
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSentenceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemSentenceTypeBinding>inflate(inflater, com.mirirel.playitnsayit.R.layout.item_sentence_type, root, attach, component);
  }

  @NonNull
  public static ItemSentenceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSentenceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attach is false, so the caller must add the returned root to a parent
    // itself.
    return DataBindingUtil.<ItemSentenceTypeBinding>inflate(inflater, com.mirirel.playitnsayit.R.layout.item_sentence_type, null, false, component);
  }

  public static ItemSentenceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSentenceTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from item_sentence_type.
    return (ItemSentenceTypeBinding)bind(component, view, com.mirirel.playitnsayit.R.layout.item_sentence_type);
  }
}
