// Stand-in for the maker's base library: LogRecorder, the app's diagnostic log (kept in memory here).
package com.qianfanyun.base.util;

import java.util.ArrayList;
import java.util.List;

public class LogRecorder {
    private static final LogRecorder INSTANCE = new LogRecorder();
    private final List<String> records = new ArrayList<>();

    public static LogRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void record(String content) {
        records.add(content);
    }
}
