/*
 * Holds one word card as a data-binding observable: icon and voice describe the card, and title
 * names the word type it belongs to. myId is the row id in ITEM_WORD_CARD, so it is null until the
 * card has been inserted. Each setter raises a change event through the generated BR field, so
 * bound views refresh.
 */
package com.mirirel.playitnsayit.entity.word;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirirel.basemodule.BR;

/**
 * Gson fills icon and voice from the pack's JSON; title is the title of the word type the card
 * belongs to.
 */
public class ItemWordCard extends BaseObservable {
    /**
     * Set by ItemWordCardDao.updateKeyAfterInsert to the SQLite row id, or read back from the _id
     * column.
     */
    private Long myId;

    private String icon;

    /**
     * Must be non-null before insert, because the DAO binds it into a NOT NULL column.
     */
    private String voice;

    /**
     * Matched against ItemWordType's title when a type loads its cards.
     */
    private String title;

    public ItemWordCard() {
    }

    /**
     * Used by ItemWordCardDao.readEntity, with arguments in column order.
     */
    public ItemWordCard(Long myId, String icon, String voice, String title) {
        this.myId = myId;
        this.icon = icon;
        this.voice = voice;
        this.title = title;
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
    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }

    @Bindable
    public String getVoice() {
        return this.voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
        notifyPropertyChanged(BR.voice);
    }

    @Bindable
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
}
