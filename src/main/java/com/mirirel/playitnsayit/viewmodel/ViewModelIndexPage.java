/*
 * Supplies the index page's two tab fragments, pattern types first and word types second, and
 * keeps an untyped record of the current selection.
 */
package com.mirirel.playitnsayit.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.mirirel.basemodule.baseViewModel.BaseViewModel;
import com.mirirel.playitnsayit.view.fragment.PatternTypeFragment;
import com.mirirel.playitnsayit.view.fragment.WordTypeFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewModelIndexPage extends BaseViewModel<List<Fragment>> {

    /**
     * Null until setCurrentSelected is first called.
     */
    private Object currentSelected;

    /**
     * Creates new fragment instances on every call and sets them synchronously, so a second call
     * replaces the list with fresh fragments.
     */
    public MutableLiveData<List<Fragment>> getData() {
        final List<Fragment> list = new ArrayList<>();
        list.add(new PatternTypeFragment());
        list.add(new WordTypeFragment());
        this.data.setValue(list);
        return data;
    }

    public void setCurrentSelected(Object currentSelected) {
        this.currentSelected = currentSelected;
    }
    public Object getCurrentSelected() {
        return currentSelected;
    }
}
