/*
 * Declares the typed handle for the item_pattern layout. It holds an optional background image
 * view, a text group view, and two bindable strings: an image path and content text. The inflate
 * overloads build the view tree through DataBindingUtil, using the default component when none is
 * given. bind attaches to a view already inflated from that layout. The setters are abstract, so
 * each subclass decides which values reach the views.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirirel.customview.TextViewGroup;
import com.mirirel.playitnsayit.R;

public abstract class ItemPatternBinding extends ViewDataBinding {
  /**
   * This is null when the layout variant in use has no such view, so callers must check it before
   * use.
   */
  @Nullable
  public final SimpleDraweeView back;

  @NonNull
  public final TextViewGroup content;

  @Bindable
  protected String mImgPath;

  @Bindable
  protected String mContent;

  protected ItemPatternBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView back, TextViewGroup content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
  }

  public abstract void setImgPath(@Nullable String imgPath);

  @Nullable
  public String getImgPath() {
    return mImgPath;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ItemPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemPatternBinding>inflate(inflater, R.layout.item_pattern, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must add the returned root to a parent itself.
    return DataBindingUtil.<ItemPatternBinding>inflate(inflater, R.layout.item_pattern, null, false, bindingComponent);
  }

  public static ItemPatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPatternBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed here lets DataBindingUtil create the implementation that matches the
    // view's layout variant.
    return (ItemPatternBinding)bind(bindingComponent, view, R.layout.item_pattern);
  }
}
