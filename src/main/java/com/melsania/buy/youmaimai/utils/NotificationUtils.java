/*
 * Wraps a Context to build and post system notifications, and to manage notification channels on
 * Android 8.0 (API 26) and later. On those versions each constructor registers one high-importance
 * channel. Its id and name live in static fields shared by every instance, and both builder paths
 * post to that id. Callers set a NotificationParams first, then call getNotification,
 * sendNotification or sendNotificationCompat. These pick a builder by API level, apply the params,
 * OR in extra flags and pass the result to the lazily fetched NotificationManager. Other methods
 * cancel notifications, delete channels or groups, and check whether a channel is blocked.
 */
package com.melsania.buy.youmaimai.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.melsania.buy.youmaimai.R;

import java.util.List;

public class NotificationUtils extends ContextWrapper {
    private NotificationParams params ;
    private  NotificationManager mManager ;
    /**
     * Static, so a constructor given a channel id changes the id that every instance's builders
     * use from then on.
     */
    private static String CHANNEL_ID = "default";
    private NotificationChannel channel;
    private static String CHANNEL_NAME = "Default_Channel";
    /**
     * Registers the channel at once on API 26+, keeping the current static id and name; below that
     * no channel exists and nothing is created.
     */
    public NotificationUtils(Context base) {
        super(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(null,null);
        }
    }


    public NotificationUtils(Context base, String channelId) {
        super(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(channelId,null);
        }
    }


    public NotificationUtils(Context base, String channelId,String channelName) {
        super(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(channelId,channelName);
        }
    }




    /**
     * An empty or null argument keeps the current static value; a non-empty one overwrites it for
     * all instances before the channel is built and registered. Example: new
     * NotificationUtils(ctx, "order") sets the id to "order", and later instances made without an
     * id keep "order".
     */
    @TargetApi(Build.VERSION_CODES.O)
    private NotificationChannel createNotificationChannel(String channelId,String channelName) {
        if (!TextUtils.isEmpty(channelId)) {
            CHANNEL_ID = channelId;
        }

        if (!TextUtils.isEmpty(channelName)) {
            CHANNEL_NAME = channelName;
        }
        channel = new NotificationChannel(CHANNEL_ID,
                CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        // Hides this channel's notifications on the lock screen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        //是否在桌面icon右上角展示小圆点
        channel.canShowBadge();
        //是否绕过免打扰模式
        channel.setBypassDnd(true);
        //是否显示灯
        channel.shouldShowLights();
        //显示灯
        channel.enableLights(true);
        //这里需要创建channel，前提先设定channel属性，设定接受消息时直接显示在屏幕上
        getManager().createNotificationChannel(channel);
        return channel;
    }




    /**
     * Fetched once and cached, so every later call uses the same manager.
     */
    public NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    /**
     * Creates and registers the default channel only if this instance has none yet.
     */
    public NotificationChannel getNotificationChannel(){
        if (channel == null){
            channel = createNotificationChannel(null,null);
        }
        return channel;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public NotificationChannel getNotificationChannel(String channelId){
        if(TextUtils.isEmpty(channelId)){
            return getNotificationChannel();
        }

        return getManager().getNotificationChannel(channelId);
    }



    public void clearNotification() {
        getManager().cancelAll();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void clearNotificationChannel(String channelId){
        if(channelId == null || channelId.length() == 0){
            return;
        }
        getManager().deleteNotificationChannel(channelId);
    }
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void clearAllNotification(){
        NotificationManager mManager = getManager();
        List<NotificationChannel> channels = mManager.getNotificationChannels();
        if(channels != null){
            for(int i =0;i < channels.size();i++){
                NotificationChannel channel =  channels.get(i);
                if(channel != null){
                    String channelId = channel.getId();
                    Log.d("notification channel ",channelId +" , "+channel.getName());
                    mManager.deleteNotificationChannel(channelId);
                }
            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    public void clearAllGroupNotification(){
        NotificationManager mManager = getManager();
        List<NotificationChannelGroup> channels = mManager.getNotificationChannelGroups();
        if(channels != null){
            for(int i =0;i < channels.size();i++){
                NotificationChannelGroup channel =  channels.get(i);
                if(channel != null){
                    String channelId = channel.getId();
                    Log.d("notification group ",channelId +" , "+channel.getName());
                    mManager.deleteNotificationChannelGroup(channelId);
                }
            }
        }
    }


    /**
     * Builds the notification without posting it. Each entry of params.flags is ORed into the
     * built flags, so flags {2, 32} leave both bits set along with whatever the builder already
     * set.
     */
    public Notification getNotification(String title, String content,int icon) {
        Notification noti ;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            noti = getNotificationV4(title, content,icon).build();
        }else{
            noti = getNotificationCompat(title, content,icon).build();
        }
        NotificationParams params = getNotificationParams();
        if(params.flags != null && params.flags.length > 0){
            for (int i = 0; i < params.flags.length; i++) {
                noti.flags |= params.flags[i];
            }
        }
        return noti;
    }

    /**
     * Same build as getNotification, then posts under id; posting again with the same id replaces
     * the earlier notification.
     */
    public void sendNotification(int id,String title, String content,int icon) {
        Notification noti ;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            noti = getNotificationV4(title, content,icon).build();
        }else{
            noti = getNotificationCompat(title, content,icon).build();
        }
        NotificationParams params = getNotificationParams();
        if(params.flags != null && params.flags.length > 0){
            for (int i = 0; i < params.flags.length; i++) {
                noti.flags |= params.flags[i];
            }
        }

        getManager().notify(id, noti);
    }


    /**
     * Always uses the compat builder, whatever the API level, so the vibration pattern from params
     * is never applied here.
     */
    public void sendNotificationCompat(int id,String title, String content,int icon) {
        Notification noti = getNotificationCompat(title, content,icon).build();
        NotificationParams params = getNotificationParams();
        if(params.flags != null && params.flags.length > 0){
            for (int i = 0; i < params.flags.length; i++) {
                noti.flags |= params.flags[i];
            }
        }

        getManager().notify(id, noti);
    }

    /**
     * Inflates a fixed layout from this app's package for use as custom notification content.
     */
    private RemoteViews getRemoteViews(){
        RemoteViews remoteView = new RemoteViews(getApplicationContext().getPackageName(),
                R.layout.item_customer_detail_mid);

        return remoteView;
    }

    /**
     * On API 26+ the builder is tied to the current static CHANNEL_ID; below that it has no
     * channel and relies on the priority setting instead.
     */
    private NotificationCompat.Builder getNotificationCompat(String title, String content, int icon) {
        LogUtils.d("=====","###################-getNotificationCompat--content--: "+content);
        NotificationParams params = getNotificationParams();
        android.support.v4.app.NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new android.support.v4.app.NotificationCompat.Builder(getApplicationContext(),CHANNEL_ID);

        }else{
            builder = new android.support.v4.app.NotificationCompat.Builder(getApplicationContext());
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(icon);
        // Passed even when params.intent is null; only the content intent below is guarded.
        builder.setFullScreenIntent(params.intent,true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setOnlyAlertOnce(params.onlyAlertOnce);
        builder.setOngoing(params.ongoing);
        if(params.remoteViews != null){
            builder.setContent(params.remoteViews);
        }
        if(params.intent != null){
            builder.setContentIntent(params.intent);
        }
        if(params.ticker != null && params.ticker.length() > 0){
            builder.setTicker(params.ticker);
        }

        // A when of 0 is treated as unset, leaving the builder's default timestamp.
        if(params.when != 0){
            builder.setWhen(params.when);
        }
        if(params.sound != null){
            builder.setSound(params.sound);
        }
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);
        return builder;
    }

    /**
     * 获取Notification.Builder
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification.Builder getNotificationV4(String title, String content, int icon) {
        LogUtils.d("=====","###################-getNotificationV4--content--: "+content);
        NotificationParams params = getNotificationParams();
        Notification.Builder builder;
        builder = new Notification.Builder(getApplicationContext(),CHANNEL_ID);
        builder.setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setOnlyAlertOnce(params.onlyAlertOnce)
                .setOngoing(params.ongoing)
                .setAutoCancel(true);

        if(params.remoteViews != null){
            builder.setContent(params.remoteViews);
        }
        if(params.intent != null){
            builder.setContentIntent(params.intent);
        }
        if(params.ticker != null && params.ticker.length() > 0){
            builder.setTicker(params.ticker);
        }

        if(params.when != 0){
            builder.setWhen(params.when);
        }
        if(params.sound != null){
            builder.setSound(params.sound);
        }
        if(params.pattern != null){
            builder.setVibrate(params.pattern);
        }
        return builder;
    }


    /**
     * With no params set, each call returns a new default object that is not stored. Changes to it
     * are lost unless passed to setNotificationParams.
     */
    public NotificationParams getNotificationParams() {
        if(params == null){
            return  new NotificationParams();
        }
        return params ;
    }

    /**
     * Returns this so it can be chained before a send call.
     */
    public NotificationUtils setNotificationParams(NotificationParams params) {
        this.params = params;
        return this;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public  boolean isNoImportance( NotificationChannel channel){
        int importance = channel.getImportance();
        // importance == 0 表示禁止通知
        if(importance == NotificationManager.IMPORTANCE_NONE){
            return true;
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public  boolean isNoImportance(String channelId){
        NotificationChannel channel = getNotificationChannel(channelId);
        if(channel == null){
            return false;
        }
        return isNoImportance(channel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void openChannelSetting(String channelId){
        NotificationChannel channel = getNotificationChannel(channelId);
        openChannelSetting(channel);
    }
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void openChannelSetting(NotificationChannel channel){
        if(channel == null){
            return;
        }
        int importance = channel.getImportance();
        // importance == 0 表示禁止通知
        if(importance == NotificationManager.IMPORTANCE_NONE){
            //若通知栏为关闭状态
            //引导用户到设置中去进行设置
            Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE,getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID,channel.getId());
            startActivity(intent);

        }
    }



    /**
     * Adjusts sound and vibration by ringer mode, with "1" meaning enabled. Silent mode clears
     * both. In vibrate mode, only the vibrate flag matters. In normal mode, e.g. sound "1" and
     * vibrate "0", the default sound is added and vibration is cleared. Any pair not matched falls
     * to the last branch, which clears both.
     */
    private Notification setAlarmParams(Context context, Notification notification, String soundEnabled, String vibrateEnabled) {
        AudioManager audiomanage = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        switch (audiomanage.getRingerMode()) {
            // 静音模式下,设置无效
            case AudioManager.RINGER_MODE_SILENT:
                notification.sound = null;
                notification.vibrate = null;
                break;
            // 震动模式下,重设Sound
            case AudioManager.RINGER_MODE_VIBRATE:
                if (vibrateEnabled.equals("1")) {
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    notification.sound = null;
                } else {
                    notification.sound = null;
                    notification.vibrate = null;
                }
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                if (soundEnabled.equals("1") && vibrateEnabled.equals("1")) {
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    notification.defaults |= Notification.DEFAULT_SOUND;
                } else if (soundEnabled.equals("0") && vibrateEnabled.equals("1")) {
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    notification.sound = null;
                } else if (soundEnabled.equals("1") && vibrateEnabled.equals("0")) {

                    notification.defaults |= Notification.DEFAULT_SOUND;
                    notification.vibrate = null;
                } else {
                    notification.sound = null;
                    notification.vibrate = null;
                }
                break;
        }
        return notification;
    }


}
