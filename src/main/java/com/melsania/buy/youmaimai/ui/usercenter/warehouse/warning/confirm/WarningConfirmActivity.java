/*
 * Screen where an admin confirms a purchase built from one supplier's stock-warning goods before
 * handing it to the billing screen. initData reads the supplier from the intent, and loadData
 * fetches its warning goods, giving each row a default quantity and unit. The adapter's item
 * callbacks let the user edit quantity, unit, shipping fee and target warehouse; each edit changes
 * the row bean in place, refreshes the list and, for count and unit changes, recounts the footer
 * through checkCount. A site must be chosen first (request 99) before warehouses can be listed or
 * the order confirmed, and more goods can be appended through request 98. On confirm, each row is
 * flattened into a map, and the list goes with the supplier and site to SalesBilling_CsActivity.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.confirm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.SalesBilling_CsActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfo;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseAdapter;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseBean;
import com.melsania.buy.youmaimai.ui.book.supplier.selectsite.BuySelectSiteActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.WarningListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.more.WarningMoreGoodsActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChangWarningWeightDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChangeWarningCountDialog;
import com.melsania.buy.youmaimai.views.myDialog.OrderDetailEditDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//管理员预警采购 确认采购
public class WarningConfirmActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_warehouse)
    TextView tv_warehouse;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Holds the rows being purchased; every edit callback mutates these beans directly and then
     * refreshes the adapter.
     */
    WarningConfirmAdapter adapter;
    /**
     * Last response of loadData, also handed to the more-goods screen; goods appended later
     * through request 98 go only into the adapter, not into this object.
     */
    WarningListBean warningListBean;
    /**
     * Supplier taken from the launching intent; loadData, updatechangePrice, saveSite and the
     * confirm step all read its supplier id.
     */
    DaoSupplierInfo sup;
    /**
     * Entry site chosen through request 99; null until then, and both the confirm button and the
     * warehouse picker stop with a toast while it is null.
     */
    SiteListBean.DatasBean site;
    /**
     * Copy of the chosen site's id, set together with site in onActivityResult.
     */
    String siteId = "";
    @BindView(R.id.total_count_tv)
    TextView total_count_tv;
    /**
     * Warehouse picker popup, kept as a field so the close and cancel buttons and the saveSite
     * callbacks can dismiss whichever instance is showing.
     */
    private CommonPopupWindow warehousePop;

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout resource for this screen; the @BindView fields refer to views inside it.
        return R.layout.activity_warning_confirm;
    }

    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a 7 dp gap converted to pixels for the current display.
        rv_list.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext,7)));
        // Starts empty; loadData fills it with setNewData once the server answers.
        adapter = new WarningConfirmAdapter(new ArrayList<>());
        adapter.setItemListener(new WarningConfirmAdapter.ItemListener() {
            @Override
            public void del(int position) {
                // The removed row is dropped from the adapter and the total recounted so the
                // footer matches the remaining rows.
                WarningListBean.DatasBean item = adapter.getItem(position);
                adapter.remove(position);
                checkCount();
            }

            //运费
            @Override
            public void changeFree(int position) {
                // The fee dialog works in whichever unit the row currently shows; both fees are
                // sent together, the other one derived through change_num.
                WarningListBean.DatasBean item = adapter.getItem(position);
                //1选择大单位
                if(item.isShowBig()){
                    // A stored fee of 0 opens the dialog with an empty field; loadData turns empty
                    // fees into "0", so there is a number to parse here.
                    double big_shipping_fee = Double.parseDouble(item.getBig_shipping_fee());
                    String fee = big_shipping_fee == 0 ? "" : item.getBig_shipping_fee();
                    OrderDetailEditDialog dialog = new OrderDetailEditDialog(mContext, fee,"确认", "取消", "修改运费", "元/" + item.getBunit_name());
                    dialog.setListener(new OrderDetailEditDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok(String result) {
                            dialog.dismiss();
                            Log.e("change",item.getChange_num());
                            //元/箱选择要转化为元/斤
                            String s_price = MathUtils.DF(MathUtils.div(Double.parseDouble(result),Double.parseDouble(item.getChange_num())));
                            //传入元/箱
                            Log.e("dddd",result+"==="+s_price);
                            // Sends the entered fee as the big-unit fee and the converted one as
                            // the small-unit fee; for example 60 per big unit with change_num 20
                            // yields 3 per small unit.
                            updatechangePrice(item, item.getId(),result,s_price,item.getIs_arrival_price());
                        }
                    });
                    dialog.show();
                }else{//2选择小单位
                    // Small-unit mode: the same empty-field rule applies to a stored fee of 0.
                    double small_shipping_fee = Double.parseDouble(item.getSmall_shipping_fee());
                    String fee = small_shipping_fee == 0 ? "" : item.getSmall_shipping_fee();
                    OrderDetailEditDialog dialog = new OrderDetailEditDialog(mContext,fee, "确认", "取消", "修改运费", "元/" + item.getSunit_name());
                    dialog.setListener(new OrderDetailEditDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok(String result) {
                            dialog.dismiss();
                            //斤转箱
                            String s_price = MathUtils.DF(MathUtils.mul(Double.parseDouble(result),Double.parseDouble(item.getChange_num())));
                            // Reverse direction: the entered small-unit fee is multiplied by
                            // change_num, so 3 per small unit with change_num 20 gives a big-unit
                            // fee of 60, which is passed first.
                            updatechangePrice(item, item.getId(),s_price,result,item.getIs_arrival_price());
                            Log.e("small",result+"===="+s_price);
                        }
                    });
                    dialog.show();
                }
            }

            //单位状态
            @Override
            public void changeUnitStatus(int position) {
                WarningListBean.DatasBean item = adapter.getItem(position);
                // Switching to the big unit happens only when the row has a big-unit name; a row
                // without one stays on the small unit however often it is toggled.
                if (item.isShowBig()) {
                    item.setShowBig(false);
                } else {
                    if (item.getBunit_name().isEmpty()) {
                        item.setShowBig(false);
                    } else {
                        item.setShowBig(true);
                    }
                }
                // Only the bean changed, so the whole list is redrawn and the footer recounted.
                adapter.notifyDataSetChanged();
                checkCount();
            }

            //数量
            @Override
            public void changeCount(int position) {
                WarningListBean.DatasBean item = adapter.getItem(position);
                // The count dialog receives the row bean and hands it back as t, so the edits
                // below land on the same object the adapter shows.
                ChangeWarningCountDialog changeWarningCountDialog = new ChangeWarningCountDialog(mContext, item);
                changeWarningCountDialog.show();
                changeWarningCountDialog.setDialogListener(new ChangeWarningCountDialog.DialogListener() {
                    @Override
                    public void submit(int str, int groupPage, WarningListBean.DatasBean t, int status) {
                        changeWarningCountDialog.dismiss();
                        // Status 1 is a plain count: for pack goods (ifcm "2") the number goes
                        // into pack_goods_num, for other goods into realGoodsNum; groupPage 2
                        // selects the big unit.
                        if (status == 1) {
                            if (t.getIfcm().equals("2")) {
                                if (groupPage == 2) {
                                    t.setShowBig(true);
                                } else {
                                    t.setShowBig(false);
                                }
                                t.setPack_goods_num(str + "");
                            } else {
                                if (groupPage == 2) {
                                    t.setRealGoodsNum(str + "");
                                    t.setShowBig(true);
                                } else {
                                    t.setRealGoodsNum(str + "");
                                    t.setShowBig(false);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            checkCount();
                        } else if (status == 2) {
                            // Status 2 continues into a weight dialog seeded with the count and
                            // unit just chosen; its result sets both realGoodsNum and
                            // pack_goods_num, with unit 2 again meaning the big unit.
                            ChangWarningWeightDialog goodsWeightDialog = new ChangWarningWeightDialog(mContext, str, groupPage, t);
                            goodsWeightDialog.show();
                            goodsWeightDialog.setDialogListener(new ChangWarningWeightDialog.DialogListener() {
                                @Override
                                public void submit(int packGoodsNum, int unit, WarningListBean.DatasBean bean, int realGoodsNum) {
                                    goodsWeightDialog.dismiss();
                                    if (unit == 2) {
                                        bean.setRealGoodsNum("" + realGoodsNum);
                                        bean.setShowBig(true);
                                    } else {
                                        bean.setRealGoodsNum("" + realGoodsNum);
                                        bean.setShowBig(false);
                                    }
                                    bean.setPack_goods_num(packGoodsNum+"");
                                    Log.e("newresult",new Gson().toJson(bean));
                                    adapter.notifyDataSetChanged();
                                    checkCount();
                                }
                            });
                        }
                    }
                });

            }

            //入库仓库
            @Override
            public void changeStore(int position) {
                WarningListBean.DatasBean item = adapter.getItem(position);
                // Warehouses are listed per site, so a site has to be chosen before the picker can
                // open.
                if (site == null) {
                    NToast.shortToast(mContext, "请选择入库站点");
                    return;
                }
                getWarehouse(item);
            }
        });
        rv_list.setAdapter(adapter);
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                // The title's right action opens the more-goods screen with the loaded list and
                // the supplier; its selection comes back under request 98.
                if (v.getId() == R.id.title_right_text) {
                    startActivityForResult(new Intent(mContext, WarningMoreGoodsActivity.class)
                            .putExtra("goods", warningListBean).putExtra("sup", sup), 98);
                }
            }
        });
    }

    @OnClick({R.id.ll_warehouse, R.id.tv_confirm})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_warehouse:
                // The chosen site comes back in onActivityResult under request 99.
                startActivityForResult(new Intent(WarningConfirmActivity.this, BuySelectSiteActivity.class), 99);
                break;
            case R.id.tv_confirm:
                // Confirmation checks run in order: a site, at least one row, and a non-zero
                // quantity on every row; the first failure shows a toast and stops.
                if (site == null) {
                    NToast.shortToast(WarningConfirmActivity.this, "请选择入库站点");
                    return;
                }
                if (adapter.getData().size() == 0) {
                    NToast.shortToast(WarningConfirmActivity.this, "请选择采购商品");
                    return;
                }
                if (hasNoNumGoods()) {
                    NToast.shortToast(WarningConfirmActivity.this, "有商品未设置数量");
                    return;
                }
                // Each row becomes one map; the billing screen receives the whole list as an
                // ArrayList of HashMaps in the intent.
                ArrayList<HashMap<String, Object>> list = new ArrayList<>();
                for (WarningListBean.DatasBean datasBean : adapter.getData()) {
                    HashMap<String, Object> map = new HashMap<>();
                    String goodsName;
                    goodsName = datasBean.getName();
                    map.put("id", datasBean.getId());
                    // unitState "2" stands for the big unit and "1" for the small one, following
                    // isShowBig.
                    map.put("unitState", datasBean.isShowBig() ? "2" : "1");
                    map.put("erp_id", datasBean.getErp_id());
                    map.put("siteId", site.getId());
                    map.put("commodityName", goodsName);
                    map.put("ifcm", datasBean.getIfcm());
                    // Pack goods (ifcm "2") are priced in the small unit whichever unit is shown;
                    // commodityNum carries pack_goods_num, while the pack_goods_num key carries
                    // realGoodsNum.
                    if(datasBean.getIfcm().equals("2")){
                        map.put("unitid", datasBean.getBig_unit());
                        map.put("unitPrice", "");
                        map.put("commodityUnit", datasBean.getSunit_name());
                        map.put("commodityNum", datasBean.getPack_goods_num()+"");
                        //装箱商品字段
                        if (datasBean.isShowBig()) {
                            map.put("pack_goods_unit", datasBean.getSunit_name());
                        } else {
                            map.put("pack_goods_unit", datasBean.getSunit_name());
                        }
                        map.put("pack_goods_num", datasBean.getRealGoodsNum());
                        map.put("pack_big_unit_name", datasBean.getPack_big_unit_name());
                        map.put("pack_small_unit_name", datasBean.getPack_small_unit_name());
                        map.put("pack_big_unit", datasBean.getPack_big_unit());
                        map.put("pack_small_unit", datasBean.getPack_small_unit());
                        // A small price that is empty, "-1" or "0" counts as unpriced and both
                        // price fields go out empty; otherwise allPrice is price times
                        // realGoodsNum, e.g. 3.5 × 4 = 14.0.
                        if (datasBean.getSmall_price().isEmpty()||datasBean.getSmall_price()
                                .equals("-1")||datasBean.getSmall_price().equals("0")){
                            map.put("unitPrice", "");
                            map.put("allPrice", "");
                        }else{
                            map.put("unitPrice",datasBean.getSmall_price());
                            map.put("allPrice", "" + MathUtils.mul(Double.parseDouble(datasBean.getSmall_price()),
                                    Double.parseDouble(datasBean.getRealGoodsNum())));
                        }

                    }else {
                        // Other goods use the big unit only when it is selected and has a name;
                        // otherwise the small unit's id, name and price are used. The unitPrice
                        // from StringUtils.transTwoDouble2 is overwritten just below in both price
                        // branches.
                        if (datasBean.isShowBig() && !TextUtils.isEmpty(datasBean.getBunit_name())) {
                            map.put("unitid", datasBean.getBig_unit());
                            map.put("unitPrice", StringUtils.transTwoDouble2(""));
                            map.put("commodityUnit", datasBean.getBunit_name());
                            map.put("commodityNum", datasBean.getRealGoodsNum()+"");
                            // Same price rule for the big unit: empty, "-1" or "0" leaves price
                            // and total blank, else total = big price × realGoodsNum, e.g. 12 × 2
                            // = 24.0.
                            if (datasBean.getBig_price().isEmpty()||datasBean.getBig_price().equals("-1")||datasBean.getBig_price().equals("0")){
                                map.put("unitPrice", "");
                                map.put("allPrice", "");
                            }else {
                                map.put("unitPrice",datasBean.getBig_price());
                                map.put("allPrice", "" + MathUtils.mul(Double.parseDouble(datasBean.getBig_price()),
                                        Double.parseDouble(datasBean.getRealGoodsNum())));
                            }

                        } else {
                            map.put("unitid", datasBean.getSmall_unit());
                            map.put("unitPrice", StringUtils.transTwoDouble2(""));
                            map.put("commodityUnit", datasBean.getSunit_name());
                            map.put("commodityNum", datasBean.getRealGoodsNum()+"");
                            if (datasBean.getSmall_price().isEmpty()||datasBean.getSmall_price()
                                    .equals("-1")||datasBean.getSmall_price().equals("0")){
                                map.put("unitPrice", "");
                                map.put("allPrice", "");
                            }else {
                                map.put("unitPrice",datasBean.getSmall_price());
                                map.put("allPrice", "" + MathUtils.mul(Double.parseDouble(datasBean.getSmall_price()),
                                        Double.parseDouble(datasBean.getRealGoodsNum())));
                            }

                        }
                    }

                    //运费相关
                    if(SpUtil.getString(mContext,"is_arrival_price").equals("1")){
                        // Fees are sent only when the saved is_arrival_price setting is "1"; a
                        // non-empty, non-zero small fee then marks the row "2", and an empty or
                        // zero one "1". With the setting off, both fees go out empty with "1".
                        map.put("big_shipping_fee", datasBean.getBig_shipping_fee());
                        map.put("small_shipping_fee", datasBean.getSmall_shipping_fee());
                        if(!datasBean.getSmall_shipping_fee().isEmpty()){
                            if (Double.parseDouble(datasBean.getSmall_shipping_fee()) == 0) {//1包邮
                                map.put("is_arrival_price", "1");
                            } else {//2到付
                                map.put("is_arrival_price", "2");
                            }
                        }else{
                            map.put("is_arrival_price", "1");
                        }
                    }else{
                        map.put("big_shipping_fee", "");
                        map.put("small_shipping_fee", "");
                        map.put("is_arrival_price", "1");
                    }
                    map.put("change_num", datasBean.getChange_num());
                    list.add(map);
                }
                Log.e("sss", new Gson().toJson(list));
                Intent intent = new Intent(WarningConfirmActivity.this, SalesBilling_CsActivity.class);
                // The buyer id comes from the saved "bid" preference, the same value saveSite
                // sends as buyerId.
                String bid = SpUtil.getString(WarningConfirmActivity.this, "bid");
                intent.putExtra("customerId", sup.getSupplier_id());
                // type "3" and customer_type_id "0" are fixed for every purchase opened from here.
                intent.putExtra("type", "3");
                intent.putExtra("userId", bid);
                intent.putExtra("customerName", sup.getShow_name());
                intent.putExtra("list", list);
                intent.putExtra("siteBean", site);
                intent.putExtra("customer_type_id", "0");
                startActivity(intent);
                break;
        }
    }

    //有无数量为空的
    private boolean hasNoNumGoods() {
        // Returns true as soon as any row has realGoodsNum of "0" or empty; pack goods are judged
        // by realGoodsNum too, not by pack_goods_num.
        boolean hasNoNum = false;
        for (WarningListBean.DatasBean datasBean : adapter.getData()) {
            if (datasBean.getRealGoodsNum().equals("0") || datasBean.getRealGoodsNum().isEmpty()) {
                hasNoNum = true;
                break;
            }
        }
        return hasNoNum;
    }

    @Override
    protected void initData() {
        // The supplier label is set only when sup is present; loadData is called either way.
        sup = (DaoSupplierInfo) mIntent.getSerializableExtra("sup");
        if (sup != null) {
            tv_name.setText("供应商:" + sup.getShow_name());
        }
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        // Goods are requested by supplier id; the response replaces whatever the adapter holds.
        map.put("sup_id", sup.getSupplier_id());
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getStockValveSupGoodsList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                warningListBean = JsonDataUtil.stringToObject(response,
                        WarningListBean.class);
                List<WarningListBean.DatasBean> datas = warningListBean.getDatas();
                for (WarningListBean.DatasBean bean : datas) {
                    // Missing recommend counts and fees are set to "0" so the later parseInt and
                    // parseDouble calls and the fee dialog get a number.
                    if (bean.getGoods_recommend_num().isEmpty()) {
                        bean.setGoods_recommend_num("0");
                    }
                    if(bean.getBig_shipping_fee().isEmpty()){
                        bean.setBig_shipping_fee("0");
                    }
                    if(bean.getSmall_shipping_fee().isEmpty()){
                        bean.setSmall_shipping_fee("0");
                    }
                    // Pack counts and warehouse choices start blank for every freshly loaded row.
                    bean.setPack_goods_num("0");
                    bean.setSelectStoreName("");
                    bean.setSelectStoreId("");
                    // Default unit: when a big unit exists and the recommend count divides evenly
                    // by change_num, the row shows that many big units. Example: 40 with
                    // change_num 20 gives 2 big units, while 30 leaves remainder 10, so the row
                    // keeps 30 small units.
                    if (!bean.getBunit_name().isEmpty()) {
                        if (Integer.parseInt(bean.getGoods_recommend_num()) % Integer.parseInt(bean.getChange_num()) == 0) {
                            bean.setRealGoodsNum("" + (int) MathUtils.div(Double.parseDouble(bean.getGoods_recommend_num()), Double.parseDouble(bean.getChange_num())));
                            bean.setShowBig(true);
                        } else {
                            bean.setRealGoodsNum(bean.getGoods_recommend_num());
                            bean.setShowBig(false);
                        }
                    } else {
                        bean.setRealGoodsNum(bean.getGoods_recommend_num());
                        bean.setShowBig(false);
                    }
                }
                // setNewData replaces the list, then the footer is recounted.
                adapter.setNewData(datas);
                checkCount();
            }

            // Errors and failures are ignored, leaving the list as it was.
            @Override
            public void onError(int requestCode, String errorMsg) {
            }

            @Override
            public void onFail(String call) {
            }
        });
    }


    //检查总件数
    private void checkCount() {
        // Sums one count per row into an int: pack goods contribute pack_goods_num, other goods
        // realGoodsNum, in whichever unit the row shows. Example: a row with 2 big units and one
        // with 30 small units total 32.
        int count = 0;
        for (WarningListBean.DatasBean bean : adapter.getData()) {
            if (bean.getIfcm().equals("2")) {
                if (bean.isShowBig()) {
                    // The sum is truncated to int after each addition, so a row count of 1.5 adds
                    // 1.
                    count = (int) (count + Double.parseDouble(bean.getPack_goods_num()));
                } else {
                    count = (int) (count + Double.parseDouble(bean.getPack_goods_num()));
                }
            } else {
                if (bean.isShowBig()) {
                    count = (int) (count + Double.parseDouble(bean.getRealGoodsNum()));
                } else {
                    count = (int) (count + Double.parseDouble(bean.getRealGoodsNum()));
                }
            }
        }
        total_count_tv.setText("合计:" + count + "件");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are read only when the child returned RESULT_OK with data; a cancelled child
        // leaves the screen unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 99:
                    // A result without a site bean closes this screen; otherwise the chosen site's
                    // short name is shown and later requests use its id.
                    site = (SiteListBean.DatasBean) data.getSerializableExtra("siteBean");
                    if (site == null) {
                        finish();
                        return;
                    }
                    siteId = site.getId();
                    tv_warehouse.setText(site.getSite_short_name());
                    break;
                case 98:
                    // Added goods get zeroed fees, is_arrival_price "1", a blank pack count and
                    // warehouse, and the same default-unit rule as loadData (e.g. 40 with
                    // change_num 20 shows 2 big units).
                    WarningListBean warningListBean = (WarningListBean) data.getSerializableExtra("data");
                    for (WarningListBean.DatasBean bean : warningListBean.getDatas()) {
                        bean.setSmall_shipping_fee("0");
                        bean.setBig_shipping_fee("0");
                        bean.setIs_arrival_price("1");
                        bean.setPack_goods_num("0");
                        if (bean.getGoods_recommend_num().isEmpty()) {
                            bean.setGoods_recommend_num("0");
                        }
                        if (!bean.getBunit_name().isEmpty()) {
                            if (Integer.parseInt(bean.getGoods_recommend_num()) % Integer.parseInt(bean.getChange_num()) == 0) {
                                bean.setRealGoodsNum("" + (int) MathUtils.div(Double.parseDouble(bean.getGoods_recommend_num()), Double.parseDouble(bean.getChange_num())));
                                bean.setShowBig(true);
                            } else {
                                bean.setRealGoodsNum(bean.getGoods_recommend_num());
                                bean.setShowBig(false);
                            }
                        } else {
                            bean.setRealGoodsNum(bean.getGoods_recommend_num());
                            bean.setShowBig(false);
                        }
                        bean.setSelectStoreName("");
                        bean.setSelectStoreId("");
                    }
                    // addData appends to the current rows rather than replacing them, so earlier
                    // edits are kept.
                    adapter.addData(warningListBean.getDatas());
                    checkCount();
                    break;
            }
        }
    }

    //更改采购商品运费
    private void updatechangePrice(WarningListBean.DatasBean item, String id, String big_shipping_fee,
                                   String small_shipping_fee, String isArrivalPrice) {
        // Posts both fees for one goods id under this supplier; is_arrival_price goes out as the
        // literal "2".
        HashMap<String, Object> params = new HashMap<>();

        params.put("id", id);
        params.put("sup_id", sup.getSupplier_id());
        params.put("big_shipping_fee", big_shipping_fee);
        params.put("small_shipping_fee", small_shipping_fee);
        params.put("is_arrival_price", "2");
        OkManager.getInstance().doPost("https://shop.example/api.php/ownChangeGoodsPrice  ", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response resp = JsonUtils.fromJson(response, Response.class);
                    // The row changes only after the server reports head code 200, so a rejected
                    // update leaves the old fees shown; parse errors are only printed.
                    if (resp != null && "200".equals(resp.getHead().getCode())) {
                        item.setBig_shipping_fee(big_shipping_fee);
                        item.setSmall_shipping_fee(small_shipping_fee);
                        adapter.notifyDataSetChanged();
                        NToast.shortToast(mContext,"更新成功");
                    } else {
                        NToast.shortToast(mContext,"更新失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(String msg) {
                // A transport failure keeps the old fees and asks the user to enter a valid price.
                LogUtils.d("ymm", "onFailure: " + msg);
                Toast.makeText(mContext, "改价失败，请填写正确的价格", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //仓库选择
    private void getWarehouse(WarningListBean.DatasBean bean) {
        Map<String, Object> params = new HashMap<>();
        // Asks for page 1 with per set to "100" for the chosen site; the row bean passed in is
        // carried through to showWarehouse.
        params.put("site_id", site.getId());
        params.put("per", "100");
        params.put("page", 1);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getStorehouseList", params, new ResponseCallback<ResultData<GoodsInWarehouseBean>>(this) {
            @Override
            public void ok(ResultData<GoodsInWarehouseBean> response) throws Exception {
                // A non-200 head or a null data block opens nothing.
                if (response.getHead().getCode().equals("200")) {
                    if (response.getData() == null) {
                        return;
                    }
                    showWarehouse(bean, response.getData().getDatas());
                }
            }
        });
    }

    private void showWarehouse(WarningListBean.DatasBean bean, List<GoodsInWarehouseBean.DatasBean> datas) {
        // Builds a fresh popup on each call; close and cancel both just dismiss it without saving.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_buy_warehouse_goods, null);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        TextView tvWarehouseName = view.findViewById(R.id.tv_warehouse_name);
        TextView tvNumber = view.findViewById(R.id.tv_number);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("确认入库仓库");
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (warehousePop != null && warehousePop.isShowing()) {
                warehousePop.dismiss();
            }
        });
        btnCancel.setOnClickListener(v -> {
            if (warehousePop != null && warehousePop.isShowing()) {
                warehousePop.dismiss();
            }
        });
        // The warehouse saved earlier for this row is pre-checked by matching its id.
        String selectStoreId = bean.getSelectStoreId();
        for (GoodsInWarehouseBean.DatasBean data : datas) {
            if (TextUtils.equals(data.getId(), selectStoreId)) {
                data.setChecked(true);
            }
        }
        // Confirm calls saveSite for each checked warehouse; with none checked it does nothing and
        // the popup stays open.
        btnConfirm.setOnClickListener(v -> {
            for (GoodsInWarehouseBean.DatasBean data : datas) {
                if (data.isChecked()) {
                    saveSite(bean, data);
                }
            }
        });
        // The header shows the site short name of the first warehouse in the list.
        if (datas != null && datas.size() > 0) {
            tvWarehouseName.setText(datas.get(0).getSite_short_name());
        }
        tvName.setText("入库站点:" + site.getSite_short_name());
        // Pack goods show the recommend count with the small unit; other goods in big-unit mode
        // show StringUtils.str2IntUp of the recommend count and change_num with the big-unit name,
        // otherwise the raw count with the small unit.
        if(bean.getIfcm().equals("2")){
            tvNumber.setText("采购数量：" + bean.getGoods_recommend_num() + bean.getSunit_name());
        }else{
            int change_num = StringUtils.unitStr2Int(bean.getChange_num());
            if (bean.isShowBig()) {
                tvNumber.setText("采购数量：" + StringUtils.str2IntUp(bean.getGoods_recommend_num(), change_num) + bean.getBunit_name());
            } else {
                tvNumber.setText("采购数量：" + bean.getGoods_recommend_num() + bean.getSunit_name());
            }
        }
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new DividerItemDecorationColor(this));
        GoodsInWarehouseAdapter goodsInWarehouseAdapter = new GoodsInWarehouseAdapter(this, datas);
        goodsInWarehouseAdapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // Clicking a row clears every check before setting the clicked one, so the list
                // keeps a single selection.
                for (GoodsInWarehouseBean.DatasBean datasBean : datas) {
                    datasBean.setChecked(false);
                }
                GoodsInWarehouseBean.DatasBean datasBean = datas.get(position);
                datasBean.setChecked(true);
                goodsInWarehouseAdapter.notifyDataSetChanged();
            }
        });
        rvList.setAdapter(goodsInWarehouseAdapter);
        // The popup is 100 px narrower than the screen, wraps its content height, dims the
        // background to level 0.5 and opens centered.
        int pxWidth = getWindowManager().getDefaultDisplay().getWidth();
        pxWidth -= 100;
        warehousePop = new CommonPopupWindow.Builder(this)
                .setView(view)
                .setWidthAndHeight(pxWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimBottom).create();
        warehousePop.showAtLocation(tvName, Gravity.CENTER, 0, 0);
    }

    private void saveSite(WarningListBean.DatasBean datasBean, GoodsInWarehouseBean.DatasBean data) {
        Map<String, Object> params = new HashMap<>();
        // Assigns the chosen warehouse to the goods, with the supplier as seller and the saved
        // "bid" as buyer; type is fixed at "1".
        params.put("goods_id", datasBean.getId());
        params.put("store_id", data.getId());
        params.put("site_id", data.getSite_id());
        params.put("sellerId", sup.getSupplier_id());
        params.put("buyerId", SpUtil.getString(mContext, "bid"));
        params.put("type", "1");
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/goodsStorehouseAssign ", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                // The choice is copied into the row only on success, and its id drives the
                // pre-check the next time the picker opens; then the popup closes.
                datasBean.setSelectStoreId(data.getId());
                datasBean.setSelectStoreName(data.getStore_short_name());
                adapter.notifyDataSetChanged();
                if (warehousePop != null && warehousePop.isShowing()) {
                    warehousePop.dismiss();
                }
            }

            @Override
            public void onError(int requestCode, String errorMsg) {
                // On error the popup closes but the row keeps its previous warehouse.
                if (warehousePop != null && warehousePop.isShowing()) {
                    warehousePop.dismiss();
                }
            }

            @Override
            public void onFail(String call) {
            }
        });
    }
}
