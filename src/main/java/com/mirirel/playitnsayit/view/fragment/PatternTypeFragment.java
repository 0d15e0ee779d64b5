/*
 * One page of the index screen: a single-row, sideways list of sentence pattern types plus
 * decorative Lottie animations that jump out of their loop when tapped. Data flows from the view
 * model's LiveData into a list shared with the adapter. Tapping an item opens PatternListActivity
 * with that type's title and animation. The animations are registered with LottieAnimHelper under
 * this fragment, which pauses them on pause, resumes them only when the index view model says this
 * fragment is the selected page, and releases them on destroy.
 */
package com.mirirel.playitnsayit.view.fragment;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirirel.playitnsayit.R;
import com.mirirel.playitnsayit.adapter.AdapterPatternType;
import com.mirirel.playitnsayit.databinding.FragmentScentencePatternBinding;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternType;
import com.mirirel.playitnsayit.helpers.LottieAnimHelper;
import com.mirirel.playitnsayit.view.activity.IndexActivity;
import com.mirirel.playitnsayit.view.activity.PatternListActivity;
import com.mirirel.playitnsayit.view.fragment.base.BaseNotchFragment;
import com.mirirel.playitnsayit.viewmodel.ViewModelIndexPage;
import com.mirirel.playitnsayit.viewmodel.ViewModelPatternTypes;

import java.util.ArrayList;
import java.util.List;

public class PatternTypeFragment extends BaseNotchFragment<FragmentScentencePatternBinding, ViewModelPatternTypes> implements BaseQuickAdapter.OnItemClickListener {

    private AdapterPatternType mAdapter;
    /**
     * The adapter holds this same list; the observer mutates it so the adapter sees the new items.
     */
    private List<ItemPatternType> sentenceTypes=new ArrayList<>();


    @Override
    public int layoutId() {
        return R.layout.fragment_scentence_pattern;
    }

    @Override
    public void onBinded(FragmentScentencePatternBinding binding) {
        mAdapter = new AdapterPatternType(R.layout.item_sentence_type, sentenceTypes,this);
        //动画
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAdapter.isFirstOnly(true);
        mAdapter.setOnItemClickListener(this);
        // The fragment handles clicks for the binding, so taps on the animations and on the switch
        // button all reach onClick.
        binding.setClickHandler(this);
        binding.sentencePatterns.setAdapter(mAdapter);
        // One span in a horizontal grid gives a single row that scrolls sideways.
        binding.sentencePatterns.setLayoutManager(new GridLayoutManager(mContext,1,RecyclerView.HORIZONTAL,false));
        // Runs after the binding is ready, since it reads the animation views through
        // getBinding().
        setAnimTags();
    }

    @Override
    public void onViewModelInitialized(ViewModelPatternTypes viewModel) {
        // Each emission replaces the contents in place and redraws every item.
        viewModel.getData().observe(this, new Observer<List<ItemPatternType>>() {
            @Override
            public void onChanged(List<ItemPatternType> itemSentenceTypes) {
                sentenceTypes.clear();
                sentenceTypes.addAll(itemSentenceTypes);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each case stops the tapped animation's loop; any other id falls through with no effect.
        FragmentScentencePatternBinding b =getBinding();
        switch (view.getId()) {
            case R.id.chest_anim:
                b.chestAnim.jumpOutOfLoop();
                break;
            case R.id.wheel_anim:
                b.wheelAnim.jumpOutOfLoop();
                break;
            case R.id.crab_anim1:
                b.crabAnim1.jumpOutOfLoop();
                break;
            case R.id.anchor_anim:
                b.anchorAnim.jumpOutOfLoop();
                break;
            case R.id.lifering_anim:
                b.liferingAnim.jumpOutOfLoop();
                break;
            case R.id.boat_anim:
                b.boatAnim.jumpOutOfLoop();
                // Logs the boat animation's measured size each time it is tapped.
                Log.d("boat_anim_size","width="+b.boatAnim.getMeasuredWidth()+"  height="+b.boatAnim.getMeasuredHeight());


                break;
            case R.id.starfish_anim:
                b.starfishAnim.jumpOutOfLoop();
                break;
            case R.id.crab_anim2:
                b.crabAnim2.jumpOutOfLoop();
                break;
            case R.id.btn_sentence_pattern:
                ((IndexActivity)mActivity).switchPage(IndexActivity.PAGE_WORD_TYPE);
                break;
        }
    }

    /**
     * Position indexes sentenceTypes, the list the adapter shows, so the title and animation
     * belong to the tapped item.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //显示例句列表
        PatternListActivity.startActivity(mContext,sentenceTypes.get(position).getTitle(),
                sentenceTypes.get(position).getAnimation());
    }

    /**
     * 设置动画id
     */
    private void setAnimTags(){
        // Registers all eight animation views under this fragment, so the helper's pause, resume
        // and destroy act on them together.
        LottieAnimHelper.setTag(this,getBinding().anchorAnim);
        LottieAnimHelper.setTag(this,getBinding().boatAnim);
        LottieAnimHelper.setTag(this,getBinding().chestAnim);
        LottieAnimHelper.setTag(this,getBinding().crabAnim1);
        LottieAnimHelper.setTag(this,getBinding().crabAnim2);
        LottieAnimHelper.setTag(this,getBinding().liferingAnim);
        LottieAnimHelper.setTag(this,getBinding().starfishAnim);
        LottieAnimHelper.setTag(this,getBinding().wheelAnim);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Runs after super, so the animations stop whenever the fragment leaves the foreground.
        LottieAnimHelper.pauseAnimation(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The index view model is shared at activity scope, so a page that resumes while not
        // selected stays paused. getCurrentSelected must return non-null here, because equals is
        // called on it.
        if (ViewModelProviders.of(
                mActivity).get(ViewModelIndexPage.class)
                .getCurrentSelected().equals(this)) {
            LottieAnimHelper.resumeAnimation(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the animations registered for this fragment after the base teardown.
        LottieAnimHelper.onDestroy(this);
    }
}
