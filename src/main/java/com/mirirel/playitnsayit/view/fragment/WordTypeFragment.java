/*
 * Index page that lists word categories in a two-row, sideways-scrolling grid; tapping a category
 * opens WordListActivity with its title. LiveData from the view model refills a list shared with
 * the adapter. Five Lottie animations are registered with LottieAnimHelper, so they pause with the
 * fragment and resume only when the index view model reports this page as selected. A button
 * switches the index activity to the sentence pattern page.
 */
package com.mirirel.playitnsayit.view.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirirel.playitnsayit.R;
import com.mirirel.playitnsayit.adapter.AdapterWordType;
import com.mirirel.playitnsayit.databinding.FragmentWordTypeBinding;
import com.mirirel.playitnsayit.entity.word.ItemWordType;
import com.mirirel.playitnsayit.helpers.LottieAnimHelper;
import com.mirirel.playitnsayit.view.activity.IndexActivity;
import com.mirirel.playitnsayit.view.activity.WordListActivity;
import com.mirirel.playitnsayit.view.fragment.base.BaseNotchFragment;
import com.mirirel.playitnsayit.viewmodel.ViewModelIndexPage;
import com.mirirel.playitnsayit.viewmodel.ViewModelWortType;

import java.util.ArrayList;
import java.util.List;

public class WordTypeFragment extends BaseNotchFragment<FragmentWordTypeBinding, ViewModelWortType> implements BaseQuickAdapter.OnItemClickListener {

    private AdapterWordType mAdapter;
    /**
     * The adapter holds this list; it changes only when the observer clears and refills it.
     */
    private List<ItemWordType> wordTypes = new ArrayList<>();


    @Override
    public int layoutId() {
        return R.layout.fragment_word_type;
    }

    @Override
    public void onBinded(FragmentWordTypeBinding binding) {
        mAdapter = new AdapterWordType(R.layout.item_word_type, wordTypes);
        // Items fade in once each, since isFirstOnly(true) stops replays when scrolling back.
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAdapter.setOnItemClickListener(this);
        mAdapter.isFirstOnly(true);
        binding.rvWords.setAdapter(mAdapter);
        // Two spans with horizontal orientation give two rows that scroll sideways.
        binding.rvWords.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.HORIZONTAL, false));
        // The binding routes taps on the animations and on the switch button to onClick.
        binding.setClickListener(this);
        setAnimTags();

    }


    @Override
    public void onViewModelInitialized(ViewModelWortType viewModel) {
        // Each emission clears and refills wordTypes, then redraws the grid.
        viewModel.getData().observe(this, new Observer<List<ItemWordType>>() {
            @Override
            public void onChanged(List<ItemWordType> itemWordTypes) {
                wordTypes.clear();
                wordTypes.addAll(itemWordTypes);
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Unlisted ids are ignored; each animation case only breaks that view out of its loop.
        switch (view.getId()) {
            case R.id.cat_anim:
                getBinding().catAnim.jumpOutOfLoop();
                break;
            case R.id.dog_anim:
                getBinding().dogAnim.jumpOutOfLoop();
                break;
            case R.id.dolphin_anim:
                getBinding().dolphinAnim.jumpOutOfLoop();
                break;
            case R.id.starfish_anim:
                getBinding().starfishAnim.jumpOutOfLoop();
                break;
            case R.id.crab_anim:
                getBinding().crabAnim.jumpOutOfLoop();
                break;

            case R.id.btnSentence:
                ((IndexActivity) mActivity).switchPage(IndexActivity.PAGE_SENTENCE_PATTERN);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //显示单词列表
        WordListActivity.startActivity(mContext,wordTypes.get(position).getTitle());
    }

    /**
     * 设置动画id
     */
    private void setAnimTags() {
        // The five tags let the helper pause, resume and destroy every animation of this fragment
        // at once.
        LottieAnimHelper.setTag(this,getBinding().catAnim);
        LottieAnimHelper.setTag(this,getBinding().crabAnim);
        LottieAnimHelper.setTag(this,getBinding().dogAnim);
        LottieAnimHelper.setTag(this,getBinding().dolphinAnim);
        LottieAnimHelper.setTag(this,getBinding().starfishAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        LottieAnimHelper.pauseAnimation(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only if the activity-scoped index view model has this fragment as its current
        // page, which keeps a hidden page's animations still; getCurrentSelected must be non-null
        // for the equals call.
        if (ViewModelProviders.of(
                mActivity).get(ViewModelIndexPage.class)
                .getCurrentSelected().equals(this)) {
            LottieAnimHelper.resumeAnimation(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases this fragment's registered animations after the base teardown.
        LottieAnimHelper.onDestroy(this);
    }
}
