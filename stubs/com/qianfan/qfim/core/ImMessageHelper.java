// Stand-in for the maker's IM library (com.qianfan.qfim) message helper.
package com.qianfan.qfim.core;

import java.util.ArrayList;
import java.util.List;

public class ImMessageHelper {
    /**
     * The names mentioned in a group text as "@name", each ending at the next space or "@".
     */
    public static List<String> parseGroupAt(String content) {
        List<String> names = new ArrayList<>();
        if (content == null) {
            return names;
        }
        int at = content.indexOf('@');
        while (at >= 0) {
            int end = at + 1;
            while (end < content.length() && !Character.isWhitespace(content.charAt(end)) && content.charAt(end) != '@') {
                end++;
            }
            if (end > at + 1) {
                names.add(content.substring(at + 1, end));
            }
            at = content.indexOf('@', end);
        }
        return names;
    }
}
