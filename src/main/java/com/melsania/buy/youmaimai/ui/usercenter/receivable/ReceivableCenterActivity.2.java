package com.melsania.buy.youmaimai.ui.usercenter.receivable;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.newtalk.MyGroupListActivity;
import com.melsania.buy.youmaimai.chat.newtalk.OrderShareGroupAdapter;
import com.melsania.buy.youmaimai.chat.newtalk.SelectGroupListActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetReceiveListBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.TypeListBean;
import com.melsania.buy.youmaimai.model.javabean.getReceiveInfoBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.ShareSalePayActivity;
import com.melsania.buy.youmaimai.ui.order.bean.GetNowSurplusBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.ChangeNewUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.popupwindow.SingleMoreWindow;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists receipt orders for either the receivable (order_type 0) or the payable (order_type 1)
 * side, and offers sharing to chat groups, moving an order to another category, and a balance
 * lookup. Every position argument indexes mDatas and must be in range.
 */
public class ReceivableCenterActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {

    int order_type = 0;

    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;
    private ArrayList<GetReceiveListBean.BodyBean.DatasBean> mDatas = new ArrayList<>();
    private int page = 1;
    String customer_id = "";
    private String customerName = "";
    private String id = "";
    private String u_id = "";


    /**
     * The request carries no parameters and only gates the share flow. On "200" the group lookup
     * starts; any other code shows the server message and stops.
     */
    private void checkErpAndPlatPower(String orderId, int position) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(ReceivableCenterActivity.this, "https://api.store.example/api.php/checkErpAndPlatPower", map,
                new ResponseCallback<Response>(ReceivableCenterActivity.this) {
                    @Override
                    public void ok(Response response) throws Exception {
                        if ("200".equals(response.getHead().getCode())) {
                            orderShareGroup(position, orderId);
                        } else {
                            NToast.shortToast(ReceivableCenterActivity.this, response.getHead().getMsg());
                        }
                    }
                });
    }

    /**
     * 进度框
     */
    private ProgressHUD mProgressHUD;

    /**
     * One HUD is reused. The message is only applied when it is first created; later calls just
     * show it again, so a different message passed later is not displayed.
     */
    public void showProgress(boolean showProgress) {
        String string = getString(R.string.loading);
        showProgressWithMsg(showProgress, string);
    }

    public void showProgressWithMsg(boolean showProgress, String string) {
        if (showProgress) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(ReceivableCenterActivity.this, string, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) mProgressHUD.dismiss();
        }
    }

    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;

    private void orderShareGroup(int position, String orderId) {
        LogUtils.d("-----单据分享获取群列表-----------orderId--", orderId + "");
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        // The screen's order_type maps to the server's own numbering: 0 (receivable) sends "1"
        // with the row's customer as buyer and our sid as seller; 1 (payable) sends "2" with our
        // bid as buyer and the row's customer as seller. Any other value sends no party ids at
        // all.
        if (order_type == 0) {
            map.put("buyer_id", mDatas.get(position).getCustomer_id());
            map.put("seller_id", SpUtil.getString(this, "sid"));
            map.put("order_type", "1");
        } else if (order_type == 1) {
            map.put("buyer_id", SpUtil.getString(this, "bid"));
            map.put("seller_id", mDatas.get(position).getCustomer_id());
            map.put("order_type", "2");
        }
        map.put("customer_type_id", "");
        map.put("station", SpUtil.getString(this, "station"));

        OkManager.getInstance().doPost(ReceivableCenterActivity.this, "https://api.store.example/api.php/orderShareGroup", map,
                new ResultCallBack() {

                    @Override
                    public void onError(int code, String message) {
                        showProgress(false);
                        // Code 202 is the case the hint dialog describes, an account with no bound
                        // friend, so the user is sent to share by hand rather than shown the raw
                        // message.
                        if (code == 202) {
                            showShareHintDialog(order_type, orderId);
                        } else {
                            NToast.shortToast(ReceivableCenterActivity.this, message);
                        }
                    }

                    @Override
                    public void onSuccess(int code, String json) {
                        OrderShareGroupBean.BodyBean bean = JsonDataUtil.stringToObject(json, OrderShareGroupBean.BodyBean.class);
                        ReceivableCenterActivity.this.mOrderShareGroupBean = bean.getDatas();
                        // With exactly one group the share goes straight through without a picker,
                        // and the progress box stays up until manualShareSaleOrder's callback
                        // hides it. Zero or several groups open the picker instead.
                        if (ReceivableCenterActivity.this.mOrderShareGroupBean.size() == 1) {
                            manualShareSaleOrder(orderId, ReceivableCenterActivity.this.mOrderShareGroupBean.get(0));
                        } else {
                            showProgress(false);
                            Intent intent = new Intent(ReceivableCenterActivity.this, SelectGroupListActivity.class);
                            intent.putExtra("orderId", orderId);
                            // Pickers take 5 for receivable and 6 for payable; with any other
                            // order_type the extra is left out.
                            if (order_type == 0) {
                                intent.putExtra("order_type", 5);
                            } else if (order_type == 1) {
                                intent.putExtra("order_type", 6);
                            }
                            intent.putExtra("orderShareGroupBean", (Serializable) bean.getDatas());
                            intent.putExtra("customerId", customer_id);
                            intent.putExtra("customerName", customerName);
                            intent.putExtra("u_id", u_id);
                            // Result code 889 identifies the return from the group picker.
                            startActivityForResult(intent, 889);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        showProgress(false);
                    }
                });
    }

    /**
     * order_type here is a parameter that shadows the field with the same value, so the dialog's
     * click handler reads the value captured at call time.
     */
    private void showShareHintDialog(int order_type, String orderId) {
        final String content = "当前往来账户暂未绑定好友，无法自动分享至会话组，您需要手动分享！";
        final CustomBaseDialog tipDialog = new CustomBaseDialog(this, content, "知道了", "", "提示");
        tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                tipDialog.dismiss();
            }

            @Override
            public void ok() {
                tipDialog.dismiss();
                Intent mIntent = new Intent(ReceivableCenterActivity.this, MyGroupListActivity.class);
                mIntent.putExtra("orderId", orderId);
                if (order_type == 0) {
                    mIntent.putExtra("order_type", 5);
                } else if (order_type == 1) {
                    mIntent.putExtra("order_type", 6);
                }
                mIntent.putExtra("customerId", customer_id);
                mIntent.putExtra("customerName", customerName);
                mIntent.putExtra("u_id", u_id);
                startActivity(mIntent);
            }
        });

        tipDialog.show();
    }

    /**
     * 显示选择会话组
     */
    private void showChangeClass(OrderShareGroupBean.BodyBean response, String orderId) {
        LogUtils.d("-----显示选择会话组-----------orderId--", orderId + "");
        final Dialog dialog = new Dialog(this);
        final List<OrderShareGroupBean.Datas> datas = response.getDatas();
        // Lambdas can only capture effectively final locals, so the chosen group is kept in a
        // one-element array that the item click writes and the confirm button reads.
        final OrderShareGroupBean.Datas[] d = new OrderShareGroupBean.Datas[1];

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_check_class, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_tips = view.findViewById(R.id.tv_tips);
        TextView tv_remark = view.findViewById(R.id.tv_remark);
        tv_title.setText("选择会话组");
        tv_tips.setVisibility(View.GONE);
        tv_remark.setVisibility(View.GONE);
        RecyclerView tv_list = view.findViewById(R.id.tv_list);
        tv_list.setLayoutManager(new LinearLayoutManager(this));
        LogUtils.d("-----显示选择会话组-----------response--", datas + "");
        OrderShareGroupAdapter adapter = new OrderShareGroupAdapter(this, datas, R.layout.item_check_class);
        // Single selection: every item is unchecked before the tapped one is checked, and the
        // adapter is handed the whole list again to redraw.
        adapter.setClickListener(position -> {
            for (OrderShareGroupBean.Datas data : datas) {
                data.setChecked(false);
            }
            datas.get(position).setChecked(true);
            d[0] = datas.get(position);
            adapter.setData(datas);
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();

        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {

            LogUtils.d("-----MANUALSHARESALEORDER-----------getId--", d[0].getId() + "");
            LogUtils.d("-----显示选择会话组--------22---orderId--", orderId + "");

            manualShareSaleOrder(orderId, d[0]);
            dialog.dismiss();

        });
        tv_list.setAdapter(adapter);


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();

        Display d1 = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Dividing by 1 gives the dialog the full display width. The attributes are applied after
        // show(), once the window exists.
        p.width = d1.getWidth() / 1;

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);

    }

    /**
     * 分享相关的
     */
    private void manualShareSaleOrder(String orderId, OrderShareGroupBean.Datas datas) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("receive_id", orderId);
        OkManager.getInstance().doPost("https://api.store.example/api.php/getReceiveInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                showProgress(false);
                json.trim();
//                json中获取body
                try {
                    getReceiveInfoBean bean = JsonUtils.fromJson(json, getReceiveInfoBean.class);
                    // IM opens only when the receipt info has a body. Otherwise the progress box
                    // is hidden and nothing else happens.
                    if (bean.getBody() != null) {
                        Intent intent = new Intent(getApplication(), IMActivity.class);
                        intent.putExtra("order_id", orderId);
                        // Unlike the pickers, anything but 0 becomes "6" here, and it is passed as
                        // a String, not an int.
                        if (order_type == 0) {
                            intent.putExtra("order_type", "5");
                        } else {
                            intent.putExtra("order_type", "6");
                        }
                        intent.putExtra("groupId", datas.getId());
                        intent.putExtra("orderReceiveBean", bean.getBody());
                        startActivityForResult(intent, 1);
                        ActivityStackManager.finishActivity();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errMsg) {
                showProgress(false);
                Toast.makeText(ReceivableCenterActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setClassify(final int position) {

        // Without loaded categories there is nothing to choose, so no window is shown.
        if (customerListDatas == null || customerListDatas.size() < 1) {
            return;
        }
        List<TypeListBean> typeListBeans = new ArrayList<>();
        for (GetshowDimensionBean.BodyBean.DatasBean item : customerListDatas) {
            TypeListBean typeListBean = new TypeListBean();
            typeListBean.setId(item.getId());
            typeListBean.setName(item.getName());
            // Every option starts unselected; no current category is marked.
            typeListBean.setIs_select("0");
            typeListBeans.add(typeListBean);
        }
        // Choosing a category does not move the order yet; it only opens a confirmation dialog.
        SingleMoreWindow singleMoreWindow = new SingleMoreWindow(ReceivableCenterActivity.this, typeListBeans, "0", (id, name) -> {

            final Activity activity = ReceivableCenterActivity.this;

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View view = activity.getLayoutInflater().inflate(R.layout.window_customerstate, null);
            builder.setView(view);
            TextView tv_massage_customerservicewindow = view.findViewById(R.id.tv_massage_customerservicewindow);
            TextView tv_confirm_customerstatewindow = view.findViewById(R.id.tv_confirm_customerstatewindow);
            TextView tv_cancle_customerstatewindow = view.findViewById(R.id.tv_cancle_customerstatewindow);
            tv_massage_customerservicewindow.setText("确定将该订单调整到" + name + "分类吗？");

            final AlertDialog dialog = builder.create();

            tv_confirm_customerstatewindow.setOnClickListener(view12 -> {
                dialog.dismiss();
                if (order_type == 0) {
                    editOrderType(mDatas.get(position).getId(), position, id, name, "2");
                } else if (order_type == 1) {
                    editOrderType(mDatas.get(position).getId(), position, id, name, "1");
                }
            });

            tv_cancle_customerstatewindow.setOnClickListener(v -> {
                dialog.dismiss();
            });

            dialog.show();
        });

        singleMoreWindow.show(rl_parent);
    }

    private void editOrderType(String id, int position, String typeId, String name, String orderType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        map.put("type_id", typeId);
        OkManager.getInstance().doPost("https://api.store.example/api.php/changeReceiveCustomer", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Response response = JsonUtils.fromJson(json, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(ReceivableCenterActivity.this, response.getHead().getMsg());

                        // Paging is reset to 1 before the reload, so the list is requested again
                        // from the first page instead of appending another page.
                        page = 1;
                        refreshOrLoadmore(true);
                    } else {
                        NToast.shortToast(ReceivableCenterActivity.this, response.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                Toast.makeText(ReceivableCenterActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * order_type is passed on so the share-and-pay screen knows which side the order belongs to.
     */
    final void getShareImage(final int position) {
        ShareSalePayActivity.start(this, mDatas.get(position).getId(), mDatas.get(position).getTel(), order_type);
    }

    /**
     * 查询余额
     *
     * @param position
     */
    private void ireceivableBalance(final int position) {
        Map<String, Object> map = new HashMap<>();
        // The balance query keys the counterparty by companyid (receivable) or sup_id (payable),
        // not by customer_id as the share flow does. The details screen opened from the hint
        // dialog must use the same pairing.
        if (order_type == 0) {//应收中心
            map.put("buyer_id", mDatas.get(position).getCompanyid());
            map.put("sup_id", SpUtil.getString(this, "sid"));
            map.put("type", "0");
        } else if (order_type == 1) {//应付中心
            map.put("buyer_id", SpUtil.getString(this, "bid"));
            map.put("sup_id", mDatas.get(position).getSup_id());
            map.put("type", "1");
        }

        OkManager.getInstance().doPost(ReceivableCenterActivity.this, "https://api.store.example/api.php/getNowSurplus", map,
                new ResponseCallback<GetNowSurplusBean>(ReceivableCenterActivity.this) {
                    @Override
                    public void ok(GetNowSurplusBean response) throws Exception {
                        if (response.getHead().getCode().equals("200")) {
                            ireceivableBalanceHint(position, response.getBody().getNow_surplus());
                        } else if (response.getHead().getCode().equals("201")) {
                            NToast.shortToast(ReceivableCenterActivity.this, response.getHead().getMsg());
                        }
                    }
                });
    }

    /**
     * 余额提示框
     */
    private void ireceivableBalanceHint(final int position, String gyNum) {
        String hintStr = "";
        String nameStr = "";
        if (order_type == 0) {
            nameStr = "应收余额";
            hintStr = mDatas.get(position).getCustomer_name();
        } else if (order_type == 1) {
            nameStr = "应付余额";
            hintStr = mDatas.get(position).getCustomer_name();
        }
        // The amount is shown exactly as the server sent it, e.g. a name followed by "的最新应收余额为：¥"
        // and "120.50" for a receivable row.
        final String content = hintStr + "的最新" + nameStr + "为：¥" + gyNum;
        final CustomBaseDialog dialog = new CustomBaseDialog(this, content, "查看详情", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                Intent intent = new Intent(ReceivableCenterActivity.this, ReceivableListActivity.class);
                intent.putExtra("order_type", order_type);
                intent.putExtra("userid", SpUtil.getString(ReceivableCenterActivity.this, "userId"));
                // Our own id goes in as sup_id (sid for receivable, bid for payable) and the
                // counterparty as customer_id, the same pairing the balance query used.
                if (order_type == 0) {
                    intent.putExtra("sup_id", SpUtil.getString(ReceivableCenterActivity.this, "sid"));
                    intent.putExtra("customer_id", mDatas.get(position).getCompanyid());
                    intent.putExtra("name", mDatas.get(position).getCustomer_name());
                } else if (order_type == 1) {
                    intent.putExtra("sup_id", SpUtil.getString(ReceivableCenterActivity.this, "bid"));
                    intent.putExtra("customer_id", mDatas.get(position).getSup_id());
                    intent.putExtra("name", mDatas.get(position).getCustomer_name());
                }
                startActivity(intent);
            }
        });
        dialog.show();
    }

    final void isChangeNew(int position) {
        // Only rows whose new_old is "1" are reported through ChangeNewUtils, always with type
        // "3".
        if ("1".equals(mDatas.get(position).getNew_old())) {
            ChangeNewUtils.changeOrderListNew(ReceivableCenterActivity.this, mDatas.get(position).getId(), "3");
        }
    }

}
