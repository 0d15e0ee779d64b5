/*
 * Looks up sentence-pattern data through the application's shared DAO session and hands each
 * result to the caller's callback on the calling thread, before the method returns. Pattern types
 * are loaded whole. Cards and sentences are found by matching a parent row's title and then
 * reading that row's child list.
 */
package com.mirirel.playitnsayit.model;

import com.mirirel.playitnsayit.app.MyApplication;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternCard;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternCardDao;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternSentence;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternType;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternTypeDao;
import com.mirirel.playitnsayit.model.interfaces.IPatternRepository;
import com.mirirel.playitnsayit.model.interfaces.ResultCallback;

import java.util.List;

public class PatternRepository implements IPatternRepository {
    @Override
    public void getPatternTypes(ResultCallback<List<ItemPatternType>> callback) {
        // The callback is the only way a result gets out, so a null one fails at once instead of
        // running a query whose result would be lost.
        if (null == callback) {
            throw new NullPointerException("得到数据你又不设置一个callback来接收使用这些数据，FAQ");
        }
        ItemPatternTypeDao patternTypeDao = MyApplication.getDaoSession().getItemPatternTypeDao();
        callback.onGetDataFinished(patternTypeDao.loadAll());
    }

    @Override
    public void getPatternCards(String title, ResultCallback<List<ItemPatternCard>> callback) {
        if (null == callback) {
            throw new NullPointerException("得到数据你又不设置一个callback来接收使用这些数据，FAQ");
        }
        ItemPatternTypeDao patternTypeDao = MyApplication.getDaoSession().getItemPatternTypeDao();
        // unique() yields null when no type has this title, and that null is handled on the next
        // line.
        ItemPatternType patternType = patternTypeDao.queryBuilder().where(ItemPatternTypeDao.Properties.Title.eq(title)).unique();
        // A missing type is reported as a null list, not an empty one, so receivers must check for
        // null before iterating.
        callback.onGetDataFinished(null == patternType ? null : patternType.getPatternCards());
    }

    @Override
    public void getPatternSentence(String title, ResultCallback<List<ItemPatternSentence>> callback) {
        if (null == callback) {
            throw new NullPointerException("得到数据你又不设置一个callback来接收使用这些数据，FAQ");
        }
        ItemPatternCardDao cardDao = MyApplication.getDaoSession().getItemPatternCardDao();
        // Same lookup one level down: an unknown card title gives a null sentence list.
        ItemPatternCard card = cardDao.queryBuilder().where(ItemPatternCardDao.Properties.Title.eq(title)).unique();
        callback.onGetDataFinished(null == card ? null : card.getAllSentences());
    }
}
