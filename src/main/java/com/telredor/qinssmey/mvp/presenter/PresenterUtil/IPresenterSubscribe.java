/*
 * Declares one hook that joins an Observable to an Observer of the same element type.
 */
package com.telredor.qinssmey.mvp.presenter.PresenterUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;

public interface IPresenterSubscribe<T> {
    /**
     * 订阅
     */
    public abstract void subscribe(Observable<T> observable, Observer<T> observer);
}
