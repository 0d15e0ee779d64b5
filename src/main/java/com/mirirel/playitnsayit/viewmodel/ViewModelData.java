/*
 * Fetches the whole data payload from the data server as a raw string with a Novate GET that has
 * no query parameters, and exposes the result through a single LiveData held by the view model.
 */
package com.mirirel.playitnsayit.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.mirirel.basemodule.baseViewModel.BaseViewModel;
import com.mirirel.novate.NovateMaker;
import com.mirirel.playitnsayit.app.Urls;
import com.mirirel.novate.callback.RxStringCallback;

import java.util.HashMap;

public class ViewModelData extends BaseViewModel<String> {

    /**
     * One instance is kept for the view model's lifetime, so repeated getJson calls feed the same
     * observers.
     */
    private final MutableLiveData<String> dataJson = new MutableLiveData<>();

    /**
     * Returns the LiveData immediately, before the request completes; the value is filled in later
     * by the callback.
     */
    public MutableLiveData<String> getJson(final Context context) {

        NovateMaker.makeNovate(context)
                .baseUrl(Urls.DATA_SERVER)
                .build()
                .rxGet(Urls.ALL_DATA, new HashMap(0), new RxStringCallback() {
                    @Override
                    public void onNext(Object tag, String response) {
                        dataJson.setValue(response);
                    }

                    @Override
                    public void onError(Object tag, com.mirirel.novate.Throwable e) {
                        // Failure is reported as an empty string, which observers cannot tell
                        // apart from an empty response body.
                        dataJson.setValue("");
                    }

                    @Override
                    public void onCancel(Object tag, com.mirirel.novate.Throwable e) {
                        // A cancelled request sets no value, so observers keep whatever they last
                        // received.
                        Toast.makeText(context, "canceled", Toast.LENGTH_SHORT).show();
                    }
                });

        return dataJson;
    }

}
