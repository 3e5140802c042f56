/*
 * Opens the third-party image picker for camera shots, gallery picks, cropped images or videos,
 * and hands the chosen items to a PickerCallback. Each entry point first checks permissions
 * through AppUtils. If that check fails, it returns without opening anything and without calling
 * the callback. The gallery and crop flows use a WeChatPresenter for the picker UI, and every flow
 * reports results only through the picker's completion listener.
 */
package com.melsania.buy.youmaimai.utils;

import android.app.Activity;
import android.graphics.Color;

import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.views.pickview.WeChatPresenter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.util.ArrayList;

public class PickerPhotoHelper {
    /**
     * Needs both camera and storage permissions; the photo is taken without a presenter and
     * without cropping.
     */
    public static void newCamera(Activity activity, PickerCallback callback){
        if (AppUtils.hasCameraPermissions(activity) && AppUtils.hasStoragePermissions(activity)) {
            ImagePicker.takePhoto(activity, null, true, new OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(ArrayList<ImageItem> images) {
                    callback.pickComplete(images);
                }
            });
        }
    }


    /**
     * Only read-storage permission is required. maxCount is passed straight to the picker, GIFs
     * are hidden and the in-picker camera button is off.
     */
    public static void newPhoto(Activity activity, int maxCount, PickerCallback callback){
        if (AppUtils.hasReadStoragePermissions(activity)) {
            ImagePicker.withMulti(new WeChatPresenter())
                    .setMaxCount(maxCount)//设置选择图片的最大个数
                    .setColumnCount(3)//设置图片选择器列数
                    .mimeTypes(MimeType.ofImage())//显示的图片类型
                    .filterMimeTypes(MimeType.GIF)//需要过滤的图片、视频格式
                    .showCamera(false)//是否显示拍照按钮
                    .setPreview(true)//开启预览功能
                    .setSinglePickImageOrVideoType(true)//为单选类型
                    .setOriginal(true)//设置原图
                    .setLastImageList(null)//设置此次已经选中过的数据，若调用单图裁切选图，则需调用此方法，传一个空的list就开启单图裁切选择
                    .setShieldList(null)//设置过过滤集合，不显示指定的资源
                    .pick(activity, new OnImagePickCompleteListener() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> images) {
                            callback.pickComplete(images);
                        }
                    });
        }
    }


    /**
     * Needs only the camera permission, unlike newCamera. The shot is cropped to a square with
     * white fill in the gap style, 50 pixels in from the sides.
     */
    public static void newCameraWithCrop(Activity activity, PickerCallback callback){
        if (AppUtils.hasCameraPermissions(activity)) {
            CropConfig cropConfig = new CropConfig();
            cropConfig.setCropRestoreInfo(null);
            cropConfig.setCropRatio(1, 1);//设置裁剪的比例
            cropConfig.setCropRectMargin(50);//设置裁剪的区域距离屏幕左右两边的像素大小
            cropConfig.setCircle(false);//是否是圆形裁剪
            cropConfig.setCropStyle(CropConfig.STYLE_GAP);//裁剪的方式
            cropConfig.setCropGapBackgroundColor(Color.WHITE);//裁剪留白区域的背景色

            ImagePicker.takePhotoAndCrop(activity, new WeChatPresenter(), cropConfig, new OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(ArrayList<ImageItem> images) {
                    callback.pickComplete(images);
                }
            });
        }
    }


    /**
     * Picks a single gallery image and crops it to a square with the same gap style as
     * newCameraWithCrop; the crop is not saved to DCIM.
     */
    public static void newPhotoWithCrop(Activity activity, PickerCallback callback){
        if (AppUtils.hasReadStoragePermissions(activity)) {
            ImagePicker.withMulti(new WeChatPresenter())
                    .mimeTypes(MimeType.ofImage())//显示的图片类型
                    .setColumnCount(3)//设置图片选择器列数
                    .filterMimeTypes(MimeType.GIF)//需要过滤的图片、视频格式
                    .cropSaveInDCIM(false)//裁剪的图片是否保存到dcim文件夹
                    .setCropRatio(1, 1)//设置裁剪的比例
                    .cropRectMinMargin(50)//设置裁剪的区域的最小边距
                    .cropStyle(CropConfig.STYLE_GAP)//裁剪的方式
                    .cropGapBackgroundColor(Color.WHITE)//裁剪留白区域的背景色
                    .crop(activity, new OnImagePickCompleteListener() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> images) {
                            callback.pickComplete(images);
                        }
                    });
        }
    }


    /**
     * Shows images and videos in four columns. Only videos between 5000 ms and 1200000 ms (5
     * seconds to 20 minutes) can be chosen, with single video pick and no multi-select for either
     * type.
     */
    public static void pickerVideo(Activity activity, PickerCallback callback){
        if (AppUtils.hasReadStoragePermissions(activity)) {
            ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                    .setMaxCount(9)//设置选择图片的最大个数
                    .setColumnCount(4)//设置图片选择器列数
                    .mimeTypes(MimeType.ofAll())//显示的图片类型
                    .filterMimeTypes(MimeType.GIF)//需要过滤的图片、视频格式
                    .showCamera(false)//是否显示拍照按钮
                    .setPreview(true)//开启预览功能
                    .setPreviewVideo(true)//开启预览视频功能
                    .setVideoSinglePick(true)//开启视频单选功能（开启预览、不开启单图裁切选图、不需要调用setLastImageList()方法）
                    .setSinglePickImageOrVideoType(false)//单选图片或视频，裁切功能还存在
                    .setSinglePickWithAutoComplete(false)//是否单图后自动完成选择，视频单选自动完成
                    .setOriginal(true)//设置原图
                    .setDefaultOriginal(false)//设置默认原图
                    .setSelectMode(0)//设置图片，视频是否支持多选，0为都不能多选，1为图片多选，2为视频多选，3为都多选
                    .setMaxVideoDuration(1200000)//设置可以选择的最大视频时长/毫秒
                    .setMinVideoDuration(5000)//设置可以选择的最小视频时长/毫秒
                    .setLastImageList(null)//设置此次已经选中过的数据，若调用单图裁切选图，则需调用此方法，传一个空的list就开启单图裁切选择
                    .setShieldList(null)//设置过过滤集合，不显示指定的资源
                    .pick(activity, new OnImagePickCompleteListener() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> images) {
                            callback.pickComplete(images);
                        }
                    });
        }
    }

    /**
     * Receives the list of items the picker returns on completion.
     */
    public interface PickerCallback{
        void pickComplete(ArrayList<ImageItem> images);
    }
}
