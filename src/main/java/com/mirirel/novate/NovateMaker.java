/*
 * Entry point that returns a fresh Novate.Builder for the given context.
 */
package com.mirirel.novate;

import android.content.Context;

/**
 * Novate的入口
 */
public class NovateMaker {
    private NovateMaker() {
    }

    public static Novate.Builder makeNovate(Context context) {
        return new Novate.Builder(context);
    }
}
