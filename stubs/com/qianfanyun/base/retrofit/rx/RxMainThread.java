// Stand-in for the maker's base library: RxMainThread, delivers an API answer's data on the main thread.
package com.qianfanyun.base.retrofit.rx;

import com.qianfanyun.base.entity.BaseEntity;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxMainThread {
    /** The answer's data on the main thread; a ret other than 0 ends the stream with RetException. */
    public static <T> ObservableTransformer<BaseEntity<T>, T> transformer() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread()).map(entity -> {
            if (entity.getRet() != 0) throw new RetException(entity);
            return entity.getData();
        });
    }

    /** An answer whose ret is not 0. */
    public static class RetException extends Exception {
        public final BaseEntity entity;

        RetException(BaseEntity entity) {
            super(entity.getText());
            this.entity = entity;
        }
    }
}
