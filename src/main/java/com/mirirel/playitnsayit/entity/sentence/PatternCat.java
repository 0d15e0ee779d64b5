package com.mirirel.playitnsayit.entity.sentence;

import java.util.List;

/**
 * Root of the pack's grammar-cards.json: the list of pattern types, read by Gson.
 */
public class PatternCat {
    private List<ItemPatternType> categories;

    public List<ItemPatternType> getCategories() {
        return categories;
    }
}
