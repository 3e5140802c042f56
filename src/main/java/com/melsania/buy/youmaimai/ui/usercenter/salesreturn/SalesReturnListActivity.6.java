package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LogisticsDetailsActivity;
import com.melsania.buy.youmaimai.activity.LogisticsListActivity;
import com.melsania.buy.youmaimai.activity.LogisticsOrderDetailsActivity;
import com.melsania.buy.youmaimai.activity.SelectCarListActivity;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.JsonRootBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.TypeListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.popupwindow.SingleMoreWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List screen for sales or purchase return orders. Each row can route to its logistics view,
 * change its order category, or be posted to stock; order_type decides which server endpoints and
 * parameter names are used.
 */
public class SalesReturnListActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;

    /**
     * 分派类型 0销售退货 1采购退货
     */
    int order_type = 0;

    /**
     * Rows are addressed by adapter position; the click handlers read mDatas.get(position) at tap
     * time, not when the dialog was built.
     */
    List<SalesReturnListBean.Datas> mDatas = new ArrayList<>();
    private int page = 1;
    private String id = "";
    /**
     * -1 means no row is pending; set before starting a detail screen for result 136 so the
     * returned result can be matched to a row.
     */
    private int clickItemPosition = -1;//点击跳详情位置
    private String Shortid = "";
    /**
     * Current logistics choice. changePurchaseLogisticsTruck sends these, and "不选择" clears them
     * without any request.
     */
    private String btruck_person = "", logistics_type = "", logistics_id = "", truck_id = "", logistics_person = "", btruck_id = "";

    /**
     * Routes a row by its logistics_type: 1 or 2 opens order logistics details, 3 opens
     * third-party logistics details, and anything below 7 opens a picker to choose the mode. Both
     * branches repeat the same routing with different picker arrays and labels.
     */
    private void setListener10(int position) {
        // Buyer-truck and logistics ids are cleared first so a choice left from another row is not
        // sent with this one.
        btruck_person = "";
        btruck_id = "";
        logistics_id = "";
        String mlogistics_type = mDatas.get(position).getLogistics_type();
        // A null or empty type is treated as "0", which leads to the picker. Any non-numeric value
        // makes Integer.parseInt throw.
        if (TextUtils.isEmpty(mlogistics_type) || "".equals(mlogistics_type)) {
            mlogistics_type = "0";
        }
        if (order_type == 1) {
            // Kept in a field because the picker callback and changePurchaseLogisticsTruck read
            // Shortid later, not the position.
            Shortid = mDatas.get(position).getId();
            if (Integer.parseInt(mlogistics_type) == 1 || Integer.parseInt(mlogistics_type) == 2) {
                Intent intent = new Intent(this, LogisticsOrderDetailsActivity.class);
                intent.putExtra("id", Shortid);
                intent.putExtra("order_type", order_type);
                startActivity(intent);
            } else if (Integer.parseInt(mlogistics_type) == 3) {
                Intent intent = new Intent(this, LogisticsDetailsActivity.class);
                intent.putExtra("id", mDatas.get(position).getLogistics_id());
                intent.putExtra("order_type", order_type);
                intent.putExtra("truck_id", truck_id);
                intent.putExtra("logistics_person", logistics_person);
                intent.putExtra("order_type", order_type);
                intent.putExtra("orderid", Shortid);
                intent.putExtra("logistics_id", logistics_id);
                intent.putExtra("btruck_person", btruck_person);
                intent.putExtra("btruck_id", btruck_id);
                intent.putExtra("isReturn", 1);
                // order_type is always 1 here, so flag is always 2.
                intent.putExtra("flag", order_type == 0 ? 1 : order_type == 1 ? 2 : 0);
                startActivity(intent);
            } else {
                if (order_type == 1) {
                    // A type of 7 or more only shows the toast below, and the logistics choice
                    // stays as it is.
                    if (Integer.parseInt(mlogistics_type) < 7) {
                        //初始化数据
                        BottomPopUpDialog bottomPopUpDialog = new BottomPopUpDialog.Builder()
                                .setDialogData(getResources().getStringArray(R.array.xspt_array2))
                                .setItemTextColor(0, R.color.blue_3f98f4)
                                .setItemTextColor(1, R.color.blue_3f98f4)
                                .setItemTextColor(2, R.color.blue_3f98f4)
                                .setItemTextColor(3, R.color.blue_3f98f4)
                                .setItemTextColor(4, R.color.blue_3f98f4)
                                .setCallBackDismiss(true)
                                .setItemLineColor(R.color.gray_E0E0E0)
                                .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                                    @Override
                                    public void onDialogClick(String itemText) {
                                        // Items are matched by their displayed text, so these
                                        // literals must stay equal to the entries of
                                        // R.array.xspt_array2.
                                        if (itemText.length() != 0) {
                                            if (itemText.toString().trim().equals("三方物流")) {
                                                // Request code 2 marks a result from the third-party
                                                // logistics list; 119 below marks a result from the
                                                // vehicle picker.
                                                startActivityForResult(new Intent(SalesReturnListActivity.this, LogisticsListActivity.class), 2);
                                            } else if (itemText.toString().trim().equals("自提订单")) {//自提
                                                Intent intent = new Intent(SalesReturnListActivity.this, SelectCarListActivity.class);
                                                intent.putExtra("flag", "1");
                                                startActivityForResult(intent, 119);

                                            } else if (itemText.toString().trim().equals("卖方送货")) {//送货
                                                // In a purchase return, seller delivery is sent as
                                                // type 2 with no further input.
                                                changePurchaseLogisticsTruck(2, Shortid);
                                            } else if (itemText.toString().trim().equals("不选择")) {
                                                logistics_type = "";
                                                logistics_id = "";
                                                truck_id = "";
                                                logistics_person = "";
                                                btruck_id = "";
                                                btruck_person = "";
                                            }
                                        }
                                    }
                                });
                        //显示
                        bottomPopUpDialog.show(getSupportFragmentManager(), "tag");
                    } else {
                        NToast.shortToast(this, "车辆已经出发，暂时无法修改物流！！");
                    }
                }
            }
        } else if (order_type == 0) {
            Shortid = mDatas.get(position).getId();
            if (Integer.parseInt(mlogistics_type) == 1 || Integer.parseInt(mlogistics_type) == 2) {
                Intent intent = new Intent(this, LogisticsOrderDetailsActivity.class);
                intent.putExtra("id", Shortid);
                intent.putExtra("order_type", order_type);
                startActivity(intent);
            } else if (Integer.parseInt(mlogistics_type) == 3) {
                Intent intent = new Intent(this, LogisticsDetailsActivity.class);
                intent.putExtra("id", mDatas.get(position).getLogistics_id());
                intent.putExtra("order_type", order_type);
                intent.putExtra("truck_id", truck_id);
                intent.putExtra("logistics_person", logistics_person);
                intent.putExtra("order_type", order_type);
                intent.putExtra("orderid", Shortid);
                intent.putExtra("logistics_id", logistics_id);
                intent.putExtra("btruck_person", btruck_person);
                intent.putExtra("btruck_id", btruck_id);
                intent.putExtra("isReturn", 1);
                // order_type is always 0 here, so flag is always 1.
                intent.putExtra("flag", order_type == 0 ? 1 : order_type == 1 ? 2 : 0);
                startActivity(intent);
            } else {
                if (order_type == 0) {
                    // Unlike the purchase branch, a type of 7 or more does nothing here.
                    if (Integer.parseInt(mlogistics_type) < 7) {
                        //初始化数据
                        BottomPopUpDialog bottomPopUpDialog = new BottomPopUpDialog.Builder()
                                .setDialogData(getResources().getStringArray(R.array.xspt_array1))
                                .setItemTextColor(0, R.color.blue_3f98f4)
                                .setItemTextColor(1, R.color.blue_3f98f4)
                                .setItemTextColor(2, R.color.blue_3f98f4)
                                .setItemTextColor(3, R.color.blue_3f98f4)
                                .setCallBackDismiss(true)
                                .setItemLineColor(R.color.gray_E0E0E0)
                                .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                                    @Override
                                    public void onDialogClick(String itemText) {
                                        // Labels must match R.array.xspt_array1. Here buyer pickup
                                        // is sent directly as type 1, and own vehicle goes through
                                        // the vehicle picker.
                                        if (itemText.length() != 0) {
                                            if (itemText.toString().trim().equals("三方物流")) {
                                                startActivityForResult(new Intent(SalesReturnListActivity.this, LogisticsListActivity.class), 2);
                                            } else if (itemText.toString().trim().equals("买家自提")) {//买家自提
                                                changePurchaseLogisticsTruck(1, Shortid);
                                            } else if (itemText.toString().trim().equals("自有车辆")) {//送货
                                                Intent intent = new Intent(SalesReturnListActivity.this, SelectCarListActivity.class);
                                                intent.putExtra("flag", "1");
                                                startActivityForResult(intent, 119);

                                            } else if (itemText.toString().trim().equals("不选择")) {
                                                logistics_type = "";
                                                logistics_id = "";
                                                truck_id = "";
                                                logistics_person = "";
                                                btruck_id = "";
                                                btruck_person = "";
                                            }
                                        }
                                    }
                                });
                        //显示
                        bottomPopUpDialog.show(getSupportFragmentManager(), "tag");
                    }
                }
            }
        }
    }

    /**
     * @param logistics_type 1 自提， 2 送货
     */
    private void changePurchaseLogisticsTruck(int logistics_type, String order_id) {
        // Defaults to the purchase-return endpoint. order_type 0 switches it to the sale-return
        // one below.
        String url = "https://app.example/api.php/changePurchaseReturnLogisticsTruck ";
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        // This is the parameter, which hides the logistics_type field. The other logistics values
        // come from the fields.
        map.put("logistics_type", logistics_type);
        map.put("logistics_id", logistics_id);
        map.put("truck_id", truck_id);
        map.put("logistics_person", logistics_person);
        if (order_type == 0) {
            url = "https://app.example/api.php/changeSaleReturnLogisticsTruck ";
            // The sale-return endpoint takes the same buyer-truck values under the keys struck_id
            // and struck_person. Purchase returns use btruck_id and btruck_person.
            map.put("struck_id", btruck_id);
            map.put("struck_person", btruck_person);
        } else {
            map.put("btruck_id", btruck_id);
            map.put("btruck_person", btruck_person);
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                JsonRootBean bean = null;
                try {
                    bean = (JsonRootBean) JsonUtils.fromJson(response, JsonRootBean.class);
                    if (bean != null) {
                        // Only code "200" reloads the list. Any other code shows the server
                        // message. A parse error is only printed, so nothing is shown to the user.
                        if (bean.getHead().getCode().equals("200")) {
                            Toast.makeText(SalesReturnListActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            refreshOrLoadmore(true);
                        } else {
                            Toast.makeText(SalesReturnListActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", "onFailure: " + msg);
                Toast.makeText(SalesReturnListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 改变订单所属分类的点击事件-客户分类
     *
     * @param position
     */
    private void setListener15(final int position) {
        // Does nothing when no customer categories are loaded. With one or more, it lists them
        // with none preselected.
        if (customerListDatas != null && customerListDatas.size() >= 1) {
            List<TypeListBean> beans = new ArrayList<>();
            for (GetshowDimensionBean.BodyBean.DatasBean datasBean : customerListDatas) {
                TypeListBean bean = new TypeListBean();
                bean.setId(datasBean.getId());
                bean.setName(datasBean.getName());
                bean.setIs_select("0");
                beans.add(bean);
            }

            // After a category is picked, a confirm dialog must be accepted before the server is
            // called.
            new SingleMoreWindow(this, beans, "0", (typeId, typeName) -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = getLayoutInflater().inflate(R.layout.window_customerstate, null);
                builder.setView(view);
                TextView tv_massage = view.findViewById(R.id.tv_massage_customerservicewindow);
                TextView tv_confirm = view.findViewById(R.id.tv_confirm_customerstatewindow);
                TextView tv_cancel = view.findViewById(R.id.tv_cancle_customerstatewindow);
                tv_massage.setText("确定将该订单调整到" + typeName + "分类吗？");
                AlertDialog dialog = builder.create();
                tv_confirm.setOnClickListener(v -> {
                    dialog.dismiss();
                    // The server's order_type is the reverse of this screen's: sales return (0)
                    // sends "2", purchase return (1) sends "1".
                    if (order_type == 0) {
                        editOrderType(mDatas.get(position).getId(), typeId, "2");
                    } else if (order_type == 1) {
                        editOrderType(mDatas.get(position).getId(), typeId, "1");
                    }
                });

                tv_cancel.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                dialog.show();
            }).show(rl_parent);
        }
    }

    private void editOrderType(String order_id, String customer_type_id, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", order_id);
        map.put("type_id", customer_type_id);
        map.put("order_type", type);
        OkManager.getInstance().doPost("https://app.example/api.php/editReturnOrderType", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    Response responseBody = (Response) JsonUtils.fromJson(response, Response.class);
                    if ("200".equals(responseBody.getHead().getCode())) {
                        NToast.shortToast(SalesReturnListActivity.this, responseBody.getHead().getMsg());
                        // Resets to the first page before reloading so the list is rebuilt from
                        // the start after the change.
                        page = 1;
                        refreshOrLoadmore(true);
                    } else {
                        NToast.shortToast(SalesReturnListActivity.this, responseBody.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(SalesReturnListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 过账点击
     *
     * @param position
     */
    private void setListener20_1(int position) {
        // Posting dialog. The left button goes to quantity editing, and the right button confirms
        // stock-in.
        String id = mDatas.get(position).getId();
        String site_id = mDatas.get(position).getSite_id();
        //过账确认弹框
        HintMessageDialog.showTwoBtnDialogFH(this, "确认过账吗?", "请检验实际退货数量!", "一旦过账, 单据将无法修改",
                "修改数量", "确认过账", new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void left() {
                        // Opens the detail screen with isClickQue set so quantities can be
                        // corrected before posting. Result 136 comes back for this row.
                        clickItemPosition = position;
                        Intent intent = new Intent(SalesReturnListActivity.this, SalesReturnDetailActivity.class);
                        if (order_type == 0) {
                            // Sales returns pass the row's newtosell value, and purchase returns
                            // pass newtobuy.
                            intent.putExtra("new", mDatas.get(position).getNewtosell());
                        } else if (order_type == 1) {
                            intent.putExtra("new", mDatas.get(position).getNewtobuy());
                        }
                        intent.putExtra("id", mDatas.get(position).getId());
                        intent.putExtra("note", mDatas.get(position).getCustomer_mark());
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("is_obs", mDatas.get(position).getIs_obs());
                        intent.putExtra("isClickQue", true);
                        intent.putExtra("customer_type_id", mDatas.get(position).getCustomer_type_id());
                        startActivityForResult(intent, 136);
                    }

                    @Override
                    public void right() {//门店化
                        // With stores enabled, whole-order stock-in needs a warehouse site first.
                        // Otherwise ifAllInstore handles the check.
                        if (PermissionUtil.isOpenStore()) {
                            // 整件入库时：已选站点则直接确认入库，否则先去选择站点
                            if (mDatas.get(position).getIs_all_instore() == 1) {
                                // A site of "" or "0" counts as no site chosen.
                                if (!TextUtils.isEmpty(site_id) && !TextUtils.equals("0", site_id)) {
                                    // Only state "0" can be confirmed. Any other state is reported
                                    // as already stocked in.
                                    if (("0").equals(mDatas.get(position).getState())) {
                                        orderConfirm(position, 0);
                                    } else {
                                        Toast.makeText(SalesReturnListActivity.this, "该订单已确认入库", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    //跳转到业务详情界面指定站点入库
                                    CustomBaseDialog dialog = new CustomBaseDialog(SalesReturnListActivity.this, "请先选择您的仓库站点", "去选择", "取消", "提示");
                                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            clickItemPosition = position;
                                            Intent intent = new Intent(getApplication(), SalesReturnDetailActivity.class);
                                            intent.putExtra("id", mDatas.get(position).getId());
                                            intent.putExtra("order_type", order_type);
                                            // needback "1" opens the detail screen to choose a
                                            // site. Its result returns under request code 136 for
                                            // this row.
                                            intent.putExtra("needback", "1");
                                            startActivityForResult(intent, 136);
                                            dialog.dismiss();
                                        }

                                    });
                                    dialog.show();
                                }
                            } else { //不满足整件入库
                                ifAllInstore(position, 0);
                            }
                        } else {
                            // Without stores, only the state is checked before confirming.
                            if (("0").equals(mDatas.get(position).getState())) {
                                orderConfirm(position, 0);
                            } else {
                                Toast.makeText(SalesReturnListActivity.this, "该订单已确认入库", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
