package com.melsania.buy.youmaimai.chat.util;

import com.melsania.buy.youmaimai.R;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The emotions: tag as written in text ("[微笑]") to its image, in keyboard order.
 */
public class EmotionUtils {

    public static final Map<String, Integer> EMPTY_GIF_MAP;

    static {
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("[微笑]", R.drawable.emotion_weixiao);
        map.put("[开心]", R.drawable.emotion_kaixin);
        map.put("[坏笑]", R.drawable.emotion_huaixiao);
        map.put("[大笑]", R.drawable.emotion_daxiao);
        map.put("[害羞]", R.drawable.emotion_haixiu);
        map.put("[调皮]", R.drawable.emotion_tiaopi);
        map.put("[得意]", R.drawable.emotion_deyi);
        map.put("[惊讶]", R.drawable.emotion_jingya);
        map.put("[疑问]", R.drawable.emotion_yiwen);
        map.put("[难过]", R.drawable.emotion_nanguo);
        map.put("[流泪]", R.drawable.emotion_liulei);
        map.put("[发怒]", R.drawable.emotion_fanu);
        map.put("[尴尬]", R.drawable.emotion_ganga);
        map.put("[困]", R.drawable.emotion_kun);
        map.put("[晕]", R.drawable.emotion_yun);
        map.put("[再见]", R.drawable.emotion_zaijian);
        map.put("[强]", R.drawable.emotion_qiang);
        map.put("[握手]", R.drawable.emotion_woshou);
        map.put("[胜利]", R.drawable.emotion_shengli);
        map.put("[玫瑰]", R.drawable.emotion_meigui);
        map.put("[爱心]", R.drawable.emotion_aixin);
        EMPTY_GIF_MAP = Collections.unmodifiableMap(map);
    }
}
