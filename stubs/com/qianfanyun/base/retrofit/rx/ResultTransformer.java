// Stand-in for the maker's base library: ResultTransformer.
package com.qianfanyun.base.retrofit.rx;

import io.reactivex.ObservableTransformer;

public class ResultTransformer {
    /** Answers pass through unchanged; BaseObserver splits them by ret. */
    public static <T> ObservableTransformer<T, T> handleResult() {
        return upstream -> upstream;
    }
}
