/*
 * Shows the sentences of one pattern card, chosen by the title in the launching intent, in a
 * sideways-scrolling three-row grid. The title is read in initVariable and then used for the
 * rotated subtitle and to ask the view model for the sentences. Those sentences are copied into
 * the list the adapter displays. Tapping a sentence breaks its button out of its looping animation
 * and plays the sentence's voice file, resolved through LocalDataHelper.
 */
package com.mirirel.playitnsayit.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirirel.customview.LoopLottieButton;
import com.mirirel.playitnsayit.R;
import com.mirirel.playitnsayit.Reader;
import com.mirirel.playitnsayit.adapter.AdapterPatternDetail;
import com.mirirel.playitnsayit.databinding.ActivityPatternDetailBinding;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternSentence;
import com.mirirel.playitnsayit.helpers.LocalDataHelper;
import com.mirirel.playitnsayit.view.activity.base.BaseNotchActivity;
import com.mirirel.playitnsayit.viewmodel.ViewModelPatternDetail;
import com.mirirel.wordsreader.DefaultWordsReader;
import com.mirirel.wordsreader.SimpleReaderCallback;

import java.util.ArrayList;
import java.util.List;

public class PatternDetailActivity extends BaseNotchActivity<ActivityPatternDetailBinding, ViewModelPatternDetail> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Intent extra key for the card title: startActivity writes it and initVariable reads it back.
     */
    private static final String KEY_TITLE = "title";

    public static void startActivity(Context app, String title) {
        Intent intent = new Intent(app, PatternDetailActivity.class);
        intent.putExtra(KEY_TITLE, title);
        app.startActivity(intent);
    }

    private String title;
    /**
     * Final list shared with the adapter; the observer clears and refills it so the adapter sees
     * the new rows without being rebuilt.
     */
    private final List<ItemPatternSentence> sentences = new ArrayList<>();
    private AdapterPatternDetail mAdapter;
    private Reader wordsReader;

    @Override
    public int layoutId() {
        return R.layout.activity_pattern_detail;
    }

    @Override
    protected void initVariable() {
        title = getIntent().getStringExtra(KEY_TITLE);
        // Builds the reader that plays sentence audio, with caching off and lifecycle binding on,
        // using this activity as context.
        DefaultWordsReader.Builder builder = new DefaultWordsReader.Builder(this)
                .setUseCache(false)
                .setRefreshRate(500)
                .setUseLifeCycle(true)
                .setReaderCallback(new SimpleReaderCallback());
        wordsReader = new Reader(builder);
    }

    @Override
    public void onBinded(final ActivityPatternDetailBinding binding) {
        mAdapter = new AdapterPatternDetail(R.layout.item_sentence, sentences);
        mAdapter.setOnItemClickListener(this);
        binding.sentences.setAdapter(mAdapter);
        // With horizontal orientation the span count of 3 means three rows and the grid scrolls
        // through columns, so nine sentences fill three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.HORIZONTAL, false);
        binding.sentences.setLayoutManager(layoutManager);
        binding.setClickHandler(this);
        // The separator character is configured before the text is set, and the typeface is loaded
        // from the app's assets on each bind.
        binding.subTitle.setSeparateChar("/");
        binding.subTitle.setText(title, Typeface.createFromAsset(getAssets(), "font/SourceHanSansCN-Heavy.otf"));
        binding.subTitle.setRotation(-13);//旋转整个文字
        // Progress is set inside the load listener so it applies to the loaded composition; the
        // three bubbles rest at 0.2, 0.7 and 0.9 of their timelines.
        binding.bubbleone.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                binding.bubbleone.setProgress(0.2f);
            }
        });
        binding.bubbleTwo.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                binding.bubbleTwo.setProgress(0.7f);
            }
        });
        binding.bubbleThree.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                binding.bubbleThree.setProgress(0.9f);
            }
        });
    }

    @Override
    public void onViewModelInitialized(ViewModelPatternDetail viewModel) {
        // The title is null if the activity was started without the extra, and it is passed to the
        // view model as is.
        viewModel.getData(title).observe(this, new Observer<List<ItemPatternSentence>>() {
            @Override
            public void onChanged(List<ItemPatternSentence> itemPatternSentences) {
                sentences.clear();
                sentences.addAll(itemPatternSentences);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button reacts; any other view bound to this click handler is ignored.
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((LoopLottieButton) view).jumpOutOfLoop();
        // The sentence's voice field is resolved to a full local path by LocalDataHelper, and the
        // reader plays that file.
        wordsReader.read(LocalDataHelper.getInstance().getFileFullPath(sentences.get(position).getVoice()));
    }
}
