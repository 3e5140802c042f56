// Stand-in for YImagePicker (not served on Maven Central): entry points of the picker; the "camera" hands back the first image the run offers (see data.MediaSource).
package com.ypx.imagepicker;

import android.app.Activity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.MediaSource;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;

public class ImagePicker {
    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    public static void takePhoto(Activity activity, String imageName, boolean isCopyInDCIM, OnImagePickCompleteListener listener) {
        BaseSelectConfig config = photoConfig();
        MediaSource.deliver(activity, null, config, MediaSource.read(config), listener);
    }

    public static void takePhotoAndCrop(Activity activity, IPickerPresenter presenter, CropConfig cropConfig, OnImagePickCompleteListener listener) {
        BaseSelectConfig config = photoConfig();
        ArrayList<ImageItem> items = MediaSource.crop(activity, presenter, MediaSource.read(config), cropConfig);
        MediaSource.deliver(activity, presenter, config, items, listener);
    }

    private static BaseSelectConfig photoConfig() {
        BaseSelectConfig config = new BaseSelectConfig();
        config.maxCount = 1;
        config.mimeTypes = MimeType.ofImage();
        return config;
    }
}
