package com.melsania.buy.youmaimai.utils.Search;

import android.icu.text.Transliterator;

/** Pinyin (lower case letters, no tones or spaces) of a text with Chinese characters. */
public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();
    private Transliterator transliterator;
    private String resource = "";

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public void setResource(String resource) {
        this.resource = resource == null ? "" : resource;
    }

    public String getSpelling() {
        return spell(resource);
    }

    synchronized String spell(String text) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(text).replace(" ", "");
    }
}
