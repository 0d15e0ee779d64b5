package com.mirirel.playitnsayit.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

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
        // Only the card title reaches the layout, through data-binding variable id 11; no other
        // field is bound here.
        binding.setVariable(11, itemData.getTitle());
    }
}
