// Stand-in for the maker's base library: RxSubscriber, splits an RxMainThread stream into success, other ret and failure.
package com.qianfanyun.base.retrofit.rx;

import com.qianfanyun.base.entity.BaseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/** Data goes to onSuccess, a ret other than 0 to onOtherRet, errors to onFail; onAfter ends each. */
public abstract class RxSubscriber<T> implements Observer<T> {
    public abstract void onSuccess(T t);

    public abstract void onFail(Throwable e, int code);

    public abstract void onAfter();

    public abstract void onOtherRet(BaseEntity t, int code);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof RxMainThread.RetException) {
            BaseEntity entity = ((RxMainThread.RetException) e).entity;
            onOtherRet(entity, entity.getRet());
        } else {
            onFail(e, e instanceof HttpException ? ((HttpException) e).code() : -1);
        }
        onAfter();
    }

    @Override
    public void onComplete() {
        onAfter();
    }
}
