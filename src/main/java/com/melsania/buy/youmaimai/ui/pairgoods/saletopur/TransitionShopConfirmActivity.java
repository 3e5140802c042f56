/*
 * Shows a confirmation screen that turns the order named by the orderId extra into a purchase
 * order. loadData posts that id to the server and fills the goods adapter and the totals; any load
 * error closes the screen. The user can edit pack quantities for rows whose ifcm is "2" and can
 * pick the date, site, contacts and address. The site comes back through onActivityResult, and
 * contacts and address arrive as EventBus events, which is why the activity registers in
 * initListener and unregisters in onDestroy. On submit, transformOrder reads the adapter rows and
 * the fields collected along the way, posts them as JSON, and broadcasts refresh events on
 * success.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.saletopur;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.AddressData;
import com.melsania.buy.youmaimai.model.event.ContactData;
import com.melsania.buy.youmaimai.model.event.RefreshOrderList;
import com.melsania.buy.youmaimai.model.event.RefreshRecordDetail;
import com.melsania.buy.youmaimai.ui.book.transformorder.SelectSiteActivity;
import com.melsania.buy.youmaimai.ui.contacts.activity.ConsigneeContactActivity;
import com.melsania.buy.youmaimai.ui.contacts.activity.SupplierAddressActivity;
import com.melsania.buy.youmaimai.ui.contacts.activity.SupplierContactActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.ConfirmGoodsAdapter;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.ConfirmGoodsBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.TransGoodsData;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.TranstionInfoBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.OnScrollTouch;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChangeCmNumDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen that lets the user review goods and delivery details before submitting the converted
 * order.
 */
public class TransitionShopConfirmActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.contacts_tv)
    TextView consigneeContactTv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.all_count_tv)
    TextView all_count_tv;
    @BindView(R.id.all_price_tv)
    TextView all_price_tv;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.hor_scrollview)
    HorizontalScrollView scrollView;
    @BindView(R.id.order_customer_tv)
    TextView order_customer_tv;
    @BindView(R.id.order_contact_tv)
    TextView order_contact_tv;
    @BindView(R.id.order_date_tv)
    TextView order_date_tv;
    @BindView(R.id.gift_tv)
    TextView gift_tv;
    @BindView(R.id.site_tv)
    TextView site_tv;
    /**
     * The adapter's list is the single source of rows for the totals, the quantity check and the
     * submitted goods, so edits must go through its items.
     */
    private ConfirmGoodsAdapter confirmGoodsAdapter;
    /**
     * Values from the launch extras, read in initListener with an empty-string default.
     */
    private String sOwnerId;
    private String sid;
    private String orderId;
    private String siteId;
    private String siteName;
    private String notes;
    private String owner_coupon_id;
    /**
     * Order date as a Unix-seconds string; it starts at the current time and is replaced when the
     * date dialog returns.
     */
    private String listTime;
    /**
     * Start as empty strings, so transformOrder sends "" for any contact or address the user never
     * picked.
     */
    private String consignee_person_id = "";
    private String shipping_person_id = "";
    private String address_id = "";
    /**
     * Passed to the adapter and decides whether the gift label is shown; only a value above zero
     * shows it.
     */
    private int hasGift=0;

    /**
     * Packs the arguments under the same keys that initListener reads back, so a renamed key here
     * must be renamed there too.
     */
    public static void start(Context context, String orderId, String siteId, String siteName, String sOwnerId, String sId, String notes, String owner_coupon_id) {
        Intent intent = new Intent(context, TransitionShopConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("siteId", siteId);
        bundle.putString("siteName", siteName);
        bundle.putString("sOwnerId", sOwnerId);
        bundle.putString("sid", sId);
        bundle.putString("notes", notes);
        bundle.putString("owner_coupon_id", owner_coupon_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Registered before anything else so the contact and address events posted by the picker
        // screens reach the @Subscribe methods below.
        EventBus.getDefault().register(this);

        orderId = getStringExtras("orderId", "");
        siteId = getStringExtras("siteId", "");
        siteName = getStringExtras("siteName", "");
        sOwnerId = getStringExtras("sOwnerId", "");
        sid = getStringExtras("sid", "");
        notes = getStringExtras("notes", "");
        owner_coupon_id = getStringExtras("owner_coupon_id", "");

        // Milliseconds are divided by 1000 to get whole seconds, e.g. 1700000000123 ms becomes
        // "1700000000".
        listTime = "" + System.currentTimeMillis() / 1000;
        String showTime = DateUtils.timeStamp2Date(listTime, "yyyy-MM-dd");
        order_date_tv.setText(showTime);
        et_remark.setText(notes);
        site_tv.setText(siteName);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // Starts empty; loadData later replaces the rows with setNewData.
        confirmGoodsAdapter = new ConfirmGoodsAdapter(new ArrayList<ConfirmGoodsBean.GoodsBean>());
        recyclerView.setAdapter(confirmGoodsAdapter);
        confirmGoodsAdapter.setAdapterListener(new ConfirmGoodsAdapter.AdapterListener() {
            @Override
            public void changeCmNum(int position) {
                // The bean is edited in place, so the change lands directly in the adapter's list
                // that the totals and the request read.
                ConfirmGoodsBean.GoodsBean goodsBean = confirmGoodsAdapter.getItem(position);
                ChangeCmNumDialog changeCmNumDialog = new ChangeCmNumDialog(mContext, goodsBean);
                changeCmNumDialog.show();
                changeCmNumDialog.setDialogListener(new ChangeCmNumDialog.DialogListener() {
                    @Override
                    public void clickSubmit(String num, int type) {
                        changeCmNumDialog.dismiss();
                        // Type 0 switches the row to its small pack unit and any other type to its
                        // big unit; the quantity is kept as the entered string.
                        if (type == 0) {
                            goodsBean.setPack_unit(goodsBean.getPack_small_unit());
                            goodsBean.setPack_unit_name(goodsBean.getPack_small_unit_name());
                        } else {
                            goodsBean.setPack_unit(goodsBean.getPack_big_unit());
                            goodsBean.setPack_unit_name(goodsBean.getPack_big_unit_name());
                        }
                        goodsBean.setPack_goods_num(num);
                        confirmGoodsAdapter.notifyDataSetChanged();
                        // Totals are recomputed because the pack count feeds the total for ifcm
                        // "2" rows.
                        statisticsGoods();
                    }
                });
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int pro, boolean b) {
                // An UNSPECIFIED spec measures the scroll view at its full content width rather
                // than its on-screen width.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                scrollView.measure(w, h);
                int scrollViewWidth = scrollView.getMeasuredWidth();
                int w1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                scrollView.measure(w1, h1);
                int seekBarWidth = mSeekBar.getMeasuredWidth();

                //根据progress改变scrollView的水平滚动距离
                //如果整数相除有小数部分，java会把它转为0
                //所以这里转为double
                int x = (int) ((double) pro / mSeekBar.getMax() * seekBarWidth - scrollViewWidth * (double) pro / mSeekBar.getMax());
                // x equals pro/max times (seekBarWidth minus scrollViewWidth), which is negative
                // when the content is wider, so -x scrolls right; e.g. pro 50, max 100, bar 600,
                // content 1000 gives x = -200 and scrollTo(200).
                scrollView.scrollTo(-x, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        scrollView.setOnTouchListener(new OnScrollTouch());
    }

    /**
     * Adds up counts and prices over every adapter row and writes them to the two total labels.
     */
    private void statisticsGoods() {
        double allCount = 0;
        double allPrice = 0;
        List<ConfirmGoodsBean.GoodsBean> goodsBeans = confirmGoodsAdapter.getData();
        for (ConfirmGoodsBean.GoodsBean goodsBean : goodsBeans) {
            // ifcm must be non-null, since equals is called on it; rows with "2" count their pack
            // quantity, all others count goods_num.
            if (goodsBean.getIfcm().equals("2")) {
                // 抄码商品数量可能尚未输入
                if (!goodsBean.getPack_goods_num().isEmpty()) {
                    allCount = allCount + Double.parseDouble(goodsBean.getPack_goods_num());
                }
            } else {
                // goods_num and goods_sum_price are parsed without a check, so an empty or
                // non-numeric value throws NumberFormatException.
                allCount = allCount + Double.parseDouble(goodsBean.getGoods_num());
            }
            allPrice = allPrice + Double.parseDouble(goodsBean.getGoods_sum_price());
        }
        all_count_tv.setText("合计数量:" + MathUtils.DF(allCount) + "件");
        all_price_tv.setText("订单金额:" + MathUtils.DF(allPrice));
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_transition_confirm;
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Fetches the goods and supplier for orderId and fills the screen.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("list_id", orderId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/confirmToPOrder", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                ConfirmGoodsBean bean = JsonDataUtil.stringToObject(result, ConfirmGoodsBean.class);
                String supName = bean.getSup_name();
                order_customer_tv.setText(supName);
                List<ConfirmGoodsBean.GoodsBean> goodsBeans = bean.getGoods();
                if (hasGift>0){
                    gift_tv.setVisibility(View.VISIBLE);
                }else {
                    gift_tv.setVisibility(View.GONE);
                }
                // The rows are replaced before statisticsGoods runs, because that method reads the
                // adapter's data.
                confirmGoodsAdapter.setNewData(goodsBeans);
                confirmGoodsAdapter.setHasGift(hasGift);
                statisticsGoods();
            }

            @Override
            public void onError(int code, String msg) {
                // Both failure paths close the screen, since there is nothing to confirm without
                // the goods.
                Toast.makeText(mContext, "加载订单失败", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFail(String message) {
                Toast.makeText(mContext, "加载订单失败", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @OnClick({R.id.contacts_tv, R.id.transfer_order_btn, R.id.site_tv, R.id.address_tv, R.id.order_date_tv, R.id.order_contact_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.order_date_tv:
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String time) {
                        choiceDateDialog.dismiss();
                        // The dialog returns a yyyyMMdd string, which is stored as a timestamp and
                        // shown as yyyy-MM-dd.
                        listTime = DateUtils.date2TimeStamp(time, "yyyyMMdd");
                        String showTime = DateUtils.timeStamp2Date(listTime, "yyyy-MM-dd");
                        order_date_tv.setText(showTime);
                    }
                });
                break;
            case R.id.contacts_tv:
                ConsigneeContactActivity.start(mContext);
                break;
            case R.id.order_contact_tv:
                // Passes the seller id from the extras and the buyer id from preferences.
                SupplierContactActivity.start(this, sid, SpUtil.getString(mContext, "bid"), "2");
                break;
            case R.id.address_tv:
                // Passes the currently chosen address_id together with the ids from preferences.
                SupplierAddressActivity.start(this, SpUtil.getString(this, "sid"), SpUtil.getString(this, "bid"), "-1", "0", address_id);
                break;
            case R.id.transfer_order_btn:
                // Submission is blocked while any ifcm "2" row still lacks a quantity.
                boolean hasCm = checkCmData();
                if (hasCm) {
                    new KnowHintDialog(mContext, "有抄码商品未输入数量").show();
                } else {
                    transformOrder();
                }
                break;
            case R.id.site_tv:
                // The result is read in onActivityResult, which only accepts request 9997 with
                // result 9998.
                SelectSiteActivity.start(mContext);
                break;
        }
    }

    /**
     * Returns true when any ifcm "2" row has a pack quantity of "0" or an empty one. The test
     * compares strings, so a value such as "0.0" counts as entered.
     */
    private boolean checkCmData() {
        boolean hasCm = false;
        List<ConfirmGoodsBean.GoodsBean> goodsBeans = confirmGoodsAdapter.getData();
        for (ConfirmGoodsBean.GoodsBean goodsBean : goodsBeans) {
            if (goodsBean.getIfcm().equals("2") && (goodsBean.getPack_goods_num().equals("0") || goodsBean.getPack_goods_num().isEmpty())) {
                hasCm = true;
            }
        }
        return hasCm;
    }

    /**
     * Builds the purchase-order request from the extras, the picked ids, the date and the current
     * rows, and posts it as JSON.
     */
    private void transformOrder() {
        // Every callback path hides the progress again.
        showProgress(true);
        List<TransGoodsData> transGoodsDataList = getGoodsData();
        Map<String, Object> requestBean = new HashMap<>();
        requestBean.put("fast_id", orderId);
        requestBean.put("fast_type", "4");
        requestBean.put("owner_id_beside", sOwnerId);
        requestBean.put("buyer_id", SpUtil.getString(mContext, "bid"));
        requestBean.put("list_time", listTime);
        requestBean.put("consignee_contact", consignee_person_id);
        requestBean.put("address_id", address_id);
        requestBean.put("shipping_contact", shipping_person_id);
        requestBean.put("goods", transGoodsDataList);
        requestBean.put("seller_id", sid);
        requestBean.put("purchase_type_id", "");
        // The remark is read at submit time, so edits made to the prefilled notes are sent.
        String notes = et_remark.getText().toString().trim();
        requestBean.put("notes", notes);
        requestBean.put("site_id", siteId);
        // The coupon is sent only when it is non-empty and not "0".
        if (!owner_coupon_id.isEmpty()&&!owner_coupon_id.equals("0")) {
            requestBean.put("owner_coupon_id", owner_coupon_id);
        }
        OkManager.getInstance().doPostForJson("https://api.shop.example/api.php/addPurchaseSaleOrder", requestBean, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                showProgress(false);
                // Parsed once here; its order id is used if the user chooses to view the order.
                TranstionInfoBean.BodyBean body = JsonDataUtil.stringToObject(result, TranstionInfoBean.class).getBody();
                // The refresh events go out before the dialog, so listening screens update
                // whichever button is pressed.
                EventBus.getDefault().post(new RefreshRecordDetail(1));
                EventBus.getDefault().post(new RefreshOrderList(1));
                HintDialog hintDialog = new HintDialog(mContext, getString(R.string.title_20), "", "返回", "去查看");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // Opens the new order's detail with order_type 1 and closes this screen so
                        // that back does not return to a submitted form.
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("id", body.getOrderId());
                        intent.putExtra("order_type", 1);
                        startActivity(intent);
                        finish();
                    }
                });
                hintDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                    @Override
                    public void clickLeft() {
                        hintDialog.dismiss();
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // Failure only hides the progress, leaving the form open for another try.
                showProgress(false);
            }
        });
    }

    /**
     * Maps each adapter row to a TransGoodsData in the same order as the list.
     */
    private List<TransGoodsData> getGoodsData() {
        List<TransGoodsData> transGoodsDataList = new ArrayList<>();
        List<ConfirmGoodsBean.GoodsBean> goodsBeans = confirmGoodsAdapter.getData();
        for (ConfirmGoodsBean.GoodsBean goodsBean : goodsBeans) {
            if (goodsBean.getIfcm().equals("2")) {
                // The two branches differ only in the unit name: ifcm "2" rows send
                // small_unit_name, others send goods_unit_name. The sum price fills two arguments.
                TransGoodsData transGoodsData = new TransGoodsData(goodsBean.getGoods_id(), goodsBean.getGoods_num(), goodsBean.getSmall_unit_name(), goodsBean.getPrice(), goodsBean.getGoods_sum_price(),
                        goodsBean.getGoods_sum_price(), "", goodsBean.getActivity_buy_gift(), goodsBean.getBuy_gift_unit(), "", "", "1", goodsBean.getPack_unit(), goodsBean.getPack_goods_num() + "", goodsBean.getIfcm());
                transGoodsDataList.add(transGoodsData);
            } else {
                TransGoodsData transGoodsData = new TransGoodsData(goodsBean.getGoods_id(), goodsBean.getGoods_num(), goodsBean.getGoods_unit_name(), goodsBean.getPrice(), goodsBean.getGoods_sum_price(),
                        goodsBean.getGoods_sum_price(), "", goodsBean.getActivity_buy_gift(), goodsBean.getBuy_gift_unit(), "", "", "1", goodsBean.getPack_unit(), goodsBean.getPack_goods_num() + "", goodsBean.getIfcm());
                transGoodsDataList.add(transGoodsData);
            }
        }
        return transGoodsDataList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the site picker's codes are handled; data is assumed to be non-null when they
        // match.
        if (requestCode == 9997 && resultCode == 9998) {
            siteId = data.getStringExtra("selectSiteId");
            siteName = data.getStringExtra("selectSiteName");
            site_tv.setText(siteName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ContactData contactData) {
        // Type 2 sets the shipping contact and type 3 the consignee; any other type is ignored.
        if (contactData.getType() == 2) {
            shipping_person_id = contactData.getPerson_id();
            String person_mobile = contactData.getPerson_mobile();
            String person_name = contactData.getPerson_name();
            Log.e("采购订单选择发货联系人返回数据", "person_id=" + shipping_person_id + "person_mobile=" + person_mobile + "person_name" + person_name);
            order_contact_tv.setText(person_name + " " + person_mobile);
        } else if (contactData.getType() == 3) {
            consignee_person_id = contactData.getPerson_id();
            String person_mobile = contactData.getPerson_mobile();
            String person_name = contactData.getPerson_name();
            consigneeContactTv.setText(person_name + " " + person_mobile);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressData addressData) {
        if (addressData != null) {
            // An empty id still overwrites the previous address_id, but the label changes only for
            // a non-empty id.
            address_id = addressData.getAddressId();
            String addressName = addressData.getAddressName();
            Log.e("addresss采购订单", address_id + addressName);
            if (!TextUtils.isEmpty(address_id) && !"".equals(address_id)) {
                address_tv.setTextColor(ContextCompat.getColor(this, R.color.blue));
                address_tv.setText(addressName);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initListener so the finished activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
