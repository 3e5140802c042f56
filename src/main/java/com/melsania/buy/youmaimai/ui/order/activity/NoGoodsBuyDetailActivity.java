/*
 * Shows one quick purchase order that has no catalogue goods, and lets the viewer edit it. The
 * order is chosen by the orderId, side and groupId extras that start() packs into the launch
 * Intent. initListener reads those extras and the saved preferences, then wires the long-press,
 * keyboard, list and touch handlers. initData fetches the order, and loadData is the one place
 * that rebuilds every view and the shared fields (fastOrderInfoBean, the four image slots, the
 * audio list, if_type) from the server reply. Each edit posts one change and, on success, calls
 * loadData again, so the screen shows the server's copy. Payment, posting, conversion to a sale or
 * quick-sale order, and sharing run through chains of server checks and dialogs; EventBus events
 * and onActivityResult bring choices made on other screens back here.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.ContextBean;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CashReceiptActivity_FK;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatformActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.newtalk.MyGroupListActivity;
import com.melsania.buy.youmaimai.chat.newtalk.SelectGroupListActivity;
import com.melsania.buy.youmaimai.chat.util.AudioRecorderUtils;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.util.MediaManager;
import com.melsania.buy.youmaimai.chat.util.PopupWindowFactory;
import com.melsania.buy.youmaimai.db.dao.InviteDao;
import com.melsania.buy.youmaimai.db.model.OrderInvitePerson;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack1;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.PersonsBean;
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.event.AddressData;
import com.melsania.buy.youmaimai.model.event.RefreshFastList;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.model.event.SelectSiteData;
import com.melsania.buy.youmaimai.model.event.SendSuccessBean;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlCustomerActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.ConversationBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendInfoBean;
import com.melsania.buy.youmaimai.ui.contacts.activity.SupplierAddressActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderInviteShareActivity;
import com.melsania.buy.youmaimai.ui.order.adapter.DetailAudioAdapter;
import com.melsania.buy.youmaimai.ui.order.adapter.VoiceDetailGoodsAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.CheckGoodsBean;
import com.melsania.buy.youmaimai.ui.order.bean.ErrorData;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderInfoBean;
import com.melsania.buy.youmaimai.ui.order.bean.OrderGroupInfoBean;
import com.melsania.buy.youmaimai.ui.order.bean.PostingSaleOrderBean;
import com.melsania.buy.youmaimai.ui.order.bean.TransformFastBean;
import com.melsania.buy.youmaimai.ui.usercenter.BigImgsActiivty;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.SupplierPayableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.EditInfoDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsEditDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.NormalDialog;
import com.melsania.buy.youmaimai.views.myDialog.PickerImgDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CommonPopupWindow.ViewInterface so that the payment popup built in showPayWindow
 * calls getChildView with its inflated layout. That is where the payment-method rows get their
 * click handlers.
 */
public class NoGoodsBuyDetailActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.ll_supplier)
    LinearLayout llSupplier;
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;
    @BindView(R.id.order_date_tv)
    TextView order_date_tv;
    @BindView(R.id.note_edt)
    EditText note_edt;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.img_one_remove)
    ImageView imgOneRemove;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.img_two_remove)
    ImageView imgTwoRemove;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.img_three_remove)
    ImageView imgThreeRemove;
    @BindView(R.id.img_four)
    ImageView imgFour;
    @BindView(R.id.img_four_remove)
    ImageView imgFourRemove;
    @BindView(R.id.address_name_tv)
    TextView address_name_tv;
    @BindView(R.id.contact_name_tv)
    TextView contact_name_tv;
    @BindView(R.id.logistic_name_tv)
    TextView logistic_name_tv;
    @BindView(R.id.site_name_tv)
    TextView site_name_tv;
    @BindView(R.id.sup_name_tv)
    TextView sup_name_tv;
    @BindView(R.id.num_ll)
    LinearLayout num_ll;
    @BindView(R.id.num_edit)
    EditText num_edit;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.price_edit)
    EditText price_edit;
    @BindView(R.id.look_order_tv)
    TextView look_order_tv;
    @BindView(R.id.price_ll)
    LinearLayout price_ll;
    @BindView(R.id.bt_del_state)
    Button bt_del_state;
    @BindView(R.id.ll_edit)
    LinearLayout edit_ll;
    @BindView(R.id.audioRecycler)
    RecyclerView audioRecycler;
    @BindView(R.id.voice_rl)
    RelativeLayout voice_rl;
    @BindView(R.id.voice_tv)
    TextView voice_tv;
    @BindView(R.id.talk_img)
    ImageView talk_img;
    @BindView(R.id.to_sale_tv)
    TextView toSaleTv;
    @BindView(R.id.posting_tv)
    TextView postingTv;
    @BindView(R.id.to_fast_sale_tv)
    TextView toFastSaleTv;
    @BindView(R.id.in_price_tv)
    TextView in_price_tv;
    @BindView(R.id.in_count_tv)
    TextView in_count_tv;
    @BindView(R.id.in_num_tv)
    TextView in_num_tv;
    @BindView(R.id.smart_total_rl)
    RelativeLayout smart_total_rl;
    @BindView(R.id.smart_goods_ll)
    LinearLayout smart_goods_ll;
    @BindView(R.id.total_ll)
    LinearLayout total_ll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sb_normal)
    SeekBar mSeekBar;
    @BindView(R.id.ll_goods_title)
    LinearLayout goodsTitleLayout;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView scrollView;
    /**
     * Each flag is 1 when its image slot holds a server image and 0 when it is empty. Only
     * loadData sets them. The click handler uses them to choose between opening the full-screen
     * viewer and offering the photo picker.
     */
    private int hasImg1 = 0;
    private int hasImg2 = 0;
    private int hasImg3 = 0;
    private int hasImg4 = 0;
    /**
     * URL shown in each image slot, or "" when the slot is empty. loadData resets all four to ""
     * before filling them. The long-press handlers show a remove button only when the matching URL
     * is non-empty.
     */
    private String imgOneUrl = "";
    private String imgTwoUrl = "";
    private String imgThreeUrl = "";
    private String imgFourUrl = "";
    /**
     * Seller id and delivery address id taken from the last loaded order. The address picker
     * receives both, and getOrderShareGroup sends supId as seller_id.
     */
    private String supId = "";
    private String addressId = "";
    /**
     * The three keys below name the extras that start() writes and initListener reads back, so the
     * two sides must use the same constants.
     */
    public static final String BIND_TYPE_ORDER = "1";
    public static final String ORDER_ID = "orderId";
    public static final String SIDE = "side";
    public static final String GROUP_ID = "groupId";
    /**
     * side is compared with "1" and "2" throughout. "1" shows the customer block and owns image
     * slots one and two; "2" shows the supplier block and owns slots three and four.
     */
    private String orderId;
    private String side;
    /**
     * Copy of the "nogoodsps" preference, read once in initListener. The conversion and look-order
     * click handlers use it: "1" allows only quick-sale conversion and "0" allows only sale
     * conversion. loadData reads the preference again itself rather than using this field.
     */
    private String nogoodsps;
    /**
     * Empty when the order has no chat group. initData and onRestart then skip loadGroupInfo, and
     * talk_img stays visible so the user can create one.
     */
    private String groupId;
    /**
     * Order images split by url_type: type "1" goes to myArr and any other type goes to otherArr,
     * and each list is capped at two entries. Index 0 and 1 of myArr back slots one and two; the
     * same indexes of otherArr back slots three and four. removeImg relies on this mapping.
     */
    private List<FastOrderInfoBean.ImgurlArrBean> myArr;
    private List<FastOrderInfoBean.ImgurlArrBean> otherArr;
    /**
     * Order total as text, set in loadData, with "0" when the server total is empty. confirm
     * parses it to decide whether the entered payment settles the order or leaves a debt.
     */
    private String shifuPrice = "";
    /**
     * The "station" preference. ifTestOpenAccount refuses to open the payables screen when it is
     * "5" or "6".
     */
    private String stationName = "";
    /**
     * Null until the first successful loadData, and replaced wholesale by each later one. Several
     * handlers null-check it before reading bdel; others run only from views that exist after a
     * load.
     */
    FastOrderInfoBean fastOrderInfoBean;
    /**
     * Result Intent from a payment screen and its request code (0 bank card, 1 cash, 2 Alipay, 3
     * WeChat). onActivityResult stores both just before calling confirm, which reads them.
     */
    private Intent intentData;
    private int type;
    private CommonPopupWindow popupWindow;
    /**
     * Never reassigned in this class, so it stays 1. It is passed to every payment screen and
     * makes addDirectOpenAccount send user_style 2.
     */
    private int order_type = 1;
    /**
     * Full voice-note list from the last load. When it holds more than two notes, the play,
     * remove, long-click and record actions open VoiceMessageActivity instead of acting in place.
     */
    private List<FastOrderInfoBean.AudiourlArrBean> allAudioArr;
    private DetailAudioAdapter audioAdapter;
    private String owner_id;
    /**
     * Set by loadGroupInfo: 1 when the group reports a self_supplier_name, 0 otherwise.
     * checkAccount asks the user to bind an account first when it is 0.
     */
    private int isBind = 0;
    private String businessName;
    /**
     * Filled by getFriendInfoByGroupId. checkAccount passes friendId to SelectWlCustomerActivity.
     */
    private String friendId = "";
    /**
     * Passed as the "type" extra to SalesPlatformActivity. getFriendInfoByGroupId takes a
     * parameter with the same name, so that call never changes this field and it stays "2".
     */
    private String businessType = "2";
    /**
     * Customer type id and name from the loaded order. The share and invite requests send them as
     * customer_type_id, type_id and branch_name.
     */
    private String typeId;
    /**
     * 1 when checkIsOpenClassify gets a non-empty dimension list, else 0.
     */
    private int isOpenClassify = 0;
    private AudioRecorderUtils mAudioRecorderUtils;
    private PopupWindowFactory mVoicePop;
    private TextView mPopVoiceText;
    /**
     * Groups returned by orderShareGroup. When there is more than one, they are passed as a
     * Serializable extra to the group picker.
     */
    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;
    /**
     * Counterparty id, name and phone from getFriendInfoByGroupId. checkSupOrder hands them to
     * SalesPlatformActivity as the customer.
     */
    private String supplier_side_id = "";
    private String supplier_side_name = "";
    private String supplier_side_tel = "";
    private VoiceDetailGoodsAdapter voiceGoodsAdapter;
    /**
     * Set to the platform touch slop in initAudio. A move beyond it after ACTION_DOWN, on either
     * axis, removes the pending long press.
     */
    private int minToScroll;//开启滑动最小距离
    /**
     * The order's sup_mark, kept for the invite requests as wl_name. wlId below holds the order's
     * wl_id for the same requests.
     */
    private String supName;
    /**
     * Finger position at ACTION_DOWN on the record button. ACTION_MOVE compares against it to
     * decide whether the gesture has become a scroll.
     */
    private float srcX = 0;
    private float srcY = 0;
    /**
     * True only while the recording popup is showing. ACTION_MOVE uses it to keep the parent from
     * stealing the gesture, and ACTION_UP uses it to decide whether to stop or cancel a recording.
     */
    private boolean isShowDialog = false;
    /**
     * Posted 200 ms after a finger goes down on the record button, and removed if the finger moves
     * past the touch slop or lifts first. With more than two notes already attached, it opens
     * VoiceMessageActivity instead of recording. Otherwise it stops the parent from intercepting
     * the gesture, shows the popup, marks voice_tv with tag "1" (send on release) and starts the
     * recorder.
     */
    private Runnable mLongPress = new Runnable() {
        @Override
        public void run() {
            if (allAudioArr.size() > 2) {
                isShowDialog = false;
                VoiceMessageActivity.start(mContext, orderId, side, 2);
            } else {
                voice_rl.getParent().requestDisallowInterceptTouchEvent(true);
                isShowDialog = true;
                mVoicePop.showAtLocation(voice_rl, Gravity.CENTER, 0, 0);
                mPopVoiceText.setText("手指上滑，取消发送");
                voice_tv.setTag("1");
                mAudioRecorderUtils.startRecord(mContext);
            }

        }
    };
    /**
     * Bound to the main looper, so mLongPress runs on the UI thread, where it may show the popup
     * and change views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private String wlId;
    private String typeName;

    /**
     * Launches this screen for one order. side decides which action block and which image slots
     * the viewer gets; pass "" for groupId when the order has no chat group.
     */
    public static void start(Context context, String orderId, String side, String groupId) {
        Intent starter = new Intent(context, NoGoodsBuyDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        bundle.putString(SIDE, side);
        bundle.putString(GROUP_ID, groupId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_no_goods_buy_detail;
    }

    @Override
    protected void initListener() {
        // Registers for the AddressData, SelectSiteData and SendSuccessBean subscribers below;
        // onDestroy unregisters. The extras that follow default to "" when absent, which keeps the
        // later equals and isEmpty calls on non-null values.
        EventBus.getDefault().register(this);
        orderId = getStringExtras(ORDER_ID, "");
        side = getStringExtras(SIDE, "");
        groupId = getStringExtras(GROUP_ID, "");
        nogoodsps = SpUtil.getString(mContext, "nogoodsps");
        // Writes this order's group id into the shared "bind_group_id" preference, replacing
        // whatever an earlier screen stored there.
        SpUtil.putString(mContext, "bind_group_id", groupId);
        stationName = SpUtil.getString(this, "station");
        owner_id = SpUtil.getString(mContext, "owner_id");
        //是否是买方
        if (side.equals("1")) {
            look_order_tv.setVisibility(View.GONE);
            llCustomer.setVisibility(View.VISIBLE);
        } else if (side.equals("2")) {
            look_order_tv.setVisibility(View.GONE);
            llSupplier.setVisibility(View.VISIBLE);
        }

        // A long press on slot one shows its remove button only when the order is loaded and not
        // deleted (bdel "0"), the viewer is side "1" and the slot holds an image. Returning true
        // consumes the event, so the click handler does not also fire. Slot two follows the same
        // rule; slots three and four use side "2".
        imgOne.setOnLongClickListener(view -> {
            if (fastOrderInfoBean != null && fastOrderInfoBean.getBdel().equals("0")) {
                if (side.equals("1") && !imgOneUrl.isEmpty()) {
                    imgOneRemove.setVisibility(View.VISIBLE);
                }
            }
            return true;
        });

        imgTwo.setOnLongClickListener(view -> {
            if (fastOrderInfoBean != null && fastOrderInfoBean.getBdel().equals("0")) {
                if (side.equals("1") && !imgTwoUrl.isEmpty()) {
                    imgTwoRemove.setVisibility(View.VISIBLE);
                }
            }
            return true;
        });

        imgThree.setOnLongClickListener(view -> {
            if (fastOrderInfoBean != null && fastOrderInfoBean.getBdel().equals("0")) {
                if (side.equals("2") && !imgThreeUrl.isEmpty()) {
                    imgThreeRemove.setVisibility(View.VISIBLE);
                }
            }
            return true;
        });

        imgFour.setOnLongClickListener(view -> {
            if (fastOrderInfoBean != null && fastOrderInfoBean.getBdel().equals("0")) {
                if (side.equals("2") && !imgFourUrl.isEmpty()) {
                    imgFourRemove.setVisibility(View.VISIBLE);
                }
            }
            return true;
        });

        //音频列表
        audioRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty, and loadData fills it with at most three notes. Rows exist
        // only after a load, so the callbacks below can read fastOrderInfoBean.
        audioAdapter = new DetailAudioAdapter(new ArrayList<>());
        audioRecycler.setAdapter(audioAdapter);
        audioAdapter.setOnItemListener(new DetailAudioAdapter.OnItemListener() {
            @Override
            public void clickRemove(int position) {
                // Removing is only allowed on an order that is not deleted. The tapped note is
                // captured before the dialog opens, so a confirm deletes that row's id through
                // delFastAudio. Cancelling clears the row selection by passing -1.
                if (fastOrderInfoBean.getBdel().equals("0")) {
                    if (allAudioArr.size() > 2) {
                        VoiceMessageActivity.start(mContext, orderId, side, 2);
                    } else {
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
                                audioAdapter.setSelectPosition(-1);
                            }
                        });
                    }
                }
            }

            @Override
            public void clickPlay(int position, ImageView imageView) {
                // Starts the row icon's frame animation while MediaManager plays the URL. On
                // completion it stops the animation and restores the static icon by sendType: 1 (a
                // note from someone else) gets voice_left and anything else gets voice_right.
                // loadData sets sendType.
                if (fastOrderInfoBean.getBdel().equals("0")) {
                    if (allAudioArr.size() > 2) {
                        VoiceMessageActivity.start(mContext, orderId, side, 2);
                    } else {
                        FastOrderInfoBean.AudiourlArrBean audiourlArrBean = audioAdapter.getItem(position);
                        int sendType = audiourlArrBean.getSendType();
                        AnimationDrawable spinner = (AnimationDrawable) imageView.getBackground();
                        spinner.start();
                        MediaManager.playSound(audiourlArrBean.getAudiourl(), new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                spinner.stop();
                                if (sendType == 1) {
                                    imageView.setBackgroundResource(R.drawable.voice_left);
                                } else {
                                    imageView.setBackgroundResource(R.drawable.voice_right);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void longClickItem(int position) {
                // A long press only marks the row as selected through setSelectPosition; the
                // delete happens through clickRemove.
                if (fastOrderInfoBean.getBdel().equals("0")) {
                    if (allAudioArr.size() > 2) {
                        VoiceMessageActivity.start(mContext, orderId, side, 2);
                    } else {
                        audioAdapter.setSelectPosition(position);
                    }
                }
            }
        });

        //监听键盘完成
        note_edt.setOnEditorActionListener((editText, actionId, keyEvent) -> {
            // On the keyboard's Done action: hide the keyboard, move focus to the container so the
            // EditText loses it, and send the trimmed note. Unlike count and price, an empty note
            // is still sent, which clears it on the server.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                //隐藏键盘
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                note_edt.clearFocus();
                edit_ll.setFocusable(true);//ll获得焦点，清除edit焦点
                edit_ll.setFocusableInTouchMode(true);
                changeNodes(note_edt.getText().toString().trim());
                return true;
            }
            return false;
        });

        num_edit.setOnEditorActionListener((editText, actionId, keyEvent) -> {
            // An empty count only shows a toast and sends nothing. Any other text goes to
            // changeNum as typed; the server decides whether it is valid.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                //隐藏键盘
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                num_edit.clearFocus();
                num_ll.setFocusable(true);//ll获得焦点，清除edit焦点
                num_ll.setFocusableInTouchMode(true);
                String numStr = num_edit.getText().toString().trim();
                if (numStr.isEmpty()) {
                    toast("请输入数量");
                } else {
                    changeNum(numStr);
                }
                return true;
            }
            return false;
        });

        price_edit.setOnEditorActionListener((editText, actionId, keyEvent) -> {
            // Same flow as the count field. An empty total shows a toast; anything else is posted
            // through changePrice.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                //隐藏键盘
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                price_edit.clearFocus();
                price_ll.setFocusable(true);//ll获得焦点，清除edit焦点
                price_ll.setFocusableInTouchMode(true);
                String priceStr = price_edit.getText().toString().trim();
                if (priceStr.isEmpty()) {
                    toast("请输入金额");
                } else {
                    changePrice(priceStr);
                }
                return true;
            }
            return false;
        });

        // Both set-up steps run after the listeners above. initAudio needs voice_rl and the
        // recorder popup; initSmartGoods needs the goods RecyclerView and the seek bar.
        initAudio();
        initSmartGoods();
    }

    private void initSmartGoods() {
        // Sets up the itemized goods list. Each edit dialog changes the row's bean in place,
        // recomputes that row's line total, shows progress and calls submitGoodsChange; the reload
        // that follows replaces the row with the server copy.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        voiceGoodsAdapter = new VoiceDetailGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(voiceGoodsAdapter);
        voiceGoodsAdapter.setItemListener(new VoiceDetailGoodsAdapter.ItemListener() {
            @Override
            public void changePrice(int position) {
                if (fastOrderInfoBean.getBdel().equals("0")) {
                    FastOrderInfoBean.GoodsArrBean goodsArrBean = voiceGoodsAdapter.getItem(position);
                    // The unit price is edited with the currency label fixed; mode 2 is passed to
                    // GoodsEditDialog as given.
                    GoodsEditDialog goodsEditDialog = new GoodsEditDialog(mContext, "修改单价", "请输入单价", goodsArrBean.getPrice(), "元", 2);
                    goodsEditDialog.show();
                    goodsEditDialog.setOnDialogClick(new GoodsEditDialog.OnDialogClick() {
                        @Override
                        public void clickRight(String price, String unit) {
                            goodsEditDialog.dismiss();
                            goodsArrBean.setPrice(price);
                            // Line total = price × count, formatted by MathUtils.DF. For example,
                            // price "2.5" and count "4" give 10. A count that is not numeric, such
                            // as "", stores "0" instead.
                            if (MathUtils.isNum(goodsArrBean.getGoods_num())) {
                                double mul = MathUtils.mul(Double.parseDouble(goodsArrBean.getPrice()), Double.parseDouble(goodsArrBean.getGoods_num()));
                                String mPrice = MathUtils.DF(mul);
                                goodsArrBean.setGoods_sum_price(mPrice);
                            } else {
                                goodsArrBean.setGoods_sum_price("0");
                            }
                            showProgress(true);
                            submitGoodsChange(goodsArrBean);
                        }
                    });
                }
            }

            @Override
            public void changeName(int position) {
                if (fastOrderInfoBean.getBdel().equals("0")) {
                    FastOrderInfoBean.GoodsArrBean goodsArrBean = voiceGoodsAdapter.getItem(position);
                    // Renaming needs no recomputation. The new name is written into the bean and
                    // the whole row is re-posted.
                    EditInfoDialog editInfoDialog = new EditInfoDialog(mContext, "修改商品名称", "输入商品名称", goodsArrBean.getGoods_name());
                    editInfoDialog.show();
                    editInfoDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                        @Override
                        public void clickRight(String name) {
                            editInfoDialog.dismiss();
                            goodsArrBean.setGoods_name(name);
                            showProgress(true);
                            submitGoodsChange(goodsArrBean);
                        }
                    });
                }
            }

            @Override
            public void changeCount(int position) {
                if (fastOrderInfoBean.getBdel().equals("0")) {
                    FastOrderInfoBean.GoodsArrBean goodsArrBean = voiceGoodsAdapter.getItem(position);
                    // The dialog returns both count and unit. The line total is recomputed only
                    // when both count and price are numeric; otherwise it becomes "0". For
                    // example, count "3" with price "" stores "0".
                    GoodsEditDialog goodsEditDialog = new GoodsEditDialog(mContext, "修改数量", "请输入数量", goodsArrBean.getGoods_num(), goodsArrBean.getGoods_unit(), 1);
                    goodsEditDialog.show();
                    goodsEditDialog.setOnDialogClick(new GoodsEditDialog.OnDialogClick() {
                        @Override
                        public void clickRight(String num, String unit) {
                            goodsEditDialog.dismiss();
                            goodsArrBean.setGoods_num(num);
                            goodsArrBean.setGoods_unit(unit);
                            if (MathUtils.isNum(goodsArrBean.getGoods_num()) && MathUtils.isNum(goodsArrBean.getPrice())) {
                                double mul = MathUtils.mul(Double.parseDouble(goodsArrBean.getPrice()), Double.parseDouble(goodsArrBean.getGoods_num()));
                                String mPrice = MathUtils.DF(mul);
                                goodsArrBean.setGoods_sum_price(mPrice);
                            } else {
                                goodsArrBean.setGoods_sum_price("0");
                            }
                            showProgress(true);
                            submitGoodsChange(goodsArrBean);
                        }
                    });
                }
            }
        });
        // Keeps the goods title row and every visible row's inner horizontal scroll view aligned
        // with the seek bar. leftMargin = progress/max × itemWidth − progress × titleWidth / max.
        // For example, with max 100, progress 50, itemWidth 600 and titleWidth 1000, the margin is
        // 300 − 500 = −200. The title shifts 200 px left, and each row scrolls to x = 200.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int childWidthOfTitle = 0;
                {
                    // An UNSPECIFIED spec lets the title row measure to its full natural width,
                    // not the width it is clipped to on screen.
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    goodsTitleLayout.measure(w, h);
                    childWidthOfTitle = goodsTitleLayout.getMeasuredWidth();
                }
                int childWidthOfItem = 0;

                {
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    goodsTitleLayout.measure(w, h);
                    // childWidthOfItem takes the seek bar's own measured width, its width from the
                    // last layout pass.
                    childWidthOfItem = mSeekBar.getMeasuredWidth();
                }

                LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) goodsTitleLayout.getLayoutParams();
                mLayoutParams.leftMargin = (int) ((progress / (double) mSeekBar.getMax()) * childWidthOfItem
                        - (progress * childWidthOfTitle / (double) mSeekBar.getMax()));
                goodsTitleLayout.setLayoutParams(mLayoutParams);
                // Only the view holders the adapter has kept are scrolled. A null list skips the
                // loop.
                List<BaseViewHolder> mViewHolderList = voiceGoodsAdapter.getmViewHolderList();
                if (mViewHolderList != null) {
                    int mSize = mViewHolderList.size();
                    for (int i = 0; i < mSize; i++) {
                        //根据划动偏移量scrollTo
                        mViewHolderList.get(i).getView(R.id.hor_item_scrollview).scrollTo(-mLayoutParams.leftMargin, 0);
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

        // Returning true consumes every touch on the title scroll view, so the seek bar is the
        // only thing that moves it.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    private void submitGoodsChange(FastOrderInfoBean.GoodsArrBean goodsArrBean) {
        // Sends the edited row together with order-wide totals. The totals are recomputed from the
        // adapter data, which already holds the changed bean because the dialogs edit the
        // adapter's own item. The key "pirceAll" is sent as spelled. Success only reloads, and
        // loadData hides the progress; an error or failure hides it here and shows the message.
        HashMap<String, Object> map = new HashMap<>();
        map.put("list_type", "2");
        String allNum = getAllGoodsNum();
        String allPrice = getAllGoodsPrice();
        map.put("numAll", allNum);
        map.put("pirceAll", allPrice);
        map.put("list_id", goodsArrBean.getList_id());
        map.put("id", goodsArrBean.getId());
        map.put("goods_name", goodsArrBean.getGoods_name());
        map.put("goods_num", goodsArrBean.getGoods_num());
        map.put("goods_unit", goodsArrBean.getGoods_unit());
        map.put("price", goodsArrBean.getPrice());
        map.put("goods_sum_price", goodsArrBean.getGoods_sum_price());
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/updateFastOrderGoods", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                loadData();
            }

            @Override
            public void onError(int code, String error) {
                showProgress(false);
                NToast.shortToast(mContext, error);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                NToast.shortToast(mContext, msg);
            }
        });
    }

    private String getAllGoodsNum() {
        // Sums every numeric goods_num; non-numeric counts add 0. The double is turned into text
        // by concatenation, so counts 3 and "2.5" give "5.5", and 2 and 3 give "5.0".
        List<FastOrderInfoBean.GoodsArrBean> data = voiceGoodsAdapter.getData();
        double allNum = 0;
        for (FastOrderInfoBean.GoodsArrBean goodsArrBean : data) {
            String goods_num = goodsArrBean.getGoods_num();
            if (MathUtils.isNum(goods_num)) {
                allNum += Double.parseDouble(goods_num);
            } else {
                allNum += 0;
            }
        }
        String s = allNum + "";
        return s;
    }

    private String getAllGoodsPrice() {
        // Sums count × price over rows where both are numeric; any other row adds 0. For example,
        // rows (2, 3.5) and ("", 4) give "7.0". The result is not passed through MathUtils.DF.
        List<FastOrderInfoBean.GoodsArrBean> data = voiceGoodsAdapter.getData();
        double allPrice = 0;
        for (FastOrderInfoBean.GoodsArrBean goodsArrBean : data) {
            String goods_num = goodsArrBean.getGoods_num();
            String price = goodsArrBean.getPrice();
            if (MathUtils.isNum(goods_num) && MathUtils.isNum(price)) {
                double mul = MathUtils.mul(Double.parseDouble(goodsArrBean.getGoods_num()), Double.parseDouble(goodsArrBean.getPrice()));
                allPrice += mul;
            } else {
                allPrice += 0;
            }
        }
        return allPrice + "";
    }

    private void changePrice(String priceStr) {
        // Posts the order-level total price for list_type "2". On success it shows a toast and
        // reloads. Errors and failures are ignored, so price_edit keeps the typed text until the
        // next load.
        HashMap<String, Object> map = new HashMap<>();
        map.put("list_type", "2");
        map.put("list_id", orderId);
        map.put("price", priceStr);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/updateFastOrderPrice", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                toast("设置成功");
                loadData();
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    //设置数量
    private void changeNum(String numStr) {
        // Posts the order-level total count as numAll, with the same success and silent-failure
        // handling as changePrice.
        HashMap<String, Object> map = new HashMap<>();
        map.put("list_type", "2");
        map.put("list_id", orderId);
        map.put("numAll", numStr);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/updateFastOrderNum", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                toast("设置成功");
                loadData();
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    //设置地址
    private void changeAddress(String addressId) {
        // Runs when the address picker answers through the AddressData event. Unlike the price and
        // count setters, it also posts RefreshFastList("2") so that list screens refresh.
        HashMap<String, Object> map = new HashMap<>();
        map.put("list_type", "2");
        map.put("list_id", orderId);
        map.put("address_id", addressId);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/updateFastOrderAddress", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                toast("设置成功");
                EventBus.getDefault().post(new RefreshFastList("2"));
                loadData();
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    //设置备注
    private void changeNodes(String nodeStr) {
        // Saves the note for this order, then refreshes list screens through RefreshFastList("2")
        // and reloads this one.
        HashMap<String, Object> map = new HashMap<>();
        map.put("list_type", "2");
        map.put("list_id", orderId);
        map.put("notes", nodeStr);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/updateFastOrderNotes", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                toast("设置成功");
                EventBus.getDefault().post(new RefreshFastList("2"));
                loadData();
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * The first load: the order itself, then the group details when a group exists (these fill
     * isBind and the counterparty fields used by sale conversion), then the classification flag.
     * talk_img is shown only when there is no group, because tapping it creates one.
     */
    @Override
    protected void initData() {
        loadData();
        if (!groupId.isEmpty()) {
            talk_img.setVisibility(View.GONE);
            loadGroupInfo();
        } else {
            talk_img.setVisibility(View.VISIBLE);
        }
        checkIsOpenClassify();
    }

    /**
     * The central refresh; every successful edit returns here. It rebuilds every section from the
     * server reply and overwrites the cached state that the click handlers read.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("list_id", orderId);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/getFastPurchaseInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                showProgress(false);
                // The parsed reply replaces fastOrderInfoBean wholesale, so handlers see only the
                // latest server state.
                fastOrderInfoBean = JsonDataUtil.stringToObject(result, FastOrderInfoBean.class);

                wlId = fastOrderInfoBean.getWl_id();
                supName = fastOrderInfoBean.getSup_mark();
                typeId = fastOrderInfoBean.getCustomer_type_id();
                typeName = fastOrderInfoBean.getType_name();

                supId = fastOrderInfoBean.getSellerId();
                addressId = fastOrderInfoBean.getAddress_id();
                sup_name_tv.setText(StringUtils.getLimitSubstring(fastOrderInfoBean.getSup_mark(), 12));
                order_date_tv.setText(fastOrderInfoBean.getList_time());
                note_edt.setText(fastOrderInfoBean.getNotes());
                List<FastOrderInfoBean.ImgurlArrBean> imgs = fastOrderInfoBean.getImgurlArr();
                //初始化图片
                imgOne.setImageResource(R.mipmap.ic_upload_normal);
                imgTwo.setImageResource(R.mipmap.ic_upload_normal);
                imgThree.setImageResource(R.mipmap.ic_upload_normal);
                imgFour.setImageResource(R.mipmap.ic_upload_normal);
                imgOneRemove.setVisibility(View.GONE);
                imgTwoRemove.setVisibility(View.GONE);
                imgThreeRemove.setVisibility(View.GONE);
                imgFourRemove.setVisibility(View.GONE);

                imgOneUrl = "";
                imgTwoUrl = "";
                imgThreeUrl = "";
                imgFourUrl = "";

                hasImg1 = 0;
                hasImg2 = 0;
                hasImg3 = 0;
                hasImg4 = 0;
                myArr = new ArrayList<>();
                otherArr = new ArrayList<>();
                // Splits images by url_type and keeps the first two of each kind. For types 1, 2,
                // 1, 1, myArr gets the first and third images, otherArr gets the second, and the
                // fourth is dropped.
                for (FastOrderInfoBean.ImgurlArrBean it : imgs) {
                    if (it.getUrl_type().equals("1")) {
                        if (myArr.size() < 2) {
                            myArr.add(it);
                        }
                    } else {
                        if (otherArr.size() < 2) {
                            otherArr.add(it);
                        }
                    }
                }
                // One image fills only the first slot of its pair and leaves hasImg2 or hasImg4 at
                // 0, so the second slot still offers the picker. An empty list leaves both slots
                // as placeholders.
                if (myArr.size() == 1) {
                    hasImg1 = 1;
                    hasImg2 = 0;
                    imgOneUrl = myArr.get(0).getUrl();
                    GlideUtils.loadImg(mContext, imgOneUrl, imgOne);
                } else if (myArr.size() == 2) {
                    hasImg1 = 1;
                    hasImg2 = 1;
                    imgOneUrl = myArr.get(0).getUrl();
                    GlideUtils.loadImg(mContext, imgOneUrl, imgOne);
                    imgTwoUrl = myArr.get(1).getUrl();
                    GlideUtils.loadImg(mContext, imgTwoUrl, imgTwo);
                }
                if (otherArr.size() == 1) {
                    hasImg3 = 1;
                    hasImg4 = 0;
                    imgThreeUrl = otherArr.get(0).getUrl();
                    GlideUtils.loadImg(mContext, imgThreeUrl, imgThree);
                } else if (otherArr.size() == 2) {
                    hasImg3 = 1;
                    hasImg4 = 1;
                    imgThreeUrl = otherArr.get(0).getUrl();
                    GlideUtils.loadImg(mContext, imgThreeUrl, imgThree);
                    imgFourUrl = otherArr.get(1).getUrl();
                    GlideUtils.loadImg(mContext, imgFourUrl, imgFour);
                }
                //语音
                allAudioArr = fastOrderInfoBean.getAudiourlArr();
                // A "person_id" preference of "-1" means the owner account is the current user, so
                // owner_id is matched instead. Notes from the current user get sendType 2 and
                // every other note gets 1; the play callback chooses the icon from this.
                String person_id = "";
                if (SpUtil.getString(mContext, "person_id").equals("-1")) {
                    person_id = SpUtil.getString(mContext, "owner_id");
                } else {
                    person_id = SpUtil.getString(mContext, "person_id");
                }
                for (FastOrderInfoBean.AudiourlArrBean audiourlArrBean : allAudioArr) {
                    if (person_id.equals(audiourlArrBean.getPerson_id())) {
                        audiourlArrBean.setSendType(2);
                    } else {
                        audiourlArrBean.setSendType(1);
                    }
                }
                // The list shows at most the first three notes. For example, five notes show notes
                // 0–2, and because the full list has more than two, every note action opens
                // VoiceMessageActivity instead.
                if (allAudioArr.size() > 3) {
                    List<FastOrderInfoBean.AudiourlArrBean> mTemp = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        mTemp.add(allAudioArr.get(i));
                    }
                    audioAdapter.setNewData(mTemp);
                } else {
                    audioAdapter.setNewData(allAudioArr);
                }
                site_name_tv.setText(fastOrderInfoBean.getSite_name());
                address_name_tv.setText(fastOrderInfoBean.getAddr());
                // An empty consignee name shows a "no contact" placeholder. Otherwise name and
                // phone are joined with no separator.
                if (fastOrderInfoBean.getConsignee_contact_name().isEmpty()) {
                    contact_name_tv.setText("暂无联系人");
                } else {
                    contact_name_tv.setText(fastOrderInfoBean.getConsignee_contact_name() + fastOrderInfoBean.getConsignee_tel());
                }
                num_edit.setText(fastOrderInfoBean.getNumAll());
                price_edit.setText(fastOrderInfoBean.getTotalprice());
                // Keeps a numeric fallback so that confirm can parse shifuPrice even when the
                // order has no total.
                if (fastOrderInfoBean.getTotalprice().isEmpty()) {
                    shifuPrice = "0";
                } else {
                    shifuPrice = fastOrderInfoBean.getTotalprice();
                }
                postingTv.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.VISIBLE);
                // p_is_posting "0" shows the active blue posting button. Any other value shows the
                // grey "posted" label, but the click still goes through the posting checks.
                if (fastOrderInfoBean.getP_is_posting().equals("0")) {
                    postingTv.setText("过账");
                    postingTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                } else {
                    postingTv.setText("已过账");
                    postingTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                }

                //已付款
                if (fastOrderInfoBean.getIf_receive().equals("2")) {
                    payBtn.setText("已付款");
                    payBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                } else {
                    payBtn.setText("付款");
                    payBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                }
                //转单类型
                if_type = fastOrderInfoBean.getIf_type();

                // Only the seller side ("2") gets conversion buttons. When the "nogoodsps"
                // preference is "1", the quick-sale path applies; otherwise the sale path applies.
                // An order counts as already converted either when if_type is "1" or when
                // fast_owner_id equals this owner and fast_type matches the path ("1" for quick
                // sale, "2" for sale). In both cases the supplier actions are hidden and
                // look_order_tv is shown; otherwise the conversion buttons stay available.
                if (side.equals("2")) {
                    llCustomer.setVisibility(View.GONE);
                    if (SpUtil.getString(mContext, "nogoodsps").equals("1")) {//采销订单
                        if (if_type.equals("1")) {
                            llSupplier.setVisibility(View.GONE);
                            look_order_tv.setVisibility(View.VISIBLE);
                            toFastSaleTv.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                            toFastSaleTv.setText("已转为我的快售订单");
                            look_order_tv.setText("查看我的快售订单");
                        } else {//未转
                            if (fastOrderInfoBean.getFast_owner_id().equals(owner_id) && fastOrderInfoBean.getFast_type().equals("1")) {
                                //转的就是自己的订单
                                llSupplier.setVisibility(View.GONE);
                                look_order_tv.setVisibility(View.VISIBLE);
                                toFastSaleTv.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                toFastSaleTv.setText("查看我的快售订单");
                                look_order_tv.setText("查看我的快售订单");
                            } else {
                                llSupplier.setVisibility(View.VISIBLE);
                                look_order_tv.setVisibility(View.GONE);
                                toFastSaleTv.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                toFastSaleTv.setText("转为我的快售订单");
                            }
                        }
                        toSaleTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                        toSaleTv.setText("转为我的销售订单");
                    } else {
                        if (if_type.equals("1")) {
                            llSupplier.setVisibility(View.GONE);
                            look_order_tv.setVisibility(View.VISIBLE);
                            look_order_tv.setText("查看销售订单");
                            toSaleTv.setText("已转为我的销售单");
                            toSaleTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                        } else {//未转
                            if (fastOrderInfoBean.getFast_owner_id().equals(owner_id) && fastOrderInfoBean.getFast_type().equals("2")) {
                                //查看自己的销售订单
                                toSaleTv.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                toSaleTv.setText("查看我的销售订单");
                                llSupplier.setVisibility(View.GONE);
                                look_order_tv.setVisibility(View.VISIBLE);
                                look_order_tv.setText("查看销售订单");
                            } else {
                                toSaleTv.setText("转为我的销售订单");
                                toSaleTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                                llSupplier.setVisibility(View.VISIBLE);
                                look_order_tv.setVisibility(View.GONE);
                            }
                        }
                        toFastSaleTv.setText("转为我的快售订单");
                        toFastSaleTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                    }
                }
                List<FastOrderInfoBean.GoodsArrBean> goodsArr = fastOrderInfoBean.getGoodsArr();
                // With itemized goods, the itemized block and its totals are shown: total price
                // with the yuan suffix, count with trailing zeros stripped (for example "5.00"
                // becomes "5") and the number of rows. Without goods, the manual total fields are
                // shown instead.
                if (goodsArr.size() > 0) {
                    smart_goods_ll.setVisibility(View.VISIBLE);
                    smart_total_rl.setVisibility(View.VISIBLE);
                    total_ll.setVisibility(View.GONE);
                    in_price_tv.setText(fastOrderInfoBean.getTotalprice() + "元");
                    in_count_tv.setText(StringUtils.subZeroAndDot(fastOrderInfoBean.getNumAll()) + "件");
                    in_num_tv.setText(goodsArr.size() + "个");
                    voiceGoodsAdapter.setNewData(goodsArr);
                } else {
                    smart_total_rl.setVisibility(View.GONE);
                    total_ll.setVisibility(View.VISIBLE);
                    smart_goods_ll.setVisibility(View.GONE);
                }

                // Any bdel other than "0" means the buyer deleted the order. The banner appears,
                // every action row is hidden, and the three text fields stop taking focus, so the
                // editor listeners can no longer fire.
                if (!fastOrderInfoBean.getBdel().equals("0")) {
                    bt_del_state.setVisibility(View.VISIBLE);
                    bt_del_state.setText("买方已删除");
                    look_order_tv.setVisibility(View.GONE);
                    llSupplier.setVisibility(View.GONE);
                    llCustomer.setVisibility(View.GONE);
                    note_edt.setClickable(false);
                    note_edt.setFocusable(false);
                    num_edit.setClickable(false);
                    num_edit.setFocusable(false);
                    price_edit.setClickable(false);
                    price_edit.setFocusable(false);
                } else {
                    bt_del_state.setVisibility(View.GONE);
                }
                // Tells the list screens that this order item changed, after every successful
                // load.
                EventBus.getDefault().post(new RefreshOrderItem(1, orderId));
            }

            // A failed load only hides progress and leaves the previous data on screen.
            @Override
            public void onError(int code, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    @OnClick({R.id.to_sale_tv, R.id.title_left_img, R.id.sup_name_tv, R.id.img_one, R.id.img_one_remove, R.id.img_two,
            R.id.img_two_remove, R.id.img_three, R.id.img_three_remove, R.id.img_four, R.id.img_four_remove, R.id.pay_btn,
            R.id.look_order_tv, R.id.address_name_tv, R.id.talk_img, R.id.to_fast_sale_tv, R.id.posting_tv,
            R.id.title_right_share, R.id.contact_name_tv, R.id.posting_tv})
    public void onViewClick(View view) {
        // The single click handler for the bound views. Branches that read fastOrderInfoBean or
        // if_type without a null check rely on a load having completed.
        switch (view.getId()) {
            // Starts the share and invite chain in getOrderShareGroup, keyed by this order id.
            case R.id.title_right_share://分享
                getOrderShareGroup(orderId);
                break;
            // Posting runs checkErpAndPlatPower, then checkIfTestOpenAccount(2), then
            // showOrderPosting, then orderPosting.
            case R.id.posting_tv://过账
                checkErpAndPlatPower("1");
                break;
            case R.id.address_name_tv://选地址
                // Opens the supplier address picker with the current address preselected. The
                // choice comes back as an AddressData event, not through onActivityResult.
                if (fastOrderInfoBean.getBdel().equals("0")) {
                    SupplierAddressActivity.start(mContext, supId, SpUtil.getString(mContext, "bid"), "1", "2", addressId);
                }
                break;
            case R.id.img_one:
                // A filled slot opens the viewer with both same-side URLs, starting at index 0
                // (slot two starts at 1). An empty slot offers the picker only to side "1", and
                // the upload itself tags the image with the viewer's side.
                if (fastOrderInfoBean != null && fastOrderInfoBean.getBdel().equals("0")) {
                    if (hasImg1 == 1) {
                        List<String> list = getImgsList(myArr);
                        BigImgsActiivty.start(mContext, new Gson().toJson(list), 0);
                    } else {
                        if (side.equals("1")) {
                            showPickerImgDialog();
                        }
                    }
                }
                break;
            case R.id.img_one_remove:
                // Asks for confirmation; the remove button is only visible after a long press on a
                // filled slot.
                removeImg(1);
                break;
            case R.id.img_two:
                if (fastOrderInfoBean != null && fastOrderInfoBean.getBdel().equals("0")) {
                    if (hasImg2 == 1) {
                        List<String> list = getImgsList(myArr);
                        BigImgsActiivty.start(mContext, new Gson().toJson(list), 1);
                    } else {
                        if (side.equals("1")) {
                            showPickerImgDialog();
                        }
                    }
                }
                break;
            case R.id.img_two_remove:
                removeImg(2);
                break;
            case R.id.img_three:
                // Slots three and four mirror one and two, using otherArr and side "2".
                if (fastOrderInfoBean != null && fastOrderInfoBean.getBdel().equals("0")) {
                    if (hasImg3 == 1) {
                        List<String> list = getImgsList(otherArr);
                        BigImgsActiivty.start(mContext, new Gson().toJson(list), 0);
                    } else {
                        if (side.equals("2")) {
                            showPickerImgDialog();
                        }
                    }
                }
                break;
            case R.id.img_three_remove:
                removeImg(3);
                break;
            case R.id.img_four:
                if (fastOrderInfoBean != null && fastOrderInfoBean.getBdel().equals("0")) {
                    if (hasImg4 == 1) {
                        List<String> list = getImgsList(otherArr);
                        BigImgsActiivty.start(mContext, new Gson().toJson(list), 1);
                    } else {
                        if (side.equals("2")) {
                            showPickerImgDialog();
                        }
                    }
                }
                break;
            case R.id.img_four_remove:
                removeImg(4);
                break;
            case R.id.to_sale_tv://转为我的销售单
                // The "nogoodsps" field set at start-up limits this button to the sale path. An
                // already converted order only shows a toast; the viewer's own matching sale order
                // opens in OrderDetailActivity; anything else goes to checkAccount, which may ask
                // the user to bind an account first.
                if (nogoodsps.equals("1")) {
                    new KnowHintDialog(mContext, "已启⽤⽆品采销，只能转快售订单").show();
                } else {
                    if (if_type.equals("1")) {
                        toast("已转为我的销售订单");
                    } else {
                        if (fastOrderInfoBean.getFast_owner_id().equals(owner_id) && fastOrderInfoBean.getFast_type().equals("2")) {
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("id", fastOrderInfoBean.getFast_id());
                            intent.putExtra("order_type", 0);
                            startActivity(intent);
                        } else {
                            checkAccount();
                        }
                    }
                }
                break;
            case R.id.to_fast_sale_tv://转为我的快售订单
                // The quick-sale path, allowed only when "nogoodsps" is not "0". After
                // confirmation, checkSite decides whether a site must be picked before
                // transformOrder runs.
                if (nogoodsps.equals("0")) {
                    new KnowHintDialog(mContext, "未启⽤⽆品采销，只能转销售订单").show();
                } else {
                    if (if_type.equals("1")) {
                        toast("已转为我的快售订单");
                    } else {
                        if (fastOrderInfoBean.getFast_owner_id().equals(owner_id) && fastOrderInfoBean.getFast_type().equals("1")) {
                            NoGoodsSaleDetailActivity.start(mContext, fastOrderInfoBean.getFast_id(), "2", "");
                        } else {
                            HintDialog dialog = new HintDialog(mContext, "转快售订单", "", "取消", "确定");
                            dialog.show();
                            dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    dialog.dismiss();
                                    checkSite();
                                }
                            });
                        }
                    }
                }
                break;
            case R.id.sup_name_tv:
                new KnowHintDialog(mContext, fastOrderInfoBean.getSup_mark()).show();
                break;
            case R.id.pay_btn://付款
                // Already paid orders only get a toast. Otherwise checkOpenData(2, 1) checks the
                // payable opening state and then opens the payment popup.
                if (fastOrderInfoBean.getIf_receive().equals("2")) {
                    toast("订单已付款");
                } else {
                    checkOpenData(2, 1);
                }
                break;
            case R.id.title_left_img:
                finish();
                break;
            case R.id.talk_img://没有群则创建群
                // Creating a share group is only offered when the order has none.
                if (groupId.isEmpty()) {
                    orderShareGroup();
                }
                break;
            case R.id.look_order_tv://查看已转销售单
                if (nogoodsps.equals("0")) {
                    // Opens whichever order this one became. When converted, out_order_type "1"
                    // opens the goods order detail and any other value opens the no-goods sale
                    // detail. When not converted, the viewer's own order opens only when fast_type
                    // matches the path ("2" when nogoodsps is "0", otherwise "1"); in other cases
                    // the tap does nothing.
                    if (if_type.equals("1")) {
                        String out_order_type = fastOrderInfoBean.getOut_order_type();
                        String out_order_id = fastOrderInfoBean.getOut_order_id();
                        if (out_order_type.equals("1")) {
                            //商品
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("id", out_order_id);
                            intent.putExtra("order_type", 0);
                            startActivity(intent);
                        } else {
                            //非商品
                            NoGoodsSaleDetailActivity.start(mContext, out_order_id, "2", "");
                        }
                    } else {
                        if (fastOrderInfoBean.getFast_owner_id().equals(owner_id) && fastOrderInfoBean.getFast_type().equals("2")) {
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("id", fastOrderInfoBean.getFast_id());
                            intent.putExtra("order_type", 0);
                            startActivity(intent);
                        }
                    }
                } else {
                    if (if_type.equals("1")) {
                        String out_order_type = fastOrderInfoBean.getOut_order_type();
                        String out_order_id = fastOrderInfoBean.getOut_order_id();
                        if (out_order_type.equals("1")) {
                            //商品
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("id", out_order_id);
                            intent.putExtra("order_type", 0);
                            startActivity(intent);
                        } else {
                            //非商品
                            NoGoodsSaleDetailActivity.start(mContext, out_order_id, "2", "");
                        }
                    } else {
                        if (fastOrderInfoBean.getFast_owner_id().equals(owner_id) && fastOrderInfoBean.getFast_type().equals("1")) {
                            NoGoodsSaleDetailActivity.start(mContext, fastOrderInfoBean.getFast_id(), "2", "");
                        }
                    }
                }
                break;
        }
    }

    private void checkErpAndPlatPower(String type) {
        // Posting from the app is allowed only when authority is 1 and has_api is 0. Any other
        // answer shows a hint to post from the desktop client. The type argument is not sent.
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/checkErpAndPlatPower", map, new ResponseCallback<PostingSaleOrderBean>(mContext) {
            @Override
            public void ok(PostingSaleOrderBean postingSaleOrderBean) throws Exception {
                if (postingSaleOrderBean.getAuthority() == 1 && postingSaleOrderBean.getHas_api() == 0) {
                    checkIfTestOpenAccount(2);
                } else {
                    new KnowHintDialog(NoGoodsBuyDetailActivity.this, "您以配置关联单据，请到电脑端进行单据过账操作").show();
                }
            }
        });
    }

    //过账校验
    private void showOrderPosting() {
        // Posting needs both totals. The check compares text, so it rejects "" and exactly "0" in
        // either field. Confirming the dialog calls orderPosting.
        String numStr = num_edit.getText().toString().trim();
        String priceStr = price_edit.getText().toString().trim();
        if (!numStr.isEmpty() && !"0".equals(numStr) && !priceStr.isEmpty() && !"0".equals(priceStr)) {
            //过账
            HintDialog dialog = new HintDialog(mContext, "确认要过账吗？", "", "取消", "确定");
            dialog.show();
            dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                @Override
                public void clickRight() {
                    dialog.dismiss();
                    orderPosting();
                }
            });
        } else {
            KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "订单合计数量及金额未输入");
            knowHintDialog.show();
        }
    }

    //付款
    private void showPayWindow() {
        // Builds the bottom payment popup at half background dim. Passing this as the view
        // listener makes CommonPopupWindow call getChildView, which wires the payment rows.
        View vi = LayoutInflater.from(mContext).inflate(R.layout.activity_payment, null);
        CommonPopupWindow.measureWidthAndHeight(vi);
        popupWindow = new CommonPopupWindow.Builder(mContext).setView(R.layout.activity_payment).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimBottom)
                .setViewOnclickListener(this).create();
        popupWindow.showAtLocation(payBtn, Gravity.BOTTOM, 0, 0);
    }

    private List<String> getImgsList(List<FastOrderInfoBean.ImgurlArrBean> dataList) {
        // Converts image beans to plain URLs in list order. The viewer receives them as a Gson
        // JSON array.
        List<String> arrList = new ArrayList<>();
        for (FastOrderInfoBean.ImgurlArrBean it : dataList) {
            arrList.add(it.getUrl());
        }
        return arrList;
    }

    private void checkSite() {
        // Asks for site list type 2. A non-empty list opens ConvertOrderSiteActivity in mode 1,
        // whose choice comes back as a SelectSiteData event of type 1; an empty list converts at
        // once with no site and no type.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getSiteList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                SiteBean siteBean = JsonDataUtil.stringToObject(result, SiteBean.class);
                if (siteBean.getDatas().size() > 0) {
                    //多地点
                    ConvertOrderSiteActivity.start(mContext, 1);
                } else {
                    transformOrder("", "");
                }
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    //转快售订单
    private void transformOrder(String siteId, String typeId) {
        // Converts this purchase into a quick-sale order. On success a dialog offers to open the
        // new order by its sale_id. This screen does not reload here; onRestart reloads it when
        // the user comes back.
        HashMap<String, Object> map = new HashMap<>();
        map.put("list_id", orderId);
        map.put("site_id", siteId);
        map.put("type_id", typeId);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/fastPorderToSorder", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                TransformFastBean fastBean = JsonDataUtil.stringToObject(result, TransformFastBean.class);
                String salorderId = fastBean.getSale_id();
                HintDialog dialog = new HintDialog(mContext, "快售订单创建成功", "", "知道了", "去查看");
                dialog.show();
                dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        dialog.dismiss();
                        NoGoodsSaleDetailActivity.start(mContext, salorderId, "2", "");
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    //删除图片
    private void removeImg(int type) {
        // Maps slot numbers to list entries: 1 → myArr[0], 2 → myArr[1], 3 → otherArr[0], 4 →
        // otherArr[1]. A slot's remove button appears only when that slot is filled, so the entry
        // exists. Cancelling hides the button again.
        NormalDialog normalDialog = new NormalDialog(mContext, "确定删除此图片吗？");
        normalDialog.show();
        normalDialog.setDialogClick(new NormalDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                normalDialog.dismiss();
                String imgId = "";
                if (type == 1) {
                    imgId = myArr.get(0).getId();
                } else if (type == 2) {
                    imgId = myArr.get(1).getId();
                } else if (type == 3) {
                    imgId = otherArr.get(0).getId();
                } else if (type == 4) {
                    imgId = otherArr.get(1).getId();
                }
                removeFastImg(imgId);
            }

            @Override
            public void clickLeft() {
                normalDialog.dismiss();
                if (type == 1) {
                    imgOneRemove.setVisibility(View.GONE);
                } else if (type == 2) {
                    imgTwoRemove.setVisibility(View.GONE);
                } else if (type == 3) {
                    imgThreeRemove.setVisibility(View.GONE);
                } else if (type == 4) {
                    imgFourRemove.setVisibility(View.GONE);
                }
            }
        });
    }

    private void removeFastImg(String id) {
        // Deletes by image id, then refreshes list screens and reloads. The reload clears and
        // refills all four slots.
        HashMap<String, Object> map = new HashMap<>();
        map.put("list_type", "2");
        map.put("list_id", orderId);
        map.put("imgurl_id", id);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/delFastOrderImg", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                EventBus.getDefault().post(new RefreshFastList("2"));
                loadData();
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    //从图库选择一张图片
    private void newPickerPhoto() {
        // Picks a single gallery image and uploads its first path as an image (type 2, duration
        // 0).
        PickerPhotoHelper.newPhoto(NoGoodsBuyDetailActivity.this, 1, list -> {
            String filePath = list.get(0).getPath();

            getUploadInfo(filePath, 0, 2);
        });
    }

    //拍照 type 1语音2 图片
    private void newPickerCamera() {
        // The camera path is the same as the gallery path: the first captured file goes through
        // getUploadInfo as an image.
        PickerPhotoHelper.newCamera(NoGoodsBuyDetailActivity.this, list -> {
            String filePath = list.get(0).getPath();

            getUploadInfo(filePath, 0, 2);
        });
    }

    private void getUploadInfo(String fileUrl, long time, int type) {
        // Fetches fresh temporary upload credentials (key id, secret, security token, bucket,
        // endpoint) for each file. Type 1 sends the file to uploadAudio with its duration; any
        // other type goes to uploadImg. Failures are ignored.
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(NoGoodsBuyDetailActivity.this, "https://api.store.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                AliUploadBean uploadBean = JsonDataUtil.stringToObject(result, AliUploadBean.class);
                if (type == 1) {
                    uploadAudio(fileUrl, uploadBean, time);
                } else {
                    uploadImg(fileUrl, uploadBean);
                }
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    //上传阿里云
    private void uploadAudio(String fileUrl, AliUploadBean uploadBean, long time) {
        // Uploads the recording under the "else" folder argument as given. The returned URL, with
        // the duration in seconds, is then attached to the order.
        AliyunUpload.getInstance().upLoadFile(mContext, "else", uploadBean.getAccessKeyId(), uploadBean.getAccessKeySecret(), uploadBean.getSecurityToken(),
                uploadBean.getBucket(), uploadBean.getEndpoint(), fileUrl, new UploadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        addFastAudio(url, time);
                    }

                    @Override
                    public void onFail() {
                    }
                });
    }

    private void addFastAudio(String audioUrl, long time) {
        // Attaches an uploaded voice note and its length in whole seconds, then refreshes list
        // screens and reloads, which also recomputes each note's sendType.
        HashMap<String, Object> map = new HashMap<>();
        map.put("list_type", "2");
        map.put("list_id", orderId);
        map.put("audiourl", audioUrl);
        map.put("audiourlTime", time);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/addFastOrderAudiourl", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                EventBus.getDefault().post(new RefreshFastList("2"));
                loadData();
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    //删除音频
    private void delFastAudio(String id) {
        // Deletes one voice note by id, then refreshes list screens and reloads. Only reached with
        // two or fewer notes, because larger lists are managed in VoiceMessageActivity.
        HashMap<String, Object> map = new HashMap<>();
        map.put("list_type", "2");
        map.put("list_id", orderId);
        map.put("audiourl_id", id);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/delFastOrderAudiourl", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                EventBus.getDefault().post(new RefreshFastList("2"));
                loadData();
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    private void uploadImg(String fileUrl, AliUploadBean uploadBean) {
        //上传图片
        AliyunUpload.getInstance().upLoadFile(mContext, "else", uploadBean.getAccessKeyId(), uploadBean.getAccessKeySecret(), uploadBean.getSecurityToken(),
                uploadBean.getBucket(), uploadBean.getEndpoint(), fileUrl, new UploadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        addFastImg(url);
                    }

                    @Override
                    public void onFail() {
                    }
                });
    }

    private void addFastImg(String imgUrl) {
        // url_type is the viewer's side, so after the reload the new image appears in that side's
        // own pair of slots.
        HashMap<String, Object> map = new HashMap<>();
        map.put("list_type", "2");
        map.put("list_id", orderId);
        map.put("url_type", side);
        map.put("imgurl", imgUrl);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/addFastOrderImg", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                EventBus.getDefault().post(new RefreshFastList("2"));
                loadData();
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    private void initAudio() {
        // Prepares hold-to-record: the recorder, the touch slop that tells a scroll from a hold,
        // and the popup with its level icon, timer and hint text.
        mAudioRecorderUtils = new AudioRecorderUtils();
        minToScroll = ViewConfiguration.get(mContext).getScaledTouchSlop();
        View view = View.inflate(this, R.layout.chat_layout_microphone, null);
        mVoicePop = new PopupWindowFactory(this, view);
        ImageView mImageView = (ImageView) view.findViewById(R.id.iv_recording_icon);
        TextView mTextView = (TextView) view.findViewById(R.id.tv_recording_time);
        mPopVoiceText = (TextView) view.findViewById(R.id.tv_recording_text);
        voice_rl.setOnTouchListener((v, event) -> {
            // Touches are handled only on a loaded, undeleted order when both audio and storage
            // permission are granted. Without permission the listener returns false, so the touch
            // passes on. An order that is not loaded, or is deleted, has every touch swallowed.
            if (fastOrderInfoBean != null && fastOrderInfoBean.getBdel().equals("0")) {
                if (AppUtils.getInstance().hasAudioPermissions(ContextBean.getInstance().getActivity())) {
                    if (AppUtils.hasStoragePermissions(mContext)) {
                        int curX = (int) event.getX();
                        int curY = (int) event.getY();
                        switch (event.getAction()) {

                            case MotionEvent.ACTION_DOWN:
                                // Each press starts clean: any pending long press is removed, the
                                // origin is recorded, and recording begins only if the finger
                                // stays down for 200 ms.
                                isShowDialog = false;
                                //处理长按事件
                                mHandler.removeCallbacks(mLongPress);
                                srcX = event.getX();
                                srcY = event.getY();
                                mHandler.postDelayed(mLongPress, 200);
                                break;
                            case MotionEvent.ACTION_MOVE:
                                float moveX = event.getX();
                                float moveY = event.getY();
                                // Movement beyond the slop on either axis cancels the pending long
                                // press, so scrolling the page never starts a recording.
                                if (Math.abs(srcX - moveX) > minToScroll
                                        || Math.abs(srcY - moveY) > minToScroll) {
                                    mHandler.removeCallbacks(mLongPress);
                                }
                                // While recording, the parent must not intercept, or the page
                                // would scroll and the gesture would be lost. Dragging outside
                                // wantToCancel's bounds sets tag "2" (cancel on release); coming
                                // back sets "1".
                                if (isShowDialog) {
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    if (wantToCancel(curX, curY)) {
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
                            case MotionEvent.ACTION_UP:
                                // Lifting the finger clears any pending long press. If a recording
                                // was running, the popup closes and tag "2" cancels it while any
                                // other tag stops it. After a stop, onStop below decides whether
                                // to upload.
                                mHandler.removeCallbacks(mLongPress);
                                if (isShowDialog) {
                                    mPopVoiceText.setText("");
                                    mVoicePop.dismiss();
                                    isShowDialog = false;
                                    //释放手指，结束录制
                                    if (voice_tv.getTag().equals("2")) {
                                        //手指移动到了范围以外，取消录制
                                        mAudioRecorderUtils.cancelRecord();
                                    } else {
                                        //手指没有移动到外侧，结束录制
                                        mAudioRecorderUtils.stopRecord();
                                    }
                                }
                                v.getParent().requestDisallowInterceptTouchEvent(false);

                                break;
                        }
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                return true;
            }
        });
        mAudioRecorderUtils.setOnAudioStatusUpdateListener(new AudioRecorderUtils.OnAudioStatusUpdateListener() {
            // Maps loudness to a drawable level of 3000 + 6000 × db / 100. For example, 0 dB gives
            // 3000, 50 dB gives 6000 and 100 dB gives 9000.
            @Override
            public void onUpdate(double db, long time) {
                //整数来区分他们的等级
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(IMUtils.long2String(time));
            }

            @Override
            public void onStop(long time, String filePath) {
                mTextView.setText(IMUtils.long2String(0));
                // time is in milliseconds. Recordings of one second or less are discarded. Longer
                // ones are uploaded with whole seconds by integer division, so 2500 ms becomes 2.
                if (time > 1000) {
                    //录制时间大于1秒才上传
                    getUploadInfo(filePath, time / 1000L, 1);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    // 通过x，y轴坐标判断是否想要取消
    private boolean wantToCancel(int x, int y) {
        // Coordinates are relative to voice_rl. The finger counts as inside when x is between 0
        // and the width and y is within 50 px above or below the view. For example, with height
        // 100, y = −40 keeps the recording and y = −60 cancels it.
        return !(x >= 0 && x <= voice_rl.getWidth() && y >= -50 && y <=
                (voice_rl.getHeight() + 50));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressData event) {
        String addressId = event.getAddressId();
        changeAddress(addressId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectSiteData event) {
        // Only type 1, the site choice made for quick-sale conversion, triggers transformOrder
        // with that site and no type id.
        if (event.getType() == 1) {
            //多地点进入转快售订单
            String siteId = event.getSiteId();
            transformOrder(siteId, "");
        }

    }


    //选择图片的dialog
    private void showPickerImgDialog() {
        // Choice 1 opens the camera and any other choice opens the gallery. Both end in the same
        // image upload.
        PickerImgDialog dialog = new PickerImgDialog(mContext);
        dialog.show();
        dialog.setOnDialogClick(type -> {
            dialog.dismiss();
            if (type == 1) {
                newPickerCamera();
            } else {
                newPickerPhoto();
            }
        });
    }

    //过账
    private void orderPosting() {
        // Posts the order. Like the other edits, success refreshes list screens and reloads the
        // button state, and failures are silent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/fastOrderPosting", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                EventBus.getDefault().post(new RefreshFastList("2"));
                loadData();
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    private void orderShareGroup() {
        // Asks for share groups between this buyer and the seller. Exactly one group opens that
        // group's chat straight away. Otherwise the group picker opens with request code 889,
        // which onActivityResult does not handle. Code 202 means the account has no bound friend,
        // and a manual-share hint is shown.
        showProgress(true);
        Map<String, Object> params = new HashMap<>();
        params.put("buyer_id", SpUtil.getString(this, "bid"));
        params.put("seller_id", fastOrderInfoBean.getSellerId());
        params.put("order_type", "2");
        params.put("customer_type_id", "");
        params.put("station", SpUtil.getString(this, "station"));

        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/orderShareGroup", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                OrderShareGroupBean.BodyBean bodyBean = JsonDataUtil.stringToObject(result, OrderShareGroupBean.BodyBean.class);
                mOrderShareGroupBean = bodyBean.getDatas();
                if (mOrderShareGroupBean.size() == 1) {
                    manualShareSaleOrder(orderId, mOrderShareGroupBean.get(0).getId());
                } else {
                    showProgress(false);
                    Intent intent = new Intent(mContext, SelectGroupListActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("order_type", 13);
                    intent.putExtra("customerId", fastOrderInfoBean.getSellerId());
                    intent.putExtra("u_id", fastOrderInfoBean.getWl_id());
                    intent.putExtra("customerName", fastOrderInfoBean.getSup_mark());
                    intent.putExtra("company_short_name", fastOrderInfoBean.getSup_mark());
                    intent.putExtra("orderShareGroupBean", (Serializable) mOrderShareGroupBean);
                    startActivityForResult(intent, 889);
                }
            }

            @Override
            public void onError(int code, String error) {
                showProgress(false);
                if (code == 202) {
                    showShareHintDialog();
                } else {
                    NToast.shortToast(mContext, error);
                }
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    private void showShareHintDialog() {
        // Confirming opens MyGroupListActivity with the same order, seller and group extras the
        // picker gets, so the user can share by hand.
        final CustomBaseDialog tipDialog = new CustomBaseDialog(this, "当前往来账户暂未绑定好友，无法自动分享至会话组，您需要手动分享！", "知道了", "", "提示");
        tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                tipDialog.dismiss();
            }

            @Override
            public void ok() {
                tipDialog.dismiss();
                Intent intent = new Intent(mContext, MyGroupListActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("order_type", 13);
                intent.putExtra("customerName", fastOrderInfoBean.getSup_mark());
                intent.putExtra("orderId", orderId);
                intent.putExtra("u_id", fastOrderInfoBean.getWl_id());
                intent.putExtra("customerId", fastOrderInfoBean.getSellerId());
                intent.putExtra("company_short_name", fastOrderInfoBean.getSup_mark());
                intent.putExtra("orderShareGroupBean", (Serializable) mOrderShareGroupBean);
                startActivity(intent);
            }
        });
        tipDialog.show();
    }

    //分享订单
    private void manualShareSaleOrder(String orderId, String group_id) {
        // Opens the chat for the chosen group with this order attached, then calls
        // ActivityStackManager.finishActivity().
        showProgress(false);
        Intent intent = new Intent(mContext, IMActivity.class);
        intent.putExtra("groupId", group_id);
        intent.putExtra("order_type", "13");
        intent.putExtra("order_id", orderId);
        intent.putExtra("fastOrderInfoBean", fastOrderInfoBean);
        startActivity(intent);
        ActivityStackManager.finishActivity();
    }


    private void checkIsOpenClassify() {
        // Sets isOpenClassify to 1 when the dimension list of type "0" is non-empty; failures
        // leave it at 0.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "0");
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                SupplierTypeBean stb = JsonDataUtil.stringToObject(result, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> list = stb.getDatas();
                isOpenClassify = list.size() > 0 ? 1 : 0;
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    private void getFriendInfoByGroupId(final String businessType) {
        // The parameter shadows the businessType field, so only the request uses the group's
        // side_type; the field keeps "2". The reply fills the friend id and counterparty fields
        // that checkAccount and checkSupOrder pass on.
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("type", businessType);

        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getFriendInfoByGroupId", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                FriendInfoBean friendInfoBean = JsonDataUtil.stringToObject(result, FriendInfoBean.class);
                friendId = friendInfoBean.getFriend_id();
                supplier_side_id = friendInfoBean.getSupplier_side_id();
                supplier_side_name = friendInfoBean.getName();
                supplier_side_tel = friendInfoBean.getTel();
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    private void loadGroupInfo() {
        // Reads the first entry of the group info. A non-empty self_supplier_name marks the group
        // as bound (isBind 1), and the group's side_type then drives the friend lookup.
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("id_type", "1");
        params.put("type", "2");

        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getGroupInfoByIds", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                List<OrderGroupInfoBean> arrList = JsonDataUtil.stringToList(result, OrderGroupInfoBean.class);
                OrderGroupInfoBean infoBean = arrList.get(0);
                businessName = infoBean.getSide_name();

                String sideType = infoBean.getSide_type();
                String self_supplier_name = infoBean.getSelf_supplier_name();
                if (!self_supplier_name.isEmpty()) {
                    isBind = 1;
                } else {
                    isBind = 0;
                }
                getFriendInfoByGroupId(sideType);
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    private String getSideType() {
        // Builds the quoted friend label for the binding dialog. For example, businessName X gives
        // the label 客户好友"X".
        String bandName = "";
        bandName = "客户好友\"" + businessName + "\"";
        return bandName;
    }

    private void checkAccount() {
        // Converting to a sale order needs a bound account. When isBind is 0, the user is offered
        // SelectWlCustomerActivity for this friend; when it is 1, the goods check runs.
        if (isBind == 0) {
            //尚未创建或绑定往来账户
            BindingComeDialog dialog = new BindingComeDialog(mContext, getString(R.string.dialog_hint),
                    "当前" + getSideType() + "，尚未创建或关联通讯录往来账户。\n只有创建或关联往来账户，才能生成往来单据，现在是否立即创建或关联往来账户？",
                    "否", "是", "");
            dialog.show();
            dialog.setDialogClick(new BindingComeDialog.OnDialogClick() {
                @Override
                public void clickLeft() {
                    dialog.dismiss();
                }

                @Override
                public void clickRight() {
                    dialog.dismiss();
                    //跳转选择往来单位
                    SelectWlCustomerActivity.start(mContext, businessName, friendId, "1");
                }

                @Override
                public void clickHint() {
                }
            });
        } else {
            checkSupOrder();
        }
    }

    private void checkSupOrder() {
        // Checks whether the "sid" supplier has goods. is_goods "1" leads, after confirmation, to
        // SalesPlatformActivity with this order as fast_order_id and the group counterparty as
        // customer. Any other value shows a hint that no goods exist.
        HashMap<String, Object> map = new HashMap<>();
        map.put("sup_id", SpUtil.getString(mContext, "sid"));
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/checkIsGoods", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                CheckGoodsBean checkGoodsBean = JsonDataUtil.stringToObject(result, CheckGoodsBean.class);
                CheckGoodsBean.DataBean data = checkGoodsBean.getData();
                String is_goods = data.getIs_goods();
                if (is_goods.equals("1")) {
                    HintDialog dialog = new HintDialog(mContext, "转销售订单，需要先选商品", "", "取消", "确定");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            Intent intent = new Intent(mContext, SalesPlatformActivity.class);
                            intent.putExtra("customerId", supplier_side_id);
                            intent.putExtra("customerName", supplier_side_name);
                            intent.putExtra("customer_type_id", "");
                            intent.putExtra("sup_tel", supplier_side_tel);
                            intent.putExtra("type", businessType);
                            intent.putExtra("u_id", "");
                            intent.putExtra("is_group", "");
                            intent.putExtra("if_app_login", "");
                            intent.putExtra("fast_order_id", orderId);
                            intent.putExtra("fast_type", "1");
                            startActivity(intent);
                        }
                    });
                } else {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "你尚未创建商品信息,无法转为销售订单");
                    knowHintDialog.show();
                }
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
        if (!groupId.isEmpty()) {
            loadGroupInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Conversion flag from the last load; it stays null until the first load completes.
     */
    private String if_type;

    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.activity_payment) {
            TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
            LinearLayout ll_bank = (LinearLayout) view.findViewById(R.id.ll_bank);
            LinearLayout ll_cash = (LinearLayout) view.findViewById(R.id.ll_cash);
            LinearLayout ll_alipay = (LinearLayout) view.findViewById(R.id.ll_alipay);
            LinearLayout ll_wechat = (LinearLayout) view.findViewById(R.id.ll_wechat);
            LinearLayout ll_guazhang = (LinearLayout) view.findViewById(R.id.ll_guazhang);
            TextView tv_payment_title = (TextView) view.findViewById(R.id.tv_payment_title);
            TextView tv_payment_menu = (TextView) view.findViewById(R.id.tv_payment_menu);

            ll_guazhang.setVisibility(View.GONE);

            tv_payment_title.setText("选择付款方式");

            cancel.setOnClickListener((v) -> {

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
            ll_bank.setOnClickListener((v) -> {
                //银行卡
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(mContext, CashReceiptActivity_FK.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("totalPrice", fastOrderInfoBean.getTotalprice());
                    intent.putExtra("shifuPrice", fastOrderInfoBean.getTotalprice());
                    intent.putExtra("order_id", fastOrderInfoBean.getId());
                    intent.putExtra("id", fastOrderInfoBean.getId());
                    intent.putExtra("sellerId", fastOrderInfoBean.getSellerId());
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("PayFlag", fastOrderInfoBean.getIf_receive());
                    startActivityForResult(intent, 0);
                }
            });
            ll_cash.setOnClickListener((v) -> {
                //现金
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(mContext, CashReceiptActivity_FK.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("totalPrice", fastOrderInfoBean.getTotalprice());
                    intent.putExtra("shifuPrice", fastOrderInfoBean.getTotalprice());
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("PayFlag", fastOrderInfoBean.getIf_receive());
                    startActivityForResult(intent, 1);
                }
            });
            ll_alipay.setOnClickListener((v) -> {
                //支付宝转账
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(mContext, CashReceiptActivity_FK.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("alipayImg", "");
                    intent.putExtra("totalPrice", fastOrderInfoBean.getTotalprice());
                    intent.putExtra("shifuPrice", fastOrderInfoBean.getTotalprice());
                    intent.putExtra("order_id", fastOrderInfoBean.getId());
                    intent.putExtra("id", fastOrderInfoBean.getId());
                    intent.putExtra("sellerId", fastOrderInfoBean.getSellerId());
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("PayFlag", fastOrderInfoBean.getIf_receive());
                    startActivityForResult(intent, 2);
                }
            });
            ll_wechat.setOnClickListener((v) -> {
                //微信转账
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(mContext, CashReceiptActivity_FK.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("wechatImg", "");
                    intent.putExtra("totalPrice", fastOrderInfoBean.getTotalprice());
                    intent.putExtra("shifuPrice", fastOrderInfoBean.getTotalprice());
                    intent.putExtra("order_id", fastOrderInfoBean.getId());
                    intent.putExtra("id", fastOrderInfoBean.getId());
                    intent.putExtra("sellerId", fastOrderInfoBean.getSellerId());
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("PayFlag", fastOrderInfoBean.getIf_receive());
                    startActivityForResult(intent, 3);
                }
            });
        }
    }

    private void confirm() {
        // Builds the payment record from the result extras: shifu is the amount paid and youhui
        // the discount. The order total comes from shifuPrice.
        showProgress(true);
        HashMap<String, Object> shoukuanMap = new HashMap<>();
        String shifu = this.intentData.getStringExtra("shifu");
        String youhui = this.intentData.getStringExtra("youhui");
        shoukuanMap.put("orderId", fastOrderInfoBean.getId());
        shoukuanMap.put("prefer", youhui);
        shoukuanMap.put("act_pay", shifu);
        shoukuanMap.put("order_type", "1");

        LogUtils.d("-订单详情-采购单 付款-", "-prefer:" + youhui);
        LogUtils.d("-订单详情-采购单 付款-", "-shifu:" + shifu);
        LogUtils.d("-订单详情-采购单 付款-", "-shifuPrice:" + shifuPrice);

        if (this.intentData.getStringExtra("receive_remark") != null) {
            shoukuanMap.put("receive_remark", this.intentData.getStringExtra("receive_remark"));
        }

        // When paid plus discount is below the total, the order is recorded as part-paid
        // (if_receive 5) and the remainder is sent as both debt_pay and should_pay. For example,
        // total 100, paid 80 and discount 5 give 85 < 100, so 15 is owed. Otherwise the order is
        // fully paid (2) and both debt fields are empty.
        if (Double.parseDouble(DoubleUtil.add(shifu, youhui)) < Double.parseDouble(shifuPrice)) {
            shoukuanMap.put("if_receive", 5);

            //欠款(未付款)
            Double debtDouble = DoubleUtil.sub(Double.parseDouble(shifuPrice), Double.parseDouble(DoubleUtil.add(shifu, youhui)));
            shoukuanMap.put("debt_pay", "" + debtDouble);
            shoukuanMap.put("should_pay", "" + debtDouble);
        } else {
            shoukuanMap.put("if_receive", 2);
            shoukuanMap.put("debt_pay", "");
            shoukuanMap.put("should_pay", "");
        }
        if (this.intentData.getStringExtra("buyer_mark") != null) {
            shoukuanMap.put("buyer_mark", this.intentData.getStringExtra("buyer_mark"));
        }

        // Bank card sends the payer account details and drops receive_remark.
        if (type == 0) {
            shoukuanMap.put("bAccountName", intentData.getStringExtra("bAccountName"));
            shoukuanMap.put("bAccountNum", intentData.getStringExtra("bAccountNum"));
            shoukuanMap.put("bAccountBank", intentData.getStringExtra("bAccountBank"));
            shoukuanMap.put("buyer_mark", intentData.getStringExtra("buyer_mark"));

            if (intentData.getStringExtra("accountCode") != null)
                shoukuanMap.put("b_account_code", intentData.getStringExtra("accountCode"));
            shoukuanMap.remove("receive_remark");
            shoukuanMap.put("pay_type", "银行卡");
        }

        // Cash also sends the tendered amount and the change, with 0 change when the extra is
        // absent. Every method sends active_pay as the paid amount.
        if (type == 1) {
            shoukuanMap.put("active_pay", shifu);
            shoukuanMap.put("moneyPay", intentData.getStringExtra("shoukuan"));
            shoukuanMap.put("back_pay", intentData.getDoubleExtra("zhaoling", 0));
            shoukuanMap.put("pay_type", "现金");
            shoukuanMap.remove("receive_remark");

            if (intentData.getStringExtra("accountCode") != null)
                shoukuanMap.put("b_account_code", intentData.getStringExtra("accountCode"));
            shoukuanMap.put("bAccountName", "");
            shoukuanMap.put("bAccountNum", "");
            shoukuanMap.put("bAccountBank", "");
        } else {
            shoukuanMap.put("active_pay", shifu);
        }

        if (type == 2) {
            shoukuanMap.put("pay_type", "支付宝");
            if (intentData.getStringExtra("accountCode") != null)
                shoukuanMap.put("b_account_code", intentData.getStringExtra("accountCode"));
            shoukuanMap.put("bAccountName", "");
            shoukuanMap.put("bAccountNum", "");
            shoukuanMap.put("bAccountBank", "");
        }

        if (type == 3) {
            shoukuanMap.put("pay_type", "微信");
            if (intentData.getStringExtra("accountCode") != null)
                shoukuanMap.put("b_account_code", intentData.getStringExtra("accountCode"));
            shoukuanMap.put("bAccountName", "");
            shoukuanMap.put("bAccountNum", "");
            shoukuanMap.put("bAccountBank", "");
        }
        // Seller account fields are always sent empty. buyer_mark defaults to "" when no extra
        // supplied it.
        shoukuanMap.put("sAccountName", "");
        shoukuanMap.put("sAccountNum", "");
        shoukuanMap.put("sAccountBank", "");
        if (shoukuanMap.get("buyer_mark") == null) {
            shoukuanMap.put("buyer_mark", "");
        }
        shoukuanMap.put("account_code", "");
        if (intentData.getStringExtra("account_id") != null) {
            shoukuanMap.put("b_account_id", intentData.getStringExtra("account_id"));
        }
        // Uses the context-free post with a raw-response callback. Head code "200" reloads and
        // confirms; any other code shows the server message; a failed parse is only printed to the
        // log.
        OkManager.getInstance().doPost("https://api.store.example/api.php/fastOrderPay", shoukuanMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                Response resModel;
                try {
                    resModel = JsonUtils.fromJson(response, Response.class);
                    if (resModel != null) {
                        String code_res = resModel.getHead().getCode();
                        if ("200".equals(code_res)) {
                            loadData();
                            NToast.shortToast(mContext, "商家收款成功");
                        } else {
                            NToast.shortToast(mContext, resModel.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(mContext, "请求失败,请稍后");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String res) {
                showProgress(false);
                Toast.makeText(getApplication(),
                        "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + res);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request codes 0–3 are handled; 119 is excluded first, and
        // other codes such as 889 fall through the switch. A missing result Intent reloads the
        // screen through initData instead of recording a payment.
        if (resultCode == Activity.RESULT_OK && requestCode != 119) {
            switch (requestCode) {
                case 0:
                    //银行卡
                case 1:
                    //现金
                case 2:
                    //支付宝
                case 3:
                    //微信
                    this.type = requestCode;
                    this.intentData = data;
                    if (this.intentData != null) {
                        confirm();
                    } else {
                        initData();
                    }
                    break;
            }
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendSuccessBean event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getType() == 2) {
            //会话组分享采购单
            HintDialog dialog = new HintDialog(mContext, "订单已通过会话组发送给供应商", "", "继续下单", "打开会话组");
            dialog.show();
            dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                @Override
                public void clickRight() {
                    dialog.dismiss();
                    Log.e("ssss", event.getGroupId());
                    //跳转会话组当前聊天页
                    Intent intent = new Intent(mContext, IMActivity.class);
                    intent.putExtra("groupId", event.getGroupId());
                    intent.putExtra("session_type", "group");
                    startActivity(intent);
                }
            });
        }
    }

    private void checkIfTestOpenAccount(int zhifu) {

        // Checks whether payables have been opened (user_style 2). Code 200 continues: zhifu 1
        // opens the payment popup and zhifu 2 the posting check. Code 201 starts the
        // account-opening dialogs; any other code does nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("user_style", 2);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/ifTestOpenAccount", map, new ResponseCallback<Response>(mContext) {

            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    if (zhifu == 1) {
                        showPayWindow();
                    } else if (zhifu == 2) {
                        showOrderPosting();
                    }
                } else if (response.getHead().getCode().equals("201")) {
                    ifTestOpenAccount();
                }
            }

        });
    }


    final void checkOpenData(int type, int zhifu) {
        // Status "0" means the opening balance is not enabled for this type, so loadButtonStatus
        // explains or redirects. Any other status continues straight to payment (zhifu 1) or
        // posting (zhifu 2).
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/getOpenAccountStatusByOne", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                OpenStatusBan openStatusBan = JsonDataUtil.stringToObject(result, OpenStatusBan.class);
                String status = openStatusBan.getStatus();
                if (status.equals("0")) {
                    //关闭
                    loadButtonStatus(type);
                } else {
                    if (zhifu == 1) {
                        showPayWindow();
                    } else if (zhifu == 2) {
                        showOrderPosting();
                    }
                }
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    //未开启期初
    private void loadButtonStatus(int type) {//1：收款；2：付款
        // A user who is both manager and main account only gets an explanatory dialog. Other users
        // get a confirm dialog whose target depends on open_account_flag: 1 opens the
        // opening-balance settings; otherwise the receivables list (type 1) or the payables list
        // opens.
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {
            if (type == 1) {
                KnowHintDialog dialog = new KnowHintDialog(mContext, getString(R.string.shoukuan_konw));
                dialog.show();
            } else {
                KnowHintDialog dialog = new KnowHintDialog(mContext, getString(R.string.fukuan_konw));
                dialog.show();
            }
        } else {
            HashMap<String, Object> map = new HashMap<>();
            OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/getOpenAccountStatus", map, new ResultCallBack() {
                @Override
                public void onSuccess(int id, String result) {
                    final AccountStatusBean accountStatusBean = JsonDataUtil.stringToObject(result, AccountStatusBean.class);
                    int openAccountFlag = accountStatusBean.getOpen_account_flag();
                    if (type == 1) {
                        //收款
                        HintDialog dialog = new HintDialog(mContext, getString(R.string.shoukuan_title), "", "取消", "确定");
                        dialog.show();
                        dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                dialog.dismiss();
                                if (openAccountFlag == 1) {
                                    //期初
                                    OpenAccountSettingActivity.start(mContext);
                                } else {
                                    //应收账款
                                    CustomerReceivableActivity.start(mContext, 0);
                                }
                            }
                        });
                    } else {
                        //付款
                        HintDialog dialog = new HintDialog(mContext, getString(R.string.fukuan_title), "", "取消", "确定");
                        dialog.show();
                        dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                dialog.dismiss();
                                if (openAccountFlag == 1) {
                                    OpenAccountSettingActivity.start(mContext);
                                } else {
                                    //应付账款
                                    SupplierPayableActivity.start(mContext, 0);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onError(int code, String error) {
                }

                @Override
                public void onFail(String msg) {
                }
            });
        }
    }


    private void ifTestOpenAccount() {
        // Shows two dialogs: dialog1's buttons only dismiss it. In the second dialog, the right
        // button asks again before addDirectOpenAccount opens payables at zero, and the left
        // button opens the payables list to enter opening values, except for station "5" or "6",
        // which only gets a permission toast.
        HintDialog dialog1 = new HintDialog(mContext, "无法付款或过账：因应付未开账，是否跳转设置页", "", "取消", "确定");
        dialog1.show();
        dialog1.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                dialog1.dismiss();
            }
        });

        dialog1.setDialogLeftClick(new HintDialog.DialogLeftClick() {
            @Override
            public void clickLeft() {
                dialog1.dismiss();
            }
        });


        HintDialog dialog = new HintDialog(mContext, "无法付款或过账:因应付未开账,您可\"输入期初值\"后开账,如直接开账期初值默认为0", "", "输入期初值", "直接开账");
        dialog.show();
        dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                dialog.dismiss();
                HintDialog dialog1 = new HintDialog(mContext, "直接开账：所有供应商应付起始值为0", "", "取消", "确定");
                dialog1.show();
                dialog1.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        dialog1.dismiss();
                        addDirectOpenAccount();
                    }
                });
            }
        });

        dialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
            @Override
            public void clickLeft() {
                dialog.dismiss();
                if (stationName.equals("6") || TextUtils.equals("5", stationName)) {
                    NToast.shortToast(mContext, "您无权限查看此模块");
                } else {
                    SupplierPayableActivity.start(mContext, 0);
                }
            }
        });
    }


    private void addDirectOpenAccount() {
        // user_style follows order_type (0 → 1, 1 → 2), so this screen sends 2. Success only shows
        // a hint; the user must tap pay or post again.
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        if (order_type == 0) {//客户
            map.put("user_style", 1);
        } else if (order_type == 1) {//供应商
            map.put("user_style", 2);
        }
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/addDirectOpenAccount  ", map, new ResponseCallback<ResultData<SiteListBean>>(mContext) {

            @Override
            public void ok(ResultData<SiteListBean> info) throws Exception {
                if (info.getHead().getCode().equals("200")) {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "应付开账成功：现在可以付款过账了");
                    knowHintDialog.show();
                }
            }
        });
    }

    //分享去邀请群聊-前置（未创建群聊-未绑定好友）
    private void inviteConversation(OrderInvitePerson orderInvitePerson,
                                    String orderId, String fid, String id_side) {

        // Creates a conversation from saved invite settings. The stored persons JSON is parsed
        // into PersonsBean and sent with this order's counterparty and branch. On success,
        // OrderInviteShareActivity opens with the order id the server returned.
        List<PersonsBean> lists = JsonDataUtil.stringToList(orderInvitePerson.getPersonsData(), PersonsBean.class);

        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        map.put("owner_name", SpUtil.getString(this, "company_short_name"));
        map.put("wl_id", wlId);
        map.put("wl_name", supName);
        map.put("type", "2");
        map.put("type_id", typeId);
        map.put("branch_name", typeName);
        map.put("auto_send_group", orderInvitePerson.getAutoSend());
        map.put("persons", lists);
        map.put("apply_info", "");
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/inviteConversation", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                ConversationBean conversationBean = JsonDataUtil.stringToObject(result, ConversationBean.class);
                OrderInviteShareActivity.start(mContext, orderId, 1,
                        conversationBean.getOrderId(), fid, id_side);
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    //检查分享群聊-邀请
    private void getOrderShareGroup(String saleOrderId) {
        // One or more existing groups lead to OrderInviteShareActivity with "0". No group, or
        // error code 201 or 202, falls back to invite data saved for this user, type and
        // counterparty: with none saved, OrderInviteGroupActivity lets the user build an invite;
        // otherwise inviteConversation runs at once. fid and id_side come from the success body or
        // from ErrorData.
        Map<String, Object> params = new HashMap<>();
        //供应商id
        params.put("seller_id", supId);
        params.put("buyer_id", SpUtil.getString(mContext, "bid"));
        params.put("order_type", "2");
        params.put("customer_type_id", typeId);

        OkManager.getInstance().doPost1(mContext, "https://api.store.example/api.php/orderShareGroup", params, new ResultCallBack1() {
            @Override
            public void onSuccess(int id, String result) {
                OrderShareGroupBean.BodyBean bodyBean = JsonDataUtil.stringToObject(result, OrderShareGroupBean.BodyBean.class);
                List<OrderShareGroupBean.Datas> datas = bodyBean.getDatas();
                if (datas.size() > 1) {
                    //邀请分享
                    OrderInviteShareActivity.start(mContext, saleOrderId, 1, "0",
                            bodyBean.getFid(), bodyBean.getId_side());
                } else if (datas.size() == 1) {
                    // 邀请分享
                    OrderInviteShareActivity.start(mContext, saleOrderId, 1, "0",
                            bodyBean.getFid(), bodyBean.getId_side());
                } else {
                    OrderInvitePerson orderInvitePerson = InviteDao.getInviteData(SpUtil.getString(mContext, "imperson_id"),
                            typeId, wlId);
                    if (orderInvitePerson == null) {
                        OrderInviteGroupActivity.start(mContext, wlId, supName, typeId, typeName,
                                "2", saleOrderId, bodyBean.getFid(), bodyBean.getId_side());
                    } else {
                        inviteConversation(orderInvitePerson, saleOrderId, bodyBean.getFid(), bodyBean.getId_side());
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg, String body) {
                showProgress(false);
                if (code == 202 || code == 201) {
                    ErrorData errorData = JsonDataUtil.stringToObject(body, ErrorData.class);

                    OrderInvitePerson orderInvitePerson = InviteDao.getInviteData(SpUtil.getString(mContext, "imperson_id"),
                            typeId, wlId);
                    if (orderInvitePerson == null) {
                        OrderInviteGroupActivity.start(mContext, wlId, supName, typeId, typeName,
                                "2", saleOrderId, errorData.getFid(), errorData.getId_side());
                    } else {
                        inviteConversation(orderInvitePerson, saleOrderId, errorData.getFid(), errorData.getId_side());
                    }
                }
            }

            @Override
            public void onFail(String mMsg) {
                showProgress(false);
            }
        });
    }
}
