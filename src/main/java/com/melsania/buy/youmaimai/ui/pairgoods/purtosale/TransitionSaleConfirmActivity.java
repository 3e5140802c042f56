/*
 * Builds a sale order from a paired order: the ids, site and notes passed to start arrive as
 * extras, loadData fetches the order's goods into a ConfirmGoodsAdapter, and transformOrder posts
 * them with the chosen fields to the addSaleOrder endpoint. The screen keeps its state in fields
 * that the user can change before submitting. The date comes from a dialog, the site from
 * onActivityResult, and the contact and address from EventBus events. Whenever the pack count of a
 * weighed item changes, the quantity and price totals shown at the bottom are recomputed. The
 * activity registers with EventBus in initListener and unregisters in onDestroy.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.purtosale;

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
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.AddressData;
import com.melsania.buy.youmaimai.model.event.ContactData;
import com.melsania.buy.youmaimai.model.event.RefreshChatPur;
import com.melsania.buy.youmaimai.model.event.RefreshOrderList;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses the BaseActivity hooks: initView supplies the layout, initListener reads the extras and
 * wires the views, and initData starts the load. The load callback fills the adapter created in
 * initListener.
 */
public class TransitionSaleConfirmActivity extends BaseActivity {

    @BindView(R.id.order_customer_tv)
    TextView order_customer_tv;
    @BindView(R.id.order_date_tv)
    TextView order_date_tv;
    @BindView(R.id.site_tv)
    TextView site_tv;
    @BindView(R.id.gift_tv)
    TextView gift_tv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.contacts_tv)
    TextView consigneeContactTv;

    @BindView(R.id.order_contact_tv)
    TextView order_contact_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;

    @BindView(R.id.et_remark)
    EditText et_remark;



    @BindView(R.id.all_price_tv)
    TextView all_price_tv;
    @BindView (R.id.all_count_tv)
    TextView all_count_tv;
    @BindView(R.id.hor_scrollview)
    HorizontalScrollView scrollView;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;

    private ConfirmGoodsAdapter confirmGoodsAdapter;

    /**
     * Id of the paired order, sent as list_id when loading and as fast_id when submitting.
     */
    private String orderId;
    private String siteId;
    private String siteName;
    private String owner_id_beside;
    /**
     * Sent as buyer_id and passed to the contact and address pickers to scope their lists.
     */
    private String buyId;
    /**
     * Unix time in seconds as a string; starts at the current time and is replaced when a date is
     * picked in the dialog.
     */
    private String listTime;
    private String notes;
    /**
     * Empty until a ContactData event of type 1 arrives; sent as consignee_contact.
     */
    private String consignee_person_id ="";
    /**
     * Empty until an AddressData event arrives; sent on submit and passed back to the address
     * picker as the current choice.
     */
    private String address_id = "";

    /**
     * Packs the six strings under the keys that initListener reads back, so a key renamed here
     * must be renamed there as well.
     */
    public static void start(Context context, String pairOrderId,String siteId, String siteName,String owner_id_beside,String buyId,String notes){
        Intent intent = new Intent(context,TransitionSaleConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId",pairOrderId);
        bundle.putString("siteId",siteId);
        bundle.putString("siteName",siteName);
        bundle.putString("owner_id_beside",owner_id_beside);
        bundle.putString("buyId",buyId);
        bundle.putString("notes",notes);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_transition_sale_confirm;
    }

    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);

        // Each missing extra falls back to an empty string, so later string use does not see null
        // from this source.
        orderId = getStringExtras("orderId","");
        siteId = getStringExtras("siteId","");
        siteName = getStringExtras("siteName","");
        owner_id_beside = getStringExtras("owner_id_beside","");
        buyId = getStringExtras("buyId","");
        notes = getStringExtras("notes", "");
        et_remark.setText(notes);
        // Milliseconds are divided down to whole seconds, for example 1700000000123 becomes
        // "1700000000", the form timeStamp2Date and the server expect.
        listTime = System.currentTimeMillis()/1000 + "";

        String time = DateUtils.timeStamp2Date(listTime, "yyyy-MM-dd");
        order_date_tv.setText(time);
        site_tv.setText(siteName);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext,DisplayUtil.dp2px(mContext,1)));
        // Starts empty; loadData replaces the list once the server answers.
        confirmGoodsAdapter = new ConfirmGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(confirmGoodsAdapter);
        //计重类型点击事件
        confirmGoodsAdapter.setAdapterListener(new ConfirmGoodsAdapter.AdapterListener() {
            @Override
            public void changeCmNum(int position) {
                ConfirmGoodsBean.GoodsBean item = confirmGoodsAdapter.getItem(position);
                ChangeCmNumDialog changeCmNumDialog = new ChangeCmNumDialog(TransitionSaleConfirmActivity.this.mContext, item);
                changeCmNumDialog.show();
                changeCmNumDialog.setDialogListener(new ChangeCmNumDialog.DialogListener() {
                    @Override
                    public void clickSubmit(String goodsNum, int unitId) {
                        changeCmNumDialog.dismiss();
                        if(unitId == 0){
                            item.setPack_unit(item.getPack_small_unit());
                            item.setPack_unit_name(item.getPack_small_unit_name());
                        }else{
                            item.setPack_unit(item.getPack_big_unit());
                            item.setPack_unit_name(item.getPack_big_unit_name());
                        }
                        item.setPack_goods_num(goodsNum);
                        confirmGoodsAdapter.notifyDataSetChanged();
                        statisticsGoods();
                    }
                });

            }
        });

        //拖动进度条时，左右滑动商品
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                // Measuring with UNSPECIFIED lets the scroll view report its full content width
                // rather than its on-screen width.
                scrollView.measure(w, h); //测量scrollView
                int offX = scrollView.getMeasuredWidth(); //记下scrollView的宽度
                int w1 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h1 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                scrollView.measure(w1, h1);
                // The bar's width is whatever it measured in its last layout pass, because only
                // the scroll view is re-measured here.
                int offX2 = mSeekBar.getMeasuredWidth(); //获得seekBar的宽度
                double locationX=(progress/((double)mSeekBar.getMax()))*offX2-(offX*(double)progress)/((double)mSeekBar.getMax());
                int x = (int) locationX;
                scrollView.scrollTo(-x,0);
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

    @Override
    protected void initData() {
            loadData();
    }

    //获取商品详情
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id",orderId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/confirmPToSOrder", params, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String ok) {

                ConfirmGoodsBean confirmGoodsBean = JsonDataUtil.stringToObject(ok,ConfirmGoodsBean.class);
                String buyName = confirmGoodsBean.getUser_name();
                order_customer_tv.setText(buyName);
                // Counts items whose activity_buy_gift is neither "0" nor empty; for values "0",
                // "" and "2" the count is 1.
                int isGift = 0;
                List<ConfirmGoodsBean.GoodsBean> goods = confirmGoodsBean.getGoods();
                //判断是否有赠品
                for (ConfirmGoodsBean.GoodsBean goodsBean : goods) {
                    if(!goodsBean.getActivity_buy_gift().equals("0")&&!goodsBean.getActivity_buy_gift().isEmpty()) {
                        isGift+=1;
                    }
                }

                if(isGift > 0) {

                    gift_tv.setVisibility(View.VISIBLE);
                }else{

                    gift_tv.setVisibility(View.GONE);
                }
                confirmGoodsAdapter.setNewData(goods);
                // The adapter receives the gift count itself, not a flag.
                confirmGoodsAdapter.setHasGift(isGift);
                statisticsGoods();
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                // Without goods there is nothing to confirm, so both failure paths toast and
                // finish.
                Toast.makeText(mContext, "加载订单失败", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFail(String errMsg) {
                Toast.makeText(mContext, "加载订单失败", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }

    private void statisticsGoods(){
        double all_goods_num = 0;
        double all_price = 0;
        for(ConfirmGoodsBean.GoodsBean goodsBean: confirmGoodsAdapter.getData()){
            // Weighed items (ifcm "2") add pack_goods_num to the quantity and all other items add
            // goods_num. The price always comes from goods_sum_price. An empty pack count adds
            // zero; the other strings must parse as a double, or parseDouble throws.
            if(goodsBean.getIfcm().equals("2")){
                all_goods_num = all_goods_num + (TextUtils.isEmpty(goodsBean.getPack_goods_num()) ? 0 : Double.parseDouble(goodsBean.getPack_goods_num()));
            }else{
                all_goods_num = all_goods_num + Double.parseDouble(goodsBean.getGoods_num());
            }
            all_price = all_price + Double.parseDouble(goodsBean.getGoods_sum_price());

            if(!goodsBean.getActivity_buy_gift().equals("0")&&!goodsBean.getActivity_buy_gift().isEmpty()) {

            }
        }
        all_count_tv.setText("合计数量:"+MathUtils.DF(all_goods_num)+"件");
        // transformOrder strips the "订单金额:" prefix from this label to send totalPrice, so the
        // prefix here and the replace there must change together.
        all_price_tv.setText("订单金额:"+MathUtils.DF(all_price));

    }

    /**
     * The date is picked in a dialog here. The site result returns through onActivityResult, and
     * the contact and address results return through the EventBus handlers below.
     */
    @OnClick({R.id.order_date_tv,R.id.site_tv,R.id.order_contact_tv,R.id.contacts_tv,R.id.address_tv,R.id.transfer_order_btn})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.order_date_tv:
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String data) {
                        choiceDateDialog.dismiss();
                        // The dialog returns a yyyyMMdd string; it is turned into a timestamp for
                        // submission and reformatted as yyyy-MM-dd for display.
                        listTime = DateUtils.date2TimeStamp(data, "yyyyMMdd");
                        String time = DateUtils.timeStamp2Date(listTime, "yyyy-MM-dd");
                        order_date_tv.setText(time);
                    }
                });
                break;
            case R.id.site_tv:
                SelectSiteActivity.start(mContext);
                break;
            case R.id.order_contact_tv:
                // The stored "sid" value is the same one submitted as seller_id.
                SupplierContactActivity.start(TransitionSaleConfirmActivity.this, SpUtil.getString(mContext, "sid"), buyId, "1");

                break;
            case R.id.contacts_tv:
                ConsigneeContactActivity.start(mContext);
                break;
            case R.id.address_tv:
                SupplierAddressActivity.start(TransitionSaleConfirmActivity.this, SpUtil.getString(TransitionSaleConfirmActivity.this, "sid"), buyId, "0", "1", address_id);
                break;
            case R.id.transfer_order_btn:
                transformOrder();
                break;
        }
    }

    /**
     * 判断是否有计重商品的件数为空
     */
    private boolean checkCmData(){
        boolean hasData = false;
        for(ConfirmGoodsBean.GoodsBean goodsBean:confirmGoodsAdapter.getData()){
            if(goodsBean.getIfcm().equals("2")){
                if(goodsBean.getPack_goods_num().equals("0") || goodsBean.getPack_goods_num().isEmpty()){
                    hasData = true;
                }
            }
        }
        return hasData;
    }

    //转换销售订单
    private void transformOrder(){
        showProgress(true);
        // Built from the adapter's current items, so any pack changes made in the dialogs are
        // included.
        List<TransGoodsData> dataList = getGoodsData();
        HashMap<String, Object> params = new HashMap<>();
        params.put("fast_id",orderId);
        params.put("fast_type","4");
        params.put("owner_id_beside",owner_id_beside);
        params.put("buyer_id",buyId);                               //客户ID
        params.put("seller_id",SpUtil.getString(mContext,"sid"));
        params.put("list_time",listTime);
        params.put("site_id",siteId);                               //站点ID
        // The total is read back from the displayed label, so it carries whatever formatting
        // MathUtils.DF applied in statisticsGoods.
        params.put("totalPrice",all_price_tv.getText().toString().replace("订单金额:","").trim());                           //订单总金额
        params.put("consignee_contact",consignee_person_id); //收货人
        params.put("address_id",address_id);  //地址
        params.put("goods",dataList);
        params.put("customer_type_id", "");
        params.put("notes",et_remark.getText().toString().trim());

        OkManager.getInstance().doPostForJson("https://api.shop.example/api.php/addSaleOrder", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                showProgress(false);
                // The new order id comes from the response body; it is used for the follow-up
                // request and for the detail screen.
                TranstionInfoBean.BodyBean bodyBean = JsonDataUtil.stringToObject(result, TranstionInfoBean.class).getBody();
                //刷新消息列表
                EventBus.getDefault().post(new RefreshChatPur(1));
                EventBus.getDefault().post(new RefreshOrderList(1));
                //触发后台操作销售单提交
                operateAuthorBySale(bodyBean.getOrderId());
                // The right button opens the new order's detail and the left one just closes; both
                // close this screen.
                final HintDialog hintDialog = new HintDialog(mContext,getString(R.string.title_26),"","返回","去查看");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("id", bodyBean.getOrderId());
                        intent.putExtra("order_type", 0);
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
            public void onFailure(String e) {
                showProgress(false);
            }
        });

    }

    /**
     * Builds one TransGoodsData per adapter item, in list order. The two branches differ only in
     * the unit name: weighed items (ifcm "2") send small_unit_name, and the others send
     * goods_unit_name. The goods_sum_price is passed twice and the pack count is concatenated into
     * a string.
     */
    private List<TransGoodsData> getGoodsData(){
        List<TransGoodsData> goodsDataList = new ArrayList<>();
        for(ConfirmGoodsBean.GoodsBean goodsBean:confirmGoodsAdapter.getData()){
            if(goodsBean.getIfcm().equals("2")){
                goodsDataList.add(new TransGoodsData(goodsBean.getGoods_id(),goodsBean.getGoods_num() ,goodsBean.getSmall_unit_name(),goodsBean.getPrice()
                        ,goodsBean.getGoods_sum_price(),goodsBean.getGoods_sum_price(),"",goodsBean.getActivity_buy_gift(),goodsBean.getBuy_gift_unit(),
                        "","","1",goodsBean.getPack_unit(),goodsBean.getPack_goods_num()+"",goodsBean.getIfcm()));
            }else{
                goodsDataList.add(new TransGoodsData(goodsBean.getGoods_id(),goodsBean.getGoods_num() ,goodsBean.getGoods_unit_name(),goodsBean.getPrice()
                        ,goodsBean.getGoods_sum_price(),goodsBean.getGoods_sum_price(),"",goodsBean.getActivity_buy_gift(),goodsBean.getBuy_gift_unit(),
                        "","","1",goodsBean.getPack_unit(),goodsBean.getPack_goods_num()+"",goodsBean.getIfcm()));
            }

        }
        return goodsDataList;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressData addressData) {
        if (addressData != null) {
            address_id = addressData.getAddressId();
            String addressName = addressData.getAddressName();

            Log.e("addresss采购订单", address_id + addressName);
            if (!TextUtils.isEmpty(address_id) && !"".equals(address_id)) {
                address_tv.setTextColor(ContextCompat.getColor(TransitionSaleConfirmActivity.this, R.color.blue));
                address_tv.setText(addressName);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ContactData data) {
        if(data.getType() == 1){
            consignee_person_id = data.getPerson_id();
            String person_mobile = data.getPerson_mobile();
            String person_name = data.getPerson_name();
            order_contact_tv.setText(person_name + " " + person_mobile);
        }
    }

    /**
     * A separate request after a successful submit, carrying only the new order id; its response
     * is not acted on here.
     */
    private void operateAuthorBySale(String orderId){
        Map<String,Object> map = new HashMap<>();
        map.put("order_id",orderId);
        OkManager.getInstance().doPost(mContext,"https://api.shop.example/api.php/operateAuthorBySale",
                map, new ResponseCallback<ResultData>(mContext) {
                    @Override
                    public void ok(ResultData resultData) throws Exception {
                        if(resultData.getHead().getCode().equals("200")){
                        }
                    }

                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 9997 && resultCode == 9998){
            siteId = data.getStringExtra("selectSiteId");
            siteName = data.getStringExtra("selectSiteName");
            site_tv.setText(siteName);
        }
    }
}
