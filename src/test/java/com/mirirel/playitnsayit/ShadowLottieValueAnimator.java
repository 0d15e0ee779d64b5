package com.mirirel.playitnsayit;

import android.view.Choreographer;

import com.airbnb.lottie.utils.LottieValueAnimator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowValueAnimator;

/**
 * The host's clock for Lottie: Robolectric runs a frame callback posted for "now" at once, so a
 * looping animation would never let the main looper go idle. Frames are posted 16 ms apart on the
 * looper's clock instead, and the class's nanoTime follows that clock.
 */
@Implements(value = LottieValueAnimator.class, isInAndroidSdk = false)
public class ShadowLottieValueAnimator extends ShadowValueAnimator {
    @RealObject
    private LottieValueAnimator real;

    @Implementation
    protected void postFrameCallback() {
        if (real.isRunning()) {
            Choreographer.getInstance().removeFrameCallback(real);
            Choreographer.getInstance().postFrameCallbackDelayed(real, 16);
        }
    }
}
