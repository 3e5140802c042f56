package com.melsania.buy.youmaimai.fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import com.alibaba.fastjson.JSON;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter_Quick;
import com.melsania.buy.youmaimai.base.AppConfig;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.interfaces.Confirm_check_dialog_listener;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerTypeBean;
import com.melsania.buy.youmaimai.model.javabean.GetOpenAccountBeann;
import com.melsania.buy.youmaimai.model.javabean.GetOpenAccountFirstBean;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.GetSaleOrderInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.partnerwar.MyPartnerWarActivity;
import com.melsania.buy.youmaimai.ui.usercenter.partnerwar.PartnerWarActivity;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.InsertPeriodicFirstActivity;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.utils.AgainCallBack;
import com.melsania.buy.youmaimai.utils.BASE64Utils;
import com.melsania.buy.youmaimai.utils.ChangeNewUtils;
import com.melsania.buy.youmaimai.utils.HttpRequestCallback;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order list screen shared by both sides of a deal: order_type 0 drives the sales side (outbound
 * site, getSaleInfo, receivables) and 1 the purchase side (inbound site, getPurchaseInfo,
 * payables). Every int position below indexes mDatas, so it must stay in step with the adapter
 * showing it.
 */
public class SalesOrderFragment extends BasePrintFragment implements View.OnTouchListener {
    /**
     * Only 0 and 1 are handled; most methods do nothing, or build an empty request, for any other
     * value.
     */
    int order_type = 0;
    SalesOrderAdapter salesOrderAdapter;
    SalesOrderAdapter_Quick salesOrderAdapter_Quick;
    /**
     * Picks which adapter receives item updates and refreshes, so it must name the adapter
     * currently bound to mDatas.
     */
    boolean isShowQuick = false;
    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    String stationName = "";
    /**
     * Compared with "1" through equals, so these must never be null; the empty default counts as
     * not an admin.
     */
    private String is_customer_admin="", is_sup_admin="";
    String site_id_select = "";
    String is_dradanex_site_select = "";
    /**
     * When this is "2", loadButtonStatus shows no prompt at all.
     */
    private String zhType="";
    /**
     * id 0 checks the receivable credit (sup_credit) and id 1 the payable credit (cus_credit).
     * goods_id is sent to the server and also parsed as an index into mDatas, so it must be a
     * numeric string within the list's range.
     */
    final void getCustomerType(int id, String goods_id, String tel_phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", id);
        map.put("id", goods_id);
        // The map is read when the request is built, so both keys must be in place before doPost.
        OkManager.getInstance().doPost(getActivity(), "https://buy.shop.example/api.php/getDepartmentList", map, new HttpRequestCallback() {
            @Override
            public void onSuccess(String json_data) {
                GetCustomerTypeBean getCustomerTypeBean = JSON.parseObject(json_data, GetCustomerTypeBean.class);
                // Stays 0 unless the account is open, so on paths that skip the open-account
                // branch the limit check only fires when the credit parses below zero.
                float balance = 0;
                if (id == 0) {
                    // A credit of exactly "0" skips every check. "0.00" or an empty string is not
                    // skipped, and an empty string makes Float.parseFloat throw below.
                    if (!"0".equals(getCustomerTypeBean.getBody().getSup_credit())) {
                        // An empty relation type means no account exists yet, so the user is sent
                        // to open one and no limit check runs.
                        if (TextUtils.isEmpty(getCustomerTypeBean.getBody().getIs_customer())) {
                            openAccountDialog(Integer.parseInt(goods_id), tel_phone);
                            return;
                        }
                        //供方class 0普通客户 1供方 2 客户
                        if ("1".equals(getCustomerTypeBean.getBody().getIs_customer())) {
                        } else if ("2".equals(getCustomerTypeBean.getBody().getIs_customer())) {
                            if (getCustomerTypeBean.getBody().getTest_open_account() == 0) {  //未开账
                                ifTestOpenAccountDialog(Integer.parseInt(goods_id), tel_phone);
                                return;
                            } else if (getCustomerTypeBean.getBody().getTest_open_account() == 1) {  //已开账
                                // Example: total "100", freight_fee "10", sosAmount "30" gives a
                                // balance of 80. Any of the three that is null or non-numeric
                                // throws.
                                balance = Float.parseFloat(mDatas.get(Integer.parseInt(goods_id)).getTotal()) + Float.parseFloat(mDatas.get(Integer.parseInt(goods_id)).getFreight_fee()) - Float.parseFloat(mDatas.get(Integer.parseInt(goods_id)).getSosAmount());
                            }
                            //订单总金额+运费-关联结算
                            if (balance > Float.parseFloat(getCustomerTypeBean.getBody().getSup_credit())) {
                                String hintText = "应收额度超限：提交订单后，本客户的应收额度将大于该额度\n" +
                                        "最高额度：" + getCustomerTypeBean.getBody().getSup_credit() + "\n" +
                                        "最新余额：" + (TextUtils.isEmpty(getCustomerTypeBean.getBody().getMay_de()) ? "找不到该账号" : getCustomerTypeBean.getBody().getMay_de());
                                NToast.shortToast(getActivity(), hintText);
                            }
                        } else {
                            if (balance > Float.parseFloat(getCustomerTypeBean.getBody().getSup_credit())) {
                                String hintText = "应收额度超限：提交订单后，本客户的应收额度将大于该额度\n" +
                                        "最高额度：" + getCustomerTypeBean.getBody().getSup_credit() + "\n" +
                                        "最新余额：" + (TextUtils.isEmpty(getCustomerTypeBean.getBody().getMay_de()) ? "找不到该账号" : getCustomerTypeBean.getBody().getMay_de());
                                NToast.shortToast(getActivity(), hintText);
                            }
                        }
                    }
                } else if (id == 1) {
                    // Mirror of the id 0 branch, except here type "1" is the one checked and "2"
                    // does nothing.
                    if (!"0".equals(getCustomerTypeBean.getBody().getCus_credit())) {
                        if (TextUtils.isEmpty(getCustomerTypeBean.getBody().getIs_customer())) {
                            openAccountDialog(Integer.parseInt(goods_id), tel_phone);
                            return;
                        }
                        //供方class 0普通客户 1供方 2 客户
                        if ("1".equals(getCustomerTypeBean.getBody().getIs_customer())) {
                            if (getCustomerTypeBean.getBody().getTest_open_account() == 0) {  //未开账
                                ifTestOpenAccountDialog(Integer.parseInt(goods_id), tel_phone);
                                return;
                            } else if (getCustomerTypeBean.getBody().getTest_open_account() == 1) {  //已开账
                                balance = Float.parseFloat(mDatas.get(Integer.parseInt(goods_id)).getTotal()) + Float.parseFloat(mDatas.get(Integer.parseInt(goods_id)).getFreight_fee()) - Float.parseFloat(mDatas.get(Integer.parseInt(goods_id)).getSosAmount());
                            }
                            //订单总金额+运费-关联结算
                            if (balance > Float.parseFloat(getCustomerTypeBean.getBody().getCus_credit())) {
                                String hintText = "应付额度超限：提交订单后，您对本供方的应付额度将大于该额度\n" +
                                        "最高额度：" + getCustomerTypeBean.getBody().getCus_credit() + "\n" +
                                        "最新余额：" + (TextUtils.isEmpty(getCustomerTypeBean.getBody().getMay_de()) ? "找不到该账号" : getCustomerTypeBean.getBody().getMay_de());
                                NToast.shortToast(getActivity(), hintText);
                            }
                        } else if ("2".equals(getCustomerTypeBean.getBody().getIs_customer())) {
                        } else {
                            if (balance > Float.parseFloat(getCustomerTypeBean.getBody().getCus_credit())) {
                                String hintText = "应付额度超限：提交订单后，您对本供方的应付额度将大于该额度\n" +
                                        "最高额度：" + getCustomerTypeBean.getBody().getCus_credit() + "\n" +
                                        "最新余额：" + (TextUtils.isEmpty(getCustomerTypeBean.getBody().getMay_de()) ? "找不到该账号" : getCustomerTypeBean.getBody().getMay_de());
                                NToast.shortToast(getActivity(), hintText);
                            }
                        }
                    }
                }
            }

        });
    }

    /**
     * Shares an order as Base64 of "orderId,order_by,party_id". The party is the seller on the
     * sales side and the buyer on the purchase side.
     */
    final void manualShareSaleOrder(String orderId, String phoneNumber) {
        Map<String, Object> map = new HashMap<>();
        String getOrderData;

        // order_type is read again inside the callback, so changing it while the request is in
        // flight pairs one endpoint's data with the other side's id field.
        if (order_type == 0) {
            getOrderData = "https://buy.shop.example/api.php/getSaleInfo";
        } else {
            getOrderData = "https://buy.shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
        }
        map.put("orderId", orderId);
        OkManager.getInstance().doPost( getOrderData, map, new HttpRequestCallback() {
            @Override
            public void onSuccess(String json_data) {
                GetSaleOrderInfoBean sdOrderInfoBean = JSON.parseObject(json_data, GetSaleOrderInfoBean.class);
                if (order_type == 0) {
                    // Example: orderId "12", order_by "3", seller_id "7" encode the bytes of
                    // "12,3,7". getBytes uses the platform default charset.
                    String str = orderId + "," + sdOrderInfoBean.getData().getOrder_by() + "," + sdOrderInfoBean.getData().getSeller_id();
                    shareOrder(BASE64Utils.baseEnCode(str.getBytes()), String.valueOf(order_type), phoneNumber);
                } else {
                    String str = orderId + "," + sdOrderInfoBean.getData().getOrder_by() + "," + sdOrderInfoBean.getData().getBuyer_id();
                    shareOrder(BASE64Utils.baseEnCode(str.getBytes()), String.valueOf(order_type), phoneNumber);
                }
            }

        });
    }
    /**
     * The row is captured before the request, so the popup refers to the same order even if the
     * list changes before the reply.
     */
    final void getOrderImgType(int position) {
        GetSaleListBean.BodyBean bodyBean = mDatas.get(position);
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(),"https://buy.shop.example/api.php/getOrderImgType",map,new HttpRequestCallback(){
            @Override
            public void onSuccess(String json_data) {
                super.onSuccess(json_data);
                // Any type other than "0", including an empty result, counts as a signing prompt.
                if(!"0".equals(ChangeNewUtils.getType(json_data))){
                    switch (order_type){
                        case 0:
                            // The prompt is skipped when the counterpart's display name is empty:
                            // shortname on the sales side, sup_mark on the purchase side.
                            if(!TextUtils.isEmpty(bodyBean.getShortname())) {
                                orderImgTypePopupWindow(AppConfig.QIANYUE_HINT_TITLE, AppConfig.QIANYUE_HINT_TITLE_CONTEXT, AppConfig.QIANYUE_HINT_CONTEXT1 +
                                        bodyBean.getShortname() + AppConfig.QIANYUE_HINT_CONTEXT2 , "0", bodyBean);
                            }
                            break;
                        case 1:
                            if(!TextUtils.isEmpty(bodyBean.getSup_mark())) {
                                orderImgTypePopupWindow(AppConfig.QIANYUE_HINT_TITLE, AppConfig.QIANYUE_HINT_TITLE_CONTEXT, AppConfig.QIANYUE_HINT_CONTEXT1 +
                                        bodyBean.getSup_mark() + AppConfig.QIANYUE_HINT_CONTEXT2 , "0", bodyBean);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * First step of accepting an order: site, then logistics, then goods pairing. Each step either
     * stops with a dialog or calls the next one.
     */
    final void select_site(int position) {
        // The chosen site is kept in fields so later steps can read it without the position.
        site_id_select = mDatas.get(position).getSite_id();
        is_dradanex_site_select = mDatas.get(position).getIs_dradanex_site();
        // An empty id or "0" both mean no site has been chosen.
        if (TextUtils.isEmpty(site_id_select) || TextUtils.equals("0", site_id_select)) {
            String msg="";
            if(order_type==0){
                msg="请先选择您的出库站点";
            }else{
                msg="请先选择您的入库站点";
            }
            CustomBaseDialog customWarSiteDialog = new CustomBaseDialog(getActivity(), msg, "去选择", "取消", "提示");
            customWarSiteDialog.setListener(new Confirm_check_dialog_listener() {
                @Override
                public void onClick(CustomBaseDialog customBaseDialog) {
                    if(order_type==0){
                        // The sales side goes to outbound site setup and the purchase side to
                        // inbound site setup.
                        startActivity(new Intent(getActivity(), PartnerWarActivity.class));
                    }else{
                        startActivity(new Intent(getActivity(), MyPartnerWarActivity.class));
                    }

                }

                @Override
                public void onCancel(CustomBaseDialog customBaseDialog) {
                    customBaseDialog.dismiss();
                }

                @Override
                public void onOK(CustomBaseDialog customBaseDialog) {

                }
            });
            customWarSiteDialog.show();
        } else {
            select_Logistics(position);
        }
    }

    private void select_Logistics(int position) {
        // Logistics type "0" means no carrier has been chosen. The user may still continue, and
        // only confirming goes on to select_other.
        if (TextUtils.equals("0", mDatas.get(position).getLogistics_type())) {
            CustomBaseDialog logisticsDialog = new CustomBaseDialog(getActivity(), "您暂无选择物流承运方式，是否继续接单？", "确认", "取消", "提示");
            logisticsDialog.setListener(new Confirm_check_dialog_listener() {
                @Override
                public void onClick(CustomBaseDialog customBaseDialog) {
                    logisticsDialog.dismiss();
                    select_other(position);
                }

                @Override
                public void onCancel(CustomBaseDialog customBaseDialog) {
                    logisticsDialog.dismiss();
                }

                @Override
                public void onOK(CustomBaseDialog customBaseDialog) {

                }
            });
            logisticsDialog.show();
        } else {
            select_other(position);
        }
    }

    /**
     * The two sides read list_goods_flag the other way round: "1" asks for conversion on the sales
     * side, "0" on the purchase side. An is_pair of "1" always shows the pairing prompt first.
     */
    final void select_other(int position) {
        if(order_type==0){
            if ("1".equals(mDatas.get(position).getIs_pair())) {
                setUnpaired(position);
            } else if ("1".equals(mDatas.get(position).getList_goods_flag())) {
                setConfirmOwned(position);
            } else {
                setUnderStockDialog(position);
            }
        }else if(order_type==1){
            if ("1".equals(mDatas.get(position).getIs_pair())) {
                setUnpaired(position);
            }else if ("0".equals(mDatas.get(position).getList_goods_flag())) {
                setConfirmOwned(position);
            }else{
                // On the purchase side every remaining case also ends in the pairing prompt.
                setUnpaired(position);
            }
        }

    }

    /**
     * Fetches the current balance with the counterpart. The local user's id comes from "sid" on
     * the sales side and "bid" on the purchase side, and type mirrors order_type.
     */
    private void ireceivableBalance(int position) {
        Map<String, Object> map = new HashMap<>();
        if(order_type==0){
            map.put("buyer_id",mDatas.get(position).getBuyer_id());
            map.put("sup_id",SpUtil.getString(getActivity(),"sid"));
            map.put("type","0");
        }else if(order_type==1){
            map.put("buyer_id",SpUtil.getString(getActivity(),"bid"));
            map.put("sup_id",mDatas.get(position).getSeller_id());
            map.put("type","1");
        }
        OkManager.getInstance().doPost(getActivity(), "https://buy.shop.example/api.php/getNowSurplus", map, new AgainCallBack(getActivity()) {
            @Override
            public void onResponse(boolean ret, String msg, Object arg, Call call, Response response) {
                // A failed call shows nothing here; a malformed reply shows the exception text.
                if (ret) {
                    try {
                        JSONObject obj = new JSONObject(msg);
                        String now_surplus = obj.optString("now_surplus");
                        ireceivableBalanceHint(position,now_surplus);
                        LogUtils.i("price2333333",now_surplus);
                    } catch (JSONException e) {
                        NToast.shortToast(getActivity(),e.toString());
                    }
                }
            }
        });
    }
    /**
     * The display name falls back from remark to name (shortname on the purchase side) to phone.
     * yuE is appended as received, e.g. "…的最新应收余额为：¥12.50".
     */
    final void ireceivableBalanceHint(int position,String yuE){
        String hintText = "";
        String showYuE = "";
        if (order_type == 0) {
            if(!StringUtils.isEmpty(mDatas.get(position).getCustomer_mark())){
                hintText = mDatas.get(position).getCustomer_mark();
            }else if (!StringUtils.isEmpty(mDatas.get(position).getName())){
                hintText = mDatas.get(position).getName();
            }else{
                hintText = mDatas.get(position).getTel();
            }
            showYuE = "应收余额";
        } else if (order_type == 1) {
            if(!StringUtils.isEmpty(mDatas.get(position).getSup_mark())){
                hintText = mDatas.get(position).getSup_mark();
            }else if (!StringUtils.isEmpty(mDatas.get(position).getShortname())){
                hintText = mDatas.get(position).getShortname();
            }else{
                hintText = mDatas.get(position).getTel();
            }
            showYuE = "应付余额";
        }
        hintText += "的最新"+showYuE+"为：¥"+yuE;
        CustomBaseDialog balanceDialog = new CustomBaseDialog(getActivity(), hintText, "查看详情", "取消", "提示","");
        balanceDialog.setListener(new Confirm_check_dialog_listener() {
            @Override
            public void onClick(CustomBaseDialog customBaseDialog) {
                goTOActivity(position);
                balanceDialog.dismiss();
            }

            @Override
            public void onCancel(CustomBaseDialog customBaseDialog) {
                balanceDialog.dismiss();
            }

            @Override
            public void onOK(CustomBaseDialog customBaseDialog) {

            }
        });
        balanceDialog.show();
    }


    /**
     * Posting and other actions on an order. The posted check comes first, so a posted order never
     * reaches the confirm or pairing checks.
     */
    final void setGZKZ(int position, String isIntoChecked) {
        LogUtils.d("订单","----setGZKZ---1----"+mDatas.get(position).getIs_dradanex_site());
        LogUtils.d("订单","----setGZKZ---1--getIf_receive--"+mDatas.get(position).getIf_receive());
        if(order_type==0) {
            // is_posting must be numeric; null or text makes parseInt throw.
            if (Integer.parseInt(mDatas.get(position).getIs_posting()) == 1) {
                NToast.shortToast(getActivity(), "已过账订单");
            } else {
                if ("0".equals(mDatas.get(position).getSell_order_confirm())) {
                    NToast.shortToast(getActivity(), "该订单暂未接单，请先确认订单");
                } else {
                    // Only a site flag of exactly "1" takes the platform-site prompt. null and
                    // every other value go to the regular handler with isIntoChecked.
                    if(mDatas.get(position).getIs_dradanex_site()!=null) {
                        if (mDatas.get(position).getIs_dradanex_site().equals("1")) {
                            setPromptFH_DradaNex();
                        }else{
                            setListener20(position, isIntoChecked);
                        }
                    }else{
                        setListener20(position, isIntoChecked);
                    }
                }
            }
        }else{
            // Here the flag is compared as a string and called on directly, so a null p_is_posting
            // throws.
            if (mDatas.get(position).getP_is_posting().equals("1")) {
                NToast.shortToast(getActivity(), "已过账订单");
            } else {
                // The purchase side checks goods pairing and conversion before posting, using the
                // same flag values as select_other.
                if ("1".equals(mDatas.get(position).getIs_pair())) {
                    setUnpaired(position);
                } else if ("0".equals(mDatas.get(position).getList_goods_flag())){
                    setConfirmOwned(position);
                }else{
                    if(mDatas.get(position).getIs_dradanex_site()!=null) {
                        if (mDatas.get(position).getIs_dradanex_site().equals("1")) {
                            setPromptFH_DradaNex();
                        }else{
                            setListener20(position, isIntoChecked);
                        }
                    }else{
                        setListener20(position, isIntoChecked);
                    }
                }
            }
        }

    }




    /**
     * Asks whether the account book is open. user_style is 1 for receivables and 2 for payables.
     */
    private void ifTestOpenAccount(int position, String clickType, String clickTitle) {
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(getActivity(), "owner_id"));
        if (order_type == 0) {
            map.put("user_style", 1);
        } else if (order_type == 1) {
            map.put("user_style", 2);
        }
        OkManager.getInstance().doPost(getActivity(), "https://buy.shop.example/api.php/ifTestOpenAccount", map, new AgainCallBack(getActivity()) {
            @Override
            public void onResponse(boolean ret, String msg, Object arg, Call call, Response response) {
                if (ret) {
                    try {
                        JSONObject object = new JSONObject(msg);
                        String status = object.optString("status");
                        // Status "0" leads to the open-account choice and "1" (submitted) to the
                        // opening form. Status "2" (opened) acts only when mode is "1"; any other
                        // status does nothing.
                        if ("0".equals(status)) {
                            //未开账
                            ifTestOpenAccountDialog(position, clickType);
                        } else if ("1".equals(status)) {
                            //已提交
                            checkOpenData(0, position, clickType,clickTitle);
                        } else if ("2".equals(status)) {
                            //已开账
                            if ("1".equals(mode)) {
                                checkOpenData(1, position, clickType,clickTitle);
                            }
                        }
                    } catch (JSONException e) {
                    }
                }
            }
        });
    }

    /**
     * checkOpenType 0 opens the opening-balance form with the fetched record. Otherwise a
     * follow-up runs only when position is -1, and then clickType must parse as an int.
     */
    final void checkOpenData(int checkOpenType, int position, String clickType, String clickTitle) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", checkOpenType);
        OkManager.getInstance().doPost(getActivity(), "https://buy.shop.example/api.php/getOpenAccountStatusByOne", map, new HttpRequestCallback() {
            @Override
            public void onSuccess(String json_data) {
                GetOpenAccountFirstBean getOpenAccountFirstBean = JSON.parseObject(json_data, GetOpenAccountFirstBean.class);
                if (checkOpenType == 0) {
                    Intent intent = new Intent(getActivity(), InsertPeriodicFirstActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", getOpenAccountFirstBean.getBody().getType());
                    bundle.putInt("status", getOpenAccountFirstBean.getBody().getStatus());
                    bundle.putString("id", getOpenAccountFirstBean.getBody().getId());
                    bundle.putString("reason", getOpenAccountFirstBean.getBody().getReason());
                    bundle.putString("dname", getOpenAccountFirstBean.getBody().getDname());
                    bundle.putString("cname", getOpenAccountFirstBean.getBody().getCname());
                    bundle.putSerializable("body", getOpenAccountFirstBean.getBody());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (position == -1) {
                    loadButtonStatus(Integer.parseInt(clickType));
                }
            }
        });
    }

    /**
     * type 1 shows the collect-payment hint and any other value the pay hint.
     */
    final void loadButtonStatus(final int type) {
        if(zhType.equals("2")){
            return;
        }
        // A main-account manager gets the hint at once with no request. Everyone else depends on
        // the server's open-account status.
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {    //管理员是自己直接提示
            if (type == 1) {
                new KnowHintDialog(getActivity(), getString(R.string.shoukuan_konw)).show();
            } else {
                new KnowHintDialog(getActivity(), getString(R.string.fukuan_konw)).show();
            }
        } else {    //非管理员
            HashMap<String, Object> map = new HashMap<>();
            OkManager.getInstance().doPost(getActivity(), "https://buy.shop.example/api.php/getOpenAccountStatus", map, new HttpRequestCallback() {
                @Override
                public void onSuccess(String json_data) {
                    GetOpenAccountBeann getOpenAccountBeann = JSON.parseObject(json_data, GetOpenAccountBeann.class);
                    // Status 0 and 2 need customer-admin rights. Non-admins get the permission
                    // hint and nothing more.
                    if (getOpenAccountBeann.getBody().getStatus() == 0) {
                        if (!is_customer_admin.equals("1")) {
                            new KnowHintDialog(getActivity(), getString(R.string.customer_konw)).show();
                            return;
                        }
                        if (type == 1) {
                            new KnowHintDialog(getActivity(), getString(R.string.shoukuan_konw)).show();
                        } else {
                            new KnowHintDialog(getActivity(), getString(R.string.fukuan_konw)).show();
                        }
                    } else if (getOpenAccountBeann.getBody().getStatus() == 1) {
                        new KnowHintDialog(getActivity(), getString(R.string.open_account_know)).show();
                    } else if (getOpenAccountBeann.getBody().getStatus() == 2) {
                        if (!is_customer_admin.equals("1")) {
                            new KnowHintDialog(getActivity(), getString(R.string.customer_konw)).show();
                            return;
                        }
                        // Status 2 offers editing the submitted data or reopening directly with
                        // position 0, so the later success dialog does not chain into
                        // loadButtonStatus.
                        HintDialog hintDialog = new HintDialog(getActivity(), getActivity().getString(R.string.open_account_hint), "", "修改资料", "重新开账");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.onDialogClick() {
                            @Override
                            public void onDialogClick() {
                                hintDialog.dismiss();
                                if (!is_customer_admin.equals("1")) {
                                    NToast.shortToast(getActivity(), "您无权限查看此模块");
                                    return;
                                }
                                Intent intent = new Intent(getActivity(), InsertPeriodicFirstActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", getOpenAccountBeann.getBody().getType());
                                bundle.putInt("status", getOpenAccountBeann.getBody().getStatus());
                                bundle.putString("id", getOpenAccountBeann.getBody().getId());
                                bundle.putString("reason", getOpenAccountBeann.getBody().getReason());
                                bundle.putString("dname", getOpenAccountBeann.getBody().getDname());
                                bundle.putString("cname", getOpenAccountBeann.getBody().getCname());
                                bundle.putSerializable("body", getOpenAccountBeann.getBody());
                                intent.putExtras(bundle);
                                startActivity(intent);

                            }
                        });
                        hintDialog.setDialogLeftClick(new HintDialog.onDialogLeftClick() {
                            @Override
                            public void onDialogLeftClick() {
                                addDirectOpenAccount(0, "1");

                            }
                        });
                    } else if (getOpenAccountBeann.getBody().getStatus() == 3) {
                        // Any status other than 0 to 3 shows nothing.
                        new KnowHintDialog(getActivity(), getString(R.string.open_account_success_hint2)).show();
                    }
                }
            });
        }
    }

    /**
     * The onDialogClick path asks for confirmation of a direct opening. The left click opens the
     * receivable/payable list behind a permission check.
     */
    final void ifTestOpenAccountDialog(int position, String clickType) {
        String hintText = "";
        if (order_type == 0) {
            hintText = "无法收款或过账：因应收未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        } else if (order_type == 1) {
            hintText = "无法付款或过账：因应付未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        }
        HintDialog hintDialog = new HintDialog(getActivity(), hintText, "", "输入期初值", "直接开账");
        hintDialog.show();
        hintDialog.setOnDialogClick(new HintDialog.onDialogClick() {
            @Override
            public void onDialogClick() {
                hintDialog.dismiss();
                openAccountDialog(position, clickType);
            }
        });
        hintDialog.setDialogLeftClick(new HintDialog.onDialogLeftClick() {
            @Override
            public void onDialogLeftClick() {
                // && binds before ||, so the list opens when stationName is neither "6" nor "5",
                // or when the user is a customer or supplier admin.
                if (!stationName.equals("6")&&!TextUtils.equals("5",stationName)||is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                    startActivity(new Intent(getActivity(), YsYfListActivity.class));
                } else {
                    NToast.shortToast(getActivity(), "您无权限查看此模块");
                }

            }
        });
    }

    /**
     * Only confirming is wired; the other button runs no callback from this code.
     */
    private void openAccountDialog(int position, String clickType) {
        String hintText = "";
        if (order_type == 0) {
            hintText = "直接开账：所有客户应收起始值均为0";
        } else if (order_type == 1) {
            hintText = "直接开账：所有客户应付起始值均为0";
        }
        HintDialog hintDialog = new HintDialog(getActivity(), hintText, "", "取消", "确定");
        hintDialog.show();
        hintDialog.setOnDialogClick(new HintDialog.onDialogClick() {
            @Override
            public void onDialogClick() {
                hintDialog.dismiss();
                addDirectOpenAccount(position, clickType);
            }
        });
    }

    /**
     * Opens the account with zero opening values. Status "1" shows success and "3" toasts the raw
     * reply. Other statuses and parse errors are dropped silently.
     */
    private void addDirectOpenAccount(int position, String clickType) {
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(getActivity(), "owner_id"));
        if (order_type == 0) {
            map.put("user_style", 1);
        } else if (order_type == 1) {
            map.put("user_style", 2);
        }
        OkManager.getInstance().doPost(getActivity(), "https://buy.shop.example/api.php/addDirectOpenAccount  ", map, new AgainCallBack(getActivity()) {
            @Override
            public void onResponse(boolean ret, String msg, Object arg, Call call, Response response) {
                if (ret) {
                    try {
                        JSONObject object = new JSONObject(msg);

                        String status = object.optString("status");
                        if (status.equals("1")) {
                            openAccountOKHint( position, clickType);
                        } else if (status.equals("3")) {
                            NToast.shortToast(getActivity(), msg);
                        }
                    } catch (JSONException e) {
                    }
                }
            }
        });
    }

    /**
     * The text covers both sides, so it is the same for either order_type.
     */
    final void openAccountOKHint(int position, String clickType) {
        if (order_type == 0) {
        }
        String hintText = "您选择的是直接开账，当前客户的应收期初值与供应商的应付期初值均为0";
        CustomBaseDialog balanceDialog = new CustomBaseDialog(getActivity(), hintText, "知道了", "", "开账成功！","1");
        balanceDialog.setListener(new Confirm_check_dialog_listener() {
            @Override
            public void onClick(CustomBaseDialog customBaseDialog) {
                // The follow-up uses checkOpenType 1, so it only goes on to loadButtonStatus when
                // position is -1.
                checkOpenData(1, position, clickType, "");
                balanceDialog.dismiss();
            }

            @Override
            public void onCancel(CustomBaseDialog customBaseDialog) {
            }

            @Override
            public void onOK(CustomBaseDialog customBaseDialog) {

            }
        });
        balanceDialog.show();
    }

    /**
     * Clears the new-order flag on the server and then in the visible row. The adapter code is 27
     * for the sales flag (newtosell) and 28 for the purchase flag (newtobuy).
     */
    final void isChangeNew(int position) {
        if(order_type==0){
            if ("1".equals(mDatas.get(position).getNewtosell())) {
                ChangeNewUtils.changeNew(getActivity(), order_type, mDatas.get(position).getShortid(), mDatas.get(position).getId(), "");
                if (isShowQuick) {
                    salesOrderAdapter_Quick.updateItem(position, 27, "");
                } else {
                    salesOrderAdapter.updateItem(position, 27, "");
                }
            }
        }else if(order_type==1){
            if ("1".equals(mDatas.get(position).getNewtobuy())) {
                ChangeNewUtils.changeNew(getActivity(), order_type, mDatas.get(position).getShortid(), mDatas.get(position).getId(), "");
                if (isShowQuick) {
                    salesOrderAdapter_Quick.updateItem(position, 28, "");
                } else {
                    salesOrderAdapter.updateItem(position, 28, "");
                }
            }

        }

    }

    private void goWhyHaveHint(int position) {
        CustomBaseDialog balanceDialog = new CustomBaseDialog(getActivity(), "1.当前客户有收款单：收款金额>关联结算订单金额，形成预收货款。\n\n2.当前订单可以使用收款单内的预收货款直接结算收款。", "知道了", "取消", "为什么出现\"用预收款结算\"的提示","2");
        balanceDialog.setListener(new Confirm_check_dialog_listener() {
            @Override
            public void onClick(CustomBaseDialog customBaseDialog) {
                balanceDialog.dismiss();
            }

            @Override
            public void onCancel(CustomBaseDialog customBaseDialog) {

            }

            @Override
            public void onOK(CustomBaseDialog customBaseDialog) {

            }
        });
        balanceDialog.show();
    }

    private void agreeWarehouseDialog(int position) {
        CustomBaseDialog balanceDialog = new CustomBaseDialog(getActivity(), "当前订单出库站位为：优选站点，您点击同意出库后，订单将会进入出库流程。\n\n请仔细检查订单发货数量以及订单是否已经收款，以免出现差错。", "确定", "取消", "确认同意出库吗？?","1");
        balanceDialog.setListener(new Confirm_check_dialog_listener() {
            @Override
            public void onClick(CustomBaseDialog customBaseDialog) {
                agreeWarehouse(position);
                balanceDialog.dismiss();
            }

            @Override
            public void onCancel(CustomBaseDialog customBaseDialog) {

            }

            @Override
            public void onOK(CustomBaseDialog customBaseDialog) {

            }
        });
        balanceDialog.show();
    }

    /**
     * The order id comes from shortid on the sales side and single on the purchase side. The local
     * user's id fills the seller or buyer slot to match.
     */
    final void agreeWarehouse(int position) {
        Map<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("order_id", mDatas.get(position).getShortid());
        } else if (order_type == 1) {
            map.put("order_id", mDatas.get(position).getSingle());
        }
        if (order_type == 0) {
            map.put("seller_id", SpUtil.getString(getActivity(), "userId"));
            map.put("buyer_id", mDatas.get(position).getBuyer_id());

        } else if (order_type == 1) {
            map.put("buyer_id", SpUtil.getString(getActivity(), "userId"));
            map.put("seller_id", mDatas.get(position).getSeller_id());
        }
        OkManager.getInstance().doPost(getActivity(), "https://buy.shop.example/api.php/agreeStockRemoval", map, new AgainCallBack(getActivity()) {

            @Override
            public void onResponse(boolean ret, String msg, Object arg, Call call, Response response) {
                if (ret) {
                    // The row is marked received locally before isConfirmed, and the whole list is
                    // redrawn instead of only this item.
                    mDatas.get(position).setIf_receive("1");
                    isConfirmed(position);
                    if (isShowQuick) {
                        salesOrderAdapter_Quick.notifyDataSetChanged();

                    } else {
                        salesOrderAdapter.notifyDataSetChanged();
                    }
                } else {
                    NToast.shortToast(getActivity(), "失败");
                }

            }

        });
    }

    private void setUnpaired(int position) {
        String hintText="";
        if(order_type==0){
            hintText = "1.不能转换为您自己的商品\n\n2.无法实现销售出库(该商品)\n\n 如果您尚未创建,可以选择\"引用为新品\"";
        }else if(order_type==1){
            hintText = "1.不能转换为您自己的商品\n\n2.无法实现采购入库(该商品)\n\n 如果您尚未创建,可以选择\"引用为新品\"";
        }
        CustomBaseDialog balanceDialog = new CustomBaseDialog(getActivity(), hintText, "去配对", "取消", "该商品尚未与您的商品配对 ","6");
        balanceDialog.setListener(new Confirm_check_dialog_listener() {
            @Override
            public void onClick(CustomBaseDialog customBaseDialog) {
                balanceDialog.dismiss();
                goStandard( position);
            }

            @Override
            public void onCancel(CustomBaseDialog customBaseDialog) {

            }

            @Override
            public void onOK(CustomBaseDialog customBaseDialog) {

            }
        });
        balanceDialog.show();
    }

    /**
     * Both buttons send a state change. Confirming sends "2" and then clears the new-order flag
     * for the row.
     */
    private void setConfirmOwned(int position) {
        HintMessageDialog.showTwoBtnDialog(getActivity(), "请将单据中的商品转为自有商品后再接单","取消","确认", new HintMessageDialog.onDialogClickListener() {
            @Override
            public void onLeftDialogClick(HintMessageDialog dialog) {
                updateState( position, "0");//拒绝接单
            }

            @Override
            public void onRightDialogClick(HintMessageDialog dialog) {
                updateState( position, "2");
                isChangeNew(position);
            }
        });
    }


}
