package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetDayinListBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoodsBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.DayinDetailsDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List of return orders with a horizontal customer-classification filter bar. order_type 0 and 1
 * select the two order kinds, and each keeps its own selected filter position.
 */
public class SalesReturnListActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {

    SalesReturnListAdapter mSalesReturnListAdapter;
    /**
     * 0 or 1. This picks the classification request type, the print-log orderType and which
     * remembered filter index is used.
     */
    int order_type = 0;
    List<SalesReturnListBean.Datas> mDatas = new ArrayList<>();
    /**
     * Page number for the order list, starting at 1. Every filter change resets it to 1.
     */
    private int page = 1;
    /**
     * Id of the selected classification. "" or "0" means no single classification is chosen.
     */
    private String customerId = "";
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;
    /**
     * Selected filter index for order_type 0. position_select_1 does the same for order_type 1.
     */
    private int position_select_0 = 0;
    private int position_select_1 = 0;
    /**
     * -1 until a row is sent to the detail screen.
     */
    private int clickItemPosition = -1;
    private SaleCustomerClassificationAdapter SaleCustomerClassification;

    /**
     * Loads the goods of the order at position, then decides from the response code whether it can
     * be posted directly.
     */
    private void getSaleInfoGoods(int position, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mDatas.get(position).getId());
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getPurchaseReturnInfoGoods", params, new ResponseCallback<SaleInfoGoodsBean>(this) {

            @Override
            public void ok(SaleInfoGoodsBean bean) throws Exception {
                // Code 200 with a non-empty goods list confirms nothing. An empty list or a
                // missing body goes straight to confirmation with type 1. Code 201 shows a
                // blocking notice, and any other code shows the server message.
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getBody() != null) {
                        if (bean.getBody().getDatas() != null && bean.getBody().getDatas().size() > 0) {
                            bean.getBody().getDatas();
                        } else {
                            orderConfirm(position, 1);
                        }
                    } else {
                        orderConfirm(position, 1);
                    }


                } else if (bean.getHead().getCode().equals("201")) {
                    CustomBaseDialog dialog = new CustomBaseDialog(SalesReturnListActivity.this,
                            "退货单内抄码商品未输入重量或数量信息,请输入商品对应的相关信息。", "知道了", "", "无法过账！", "1");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    NToast.shortToast(SalesReturnListActivity.this, bean.getHead().getMsg());
                }
            }

        });
    }


    private void setListener20_2(int position) {
        String orderId = mDatas.get(position).getId();
        HintMessageDialog.showTwoBtnDialogFH(this, "确认过账吗?", "请检验实际退货数量!", "一旦过账, 单据将无法修改", "修改数量", "确认过账", new HintMessageDialog.OnClickTwoListener() {
            @Override
            public void left() {
                clickItemPosition = position;
                Intent intent = new Intent(SalesReturnListActivity.this, SalesReturnDetailActivity.class);
                if (order_type == 0) {//退货
                    intent.putExtra("new", mDatas.get(position).getNewtosell());
                } else if (order_type == 1) {//退货
                    intent.putExtra("new", mDatas.get(position).getNewtobuy());
                }
                intent.putExtra("id", mDatas.get(position).getId());
                intent.putExtra("note", mDatas.get(position).getCustomer_mark());
                intent.putExtra("order_type", order_type);
                intent.putExtra("is_obs", mDatas.get(position).getIs_obs());
                intent.putExtra("isClickQue", true);//点击了过账
                startActivityForResult(intent, 136);
            }

            // Posting rules. With the store feature on and all goods placed in a warehouse, only a
            // state "0" order can be posted, and it also needs a warehouse site: an empty or "0"
            // site_id first sends the user to the detail screen. If goods are not all placed, the
            // user is offered the detail screen instead. With the store feature off, only the
            // state is checked.
            @Override
            public void right() {
                if (PermissionUtil.isOpenStore()) {
                    if (mDatas.get(position).getIs_all_instore() == 1) {
                        if ("0".equals(mDatas.get(position).getState())) {
                            if (TextUtils.isEmpty(mDatas.get(position).getSite_id()) || TextUtils.equals("0", mDatas.get(position).getSite_id())) {
                                //1.先选择仓库站点
                                CustomBaseDialog dialog = new CustomBaseDialog(
                                        SalesReturnListActivity.this, "请先选择您的仓库站点",
                                        "去选择", "取消", "提示");
                                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                    @Override
                                    public void cancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        clickItemPosition = position;
                                        Intent intent =
                                                new Intent(SalesReturnListActivity.this
                                                        .getApplication(),
                                                        SalesReturnDetailActivity.class);
                                        intent.putExtra("id", mDatas.get(position).getId());
                                        intent.putExtra("order_type", order_type);
                                        intent.putExtra("needback", "1");
                                        startActivityForResult(intent, 136);
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            } else {
                                orderConfirm(position, 1);
                            }
                        } else {
                            NToast.shortToast(SalesReturnListActivity.this, "已确认发货");
                        }
                    } else {
                        // 2.判断商品是否选择了仓库
                        ifAllInstore(position, 1);
                    }
                } else {
                    if ("0".equals(mDatas.get(position).getState())) {
                        orderConfirm(position, 1);
                    } else {
                        NToast.shortToast(SalesReturnListActivity.this, "已确认发货");
                    }
                }
            }
        });

    }

    private void setListener22(int i, String titleName) {
        SalesReturnListBean.Datas datas = mDatas.get(i);
        HashMap<String, Object> map = new HashMap<>();
        String stockOutId = datas.getId();
        // The print-log request uses orderType 6 for order_type 0 and 7 for order_type 1. Any
        // other value sends no orderType.
        if (order_type == 0) {//销货
            map.put("orderType", 6);
        } else if (order_type == 1) {//进货
            map.put("orderType", 7);
        }
        map.put("orderId", stockOutId);

        OkManager.getInstance().doPost("https://shop.example/api.php/getPrintLog", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    GetDayinListBean bean = JsonUtils.fromJson(result, GetDayinListBean.class);
                    if (("200").equals(bean.getHead().getCode())) {
                        if (bean.getBody() != null) {
                            DayinDetailsDialog dialog1 = new DayinDetailsDialog(SalesReturnListActivity.this, bean.getBody(), titleName);
                            dialog1.setListener(new DayinDetailsDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog1.dismiss();
                                }

                                @Override
                                public void ok(String shop, int a) {
                                    dialog1.dismiss();
                                }
                            });
                            dialog1.show();
                        } else {
                            NToast.shortToast(SalesReturnListActivity.this, "暂无打印明细");
                        }
                    } else {
                        NToast.shortToast(SalesReturnListActivity.this, bean.getHead().getMsg());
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
     * Asks whether to open the detail screen because some goods have no warehouse. The order_type
     * parameter, not the field, is put in the intent; the only call passes 1.
     */
    private void ifAllInstore(int position, int order_type) {
        HintMessageDialog.showTwoBtnDialog(
                SalesReturnListActivity.this, "有商品未选择仓库", "取消",
                "确认", new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void right() {
                        clickItemPosition = position;
                        Intent intent =
                                new Intent(SalesReturnListActivity.this.getApplication(),
                                        SalesReturnDetailActivity.class);
                        intent.putExtra("id", mDatas.get(position).getId());
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("needback", "1");
                        startActivityForResult(intent, 136);
                    }

                    @Override
                    public void left() {
                    }
                });
    }

    //    更改退货单状态
    private void orderConfirm(final int position, int order_type) {
        HashMap<String, Object> map = new HashMap<>();
        String orderId = mDatas.get(position).getId();
        map.put("orderId", orderId);
        String url = "";
        if (order_type == 0) {
            url = "https://shop.example/api.php/saleReturnConfirmStorage ";
        } else if (order_type == 1) {
            url = "https://shop.example/api.php/purchaseReturnConfirmDelivery ";
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Response response = JsonUtils.fromJson(result, Response.class);
                    if (("200").equals(response.getHead().getCode())) {
                        NToast.shortToast(SalesReturnListActivity.this, response.getHead().getMsg());
                        if (order_type == 0) {
                            mSalesReturnListAdapter.updateItem(position, 18, "");
                        } else if (order_type == 1) {
                            mSalesReturnListAdapter.updateItem(position, 19, "");
                        }
                    } else {
                        NToast.shortToast(SalesReturnListActivity.this, response.getHead().getMsg());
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

    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;

    //客户分类列表
    private void setCustomerClassificationAdapter(List<GetshowDimensionBean.BodyBean.DatasBean> list, String orderType) {

        // Appends "未分类" (id -2) to the end of customerListDatas. The only caller passes that same
        // list, so it is never empty when an index is chosen below.
        GetshowDimensionBean.BodyBean.DatasBean bean = new GetshowDimensionBean.BodyBean.DatasBean();
        bean.setName("未分类");
        bean.setId("-2");
        customerListDatas.add(bean);

        // Main or manager accounts get "全部" (id 0) at index 0, which moves every other entry up by
        // one. A customerId that is set and not "0" is reselected by id. Otherwise "全部" is
        // selected.
        if (!"1".equals(SpUtil.getString(this, "if_type")) && (PermissionUtil.isMain() || PermissionUtil.isManager())) {
            GetshowDimensionBean.BodyBean.DatasBean bean2 = new GetshowDimensionBean.BodyBean.DatasBean();
            bean2.setId("0");
            bean2.setName("全部");
            if (!TextUtils.isEmpty(customerId) && !TextUtils.equals(customerId, "0")) {
                for (GetshowDimensionBean.BodyBean.DatasBean resultBean : list) {
                    if (TextUtils.equals(resultBean.getId(), customerId)) {
                        resultBean.setIsSelect(2);
                    }
                }
            } else {
                bean2.setIsSelect(2);
            }
            list.add(0, bean2);
        } else {
            // Other accounts restore the index last chosen for the current order_type, defaulting
            // to 0, and take customerId from that entry.
            if (order_type == 0) {
                list.get(position_select_0).setIsSelect(2);
                customerId = list.get(position_select_0).getId();
            } else if (order_type == 1) {
                list.get(position_select_1).setIsSelect(2);
                customerId = list.get(position_select_1).getId();
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_sort.setLayoutManager(linearLayoutManager);
        SaleCustomerClassification = new SaleCustomerClassificationAdapter(this, list);
        rv_sort.setAdapter(SaleCustomerClassification);
        // Only one entry has isSelect 2 and all the others are set to 1. The index is stored per
        // order_type so that rebuilding the bar keeps the choice, and the list reloads from page
        // 1.
        SaleCustomerClassification.setOnItemClickListener((view, position) -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIsSelect(1);
            }
            list.get(position).setIsSelect(2);
            if (order_type == 0) {
                position_select_0 = position;
            } else if (order_type == 1) {
                position_select_1 = position;
            }
            SaleCustomerClassification.notifyDataSetChanged();
            customerId = list.get(position).getId();
            page = 1;
            refreshOrLoadmore(true);
        });
        if (SaleCustomerClassification != null) {
            SaleCustomerClassification.notifyDataSetChanged();
        }
        page = 1;
        refreshOrLoadmore(true);
    }

    //客户分类列表
    private void getCustomerClassificationList(String personId, String order_type) {

        // "type" takes the order_type field. The String parameter of the same name is only passed
        // on.
        Map<String, Object> map2 = new HashMap();
        map2.put("type", this.order_type);
        map2.put("person_id", personId);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map2));
        LogUtils.d("-ymm-客户分类", "" + map2);
        OkManager.getInstance().doPost("https://shop.example/api.php/getshowDimension", map2, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                LogUtils.d("-ymm-客户分类2", result);
                try {
                    GetshowDimensionBean resultBean = JsonUtils.fromJson(result, GetshowDimensionBean.class);
                    if (resultBean != null) {
                        if (resultBean.getHead().getCode().equals("200")) {
                            customerListDatas = resultBean.getBody().getDatas();
                            LogUtils.d("-ymm-客户分类3", customerListDatas + "");
                            LogUtils.d("退货", "----getCustomerClassificationList-----:" + customerListDatas.size());
                            // An empty classification list hides the bar and clears customerId, so
                            // the order list loads without a customer filter.
                            if (customerListDatas.size() == 0) {
                                customerId = "";
                                rv_sort.setVisibility(View.GONE);
                                page = 1;
                                refreshOrLoadmore(true);
                            } else {
                                rv_sort.setVisibility(View.VISIBLE);
                                setCustomerClassificationAdapter(customerListDatas, order_type);
                            }

                        } else {
                            NToast.shortToast(SalesReturnListActivity.this, resultBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                showProgress(false);
                LogUtils.d("ymm", msg);
            }
        });
    }
}
