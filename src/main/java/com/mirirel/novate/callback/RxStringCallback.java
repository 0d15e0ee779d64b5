/*
 * Abstract callback with three hooks per request tag: a String response, an error, or a
 * cancellation; errors use com.mirirel.novate.Throwable.
 */
package com.mirirel.novate.callback;

import com.mirirel.novate.Throwable;

/**
 * 以字符串返回响应内容的回调，均在主线程调用
 */
public abstract class RxStringCallback {

    public abstract void onNext(Object tag, String response);

    public abstract void onError(Object tag, Throwable e);

    public abstract void onCancel(Object tag, Throwable e);
}
