package com.melsania.buy.youmaimai.fragment;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.model.javabean.BodyInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.GetVoicePriceBean;
import com.melsania.buy.youmaimai.model.javabean.NewGetOrderListNumBean;
import com.melsania.buy.youmaimai.model.javabean.NormalBean;
import com.melsania.buy.youmaimai.model.javabean.OrderAgingBean;
import com.melsania.buy.youmaimai.model.javabean.SaleInfoBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Order-list actions for sales and purchase orders. Each action posts a map through OkManager. A
 * reply counts as success only when status is "success" and code is 200; otherwise the server's
 * msg is shown as a toast.
 */
public class SalesOrderFragment extends BasePrintFragment implements View.OnTouchListener{

    static final String TAG = SalesOrderFragment.class.getSimpleName();


    private String logistics_id = "";
    private String truck_id = "";
    private String logistics_person = "";
    private String btruck_id = "";
    private String btruck_person = "";


    /**
     * addPrintNum sends this field as orderId.
     */
    String id = "1";

    /**
     * order_type picks the endpoint and parameter keys in every method below.
     */
    int order_type = 0; //0-销售 1-采购
    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();


    String customerId = "";
    String site_id_select = "";
    String type_id_select = "";

    private String zhType = "";

    /**
     * 判断是否开通语音下单
     */
    private void checkVoiceOrderStatus() {
        HashMap<String, Object> hashMap = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getVoicePrice", hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
                toast(R.string.network_connection_fail);
            }

            @Override
            public void onSuccess(Response response, String result) {
                GetVoicePriceBean getVoicePricebean = CreateNewOrderFragment.gson.fromJson(result, GetVoicePriceBean.class);
                // GetVoicePriceBean exposes code as a String, so it is compared with "200" rather
                // than the int 200 used for NormalBean.
                if (getVoicePricebean.getStatus().equals("success") && getVoicePricebean.getCode().equals("200")) {
                    // A null body is dropped silently, with no toast and no trial call.
                    if (getVoicePricebean.getBody() == null) {
                        return;
                    }
                    // Only "1" enables the trial. Putting the constant first means a null flag
                    // simply reads as not enabled.
                    if ("1".equals(getVoicePricebean.getBody().getIsVoicePrice())) {
                        addVoiceTry();
                    }

                } else {
                    toast(getVoicePricebean.getMsg());
                }
            }
        });
    }

    /**
     * 满足条件，增加语音下单试用次数
     */
    final void addVoiceTry() {
        HashMap<String, Object> hashMap = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/addVoiceTry", hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String result) {

            }
        });
    }

    /**
     * 订单时效统计
     */
    private void getOrderAgingView() {
        HashMap<String, Object> hashMap = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/OrderAgingView", hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
                toast(R.string.network_connection_fail);
            }

            @Override
            public void onSuccess(Response response, String result) {
                // The reply can arrive after the fragment has detached. The reply is then dropped
                // before it is parsed or shown.
                if (getActivity() == null) {
                    return;
                }
                OrderAgingBean orderAgingBean = CreateNewOrderFragment.gson.fromJson(result, OrderAgingBean.class);
                // OrderAgingBean also compares code as a String. Only failures are reported; a
                // success updates nothing here.
                if (!(orderAgingBean.getStatus().equals("success") && orderAgingBean.getCode().equals("200"))) {
                    toast(orderAgingBean.getMsg());
                }
            }
        });
    }


    /**
       * 确认配送
       */
        final void Confirmdelivery(final int position,final String orderId) {

        // Both callbacks hide the progress indicator before any other work, so it never stays on
        // after the reply.
        showProgress(true);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("orderId", orderId);
            OkManager.getInstance().doPost("https://api.shop.example/api.php/Confirmdelivery", hashMap, new OkManager.MyCallBack() {
                @Override
                public void onError(Request request, Exception e) {
                    showProgress(false);
                    toast(R.string.network_connection_fail);
                }

                @Override
                public void onSuccess(Response response, String result) {
                    showProgress(false);
                    NormalBean bean = CreateNewOrderFragment.gson.fromJson(result, NormalBean.class);

                    // Only the confirmed row is refreshed. A failure leaves the list unchanged and
                    // shows the server's message.
                    if (bean.getStatus().equals("success") && bean.getCode() == 200) {
                      LogUtils.d(TAG,"======确认配送成功======");
                      notifyItem(position);
                    } else {
                        toast( bean.getMsg());
                    }
                }
            });
        }
    /**
     * 置顶或取消置顶
     */
    final void topOrDel(String top_id, String del_flag, int top_type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        String url = "";
        // A non-empty del_flag removes the top mark. A null or empty del_flag adds it, since
        // TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(del_flag)) {
            url = "https://api.shop.example/api.php/delTopping";
        } else {
            url = "https://api.shop.example/api.php/addTopping";
        }
        hashMap.put("top_id", top_id);
        hashMap.put("top_type", top_type);
        // type_id is derived from customerId: "-2" is sent as "-1", an empty id as "0", and any
        // other value is sent unchanged.
        if ("-2".equals(customerId)) {
            hashMap.put("type_id", "-1");
        } else if ("".equals(customerId)) {
            hashMap.put("type_id", "0");
        } else {
            hashMap.put("type_id", customerId);
        }
        OkManager.getInstance().doPost(url, hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, String result) {
                NormalBean bean = CreateNewOrderFragment.gson.fromJson(result, NormalBean.class);

                if (!(bean.getStatus().equals("success") && bean.getCode() == 200)) {
                    toast( bean.getMsg());
                }
            }
        });
    }




    /**
     * 一键成交
     */
    final void orderConfirm(String orderId, String flag, String site_id, String type_id, String orderType, int position) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        hashMap.put("orderType", orderType);
        // position must be a valid index in mDatas, because the seller and buyer ids are read from
        // that row.
        hashMap.put("seller_id", mDatas.get(position).getSeller_id());

        hashMap.put("site_id", site_id_select);
        hashMap.put("type_id", type_id_select);

        // A null buyer id is sent as "" so the key is always present.
        if (mDatas.get(position).getBuyer_id()!=null) {
            hashMap.put("buyer_id", mDatas.get(position).getBuyer_id());
        }else {
            hashMap.put("buyer_id", "");
        }

        OkManager.getInstance().doPost("https://api.shop.example/api.php/orderConfirm", hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, String result) {
                NormalBean saleBean = CreateNewOrderFragment.gson.fromJson(result, NormalBean.class);
                if (!(saleBean.getStatus().equals("success") && saleBean.getCode() == 200)) {
                    toast( saleBean.getMsg());
                }
            }
        });
    }

    /**
     * 更新常用地址
     */
    final void updateAddressById(String id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/updateAddressById", hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String result) {

            }
        });
    }


    /**
     * 修改订单分类
     */
    private void editOrderType(String order_id, int position, String type_id, String address_id, String order_type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", order_id);
        hashMap.put("type_id", type_id);
        hashMap.put("order_type", order_type);
        // site_id is taken from the row at position, which must be a valid index in mDatas.
        hashMap.put("site_id", mDatas.get(position).getSite_id());
        OkManager.getInstance().doPost("https://api.shop.example/api.php/editOrderType", hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
                toast(getString(R.string.connect_server_failure));
            }

            @Override
            public void onSuccess(Response response, String result) {

            }
        });
    }

    private void changePurchaseLogisticsTruck(int ifLogistics, String orderId, String addressId, String ifDoor, String payMan) {

        LogUtils.d(TAG,"===order_id2222222222===="+orderId);
        Map<String, Object> map = new HashMap<>();
        String url = "";
        map.put("order_id", orderId);
        map.put("logistics_type", ifLogistics);//判断选择物流还是车辆
        map.put("logistics_id", logistics_id);
        map.put("truck_id", truck_id);
        map.put("logistics_person", logistics_person);
        // Both branches send the same btruck_id and btruck_person values. Sale orders send them
        // under struck_id and struck_person; purchase orders use btruck_id and btruck_person.
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/changeSaleLogisticsTruck ";
            map.put("struck_id", btruck_id);
            map.put("struck_person", btruck_person);
        } else {
            url = "https://api.shop.example/api.php/changePurchaseLogisticsTruck ";
            map.put("btruck_id", btruck_id);
            map.put("btruck_person", btruck_person);
        }
        map.put("address_id", addressId);
        // A null or empty pay side or door flag is sent as "", so both keys are always present.
        if (TextUtils.isEmpty(payMan)) {
            map.put("pay_side", "");
        } else {
            map.put("pay_side", payMan);//运费方式
        }
        if (TextUtils.isEmpty(ifDoor)) {
            map.put("if_door", "");
        } else {
            map.put("if_door", ifDoor);//是否门到门
        }
        LogUtils.d("物流-----", "最终请求接口-------hashMap--: " + map);

        OkManager.getInstance().doPost(getActivity(), url, map,
                new OkManager.MyCallBack() {

                    @Override
                    public void onError(Request request, Exception e) {
                        toast("网络异常，请重试");
                    }

                    @Override
                    public void onSuccess(Response response, String result) {
                        // The callback is skipped when the fragment is no longer attached, since
                        // toast needs a context.
                        if (getActivity() == null)
                            return;
                        NormalBean normalBean = CreateNewOrderFragment.gson.fromJson(result, NormalBean.class);
                        if (normalBean.getStatus().equals("success") && normalBean.getCode() == 200) {
                            toast("物流修改完成");
                        } else {
                            toast(normalBean.getMsg());
                        }
                    }
                });

    }

    /**
     * 订单无效  加备注
     *
     * @param list_id
     * @param state
     * @param position
     * @param flag_type
     * @param remark
     */
    final void invalidOrrecleSaleList(String list_id, String state, int position, int flag_type, String remark) {

        // The check runs before showProgress, so a refused order never leaves the progress
        // indicator showing. position must be a valid index in mDatas.
        if (mDatas.get(position).getIs_dradanex_site().equals("1")) {
            toast("示例站的单据不允许无效");
            return;
        }
        // The progress indicator is shown only after the guard above passes. Both callbacks hide
        // it again.
        showProgress(true);
        HashMap<String, Object> hashMap = new HashMap<>();
        String url = "";
        hashMap.put("id", SpUtil.getString(getActivity(), "userId"));
        hashMap.put("list_id", list_id);
        hashMap.put("mark", remark);
        // This uses the same endpoint as the void branch of deleteOrrecleSaleList, which sends
        // flag 0. Here flag is always 1.
        hashMap.put("flag", 1);
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/OrderInvalid";
        } else if (order_type == 1) {
            url = "https://api.shop.example/api.php/PurchaseOrderInvalid";
        }
        OkManager.getInstance().doPost(getActivity(), url, hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
                showProgress(false);
                toast(R.string.network_connection_fail);
            }

            @Override
            public void onSuccess(Response response, String result) {
                showProgress(false);
                NormalBean recallSaleListBean = CreateNewOrderFragment.gson.fromJson(result, NormalBean.class);
                if (recallSaleListBean.getStatus().equals("success") && recallSaleListBean.getCode() == 200) {
                    notifyItem(position);
                } else {
                    toast(recallSaleListBean.getMsg());
                }
            }
        });
    }

    /**
     * 订单作废或删除
     *
     * @param list_id
     * @param state
     * @param position
     * @param flag_type 1-作废 其他-删除
     * @param remark
     */
    final void deleteOrrecleSaleList(String list_id, String state, int position, int flag_type, String remark) {
        // The progress indicator is hidden in both callbacks, whichever url is used.
        showProgress(true);
        HashMap<String, Object> hashMap = new HashMap<>();
        String url = "";
        hashMap.put("id", SpUtil.getString(getActivity(), "userId"));
        hashMap.put("list_id", list_id);
        hashMap.put("mark", remark);
        // flag_type 1 voids the order: it sends flag 0 and no state. Any other value deletes the
        // order: it sends state and no flag.
        if (flag_type == 1) {
            //作废
            hashMap.put("flag", 0);
            if (order_type == 0) {
                url = "https://api.shop.example/api.php/OrderInvalid";
            } else if (order_type == 1) {
                url = "https://api.shop.example/api.php/PurchaseOrderInvalid";
            }
        } else {
            hashMap.put("state", state);
            if (order_type == 0) {
                url = "https://api.shop.example/api.php/OrderDel";
            } else if (order_type == 1) {
                url = "https://api.shop.example/api.php/client/XcxOrderController/OrderDel";
            }
        }
        OkManager.getInstance().doPost(url, hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
                showProgress(false);
                toast(R.string.network_connection_fail);
            }

            @Override
            public void onSuccess(Response response, String result) {
                showProgress(false);
                NormalBean delSaleListBean = CreateNewOrderFragment.gson.fromJson(result, NormalBean.class);
                if (delSaleListBean.getStatus().equals("success") && delSaleListBean.getCode() == 200) {

                    // On success, both actions refresh only the row at position.
                    if (flag_type == 1) {
                        notifyItem(position);
                    } else {
                        notifyItem(position);
                    }

                } else {
                    toast( delSaleListBean.getMsg());
                }
            }
        });
    }


    /**
     * 确认后将订单设置为待作废
     */
    public void click_obs(String id, String state, int position) {
        HintMessageDialog.showTwoBtnDialog(getActivity(), "\u662f\u5426\u5c06\u8be5\u8ba2\u5355\u72b6\u6001\u8bbe\u7f6e\u4e3a\u201c\u5f85\u4f5c\u5e9f\u201d\u72b6\u6001?", "\u5426", "\u662f", new HintMessageDialog.ToOKAndToCancelListener() {
            @Override
            public void toOK(DialogInterface dialog, Button btn) {
                // flag_type 0 sends the row's id as sale_id, with an empty type.
                orderTobeInvalidSaleList(mDatas.get(position).getId(), mDatas.get(position).getState(), position, 0, "");
            }

            @Override
            public void toCancel(DialogInterface dialog, Button btn) {

            }
        });
    }

    /**
     * 订单设置为待作废
     */
    final void
    orderTobeInvalidSaleList(String id, String state, int position, int flag_type, String remark) {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("state", state);
        hashMap.put("type", remark);
        // flag_type 1 sends id as the purchase id; any other value sends it as sale_id. remark is
        // sent under the key "type".
        if (flag_type == 1) {
            hashMap.put("purchase_id ", id);
        } else {
            hashMap.put("sale_id", id);
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/OrderObs", hashMap, new OkManager.MyCallBack() {

            @Override
            public void onError(Request request, Exception e) {
                toast("网络异常");
            }

            @Override
            public void onSuccess(Response response, String result) {

            }
        });

    }

    final void getPrintData(String id, int position) {
        HashMap<String, Object> hashMap = new HashMap<>();
        String url = "";
        hashMap.put("orderId", id);
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/getSaleInfo";
        } else {
            url = "https://api.shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
        }
        OkManager.getInstance().doPost(url, hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
                toast("网络异常");
            }

            @Override
            public void onSuccess(Response response, String result) {
                // This returns before parsing if the fragment detached while the request was in
                // flight.
                if (getActivity() == null) {
                    return;
                }
                SaleInfoBean saleInfoBean = CreateNewOrderFragment.gson.fromJson(result, SaleInfoBean.class);
                if (saleInfoBean.getStatus().equals("success") && saleInfoBean.getCode() == 200) {
                    BodyInfoBean bodyInfoBean = saleInfoBean.getBody();
                    //判断是否已连接打印机
                    if (printer == null) {
                        toast( "printer==null");
                        return;
                    } else if (!printer.isNetOrBluetoothPrinter()) {
                        toast("请先连接打印机");
                        return;
                    }
                    printText(bodyInfoBean.getBuy_time(), bodyInfoBean.getGarget_site_name(), bodyInfoBean.getOrder_number(), bodyInfoBean.getBuyer_name(), bodyInfoBean.getBuyer_address(), bodyInfoBean.getBuyer_phone(), bodyInfoBean.getArray(), bodyInfoBean.getTotal_money());

                    toast("打印小票...");

                    // This runs only after printText, so orders that stop at the printer checks
                    // are not counted.
                    addPrintNum(position);
                } else {
                    toast(saleInfoBean.getMsg());
                }
            }
        });

    }

    /**
     * 增加打印次数
     */
    private void addPrintNum(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        // The print-count type comes from order_type: sales (0) send 2, and purchases send 1.
        if (order_type == 0) {
            map.put("type", 2);
        } else {
            map.put("type", 1);
        }
        map.put("log_type", 1);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/updateOrderPrintNum", map,
                new OkManager.MyCallBack() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onSuccess(Response response, String result) {
                        // The count reply is ignored once the fragment is detached. A network
                        // error is also ignored.
                        if (getActivity() == null) {
                            return;
                        }
                        NormalBean normalBean = CreateNewOrderFragment.gson.fromJson(result, NormalBean.class);
                        if (!(normalBean.getStatus().equals("success") && normalBean.getCode() == 200)) {
                            toast(normalBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取订单数量
     */
    private void newGetOrderListNum() {

        // When zhType is "2", no count request is made.
        if (zhType.equals("2")) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getOrderListNum", hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
                toast(R.string.network_connection_fail);
            }

            @Override
            public void onSuccess(Response response, String result) {
                // The callback is skipped after detach. Any failed count reply shows the generic
                // server-failure message, not the server's msg.
                if (getActivity() == null)
                    return;
                NewGetOrderListNumBean bean = CreateNewOrderFragment.gson.fromJson(result, NewGetOrderListNumBean.class);
                if (!(bean.getStatus().equals("success") && bean.getCode() == 200)) {
                    toast(R.string.connect_server_failure);
                }
            }
        });
    }
}
