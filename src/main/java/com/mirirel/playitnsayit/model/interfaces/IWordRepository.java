/*
 * Word data source: all word types, or one titled type's cards, each delivered through a callback.
 */
package com.mirirel.playitnsayit.model.interfaces;

import com.mirirel.playitnsayit.entity.word.ItemWordCard;
import com.mirirel.playitnsayit.entity.word.ItemWordType;

import java.util.List;

public interface IWordRepository {
    void getWordTypes(ResultCallback<List<ItemWordType>> callback);
    void getWordCards(String title, ResultCallback<List<ItemWordCard>> callback);
}
