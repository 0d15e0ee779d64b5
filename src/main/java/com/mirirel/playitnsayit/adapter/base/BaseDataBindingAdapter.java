/*
 * Makes BaseQuickAdapter rows data-binding aware for the list adapters. getItemView inflates each
 * row with DataBindingUtil and stores the binding on the row view under a tag id. The view holder
 * reads it back from that tag, and convert passes it to the subclass's bindData.
 */
package com.mirirel.playitnsayit.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirirel.playitnsayit.R;

import java.util.List;

public abstract class BaseDataBindingAdapter<T> extends BaseQuickAdapter<T, BaseDataBindingAdapter.BaseDatabindingViewHolder> {

    public BaseDataBindingAdapter(int content, @Nullable List<T> dataModels) {
        super(content, dataModels);
    }

    protected abstract void bindData(ViewDataBinding binding, T itemData);

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without data binding yields null here. It then falls back to plain inflation
        // with no binding tag, so getBinding returns null for such rows.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected void convert(BaseDatabindingViewHolder holder, T itemData) {
        ViewDataBinding binding = holder.getBinding();
        bindData(binding, itemData);
        // Applies the variables set in bindData immediately rather than on the next frame, so a
        // recycled row never shows the previous item's values.
        binding.executePendingBindings();
    }

    public static class BaseDatabindingViewHolder extends BaseViewHolder {
        public BaseDatabindingViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
