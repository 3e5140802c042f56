package com.melsania.buy.youmaimai.utils.Search;

/** Index letter of a name: the upper-case first letter of its pinyin, "#" when none. */
public class FirstLetterUtil {

    public static String getFirstLetter(String name) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        String spelling = CharacterParser.getInstance().spell(name.substring(0, 1));
        char c = spelling.isEmpty() ? '#' : Character.toUpperCase(spelling.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
