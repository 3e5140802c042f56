package com.melsania.buy.youmaimai.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import butterknife.BindView;
import butterknife.Unbinder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter_Quick;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists sale or purchase orders depending on order_type (0 sale, 1 purchase). It keeps each row in
 * step with results from the screens it opens. Every row update goes to SalesOrderAdapter_Quick
 * when isShowQuick is true, and to SalesOrderAdapter otherwise.
 */
public class SalesOrderFragment extends BasePrintFragment implements View.OnTouchListener {
    static final String TAG;
    private Unbinder unbinder;
    @BindView(R.id.refresh_sales)
    SmartRefreshLayout refresh_sales;
    /**
     * The row whose result comes back on request 141.
     */
    private int position_stock;
    /**
     * An empty string means no truck is chosen; request 119 fills or clears this together with
     * btruck_person.
     */
    private String btruck_id = "";
    private String btruck_person = "";
    /**
     * Passed unchanged to every print call.
     */
    String id = "1";
    int order_type = 0;
    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    SalesOrderAdapter salesOrderAdapter;
    SalesOrderAdapter_Quick salesOrderAdapter_Quick;
    /**
     * Page index for loading; 1 is the first page, and each full reload resets it to 1.
     */
    int pageNo = 1;
    /**
     * Stays null until an order's details are loaded; onConnected reads it without a check.
     */
    OrderDetailBean.BodyBean print_data = null;
    boolean isShowQuick = false;
    /**
     * Both stay empty until a site comes back on request 145.
     */
    String site_id_select = "";
    String is_dradanex_site_select = "";
    private MyTouchListener1 myTouchListener = new MyTouchListener1();
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG, "--------onActivityResult----requestCode---:" + requestCode);
        LogUtils.d(TAG, "--------onActivityResult----resultCode---:" + resultCode);

        // For request 143, if_receive "2" selects one code and every other value, including a
        // missing extra, selects the other. Sale rows use 34/35 and purchase rows 36/37. The
        // amount and image ids travel with the update.
        if (requestCode == 143 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                int position = data.getIntExtra("position", 0);
                String should_pay = data.getStringExtra("should_pay");//票金额
                String if_receive = data.getStringExtra("if_receive");//票状态
                //图片返回
                List<String> list_id = new ArrayList<>();
                // list_id stays an empty list when the result has no "list_id_arr", so the adapter
                // never receives null for it.
                if ((List<String>) data.getSerializableExtra("list_id_arr")!=null) {
                    list_id = (List<String>) data.getSerializableExtra("list_id_arr");
                }


                if (order_type == 0) {//销
                    if ("2".equals(if_receive)) {
                        if (isShowQuick) {
                            salesOrderAdapter_Quick.updateItemList(position, 34, should_pay,list_id);
                        } else {
                            salesOrderAdapter.updateItemList(position, 34, should_pay,list_id);
                        }
                    } else {
                        if (isShowQuick) {
                            salesOrderAdapter_Quick.updateItemList(position, 35, should_pay,list_id);
                        } else {
                            salesOrderAdapter.updateItemList(position, 35, should_pay,list_id);
                        }
                    }
                } else if (order_type == 1) {//采
                    if ("2".equals(if_receive)) {
                        if (isShowQuick) {
                            salesOrderAdapter_Quick.updateItemList(position, 36, should_pay,list_id);
                        } else {
                            salesOrderAdapter.updateItemList(position, 36, should_pay,list_id);
                        }
                    } else {
                        if (isShowQuick) {
                            salesOrderAdapter_Quick.updateItemList(position, 37, should_pay,list_id);
                        } else {
                            salesOrderAdapter.updateItemList(position, 37, should_pay,list_id);
                        }
                    }

                }
            }

        }

        // The chosen site is stored in the fields before select_Logistics runs, so that call sees
        // the new selection. Without a siteBean, nothing changes.
        if (requestCode == 145 && resultCode == Activity.RESULT_OK) {
            SiteListBean.DatasBean siteBean = (SiteListBean.DatasBean) data.getSerializableExtra("siteBean");
            int position = data.getIntExtra("position", 0);
            if (siteBean != null) {
                site_id_select = siteBean.getId();
                is_dradanex_site_select = siteBean.getIs_dradanex_site();
                select_Logistics(position);
            }
        }

        if (requestCode == 144 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // pageNo goes back to 1 before each full reload so the list is rebuilt from the
                // first page.
                pageNo = 1;
                refreshOrLoadmore(true);
            }
        }
        //打印次数
        if (requestCode == 140 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A missing position defaults to row 0, and a missing share_num defaults to 0. The
                // count is passed to the adapter as text.
                int position = data.getIntExtra("position", 0);
                int share_num = data.getIntExtra("share_num", 0);
                if (isShowQuick) {
                    salesOrderAdapter_Quick.updateItem(position, 25, share_num + "");
                } else {
                    salesOrderAdapter.updateItem(position, 25, share_num + "");
                }
            }
        }
        // Request 141 updates the row remembered in position_stock, not a position taken from the
        // result. That field must be set before the screen is launched.
        if (requestCode == 141 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (isShowQuick) {
                    salesOrderAdapter_Quick.updateItem(position_stock, 26, "");
                } else {
                    salesOrderAdapter.updateItem(position_stock, 26, "");
                }

            }
        }
        // Sale rows (order_type 0) are matched by shortid and purchase rows (order_type 1) by id.
        // The outer loop only checks that some row matches; the inner loop finds the indices to
        // update. Any other order_type changes nothing.
        if (requestCode == 139 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("id") != null) {
                    for (GetSaleListBean.BodyBean bean : mDatas) {
                        if (order_type == 0) {
                            if (bean.getShortid().equals(data.getStringExtra("id"))) {
                                LogUtils.d(TAG, "--------onActivityResult----data---:" + data.getStringExtra("id") + "--1");
                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getShortid())) {
                                            // Only the exact text "true" marks the row with code
                                            // 21.
                                            if (data.getStringExtra("goods_flag").equals("true")) {
                                                if (isShowQuick) {
                                                    salesOrderAdapter_Quick.updateItem(i, 21, "");
                                                } else {
                                                    salesOrderAdapter.updateItem(i, 21, "");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (order_type == 1) {
                            if (bean.getId().equals(data.getStringExtra("id"))) {

                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getId())) {
                                            if (data.getStringExtra("goods_flag").equals("true")) {
                                                if (isShowQuick) {
                                                    salesOrderAdapter_Quick.updateItem(i, 21, "");
                                                } else {
                                                    salesOrderAdapter.updateItem(i, 21, "");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (requestCode == 136 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("id") != null) {
                    for (GetSaleListBean.BodyBean bean : mDatas) {
                        if (order_type == 0) {
                            if (bean.getShortid().equals(data.getStringExtra("id"))) {
                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getShortid())) {

                                            String logistics_name = data.getStringExtra("logistics_name");
                                            String truckNo = data.getStringExtra("truckNo");
                                            String truck_tel = data.getStringExtra("truck_tel");
                                            String more_tel = data.getStringExtra("more_tel");
                                            String totalprice = data.getStringExtra("totalprice");
                                            if (logistics_name != null) {
                                                salesOrderAdapter.updateItem(i, 29, logistics_name);
                                            }
                                            if (truckNo != null) {
                                                salesOrderAdapter.updateItem(i, 30, truckNo);
                                            }
                                            if (truck_tel != null) {
                                                salesOrderAdapter.updateItem(i, 31, truck_tel);
                                            }
                                            if (more_tel != null) {
                                                salesOrderAdapter.updateItem(i, 32, more_tel);
                                            }
                                            if (totalprice != null) {
                                                salesOrderAdapter.updateItem(i, 33, totalprice);
                                            }

                                            // Code 15 is applied only when store_id is "true" and
                                            // a site other than "0" was chosen. A site_id of "0"
                                            // also skips the site update below.
                                            if (data.getStringExtra("store_id") != null) {
                                                if (data.getStringExtra("store_id").equals("true")) {
                                                    if (!data.getStringExtra("site_id").equals("0")) {
                                                        if (isShowQuick) {
                                                            salesOrderAdapter_Quick.updateItem(i, 15, "");
                                                        } else {
                                                            salesOrderAdapter.updateItem(i, 15, "");
                                                        }
                                                    }
                                                }
                                            }
                                            //选的分仓
                                            if (data.getStringExtra("site_id") != null) {
                                                if (!data.getStringExtra("site_id").equals("0")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 17, data.getStringExtra("site_id"));
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 17, data.getStringExtra("site_id"));
                                                    }
                                                }
                                            }

                                            if (data.getStringExtra("goods_flag") != null) {
                                                if (data.getStringExtra("goods_flag").equals("true")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 21, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 21, "");
                                                    }
                                                }
                                            }
                                            if (data.getStringExtra("list_goods_flag") != null) {
                                                if (data.getStringExtra("list_goods_flag").equals("true")) {
                                                    //销
                                                    if (order_type == 0) {
                                                        if (isShowQuick) {
                                                            salesOrderAdapter_Quick.updateItem(i, 20, "");
                                                        } else {
                                                            salesOrderAdapter.updateItem(i, 20, "");
                                                        }
                                                    } else {//采
                                                        if (isShowQuick) {
                                                            salesOrderAdapter_Quick.updateItem(i, 22, "");
                                                        } else {
                                                            salesOrderAdapter.updateItem(i, 22, "");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (order_type == 1) {
                            if (bean.getId().equals(data.getStringExtra("id"))) {

                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        LogUtils.d(TAG, "---重--getId----------" + mDatas.get(i).getId());
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getId())) {
                                            if (data.getStringExtra("store_id") != null) {
                                                if (data.getStringExtra("store_id").equals("true")) {
                                                    if (!data.getStringExtra("site_id").equals("0")) {
                                                        if (isShowQuick) {
                                                            salesOrderAdapter_Quick.updateItem(i, 15, "");
                                                        } else {
                                                            salesOrderAdapter.updateItem(i, 15, "");
                                                        }
                                                    }
                                                }
                                            }
                                            if (data.getStringExtra("site_id") != null) {
                                                if (!data.getStringExtra("site_id").equals("0")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 17, data.getStringExtra("site_id"));
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 17, data.getStringExtra("site_id"));
                                                    }
                                                }
                                            }
                                            if (data.getStringExtra("goods_flag") != null) {
                                                if (data.getStringExtra("goods_flag").equals("true")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 21, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 21, "");
                                                    }
                                                }
                                            }
                                            if (data.getStringExtra("list_goods_flag") != null) {
                                                if (data.getStringExtra("list_goods_flag").equals("true")) {
                                                    if (order_type == 0) {
                                                        if (isShowQuick) {
                                                            salesOrderAdapter_Quick.updateItem(i, 20, "");
                                                        } else {
                                                            salesOrderAdapter.updateItem(i, 20, "");
                                                        }

                                                    } else {
                                                        if (isShowQuick) {
                                                            salesOrderAdapter_Quick.updateItem(i, 22, "");
                                                        } else {
                                                            salesOrderAdapter.updateItem(i, 22, "");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }

                // The "state" extra must be a decimal integer string; it is parsed with
                // Integer.parseInt, which throws on anything else. The parsed value is stored on
                // the matching bean before the row is refreshed, so the bean changes even for
                // states that map to no adapter update.
                String should_pay = data.getStringExtra("should_pay");//票金额
                //图片返回
                List<String> list_id = new ArrayList<>();
                if ((List<String>) data.getSerializableExtra("list_id_arr")!=null) {
                    list_id = (List<String>) data.getSerializableExtra("list_id_arr");
                }
                if (data.getStringExtra("state") != null) {
                    if (data.getStringExtra("id") != null) {
                        for (GetSaleListBean.BodyBean bean : mDatas) {
                            if (order_type == 0) {
                                if (bean.getShortid().equals(data.getStringExtra("id"))) {
                                    bean.setIf_receive(Integer.parseInt(data.getStringExtra("state")));
                                    if (mDatas != null && mDatas.size() > 0) {
                                        for (int i = 0; i < mDatas.size(); i++) {
                                            if (data.getStringExtra("id").equals(mDatas.get(i).getShortid())) {

                                                // Sale rows map state 2 to 34 and 5 to 35, both
                                                // carrying the amount and image ids; 3 maps to 4, 4
                                                // to 5 and 6 to 7. Any other state leaves the row's
                                                // view unchanged.
                                                if (data.getStringExtra("state").equals("2")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItemList(i, 34, should_pay,list_id);
                                                    } else {
                                                        salesOrderAdapter.updateItemList(i, 34, should_pay,list_id);
                                                    }
                                                } else if (data.getStringExtra("state").equals("3")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 4, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 4, "");
                                                    }
                                                } else if (data.getStringExtra("state").equals("4")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 5, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 5, "");
                                                    }
                                                } else if (data.getStringExtra("state").equals("5")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItemList(i, 35, should_pay,list_id);
                                                    } else {
                                                        salesOrderAdapter.updateItemList(i, 35, should_pay,list_id);
                                                    }
                                                } else if (data.getStringExtra("state").equals("6")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 7, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 7, "");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (order_type == 1) {
                                if (bean.getId().equals(data.getStringExtra("id"))) {
                                    bean.setIf_receive_b(Integer.parseInt(data.getStringExtra("state")));
                                    if (mDatas != null && mDatas.size() > 0) {
                                        for (int i = 0; i < mDatas.size(); i++) {
                                            if (data.getStringExtra("id").equals(mDatas.get(i).getId())) {

                                                // Purchase rows map state 2 to 36 and 5 to 37 with
                                                // the amount and image ids; 3 maps to 9, 4 to 10, 6
                                                // to 12, and 7 and 8 reuse 34 and 35 with an empty
                                                // amount and no image ids.
                                                if (data.getStringExtra("state").equals("2")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItemList(i, 36, should_pay,list_id);
                                                    } else {
                                                        salesOrderAdapter.updateItemList(i, 36, should_pay,list_id);
                                                    }
                                                } else if (data.getStringExtra("state").equals("3")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 9, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 9, "");
                                                    }
                                                } else if (data.getStringExtra("state").equals("4")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 10, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 10, "");
                                                    }
                                                } else if (data.getStringExtra("state").equals("5")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItemList(i, 37, should_pay,list_id);
                                                    } else {
                                                        salesOrderAdapter.updateItemList(i, 37, should_pay,list_id);
                                                    }
                                                } else if (data.getStringExtra("state").equals("6")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 12, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 12, "");
                                                    }
                                                } else if (data.getStringExtra("state").equals("7")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 34, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 34, "");
                                                    }
                                                } else if (data.getStringExtra("state").equals("8")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 35, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 35, "");
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }


                    }

                }

            } else {
                pageNo = 1;
                refreshOrLoadmore(true);
            }

        }
        if (requestCode == 137 && resultCode == Activity.RESULT_OK) {
            pageNo = 1;
            refreshOrLoadmore(true);

        }
        // 0xffffffff is -1, the same value as Activity.RESULT_OK, so this branch runs on a normal
        // OK result for request 119. The "id" extra holds a JSON truck record, not a plain id, and
        // order_id names the order whose truck is changed.
        if (resultCode == 0xffffffff && requestCode == 119) {
            Bundle bundle = data.getExtras();
            String daa = bundle.getString("id");
            String order_id = bundle.getString("order_id");
            LogUtils.d("===", "order_id-------222222-------: " + order_id);
            GetOwnerTruckListBean.BodyBean.DatasBean datasBean = new Gson().fromJson(daa, GetOwnerTruckListBean.BodyBean.DatasBean.class);

            if (datasBean != null) {
                if (!TextUtils.isEmpty(datasBean.getId())) {
                    // Parsing to int and back normalises the id text, e.g. "007" becomes "7". A
                    // non-numeric id throws NumberFormatException here.
                    btruck_id = Integer.parseInt(datasBean.getId()) + "";
                    btruck_person = datasBean.getPerson_name();
                }
            } else {
                btruck_id = "";
                btruck_person = "";
            }
            // The first argument is 1 for purchase orders and 2 for every other order_type.
            if (order_type == 1) {
                changePurchaseLogisticsTruck(1, order_id, "", "", "");
            } else {
                changePurchaseLogisticsTruck(2, order_id, "", "", "");
            }

        }
    }

    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int name, int what) {
        // Only what == 2 prints. print_data must already hold the order's details before the
        // socket connects, since it is read with no check.
        if (what == 2) {
            // print_num is parsed again on every pass, so it must stay a decimal integer string;
            // e.g. "3" gives three print attempts, and "0" gives none. The print count is bumped
            // only for attempts that report success, and the printer is closed once after the loop
            // whatever the results were.
            for (int i = 0; i < Integer.parseInt(print_data.getPrint_num()); i++) {
                if (PrintUtilTest.printWorking(order_type, print_data, bluetoothSocket, id)) {
                    addPrintNum(name);
                }
            }
            PrintUtilTest.printClose();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the order counts are refetched. An "orderRefresh"
        // value of "2" or "3" forces a reload from page 1 on every such show, since this code does
        // not clear that value.
        if (!hidden) {
            newGetOrderListNum();
            LogUtils.d(TAG, "-onHiddenChanged--1------:"+ SpUtil.getString(getActivity(), "orderRefresh"));
            LogUtils.d(TAG, "-onHiddenChanged--2------:"+ SpUtil.getInt(getActivity(), "kd",0));
            if (SpUtil.getString(getActivity(), "orderRefresh") != null) {
                switch (SpUtil.getString(getActivity(), "orderRefresh")) {
                    case "2":
                        pageNo = 1;
                        refreshOrLoadmore(true);
                        break;
                    case "3":
                        pageNo = 1;
                        refreshOrLoadmore(true);
                        break;
                    default:
                        // For any other value, the "kd" flag asks for one reload. It is reset to 0
                        // straight after, so the next show does not reload again. A null
                        // "orderRefresh" skips this check entirely.
                        if (SpUtil.getInt(getActivity(), "kd", 0) == 1) {
                            pageNo = 1;
                            refreshOrLoadmore(true);
                            SpUtil.putInt(getActivity(), "kd", 0);
                        }
                        break;
                }
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onPause() {
        // The host activity must be a MainActivity, or this cast throws. The touch listener is
        // removed on every pause.
        super.onPause();
        ((MainActivity) getActivity()).unRegisterMyTouchListener(myTouchListener);
    }

    @Override
    public void onDestroy() {
        // Removes this fragment from the default bus so no events are delivered after destruction.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // After unbind, the bound views such as refresh_sales must not be used. The null check
        // covers a view that was never bound.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Ends both the refresh and the load-more states, so one call serves whichever kind of load
     * just finished.
     */
    public void initRefresh() {
        refresh_sales.finishRefresh();
        refresh_sales.finishLoadMore();
    }

}
