package com.telredor.qinssmey.mvp.presenter.PresenterUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that forwards the result to handleSuccess and the failure to handleError; callers
 * subclass it anonymously.
 */
public abstract class ObserverImpl<T> implements Observer<T>, IHandleSuccess<T>, IHandleError {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        handleSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        handleError(e);
    }

    @Override
    public void onComplete() {

    }
}
