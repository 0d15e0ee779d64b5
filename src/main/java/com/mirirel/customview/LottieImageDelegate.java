/*
 * Feeds Lottie images from a folder on disk, building each path from the folder and the asset's
 * file name and caching decoded bitmaps by path so later frames reuse them.
 */
package com.mirirel.customview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class LottieImageDelegate implements ImageAssetDelegate {

    private File imageFolder;
    private Map<String, Bitmap> mCache = new HashMap<>();

    public LottieImageDelegate(File imageFolder) {
        this.imageFolder = imageFolder;
    }

    @Override
    public Bitmap fetchBitmap(LottieImageAsset asset) {
        String folderName = imageFolder.toString();
        Bitmap bitmap;
        // E.g. folder "anim/images" and asset "img_0.png" give "anim/images/img_0.png".
        if (!folderName.endsWith("/")) {
            folderName += "/";
        }
        String path = folderName + asset.getFileName();
        bitmap = mCache.get(path);
        // Recycled or absent entries are decoded again and overwrite the map slot.
        if (null != bitmap && !bitmap.isRecycled()) {
            return bitmap;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = asset.getWidth();
        options.outHeight = asset.getHeight();
        // A file that cannot be decoded yields null, which is stored and returned; the next
        // request tries decoding again.
        Bitmap mp = BitmapFactory.decodeFile(path, options);
        mCache.put(path, mp);
        return mp;
    }
}
