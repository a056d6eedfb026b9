// Stand-in for the maker's base library: UserActionRecorder, counts the user's actions by kind (2 = follow).
package com.qianfanyun.base.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class UserActionRecorder {
    public static final UserActionRecorder INSTANCE = new UserActionRecorder();

    private final Map<Integer, Integer> counts = new HashMap<>();

    public void record(Context context, int action) {
        counts.put(action, getCount(action) + 1);
    }

    public int getCount(int action) {
        Integer n = counts.get(action);
        return n == null ? 0 : n;
    }
}
