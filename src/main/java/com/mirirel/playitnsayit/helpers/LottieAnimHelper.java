package com.mirirel.playitnsayit.helpers;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LottieAnimHelper {
    private static final Map<Object, List<LottieAnimationView>> TAGS = new HashMap<>();
    public static void setTag(Object tag, LottieAnimationView smile) {
        List<LottieAnimationView> list = TAGS.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            list.add(smile);
            TAGS.put(tag, list);
        } else if (!list.contains(smile)) {
            list.add(smile);
        }
    }
    public static void pauseAnimation(Object viewHolder) {
        List<LottieAnimationView> list = TAGS.get(viewHolder);
        if (list == null) {
            return;
        }
        for (LottieAnimationView smile : list) {
            smile.pauseAnimation();
        }
    }

    public static void resumeAnimation(Object viewHolder) {
        List<LottieAnimationView> list = TAGS.get(viewHolder);
        if (list == null) {
            return;
        }
        for (LottieAnimationView smile : list) {
            smile.resumeAnimation();
        }
    }
    public static void onDestroy(Object viewHolder) {
        TAGS.remove(viewHolder);
    }
}
