/*
 * Generic callback that receives a successful result of type T.
 */
package com.telredor.qinssmey.mvp.presenter.PresenterUtil;

public interface IHandleSuccess<T> {
    /**
     * 处理成功
     */
    public abstract void handleSuccess(T success);

}
