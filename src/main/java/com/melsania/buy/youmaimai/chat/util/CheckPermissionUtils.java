/*
 * Detects microphone permission by trying to record: it opens an AudioRecord with the static 44.1
 * kHz stereo 16-bit settings and checks whether recording actually started. If it did not, the
 * recorder is released, a dialog offering to open app settings is shown, and false is returned.
 * Otherwise the recorder is stopped and released, and true is returned. Showing an AlertDialog
 * needs an Activity context on the UI thread.
 */
package com.melsania.buy.youmaimai.chat.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.melsania.buy.youmaimai.utils.LogUtils;

public class CheckPermissionUtils{
    /**
     * This value is recomputed on every call from the format fields below. Because it is public
     * static, other code can read the buffer size that was last used.
     */
    public static int bufferSizeInBytes = 0;
    public static int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
    public static int sampleRateInHz = 44100;
    public static int audioSource = MediaRecorder.AudioSource.MIC;
    public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    public static boolean isHasPermission(final Context context) {
//判断是否开启录音权限
        bufferSizeInBytes = 0;
        // The minimum buffer size for this rate, channel layout and encoding becomes the
        // recorder's buffer size.
        bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
        AudioRecord audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
        try {
            LogUtils.d("====","---------------audioRecord----: " + audioRecord);
            // A refused start can throw IllegalStateException, and the exception is only logged.
            // The recording-state test below makes the actual decision.
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            LogUtils.d("====","---------------没有权限e----: " + e);
            e.printStackTrace();
        }
//根据开始录音判断是否有录音权限
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            // The recorder is released before the dialog appears, so nothing is left holding the
            // microphone on the failure path.
            audioRecord.release();
            new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("经检测语音权限未开启，设置方法：三方手机管理(应用宝、360)->安全->权限管理程序->应用程序->勾选语音权限。或去设置中心找到应用设置权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            arg0.dismiss();
                        }
                    })
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // This intent opens the system list of applications, not this app's
                            // own details page.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                            context.startActivity(intent);
                        }
                    })
                    .show();
            return false;
        }
        audioRecord.stop();
        audioRecord.release();
        return true;
    }
}
