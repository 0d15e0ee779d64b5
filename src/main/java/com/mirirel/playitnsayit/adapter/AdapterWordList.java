/*
 * Shows word cards in rows whose layout id and initial list come from the caller. Only each card's
 * icon value is bound, as given, to the layout variable imagePath.
 */
package com.mirirel.playitnsayit.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirel.basemodule.BR;
import com.mirirel.playitnsayit.adapter.base.BaseDataBindingAdapter;
import com.mirirel.playitnsayit.entity.word.ItemWordCard;

import java.util.List;

/**
 * 单词card列表RvAdapter
 */
public class AdapterWordList extends BaseDataBindingAdapter<ItemWordCard> {
    public AdapterWordList(int content, @Nullable List<ItemWordCard> dataModels) {
        super(content, dataModels);
    }
    @Override
    protected void bindData(ViewDataBinding binding, ItemWordCard itemData) {
        // The icon value is bound unchanged as BR.imagePath; no path is resolved here.
        binding.setVariable(BR.imagePath, itemData.getIcon());
    }
}
