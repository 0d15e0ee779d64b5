/*
 * Lists word types in rows built from a caller-supplied layout and list. Each row gets just its
 * type's icon value, unchanged, as the imagePath variable.
 */
package com.mirirel.playitnsayit.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirel.basemodule.BR;
import com.mirirel.playitnsayit.adapter.base.BaseDataBindingAdapter;
import com.mirirel.playitnsayit.entity.word.ItemWordType;

import java.util.List;

/**
 * 单词类型列表RvAdapter
 */
public class AdapterWordType extends BaseDataBindingAdapter<ItemWordType> {
    public AdapterWordType(int content, @Nullable List<ItemWordType> dataModels) {
        super(content, dataModels);
    }
    @Override
    protected void bindData(ViewDataBinding binding, ItemWordType itemData) {
        // The icon value is bound unchanged as BR.imagePath; no path is resolved here.
        binding.setVariable(BR.imagePath, itemData.getIcon());
    }
}
