/*
 * Loads the word cards for one type id through WordRepository and publishes them in the inherited
 * data LiveData.
 */
package com.mirirel.playitnsayit.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.mirirel.basemodule.baseViewModel.BaseViewModel;
import com.mirirel.playitnsayit.entity.word.ItemWordCard;
import com.mirirel.playitnsayit.model.WordRepository;
import com.mirirel.playitnsayit.model.interfaces.ResultCallback;

import java.util.List;

public class ViewModelWordList extends BaseViewModel<List<ItemWordCard>> {
    /**
     * The typeId goes straight to the repository; the returned LiveData is shared, so calling
     * again with another id replaces the shown cards.
     */
    public MutableLiveData<List<ItemWordCard>> getData(String typeId) {
        final WordRepository repository = new WordRepository();
        repository.getWordCards(typeId, new ResultCallback<List<ItemWordCard>>() {
            @Override
            public void onGetDataFinished(List<ItemWordCard> data) {
                // Qualified this targets the view model's inherited field, not the anonymous
                // callback.
                ViewModelWordList.this.data.setValue(data);
            }
        });

        return this.data;
    }
}
