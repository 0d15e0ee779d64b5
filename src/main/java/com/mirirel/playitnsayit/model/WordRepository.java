/*
 * Reads word data the same way as the pattern repository. It loads all word types from the shared
 * DAO session, or finds one type by title and passes on its cards. Each result reaches the
 * callback before the method returns.
 */
package com.mirirel.playitnsayit.model;

import com.mirirel.playitnsayit.app.MyApplication;
import com.mirirel.playitnsayit.entity.word.ItemWordCard;
import com.mirirel.playitnsayit.entity.word.ItemWordType;
import com.mirirel.playitnsayit.entity.word.ItemWordTypeDao;
import com.mirirel.playitnsayit.model.interfaces.IWordRepository;
import com.mirirel.playitnsayit.model.interfaces.ResultCallback;

import java.util.List;

public class WordRepository implements IWordRepository {
    @Override
    public void getWordTypes(ResultCallback<List<ItemWordType>> callback) {
        if (null == callback) {
            throw new NullPointerException("得到数据你又不设置一个callback来接收使用这些数据，FAQ");
        }
        ItemWordTypeDao wordTypeDao = MyApplication.getDaoSession().getItemWordTypeDao();
        callback.onGetDataFinished(wordTypeDao.loadAll());
    }

    @Override
    public void getWordCards(String title, ResultCallback<List<ItemWordCard>> callback) {
        if (null == callback) {
            throw new NullPointerException("得到数据你又不设置一个callback来接收使用这些数据，FAQ");
        }
        ItemWordTypeDao wordTypeDao = MyApplication.getDaoSession().getItemWordTypeDao();
        // When no type has this title the result is null, and it is handed on as a null card list
        // rather than an empty one.
        ItemWordType wordType = wordTypeDao.queryBuilder().where(ItemWordTypeDao.Properties.Title.eq(title)).unique();
        callback.onGetDataFinished(null == wordType ? null : wordType.getWordCards());
    }
}
