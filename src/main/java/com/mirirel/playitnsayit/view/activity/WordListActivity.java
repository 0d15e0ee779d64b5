/*
 * Shows a two-row, sideways-scrolling grid of word cards for one category title passed in the
 * launching intent, and plays a card's voice file when it is tapped. The base activity calls
 * initVariable, onBinded and onViewModelInitialized. initVariable has to run first because it
 * reads the title that both the binding and the view model query use. The words list is shared
 * with the adapter, so the LiveData observer refills that same list in place rather than replacing
 * it.
 */
package com.mirirel.playitnsayit.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirirel.basemodule.utils.ConvertUtils;
import com.mirirel.basemodule.utils.PlatformUtils;
import com.mirirel.customview.NewGridSpacingItemDecoration;
import com.mirirel.playitnsayit.R;
import com.mirirel.playitnsayit.Reader;
import com.mirirel.playitnsayit.adapter.AdapterWordList;
import com.mirirel.playitnsayit.databinding.ActivityWordListBinding;
import com.mirirel.playitnsayit.entity.word.ItemWordCard;
import com.mirirel.playitnsayit.helpers.LocalDataHelper;
import com.mirirel.playitnsayit.view.activity.base.BaseNotchActivity;
import com.mirirel.playitnsayit.viewmodel.ViewModelWordList;
import com.mirirel.wordsreader.DefaultWordsReader;
import com.mirirel.wordsreader.SimpleReaderCallback;

import java.util.ArrayList;
import java.util.List;

public class WordListActivity extends BaseNotchActivity<ActivityWordListBinding, ViewModelWordList> implements BaseQuickAdapter.OnItemClickListener {

    private AdapterWordList mAdapter;
    /**
     * Intent extra key shared by startActivity, which writes the title, and initVariable, which
     * reads it back.
     */
    private static final String KEY_TITLE = "title";
    private String title;
    /**
     * The adapter holds this same list, so replacing the reference instead of mutating it would
     * leave the grid showing old items.
     */
    private List<ItemWordCard> words=new ArrayList<>();
    private Reader wordsReader;

    @Override
    public int layoutId() {
        return R.layout.activity_word_list;
    }

    /**
     * Static launcher, so callers such as the word type page only need a context and the category
     * title; if the title is null, getStringExtra later returns null too.
     */
    public static void startActivity(Context mContext,  String title) {
        Intent intent = new Intent(mContext, WordListActivity.class);
        intent.putExtra(KEY_TITLE, title);
        mContext.startActivity(intent);
    }

    @Override
    protected void initVariable() {
        // The reader is built with caching off, a refresh rate of 500 and lifecycle binding on,
        // then wrapped in Reader.
        DefaultWordsReader.Builder builder = new DefaultWordsReader.Builder(this)
                .setUseCache(false)
                .setRefreshRate(500)
                .setUseLifeCycle(true)
                .setReaderCallback(new SimpleReaderCallback());

        wordsReader = new Reader(builder);
        title=getIntent().getStringExtra(KEY_TITLE);
    }

    @Override
    public void onBinded(ActivityWordListBinding binding) {
        mAdapter=new AdapterWordList(R.layout.item_word,words);
        mAdapter.isFirstOnly(true);
        // Spacing is 25 dp on a pad and 3 dp otherwise, converted to pixels before it is handed to
        // the decoration.
        binding.notchContent.addItemDecoration(new NewGridSpacingItemDecoration(2, ConvertUtils.dp2px(PlatformUtils.isPad(this)?25:3)));
        binding.notchContent.setAdapter(mAdapter);
        // Span count 2 with HORIZONTAL orientation gives two rows that scroll sideways, filled
        // column by column.
        binding.notchContent.setLayoutManager(new GridLayoutManager(this,2,RecyclerView.HORIZONTAL,false));
        binding.setClickHandler(this);
        binding.setTitle(title);
        mAdapter.setOnItemClickListener(this);
        binding.title.setTypeface(Typeface.createFromAsset(getAssets(),"font/SourceHanSansCN-Heavy.otf"));
    }

    @Override
    public void onViewModelInitialized(ViewModelWordList viewModel) {
        // Each emission clears and refills words, then redraws the whole adapter; an empty
        // emission leaves an empty grid.
        viewModel.getData(title).observe(this, new Observer<List<ItemWordCard>>() {
            @Override
            public void onChanged(List<ItemWordCard> itemWordCards) {
                words.clear();
                words.addAll(itemWordCards);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Bound as the click handler in onBinded, so any view routed here closes the screen.
     */
    @Override
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (wordsReader != null) {
            wordsReader.readNext();
        }
        // Position indexes the shared words list, so the voice value belongs to the tapped card;
        // it is turned into a full local file path before being read.
        String voicePath=  LocalDataHelper.getInstance().getFileFullPath(words.get(position).getVoice());
        wordsReader.read(voicePath);
    }
}
