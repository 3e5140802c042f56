/*
 * Shows the voice messages attached to an order and lets the user record, play and delete them.
 * Holding the record area for 200 ms starts a recording and shows a popup. Sliding outside the
 * area marks the recording for cancellation through the tag on voice_tv, and lifting the finger
 * either cancels the recording or stops it. A finished recording longer than one second runs a
 * chain of callbacks: fetch upload credentials, upload the file, register the uploaded object
 * against the order, then reload the list. Deleting also reloads, and each reload marks every
 * message as sent by the current user or by someone else, which decides its playback icon.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.ContextBean;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.util.AudioRecorderUtils;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.util.MediaManager;
import com.melsania.buy.youmaimai.chat.util.PopupWindowFactory;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.order.adapter.DetailAudioAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderInfoBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.myDialog.NormalDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VoiceMessageActivity extends BaseActivity {


    @BindView(R.id.audioRecycler)
    RecyclerView audioRecycler;
    @BindView(R.id.voice_rl)
    RelativeLayout voice_rl;
    @BindView(R.id.voice_tv)
    TextView voice_tv;

    private DetailAudioAdapter audioAdapter;

    /**
     * orderType 1 selects the sale-order endpoints and list_type "1"; any other value selects the
     * purchase endpoints and list_type "2".
     */
    public static void start(Context context, String orderId, String side, int orderType) {
        Intent intent = new Intent(context, VoiceMessageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        bundle.putString(SIDE, side);
        bundle.putInt(ORDER_TYPE, orderType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static final String ORDER_ID = "orderId";
    public static final String SIDE = "side";
    public static final String ORDER_TYPE = "orderType";
    /**
     * Filled from the intent in initListener; every request in this class reads orderId and
     * orderType.
     */
    private String orderId, side;
    private int orderType;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_voice_message;
    }

    @Override
    protected void initListener() {
        orderId = getStringExtras(ORDER_ID, "");
        side = getStringExtras(SIDE, "");
        orderType = getIntExtras(ORDER_TYPE, 0);
        audioRecycler.setLayoutManager(new LinearLayoutManager(this));
        audioAdapter = new DetailAudioAdapter(new ArrayList<>());
        audioRecycler.setAdapter(audioAdapter);
        audioAdapter.setOnItemListener(new DetailAudioAdapter.OnItemListener() {
            @Override
            public void clickRemove(int position) {
                // The item is looked up before the dialog opens, so a confirmed delete uses the id
                // of the row the removal was requested on.
                FastOrderInfoBean.AudiourlArrBean audiourlArrBean = audioAdapter.getItem(position);
                NormalDialog normalDialog = new NormalDialog(mContext, "确定删除这条语音吗？");
                normalDialog.show();
                normalDialog.setDialogClick(new NormalDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        normalDialog.dismiss();
                        delFastAudio(audiourlArrBean.getId());
                    }

                    @Override
                    public void clickLeft() {
                        normalDialog.dismiss();
                        // Cancelling clears the row selection that longClickItem set.
                        audioAdapter.setSelectPosition(-1);
                    }
                });

            }

            @Override
            public void clickPlay(int position, ImageView image) {
                FastOrderInfoBean.AudiourlArrBean audiourlArrBean = audioAdapter.getItem(position);
                // sendType is set in loadData (2 for the current user's messages, 1 for others)
                // and decides which idle icon is restored when playback ends.
                int type = audiourlArrBean.getSendType();
                // Expects the image background to be an AnimationDrawable; the animation runs
                // until the completion callback stops it.
                AnimationDrawable mAnimationDrawable = (AnimationDrawable) image.getBackground();
                mAnimationDrawable.start();
                MediaManager.playSound(audiourlArrBean.getAudiourl(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mAnimationDrawable.stop();
                        if (type == 1) {
                            image.setBackgroundResource(R.drawable.voice_left);
                        } else {
                            image.setBackgroundResource(R.drawable.voice_right);
                        }
                    }
                });
            }

            @Override
            public void longClickItem(int position) {
                // A long press only marks the row; removal goes through clickRemove and the
                // confirmation dialog.
                audioAdapter.setSelectPosition(position);
            }
        });
        initAudio();

    }

    private AudioRecorderUtils mAudioRecorderUtils;
    //按住说话弹出框
    private PopupWindowFactory mVoicePop;
    //讲话文本
    private TextView mPopVoiceText;
    /**
     * Touch-down point, used to detect a drift larger than minToScroll before the long press
     * fires.
     */
    private float srcX = 0, srcY = 0;
    private int minToScroll;//判定滑动最小值
    /**
     * True from the moment mLongPress starts recording until the finger lifts; ACTION_MOVE and
     * ACTION_UP both branch on it.
     */
    private boolean isShowDialog = false;//是否弹出弹窗
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted 200 ms after touch-down and removed on early movement or release, so recording starts
     * only for a held, mostly still finger. The "1" tag it sets means send on release.
     */
    private Runnable mLongPress = new Runnable() {
        @Override
        public void run() {//如果200毫秒之后仍在按住，则展示弹框并开始录音
            // Stops parent views from intercepting the gesture, so the remaining move and up
            // events keep arriving here while recording.
            voice_rl.getParent().requestDisallowInterceptTouchEvent(true);
            isShowDialog = true;
            mVoicePop.showAtLocation(voice_rl, Gravity.CENTER, 0, 0);
            mPopVoiceText.setText("手指上滑，取消发送");
            voice_tv.setTag("1");
            mAudioRecorderUtils.startRecord(mContext);
        }
    };

    private void initAudio() {
        mAudioRecorderUtils = new AudioRecorderUtils();
        // The system touch slop: how far a finger may drift before the touch counts as a drag.
        minToScroll = ViewConfiguration.get(this).getScaledTouchSlop();
        View root = View.inflate(this, R.layout.chat_layout_microphone, null);
        mVoicePop = new PopupWindowFactory(this, root);
        //音频动画
        final ImageView mImageView = (ImageView) root.findViewById(R.id.iv_recording_icon);
        //录音时间显示
        final TextView mTextView = (TextView) root.findViewById(R.id.tv_recording_time);
        //说话文本
        mPopVoiceText = (TextView) root.findViewById(R.id.tv_recording_text);
        // Returning false when a permission is missing leaves the gesture unconsumed, so no
        // recording can start.
        voice_rl.setOnTouchListener((v, event) -> {
            //判断是否有麦克风权限
            if (!AppUtils.getInstance().hasAudioPermissions(ContextBean.getInstance().getActivity())) {
                return false;
            }
            //判断是否有内存权限
            if (!AppUtils.hasStoragePermissions(mContext)) {
                return false;
            }
            // Coordinates are relative to voice_rl and are checked against its bounds in
            // wantToCancel.
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isShowDialog = false;
                    mHandler.removeCallbacks(mLongPress);
                    srcX = event.getX();
                    srcY = event.getY();
                    // Any pending long press from an earlier touch was removed just above, so at
                    // most one is queued.
                    mHandler.postDelayed(mLongPress, 200);
                    break;
                case MotionEvent.ACTION_MOVE://ACTION_DOWN 之后 ，会一直触发
                    float currentX = event.getX();
                    float currentY = event.getY();
                    // Example: with a 16 px slop, moving 20 px before the 200 ms delay removes the
                    // pending recording, and the gesture is left to the parent.
                    if (Math.abs(srcX - currentX) > minToScroll || Math.abs(srcY - currentY) > minToScroll) {//长按前手指滑动
                        mHandler.removeCallbacks(mLongPress);
                    }
                    if (isShowDialog) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        // The tag keeps the latest decision for ACTION_UP: "2" means cancel on
                        // release, "1" means send.
                        if (wantToCancel(x, y)) {
                            mPopVoiceText.setText("松开手指，取消发送");
                            voice_tv.setTag("2");
                        } else {
                            mPopVoiceText.setText("手指上滑，取消发送");
                            voice_tv.setTag("1");
                        }
                    } else {//手指拖动
                        // With no recording running, the parent may take the gesture, for example
                        // to scroll.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    mHandler.removeCallbacks(mLongPress);
                    //说话取消的过程中手指松开，认为是不发送
                    if (isShowDialog) {//如果显示了弹窗，则录音完成
                        mPopVoiceText.setText("");
                        mVoicePop.dismiss();
                        isShowDialog = false;
                        //录音过程中，判断录音标志位，决定是否发送
                        if (voice_tv.getTag().equals("2")) {
                            mAudioRecorderUtils.cancelRecord();
                        } else {
                            mAudioRecorderUtils.stopRecord();
                        }
                    }
                    // Interception is handed back to the parent at the end of every gesture.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
            return true;
        });
        mAudioRecorderUtils.setOnAudioStatusUpdateListener(new AudioRecorderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {//调节音量
                // Maps the volume onto the drawable level: db 0 gives 3000, db 50 gives 6000 and
                // db 100 gives 9000.
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(IMUtils.long2String(time));
            }

            @Override
            public void onStop(long time, String filePath) {
                mTextView.setText(IMUtils.long2String(0));
                // Time is in milliseconds: recordings of 1000 ms or less are dropped, and longer
                // ones are sent as whole seconds, so 2500 ms becomes 2.
                if (time > 1000) {
                    getUploadInfo(filePath, time / 1000);
                }
            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * First step of the upload chain: requests temporary credentials and hands them to
     * uploadAudio; an unsuccessful request ends the chain without feedback.
     */
    private void getUploadInfo(String fileUrl, long time) {
        String getAli = "https://api.shop.example/api.php/getSTS";
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, getAli, map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(result, AliUploadBean.class);
                uploadAudio(fileUrl, aliUploadBean, time);

            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });

    }

    /**
     * Uploads the local file with the credentials, bucket and endpoint from the response; the
     * object key returned on success is what gets stored against the order.
     */
    private void uploadAudio(String fileUrl, AliUploadBean aliUploadBean, long time) {
        AliyunUpload.getInstance().upLoadFile(mContext, "else",
                aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(),
                aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), fileUrl, new UploadCallBack() {
                    @Override
                    public void onSuccess(String objectKey) {
                        addFastAudio(objectKey, time);
                    }

                    @Override
                    public void onFail() {

                    }
                });

    }

    /**
     * Registers the uploaded object and its duration in seconds against the order, then reloads so
     * the new message appears.
     */
    private void addFastAudio(String objectKey, long time) {
        String addAudio = "https://api.shop.example/api.php/addFastOrderAudiourl";
        HashMap<String, Object> map = new HashMap<>();
        if (orderType == 1) {
            map.put("list_type", "1");
        } else {
            map.put("list_type", "2");
        }
        map.put("list_id", orderId);
        map.put("audiourl", objectKey);
        map.put("audiourlTime", time);
        OkManager.getInstance().doPost(mContext, addAudio, map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                loadData();
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });

    }

    /**
     * Removes one message by its id against the same list_type and list_id pair, and reloads the
     * list on success.
     */
    private void delFastAudio(String id) {
        String delAudio = "https://api.shop.example/api.php/delFastOrderAudiourl";
        HashMap<String, Object> map = new HashMap<>();
        if (orderType == 1) {
            map.put("list_type", "1");
        } else {
            map.put("list_type", "2");
        }
        map.put("list_id", orderId);
        map.put("audiourl_id", id);
        OkManager.getInstance().doPost(mContext, delAudio, map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                loadData();
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * 判断松开手时，录音取消还是发送
     */
    private boolean wantToCancel(int x, int y) {
        // Horizontal bounds are exact, while vertical ones have a 50 px margin. Example: for a 100
        // px tall area, y = -40 still sends, while y = -60 or y = 151 cancels, as does any x below
        // 0 or above the width.
        boolean cancel = false;
        int offset = 50;
        if (x < 0 || x > voice_rl.getWidth()) {//超出按钮的左右范围
            cancel = true;
        } else if (y < 0 - offset || y > (voice_rl.getHeight() + offset)) {//超出按钮的上下范围
            cancel = true;
        }
        return cancel;
    }

    /**
     * Sale orders (orderType 1) send the id as orderId and others as list_id, each to a different
     * endpoint; both responses are parsed as FastOrderInfoBean.
     */
    private void loadData() {
        String getAudioMsg;
        HashMap<String, Object> map = new HashMap<>();
        if (orderType == 1) {
            getAudioMsg = "https://api.shop.example/api.php/getfastSaleOrderInfo";
            map.put("orderId", orderId);
        } else {
            getAudioMsg = "https://api.shop.example/api.php/getFastPurchaseInfo";
            map.put("list_id", orderId);
        }
        OkManager.getInstance().doPost(mContext, getAudioMsg, map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                FastOrderInfoBean fastOrderInfoBean = JsonDataUtil.stringToObject(result,
                        FastOrderInfoBean.class);
                List<FastOrderInfoBean.AudiourlArrBean> audiourlArr = fastOrderInfoBean.getAudiourlArr();
                String personId;
                // A stored person_id of "-1" means the owner id identifies the current user
                // instead.
                if (SpUtil.getString(mContext, "person_id").equals("-1")) {
                    personId = SpUtil.getString(mContext, "owner_id");
                } else {
                    personId = SpUtil.getString(mContext, "person_id");
                }

                // Messages from the current user get sendType 2 and all others get 1; clickPlay
                // later uses this to restore the right or left icon.
                for (FastOrderInfoBean.AudiourlArrBean bean : audiourlArr) {
                    if (personId.equals(bean.getPerson_id())) {
                        bean.setSendType(2);
                    } else {
                        bean.setSendType(1);
                    }
                }
                audioAdapter.setNewData(audiourlArr);
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

}
