package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.app.AlertDialog;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ChoiceDateActivity;
import com.melsania.buy.youmaimai.activity.PaymentReceiveActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.model.javabean.OrderInvalidBean;
import com.melsania.buy.youmaimai.model.javabean.PublicUpdateDataReturn;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.utils.ChangeNewUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest_Return;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.QRCodeDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.DelOrderDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List of return orders that share one screen for sales returns (order_type 0) and purchase
 * returns (order_type 1). Most actions branch on order_type to pick the endpoint, the list field
 * and the flag column for that side.
 */
public class SalesReturnListActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {

    SalesReturnListAdapter mSalesReturnListAdapter;
    int order_type = 0;
    List<SalesReturnListBean.Datas> mDatas = new ArrayList<>();
    private int page = 1;
    private String tvRealtime_ago = "";
    private int dateType;
    private int dateTypePurchase;

    SalesReturnDetailBean.Body print_data = new SalesReturnDetailBean.Body();
    private String id = "";

    public int showTime = 0;
    public int showTimePurchase = 0;

    private String stationName = "";

    private String dayCustom = "";
    private String weekCustom = "";
    private String monthCustom = "";
    private String freeCustom = "";
    private String dayCustomPurchase = "";
    private String weekCustomPurchase = "";
    private String monthCustomPurchase = "";
    private String freeCustomPurchase = "";

    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;

    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int position, int type) {
        switch (type) {
            case 2:
                // Prints print_num copies. The value must parse as an integer, or parseInt throws
                // before anything is printed. Each copy that prints successfully sends its own
                // count update, so three good copies add three to the count.
                for (int i = 0; i < Integer.parseInt(print_data.getPrint_num()); i++) {
                    boolean status = PrintUtilTest_Return.printWorking(order_type, print_data, bluetoothSocket, id);
                    if (status) {
                        addPrintNum(position);
                    }
                }
                // The printer is closed once after all copies are done, not after each copy.
                PrintUtilTest_Return.printClose();
                break;
        }
    }

    private void addPrintNum(final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        // The server print log takes type 6 for a sales return and 7 for a purchase return.
        if (order_type == 0) {
            params.put("type", 6);
        } else {
            params.put("type", 7);
        }
        params.put("log_type", 1);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/updateOrderPrintNum", params, new ResponseCallback<ResultData<Response>>(this) {
            @Override
            public void ok(ResultData<Response> rd) throws Exception {
                // Both branches show the server message. Only code "200" changes the row.
                if ("200".equals(rd.getHead().getCode())) {
                    // An empty print_num counts as zero, so the first print shows "1" and later
                    // prints show the stored count plus one. Field 24 is the adapter's print count
                    // column.
                    if (TextUtils.isEmpty(mDatas.get(position).getPrint_num())) {
                        mSalesReturnListAdapter.updateItem(position, 24, "1");
                    } else {
                        int num = Integer.parseInt(mDatas.get(position).getPrint_num());
                        mSalesReturnListAdapter.updateItem(position, 24, String.valueOf(num + 1));
                    }
                    NToast.shortToast(SalesReturnListActivity.this, rd.getHead().getMsg());
                } else {
                    NToast.shortToast(SalesReturnListActivity.this, rd.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 取消 新
     */
    final void isChangeNew(int pos) {
        // Only sends the clear request when the matching flag is "1". Sales returns use newtosell
        // and adapter field 27. Purchase returns use newtobuy and field 28.
        if (order_type == 0) {
            if ("1".equals(mDatas.get(pos).getNewtosell())) {
                ChangeNewUtils.changeReturnNew(this, order_type, mDatas.get(pos).getId(), "");
                mSalesReturnListAdapter.updateItem(pos, 27, "");
            }
        } else if (order_type == 1) {
            if ("1".equals(mDatas.get(pos).getNewtobuy())) {
                ChangeNewUtils.changeReturnNew(this, order_type, mDatas.get(pos).getId(), "");
                mSalesReturnListAdapter.updateItem(pos, 28, "");
            }
        }

    }

    private void setListener1(int pos) {
        Intent intent = new Intent(this, QRCodeDialog.class);
        if (order_type == 0) {
            intent.putExtra("id", mDatas.get(pos).getId());
        } else if (order_type == 1) {
            intent.putExtra("id", mDatas.get(pos).getId());
        }
        startActivity(intent);
    }

    private void setListener4(int pos, String number) {
        SalesReturnListBean.Datas datas = mDatas.get(pos);
        String order_id = datas.getId();
        boolean flag = true;//是否可删除
        if (order_type == 0) {
            // An order can be deleted only while its receive state is 0 and it is not posted. Each
            // side reads its own pair of fields.
            if (datas.getIf_receive() != 0 || "1".equals(datas.getIs_posting())) {
                flag = false;
            }
        } else if (order_type == 1) {
            if (datas.getIf_receive_b() != 0 || "1".equals(datas.getP_is_posting())) {
                flag = false;
            }
        }
        String act_price = "";
        //如果商品有未报价，显示未报价，否则显示总价
        //如果有未报价的商品那么不管订单是否有总价那么ui是不会显示的
        if (null != datas.getIsAllPrice() && "1".equals(datas.getIsAllPrice())) {
            if (!"5".equals(stationName)) {
                act_price = "存在未报价的商品,暂无报价";
            } else {
                act_price = "***";
            }
        } else {
            if (!"5".equals(stationName)) {
                if (null != datas.getAct_price() && !"".equals(datas.getAct_price())) {
                    act_price = "￥" + datas.getAct_price();
                } else {
                    act_price = "￥" + StringUtils.transTwoDouble2(datas.getOrderMoney() + "");
                }
            } else {
                act_price = "***";
            }
        }
        DelOrderDialog dialog = new DelOrderDialog(SalesReturnListActivity.this, order_type, number, order_id, act_price, flag);
        dialog.setListener(new DelOrderDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok(String note, int status) {
                // In the dialog result, status 0 deletes the order and status 1 marks it invalid.
                if (status == 0) {
                    deleteOrrecleSaleList(mDatas.get(pos).getId(), "1", pos, 0, note);
                } else if (status == 1) {
                    invalidOrrecleSaleList(mDatas.get(pos).getId(), "1", pos, 1, note);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 销售退货无效 && 采购退货无效接口
     */
    private void invalidOrrecleSaleList(String list_id, String state, final int position, int okDel, String mark) {
        HashMap<String, Object> params = new HashMap<>();
        String tag = "";
        params.put("id", SpUtil.getString(this, "userId"));
        params.put("list_id", list_id);
        params.put("mark", mark);
        // flag 1 is the first invalid request. If the order is linked to receipts or payments, the
        // server answers "201" instead of acting.
        params.put("flag", 1);
        if (order_type == 0) {
            tag = "https://api.example/api.php/saleReturnOrderInvalid";
        } else if (order_type == 1) {
            tag = "https://api.example/api.php/purchaseReturnOrderInvalid";
        }
        OkManager.getInstance().doPost(SalesReturnListActivity.this, tag
                , params, new ResponseCallback<OrderInvalidBean>(SalesReturnListActivity.this) {
                    @Override
                    public void ok(OrderInvalidBean response) throws Exception {
                        if (response.getHead().getCode().equals("200")) {
                            NToast.shortToast(SalesReturnListActivity.this, response.getHead().getMsg());
                            // The row is removed from mDatas before the adapter is notified, so
                            // the adapter never binds a position past the end of the list. The
                            // full refresh that follows rebinds later rows, whose positions have
                            // shifted down by one.
                            mDatas.remove(position);
                            mSalesReturnListAdapter.notifyItemRemoved(position);
                            mSalesReturnListAdapter.notifyDataSetChanged();
                            orderOverView();
                        } else if (response.getHead().getCode().equals("201")) {
                            if (null != response.getBody()) {
                                String payTip = "";
                                if (order_type == 0) {
                                    payTip = "收款单";
                                } else if (order_type == 1) {
                                    payTip = "付款单";
                                }
                                CustomBaseDialog dialog = new CustomBaseDialog(SalesReturnListActivity.this,
                                        "该订单已关联" + payTip + response.getBody().getList_id_str(), "确定", "取消", "确认设置为无效订单吗", "");
                                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                    @Override
                                    public void cancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        dialog.dismiss();
                                        if (order_type == 0) {
                                            deleteOrrecleSaleList(mDatas.get(position).getId(), "1", position, 1, mark);
                                        } else if (order_type == 1) {
                                            deleteOrrecleSaleList(mDatas.get(position).getId(), "1", position, 1, mark);
                                        }
                                    }
                                });
                                dialog.show();
                            }
                        } else {
                            NToast.shortToast(SalesReturnListActivity.this, response.getHead().getMsg());
                        }
                    }
                });
    }

    /**
     * 删除退货单，okDel 为 1 时设为无效
     */
    private void deleteOrrecleSaleList(String list_id, String state, final int position, int okDel, String mark) {
        HashMap<String, Object> params = new HashMap<>();
        String tag = "";
        params.put("id", SpUtil.getString(this, "userId"));
        params.put("list_id", list_id);
        params.put("mark", mark);
        // okDel 1 repeats the invalid request with flag 0. Any other value deletes through the
        // delete endpoint with the given state.
        if (okDel == 1) {
            params.put("flag", 0);
            if (order_type == 0) {
                tag = "https://api.example/api.php/saleReturnOrderInvalid";
            } else if (order_type == 1) {
                tag = "https://api.example/api.php/purchaseReturnOrderInvalid";
            }
            OkManager.getInstance().doPost(this, tag, params, new ResponseCallback<OrderInvalidBean>(this) {
                @Override
                public void ok(final OrderInvalidBean response) throws Exception {
                    if (response.getHead().getCode().equals("200")) {
                        NToast.shortToast(SalesReturnListActivity.this, response.getHead().getMsg());
                        mDatas.remove(position);
                        mSalesReturnListAdapter.notifyItemRemoved(position);
                        mSalesReturnListAdapter.notifyDataSetChanged();
                        orderOverView();
                    } else if (response.getHead().getCode().equals("201")) {
                        String payTip = "";
                        if (order_type == 0) {
                            payTip = "前往收款单";
                        } else if (order_type == 1) {
                            payTip = "前往付款单";
                        }
                        CustomBaseDialog dialog = new CustomBaseDialog(SalesReturnListActivity.this,
                                "当前退货单关联了收款单，为保证数据合理性，无效该退货单须先去收款单解除关联关系", payTip, "取消", "提示", "");
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void ok() {
                                dialog.dismiss();
                                //前往收款单
                                Intent intent = new Intent(getApplication(), ReceiptsDetailsActivity.class);
                                intent.putExtra("order_type", order_type);
                                // list_id_str from the response is passed on as the receipt id.
                                // The posting state comes from the side that matches order_type.
                                intent.putExtra("receive_id", "" + response.getBody().getList_id_str());
                                if (order_type == 0) {
                                    intent.putExtra("state", mDatas.get(position).getIs_posting());
                                } else {
                                    intent.putExtra("state", mDatas.get(position).getP_is_posting());
                                }
                                startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else {
                        NToast.shortToast(SalesReturnListActivity.this, response.getHead().getMsg());
                    }
                }
            });
        } else {
            params.put("state", state);
            if (order_type == 0) {
                tag = "https://api.example/api.php/saleReturnOrderDel";
            } else if (order_type == 1) {
                tag = "https://api.example/api.php/purchaseReturnOrderDel";
            }
            OkManager.getInstance().doPost(this, tag, params, new ResponseCallback<PublicUpdateDataReturn>(this) {
                @Override
                public void ok(PublicUpdateDataReturn pudr) throws Exception {
                    if (pudr.getHead().getCode().equals("200")) {
                        NToast.shortToast(SalesReturnListActivity.this, pudr.getHead().getMsg());
                        mDatas.remove(position);
                        mSalesReturnListAdapter.notifyItemRemoved(position);
                        mSalesReturnListAdapter.notifyDataSetChanged();
                        orderOverView();
                    } else {
                        NToast.shortToast(SalesReturnListActivity.this, pudr.getHead().getMsg());
                    }
                }
            });
        }
    }

    private void setListener6(int pos) {
        if (order_type == 0) {
            // A receive state of 0 means nothing has been paid or received yet. Only state 2 opens
            // the payment view, and any other value just shows a toast.
            if (mDatas.get(pos).getIf_receive() == 0) {
                NToast.shortToast(SalesReturnListActivity.this, "未付款无法查看！！");
            } else if (mDatas.get(pos).getIf_receive() == 2) {
                Intent intent = new Intent(this, PaymentReceiveActivity.class);
                intent.putExtra("listdata", mDatas.get(pos));
                // Request code 111 identifies the return from the payment view.
                startActivityForResult(intent, 111);
            } else {
                NToast.shortToast(SalesReturnListActivity.this, "该状态下暂无法查看！！");
            }
        } else if (order_type == 1) {
            if (mDatas.get(pos).getIf_receive_b() == 0) {
                NToast.shortToast(SalesReturnListActivity.this, "未收款无法查看！！");

            } else if (mDatas.get(pos).getIf_receive_b() == 2) {
                Intent intent = new Intent(this, PaymentReceiveActivity.class);
                intent.putExtra("listdata", mDatas.get(pos));
                startActivityForResult(intent, 111);
            } else {
                NToast.shortToast(SalesReturnListActivity.this, "该状态下暂无法查看！！");

            }
        }
    }

    /**
     * 查看商品名称
     */
    private void setListener7(int pos, String goods_name_list) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(SalesReturnListActivity.this);
        View dialog_layout = getLayoutInflater().inflate(R.layout.goods_name2, null);
        dialog.setView(dialog_layout);
        TextView tv_detail = dialog_layout.findViewById(R.id.tv_detail);
        tv_detail.setText(goods_name_list);
        dialog.create().show();
    }

    /**
     * 根据时间筛选客户
     */
    private void setListener8(int position) {
        // Tapping a customer toggles a customer filter for the current date range. The first tap
        // stores the buyer id (seller id for purchases) and the second tap clears it. Each range
        // and each side keeps its own filter value, so switching ranges does not carry a selection
        // over.
        if (order_type == 0) {
            if (dateType == 0) {
                if (dayCustom.isEmpty()) {
                    dayCustom = mDatas.get(position).getBuyer_id();
                } else {
                    dayCustom = "";
                }
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();
            } else if (dateType == 1) {
                if (weekCustom.isEmpty()) {
                    weekCustom = mDatas.get(position).getBuyer_id();
                } else {
                    weekCustom = "";
                }
                selectWeek();
                dateType = 1;
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();
            } else if (dateType == 2) {
                if (monthCustom.isEmpty()) {
                    monthCustom = mDatas.get(position).getBuyer_id();
                } else {
                    monthCustom = "";
                }
                selectMonth();
                dateType = 2;
                String data = getMonth();
                tv_weekmonth_date.setText(data);
                tvRealtime_ago = data;
            } else if (dateType == 3) {
                if (freeCustom.isEmpty()) {
                    freeCustom = mDatas.get(position).getBuyer_id();
                } else {
                    freeCustom = "";
                }
                selectFree();
                dateType = 3;
                // The custom range resets showTime to 0 before its label is rebuilt.
                showTime = 0;
                String data = getFreeDate();
                tv_weekmonth_date.setText(data);
                tvRealtime_ago = data;
            }
            // The filter changed, so paging restarts at page 1 before reloading.
            page = 1;
            refreshOrLoadmore(true);
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                if (dayCustomPurchase.isEmpty()) {
                    dayCustomPurchase = mDatas.get(position).getSeller_id();
                } else {
                    dayCustomPurchase = "";
                }
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();
            } else if (dateTypePurchase == 1) {
                if (weekCustomPurchase.isEmpty()) {
                    weekCustomPurchase = mDatas.get(position).getSeller_id();
                } else {
                    weekCustomPurchase = "";
                }
                selectWeek();
                dateTypePurchase = 1;
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();
            } else if (dateTypePurchase == 2) {
                if (monthCustomPurchase.isEmpty()) {
                    monthCustomPurchase = mDatas.get(position).getSeller_id();
                } else {
                    monthCustomPurchase = "";
                }
                selectMonth();
                dateTypePurchase = 2;


                String data = getMonth();
                String data1 = data.substring(data.indexOf("月") + 1);
                tv_weekmonth_date.setText(data);
                tvRealtime_ago = data;

            } else if (dateTypePurchase == 3) {
                if (freeCustomPurchase.isEmpty()) {
                    freeCustomPurchase = mDatas.get(position).getSeller_id();
                } else {
                    freeCustomPurchase = "";
                }
                selectFree();
                dateTypePurchase = 3;
                showTimePurchase = 0;
                String data = getFreeDate();
                String data1 = data.substring(data.indexOf("月") + 1);
                tv_weekmonth_date.setText(data);
                tvRealtime_ago = data;
            }
            // Only the purchase side calls orderOverView before reloading the list.
            orderOverView();
            page = 1;
            refreshOrLoadmore(true);
        }
    }

    /**
     * 进入设置时间界面
     */
    private void setListener9(int pos) {
        Intent intent = new Intent(this, ChoiceDateActivity.class);
        intent.putExtra("list_time", mDatas.get(pos).getList_time());
        intent.putExtra("date", mDatas.get(pos).getDate());
        intent.putExtra("make_user_name", mDatas.get(pos).getJs_person());
        intent.putExtra("order_type", order_type);
        intent.putExtra("id", mDatas.get(pos).getId());
        intent.putExtra("logistics_id", mDatas.get(pos).getLogistics_id());
        intent.putExtra("from", "sales_return");
        // Request code 137 identifies the return from the date editor. The "from" extra tells
        // ChoiceDateActivity that this order is a return.
        startActivityForResult(intent, 137);
    }

}
