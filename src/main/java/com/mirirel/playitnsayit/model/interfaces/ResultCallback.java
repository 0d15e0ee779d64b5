/*
 * Single-method receiver through which the repositories deliver a query result.
 */
package com.mirirel.playitnsayit.model.interfaces;

public interface ResultCallback<T> {
    void onGetDataFinished(T result);
}
