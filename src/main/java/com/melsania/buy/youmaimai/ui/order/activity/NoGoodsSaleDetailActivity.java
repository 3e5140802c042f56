/*
 * Shows and edits one sale-side order fetched by id: its images, voice notes, notes, quantity,
 * amount, address, goods lines, and the posting and payment buttons. loadData pulls the order into
 * fastOrderInfoBean and redraws every section from it. Almost every edit sends one request and
 * then calls loadData again, so the server copy drives the screen. The side extra decides which
 * image slots and button rows the user may touch, and a non-"0" sdel locks edits. Conversion,
 * posting and payment run through chains of server checks and dialogs, and EventBus events bring
 * results back from the screens those chains open.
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
import android.view.KeyEvent;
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
import com.melsania.buy.youmaimai.activity.CashReceiptActivity;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Cs_Activity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.newtalk.SelectGroupListActivity;
import com.melsania.buy.youmaimai.chat.util.AudioRecorderUtils;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.util.MediaManager;
import com.melsania.buy.youmaimai.chat.util.PopupWindowFactory;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.event.AddressData;
import com.melsania.buy.youmaimai.model.event.RefreshFastList;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.model.event.SelectSiteData;
import com.melsania.buy.youmaimai.model.event.SendSuccessBean;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlSupplierActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendInfoBean;
import com.melsania.buy.youmaimai.ui.contacts.activity.SupplierAddressActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.NoGoodsShareActivity;
import com.melsania.buy.youmaimai.ui.order.adapter.DetailAudioAdapter;
import com.melsania.buy.youmaimai.ui.order.adapter.VoiceDetailGoodsAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.CheckGoodsBean;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderInfoBean;
import com.melsania.buy.youmaimai.ui.order.bean.OrderGroupInfoBean;
import com.melsania.buy.youmaimai.ui.order.bean.TransformFastBean;
import com.melsania.buy.youmaimai.ui.usercenter.BigImgsActiivty;
import com.melsania.buy.youmaimai.ui.usercenter.account.bean.BankInfoListBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.SupplierPayableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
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
import com.melsania.buy.youmaimai.views.myDialog.EditInfoDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsEditDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.NormalDialog;
import com.melsania.buy.youmaimai.views.myDialog.PickerImgDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import com.ypx.imagepicker.bean.ImageItem;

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
 * Serves as the CommonPopupWindow.ViewInterface for the payment-method popup that showPayWindow
 * builds, so getChildView below wires that popup's rows. The confirmation popup in
 * onActivityResult supplies its own anonymous ViewInterface instead.
 */
public class NoGoodsSaleDetailActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    /**
     * Bundle keys written by start and read back by getStringExtras in initListener. Both sides
     * must use these constants, or the extras come back as the "" default.
     */
    public static final String ORDER_ID = "orderId";
    public static final String SIDE = "side";
    public static final String GROUP_ID = "groupId";
    /**
     * Hidden while sdel is "0"; loadData shows it and labels the order as deleted by the seller
     * otherwise.
     */
    @BindView(R.id.bt_del_state)
    Button bt_del_state;
    @BindView(R.id.sup_name_tv)
    TextView sup_name_tv;
    @BindView(R.id.order_date_tv)
    TextView order_date_tv;
    /**
     * Slots one and two show images whose url_type is "2" (myArr), and slots three and four show
     * every other url_type (otherArr). Each slot has a remove icon that stays GONE until a long
     * press on a filled slot.
     */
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
    /**
     * Lists the voice notes; loadData feeds it at most the first three, and the full list stays in
     * allAudioArr.
     */
    @BindView(R.id.audioRecycler)
    RecyclerView audioRecycler;
    /**
     * Notes are sent to the server only when the IME "done" action fires, through changeNodes.
     */
    @BindView(R.id.note_edt)
    EditText note_edt;
    @BindView(R.id.site_name_tv)
    TextView site_name_tv;
    @BindView(R.id.address_name_tv)
    TextView address_name_tv;
    @BindView(R.id.contact_name_tv)
    TextView contact_name_tv;
    @BindView(R.id.logistic_name_tv)
    TextView logistic_name_tv;
    /**
     * Text and background colour follow is_posting: "0" gives the active blue posting label,
     * anything else a grey one.
     */
    @BindView(R.id.posting_tv)
    TextView postingTv;
    /**
     * Text and colour follow if_receive: "2" means already received (grey), anything else leaves
     * collection open (blue).
     */
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.to_fast_sale_tv)
    TextView toFastSaleTv;
    @BindView(R.id.to_sale_tv)
    TextView toSaleTv;
    /**
     * Total quantity and total amount editors. Each is submitted on IME "done" and refused with a
     * toast when empty.
     */
    @BindView(R.id.num_ll)
    LinearLayout num_ll;
    @BindView(R.id.num_edit)
    EditText num_edit;
    @BindView(R.id.price_ll)
    LinearLayout price_ll;
    @BindView(R.id.price_edit)
    EditText price_edit;
    @BindView(R.id.ll_edit)
    LinearLayout edit_ll;
    /**
     * Side "2" shows llSupplier and side "1" shows llCustomer. loadData may hide llCustomer again
     * on side "1" once the order has a linked order.
     */
    @BindView(R.id.ll_supplier)
    LinearLayout llSupplier;
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;
    /**
     * Jumps to the order linked to this one. It is hidden for side "2" and for deleted orders, and
     * loadData switches it on for side "1" when a linked order exists.
     */
    @BindView(R.id.look_order_tv)
    TextView look_order_tv;

    // 智能订单
    @BindView(R.id.sb_normal)
    SeekBar mSeekBar;
    /**
     * Goods lines of an order that carries itemised goods; each row holds its own horizontal
     * scroll view that the seek bar moves.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Column header scroll view. Its touch listener consumes every event, so it only moves with
     * the seek bar.
     */
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView scrollView;
    @BindView(R.id.ll_goods_title)
    LinearLayout goodsTitleLayout;
    /**
     * smart_goods_ll and smart_total_rl are shown when goodsArr is non-empty, and total_ll (the
     * plain quantity/price editors) is shown otherwise.
     */
    @BindView(R.id.smart_goods_ll)
    LinearLayout smart_goods_ll;
    @BindView(R.id.smart_total_rl)
    RelativeLayout smart_total_rl;
    @BindView(R.id.total_ll)
    LinearLayout total_ll;
    /**
     * Summary labels for itemised orders: total price, number of lines and total quantity.
     */
    @BindView(R.id.in_price_tv)
    TextView in_price_tv;
    @BindView(R.id.in_num_tv)
    TextView in_num_tv;
    @BindView(R.id.in_count_tv)
    TextView in_count_tv;

    private VoiceDetailGoodsAdapter voiceGoodsAdapter;

    /**
     * Default for businessType, which checkAccount hands to SelectWlSupplierActivity.
     */
    public static final String BIND_TYPE_ORDER = "1";
    /**
     * Image beans split by url_type in loadData, each capped at two. Slot index maps to list
     * index: slot 1 and 2 use myArr[0] and [1], slot 3 and 4 use otherArr[0] and [1].
     */
    private List<FastOrderInfoBean.ImgurlArrBean> myArr;
    private List<FastOrderInfoBean.ImgurlArrBean> otherArr;
    private DetailAudioAdapter audioAdapter;
    /**
     * orderId and side come from the launch extras; owner_id is read once from SharedPreferences
     * in initListener.
     */
    private String orderId, side, owner_id;
    /**
     * Snapshot of the "nogoodsps" preference taken in initListener and used by the click handlers.
     * loadData rereads the preference itself each time, so the two can differ if the preference
     * changes while this screen is open.
     */
    private String nogoodsps;
    /**
     * 1 when the matching image slot currently holds an image, 0 when empty. Reset to 0 and
     * refilled on every successful loadData. Click and long-press handlers read these to choose
     * between opening the viewer, opening the picker or showing the remove icon.
     */
    private int hasImg1 = 0;
    private int hasImg2 = 0;
    private int hasImg3 = 0;
    private int hasImg4 = 0;
    /**
     * URLs of the images now in each slot; "" when the slot is empty.
     */
    private String imgOneUrl = "";
    private String imgTwoUrl = "";
    private String imgThreeUrl = "";
    private String imgFourUrl = "";
    /**
     * Null until the first loadData succeeds. Handlers that can fire before that (image clicks,
     * long presses, the voice button) null-check it, while adapter callbacks rely on their
     * adapters being empty until loadData fills them after this is set.
     */
    FastOrderInfoBean fastOrderInfoBean;
    /**
     * Full voice-note list of the order, each item's sendType set in loadData. Its size (more than
     * two) routes taps and recording to VoiceMessageActivity.
     */
    private List<FastOrderInfoBean.AudiourlArrBean> allAudioArr;
    /**
     * Seller id and address id of the loaded order, passed to SupplierAddressActivity when the
     * address row is tapped.
     */
    private String supId = "";
    private String addressId = "";
    private String businessType = BIND_TYPE_ORDER;
    /**
     * side_name from loadGroupInfo, shown in the binding prompt through getSideType and passed on
     * to SelectWlSupplierActivity.
     */
    private String businessName;
    /**
     * Friend id from getFriendInfoByGroupId; stays "" when there is no groupId.
     */
    private String friendId = "";
    private String groupId;
    /**
     * 1 when loadGroupInfo found a non-empty self_supplier_name. It stays 0 without a groupId, so
     * checkAccount then always prompts for binding.
     */
    private int isBind = 0;
    /**
     * 1 when getshowDimension returned at least one entry, else 0.
     */
    private int isOpenClassify = 0;
    /**
     * "station" preference; ifTestOpenAccount blocks the ledger list for stations "5" and "6".
     */
    private String stationName;
    /**
     * Payment method picked in the payment popup, taken from the request code (0 bank, 1 cash, 2
     * and 3 the two QR methods) in onActivityResult and read by confirm.
     */
    int type;
    /**
     * Passed to CashReceiptActivity and used by addDirectOpenAccount to choose user_style;
     * onActivityResult shows the confirmation popup only while it is 0.
     */
    int order_type = 0;
    /**
     * if_type of the loaded order. "1" marks an order already linked through out_order_id, which
     * decides the conversion and view-order buttons.
     */
    private String if_type;
    /**
     * Result intent from CashReceiptActivity, kept so the confirmation popup and confirm can read
     * the entered amounts after onActivityResult returns.
     */
    Intent intentData;
    CommonPopupWindow confirmDialog;
    /**
     * Supplier-side id, name and phone from getFriendInfoByGroupId, handed to
     * SalesPlatform_Cs_Activity by checkSupOrder.
     */
    private String supplier_side_id = "";
    private String supplier_side_name = "";
    private String supplier_side_tel = "";

    /**
     * Launches this screen with the order id, side and group id; null values are stored as given
     * and become "" only if getStringExtras applies its default.
     */
    public static void start(Context context, String orderId, String side, String groupId) {
        Intent intent = new Intent(context, NoGoodsSaleDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        bundle.putString(SIDE, side);
        bundle.putString(GROUP_ID, groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_no_goods_sale_detail;
    }

    /**
     * Runs the one-time setup: event registration, reading extras and preferences, listeners on
     * every editable view, and the audio and goods list set-up. The listeners all depend on the
     * fields set here.
     */
    @Override
    protected void initListener() {
        // Registering here pairs with the unregister in onDestroy, and also delivers any pending
        // sticky SendSuccessBean right away.
        EventBus.getDefault().register(this);
        orderId = getStringExtras(ORDER_ID, "");
        side = getStringExtras(SIDE, "");
        groupId = getStringExtras(GROUP_ID, "");
        // nogoodsps and owner_id are cached for the click handlers. The group id is stored under
        // "bind_group_id" so it can be read outside this screen.
        nogoodsps = SpUtil.getString(mContext, "nogoodsps");
        SpUtil.putString(mContext, "bind_group_id", groupId);
        stationName = SpUtil.getString(this, "station");
        owner_id = SpUtil.getString(mContext, "owner_id");

        // Any side other than "1" or "2" leaves both action rows in their layout state.
        if (side.equals("1")) {
            llCustomer.setVisibility(View.VISIBLE);
        } else if (side.equals("2")) {
            look_order_tv.setVisibility(View.GONE);
            llSupplier.setVisibility(View.VISIBLE);
        }


        // A long press on slot one or two reveals its remove icon only for side "2", only on a
        // live order (sdel "0"), and only when the slot holds an image. The listener always
        // returns true so the long press never also fires the click.
        imgOne.setOnLongClickListener(v -> {
            if (fastOrderInfoBean != null && fastOrderInfoBean.getSdel().equals("0")) {
                if (side.equals("2") && hasImg1 == 1) {
                    imgOneRemove.setVisibility(View.VISIBLE);
                }
            }
            return true;
        });

        imgTwo.setOnLongClickListener(v -> {
            if (fastOrderInfoBean != null && fastOrderInfoBean.getSdel().equals("0")) {
                if (side.equals("2") && hasImg2 == 1) {
                    imgTwoRemove.setVisibility(View.VISIBLE);
                }
            }
            return true;
        });

        // Slots three and four mirror the rule above for side "1", matching addFastImg, which
        // uploads with url_type equal to side.
        imgThree.setOnLongClickListener(v -> {
            if (fastOrderInfoBean != null && fastOrderInfoBean.getSdel().equals("0")) {
                if (side.equals("1") && hasImg3 == 1) {
                    imgThreeRemove.setVisibility(View.VISIBLE);
                }
            }
            return true;
        });

        imgFour.setOnLongClickListener(v -> {
            if (fastOrderInfoBean != null && fastOrderInfoBean.getSdel().equals("0")) {
                if (side.equals("1") && hasImg4 == 1) {
                    imgFourRemove.setVisibility(View.VISIBLE);
                }
            }
            return true;
        });


        // Starts empty; loadData supplies the items through setNewData.
        audioRecycler.setLayoutManager(new LinearLayoutManager(this));
        audioAdapter = new DetailAudioAdapter(new ArrayList<>());
        audioRecycler.setAdapter(audioAdapter);
        audioAdapter.setOnItemListener(new DetailAudioAdapter.OnItemListener() {
            // With more than two notes, any remove, play or long press opens VoiceMessageActivity
            // instead of acting inline. With two or fewer, the note is deleted after a confirm
            // dialog.
            @Override
            public void clickRemove(int position) {
                if (fastOrderInfoBean.getSdel().equals("0")) {
                    if (allAudioArr.size() > 2) {
                        VoiceMessageActivity.start(mContext, orderId, side, 1);
                    } else {
                        FastOrderInfoBean.AudiourlArrBean audiourlArrBean = audioAdapter.getItem(position);
                        final NormalDialog normalDialog = new NormalDialog(mContext, "确定删除这条语音吗？");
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
                                // Cancelling clears the highlight that longClickItem set, so the
                                // remove control disappears.
                                audioAdapter.setSelectPosition(-1);
                            }
                        });
                    }
                }
            }

            @Override
            public void clickPlay(int position, ImageView view) {

                if (fastOrderInfoBean.getSdel().equals("0")) {
                    if (allAudioArr.size() > 2) {
                        VoiceMessageActivity.start(mContext, orderId, side, 1);
                    } else {
                        FastOrderInfoBean.AudiourlArrBean audiourlArrBean = audioAdapter.getItem(position);

                        int type = audiourlArrBean.getSendType();
                        // The view's background must be an AnimationDrawable; the cast fails on
                        // any other drawable.
                        final AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
                        animationDrawable.start();
                        MediaManager.playSound(audiourlArrBean.getAudiourl(), new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                animationDrawable.stop();
                                if (type == 1) {
                                    view.setBackgroundResource(R.drawable.voice_left);
                                } else {
                                    view.setBackgroundResource(R.drawable.voice_right);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void longClickItem(int position) {
                if (fastOrderInfoBean.getSdel().equals("0")) {
                    if (allAudioArr.size() > 2) {
                        VoiceMessageActivity.start(mContext, orderId, side, 1);
                    } else {
                        audioAdapter.setSelectPosition(position);
                    }
                }
            }
        });

        // The IME "done" action hides the keyboard and moves focus to the parent layout so the
        // field does not keep the cursor, then saves the trimmed notes. Any other action returns
        // false and is left to the default handling.
        note_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppKeyBoardMgr.hideSoftKeyboard(mContext);
                    note_edt.clearFocus();
                    edit_ll.setFocusable(true);
                    edit_ll.setFocusableInTouchMode(true);
                    // Empty notes are still sent, so clearing the field clears the notes on the
                    // server.
                    changeNodes(note_edt.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        // Same pattern for the total quantity, except an empty value is refused with a toast and
        // nothing is sent.
        num_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppKeyBoardMgr.hideSoftKeyboard(mContext);
                    num_edit.clearFocus();
                    num_ll.setFocusable(true);
                    num_ll.setFocusableInTouchMode(true);
                    String num = num_edit.getText().toString().trim();
                    if (num.isEmpty()) {
                        toast("请输入数量");
                    } else {
                        changeNum(num);
                    }
                    return true;
                }
                return false;
            }
        });

        // Same pattern for the total amount; empty input only raises a toast.
        price_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppKeyBoardMgr.hideSoftKeyboard(mContext);
                    price_edit.clearFocus();
                    price_ll.setFocusable(true);
                    price_ll.setFocusableInTouchMode(true);
                    String price = price_edit.getText().toString().trim();
                    if (price.isEmpty()) {
                        toast("请输入金额");
                    } else {
                        changePrice(price);
                    }
                    return true;
                }
                return false;
            }
        });

        // Both set-ups must run before initData triggers loadData, because loadData writes
        // straight into the adapters created here.
        initAudio();
        initSmartGoods();
    }

    /**
     * Builds the goods list and its edit callbacks, and ties the seek bar to the horizontal offset
     * of the header and every row.
     */
    private void initSmartGoods() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        voiceGoodsAdapter = new VoiceDetailGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(voiceGoodsAdapter);

        // Each callback edits the bean returned by getItem, which is the adapter's own object.
        // That is why getAllGoodsNum and getAllGoodsPrice already see the new value when
        // submitGoodsChange adds up totals.
        voiceGoodsAdapter.setItemListener(new VoiceDetailGoodsAdapter.ItemListener() {
            @Override
            public void changePrice(int position) {
                if (fastOrderInfoBean.getSdel().equals("0")) {
                    FastOrderInfoBean.GoodsArrBean arrBean = voiceGoodsAdapter.getItem(position) ;
                    final GoodsEditDialog priceDialog = new GoodsEditDialog(mContext, "修改单价", "请输入单价",
                            arrBean.getPrice(), "元", 2);
                    priceDialog.show();
                    priceDialog.setOnDialogClick(new GoodsEditDialog.OnDialogClick() {
                        @Override
                        public void clickRight(String price, String unit) {
                            priceDialog.dismiss();
                            arrBean.setPrice(price);
                            // Only the quantity is checked here; the new price comes from the
                            // dialog as entered. Example: price "2.5" and goods_num "4" give
                            // MathUtils.mul(2.5, 4) = 10.0, formatted by MathUtils.DF. A
                            // non-numeric quantity stores "0" as the line total.
                            if (MathUtils.isNum(arrBean.getGoods_num())) {
                                String sumPrice = MathUtils.DF(MathUtils.mul(Double.parseDouble(arrBean.getPrice())
                                        , Double.parseDouble(arrBean.getGoods_num())));
                                arrBean.setGoods_sum_price(sumPrice);
                            } else {
                                arrBean.setGoods_sum_price("0");
                            }
                            // The progress indicator opened here is closed by loadData's callbacks
                            // on success, or by submitGoodsChange's error and fail callbacks.
                            showProgress(true);
                            submitGoodsChange(arrBean);
                        }
                    });
                }
            }

            @Override
            public void changeName(int position) {
                if (fastOrderInfoBean.getSdel().equals("0")) {
                    FastOrderInfoBean.GoodsArrBean arrBean = voiceGoodsAdapter.getItem(position) ;
                    final EditInfoDialog nameDialog = new EditInfoDialog(mContext, "修改商品名称", "输入商品名称",
                            arrBean.getGoods_name());
                    nameDialog.show();
                    nameDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                        @Override
                        public void clickRight(String content) {
                            nameDialog.dismiss();
                            arrBean.setGoods_name(content);
                            showProgress(true);
                            submitGoodsChange(arrBean);
                        }
                    });
                }
            }

            @Override
            public void changeCount(int position) {
                if (fastOrderInfoBean.getSdel().equals("0")) {
                    FastOrderInfoBean.GoodsArrBean arrBean = voiceGoodsAdapter.getItem(position) ;
                    final GoodsEditDialog countDialog = new GoodsEditDialog(mContext, "修改数量", "请输入数量",
                            arrBean.getGoods_num(), arrBean.getGoods_unit(), 1);
                    countDialog.show();
                    countDialog.setOnDialogClick(new GoodsEditDialog.OnDialogClick() {
                        @Override
                        public void clickRight(String count, String unit) {
                            countDialog.dismiss();
                            arrBean.setGoods_num(count);
                            arrBean.setGoods_unit(unit);
                            if (MathUtils.isNum(arrBean.getGoods_num()) && MathUtils.isNum(arrBean.getPrice())) {
                                String sumPrice = MathUtils.DF(MathUtils.mul(Double.parseDouble(arrBean.getPrice()),
                                        Double.parseDouble(arrBean.getGoods_num())));
                                arrBean.setGoods_sum_price(sumPrice);
                            } else {
                                arrBean.setGoods_sum_price("0");
                            }
                            showProgress(true);
                            submitGoodsChange(arrBean);
                        }
                    });
                }
            }
        });

        // Moves the header and every visible row by the same left offset, so columns stay aligned
        // while the user drags.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w, h);

                // Measured with unspecified specs, so ll_w is the header's full natural width, not
                // its on-screen width.
                int ll_w = goodsTitleLayout.getMeasuredWidth();

                int h1 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h2 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(h1, h2);
                int seekBarW = mSeekBar.getMeasuredWidth();

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) goodsTitleLayout.getLayoutParams();
                // Equivalent to progress/max × (seekBarW − ll_w), which runs from 0 at the start
                // to seekBarW − ll_w at the end. Example: max 100, progress 50, seekBarW 600, ll_w
                // 400 gives 0.5 × 600 − 0.5 × 400 = 100.
                params.leftMargin = (int) (((double) progress / mSeekBar.getMax()) * seekBarW - (ll_w * (double) progress / mSeekBar.getMax()));
                goodsTitleLayout.setLayoutParams(params);

                // Only holders the adapter still keeps are scrolled. Each row scrolls to
                // −leftMargin, so with the margin of 100 above every row sits at x = −100.
                List<BaseViewHolder> hldList = voiceGoodsAdapter.getmViewHolderList();
                if (null != hldList) {
                    int count = hldList.size();
                    for (int i = 0; i < count; i++) {
                        CustomHorizontalScrollView scrollView = hldList.get(i).getView(R.id.hor_item_scrollview);
                        scrollView.scrollTo(-params.leftMargin, 0);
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

        // Returning true consumes all touches, so the header cannot be dragged by hand and get out
        // of step with the rows.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


    /**
     * Saves the order's total amount. On success it reloads the order, and error or fail leave the
     * screen unchanged with no message.
     */
    private void changePrice(String price) {
        Map<String, Object> params = new HashMap<>();
        params.put("list_type", "1");
        params.put("list_id", orderId);
        params.put("price", price);
        OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/updateFastOrderPrice", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                toast("设置成功");
                loadData();
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Saves the order's total quantity under "numAll" with the same reload-on-success pattern.
     */
    private void changeNum(String num) {
        Map<String, Object> params = new HashMap<>();
        params.put("list_type", "1");
        params.put("list_id", orderId);
        params.put("numAll", num);
        OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/updateFastOrderNum", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                toast("设置成功");
                loadData();
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Saves the delivery address picked through an AddressData event. It also posts
     * RefreshFastList("1") so any list screen listening can refresh before this screen reloads.
     */
    private void changeAddress(String addressId) {
        Map<String, Object> params = new HashMap<>();
        params.put("list_type", "1");
        params.put("list_id", orderId);
        params.put("address_id", addressId);
        OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/updateFastOrderAddress", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                toast("设置成功");
                EventBus.getDefault().post(new RefreshFastList("1"));
                loadData();
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Saves the notes text and, like changeAddress, refreshes list screens through RefreshFastList
     * before reloading.
     */
    private void changeNodes(String nodes) {
        Map<String, Object> params = new HashMap<>();
        params.put("list_type", "1");
        params.put("list_id", orderId);
        params.put("notes", nodes);
        OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/updateFastOrderNotes", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                toast("设置成功");
                EventBus.getDefault().post(new RefreshFastList("1"));
                loadData();
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    @Override
    protected void initData() {
        loadData();
        if (!groupId.isEmpty()) {
            loadGroupInfo();
            talk_img.setVisibility(View.GONE);
        } else {
            talk_img.setVisibility(View.VISIBLE);
        }

        // Only fills isOpenClassify; onRestart does not repeat it.
        checkIsOpenClassify();

    }

    /**
     * Fetches the order and rebuilds every section from it. It is called after each successful
     * edit, so it first resets every piece of slot state and never relies on the previous render.
     */
    private void loadData() {
        showProgress(true);
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/getfastSaleOrderInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                showProgress(false);
                // Every later step dereferences this result, so a response that does not parse
                // into FastOrderInfoBean stops the rest of the redraw.
                fastOrderInfoBean = JsonDataUtil.stringToObject(data, FastOrderInfoBean.class);
                supId = fastOrderInfoBean.getSellerId();
                addressId = fastOrderInfoBean.getAddress_id();
                // The customer label is shortened by getLimitSubstring with a limit of 12; tapping
                // it shows the full customer_mark in a dialog.
                sup_name_tv.setText(StringUtils.getLimitSubstring(fastOrderInfoBean.getCustomer_mark(), 12));
                order_date_tv.setText(fastOrderInfoBean.getList_time());
                note_edt.setText(fastOrderInfoBean.getNotes());
                List<FastOrderInfoBean.ImgurlArrBean> imgurlArrBeans = fastOrderInfoBean.getImgurlArr();
                // Clears all four slots, their remove icons, URLs and flags first, so a slot whose
                // image was deleted on the server does not keep its old picture.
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

                // Images are split by url_type, and each list keeps only the first two in server
                // order. Example: three url_type "2" images fill slots one and two, and the third
                // is not shown.
                for (FastOrderInfoBean.ImgurlArrBean bean : imgurlArrBeans) {
                    if (bean.getUrl_type().equals("2")) {
                        if (myArr.size() < 2) {
                            myArr.add(bean);
                        }
                    } else {
                        if (otherArr.size() < 2) {
                            otherArr.add(bean);
                        }
                    }
                }

                // One image sets only the first slot of its pair; two images fill both. An empty
                // list leaves the pair at the cleared defaults.
                if (myArr.size() == 1) {
                    hasImg1 = 1;
                    hasImg2 = 0;
                    imgOneUrl = myArr.get(0).getUrl();
                    GlideUtils.loadImg(mContext, imgOneUrl, imgOne);
                }

                if (myArr.size() == 2) {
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
                }

                if (otherArr.size() == 2) {
                    hasImg3 = 1;
                    hasImg4 = 1;
                    imgThreeUrl = otherArr.get(0).getUrl();
                    GlideUtils.loadImg(mContext, imgThreeUrl, imgThree);
                    imgFourUrl = otherArr.get(1).getUrl();
                    GlideUtils.loadImg(mContext, imgFourUrl, imgFour);
                }

                // Marks each note as the user's own (sendType 2) or someone else's (1), which
                // picks its bubble side in the adapter and its idle icon after playback.
                allAudioArr = fastOrderInfoBean.getAudiourlArr();
                String personId;
                // A person_id of "-1" means the owner id stands in as the current user's id for
                // this comparison.
                if (SpUtil.getString(mContext, "person_id").equals("-1")) {
                    personId = SpUtil.getString(mContext, "owner_id");
                } else {
                    personId = SpUtil.getString(mContext, "person_id");
                }

                for (FastOrderInfoBean.AudiourlArrBean bean : allAudioArr) {
                    if (personId.equals(bean.getPerson_id())) {
                        bean.setSendType(2);
                    } else {
                        bean.setSendType(1);
                    }
                }

                // Only the first three notes are listed. Example: five notes show items 0 to 2,
                // while allAudioArr keeps all five for the size checks.
                if (allAudioArr.size() > 3) {
                    List<FastOrderInfoBean.AudiourlArrBean> mList = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        mList.add(allAudioArr.get(i));
                    }
                    audioAdapter.setNewData(mList);

                } else {
                    audioAdapter.setNewData(allAudioArr);
                }

                site_name_tv.setText(fastOrderInfoBean.getSite_name());
                address_name_tv.setText(fastOrderInfoBean.getAddr());
                // Name and phone are joined with no separator between them.
                contact_name_tv.setText(fastOrderInfoBean.getConsignee_contact_name() + fastOrderInfoBean.getSconsignee_contact_tel());
                num_edit.setText(fastOrderInfoBean.getNumAll());
                price_edit.setText(fastOrderInfoBean.getTotalprice());

                // Both buttons start hidden in the layout and become visible only after a
                // successful load.
                postingTv.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.VISIBLE);
                if (fastOrderInfoBean.getIs_posting().equals("0")) {
                    postingTv.setText("过账");
                    postingTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                } else {
                    postingTv.setText("已过账");
                    postingTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                }

                if (fastOrderInfoBean.getIf_receive().equals("2")) {
                    payBtn.setText("已收款");
                    payBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                } else {
                    payBtn.setText("收款");
                    payBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                }

                // Side "1" rebuilds both conversion buttons and the llCustomer/look_order_tv pair.
                // The preference read here, not the cached nogoodsps field, picks which
                // linked-order type counts.
                if_type = fastOrderInfoBean.getIf_type();
                if (side.equals("1")) {
                    // Reads the same preference as the field owner_id, so this local copy only
                    // shadows it with the same value.
                    String owner_id = SpUtil.getString(mContext, "owner_id");
                    // With "nogoodsps" at "1": an order with if_type "1", or one whose
                    // fast_owner_id is this owner with fast_type "1", shows look_order_tv instead
                    // of llCustomer. Otherwise llCustomer stays visible.
                    if (SpUtil.getString(mContext, "nogoodsps").equals("1")) {
                        if (if_type.equals("1")) {
                            llCustomer.setVisibility(View.GONE);
                            look_order_tv.setVisibility(View.VISIBLE);
                            look_order_tv.setText("查看我的快采订单");
                            toFastSaleTv.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                            toFastSaleTv.setText("查看我的快采订单");
                        } else {
                            if (fastOrderInfoBean.getFast_owner_id().equals(owner_id)
                                    && fastOrderInfoBean.getFast_type().equals("1")) {
                                toFastSaleTv.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                toFastSaleTv.setText("查看我的快采订单");
                                llCustomer.setVisibility(View.GONE);
                                look_order_tv.setVisibility(View.VISIBLE);
                                look_order_tv.setText("查看我的快采订单");
                            } else {
                                toFastSaleTv.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                toFastSaleTv.setText("转为我的快采订单");
                                llCustomer.setVisibility(View.VISIBLE);
                                look_order_tv.setVisibility(View.GONE);
                            }
                        }
                        toSaleTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                        toSaleTv.setText("转为我的采购订单");
                    } else {
                        if (if_type.equals("1")) {
                            llCustomer.setVisibility(View.GONE);
                            look_order_tv.setVisibility(View.VISIBLE);
                            look_order_tv.setText("查看我的采购单");
                            toSaleTv.setText("已转为我的采购单");
                            toSaleTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                        } else {
                            if (fastOrderInfoBean.getFast_owner_id().equals(owner_id)
                                    && fastOrderInfoBean.getFast_type().equals("2")) {
                                toSaleTv.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                toSaleTv.setText("查看我的采购订单");
                                llCustomer.setVisibility(View.GONE);
                                look_order_tv.setVisibility(View.VISIBLE);
                                look_order_tv.setText("查看我的采购单");
                            } else {
                                toSaleTv.setText("转为我的采购单");
                                toSaleTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                                llCustomer.setVisibility(View.VISIBLE);
                                look_order_tv.setVisibility(View.GONE);
                            }
                        }
                        toFastSaleTv.setText("转为我的快采订单");
                        toFastSaleTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                    }
                }

                // A non-"0" sdel hides every action row and makes the notes, quantity and price
                // fields neither clickable nor focusable. Handlers elsewhere also check sdel
                // before acting.
                if (fastOrderInfoBean.getSdel().equals("0")) {
                    bt_del_state.setVisibility(View.GONE);
                } else {
                    bt_del_state.setVisibility(View.VISIBLE);
                    bt_del_state.setText("卖方已删除");
                    look_order_tv.setVisibility(View.GONE);
                    llCustomer.setVisibility(View.GONE);
                    llSupplier.setVisibility(View.GONE);
                    note_edt.setClickable(false);
                    note_edt.setFocusable(false);

                    num_edit.setClickable(false);
                    num_edit.setFocusable(false);

                    price_edit.setClickable(false);
                    price_edit.setFocusable(false);
                }

                // Itemised orders hide the plain total editors and show the summary instead.
                // Example: two lines with numAll "5.0" show "5" + the count unit (after
                // subZeroAndDot) and a line count of 2.
                List<FastOrderInfoBean.GoodsArrBean> goodsArr = fastOrderInfoBean.getGoodsArr();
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

                // Posted after every successful load so any list holding this order can update its
                // row.
                EventBus.getDefault().post(new RefreshOrderItem(1, orderId));
            }

            // Failures only close the progress indicator; the screen keeps whatever it showed
            // before.
            @Override
            public void onError(int errCode, String errMsg) {
                showProgress(false);
            }

            @Override
            public void onFail(String fail) {
                showProgress(false);
            }
        });
    }

    /**
     * Single ButterKnife click handler for every bound view; each case reads the state that
     * loadData left.
     */
    @OnClick({R.id.img_four, R.id.contact_name_tv, R.id.img_one, R.id.img_two, R.id.img_three,
            R.id.img_one_remove, R.id.img_two_remove, R.id.img_three_remove, R.id.img_four_remove,
            R.id.order_date_tv, R.id.title_right_share, R.id.pay_btn, R.id.sup_name_tv, R.id.posting_tv,
            R.id.to_fast_sale_tv, R.id.to_sale_tv, R.id.address_name_tv, R.id.title_left_img,
            R.id.talk_img, R.id.look_order_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.talk_img:
                // The share-to-group flow runs only when this screen was not opened from a group,
                // matching talk_img being visible only then.
                if (groupId.isEmpty()) {
                    orderShareGroup();
                }
                break;
            // Opens the linked order. If if_type is "1", out_order_type "1" goes to
            // OrderDetailActivity and any other type to NoGoodsBuyDetailActivity. Without that
            // link, the cached nogoodsps decides which own-order fast_type ("2" or "1") counts and
            // which screen opens it with fast_id.
            case R.id.look_order_tv:
                if (nogoodsps.equals("0")) {
                    if (if_type.equals("1")) {
                        String purchase_id = fastOrderInfoBean.getOut_order_id();
                        if (fastOrderInfoBean.getOut_order_type().equals("1")) {
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("id", purchase_id);
                            intent.putExtra("order_type", 1);
                            startActivity(intent);
                        } else {
                            NoGoodsBuyDetailActivity.start(mContext, purchase_id, "1", "");
                        }
                    } else {
                        if (fastOrderInfoBean.getFast_owner_id().equals(owner_id) && fastOrderInfoBean.getFast_type().equals("2")) {
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("id", fastOrderInfoBean.getFast_id());
                            intent.putExtra("order_type", 1);
                            startActivity(intent);
                        }
                    }
                } else {
                    if (if_type.equals("1")) {
                        String purchase_id = fastOrderInfoBean.getOut_order_id();
                        if (fastOrderInfoBean.getOut_order_type().equals("1")) {
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("id", purchase_id);
                            intent.putExtra("order_type", 1);
                            startActivity(intent);
                        } else {
                            NoGoodsBuyDetailActivity.start(mContext, purchase_id, "1", "");
                        }
                    } else {
                        if (fastOrderInfoBean.getFast_owner_id().equals(owner_id) && fastOrderInfoBean.getFast_type().equals("1")) {
                            NoGoodsBuyDetailActivity.start(mContext, fastOrderInfoBean.getFast_id(), "1", "");
                        }
                    }
                }
                break;
            case R.id.address_name_tv:
                // Opens address selection for this seller; the chosen address comes back as an
                // AddressData event handled by changeAddress.
                SupplierAddressActivity.start(mContext, supId, SpUtil.getString(mContext, "bid"), "1", "2", addressId);
                break;
            case R.id.to_fast_sale_tv:
                // Conversion to the fast-purchase order type is refused when the cached nogoodsps
                // is "0". An existing own link of fast_type "1" is opened instead of converting
                // again. Otherwise, after a confirm dialog, checkSite decides whether a site must
                // be picked first.
                if (nogoodsps.equals("0")) {
                    new KnowHintDialog(mContext, "未启\u2f64\u2f46品采销，只能转采购订单").show();
                } else {
                    if (if_type.equals("1")) {
                        toast("已转为我的快采订单");
                    } else {
                        if (fastOrderInfoBean.getFast_owner_id().equals(owner_id) && fastOrderInfoBean.getFast_type().equals("1")) {
                            NoGoodsBuyDetailActivity.start(mContext, fastOrderInfoBean.getFast_id(), "1", "");
                        } else {
                            final HintDialog hintDialog = new HintDialog(mContext, "转快采订单", "", "取消", "确定");
                            hintDialog.show();
                            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    hintDialog.dismiss();
                                    checkSite();
                                }
                            });
                        }
                    }
                }
                break;
            case R.id.to_sale_tv:
                // The mirror of the case above: refused when nogoodsps is "1", opens an existing
                // own link of fast_type "2", and otherwise goes through checkAccount.
                if (nogoodsps.equals("1")) {
                    new KnowHintDialog(mContext, "已启\u2f64\u2f46品采销，只能转快采订单").show();
                } else {
                    if (if_type.equals("1")) {
                        toast("已转为我的采购订单");
                    } else {
                        if (fastOrderInfoBean.getFast_owner_id().equals(owner_id) && fastOrderInfoBean.getFast_type().equals("2")) {
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("id", fastOrderInfoBean.getFast_id());
                            intent.putExtra("order_type", 1);
                            startActivity(intent);
                        } else {
                            checkAccount();
                        }
                    }
                }
                break;
            case R.id.posting_tv:
                // Posting goes through checkErpAndPlatPower, then checkIfTestOpenAccount, and then
                // showOrderPosting.
                checkErpAndPlatPower("1");
                break;
            case R.id.pay_btn:
                // An order already received ("2") only gets a toast. Otherwise checkOpenData
                // checks receivables status (type 1) before showing the payment popup (enter 1).
                if (fastOrderInfoBean.getIf_receive().equals("2")) {
                    toast("订单已收款");
                } else {
                    checkOpenData(1, 1);
                }
                break;
            case R.id.title_right_share:
                NoGoodsShareActivity.start(mContext, orderId, 0);
                break;
            case R.id.img_one_remove:
                removeImg(1);
                break;
            case R.id.img_two_remove:
                removeImg(2);
                break;
            case R.id.img_three_remove:
                removeImg(3);
                break;
            case R.id.img_four_remove:
                removeImg(4);
                break;
            // A filled slot opens the full-screen viewer over its pair's URL list, at index 0 or
            // 1. An empty slot opens the picker only for the side that owns the pair. Deleted or
            // unloaded orders ignore the tap.
            case R.id.img_one:
                if (fastOrderInfoBean != null && fastOrderInfoBean.getSdel().equals("0")) {
                    if (hasImg1 == 1) {
                        List<String> imgUrlList = getImgsList(myArr);
                        BigImgsActiivty.start(mContext, new Gson().toJson(imgUrlList), 0);
                    } else {
                        if (side.equals("2")) {
                            showPickerImgDialog();
                        }
                    }
                }
                break;
            case R.id.img_two:
                if (fastOrderInfoBean != null && fastOrderInfoBean.getSdel().equals("0")) {
                    if (hasImg2 == 1) {
                        List<String> imgUrlList = getImgsList(myArr);
                        BigImgsActiivty.start(mContext, new Gson().toJson(imgUrlList), 1);
                    } else {
                        if (side.equals("2")) {
                            showPickerImgDialog();
                        }
                    }
                }
                break;
            case R.id.img_three:
                if (fastOrderInfoBean != null && fastOrderInfoBean.getSdel().equals("0")) {
                    if (hasImg3 == 1) {
                        List<String> imgUrlList = getImgsList(otherArr);
                        BigImgsActiivty.start(mContext, new Gson().toJson(imgUrlList), 0);
                    } else {
                        if (side.equals("1")) {
                            showPickerImgDialog();
                        }
                    }
                }
                break;
            case R.id.img_four:
                if (fastOrderInfoBean != null && fastOrderInfoBean.getSdel().equals("0")) {
                    if (hasImg4 == 1) {
                        List<String> imgUrlList = getImgsList(otherArr);
                        BigImgsActiivty.start(mContext, new Gson().toJson(imgUrlList), 1);
                    } else {
                        if (side.equals("1")) {
                            showPickerImgDialog();
                        }
                    }
                }
                break;
            case R.id.sup_name_tv:
                KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, fastOrderInfoBean.getCustomer_mark());
                knowHintDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Checks platform permission. Code "200" continues to the open-account check, with type "1"
     * mapped to the posting path (2) and anything else to the payment path (1). "201" shows a
     * toast, and other codes do nothing.
     */
    private void checkErpAndPlatPower(String type) {
        Map<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/checkErpAndPlatPower", params,
                new ResponseCallback<Response>(mContext) {
                    @Override
                    public void ok(Response response) throws Exception {
                        if (response.getHead().getCode().equals("200")) {
                            if (type.equals("1")) {
                                checkIfTestOpenAccount(2);
                            } else {
                                checkIfTestOpenAccount(1);
                            }
                        } else if (response.getHead().getCode().equals("201")) {
                            toast("无销售平台管理权限");
                        }
                    }
                });
    }

    /**
     * Posting needs both totals. The check compares the text literally, so only "" or exactly "0"
     * is refused; "0.00" passes.
     */
    private void showOrderPosting() {
        String num = num_edit.getText().toString().trim();
        String price = price_edit.getText().toString().trim();

        if (num.isEmpty() || "0".equals(num) || price.isEmpty() || "0".equals(price)) {
            KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "订单合计数量及金额未输入");
            knowHintDialog.show();
        } else {
            final HintDialog hintDialog = new HintDialog(mContext, "确认要过账吗？", "", "取消", "确定");
            hintDialog.show();
            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                @Override
                public void clickRight() {
                    hintDialog.dismiss();
                    orderPosting();
                }
            });

        }
    }


    /**
     * Code "200" continues straight to the payment popup (type 1) or the posting confirm (type 2).
     * "201" means receivables are not opened yet and shows the opening dialog.
     */
    private void checkIfTestOpenAccount(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("user_style", 1);
        OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/ifTestOpenAccount", params,
                new ResponseCallback<Response>(mContext) {
                    @Override
                    public void ok(Response response) throws Exception {
                        if (response.getHead().getCode().equals("200")) {
                            if (type == 1) {
                                showPayWindow();
                            } else if (type == 2) {
                                showOrderPosting();
                            }
                        } else if (response.getHead().getCode().equals("201")) {
                            ifTestOpenAccount();
                        }

                    }
                });
    }

    /**
     * The inflated view is only measured; the popup builds its own view from the same layout id
     * and calls getChildView on this activity to wire it.
     */
    private void showPayWindow() {
        View upView = LayoutInflater.from(mContext).inflate(R.layout.activity_payment, null);
        CommonPopupWindow.measureWidthAndHeight(upView);
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.activity_payment)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f 值越小越暗
                .setAnimationStyle(R.style.AnimBottom)
                .setViewOnclickListener(this)
                .create();
        //弹窗位置设置
        popupWindow.showAtLocation(payBtn, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Offers two ways out when receivables are not opened: the right button opens the account
     * directly after a second confirm, and the left one opens the ledger list for entering opening
     * values.
     */
    private void ifTestOpenAccount() {
        final HintDialog hintDialog = new HintDialog(mContext, "无法收款或过账:因应收未开账,您可\"输入期初值\"后开账,如直接开账期初值默认为0", "", "输入期初值", "直接开账");
        hintDialog.show();
        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                hintDialog.dismiss();
                final HintDialog hintDialog = new HintDialog(mContext, "直接开账：所有供应商应收起始值为0", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        addDirectOpenAccount();
                    }
                });

            }
        });
        hintDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
            @Override
            public void clickLeft() {
                hintDialog.dismiss();
                // Stations "6" and "5" may not open the ledger list and get a toast instead.
                if (stationName.equals("6") || TextUtils.equals("5", stationName)) {
                    NToast.shortToast(mContext, "您无权限查看此模块");
                } else {
                    Intent intent = new Intent(mContext, YsYfListActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 直接开账
     */
    private void addDirectOpenAccount() {
        // Opens the receivable account directly with user_style 1 when order_type is 0, or 2 when
        // it is 1. A "200" reply shows a dialog saying collection and posting can now go ahead;
        // any other reply shows nothing.
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        if (order_type == 0) {
            params.put("user_style", 1);
        } else if (order_type == 1) {
            params.put("user_style", 2);
        }
        OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/addDirectOpenAccount  ", params,
                new ResponseCallback<ResultData<SiteListBean>>(mContext) {
                    @Override
                    public void ok(ResultData<SiteListBean> siteListBean) throws Exception {
                        if (siteListBean.getHead().getCode().equals("200")) {
                            new KnowHintDialog(mContext, "应收开账成功：现在可以收款过账了").show();
                        }
                    }

                });
    }

    /**
     * Fetches sites of type "2". If any exist, the user picks one in ConvertOrderSiteActivity and
     * the choice returns as a SelectSiteData event. With none, conversion runs at once with an
     * empty site id.
     */
    private void checkSite() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "2");
        OkManager.getInstance().doPost(this, "https://api.app-server.example/api.php/getSiteList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                SiteBean siteBean = JsonDataUtil.stringToObject(data, SiteBean.class);
                List<SiteBean.DatasBean> datasBeans = siteBean.getDatas();
                if (datasBeans.size() > 0) {
                    ConvertOrderSiteActivity.start(mContext, 2);
                } else {
                    transformOrder("", "");
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });

    }

    /**
     * Converts this order on the server and offers to open the new order, identified by the
     * returned purchase_id, in NoGoodsBuyDetailActivity. The type id is always passed as "" by the
     * callers shown.
     */
    private void transformOrder(String siteId, String typedId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", orderId);
        params.put("site_id", siteId);
        params.put("type_id", typedId);
        OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/fastSorderToPorder", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                TransformFastBean bean = JsonDataUtil.stringToObject(data, TransformFastBean.class);
                String purchase_id = bean.getPurchase_id();
                final HintDialog hintDialog = new HintDialog(mContext, "快采订单创建成功", "", "知道了", "去查看");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        NoGoodsBuyDetailActivity.start(mContext, purchase_id, "1", "");
                    }
                });
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Posts the order and refreshes list screens and this screen. Failures are silent, so the
     * posting label only changes once a reload succeeds.
     */
    private void orderPosting() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/fastConfirmdelivery", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                EventBus.getDefault().post(new RefreshFastList("1"));
                loadData();
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Confirms before deleting. The slot number picks the image id by list index (1 and 2 from
     * myArr, 3 and 4 from otherArr); the remove icon is only visible on a filled slot, so that
     * index exists.
     */
    private void removeImg(int where) {
        final NormalDialog normalDialog = new NormalDialog(mContext, "确定删除此图片吗？");
        normalDialog.show();
        normalDialog.setDialogClick(new NormalDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                normalDialog.dismiss();
                String imgId = "";
                if (where == 1) {
                    imgId = myArr.get(0).getId();
                } else if (where == 2) {
                    imgId = myArr.get(1).getId();
                } else if (where == 3) {
                    imgId = otherArr.get(0).getId();
                } else if (where == 4) {
                    imgId = otherArr.get(1).getId();
                }

                removeFastImg(imgId);
            }

            // Cancelling hides the remove icon of that slot again, the same state a long press
            // started from.
            @Override
            public void clickLeft() {
                normalDialog.dismiss();

                if (where == 1) {
                    imgOneRemove.setVisibility(View.GONE);
                } else if (where == 2) {
                    imgTwoRemove.setVisibility(View.GONE);
                } else if (where == 3) {
                    imgThreeRemove.setVisibility(View.GONE);
                } else if (where == 4) {
                    imgFourRemove.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Deletes one image by its id. The reload that follows redraws the slots, so the remaining
     * image of a pair moves into the first slot.
     */
    private void removeFastImg(String imgUrlId) {
        Map<String, Object> params = new HashMap<>();
        params.put("list_type", "1");
        params.put("list_id", orderId);
        params.put("imgurl_id", imgUrlId);
        OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/delFastOrderImg", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                EventBus.getDefault().post(new RefreshFastList("1"));
                loadData();
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Picks one photo from the gallery. Only the first item is uploaded, with time 0 and type 2 to
     * take the image path in getUploadInfo.
     */
    private void newPickerPhoto() {
        PickerPhotoHelper.newPhoto(this, 1, new PickerPhotoHelper.PickerCallback() {//照片
            @Override
            public void pickComplete(ArrayList<ImageItem> images) {
                getUploadInfo(images.get(0).getPath(), 0, 2);
            }
        });
    }

    /**
     * Same as newPickerPhoto but takes a new photo with the camera.
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCamera(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> images) {
                getUploadInfo(images.get(0).getPath(), 0, 2);
            }
        });
    }

    /**
     * Fetches temporary upload credentials before every upload, then routes type 1 to the audio
     * path (with its length in seconds) and any other type to the image path.
     */
    private void getUploadInfo(String filePath, long time, int type) {
        Map<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.app-server.example/api.php/getSTS", params, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String data) {
                AliUploadBean uploadBean = JsonDataUtil.stringToObject(data, AliUploadBean.class);
                if (type == 1) {//语音上传
                    uploadAudio(filePath, uploadBean, time);
                } else {//图片上传
                    uploadImg(filePath, uploadBean);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }


    /**
     * Uploads the recording with the credentials just fetched; the upload helper's success string
     * is stored as the note's audio URL together with its length.
     */
    private void uploadAudio(String filePath, AliUploadBean aliUploadBean, long time) {
        AliyunUpload.getInstance().upLoadFile(mContext, "else",
                aliUploadBean.getAccessKeyId(),
                aliUploadBean.getAccessKeySecret(),
                aliUploadBean.getSecurityToken(),
                aliUploadBean.getBucket(),
                aliUploadBean.getEndpoint(),
                filePath, new UploadCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        addFastAudio(string, time);
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * Attaches the uploaded note to this order and reloads so it appears in the list.
     */
    private void addFastAudio(String audioUrl, long time) {
        Map<String, Object> params = new HashMap<>();
        params.put("list_type", "1");
        params.put("list_id", orderId);
        params.put("audiourl", audioUrl);
        params.put("audiourlTime", time);
        OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/addFastOrderAudiourl", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                EventBus.getDefault().post(new RefreshFastList("1"));
                loadData();
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Deletes one note by id and reloads, which also recomputes whether the list is over the
     * inline limit of two.
     */
    private void delFastAudio(String audioUrlId) {
        Map<String, Object> params = new HashMap<>();
        params.put("list_type", "1");
        params.put("list_id", orderId);
        params.put("audiourl_id", audioUrlId);
        OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/delFastOrderAudiourl", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                EventBus.getDefault().post(new RefreshFastList("1"));
                loadData();
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Uploads a picked image with the credentials just fetched and then records it on the order.
     */
    private void uploadImg(String filePath, AliUploadBean aliUploadBean) {
        AliyunUpload.getInstance().upLoadFile(mContext, "else",
                aliUploadBean.getAccessKeyId(),
                aliUploadBean.getAccessKeySecret(),
                aliUploadBean.getSecurityToken(),
                aliUploadBean.getBucket(),
                aliUploadBean.getEndpoint(),
                filePath, new UploadCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        addFastImg(string);
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * Records the image on this order with url_type equal to side, so it lands in the pair that
     * this side may edit.
     */
    private void addFastImg(String imgurl) {

        Map<String, Object> params = new HashMap<>();
        params.put("list_type", "1");
        params.put("list_id", orderId);
        params.put("url_type", side);
        params.put("imgurl", imgurl);
        OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/addFastOrderImg", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                EventBus.getDefault().post(new RefreshFastList("1"));
                loadData();
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });

        // Also copies the image to a linked order when one exists. fast_id wins over
        // purchase_fast_id, and "0" counts as none. Example: fast_id "0" and purchase_fast_id "57"
        // send a second request for list 57 with list_type "2".
        String fast_id = fastOrderInfoBean.getFast_id();
        String purchase_fast_id = fastOrderInfoBean.getPurchase_fast_id();
        if (fast_id.equals("0")) {
            fast_id = "";
        }
        if (purchase_fast_id.equals("0")) {
            purchase_fast_id = "";
        }
        if (fast_id.isEmpty()) {
            fast_id = purchase_fast_id;
        }
        if (!fast_id.isEmpty()) {
            Map<String, Object> params1 = new HashMap<>();
            params1.put("list_type", "2");
            params1.put("list_id", fast_id);
            params1.put("url_type", side);
            params1.put("imgurl", imgurl);
            // Sent right away, without waiting for the first request, and its result is ignored.
            OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/addFastOrderImg", params1, new ResultCallBack() {
                @Override
                public void onSuccess(int code, String data) {

                }

                @Override
                public void onError(int errCode, String errMsg) {

                }

                @Override
                public void onFail(String fail) {

                }
            });
        }
    }


    /**
     * Shown only when no groupId was given; starts the share-to-group flow.
     */
    @BindView(R.id.talk_img)
    ImageView talk_img;
    /**
     * Hold-to-record button. Its touch handling in initAudio runs recording through mLongPress and
     * the tag on voice_tv.
     */
    @BindView(R.id.voice_rl)
    RelativeLayout voice_rl;
    @BindView(R.id.voice_tv)
    TextView voice_tv;
    /**
     * Runs when the finger stays down 200 ms without moving past the touch slop. With more than
     * two notes it opens VoiceMessageActivity instead of recording; otherwise it shows the
     * recording popup and starts recording.
     */
    private Runnable mLongPress = new Runnable() {
        @Override
        public void run() {//如果按下的时间超过200ms,则弹出按钮

            if (allAudioArr.size() > 2) {
                isShowDialog = false;
                VoiceMessageActivity.start(mContext, orderId, side, 1);
            } else {
                // Stops parent views from taking over the gesture while recording, so a slight
                // drag is not read as a scroll.
                voice_rl.getParent().requestDisallowInterceptTouchEvent(true);
                isShowDialog = true;
                mVoicePop.showAtLocation(voice_rl, Gravity.CENTER, 0, 0);
                mPopVoiceText.setText("手指上滑，取消发送");
                // voice_tv's tag records the release intent: "1" sends, "2" cancels. ACTION_UP
                // reads it, so it must be set before any move.
                voice_tv.setTag("1");
                mAudioRecorderUtils.startRecord(mContext);    //开始录音，如果不授权则不能录音
            }
        }
    };

    /**
     * Main-thread handler that holds the delayed mLongPress, so ACTION_UP and movement can cancel
     * it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True only while the recording popup is up; ACTION_MOVE and ACTION_UP act on the recording
     * only when it is set.
     */
    private boolean isShowDialog = false;
    private PopupWindowFactory mVoicePop;
    private TextView mPopVoiceText;
    private AudioRecorderUtils mAudioRecorderUtils;
    /**
     * Touch-down point, compared on every move against minToScroll.
     */
    private float srcX = 0;
    private float srcY = 0;
    private int minToScroll;
    /**
     * Amount later sent as should_pay. The confirmation popup sets it from "shishou", and confirm
     * replaces it with the on-credit amount when one is present.
     */
    private String shifuPrice = "";

    /**
     * Creates the recorder and the recording popup, then ties the button's touch events and the
     * recorder's callbacks together. The popup's icon and time label are updated from the
     * recorder's level and time.
     */
    private void initAudio() {
        mAudioRecorderUtils = new AudioRecorderUtils();
        minToScroll = ViewConfiguration.get(this).getScaledTouchSlop();
        View view = View.inflate(this, R.layout.chat_layout_microphone, null);
        mVoicePop = new PopupWindowFactory(this, view);
        ImageView mImageView = (ImageView) view.findViewById(R.id.iv_recording_icon);
        TextView mTextView = (TextView) view.findViewById(R.id.tv_recording_time);
        mPopVoiceText = (TextView) view.findViewById(R.id.tv_recording_text);

        // ==================================语音处理
        voice_rl.setOnTouchListener((v, event) -> {
            // On a deleted order, or before the first load, touches are consumed and ignored.
            if (fastOrderInfoBean != null && fastOrderInfoBean.getSdel().equals("0")) {
                // Without both audio and storage permission, false is returned and the touch is
                // left to the rest of the view hierarchy.
                if (AppUtils.getInstance().hasAudioPermissions(ContextBean.getInstance().getActivity())) {
                    if (!AppUtils.hasStoragePermissions(mContext)) {
                        return false;
                    }
                } else {
                    return false;
                }
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Resets state from any earlier gesture and re-arms the 200 ms timer, so
                        // only a steady hold starts recording.
                        isShowDialog = false;
                        mHandler.removeCallbacks(mLongPress);
                        srcX = event.getX();
                        srcY = event.getY();
                        mHandler.postDelayed(mLongPress, 200);//延时200毫秒,如果不松手,则把提示view展示
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // minToScroll is the platform touch slop set in initAudio. Movement beyond
                        // it before the 200 ms delay drops the pending long press.
                        float moveX = event.getX();
                        float moveY = event.getY();
                        if (Math.abs(srcX - moveX) > minToScroll || Math.abs(srcY - moveY) > minToScroll) {//如果发生了滑动,则要去掉长按的弹窗工作
                            mHandler.removeCallbacks(mLongPress);
                        }
                        // While recording, dragging outside the button area switches the popup
                        // hint and the tag to cancel, and dragging back switches both to send.
                        if (isShowDialog) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            if (wantToCancel(x, y)) {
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
                        // Releasing before 200 ms just drops the pending start. After that, the
                        // tag decides between discarding and finishing the recording; only a
                        // finished one reaches onStop.
                        mHandler.removeCallbacks(mLongPress);
                        if (isShowDialog) {
                            mPopVoiceText.setText("");
                            mVoicePop.dismiss();
                            isShowDialog = false;
                            if (voice_tv.getTag().equals("2")) {
                                mAudioRecorderUtils.cancelRecord();
                            } else {
                                mAudioRecorderUtils.stopRecord();
                            }
                        }
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        break;
                }
                // Always consumes the event so the button keeps getting the rest of the gesture.
                return true;
            } else {
                return true;
            }
        });

        //录音状态
        mAudioRecorderUtils.setOnAudioStatusUpdateListener(new AudioRecorderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                // Maps the level onto drawable levels 3000 to 9000. Example: db 50 gives 3000 +
                // 6000 × 50 / 100 = 6000.
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(IMUtils.long2String(time));
            }

            @Override
            public void onStop(long time, String filePath) {//录音完成后获取到的录音 ,time 为时长 ，filePath 为路径
                //filePath是需要上传到服务器的地址
                mTextView.setText(IMUtils.long2String(0));
                // Recordings of one second or less are dropped. Longer ones upload with whole
                // seconds, e.g. 3500 ms becomes 3.
                if (time > 1000) {
                    getUploadInfo(filePath, time / 1000, 1);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Cancel zone: any x outside the button's width, or a y more than 50 px above or below it.
     * Example: a 120 px tall button cancels at y = −60 or y = 171 and keeps recording at y = 150.
     */
    private boolean wantToCancel(int x, int y) {
        if (x < 0 || x > voice_rl.getWidth()) { // 超过按钮的宽度
            return true;
        }
        if (y < -50 || y > voice_rl.getHeight() + 50) { // 超出一个按钮的高度
            return true;
        }
        return false;
    }

    /**
     * Address chosen on the address screen; saved to the order at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressData event) {
        changeAddress(event.getAddressId());
    }

    /**
     * Only events of type 2 belong to this screen's conversion flow (checkSite starts the picker
     * with 2), and they convert with the picked site.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectSiteData event) {
        if (event.getType() == 2) {
            transformOrder(event.getSiteId(), "");
        }
    }

    /**
     * Index 1 takes a photo with the camera; any other index opens the gallery.
     */
    private void showPickerImgDialog() {
        PickerImgDialog pickerImgDialog = new PickerImgDialog(mContext);
        pickerImgDialog.show();
        pickerImgDialog.setOnDialogClick(new PickerImgDialog.OnDialogClick() {
            @Override
            public void ClickRight(int index) {
                pickerImgDialog.dismiss();
                if (index == 1) {//拍照
                    newPickerCamera();
                } else {//相册
                    newPickerPhoto();
                }
            }
        });
    }


    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;

    /**
     * Fetches the groups that could receive this order. Exactly one group shares straight into it;
     * any other count, zero included, opens SelectGroupListActivity with the list.
     */
    private void orderShareGroup() {
        showProgress(true);
        Map<String, Object> params = new HashMap<>();
        params.put("buyer_id", fastOrderInfoBean.getBuyerId());
        params.put("seller_id", SpUtil.getString(this, "sid"));
        params.put("order_type", "1");
        params.put("customer_type_id", "");
        params.put("station", SpUtil.getString(this, "station"));
        OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/orderShareGroup", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                OrderShareGroupBean.BodyBean bodyBean = JsonDataUtil.stringToObject(data, OrderShareGroupBean.BodyBean.class);
                mOrderShareGroupBean = bodyBean.getDatas();
                if (mOrderShareGroupBean.size() == 1) {
                    manualShareSaleOrder(orderId, mOrderShareGroupBean.get(0).getId());
                } else {
                    showProgress(false);
                    Intent intent = new Intent(mContext, SelectGroupListActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("order_type", 12);
                    intent.putExtra("customerId", fastOrderInfoBean.getBuyerId());
                    intent.putExtra("u_id", fastOrderInfoBean.getWl_id());
                    intent.putExtra("customerName", fastOrderInfoBean.getCustomer_mark());
                    intent.putExtra("company_short_name", fastOrderInfoBean.getCustomer_mark());
                    intent.putExtra("orderShareGroupBean", (Serializable) mOrderShareGroupBean);
                    // Request code 889 is not matched by onActivityResult, which acts only on
                    // codes 0 to 3.
                    startActivityForResult(intent, 889);
                }

            }

            @Override
            public void onError(int errCode, String errMsg) {
                showProgress(false);
                NToast.shortToast(mContext, errMsg);
            }

            @Override
            public void onFail(String fail) {
                showProgress(false);
            }
        });
    }

    /**
     * Opens the chat group with this order attached, then calls
     * ActivityStackManager.finishActivity. The orderId and groupId parameters shadow the fields of
     * the same names.
     */
    private void manualShareSaleOrder(String orderId, String groupId) {
        //groupId是分享到会话组的groupId
        showProgress(false);
        Intent intent = new Intent(mContext, IMActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("order_type", "12");
        intent.putExtra("order_id", orderId);
        intent.putExtra("fastOrderInfoBean", fastOrderInfoBean);
        startActivity(intent);
        ActivityStackManager.finishActivity();
    }

    /**
     * Loads binding data for the group this screen was opened from. Only the first returned group
     * is read, and its side_type is needed by getFriendInfoByGroupId, so that call waits for this
     * one.
     */
    private void loadGroupInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("id_type", "1");
        params.put("type", "2");
        OkManager.getInstance().doPost(this, "https://api.app-server.example/api.php/getGroupInfoByIds", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                List<OrderGroupInfoBean> groupInfoList = JsonDataUtil.stringToList(data, OrderGroupInfoBean.class);
                OrderGroupInfoBean groupInfo = groupInfoList.get(0);
                businessName = groupInfo.getSide_name();
                String side_type = groupInfo.getSide_type();
                String self_supplier_name = groupInfo.getSelf_supplier_name();
                // A non-empty self_supplier_name counts as bound, which lets checkAccount skip the
                // binding prompt.
                isBind = self_supplier_name.isEmpty() ? 0 : 1;
                getFriendInfoByGroupId(side_type);
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });

    }

    /**
     * Sets isOpenClassify from whether any dimension entries of type "1" come back.
     */
    private void checkIsOpenClassify() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        OkManager.getInstance().doPost(this, "https://api.app-server.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                SupplierTypeBean bean = JsonDataUtil.stringToObject(data, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> list = bean.getDatas();
                isOpenClassify = list.size() > 0 ? 1 : 0;
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Stores the friend and supplier-side details that checkAccount and checkSupOrder pass on to
     * later screens.
     */
    private void getFriendInfoByGroupId(String side_type) {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("type", side_type);
        OkManager.getInstance().doPost(this, "https://api.app-server.example/api.php/getFriendInfoByGroupId", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                FriendInfoBean friendInfoBean = JsonDataUtil.stringToObject(data, FriendInfoBean.class);
                friendId = friendInfoBean.getFriend_id();
                supplier_side_id = friendInfoBean.getSupplier_side_id();
                supplier_side_name = friendInfoBean.getName();
                supplier_side_tel = friendInfoBean.getTel();
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Conversion to a purchase order needs a bound account. Unbound users get a prompt that can
     * open SelectWlSupplierActivity; bound users go on to checkSupOrder.
     */
    private void checkAccount() {
        if (isBind == 0) {
            BindingComeDialog bindingComeDialog = new BindingComeDialog(mContext, getString(R.string.dialog_hint),
                    "当前" + getSideType() + "，尚未创建或关联通讯录往来账户。\n只有创建或关联往来账户，才能生成往来单据，" +
                            "现在是否立即创建或关联往来账户？", "否", "是", "");
            bindingComeDialog.show();
            bindingComeDialog.setDialogClick(new BindingComeDialog.OnDialogClick() {
                @Override
                public void clickLeft() {
                    bindingComeDialog.dismiss();
                }

                @Override
                public void clickRight() {
                    bindingComeDialog.dismiss();
                    SelectWlSupplierActivity.start(mContext, businessName, friendId, businessType);
                }

                @Override
                public void clickHint() {

                }
            });
        } else {
            checkSupOrder();
        }
    }

    /**
     * Checks the current seller's goods under the "sid" preference. Only is_goods "1" lets the
     * user go on to pick goods in SalesPlatform_Cs_Activity; otherwise a dialog blocks the
     * conversion.
     */
    private void checkSupOrder() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sup_id", SpUtil.getString(mContext, "sid"));
        OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/checkIsGoods", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                //is_goods : 1 有商品 0没有商品
                CheckGoodsBean checkGoodsBean = JsonDataUtil.stringToObject(data, CheckGoodsBean.class);
                CheckGoodsBean.Data data1 = checkGoodsBean.getData();
                String is_goods = data1.getIs_goods();
                if (is_goods.equals("1")) {
                    final HintDialog hintDialog = new HintDialog(mContext, "转采购订单，需要先选商品", "",
                            "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            Intent intent = new Intent(NoGoodsSaleDetailActivity.this, SalesPlatform_Cs_Activity.class);
                            intent.putExtra("customerId", supplier_side_id);
                            intent.putExtra("customerName", supplier_side_name);
                            intent.putExtra("sup_tel", supplier_side_tel);
                            intent.putExtra("type", 3);
                            intent.putExtra("customer_type_id", "");
                            intent.putExtra("u_id", "");
                            intent.putExtra("is_group", "");
                            intent.putExtra("if_app_login", "");
                            intent.putExtra("if_app_login", "");
                            // Carries this order's id and fast_type "2" so the goods screen
                            // creates its order from this one.
                            intent.putExtra("fast_order_id", orderId);
                            intent.putExtra("fast_type", "2");//1我的快采订单 2我的采购订单
                            startActivity(intent);
                        }
                    });
                } else {
                    new KnowHintDialog(mContext, "当前商家尚未创建商品信息,无法转为采购订单").show();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });

    }

    /**
     * Builds the quoted friend name used inside the binding prompt text.
     */
    private String getSideType() {
        return "供应商好友\"" + businessName + "\"";
    }


    /**
     * Returning from another screen reloads the order and group data, since those screens may have
     * changed them.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
        if (!groupId.isEmpty()) {
            loadGroupInfo();
        }
    }

    /**
     * Matches the register in initListener, so no events reach this activity after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Payment-method popup; the row listeners dismiss it before moving on.
     */
    private CommonPopupWindow popupWindow;

    /**
     * Wires the payment popup. Each row launches CashReceiptActivity with a type equal to its
     * request code (bank 0, cash 1, and the two QR methods 2 and 3), so onActivityResult can
     * recover the method from the request code alone.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.activity_payment) {
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            LinearLayout ll_bank = view.findViewById(R.id.ll_bank);
            LinearLayout ll_cash = view.findViewById(R.id.ll_cash);
            LinearLayout ll_alipay = view.findViewById(R.id.ll_alipay);
            LinearLayout ll_wechat = view.findViewById(R.id.ll_wechat);
            LinearLayout ll_guazhang = view.findViewById(R.id.ll_guazhang);
            TextView tv_payment_title = view.findViewById(R.id.tv_payment_title);
            TextView tv_payment_menu = view.findViewById(R.id.tv_payment_menu);
            // The on-credit row is hidden, so this popup only offers the four direct methods.
            ll_guazhang.setVisibility(View.GONE);
            tv_payment_title.setText("选择收款方式");
            tv_cancel.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
            ll_bank.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent0 = new Intent(mContext, CashReceiptActivity.class);
                    intent0.putExtra("type", 0);
                    // The order total goes in as both total and amount due; the receipt screen
                    // returns what was actually entered.
                    intent0.putExtra("totalPrice", fastOrderInfoBean.getTotalprice());
                    intent0.putExtra("shifuPrice", fastOrderInfoBean.getTotalprice());
                    intent0.putExtra("order_type", order_type);
                    intent0.putExtra("customer_type_id", fastOrderInfoBean.getCustomer_type_id());
                    startActivityForResult(intent0, 0);
                }
            });
            ll_cash.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent1 = new Intent(mContext, CashReceiptActivity.class);
                    intent1.putExtra("type", 1);
                    intent1.putExtra("totalPrice", fastOrderInfoBean.getTotalprice());
                    intent1.putExtra("shifuPrice", fastOrderInfoBean.getTotalprice());
                    intent1.putExtra("order_type", order_type);
                    intent1.putExtra("customer_type_id", fastOrderInfoBean.getCustomer_type_id());
                    startActivityForResult(intent1, 1);
                }
            });
            ll_alipay.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent2 = new Intent(mContext, CashReceiptActivity.class);
                    intent2.putExtra("type", 2);
                    intent2.putExtra("alipayImg", "");
                    intent2.putExtra("totalPrice", fastOrderInfoBean.getTotalprice());
                    intent2.putExtra("shifuPrice", fastOrderInfoBean.getTotalprice());
                    intent2.putExtra("id", fastOrderInfoBean.getShortid());
                    intent2.putExtra("order_type", order_type);
                    intent2.putExtra("customer_type_id", fastOrderInfoBean.getCustomer_type_id());
                    startActivityForResult(intent2, 2);
                }
            });
            ll_wechat.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent3 = new Intent(mContext, CashReceiptActivity.class);
                    intent3.putExtra("type", 3);
                    intent3.putExtra("wechatImg", "");
                    intent3.putExtra("totalPrice", fastOrderInfoBean.getTotalprice());
                    intent3.putExtra("shifuPrice", fastOrderInfoBean.getTotalprice());
                    intent3.putExtra("id", fastOrderInfoBean.getShortid());
                    intent3.putExtra("order_type", order_type);
                    intent3.putExtra("customer_type_id", fastOrderInfoBean.getCustomer_type_id());
                    startActivityForResult(intent3, 3);
                }
            });
        }
    }

    /**
     * Sends the collection to the server from the fields the receipt screen returned. Both the
     * field type and intentData must have been set by onActivityResult first.
     */
    final void confirm() {
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("act_pay", intentData.getStringExtra("shishou"));
        if (intentData.getStringExtra("receive_remark") != null) {
            params.put("receive_remark", intentData.getStringExtra("receive_remark"));
        }
        // Bank transfer sends the chosen account's name, number and bank. receive_remark is
        // removed again, so only the two QR methods send a remark.
        if (type == 0) {
            BankInfoListBean.BodyBean.DatasBean.AccountBean bank = (BankInfoListBean.BodyBean.DatasBean.AccountBean) intentData.getSerializableExtra("bank");
            params.put("sAccountName", bank.getAccount_name());
            params.put("sAccountNum", bank.getAccount_num());
            params.put("sAccountBank", bank.getAccount_bank());
            if (intentData.getStringExtra("accountCode") != null) {
                params.put("account_code", intentData.getStringExtra("accountCode"));
            }
            params.remove("receive_remark");
            params.put("pay_type", "银行卡");
        }
        // Cash also sends the tendered amount and the change. Every other method sends only
        // active_pay here, then adds its pay_type below.
        if (type == 1) {
            params.put("active_pay", intentData.getStringExtra("shishou"));
            params.put("moneyPay", intentData.getStringExtra("shoukuan"));
            params.put("back_pay", intentData.getDoubleExtra("zhaoling", 0.0d));
            params.put("pay_type", "现金");
            params.remove("receive_remark");
            if (intentData.getStringExtra("accountCode") != null) {
                params.put("account_code", intentData.getStringExtra("accountCode"));
            }
        } else {
            params.put("active_pay", intentData.getStringExtra("shishou"));
        }
        if (type == 2) {
            params.put("pay_type", "支付宝");
            if (intentData.getStringExtra("accountCode") != null) {
                params.put("account_code", intentData.getStringExtra("accountCode"));
            }
        }
        if (type == 3) {
            params.put("pay_type", "微信");
            if (intentData.getStringExtra("accountCode") != null) {
                params.put("account_code", intentData.getStringExtra("accountCode"));
            }
        }

        // A positive on-credit amount is sent as debt_pay and also replaces shifuPrice. Example:
        // 30.0 makes should_pay "30.0". The -1 default keeps it out when the extra is missing.
        if (intentData.getDoubleExtra("guazhang", -1) > 0) {
            params.put("debt_pay", intentData.getDoubleExtra("guazhang", -1));
            shifuPrice = "" + intentData.getDoubleExtra("guazhang", -1);
        }
        params.put("should_pay", shifuPrice);

        // The order is identified here by its short id, not by orderId.
        params.put("orderId", fastOrderInfoBean.getShortid());
        params.put("prefer", intentData.getStringExtra("youhui"));
        if (intentData.getStringExtra("account_id") != null) {
            params.put("account_id", intentData.getStringExtra("account_id"));
        }
        // Uses the context-free doPost with GetCallBack, so the reply is parsed here. "200"
        // reloads and shows a success toast, other codes show the server message, and a reply that
        // does not parse shows a generic failure.
        OkManager.getInstance().doPost("https://api.app-server.example/api.php/fastPayprice", params, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                showProgress(false);
                try {
                    Response response = JsonUtils.fromJson(data, Response.class);
                    if (response != null) {
                        if ("200".equals(response.getHead().getCode())) {
                            loadData();
                            NToast.shortToast(mContext, "商家收款成功");
                        } else {
                            NToast.shortToast(mContext, response.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(mContext, "请求失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                showProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Handles results from the four receipt launches. Code 119 is passed over, and only RESULT_OK
     * is acted on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != 119) {
                switch (requestCode) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        // Stores the method and the result so the confirmation popup and confirm
                        // can read them later.
                        type = requestCode;
                        intentData = data;
                        if (order_type == 0) {
                            View upView1 = LayoutInflater.from(this).inflate(R.layout.dialog_pay_info, null);
                            CommonPopupWindow.measureWidthAndHeight(upView1);
                            confirmDialog = new CommonPopupWindow.Builder(this)
                                    .setView(R.layout.dialog_pay_info)
                                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView1.getMeasuredHeight())
                                    .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f 值越小越暗
                                    .setAnimationStyle(R.style.Dialog)
                                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                        @Override
                                        public void getChildView(View view, int layoutResId) {
                                            // Fills the confirmation popup for the chosen method.
                                            // Bank shows account details, cash shows tendered
                                            // amount and change, and the two QR methods hide the
                                            // QR image.
                                            int i = type;
                                            if (i == 0) {
                                                BankInfoListBean.BodyBean.DatasBean.AccountBean bank = (BankInfoListBean.BodyBean.DatasBean.AccountBean) intentData.getSerializableExtra("bank");
                                                TextView name = view.findViewById(R.id.tv_pay_name);
                                                name.setText(bank.getAccount_name());
                                                TextView cardNum = view.findViewById(R.id.tv_pay_account);
                                                cardNum.setText(bank.getAccount_num());
                                                TextView bankName = view.findViewById(R.id.tv_pay_bank_name);
                                                bankName.setText(bank.getAccount_bank());

                                                if (intentData.getStringExtra("receive_remark") != null) {
                                                    TextView remark = view.findViewById(R.id.tv_pay_remark);
                                                    remark.setText(intentData.getStringExtra("receive_remark"));
                                                }
                                            }
                                            if (i == 1) {
                                                LinearLayout ll_cash = view.findViewById(R.id.ll_pay_cash_remarks);
                                                ll_cash.setVisibility(View.VISIBLE);
                                                TextView cashReceipt = view.findViewById(R.id.tv_pay_cash_receipt);
                                                cashReceipt.setText(intentData.getStringExtra("shoukuan"));
                                                TextView cashChange = view.findViewById(R.id.tv_pay_cash_change);
                                                cashChange.setText(String.valueOf(intentData.getDoubleExtra("zhaoling", 0.0d)));
                                                if (intentData.getStringExtra("receive_remark") != null) {
                                                    EditText remark = view.findViewById(R.id.et_pay_cash_remark);
                                                    remark.setText(intentData.getStringExtra("receive_remark"));
                                                }
                                            }
                                            if (i == 2) {
                                                ImageView wechat = view.findViewById(R.id.tv_pay_wechat_image);
                                                wechat.setVisibility(View.GONE);
                                            }
                                            if (i == 3) {
                                                ImageView wechat = view.findViewById(R.id.tv_pay_wechat_image);
                                                wechat.setVisibility(View.GONE);
                                            }
                                            TextView shouldPay = view.findViewById(R.id.tv_pay_should_pay);
                                            double guazhang_cash = intentData.getDoubleExtra("guazhang", 0);
                                            // shifuPrice is set here as the popup is built, so
                                            // confirm sends the entered "shishou" amount unless an
                                            // on-credit amount replaces it.
                                            shifuPrice = intentData.getStringExtra("shishou");
                                            shouldPay.setText(shifuPrice);

                                            if (guazhang_cash > 0) {
                                                LinearLayout ll_guazhang = view.findViewById(R.id.ll_pay_guazhang);
                                                ll_guazhang.setVisibility(View.VISIBLE);
                                                TextView tv_guazhang = view.findViewById(R.id.tv_pay_guazhang);
                                                tv_guazhang.setText(guazhang_cash + "");
                                            }
                                            TextView but_pay_cancel = view.findViewById(R.id.but_pay_cancel);
                                            but_pay_cancel.setOnClickListener(v -> {
                                                if (confirmDialog != null) {
                                                    confirmDialog.dismiss();
                                                }
                                            });
                                            TextView but_pay_confirm = view.findViewById(R.id.but_pay_confirm);
                                            but_pay_confirm.setOnClickListener(v -> {
                                                if (confirmDialog != null) {
                                                    confirmDialog.dismiss();
                                                }
                                                confirm();
                                            });
                                        }
                                    }).create();
                            confirmDialog.showAtLocation(sup_name_tv, Gravity.CENTER, 0, 0);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Turns an image list into its URLs in the same order, so the viewer index (0 or 1) matches
     * the slot.
     */
    private List<String> getImgsList(List<FastOrderInfoBean.ImgurlArrBean> datas) {
        List<String> data = new ArrayList<>();
        for (FastOrderInfoBean.ImgurlArrBean org : datas) {
            data.add(org.getUrl());
        }
        return data;
    }

    /**
     * Sticky so a send result posted while this screen was not registered is still delivered.
     * Removing it stops it from coming back on the next registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(SendSuccessBean sendSuccessBean) {
        EventBus.getDefault().removeStickyEvent(sendSuccessBean);
        // Only type 1 shows the dialog; its right button opens the chat group the order was sent
        // to.
        if (sendSuccessBean.getType() == 1) {
            final HintDialog hintDialog = new HintDialog(mContext, "订单已通过会话组发送给客户", "", "继续下单", "打开会话组");
            hintDialog.show();
            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                @Override
                public void clickRight() {
                    hintDialog.dismiss();
                    Log.e("ssss", sendSuccessBean.getGroupId());
                    Intent intent = new Intent(mContext, IMActivity.class);
                    intent.putExtra("groupId", sendSuccessBean.getGroupId());
                    intent.putExtra("session_type", "group");
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Checks whether the receivable (type 1) or payable (type 2) account is opened. Status "0"
     * shows the not-opened guidance, and any other status goes on to the payment popup (enter 1)
     * or the posting confirm (enter 2).
     */
    final void checkOpenData(int type, int enter) {
        HashMap<String, Object> params = new HashMap<>();
        //1.应收，2.应付
        params.put("type", type);
        OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/getOpenAccountStatusByOne", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                OpenStatusBan openStatusBan = JsonDataUtil.stringToObject(data, OpenStatusBan.class);
                if (openStatusBan.getStatus().equals("0")) {
                    loadButtonStatus(type);
                } else {
                    if (enter == 1) {
                        showPayWindow();
                    } else if (enter == 2) {
                        showOrderPosting();
                    }
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * A user who is both manager and main only gets an info dialog. Others are sent on after a
     * confirm: to OpenAccountSettingActivity when open_account_flag is 1, otherwise to the
     * receivable or payable screen for the given type.
     */
    private void loadButtonStatus(int type) {
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {
            if (type == 1) {
                new KnowHintDialog(mContext, getString(R.string.shoukuan_konw)).show();
            } else {
                new KnowHintDialog(mContext, getString(R.string.fukuan_konw)).show();
            }
        } else {
            HashMap<String, Object> params = new HashMap<>();
            OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/getOpenAccountStatus", params, new ResultCallBack() {
                @Override
                public void onSuccess(int code, String data) {
                    AccountStatusBean accountStatusBean = JsonDataUtil.stringToObject(data, AccountStatusBean.class);
                    int status = accountStatusBean.getOpen_account_flag();
                    if (type == 1) {
                        final HintDialog hintDialog = new HintDialog(mContext, getString(R.string.shoukuan_title), "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                if (status == 1) {
                                    OpenAccountSettingActivity.start(mContext);
                                } else {
                                    CustomerReceivableActivity.start(mContext, 0);
                                }
                            }
                        });
                    } else {
                        final HintDialog hintDialog = new HintDialog(mContext, getString(R.string.fukuan_title), "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                if (status == 1) {
                                    OpenAccountSettingActivity.start(mContext);
                                } else {
                                    SupplierPayableActivity.start(mContext, 0);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onError(int errCode, String errMsg) {

                }

                @Override
                public void onFail(String fail) {

                }
            });
        }
    }

    /**
     * Submits one edited goods line together with fresh order totals worked out from the adapter's
     * current data. On success loadData redraws the list and closes the progress indicator; errors
     * close it here and show the message.
     */
    private void submitGoodsChange(FastOrderInfoBean.GoodsArrBean goodsArrBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("list_type", "1");
        // Totals are worked out before sending, from data that already holds the edit.
        String numAll = getAllGoodsNum();
        String priceAll = getAllGoodsPrice();
        params.put("numAll", numAll);
        params.put("pirceAll", priceAll);
        params.put("list_id", goodsArrBean.getList_id());
        params.put("id", goodsArrBean.getId());
        params.put("goods_name", goodsArrBean.getGoods_name());
        params.put("goods_num", goodsArrBean.getGoods_num());
        params.put("goods_unit", goodsArrBean.getGoods_unit());
        params.put("price", goodsArrBean.getPrice());
        params.put("goods_sum_price", goodsArrBean.getGoods_sum_price());
        OkManager.getInstance().doPost(mContext, "https://api.app-server.example/api.php/updateFastOrderGoods", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                loadData();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                showProgress(false);
                toast(errMsg);
            }

            @Override
            public void onFail(String fail) {
                showProgress(false);
                toast(fail);
            }
        });
    }

    /**
     * Sums every numeric quantity and counts others as 0. The double is turned into a string, so 2
     * and 3 give "5.0" and 2 and 2.5 give "4.5".
     */
    private String getAllGoodsNum() {
        double numAll = 0.0;
        List<FastOrderInfoBean.GoodsArrBean> dataList = voiceGoodsAdapter.getData();
        for (FastOrderInfoBean.GoodsArrBean bean : dataList) {
            String num = bean.getGoods_num();
            if (MathUtils.isNum(num)) {
                numAll += Double.parseDouble(num);
            } else {
                numAll += 0;
            }
        }
        return numAll + "";
    }

    private String getAllGoodsPrice() {
        double priceAll = 0.0;
        List<FastOrderInfoBean.GoodsArrBean> dataList = voiceGoodsAdapter.getData();
        for (FastOrderInfoBean.GoodsArrBean bean : dataList) {
            String num = bean.getGoods_num();
            String price = bean.getPrice();
            if (MathUtils.isNum(num) && MathUtils.isNum(price)) {
                priceAll += MathUtils.mul(Double.parseDouble(num), Double.parseDouble(price));
            } else {
                priceAll += 0;
            }
        }
        return priceAll + "";
    }
}
