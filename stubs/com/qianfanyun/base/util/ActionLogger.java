// Stand-in for the maker's base library: the user-action log sent with bug reports (kept in memory here).
package com.qianfanyun.base.util;

import java.util.ArrayList;
import java.util.List;

public class ActionLogger {
    private static final ActionLogger INSTANCE = new ActionLogger();
    private final List<String> records = new ArrayList<>();

    public static ActionLogger getInstance() {
        return INSTANCE;
    }

    public synchronized void record(String action) {
        records.add(action);
    }
}
