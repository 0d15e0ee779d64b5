/*
 * Loads every word type through WordRepository and publishes the list in the inherited data
 * LiveData.
 */
package com.mirirel.playitnsayit.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.mirirel.basemodule.baseViewModel.BaseViewModel;
import com.mirirel.playitnsayit.entity.word.ItemWordType;
import com.mirirel.playitnsayit.model.WordRepository;
import com.mirirel.playitnsayit.model.interfaces.ResultCallback;

import java.util.List;

public class ViewModelWortType extends BaseViewModel<List<ItemWordType>> {

    /**
     * Returns the shared LiveData immediately; the repository fills it in through the callback,
     * possibly later.
     */
    public MutableLiveData<List<ItemWordType>> getData() {
        final WordRepository repository = new WordRepository();
        repository.getWordTypes(new ResultCallback<List<ItemWordType>>() {
            @Override
            public void onGetDataFinished(List<ItemWordType> data) {
                // Each result replaces the previously published list of word types.
                ViewModelWortType.this.data.setValue(data);
            }
        });

        return this.data;
    }
}
