/*
 * Shows the goods of one order whose sale prices are to be adjusted, lets the user drop rows or
 * edit each row's price change, and then sends the list to the server. loadData fills the adapter
 * and splits each row's signed price_diff into a direction (1 up, 2 down) and an unsigned amount;
 * it also picks a unit type for the row. The item listener edits these same fields in place on the
 * adapter's rows. On submit, a type dialog routes to addGoods or submitNotice, and both rebuild
 * the signed request list through getGoodsData from that adapter data. The order id must be passed
 * through start, since every request sends it.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.priceadjustment.adapter.SalePriceAdapter;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.AddNoticeBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeGoodsData;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.SaleChangePriceBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChangePriceTypeDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.PriceChangeDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalePriceConfirmActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SalePriceAdapter salePriceAdapter;
    /**
     * Order id read from the intent extras in initListener, or an empty string when the extra is
     * absent; each request to the server sends it.
     */
    private String orderId;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_sale_price_confirm;
    }

    /**
     * Puts the order id under the key "orderId", the same key initListener reads back.
     */
    public static void start(Context mContext, String orderId) {
        Intent intent = new Intent(mContext, SalePriceConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // loadData sends this value, so it has to be read before loadData runs.
        orderId = getStringExtras("orderId", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(SalePriceConfirmActivity.this));
        // Starts empty; rows arrive only when loadData's response calls setNewData.
        salePriceAdapter = new SalePriceAdapter(new ArrayList<>());
        recyclerView.setAdapter(salePriceAdapter);

        salePriceAdapter.setItemListener(new SalePriceAdapter.ItemListener() {
            @Override
            public void removeItem(int position) {
                SaleChangePriceBean.DatasBean item = salePriceAdapter.getItem(position);
                if (salePriceAdapter.getData().size() > 1) {
                    HintDialog dialog = new HintDialog(mContext, "确认移除", "", "取消", "确定");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            // Removes the position that was captured when the dialog opened.
                            salePriceAdapter.remove(position);
                        }
                    });
                } else {
                    toast("无法移除");
                }
            }

            @Override
            public void changePrice(int position) {
                SaleChangePriceBean.DatasBean item = salePriceAdapter.getItem(position);
                String bigName = "";
                String smallName = "";
                if (item.getUnitType() == 1) {
                    bigName = item.getBig_unit_name();
                } else {
                    smallName = item.getSmall_unit_name();
                }
                PriceChangeDialog dialog = new PriceChangeDialog(mContext, "输入调价金额", bigName, smallName, item.getUnitType(), item.getPriceType(), item.getPriceNum());
                dialog.show();
                dialog.setOnDialogClick(new PriceChangeDialog.OnDialogClick() {
                    @Override
                    public void clickRight(int priceType, int unitType, String priceNum) {
                        dialog.dismiss();
                        // The chosen direction and unsigned amount are written straight onto the
                        // adapter's row, and getGoodsData later turns them back into a signed
                        // price_diff.
                        item.setPriceType(priceType);
                        item.setPriceNum(priceNum);
                        // Full refresh so the edited row redraws with its new values.
                        salePriceAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Fetches this order's goods and normalises every row's unit and price fields before handing
     * the list to the adapter.
     */
    private void loadData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("order_id", orderId);

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getChangePurchaseGoods", maps, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SaleChangePriceBean saleChangePriceBean = JsonDataUtil.stringToObject(result, SaleChangePriceBean.class);
                List<SaleChangePriceBean.DatasBean> datas = saleChangePriceBean.getDatas();
                for (SaleChangePriceBean.DatasBean item : datas) {
                    //判断使用大单位1还是小单位2
                    if (item.getIfcm().equals("2")) {
                        item.setUnitType(2);
                    } else {
                        if (item.getGoods_unit().equals(item.getBig_unit())) {
                            item.setUnitType(1);
                        } else {
                            item.setUnitType(2);
                        }
                    }

                    //判断涨价跌价
                    if (item.getPrice_diff().startsWith("-")) {
                        // A leading minus marks a cut, so "-2.50" becomes type 2 with amount
                        // "2.50", while "1.20" becomes type 1 with amount "1.20"; replace strips
                        // every minus sign in the string, not just the first.
                        item.setPriceType(2);
                        item.setPriceNum(item.getPrice_diff().replace("-", ""));
                    } else {
                        item.setPriceType(1);
                        item.setPriceNum(item.getPrice_diff());
                    }
                }
                // Replaces whatever rows the adapter held before.
                salePriceAdapter.setNewData(datas);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * The type dialog has three outcomes. Type 1 adds the goods to the adjustment and moves on to
     * the goods screen, type 2 saves a notice with status "0", and type 3 sends it with status
     * "1"; any other type only dismisses the dialog.
     */
    @OnClick({R.id.submit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                ChangePriceTypeDialog hintDialog = new ChangePriceTypeDialog(mContext, getString(R.string.change_price_8), "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new ChangePriceTypeDialog.OnDialogClick() {
                    @Override
                    public void clickRight(int type) {
                        hintDialog.dismiss();
                        if (type == 1) {
                            addGoods();
                        } else if (type == 2) {
                            submitNotice("0");
                        } else if (type == 3) {
                            submitNotice("1");
                        }
                    }
                });
                break;
        }
    }

    /**
     * Posts the current rows with type "2", the stored person_name as jsr_name and the order id.
     * On success it opens SalePriceGoodsActivity for the same order and finishes this screen, so
     * going back skips it.
     */
    private void addGoods() {
        Map<String, Object> maps = new HashMap<>();
        List<NoticeGoodsData> lists = getGoodsData();
        maps.put("type", "2");
        maps.put("jsr_name", SpUtil.getString(mContext, "person_name"));
        maps.put("goods", lists);
        maps.put("order_id", orderId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/addPriceAdjustGoodsManual", maps, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SalePriceGoodsActivity.start(mContext, orderId);
                finish();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });

    }

    /**
     * Posts the rows as a notice with list_type "1" and the given status. The reply is parsed so
     * that its list id can lead to the new notice.
     */
    private void submitNotice(String status) {
        Map<String, Object> maps = new HashMap<>();
        List<NoticeGoodsData> lists = getGoodsData();
        maps.put("list_type", "1");
        maps.put("list_status", status);
        maps.put("order_id", orderId);
        maps.put("jsr_name", SpUtil.getString(mContext, "person_name"));
        maps.put("goods", lists);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/addGoodsPriceAdjust", maps, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                AddNoticeBean addNoticeBean = JsonDataUtil.stringToObject(result, AddNoticeBean.class);
                // Status "0" offers the notice list, and any other status offers the detail of the
                // notice just created, using list_id from the reply; in both dialogs the left
                // button just finishes this screen.
                if (status.equals("0")) {
                    HintDialog dialog = new HintDialog(mContext, "调价通知创建成功", "", "知道了", "去调价通知");
                    dialog.show();
                    dialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                        @Override
                        public void clickLeft() {
                            finish();
                        }
                    });
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            PriceNoticeListActivity.start(mContext);
                            finish();
                        }
                    });
                } else {
                    HintDialog dialog = new HintDialog(mContext, "调价通知发送成功", "", "知道了", "查看调价通知");
                    dialog.show();
                    dialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                        @Override
                        public void clickLeft() {
                            finish();
                        }
                    });
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            PriceNoticeDetailActivity.start(mContext, addNoticeBean.getList_id());
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Rebuilds the request rows from the adapter's current data, so the removals and price edits
     * made on screen are what gets sent.
     */
    private List<NoticeGoodsData> getGoodsData() {
        List<NoticeGoodsData> lists = new ArrayList<>();
        List<SaleChangePriceBean.DatasBean> datas = salePriceAdapter.getData();
        for (SaleChangePriceBean.DatasBean item : datas) {
            String big_id;
            String big_name;
            // The chosen unit's id and name fill the unit slot: unit type 1 takes the big unit,
            // and any other type takes the small one.
            if (item.getUnitType() == 1) {
                big_id = item.getBig_unit();
                big_name = item.getBig_unit_name();
            } else {
                big_id = item.getSmall_unit();
                big_name = item.getSmall_unit_name();
            }
            String price_diff = "";
            // Puts the sign back on the amount: type 1 sends "2.50" as it is, while any other type
            // sends "-2.50".
            if (item.getPriceType() == 1) {//涨价
                price_diff = item.getPriceNum();
            } else {
                price_diff = "-" + item.getPriceNum();
            }
            // The second argument is always empty, and the full big and small unit pair is sent
            // next to the chosen unit.
            lists.add(new NoticeGoodsData(item.getGoods_id(), "", big_id, big_name, item.getPrice(), item.getLast_price(), price_diff, item.getErp_id(), item.getName(),
                    item.getBig_unit(), item.getBig_unit_name(), item.getSmall_unit(), item.getSmall_unit_name(), item.getChange_num(), item.getSpec(), item.getIfcm()));
        }
        return lists;
    }
}
