/*
 * Receives a request's outcome as a typed result or as a failure.
 */
package com.soldedor.android.classical.dao;

/**
 * 数据请求回调：结果在主线程返回
 */
public interface CommandCallback<T> {
    void onSuccess(T result);

    void onFail(Throwable ex);
}
