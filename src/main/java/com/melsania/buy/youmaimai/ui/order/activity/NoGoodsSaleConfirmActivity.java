/*
 * Collects a sales order that has no catalog goods selected: a buyer, a site and a date, plus
 * either typed totals or a goods list, a note, up to two images and recorded voice clips. The
 * goods list arrives from another screen through EventBus. On submit, `getUploadInfo` fetches
 * upload credentials and pushes every local image and audio file through `uploadSource`. The
 * shared counter `allCount` decides when the last upload has finished, and only then does
 * `submitOrder` post the order. A successful order triggers follow-up requests, group IM messages
 * and the detail screen. The EventBus registration in `initListener` is matched by the
 * unregistration in `onDestroy`.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.ContextBean;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.util.AudioRecorderUtils;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.util.MediaManager;
import com.melsania.buy.youmaimai.chat.util.PopupWindowFactory;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.BDGoodsBean;
import com.melsania.buy.youmaimai.model.event.AddressData;
import com.melsania.buy.youmaimai.model.event.ContactData;
import com.melsania.buy.youmaimai.model.event.RefreshFastList;
import com.melsania.buy.youmaimai.model.event.SendSuccessBean;
import com.melsania.buy.youmaimai.model.event.SmartGoodsData;
import com.melsania.buy.youmaimai.ui.contacts.activity.ConsigneeContactActivity;
import com.melsania.buy.youmaimai.ui.contacts.activity.SupplierAddressActivity;
import com.melsania.buy.youmaimai.ui.order.adapter.AudioAdapter;
import com.melsania.buy.youmaimai.ui.order.adapter.VoiceGoodsAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.AudioData;
import com.melsania.buy.youmaimai.ui.order.bean.AudioDataBean;
import com.melsania.buy.youmaimai.ui.order.bean.FastConfirmBean;
import com.melsania.buy.youmaimai.ui.order.bean.GoodsSourceData;
import com.melsania.buy.youmaimai.ui.order.bean.ImgDataBean;
import com.melsania.buy.youmaimai.ui.order.bean.LocData;
import com.melsania.buy.youmaimai.ui.order.bean.SmartGoods;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.views.myDialog.EditInfoDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsEditDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.PickerImgDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The two image slots, the audio list and the goods list are all held in fields and adapters on
 * this screen. Nothing is sent to the server before the submit button is pressed.
 */
public class NoGoodsSaleConfirmActivity extends BaseActivity {
    /**
     * These are the intent extra keys written by `start` and read back in `initListener`. Both
     * sides must use the same constants.
     */
    public static final String TYPE_ID = "typeId";
    public static final String SUP_ID = "supId";
    public static final String SUP_NAME = "supName";
    public static final String SITE_NAME = "siteName";
    public static final String SITE_ID = "siteId";
    @BindView(R.id.sup_name_tv)
    TextView sup_name_tv;
    @BindView(R.id.site_name_tv)
    TextView site_name_tv;
    @BindView(R.id.num_edit)
    EditText num_edit;
    @BindView(R.id.price_edit)
    EditText price_edit;
    @BindView(R.id.logistic_name_tv)
    TextView logistic_name_tv;
    @BindView(R.id.address_name_tv)
    TextView address_name_tv;
    @BindView(R.id.contact_name_tv)
    TextView contact_name_tv;
    @BindView(R.id.order_date_tv)
    TextView order_date_tv;
    @BindView(R.id.note_edt)
    EditText note_edt;
    @BindView(R.id.voice_rl)
    RelativeLayout voice_rl;
    @BindView(R.id.voice_tv)
    TextView voice_tv;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.img_one_remove)
    ImageView imgOneRemove;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.img_two_remove)
    ImageView imgTwoRemove;

    @BindView(R.id.smart_goods_ll)
    LinearLayout smart_goods_ll;
    @BindView(R.id.smart_total_rl)
    RelativeLayout smart_total_rl;
    @BindView(R.id.total_ll)
    LinearLayout total_ll;
    @BindView(R.id.in_count_tv)
    TextView in_count_tv;
    @BindView(R.id.in_price_tv)
    TextView in_price_tv;
    @BindView(R.id.in_num_tv)
    TextView in_num_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sb_normal)
    SeekBar mSeekBar;
    @BindView(R.id.ll_goods_title)
    LinearLayout goodsTitleLayout;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView scrollView;
    /**
     * These values are filled from the intent extras in `initListener` and sent as order
     * parameters in `submitOrder`.
     */
    private String typeId;
    private String siteName;
    private String siteId = "";
    /**
     * `addressId` is set by the `AddressData` event and only passed back into the address picker,
     * so that picker receives the current choice.
     */
    private String addressId = "";
    private String consignee_person_id = "";
    private String supName;
    private String supId;
    /**
     * `listTime` holds a Unix time in whole seconds, kept as a string. It starts as the current
     * time and is replaced when the user picks a date.
     */
    private String listTime = "";
    private AudioAdapter audioAdapter;
    /**
     * `imgFlag` is set by `showPickerImgDialog` before a picker opens. The value 1 routes the
     * picked image to slot one; any other value routes it to slot two.
     */
    private int imgFlag = 0;
    /**
     * The image fields hold local file paths from the picker, not remote URLs. An empty string
     * means the slot is unused, and both the submit check and `getUploadInfo` test for that.
     */
    private String imageOneUrl = "";
    private String imageTwoUrl = "";
    @BindView(R.id.audioRecycler)
    RecyclerView audioRecycler;
    /**
     * `goodsSourceDatas` gathers raw recognition data from every `SmartGoodsData` event. It is
     * only sent, after the order exists, when it is non-empty.
     */
    private List<GoodsSourceData> goodsSourceDatas = new ArrayList<>();
    private VoiceGoodsAdapter voiceGoodsAdapter;
    /**
     * `minToScroll` is the system touch slop in pixels. Movement beyond it before the long-press
     * delay cancels recording.
     */
    private int minToScroll;
    //PopUpWindow布局文件中控件的声明
    private TextView mPopVoiceText;
    private PopupWindowFactory mVoicePop;
    private AudioRecorderUtils mAudioRecorderUtils;
    //记录手指的位置
    private float srcX = 0;
    private float srcY = 0;
    /**
     * `isShowDialog` becomes true only once `mLongPress` has run and recording has begun.
     * ACTION_UP and ACTION_MOVE use it to tell a real recording apart from a short tap.
     */
    private boolean isShowDialog = false;
    /**
     * `allCount` counts the uploads still pending. `getUploadInfo` sets it and each successful
     * upload decrements it; when it reaches zero the order is submitted.
     */
    private int allCount;
    /**
     * `mLongPress` runs 200 ms after ACTION_DOWN. It stops the parent from stealing the gesture,
     * shows the recording popup and tags `voice_tv` with "1", meaning "not cancelled". It then
     * starts recording, so a tap shorter than 200 ms never records.
     */
    private Runnable mLongPress = new Runnable() {
        @Override
        public void run() {
            voice_rl.getParent().requestDisallowInterceptTouchEvent(true);
            isShowDialog = true;
            mVoicePop.showAtLocation(voice_rl, Gravity.CENTER, 0, 0);
            mPopVoiceText.setText("手指上滑，取消发送");
            voice_tv.setTag("1");
            //开始录音
            mAudioRecorderUtils.startRecord(mContext);
        }
    };
    /**
     * The handler is bound to the main looper, so `mLongPress` touches views on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * `start` puts all five values into one bundle under the key constants. The caller must pass
     * every value, because missing extras fall back to empty strings here.
     */
    public static void start(Context context, String supName, String supId, String typeId, String siteId, String siteName) {
        Intent intent = new Intent(context, NoGoodsSaleConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(SUP_NAME, supName);
        bundle.putString(SUP_ID, supId);
        bundle.putString(TYPE_ID, typeId);
        bundle.putString(SITE_ID, siteId);
        bundle.putString(SITE_NAME, siteName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_no_goods_sale_confirm;
    }

    @Override
    protected void initListener() {
        // EventBus registers first so that address, contact and goods events produced by screens
        // opened from here reach this instance.
        EventBus.getDefault().register(this);
        supName = getStringExtras(SUP_NAME,"");
        supId = getStringExtras(SUP_ID,"");
        typeId = getStringExtras(TYPE_ID,"");
        siteId = getStringExtras(SITE_ID,"");
        siteName = getStringExtras(SITE_NAME,"");
        // Dividing by 1000 turns milliseconds into seconds; for example, 12,345,678 ms becomes
        // "12345". The display date is formatted from that same string.
        listTime = System.currentTimeMillis() / 1000 + "";
        String orderDate = DateUtils.timeStamp2Date(listTime, "yyyy-MM-dd");
        order_date_tv.setText(orderDate);
        // The buyer name is cut to at most 12 characters for display only. The full `supName` is
        // still used in the IM messages.
        sup_name_tv.setText(StringUtils.getLimitSubstring(supName, 12));
        site_name_tv.setText(siteName);

        audioRecycler.setLayoutManager(new LinearLayoutManager(this));
        audioAdapter = new AudioAdapter(new ArrayList<>());
        audioRecycler.setAdapter(audioAdapter);
        audioAdapter.setOnItemListener(new AudioAdapter.OnItemListener() {
            @Override
            public void clickRemove(int pos) {

                audioAdapter.remove(pos);
            }

            @Override
            public void clickPlay(int pos, ImageView view) {
                // `type` selects which static background is restored when playback ends: 1
                // restores the left icon and any other value the right one. Clips recorded here
                // are created with type 2, so they get the right icon.
                AudioDataBean item = audioAdapter.getItem(pos);
                int type = item.getType();
                // This cast assumes the play button's background is an `AnimationDrawable`. The
                // background is started here and stopped in the completion callback.
                AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
                animationDrawable.start();
                MediaManager.playSound(item.getAudiourl(), mediaPlayer -> {
                    animationDrawable.stop();
                    if (type == 1) {
                        view.setBackgroundResource(R.drawable.voice_left);
                    } else {
                        view.setBackgroundResource(R.drawable.voice_right);
                    }
                });
            }
        });
        initAudio();
        initSmartGoods();
    }

    /**
     * Sets up the goods list. Each edit dialog mutates the clicked bean directly and then calls
     * `checkAllPrice`, which recomputes row totals and overall totals and refreshes the adapter.
     */
    private void initSmartGoods() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, DisplayUtil.dp2px(mContext, 1)));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        voiceGoodsAdapter = new VoiceGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(voiceGoodsAdapter);
        voiceGoodsAdapter.setItemListener(new VoiceGoodsAdapter.ItemListener() {
            @Override
            public void changePrice(int pos) {
                BDGoodsBean item = voiceGoodsAdapter.getItem(pos);
                GoodsEditDialog editDialog = new GoodsEditDialog(mContext
                        , "修改单价", "请输入单价", item.getPrice(), "元", 2);
                editDialog.show();
                editDialog.setOnDialogClick(new GoodsEditDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String price, String unitName) {
                        editDialog.dismiss();
                        // No notify call is needed here, because `checkAllPrice` ends with
                        // `notifyDataSetChanged`.
                        item.setPrice(price);
                        checkAllPrice();
                    }
                });
            }

            @Override
            public void changeName(int pos) {

                BDGoodsBean item = voiceGoodsAdapter.getItem(pos);
                EditInfoDialog editDialog = new EditInfoDialog(mContext
                        , "修改商品名称", "输入商品名称", item.getName());
                editDialog.show();
                editDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String name) {
                        editDialog.dismiss();
                        item.setName(name);
                        voiceGoodsAdapter.notifyDataSetChanged();
                        checkAllPrice();
                    }
                });
            }

            @Override
            public void changeCount(int pos) {
                BDGoodsBean item = voiceGoodsAdapter.getItem(pos);
                GoodsEditDialog editDialog = new GoodsEditDialog(mContext
                        , "修改数量", "请输入数量", item.getCount(), item.getUnitName(), 1);
                editDialog.show();
                editDialog.setOnDialogClick(new GoodsEditDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String count, String unitName) {
                        editDialog.dismiss();
                        item.setCount(count);
                        // The count dialog also returns a unit name, so a count edit can change
                        // the unit as well.
                        item.setUnitName(unitName);
                        checkAllPrice();
                    }
                });
            }

            @Override
            public void delItem(int pos) {
                HintDialog hintDialog = new HintDialog(mContext, "确定删除该商品吗?", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // When the last item is removed, the screen switches back to the manual
                        // total inputs. `submitOrder` then reads `num_edit` and `price_edit`
                        // again.
                        voiceGoodsAdapter.remove(pos);
                        if (voiceGoodsAdapter.getData().size() == 0) {
                            smart_goods_ll.setVisibility(View.GONE);
                            smart_total_rl.setVisibility(View.GONE);
                            total_ll.setVisibility(View.VISIBLE);
                        }
                        checkAllPrice();
                    }
                });
            }
        });

        // The seek bar drives horizontal scrolling of the goods table. The header is shifted by a
        // margin and every cached row is scrolled to match.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w, h);
                int layoutWidth = goodsTitleLayout.getMeasuredWidth();
                w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w, h);
                int seekBarWidth = mSeekBar.getMeasuredWidth();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) goodsTitleLayout.getLayoutParams();
                // The margin works out to progress/max × (seekBarWidth − layoutWidth). For
                // example, max 100, progress 50, seek bar 300 px and header 800 px give 0.5 × 300
                // − 0.5 × 800 = −250.
                params.leftMargin = (int) ((double) progress / mSeekBar.getMax() * seekBarWidth - (double) layoutWidth * progress / mSeekBar.getMax());
                goodsTitleLayout.setLayoutParams(params);
                List<BaseViewHolder> mViewHolderList = voiceGoodsAdapter.getmViewHolderList();
                if (null != mViewHolderList) {
                    int size = mViewHolderList.size();
                    for (int i = 0; i < size; i++) {
                        // Each row's scroll view moves to the negated margin, 250 px in the
                        // example above, so the row columns stay aligned under the shifted header.
                        CustomHorizontalScrollView itemScrollView = mViewHolderList.get(i).getView(R.id.hor_item_scrollview);
                        itemScrollView.scrollTo(-params.leftMargin, 0);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The header scroll view consumes every touch, so it can only be moved through the seek
        // bar.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Prepares the recording popup and the long-press-to-record touch handling on `voice_rl`. The
     * recorder's stop callback adds each finished clip to the audio list.
     */
    private void initAudio() {
        mAudioRecorderUtils = new AudioRecorderUtils();
        minToScroll = ViewConfiguration.get(this).getScaledTouchSlop();
        NoGoodsSaleConfirmActivity activity = NoGoodsSaleConfirmActivity.this;
        View view = View.inflate(NoGoodsSaleConfirmActivity.this, R.layout.chat_layout_microphone, null);
        mVoicePop = new PopupWindowFactory(NoGoodsSaleConfirmActivity.this, view);
        ImageView mImageView = (ImageView) view.findViewById(R.id.iv_recording_icon);
        TextView mTextView = (TextView) view.findViewById(R.id.tv_recording_time);
        mPopVoiceText = (TextView) view.findViewById(R.id.tv_recording_text);
        // The listener returns false, leaving the event unhandled and never recording, unless both
        // audio and storage permissions are held.
        voice_rl.setOnTouchListener((view1, motionEvent) -> {
            if (AppUtils.getInstance().hasAudioPermissions(ContextBean.getInstance().getActivity())) {
                if (AppUtils.hasStoragePermissions(NoGoodsSaleConfirmActivity.this.mContext)) {
                    // `downX` and `downY` are the current event coordinates relative to
                    // `voice_rl`. During ACTION_MOVE they feed `wantToCancel`.
                    int downX = (int) motionEvent.getX();//获取触摸位置相对控件的X坐标
                    int downY = (int) motionEvent.getY();
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            //延时执行长按任务，时间到后执行mLongPress
                            activity.isShowDialog = false;
                            // Any long press still pending from an earlier gesture is removed
                            // before a new one is scheduled, so only one recording start is
                            // queued.
                            activity.mHandler.removeCallbacks(activity.mLongPress);
                            //记录手指位置，用于判断是否取消发送语音
                            activity.srcX = motionEvent.getX();
                            // The press origin is stored so that ACTION_MOVE can measure drift
                            // against the touch slop.
                            activity.srcY = motionEvent.getY();
                            activity.mHandler.postDelayed(activity.mLongPress, 200);
                            break;
                        case MotionEvent.ACTION_UP:
                            //如果当时间没到时手指抬起，就取消长按任务
                            activity.mHandler.removeCallbacks(activity.mLongPress);
                            // If the finger lifts before 200 ms, the runnable was removed just
                            // above and `isShowDialog` is false, so nothing is stopped or saved.
                            if (activity.isShowDialog) {
                                activity.mPopVoiceText.setText("");
                                activity.mVoicePop.dismiss();
                                activity.isShowDialog = false;
                                // The tag is always set by `mLongPress` before recording, so it is
                                // non-null here. "2" means the finger slid out and the recording
                                // is discarded.
                                if (activity.voice_tv.getTag().equals("2")) //当手指上滑后tag会被标注为2
                                {
                                    activity.mAudioRecorderUtils.cancelRecord();
                                } else //当没有上滑时，手指抬起，完成发送语音
                                {
                                    // `stopRecord` leads to the `onStop` callback below, which
                                    // decides whether the clip is kept.
                                    activity.mAudioRecorderUtils.stopRecord();//结束录音（保存录音文件）

                                }
                            }
                            view1.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                        // While waiting for the long press, drift past the touch slop cancels it.
                        // With a slop of 8 px, moving 10 px within the 200 ms never starts
                        // recording, so a scroll gesture passes through.
                        case MotionEvent.ACTION_MOVE:
                            //手指在长按过后才进行上下滑动监听，上滑会取消发送语音，并且提示文字会改变
                            float moveX = motionEvent.getX();
                            float moveY = motionEvent.getY();

                            //当手指移动位置超过指定距离时，撤销长按弹窗的事件。
                            if (Math.abs(activity.srcX - moveX) > activity.minToScroll || Math.abs(activity.srcY - moveY) > activity.minToScroll) {
                                activity.mHandler.removeCallbacks(activity.mLongPress);
                            }
                            if (activity.isShowDialog) {
                                //正在长按弹出Dialog时，不应该将触摸事件传递下去，否则会触发外层布局的点击事件
                                view1.getParent().requestDisallowInterceptTouchEvent(true);
                                // Once recording, leaving the button area with tolerance switches
                                // the hint and sets the tag to "2". Moving back inside restores
                                // the tag to "1", so only the finger's position at release counts.
                                if (activity.wantToCancel(downX, downY)) {
                                    activity.mPopVoiceText.setText("松开手指，取消发送");
                                    activity.voice_tv.setTag("2");
                                } else {
                                    activity.mPopVoiceText.setText("手指上滑，取消发送");
                                    activity.voice_tv.setTag("1");
                                }
                            } else {
                                view1.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                            break;
                    }
                    return true;
                }
                return false;
            }
            return false;
        });
        mAudioRecorderUtils.setOnAudioStatusUpdateListener(new AudioRecorderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                // The decibel value maps onto drawable levels 3000 to 9000. 0 dB gives 3000, 50 dB
                // gives 6000 and 100 dB gives 9000.
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(IMUtils.long2String(time));
            }

            @Override
            public void onStop(long time, String filePath) {
                // The timer display resets to zero whether or not the clip is kept.
                mTextView.setText(IMUtils.long2String(0));
                // Clips of 1000 ms or less are dropped. The stored duration is whole seconds by
                // integer division, so 2500 ms is saved as "2".
                if (time>1000){
                    AudioDataBean audioDataBean = new AudioDataBean(filePath
                            ,time/1000+""
                            , SpUtil.getString(mContext,"head_url")
                            ,2);
                    audioAdapter.addData(audioDataBean);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * A single handler for every clickable view. Address and contact pickers return their choice
     * through the EventBus subscribers below.
     */
    @OnClick({R.id.address_name_tv, R.id.submit_btn, R.id.contact_name_tv
            , R.id.smart_voice_ll, R.id.smart_text_ll, R.id.img_one, R.id.img_one_remove
            , R.id.img_two, R.id.img_two_remove, R.id.order_date_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.address_name_tv://选择地址
                SupplierAddressActivity.start(mContext, supId, SpUtil.getString(mContext, "bid"), "1", "2", addressId);
                break;
            case R.id.contact_name_tv://选择联系人
                ConsigneeContactActivity.start(mContext);
                break;
            case R.id.submit_btn://提交
                // Totals and the note are read here only for validation. `submitOrder` reads the
                // fields again after the uploads finish.
                String num = num_edit.getText().toString().trim();
                String price = price_edit.getText().toString().trim();
                String note = note_edt.getText().toString().trim();

                List<AudioDataBean> data = audioAdapter.getData();


                List<String> strings = new ArrayList<>();
                if (!imageOneUrl.isEmpty()) {
                    strings.add(imageOneUrl);
                }
                if (!imageTwoUrl.isEmpty()) {
                    strings.add(imageTwoUrl);
                }
                // A non-empty goods list skips all validation, because the totals then come from
                // the computed labels.
                if (voiceGoodsAdapter.getData().size()>0){
                    getUploadInfo();
                }else {
                    // At least one of note, voice clip or image is required. Missing totals only
                    // trigger a confirmation dialog that still allows submitting.
                    if (note.isEmpty() && data.size() == 0 && strings.size() == 0) {
                        toast("请填写备注，或上传语音，图片");
                    } else if (num.isEmpty() || price.isEmpty()) {
                        HintDialog hintDialog = new HintDialog(mContext, "订单合计数量及金额未输入", "", "取消", "继续提交");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                getUploadInfo();
                            }
                        });
                    } else {

                        getUploadInfo();
                    }
                }
                break;
            case R.id.order_date_tv://日期
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String time) {
                        choiceDateDialog.dismiss();
                        // The picked date, in yyyyMMdd form, becomes a seconds timestamp and is
                        // reformatted for display. `listTime` is then sent with the order.
                        listTime = DateUtils.date2TimeStamp(time, "yyyyMMdd");
                        String orderDate = DateUtils.timeStamp2Date(listTime, "yyyy-MM-dd");
                        order_date_tv.setText(orderDate);
                    }
                });
                break;
            case R.id.img_one://图片一
                showPickerImgDialog(1);
                break;
            case R.id.img_one_remove://图片一清除
                // Clearing a slot restores the placeholder and empties the path. The submit check
                // and `getUploadInfo` then treat the slot as unused.
                imgOne.setImageResource(R.mipmap.ic_upload_normal);
                imageOneUrl = "";
                imgOneRemove.setVisibility(View.GONE);
                break;
            case R.id.img_two://图片二
                showPickerImgDialog(2);
                break;
            case R.id.img_two_remove://图片二清除
                imgTwo.setImageResource(R.mipmap.ic_upload_normal);
                imageTwoUrl = "";
                imgTwoRemove.setVisibility(View.GONE);
                break;
            case R.id.smart_voice_ll://语音
                // Both entries open the same screen, with 0 for voice and 1 for text. Goods come
                // back through `onMessageEvent(SmartGoodsData)`, which only accepts order type 0.
                VoiceOrderActivity.start(mContext, 0,0);
                break;
            case R.id.smart_text_ll://文字
                VoiceOrderActivity.start(mContext, 1,0);
                break;
        }
    }

    /**
     * 提交订单
     */
    private void submitOrder(List<AudioData> lists, List<ImgDataBean> imgLists) {
        // `submitOrder` runs only after every upload has succeeded or none were needed. Both lists
        // hold the remote URLs returned by the uploads.
        String content = note_edt.getText().toString().trim();
        String num = num_edit.getText().toString().trim();
        String price = price_edit.getText().toString().trim();
        String inCountTv = in_count_tv.getText().toString().trim();
        String inPriceTv = in_price_tv.getText().toString().trim();

        Map<String, Object> params = new HashMap<>();
        params.put("order_flag", "2");
        params.put("seller_id", SpUtil.getString(mContext, "sid"));
        params.put("buyer_id", supId);
        params.put("site_id", siteId);
        params.put("list_time", listTime);
        params.put("customer_type_id", typeId);
        params.put("notes", content);

        List<SmartGoods> smartGoods = getVoiceGoodsArr();
        // The computed labels end in one unit character added by `checkAllPrice`, so the last
        // character is cut off. For example, "12件" becomes "12" and "30.5元" becomes "30.5".
        if (voiceGoodsAdapter.getData().size() > 0) {
            params.put("numAll", inCountTv.substring(0,inCountTv.length()-1));
            params.put("totalPrice", inPriceTv.substring(0,inPriceTv.length()-1));
        }else {
            params.put("numAll", num);
            params.put("totalPrice", price);
        }
        params.put("goodsArr", smartGoods);

        params.put("imgurlArr", imgLists);
        params.put("audiourlArr", lists);

        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/fastSaleOrder", params, new ResultCallBack() {
            @Override
            public void onSuccess(int errCode, String response) {
                showProgress(false);
                // The order id and the list of IM groups both come from this response.
                FastConfirmBean fastConfirmBean = JsonDataUtil.stringToObject(response, FastConfirmBean.class);
                String orders_id = fastConfirmBean.getOrderId();
                List<FastConfirmBean.ImShareDataBean.GroupIdsBean> group_ids = fastConfirmBean.getIm_share_data().getGroup_ids();

                // Other screens listening for `RefreshFastList` can reload their lists once the
                // order exists.
                EventBus.getDefault().post(new RefreshFastList("1"));
                operateAuthorBySale(orders_id);

                //语音下单
                if (goodsSourceDatas.size() > 0) {
                    // Recognition source data is attached to the new order only when goods arrived
                    // by voice or text entry.
                    submitOrderSource(orders_id);
                }

                // Each group gets the same JSON share message. The sticky event carries only the
                // first group's id, and the detail screen opens in both branches.
                if (group_ids.size() > 0) {
                    for (FastConfirmBean.ImShareDataBean.GroupIdsBean bean : group_ids) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("if_hand", "0");
                            jsonObject.put("order_type", "1");
                            jsonObject.put("order_id", orders_id);
                            jsonObject.put("company_short_name", supName);
                            jsonObject.put("sender_ownerId", SpUtil.getString(mContext, "owner_id"));
                            jsonObject.put("compnyName", supName);
                            jsonObject.put("other_name", supName);
                            String json = jsonObject.toString();
                            IMUtils.sendMsg_Group(mContext, bean.getIm_id(), "quickPurchaseAndSalesShare", json, "1");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    EventBus.getDefault().postSticky(new SendSuccessBean(orders_id, group_ids.get(0).getGroup_id(), 1));
                    NoGoodsSaleDetailActivity.start(mContext, orders_id, "2","");

                } else {
                    NoGoodsSaleDetailActivity.start(mContext, orders_id, "2","");
                }
                // Closing this screen after opening the detail screen keeps the user from
                // submitting the same form a second time.
                finish();

            }

            @Override
            public void onFail(String errMsg) {
                showProgress(false);
                toast(errMsg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                showProgress(false);
                toast(errorMsg);
            }
        });

    }

    /**
     * 提交语音识别的原始数据
     */
    private void submitOrderSource(String orders_id) {
        // A separate request links the raw recognition data to the order id. All three callbacks
        // are empty, so its result never affects this screen.
        Map<String, Object> m = new HashMap<>();
        m.put("list_type", "1");
        m.put("list_id", orders_id);
        m.put("speechArr", goodsSourceDatas);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/addFastOrderVoice", m, new ResultCallBack() {
            @Override
            public void onSuccess(int errCode, String response) {
            }

            @Override
            public void onFail(String errMsg) {

            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

    /**
     * 语音下单商品
     */
    private List<SmartGoods> getVoiceGoodsArr() {
        // Converts each goods bean into the request form. `allPrice` is whatever the last
        // `checkAllPrice` run stored.
        List<SmartGoods> smartGoods = new ArrayList<>();
        List<BDGoodsBean> data = voiceGoodsAdapter.getData();
        for (BDGoodsBean voiceGoodsData : data) {
            SmartGoods smartGoods0 = new SmartGoods(voiceGoodsData.getName(), voiceGoodsData.getCount(), voiceGoodsData.getUnitName(), voiceGoodsData.getPrice(), voiceGoodsData.getAllPrice());
            smartGoods.add(smartGoods0);
        }
        return smartGoods;
    }

    /**
     * Sends the new order id in one more request. The returned code is checked, but nothing is
     * done in either case.
     */
    private void operateAuthorBySale(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/operateAuthorBySale", params, new ResponseCallback<ResultData>(this) {
            @Override
            public void ok(ResultData data) throws Exception {
                if (data.getHead().getCode().equals("200")) {

                }
            }
        });
    }


    /**
     * Delivered on the main thread. The chosen address name is shown, and its id is kept for the
     * next picker launch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressData event) {
        addressId = event.getAddressId();
        String addressName = event.getAddressName();
        address_name_tv.setText(addressName);

    }


    /**
     * Only contact events of type 3 are applied; other types from the shared event class are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ContactData event) {
        if (event.getType() == 3) {
            consignee_person_id = event.getPerson_id();
            String person_mobile = event.getPerson_mobile();
            String person_name = event.getPerson_name();
            contact_name_tv.setText(person_name + " " + person_mobile);
        }
    }

    /**
     * New goods and source data are appended to what is already there, so several voice or text
     * entries accumulate. The goods and manual layouts are then toggled by whether the list is
     * empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SmartGoodsData event) {
        if (event.getOrderType() == 0) {
            String goodsJson = event.getGoodsJson();
            List<BDGoodsBean> bdGoodsBeans = JsonDataUtil.stringToList(goodsJson, BDGoodsBean.class);
            voiceGoodsAdapter.addData(bdGoodsBeans);
            String goodsSource = event.getGoodsSource();
            List<GoodsSourceData> sourceDatas = JsonDataUtil.stringToList(goodsSource, GoodsSourceData.class);
            goodsSourceDatas.addAll(sourceDatas);
            if (voiceGoodsAdapter.getData().size() > 0) {
                smart_goods_ll.setVisibility(View.VISIBLE);
                smart_total_rl.setVisibility(View.VISIBLE);
                total_ll.setVisibility(View.GONE);
            } else {
                smart_goods_ll.setVisibility(View.GONE);
                smart_total_rl.setVisibility(View.GONE);
                total_ll.setVisibility(View.VISIBLE);
            }
            checkAllPrice();
        }
    }


    /**
     * 计算合计金额和数量
     */
    private void checkAllPrice() {

        // `checkAllPrice` multiplies count by price for each row when both are numeric; otherwise
        // the row total is "0". Count sums only numeric counts. For rows (2, 3.5) and (1.5,
        // "abc"), the row totals are 7.0 and "0", giving "7.0元", "3.5件" and "2个".
        double inCount = 0;
        double inPrice = 0;

        for (BDGoodsBean bdGoodsBean : voiceGoodsAdapter.getData()) {
            if (MathUtils.isNum(bdGoodsBean.getCount()) && MathUtils.isNum(bdGoodsBean.getPrice())) {
                double count = MathUtils.mul(Double.parseDouble(bdGoodsBean.getCount()), Double.parseDouble(bdGoodsBean.getPrice()));
                bdGoodsBean.setAllPrice(MathUtils.DF(count));
                inPrice += count;
            } else {
                bdGoodsBean.setAllPrice("0");
                inPrice += 0;
            }

            if (MathUtils.isNum(bdGoodsBean.getCount())) {
                inCount += Double.parseDouble(bdGoodsBean.getCount());
            } else {
                inCount += 0;
            }
        }
        voiceGoodsAdapter.notifyDataSetChanged();
        // The price label uses the raw double text, while the count goes through `subZeroAndDot`.
        // `submitOrder` strips only the final character from each label.
        in_price_tv.setText(inPrice + "元");
        in_count_tv.setText(StringUtils.subZeroAndDot(String.valueOf(inCount)) + "件");
        in_num_tv.setText(voiceGoodsAdapter.getData().size() + "个");
    }

    /**
     * Fetches temporary storage credentials, then lists every local file to send: images as type 2
     * with time "0" and audio as type 1 with its duration in seconds. `onFail` and `onError` do
     * nothing, and no progress dialog has been shown at that stage.
     */
    private void getUploadInfo() {
        Map<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int errCode, String response) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(response, AliUploadBean.class);

                List<LocData> infos = new ArrayList<>();
                List<AudioDataBean> audioData = audioAdapter.getData();
                if (!imageOneUrl.isEmpty()) {
                    LocData locData = new LocData(2, imageOneUrl, "0");
                    infos.add(locData);
                }
                if (!imageTwoUrl.isEmpty()) {
                    LocData locData = new LocData(2, imageTwoUrl, "0");
                    infos.add(locData);
                }

                for (AudioDataBean audioBean : audioData) {
                    LocData locData = new LocData(1, audioBean.getAudiourl(), audioBean.getAudioDuration());
                    infos.add(locData);
                }

                // `allCount` is set before any upload starts, so each success callback decrements
                // from the full total.
                allCount = infos.size();
                List<AudioData> audioArr = new ArrayList<>();
                List<ImgDataBean> imgArr = new ArrayList<>();
                // With no files, the order is posted at once with empty lists.
                if (allCount == 0) {

                    showProgressWithMsg(true, "正在提交...");
                    submitOrder(audioArr, imgArr);

                } else {
                    showProgressWithMsg(true, "正在提交...");
                    for (LocData info : infos) {
                        // The time string is parsed as a long. Images use "0", and audio uses the
                        // whole-second duration from the recorder callback.
                        uploadSource(info.getDataSource(), aliUploadBean, Long.parseLong(info.getTime()), audioArr, imgArr, info.getDataType());
                    }
                }

            }

            @Override
            public void onFail(String errMsg) {

            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

    /**
     * Each success decrements `allCount` and appends the remote URL to the shared lists, so
     * entries appear in completion order. The success that brings the count to zero calls
     * `submitOrder`. A failure hides the progress and shows a message, and the count then stays
     * above zero for this attempt.
     */
    private void uploadSource(String dataSource, AliUploadBean aliUploadBean, long audioDuration, List<AudioData> audioArr, List<ImgDataBean> imgArr, int dataType) {
        AliyunUpload.getInstance().upLoadFile(mContext, "else", aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), dataSource, new UploadCallBack() {
            @Override
            public void onSuccess(String fileUrl) {
                allCount--;
                Log.e("uploadAudio", fileUrl);
                if (dataType == 1) {
                    AudioData audioData = new AudioData(fileUrl, audioDuration + "");
                    audioArr.add(audioData);
                } else {
                    ImgDataBean imgDataBean = new ImgDataBean(fileUrl);
                    imgArr.add(imgDataBean);
                }
                Log.e("allCount", allCount + "");
                if (allCount == 0) {

                    submitOrder(audioArr, imgArr);
                }
            }

            @Override
            public void onFail() {
                showProgress(false);
                toast("上传失败，请重试");
            }
        });
    }


    /**
     * 判断手指是否移出录音按钮范围（用于取消录音）
     */
    private boolean wantToCancel(int x, int y) {
        // 超过按钮的宽度
        if (x < 0 || x > voice_rl.getWidth()) {
            // Coordinates are relative to the button. Horizontally there is no tolerance, while
            // vertically there is 50 px on each side. For a button 120 px tall, y = −60 or y = 171
            // cancels, but y = 160 does not.
            return true;
        }
        // 超过按钮的高度
        // 这里 -50 ，+50 是为了有一定的偏差，手指稍微移出按钮时不立即取消。
        //
        // 坐标是相对按钮本身的，所以使用getHeight()。
        return y < -50 || y > voice_rl.getHeight() + 50;
    }

    /**
     * 注销EventBus
     */
    @Override
    protected void onDestroy() {
        // Unregistering here matches the registration in `initListener`, so events stop reaching
        // this instance once it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Picks one gallery image and keeps its local path in the slot chosen by `imgFlag`. The image
     * is shown immediately, and the slot's remove button appears.
     */
    private void newPickerPhoto() {
        PickerPhotoHelper.newPhoto(this, 1, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> imageList) {
                if (imgFlag == 1) {
                    imageOneUrl = imageList.get(0).getPath();
                    GlideUtils.loadLocImg(mContext, imageList.get(0).getPath(), imgOne);
                    imgOneRemove.setVisibility(View.VISIBLE);
                } else {
                    imageTwoUrl = imageList.get(0).getPath();
                    GlideUtils.loadLocImg(mContext, imageList.get(0).getPath(), imgTwo);
                    imgTwoRemove.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The camera variant fills the slots exactly like the gallery picker, again routed by
     * `imgFlag`.
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCamera(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> imageList) {
                if (imgFlag == 1) {
                    imageOneUrl = imageList.get(0).getPath();
                    GlideUtils.loadLocImg(mContext, imageList.get(0).getPath(), imgOne);
                    imgOneRemove.setVisibility(View.VISIBLE);
                } else {
                    imageTwoUrl = imageList.get(0).getPath();
                    GlideUtils.loadLocImg(mContext, imageList.get(0).getPath(), imgTwo);
                    imgTwoRemove.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * `imgFlag` is recorded only after the user chooses a source, just before the picker opens.
     * Type 1 opens the camera and any other type opens the gallery.
     */
    private void showPickerImgDialog(int i) {
        PickerImgDialog pickerImgDialog = new PickerImgDialog(mContext);
        pickerImgDialog.show();
        pickerImgDialog.setOnDialogClick(type -> {
            pickerImgDialog.dismiss();
            imgFlag = i;
            if (type == 1) {
                newPickerCamera();
            } else {
                newPickerPhoto();
            }
        });
    }
}
