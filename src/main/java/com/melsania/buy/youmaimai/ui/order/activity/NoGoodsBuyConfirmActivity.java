/*
 * Builds and submits a quick purchase order that has no catalog goods. The order carries a date,
 * supplier, site, delivery address, consignee, note, up to two images, hold-to-record voice clips
 * and, optionally, itemized goods rows that arrive as EventBus events from a recognition screen.
 * Submitting runs a chain of calls: getUploadInfo fetches temporary upload credentials,
 * uploadSource uploads each local file and counts allCount down to zero, then submitOrder posts
 * the order. Once the order exists, submitOrderSource and getOrderShareGroup run, and the share
 * result opens a share dialog, an invite screen or an automatic group message. EventBus is
 * registered in initListener and unregistered in onDestroy.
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

import com.alibaba.fastjson.JSONException;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.ContextBean;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.util.AudioRecorderUtils;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.util.MediaManager;
import com.melsania.buy.youmaimai.chat.util.PopupWindowFactory;
import com.melsania.buy.youmaimai.db.dao.InviteDao;
import com.melsania.buy.youmaimai.db.model.OrderInvitePerson;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack1;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.BDGoodsBean;
import com.melsania.buy.youmaimai.model.PersonsBean;
import com.melsania.buy.youmaimai.model.event.AddressData;
import com.melsania.buy.youmaimai.model.event.ContactData;
import com.melsania.buy.youmaimai.model.event.RefreshFastList;
import com.melsania.buy.youmaimai.model.event.SendSuccessBean;
import com.melsania.buy.youmaimai.model.event.SmartGoodsData;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.ConversationBean;
import com.melsania.buy.youmaimai.ui.contacts.activity.ConsigneeContactActivity;
import com.melsania.buy.youmaimai.ui.contacts.activity.SupplierAddressActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderInviteShareActivity;
import com.melsania.buy.youmaimai.ui.order.adapter.AudioAdapter;
import com.melsania.buy.youmaimai.ui.order.adapter.VoiceGoodsAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.AudioData;
import com.melsania.buy.youmaimai.ui.order.bean.AudioDataBean;
import com.melsania.buy.youmaimai.ui.order.bean.ErrorData;
import com.melsania.buy.youmaimai.ui.order.bean.FastConfirmBean;
import com.melsania.buy.youmaimai.ui.order.bean.GoodsSourceData;
import com.melsania.buy.youmaimai.ui.order.bean.ImgDataBean;
import com.melsania.buy.youmaimai.ui.order.bean.IsActiveBean;
import com.melsania.buy.youmaimai.ui.order.bean.LocData;
import com.melsania.buy.youmaimai.ui.order.bean.SmartGoods;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.alibaba.fastjson.JSONObject;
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

public class NoGoodsBuyConfirmActivity extends BaseActivity {

    @BindView(R.id.order_date_tv)
    TextView order_date_tv;
    @BindView(R.id.sup_name_tv)
    TextView sup_name_tv;
    @BindView(R.id.site_name_tv)
    TextView site_name_tv;
    @BindView(R.id.contact_name_tv)
    TextView contact_name_tv;
    @BindView(R.id.address_name_tv)
    TextView address_name_tv;
    @BindView(R.id.note_edt)
    EditText note_edt;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.img_one_remove)
    ImageView imgOneRemove;
    @BindView(R.id.img_two_remove)
    ImageView imgTwoRemove;
    @BindView(R.id.audioRecycler)
    RecyclerView audioRecycler;
    @BindView(R.id.logistic_name_tv)
    TextView logistic_name_tv;
    @BindView(R.id.num_edit)
    EditText num_edit;
    @BindView(R.id.price_edit)
    EditText price_edit;
    @BindView(R.id.in_num_tv)
    TextView in_num_tv;
    @BindView(R.id.in_count_tv)
    TextView in_count_tv;
    @BindView(R.id.in_price_tv)
    TextView in_price_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sb_normal)
    SeekBar mSeekBar;
    @BindView(R.id.ll_goods_title)
    LinearLayout goodsTitleLayout;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView scrollView;
    @BindView(R.id.total_ll)
    LinearLayout total_ll;
    @BindView(R.id.smart_goods_ll)
    LinearLayout smart_goods_ll;
    @BindView(R.id.smart_total_rl)
    RelativeLayout smart_total_rl;

    @BindView(R.id.voice_rl)
    RelativeLayout voice_rl;
    @BindView(R.id.voice_tv)
    TextView voice_tv;

    /**
     * Filled once from the intent extras in initListener and later reused as order, share and
     * invite request parameters.
     */
    private String supName;
    private String supId;
    private String typeId;
    private String typeName;
    private String siteId;
    private String siteName;
    private String wlId;

    /**
     * Stays empty until an AddressData event arrives; it is sent as address_id and handed back to
     * the address picker as the current selection.
     */
    private String addressId = "";
    /**
     * Changed only by ContactData events whose type is 3; sent as consignee_contact.
     */
    private String consignee_person_id = "";
    /**
     * Order time in Unix seconds, kept as a string. It starts as the current time (milliseconds
     * integer-divided by 1000, so fractions are dropped) and is replaced whenever a date is picked
     * in the dialog.
     */
    private String listTime = "";
    /**
     * Tells the picker callbacks which image slot to fill: 1 fills slot one and any other value
     * fills slot two. It is set after the user picks camera or gallery.
     */
    private int imgFlag = 0;
    /**
     * Local file path of the picked image, as returned by the picker. An empty string means the
     * slot is empty; a non-empty path is uploaded during submit.
     */
    private String imageOneUrl = "";
    private String imageTwoUrl = "";

    /**
     * Number of uploads still outstanding. getUploadInfo sets it to the count of local files and
     * each successful upload lowers it by one; submitOrder runs when it reaches zero.
     */
    private int allCount = 0;
    private AudioAdapter audioAdapter;
    /**
     * Holds the itemized goods rows. When it has any row, the screen switches to itemized mode:
     * totals are computed from the rows and submit skips the note, voice and image checks.
     */
    private VoiceGoodsAdapter voiceGoodsAdapter;
    /**
     * Collects the source records from every SmartGoodsData event. They are posted after the order
     * is created, and only when the list is non-empty.
     */
    private List<GoodsSourceData> goodsSourceDatas = new ArrayList<>();
    /**
     * Extra keys shared by start, which writes them, and initListener, which reads them back.
     */
    public static final String SUP_NAME = "supName";
    public static final String SUP_ID = "supId";
    public static final String TYPE_ID = "typeId";
    public static final String TYPE_NAME = "typeName";
    public static final String SITE_ID = "siteId";
    public static final String SITE_NAME = "siteName";
    public static final String WL_ID = "wlId";

    @Override
    protected void initData() {

    }

    /**
     * Does the actual screen setup: it reads the extras, fills the header, and wires the audio
     * list, the recorder and the goods list. EventBus registration happens here and must stay
     * paired with the unregister in onDestroy.
     */
    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
        supName = getStringExtras(SUP_NAME, "");
        supId = getStringExtras(SUP_ID, "");
        typeId = getStringExtras(TYPE_ID, "");
        siteId = getStringExtras(SITE_ID, "");
        siteName = getStringExtras(SITE_NAME, "");
        wlId = getStringExtras(WL_ID, "");
        typeName = getStringExtras(TYPE_NAME, "");

        // Normalizes the purchase type. An empty value, "-1" or "0" all become "0" and clear the
        // type name, so a caller passing "-1" ends up sending purchase_type_id "0".
        if (typeId.isEmpty() || typeId.equals("-1") || typeId.equals("0")) {
            typeId = "0";
            typeName = "";
        }

        listTime = System.currentTimeMillis() / 1000 + "";
        String date_Date = DateUtils.timeStamp2Date(listTime, "yyyy-MM-dd");

        order_date_tv.setText(date_Date);
        // The supplier name is shortened through getLimitSubstring with a limit of 12 before
        // display; the full name is still used in requests.
        sup_name_tv.setText(StringUtils.getLimitSubstring(supName, 12));
        site_name_tv.setText(siteName);

        audioRecycler.setLayoutManager(new LinearLayoutManager(this));
        audioAdapter = new AudioAdapter(new ArrayList<>());
        audioRecycler.setAdapter(audioAdapter);
        // Removing a clip here also keeps it out of the upload, because getUploadInfo reads the
        // adapter's data at submit time.
        audioAdapter.setOnItemListener(new AudioAdapter.OnItemListener() {
            @Override
            public void clickRemove(int position) {
                audioAdapter.remove(position);
            }

            @Override
            public void clickPlay(int position, ImageView iv_img) {
                AudioDataBean audioDataBean = audioAdapter.getItem(position);
                // The icon's background must be an AnimationDrawable, or the cast below throws.
                // The clip type is captured so the completion callback can restore the matching
                // static background: type 1 gets the left icon, and every other type, including
                // the type 2 clips recorded on this screen, gets the right icon.
                final int type = audioDataBean.getType();
                //播放录音
                // 设置自定义View的背景
                final AnimationDrawable animation = (AnimationDrawable) iv_img.getBackground();
                animation.start();
                MediaManager.playSound(audioDataBean.getAudiourl(),
                        mediaPlayer -> {
                            animation.stop();
                            //播放结束，恢复背景
                            if (type == 1) {
                                iv_img.setBackgroundResource(R.drawable.voice_left);
                            } else {
                                iv_img.setBackgroundResource(R.drawable.voice_right);
                            }
                        });
            }
        });

        // Both setup steps use the bound views, so they must run after view binding.
        initAudio();
        initSmartGoods();
    }

    /**
     * Sets up the goods table with swipe-to-reveal rows and a seek bar that scrolls the table
     * horizontally. Every edit callback changes the BDGoodsBean in place and then calls
     * checkAllPrice, which recomputes the subtotals and totals and refreshes the list.
     */
    private void initSmartGoods() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, DisplayUtil.dp2px(mContext, 1)));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        voiceGoodsAdapter = new VoiceGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(voiceGoodsAdapter);

        //回调监听
        voiceGoodsAdapter.setItemListener(new VoiceGoodsAdapter.ItemListener() {
            @Override
            public void changePrice(int position) {
                // Mode 2 with the unit "元" opens the price editor; the typed value is stored as a
                // string and parsed later in checkAllPrice.
                BDGoodsBean bdGoodsBean = voiceGoodsAdapter.getItem(position);
                GoodsEditDialog goodsEditCountDialog = new GoodsEditDialog(mContext, "修改单价",
                        "请输入单价", bdGoodsBean.getPrice(), "元", 2);
                goodsEditCountDialog.show();
                goodsEditCountDialog.setOnDialogClick(new GoodsEditDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String countEditStr, String countUnitStr) {
                        goodsEditCountDialog.dismiss();
                        bdGoodsBean.setPrice(countEditStr);
                        checkAllPrice();
                    }
                });
            }

            @Override
            public void changeName(int position) {
                BDGoodsBean bdGoodsBean = voiceGoodsAdapter.getItem(position);
                EditInfoDialog editNameDialog = new EditInfoDialog(mContext, "修改商品名称",
                        "输入商品名称", bdGoodsBean.getName());
                editNameDialog.show();
                editNameDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String nameEditStr) {
                        editNameDialog.dismiss();
                        bdGoodsBean.setName(nameEditStr);
                        voiceGoodsAdapter.notifyDataSetChanged();
                        checkAllPrice();
                    }
                });
            }

            @Override
            public void changeCount(int position) {
                //商品数量编辑弹窗
                BDGoodsBean bdGoodsBean = voiceGoodsAdapter.getItem(position);
                // Mode 1 opens the count editor, which returns both the count and the unit, and
                // both are written back to the row.
                GoodsEditDialog goodsEditCountDialog = new GoodsEditDialog(mContext, "修改数量",
                        "请输入数量", bdGoodsBean.getCount(), bdGoodsBean.getUnitName(), 1);
                goodsEditCountDialog.show();
                goodsEditCountDialog.setOnDialogClick(new GoodsEditDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String countEditStr, String countUnitStr) {
                        goodsEditCountDialog.dismiss();
                        bdGoodsBean.setCount(countEditStr);
                        bdGoodsBean.setUnitName(countUnitStr);
                        checkAllPrice();
                    }
                });
            }

            @Override
            public void delItem(int position) {
                // Deletion waits for confirmation. If the last row is removed, the manual totals
                // section is shown again and submit falls back to the manual-entry checks.
                HintDialog deleteItemDialog = new HintDialog(mContext, "确定删除该商品吗?",
                        "", "取消", "确定");
                deleteItemDialog.show();
                deleteItemDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        deleteItemDialog.dismiss();
                        voiceGoodsAdapter.remove(position);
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

        // Keeps the column header and every row aligned. The header is shifted by a left margin,
        // and each row's horizontal scroll view is scrolled by the negative of that same offset.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w, h);
                int titleWidth = goodsTitleLayout.getMeasuredWidth();

                w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w, h);
                int seekBarWidth = mSeekBar.getMeasuredWidth();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) goodsTitleLayout.getLayoutParams();
                // The offset is progress/max × (seekBarWidth − titleWidth). For example, with max
                // 100, progress 50, a seek bar 600 px wide and a title 400 px wide: 0.5×600 −
                // 400×0.5 = 100 px. The seek bar width is taken from its last measured size; both
                // measure calls run on the title layout.
                int maxLine = (int) ((double) progress / mSeekBar.getMax() * seekBarWidth
                        - titleWidth * (double) progress / mSeekBar.getMax());
                layoutParams.leftMargin = maxLine;
                goodsTitleLayout.setLayoutParams(layoutParams);

                // Only the view holders the adapter tracks are scrolled. A null list skips the row
                // update, and only the header moves.
                List<BaseViewHolder> viewHolderList = voiceGoodsAdapter.getmViewHolderList();
                if (viewHolderList != null) {
                    int size = viewHolderList.size();
                    for (int i = 0; i < size; i++) {
                        BaseViewHolder baseViewHolder = viewHolderList.get(i);
                        baseViewHolder.getView(R.id.hor_item_scrollview).scrollTo(-maxLine, 0);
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

        // Consuming every touch here stops the header from being dragged directly, so the seek bar
        // is the only thing that moves the columns.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {//返回值为true不允许滑动
                return true;
            }
        });
    }

    /**
     * Wires hold-to-record on voice_rl. A press held for 200 ms without moving past the touch slop
     * starts recording and shows the popup. On release, the recording stops (and is kept if long
     * enough) or is cancelled, depending on where the finger ends up.
     */
    private void initAudio() {
        mAudioRecorderUtils = new AudioRecorderUtils();
        // Touch slop in pixels; movement beyond it before the long press fires is treated as a
        // scroll, not a recording.
        minToScroll = ViewConfiguration.get(this).getScaledTouchSlop();

        View view = View.inflate(this, R.layout.chat_layout_microphone, null);
        mVoicePop = new PopupWindowFactory(this, view);

        ImageView mImageView = view.findViewById(R.id.iv_recording_icon);
        TextView mTextView = view.findViewById(R.id.tv_recording_time);
        mPopVoiceText = view.findViewById(R.id.tv_recording_text);

        voice_rl.setOnTouchListener((v, event) -> {
            // Without audio or storage permission the touch is not consumed, so nothing is
            // recorded. Both checks run on every event of the gesture.
            if (!AppUtils.getInstance().hasAudioPermissions(ContextBean.getInstance().getActivity())) {
                return false;
            }
            if (!AppUtils.hasStoragePermissions(mContext)) {
                return false;
            }
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (event.getAction()) {
                // isShowDialog is reset and any earlier pending start is removed before a new
                // delayed start is posted, so only one mLongPress can be pending at a time.
                case MotionEvent.ACTION_DOWN:   //按下后延时触发录制
                    isShowDialog = false;
                    mHandler.removeCallbacks(mLongPress);
                    srcX = event.getX();
                    srcY = event.getY();
                    mHandler.postDelayed(mLongPress, 200);
                    break;
                case MotionEvent.ACTION_MOVE:   //滑动, 判断滑动距离, 是否显示取消界面
                    float x1 = event.getX();
                    float y1 = event.getY();
                    // Moving past the slop only cancels a start that has not fired yet. A
                    // recording already in progress keeps going.
                    if (Math.abs(srcX - x1) > minToScroll || Math.abs(srcY - y1) > minToScroll) {
                        mHandler.removeCallbacks(mLongPress);
                    }
                    if (isShowDialog) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        // While recording, the voice_tv tag carries the decision: "2" means cancel
                        // and "1" means send. The tag is read on ACTION_UP.
                        if (wantToCancel(x, y)) {   //上滑取消
                            mPopVoiceText.setText("松开手指，取消发送");
                            voice_tv.setTag("2");
                        } else {
                            mPopVoiceText.setText("手指上滑，取消发送");
                            voice_tv.setTag("1");
                        }
                    } else {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:     //松开, 判断是发送还是取消
                    mHandler.removeCallbacks(mLongPress);
                    // A release before the 200 ms delay leaves isShowDialog false, so nothing was
                    // recorded and only the pending start is removed.
                    if (isShowDialog) {
                        mPopVoiceText.setText("");
                        mVoicePop.dismiss();
                        isShowDialog = false;
                        //判断是否取消录音
                        if (voice_tv.getTag().equals("2")) {
                            mAudioRecorderUtils.cancelRecord();
                        } else {    //录音成功
                            mAudioRecorderUtils.stopRecord();
                        }
                    }
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            return true;
        });

        // The microphone level maps decibels linearly as 3000 + 6000·db/100. For example, 0 dB
        // gives level 3000, 50 dB gives 6000 and 100 dB gives 9000.
        mAudioRecorderUtils.setOnAudioStatusUpdateListener(new AudioRecorderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                //根据分贝值来设置录音时话筒图标的上下波动
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(IMUtils.long2String(time));
            }

            @Override
            public void onStop(long duration, String path) {
                mTextView.setText(IMUtils.long2String(0));
                // Durations are in milliseconds, and clips of 1000 ms or less are dropped. The
                // stored length is whole seconds, so 2500 ms is stored as "2"; getUploadInfo later
                // parses this string as a long.
                if (duration > 1000) {
                    //录音成功
                    AudioDataBean audioDataBean =
                            new AudioDataBean(path, (duration / 1000) + "",
                                    SpUtil.getString(mContext, "head_url"), 2);
                    // Recorded clips are type 2 and carry the avatar stored under "head_url".
                    audioAdapter.addData(audioDataBean);
                }
            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * Handles every tap on the screen. Pickers for goods, address and consignee return their
     * results through EventBus events, not activity results. The image slots and the date are
     * handled in place.
     */
    @OnClick({R.id.smart_voice_ll, R.id.smart_text_ll, R.id.address_name_tv, R.id.order_date_tv, R.id.submit_btn,
            R.id.img_one, R.id.img_one_remove, R.id.img_two, R.id.img_two_remove, R.id.contact_name_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.smart_text_ll:
                //1.智能识别文字
                VoiceOrderActivity.start(mContext, 1, 1);
                break;
            case R.id.smart_voice_ll:
                //1.智能识别语音
                VoiceOrderActivity.start(mContext, 0, 1);
                break;
            case R.id.address_name_tv:
                //收货地址
                SupplierAddressActivity.start(mContext, supId, SpUtil.getString(mContext, "bid"),
                        "1", "2", addressId);
                break;
            case R.id.contact_name_tv:
                //收货人
                ConsigneeContactActivity.start(mContext);
                break;
            case R.id.order_date_tv:
                //订单日期
                ChoiceDateDialog dateDialog = new ChoiceDateDialog(mContext);
                dateDialog.show();
                dateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String dateStr) {
                        // The dialog returns a yyyyMMdd string. It is converted to a timestamp for
                        // listTime and then formatted back as yyyy-MM-dd for display.
                        dateDialog.dismiss();
                        //发起时间
                        listTime = DateUtils.date2TimeStamp(dateStr, "yyyyMMdd");
                        //发起时间
                        String listTimeStr = DateUtils.timeStamp2Date(listTime, "yyyy-MM-dd");
                        order_date_tv.setText(listTimeStr);
                    }
                });
                break;
            case R.id.img_one:
                showPickerImgDialog(1);
                break;
            case R.id.img_one_remove:
                // Clearing the path as well as the picture means the removed image is not
                // uploaded.
                imgOne.setImageResource(R.mipmap.ic_upload_normal);
                imageOneUrl = "";
                imgOneRemove.setVisibility(View.GONE);
                break;
            case R.id.img_two:
                showPickerImgDialog(2);
                break;
            case R.id.img_two_remove:
                imgTwo.setImageResource(R.mipmap.ic_upload_normal);
                imageTwoUrl = "";
                imgTwoRemove.setVisibility(View.GONE);
                break;
            // Checks run in this order: itemized goods skip all checks; otherwise at least one of
            // note, voice clip or image is required; then missing manual totals ask for
            // confirmation before continuing.
            case R.id.submit_btn:
                //进行数量与金额判断
                String input_num = num_edit.getText().toString().trim();
                String input_price = price_edit.getText().toString().trim();
                String note_str = note_edt.getText().toString().trim();

                // These lists serve only the emptiness check; getUploadInfo rebuilds its own file
                // list from the same fields.
                List<AudioDataBean> data = audioAdapter.getData();
                List<String> imgList = new ArrayList<>();
                if (!imageOneUrl.isEmpty()) {
                    imgList.add(imageOneUrl);
                }
                if (!imageTwoUrl.isEmpty()) {
                    imgList.add(imageTwoUrl);
                }

                // In itemized mode the totals come from the computed labels, so the manual number
                // and price fields are never checked.
                if (voiceGoodsAdapter.getData().size() > 0) {
                    getUploadInfo();
                    return;
                }

                //1.备注,录音，图片 3选1
                if (note_str.isEmpty() && data.size() == 0 && imgList.size() == 0) {
                    toast("请填写备注，或上传语音，图片");
                    return;
                }

                //2.订单数量与订单金额不存在时，继续提交弹框
                if (input_num.isEmpty() || input_price.isEmpty()) {
                    // Empty manual totals do not block submission; confirming continues with empty
                    // numAll and totalPrice values.
                    HintDialog numDialog = new HintDialog(mContext, "订单合计数量及金额未输入",
                            "", "取消", "继续提交");
                    numDialog.show();
                    numDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            numDialog.dismiss();
                            getUploadInfo();
                        }
                    });
                    return;
                }

                getUploadInfo();
                break;
        }
    }

    /**
     * Choice 1 opens the camera and any other choice opens the gallery. imgFlag is set only once a
     * choice is made, so a dismissed dialog leaves the previous slot target unchanged.
     */
    private void showPickerImgDialog(final int type) {
        PickerImgDialog pickerDialog = new PickerImgDialog(mContext);
        pickerDialog.show();
        pickerDialog.setOnDialogClick(pos -> {
            pickerDialog.dismiss();
            imgFlag = type;
            if (pos == 1) {
                newPickerCamera();
            } else {
                newPickerPhoto();
            }
        });
    }

    private TextView mPopVoiceText;
    private AudioRecorderUtils mAudioRecorderUtils;
    private int minToScroll;
    private PopupWindowFactory mVoicePop;
    /**
     * Position where the finger went down, compared against minToScroll during moves.
     */
    private float srcX = 0, srcY = 0;
    /**
     * True only after mLongPress has run. It decides whether ACTION_UP stops or cancels a
     * recording.
     */
    private boolean isShowDialog = false;
    /**
     * Starts a recording after the press delay. The parent is told not to intercept first, so a
     * scrolling container cannot take over the gesture mid-recording.
     */
    private Runnable mLongPress = new Runnable() {
        @Override
        public void run() {
            // 通知父控件不要干扰
            voice_rl.getParent().requestDisallowInterceptTouchEvent(true);
            isShowDialog = true;
            mVoicePop.showAtLocation(voice_rl, Gravity.CENTER, 0, 0);
            mPopVoiceText.setText("手指上滑，取消发送");
            voice_tv.setTag("1");
            mAudioRecorderUtils.startRecord(mContext);
        }
    };
    /**
     * Bound to the main looper, so mLongPress touches views on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Coordinates are relative to voice_rl. Leaving the width horizontally cancels, while
     * vertically there is a 50 px margin beyond the top and bottom. For example, with a height of
     * 120, y = −60 cancels and y = 160 does not, since the limit is 170.
     */
    private boolean wantToCancel(int x, int y) {
        if (x < 0 || x > voice_rl.getWidth()) {
            return true;
        }
        if (y < -50
                || y > voice_rl.getHeight() + 50) {
            return true;
        }
        return false;
    }

    /**
     * Each event replaces the previous address; the id goes into the order and the name is only
     * displayed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressData addressData) {
        addressId = addressData.getAddressId();
        String addressName = addressData.getAddressName();
        address_name_tv.setText(addressName);
    }

    /**
     * Contact events of other types are ignored; a type 3 event sets the consignee id and shows
     * the name and mobile number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ContactData contactData) {
        //更新联系人
        if (contactData.getType() == 3) {
            consignee_person_id = contactData.getPerson_id();
            String person_mobile = contactData.getPerson_mobile();
            String person_name = contactData.getPerson_name();
            contact_name_tv.setText(person_name + " " + person_mobile);
        }
    }

    //监听商品列表刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SmartGoodsData smartGoodsData) {
        // Imported goods are appended, not replaced, so repeated imports accumulate rows and
        // source records. Visibility follows the total row count, and the totals are recomputed.
        if (smartGoodsData.getOrderType() == 1) {
            String goodsJson = smartGoodsData.getGoodsJson();
            List<BDGoodsBean> bdGoodsBeans = JsonDataUtil.stringToList(goodsJson, BDGoodsBean.class);
            voiceGoodsAdapter.addData(bdGoodsBeans);

            String goodsSource = smartGoodsData.getGoodsSource();
            List<GoodsSourceData> goodsSourceData = JsonDataUtil.stringToList(goodsSource, GoodsSourceData.class);
            goodsSourceDatas.addAll(goodsSourceData);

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
     * Recomputes each row's subtotal and the summary labels. A row gets count × price only when
     * both are numeric; otherwise its subtotal is "0", but a numeric count is still added to the
     * item total. For example, rows (2, 3.5) and (1, "abc") give subtotals 7 and 0, a price label
     * of "7.0元", an item label of "3件" and a row label of "2个".
     */
    private void checkAllPrice() {
        double allPrice = 0;
        double countNum = 0;
        List<BDGoodsBean> data = voiceGoodsAdapter.getData();
        for (BDGoodsBean goodsBean : data) {
            //1.计算小计
            //2.商品数合计
            //3.价格合计
            if (MathUtils.isNum(goodsBean.getCount()) &&
                    MathUtils.isNum(goodsBean.getPrice())) {
                double countDouble = Double.parseDouble(goodsBean.getCount());
                double priceDouble = Double.parseDouble(goodsBean.getPrice());
                double allPriceDouble = MathUtils.mul(countDouble, priceDouble);
                // The subtotal is formatted through MathUtils.DF, while allPrice adds the
                // unformatted product.
                goodsBean.setAllPrice(MathUtils.DF(allPriceDouble));
                allPrice += allPriceDouble;

            } else {
                goodsBean.setAllPrice("0");
                allPrice += 0;
            }

            if (MathUtils.isNum(goodsBean.getCount())) {
                countNum += Double.parseDouble(goodsBean.getCount());
            } else {
                countNum += 0;
            }
        }

        voiceGoodsAdapter.notifyDataSetChanged();
        // submitOrder removes exactly one trailing character from this label and the count label
        // to recover the numbers, so each suffix must stay a single character.
        in_price_tv.setText(allPrice + "元");
        in_count_tv.setText(StringUtils.subZeroAndDot(String.valueOf(countNum)) + "件");
        in_num_tv.setText(voiceGoodsAdapter.getData().size() + "个");
    }


    /**
     * Fetches temporary upload credentials and then builds the file list: images are type 2 with
     * time "0", and voice clips are type 1 with their length in seconds. With no files the order
     * is submitted straight away; otherwise every upload starts, and uploadSource triggers
     * submission when the last one succeeds.
     */
    private void getUploadInfo() {
        Map<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSTS"
                , params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String resultJson) {
                AliUploadBean aliUploadBean =
                        JsonDataUtil.stringToObject(resultJson, AliUploadBean.class);

                List<LocData> list = new ArrayList<>();
                List<AudioDataBean> mData = audioAdapter.getData();
                if (!imageOneUrl.isEmpty()) {
                    LocData locFileBean = new LocData(2, imageOneUrl, "0");
                    list.add(locFileBean);
                }
                if (!imageTwoUrl.isEmpty()) {
                    LocData locFileBean = new LocData(2, imageTwoUrl, "0");
                    list.add(locFileBean);
                }

                for (AudioDataBean personsbean1 : mData) {
                    LocData locFileBean = new LocData(1, personsbean1.getAudiourl(),
                            personsbean1.getAudioDuration());
                    list.add(locFileBean);
                }

                // The counter must be set before any upload starts, because each success callback
                // decrements it and compares it to zero.
                allCount = list.size();

                List<AudioData> uploadAudios = new ArrayList<>();
                List<ImgDataBean> uploadImg = new ArrayList<>();

                if (allCount == 0) {
                    showProgressWithMsg(true, "正在提交...");
                    submitOrder(uploadAudios, uploadImg);
                    return;
                } else {
                    showProgressWithMsg(true, "正在提交...");
                }

                for (LocData fastLocFileBean : list) {
                    // The time string is parsed as a long, so it must be a plain integer, such as
                    // "0" or the whole seconds stored by onStop.
                    uploadSource(fastLocFileBean.getDataSource(), aliUploadBean,
                            Long.parseLong(fastLocFileBean.getTime()), uploadAudios, uploadImg,
                            fastLocFileBean.getDataType());
                }

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error_msg) {

            }
        });
    }

    /**
     * Uploads one local file using the credentials from getUploadInfo. On success the returned key
     * goes into the audio list (type 1, with its length) or the image list (any other type), in
     * completion order. On failure the progress dialog is hidden and the counter is left
     * unchanged, so the order is not submitted on that attempt.
     */
    private void uploadSource(String speechPath, AliUploadBean aliUploadBean, long recordTime,
                              final List<AudioData> uploadAudios, final List<ImgDataBean> uploadImg,
                              final int dataType) {
        AliyunUpload.getInstance().upLoadFile(mContext,
                "else",
                aliUploadBean.getAccessKeyId(),
                aliUploadBean.getAccessKeySecret(),
                aliUploadBean.getSecurityToken(),
                aliUploadBean.getBucket(),
                aliUploadBean.getEndpoint(),
                speechPath,
                new UploadCallBack() {

                    @Override
                    public void onSuccess(String ossKey) {
                        allCount--;
                        Log.e("uploadAudio", ossKey);
                        if (dataType == 1) {
                            AudioData audioData = new AudioData(ossKey, recordTime + "");
                            uploadAudios.add(audioData);
                        } else {
                            uploadImg.add(new ImgDataBean(ossKey));
                        }

                        Log.e("allCount", allCount + "");
                        if (allCount == 0) {
                            submitOrder(uploadAudios, uploadImg);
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
     * Posts the order itself with order_flag "2", the uploaded file keys and the goods rows. In
     * itemized mode numAll and totalPrice are cut from the computed labels; for example, "3件"
     * becomes "3" and "7.0元" becomes "7.0". Otherwise the raw manual inputs are sent, even if they
     * are empty.
     */
    private void submitOrder(List<AudioData> audios, List<ImgDataBean> imgs) {
        String noteStr = note_edt.getText().toString().trim();
        String input_num = num_edit.getText().toString().trim();
        String input_price = price_edit.getText().toString().trim();
        String inCountTv = in_count_tv.getText().toString().trim();
        String inPriceTv = in_price_tv.getText().toString().trim();

        Map<String, Object> params = new HashMap<>();
        params.put("seller_id", supId);
        params.put("buyer_id", SpUtil.getString(mContext, "bid"));
        params.put("purchase_type_id", typeId);
        params.put("list_time", listTime);
        params.put("consignee_contact", consignee_person_id);
        params.put("site_id", siteId);
        params.put("address_id", addressId);
        params.put("notes", noteStr);
        params.put("order_flag", "2");
        params.put("imgurlArr", imgs);
        params.put("audiourlArr", audios);

        List<SmartGoods> voiceGoodsArr = getVoiceGoodsArr();

        if (voiceGoodsAdapter.getData().size() > 0) {
            params.put("numAll", inCountTv.substring(0, inCountTv.length() - 1));
            params.put("totalPrice", inPriceTv.substring(0, inPriceTv.length() - 1));
        } else {
            params.put("numAll", input_num);
            params.put("totalPrice", input_price);
        }

        params.put("goodsArr", voiceGoodsArr);

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/fastPurchaseOrder"
                , params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String resultJson) {
                showProgress(false);
                FastConfirmBean fastConfirmBean =
                        JsonDataUtil.stringToObject(resultJson, FastConfirmBean.class);
                // A RefreshFastList event tagged "2" is posted as soon as the order is created,
                // before the share step.
                EventBus.getDefault().post(new RefreshFastList("2"));

                // The recognition sources are posted only when any were imported. That call's
                // result is not used.
                if (goodsSourceDatas.size() > 0) {
                    submitOrderSource(fastConfirmBean.getPurchase_short_id());
                }

                // The share step receives the purchase_short_id returned for the new order.
                getOrderShareGroup(fastConfirmBean.getPurchase_short_id());
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String error_msg) {
                showProgress(false);
            }
        });
    }

    /**
     * Maps each goods row to a SmartGoods; the subtotal is whatever checkAllPrice last stored on
     * the row.
     */
    private List<SmartGoods> getVoiceGoodsArr() {
        List<SmartGoods> list = new ArrayList<>();
        List<BDGoodsBean> mData = voiceGoodsAdapter.getData();
        for (BDGoodsBean bean : mData) {
            SmartGoods smartGoods = new SmartGoods(bean.getName(), bean.getCount(),
                    bean.getUnitName(), bean.getPrice(), bean.getAllPrice());
            list.add(smartGoods);
        }
        return list;
    }

    /**
     * Attaches the collected recognition sources to the order, with list_type "2" and the order
     * id.
     */
    private void submitOrderSource(String order_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("list_type", "2");
        params.put("list_id", order_id);
        params.put("speechArr", goodsSourceDatas);

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/addFastOrderVoice"
                , params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String resultJson) {

            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String error_msg) {

            }
        });
    }

    //订单分享接口
    private void getOrderShareGroup(final String order_id) {
        // Decides how the new order is shared, based on the seller's groups. More than one group
        // opens the manual share dialog. Exactly one group either sends automatically or shares
        // manually, depending on b_auto. No groups, or error codes 201 and 202, lead to the invite
        // dialog, using fid and id_side from the response or error body.
        Map<String, Object> params = new HashMap<>();
        params.put("seller_id", supId);
        params.put("buyer_id", SpUtil.getString(mContext, "bid"));
        params.put("order_type", "2");
        params.put("customer_type_id", typeId);

        OkManager.getInstance().doPost1(mContext, "https://shop.example/api.php/orderShareGroup"
                , params, new ResultCallBack1() {
            @Override
            public void onSuccess(int code, String resultJson) {
                OrderShareGroupBean.BodyBean bodyBean =
                        JsonDataUtil.stringToObject(resultJson, OrderShareGroupBean.BodyBean.class);

                List<OrderShareGroupBean.Datas> list = bodyBean.getDatas();
                // The body's data list must be present, since its size is read directly.
                if (list.size() > 1) {
                    //订单分享
                    shareOrder(order_id, bodyBean.getFid(), bodyBean.getId_side());
                } else if (list.size() == 1) {
                    // With a single group, b_auto equal to "1" goes through checkGroupIsActive;
                    // any other value falls back to the manual share dialog.
                    OrderShareGroupBean.Datas datasBean = list.get(0);
                    //说明已邀请，判断是否分享
                    if (datasBean.getB_auto().equals("1")) {
                        //自动分享接口
                        checkGroupIsActive(datasBean, order_id,
                                bodyBean.getFid(), bodyBean.getId_side());
                    } else {
                        //订单分享
                        shareOrder(order_id, bodyBean.getFid(), bodyBean.getId_side());
                    }
                } else {
                    //未进行邀请，发送邀请弹框
                    inviteAndShare(order_id, bodyBean.getFid(), bodyBean.getId_side());
                }
            }

            @Override
            public void onError(int code, String msg, String errorJson) {
                //单据提交完成
                showProgress(false);
                ErrorData errorData =
                        JsonDataUtil.stringToObject(errorJson, ErrorData.class);
                if (code == 202 || code == 201) {
                    inviteAndShare(order_id, errorData.getFid(), errorData.getId_side());
                }
            }

            @Override
            public void onFail(String error_msg) {
                //单据提交完成
                showProgress(false);
            }
        });
    }

    /**
     * Offers to share the order. "Share" looks up an invite stored locally for the current IM
     * person, type and logistics id: with none, it opens the group invite screen, and with one, it
     * sends that invite through inviteConversation. "Next time" opens the order detail. Both
     * buttons close this screen.
     */
    private void inviteAndShare(final String order_id, final String fid, final String idSide) {
        final HintDialog shareOrderDialog = new HintDialog(mContext,
                "把订单分享给供应商", "", "下次", "去分享");
        shareOrderDialog.show();
        shareOrderDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                shareOrderDialog.dismiss();
                //本地读取数据
                OrderInvitePerson invitePerson =
                        InviteDao.getInviteData(SpUtil.getString(mContext,
                                "imperson_id"), typeId, wlId);
                if (invitePerson == null) {
                    //分享到群组
                    OrderInviteGroupActivity.start(mContext,
                            wlId, supName, typeId, typeName,
                            "2", order_id, fid, idSide);
                } else {
                    //分享
                    inviteConversation(invitePerson, order_id, fid, idSide);
                }
                finish();
            }
        });

        //左边按钮监听
        shareOrderDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
            @Override
            public void clickLeft() {
                //跳转到详情
                NoGoodsBuyDetailActivity.start(mContext, order_id, "1", "");
                finish();
            }
        });
    }

    /**
     * Same dialog as inviteAndShare, but "share" opens the share screen directly, passing "0"
     * where inviteConversation passes the conversation's order id.
     */
    private void shareOrder(final String order_id, final String fid, final String idSide) {
        final HintDialog shareOrderDialog = new HintDialog(mContext,
                "把订单分享给供应商", "", "下次", "去分享");
        shareOrderDialog.show();
        shareOrderDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                shareOrderDialog.dismiss();
                OrderInviteShareActivity.start(mContext, order_id, 1, "0", fid, idSide);
                finish();
            }
        });

        //左边按钮监听
        shareOrderDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
            @Override
            public void clickLeft() {
                //跳转到详情
                NoGoodsBuyDetailActivity.start(mContext, order_id, "1", "");
                finish();
            }
        });
    }

    /**
     * Checks whether the single group is active. If is_active is "1", it sends the order to the
     * group as an IM message, posts a sticky SendSuccessBean, opens the detail screen and closes
     * this one. Any other value falls back to the manual share dialog.
     */
    private void checkGroupIsActive(OrderShareGroupBean.Datas datasBean, final String order_id, final String fid,
                                    final String idSide) {
        Map<String, Object> params1 = new HashMap<>();
        params1.put("group_id", datasBean.getId());
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getIsActive"
                , params1, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String resultJson) {
                IsActiveBean isActiveBean =
                        JsonDataUtil.stringToObject(resultJson, IsActiveBean.class);

                //0 未激活，1可激活
                if (isActiveBean.getIs_active().equals("1")) {
                    // Builds the message body; the supplier name fills all three name fields.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("if_hand", "0");//自动发送为0
                        jsonObject.put("order_type", "2");//采购订单为2
                        jsonObject.put("order_id", order_id);
                        jsonObject.put("company_short_name", supName);

                        jsonObject.put("sender_ownerId",
                                SpUtil.getString(mContext, "owner_id"));
                        jsonObject.put("compnyName", supName);
                        jsonObject.put("other_name", supName);
                        String content = jsonObject.toString();
                        IMUtils.sendMsg_Group(mContext, datasBean.getIm_id(),
                                "quickPurchaseAndSalesShare",
                                content, "1");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Posted as sticky, so a subscriber that registers later still receives the
                    // last event of this type.
                    EventBus.getDefault().postSticky(new SendSuccessBean(order_id,
                            datasBean.getId(), 2));
                    //分享成功，跳转到详情
                    NoGoodsBuyDetailActivity.start(mContext, order_id, "1", "");
                    finish();
                } else {
                    //订单分享
                    shareOrder(order_id, fid, idSide);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error_msg) {

            }
        });
    }

    /**
     * Unregistering here pairs with the register call in initListener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*
     * 从相册选择图片
     */
    private void newPickerPhoto() {
        // Opens the gallery, limited to one image. Only the first returned item is used, and
        // imgFlag chooses which slot it fills.
        PickerPhotoHelper.newPhoto(this, 1, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> imageItems) {
                if (imgFlag == 1) {
                    imageOneUrl = imageItems.get(0).getPath();
                    GlideUtils.loadLocImg(mContext, imageItems.get(0).getPath(), imgOne);
                    imgOneRemove.setVisibility(View.VISIBLE);
                } else {
                    imageTwoUrl = imageItems.get(0).getPath();
                    GlideUtils.loadLocImg(mContext, imageItems.get(0).getPath(), imgTwo);
                    imgTwoRemove.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Uses the camera and handles the result exactly like newPickerPhoto: the first item fills the
     * slot chosen by imgFlag.
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCamera(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> imageItems) {
                if (imgFlag == 1) {
                    imageOneUrl = imageItems.get(0).getPath();
                    GlideUtils.loadLocImg(mContext, imageItems.get(0).getPath(), imgOne);
                    imgOneRemove.setVisibility(View.VISIBLE);
                } else {
                    imageTwoUrl = imageItems.get(0).getPath();
                    GlideUtils.loadLocImg(mContext, imageItems.get(0).getPath(), imgTwo);
                    imgTwoRemove.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Sends the stored invite. The person list kept as JSON in the local record is parsed and sent
     * along with the owner and type details. On success, the share screen opens with the
     * conversation's order id.
     */
    private void inviteConversation(OrderInvitePerson invitePerson
            , final String supPurchaseId, final String fid, final String idSide) {

        List<PersonsBean> persons = JsonDataUtil.stringToList(invitePerson.getPersonsData(),
                PersonsBean.class);
        Map<String, Object> param = new HashMap<>();
        param.put("owner_id", SpUtil.getString(this, "owner_id"));
        param.put("owner_name", SpUtil.getString(this, "company_short_name"));
        param.put("wl_id", wlId);
        param.put("wl_name", supName);
        param.put("type", "2");
        param.put("type_id", typeId);
        param.put("branch_name", typeName);
        param.put("auto_send_group", invitePerson.getAutoSend());
        param.put("persons", persons);
        param.put("apply_info", "");

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/inviteConversation",
                param, new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String resultJson) {
                        ConversationBean conversationBean =
                                JsonDataUtil.stringToObject(resultJson, ConversationBean.class);
                        //分享
                        OrderInviteShareActivity.start(mContext, supPurchaseId,
                                1, conversationBean.getOrderId(), fid, idSide);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFail(String error_msg) {

                    }
                });
    }

    /**
     * Layout id for the base class to inflate.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_no_goods_buy_confirm;
    }

    /**
     * Parameter order differs from the extra order: typeId comes before siteId, and typeName comes
     * last, so callers must pass the arguments in exactly this sequence.
     */
    public static void start(Context context, String supName, String supId, String typeId, String
            siteId, String siteName, String wlId, String typeName) {
        Intent intent = new Intent(context, NoGoodsBuyConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(SUP_NAME, supName);
        bundle.putString(SUP_ID, supId);
        bundle.putString(TYPE_ID, typeId);
        bundle.putString(SITE_ID, siteId);
        bundle.putString(SITE_NAME, siteName);
        bundle.putString(WL_ID, wlId);
        bundle.putString(TYPE_NAME, typeName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
