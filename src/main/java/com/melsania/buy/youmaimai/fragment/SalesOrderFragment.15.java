package com.melsania.buy.youmaimai.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import butterknife.BindView;
import com.melsania.buy.youmaimai.MmApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ChoiceDateActivity;
import com.melsania.buy.youmaimai.activity.LogisticsDetailsActivity;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.activity.PaymentReceiveActivity;
import com.melsania.buy.youmaimai.activity.ScanCodeTaskActivity;
import com.melsania.buy.youmaimai.activity.SiteListActivity;
import com.melsania.buy.youmaimai.activity.StartChatActivity;
import com.melsania.buy.youmaimai.activity.TaskDetailActivity;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.javabean.BaseBean;
import com.melsania.buy.youmaimai.model.javabean.DayOrder;
import com.melsania.buy.youmaimai.model.javabean.DeliveryInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailsData;
import com.melsania.buy.youmaimai.model.javabean.PrintBody;
import com.melsania.buy.youmaimai.net.DialogCallback;
import com.melsania.buy.youmaimai.ui.order.bean.TaskSaoBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SaleCacheHelper;
import com.melsania.buy.youmaimai.utils.SharedPreferenceUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.ToastUtils;
import com.melsania.buy.youmaimai.utils.zbar.QrTaskConfig;
import com.melsania.buy.youmaimai.utils.zbar.QrTaskManager;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.QRCodeDialog;
import com.melsania.buy.youmaimai.views.myDialog.DelOrderDialog;
import com.lzy.okgo.model.Response;
import java.io.Serializable;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Lists sales orders (order_type 0) or purchase orders (order_type 1) and runs the actions on each
 * row; sales rows are keyed by shortid and buyer id, purchase rows by id and seller id.
 */
public class SalesOrderFragment extends BasePrintFragment implements View.OnTouchListener {
    static final String TAG;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.bt_task)
    Button btTask;
    /**
     * 0 day, 1 week, 2 month, 3 free range, as handled in setListener8; dateTypePurchase uses the
     * same values for purchase orders.
     */
    int dateType;
    int dateTypePurchase;
    private String logistics_id = "";
    private String truck_id = "";
    private String logistics_person = "";
    private String btruck_id = "";
    private String btruck_person = "";
    //买卖单标志符 order_type
    int order_type = 0;
    //时间选则
    public int showTime = 0;
    public int showTimePurchase = 0;
    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    /**
     * Page of the order list to fetch; every full reload resets it to 1.
     */
    int pageNo = 1;

    private String order_id = "";
    /**
     * Keeps the same text as the date label above the list.
     */
    private String tvRealtime_ago = "";
    private QrTaskConfig qrTaskConfig;

    String stationName = "";

    private String business_type = "";
    /**
     * Customer filters, one per date range and order type; an empty string means no filter.
     */
    String dayCustom = "";
    String weekCustom = "";
    String monthCustom = "";
    String freeCustom = "";
    String dayCustomPurchase = "";
    String weekCustomPurchase = "";
    String monthCustomPurchase = "";
    String freeCustomPurchase = "";
    /*修改销售订单类型*/
    final void editSaleOrderType(GetSaleListBean.BodyBean dataBean, String mTypeId, String mType, String mTypeSiteId ){
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderId", dataBean.getShortid());
        param.put("type_id", mTypeId);
        param.put("order_type", "2");
        param.put("site_id", mTypeSiteId);
        param.put("yuan_site_id", dataBean.getSite_id());
        // order_type is always sent as "2" here; on success only the local row is patched and
        // redrawn, without reloading the list.
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/editOrderType", param, new DialogCallback<BaseBean<String>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                BaseBean<String> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    dataBean.setOrder_type(mType);
                    dataBean.setSite_id(mTypeSiteId);
                    notifyItemById(dataBean.getShortid());
                    ToastUtils.shortgmsg(getActivity(), "修改成功");
                } else if (listBaseBean.getResult() == 100) {
                    SaleCacheHelper.map.clear();
                    SaleCacheHelper.setCache("");
                    SharedPreferenceUtil.remove(getActivity(), "count_saling");
                    MmApplication.login(getActivity());
                    getActivity().finish();
                } else {
                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                // Messages containing JsonSyntaxException are replaced by a generic network error
                // text; other messages are shown as they are.
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage().contains("JsonSyntaxException") ? "网络连接错误" : response.getException().getMessage());
            }
        });
    }
    /*查询是否发起过会话*/
   final void checkImConversation(String orderId, String sellerId, String buyerId, String mType, String mMobile, String mSeller_img, String mSeller_name){
       HashMap<String, Object> param = new HashMap<>();
       param.put("orderId", orderId);
       param.put("type_id", mType);
       OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/saleImConversation", param, new DialogCallback<BaseBean<String>>(getActivity()) {
           @Override
           public void onSuccess(Response<BaseBean<String>> response) {
               BaseBean<String> listBaseBean = response.body();
               if (listBaseBean.getResult() == 1) {
                   final String orderSualeOld = SaleCacheHelper.getCache();
                   // String.replace removes every occurrence of mType from the cached string, not
                   // only the first, so the row marker is cleared even if it was cached more than
                   // once.
                   final String orderSuale = orderSualeOld.contains(mType) ? orderSualeOld.replace(mType, "") : orderSualeOld;
                   SaleCacheHelper.setCache(orderSuale);
                   // The row is refreshed by mType, the same id removed from the cache, rather
                   // than by orderId.
                   notifyItemById(mType);
                   Intent mIntent = new Intent(getActivity(), StartChatActivity.class);
                   mIntent.putExtra("user_id", mType);
                   mIntent.putExtra("name", mMobile);
                   mIntent.putExtra("icon", mSeller_img);
                   mIntent.putExtra("remark_name", mSeller_name);
                   startActivity(mIntent);
               } else if (listBaseBean.getResult() == 100) {
                   SaleCacheHelper.map.clear();
                   SaleCacheHelper.setCache("");
                   SharedPreferenceUtil.remove(getActivity(), "count_saling");
                   MmApplication.login(getActivity());
                   getActivity().finish();
               } else {
                   ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
               }
           }

           @Override
           public void onError(Response<BaseBean<String>> response) {
               super.onError(response);
               ToastUtils.shortgmsg(getActivity(), response.getException().getMessage());
           }
       });
    }
    /*转行业选择*/
    final void selectTrunOverSite(GetSaleListBean.BodyBean dataBean, String mTypeId, String mType, int position){
        HashMap<String, Object> param = new HashMap<>();
        param.put("type_id", mTypeId);
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/getSiteListByType", param, new DialogCallback<BaseBean<List<GetSaleListBean.BodyBean>>>(getActivity()) {

            @Override
            public void onSuccess(Response<BaseBean<List<GetSaleListBean.BodyBean>>> response) {
                BaseBean<List<GetSaleListBean.BodyBean>> dataBeanBaseBean = response.body();
                List<GetSaleListBean.BodyBean> orderData = dataBeanBaseBean.getBody();
                if (dataBeanBaseBean.getResult() == 1) {
                    // A null or empty site list becomes a list holding one blank bean, so
                    // SiteListActivity always receives at least one entry.
                    if (!(orderData!=null && orderData.size() > 0)) {
                        orderData = new ArrayList<>();
                        orderData.add(new GetSaleListBean.BodyBean());
                    }
                    Intent mIntent = new Intent(getActivity(), SiteListActivity.class);
                    mIntent.putExtra("DataBeans", (Serializable) orderData);
                    mIntent.putExtra("position", position);
                    mIntent.putExtra("mType", mType);
                    mIntent.putExtra("mTypeId", mTypeId);
                    mIntent.putExtra("type", "3");
                    mIntent.putExtra("type_id", dataBean.getCustomer_type_id());
                    mIntent.putExtra("own_site_id", dataBean.getSite_id());
                    // Request code 138 identifies the return from the site picker.
                    startActivityForResult(mIntent, 138);
                }else if (dataBeanBaseBean.getResult() == 100) {
                    SaleCacheHelper.map.clear();
                    SaleCacheHelper.setCache("");
                    SharedPreferenceUtil.remove(getActivity(), "count_saling");
                    MmApplication.login(getActivity());
                    getActivity().finish();
                } else {
                    ToastUtils.shortgmsg(getActivity(), dataBeanBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<List<GetSaleListBean.BodyBean>>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage().contains("JsonSyntaxException") ? "网络连接错误" : response.getException().getMessage());
            }
        });
    }
    /*代客下单*/
    final void behalfOrder(GetSaleListBean.BodyBean dataBean, String mTypeId, String mType, String mTypeSiteId){
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderId", dataBean.getShortid());
        param.put("type_id", dataBean.getCustomer_type_id());
        param.put("behalf_type_id", mTypeId);
        param.put("yuan_site_id", dataBean.getSite_id());
        param.put("site_id", mTypeSiteId);
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/saleOrderBehalf", param, new DialogCallback<BaseBean<String>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                BaseBean<String> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    dataBean.setOrder_type(mType);
                    dataBean.setSite_id(mTypeSiteId);
                    notifyItemById(dataBean.getShortid());
                    ToastUtils.shortgmsg(getActivity(), "代客成功");
                } else if (listBaseBean.getResult() == 100) {
                    SaleCacheHelper.map.clear();
                    SaleCacheHelper.setCache("");
                    SharedPreferenceUtil.remove(getActivity(), "count_saling");
                    MmApplication.login(getActivity());
                    getActivity().finish();
                } else {
                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }

    /*切换行业 （门店）*/
    final void updateSaleSite(String mTypeId,String mTypeSiteId){
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderId", mTypeId);
        param.put("site_id", mTypeSiteId);
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/updateSaleOrderSite", param, new DialogCallback<BaseBean<String>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                BaseBean<String> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    // The page counter goes back to 1 because the whole list is fetched again
                    // after the site changes.
                    pageNo = 1;
                    //重新获取用于界面显示的数据
                    refreshOrLoadmore(true);
                } else if (listBaseBean.getResult() == 100) {
                    SaleCacheHelper.map.clear();
                    SaleCacheHelper.setCache("");
                    SharedPreferenceUtil.remove(getActivity(), "count_saling");
                    MmApplication.login(getActivity());
                    getActivity().finish();
                } else {
                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }
    private void setListener10( int position) {
        //点击物流信息跳转到物流详情界面
        logistics_id = "";
        btruck_id = "";
        btruck_person = "";
        // Sales orders are keyed by shortid and purchase orders by id; any other order_type leaves
        // order_id unchanged from the previous tap.
        if (order_type == 0) {
            order_id = mDatas.get(position).getShortid();
        } else if (order_type == 1) {
            order_id = mDatas.get(position).getId();
        }
        // Logistics type "3" opens the logistics detail page; types "1" and "2" go straight to
        // logistics selection.
        if (TextUtils.equals("3", mDatas.get(position).getLogistics_type())) {
            Intent intent = new Intent(getActivity(), LogisticsDetailsActivity.class);
            GetSaleListBean.BodyBean dataBean = mDatas.get(position);
            intent.putExtra("id", mDatas.get(position).getLogistics_id());
            intent.putExtra("order_type", order_type);
            intent.putExtra("truck_id", truck_id);
            intent.putExtra("logistics_person", logistics_person);
            intent.putExtra("order_type", order_type);
            intent.putExtra("logistics_id", logistics_id);
            intent.putExtra("btruck_person", btruck_person);
            intent.putExtra("btruck_id", btruck_id);
            intent.putExtra("consignee", dataBean.getConsignee());
            intent.putExtra("consignee_tel", dataBean.getTel());
            intent.putExtra("orderid", order_id);
            intent.putExtra("addr", dataBean.getAddr());
            intent.putExtra("address_id", dataBean.getAddress_id());
            // flag is 1 with the buyer as customer for sales, 2 with the seller for purchase, and
            // stays 0 with no customer_id for any other order_type.
            int flag = 0;
            if (order_type == 0) {
                flag = 1;
                intent.putExtra("customer_id", dataBean.getBuyer_id());
            } else if (order_type == 1) {
                flag = 2;
                intent.putExtra("customer_id", dataBean.getSeller_id());
            }
            intent.putExtra("flag", flag);
            startActivity(intent);
        } else if (TextUtils.equals("1", mDatas.get(position).getLogistics_type())
                || TextUtils.equals("2", mDatas.get(position).getLogistics_type())) {
            selectLogistics(position);
        } else if (TextUtils.equals("0", mDatas.get(position).getLogistics_state())) {
            LogUtils.d(TAG, "===business_type===="+business_type);
            if(TextUtils.equals("零售商", business_type)){
                select_logistics_dialog(position);
            }else{
                selectLogistics(position);
            }

        } else {
            selectLogistics(position);
        }
    }

    private void setListener9( int position) {
        Intent intent = new Intent(getActivity(), ChoiceDateActivity.class);
        intent.putExtra("list_time", mDatas.get(position).getList_time());
        intent.putExtra("date", mDatas.get(position).getDate());
        intent.putExtra("make_user_name", mDatas.get(position).getMake_user_name());
        intent.putExtra("order_type", order_type);
        intent.putExtra("logistics_id", mDatas.get(position).getLogistics_id());
        if (order_type == 0) {
            intent.putExtra("id", mDatas.get(position).getShortid());
        } else if (order_type == 1) {
            intent.putExtra("id", mDatas.get(position).getId());
        }
        // Request code 137 identifies the return from the date picker.
        startActivityForResult(intent, 137);
    }

    /**
     * Parses text of the form yyyy年MM月dd日 in the default locale; with a ParsePosition the parse
     * returns null instead of throwing when the text does not match, and any text after the date
     * is ignored.
     */
    public Date strToDateLong(String dateText) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy年MM月dd日");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = fmt.parse(dateText, pos);
        return strtodate;
    }

    /**
     * Tapping a row's customer toggles a customer filter for the current date range: the first tap
     * stores the buyer id (sales) or seller id (purchase), the next tap clears it, then the list
     * reloads from page 1.
     */
    private void setListener8( int position) {
        //判断订单类型
        if (order_type == 0) {
            //销售订单
            //判断是按天还是按周
            if (dateType == 0) {
                //按天
                if (dayCustom.isEmpty()) {
                    dayCustom = mDatas.get(position).getBuyer_id();
                } else {
                    dayCustom = "";
                }
                selectDay();
            } else if (dateType == 1) {
                //按周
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
                //按月
                if (monthCustom.isEmpty()) {
                    monthCustom = mDatas.get(position).getBuyer_id();
                } else {
                    monthCustom = "";
                }
                selectMonth();
                dateType = 2;
                tv_weekmonth_date.setText(this.getMonth());
                tvRealtime_ago = this.getMonth();
            } else if (dateType == 3) {
                //自由
                if (freeCustom.isEmpty()) {
                    freeCustom = mDatas.get(position).getBuyer_id();
                } else {
                    freeCustom = "";
                }
                selectFree();
                dateType = 3;
                // Choosing the free range resets the time picker state to 0.
                showTime = 0;
                tv_weekmonth_date.setText(getFreeDate());
                tvRealtime_ago = getFreeDate();
            }
            // The page counter is reset before reloading so the filtered list starts from its
            // first page.
            pageNo = 1;
            refreshOrLoadmore(true);
        } else if (order_type == 1) {
            //采购订单
            //判断是按天还是按周
            if (dateTypePurchase == 0) {
                //按天
                if ((dayCustomPurchase.isEmpty())) {
                    dayCustomPurchase = mDatas.get(position).getSeller_id();
                } else {
                    dayCustomPurchase = "";
                }
                dateTypePurchase = 0;
                selectDay();
            } else if (dateTypePurchase == 1) {
                //按周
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
                //按月
                if (monthCustomPurchase.isEmpty()) {
                    monthCustomPurchase = mDatas.get(position).getSeller_id();
                } else {
                    monthCustomPurchase = "";
                }
                selectMonth();
                dateTypePurchase = 2;
                String month = this.getMonth();
                tv_weekmonth_date.setText(month);
                tvRealtime_ago = month;
            } else if (dateTypePurchase == 3) {
                //按自由
                if (freeCustomPurchase.isEmpty()) {
                    freeCustomPurchase = mDatas.get(position).getSeller_id();
                } else {
                    freeCustomPurchase = "";
                }
                selectFree();
                dateTypePurchase = 3;
                showTimePurchase = 0;
                String freeDate = getFreeDate();
                tv_weekmonth_date.setText(freeDate);
                tvRealtime_ago = freeDate;
            }
            // Only the purchase branch refreshes the overview before reloading.
            orderOverView();

            pageNo = 1;
            refreshOrLoadmore(true);
        }
    }

    private void setListener7( int position, String goods_names) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity()); //创建一个dialog对象
        LayoutInflater inflater = getActivity().getLayoutInflater(); //得到一个LayoutInflater对象
        // The layout is inflated with no parent because the dialog supplies its own container.
        View view = inflater.inflate(R.layout.goods_name2, null);   //通过Inflater对象将自己编写的布局加载进来
        dialog.setView(view);  //通过这个返回的view来代替setContenView()方法
        TextView text = (TextView) view.findViewById(R.id.tv_detail);
        text.setText(goods_names);
        dialog.create().show();
    }

    private void setListener6( int position) {
        //查看收款/付款记录
        if (order_type == 0) {
            // if_receive 0 means nothing received and 2 allows viewing the record; any other value
            // only shows a toast.
            if (mDatas.get(position).getIf_receive() == 0) {
                NToast.shortToast(getActivity(), "未收款无法查看！！");
            } else if (mDatas.get(position).getIf_receive() == 2) {
                Intent intent = new Intent(getActivity(), PaymentReceiveActivity.class);
                intent.putExtra("listdata", mDatas.get(position));
                // Request code 111 identifies the return from the payment record page.
                startActivityForResult(intent, 111);
            } else {
                NToast.shortToast(getActivity(), "该状态下暂无法查看！！");
            }
        } else if (order_type == 1) {
            // Purchase orders use if_receive_b with the same meaning as if_receive.
            if (mDatas.get(position).getIf_receive_b() == 0) {
                NToast.shortToast(getActivity(), "未付款无法查看！！");
            } else if (mDatas.get(position).getIf_receive_b() == 2) {
                Intent intent = new Intent(getActivity(), PaymentReceiveActivity.class);
                intent.putExtra("listdata", mDatas.get(position));
                startActivityForResult(intent, 111);
            } else {
                NToast.shortToast(getActivity(), "该状态下暂无法查看！！");
            }
        }
    }



    private void setListener4( int position, String bt_canceled) {

        boolean flags = true;
        GetSaleListBean.BodyBean dataBean = mDatas.get(position);
        String orderid = "";
        if (order_type == 0) {
            orderid = dataBean.getShortid();
            // Deletion is flagged as allowed only while nothing has been received and the order
            // has not been posted; every other combination sets flags to false.
            if (   dataBean.getIf_receive() == 0    &&  !"1".equals(dataBean.getIs_posting()) ) {
                flags = true;
            } else {
                flags = false;
            }
        } else if (order_type == 1) {
            orderid = dataBean.getId();
            if ((dataBean.getIf_receive_b() == 0) &&  !"1".equals(dataBean.getP_is_posting()) ) {
                flags = true;
            } else {
                flags = false;
            }
        }
        String ordeAmount;
        // "1" in isAllPrice means some goods have no quote, so no amount is shown.
        if (dataBean.getIsAllPrice()!=null && "1".equals(dataBean.getIsAllPrice())) {
            // Station "5" always sees the amount masked as "***", whether or not the goods are
            // priced.
            if (!"5".equals(stationName)) {
                ordeAmount = "存在未报价的商品,暂无报价";
            } else {
                ordeAmount = "***";
            }
        } else {
            if (!"5".equals(stationName)) {
                // A non-empty act_price is shown as is; otherwise orderMoney is formatted through
                // transTwoDouble2.
                if(dataBean.getAct_price() != null && !"".equals(dataBean.getAct_price())){
                    ordeAmount = "￥" + dataBean.getAct_price();
                }else{
                    ordeAmount = "￥" + StringUtils.transTwoDouble2("" + dataBean.getOrderMoney());
                }

            } else {
                ordeAmount = "***";
            }
        }
        DelOrderDialog delOrderDialog = new DelOrderDialog(getActivity(), order_type, bt_canceled, orderid, ordeAmount, flags);
        delOrderDialog.setListener(new DelOrderDialog.onClick() {
            @Override
            public void onSure() {
                // The dialog is closed before the delete request so it cannot be confirmed twice
                // while the request runs.
                delOrderDialog.dismiss();
                //删除某条订单
                sendDeleteOrder(bt_canceled, position);
            }
        });
        delOrderDialog.show();

    }

    private void setListener3( int position) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        if (order_type == 0) {
            intent.putExtra("id", mDatas.get(position).getShortid());
            intent.putExtra("new", mDatas.get(position).getNewtosell());
            intent.putExtra("omsOrder_id",mDatas.get(position).getOmsOrder_id());
        } else if (order_type == 1) {
            intent.putExtra("id", mDatas.get(position).getId());
            intent.putExtra("new", mDatas.get(position).getNewtobuy());
            // Purchase orders carry no OMS order id, so an empty string is sent.
            intent.putExtra("omsOrder_id","");
        }
        intent.putExtra("note", mDatas.get(position).getCustomer_mark());
        intent.putExtra("order_type", order_type);
        intent.putExtra("is_obs",mDatas.get(position).getIs_obs());
        intent.putExtra("position",position);
        // Request code 136 identifies the return from the order detail page; the position lets
        // that result update the same row.
        startActivityForResult(intent, 136);
    }

    private void setListener1( int position) {
        Intent intent = new Intent(getActivity(), QRCodeDialog.class);
        if (order_type == 0) {
            intent.putExtra("id", mDatas.get(position).getShortid());
        } else if (order_type == 1) {
            intent.putExtra("id", mDatas.get(position).getId());
        }
        startActivity(intent);
    }

    private void setListener0( int position,String ispinchedOrder) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        if (order_type == 0) {
            intent.putExtra("id", mDatas.get(position).getShortid());
            intent.putExtra("new", mDatas.get(position).getNewtosell());
            intent.putExtra("omsOrder_id",mDatas.get(position).getOmsOrder_id());
        } else if (order_type == 1) {
            intent.putExtra("id", mDatas.get(position).getId());
            intent.putExtra("new", mDatas.get(position).getNewtobuy());
            intent.putExtra("omsOrder_id","");
        }
        intent.putExtra("note", mDatas.get(position).getCustomer_mark());
        intent.putExtra("order_type", order_type);
        intent.putExtra("is_obs",mDatas.get(position).getIs_obs());
        // Differs from setListener3 only by passing the group order flag as "isok".
        intent.putExtra("isok",ispinchedOrder);
        intent.putExtra("position",position);
        startActivityForResult(intent, 136);
    }

    private void setListener22( int position, String btText) {
        GetSaleListBean.BodyBean dataBean = mDatas.get(position);
        String id = "";
        HashMap<String, Object> param = new HashMap<>();
        if (order_type == 0) {
            id = dataBean.getShortid();
            // The server's orderType runs opposite to the local order_type: sales (0) sends 2 and
            // purchase (1) sends 1.
            param.put("orderType", 2);
        } else if (order_type == 1) {
            id = dataBean.getId();
            param.put("orderType", 1);
        }
        param.put("orderId", id);

        //查询打印记录
        OkManager.getInstance().doPost("https://shop.example/api.php/getPrintLog", param, new DialogCallback<BaseBean<List<PrintBody>>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<List<PrintBody>>> response) {
                BaseBean<List<PrintBody>> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    // Ends as "1" if any print log entry has type 1 or 3, otherwise stays "", and
                    // is passed to showMessage with the button text.
                    String i = "";
                    List<PrintBody> body = listBaseBean.getBody();
                    if (body != null) {
                        for (int j = 0; j < body.size(); j++) {
                            if (body.get(j).getType() == 1) {
                                i = "1";
                            } else if (body.get(j).getType() == 3) {
                                i = "1";
                            }
                        }
                    }
                    showMessage(btText, position, i);
                } else {

                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());

                }
            }

            @Override
            public void onError(Response<BaseBean<List<PrintBody>>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }

    /*再次接单*/
    final void againTodo(GetSaleListBean.BodyBean mData){
        String id = "";
        HashMap<String, Object> param = new HashMap<>();
        String url = "";
        if (order_type == 0) {
            id = mData.getShortid();
            url = "https://shop.example/api.php/getSaleInfo";
            param.put("orderId", id);
        } else {
            id = mData.getId();
            url = "https://shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
            param.put("orderId", id);
        }

        OkManager.getInstance().doPost(url, param, new DialogCallback<BaseBean<OrderDetailsData>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<OrderDetailsData>> response) {
                BaseBean<OrderDetailsData> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    OrderDetailsData dataBean = listBaseBean.getBody();
                    // is_cancel 0 means the order is still live; anything else marks the row as
                    // cancelled with order_status "-1".
                    if (dataBean.getIs_cancel() == 0) {
                        if (order_type == 0) {
                            // For sales orders, txzt 1 makes the row a group order with ordertype
                            // "5"; otherwise it becomes an ordinary order with ordertype "0".
                            if (dataBean.getTxzt() == 1) {
                                mData.setShort_txzt("1");
                                mData.setOrdertype("5");
                                ToastUtils.shortgmsg(getActivity(), "拼团订单成功");
                            } else {
                                mData.setShort_txzt("0");
                                mData.setOrdertype("0");
                                ToastUtils.shortgmsg(getActivity(), "接单成功");
                            }
                            //拼团
                            mData.setTxzt(dataBean.getTxzt());
                            mData.setIsTog(dataBean.getIsTog());
                            mData.setRealAmount(dataBean.getRealAmount());
                            mData.setIsPostageFree(dataBean.getIsPostageFree());

                            mData.setInitiator_id(dataBean.getInitiator_id());
                        } else {
                            mData.setOrdertype("0");
                            ToastUtils.shortgmsg(getActivity(), "接单成功");
                        }
                        mData.setOrder_status("0");
                        mData.setIs_cancel(dataBean.getIs_cancel());
                        // The row is looked up by shortid for both order types.
                        notifyItemById(mData.getShortid());
                    } else {
                        mData.setOrder_status("-1");
                        mData.setIs_cancel(dataBean.getIs_cancel());
                        notifyItemById(mData.getShortid());
                        ToastUtils.shortgmsg(getActivity(), "操作失败，订单已取消");
                    }
                } else {
                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<OrderDetailsData>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }

    final void checkBillStatus(int position) {
        HashMap<String,Object> param = new HashMap<>();
        if(order_type == 0){
            param.put("type","1");
        }else {
            param.put("type","2");
        }
        // type 1 is sent for sales orders and 2 for purchase orders.
        param.put("delivery_id",mDatas.get(position).getBill_id());
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/getFriendDeliveryInfo", param, new DialogCallback<BaseBean<DeliveryInfoBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<DeliveryInfoBean>> response) {
                BaseBean<DeliveryInfoBean> darray = response.body();
                if(1==darray.getResult()){
                    // The side's deletion state is handed on to billDetailStatus, which fetches
                    // the same delivery info again before updating the row.
                    billDetailStatus(darray.getBody().getIs_del_by_side(),"",position);
                }else {
                    ToastUtils.shortgmsg(getActivity(),darray.getMessage());
                }

            }

            @Override
            public void onError(Response<BaseBean<DeliveryInfoBean>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(),response.getException().getMessage());
            }
        });
    }

    final void delBill(String bill_id,String is_del_by_side,String bill_side,String bill_change) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("del_where_side", is_del_by_side);
        param.put("bill_id", bill_id);
        if (order_type == 0) {
            // Sales orders delete as "sender" and purchase orders as "receiver".
            param.put("del_side", "sender");
        } else {
            param.put("del_side", "receiver");
        }
        param.put("update_returned_status", bill_side);
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/delBill", param, new DialogCallback<BaseBean<String>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                BaseBean<String> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
                    // The bill's row is refreshed by bill id rather than by order id.
                    notifyBillById(bill_id);
                } else {
                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }
    final void applyDel(String bill_id) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("bill_id", bill_id);
        if (order_type == 0) {
            // The request only notifies the other side; nothing in the list changes here.
            param.put("type", "sender");
        } else {
            param.put("type", "receiver");
        }

        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/applyDel", param, new DialogCallback<BaseBean<String>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                BaseBean<String> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    ToastUtils.shortgmsg(getActivity(),"申请删除账单，已通知对方审核");
                } else {
                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }
   /**
    * unbundling_side is passed through unchanged; the row is refreshed by bill id on success.
    */
   final void orderUnRelevance(String bill_id, String unbundling_side) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("bill_id", bill_id);
        param.put("unbundling_side", unbundling_side);
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/orderUnRelevanceDelivery", param, new DialogCallback<BaseBean<String>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                BaseBean<String> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    ToastUtils.shortgmsg(getActivity(),listBaseBean.getMessage());
                    notifyBillById(bill_id);
                } else {
                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }
    /*账单删除状态*/
    final void billDetailStatus(int is_del,String del_id, int position){
        // Same type mapping as checkBillStatus: 1 for sales, 2 for purchase.
        HashMap<String,Object> param = new HashMap<>();
        if(order_type == 0){
            param.put("type","1");
        }else {
            param.put("type","2");
        }
        param.put("delivery_id",mDatas.get(position).getBill_id());
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/getFriendDeliveryInfo", param, new DialogCallback<BaseBean<DeliveryInfoBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<DeliveryInfoBean>> response) {
                BaseBean<DeliveryInfoBean> darray = response.body();
                if(1==darray.getResult()){
                    // 3 means the other side has deleted the bill; the row is updated only when
                    // the caller passed is_del 0.
                    if(darray.getBody().getIs_del_by_side() == 3 ){

                        if(is_del==0) {
                            mDatas.get(position).setOver_desc("申请删除账单，发起方已删除账单");
                            mDatas.get(position).setIs_delete_by_side(1);
                            notifyItemById(mDatas.get(position).getShortid());
                            }

                    }else if(darray.getBody().getIs_del_by_side() == 4){
                        // Only the description changes here; the row is not redrawn, so the new
                        // text appears on the next redraw of that item.
                        mDatas.get(position).setOver_desc("取消申请，拒绝删账单");
                    }

                }else {
                    ToastUtils.shortgmsg(getActivity(),darray.getMessage());
                }

            }

            @Override
            public void onError(Response<BaseBean<DeliveryInfoBean>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(),response.getException().getMessage());
            }
        });

    }
    //====================任务扫码========================
    final void initTaskView(){
        //扫码框宽度为屏幕宽度的70%
        btTask.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed on its first call so the config is built once, after the
                // button has been laid out; until then qrTaskConfig stays null.
                btTask.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();
                // Integer division truncates before scaling, so a width of 1080 gives 108 * 7 =
                // 756 and a width of 1085 also gives 756; the scan box is about 70% of the screen,
                // never more.
                int rectWidth = width / 10 * 7;

                qrTaskConfig = new QrTaskConfig.Build()
                        .setLooperWaitTime(1)//循环间隔时间(s)
                        .setScanRectWidth(rectWidth)//自定义扫描框宽度  固定的正方形
                        .setIsShowResultDialog(true)//是否显示默认结果对话框
                        .setIsShowProgress(true)//是否显示进度对话框
                        .setIsShowErrorInfo(true)//是否显示错误信息
                        .setProgressText("提交中,请稍后...")//进度框提示语
                        .setCloseAfterFinish(false)//识别成功后是否立即关闭页面
                        .builder();
            }
        });
        btTask.setOnClickListener(view -> {
            // Without camera permission the tap does nothing here.
            if (AppUtils.hasCameraPermissions(getActivity())) {
                QrTaskManager.getInstance().init(qrTaskConfig).startScanTask(getActivity(), this::getTaskSearch);
            }
        });
    }

    private void getTaskSearch(String result){
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderId", result);
        OkManager.getInstance().doPost("https://shop.example/api.php/getOrderTask", param, new DialogCallback<BaseBean<List<TaskSaoBean.BodyBean.DatasBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<List<TaskSaoBean.BodyBean.DatasBean>>> response) {
                BaseBean<List<TaskSaoBean.BodyBean.DatasBean>> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    List<TaskSaoBean.BodyBean.DatasBean> datasBeans = listBaseBean.getBody();
                    if(datasBeans!=null && datasBeans.size()>0){
                        // A single matching task opens the scan page directly; several open the
                        // task list so the user can choose.
                        if (datasBeans.size() == 1) {
                            getMatchDayDelOrder(result, datasBeans.get(0));
                        } else {
                            TaskSaoBean bean = new TaskSaoBean();
                            bean.setScaTask(datasBeans);
                            bean.setOrderid(result);
                            //跳转任务匹配列表页面
                                Intent intent = new Intent(getActivity(), TaskDetailActivity.class);
                                intent.putExtra("taskBean", bean);
                                // Request code 139 is shared by every task scan page started from
                                // this fragment.
                                startActivityForResult(intent,139);
                        }
                    }else{
                        showToast("本商满暂无此任务");
                    }

                } else if (listBaseBean.getResult() == 100) {
                    SaleCacheHelper.map.clear();
                    SaleCacheHelper.setCache("");
                    SharedPreferenceUtil.remove(getActivity(), "count_saling");
                    MmApplication.login(getActivity());
                    getActivity().finish();
                } else {
                    ToastUtils.longgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<List<TaskSaoBean.BodyBean.DatasBean>>> response) {
                super.onError(response);
                ToastUtils.longgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }

    final void getMatchDayDelOrder(String result, TaskSaoBean.BodyBean.DatasBean mDatasBean){
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderId", result);
        OkManager.getInstance().doPost("https://shop.example/api.php/matchDayDelOrder", param, new DialogCallback<BaseBean<DayOrder>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<DayOrder>> response) {
                BaseBean<DayOrder> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    Intent intent = new Intent(getActivity(), ScanCodeTaskActivity.class);
                    intent.putExtra("orderid", result);
                    // The server's matched date is passed as the scan date for the chosen task.
                    intent.putExtra("scan_date", listBaseBean.getBody().getDate());
                    intent.putExtra("taskData", mDatasBean);
                    startActivityForResult(intent,139);
                } else if (listBaseBean.getResult() == 100) {
                    SaleCacheHelper.map.clear();
                    SaleCacheHelper.setCache("");
                    SharedPreferenceUtil.remove(getActivity(), "count_saling");
                    MmApplication.login(getActivity());
                    getActivity().finish();
                } else {
                    ToastUtils.longgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<DayOrder>> response) {
                super.onError(response);
                ToastUtils.longgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }
    private void getIfTask(){
        HashMap<String, Object> param = new HashMap<>();
        OkManager.getInstance().doPost("https://shop.example/api.php/getIfTask", param, new DialogCallback<BaseBean<String>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                BaseBean<String> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    // The message field carries the task permission count; null or empty counts as
                    // 0, and any other value must be a decimal integer for Integer.valueOf.
                    int if_task = listBaseBean.getMessage() != null && !"".equals(listBaseBean.getMessage()) ? Integer.valueOf(listBaseBean.getMessage()) : 0;
                    // A count above 0 opens the task scanner; 0 or less shows the permission
                    // message.
                    if(if_task > 0){
                        Intent intent = new Intent(getActivity(), ScanCodeTaskActivity.class);
                        startActivityForResult(intent,139);
                    }else{
                        showToast("权限不足，请联系店主");
                    }
                } else {
                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }

}
