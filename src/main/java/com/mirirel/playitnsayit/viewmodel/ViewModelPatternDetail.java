/*
 * Loads the example sentences of one pattern through PatternRepository and publishes them in the
 * inherited data LiveData for the detail screen.
 */
package com.mirirel.playitnsayit.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.mirirel.basemodule.baseViewModel.BaseViewModel;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternSentence;
import com.mirirel.playitnsayit.model.PatternRepository;
import com.mirirel.playitnsayit.model.interfaces.ResultCallback;

import java.util.List;

public class ViewModelPatternDetail extends BaseViewModel<List<ItemPatternSentence>> {
    /**
     * A new repository is created on every call, and the returned LiveData is the same object each
     * time, so observers see the latest pattern's sentences.
     */
    public MutableLiveData<List<ItemPatternSentence>> getData(String patternId) {
        final PatternRepository repository = new PatternRepository();
        repository.getPatternSentence(patternId, new ResultCallback<List<ItemPatternSentence>>() {
            @Override
            public void onGetDataFinished(List<ItemPatternSentence> data) {
                // Replaces any earlier list; a slower, older request finishing last would
                // overwrite a newer one.
                ViewModelPatternDetail.this.data.setValue(data);
            }
        });

        return this.data;
    }
}
