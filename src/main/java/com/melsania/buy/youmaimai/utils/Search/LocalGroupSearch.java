/*
 * Filters group names against a keyword by comparing spellings from the shared CharacterParser
 * singleton. searchGroup turns the keyword into a spelling and keeps each group that contains
 * matches. For keywords shorter than 6 characters, contains first tries a case-insensitive
 * substring search in the name's first letters from FirstLetterUtil. If that finds nothing, it
 * searches the full spelling of the name instead. The singleton holds one input at a time, so
 * setResource must come right before each getSpelling.
 */
package com.melsania.buy.youmaimai.utils.Search;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocalGroupSearch {

	/**
	 * 查询本地群组信息  
	 * @param keyword
	 * @param groupList
	 * @return
	 */
	public static ArrayList<String> searchGroup(CharSequence keyword, ArrayList<String> groupList) {

        // Matches keep the order they have in groupList, and an empty list is returned when
        // nothing matches.
        ArrayList<String> filterDateList = new ArrayList<String>();

        CharacterParser characterParser = CharacterParser.getInstance();

        for (String group : groupList) {
            // 取出关键字的拼音
            characterParser.setResource(keyword.toString());
            String keywor = characterParser.getSpelling();
            if (contains(group, keywor)) {
                filterDateList.add(group);
            }
        }
        return filterDateList;
    }

	/**
	 * 比对条件, 模糊查询
	 * @param group
	 * @param keyword
	 * @return
	 */
	private static boolean contains(String group, String keyword) {
		Pattern p;
		Matcher m;
		boolean bFlags = false;
		// A null or empty group never matches.
		if (TextUtils.isEmpty(group))
			return bFlags;
		// A short keyword such as "ab" can match the initials of a name. A keyword of 6 or more
		// characters skips this step and is compared only with the full spelling.
		if (keyword.length() < 6) {
			String nameIndex = FirstLetterUtil.getFirstLetter(getGroupName(group));
			// 忽略大小写
			p = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
			m = p.matcher(nameIndex);
			bFlags = m.find();
		}
		if (bFlags) {
			return bFlags;
		}
		CharacterParser characterParser = CharacterParser.getInstance();
		characterParser.setResource(getGroupName(group));
		p = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
		m = p.matcher(characterParser.getSpelling());
		bFlags = m.find();
		return bFlags;
	}

	/**
	 * 获取群组名称; 如果名称为空, 返回空字符串
	 * @param group
	 * @return
	 */
	private static String getGroupName(String group) {
		String username;
		if (!TextUtils.isEmpty(group)) {
			// getGroupName falls back to "" for a null or empty group. contains has already
			// rejected such groups before it calls this.
			username = group;
		} else {
			username = "";
		}
		return username;
	}
}
