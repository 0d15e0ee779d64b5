/*
 * Abstract binding for the item_word layout: wordIcon is its only view, and a subclass applies the
 * imagePath variable to it. The inflate overloads build the binding by inflating item_word through
 * DataBindingUtil, and bind attaches to a view already inflated from that layout; overloads
 * without a component use the default one.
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
import com.mirirel.playitnsayit.R;

/**
 * Base for item_word bindings: one image whose picture comes from imagePath.
 */
public abstract class ItemWordBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView wordIcon;

  @Bindable
  protected String mImagePath;

  protected ItemWordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView wordIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordIcon = wordIcon;
  }

  public abstract void setImagePath(@Nullable String imagePath);

  @Nullable
  public String getImagePath() {
    return mImagePath;
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the view
    // is returned unattached.
    return DataBindingUtil.<ItemWordBinding>inflate(inflater, R.layout.item_word, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the caller must add the returned view itself.
    return DataBindingUtil.<ItemWordBinding>inflate(inflater, R.layout.item_word, null, false, bindingComponent);
  }

  public static ItemWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be an item_word root, and the cast assumes the binding found or created for it
    // is this type.
    return (ItemWordBinding)bind(bindingComponent, view, R.layout.item_word);
  }
}
