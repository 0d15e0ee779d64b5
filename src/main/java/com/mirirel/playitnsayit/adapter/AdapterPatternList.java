package com.mirirel.playitnsayit.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirel.basemodule.BR;
import com.mirirel.playitnsayit.adapter.base.BaseDataBindingAdapter;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternCard;

import java.util.List;

/**
 * pattern card列表RvAdapter
 */
public class AdapterPatternList extends BaseDataBindingAdapter<ItemPatternCard> {
    public AdapterPatternList(int content, @Nullable List<ItemPatternCard> dataModels) {
        super(content, dataModels);
    }
    @Override
    protected void bindData(ViewDataBinding binding, ItemPatternCard itemData) {
        // Only the card title reaches the layout, as BR.content; no other field is bound here.
        binding.setVariable(BR.content, itemData.getTitle());
    }
}
