package com.melsania.buy.youmaimai.fragment;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import com.melsania.buy.youmaimai.activity.CreateGroupCodeActivity;
import com.melsania.buy.youmaimai.activity.LookTruckNumberActivity;
import com.melsania.buy.youmaimai.activity.SelectCarListActivity;
import com.melsania.buy.youmaimai.activity.SelectReceiverActivity;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.chat.EaseChatGroupActivity;
import com.melsania.buy.youmaimai.chat.EaseChatGroupSupActivity;
import com.melsania.buy.youmaimai.model.javabean.GeDepartmentListBean;
import com.melsania.buy.youmaimai.model.javabean.GetBaseBean;
import com.melsania.buy.youmaimai.model.javabean.GetFriendGroupBean;
import com.melsania.buy.youmaimai.model.javabean.GetMyFriendByWlBean;
import com.melsania.buy.youmaimai.model.javabean.GetMyFriendListBean;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.GetSupplierBean;
import com.melsania.buy.youmaimai.model.javabean.SupplierClassBody;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.order.activity.SelectLogisticsActivity;
import com.melsania.buy.youmaimai.utils.JsonCallback;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.ToastUtil;
import com.melsania.buy.youmaimai.views.myDialog.CheckFriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.ReceiptSalesDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectContactOtherDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectLogisticsDialog;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment over the order rows in mDatas. order_type 0 means sales and 1 means purchase. Sales
 * rows are addressed by getShortid() and purchase rows by getId(), and nearly every request below
 * branches on this.
 */
public class SalesOrderFragment extends BasePrintFragment implements View.OnTouchListener {

    static final String TAG;
    /**
     * Tabs 0 to 3 select the day, week, month and free site filters. dateTypePurchase does the
     * same for purchase orders.
     */
    int dateType;
    int dateTypePurchase;
    /**
     * Empty or "0" both mean no logistics company is chosen.
     */
    private String logistics_id = "";
    private String truck_id = "";
    private String logistics_person = "";
    private String btruck_id = "";
    private String btruck_person = "";


    int order_type = 0;
    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();

    /**
     * Page numbering starts at 1.
     */
    int pageNo = 1;

    private String order_id = "";
    private String business_type = "";  //业务类型
    String daySiteId = "";
    String weekSiteId = "";
    String monthSiteId = "";
    String freeSiteId = "";
    String daySiteIdPurchase = "";
    String weekSiteIdPurchase = "";
    String monthSiteIdPurchase = "";
    String freeSiteIdPurchase = "";


    /**
     * The logistics_id parameter shadows the field of the same name. An empty value or "0" takes
     * the row's psi_ carrier fields, and anything else takes its regular logistics fields.
     * order_type 1 fills truck_id/logistics_person and order_type 0 fills the btruck pair.
     * dateType "1" then sends truck_id/logistics_person and "0" sends btruck_id/btruck_person. The
     * pair sent is the one this call refreshed only when order_type and dateType agree. The
     * order_id field is used, not the row's own id.
     */
    private void checkErpAndPlatPower(String logistics_id, int position, String dateType) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/checkErpAndPlatPower", map, new JsonCallback<GetBaseBean>(getActivity()) {
            @Override
            public void onSuccess(Response<GetBaseBean> response) {
                // Only error "0" continues. On any other value nothing is changed and the list is
                // not reloaded.
                if ("0".equals(response.body().getError())) {
                    if (order_type == 1) {
                        if (TextUtils.isEmpty(logistics_id) || "0".equals(logistics_id)) {
                            truck_id = mDatas.get(position).getPsi_logistics_id();
                            logistics_person = mDatas.get(position).getPsi_courier();
                        } else {
                            truck_id = mDatas.get(position).getLogistics_id();
                            logistics_person = mDatas.get(position).getLogistics_person();
                        }

                    } else if (order_type == 0) {
                        if (TextUtils.isEmpty(logistics_id) || "0".equals(logistics_id)) {
                            btruck_id = mDatas.get(position).getBtruck_psi_id();
                            btruck_person = mDatas.get(position).getBtruck_psi_person();
                        } else {
                            btruck_id = mDatas.get(position).getBtruck_id();
                            btruck_person = mDatas.get(position).getBtruck_person();
                        }


                    }
                    if ("1".equals(dateType)) {
                        changePurchaseLogistics(String.valueOf(position), order_id, truck_id, logistics_person, logistics_id);

                    } else if ("0".equals(dateType))
                        changeSaleLogistics(String.valueOf(position), order_id, btruck_id, btruck_person, logistics_id);
                    refreshOrLoadmore(true);
                }
            }
        });
    }

    /**
     * Toggles the site filter of the current date tab. The first call stores the row's site_id and
     * the next call clears it to "". Each tab (0 to 3) and each order type keeps its own filter,
     * so switching tabs leaves the other filters in place. Any other tab value changes no filter
     * but still reloads.
     */
    private void setListener39(int position) {
        if (order_type == 0) {

            if (dateType == 0) {
                if (daySiteId.isEmpty()) {
                    daySiteId = mDatas.get(position).getSite_id();
                } else {
                    daySiteId = "";
                }
            } else if (dateType == 1) {
                if (weekSiteId.isEmpty()) {
                    weekSiteId = mDatas.get(position).getSite_id();
                } else {
                    weekSiteId = "";
                }
            } else if (dateType == 2) {
                if (monthSiteId.isEmpty()) {
                    monthSiteId = mDatas.get(position).getSite_id();
                } else {
                    monthSiteId = "";
                }
            } else if (dateType == 3) {
                if (freeSiteId.isEmpty()) {
                    freeSiteId = mDatas.get(position).getSite_id();
                } else {
                    freeSiteId = "";
                }
            }
            // Reset to the first page so the filtered result replaces the list instead of being
            // appended after older pages.
            pageNo = 1;
            refreshOrLoadmore(true);

        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                if (daySiteIdPurchase.isEmpty()) {
                    daySiteIdPurchase = mDatas.get(position).getSite_id();
                } else {
                    daySiteIdPurchase = "";
                }
            } else if (dateTypePurchase == 1) {
                if (weekSiteIdPurchase.isEmpty()) {
                    weekSiteIdPurchase = mDatas.get(position).getSite_id();
                } else {
                    weekSiteIdPurchase = "";
                }
            } else if (dateTypePurchase == 2) {
                if (monthSiteIdPurchase.isEmpty()) {
                    monthSiteIdPurchase = mDatas.get(position).getSite_id();
                } else {
                    monthSiteIdPurchase = "";
                }
            } else if (dateTypePurchase == 3) {
                if (freeSiteIdPurchase.isEmpty()) {
                    freeSiteIdPurchase = mDatas.get(position).getSite_id();
                } else {
                    freeSiteIdPurchase = "";
                }
            }

            // The purchase side also refreshes its overview totals before reloading the list.
            orderOverView();
            pageNo = 1;
            refreshOrLoadmore(true);


        }

    }

    /*
     * 提示分享会话组
     * */
    private void showShareHintDialog(int position, int flagShare, String wl_id) {
        String message = "当前往来账户暂未绑定好友，无法自动分享至会话组，您需要手动分享！";
        final CustomBaseDialog dialog = new CustomBaseDialog(getActivity(), message, "知道了", "", "提示");
        dialog.setListener(new CustomBaseDialog.onItemOperationListener() {
            @Override
            public void buttonLeft() {
                dialog.dismiss();
            }

            @Override
            public void buttonRight() {

                orderShareGroup(position, wl_id);

            }
        });
        dialog.show();
    }


    private String if_door = "";
    private String pay_side = "";
    private String select_default_if_door = "";
    private String select_default_pay_side = "";

    /**
     * Saved defaults drive the flow: if_door "0" is at the door and "1" is not; pay_side is
     * "sender" or "receiver". Any other stored value, including an empty one before anything is
     * saved, opens the matching dialog instead. SelectLogisticsActivity is started only from
     * select_pay_side. When both defaults are stored, this method just sets if_door and pay_side.
     */
    private void selectLogistics(int position) {
        select_default_if_door = SpUtil.getString(getActivity(), "select_default_if_door");
        select_default_pay_side = SpUtil.getString(getActivity(), "select_default_pay_side");
        if ("0".equals(select_default_if_door)) {  //上门
            if_door = "0";
            if ("sender".equals(select_default_pay_side)) {   //发货方支付
                pay_side = "sender";
            } else if ("receiver".equals(select_default_pay_side)) {   //收货方支付
                pay_side = "receiver";
            } else {
                select_pay_side(position);
            }
        } else if ("1".equals(select_default_if_door)) {     //不上门
            if_door = "1";
            if ("sender".equals(select_default_pay_side)) {   //发货方支付
                pay_side = "sender";
            } else if ("receiver".equals(select_default_pay_side)) {   //收货方支付
                pay_side = "receiver";
            } else {
                select_pay_side(position);
            }
        } else {
            select_if_door(position);
        }


    }

    /*
     *选择提货方式
     */

    private void select_if_door(int position) {
        // Dialog mode "1" asks for the pickup method. Its numbering is inverted against if_door:
        // choice "1" sets if_door "1" (not at the door) and choice "2" sets if_door "0" (at the
        // door). The pay side still comes from the default read in selectLogistics.
        ReceiptSalesDialog dialog = new ReceiptSalesDialog(getActivity(), "1");
        dialog.show();
        dialog.setListener((isCheck, choose) -> {
            if ("1".equals(choose)) {
                if_door = "1";
                if ("sender".equals(select_default_pay_side)) {   //发货方支付
                    pay_side = "sender";
                } else if ("receiver".equals(select_default_pay_side)) {   //收货方支付
                    pay_side = "receiver";
                } else {
                    select_pay_side(position);
                }
            } else if ("2".equals(choose)) {
                if_door = "0";
                if ("sender".equals(select_default_pay_side)) {   //发货方支付
                    pay_side = "sender";
                } else if ("receiver".equals(select_default_pay_side)) {   //收货方支付
                    pay_side = "receiver";
                } else {
                    select_pay_side(position);
                }
            }

            // When remember is ticked, the current if_door is saved. If the choice was neither "1"
            // nor "2", that is the previous value.
            if (isCheck) {
                SpUtil.putString(getActivity(), "select_default_if_door", if_door);
            }
        });
    }

    /*
     *选择运费支付
     */
    private void select_pay_side(int position) {
        // Dialog mode "0" asks who pays freight: choice "1" is sender and "2" is receiver.
        // Afterwards SelectLogisticsActivity always opens with request code 120, even if the
        // choice matched neither.
        ReceiptSalesDialog dialog = new ReceiptSalesDialog(getActivity(), "0");
        dialog.show();
        dialog.setListener((isCheck, choose) -> {
            if ("1".equals(choose)) {
                pay_side = "sender";   //发货方支付
            } else if ("2".equals(choose)) {
                pay_side = "receiver";  //收货方支付
            }
            //勾选记住是否为默认选择

            if (isCheck) {
                SpUtil.putString(getActivity(), "select_default_pay_side", pay_side);
            }
            Intent intent = new Intent(getActivity(), SelectLogisticsActivity.class);
            intent.putExtra("order_type", order_type);    //0 = 销售 , 1 = 采购
            intent.putExtra("pay_side", pay_side);        //收货方支付：receiver    发货方支付：sender
            intent.putExtra("if_door", if_door);      //0 代表上门 ，1 代表不上门
            intent.putExtra("addr", mDatas.get(position).getAddr());  //地址
            intent.putExtra("address_id", mDatas.get(position).getAddress_id());//送货地址ID
            intent.putExtra("logistics_id", mDatas.get(position).getLogistics_id());    //物流公司ID
            intent.putExtra("logistics_name", mDatas.get(position).getLogistics_name());//物流公司名称
            intent.putExtra("bill_id", mDatas.get(position).getBill_id()); //结款方式
            // Maps order_type to the flag the next screen expects: 0 gives 1, 1 gives 2, and any
            // other value gives 0.
            intent.putExtra("flag", order_type == 0 ? 1 : (order_type == 1 ? 2 : 0));  //1 = 销售 , 2 = 采购
            // For an order_type other than 0 or 1, no order_id extra is sent.
            if (order_type == 0) {
                intent.putExtra("order_id", mDatas.get(position).getShortid());
            } else if (order_type == 1) {
                intent.putExtra("order_id", mDatas.get(position).getId());
            }
            startActivityForResult(intent, 120);
        });
    }

    /*
     *选择承运/托运方式
     */
    private void select_logistics_dialog(int position) {
        // logisticsType "1" always goes to the logistics company flow. Types "2" and "3" are
        // refused for purchase orders with a notice whose buttons both only dismiss. For sales, a
        // chosen company (logistics_id non-empty and not "0") still routes through
        // selectLogistics. Otherwise "2" opens the vehicle list (request 119) and "3" sends type 1
        // with empty carrier values. Any other type only clears the five carrier fields locally,
        // with no request.
        SelectLogisticsDialog dialog = new SelectLogisticsDialog(getActivity());
        dialog.show();
        dialog.setListener(logisticsType -> {
            if ("1".equals(logisticsType)) {
                selectLogistics(position);
            } else if ("2".equals(logisticsType)) {
                if (order_type == 1) {
                    CustomBaseDialog dialog1 = new CustomBaseDialog(getActivity(), "\u7531\u4e8e\u5f53\u524d\u7269\u6d41\u7531\u5ba2\u6237/\u4f9b\u5e94\u5546\uff1axxxx\u627e\u2ecb\uff0c\u60a8\u2f46\u6cd5\u53d8\u66f4\u627f\u8fd0\u2f45\u5f0f\u3002", "\u6ce8\uff1a\u60a8\u53ef\u5148\u5c06\u8be5\u627f\u8fd0\u7269\u6d41\u7f6e\u7a7a\uff0c\u7136\u540e\u518d\u9009\u62e9\u9009\u62e9\u5bf9\u5e94\u7684\u627f\u8fd0\u2f45\u5f0f\u3002", "确认", "取消", "无法变更承运方式!", "10");
                    dialog1.setListener(new CustomBaseDialog.onItemOperationListener() {
                        @Override
                        public void buttonLeft() {
                            dialog1.dismiss();
                        }

                        @Override
                        public void buttonRight() {
                            dialog1.dismiss();
                        }
                    });
                    dialog1.show();

                } else {
                    if (!TextUtils.isEmpty(logistics_id) && !"0".equals(logistics_id)) {    //选择过物流公司
                        selectLogistics(position);
                    } else {
                        Intent intent = new Intent(getActivity(), SelectCarListActivity.class);
                        intent.putExtra("flag", "1");
                        intent.putExtra("business_type", business_type);
                        startActivityForResult(intent, 119);

                    }
                }

            } else if ("3".equals(logisticsType)) {
                if (order_type == 1) {
                    CustomBaseDialog dialog1 = new CustomBaseDialog(getActivity(), "\u7531\u4e8e\u5f53\u524d\u7269\u6d41\u7531\u5ba2\u6237/\u4f9b\u5e94\u5546\uff1axxxx\u627e\u2ecb\uff0c\u60a8\u2f46\u6cd5\u53d8\u66f4\u627f\u8fd0\u2f45\u5f0f\u3002", "\u6ce8\uff1a\u60a8\u53ef\u5148\u5c06\u8be5\u627f\u8fd0\u7269\u6d41\u7f6e\u7a7a\uff0c\u7136\u540e\u518d\u9009\u62e9\u9009\u62e9\u5bf9\u5e94\u7684\u627f\u8fd0\u2f45\u5f0f\u3002", "确认", "取消", "无法变更承运方式!", "10");
                    dialog1.setListener(new CustomBaseDialog.onItemOperationListener() {
                        @Override
                        public void buttonLeft() {
                            dialog1.dismiss();
                        }

                        @Override
                        public void buttonRight() {
                            dialog1.dismiss();
                        }
                    });
                    dialog1.show();
                } else {
                    LogUtils.d(TAG, "===order_id111111111====" + order_id);
                    if (!TextUtils.isEmpty(logistics_id) && !"0".equals(logistics_id)) {    //选择过物流公司
                        selectLogistics(position);
                    } else {
                        changePurchaseLogisticsTruck(1, order_id, "", "", "");

                    }
                }
            } else {
                logistics_id = "";
                truck_id = "";
                logistics_person = "";
                btruck_id = "";
                btruck_person = "";
            }
        });
    }

    /*
     *变更物流
     */
    private void modifyLogistics(int position) {
        // Asks for confirmation because changing the carrier returns the shipment to the previous
        // logistics friend.
        String message = "您当前已选择：" + mDatas.get(position).getLogistics_name() + "，变更承运物流意味着向原物流好友发起退运，确认变更吗？";
        CustomBaseDialog dialog = new CustomBaseDialog(getActivity(), message, "确认", "取消", "确认变更承运方式吗？");
        dialog.setListener(new CustomBaseDialog.onItemOperationListener() {
            @Override
            public void buttonLeft() {
                dialog.dismiss();
            }

            @Override
            public void buttonRight() {
                dialog.dismiss();
                // For business_type "2", the empty logistics_id sends the psi_ carrier fields
                // through the permission check as a sale ("0"). Other types send empty values.
                if ("2".equals(mDatas.get(position).getBusiness_type())) {
                    checkErpAndPlatPower("", position, "0");
                } else {
                    changeSaleLogistics(String.valueOf(position), "", "", "", "");
                }
                // The list reloads here right away. For business_type "2" it reloads again in
                // checkErpAndPlatPower after a successful check.
                refreshOrLoadmore(true);
            }
        });
        dialog.show();
    }


    /*
     * 查询单号+单位+数量
     * */
    final void checkCYNumber(int position, String flag) {
        // The request type is "1" for sales and "2" for purchase. For any other order_type the map
        // stays empty. Only error "0" is checked before opening a screen.
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("type", "1");
            map.put("order_id", mDatas.get(position).getShortid());
        } else if (order_type == 1) {
            map.put("type", "2");
            map.put("order_id", mDatas.get(position).getId());
        }

        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getGoodsInfoByOrderId", map, new JsonCallback<GetBaseBean>(getActivity()) {
            @Override
            public void onSuccess(Response<GetBaseBean> response) {
                if ("0".equals(response.body().getError())) {
                    // Flag "1" opens the truck number screen only if the row has a cy_order_id.
                    // Flag "3" opens it in mode "2" together with the order status. Any other flag
                    // opens nothing.
                    if ("1".equals(flag)) {
                        if (mDatas.get(position).getCy_order_id().isEmpty()) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), LookTruckNumberActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("order_id", mDatas.get(position).getShortid());
                        } else if (order_type == 1) {
                            intent.putExtra("order_id", mDatas.get(position).getId());
                        }
                        intent.putExtra("flag", "1");
                        startActivity(intent);
                    } else if ("3".equals(flag)) {
                        Intent intent = new Intent(getActivity(), LookTruckNumberActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("order_id", mDatas.get(position).getShortid());
                        } else if (order_type == 1) {
                            intent.putExtra("order_id", mDatas.get(position).getId());
                        }
                        intent.putExtra("flag", "2");
                        intent.putExtra("status",mDatas.get(position).getStatus());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /*
     * 联系承运方
     * */
    final void contactOther(int position, String other_tel, String truck_id) {
        // The left button dials the carrier contact (more_tel) and the right button dials the
        // row's tel. ACTION_DIAL only fills in the dialer and does not place the call. An exactly
        // empty number shows a toast instead. Every button dismisses the dialog.
        String other_person = mDatas.get(position).getMore_person();
        String my_tel = mDatas.get(position).getMore_tel();
        String consignee = mDatas.get(position).getConsignee();
        String tel = mDatas.get(position).getTel();
        String other_type = "";
        String truck_type = "";
        if (order_type == 0) {    //销售
            other_type = "\u6536\u8d27\u6570\u91cf\u786e\u8ba4\u2f08:";
            truck_type = "致电收货方:";
        } else if (order_type == 1) { //采购

            other_type = "\u53d1\u8d27\u6570\u91cf\u786e\u8ba4\u2f08:";
            truck_type = "致电发货方:";
        }
        final SelectContactOtherDialog dialog = new SelectContactOtherDialog(getActivity(), "致电承运方", "\u627f\u8fd0\u786e\u8ba4\u2f08\uff1a" + other_person + my_tel, truck_type, other_type + "：" + consignee + tel);
        dialog.show();
        dialog.setOnItemClick(new SelectContactOtherDialog.OnItemClickListener() {
            @Override
            public void buttonLeft() {
                if ("".equals(my_tel)) {
                    ToastUtil.showToast(getActivity(), "无联系方式");
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + my_tel);
                    intent.setData(data);
                    startActivity(intent);
                }
                dialog.dismiss();
            }

            @Override
            public void buttonRight(int position) {
                if ("".equals(tel)) {
                    ToastUtil.showToast(getActivity(), "无联系方式");
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + tel);
                    intent.setData(data);
                    startActivity(intent);
                }
                dialog.dismiss();
            }

            @Override
            public void buttonCancel() {
                dialog.dismiss();
            }
        });

    }

    /*
     * 改变支付方式
     * */
    final void changePaySide(int position, String paySide) {
        // Resends the row's other logistics fields unchanged so that only pay_side differs. Sales
        // use the sale endpoint with shortid. Every other order_type uses the purchase endpoint
        // with id.
        Map map = new HashMap<>();
        map.put("logistics_type", mDatas.get(position).getLogistics_type());
        map.put("address_id", mDatas.get(position).getAddress_id());
        map.put("pay_side", paySide);
        map.put("if_door", mDatas.get(position).getIf_door());
        String url = "";
        if (order_type == 0) {
            map.put("order_id", mDatas.get(position).getShortid());
            url = "https://api.shop.example/api.php/changeSaleLogisticsTruck ";
        } else {
            map.put("order_id", mDatas.get(position).getId());
            url = "https://api.shop.example/api.php/changePurchaseLogisticsTruck ";
        }
        LogUtils.d("-newWarehouse-", "--hashMap---:" + map);
        OkManager.getInstance().doPost(getActivity(), url, map, new JsonCallback<GetBaseBean>(getActivity()) {
            @Override
            public void onSuccess(Response<GetBaseBean> response) {
                // The local row changes only after the server reports error "0", so a failed call
                // leaves the shown value as it was.
                if ("0".equals(response.body().getError())) {
                    mDatas.get(position).setPay_side(paySide);
                }
            }
        });
    }

    /*
     * 改变是否上门
     * */
    final void changeIfDoor(int position, String if_door) {
        // Same endpoints and branching as changePaySide. Here pay_side is taken from the row and
        // only if_door changes.
        HashMap<String, Object> map = new HashMap<>();
        map.put("logistics_type", mDatas.get(position).getLogistics_type());
        map.put("address_id", mDatas.get(position).getAddress_id());
        map.put("pay_side", mDatas.get(position).getPay_side());
        map.put("if_door", if_door);
        String url = "";
        if (order_type == 0) {
            map.put("order_id", mDatas.get(position).getShortid());
            url = "https://api.shop.example/api.php/changeSaleLogisticsTruck ";
        } else {
            map.put("order_id", mDatas.get(position).getId());
            url = "https://api.shop.example/api.php/changePurchaseLogisticsTruck ";
        }
        OkManager.getInstance().doPost(getActivity(), url, map, new JsonCallback<GetBaseBean>(getActivity()) {
            @Override
            public void onSuccess(Response<GetBaseBean> response) {
                if ("0".equals(response.body().getError())) {
                    mDatas.get(position).setIf_door(if_door);
                }
            }
        });
    }

    /*
     * 单据分享往来组
     * */
    private void orderShareGroup(int position, String role) {
        // Sales share with the buyer using customer_mark and shortid. Purchases share with the
        // seller using sup_mark and id.
        String wl_id;
        String user_id;
        String mark;
        String shortid;
        String customer_type_id;   //客户分类Id
        String customer_type_name;    //客户分类name
        GetSaleListBean.BodyBean bean = mDatas.get(position);
        if (order_type == 0) {
            wl_id = bean.getWl_id();
            user_id = bean.getBuyer_id();
            mark = bean.getCustomer_mark();
            shortid = bean.getShortid();
        } else {
            wl_id = bean.getWl_id();
            user_id = bean.getSeller_id();
            mark = bean.getSup_mark();
            shortid = bean.getId();
        }

        customer_type_id = bean.getCustomer_type_id();    //客户分类Id
        customer_type_name = bean.getCustomer_type_name(); //客户分类name
        getFriendByWl(shortid, wl_id, mark, user_id, customer_type_id, customer_type_name);
    }

    /**
     * A non-null body means a friend is bound to this account, and the receiver screen opens with
     * flag "2" and that friend's details. A null body, or error "1", falls back to
     * checkNoWlFriend. Other errors do nothing. All routes use request code 100.
     */
    private void getFriendByWl(String shortid, String wl_id, String mark, String user_id, String customer_type_id, String customer_type_name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("wl_id", wl_id);

        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getFriendByWl", map, new JsonCallback<GetMyFriendByWlBean>() {
            @Override
            public void onSuccess(Response<GetMyFriendByWlBean> response) {
                if ("0".equals(response.body().getError())) {
                    if (response.body().getBody() != null) {
                        GetMyFriendByWlBean.BodyBean friendBean = response.body().getBody();
                        Intent intent = new Intent(getActivity(), SelectReceiverActivity.class);
                        intent.putExtra("customer_id", friendBean.getId());
                        intent.putExtra("customer_name", friendBean.getName());
                        intent.putExtra("customer_tel", friendBean.getTel());
                        intent.putExtra("flag", "2");
                        intent.putExtra("order_id", shortid);

                        intent.putExtra("customer_mark", mark);
                        intent.putExtra("customer_user_id", user_id);
                        intent.putExtra("customer_type_id", customer_type_id);
                        intent.putExtra("customer_type_name", customer_type_name);
                        startActivityForResult(intent, 100);
                    } else {   //不是与之往来的客户
                        checkNoWlFriend(user_id, mark, shortid, customer_type_id, customer_type_name);
                    }

                } else if ("1".equals(response.body().getError())) {
                    checkNoWlFriend(user_id, mark, shortid, customer_type_id, customer_type_name);
                }
            }
        });
    }

    /*
     * 不是与之往来的客户
     * */
    final void checkNoWlFriend(String user_id, String mark, String shortid, String customer_type_id, String customer_type_name) {
        // Looks at only the first page of 20 entries. It counts entries whose is_docker and
        // is_truck are both "0". Only an exact count of 1 uses that entry, and since it is the
        // only match, the last-match values are its values. For example, if 3 entries come back
        // and 2 qualify, num is 2 and the fallback with flag "1" runs. A null body also takes that
        // fallback. Any error other than "0" does nothing.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 20);
        map.put("type", 3);

        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getFriendsListByDir", map, new JsonCallback<GetMyFriendListBean>(getActivity()) {
            @Override
            public void onSuccess(Response<GetMyFriendListBean> response) {
                if ("0".equals(response.body().getError())) {
                    if (response.body().getBody() != null) {
                        ArrayList<GetMyFriendListBean.BodyBean> data = response.body().getBody();
                        int num = 0;
                        String p_id = "";
                        String p_name = "";
                        String p_tel = "";
                        for (int i = 0; i < data.size(); i++) {
                            if ("0".equals(data.get(i).getIs_docker()) && "0".equals(data.get(i).getIs_truck())) {
                                num++;
                                p_id = data.get(i).getP_id();
                                p_name = data.get(i).getP_name();
                                p_tel = data.get(i).getP_tel();
                            }
                        }

                        if (num == 1) {

                            Intent intent = new Intent(getActivity(), SelectReceiverActivity.class);
                            intent.putExtra("customer_id", p_id);
                            intent.putExtra("customer_name", p_name);
                            intent.putExtra("customer_tel", p_tel);
                            intent.putExtra("flag", "2");
                            intent.putExtra("order_id", shortid);

                            intent.putExtra("customer_mark", mark);
                            intent.putExtra("customer_user_id", user_id);
                            intent.putExtra("customer_type_id", customer_type_id);
                            intent.putExtra("customer_type_name", customer_type_name);
                            startActivityForResult(intent, 100);
                        } else {
                            Intent intent = new Intent(getActivity(), SelectReceiverActivity.class);
                            intent.putExtra("customer_id", user_id);
                            intent.putExtra("customer_name", mark);
                            intent.putExtra("flag", "1");
                            intent.putExtra("order_id", shortid);

                            intent.putExtra("customer_mark", mark);
                            intent.putExtra("customer_user_id", user_id);
                            intent.putExtra("customer_type_id", customer_type_id);
                            intent.putExtra("customer_type_name", customer_type_name);

                            startActivityForResult(intent, 100);
                        }

                    } else {
                        Intent intent = new Intent(getActivity(), SelectReceiverActivity.class);
                        intent.putExtra("customer_id", user_id);
                        intent.putExtra("customer_name", mark);
                        intent.putExtra("flag", "1");
                        intent.putExtra("order_id", shortid);

                        intent.putExtra("customer_mark", mark);
                        intent.putExtra("customer_user_id", user_id);
                        intent.putExtra("customer_type_id", customer_type_id);
                        intent.putExtra("customer_type_name", customer_type_name);
                        startActivityForResult(intent, 100);
                    }

                }
            }
        });

    }

    /*
     * 查询是否是分类
     * */
    final void checkClass(String name, String address_id, String flag) {
        // This endpoint numbers sales as "1" and purchase as "2". loadUserDep and getUserDid use
        // "0" and "1" for the same two cases.
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {  //0 = 销售  1 = 采购
            map.put("type", "1");
        } else {
            map.put("type", "2");
        }
        map.put("id", address_id);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getDepartmentList", map, new JsonCallback<SupplierClassBody>() {
            @Override
            public void onSuccess(Response<SupplierClassBody> response) {
                if ("0".equals(response.body().getError())) {
                    loadUserDep(address_id, name, flag);

                }
            }
        });
    }

    /*
     * 加载获取客户维度
     * */
    final void loadUserDep(String customer_id, String flag_name, String flag) {
        // An empty dimension list stops the chain with a toast. Only a non-empty list reaches
        // changeUserType.
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {  //0 = 销售  1 = 采购
            map.put("type", "0");
        } else {
            map.put("type", "1");
        }
        map.put("person_id", SpUtil.getString(getActivity(), "person_id"));
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getshowDimension", map, new JsonCallback<GetSupplierBean>() {
            @Override
            public void onSuccess(Response<GetSupplierBean> response) {
                if ("0".equals(response.body().getError())) {
                    if (response.body().getBody().size() > 0) {
                        getUserDid(customer_id, response.body().getBody(), flag_name, flag);
                    } else {
                        ToastUtil.showToast(getActivity(), "当前维度为空，请在PC端维护维度");
                    }
                }
            }
        });
    }

    /*
     * 加载获取客户类型列表以及获取客户所在类型
     * */
    final void getUserDid(String customer_id, List<SelectDepartmentBean> mSelectDepartmentBean, String flag_name, String flag) {
        // Only flag "1" continues to changeUserType. Any other flag ends the chain after this
        // request.
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {  //0 = 销售  1 = 采购
            map.put("type", "0");
        } else {
            map.put("type", "1");
        }
        map.put("customer_id", customer_id);

        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getTypeListAndSet", map, new JsonCallback<GeDepartmentListBean>() {
            @Override
            public void onSuccess(Response<GeDepartmentListBean> response) {
                if ("0".equals(response.body().getError())) {
                    if ("1".equals(flag)) {  //单纯更换所在类型
                        if (response.body() != null) {
                            changeUserType(customer_id, response.body().getDid(), mSelectDepartmentBean, flag_name, flag);
                        }
                    }

                }
            }
        });
    }

    /*
     *
     * 变更客户类型
     * */
    final void changeUserType(String customer_id, String did, List<SelectDepartmentBean> mSelectDepartmentBean, String flag_name, String flag) {
        // Builds comma-joined lists by appending "," after each entry and then cutting the last
        // character. For ids 3 and 7, "3,7," becomes "3,7". An empty list would make substring(0,
        // -1) throw. Along this chain the list is never empty, because loadUserDep only calls
        // getUserDid when the body has at least one entry.
        StringBuilder new_type_id = new StringBuilder();
        StringBuilder new_type_name = new StringBuilder();
        for (SelectDepartmentBean bean : mSelectDepartmentBean) {
            new_type_id.append(bean.getId()).append(",");
            new_type_name.append(bean.getName()).append(",");
        }

        String new_type_ids = new_type_id.substring(0, new_type_id.length() - 1);
        String new_type_names = new_type_name.substring(0, new_type_name.length() - 1);


        Map<String, Object> map = new HashMap<>();
        map.put("did", did);
        // "-1" is sent as the origin type as-is.
        map.put("ori_type_id", "-1");
        map.put("to_type_id", new_type_ids);
        map.put("customer_id", customer_id);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/transferCustomerToType", map, new JsonCallback<GetBaseBean>() {
            @Override
            public void onSuccess(Response<GetBaseBean> response) {
                if ("0".equals(response.body().getError())) {
                    // Arguments are positional: flag_name arrives as mark, and flag fills both
                    // customer_user_id and id of checkFriendGroup.
                    checkFriendGroup(flag_name, flag, new_type_names, flag, new_type_ids);
                }
            }
        });
    }

    /*
     * 查询好友所在群
     * */
    final void checkFriendGroup(String mark, String customer_user_id, String customer_type_name, String id, String type_id) {
        // A gid of "-1" means no group exists, so the user is offered to create one. Otherwise the
        // existing group chat opens directly. Error "1" shows a toast and other errors are silent.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        if (order_type == 0) {  //0 = 销售  1 = 采购
            map.put("role", "1");
        } else {
            map.put("role", "2");
        }
        map.put("type_id", type_id);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getGropListByFriend", map, new JsonCallback<GetFriendGroupBean>() {
            @Override
            public void onSuccess(Response<GetFriendGroupBean> response) {
                if ("0".equals(response.body().getError())) {
                    if ("-1".equals(response.body().getGid())) {
                        String content = "该好友无相关会话组可添加，是否创建会话组？";
                        final CheckFriendGroupDialog dialog = new CheckFriendGroupDialog(getActivity(), content);
                        dialog.show();
                        dialog.setListener(new CheckFriendGroupDialog.onItemOperationListener() {

                            @Override
                            public void buttonLeft() {     //左按钮，创建会话组
                                Intent intent = null;
                                if (order_type == 0) {  //0 = 销售  1 = 采购
                                    intent = new Intent(getActivity(), CreateGroupCodeActivity.class);
                                    // The group name is the mark plus "--" plus the comma-joined
                                    // type names, for example "A--B,C". Sales create with flag "6"
                                    // and purchases with flag "9".
                                    intent.putExtra("group_name", mark + "--" + customer_type_name);
                                    intent.putExtra("flag", "6");
                                    intent.putExtra("customer_user_id", customer_user_id);
                                    intent.putExtra("customer_mark", mark);
                                    intent.putExtra("customer_type_name", customer_type_name);

                                } else {
                                    intent = new Intent(getActivity(), CreateGroupCodeActivity.class);
                                    intent.putExtra("group_name", mark + "--" + customer_type_name);
                                    intent.putExtra("flag", "9");
                                    intent.putExtra("customer_user_id", customer_user_id);
                                    intent.putExtra("customer_mark", mark);
                                    intent.putExtra("customer_type_name", customer_type_name);
                                }

                                startActivity(intent);
                                dialog.cancel();
                            }

                            @Override
                            public void buttonRight() {      //右按钮，取消
                                dialog.cancel();
                            }
                        });
                    } else {   //直接跳转好友分类所在类型会话界面
                        String group_name = mark + "--" + customer_type_name;    //会话组名称
                        Intent intent = null;
                        if (order_type == 0) {  //0 = 销售  1 = 采购
                            intent = new Intent(getActivity(), EaseChatGroupActivity.class);
                            // These chat screens receive flag as an int, 3 for sales and 4 for
                            // purchase, while most other screens here get String flags. The
                            // reading side must use the matching type.
                            intent.putExtra("flag", 3);
                            intent.putExtra("group_name", group_name);
                            intent.putExtra("to_user_id", customer_user_id);
                            intent.putExtra("group_img", response.body().getPhoto_url());
                            intent.putExtra("group_id", response.body().getGid());
                        } else {
                            intent = new Intent(getActivity(), EaseChatGroupSupActivity.class);
                            intent.putExtra("flag", 4);
                            intent.putExtra("group_name", group_name);
                            intent.putExtra("sup_id", customer_user_id);
                            intent.putExtra("group_img", response.body().getPhoto_url());
                            intent.putExtra("group_id", response.body().getGid());
                        }

                        startActivity(intent);
                    }

                } else if ("1".equals(response.body().getError())) {
                    ToastUtil.showToast(getActivity(), "获取客户所在群失败,请稍后再试！");
                }
            }
        });

    }

}
