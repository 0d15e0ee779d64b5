package com.mirirel.playitnsayit.entity.sentence;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirirel.basemodule.BR;

import org.greenrobot.greendao.DaoException;

import java.util.List;

/**
 * Gson fills title and allSentences from the pack's JSON; type is the title of the pattern type
 * the card belongs to.
 */
public class ItemPatternCard extends BaseObservable {
    private Long myId;

    private String title;

    private String type;

    private List<ItemPatternSentence> allSentences;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public ItemPatternCard() {
    }

    public ItemPatternCard(Long myId, String title, String type) {
        this.myId = myId;
        this.title = title;
        this.type = type;
    }

    @Bindable
    public Long getMyId() {
        return this.myId;
    }

    public void setMyId(Long myId) {
        this.myId = myId;
        notifyPropertyChanged(BR.myId);
    }

    @Bindable
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * To-many relationship, resolved on first access. A list filled by Gson is returned as it is.
     */
    @Bindable
    public List<ItemPatternSentence> getAllSentences() {
        if (allSentences == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ItemPatternSentenceDao targetDao = daoSession.getItemPatternSentenceDao();
            List<ItemPatternSentence> allSentencesNew = targetDao._queryItemPatternCard_AllSentences(title);
            synchronized (this) {
                if (allSentences == null) {
                    allSentences = allSentencesNew;
                }
            }
        }
        return allSentences;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
