/*
 * Callback contract that receives the Throwable from a failed operation.
 */
package com.telredor.qinssmey.mvp.presenter.PresenterUtil;

public interface IHandleError {
    /**
     * 处理错误
     */
    public abstract void handleError(Throwable e);
}
