/*
 * Groups Lottie animation views under an arbitrary tag object in a static map so all views for one
 * tag can be paused or resumed together. onDestroy drops the group.
 */
package com.mirirel.playitnsayit.helpers;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LottieAnimHelper {
    private static final Map<Object, List<LottieAnimationView>> TAGS = new HashMap<>();
    /**
     * A view is added at most once per tag, but the same view can be registered under several
     * tags.
     */
    public static void setTag(Object tag, LottieAnimationView animationView) {
        List<LottieAnimationView> list = TAGS.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            list.add(animationView);
            TAGS.put(tag, list);
        } else if (!list.contains(animationView)) {
            list.add(animationView);
        }
    }
    public static void pauseAnimation(Object tag) {
        List<LottieAnimationView> list = TAGS.get(tag);
        if (list == null) {
            return;
        }
        for (LottieAnimationView animationView : list) {
            animationView.pauseAnimation();
        }
    }

    public static void resumeAnimation(Object tag) {
        List<LottieAnimationView> list = TAGS.get(tag);
        if (list == null) {
            return;
        }
        for (LottieAnimationView animationView : list) {
            animationView.resumeAnimation();
        }
    }
    /**
     * Without this call the static map keeps the views referenced after their screen ends.
     */
    public static void onDestroy(Object tag) {
        TAGS.remove(tag);
    }
}
