package com.melsania.buy.youmaimai.chat.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.client.MXClient;
import com.dradanex.netty.config.Config;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * IM helpers: connecting the IM client for the logged-in user, sending one-to-one and group
 * messages, ids, emotion text and time formatting.
 */
public class IMUtils {

    private static final String TAG = "IMUtils";
    private static final Pattern EMOTION = Pattern.compile("\\[([\u4E00-\u9FA5\\w])+\\]");
    /** IM calls do network work; one thread keeps them off the UI thread and in order. */
    private static final ExecutorService IM_THREAD = Executors.newSingleThreadExecutor();

    /** Logs the current user in to IM (HTTP userLogin, then the socket). */
    public static void connectIMSDK(Context context) {
        final JSONObject params = new JSONObject();
        params.put("loginUserId", getPersonId(context));
        params.put("appKey", Config.MY_APP_KEY);
        params.put("phoneKey", phoneKey(context));
        params.put("personalId", getImPersonId(context));
        IM_THREAD.execute(() -> {
            try {
                MXClient.mxClient.login(params);
            } catch (Exception e) {
                LogUtils.e(TAG, "IM登录失败: " + e.getMessage());
            }
        });
    }

    /** Reconnects IM for the current user (network back, list shown while disconnected). */
    public static void resetConnect(Context context) {
        MXClient.mxClient.resetConnect(getPersonId(context), Config.MY_APP_KEY, phoneKey(context));
    }

    /** IM user id: person_id, or "o_" + owner_id for the owner account (person_id "-1"). */
    public static String getPersonId(Context context) {
        String personId = SpUtil.getString(context, "person_id");
        if ("-1".equals(personId)) {
            return "o_" + SpUtil.getString(context, "owner_id");
        }
        return personId;
    }

    /** The user's personal IM id (one-to-one messages are addressed to it). */
    public static String getImPersonId(Context context) {
        return SpUtil.getString(context, "imperson_id");
    }

    /**
     * Sends a one-to-one message.
     *
     * @param receiverPersonalId the receiver's personal IM id
     * @param content            JSON text or a JSON object
     * @param receiverIds        the receiver's inbox ids in each app
     */
    public static void sendMsg_Buddy(Context context, String receiverPersonalId, String msgType, Object content,
                                     List<String> receiverIds, String version) {
        JSONObject msg = message(context, "buddy", msgType, content, version);
        msg.put("groupId", "");
        msg.put("receiverIds", new ArrayList<>(receiverIds));
        msg.put("senderPersonalId", getImPersonId(context));
        msg.put("receiverPersonalId", receiverPersonalId);
        send(msg);
    }

    /** Sends a group message to the group's other visible members. */
    public static void sendMsg_Group(Context context, String groupId, String msgType, Object content, String version) {
        JSONObject msg = message(context, "group", msgType, content, version);
        msg.put("groupId", groupId);
        msg.put("receiverIds", groupReceivers(groupId, getPersonId(context)));
        send(msg);
    }

    private static JSONObject message(Context context, String type, String msgType, Object content, String version) {
        JSONObject msg = new JSONObject();
        msg.put("msgContent", content instanceof JSONObject ? content : JSON.parseObject(String.valueOf(content)));
        msg.put("msgType", msgType);
        msg.put("type", type);
        msg.put("version", version);
        msg.put("senderId", getPersonId(context));
        msg.put("senderPid", SpUtil.getString(context, "owner_id"));
        msg.put("offMessageSaveType", "saveMsgRenewSession");
        return msg;
    }

    /** Same rule as the chat screen: the group's id list, else its members without self and hidden ones. */
    private static List<String> groupReceivers(String groupId, String selfId) {
        List<String> receivers = new ArrayList<>();
        DaoGroupMemberInfo info = GroupDao.select(groupId, selfId);
        if (info == null) {
            return receivers;
        }
        if (info.getPersonIdList() != null) {
            for (String id : info.getPersonIdList().split(",")) {
                if (!TextUtils.equals(selfId, id)) {
                    receivers.add(id);
                }
            }
        } else if (info.getPerson_info() != null) {
            for (DaoGroupPersonInfo person : info.getPerson_info()) {
                if (!TextUtils.equals(selfId, person.getPerson_id()) && !TextUtils.equals("1", person.getIs_hide())) {
                    receivers.add(person.getPerson_id());
                }
            }
        }
        return receivers;
    }

    private static void send(final JSONObject msg) {
        IM_THREAD.execute(() -> {
            try {
                MXClient.mxClient.sendMsg(msg);
            } catch (Exception e) {
                LogUtils.e(TAG, "IM发送失败: " + e.getMessage());
            }
        });
    }

    private static String phoneKey(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Text with each known [emotion] tag shown as its image, sized to the view's text. */
    public static SpannableString getEmotionContent(Context context, TextView textView, String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        int size = (int) textView.getTextSize() * 13 / 10;
        Matcher matcher = EMOTION.matcher(spannable);
        while (matcher.find()) {
            Integer resId = EmotionUtils.EMPTY_GIF_MAP.get(matcher.group());
            if (resId == null) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Voice length: 8000 ms gives 8", 75000 ms gives 1'15". */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return seconds < 60 ? seconds + "\"" : seconds / 60 + "'" + seconds % 60 + "\"";
    }

    /** Recording clock: 75000 ms gives 01:15. */
    public static String long2String(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
