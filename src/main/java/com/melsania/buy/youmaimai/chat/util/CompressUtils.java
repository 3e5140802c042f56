/*
 * Compresses a local video into a new file in the app's cache "movie" folder on a background
 * thread, either with an ffmpeg-style command run by EpEditor (compressVideo1) or with
 * VideoProcessor using a size-based downscale (compressVideo2). Both read width, height and
 * bitrate with MediaMetadataRetriever, name the output by probing scale_video.mp4,
 * scale_video1.mp4 and so on, and on success pass the output path as Message.obj to the given
 * Handler.Callback. Failures are only logged, so the callback never hears about them. A separate
 * pair of methods shows and hides one shared static ProgressHUD.
 */
package com.melsania.buy.youmaimai.chat.util;

import Jni.VideoUitls;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.hw.videoprocessor.VideoProcessor;

import java.io.File;

/**
 * 视频压缩工具类
 */
public class CompressUtils {

    private static final String TAG = "视频压缩工具类";
    /**
     * Holds only the most recently shown HUD; showProgressWithMsg(false) dismisses this one, and
     * the field is not cleared afterwards.
     */
    private static ProgressHUD mProgressHUD;

    /**
     * 压缩视频
     * @param context
     * @param filePath
     * @param size
     * @param handler
     */
    public static void compressVideo1(Context context, String filePath, long size,Handler.Callback handler){

        // All work, including the metadata reads, runs on a new thread, and the size argument
        // plays no part here. Any exception, such as a NumberFormatException when a metadata value
        // is missing, ends the attempt with a log and no callback.
        new Thread(()->{
            try {

                // Picks the first free name: scale_video.mp4, then scale_video1.mp4,
                // scale_video2.mp4 and so on. The name is only probed, not created, so the file
                // appears once the command writes it.
                File movieDir = getTempMovieDir(context);
                File file = new File(movieDir,"scale_video" + ".mp4");
                int index = 0;
                while (file.exists()) {
                    index++;
                    file = new File(movieDir, "scale_video" + index + ".mp4");
                }
                String newPath = file.getAbsolutePath();
                LogUtils.d(TAG, "----------path: "+filePath);
                LogUtils.d(TAG, "----------filePath: "+newPath);

                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(filePath); //设置视频文件路径
                int originWidth = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                int originHeight = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                int bitrate = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                String rotation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

                LogUtils.d(TAG, "----------outWidth: "+originWidth);
                LogUtils.d(TAG, "----------outHeight: "+originHeight);
                LogUtils.d(TAG, "----------bitrate: "+bitrate);
                LogUtils.d(TAG, "----------orientation: "+rotation);

                int outWidth;
                int outHeight;
                // Only the values "90" and "270" are checked. When the stored width is larger, width and
                // height are swapped so the output describes the displayed orientation, for
                // example 1920x1080 becomes 1080x1920.
                if("90".equals(rotation) || "270".equals(rotation)){
                    if(originWidth > originHeight){
                        outWidth = originHeight;
                        outHeight = originWidth;
                    }else{
                        outWidth = originWidth;
                        outHeight = originHeight;
                    }
                }else{
                    outWidth = originWidth;
                    outHeight = originHeight;
                }

                // Converts bits per second to Kbit and Mbit by integer division by 1024; for
                // example 3,000,000 gives 2929 and then 2. These values are only logged.
                int originBiteRate = bitrate/1024;
                int originMBitRate = originBiteRate/1024;

                LogUtils.d(TAG, "----------bitrate_KB: "+originBiteRate);
                LogUtils.d(TAG, "----------bitrate_MB: "+originMBitRate);

                // The EpVideo is used below only for its path and its clip bounds when working out
                // the duration.
                EpVideo epVideo = new EpVideo(filePath);
                EpEditor.OutputOption outputOption = new EpEditor.OutputOption(newPath);
                outputOption.setWidth(outWidth/2);
                outputOption.setHeight(outHeight/2);
                outputOption.setSar(outWidth / outHeight);
                outputOption.frameRate = 20;
                outputOption.bitRate = 1;

                LogUtils.d(TAG, "----------成功---开始: "+System.currentTimeMillis());

                //输入视频，视频码率固定为1.5M
                StringBuffer cmd = new StringBuffer();
                cmd.append("-i");
                cmd.append(" "+filePath);

                cmd.append(" -r");
                cmd.append(" "+ 20);    //帧率
                cmd.append(" -b:v");
                cmd.append(" "+1.5 + "M");      //指定视频比特率
                if (outWidth <= 0 || outHeight <= 0) {
                    // 分辨率无效, 不设置
                } else {
                    // If either side is under 544, the oriented size is kept as is. Otherwise it
                    // is capped to 960x544 for landscape or 544x960 for portrait, and a square
                    // 1080x1080 takes the portrait branch. Non-positive sizes add no -s at all.
                    if (outWidth < 544 || outHeight < 544) {
                        cmd.append(" -s");
                        cmd.append(" " + outWidth+ "x" +  outHeight);   //设置压缩后显示的分辨率
                    }else if (outWidth > outHeight){
                        cmd.append(" -s");
                        cmd.append(" " + "960x544");
                    }else{
                        cmd.append(" -s");
                        cmd.append(" " + "544x960");
                    }
                }

                cmd.append(" -preset");
                cmd.append(" veryfast");
                cmd.append(" "+newPath);
                // The duration is passed to EpEditor together with the command. When the EpVideo
                // has a clip set, (getClipDuration minus getClipStart) times 1,000,000 replaces it
                // if smaller; for example clip values 10 and 2 give 8,000,000.
                long duration = VideoUitls.getDuration(epVideo.getVideoPath());
                if(epVideo.getVideoClip()){
                    long t1=(long)((epVideo.getClipDuration()-epVideo.getClipStart()) * 1000000);
                    if(t1<duration) duration=t1;
                }
                LogUtils.d(TAG, "----------cmd: "+cmd);
                EpEditor.execCmd(String.valueOf(cmd), duration, new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        LogUtils.d(TAG, "----------压缩成功: "+System.currentTimeMillis());
                        // handleMessage is called directly on the thread EpEditor reports success
                        // from, not posted to a Looper.
                        Message message = Message.obtain();
                        message.obj = newPath;
                        handler.handleMessage(message);
                    }

                    @Override
                    public void onFailure() {
                        // Failure is only logged; the caller receives no message.
                        LogUtils.d(TAG, "----------压缩失败: "+newPath);
                    }

                    @Override
                    public void onProgress(float v) {
                        LogUtils.d(TAG, "----------压缩进度---------: "+v);
                    }
                });

            }catch (Exception e){
                Log.e(TAG, "检查AppId AppKey SecretKey 错误",e);
                e.printStackTrace();
            }

        }).start();

    }
    /**
     * Follows the same flow as compressVideo1, but scales with VideoProcessor and picks the
     * divisor from size, the caller's byte count, rather than from the stored resolution. The
     * output name is chosen on the caller's thread before the worker starts.
     */
    public static void compressVideo2(Context context, String filePath, long size,Handler.Callback handler){

        File movieDir = getTempMovieDir(context);
        File file = new File(movieDir,"scale_video" + ".mp4");
        int index = 0;
        while (file.exists()) {
            index++;
            file = new File(movieDir, "scale_video" + index + ".mp4");
        }
        String newPath = file.getAbsolutePath();

        new Thread(()->{

            // Set only after process() returns without throwing; it decides whether the callback
            // fires.
            boolean isSuccess = false;
            try {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(filePath);
                int originWidth = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                int originHeight = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                int bitrate = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));

                LogUtils.d(TAG, "----------originWidth: "+originWidth);
                LogUtils.d(TAG, "----------originHeight: "+originHeight);
                LogUtils.d(TAG, "----------bitrate: "+bitrate);

                int scaleWidth;
                int scaleHeight;
                int scaleBitrate;

                // Thresholds in bytes: above 125 MiB, width, height and bitrate are divided by 8
                // (the 150 MiB branch gives the same result), above 100 MiB by 5, above 50 MiB by
                // 3, otherwise by 2. For a 120 MiB 1920x1080 file at 10,000,000 bps the divisor is
                // 5, giving 384x216 at 2,000,000.
                if(size>150*1024*1024){
                    scaleWidth = originWidth / 8;
                    scaleHeight = originHeight / 8;
                    scaleBitrate = bitrate / 8;

                }else if(size>125*1024*1024){
                    scaleWidth = originWidth / 8;
                    scaleHeight = originHeight / 8;
                    scaleBitrate = bitrate / 8;

                }else if(size>100*1024*1024){
                    scaleWidth = originWidth / 5;
                    scaleHeight = originHeight / 5;
                    scaleBitrate = bitrate / 5;

                }else if(size>50*1024*1024){
                    scaleWidth = originWidth / 3;
                    scaleHeight = originHeight / 3;
                    scaleBitrate = bitrate / 3;

                }else{
                    scaleWidth = originWidth / 2;
                    scaleHeight = originHeight / 2;
                    scaleBitrate = bitrate / 2;
                }
                    // process() is called on this worker thread; if it throws, the catch below
                    // logs the error and isSuccess stays false.
                    VideoProcessor.processor(context)
                            .input(filePath)
                            .output(newPath)
                            .outWidth(scaleWidth)
                            .outHeight(scaleHeight)
                            .bitrate(scaleBitrate)
                            .frameRate(20)
                            .iFrameInterval(0)
                            .process();

                isSuccess = true;
            }catch (Exception e){
                Log.e(TAG, "检查AppId AppKey SecretKey 错误",e);
                e.printStackTrace();
            }

            // On success the callback runs on this worker thread with the output path as
            // Message.obj.
            if(isSuccess) {
                Message message = Message.obtain();
                message.obj = newPath;
                handler.handleMessage(message);
            }else{
                LogUtils.d(TAG, "----------: 失败");
            }

        }).start();
    }

    /**
     * 获取拍摄的视频存放的文件夹
     * @param context
     * @return
     */
    public static File getTempMovieDir(Context context) {

        // Returns cacheDir/movie and creates it when absent; the mkdirs result is ignored, so an
        // existing folder passes through unchanged.
        File videoDir = new File(context.getCacheDir(), "movie");
        LogUtils.d(TAG, "-------00---movie: "+videoDir);

        videoDir.mkdirs();

        return videoDir;
    }

    /**
     * 显示等待
     *
     * @param context
     * @param show
     */
    public static void showProgress(Context context, boolean show) {
        // Shows the HUD with the loading string resource, or hides it when show is false; the
        // string is fetched even when hiding.
        showProgressWithMsg(context, show, context.getString(R.string.loading));
    }

    /**
     * 显示带消息的等待
     *
     * @param context
     * @param show
     * @param msg
     */
    public static void showProgressWithMsg(Context context, boolean show, String msg) {
        // Showing replaces the stored reference without dismissing an earlier HUD, and hiding when
        // nothing was ever shown does nothing.
        if (show) {
            mProgressHUD = ProgressHUD.show(context, msg, false);
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }
}
