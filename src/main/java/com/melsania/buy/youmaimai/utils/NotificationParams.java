package com.melsania.buy.youmaimai.utils;

import android.app.PendingIntent;
import android.net.Uri;
import android.widget.RemoteViews;

/** Optional settings NotificationUtils applies to the notifications it builds; unset ones are skipped. */
public class NotificationParams {
    public int[] flags;
    public PendingIntent intent;
    public boolean ongoing;
    public boolean onlyAlertOnce;
    public long[] pattern;
    public RemoteViews remoteViews;
    public Uri sound;
    public String ticker;
    public long when;
}
