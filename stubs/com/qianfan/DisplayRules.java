// Stand-in for the maker's emoji library: DisplayRules, the built-in emoji table (a few names, each a plain solid circle).
package com.qianfan;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.entity.emoji.Emojicon;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DisplayRules {
    private static final Map<String, Integer> ALL = new LinkedHashMap<>();

    static {
        ALL.put("[微笑]", R.drawable.emoji_smile);
        ALL.put("[大笑]", R.drawable.emoji_laugh);
        ALL.put("[流泪]", R.drawable.emoji_cry);
        ALL.put("[爱心]", R.drawable.emoji_heart);
        ALL.put("[点赞]", R.drawable.emoji_like);
    }

    /** The emoji of that name, or an Emojicon with only the name when the table lacks it. */
    public static Emojicon getEmojiFromName(String name) {
        Emojicon e = new Emojicon();
        e.setName(name);
        Integer res = ALL.get(name);
        e.setResId(res == null ? 0 : res);
        return e;
    }

    public static List<Emojicon> getAllByType(int type) {
        List<Emojicon> list = new ArrayList<>();
        for (String name : ALL.keySet()) list.add(getEmojiFromName(name));
        return list;
    }

    public static Map<String, Integer> getMapAll() {
        return ALL;
    }
}
