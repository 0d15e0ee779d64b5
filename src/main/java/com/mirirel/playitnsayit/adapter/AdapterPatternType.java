/*
 * Binds each pattern type row to a Lottie animation. The item's animation value is resolved to a
 * full local path through LocalDataHelper and bound as jsonPath, and the row's animation view is
 * passed to LottieAnimHelper together with the owning fragment.
 */
package com.mirirel.playitnsayit.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.mirirel.basemodule.BR;
import com.mirirel.playitnsayit.R;
import com.mirirel.playitnsayit.adapter.base.BaseDataBindingAdapter;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternType;
import com.mirirel.playitnsayit.helpers.LocalDataHelper;
import com.mirirel.playitnsayit.helpers.LottieAnimHelper;

import java.util.List;

/**
 * 模式类型列表RvAdapter
 */
public class AdapterPatternType extends BaseDataBindingAdapter<ItemPatternType> {

    /**
     * Fragment that owns the list. It is passed with each row's animation view to
     * LottieAnimHelper.setTag on every bind.
     */
    private final Fragment tag;
    public AdapterPatternType(int content, @Nullable List<ItemPatternType> dataModels, Fragment tag) {
        super(content, dataModels);
        this.tag = tag;
    }
    @Override
    protected void bindData(ViewDataBinding binding, ItemPatternType itemData) {
        binding.setVariable(BR.jsonPath, LocalDataHelper.getInstance().getFileFullPath( itemData.getAnimation()));
        LottieAnimationView lottieView = binding.getRoot().findViewById(R.id.pattern_type);
        LottieAnimHelper.setTag(tag, lottieView);
    }
}
