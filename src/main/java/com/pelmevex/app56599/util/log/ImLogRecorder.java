package com.pelmevex.app56599.util.log;

import java.util.ArrayList;
import java.util.List;

/** The IM event log (newest last, at most 200 entries). */
public class ImLogRecorder {
    public static final ImLogRecorder INSTANCE = new ImLogRecorder();
    private final List<String> records = new ArrayList<>();

    public synchronized void record(String log, String title) {
        if (records.size() == 200) {
            records.remove(0);
        }
        records.add(title + ": " + log);
    }

    public synchronized List<String> getRecords() {
        return new ArrayList<>(records);
    }
}
