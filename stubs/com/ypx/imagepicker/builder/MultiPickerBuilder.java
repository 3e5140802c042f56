// Stand-in for YImagePicker (not served on Maven Central): chained picker settings ending in pick() or crop().
package com.ypx.imagepicker.builder;

import android.app.Activity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.data.MediaSource;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public class MultiPickerBuilder {
    private final IPickerPresenter presenter;
    private final BaseSelectConfig config = new BaseSelectConfig();
    private final CropConfig cropConfig = new CropConfig();

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int count) {
        config.maxCount = count;
        return this;
    }

    public MultiPickerBuilder setColumnCount(int count) {
        config.columnCount = count;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> types) {
        config.mimeTypes = types == null || types.isEmpty() ? MimeType.ofAll() : EnumSet.copyOf(types);
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... types) {
        Collections.addAll(config.filterMimeTypes, types);
        return this;
    }

    public MultiPickerBuilder setShieldList(ArrayList<ImageItem> list) {
        config.shieldList = list == null ? new ArrayList<ImageItem>() : list;
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean b) {
        config.defaultOriginal = b;
        return this;
    }

    public MultiPickerBuilder setMaxVideoDuration(long d) {
        config.maxVideoDuration = d;
        return this;
    }

    public MultiPickerBuilder setMinVideoDuration(long d) {
        config.minVideoDuration = d;
        return this;
    }

    // Settings of the picker screen itself (camera tile, preview, original switch, single-pick modes):
    // there is no picker screen here, so they change nothing.
    public MultiPickerBuilder showCamera(boolean b) {
        return this;
    }

    public MultiPickerBuilder setPreview(boolean b) {
        return this;
    }

    public MultiPickerBuilder setPreviewVideo(boolean b) {
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean b) {
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean b) {
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean b) {
        return this;
    }

    public MultiPickerBuilder setVideoSinglePick(boolean b) {
        return this;
    }

    public MultiPickerBuilder setSelectMode(int mode) {
        return this;
    }

    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> list) {
        return this;
    }

    public MultiPickerBuilder cropSaveInDCIM(boolean b) {
        cropConfig.saveInDCIM = b;
        return this;
    }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        cropConfig.setCropRatio(x, y);
        return this;
    }

    public MultiPickerBuilder cropRectMinMargin(int margin) {
        cropConfig.setCropRectMargin(margin);
        return this;
    }

    public MultiPickerBuilder cropStyle(int style) {
        cropConfig.setCropStyle(style);
        return this;
    }

    public MultiPickerBuilder cropGapBackgroundColor(int color) {
        cropConfig.setCropGapBackgroundColor(color);
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        MediaSource.deliver(activity, presenter, config, MediaSource.read(config), listener);
    }

    /** Picks one image and crops it. */
    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        config.maxCount = 1;
        config.mimeTypes.retainAll(MimeType.ofImage());
        ArrayList<ImageItem> items = MediaSource.crop(activity, presenter, MediaSource.read(config), cropConfig);
        MediaSource.deliver(activity, presenter, config, items, listener);
    }
}
