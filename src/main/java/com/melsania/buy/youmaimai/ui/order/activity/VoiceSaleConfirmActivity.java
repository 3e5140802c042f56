/*
 * Shows a confirmation screen for a sale order whose goods arrive as a JSON extra, lets the user
 * pick an outbound warehouse per goods row, and submits the order. The start method packs the
 * customer, goods and site into extras. initListener reads them, fills the header, parses the rows
 * and clears each row's store. It then asks the server for default warehouses and computes the
 * totals once. A row's change-store action runs getWarehouse, then showWarehouse, then saveSite.
 * Submitting runs checkClass, then optionally showChangeClass, then addSaleOrder, sharing
 * customer_type_id, total_price and listTime along the way.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.adapter.CheckClassAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.BDSaleGoodsBean;
import com.melsania.buy.youmaimai.model.event.RefreshChatPur;
import com.melsania.buy.youmaimai.model.event.RefreshOrderList;
import com.melsania.buy.youmaimai.model.javabean.CheckClassBean;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseAdapter;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseBean;
import com.melsania.buy.youmaimai.ui.book.supplier.confirmsite.GoodsSiteBean;
import com.melsania.buy.youmaimai.ui.order.adapter.VoiceConfirmAdapter;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.TransGoodsData;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.TranstionInfoBean;
import com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushdetail.PushDetailBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself with ActivityTaskManager under its class name, so a successful order can close
 * it together with the other registered screens.
 */
public class VoiceSaleConfirmActivity extends BaseActivity {

    @BindView(R.id.customer_name_tv)
    TextView customer_name_tv;
    @BindView(R.id.site_name_tv)
    TextView site_name_tv;
    @BindView(R.id.order_date_tv)
    TextView order_date_tv;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.total_count_tv)
    TextView total_count_tv;
    @BindView(R.id.total_price_tv)
    TextView total_price_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /*左右滑动一起的父布局*/
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView scrollView;
    /*进度滑动条*/
    @BindView(R.id.sb_normal)
    SeekBar mSeekBar;
    /*拖动的布局*/
    @BindView(R.id.ll_goods_title)
    LinearLayout goodsTitleLayout;

    /**
     * Filled from the intent extras in initListener, with "" for any missing key; an empty siteId
     * makes changeGoodsStore skip the default-warehouse lookup.
     */
    private String bid, bName, goodsJson, siteId, siteName;
    /**
     * Set once in initListener, so the date shown in the header and the list_time sent with the
     * order come from the same instant.
     */
    private String listTime = "";
    private VoiceConfirmAdapter voiceConfirmAdapter;
    /**
     * Written by checkAllPrice with the same formatted string used in the total label, and stays
     * "0" until that runs.
     */
    private String total_price = "0";
    /**
     * Holds the popup most recently built by showWarehouse; both close buttons and a successful
     * saveSite dismiss whichever popup it currently points to.
     */
    private CommonPopupWindow warehousePop;
    /**
     * Starts at "0" and is overwritten by checkClass (first class) or by a tap in the class dialog
     * before addSaleOrder sends it.
     */
    private String customer_type_id = "0";

    /**
     * The extra keys here must match the ones read in initListener; the goods JSON must parse as a
     * list of BDSaleGoodsBean.
     */
    public static void start(Context context, String bid, String bName, String goodsJson, String siteId, String siteName) {
        Intent intent = new Intent(context, VoiceSaleConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bid", bid);
        bundle.putString("bName", bName);
        bundle.putString("goodsJson", goodsJson);
        bundle.putString("siteId", siteId);
        bundle.putString("siteName", siteName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_voice_sale_confirm;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Removed again in onDestroy; addSaleOrder's closeAllActivity relies on this registration
        // to close the screen after success.
        ActivityTaskManager.getInstance().putActivity("VoiceSaleConfirmActivity", this);
        bid = getStringExtras("bid", "");
        bName = getStringExtras("bName", "");
        goodsJson = getStringExtras("goodsJson", "");
        siteId = getStringExtras("siteId", "");
        siteName = getStringExtras("siteName", "");
        customer_name_tv.setText(bName);

        // Milliseconds are divided down to whole seconds before being turned into a string, e.g.
        // 5500 ms becomes "5".
        listTime = System.currentTimeMillis() / 1000 + "";
        String time = DateUtils.timeStamp2Date(listTime, "yyyy-MM-dd");

        order_date_tv.setText(time);
        site_name_tv.setText(siteName);

        // Every parsed row starts with no store and hasStore "0"; changeGoodsStore later fills in
        // only the rows the server recognises.
        List<BDSaleGoodsBean> bdSaleGoodsBeans = JsonDataUtil.stringToList(goodsJson, BDSaleGoodsBean.class);
        for (BDSaleGoodsBean item : bdSaleGoodsBeans) {
            item.setStoreId("");
            item.setStoreName("");
            item.setHasStore("0");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, DisplayUtil.dp2px(mContext, 1)));
        voiceConfirmAdapter = new VoiceConfirmAdapter(new ArrayList<>());
        recyclerView.setAdapter(voiceConfirmAdapter);
        voiceConfirmAdapter.setNewData(bdSaleGoodsBeans);
        // The lookup is asynchronous, so the totals below are computed from the local data without
        // waiting for it.
        changeGoodsStore();

        // This is the only call of the private checkAllPrice, so the row amounts and total_price
        // reflect the goods as parsed on entry.
        checkAllPrice();
        voiceConfirmAdapter.setItemListener(new VoiceConfirmAdapter.ItemListener() {
            @Override
            public void changeStore(int pos) {
                // The adapter position is captured here and reused through getWarehouse,
                // showWarehouse and saveSite, so it assumes the list does not change while the
                // popup is open.
                getWarehouse(pos);
            }
        });


        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                //获得ScollView的宽度
                int mScrollViewMeasuredWidth = 0;
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w, h);
                mScrollViewMeasuredWidth = goodsTitleLayout.getMeasuredWidth();
                //获得滑动条的宽度
                int mScrollBarMeasuredWidth = 0;
                int w1 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h1 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w1, h1);
                // The header is re-measured, but the value read is the seek bar's width from its
                // last measurement.
                mScrollBarMeasuredWidth = mSeekBar.getMeasuredWidth();

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) goodsTitleLayout.getLayoutParams();
                double progress = i;
                // The margin equals progress/max times (bar width minus header width). For
                // example, with max 100, progress 50, bar width 600 and header width 1000, it is
                // 0.5*600 - 0.5*1000 = -200, which shifts the header 200 px left.
                params.leftMargin = (int) (progress / mSeekBar.getMax() * mScrollBarMeasuredWidth - mScrollViewMeasuredWidth * progress / mSeekBar.getMax());
                goodsTitleLayout.setLayoutParams(params);

                // Each recorded row's inner scroll view is scrolled by the negated margin, so a
                // margin of -200 becomes scrollTo(200, 0) and the rows stay aligned with the
                // header.
                List<BaseViewHolder> holderList = voiceConfirmAdapter.getmViewHolderList();
                if (holderList != null) {
                    int size = holderList.size();
                    for (int j = 0; j < size; j++) {
                        BaseViewHolder holder = holderList.get(j);
                        View itemGoodsScoroll = holder.getView(R.id.hor_item_scrollview);
                        itemGoodsScoroll.scrollTo(-params.leftMargin, 0);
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


        // Returning true consumes every touch on the outer scroll view, so its horizontal position
        // can only be driven by the seek bar.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


    @OnClick({R.id.add_goods_tv, R.id.submit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Adding goods just finishes this screen, returning to the previous one.
            case R.id.add_goods_tv:
                finish();
                break;
            // Submission starts with the class check; the order itself is sent from checkClass or
            // from the class dialog.
            case R.id.submit_btn:
                checkClass();
                break;
        }
    }

    /**
     * 检查商品对应的仓库
     */
    private void changeGoodsStore() {
        // With no site, no lookup is made and every row keeps the empty store set in initListener.
        if (siteId.isEmpty()) {
            return;
        }
        List<BDSaleGoodsBean> data = voiceConfirmAdapter.getData();
        // Builds a comma-joined id list and drops the trailing comma, e.g. ids 11 and 12 give
        // "11,12," and then "11,12".
        StringBuilder stringBuilder = new StringBuilder();
        for (BDSaleGoodsBean item : data) {
            stringBuilder.append(item.getGoodsId());
            stringBuilder.append(",");
        }
        String goodsIds = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsIds);
        map.put("site_id", siteId);
        OkManager.getInstance().doPost(VoiceSaleConfirmActivity.this, "https://shop.example/api.php/goodsStorehouseVerify ", map, new ResponseCallback<ResultData<GoodsSiteBean>>(VoiceSaleConfirmActivity.this) {
            @Override
            public void ok(ResultData<GoodsSiteBean> response) throws Exception {
                // Matches rows to server entries by goods id; every row sharing a matched id gets
                // that store and hasStore "1", while unmatched rows keep their cleared store.
                if (response.getHead().getCode().equals("200")) {
                    List<GoodsSiteBean.DatasBean> datas = response.getData().getDatas();
                    for (BDSaleGoodsBean item : voiceConfirmAdapter.getData()) {
                        for (GoodsSiteBean.DatasBean cItem : datas) {
                            if (item.getGoodsId().equals(cItem.getGoods_id())) {
                                item.setStoreId(cItem.getStore_id());
                                item.setStoreName(cItem.getStore_short_name());
                                item.setHasStore("1");
                            }
                        }
                    }
                    voiceConfirmAdapter.notifyDataSetChanged();
                } else {
                    // On a non-200 code, the server message is shown and the rows keep their
                    // cleared stores.
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 获取仓库列表
     *
     * @param pos
     */
    private void getWarehouse(int pos) {
        // Only goods id and site id are sent; the reply's warehouse list feeds the popup for the
        // same position.
        BDSaleGoodsBean bdSaleGoodsBean = voiceConfirmAdapter.getItem(pos);
        Map<String, Object> map = new HashMap<>();
        map.put("site_id", siteId);
        map.put("goods_id", bdSaleGoodsBean.getGoodsId());
        OkManager.getInstance().doPost(VoiceSaleConfirmActivity.this, "https://shop.example/api.php/getStorehouseList", map, new ResponseCallback<ResultData<GoodsInWarehouseBean>>(this) {
            @Override
            public void ok(ResultData<GoodsInWarehouseBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    // If the code is not 200 or the data is null, no popup opens and no message is
                    // shown.
                    if (response.getData() != null) {
                        showWarehouse(pos, response.getData().getDatas());
                    }

                }
            }
        });
    }

    /**
     * 显示仓库列表
     */
    private void showWarehouse(int pos, List<GoodsInWarehouseBean.DatasBean> siteList) {
        BDSaleGoodsBean bdSaleGoodsBean = voiceConfirmAdapter.getItem(pos);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_buy_warehouse_goods, null);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        // tvCount is bound to the warehouse-name view and receives the first entry's site short
        // name; tvWarehousName is bound to the number view and receives the quantity.
        TextView tvCount = view.findViewById(R.id.tv_warehouse_name);
        TextView tvWarehousName = view.findViewById(R.id.tv_number);
        TextView title = view.findViewById(R.id.tv_title);
        TextView tvSite = view.findViewById(R.id.tv_name);
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);
        TextView btnClose = view.findViewById(R.id.btn_cancel);
        title.setText("确认出库仓库");
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (warehousePop != null && warehousePop.isShowing()) {
                warehousePop.dismiss();
            }
        });
        btnClose.setOnClickListener(v -> {
            if (warehousePop != null && warehousePop.isShowing()) {
                warehousePop.dismiss();
            }
        });
        // Entries whose id equals the row's current store id are pre-checked, so reopening the
        // popup shows the earlier choice.
        String storeId = bdSaleGoodsBean.getStoreId();
        for (GoodsInWarehouseBean.DatasBean item : siteList) {
            if (TextUtils.equals(item.getId(), storeId)) {
                item.setChecked(true);
            }
        }
        // Confirm sends a saveSite request for each checked entry. If nothing is checked, confirm
        // does nothing and the popup stays open.
        btnConfirm.setOnClickListener(v -> {
            for (GoodsInWarehouseBean.DatasBean item : siteList) {
                if (item.isChecked()) {
                    saveSite(bdSaleGoodsBean.getGoodsId(), item, pos);
                }
            }
        });
        if (siteList != null && siteList.size() > 0) {

            tvCount.setText(siteList.get(0).getSite_short_name());
        }
        tvSite.setText("出库站点:" + siteName);
        // Rows with ifcm "2" always show the count in the small unit with a sales-quantity prefix.
        // Other rows use the small unit when unitType is 0 and the big unit otherwise.
        if (bdSaleGoodsBean.getIfcm().equals("2")) {
            tvWarehousName.setText("销售数量：" + bdSaleGoodsBean.getCount() + bdSaleGoodsBean.getSmallUnitName());
        } else {
            if (bdSaleGoodsBean.getUnitType() == 0) {
                tvWarehousName.setText(bdSaleGoodsBean.getCount() + bdSaleGoodsBean.getSmallUnitName());
            } else {
                tvWarehousName.setText(bdSaleGoodsBean.getCount() + bdSaleGoodsBean.getBigUnitName());
            }
        }
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new DividerItemDecorationColor(this));
        GoodsInWarehouseAdapter goodsInWarehouseAdapter = new GoodsInWarehouseAdapter(this, siteList);
        // A tap unchecks every entry and checks only the tapped one, so after any tap exactly one
        // warehouse will be sent.
        goodsInWarehouseAdapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                for (GoodsInWarehouseBean.DatasBean item : siteList) {
                    item.setChecked(false);
                }
                siteList.get(position).setChecked(true);
                goodsInWarehouseAdapter.notifyDataSetChanged();
            }
        });
        rvList.setAdapter(goodsInWarehouseAdapter);
        // The popup is centred, 100 px narrower than the display, with the background dimmed to
        // half.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        warehousePop = new CommonPopupWindow.Builder(this)
                .setView(view)
                .setWidthAndHeight(width - 100, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimBottom)
                .create();
        warehousePop.showAtLocation(tvSite, Gravity.CENTER, 0, 0);
    }

    /**
     * The site id comes from the chosen warehouse entry rather than from siteId; type is sent as
     * "1".
     */
    private void saveSite(String goodsId, GoodsInWarehouseBean.DatasBean item, int pos) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("store_id", item.getId());
        map.put("site_id", item.getSite_id());
        map.put("type", "1");
        OkManager.getInstance().doPost(VoiceSaleConfirmActivity.this, "https://shop.example/api.php/goodsStorehouseAssign ", map, new ResponseCallback<ResultData<PushDetailBean>>(this) {
            @Override
            public void ok(ResultData<PushDetailBean> response) throws Exception {
                // On success, the popup is dismissed and the row's store id and name are replaced.
                // hasStore is left as it was.
                if (response.getHead().getCode().equals("200")) {
                    if (warehousePop != null && warehousePop.isShowing()) {
                        warehousePop.dismiss();
                    }
                    BDSaleGoodsBean item1 = voiceConfirmAdapter.getItem(pos);
                    item1.setStoreId(item.getId());
                    item1.setStoreName(item.getStore_short_name());
                    voiceConfirmAdapter.notifyDataSetChanged();

                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });

    }

    /**
     * 计算所有的价格总和
     */
    private void checkAllPrice() {
        // Each row's amount is count times the unit price. For example, count "3" and small price
        // "2.5" give 7.5, which is stored formatted in allPrice and added to the total. A
        // non-numeric count or price makes that row "0" and adds nothing.
        double allPrice = 0;
        double count = 0;
        List<BDSaleGoodsBean> data = voiceConfirmAdapter.getData();
        for (BDSaleGoodsBean item : data) {
            // For ifcm "2" rows, the piece count adds packCount instead of count, and the price is
            // always the small-unit price.
            if (item.getIfcm().equals("2")) {//辅助单位
                if (MathUtils.isNum(item.getPackCount())) {
                    count += Double.parseDouble(item.getPackCount());
                }
                double tempAll = 0;
                if (MathUtils.isNum(item.getCount()) && MathUtils.isNum(item.getSmallPrice())) {
                    tempAll = MathUtils.mul(Double.parseDouble(item.getCount()), Double.parseDouble(item.getSmallPrice()));
                    allPrice += tempAll;
                    item.setAllPrice(MathUtils.DF(tempAll));
                } else {
                    allPrice += 0;
                    item.setAllPrice("0");
                }
            } else {//普通
                // unitType 0 prices the row with the small-unit price; any other value uses the
                // big-unit price.
                if (item.getUnitType() == 0) {//选择的小单位
                    double tempAll = 0d;
                    if (MathUtils.isNum(item.getCount()) && MathUtils.isNum(item.getSmallPrice())) {
                        tempAll = MathUtils.mul(Double.parseDouble(item.getCount()), Double.parseDouble(item.getSmallPrice()));
                        item.setAllPrice(MathUtils.DF(tempAll));
                        allPrice += tempAll;
                    } else {
                        allPrice += 0;
                        item.setAllPrice("0");
                    }
                } else {
                    if (MathUtils.isNum(item.getCount()) && MathUtils.isNum(item.getBigPrice())) {
                        double tempAll = MathUtils.mul(Double.parseDouble(item.getCount()), Double.parseDouble(item.getBigPrice()));
                        item.setAllPrice(MathUtils.DF(tempAll));
                        allPrice += tempAll;
                    } else {
                        item.setAllPrice("0");
                        allPrice += 0;
                    }
                }
                // For these rows the piece total adds count itself, so 2 big units and 3 small
                // units add up to 5.
                if (MathUtils.isNum(item.getCount())) {
                    count += Double.parseDouble(item.getCount());
                }


            }
        }
        voiceConfirmAdapter.notifyDataSetChanged();
        // The total is formatted like the row totals and followed by "元". The same formatted
        // string becomes total_price, which is sent as totalPrice.
        total_price_tv.setText(MathUtils.DF(allPrice) + "元");
        // The piece count goes through subZeroAndDot before the "件" suffix is added.
        total_count_tv.setText(StringUtils.subZeroAndDot(String.valueOf(count)) + "件");
        total_price = MathUtils.DF(allPrice);
    }

    /**
     * 提交订单
     */
    private void checkClass() {
        // The progress indicator stays up until an error, the class dialog or addSaleOrder's
        // callback hides it.
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("restaurantId", bid);
        map.put("type_id", "0");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/selectClass", map, new ResponseCallback<ResultData<CheckClassBean>>(this) {
            @Override
            public void ok(ResultData<CheckClassBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    CheckClassBean data = response.getData();
                    // isMoreClass "1" hands the choice to the user. Otherwise the first class id
                    // is used if one exists, or customer_type_id keeps its current value.
                    if (TextUtils.equals(data.getIsMoreClass(), "1")) {
                        showChangeClass(data);
                    } else {
                        if (data.getClass_list() != null && data.getClass_list().size() > 0) {
                            customer_type_id = data.getClass_list().get(0).getId();
                        }
                        addSaleOrder();
                    }
                } else {
                    // On a non-200 code, the spinner is hidden, the server message is shown and no
                    // order is sent.
                    showProgress(false);

                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }

    private void addSaleOrder() {
        // The goods list comes from getGoodsData and reuses the row amounts that checkAllPrice
        // stored; the seller id is read from preferences under "sid".
        List<TransGoodsData> transGoodsDataList = getGoodsData();
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("buyer_id", bid);
        parmas.put("seller_id", SpUtil.getString(mContext, "sid"));
        parmas.put("list_time", listTime);
        parmas.put("site_id", siteId);
        parmas.put("totalPrice", total_price);
        parmas.put("consignee_contact", "");
        parmas.put("address_id", "");
        parmas.put("goods", transGoodsDataList);
        parmas.put("customer_type_id", customer_type_id);
        parmas.put("notes", et_remark.getText().toString().trim());
        // Unlike the other requests, this one is posted as JSON, so the nested goods list is sent
        // as an array of objects.
        OkManager.getInstance().doPostForJson("https://shop.example/api.php/addSaleOrder", parmas, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                // The spinner is hidden first, so an unparsable reply or a missing body leaves the
                // user on this screen with no message.
                showProgress(false);

                TranstionInfoBean transtionInfoBean = JsonDataUtil.stringToObject(result, TranstionInfoBean.class);
                if (transtionInfoBean == null || transtionInfoBean.getBody() == null) {
                    return;
                }
                TranstionInfoBean.BodyBean bodyBean = transtionInfoBean.getBody();
                // Other screens are told to refresh before the order detail opens with the new
                // order id and order_type 0. Then every registered activity, this one included, is
                // closed.
                EventBus.getDefault().post(new RefreshChatPur(1));
                EventBus.getDefault().post(new RefreshOrderList(1));
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("id", bodyBean.getOrderId());
                intent.putExtra("order_type", 0);
                startActivity(intent);
                ActivityTaskManager.getInstance().closeAllActivity();

            }

            @Override
            public void onFailure(String msg) {
                // On failure, only the spinner is hidden; no message is shown and the user can
                // submit again.
                showProgress(false);
            }
        });

    }

    /**
     * 整理商品数据
     */
    private List<TransGoodsData> getGoodsData() {
        // Both amount fields of each TransGoodsData get the row's allPrice, so the list depends on
        // checkAllPrice having run first.
        List<TransGoodsData> transGoodsDataList = new ArrayList<>();
        List<BDSaleGoodsBean> data = voiceConfirmAdapter.getData();
        for (BDSaleGoodsBean cItem : data) {
            // ifcm "2" rows always send the small unit name and price; unitType only chooses
            // between the small and big pack unit ids, and packCount is sent as the pack quantity.
            if (cItem.getIfcm().equals("2")) {

                String packId = "";
                if (cItem.getUnitType() == 0) {
                    packId = cItem.getPackSmallUnitId();
                } else {
                    packId = cItem.getPackBigUnitId();
                }
                TransGoodsData transGoodsData = new TransGoodsData(cItem.getGoodsId(), cItem.getCount(),
                        cItem.getSmallUnitName(), cItem.getSmallPrice(), cItem.getAllPrice(), cItem.getAllPrice(),
                        "", "", "", "", "", "1", packId, cItem.getPackCount() + "", cItem.getIfcm());
                transGoodsDataList.add(transGoodsData);
            } else {
                // Other rows send the unit name and price chosen by unitType, an empty pack unit
                // id and a pack count of "0".
                String unityName = "";
                String price = "";
                if (cItem.getUnitType() == 0) {//小单位
                    unityName = cItem.getSmallUnitName();
                    price = cItem.getSmallPrice();
                } else {
                    unityName = cItem.getBigUnitName();
                    price = cItem.getBigPrice();
                }
                TransGoodsData transGoodsData = new TransGoodsData(cItem.getGoodsId(), cItem.getCount(), unityName,
                        price, cItem.getAllPrice(), cItem.getAllPrice(), "", "", "", "", "", "1", "", "0", cItem.getIfcm());
                transGoodsDataList.add(transGoodsData);
            }
        }

        return transGoodsDataList;
    }

    private void showChangeClass(CheckClassBean data) {
        // The spinner is hidden while the dialog waits for the user; confirm shows it again before
        // sending.
        showProgress(false);

        Dialog dialog = new Dialog(this);
        List<CheckClassBean.ClassListBean> classList = data.getClass_list();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_check_class, null);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        tvTips.setText(data.getMsg());
        RecyclerView rvList = view.findViewById(R.id.tv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        CheckClassAdapter adapter = new CheckClassAdapter(this, classList, R.layout.item_check_class);
        // A tap marks only the tapped class and stores its id at once. Confirming without a tap
        // sends whatever customer_type_id already holds, and cancelling keeps a tapped choice for
        // the next submit.
        adapter.setClickListener(position -> {
            for (CheckClassBean.ClassListBean item : classList) {
                item.setChecked(false);
            }
            classList.get(position).setChecked(true);
            customer_type_id = classList.get(position).getId();
            adapter.setData(classList);
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {

            dialog.dismiss();
            showProgress(true);
            addSaleOrder();
        });
        rvList.setAdapter(adapter);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        // The dialog is stretched to the full display width after show(), when its window
        // attributes can be changed.
        Display display = getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = display.getWidth();
        dialogWindow.setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置为居中
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the key added in initListener, so the task manager no longer tracks this
        // finished screen.
        ActivityTaskManager.getInstance().removeActivity("VoiceSaleConfirmActivity");
    }
}
