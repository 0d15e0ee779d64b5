/*
 * Loads the pattern cards that belong to one type id through PatternRepository and publishes them
 * in the inherited data LiveData.
 */
package com.mirirel.playitnsayit.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.mirirel.basemodule.baseViewModel.BaseViewModel;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternCard;
import com.mirirel.playitnsayit.model.PatternRepository;
import com.mirirel.playitnsayit.model.interfaces.ResultCallback;

import java.util.List;

public class ViewModelPatternCards extends BaseViewModel<List<ItemPatternCard>> {

    /**
     * Returns the shared LiveData at once; whether it already holds the cards depends on whether
     * the repository calls back synchronously.
     */
    public MutableLiveData<List<ItemPatternCard>> getData(String typeId) {
        final PatternRepository repository = new PatternRepository();
        repository.getPatternCards(typeId, new ResultCallback<List<ItemPatternCard>>() {
            @Override
            public void onGetDataFinished(List<ItemPatternCard> data) {
                // The qualified this reaches the view model's field rather than the callback's;
                // each result overwrites the previous list.
                ViewModelPatternCards.this.data.setValue(data);
            }
        });

        return this.data;
    }
}
