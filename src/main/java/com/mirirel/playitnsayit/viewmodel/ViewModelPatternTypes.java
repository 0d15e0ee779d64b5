/*
 * Loads every pattern type through PatternRepository and publishes the list in the inherited data
 * LiveData.
 */
package com.mirirel.playitnsayit.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.mirirel.basemodule.baseViewModel.BaseViewModel;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternType;
import com.mirirel.playitnsayit.model.PatternRepository;
import com.mirirel.playitnsayit.model.interfaces.ResultCallback;

import java.util.List;

public class ViewModelPatternTypes extends BaseViewModel<List<ItemPatternType>> {

    /**
     * Returns the shared LiveData right away; the list arrives whenever the repository invokes the
     * callback.
     */
    public MutableLiveData<List<ItemPatternType>> getData() {
        final PatternRepository repository = new PatternRepository();
        repository.getPatternTypes(new ResultCallback<List<ItemPatternType>>() {
            @Override
            public void onGetDataFinished(List<ItemPatternType> data) {
                // Writes to the outer view model's field, so every observer of the returned
                // LiveData is notified.
                ViewModelPatternTypes.this.data.setValue(data);
            }
        });

        return this.data;
    }
}
