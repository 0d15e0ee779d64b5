/*
 * Contract for the pattern data source. No method returns a value: each delivers its list through
 * the given callback, and the card and sentence lookups take the parent's title as key.
 */
package com.mirirel.playitnsayit.model.interfaces;

import com.mirirel.playitnsayit.entity.sentence.ItemPatternCard;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternSentence;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternType;

import java.util.List;

public interface IPatternRepository {
    void getPatternTypes(ResultCallback<List<ItemPatternType>> callback);
    void getPatternCards(String title, ResultCallback<List<ItemPatternCard>> callback);
    void getPatternSentence(String title, ResultCallback<List<ItemPatternSentence>> callback);
}
