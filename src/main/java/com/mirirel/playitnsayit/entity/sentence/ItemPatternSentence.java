/*
 * Data-binding model for one practice sentence, with its voice value and the title of the card it
 * belongs to. Gson fills it from JSON, and ItemPatternSentenceDao fills it from database rows. The
 * setters for sentence and voice notify bound views, while myId and cardTitle change without
 * notification.
 */
package com.mirirel.playitnsayit.entity.sentence;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.mirirel.basemodule.BR;

public class ItemPatternSentence extends BaseObservable {
    private Long myId;

    /**
     * In JSON the sentence arrives under the key "word".
     */
    @SerializedName("word")
    private String sentence;

    private String voice;

    private String cardTitle;

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public ItemPatternSentence(String voice){
        this.voice = voice;
    }

    /**
     * The field keeps the original text, but the DAO saves what this getter returns, so stored
     * rows hold the plain-apostrophe form.
     */
    @Bindable
    public String getSentence() {
        // Typographic apostrophes are shown as plain ones
        return sentence == null ? null : sentence.replace("’", "'");
    }

    /**
     * Refreshes views bound to the sentence property; the DAO's in-place readEntity also goes
     * through this setter.
     */
    public void setSentence(String sentence) {
        this.sentence = sentence;
        notifyPropertyChanged(BR.sentence);
    }

    @Bindable
    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
        notifyPropertyChanged(BR.voice);
    }
    /**
     * Leaves cardTitle null.
     */
    public ItemPatternSentence(Long id, String sentence, String voice) {
        myId = id;
        this.sentence = sentence;
        this.voice = voice;
    }
    public ItemPatternSentence() {
    }
    /**
     * Used by the DAO's readEntity; the argument order matches the table's column order of id,
     * sentence, card title, voice.
     */
    public ItemPatternSentence(Long myId, String sentence, String cardTitle,
            String voice) {
        this.myId = myId;
        this.sentence = sentence;
        this.cardTitle = cardTitle;
        this.voice = voice;
    }
    public Long getMyId() {
        return this.myId;
    }
    public void setMyId(Long myId) {
        this.myId = myId;
    }
}
