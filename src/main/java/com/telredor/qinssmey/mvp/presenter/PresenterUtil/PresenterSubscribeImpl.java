package com.telredor.qinssmey.mvp.presenter.PresenterUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the request on an io thread and delivers the result on the main thread.
 */
public class PresenterSubscribeImpl<T> implements IPresenterSubscribe<T> {

    public PresenterSubscribeImpl() {
    }

    /**
     * Subscribes at once.
     */
    public PresenterSubscribeImpl(Observable<T> observable, Observer<T> observer) {
        subscribe(observable, observer);
    }

    @Override
    public void subscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
