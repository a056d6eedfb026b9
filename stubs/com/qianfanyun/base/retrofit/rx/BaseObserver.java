// Stand-in for the maker's base library: BaseObserver, splits a BaseEntity answer by its ret code.
package com.qianfanyun.base.retrofit.rx;

import com.qianfanyun.base.entity.BaseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/** ret 0 goes to onSuccess, any other ret to onOtherRet, errors to onFail; onAfter ends each. */
public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {
    public abstract void onSuccess(T t);

    public abstract void onOtherRet(BaseEntity baseEntity, int ret);

    public abstract void onFail(Throwable t, int errCode);

    public abstract void onAfter();

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseEntity<T> entity) {
        if (entity.getRet() == 0) {
            onSuccess(entity.getData());
        } else {
            onOtherRet(entity, entity.getRet());
        }
    }

    @Override
    public void onError(Throwable e) {
        onFail(e, e instanceof HttpException ? ((HttpException) e).code() : -1);
        onAfter();
    }

    @Override
    public void onComplete() {
        onAfter();
    }
}
