/*
 * Shows the per-order breakdown of one goods item over a time range. The breakdown covers sales,
 * purchases, returns, transfers, losses or overflows, or the item's gross profit when select_sign
 * is 1. initData reads the filters from the launching intent and fills the header. onResume and
 * the refresh layout then drive getData, which picks the endpoint and request fields from
 * order_type and select_sign and fills one of two adapters that share rv_list. In gross-profit
 * mode with a range of at most one day, tv_menu starts a batch cost flow: an optional notice
 * dialog, then a bottom popup offering either manual entry, which posts through editMark, or a
 * purchase-order picker.
 */
package com.melsania.buy.youmaimai.ui.order.salecount.detail;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.GetorderCombStatistic;
import com.melsania.buy.youmaimai.model.javabean.OrderCountDetailBean;
import com.melsania.buy.youmaimai.model.javabean.OrderCountDetailNewBean;
import com.melsania.buy.youmaimai.model.javabean.OrderCountDetailNewReturnBean;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.order.activity.OrderMarginDetailsActivity;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCountDetailActivity extends BaseActivity {

    private static final String TAG = "OrderCountDetailActivity";

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.pr_imager_form)
    SmartRefreshLayout refreshReceive;

    /**
     * Selects the statement kind. The titles in initData map 0 to sales, 1 to purchases, 2 and 3
     * to returns, 4 and 5 to transfers out and in, 6 to losses and 7 to overflows. getData picks
     * the endpoint and the response shape from this value.
     */
    int order_type;

    /**
     * Rows for order_type 0 and 1, shown through adapter. The item click handler indexes into this
     * list by position.
     */
    List<OrderCountDetailBean.GoodsListBean> list;
    /**
     * Rows for every other order_type, shown through newAdapter once a response arrives.
     */
    List<OrderCountDetailNewBean> newList;
    OrderCountDetailAdapter adapter;
    OrderCountDetailNewAdapter newAdapter;

    /**
     * Sent as type_id. initData replaces a missing or empty extra with "0".
     */
    String type_id;
    /**
     * Sent to the server as the flag field by both getData and editMark.
     */
    int good_type = 0;
    private String site_id = "";
    /**
     * Optional warehouse filter. When it is present, its id goes out as store_id.
     */
    WarehouseListBean.DatasBean warehouseBean;
    /**
     * Current page, starting at 1, with 15 rows per request. It is reset to 1 on refresh and on
     * resume, and incremented on load-more.
     */
    private int page = 1;
    /**
     * A value of 1 switches the screen to gross-profit mode, which changes the title, header
     * amount, endpoint and click target. A value of 0 gives the plain statement.
     */
    private int select_sign = 0;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_count_detail;
    }

    @Override
    protected void initListener() {
        // Both adapters are created here, but only adapter is attached. getData swaps in
        // newAdapter for order types other than 0 and 1, and setInitListener relies on adapter
        // already existing.
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        list = new ArrayList<>();
        newList = new ArrayList<>();
        newAdapter = new OrderCountDetailNewAdapter(this, newList);
        adapter = new OrderCountDetailAdapter(this, list, "");
        rv_list.setAdapter(adapter);
    }

    /**
     * Timestamps read from the intent. initData treats them as milliseconds by dividing by 1000,
     * and requests send only their first ten characters, so 1234567890123 goes out as 1234567890.
     */
    private String startTime = "";
    private String endTime = "";
    private String goods_id = "";
    private String goods_attr = "";

    private String customer_id = "";
    private String zhidanren_id = "";
    private String is_key = "";
    /**
     * Summary row passed in as the "bean" extra. It supplies the header text, the goods_id filter,
     * the name stamped on each new-style row and the units used for manual cost entry.
     */
    GetorderCombStatistic.BodyBean.GoodsBean goods;


    @Override
    protected void initData() {
        startTime = mIntent.getStringExtra("startTime");
        endTime = mIntent.getStringExtra("endTime");
        site_id = mIntent.getStringExtra("site_id");
        select_sign = mIntent.getIntExtra("select_sign", 0);
        order_type = mIntent.getIntExtra("type", 0);
        good_type = mIntent.getIntExtra("good_type", 0);
        type_id = mIntent.getStringExtra("type_id");
        goods_id = mIntent.getStringExtra("goods_id");
        warehouseBean = (WarehouseListBean.DatasBean) mIntent.getSerializableExtra("warehouseBean");
        goods_attr = mIntent.getStringExtra("goods_attr");

        // Optional string extras keep their empty-string defaults when absent, so these request
        // fields are sent as "" rather than null.
        if (getIntent().getStringExtra("zhidanren_id") != null) {
            zhidanren_id = getIntent().getStringExtra("zhidanren_id");
        }

        // Missing int extras fall back to 0. An if_receive of 1002 makes getData leave that field
        // out of the request.
        if_receive = getIntent().getIntExtra("if_receive", 0);
        is_print = getIntent().getIntExtra("is_print", 0);
        is_post = getIntent().getIntExtra("is_post", 0);

        if (getIntent().getStringExtra("customer_id") != null) {
            customer_id = getIntent().getStringExtra("customer_id");
        }

        if (getIntent().getStringExtra("is_key") != null) {
            is_key = getIntent().getStringExtra("is_key");
        }

        if (TextUtils.isEmpty(type_id)) {
            type_id = "0";
        }
        // Depends on initListener having created newAdapter; the null check skips setting the type
        // otherwise.
        if (newAdapter != null) {
            newAdapter.setType(order_type);
        }

        goods = (GetorderCombStatistic.BodyBean.GoodsBean) mIntent.getSerializableExtra("bean");
        if (goods != null) {
            // Header line: the goods name cut to 10 by StringUtils.subStringWithLength, then the
            // stock count and an amount.
            tv_name.setText(StringUtils.subStringWithLength(goods.getGoods_name(), 10));
            String end = "";
            // In gross-profit mode, the profit gets the 元 suffix only when it is non-empty and is
            // neither of the two marker strings. Those marker strings are shown as they are.
            if (select_sign == 1) {
                if (!TextUtils.isEmpty(goods.getGoods_all_gross_profit()) && !"没有成本价".equals(goods.getGoods_all_gross_profit()) && !"有日期无成本价".equals(goods.getGoods_all_gross_profit())) {
                    end = goods.getGoods_all_gross_profit() + "元";
                } else {
                    end = goods.getGoods_all_gross_profit();
                }
            } else {
                // In statement mode, an empty total price shows the not-quoted text, and a present
                // price gets the 元 suffix.
                if (TextUtils.isEmpty(goods.getGoods_all_price())) {
                    end = "商品未报价";
                } else {
                    end = goods.getGoods_all_price() + "元";
                }
            }
            // Only manager, main or buyer roles, or a stored station of "4", see the amount.
            // Everyone else sees ***.
            end = PermissionUtil.isManager() || PermissionUtil.isMain() || PermissionUtil.isBuyer() || TextUtils.equals("4", SpUtil.getString(this, "station")) ? end : "***";

            tv_end.setText(goods.getGoods_snum() + "    " + end);
        }

        if (select_sign == 1) {
            setTitle("商品毛利明细");
            // Range length in seconds. The batch cost menu appears only when it is at most 86400,
            // so start 0 and end 86400000 give 86400 and show the menu, while an end of 86401000
            // hides it.
            double st = Double.parseDouble(startTime) / 1000;
            double en = Double.parseDouble(endTime) / 1000;
            if (en - st <= 24 * 60 * 60) {
                tv_menu.setVisibility(View.VISIBLE);
                tv_menu.setText("批量设置成本");
            }
        } else {
            if (order_type == 0) {
                setTitle("商品销售明细");
            } if (order_type == 1) {
                setTitle("商品采购明细");
            }
        }
        // These checks run after the ones above, so for order types 2 to 7 they replace the
        // gross-profit title when select_sign is 1.
        if (order_type == 2 || order_type == 3) {
            setTitle("商品退货明细");
        } if (order_type == 4) {
            setTitle("调拨出库明细");
        } if (order_type == 5) {
            setTitle("调拨入库明细");
        } if (order_type == 6) {
            setTitle("商品报损明细");
        } if (order_type == 7) {
            setTitle("商品报溢明细");
        }

        // Pull-down restarts at page 1 and replaces the rows. Pull-up asks for the next page and
        // appends its rows.
        refreshReceive.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });

        // Wires item clicks on adapter only. Rows shown through newAdapter get no click handler
        // here.
        setInitListener();
    }

    private int if_receive;
    private int is_print;
    private int is_post;

    /**
     * isResfresh chooses between replacing the current rows and appending a page. It also decides
     * which refresh-layout indicator gets stopped.
     */
    private void getData(boolean isResfresh) {

        String url = "";
        // Fields common to every statement kind. The kind-specific fields and the endpoint are
        // added below, with store_id and site_id added last.
        Map<String, Object> map = new HashMap<>();
        map.put("size", "15");
        map.put("page", page);
        map.put("start_time", startTime.substring(0,10));
        map.put("end_time", endTime.substring(0,10));
        if (goods != null && !TextUtils.isEmpty(goods.getGoods_id())) {
            map.put("goods_id", goods.getGoods_id());
        }
        map.put("flag", good_type);
        map.put("type_id", type_id);

        // Gross-profit mode sends the same filters as sales: maker, receive state, print and
        // posting states, customer and key.
        if (select_sign == 1) {
            url = "https://api.example/api.php/getSaleGoodsListGrossProfit";
            map.put("make_user_id", zhidanren_id);
            if (if_receive != 1002) {
                map.put("if_receive", if_receive);
            }
            map.put("is_print", is_print);
            map.put("is_posting", is_post);
            map.put("customer_id", customer_id);
            map.put("key", is_key);
        } else {
            if (order_type == 0) {
                url = "https://api.example/api.php/getSaleGoodsListStatis";
                map.put("make_user_id", zhidanren_id);
                if (if_receive != 1002) {
                    map.put("if_receive", if_receive);
                }
                map.put("is_print", is_print);
                map.put("is_posting", is_post);
                map.put("customer_id", customer_id);
                map.put("key", is_key);
            } if (order_type == 1) {
                url = "https://api.example/api.php/getPurchaseGoodsListStatis";
                map.put("make_user_id", zhidanren_id);
                if (if_receive != 1002) {
                    map.put("if_receive", if_receive);
                }
                map.put("is_print", is_print);
                // Purchases send the posting state and the partner under p_is_posting and sup_id,
                // instead of is_posting and customer_id.
                map.put("p_is_posting", is_post);
                map.put("sup_id", customer_id);
                map.put("key", is_key);
            }
        }


        // These checks run after the ones above, so order types 2 to 7 replace any endpoint chosen
        // there but keep whatever filters were already added. Returns add no further fields.
        if (order_type == 2) {
            // 客户退货
            url = "https://api.example/api.php/returnOrderBuyersStatistic";
        }
        if (order_type == 3) {
            // 供应商退货
            url = "https://api.example/api.php/purReturnOrderSupStatistic";
        }
        // Transfers share one endpoint and are told apart by type, 0 for out and 1 for in. Losses
        // and overflows share another endpoint with type 1 and 2.
        if (order_type == 4) {
            // 调拨出库
            url = "https://api.example/api.php/allocationStoreStatistic";
            map.put("type", 0);
        }
        if (order_type == 5) {
            // 调拨入库
            map.put("type", 1);
            url = "https://api.example/api.php/allocationStoreStatistic";
        }
        if (order_type == 6) {
            map.put("type", 1);
            url = "https://api.example/api.php/loseGoodsStoreStatistic";
        }
        if (order_type == 7) {
            map.put("type", 2);
            url = "https://api.example/api.php/loseGoodsStoreStatistic";
        }

        if (warehouseBean != null) {
            map.put("store_id", warehouseBean.getId());
        }
        map.put("site_id", site_id);
        // The response shape follows order_type. Types 0 and 1 return an object holding
        // goods_list, type 3 returns an object wrapping datas, and the rest return a bare list.
        if (order_type == 0 || order_type == 1) {
            OkManager.getInstance().doPost(this, url, map, new ResponseCallback<ResultData<OrderCountDetailBean>>(this) {
                @Override
                public void ok(ResultData<OrderCountDetailBean> data) throws Exception {
                    // On success, a refresh clears list first and guards against a missing
                    // goods_list, while a load-more appends. Here the indicator is stopped inside
                    // the success branch.
                    if (TextUtils.equals("200", data.getHead().getCode())) {
                        if (isResfresh) {
                            list.clear();
                            if (data.getData().getGoods_list() != null) {
                                list.addAll(data.getData().getGoods_list());
                            }
                            refreshReceive.finishRefresh();
                        } else {
                            list.addAll(data.getData().getGoods_list());
                            refreshReceive.finishLoadMore();
                        }
                        if (list != null) {
                            adapter.setData(list, select_sign, "");
                        }
                    } else {
                        NToast.shortToast(mContext, data.getHead().getMsg());
                    }
                }
            });
        } else if (order_type == 3) {
            OkManager.getInstance().doPost(this, url, map, new ResponseCallback<ResultData<OrderCountDetailNewReturnBean>>(this) {
                @Override
                public void ok(ResultData<OrderCountDetailNewReturnBean> data) throws Exception {
                    // For the new-style types, the indicator is stopped, and a refresh clears
                    // newList, before the result code is checked.
                    if (isResfresh) {
                        newList.clear();
                        refreshReceive.finishRefresh();
                    } else {
                        refreshReceive.finishLoadMore();
                    }
                    if (TextUtils.equals("200", data.getHead().getCode())) {
                        newList.addAll(data.getData().getDatas());
                        // Every accumulated row, earlier pages included, is stamped with the goods
                        // name from the header bean.
                        for (OrderCountDetailNewBean bean : newList) {
                            if (goods != null) {
                                bean.setName(goods.getGoods_name());
                            }
                        }
                        newAdapter.setData(newList);
                        // Attaching newAdapter here replaces the statement adapter on rv_list.
                        rv_list.setAdapter(newAdapter);
                    } else {
                        NToast.shortToast(mContext, data.getHead().getMsg());
                    }
                }
            });
        } else {
            // Covers order types 2 and 4 to 7, which expect a bare list of rows in data.
            OkManager.getInstance().doPost(this, url, map, new ResponseCallback<ResultData<List<OrderCountDetailNewBean>>>(this) {
                @Override
                public void ok(ResultData<List<OrderCountDetailNewBean>> data) throws Exception {
                    if (isResfresh) {
                        newList.clear();
                        refreshReceive.finishRefresh();
                    } else {
                        refreshReceive.finishLoadMore();
                    }
                    if (TextUtils.equals("200", data.getHead().getCode())) {
                        newList.addAll(data.getData());
                        for (OrderCountDetailNewBean bean : newList) {
                            if (goods != null) {
                                bean.setName(goods.getGoods_name());
                            }
                        }
                        newAdapter.setData(newList);
                        rv_list.setAdapter(newAdapter);
                    } else {
                        NToast.shortToast(mContext, data.getHead().getMsg());
                    }
                }
            });
        }
    }

    private void setInitListener() {
        // Only clicks reported with type 0 open a screen. The position indexes list, which holds
        // the rows of adapter.
        adapter.setOnItemClickListener(new OrderCountDetailAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int pos, int type, String order_type, String zhidanren_id) {
                if (type == 0) {
                    //启动订单详情  查看
                    if (select_sign == 0) {
                        // Statement mode opens the order detail for that row's order id and passes
                        // this screen's order_type.
                        startActivity(new Intent(OrderCountDetailActivity.this, OrderDetailActivity.class).putExtra("order_type", OrderCountDetailActivity.this.order_type)
                                .putExtra("id", list.get(pos).getOrder_id()));
                    } else if (select_sign == 1) {
                        // Gross-profit mode opens the margin details for the row's order and
                        // forwards the filters and the summary bean.
                        Intent intent = new Intent(getApplication(), OrderMarginDetailsActivity.class);
                        intent.putExtra("orderId", list.get(pos).getOrder_id());
                        intent.putExtra("order_type", OrderCountDetailActivity.this.order_type);
                        intent.putExtra("goods_id", goods_id);
                        intent.putExtra("startTime", startTime);
                        intent.putExtra("endTime", endTime);
                        intent.putExtra("bean", goods);
                        intent.putExtra("good_type", good_type);
                        intent.putExtra("goods_id", goods_id);
                        intent.putExtra("type_id", type_id);
                        intent.putExtra("goods_attr", goods_attr);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1 with a replace, so pages loaded by
        // scrolling are dropped.
        page = 1;
        getData(true);
    }

    /**
     * The batch cost popup. It is kept so closePopupWindow can dismiss it, and set back to null
     * afterwards.
     */
    private PopupWindow pop;

    @OnClick({R.id.tv_menu})
    public void click(View v) {
        if (v.getId() == R.id.tv_menu) {
            // The notice dialog is skipped once the user has confirmed it with its remember option
            // ticked. That flag is stored under remenber_plszcb.
            if (!SpUtil.getBoolean(this, "remenber_plszcb", false)) {
                CustomBaseDialog dialog = new CustomBaseDialog(this, "批量设置成本会将当前的订单设置为统一的成本价。\n" +
                        "当订单已有成本价的时候，将会被覆盖为批量设置的成本价格。", "知道了", "取消",
                        "提示", "2");

                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        dialog.dismiss();
                        // The flag is written only when remember is ticked, so confirming without
                        // ticking shows the notice again next time.
                        if (dialog.getRemember()) {
                            SpUtil.putBoolean(OrderCountDetailActivity.this, "remenber_plszcb", dialog.getRemember());
                        }
                        setCostDialog();
                    }
                });

                dialog.show();
            } else {
                setCostDialog();
            }
        }
    }

    /**
     * Builds a bottom popup from the shared bottom-dialog layout. It shows the title and the first
     * two options and hides the third.
     */
    private void setCostDialog() {
        OrderCountDetailActivity activity = OrderCountDetailActivity.this;
        View perZoneView = View.inflate(activity, R.layout.layout_bottom_dialog, null);
        RelativeLayout rl_sdrefresh = perZoneView.findViewById(R.id.rl_sdrefresh);
        RelativeLayout rl_qhrefresh = perZoneView.findViewById(R.id.rl_qhrefresh);
        RelativeLayout rl_tsrefresh = perZoneView.findViewById(R.id.rl_tsrefresh);
        TextView tv_cancel = perZoneView.findViewById(R.id.tv_cancel);
        RelativeLayout rl_title = perZoneView.findViewById(R.id.rl_title);
        View v_title = perZoneView.findViewById(R.id.v_title);
        TextView tv_title = perZoneView.findViewById(R.id.tv_title);
        TextView tv_select_1 = perZoneView.findViewById(R.id.tv_select_1);
        TextView tv_hint_1 = perZoneView.findViewById(R.id.tv_hint_1);
        ImageView iv_select_1 = perZoneView.findViewById(R.id.iv_select_1);
        TextView tv_select_2 = perZoneView.findViewById(R.id.tv_select_2);
        TextView tv_hint_2 = perZoneView.findViewById(R.id.tv_hint_2);
        TextView tv_select_3 = perZoneView.findViewById(R.id.tv_select_3);
        TextView tv_hint_3 = perZoneView.findViewById(R.id.tv_hint_3);

        rl_title.setVisibility(View.VISIBLE);
        v_title.setVisibility(View.VISIBLE);
        rl_tsrefresh.setVisibility(View.GONE);
        tv_select_3.setVisibility(View.GONE);
        tv_hint_3.setVisibility(View.GONE);
        iv_select_1.setVisibility(View.GONE);
        tv_title.setText("选择成本输入方式");
        tv_select_1.setText("人工输入");
        tv_hint_1.setText("人工设置统一的商品成本价");
        tv_select_2.setText("关联采购订单");
        tv_hint_2.setText("在采购订单内取值成本价");
        pop = new PopupWindow(perZoneView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点击外部是否消失
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Dims the activity to half opacity while the popup shows. The dismiss listener restores
        // full opacity however the popup closes.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes1 = activity.getWindow().getAttributes();
            attributes1.alpha = 1f;
            activity.getWindow().setAttributes(attributes1);
        });
        // 这里是位置显示方式
        pop.setAnimationStyle(R.style.AnimBottom);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // One handler serves all three targets. Manual entry opens the cost dialog for the header
        // goods. The purchase option starts the picker for a result with request code 1, from set
        // to batch and an empty orderId. Cancel only falls through. Every path then closes the
        // popup.
        View.OnClickListener listener = view -> {
            switch (view.getId()) {
                case R.id.rl_sdrefresh:
                    // 商品成本输入
                    activity.orderMarginLaborDialog(activity.goods);
                    break;
                case R.id.rl_qhrefresh:
                    Intent intent = new Intent(activity.getApplication(), SelectPurchaseOrderActivity.class);
                    intent.putExtra("order_type", activity.order_type);
                    intent.putExtra("goods_id", activity.goods_id);
                    intent.putExtra("startTime", activity.startTime);
                    intent.putExtra("endTime", activity.endTime);
                    intent.putExtra("bean", activity.goods);
                    intent.putExtra("good_type", activity.good_type);
                    intent.putExtra("goods_id", activity.goods_id);
                    intent.putExtra("type_id", activity.type_id);
                    intent.putExtra("goods_attr", activity.goods_attr);
                    intent.putExtra("orderId", "");
                    intent.putExtra("from", "batch");
                    activity.startActivityForResult(intent, 1);
                    break;
                case R.id.tv_cancel:
                default:
                    break;
            }
            activity.closePopupWindow();
        };

        rl_sdrefresh.setOnClickListener(listener);
        rl_qhrefresh.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    /**
     * Does nothing when the popup is already gone. Clearing pop lets a fresh popup be built on the
     * next menu tap.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Asks for one cost for the goods in bean and hands it to editMark. bean must not be null,
     * because its units and name are read straight away.
     */
    private void orderMarginLaborDialog(GetorderCombStatistic.BodyBean.GoodsBean bean) {
        final Dialog dialog = new Dialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_ordermargin_labor, null);
        LinearLayout ll_order_name = inflate.findViewById(R.id.ll_order_name);
        TextView tv_unit = inflate.findViewById(R.id.tv_unit);
        TextView tv_name = inflate.findViewById(R.id.tv_name);
        DecimalEditText et_cgcbj = inflate.findViewById(R.id.et_cgcbj);
        TextView tv_cgcbj_unit = inflate.findViewById(R.id.tv_cgcbj_unit);
        Button btn_cancel = inflate.findViewById(R.id.btn_cancel);
        Button btn_confirm = inflate.findViewById(R.id.btn_confirm);

        ll_order_name.setVisibility(View.VISIBLE);
        // Unit label for the price. When getIfcm returns "2", the pack unit is always used;
        // otherwise the big unit is used when set, or else goods_unit.
        if (!TextUtils.isEmpty(bean.getBig_unit_name())) {
            if ("2".equals(bean.getIfcm())) {
                tv_cgcbj_unit.setText("元/" + bean.getPack_goods_unit_name());
            } else {
                tv_cgcbj_unit.setText("元/" + bean.getBig_unit_name());
            }
        } else {
            if ("2".equals(bean.getIfcm())) {
                tv_cgcbj_unit.setText("元/" + bean.getPack_goods_unit_name());
            } else {
                tv_cgcbj_unit.setText("元/" + bean.getGoods_unit());
            }
        }
        et_cgcbj.setText("");
        tv_name.setText(bean.getGoods_name() + "（" + bean.getGoods_attr() + "）");
        btn_cancel.setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        OrderCountDetailActivity activity = this;
        // Confirming with an empty field only shows a warning and keeps the dialog open. Otherwise
        // the field is locked and the dialog closes, and the cost is posted through editMark only
        // when change_num is present.
        btn_confirm.setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                String cgPrice = StringUtils.getText(et_cgcbj);
                if (TextUtils.isEmpty(cgPrice)) {
                    NToast.shortToast(activity, "请输入商品成本价");
                    return;
                }
                et_cgcbj.setFocusable(false);
                et_cgcbj.setClickable(false);
                et_cgcbj.setFocusableInTouchMode(false);
                if (!TextUtils.isEmpty(bean.getChange_num())) {
                    activity.editMark(bean, cgPrice);
                } else {
                    NToast.shortToast(activity, "转换系数缺失");
                }
                dialog.dismiss();
            }
        });

        // The no-title feature has to be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(inflate);
        dialog.show();

//获取屏幕宽度
       Display display = getWindowManager().getDefaultDisplay();
//调整dialog背景大小
       Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow
                .getAttributes();
        lp.width = (int) (display.getWidth() * 0.90); // 宽度为屏幕宽度的90%
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Posts one cost for this goods across the screen's time range and flag. The server message is
     * shown as a toast either way.
     */
    private void editMark(GetorderCombStatistic.BodyBean.GoodsBean bean, String money) {
        Map<String, Object> map = new HashMap<>();
        // When the base unit equals the big unit, the entered cost goes out unchanged. Otherwise
        // it is divided by change_num to two decimals, so 12 with a change_num of 5 is sent as
        // 2.4.
        if (bean.getGoods_unit().equals(bean.getBig_unit())) {//基本位==大单位
            map.put("cost", money);//商品成本
            map.put("cost_type", 2);// 成本类型(1:小单位 2:大单位)
        } else {
            map.put("cost", DoubleUtil.divideWithRoundingDown(money, bean.getChange_num(), 2));//商品成本
            map.put("cost_type", 1);// 成本类型(1:小单位 2:大单位)
        }
        map.put("start_time", startTime.substring(0,10));
        map.put("end_time", endTime.substring(0,10));
        if (bean != null && !TextUtils.isEmpty(bean.getGoods_id())) {
            map.put("goods_id", bean.getGoods_id());
        }
        map.put("flag", good_type);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/updateSaleGoodsCostByDate", map, new ResponseCallback<ResultData<TaskManageBean>>(this) {
            @Override
            public void ok(ResultData<TaskManageBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    NToast.shortToast(OrderCountDetailActivity.this, data.getHead().getMsg());
                    // A successful update reloads from page 1, replacing the rows with what the
                    // server now returns.
                    getData(true);
                } else {
                    NToast.shortToast(OrderCountDetailActivity.this, data.getHead().getMsg());
                }
            }
        });
    }
}
