package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import com.alibaba.fastjson.JSON;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.OrderDetailAdapter;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.utils.DataShared;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NetCall;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.myDialog.WarehouseSiteDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Order detail screen for both sale (order_type 0) and purchase (order_type 1) orders. Columns
 * scroll horizontally in step with the seek bar.
 */
public class OrderDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener, OrderDetailAdapter.OnClickDeleteListener, OrderDetailAdapter.OnContentScrollListener, CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {


    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.scrollview)
    MyScrollView myScrollView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_unit_title)
    TextView tvUnitTitle;
    @BindView(R.id.tv_freight_title)
    TextView tvFreightTitle;
    @BindView(R.id.tv_shoufu_title)
    TextView tv_shoufu_title;
    @BindView(R.id.tv_total_freight_title)
    TextView tvTotalFreightTitle;
    @BindView(R.id.tv_xiaoshou_store_title)
    TextView tv_xiaoshou_store_title;
    @BindView(R.id.tv_xiaoshou_price_title)
    TextView tv_xiaoshou_price_title;
    @BindView(R.id.sb_normal)
    SeekBar sb_normal;
    @BindView(R.id.rl_float2)
    RelativeLayout rl_float2;
    @BindView(R.id.tv_address_title)
    TextView tv_address_title;
    @BindView(R.id.tv_station_title)
    TextView tv_station_title;
    @BindView(R.id.tv_dingdan_num_title)
    TextView tv_dingdan_num_title;
    @BindView(R.id.tv_warehouse_number)
    TextView tv_warehouse_number;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView horScrollview;
    @BindView(R.id.et_car_no)
    EditText etCarNo;
    @BindView(R.id.et_commission)
    EditText et_commission;
    @BindView(R.id.tv_shifa)
   public TextView tv_shifa;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.btn_stamp)
    TextView btnStamp;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.rv_client_talk_detail)
    RelativeLayout rv_client_talk_detail;
    @BindView(R.id.iv_hint_car_no)
    ImageView ivHintCarNo;
    @BindView(R.id.xzcl)//选择承运方式（仅供参考）
    RelativeLayout xzcl;
    @BindView(R.id.rl_shipping_contact)
    RelativeLayout rl_shipping_contact;
    @BindView(R.id.tv_goodmark_title)
    TextView tv_goodmark_title;
    @BindView(R.id.tv_print_preview)
    TextView tv_print_preview;


    OrderDetailBean.BodyBean orderData;
    OrderDetailAdapter adapter;
    /**
     * 0 is a sale order and 1 is a purchase order. It drives titles, URLs and which ids are used.
     */
    int order_type;
    /**
     * 2 means the order has been voided.
     */
    int isdelete;
    private List<SaleInfoGoods> underStockedGoods = new ArrayList<>();

    List<Goods> goodList = new ArrayList<>();

    private CommonPopupWindow dialog;
    public boolean isEtCar = false;
    public boolean isClickQue = false;
    String site_name = "";
    String site_id = "";
    String inspection_status = "";
    String actualSign = "";
    String activity_flag = "";
    String copy_goods = "";
    String omsOrder_id = "0";
    String order_price_auth = "";
    String isok = "";
    String logistics_id = "";
    private String id;
    private String truck_id = "";
    private String logistics_person = "";
    private String btruck_id = "";
    private String btruck_person = "";//司机名字
    String shortId = "";//订单的shortid
    String goods_id = "";//选择仓库的商品id
    private String seller_buyer = "";//label是采购方还是销售方


    /**
     * Sets titles and visibility by order_type. Wires the seek bar, editor and adapter listeners,
     * and locks the buttons for voided orders.
     */
    private void initView() {


        iv_menu.setVisibility(View.VISIBLE);
        iv_menu.setImageResource(R.mipmap.ic_add);
        /** 默认底部部分隐藏*/
        rv_client_talk_detail.setVisibility(View.GONE);


        LinearLayoutManager horizontalManager = new LinearLayoutManager(this);
        horizontalManager.setOrientation(RecyclerView.HORIZONTAL);

        myScrollView.setOnScrollListener(this);


        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                rl_float2.measure(w, h);
                int rl_width = rl_float2.getMeasuredWidth();
                int width_params = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int height_params = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                rl_float2.measure(width_params, height_params);
                final int width = sb_normal.getMeasuredWidth();

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl_float2.getLayoutParams();
                // The margin equals progress/max × (seek bar width − float width). With max 100,
                // progress 50, seek bar 600 px and float 200 px: 0.5 × 600 − 200 × 0.5 = 200. At
                // progress 0 the float sits at the left edge. At full progress its right edge
                // lines up with the seek bar's right edge. rl_width comes from the first measure
                // pass.
                lp.leftMargin = (int) (((double) progress / (double) sb_normal.getMax()) * width - (rl_width * (double) progress / (double) sb_normal.getMax()));
                rl_float2.setLayoutParams(lp);
                List<OrderDetailAdapter.ViewHolder> list = adapter.getViewHolderCacheList();
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Every cached row's horizontal scroller is moved by the same negative
                        // offset, so the rows stay in step with the float. Rows not in the cache
                        // list are not touched here. A null list skips the loop.
                        list.get(i).horItemScrollview.scrollTo(-lp.leftMargin, 0);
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

        etCarNo.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                isEtCar = true;
            } else {
                isEtCar = false;
            }
        });


        etCarNo.setOnEditorActionListener((v, actionId, event) -> {
            // 6 is EditorInfo.IME_ACTION_DONE. The keyboard is hidden before saving, and returning
            // true consumes the action.
            if (actionId == 6) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                updateNote(v.getText().toString());

                return true;
            }
            return false;
        });
        et_commission.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == 6) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                updateCommissionPrice(v.getText().toString());
                return true;
            }
            return false;
        });
        // This adapter is built before any order data exists, with an empty goodList. initData
        // replaces it once the order loads. Listeners set on this instance (gift, delete, freight,
        // content scroll) do not carry over to the replacement.
        adapter = new OrderDetailAdapter(this, goodList, isok, site_name, site_id,
                underStockedGoods, 0, isClickQue, activity_flag, copy_goods, order_type, omsOrder_id, order_price_auth, orderData);
        recyclerView.setAdapter(adapter);

        // The list never scrolls vertically by itself, so vertical drags are not consumed by the
        // RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        adapter.setGiftListener((isGift, number) -> {
            updateGift(isGift, number);
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        adapter.setListener(this);
        //更改运费点击事件
        adapter.setChangeFreightListener(((price, pos) -> {
            Goods goods = goodList.get(pos);
            changeShopFreight(goods.getGoods_id(), goods.getUnit_id(), price);
        }));
        adapter.setOnContentScrollListener(this);

        horScrollview.setOnCustomScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        });

        // Returning true swallows every touch, so the header row can't be dragged by hand. It only
        // moves when code scrolls it.
        horScrollview.setOnTouchListener((v, event) -> {
            return true;
        });
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });

        /** 根据传进来的order_type确定*/

        if (order_type == 0) {//销售单
            tvTitle.setText("销售订单详情");
            tv_shifa.setText("实发数");
            tv_gift.setText("赠送数");
            tv_warehouse_number.setText("出库数");
            actualSign="实发数";
            tv_address_title.setText("收货地址");
            tvUnitTitle.setText("往来单位");
            tv_shoufu_title.setText("收款信息");
            rl_shipping_contact.setVisibility(View.GONE);
            tv_print_preview.setVisibility(View.GONE);
            tv_goodmark_title.setVisibility(View.GONE);
            if (PermissionUtil.isOpenStore()) {
                tv_station_title.setVisibility(View.VISIBLE);
                tv_xiaoshou_store_title.setVisibility(View.VISIBLE);
                tv_station_title.setText("出库站点");
                tv_xiaoshou_store_title.setText("出库仓库");
            } else {
                tv_station_title.setVisibility(View.GONE);
                tv_xiaoshou_store_title.setVisibility(View.GONE);
            }
            seller_buyer = "买家";
            ivHintCarNo.setVisibility(View.VISIBLE);
            tvFreightTitle.setVisibility(View.GONE);
            tvTotalFreightTitle.setVisibility(View.GONE);
        } else if (order_type == 1) {//采购单
            tvTitle.setText("采购订单详情");
            tv_shifa.setText("实采数");
            tv_gift.setText("获赠数");
            tv_warehouse_number.setText("入库数");

            actualSign="实采数";
            tv_address_title.setText("收货地址");
            tvUnitTitle.setText("往来单位");
            tv_shoufu_title.setText("付款信息");
            xzcl.setVisibility(View.GONE);


            rl_shipping_contact.setVisibility(View.VISIBLE);
            tv_print_preview.setVisibility(View.VISIBLE);
            tv_goodmark_title.setVisibility(View.VISIBLE);
            if (PermissionUtil.isOpenStore()) {
                tv_station_title.setVisibility(View.VISIBLE);
                tv_xiaoshou_store_title.setVisibility(View.VISIBLE);
                tv_station_title.setText("入库站点");
                tv_xiaoshou_store_title.setText("入库仓库");
            } else {
                tv_station_title.setVisibility(View.GONE);
                tv_xiaoshou_store_title.setVisibility(View.GONE);
            }

            tv_dingdan_num_title.setText("采购数");
            tv_xiaoshou_price_title.setText("采购价");
            seller_buyer = "卖家";
            ivHintCarNo.setVisibility(View.GONE);
            tvFreightTitle.setVisibility(View.VISIBLE);
            tvTotalFreightTitle.setVisibility(View.VISIBLE);
        }
        // 2 marks a voided order. Both action buttons are greyed out and made unclickable, and the
        // menu and share icons are hidden.
        if (isdelete == 2) {//订单被作废
            btnLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.grey));//改变按钮背景色
            btnLeft.setClickable(false); //设置按钮不可点击
            btnLeft.setFocusable(false);
            btnStamp.setBackgroundColor(ContextCompat.getColor(context, R.color.grey));//改变按钮背景色
            btnStamp.setClickable(false); //设置按钮不可点击
            btnStamp.setFocusable(false);
            iv_menu.setVisibility(View.GONE);
            iv_share.setVisibility(View.GONE);
        }
    }

    /**
     * 进入销售业务自动赋值，网络请求
     */
    final void initData() {
        // The request URL is set only for order_type 0 or 1; any other value posts to an empty
        // URL.
        showProgress(true);
        String URL = "";
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderId", id);
        if (order_type == 0) {//销售单
            URL = "https://buy.melsania.com/api.php/getSaleInfo";
        } else if (order_type == 1) {//采购单
            URL = "https://buy.melsania.com/api.php/client/XcxOrderController/getPurchaseInfo";
        }
        LogUtils.d("进入订单详情页----hashMap=" + hashMap);

        OkManager.getInstance().doPost(URL, hashMap, new NetCall() {
                    @Override
                    public void success(Call call, Response response) throws IOException {
                        // The response body can be read only once, so the raw text is kept in json
                        // for logging and parsing.
                        String json = response.body().string();
                        LogUtils.d("获取订单详情页数据---header=" + JSON.toJSONString(response.headers()));
                        LogUtils.d("获取订单详情页数据----json=" + json);
                        // Both lists are shared with the adapter and are emptied before the new
                        // order is parsed.
                        goodList.clear();
                        Gson gson = new Gson();
                        underStockedGoods.clear();
                        OrderDetailBean orderDetailBean = gson.fromJson(json, OrderDetailBean.class);
                        int code = orderDetailBean.getHeader().getCode();
                        if (code == 0) {
                            orderData = orderDetailBean.getBody();
                            if (orderData != null) {
                                //如果是欠款订单，tag为true
                                boolean tag = (order_type == 0) &&
                                        ("2".equals(orderData.getPayment_status()) || "3".equals(orderData.getPayment_status()));

                                goodsMark1 = orderData.goodModel;
                                mark1 = orderData.marksModel;
                                // A site already chosen on this screen wins. The server's site is
                                // used only while none is set.
                                if (site_id.equals("")) {
                                    site_id = orderData.getSite_id();
                                }

                                // A fresh adapter is built on each successful load so it receives
                                // orderData. Only the listeners set below and in setInitListener
                                // are attached to it.
                                adapter = new
                                        OrderDetailAdapter(OrderDetailActivity.this, goodList,
                                        isok, site_name, site_id, underStockedGoods, 0, isClickQue
                                        , activity_flag, copy_goods, order_type, omsOrder_id, order_price_auth, orderData);
                                adapter.setOnContentScrollListener(OrderDetailActivity.this);
                                recyclerView.setAdapter(adapter);
                                adapter.setTag(tag);
                                adapter.setListener(OrderDetailActivity.this);
                                // The adapter expects ten column titles. The third is deliberately
                                // empty, and the second and fourth depend on order_type.
                                adapter.setLeftTitle(new String[]{"商品名称", seller_buyer, "", actualSign, "赠送数", "单价", "可用库存", "欠货数", "最近来货价", "操作"});

                                setInitListener();
                                DataShared.setOrderDetailBean(orderData);//设置分享全局变量
                                runOnUiThread(() -> {
                                    dispatchData();

                                });

                            }

                        } else {
                            NToast.shortToast(OrderDetailActivity.this, orderDetailBean.getHeader().getMessage());
                        }
                        // Replaces the earlier updateGift listener. Checking ("1") sets the gift
                        // count to the full goods count. Anything else resets it to "0".
                        adapter.setGiftListener((isChecked, pos) -> {
                            if (TextUtils.equals("1", isChecked)) {
                                orderData.getGoodsModelList().get(pos).setSale_gift_num(orderData.getGoodsModelList().get(pos).getGoods_num());
                                adapter.notifyDataSetChanged();
                            } else {
                                orderData.getGoodsModelList().get(pos).setSale_gift_num("0");
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void failure(Call call, IOException e) {
                    }
                }

        );
    }


    /**
     * Opens the logistics page for this order, passing the truck, driver and consignee details.
     * orderData must already be loaded.
     */
    private void go_logistics(OrderDetailBean.BodyBean data) {
        Intent intent = new Intent(OrderDetailActivity.this, LogisticsDetailsActivity.class);
        intent.putExtra("id", orderData.getLogistics_id());
        intent.putExtra("order_type", order_type);
        intent.putExtra("truck_id", truck_id);//车牌号id
        intent.putExtra("logistics_person", logistics_person);//司机名字
        intent.putExtra("orderid", orderData.getShortid());//告诉运单界面订单的shortid
        intent.putExtra("logistics_id", logistics_id);
        //B车的车牌和司机名字
        intent.putExtra("btruck_person", btruck_person);
        intent.putExtra("btruck_id", btruck_id);

        intent.putExtra("from", "order");
        intent.putExtra("consignee", data.getConsignee());
        intent.putExtra("consignee_tel", data.getConsignee_tel());
        intent.putExtra("addr", data.getAddr());
        intent.putExtra("address_id", data.getAddress_id());
        // flag 1 pairs with the buyer as customer for sales, and flag 2 with the seller for
        // purchases. Other order types send flag 0 and no customer_id.
        int flag = 0;//判断单位位置
        if (order_type == 0) {
            flag = 1;
            intent.putExtra("customer_id", orderData.getBuyer_id());
        } else if (order_type == 1) {
            flag = 2;
            intent.putExtra("customer_id", orderData.getSellerId());
        }
        intent.putExtra("flag", flag);
        startActivity(intent);
    }


    /**
     * Must run after each new adapter is created, because it attaches the row click handler to the
     * current adapter only.
     */
    final void setInitListener() {
        adapter.setOnItemClickListener((view, value, id, pos) -> {
            // id 0 is a request to pick the warehouse for row "value". id 1 only logs the goods
            // id.
            switch (id) {
                case 0:
                    // While inspection_status is "1", purchase orders may not change warehouse,
                    // but sale orders still may.
                    if (TextUtils.equals("1", inspection_status)) {//查验中
                        if (order_type == 1) {
                            return;
                        }
                    }
                    // A goods_flag of 0 means the item is not paired, so no warehouse can be
                    // chosen for it.
                    if (goodList.get(value).getGoods_flag() == 0) {
                        NToast.shortToast(OrderDetailActivity.this, "商品未配对，无法选择仓库");
                        return;
                    }
                    Goods good = goodList.get(value);
                    String gName = good.getName();
                    String shortName="";
                    // Names longer than five characters are cut for the dialog. A seven-character
                    // name shows its first five followed by "...".
                    if(gName.length()>5){
                         shortName=gName.substring(0,5)+"...";
                    }
                    else {
                         shortName=gName;
                    }
                    String stockNumber = StringUtils.subZeroAndDot(good.getGoods_num()) + good.getUnit();
                    // Sale orders identify the item by its sgoods_id, purchase orders by goods_id.
                    if (order_type == 0) {
                        goods_id = goodList.get(value).getSgoods_id();
                    } else {
                        goods_id = goodList.get(value).getGoods_id();
                    }
                    // An empty site_id and "0" both mean no site. The user is sent to
                    // StationActivity first, and the warehouse dialog is not opened.
                    if (TextUtils.isEmpty(site_id) || TextUtils.equals("0", site_id)) {//未选站点
                        String titles = "";
                        if (order_type == 0) {
                            titles = "请先选择您的出库站点";
                        } else {
                            titles = "请先选择您的入库站点";
                        }
                        CustomBaseDialog dialog = new CustomBaseDialog(context, titles, "去选择", "取消", "提示");
                        dialog.setListener(new CustomBaseDialog.OnClickListener() {
                            @Override
                            public void doSubmit() {
                                //跳往站点选择页
                                Intent intent1 = new Intent(OrderDetailActivity.this, StationActivity.class);
                                intent1.putExtra("order_type", order_type);
                                intent1.putExtra("site_id", site_id);
                                intent1.putExtra("site_name", site_name);
                                startActivity(intent1);
                                dialog.dismiss();
                            }

                            @Override
                            public void cancel() {

                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        return;
                    }
                    WarehouseSiteDialog dia = new WarehouseSiteDialog(context, order_type, 0, site_name, site_id, shortName, stockNumber,
                            goods_id, shortId, goodList.get(value).getStore_id(), "确定", "取消", "调整仓库", "1");
                    dia.setListener(new WarehouseSiteDialog.OnClickListener() {
                        @Override
                        public void doSubmit(int site_id, String name, int store_id) {
                            dia.dismiss();
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void cancel() {
                            dia.dismiss();
                        }
                    });
                    dia.show();
                    break;
                case 1:
                    Log.e("dddd", goodList.get(value).getGoods_id());
                    break;
                default:
                    break;
            }
        });
    }




}
