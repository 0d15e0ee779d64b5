/*
 * Binds each pattern sentence's text into its row and tints the row's looping Lottie button with
 * one of three fixed colors, chosen by the item's position in the adapter's data.
 */
package com.mirirel.playitnsayit.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirel.basemodule.BR;
import com.mirirel.customview.LoopLottieButton;
import com.mirirel.playitnsayit.R;
import com.mirirel.playitnsayit.adapter.base.BaseDataBindingAdapter;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternSentence;

import java.util.List;

/**
 * 模式句子列表RvAdapter
 */
public class AdapterPatternDetail extends BaseDataBindingAdapter<ItemPatternSentence> {
    private final int[] colors = {Color.parseColor("#FCF034"),Color.parseColor("#1BFB9F"),Color.parseColor("#FE7660")};
    public AdapterPatternDetail(int content, @Nullable List<ItemPatternSentence> dataModels) {
        super(content, dataModels);
    }
    @Override
    protected void bindData(ViewDataBinding binding, ItemPatternSentence itemPatternSentence) {
        binding.setVariable(BR.sentence, itemPatternSentence.getSentence());
        // The position is looked up in the data list rather than passed in. With three colors,
        // items 0, 3 and 6 share the first color, items 1 and 4 share the second, and so on.
        int position = getData().indexOf(itemPatternSentence);
        LoopLottieButton btn = binding.getRoot().findViewById(R.id.sentenceBtn);
        btn.setTextColor(colors[position%3]);
    }
}
