package com.mirirel.playitnsayit.entity.word;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirirel.basemodule.BR;
import com.mirirel.playitnsayit.entity.sentence.DaoSession;

import org.greenrobot.greendao.DaoException;

import java.util.List;

/**
 * Gson fills title, icon and wordCards from the pack's JSON. The title is the key of the table
 * and the title of each of its cards.
 */
public class ItemWordType extends BaseObservable {
    private String title;

    private String icon;

    private List<ItemWordCard> wordCards;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public ItemWordType() {
    }

    public ItemWordType(String title, String icon) {
        this.title = title;
        this.icon = icon;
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
    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }

    /**
     * To-many relationship, resolved on first access. A list filled by Gson is returned as it is.
     */
    @Bindable
    public List<ItemWordCard> getWordCards() {
        if (wordCards == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ItemWordCardDao targetDao = daoSession.getItemWordCardDao();
            List<ItemWordCard> wordCardsNew = targetDao._queryItemWordType_WordCards(title);
            synchronized (this) {
                if (wordCards == null) {
                    wordCards = wordCardsNew;
                }
            }
        }
        return wordCards;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
