/*
 * Binding adapter for the imagePath attribute. A non-empty value is resolved to a full local path
 * and shown in the SimpleDraweeView as a file URI from AndPermission. A null or empty value leaves
 * the view unchanged.
 */
package com.mirirel.playitnsayit.binding;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirirel.playitnsayit.helpers.LocalDataHelper;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

public class FrescoBindingAdapter {
    @BindingAdapter(value = {"imagePath"})
    public static void bindingSDVUri(SimpleDraweeView sdv, String localPath) {
        if (!TextUtils.isEmpty(localPath)){
            String localFilePath = LocalDataHelper.getInstance().getFileFullPath(localPath);
            sdv.setImageURI(AndPermission.getFileUri(sdv.getContext(), new File(localFilePath)));
        }
    }
}
