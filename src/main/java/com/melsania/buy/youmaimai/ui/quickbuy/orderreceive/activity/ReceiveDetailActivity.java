/*
 * Shows one received purchase order and lets the seller accept, reject, edit and convert it into
 * their own sales order. Every view is filled by loadData, which stores the server response in
 * receiveDetailBean; the buttons, dialogs and edits read that snapshot and call loadData again
 * after each change that succeeds. Conversion runs as a chain of requests: checkAccount, then
 * optionally getWlTypes and loadMyDep, then loadSiteList, then transformToSaleOrder. Whenever a
 * step finds more than one choice it opens a picker, and the chain resumes from an EventBus event
 * or from onActivityResult. The ERP/platform permission flag is fetched in parallel with the order
 * and gates the order actions.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.ReceiveTypeEvent;
import com.melsania.buy.youmaimai.model.event.RefreshReceiveOrder;
import com.melsania.buy.youmaimai.model.javabean.CheckAccountBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;
import com.melsania.buy.youmaimai.ui.order.bean.TransformSaleResult;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.BindCustomActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.ReceiveDetailBean;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.adapter.ReceiveDetailAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.ChangeCmWeightDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChangeWeightNumDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintNoShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.RejectionOrderDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lifecycle order comes from BaseActivity: initView supplies the layout, initListener wires views
 * and registers on EventBus, and initData starts the network loads. Network callbacks and EventBus
 * handlers all write to the same mutable fields, so the last response to arrive decides the state.
 */
public class ReceiveDetailActivity extends BaseActivity {
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.customer_name_tv)
    TextView customerNameTv;
    @BindView(R.id.order_date_tv)
    TextView orderDateTv;
    @BindView(R.id.order_count_tv)
    TextView orderCountTv;
    @BindView(R.id.order_price_tv)
    TextView orderPriceTv;
    @BindView(R.id.order_realcount_tv)
    TextView orderRealCountTv;
    @BindView(R.id.order_realprice_tv)
    TextView orderRealPriceTv;
    @BindView(R.id.order_addr_tv)
    TextView orderAddrTv;
    @BindView(R.id.goodsRecycler)
    RecyclerView goodsRecycler;
    @BindView(R.id.order_confirm_ll)
    LinearLayout confirmLayout;
    @BindView(R.id.order_received_ll)
    LinearLayout receivedLayout;
    @BindView(R.id.order_rejective_ll)
    LinearLayout rejectiveLayout;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView scrollView;
    @BindView(R.id.ll_goods_title)
    LinearLayout goodsTitleLayout;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.judan_img)
    ImageView judanImg;
    @BindView(R.id.ll_change_hint)
    LinearLayout llChangeHint;
    @BindView(R.id.transfer_order_btn)
    TextView transferOrderBtn;
    @BindView(R.id.rl_sf)
    RelativeLayout rl_sf;

    @BindView(R.id.et_remark)
    TextView et_remark;

    @BindView(R.id.zeng_tv)
    TextView zeng_tv;

    @BindView(R.id.coupon_rl)
    RelativeLayout coupon_rl;

    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;

    @BindView(R.id.coupon_info_tv)
    TextView coupon_info_tv;


    /**
     * Built once with an empty list; loadData replaces its data on each refresh. The seek bar
     * scroll logic reads the adapter's current view holders.
     */
    private ReceiveDetailAdapter receiveDetailAdapter;
    /**
     * Order id sent by every order request. It starts from the launch extra and is replaced by the
     * server's shortid after each load.
     */
    private String shortId = "";
    /**
     * friendId and friendName start from the launch extras and are overwritten from the loaded
     * order. They are passed to BindCustomActivity when the customer has no contacts account.
     */
    private String friendId = "";
    private String friendName = "";
    /**
     * Site chosen for conversion. It is empty when the server lists no sites, set automatically
     * when exactly one exists, otherwise filled from the picker result.
     */
    private String selectSiteId = "";
    private String selectSiteName = "";
    /**
     * Null until the first successful load. Click handlers test for that before reading it.
     */
    private ReceiveDetailBean receiveDetailBean;
    /**
     * Department/type id sent with the site list and conversion requests. It is filled from the
     * single result of a lookup, from a ReceiveTypeEvent, or left empty.
     */
    private String selectTypeId = "";
    /**
     * "1" means the order has already become the user's own sales order: price and quantity edits
     * are ignored and the transfer button opens the sales order instead.
     */
    private String ifMySaleType = "";
    /**
     * Set asynchronously by checkErpAndPlatPower. The values "0" and "3" send every order action
     * to the activation dialog; while the request is pending it stays empty and matches neither.
     */
    private String photo_status = "";

    /**
     * Bundle keys shared by start() and initListener, so the sender and the reader cannot drift
     * apart.
     */
    public static final String SHORT_ID = "shortId";
    public static final String FRIEND_ID = "friendId";
    public static final String FRIEND_NAME = "friendName";

    /**
     * Launches this screen from any Context. The three strings travel in a Bundle under the key
     * constants and are read back with an empty-string default.
     */
    public static void start(Context from, String shortId, String friendId, String friendName) {
        Intent intent = new Intent(from, ReceiveDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(SHORT_ID, shortId);
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(FRIEND_NAME, friendName);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_receive_detail;
    }

    @Override
    protected void initListener() {
        // Registration must match the unregister in onDestroy; both onMessageEvent handlers depend
        // on it.
        EventBus.getDefault().register(this);
        shortId = getStringExtras(SHORT_ID, "");
        friendId = getStringExtras(FRIEND_ID, "");
        friendName = getStringExtras(FRIEND_NAME, "");
        // This initial label is only a default: loadData rewrites it when the order is in confirm
        // state "1".
        if (PermissionUtil.isPlatformMerchant()) {
            transferOrderBtn.setText("转为销售订单");
        } else {
            transferOrderBtn.setText("转单");
        }

        // The goods list keeps a 1dp divider. Each row contains a horizontal scroll view that
        // initScroll moves in step with the header.
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsRecycler.addItemDecoration(
                new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        receiveDetailAdapter = new ReceiveDetailAdapter(new ArrayList<ReceiveDetailBean.GoodsBean>());
        goodsRecycler.setAdapter(receiveDetailAdapter);
        receiveDetailAdapter.setItemListener(new ReceiveDetailAdapter.ItemListener() {
            @Override
            public void changePrice(int position) {
                final ReceiveDetailBean.GoodsBean item = receiveDetailAdapter.getItem(position);
                // Orders already converted to sales orders are read-only, so the tap is dropped
                // before any dialog opens.
                if (ifMySaleType.equals("1")) return;
                // The dialog is prefilled with the item's current price. On submit the raw text is
                // sent unchanged and the list reloads from the server.
                final ChangeCmWeightDialog changeCmWeightDialog = new ChangeCmWeightDialog(mContext, "元", item.getPrice(), "修改单价");
                changeCmWeightDialog.show();
                changeCmWeightDialog.setDialogListener(new ChangeCmWeightDialog.DialogListener() {
                    @Override
                    public void clickSubmit(String price) {
                        changeCmWeightDialog.dismiss();
                        changeGoodsPrice(price, item.getGoods_id());
                    }
                });
            }

            // Left empty: the adapter can call it, but this screen does nothing on that callback.
            @Override
            public void changeActNum(int position) {

            }

            @Override
            public void changeGoodsNum(int position) {
                final ReceiveDetailBean.GoodsBean item = receiveDetailAdapter.getItem(position);
                // Same read-only rule as for price changes.
                if (ifMySaleType.equals("1")) return;
                // Items with ifcm "2" take two values, a main quantity and a pack count; every
                // other item edits the quantity alone and sends "0" as the pack count.
                if (item.getIfcm().equals("2")) {
                    String packBigUnit = "";
                    // Unit label for the second field: when the pack unit equals the small unit,
                    // the small unit name is shown, otherwise the big unit name. For example,
                    // pack_unit "2" with pack_small_unit "2" shows the small unit name.
                    if (item.getPack_unit().equals(item.getPack_small_unit())) {
                        packBigUnit = item.getPack_small_unit_name();
                    } else {
                        packBigUnit = item.getPack_big_unit_name();
                    }
                    final ChangeWeightNumDialog changeWeightNumDialog = new ChangeWeightNumDialog(mContext, item.getGoods_num(), item.getSmall_unit(), item.getPack_act_num(), packBigUnit);
                    changeWeightNumDialog.show();
                    changeWeightNumDialog.setDialogListener(new ChangeWeightNumDialog.DialogListener() {

                        @Override
                        public void clickSubmit(String editText1, String editText2) {
                            changeWeightNumDialog.dismiss();
                            // editText1 becomes goods_num and editText2 becomes pack_goods_num.
                            // The goods id serves as order_goods_id.
                            changeFastGoodsNum(editText1, item.getGoods_id(), editText2);
                        }
                    });
                } else {
                    final ChangeCmWeightDialog changeCmWeightDialog = new ChangeCmWeightDialog(mContext, item.getUnit(), item.getGoods_num(), "输入商品数量");
                    changeCmWeightDialog.show();
                    changeCmWeightDialog.setDialogListener(new ChangeCmWeightDialog.DialogListener() {
                        @Override
                        public void clickSubmit(String price) {
                            changeCmWeightDialog.dismiss();
                            changeFastGoodsNum(price, item.getGoods_id(), "0");
                        }
                    });
                }
            }
        });

        // The title's right image acts as a reject button. loadData shows it only in confirm state
        // "1" for orders not yet converted.
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                if (v.getId() == R.id.title_right_img) {
                    final RejectionOrderDialog rejectionOrderDialog = new RejectionOrderDialog(mContext);
                    rejectionOrderDialog.show();
                    rejectionOrderDialog.setDialogListener(new RejectionOrderDialog.DialogListener() {

                        @Override
                        public void submit(String text) {
                            rejectionOrderDialog.dismiss();
                            // Type "2" means reject. The dialog text is sent as the rejection
                            // remark, with an empty branch id.
                            takeOrder("2", text, "");
                        }
                    });
                }
            }
        });
        // The horizontal sync has to be wired once, before any rows exist, because it walks
        // whatever holders the adapter has at each progress change.
        initScroll();
    }

    /**
     * Posts a new quantity for one order line. Success shows a toast and reloads so the totals are
     * recomputed by the server; on error only the message is shown and the list keeps its old
     * values.
     */
    private void changeFastGoodsNum(String goodsNum, String orderGoodsId, String packGoodsNum) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_num", goodsNum);
        map.put("order_goods_id", orderGoodsId);
        map.put("pack_goods_num", packGoodsNum);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateFastGoodsNum", map, new ResultCallBack() {
            @Override
            public void onSuccess(int reqCode, String resultJson) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int reqCode, String errMsg) {
                toast(errMsg);
            }

            @Override
            public void onFail(String errMsg) {
            }
        });
    }

    private void changeGoodsActNumber(String number, String shop_goods_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("number", number);
        map.put("shop_goods_id", shop_goods_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateGoodsNum", map, new ResultCallBack() {
            @Override
            public void onSuccess(int reqCode, String resultJson) {
                loadData();
            }

            @Override
            public void onError(int reqCode, String errMsg) {
                toast(errMsg);
                loadData();
            }

            @Override
            public void onFail(String errMsg) {
            }
        });
    }

    /**
     * The permission check and the order load run concurrently. Only the order load's callbacks
     * hide the progress indicator, on success, error and failure alike.
     */
    @Override
    protected void initData() {
        showProgress(true);
        checkErpAndPlatPower();
        loadData();
    }

    /**
     * Fetches the order with roleType "0" and rebuilds the whole screen from the response. It is
     * the single refresh path after accept, reject, edits, conversion and RefreshReceiveOrder type
     * 2.
     */
    final void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", shortId);
        map.put("roleType", "0");
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getShopOrderInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int reqCode, String resultJson) {
                showProgress(false);
                // The parsed bean becomes the snapshot that the click handlers and checkAccount
                // read, so it is stored before any view is touched.
                receiveDetailBean = JsonDataUtil.stringToObject(resultJson, ReceiveDetailBean.class);
                friendId = receiveDetailBean.getFriend_relation_id();
                friendName = receiveDetailBean.getPerson();
                shortId = receiveDetailBean.getShortid();
                orderNoTv.setText(receiveDetailBean.getShortid());
                customerNameTv.setText(receiveDetailBean.getPerson());
                orderDateTv.setText(receiveDetailBean.getList_time());
                // The ordered count is built by joining the original piece count, the piece suffix
                // and the bulk count.
                orderCountTv.setText(receiveDetailBean.getList_old_goods_num() + "件" + receiveDetailBean.getBulk_goods_num());
                orderPriceTv.setText(receiveDetailBean.getTotalprice());

                // The original count is compared with the current count to decide whether the
                // actual-count row is shown. For example, "10" and "10.0" parse to equal doubles
                // and hide it, while "10" and "8" show it.
                String baseCount = receiveDetailBean.getList_old_goods_num();

                orderRealCountTv.setText(receiveDetailBean.getList_goods_num() + "件");
                if (Double.parseDouble(baseCount) == Double.parseDouble(receiveDetailBean.getList_goods_num())) {
                    rl_sf.setVisibility(View.GONE);
                } else {
                    rl_sf.setVisibility(View.VISIBLE);
                }

                et_remark.setText(receiveDetailBean.getMark());

                orderRealPriceTv.setText(receiveDetailBean.getAct_price());
                orderAddrTv.setText(receiveDetailBean.getAddr());
                ifMySaleType = receiveDetailBean.getIfMySaleType();
                // Flag that becomes 1 as soon as any line has an activity_buy_gift other than "0"
                // or empty. It drives the gift label and is passed to the adapter.
                int hasGift = 0;
                for (ReceiveDetailBean.GoodsBean shopGood : receiveDetailBean.getGoods()) {
                    if (shopGood.getActivity_buy_gift().equals("0") || shopGood.getActivity_buy_gift().isEmpty()) {
                    } else {
                        hasGift = 1;
                    }
                }

                if (hasGift == 0) {
                    zeng_tv.setVisibility(View.GONE);
                } else {
                    zeng_tv.setVisibility(View.VISIBLE);
                }

                // The new data is given to the adapter before the sale type and the gift flag,
                // which are set right after it.
                receiveDetailAdapter.setNewData(receiveDetailBean.getGoods());
                receiveDetailAdapter.setIfMySaleType(ifMySaleType);
                receiveDetailAdapter.setHasGift(hasGift);
                // Confirm state drives the bottom bar: "0" shows the confirm bar, "1" the received
                // bar, "2" the rejected bar with the reject stamp. Any other value leaves the
                // views as they were.
                String sell_order_confirm = receiveDetailBean.getSell_order_confirm();
                if (sell_order_confirm.equals("0")) {
                    rejectiveLayout.setVisibility(View.GONE);
                    receivedLayout.setVisibility(View.GONE);
                    confirmLayout.setVisibility(View.VISIBLE);
                    judanImg.setVisibility(View.GONE);
                    appTitle.setRightImgVisible(false);
                } else if (sell_order_confirm.equals("1")) {
                    confirmLayout.setVisibility(View.GONE);
                    rejectiveLayout.setVisibility(View.GONE);
                    receivedLayout.setVisibility(View.VISIBLE);
                    judanImg.setVisibility(View.GONE);
                    // For a received order, sale type "1" turns the transfer button into "view
                    // sales order" and hides reject. Otherwise the change hint shows and the title
                    // gains the reject image.
                    if (ifMySaleType.equals("1")) {
                        llChangeHint.setVisibility(View.GONE);
                        transferOrderBtn.setText("查看销售订单");
                        appTitle.setRightImgVisible(false);
                    } else {
                        llChangeHint.setVisibility(View.VISIBLE);
                        transferOrderBtn.setText("转为销售订单");
                        appTitle.setRightImgRes(R.mipmap.ic_judan);
                        appTitle.setRightImgVisible(true);
                    }
                } else if (sell_order_confirm.equals("2")) {
                    confirmLayout.setVisibility(View.GONE);
                    receivedLayout.setVisibility(View.GONE);
                    rejectiveLayout.setVisibility(View.VISIBLE);
                    judanImg.setVisibility(View.VISIBLE);
                    appTitle.setRightImgVisible(false);
                }


                // Owner coupon id "0" means no coupon. Any other id shows the coupon row with its
                // goods name and a rule sentence.
                if (receiveDetailBean.getOwner_coupon_id().equals("0")) {
                    coupon_rl.setVisibility(View.GONE);
                } else {
                    coupon_rl.setVisibility(View.VISIBLE);
                    goods_name_tv.setText(receiveDetailBean.getCoupon_goods_name());
                    // The rule reads as threshold amount plus unit, then gift amount plus unit,
                    // joined by fixed characters. Both amounts are coloured red further down.
                    String s = "满" + receiveDetailBean.getActivity_buy_sum() + receiveDetailBean.getGoods_unit_name() +
                            "送" + receiveDetailBean.getActivity_buy_gift() + receiveDetailBean.getGoods_unit_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(s);
                    // Span offsets come from the two marker characters. For example, with buy sum
                    // "10", gift "2" and a one-character unit, the string has length 7: i1 is 0
                    // and a is 2, so red covers indexes 1 to 3; i2 is 4 and b is 1, so red covers
                    // indexes 5 to 6.
                    int i1 = s.indexOf("满");
                    int i2 = s.indexOf("送");
                    int a = receiveDetailBean.getActivity_buy_sum().length();
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
                    builder.setSpan(redSpan, i1 + 1, i1 + 1 + a, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    int b = receiveDetailBean.getActivity_buy_gift().length();
                    ForegroundColorSpan redSpan1 = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
                    builder.setSpan(redSpan1, i2 + 1, i2 + 1 + b, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    coupon_info_tv.setText(builder);
                }

            }

            // Errors and failures only hide the progress indicator and leave the previous contents
            // on screen.
            @Override
            public void onError(int reqCode, String errMsg) {
                showProgress(false);
            }

            @Override
            public void onFail(String errMsg) {
                showProgress(false);
            }
        });
    }

    /**
     * A single seek bar drives both the header row and every visible item row. Finger scrolling is
     * turned off, so the two always move by the same offset.
     */
    private void initScroll() {
        //监听滑动条的变化, 动态将标题头部移到需要滑动的距离(头部移动要和子项的移动的滑动距离匹配)
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // UNSPECIFIED measure specs let the header report its full natural width, even
                // when that is wider than the screen.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w, h);
                int headWidth = goodsTitleLayout.getMeasuredWidth();
                goodsTitleLayout.measure(w, h);
                int barLen = mSeekBar.getMeasuredWidth();
                // The left margin moves the header by a progress fraction of the bar width minus
                // the same fraction of the header width. For example, progress 50 of 100, bar
                // 600px and header 1000px give 300 - 500 = -200, so the header shifts left 200px.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) goodsTitleLayout.getLayoutParams();
                //计算头部左边距
                lp.leftMargin = (int) ((progress / (double) mSeekBar.getMax() * barLen) - ((headWidth * (double) progress) / mSeekBar.getMax()));
                // Rows are scrolled to the negated margin: in the -200 example each row's scroll
                // view moves to x = 200, matching the header.
                goodsTitleLayout.setLayoutParams(lp);     //重新设置并刷新
                //得到当前子项的holder列表
                List<BaseViewHolder> holderList = receiveDetailAdapter.getmViewHolderList();
                // Only holders the adapter has recorded are moved. Rows bound later are not
                // adjusted by this pass.
                if (holderList != null) {
                    int len = holderList.size();
                    for (int i = 0; i < len; i++) {   //遍历子项的滚动视图
                        //重新设置水平滚动视图的横坐标, 与头部滑动的横坐标匹配, 速度一致
                        holderList.get(i).getView(R.id.hor_item_scrollview).scrollTo(-lp.leftMargin, 0);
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
        //设置自定义的CustomHorizontalScrollView, 禁用触摸水平滑动, 只是由seekbar进行滚动(头部与子项一致)
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every touch, which stops the outer scroll view from
                // scrolling by finger.
                return true;
            }
        });
    }

    /**
     * One handler for the five order buttons. All except share first check photo_status, and "0"
     * or "3" opens the activation prompt instead of the action.
     */
    @OnClick({R.id.take_order_btn, R.id.order_rejective_ll, R.id.rejection_order_btn,
            R.id.share_wechat_btn, R.id.transfer_order_btn})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.transfer_order_btn:
                if ("0".equals(photo_status) || "3".equals(photo_status)) {
                    goPowerDialog();
                } else {
                    // If the order has not loaded yet, the tap just triggers another load; the
                    // user has to tap again.
                    if (receiveDetailBean == null) {
                        loadData();
                    } else if (receiveDetailBean.getIfMySaleType().equals("1")) {
                        String sale_id = receiveDetailBean.getSale_id();
                        if (receiveDetailBean.getSale_sdel().equals("2")) {
                            toast("该订单已彻底删除，无法查看");
                        } else if (receiveDetailBean.getSale_sdel().equals("1") || receiveDetailBean.getSale_sinvalid().equals("1")) {
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("id", sale_id);
                            intent.putExtra("order_type", 0);
                            intent.putExtra("isdelete", 2);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("id", sale_id);
                            intent.putExtra("order_type", 0);
                            startActivity(intent);
                        }
                    } else {
                        // Orders not yet converted start the conversion chain at the contacts
                        // account check.
                        checkAccount();
                    }
                }
                break;
            case R.id.take_order_btn:
                if ("0".equals(photo_status) || "3".equals(photo_status)) {
                    goPowerDialog();
                } else {
                    // Accept waits for a confirmation dialog, and only the right-hand button calls
                    // takeOrder with type "1".
                    final HintDialog takeHintDialog = new HintDialog(mContext, "确认接单吗?", "", "取消", "确认");
                    takeHintDialog.show();
                    takeHintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            takeHintDialog.dismiss();
                            takeOrder("1", "", "");
                        }
                    });
                }
                break;
            // Tapping the rejected bar undoes the rejection by accepting the order, using the same
            // type "1" request as a normal accept.
            case R.id.order_rejective_ll:
                if ("0".equals(photo_status) || "3".equals(photo_status)) {
                    goPowerDialog();
                } else {
                    final HintDialog rejectHintDialog = new HintDialog(mContext, "确认撤销拒单并变更为接单吗?", "", "取消", "确认");
                    rejectHintDialog.show();
                    rejectHintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            rejectHintDialog.dismiss();
                            takeOrder("1", "", "");
                        }
                    });
                }
                break;
            // Same reject flow as the title image: the dialog's text becomes the remark sent with
            // type "2".
            case R.id.rejection_order_btn:
                if ("0".equals(photo_status) || "3".equals(photo_status)) {
                    goPowerDialog();
                } else {
                    final RejectionOrderDialog rejectionOrderDialog = new RejectionOrderDialog(mContext);
                    rejectionOrderDialog.show();
                    rejectionOrderDialog.setDialogListener(new RejectionOrderDialog.DialogListener() {
                        @Override
                        public void submit(String text) {
                            rejectionOrderDialog.dismiss();
                            takeOrder("2", text, "");
                        }
                    });
                }
                break;
            case R.id.share_wechat_btn:
                // Sharing needs only the order id. It skips the permission gate and works before
                // the order loads.
                ReceiveOrderShareActivity.start(mContext, shortId);
                break;
        }
    }

    /**
     * 接单(type为1)或拒单(type为2)
     */
    private void takeOrder(final String type, String mark, String branch_id) {
        // Every shown call passes an empty branch_id. mark carries the rejection reason and is
        // empty for accept.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("order_id", shortId);
        map.put("mark", mark);
        map.put("branch_id", branch_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/takeOrder", map, new ResultCallBack() {
            @Override
            public void onSuccess(int reqCode, String resultJson) {
                // Type 1 tells other listeners to refresh. This activity's own subscriber reacts
                // only to type 2, so reloading here is done explicitly further down.
                EventBus.getDefault().post(new RefreshReceiveOrder(1));
                // After an accept, a dialog offers to go straight to conversion; its right button
                // label depends on whether the user is a platform merchant.
                if (type.equals("1")) {
                    String rightText = "";
                    if (PermissionUtil.isPlatformMerchant()) {
                        rightText = "立即转单";
                    } else {
                        rightText = "立即转销售订单";
                    }
                    final HintDialog hintDialog = new HintDialog(mContext, "接单成功", "", "稍后再说", rightText);
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            // The right button reads receiveDetailBean as it stands when clicked.
                            // Sale type "1" opens the existing sales order, otherwise checkAccount
                            // starts conversion.
                            if (receiveDetailBean.getIfMySaleType().equals("1")) {
                                String sale_id = receiveDetailBean.getSale_id();
                                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                                intent.putExtra("id", sale_id);
                                intent.putExtra("order_type", 0);
                                startActivity(intent);
                            } else {
                                checkAccount();
                            }
                        }
                    });
                } else {
                    toast("拒单成功");
                }
                // The reload runs right away, so the screen updates beneath the success dialog.
                showProgress(true);
                loadData();
            }

            // Accept or reject errors are silent here: nothing is shown and no reload happens.
            @Override
            public void onError(int reqCode, String errMsg) {
            }

            @Override
            public void onFail(String errMsg) {
            }
        });
    }

    /**
     * Sends an empty body. It updates photo_status only when the response head code is "200"; any
     * other code leaves it empty.
     */
    private void checkErpAndPlatPower() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/checkErpAndPlatPower", map, new ResponseCallback<ResultData<CheckErpAndPlatPowerBean>>(mContext) {

            @Override
            public void ok(ResultData<CheckErpAndPlatPowerBean> mData) throws Exception {
                if (mData.getHead().getCode().equals("200")) {
                    photo_status = mData.getData().getPhoto_status();
                }
            }
        });
    }

    /**
     * 前往权限的弹框
     */
    private void goPowerDialog() {
        // Offers to open the payment activation screen. Platform merchants go to
        // PlatformPaymentActivity and everyone else to GnPaymentActivity.
        HintDialog dialog = new HintDialog(mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
        dialog.show();
        dialog.setOnDialogClick(() -> {
            dialog.dismiss();
            if (PermissionUtil.isPlatformMerchant()) {
                startActivity(new Intent(mContext, PlatformPaymentActivity.class));
            } else {
                startActivity(new Intent(mContext, GnPaymentActivity.class));
            }
        });
    }


    /**
     * Resumes conversion after a department has been picked. Only page type 1, the type both
     * picker launches here use, is handled, and the event's branch id becomes selectTypeId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceiveTypeEvent event) {
        if (event.getPageType() == 1) {
            selectTypeId = event.getBranchId();
            loadSiteList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshReceiveOrder event) {
        // Type 2 is the only refresh request acted on here. Type 1, which this screen posts
        // itself, is ignored.
        if (event.getType() == 2) {
            loadData();
        }
    }

    /**
     * First step of conversion. It looks up the contacts account between the order's seller and
     * buyer with type "0"; the next step depends on the stored "isOpenCustomer" preference.
     */
    private void checkAccount() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("seller_id", receiveDetailBean.getSeller_id());
        map.put("buyer_id", receiveDetailBean.getBuyer_id());
        map.put("type", "0");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getContactsInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int reqCode, String resultJson) {
                CheckAccountBean accountBean = JsonDataUtil.stringToObject(resultJson, CheckAccountBean.class);
                // When the preference equals "1", the department is resolved from the account's wl
                // id first; otherwise conversion goes straight to site selection with the current
                // selectTypeId.
                if (SpUtil.getString(mContext, "isOpenCustomer").equals("1")) {
                    getWlTypes(accountBean.getWl_id());
                } else {
                    loadSiteList();
                }
            }

            // Any error from the lookup is treated as the customer lacking an account in this
            // system, and the user is offered to create or bind one.
            @Override
            public void onError(int reqCode, String errMsg) {
                HintDialog hintDialog = new HintDialog(mContext, "单据内客户未在您的系统开户，需要先创建或绑定往来账户。", "", "取消", "确认");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // The friend id and name come from the last successful load, not only from
                        // the launch extras.
                        BindCustomActivity.start(mContext, friendId, friendName);
                    }
                });
            }

            @Override
            public void onFail(String errMsg) {
            }
        });
    }

    /**
     * Resolves the department for a contacts account: none falls back to the user's own
     * departments, one is picked automatically, and several open the picker with the wl id.
     */
    private void getWlTypes(String wl_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("id", wl_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getDepartmentListByWl", map, new ResultCallBack() {
            @Override
            public void onSuccess(int reqCode, String resultJson) {
                List<UserDepartmentBean.DatasBean> typeList = JsonDataUtil.stringToObject(resultJson, UserDepartmentBean.class).getDatas();
                // A list that is empty but parses is handled like "no departments" rather than as
                // an error.
                if (typeList.size() == 0) {
                    loadMyDep();
                } else if (typeList.size() == 1) {
                    selectTypeId = typeList.get(0).getId();
                    loadSiteList();
                } else {
                    PickerMyDepActivity.start(mContext, wl_id, 1);
                }
            }

            @Override
            public void onError(int reqCode, String errMsg) {
            }

            @Override
            public void onFail(String errMsg) {
            }
        });
    }

    /**
     * Fallback department lookup across the user's own departments, with nofriends "1". It uses
     * the same none, one or many rule as getWlTypes.
     */
    private void loadMyDep() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "0");
        map.put("nofriends", "1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int reqCode, String resultJson) {
                List<UserClassifyBean.DatasBean> datasBeanList = JsonDataUtil.stringToObject(resultJson, UserClassifyBean.class).getDatas();
                // With no departments, conversion continues with an empty type id instead of
                // stopping.
                if (datasBeanList.size() == 0) {
                    selectTypeId = "";
                    loadSiteList();
                } else if (datasBeanList.size() == 1) {
                    selectTypeId = datasBeanList.get(0).getId();
                    loadSiteList();
                } else {
                    // Several departments: the picker opens with an empty wl id, and the chain
                    // continues in the ReceiveTypeEvent handler.
                    PickerMyDepActivity.start(mContext, "", 1);
                }
            }

            @Override
            public void onError(int reqCode, String errMsg) {
            }

            @Override
            public void onFail(String errMsg) {
            }
        });
    }

    /**
     * Lists sites for the chosen department with type "2". An empty list clears the site id, a
     * single site is chosen automatically, and several open PickerSiteActivity.
     */
    private void loadSiteList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("type_id", selectTypeId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSiteList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int reqCode, String resultJson) {
                List<SiteBean.DatasBean> siteBeans = JsonDataUtil.stringToObject(resultJson, SiteBean.class).getDatas();
                if (siteBeans.size() == 0) {
                    selectSiteId = "";
                    transformToSaleOrder();
                } else if (siteBeans.size() == 1) {
                    selectSiteId = siteBeans.get(0).getId();
                    selectSiteName = siteBeans.get(0).getSite_name();
                    transformToSaleOrder();
                } else {
                    // Conversion pauses here and resumes in onActivityResult once a site is
                    // returned.
                    PickerSiteActivity.start(mContext, selectTypeId);
                }
            }

            @Override
            public void onError(int reqCode, String errMsg) {
                toast(errMsg);
            }

            @Override
            public void onFail(String errMsg) {
            }
        });
    }

    /**
     * Final step: it converts this order using shortId, selectSiteId and selectTypeId as they
     * stand, so the earlier steps must have set them first.
     */
    private void transformToSaleOrder() {
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("list_id", shortId);
        map.put("site_id", selectSiteId);
        map.put("type_id", selectTypeId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/shopOrderToSaleOrder", map, new ResultCallBack() {
            @Override
            public void onSuccess(int reqCode, String resultJson) {
                showProgress(false);
                // Type 1 tells other screens the list changed, and the reload marks this order as
                // converted.
                EventBus.getDefault().post(new RefreshReceiveOrder(1));
                loadData();
                TransformSaleResult result = JsonDataUtil.stringToObject(resultJson, TransformSaleResult.class);
                // Platform merchants see an informational dialog that can be suppressed via the
                // "is_show_receive_order" preference, read with default true. Other users are
                // offered to open the new sales order.
                if (PermissionUtil.isPlatformMerchant()) {
                    if (SpUtil.getBoolean(mContext, "is_show_receive_order", true)) {
                        HintNoShowDialog dialog = new HintNoShowDialog(mContext, "系统已转销售订单，用于平台给客户记账。\n系统已转采购订单，加盟商将会收到订单。", "", "以后不再显示", "知道了");
                        dialog.show();
                        dialog.setOnDialogClick(noLongerShow -> {
                            dialog.dismiss();
                            // The dialog's checkbox value is written back to the same preference
                            // key the check above reads.
                            SpUtil.putBoolean(mContext, "is_show_receive_order", noLongerShow);
                            loadData();
                        });
                    } else {
                        loadData();
                    }
                } else {
                    // Both buttons close this screen. "Go view" first opens the new sales order,
                    // using the sale id from the conversion response.
                    final HintDialog dialog = new HintDialog(mContext, "已成功转换为我的销售订单", "", "返回", "去查看");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("id", result.getSale_id());
                            intent.putExtra("order_type", 0);
                            startActivity(intent);
                            finish();
                        }
                    });
                    dialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                        @Override
                        public void clickLeft() {
                            finish();
                        }
                    });
                }

            }

            @Override
            public void onError(int reqCode, String errMsg) {
                // Error and failure both hide the progress indicator and show the server's
                // message; the chain does not retry.
                showProgress(false);
                toast(errMsg);
            }

            @Override
            public void onFail(String errMsg) {
                showProgress(false);
                toast(errMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 9997 and result code 9998 is handled. Its site id and
        // name feed straight into the conversion request.
        if (requestCode == 9997 && resultCode == 9998) {
            selectSiteId = data.getStringExtra("selectSiteId");
            selectSiteName = data.getStringExtra("selectSiteName");
            transformToSaleOrder();
        }
    }

    /**
     * 修改商品单价
     *
     * @param price
     * @param shop_goods_id
     */
    private void changeGoodsPrice(String price, String shop_goods_id) {
        // Sends the new unit price for one goods line. The list reloads on success and on error
        // alike, so the shown price always comes back from the server.
        HashMap<String, Object> map = new HashMap<>();
        map.put("price", price);
        map.put("shop_goods_id", shop_goods_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updatePrice", map, new ResultCallBack() {
            @Override
            public void onSuccess(int reqCode, String resultJson) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int reqCode, String errMsg) {
                toast(errMsg);
                loadData();
            }

            @Override
            public void onFail(String errMsg) {
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initListener. Without it, the bus would keep delivering
        // events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
