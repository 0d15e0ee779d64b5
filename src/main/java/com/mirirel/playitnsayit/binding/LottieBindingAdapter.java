/*
 * Binding adapters for Lottie views. json_fileName loads an animation from a file and serves its
 * images from the local animation/images/ folder, and buttonText sets a LoopLottieButton's label.
 */
package com.mirirel.playitnsayit.binding;

import android.util.JsonReader;

import androidx.databinding.BindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.mirirel.customview.LoopLottieButton;
import com.mirirel.customview.LottieImageDelegate;
import com.mirirel.playitnsayit.helpers.LocalDataHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;

public class LottieBindingAdapter {
    @BindingAdapter(value = {"json_fileName"})
    public static void bindingSDVUri(LottieAnimationView lav, String fileName) {
        try {
            String localPath = LocalDataHelper.getInstance().getFileFullPath("animation/images/");
            lav.setImageAssetDelegate(new LottieImageDelegate(new File(localPath)));
            // fileName serves directly as both the file path and the cache key. A missing file
            // only prints the stack trace, and no animation is set.
            lav.setAnimation(new JsonReader(new FileReader(new File(fileName))), fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter(value = {"buttonText"})
    public static void bindButtonText(LoopLottieButton btn, String text) {
        btn.setText(text);
    }
}
