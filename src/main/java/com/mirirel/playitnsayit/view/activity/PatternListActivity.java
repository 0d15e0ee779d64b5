/*
 * Lists the pattern cards of one pattern type, named by the title extra, in a two-row horizontal
 * grid under a Lottie header built from a JSON file in local data. The animation path is read in
 * initVariable and used in onBinded. The cards come from the view model into the adapter's list,
 * and tapping a card opens its detail screen by the card's title.
 */
package com.mirirel.playitnsayit.view.activity;

import android.content.Context;
import android.content.Intent;
import android.util.JsonReader;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirirel.basemodule.utils.JsonUrils;
import com.mirirel.customview.LottieImageDelegate;
import com.mirirel.playitnsayit.R;
import com.mirirel.playitnsayit.adapter.AdapterPatternList;
import com.mirirel.playitnsayit.databinding.ActivityPatternListBinding;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternCard;
import com.mirirel.playitnsayit.helpers.LocalDataHelper;
import com.mirirel.playitnsayit.view.activity.base.BaseNotchActivity;
import com.mirirel.playitnsayit.viewmodel.ViewModelPatternCards;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PatternListActivity extends BaseNotchActivity<ActivityPatternListBinding, ViewModelPatternCards> implements BaseQuickAdapter.OnItemClickListener {
    private static final String ANIMATION = "animation";
    private static final String KEY_TITLE = "title";

    /**
     * The title selects the cards; the animation value is a path that LocalDataHelper later
     * resolves to a full file path.
     */
    public static void startActivity(Context app, String title, String animation) {
        Intent intent = new Intent(app, PatternListActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(ANIMATION, animation);
        app.startActivity(intent);
    }

    private String animation;
    private AdapterPatternList mAdapter;

    private List<ItemPatternCard> patterns = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_pattern_list;
    }

    @Override
    protected void initVariable() {
        animation = getIntent().getStringExtra(ANIMATION);
        super.initVariable();
    }

    @Override
    public void onBinded(ActivityPatternListBinding binding) {
        mAdapter = new AdapterPatternList(R.layout.item_pattern, patterns);
        // Items animate in when they first appear, and with isFirstOnly(true) rows scrolled back
        // into view are not animated again.
        mAdapter.openLoadAnimation();
        mAdapter.isFirstOnly(true);
        binding.patternList.setAdapter(mAdapter);
        binding.setClickHandler(this);
        binding.patternList.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.HORIZONTAL, false));
        mAdapter.setOnItemClickListener(this);
        // Lottie images are loaded through a delegate from the images folder under local data, and
        // the delegate is set before the animation.
        String imagesFolder = LocalDataHelper.getInstance().getFileFullPath("animation/images/");
        binding.patternTypeMark.setImageAssetDelegate(new LottieImageDelegate(new File(imagesFolder)));
        String fileFullPath = LocalDataHelper.getInstance().getFileFullPath(animation);
        JsonReader reader = JsonUrils.jsonFileToReader(fileFullPath);
        // If the JSON file cannot be turned into a reader the header stays empty; the full file
        // path also serves as Lottie's cache key.
        if (null != reader) {
            binding.patternTypeMark.setAnimation(reader, fileFullPath);
        }
    }

    @Override
    public void onViewModelInitialized(ViewModelPatternCards viewModel) {
        viewModel.getData(getIntent().getStringExtra(KEY_TITLE)).observe(this, new Observer<List<ItemPatternCard>>() {
            @Override
            public void onChanged(List<ItemPatternCard> cards) {
                patterns.clear();
                patterns.addAll(cards);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every click finishes the activity, whatever view was clicked.
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen keyed by the card's title, which it uses to look up the
        // sentences.
        PatternDetailActivity.startActivity(this, patterns.get(position).getTitle());
    }
}
