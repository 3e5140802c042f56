/*
 * Shows one purchase order from a chat group and lets the logged-in owner convert it into their
 * own sales order or quick-sale order. Each time the screen resumes, three independent requests
 * run. One fills the header, the goods list and the button states from the order detail. One loads
 * group info, which chains into a friend-info request. One reads the category setting. Results
 * land in shared fields such as chatPOrderBean, if_type, friendId, owner_id_beside and buyId, so
 * the click handlers depend on those callbacks having finished. The sales-order path runs through
 * an ownership check, then an account and pairing check, then site selection, and ends in
 * TransitionSaleConfirmActivity. A floating print button hides on vertical drags and reappears 1.5
 * s after the finger lifts.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.event.RefreshChatPur;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlCustomerActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendInfoBean;
import com.melsania.buy.youmaimai.ui.book.transformorder.SelectSiteActivity;
import com.melsania.buy.youmaimai.ui.order.adapter.ChatPGoodsAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.ChatGoodsBean;
import com.melsania.buy.youmaimai.ui.order.bean.ChatPOrderBean;
import com.melsania.buy.youmaimai.ui.order.bean.OrderGroupInfoBean;
import com.melsania.buy.youmaimai.ui.order.print.PrintPreViewActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.PairMGoodsActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.purtosale.PairInfoSaleActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.purtosale.PairPurGoodsActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.purtosale.TransitionSaleConfirmActivity;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.google.gson.Gson;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity whose layout and views are bound through BaseActivity and ButterKnife. Navigation
 * extras arrive under the key constants below, and the order state is kept in plain fields filled
 * by network callbacks.
 */
public class ChatPurchaseDetailActivity extends BaseActivity {
    /**
     * Extra keys written by start() and read back in initListener, where each defaults to an empty
     * string when absent.
     */
    public static final String ORDER_PRICE_AUTH = "order_price_auth";
    public static final String PURCHASE_ORDER_ID = "purchaseOrderId";
    public static final String GROUP_ID = "groupId";
    public static final String BRANCH_ID = "self_supplier_branch_id";
    public static final String BIND_TYPE_ORDER = "1";
    @BindView(R.id.title_center_text)
    TextView titleCenterText;

    @BindView(R.id.order_create_time)
    TextView orderCreateTimeTv;
    @BindView(R.id.order_logistics)
    TextView orderLogisticsTv;
    @BindView(R.id.order_site_name)
    TextView orderSiteTv;//入库站点
    @BindView(R.id.order_wl_name)
    TextView orderWlNameTv;
    @BindView(R.id.order_no)
    TextView orderNoTv;
    @BindView(R.id.order_pay_status)
    TextView orderPayStatusTv;
    @BindView(R.id.order_car_info)
    TextView orderCarInfoTv;
    @BindView(R.id.iv_order_pingzheng)
    ImageView iv_order_pingzheng;

    @BindView(R.id.order_total_price)
    TextView orderTotalPrice;
    @BindView(R.id.order_total_count)
    TextView orderTotalCount;

    @BindView(R.id.goodsRecycler)
    RecyclerView goodsRecycler;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    private ChatPGoodsAdapter goodsAdapter;
    /**
     * Null until loadOrderDetail succeeds; the transfer and print handlers return early while it
     * is still null.
     */
    private ChatPOrderBean chatPOrderBean;
    private String pOrderId;
    private String groupId;
    private String self_supplier_branch_id = "";
    private String order_price_auth = "";
    private String stationName = "";
    private String supId = "";


    private String orderType = "1";
    private String businessType = "2";
    private int isOpenClassify = 0;//是否开启品类管理，0为没开启；1为开启
    /**
     * Set in loadGroupInfo from whether the group's self-supplier name is empty; checkAccount
     * branches on it to choose the account dialog or the pairing check.
     */
    private int isBind = 0;//是否绑定了该往来单位  0未绑定，1绑定了
    /**
     * Short order id copied from the order detail and handed to TransitionSaleConfirmActivity by
     * transformOrder.
     */
    private String pShortId = "";
    /**
     * Site chosen for the conversion: set by loadSiteList when there are zero or one sites, or by
     * onActivityResult after the site picker returns.
     */
    private String selectSiteId = "";
    private String selectSiteName = "";
    private String activityName = "ChatPurchaseDetailActivity";
    private String businessName;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView scrollView;
    @BindView(R.id.ll_goods_title)
    LinearLayout goodsTitleLayout;
    @BindView(R.id.bt_del_state)
    Button bt_del_state;
    @BindView(R.id.rv_dragfloat_print)
    RelativeLayout rv_dragfloat_print;
    @BindView(R.id.bt_dragfloat_print)
    Button bt_dragfloat_print;
    @BindView(R.id.tv_gift_title)
    TextView tv_gift_title;
    @BindView(R.id.et_car_no)
    TextView etCarNo;
    @BindView(R.id.tv_print_preview)
    TextView tv_print_preview;
    @BindView(R.id.transfer_order_tv)
    TextView transferOrderTv;
    @BindView(R.id.transfer_quick_order_tv)
    TextView transferQuickOrderTv;
    @BindView(R.id.order_more_pair)
    TextView orderMorePairTv;

    @BindView(R.id.look_order_tv)
    TextView look_order_tv;

    private String notes = "";

    /**
     * Read from SpUtil in initListener; "1" lets only the quick-sale transfer through, "0" lets
     * only the sales-order transfer through.
     */
    private String nogoodsps;//是否启用无品配送，0 未启用，1 启用

    private String ifMyPurType1;

    /**
     * Filled by getFriendInfoByGroupId and passed to SelectWlCustomerActivity when the account is
     * not yet linked.
     */
    private String friendId;

    /**
     * owner_id is the logged-in owner read from SpUtil and compared with the order's
     * fast_owner_id; owner_id_beside comes from the friend-info response and goes to
     * transformOrder.
     */
    private String owner_id;
    private String owner_id_beside;

    /**
     * buyId holds the friend-info supplier-side id passed to transformOrder. if_type comes from
     * the order, and "1" switches the page to its already-converted texts and to opening
     * out_order_id.
     */
    private String buyId;
    private String if_type;

    /**
     * Gives BaseActivity the layout resource to inflate.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_chat_purchase_detail;
    }

    /**
     * Packs the four strings into one Bundle under the key constants and launches the screen;
     * callers pass the group id that loadGroupInfo and the transfer requests later send.
     */
    public static void start(Context mContext, String pOrderId, String groupId, String self_supplier_branch_id, String order_price_auth) {
        Intent intent = new Intent(mContext, ChatPurchaseDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PURCHASE_ORDER_ID, pOrderId);
        bundle.putString(GROUP_ID, groupId);
        bundle.putString(BRANCH_ID, self_supplier_branch_id);
        bundle.putString(ORDER_PRICE_AUTH, order_price_auth);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Starts three requests whose callbacks can finish in any order; onResume calls this again, so
     * the data is re-fetched every time the screen becomes visible.
     */
    @Override
    protected void initData() {
        loadOrderDetail();
        loadGroupInfo();
        checkIsOpenClassify();
    }

    /**
     * 是否开启了品类管理
     */
    private void checkIsOpenClassify() {
        HashMap<String, Object> wlValue = new HashMap<>();
        wlValue.put("type", "0");
        String url = "https://shop.example/api.php/getshowDimension";
        OkManager.getInstance().doPost(ChatPurchaseDetailActivity.this, url, wlValue, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String response) {
                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(response, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = supplierTypeBean.getDatas();
                isOpenClassify = datas.size() > 0 ? 1 : 0;
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 获取对方的买方id
     */
    private void getFriendInfoByGroupId(String idType) {
        Map<String, Object> wlValue = new HashMap<>();
        wlValue.put("group_id", groupId);
        wlValue.put("type", idType);
        String url = "https://shop.example/api.php/getFriendInfoByGroupId";
        OkManager.getInstance().doPost(ChatPurchaseDetailActivity.this, url, wlValue, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String response) {
                FriendInfoBean friendInfoBean = JsonDataUtil.stringToObject(response, FriendInfoBean.class);
                friendId = friendInfoBean.getFriend_id();
                owner_id_beside = friendInfoBean.getId_side();
                buyId = friendInfoBean.getSupplier_side_id();

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
        pOrderId = getStringExtras(PURCHASE_ORDER_ID, "");
        groupId = getStringExtras(GROUP_ID, "");
        self_supplier_branch_id = getStringExtras(BRANCH_ID, "");
        order_price_auth = getStringExtras(ORDER_PRICE_AUTH, "");
        nogoodsps = SpUtil.getString(mContext, "nogoodsps");
        stationName = SpUtil.getString(this,"station");
        // Saves the current group id through SpUtil under "bind_group_id".
        SpUtil.putString(mContext,"bind_group_id",groupId);

        // The floating print button is made visible unconditionally; later show and hide only
        // animate it.
        rv_dragfloat_print.setVisibility(View.VISIBLE);

        owner_id = SpUtil.getString(mContext,"owner_id");
        initView();
    }

    /**
     * Nested scrolling is turned off so the outer container scrolls the list. The swipe touch
     * listener lets rows open their swipe menus, and the divider is 1 dp thick.
     */
    private void initView() {
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsRecycler.setNestedScrollingEnabled(false);
        goodsRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(this, DisplayUtil.dp2px(mContext, 1));
        goodsRecycler.addItemDecoration(recycleViewDivider);
        goodsAdapter = new ChatPGoodsAdapter(new ArrayList<>(), order_price_auth);
        goodsRecycler.setAdapter(goodsAdapter);
        // An item whose pair_goods_id is empty or "0" counts as unpaired and opens
        // PairMGoodsActivity with the item serialized by Gson and mode 2. Otherwise the existing
        // pairing opens in PairInfoSaleActivity using the sgoods_id copied in loadOrderDetail.
        goodsAdapter.setOnPairListener(new ChatPGoodsAdapter.OnPairListener() {
            @Override
            public void clickPair(int pos) {
                ChatGoodsBean goodsBean = goodsAdapter.getItem(pos);
                String pair_goods_id = goodsBean.getPair_goods_id();
                if (pair_goods_id.isEmpty() || pair_goods_id.equals("0")) {
                    PairMGoodsActivity.start(mContext, chatPOrderBean.getBuyerId(), new Gson().toJson(goodsBean), 2);
                } else {
                    PairInfoSaleActivity.start(mContext, chatPOrderBean.getBuyerId(), goodsBean.getPair_goods_id(), goodsBean.getSgoods_id(), if_type);
                }
            }

            @Override
            public void changeCmWeight(int pos) {
                ChatGoodsBean goodsBean = goodsAdapter.getItem(pos);
            }
        });
        initScroll();

    }
    /**
     * 加载采购单信息
     */
    private void loadOrderDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", pOrderId);
        map.put("forim", "1");
        String url = "https://shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
        OkManager.getInstance().doPost(this, url, map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // The bottom bar is shown first; the transfer-state checks further down hide it
                // again when the order is already converted or is the owner's quick-sale order.
                ll_bottom.setVisibility(View.VISIBLE);
                chatPOrderBean = JsonDataUtil.stringToObject(response, ChatPOrderBean.class);
                notes = chatPOrderBean.getNotes();

                orderNoTv.setText(chatPOrderBean.getShortid());
                pShortId = chatPOrderBean.getShortid();
                // A non-empty seller mark wins over the company name as the counterpart shown.
                String compyName = chatPOrderBean.getSup_mark().isEmpty() ? chatPOrderBean.getCompany() : chatPOrderBean.getSup_mark();
                orderWlNameTv.setText(compyName);
                supId = chatPOrderBean.getSeller_id();//商家id
                String if_receive_b = chatPOrderBean.getIf_receive_b();
                // Only codes 0, 2, 3 and 5 set a payment text; any other code leaves the previous
                // text of the view.
                switch (if_receive_b) {
                    case "0":
                        orderPayStatusTv.setText("未付款");
                        break;
                    case "2":
                        orderPayStatusTv.setText("已付款");
                        break;
                    case "3":
                        orderPayStatusTv.setText("已挂账");
                        break;
                    case "5":
                        orderPayStatusTv.setText("部分付款");
                        break;
                }
                orderCreateTimeTv.setText(chatPOrderBean.getList_time());
                String logistics_type = chatPOrderBean.getLogistics_type();
                // Type "3" shows the logistics company name. Types "1" and "2" show fixed texts,
                // and anything else shows the no-logistics placeholder.
                switch (logistics_type) {
                    case "1":
                        orderLogisticsTv.setText("自提订单");
                        break;
                    case "2":
                        orderLogisticsTv.setText("自有车辆");
                        break;
                    case "3":
                        String logistics_name = chatPOrderBean.getLogistics_name();
                        orderLogisticsTv.setText(logistics_name);
                        break;
                    default:
                        orderLogisticsTv.setText("暂无物流信息");
                }
                orderCarInfoTv.setText(chatPOrderBean.getTruckNo().isEmpty() ? "暂无车辆信息" : chatPOrderBean.getTruckNo());
                String referprice = chatPOrderBean.getTotalprice();
                // The total is masked as *** when the stored station value is "5" or the price
                // authority is "0". Otherwise an empty price shows a placeholder, and a value such
                // as "12.5" is formatted by StringUtils.transTwoDouble behind a ¥ sign.
                if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                    orderTotalPrice.setText("***");
                } else {
                    orderTotalPrice.setText(referprice.isEmpty() ? "暂无金额" : "¥" + StringUtils.transTwoDouble(referprice));
                }
                orderTotalCount.setText(MessageFormat.format("{0}件", chatPOrderBean.getList_goods_num()));
                List<ChatGoodsBean> goods = chatPOrderBean.getGoods();
                int count = 0;
                // Counts gift lines, meaning activity_buy_gift is neither "0" nor empty. It also
                // copies goods_id into sgoods_id, which clickPair later reads. For example, gifts
                // "0", "" and "2" give count 1, so the gift column title is shown.
                for (ChatGoodsBean goodsBean : goods) {
                    if (!goodsBean.getActivity_buy_gift().equals("0") && !goodsBean.getActivity_buy_gift().isEmpty()) {
                        count++;
                    }
                    goodsBean.setSgoods_id(goodsBean.getGoods_id());
                }
                goodsAdapter.setNewData(goods);
                goodsAdapter.setHasGift(count);
                tv_gift_title.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                orderSiteTv.setText(MessageFormat.format("入库站点：{0}", chatPOrderBean.getSite_name().isEmpty() ? "无" : chatPOrderBean.getSite_name()));

               if_type = chatPOrderBean.getIf_type();

                //将品配送的两个按钮控制
                if (SpUtil.getString(mContext, "nogoodsps").equals("1")) {//1是启用无品配送的

                    // An already converted order (if_type "1") hides the bottom bar and shows only
                    // the look-order button.
                    if (if_type.equals("1")) {

                        ll_bottom.setVisibility(View.GONE);
                        look_order_tv.setVisibility(View.VISIBLE);
                        transferQuickOrderTv.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                        transferQuickOrderTv.setText("已转为我的快售订单");

                        look_order_tv.setText("查看我的快售订单");
                    } else {


                        String fast_owner_id = chatPOrderBean.getFast_owner_id();
                        String fast_type = chatPOrderBean.getFast_type();
                        if (fast_owner_id.equals(owner_id) && fast_type.equals("1")) {//是我的快售订单
                            transferQuickOrderTv.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                            transferQuickOrderTv.setText("查看我的快售订单");

                            ll_bottom.setVisibility(View.GONE);
                            look_order_tv.setVisibility(View.VISIBLE);
                            look_order_tv.setText("查看我的快售订单");
                        } else {
                            ll_bottom.setVisibility(View.VISIBLE);
                            look_order_tv.setVisibility(View.GONE);
                            transferQuickOrderTv.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                            transferQuickOrderTv.setText("转为我的快售订单");
                        }
                    }

                    // In quick-sale mode the sales-order button keeps its default text, because
                    // clicking it is refused before any request.
                    transferOrderTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                    transferOrderTv.setText("转为我的销售订单");

                } else {
                    // Same structure as above for sales mode: converted or own orders hide the
                    // bottom bar and show the look-order button; all others keep the transfer
                    // button active.
                    if (if_type.equals("1")) {
                        ll_bottom.setVisibility(View.GONE);
                        look_order_tv.setVisibility(View.VISIBLE);
                        transferOrderTv.setText("已转为我的销售单");
                        transferOrderTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                        look_order_tv.setText("查看我的销售订单");
                    } else {
                        String fast_owner_id = chatPOrderBean.getFast_owner_id();
                        String fast_type = chatPOrderBean.getFast_type();//若是我的快售订单，fast_type=5&fast_owner_id=owner_id
                        if (fast_owner_id.equals(owner_id) && fast_type.equals("5")) {//是我的快售订单
                            ll_bottom.setVisibility(View.GONE);
                            look_order_tv.setVisibility(View.VISIBLE);
                            transferOrderTv.setText("查看我的销售订单");
                            transferOrderTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                            look_order_tv.setText("查看我的销售订单");
                        } else {
                            ll_bottom.setVisibility(View.VISIBLE);
                            look_order_tv.setVisibility(View.GONE);
                            transferOrderTv.setText("转为我的销售订单");
                            transferOrderTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                        }
                    }

                    transferQuickOrderTv.setText("转为我的快售订单");
                    transferQuickOrderTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));

                }





                // Any bdel value other than "0" shows the buyer-deleted badge.
                if (chatPOrderBean.getBdel().equals("0")) {
                    bt_del_state.setVisibility(View.GONE);
                } else {
                    bt_del_state.setVisibility(View.VISIBLE);
                    bt_del_state.setText("买方已删除");
                }

                // The voucher icon appears only when the order carries at least one payment
                // voucher.
                if (chatPOrderBean.getPayment_voucher() != null && chatPOrderBean.getPayment_voucher().size() != 0) {
                    iv_order_pingzheng.setVisibility(View.VISIBLE);
                } else {
                    iv_order_pingzheng.setVisibility(View.GONE);
                }

                // receive_pic "1" marks the receipt as signed back; any other value, including
                // null, shows the unsigned text.
                if (TextUtils.equals("1", chatPOrderBean.getReceive_pic())) {
                    tv_print_preview.setText("[已签回单]");
                } else {
                    tv_print_preview.setText("[未签回单]");
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Server errors are shown as a toast; transport failures are silent and leave the
                // last loaded data in place.
                toast(msg);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    /**
     * Links the SeekBar to horizontal scrolling of the header row and of every bound goods row.
     * The touch listener at the end swallows all touches on the scroll view, so only the SeekBar
     * moves the columns.
     */
    private void initScroll() {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

                //通知控件重新计算尺寸大小
                goodsTitleLayout.measure(w, h);
                //获取控件对应View的宽
                int goodsTitleLayoutWidth = goodsTitleLayout.getMeasuredWidth();
                w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w, h);
                // Uses the SeekBar's last measured width; only the header is re-measured here.
                int mSeekBarWidth = mSeekBar.getMeasuredWidth();
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) goodsTitleLayout.getLayoutParams();
                // The margin is progress/max × (seekBarWidth − headerWidth). With max 100,
                // progress 50, a 600 px bar and a 1000 px header, it gives 0.5×600 − 1000×0.5 =
                // −200, so the header shifts 200 px left.
                lp.leftMargin = (int) ((double) progress / mSeekBar.getMax() * mSeekBarWidth - goodsTitleLayoutWidth * (double) progress / mSeekBar.getMax());
                goodsTitleLayout.setLayoutParams(lp);

                List<BaseViewHolder> mViewHolderList = goodsAdapter.getmViewHolderList();
                // The adapter's holder list can be null before any row is bound. Each row's inner
                // scroll view is scrolled by the negated margin, for example scrollTo(200, 0), so
                // rows stay aligned with the header.
                if (mViewHolderList != null) {
                    for (int i = 0, size = mViewHolderList.size(); i < size; i++) {
                        View hor_item_scrollview = mViewHolderList.get(i).getView(R.id.hor_item_scrollview);
                        hor_item_scrollview.scrollTo(-lp.leftMargin, 0); //充当item Title头使用
                    }

                }
            }
        });
        scrollView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // Returning true consumes the event, so finger drags never scroll this view
                // directly.
                return true;
            }
        });
    }

    /**
     * Reloads the order and group info when the activity comes back after being stopped, such as
     * on return from the pairing or conversion screens.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadOrderDetail();
        loadGroupInfo();
    }

    /**
     * Requests group info with id_type "1" and type "2" and expects a non-empty list, since only
     * its first entry is read. Success sets businessName, isBind and the title, then starts the
     * friend-info request with the side type.
     */
    private void loadGroupInfo() {
        Map<String, Object> wlValue = new HashMap<>();
        wlValue.put("group_id", groupId);
        wlValue.put("id_type", "1");
        wlValue.put("type", "2");
        String url = "https://shop.example/api.php/getGroupInfoByIds";
        OkManager.getInstance().doPost(ChatPurchaseDetailActivity.this, url, wlValue, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String response) {
                List<OrderGroupInfoBean> orderGroupInfoBeans = JsonDataUtil.stringToList(response, OrderGroupInfoBean.class);
                OrderGroupInfoBean orderGroupInfoBean = orderGroupInfoBeans.get(0);
                businessName = orderGroupInfoBean.getSide_name();
                String sideType = orderGroupInfoBean.getSide_type();
                String selfSupplierName = orderGroupInfoBean.getSelf_supplier_name();
                isBind = selfSupplierName.isEmpty() ? 0 : 1;

                getFriendInfoByGroupId(sideType);

                titleCenterText.setText(MessageFormat.format("{0}的采购订单", businessName));

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });

    }

    /**
     * Single handler for all bound buttons; the transfer cases return early from the method after
     * showing a hint instead of breaking.
     */
    @OnClick({R.id.title_left_back, R.id.transfer_order_tv,R.id.transfer_quick_order_tv,R.id.iv_order_pingzheng, R.id.look_order_tv, R.id.order_more_pair,R.id.bt_dragfloat_print, R.id.tv_print_preview})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_back:
                backEvent();
                break;
            case R.id.iv_order_pingzheng:
                // Opens the voucher viewer with the voucher list as a Serializable extra, the
                // short id and order_type 1.
                Intent intent = new Intent(mContext, VoucherImgDetailActivity.class);
                intent.putExtra("data", (Serializable) chatPOrderBean.getPayment_voucher());
                intent.putExtra("id", chatPOrderBean.getShortid());
                intent.putExtra("order_type", 1);
                startActivity(intent);
                break;
            case R.id.transfer_quick_order_tv://转快售订单

                // The mode check comes before the null check, so the quick-sale transfer is
                // refused in sales mode even while the order is still loading.
                if (nogoodsps.equals("0")) {//未启用无品配送
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "未启\u2f64\u2f46品采销，只能转销售订单");
                    knowHintDialog.show();
                    return;
                }
                if (chatPOrderBean == null) {
                    return;
                }
                if(if_type.equals("1")){
                    toast("已转为我的快售订单");
                    return;
                }

                String fast_owner_id = chatPOrderBean.getFast_owner_id();
                String fast_type = chatPOrderBean.getFast_type();
                // When it is already the owner's quick-sale order, that order opens in
                // NoGoodsSaleDetailActivity with mode "2". Otherwise a confirmation dialog leads
                // to ChatPurchaseToFastActivity.
                if (fast_owner_id.equals(owner_id) && fast_type.equals("1")) {//是我的快售订单
                    String fast_id = chatPOrderBean.getFast_id();
                    NoGoodsSaleDetailActivity.start(mContext, fast_id, "2",groupId);
                } else {

                    HintDialog dialog = new HintDialog(mContext, "转快售订单", "",
                            "取消", "确定");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();

                            ChatPurchaseToFastActivity.start(mContext,pOrderId,groupId);
                        }
                    });

                }

                break;
            case R.id.transfer_order_tv://转销售订单

                // Mirror of the quick-sale case: the sales transfer is refused in quick-sale mode,
                // and an own order with fast_type "5" opens in OrderDetailActivity with order_type
                // 0.
                if (nogoodsps.equals("1")) {//启用无品配送
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "已启\u2f64\u2f46品采销，只能转快售订单");
                    knowHintDialog.show();
                    return;
                }

                if (chatPOrderBean == null) {
                    return;
                }
                if(if_type.equals("1")){
                    toast("已转为我的销售订单");
                    return;
                }

                fast_owner_id = chatPOrderBean.getFast_owner_id();
                fast_type = chatPOrderBean.getFast_type();//若是我的快售订单，fast_type=5&fast_owner_id=owner_id
                if (fast_owner_id.equals(owner_id) && fast_type.equals("5")) {//是我的快售订单
                    String fast_id = chatPOrderBean.getFast_id();
                    Intent intent1 = new Intent(mContext, OrderDetailActivity.class);
                    intent1.putExtra("id", fast_id);
                    intent1.putExtra("order_type", 0);
                    startActivity(intent1);
                } else {//不是我的快售订单

                    List<ChatGoodsBean> data = goodsAdapter.getData();
                    for (ChatGoodsBean goodsBean : data) {
                        int ifcm = goodsBean.getIfcm();
                        if (ifcm != 2) {
                            continue;
                        }

                        String goodsNum = goodsBean.getGoods_num();

                        if (goodsNum.isEmpty() || goodsNum.equals("0")) {
                            continue;
                        }
                        if (goodsNum.equals("0.00")) {
                            continue;
                        }
                    }


                    // The conversion continues only if this request confirms that the order's
                    // seller matches the logged-in side; see getWlInfoByGroupIdSide.
                    getWlInfoByGroupIdSide(groupId, "1");//判断是否有登录者的购买订单，如果有则可以转我的销售订单

                }

                break;
            case R.id.look_order_tv:
               // For a converted order, out_order_type "1" opens a sales order and any other type
               // opens a quick-sale order. Otherwise the same ownership tests used for the button
               // texts pick the target, and no match opens nothing.
               if(if_type.equals("1")){
                   String out_order_id = chatPOrderBean.getOut_order_id();
                   if(chatPOrderBean.getOut_order_type().equals("1")){//销售订单
                       Intent intent2 = new Intent(mContext, OrderDetailActivity.class);
                       intent2.putExtra("id", out_order_id);
                       intent2.putExtra("order_type", 0);
                       startActivity(intent2);
                   }else {//快售
                       NoGoodsSaleDetailActivity.start(mContext,out_order_id,"2",groupId);
                   }
               }else {
                   fast_owner_id = chatPOrderBean.getFast_owner_id();
                   fast_type = chatPOrderBean.getFast_type();//若是我的快售订单，fast_type=5&fast_owner_id=owner_id
                   if ("1".equals(SpUtil.getString(mContext, "nogoodsps")) && fast_owner_id.equals(owner_id) && fast_type.equals("1")) {//是我的快售订单
                       NoGoodsSaleDetailActivity.start(mContext, chatPOrderBean.getFast_id(), "2", groupId);
                   } else if (fast_owner_id.equals(owner_id) && fast_type.equals("5")) {//是我的快售订单
                       String fast_id = chatPOrderBean.getFast_id();
                       Intent intent3 = new Intent(mContext, OrderDetailActivity.class);
                       intent3.putExtra("id", fast_id);
                       intent3.putExtra("order_type", 0);
                       startActivity(intent3);
                   }
               }



                break;
            case R.id.order_more_pair:
                PairPurGoodsActivity.start(mContext, pOrderId);
                break;
            // The print actions first clear any filled-after float animation, which returns the
            // button to its laid-out position. They open the preview only when the order is loaded
            // and NoDoubleClickUtils.isFastClick_OneS reports no fast repeat, passing the short id
            // and branch id.
            case R.id.bt_dragfloat_print:
            case R.id.tv_print_preview:

                if (bt_dragfloat_print.getAnimation() != null) {
                    bt_dragfloat_print.clearAnimation();
                }


                if (chatPOrderBean == null) {
                    break;
                }
                if (!NoDoubleClickUtils.isFastClick_OneS()) {

                    LogUtils.d("3333", "---==========去采购单=================-self_supplier_branch_id: " + self_supplier_branch_id);
                    Intent intent1 = new Intent(mContext, PrintPreViewActivity.class);
                    intent1.putExtra("order_type", 1);
                    intent1.putExtra("orderId", chatPOrderBean.getShortid());
                    intent1.putExtra("type_id", self_supplier_branch_id);
                    startActivity(intent1);

                }
                break;
        }
    }


    /**
     * 销售单---检查客户账号关联状态
     */
    private void checkAccount() {

        if (isBind == 0) {//没有创建账号
            BindingComeDialog dialog = new BindingComeDialog(mContext, getString(R.string.dialog_hint),
                    "当前" + getSideType() + "，尚未创建或关联通讯录往来账户。\n只有创建或关联往来账户，才能生成往来单据，现在是否立即创建或关联往来账户？", "否", "是", "");
            dialog.show();
            dialog.setDialogClick(new BindingComeDialog.OnDialogClick() {
                @Override
                public void clickLeft() {
                    dialog.dismiss();
                }

                @Override
                public void clickRight() {
                    dialog.dismiss();

                    // Picks a customer for linking using the business name and friendId from the
                    // group and friend-info requests, with type "1".
                    SelectWlCustomerActivity.start(mContext, businessName, friendId, "1");
                }

                @Override
                public void clickHint() {
                }
            });
        } else {//已绑定了往来
            // Any non-zero count blocks conversion; for example, two of five goods lacking a
            // pairing give 2 and lead to the pairing dialog.
            int pairCount = checkNoPairGoodsCount();
            if (pairCount > 0) {//有商品没有配对
                BindingComeDialog dialog = new BindingComeDialog(mContext, "订单中商品未配对！", "对\u2f45订单中的商品与您的商品完成配对后才能转化为您的往来单据。",
                        "取消", "去配对", "");
                dialog.show();
                dialog.setDialogClick(new BindingComeDialog.OnDialogClick() {
                    @Override
                    public void clickLeft() {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        dialog.dismiss();

                        PairPurGoodsActivity.start(mContext, pOrderId);
                    }

                    @Override
                    public void clickHint() {
                    }
                });
            } else {//没有商品未配对
                loadSiteList();
            }


        }

    }

    /**
     * 获取登录者站点列表
     */
    private void loadSiteList() {
        HashMap<String, Object> siteValue = new HashMap<>();
        siteValue.put("type", "2");
        String url = "https://shop.example/api.php/getSiteList";
        OkManager.getInstance().doPost(this, url, siteValue, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                SiteBean siteBean = JsonDataUtil.stringToObject(response, SiteBean.class);
                List<SiteBean.DatasBean> datas = siteBean.getDatas();
                if (datas.size() == 0) {//0个站点

                    selectSiteId = "";
                    selectSiteName = "";
                    transformOrder();
                } else if (datas.size() == 1) {//只有一个站点，选中
                    selectSiteId = datas.get(0).getId();
                    selectSiteName = datas.get(0).getSite_name();
                    transformOrder();
                } else {
                    SelectSiteActivity.start(mContext);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 将采购单转为销售单
     */
    private void transformOrder() {
        TransitionSaleConfirmActivity.start(mContext, pShortId, selectSiteId, selectSiteName,owner_id_beside,buyId,notes);
    }

    /**
     * Builds the label used in the link-account dialog: a fixed prefix followed by the business
     * name in double quotes.
     */
    private String getSideType() {
        String name = "客户好友";
        return name + "\"" + businessName + "\"";
    }

    /**
     * 检查商品中是否有未配对的
     */
    private int checkNoPairGoodsCount() {
        int hasNoPair = 0;
        List<ChatGoodsBean> data = goodsAdapter.getData();
        for (ChatGoodsBean goodsBean : data) {
            String pairGoodsId = goodsBean.getPair_goods_id();
            if (pairGoodsId.equals("0") || pairGoodsId.isEmpty()) {
                hasNoPair++;
            }
        }
        return hasNoPair;
    }

    /**
     * 解除供应商绑定
     */
    private void unbindSupplier() {
        Map<String, Object> ubindValue = new HashMap<>();
        ubindValue.put("owner_id", SpUtil.getString(MyApplication.getInstance(), "owner_id"));
        ubindValue.put("friend_id", "338");
        ubindValue.put("role", "1");
        String url = "https://shop.example/api.php/unbindSupplier";
        OkManager.getInstance().doPost(ChatPurchaseDetailActivity.this, url, ubindValue, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                toast("成功");

            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Handles only request 9997 with result 9998 and reads the chosen site from the returned
     * intent, which must be non-null in that case, then proceeds to conversion.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9997 && resultCode == 9998) {
            selectSiteId = data.getStringExtra("selectSiteId");
            selectSiteName = data.getStringExtra("selectSiteName");

            transformOrder();
        }
    }

    /**
     * Pointer coordinates of the latest down and up events, recorded in dispatchTouchEvent.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    private long upTime;//最近一次抬起手指的时间

    /**
     * Adds the forwarding listener to the list and reloads all data on every resume; onPause
     * removes the listener again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        myTouchListeners.add(myTouchListener);

        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        myTouchListeners.remove(myTouchListener);
    }

    /**
     * Clears the float animation and finishes after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backEvent();
    }

    private void backEvent() {
        if (bt_dragfloat_print.getAnimation() != null) {
            bt_dragfloat_print.clearAnimation();
        }
        finish();
    }

    /**
     * Created anew on each finger lift while the float button is hidden; cancelled by a new
     * touch-down within 1.5 s of that lift.
     */
    private Timer timer;

    private MyTouchListener1 myTouchListener = new MyTouchListener1();

    /**
     * Forwards touch events it receives into this activity's dispatchTouchEvent so the
     * float-button logic also sees them.
     */
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            dispatchTouchEvent(event);
        }
    }

    /**
     * startY is the y of the previous down or move event. moveDistance is never assigned in this
     * class and stays 0, so the animations move only by the 20 px correction.
     */
    private float startY;
    private int moveDistance;

    private List<String> titles = new ArrayList<>();

    /**
     * True while the float button is shown; hideFloatImage clears it and showFloatImage sets it.
     */
    private boolean isShowFloatImage = true;

    /**
     * Drives the float print button. A vertical move of more than 10 px between two move events
     * hides it. A lift while hidden schedules it to return in 1.5 s, and a new touch-down within
     * 1.5 s of the last lift cancels that return. For example, three moves of 6 px each never hide
     * it, because startY resets on every move.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            x1 = ev.getX();
            y1 = ev.getY();
            if (System.currentTimeMillis() - upTime < 1500) {
                timer.cancel();
            }


            //滑动开始位置
            startY = ev.getY();
        }

        if (action == MotionEvent.ACTION_UP) {
            x2 = ev.getX();
            y2 = ev.getY();

            if (!isShowFloatImage) {
                upTime = System.currentTimeMillis();
                timer = new Timer();
                timer.schedule(new FloatTask(), 1500);
            }

        }


        if (action == MotionEvent.ACTION_MOVE) {

            if (Math.abs(startY - ev.getY()) > 10) {
                if (isShowFloatImage) {
                    hideFloatImage(moveDistance);
                }
            }


            //滑动后Y坐标位置
            startY = ev.getY();

        }
        // Events are always passed on, so child views still receive every touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs on the Timer's background thread and moves the show animation onto the UI thread,
     * because views may only be animated there.
     */
    class FloatTask extends TimerTask {

        @Override
        public void run() {
            if (mContext != null) {
                mContext.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        showFloatImage(moveDistance);

                    }
                });
            }

        }
    }

    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    /**
     * Runs the reverse of hideFloatImage. With the stored side not "left" and distance 0, the
     * button goes from x 0 to −20 while alpha goes from 0.5 to 1 over 300 ms. On the "left" side
     * it ends at +20. fillAfter keeps the end state.
     */
    private void showFloatImage(int distance) {
        LogUtils.e("Tag", "显示动画执行");
        isShowFloatImage = true;
        int repairMove;//修复微差
        if ("left".equals(SpUtil.getString(mContext, "drag_float"))) {
            distance = -distance;//左滑
            repairMove = 20;
        } else {
            repairMove = -20;
        }

        TranslateAnimation translateAnimation = new TranslateAnimation(distance, repairMove, 0, 0);
        translateAnimation.setDuration(300);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5F, 1.0F);
        alphaAnimation.setDuration(300);

        //AnimationSet多个动画同时执行
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);

        if (bt_dragfloat_print != null) {
            bt_dragfloat_print.startAnimation(animationSet);
        }

    }

    /**
     * Moves from the ±20 px correction back toward the distance and fades to half opacity. For the
     * right side with distance 0, x goes from −20 to 0.
     */
    private void hideFloatImage(int distance) {
        LogUtils.e("Tag", "隐藏动画执行");
        int repairMove;//修复微差
        if ("left".equals(SpUtil.getString(mContext, "drag_float"))) {

            repairMove = 20;
            distance = -distance;//左滑
        } else {
            repairMove = -20;
        }

        isShowFloatImage = false;
        TranslateAnimation translateAnimation = new TranslateAnimation(repairMove, distance, 0, 0);
        translateAnimation.setDuration(300);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.5F);
        alphaAnimation.setDuration(300);

        //AnimationSet多个动画同时执行
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);

        if (bt_dragfloat_print != null) {
            bt_dragfloat_print.startAnimation(animationSet);
        }

    }

    /**
     * 返回屏幕分辨率
     */
    private int[] getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};//width和height
    }

    /**
     * Delivered on the main thread; only type 1 events reload the order detail, and group info is
     * left untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshChatPur refreshChatPur) {
        if (refreshChatPur.getType() == 1) {
            loadOrderDetail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * 根据往来标识获取往来id
     */
    private void getWlInfoByGroupIdSide(String groupId, String idType) {
        Map<String, Object> groupValue = new HashMap<>();
        groupValue.put("group_id", groupId);
        groupValue.put("type", idType);
        String url = "https://shop.example/api.php/getWlInfoByGroupId";
        OkManager.getInstance().doPost(mContext, url, groupValue, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String response) {
                FriendInfoBean friendInfoBean = JsonDataUtil.stringToObject(response, FriendInfoBean.class);
                String bid = friendInfoBean.getBid();
                String sid = friendInfoBean.getSid();


                if (TextUtils.equals(supId, "0") || TextUtils.equals(supId, sid)) {
                    checkAccount();
                } else {
                    NToast.shortToast(mContext, "当前订单不是您的订单，无法转换为您的往来单据！");
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

}
