/*
 * Loads one page of a group's chat history from the server and shows it as chat messages in an
 * adapter that is supplied from outside through setFragmentAdapter. onCreate reads the title,
 * group, start time and record id from the intent and makes the first request. getList builds the
 * request from those values, from the last page direction in move, and from the first or last
 * record id of the page held in data. On success it turns each record into a chat library Message.
 * Location thumbnails, images and voice clips arrive as base64 and are first written to public
 * storage so the messages can point at local file URIs. The previous and next buttons set move and
 * call getList again.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.MyMessageListAdapter;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.ContentBean;
import com.melsania.buy.youmaimai.model.javabean.HistoryNoteList;
import com.melsania.buy.youmaimai.utils.Base64Util;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.google.gson.Gson;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReadReceiptInfo;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 历史会话界面
 */

public class HistoryConversationActicity extends AppCompatActivity {

    /**
     * Bound by ButterKnife in onCreate and filled from the "title" extra.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Assigned only through setFragmentAdapter and null until then; onSuccess calls clear on it,
     * so it must be set before the first 200 or 202 response arrives.
     */
    public MyMessageListAdapter mListAdapter;
    /**
     * move stays null until the first previous or next click, then keeps "1" or "2" for every
     * later request; group_id, start_time and rid come from the launching intent and are never
     * changed here.
     */
    private String group_id, start_time, move, keyword, rid;
    /**
     * Records of the page last loaded with code 200. Its first id is the cursor for the previous
     * page and its last id the cursor for the next page.
     */
    private List<HistoryNoteList.BodyBean.DatasBean> data = new ArrayList<>();
    private LoadingDialog mDialog;
    /**
     * Sent to the server only in start_time mode when data has no usable cursor. It is reset to
     * "0" after a 200 and set to "1" after a 202.
     */
    private String bydate = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_conversation_acticity);
        ButterKnife.bind(this);
        tvTitle.setText(getIntent().getStringExtra("title"));
        Intent intent = getIntent();
        if (intent != null) {
            group_id = intent.getStringExtra("group_id");
            start_time = intent.getStringExtra("start_time");
            keyword = intent.getStringExtra("keyword");
            rid = intent.getStringExtra("rid");
        }
        // The dialog cannot be cancelled by the user, so each request keeps it up until onSuccess
        // or onFailure dismisses it.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);
        // move is still null here, so this first call takes the initial branches in getList.
        getList();

    }

    /**
     * Builds the request map and posts it. With start_time present the history is opened by time,
     * otherwise by record id. For example, opening with rid "57" and no start_time sends group_id,
     * move=3 and rid=57; if the page returns ids 50 to 60 and next is tapped, it sends move=2 and
     * rid=60.
     */
    private void getList() {
        // Shown before the request; both callbacks dismiss it.
        mDialog.show();

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", group_id);

        if (start_time != null) {
            if (move != null) {
                // Previous page: the first record of the current page is the cursor. When there is
                // none yet, the server gets the start time and the day step in bydate instead.
                if ("1".equals(move)) {
                    map.put("move", move);//  1-上一页 2-下一页 3-当前页(移动光标到聊天记录中的某一条)  默认是3
                    if (data != null && data.size() > 0 && (data.get(0) != null) && (data.get(0).getId() != null)) {
                        map.put("rid", data.get(0).getId());
                    } else {
                        map.put("start_time", start_time);
                        map.put("bydate", bydate);
                    }
                } else if ("2".equals(move)) {
                    map.put("move", "2");//  1-上一页 2-下一页 3-当前页(移动光标到聊天记录中的某一条)  默认是3
                    // Next page mirrors the previous page but uses the last record of the current
                    // page as the cursor.
                    if (data != null && data.size() > 0 && (data.get(data.size() - 1) != null) && (data.get(data.size() - 1).getId() != null)) {
                        map.put("rid", data.get(data.size() - 1).getId());
                    } else {
                        map.put("start_time", start_time);  //开始请求消息的时间 时间戳 (毫秒级别)
                        map.put("bydate", bydate); //1-上一天 2-下一天   默认为0
                    }
                }
            } else {
                // First load in time mode sends only the start time and no move, so the server's
                // default applies.
                map.put("start_time", start_time);  //开始请求消息的时间 时间戳 (毫秒级别)
            }
        } else {
            if (move != null) {
                if ("1".equals(move)) {
                    map.put("move", move);//  1-上一页 2-下一页 3-当前页(移动光标到聊天记录中的某一条)  默认是3
                    // Without start_time there is no fallback, so an empty data sends only move
                    // and no rid.
                    if (data != null && data.size() > 0 && (data.get(0) != null) && (data.get(0).getId() != null)) {
                        map.put("rid", data.get(0).getId());
                    }
                } else if ("2".equals(move)) {
                    map.put("move", "2");//  1-上一页 2-下一页 3-当前页(移动光标到聊天记录中的某一条)  默认是3
                    if (data != null && data.size() > 0 && (data.get(data.size() - 1) != null) && (data.get(data.size() - 1).getId() != null)) {
                        map.put("rid", data.get(data.size() - 1).getId());
                    }
                }
            } else {
                // First load in record mode: move 3 positions the page around the given rid, or
                // sends move 3 alone when no rid was passed.
                map.put("move", "3");
                if (rid != null) {
                    map.put("rid", rid);
                }
            }
        }

        Log.e("ymm", "getGroupMessage: " + map.toString());
        OkManager.getInstance().doPost("http://im.example/api.php/getGroupMessage", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                mDialog.dismiss();
                Log.i("ymm", "onSuccess: " + result);
                try {
                    // The whole response body is parsed in one step; any exception from here on
                    // lands in the catch below and leaves the list as it was.
                    HistoryNoteList historyNoteList = new Gson().fromJson(result, HistoryNoteList.class);
                    NToast.shortToast(HistoryConversationActicity.this, historyNoteList.getHead().getMsg());
                    // Code 200 carries a page of records.
                    if ((historyNoteList.getHead() != null) && ("200".equals(historyNoteList.getHead().getCode()))) {
                        // data is replaced, not appended, so the next previous or next click pages
                        // from the edges of this page.
                        data.clear();
                        List<HistoryNoteList.BodyBean.DatasBean> dataBeen = historyNoteList.getBody().getDatas();
                        data.addAll(dataBeen);
                        bydate = "0";
                        // An empty page still clears data but leaves the adapter showing the old
                        // messages.
                        if (dataBeen != null && dataBeen.size() > 0) {
                            List<UIMessage> mMessage = new ArrayList<>();
                            for (HistoryNoteList.BodyBean.DatasBean s : dataBeen) {
                                // One Message per record. The uid and object name are copied
                                // before the switch so that record types without a case still keep
                                // them.
                                Message message = new Message();
                                message.setUId(s.getMsgUID());//消息全局唯一标识
                                message.setObjectName(s.getObjectName());//消息对象名称
                                switch (s.getObjectName()) {
                                    case "RC:TxtMsg":
                                        // For text the record's content field is itself JSON, and
                                        // its inner content is the message text.
                                        ContentBean contentBean_txt = JsonUtils.fromJson(s.getContent(), ContentBean.class);
                                        TextMessage textMessage = TextMessage.obtain(contentBean_txt.getContent());
                                        // The sender is attached only when the embedded user has
                                        // an id; a missing portrait gives a null Uri rather than a
                                        // parse of null.
                                        if ((contentBean_txt.getUser() != null) && (contentBean_txt.getUser().getId() != null)) {
                                            UserInfo userInfo = new UserInfo(
                                                    contentBean_txt.getUser().getId(),
                                                    contentBean_txt.getUser().getName(),
                                                    contentBean_txt.getUser().getPortrait() == null ? null : Uri.parse(contentBean_txt.getUser().getPortrait()));
                                            textMessage.setUserInfo(userInfo);
                                        }
                                        message.setContent(textMessage);
                                        break;
                                    case "RC:LBSMsg":
                                        ContentBean contentBean_loc = JsonUtils.fromJson(s.getContent(), ContentBean.class);
                                        // For locations the inner content is a base64 map
                                        // thumbnail. It is saved as a JPEG and the message points
                                        // at that file.
                                        Bitmap bitmap = Base64Util.base64ToBitmap(contentBean_loc.getContent());
                                        String path = saveImageToGallery(HistoryConversationActicity.this, bitmap);
                                        Uri thumbUri = Uri.parse(path);
                                        Log.i("ymm", "path: " + path);
                                        LocationMessage locationMessage = LocationMessage.obtain(contentBean_loc.getLatitude(), contentBean_loc.getLongitude(), contentBean_loc.getPoi(), thumbUri);
                                        if ((contentBean_loc.getUser() != null) && (contentBean_loc.getUser().getId() != null)) {
                                            UserInfo userInfo = new UserInfo(
                                                    contentBean_loc.getUser().getId(),
                                                    contentBean_loc.getUser().getName(),
                                                    contentBean_loc.getUser().getPortrait() == null ? null : Uri.parse(contentBean_loc.getUser().getPortrait()));
                                            locationMessage.setUserInfo(userInfo);
                                        }
                                        message.setContent(locationMessage);
                                        break;
                                    case "RC:VcMsg":
                                        ContentBean contentBean_voi = JsonUtils.fromJson(s.getContent(), ContentBean.class);
                                        // For voice the inner content is base64 audio written to
                                        // an .amr file. The duration comes from the same bean.
                                        String voicePath = base64ToFile(HistoryConversationActicity.this, contentBean_voi.getContent());
                                        Uri voiceUri = Uri.parse(voicePath);
                                        Log.i("ymm", "voicepath: " + voicePath);
                                        VoiceMessage voiceMessage = VoiceMessage.obtain(voiceUri, contentBean_voi.getDuration());
                                        if ((contentBean_voi.getUser() != null) && (contentBean_voi.getUser().getId() != null)) {
                                            UserInfo userInfo = new UserInfo(
                                                    contentBean_voi.getUser().getId(),
                                                    contentBean_voi.getUser().getName(),
                                                    contentBean_voi.getUser().getPortrait() == null ? null : Uri.parse(contentBean_voi.getUser().getPortrait()));
                                            voiceMessage.setUserInfo(userInfo);
                                        }
                                        message.setContent(voiceMessage);
                                        break;
                                    // Commodity and order records get no content. They are still
                                    // added to the list with the fields set after the switch.
                                    case "RCD:CommodityMessage":

                                        break;
                                    case "RCD:OrderMessage":
                                        break;
                                    case "RC:ImgMsg":
                                        ContentBean contentBean_img = JsonUtils.fromJson(s.getContent(), ContentBean.class);
                                        // For images the bean's imageUri is used as the thumbnail,
                                        // while the base64 content is saved locally as the full
                                        // image.
                                        Uri imgThUri = Uri.parse(contentBean_img.getImageUri());
                                        Bitmap bitmap_image = Base64Util.base64ToBitmap(contentBean_img.getContent());
                                        String path_image = saveImageToGallery(HistoryConversationActicity.this, bitmap_image);
                                        Uri imgUri = Uri.parse(path_image);
                                        Log.i("ymm", "path: " + path_image);
                                        ImageMessage imageMessage = ImageMessage.obtain(imgUri, imgThUri, contentBean_img.isFull());
                                        if ((contentBean_img.getUser() != null) && (contentBean_img.getUser().getId() != null)) {
                                            UserInfo userInfo = new UserInfo(
                                                    contentBean_img.getUser().getId(),
                                                    contentBean_img.getUser().getName(),
                                                    contentBean_img.getUser().getPortrait() == null ? null : Uri.parse(contentBean_img.getUser().getPortrait()));
                                            imageMessage.setUserInfo(userInfo);
                                        }
                                        message.setContent(imageMessage);
                                        break;
                                    case "RC:ImgTextMsg":
                                        ContentBean contentBean_rich = JsonUtils.fromJson(s.getContent(), ContentBean.class);
                                        // Rich messages need no file; title, text and image URI
                                        // are passed straight through.
                                        RichContentMessage richContentMessage = RichContentMessage.obtain(contentBean_rich.getTitle(), contentBean_rich.getContent(), contentBean_rich.getImageUri());
                                        if ((contentBean_rich.getUser() != null) && (contentBean_rich.getUser().getId() != null)) {
                                            UserInfo userInfo = new UserInfo(
                                                    contentBean_rich.getUser().getId(),
                                                    contentBean_rich.getUser().getName(),
                                                    contentBean_rich.getUser().getPortrait() == null ? null : Uri.parse(contentBean_rich.getUser().getPortrait()));
                                            richContentMessage.setUserInfo(userInfo);
                                        }
                                        message.setContent(richContentMessage);
                                        break;
                                    default:
                                        break;
                                }
                                // Only the exact string "GROUP" gives a group conversation; any
                                // other or null channel type is treated as private.
                                if ("GROUP".equals(s.getChannelType()))
                                    message.setConversationType(Conversation.ConversationType.GROUP);//会话类型。单聊、群组、讨论组、聊天室、客服、系统会话
                                else
                                    message.setConversationType(Conversation.ConversationType.PRIVATE);//会话类型。单聊、群组、讨论组、聊天室、客服、系统会话
                                // The record id must be numeric. A NumberFormatException aborts
                                // the whole page through the catch below.
                                message.setMessageId(Integer.parseInt(s.getId()));//设置消息的数据库 Id。消息ID
                                message.setSenderUserId(s.getFromUserId());//消息发送者的用户id
                                // The target is always the group this screen was opened for,
                                // whatever the channel type is.
                                message.setTargetId(group_id);//设置会话 Id。
                                //设置当前用户收到消息的时间戳
                                message.setReceivedTime(Long.parseLong(s.getMsgTimestamp()));
                                //设置发送消息的时间戳。
                                message.setSentTime(Long.parseLong(s.getCreate_time() + "000"));//消息发送时间戳
                                //根据发送者是否为当前用户，设置消息的方向：发送或接收。
                                if ("-1".equals(SpUtil.getString(HistoryConversationActicity.this, "person_id"))) {
                                    if (s.getFromUserId().equals(SpUtil.getString(HistoryConversationActicity.this, "owner_id"))) {
                                        message.setSentStatus(Message.SentStatus.SENT);
                                        message.setMessageDirection(Message.MessageDirection.SEND);
                                    } else {
                                        message.setSentStatus(Message.SentStatus.RECEIVED);
                                        message.setMessageDirection(Message.MessageDirection.RECEIVE);
                                    }
                                } else if (s.getFromUserId().equals("u_" + SpUtil.getString(HistoryConversationActicity.this, "owner_id"))) {
                                    message.setSentStatus(Message.SentStatus.SENT);
                                    message.setMessageDirection(Message.MessageDirection.SEND);
                                } else {
                                    message.setSentStatus(Message.SentStatus.RECEIVED);
                                    message.setMessageDirection(Message.MessageDirection.RECEIVE);
                                }
                                message.setExtra("");//消息扩展
                                // History messages carry an empty read receipt: not requested, not
                                // answered, no responders.
                                ReadReceiptInfo readReceiptInfo = new ReadReceiptInfo();
                                readReceiptInfo.setHasRespond(false);//是否已经响应回执
                                readReceiptInfo.setIsReadReceiptMessage(false);//是否为需要回执的消息
                                readReceiptInfo.setRespondUserIdList(new HashMap<String, Long>());//已响应的用户列表
                                message.setReadReceiptInfo(readReceiptInfo);
                                //设置消息是否已接收。
                                Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(0x000000000001);
                                message.setReceivedStatus(receivedStatus);
                                mMessage.add(UIMessage.obtain(message));
                            }
                            // The adapter is refilled only when the page has records, replacing
                            // whatever page was shown before.
                            mListAdapter.clear();
                            mListAdapter.addCollection(mMessage);
                            mListAdapter.notifyDataSetChanged();
                        }
                    } else if ((historyNoteList.getHead() != null) && ("202".equals(historyNoteList.getHead().getCode()))) {
                        bydate = "1";
                        mListAdapter.clear();
                        mListAdapter.notifyDataSetChanged();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                mDialog.dismiss();
                Log.i("ymm", "onFailure: " + result);
                // A failed request changes no state, so tapping previous or next again repeats the
                // same cursor.
                Toast.makeText(HistoryConversationActicity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    public String saveImageToGallery(Context context, Bitmap bmp) {
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        String fileName = "ymmimg";
        File file = new File(appDir, fileName);
        if (!file.exists()) {
            // Creates the ymmimg subfolder on first use; later calls find it already there.
            file.mkdirs();
        }
        fileName = System.currentTimeMillis() + ".jpg";
        File currentFile = new File(file, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally so a failed write does not leave the file open.
            if (fos != null) {

                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

        // The scan broadcast lets gallery apps see the new file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath()))));
        // The returned path is rebuilt from the same folder and name as currentFile and is
        // returned even if writing failed.
        return "file://" + appDir.getPath() + "/ymmimg/" + fileName;
    }

    private String base64ToFile(Context context, String audioString) {
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsoluteFile();
        String fileName = "ymmvoice";
        File file = new File(appDir, fileName);
        if (!file.exists()) {
            file.mkdirs();
        }
        fileName = System.currentTimeMillis() + ".amr";
        File tempFile = new File(file, fileName);

        FileOutputStream fos = null;
        try {
            // Base64.decode throws IllegalArgumentException on malformed input. That exception is
            // not caught here and reaches the catch in onSuccess.
            byte[] audioByte = Base64.decode(audioString, Base64.DEFAULT);
            fos = new FileOutputStream(tempFile);
            fos.write(audioByte, 0, audioByte.length);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {

                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
        return "file://" + appDir.getPath() + "/ymmvoice/" + fileName;
    }


    /**
     * The owner of the list view must call this before the first response, or onSuccess fails on
     * the null adapter.
     */
    public void setFragmentAdapter(MyMessageListAdapter adapter) {
        mListAdapter = adapter;
    }

    @OnClick({R.id.iv_back, R.id.tv_last, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_last:
                // move stays set after this call, so every later request pages backward from the
                // first id until next is tapped.
                move = "1";
                getList();
                break;
            case R.id.tv_next:
                // Next keeps move at "2" for later requests, using the last id of the current
                // page.
                move = "2";
                getList();
                break;

        }
    }
}
