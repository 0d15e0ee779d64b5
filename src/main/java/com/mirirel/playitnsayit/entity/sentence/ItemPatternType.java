package com.mirirel.playitnsayit.entity.sentence;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirirel.basemodule.BR;

import org.greenrobot.greendao.DaoException;

import java.util.List;

/**
 * Gson fills title, animation and patternCards from the pack's JSON. The title is the key of the
 * table and the type of each of its cards.
 */
public class ItemPatternType extends BaseObservable {
    private String title;

    private String animation;

    private List<ItemPatternCard> patternCards;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public ItemPatternType() {
    }

    public ItemPatternType(String title, String animation) {
        this.title = title;
        this.animation = animation;
    }

    @Bindable
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getAnimation() {
        return this.animation;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
        notifyPropertyChanged(BR.animation);
    }

    /**
     * To-many relationship, resolved on first access. A list filled by Gson is returned as it is.
     */
    @Bindable
    public List<ItemPatternCard> getPatternCards() {
        if (patternCards == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ItemPatternCardDao targetDao = daoSession.getItemPatternCardDao();
            List<ItemPatternCard> patternCardsNew = targetDao._queryItemPatternType_PatternCards(title);
            synchronized (this) {
                if (patternCards == null) {
                    patternCards = patternCardsNew;
                }
            }
        }
        return patternCards;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
