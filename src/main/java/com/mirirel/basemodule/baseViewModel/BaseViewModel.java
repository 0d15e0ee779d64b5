/*
 * ViewModel base that holds a LiveData of its type parameter and a lazily created
 * CompositeDisposable. Observers registered through addDisposible are disposed together in
 * onCleared, when the ViewModel is destroyed, so their subscriptions don't outlive the screen.
 */
package com.mirirel.basemodule.baseViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public class BaseViewModel<T> extends ViewModel {

    protected MutableLiveData<T> data=new MutableLiveData<>();

    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCleared() {
        if(compositeDisposable!=null){
            compositeDisposable.clear();
        }
    }

    protected void addDisposible(DisposableObserver disposable){
        if(compositeDisposable==null){
            compositeDisposable =new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

}
