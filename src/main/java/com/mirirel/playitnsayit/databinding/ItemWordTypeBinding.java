/*
 * Abstract binding for the item_word_type layout: typeIcon is its only view, and a subclass
 * applies the imagePath variable to it. The inflate overloads inflate item_word_type through
 * DataBindingUtil, and bind attaches to a view already inflated from that layout; overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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
 * Base for item_word_type bindings: one image whose picture comes from imagePath.
 */
public abstract class ItemWordTypeBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView typeIcon;

  @Bindable
  protected String mImagePath;

  protected ItemWordTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeIcon = typeIcon;
  }

  public abstract void setImagePath(@Nullable String imagePath);

  @Nullable
  public String getImagePath() {
    return mImagePath;
  }

  @NonNull
  public static ItemWordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the view
    // comes back unattached.
    return DataBindingUtil.<ItemWordTypeBinding>inflate(inflater, R.layout.item_word_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must attach the returned view itself.
    return DataBindingUtil.<ItemWordTypeBinding>inflate(inflater, R.layout.item_word_type, null, false, bindingComponent);
  }

  public static ItemWordTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWordTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be an item_word_type root, and the cast assumes the binding found or created
    // for it is this type.
    return (ItemWordTypeBinding)bind(bindingComponent, view, R.layout.item_word_type);
  }
}
