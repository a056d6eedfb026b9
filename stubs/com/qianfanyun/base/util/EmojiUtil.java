// Stand-in for the maker's base library: EmojiUtil.
package com.qianfanyun.base.util;

import com.qianfanyun.base.entity.emoji.Emojicon;

import java.util.List;
import java.util.Map;

public class EmojiUtil {
    private static EmojiProvider provider;

    public interface EmojiProvider {
        Emojicon getEmojiFromName(String name);

        List<Emojicon> getAllByType(int type);

        Map<String, Integer> getMapAll();

        String getLocalSmilePath(String name);
    }

    public static void setProvider(EmojiProvider p) {
        provider = p;
    }

    public static EmojiProvider getProvider() {
        return provider;
    }
}
