package com.mirirel.playitnsayit.entity.word;

import java.util.List;

/**
 * Root of the pack's word-cards.json: the list of word types, read by Gson.
 */
public class WordCat {
    private List<ItemWordType> categories;

    public List<ItemWordType> getCategories() {
        return categories;
    }
}
