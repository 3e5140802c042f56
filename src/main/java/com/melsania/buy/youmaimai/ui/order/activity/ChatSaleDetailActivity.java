/*
 * Shows a sales order shared in a chat group and lets the viewer turn it into their own purchase
 * order or quick-purchase order. On start, initData sends three independent POST requests. The
 * order detail fills the header, goods list and bottom buttons. The group info sets the title and
 * bind flag, then chains a friend lookup that supplies friendId and wlSellerId. The third request
 * sets isOpenClassify. Fields filled by these callbacks (chatSOrderBean, if_type, supId, buyerId,
 * sShortId, notes) are read later by the click handlers. Converting to a purchase order passes an
 * ownership check, an account-binding check, a pairing check and a site choice before the
 * confirmation screen opens; the detail is reloaded on restart and on a RefreshChatSale event of
 * type 1.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.event.RefreshChatSale;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlSupplierActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendInfoBean;
import com.melsania.buy.youmaimai.ui.book.transformorder.SelectSiteActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.ChatSaleToFastActivity;
import com.melsania.buy.youmaimai.ui.order.adapter.ChatSGoodsAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.ChatGoodsBean;
import com.melsania.buy.youmaimai.ui.order.bean.ChatSOrderBean;
import com.melsania.buy.youmaimai.ui.order.bean.OrderGroupInfoBean;
import com.melsania.buy.youmaimai.ui.pairgoods.PairMGoodsActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.saletopur.PairInfoActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.saletopur.PairSaleGoodsActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.saletopur.TransitionPurConfirmActivity;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatSaleDetailActivity extends BaseActivity {
    public static final String BIND_TYPE_ORDER = "1";
    /**
     * Bundle keys that start writes and initListener reads back; both sides must use these same
     * constants.
     */
    public static final String SALE_ORDER_ID = "saleOrderId";
    public static final String GROUP_ID = "groupId";
    public static final String ORDER_PRICE_AUTH = "order_price_auth";
    @BindView(R.id.order_no)
    TextView orderNoTv;
    @BindView(R.id.order_wl_name)
    TextView orderWlNameTv;
    @BindView(R.id.order_pay_status)
    TextView orderPayStatusTv;
    @BindView(R.id.order_create_time)
    TextView orderCreateTimeTv;
    @BindView(R.id.order_logistics)
    TextView orderLogisticsTv;
    @BindView(R.id.order_car_info)
    TextView orderCarInfoTv;
    @BindView(R.id.order_total_price)
    TextView orderTotalPrice;
    @BindView(R.id.transfer_order_tv)
    TextView transferOrderTv;
    @BindView(R.id.transfer_quick_order_tv)
    TextView transferQuickOrderTv;
    @BindView(R.id.bt_del_state)
    Button bt_del_state;
    @BindView(R.id.order_total_count)
    TextView orderTotalCount;
    @BindView(R.id.order_more_pair)
    TextView orderMorePairTv;
    @BindView(R.id.goodsRecycler)
    RecyclerView goodsRecycler;
    @BindView(R.id.look_order_tv)
    TextView look_order_tv;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;

    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView scrollView;
    @BindView(R.id.ll_goods_title)
    LinearLayout goodsTitleLayout;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.order_site_name)
    TextView orderSiteTv;
    @BindView(R.id.tv_gift_title)
    TextView tv_gift_title;

    @BindView(R.id.et_car_no)
    TextView etCarNo;
    /**
     * These three start as empty strings, and getStringExtras also defaults to "", so a missing
     * extra sends "" in requests rather than null.
     */
    private String saleOrderId = "";
    private String groupId = "";
    private String order_price_auth = "";
    private ChatSGoodsAdapter chatSGoodsAdapter;
    private String businessName;
    private String wlSellerId;
    private String stationName = "";
    /**
     * Set from the detail response; "1" marks an order that has already been converted. It is null
     * until that response arrives.
     */
    private String if_type;
    private String supId = "";
    private String buyerId = "";
    /**
     * Sent as the type parameter of the group-info request and not changed anywhere in this class.
     */
    private String orderType = "2";
    private String businessType = "1";
    private String friendId = "";
    /**
     * 1 when the group info reports a non-empty self supplier name, otherwise 0; checkAccount uses
     * it to decide whether the binding dialog is needed.
     */
    private int isBind = 0;
    private int isOpenClassify = 0;
    private ChatSOrderBean chatSOrderBean;
    /**
     * Short order id from the detail response, passed on to the confirmation screen.
     */
    private String sShortId = "";
    /**
     * Selected outbound site; filled either by loadSiteList or by the picker result in
     * onActivityResult before transformOrder runs.
     */
    private String selectSiteId = "";
    private String selectSiteName = "";
    private String activityName = "ChatSaleDetailActivity";
    /**
     * Read once from shared preferences in initListener. "1" allows only the quick-purchase
     * conversion and "0" allows only the purchase conversion. Any other value, such as "", is
     * blocked by neither click check.
     */
    private String nogoodsps;
    /**
     * Compared with the order's fast_owner_id to tell whether the current user already holds a
     * converted copy of this order.
     */
    private String owner_id;
    private BottomPopUpRecyclerDialog dialog;
    private String notes = "";

    /**
     * Packs the three ids into extras under the key constants and launches this screen from the
     * given context.
     */
    public static void start(Context context, String saleOrderId, String groupId, String orderPriceAuth) {
        Intent intent = new Intent(context, ChatSaleDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(SALE_ORDER_ID, saleOrderId);
        bundle.putString(GROUP_ID, groupId);
        bundle.putString(ORDER_PRICE_AUTH, orderPriceAuth);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_chat_sale_detail;
    }

    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
        saleOrderId = getStringExtras(SALE_ORDER_ID, "");
        groupId = getStringExtras(GROUP_ID, "");
        order_price_auth = getStringExtras(ORDER_PRICE_AUTH, "");
        LogUtils.d("===", "---===========-order_price_auth1111111111: " + order_price_auth);
        nogoodsps = SpUtil.getString(mContext, "nogoodsps");
        stationName = SpUtil.getString(this, "station");
        owner_id = SpUtil.getString(mContext, "owner_id");
        SpUtil.putString(mContext, "bind_group_id", groupId);
        initView();
    }

    @Override
    protected void initData() {
        loadOrderDetail();
        loadGroupInfo();
        checkIsOpenClassify();
    }

    /**
     * Nested scrolling is turned off so the list scrolls together with the outer page. The swipe
     * touch listener lets rows open their swipe menus. The adapter starts empty and is filled when
     * the detail response arrives.
     */
    private void initView() {
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsRecycler.setNestedScrollingEnabled(false);
        goodsRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        goodsRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(mContext, 1)));
        chatSGoodsAdapter = new ChatSGoodsAdapter(new ArrayList<>(), order_price_auth);
        goodsRecycler.setAdapter(chatSGoodsAdapter);
        // A goods_flag of "1" means the item is already paired, so the pair-info screen opens with
        // its pair_goods_id. Any other flag opens manual pairing with the item serialized to JSON.
        // Both use supId from the detail response.
        chatSGoodsAdapter.setOnPairListener(position -> {
            ChatGoodsBean chatGoodsBean = chatSGoodsAdapter.getItem(position);
            if (chatGoodsBean.getGoods_flag().equals("1")) {
                PairInfoActivity.start(mContext, supId, chatGoodsBean.getSgoods_id(), chatGoodsBean.getPair_goods_id(), if_type);
            } else {
                PairMGoodsActivity.start(mContext, supId, new Gson().toJson(chatGoodsBean));
            }
        });
        initScroll();
    }

    /**
     * 获取销售单详情
     */
    private void loadOrderDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", saleOrderId);
        map.put("forim", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getSaleInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestId, String response) {
                // Every view and conversion field is set from this one parsed bean, so
                // chatSOrderBean stays null until the first successful response.
                chatSOrderBean = JsonDataUtil.stringToObject(response, ChatSOrderBean.class);
                notes = chatSOrderBean.getNotes();
                ll_bottom.setVisibility(View.VISIBLE);
                orderNoTv.setText(chatSOrderBean.getShortid());
                sShortId = chatSOrderBean.getShortid();
                // The customer mark wins when it is non-empty. Example: mark "" and company "ABC"
                // shows "ABC"; mark "Store 2" shows "Store 2".
                String wlName = chatSOrderBean.getCustomer_mark().isEmpty() ? chatSOrderBean.getCompany() : chatSOrderBean.getCustomer_mark();
                orderWlNameTv.setText(wlName);
                supId = chatSOrderBean.getSeller_id();
                buyerId = chatSOrderBean.getBuyerId();
                String ifReceive = chatSOrderBean.getIf_receive();
                // Maps receive codes to labels: 0 unpaid, 2 received, 3 on account, 5 partly
                // received. Any other code leaves the current text unchanged.
                switch (ifReceive) {
                    case "0":
                        orderPayStatusTv.setText("未收款");
                        break;
                    case "2":
                        orderPayStatusTv.setText("已收款");
                        break;
                    case "3":
                        orderPayStatusTv.setText("挂账");
                        break;
                    case "5":
                        orderPayStatusTv.setText("部分收款");
                        break;
                }
                orderCreateTimeTv.setText(chatSOrderBean.getList_time());
                String logisticsType = chatSOrderBean.getLogistics_type();
                // Codes 1 and 2 show fixed labels (self pickup, own vehicle). Code 3 shows the
                // logistics company name from the response. Anything else shows "no logistics
                // info".
                switch (logisticsType) {
                    case "1":
                        orderLogisticsTv.setText("自提订单");
                        break;
                    case "2":
                        orderLogisticsTv.setText("自有车辆");
                        break;
                    case "3":
                        String logisticsName = chatSOrderBean.getLogistics_name();
                        orderLogisticsTv.setText(logisticsName);
                        break;
                    default:
                        orderLogisticsTv.setText("暂无物流信息");
                        break;
                }

                orderCarInfoTv.setText(chatSOrderBean.getTruckNo().isEmpty() ? "暂无车辆信息" : chatSOrderBean.getTruckNo());
                String totalPrice = chatSOrderBean.getTotalprice();
                LogUtils.d("===", "---===========-order_price_auth122222222: " + order_price_auth);
                LogUtils.d("===", "---===========-order_price_auth122222222: " + (!"5".equals(stationName) && !"0".equals(order_price_auth)));
                // The total is masked as "***" when the stored station is "5" or the price
                // permission is "0". Otherwise an empty total shows "no amount", and a non-empty
                // one shows ¥ followed by StringUtils.transTwoDouble of the value.
                if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                    orderTotalPrice.setText("***");
                } else {
                    orderTotalPrice.setText(totalPrice.isEmpty() ? "暂无金额" : "¥" + StringUtils.transTwoDouble(totalPrice));
                }
                orderTotalCount.setText(MessageFormat.format("{0}件", chatSOrderBean.getList_goods_num()));
                List<ChatGoodsBean> goodsList = chatSOrderBean.getGoods();
                // Counts items whose activity_buy_gift is neither "0" nor empty. Example: flags
                // "0", "", "2", "1" give hasGift 2, so the gift title is shown and the adapter
                // receives 2.
                int hasGift = 0;
                for (ChatGoodsBean chatGoodsBean : goodsList) {
                    if (chatGoodsBean.getActivity_buy_gift().equals("0") || chatGoodsBean.getActivity_buy_gift().isEmpty()) {
                    } else {
                        hasGift++;
                    }
                }
                tv_gift_title.setVisibility(hasGift > 0 ? View.VISIBLE : View.GONE);
                chatSGoodsAdapter.setNewData(goodsList);
                chatSGoodsAdapter.setHasGift(hasGift);
                orderSiteTv.setText(MessageFormat.format("出库站点：{0}", chatSOrderBean.getSite_name()));
                if_type = chatSOrderBean.getIf_type();
                // Re-reads the preference here rather than using the nogoodsps field.
                // Quick-purchase mode treats if_type "1", or an own fast record with fast_type
                // "1", as already converted: it hides the bottom bar and shows the look-order
                // link. Otherwise the bottom bar stays visible.
                if (SpUtil.getString(mContext, "nogoodsps").equals("1")) {
                    if (if_type.equals("1")) {
                        transferQuickOrderTv.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                        transferQuickOrderTv.setText("已转为我的快采订单");
                        ll_bottom.setVisibility(View.GONE);
                        look_order_tv.setVisibility(View.VISIBLE);
                        look_order_tv.setText("查看我的快采订单");
                    } else {
                        if (chatSOrderBean.getFast_owner_id().equals(owner_id) && chatSOrderBean.getFast_type().equals("1")) {
                            transferQuickOrderTv.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                            transferQuickOrderTv.setText("查看我的快采订单");
                            ll_bottom.setVisibility(View.GONE);
                            look_order_tv.setVisibility(View.VISIBLE);
                            look_order_tv.setText("查看我的快采订单");
                        } else {
                            ll_bottom.setVisibility(View.VISIBLE);
                            look_order_tv.setVisibility(View.GONE);
                            transferQuickOrderTv.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                            transferQuickOrderTv.setText("转为我的快采订单");
                        }
                    }
                    transferOrderTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                    transferOrderTv.setText("转为我的采购订单");
                } else {
                    // Purchase mode mirrors the quick branch, except an own fast record must carry
                    // fast_type "4". The quick button text is reset afterwards, so it always reads
                    // as the unconverted label in this mode.
                    if (if_type.equals("1")) {
                        ll_bottom.setVisibility(View.GONE);
                        look_order_tv.setVisibility(View.VISIBLE);
                        transferOrderTv.setText("已转为我的采购单");
                        transferOrderTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                        look_order_tv.setText("查看我的采购订单");
                    } else {
                        if (chatSOrderBean.getFast_owner_id().equals(owner_id) && chatSOrderBean.getFast_type().equals("4")) {
                            transferOrderTv.setText("查看我的采购订单");
                            transferOrderTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                            ll_bottom.setVisibility(View.GONE);
                            look_order_tv.setVisibility(View.VISIBLE);
                            look_order_tv.setText("查看我的采购订单");
                        } else {
                            ll_bottom.setVisibility(View.VISIBLE);
                            look_order_tv.setVisibility(View.GONE);
                            transferOrderTv.setText("转为我的采购订单");
                            transferOrderTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                        }
                    }
                    transferQuickOrderTv.setText("转为我的快采订单");
                    transferQuickOrderTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                }
                // An sdel of "0" hides the deleted badge; any other value shows "seller deleted".
                if (chatSOrderBean.getSdel().equals("0")) {
                    bt_del_state.setVisibility(View.GONE);
                } else {
                    bt_del_state.setVisibility(View.VISIBLE);
                    bt_del_state.setText("卖方已删除");
                }
            }

            @Override
            public void onError(int requestId, String message) {
                // Server errors are shown as a toast, while transport failures in onFail are
                // silently ignored.
                toast(message);
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    /**
     * 获取销售绑定信息
     */
    private void loadGroupInfo() {
        // The response is a list, and only its first entry is read. The side name builds the title
        // "<name>'s sales order", and the side type is passed into the friend lookup that follows.
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        map.put("id_type", "1");
        map.put("type", orderType);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getGroupInfoByIds", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestId, String response) {
                List<OrderGroupInfoBean> datas = JsonDataUtil.stringToList(response, OrderGroupInfoBean.class);
                OrderGroupInfoBean orderGroupInfoBean = datas.get(0);
                businessName = orderGroupInfoBean.getSide_name();
                String sideType = orderGroupInfoBean.getSide_type();
                String selfSupplierName = orderGroupInfoBean.getSelf_supplier_name();
                isBind = selfSupplierName.isEmpty() ? 0 : 1;
                getFriendInfoByGroupId(sideType);
                //销售订单
                titleCenterText.setText(MessageFormat.format("{0}的销售订单", businessName));
            }

            @Override
            public void onError(int requestId, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * 检测是否开通分类
     */
    private void checkIsOpenClassify() {
        // Sets isOpenClassify to 1 when the server returns at least one dimension entry, and to 0
        // for an empty list.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestId, String response) {
                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(response, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> dataBeans = supplierTypeBean.getDatas();
                isOpenClassify = dataBeans.size() > 0 ? 1 : 0;
            }

            @Override
            public void onError(int requestId, String message) {
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    /**
     * 根据群id查询供应商信息
     */
    private void getFriendInfoByGroupId(String side_type) {
        // Stores friendId, which checkAccount passes to the binding screen, and wlSellerId, which
        // transformOrder passes on. Both stay null until this chained callback succeeds.
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        map.put("type", side_type);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getFriendInfoByGroupId", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestId, String response) {
                FriendInfoBean friendInfoBean = JsonDataUtil.stringToObject(response, FriendInfoBean.class);
                friendId = friendInfoBean.getFriend_id();
                wlSellerId = friendInfoBean.getSupplier_side_id();
            }

            @Override
            public void onError(int requestId, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Reached only after getWlInfoByGroupIdSide confirms ownership. An unbound account gets a
     * dialog whose right button opens the supplier binding screen. A bound account with any
     * unpaired goods is sent to pairing after confirming. With everything paired, the flow moves
     * on to site selection.
     */
    private void checkAccount() {
        if (isBind == 0) {
            BindingComeDialog bindingComeDialog = new BindingComeDialog(mContext, getString(R.string.dialog_hint), "当前" + getSideType() + "，尚未创建或关联通讯录往来账户。\n" + "只有创建或关联往来账户，才能生成往来单据，现在是否立即创建或关联往来账户？", "否", "是", "");
            bindingComeDialog.show();
            bindingComeDialog.setDialogClick(new BindingComeDialog.OnDialogClick() {
                @Override
                public void clickLeft() {
                    bindingComeDialog.dismiss();
                }

                @Override
                public void clickRight() {
                    bindingComeDialog.dismiss();
                    // The trailing "1" is passed unchanged as the binding screen's fourth
                    // argument; onRestart reloads the group info, so isBind updates after
                    // returning.
                    SelectWlSupplierActivity.start(mContext, businessName, friendId, "1");
                }

                @Override
                public void clickHint() {

                }
            });
        } else {
            // Counts goods still unpaired in the currently loaded list; even one unpaired item
            // blocks the conversion.
            int countByNoPair = checkNoPairGoodsCount();
            if (countByNoPair > 0) {
                HintDialog hintDialog = new HintDialog(mContext, getString(R.string.title_25), "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        PairSaleGoodsActivity.start(mContext, saleOrderId);
                    }
                });
            } else {
                loadSiteList();
            }
        }
    }

    /**
     * 加载站点列表，选择默认的
     */
    private void loadSiteList() {
        // Zero sites continues with an empty site id and name. Exactly one site is chosen
        // automatically. Two or more open SelectSiteActivity, and the flow resumes only if
        // onActivityResult later receives request code 9997 with result code 9998.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getSiteList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestId, String response) {
                SiteBean stationBean = JsonDataUtil.stringToObject(response, SiteBean.class);
                List<SiteBean.DatasBean> datas = stationBean.getDatas();
                if (datas.size() == 0) {
                    selectSiteId = "";
                    selectSiteName = "";
                    transformOrder();
                } else {
                    if (datas.size() == 1) {
                        selectSiteId = datas.get(0).getId();
                        selectSiteName = datas.get(0).getSite_name();
                        transformOrder();
                    } else {
                        SelectSiteActivity.start(mContext);
                    }
                }

            }

            @Override
            public void onError(int requestId, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Builds the party label for the binding dialog. Example: businessName ABC gives 供应商好友"ABC"; a
     * null name gives the text "null" inside the quotes.
     */
    private String getSideType() {
        return "供应商好友" + "\"" + businessName + "\"";
    }

    /**
     * Counts only items whose goods_flag is exactly "0"; "1" or any other value counts as paired.
     * It reads the adapter's data, meaning the last loaded detail.
     */
    private int checkNoPairGoodsCount() {
        int countByNoPair = 0;
        List<ChatGoodsBean> goodsList = chatSGoodsAdapter.getData();
        for (ChatGoodsBean chatGoodsBean : goodsList) {
            if (chatGoodsBean.getGoods_flag().equals("0")) {
                countByNoPair++;
            }
        }
        return countByNoPair;

    }

    private void initScroll() {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // An UNSPECIFIED spec with size 0 lets the title row measure at its full natural
                // width instead of the width shown on screen.
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w, w);
                int width = goodsTitleLayout.getMeasuredWidth();

                int w1 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w1, w1);
                // The seek bar's measured width comes from its last layout pass; it is used as the
                // visible track width in the offset formula.
                int width1 = mSeekBar.getMeasuredWidth();

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) goodsTitleLayout.getLayoutParams();
                double dProgress = progress;
                // The offset moves linearly from 0 to trackWidth minus titleWidth. Example: max
                // 100, progress 50, track 600, title 1000 gives 300 minus 500 = -200. The title
                // shifts 200 px left, and each row scrolls to x=200.
                int left = (int) (dProgress / mSeekBar.getMax() * width1 - width * dProgress / mSeekBar.getMax());
                params.leftMargin = left;
                goodsTitleLayout.setLayoutParams(params);

                // 商品行的横向滚动与标题栏保持同步
                List list = chatSGoodsAdapter.getmViewHolderList();
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Only holders the adapter has kept in its list are scrolled. scrollTo
                        // takes the negated margin, so a margin of -200 scrolls a row to x=200,
                        // lining it up with the title.
                        View horizontalScrollView = ((BaseViewHolder) list.get(i)).getView(R.id.hor_item_scrollview);
                        horizontalScrollView.scrollTo(-params.leftMargin, 0);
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
        // Consuming every touch stops the header scroll view from being dragged by finger, so the
        // seek bar is the only way to move the columns.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadOrderDetail();
        loadGroupInfo();
    }

    private void transformOrder() {
        // Passes the short id, the selected site, the seller owner id from the detail, wlSellerId
        // from the friend lookup, and the order notes to the confirmation screen.
        TransitionPurConfirmActivity.start(mContext, sShortId, selectSiteId, selectSiteName, chatSOrderBean.getS_owner_id(), wlSellerId, notes);
    }

    @OnClick({R.id.title_left_back, R.id.transfer_order_tv, R.id.order_more_pair, R.id.transfer_quick_order_tv, R.id.look_order_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.transfer_order_tv:
                if (nogoodsps.equals("1")) {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "已启⽤⽆品采销，只能转快采订单");
                    knowHintDialog.show();
                } else {
                    if (chatSOrderBean == null) {
                        return;
                    }
                    if (if_type.equals("1")) {
                        toast("已转为我的采购订单");
                    } else {
                        // An own record with fast_type "4" is an existing purchase order, so it
                        // opens OrderDetailActivity with order_type 1 instead of converting again.
                        if (chatSOrderBean.getFast_owner_id().equals(owner_id) && chatSOrderBean.getFast_type().equals("4")) {
                            String fastId = chatSOrderBean.getFast_id();
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("id", fastId);
                            intent.putExtra("order_type", 1);
                            startActivity(intent);
                        } else {
                            // Items with ifcm 2 need a count before converting. An empty count,
                            // "0" or "0.00" blocks it. The strings are compared exactly, so a
                            // count such as "0.0" is not caught here.
                            boolean hasNoGoodsnum = false;
                            List<ChatGoodsBean> dataList = chatSGoodsAdapter.getData();
                            for (ChatGoodsBean chatGoodsBean : dataList) {
                                if (chatGoodsBean.getIfcm() == 2) {
                                    if (chatGoodsBean.getGoods_num().isEmpty() || chatGoodsBean.getGoods_num().equals("0") || chatGoodsBean.getGoods_num().equals("0.00")) {
                                        hasNoGoodsnum = true;
                                    }
                                }
                            }
                            if (hasNoGoodsnum) {
                                KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "有抄码商品未输入抄码数");
                                knowHintDialog.show();
                            } else {
                                // Type "2" asks for the buyer side of the group; the ownership
                                // check in the callback then decides whether checkAccount runs.
                                getWlInfoByGroupIdSide(groupId, "2");
                            }
                        }
                    }
                }
                break;
            case R.id.order_more_pair:
                if (chatSOrderBean != null) {
                    PairSaleGoodsActivity.start(mContext, saleOrderId);
                }
                break;
            case R.id.transfer_quick_order_tv:
                if (nogoodsps.equals("0")) {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "未启⽤⽆品采销，只能转采购订单");
                    knowHintDialog.show();
                } else {
                    if (chatSOrderBean == null) {
                        return;
                    }
                    if (if_type.equals("1")) {
                        toast("已转为我的快采订单");
                    } else {
                        // An own record with fast_type "1" opens the existing quick-purchase
                        // order. Otherwise the user confirms, and ChatSaleToFastActivity performs
                        // the conversion.
                        if (chatSOrderBean.getFast_owner_id().equals(owner_id) && chatSOrderBean.getFast_type().equals("1")) {
                            NoGoodsBuyDetailActivity.start(mContext, chatSOrderBean.getFast_id(), "1", groupId);
                        } else {
                            HintDialog hintDialog = new HintDialog(mContext, "转快采订单", "", "取消", "确定");
                            hintDialog.show();
                            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    hintDialog.dismiss();
                                    ChatSaleToFastActivity.start(mContext, saleOrderId, groupId);
                                }
                            });
                        }
                    }
                }
                break;
            case R.id.look_order_tv:
                // For a converted order, out_order_type "1" opens the purchase order detail, and
                // any other type opens the quick-purchase detail, both by out_order_id.
                // Unconverted orders open only an own quick record with fast_type "1".
                if (if_type.equals("1")) {
                    String outOrderType = chatSOrderBean.getOut_order_type();
                    String outOrderId = chatSOrderBean.getOut_order_id();
                    if (outOrderType.equals("1")) {
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("id", outOrderId);
                        intent.putExtra("order_type", 1);
                        startActivity(intent);
                    } else {
                        NoGoodsBuyDetailActivity.start(mContext, outOrderId, "1", groupId);
                    }

                } else {
                    if (chatSOrderBean.getFast_owner_id().equals(owner_id) && chatSOrderBean.getFast_type().equals("1")) {
                        NoGoodsBuyDetailActivity.start(mContext, chatSOrderBean.getFast_id(), "1", groupId);
                    }
                }
                break;
        }
    }

    /**
     * 判断该订单是否绑定
     */
    private void getWlInfoByGroupIdSide(String groupid, String type) {
        // The buyer may proceed when the order's buyerId is "0" or equals the bid returned for
        // this group. Example: buyerId "0" always proceeds, while buyerId "12" with bid "15" shows
        // the not-your-order toast. TextUtils.equals treats two nulls as equal and one null as
        // unequal.
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupid);
        map.put("type", type);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getWlInfoByGroupId", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestId, String response) {
                FriendInfoBean friendInfoBean = JsonDataUtil.stringToObject(response, FriendInfoBean.class);
                String bid = friendInfoBean.getBid();
                friendInfoBean.getSid();
                if (TextUtils.equals(buyerId, "0") || TextUtils.equals(buyerId, bid)) {
                    checkAccount();
                } else {
                    NToast.shortToast(mContext, "当前订单不是您的订单，无法转换为您的往来单据！");
                }
            }

            @Override
            public void onError(int requestId, String message) {
                NToast.shortToast(mContext, message);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9997 && resultCode == 9998) {
            selectSiteId = data.getStringExtra("selectSiteId");
            selectSiteName = data.getStringExtra("selectSiteName");
            transformOrder();
        }
    }

    private void unbindSupplier() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("notes", etCarNo.getText().toString().trim());
        map.put("saleid", sShortId);
        map.put("order_type", "2");
        LogUtils.d("--", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/updateOrderMotes", map, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("--", "---response:" + data);
                try {
                    Response response = JsonUtils.fromJson(data, Response.class);
                    if (response != null) {
                        if ("200".equals(response.getHead().getCode())) {
                            NToast.shortToast(mContext, "修改成功");
                        } else {
                            NToast.shortToast(mContext, response.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(mContext, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", "onFailure: " + msg);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshChatSale refreshChatSale) {
        if (refreshChatSale.getType() == 1) {
            loadOrderDetail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
