package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.book.receivable.SelectReceiveBillsListActivity;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.SupplierPayableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SalesReturnListActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {
    SalesReturnListAdapter mSalesReturnListAdapter;
    int order_type = 0;

    List<SalesReturnListBean.Datas> mDatas = new ArrayList<>();
    SalesReturnDetailBean.Body print_data = new SalesReturnDetailBean.Body();
    private String id = "";
    private String stationName = "";

    private String is_sup_admin = "";
    private String is_customer_admin = "";

    /**
     * Posting runs three checks in order (already posted, unquoted items, is_dradanex_site flag),
     * and only an order that passes all three reaches the confirm step. Integer.parseInt throws
     * NumberFormatException if the posting flag is null or not numeric. An order_type other than 0
     * or 1 does nothing.
     */
    private void setGZKZ(final int position) {
        if (order_type == 0) {
            if (Integer.parseInt(mDatas.get(position).getIs_posting()) == 1) {
                NToast.shortToast(this, "已过账订单");
            } else {
                if (mDatas.get(position).getIsAllPrice() != null && "1".equals(mDatas.get(position).getIsAllPrice())) {
                    NToast.shortToast(this, "存在未报价的商品,暂无报价");
                } else {
                    if (mDatas.get(position).getIs_dradanex_site() != null && "1".equals(mDatas.get(position).getIs_dradanex_site())) {
                        NToast.shortToast(this, "美鲜仓库不允许手动过账");
                    } else {
                        setListener20_1(position);
                    }
                }
            }
        } else if (order_type == 1) {
            // For order_type 1 the posted state comes from getP_is_posting, not getIs_posting.
            if (Integer.parseInt(mDatas.get(position).getP_is_posting()) == 1) {
                NToast.shortToast(this, "已过账订单");
            } else {
                if (mDatas.get(position).getIsAllPrice() != null && "1".equals(mDatas.get(position).getIsAllPrice())) {
                    NToast.shortToast(this, "存在未报价的商品,暂无报价");
                } else {
                    if (mDatas.get(position).getIs_dradanex_site() != null && "1".equals(mDatas.get(position).getIs_dradanex_site())) {
                        NToast.shortToast(this, "美鲜仓库不允许手动过账");
                    } else {
                        setListener20_2(position);
                    }
                }
            }
        }
    }

    /**
     * Shows a confirm dialog, then maps the current paystate to the state to send. Paystate 2 or 5
     * is refused. Paystate 3 sends 6, and any other value sends 3 (for example, 1 sends 3). The
     * dialog closes before the check, so a refused change leaves nothing open.
     */
    private void setListener20_Daiguazhang(int position, int paystate, int order_type) {
        final CustomBaseDialog dialog = new CustomBaseDialog(this, "确认挂账吗", "确定", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                if (paystate == 2 || paystate == 5) {
                    NToast.shortToast(SalesReturnListActivity.this, "订单状态不可更改");
                } else {
                    if (paystate == 3) {
                        changePayOrderStatus(position, 6, order_type);
                    } else {
                        changePayOrderStatus(position, 3, order_type);
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * The adapter row changes only when the head code is "200". It is then marked with 4 for
     * order_type 0 or 9 for order_type 1, whatever payState was sent. A null parse result is
     * ignored, and an IOException is only printed, so the user sees no message in either case.
     */
    private void changePayOrderStatus(int position, final int payState, int order_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("paystate", payState);
        map.put("orderId", mDatas.get(position).getId());
        map.put("flag", order_type);

        // Debug log of every request parameter.
        Set<String> entrySet = map.keySet();
        for (String str : entrySet) {
            LogUtils.d("---", "---key:" + str + "---value:" + map.get(str));
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/changeReturnPayOrderStatus", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response rs = JsonUtils.fromJson(response, Response.class);
                    if (rs != null) {
                        if ("200".equals(rs.getHead().getCode())) {
                            if (order_type == 0) {
                                mSalesReturnListAdapter.updateItem(position, 4, "");
                            } else if (order_type == 1) {
                                mSalesReturnListAdapter.updateItem(position, 9, "");
                            }
                        } else {
                            NToast.shortToast(SalesReturnListActivity.this, rs.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + error);
            }
        });
    }

    /**
     * Asks the server whether receivables (user_style 1, order_type 0) or payables (user_style 2,
     * order_type 1) are opened. Any other order_type sends no user_style. Code "200" continues
     * with the flow named by from. Code "201" means the account is not opened. Any other code does
     * nothing.
     */
    private void ifTestOpenAccount(int position, String from) {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        if (order_type == 0) {
            map.put("user_style", 1);
        } else if (order_type == 1) {
            map.put("user_style", 2);
        }

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/ifTestOpenAccount", map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    LogUtils.d("订单", "----setGZKZ---0000--position--" + position);
                    if ("SelectReceiveBills".equals(from)) {
                        Intent intent = new Intent(getApplication(), SelectReceiveBillsListActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("customer_id", mDatas.get(position).getBuyer_id());
                        } else if (order_type == 1) {
                            intent.putExtra("customer_id", mDatas.get(position).getSeller_id());
                        }
                        intent.putExtra("from", "return");
                        intent.putExtra("order_id", mDatas.get(position).getId());
                        intent.putExtra("order_type", order_type);
                        // The amount is sent as a negative string, so "120.00" becomes "-120.00".
                        intent.putExtra("should_pay", "-" + mDatas.get(position).getShould_pay());
                        intent.putExtra("position", position);
                        intent.putExtra("list_id_arr", (Serializable) mDatas.get(position).getList_id_arr());
                        // Request code 143 tags this launch, and both launch sites use the same
                        // value. The position extra identifies the row.
                        startActivityForResult(intent, 143);
                    } else {
                        setGZKZ(position);
                    }
                } else if (response.getHead().getCode().equals("201")) {
                    if ("SelectReceiveBills".equals(from)) {
                        if (order_type == 0) {
                            NToast.shortToast(SalesReturnListActivity.this, "只有过账后才能继续关联收款单");
                        } else if (order_type == 1) {
                            NToast.shortToast(SalesReturnListActivity.this, "只有过账后才能继续关联付款单");
                        }
                    } else {
                        ifTestOpenAccountDialog(SalesReturnListActivity.this, position);
                    }

                }
            }
        });
    }

    /**
     * Same branching as ifTestOpenAccount, but driven by the open-account status for userType.
     * Status "0" means not opened. The intent built below repeats the one in ifTestOpenAccount, so
     * keep their extras in step. If the data cannot be parsed, getStatus fails on null. onError
     * and onFail are empty, so failures are silent.
     */
    final void checkOpenData(final int userType, final int position, final String from) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("type", userType);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getOpenAccountStatusByOne", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                OpenStatusBan openStatusBan = JsonDataUtil.stringToObject(data, OpenStatusBan.class);
                if (openStatusBan.getStatus().equals("0")) {
                    if ("SelectReceiveBills".equals(from)) {
                        if (order_type == 0) {
                            NToast.shortToast(SalesReturnListActivity.this, "只有过账后才能继续关联收款单");
                        } else if (order_type == 1) {
                            NToast.shortToast(SalesReturnListActivity.this, "只有过账后才能继续关联付款单");
                        }
                    } else {
                        loadButtonStatus(userType);
                    }

                } else {
                    if ("SelectReceiveBills".equals(from)) {
                        Intent intent = new Intent(getApplication(), SelectReceiveBillsListActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("customer_id", mDatas.get(position).getBuyer_id());
                        } else if (order_type == 1) {
                            intent.putExtra("customer_id", mDatas.get(position).getSeller_id());
                        }
                        intent.putExtra("from", "return");
                        intent.putExtra("order_id", mDatas.get(position).getId());
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("should_pay", "-" + mDatas.get(position).getShould_pay());
                        intent.putExtra("position", position);
                        intent.putExtra("list_id_arr", (Serializable) mDatas.get(position).getList_id_arr());
                        startActivityForResult(intent, 143);
                    } else {
                        setGZKZ(position);
                    }
                }

            }

            @Override
            public void onError(int code, String data) {

            }

            @Override
            public void onFail(String data) {

            }
        });
    }

    /**
     * A manager on the main account only gets an information dialog. Other users get a confirm
     * dialog after the account status loads. userType 1 means receivable, and any other value
     * means payable.
     */
    private void loadButtonStatus(int userType) {
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) { // 管理员，主账号
            if (userType == 1) {
                KnowHintDialog knowHintDialog = new KnowHintDialog(this, getString(R.string.shoukuan_konw));
                knowHintDialog.show();
            } else {
                KnowHintDialog kknowHintDialog = new KnowHintDialog(this, getString(R.string.fukuan_konw));
                kknowHintDialog.show();
            }
        } else {
            HashMap<String, Object> map = new HashMap<>();
            OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getOpenAccountStatus", map, new ResultCallBack() {
                @Override
                public void onSuccess(int code, String data) {
                    AccountStatusBean accountStatusBean = JsonDataUtil.stringToObject(data, AccountStatusBean.class);
                    final int open_account_flag = accountStatusBean.getOpen_account_flag();
                    if (userType == 1) {
                        HintDialog hintDialog = new HintDialog(SalesReturnListActivity.this, getString(R.string.shoukuan_title), "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                // Open-account flag 1 goes to the settings screen. Any other value
                                // opens the receivable list with argument 0.
                                if (open_account_flag == 1) {
                                    OpenAccountSettingActivity.start(SalesReturnListActivity.this);
                                } else {
                                    CustomerReceivableActivity.start(SalesReturnListActivity.this, 0);
                                }
                            }
                        });

                    } else {
                        HintDialog hintDialog = new HintDialog(SalesReturnListActivity.this, getString(R.string.fukuan_title), "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                // Same rule for payables: flag 1 goes to settings, and otherwise
                                // the supplier payable list opens with argument 0.
                                if (open_account_flag == 1) {
                                    OpenAccountSettingActivity.start(SalesReturnListActivity.this);
                                } else {
                                    SupplierPayableActivity.start(SalesReturnListActivity.this, 0);
                                }
                            }
                        });
                    }

                }

                @Override
                public void onError(int code, String data) {

                }

                @Override
                public void onFail(String data) {

                }
            });
        }
    }

    /**
     * The right button ("直接开账") goes to a second confirmation before opening with zero values. The
     * left button ("输入期初值") opens the receivable and payable list.
     */
    private void ifTestOpenAccountDialog(Context context, int position) {
        String title = "";
        if (order_type == 0) {
            title = "无法收款或过账：因应收未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        } else if (order_type == 1) {
            title = "无法付款或过账：因应付未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        }
        HintDialog hintDialog = new HintDialog(context, title, "", "输入期初值", "直接开账");
        hintDialog.show();
        hintDialog.setOnDialogClick(() -> {
            hintDialog.dismiss();
            openAccountDialog(context, position);
        });
        hintDialog.setDialogLeftClick(() -> {
            // Station names "5" and "6" are blocked unless the user is a customer or supplier
            // admin. stationName starts as "", so the equals calls need it non-null, and an unset
            // name passes the check.
            if (((stationName.equals("6") || TextUtils.equals("5", stationName)) && !(is_customer_admin.equals("1") || is_sup_admin.equals("1")))) {
                NToast.shortToast(context, "您无权限查看此模块");
                return;
            }
            startActivity(new Intent(context, YsYfListActivity.class));
        });
    }

    /**
     * Second confirmation, because a direct opening sets every starting value to 0.
     */
    private void openAccountDialog(Context context, int position) {
        String title = "";
        if (order_type == 0) {
            title = "直接开账：所有客户应收起始值均为0";
        } else if (order_type == 1) {
            title = "直接开账：所有客户应付起始值均为0";
        }
        HintDialog hintDialog = new HintDialog(context, title, "", "取消", "确定");
        hintDialog.show();
        hintDialog.setOnDialogClick(() -> {
            hintDialog.dismiss();
            addDirectOpenAccount(context, position);
        });
    }

    /**
     * user_style follows the same 0→1, 1→2 mapping as ifTestOpenAccount. The success hint is shown
     * from ok() without reading the head code.
     */
    private void addDirectOpenAccount(Context context, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(context, "owner_id"));
        if (order_type == 0) {
            map.put("user_style", 1);
        } else if (order_type == 1) {
            map.put("user_style", 2);
        }
        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/addDirectOpenAccount  ", map, new ResponseCallback<Response>(context) {
            @Override
            public void ok(Response response) {
                openAccountOKHint(position);
            }
        });
    }

    /**
     * Closing the success dialog with its button runs setGZKZ again for the same row. That way the
     * posting that was blocked by the unopened account continues.
     */
    final void openAccountOKHint(int position) {
        if (order_type == 0) {
        }
        CustomBaseDialog dialog = new CustomBaseDialog(SalesReturnListActivity.this, "您选择的是直接开账，当前客户的应收期初值与供应商的应付期初值均为0", "知道了", "", "开账成功！", "1");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                setGZKZ(position);
            }
        });
        dialog.show();
    }

    /**
     * Fetches the detail for the chosen return order and starts printing. order_type 0 reads the
     * sales return endpoint and 1 reads the purchase return endpoint. Any other value leaves url
     * empty.
     */
    final void getPrintData(String orderId, final int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", orderId);

        // Debug log of every request parameter.
        Set<String> entrySet = map.keySet();
        for (String str : entrySet) {
            LogUtils.d("---", "---key:" + str + "-value:" + map.get(str));
        }
        String url = "";
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/getSaleReturnOrderInfo ";
        } else if (order_type == 1) {
            url = "https://api.shop.example/api.php/getPurchaseReturnOrderInfo ";
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    SalesReturnDetailBean rs = JsonUtils.fromJson(response, SalesReturnDetailBean.class);
                    if (rs != null) {
                        if (rs.getBody() != null) {
                            // print_data and id must be set before connectPrint, because printing
                            // reads them.
                            print_data = rs.getBody();
                            id = print_data.getId();
                            LogUtils.d("----打印----", "-000--onConnected:" + print_data.getPrint_num());
                            connectPrint(position);
                        } else if (rs.getHead() != null) {
                            NToast.shortToast(SalesReturnListActivity.this, rs.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(SalesReturnListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
