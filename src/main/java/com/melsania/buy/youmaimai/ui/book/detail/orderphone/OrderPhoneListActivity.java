/*
 * Lets the user pick one purchase contact for a customer and saves that contact's mobile as the
 * customer's bill phone. The customer comes from the "bean" intent extra. getData loads either the
 * user's own contacts or the public ones, depending on isPublic, and pre-ticks the contact whose
 * mobile equals the customer's current bill phone. Tapping a row keeps exactly one row ticked.
 * Confirm sends the ticked mobile to updateBillphone and closes the screen on success. The tab
 * clicks flip isPublic and reload the list.
 */
package com.melsania.buy.youmaimai.ui.book.detail.orderphone;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerInfoBean;
import com.melsania.buy.youmaimai.ui.book.contact.ContactBean;
import com.melsania.buy.youmaimai.ui.usercenter.carte.CarteBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联系电话
 */
public class OrderPhoneListActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.v_my)
    View v_my;
    @BindView(R.id.v_public)
    View v_public;

    OrderPhoneListAdapter adapter;
    /**
     * false means the "my" tab, sent as is_self "1"; true means the public tab, sent as is_self
     * "0".
     */
    boolean isPublic = false;
    /**
     * Shared with the adapter; both the selection handler and getData mutate it in place before
     * calling setData.
     */
    List<ContactBean.BodyBean.DatasBean> list = new ArrayList<>();
    GetCustomerInfoBean.BodyBean customer;

    @Override
    protected void initListener() {
        setTitle("客户采购联系人");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderPhoneListAdapter(this, list);
        // Single-choice selection: every row is unticked, then the tapped position is ticked, so
        // at most one row is selected after a tap.
        adapter.setOnItemClickListener((view, position) -> {
            if (view.getId() == R.id.ll_content) {
                for (ContactBean.BodyBean.DatasBean datasBean : list) {
                    datasBean.setSelect(false);
                }
                list.get(position).setSelect(true);
                adapter.setData(list);
            }
        });
        rv_list.setAdapter(adapter);
    }

    /**
     * An empty or null phone, meaning nothing is ticked, only shows a prompt and sends no request.
     */
    private void setOrderPhone(String bill_phone) {
        if (!TextUtils.isEmpty(bill_phone)) {
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("id", SpUtil.getString(this, "userId"));
            objectMap.put("customer_id", customer.getBid());
            objectMap.put("bill_phone", bill_phone);
            OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateBillphone", objectMap, new ResponseCallback<ResultData<CarteBean>>(this) {
                @Override
                public void ok(ResultData<CarteBean> data) throws Exception {
                    // The server's message is shown whatever the outcome; only a "200" code closes
                    // the screen.
                    NToast.shortToast(mContext, data.getHead().getMsg());
                    if (TextUtils.equals("200", data.getHead().getCode())) {
                        finish();
                    }
                }
            });
        } else {
            NToast.shortToast(this, "请选择联系人");
        }

    }

    @OnClick({R.id.tv_confirm, R.id.ll_my, R.id.ll_public})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                String phone = "";
                // The whole list is scanned, so if several rows are ticked (possible after
                // getData's pre-selection), the last one in list order wins.
                for (ContactBean.BodyBean.DatasBean datasBean : list) {
                    if (datasBean.isSelect())
                        phone = datasBean.getMobile();
                }
                setOrderPhone(phone);
                break;
            case R.id.ll_public:
                // A tap on the tab that is already active does nothing, which avoids a duplicate
                // reload.
                if (!isPublic) {
                    isPublic = !isPublic;
                    getData();
                    // The two indicator views work as a tab underline: the active tab's view is
                    // VISIBLE and the other is INVISIBLE, so the layout keeps its space.
                    v_public.setVisibility(View.VISIBLE);
                    v_my.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.ll_my:
                if (isPublic) {
                    isPublic = !isPublic;
                    getData();
                    v_my.setVisibility(View.VISIBLE);
                    v_public.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // May be null if no "bean" extra was passed; getData then omits bid, and no row is
        // pre-ticked.
        customer = (GetCustomerInfoBean.BodyBean) mIntent.getSerializableExtra("bean");
        getData();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sid", SpUtil.getString(this, "sid"));
        if (customer != null) {
            params.put("bid", customer.getBid());
        }
        // type is always "1" here; only is_self varies with the tab.
        params.put("type", "1");
        if (isPublic) {
            params.put("is_self", "0");
        } else {
            params.put("is_self", "1");
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getContractList", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    ContactBean bean = JsonUtils.fromJson(result, ContactBean.class);
                    if (bean.getHead().getCode().equals("200")) {
                        List<ContactBean.BodyBean.DatasBean> contactList = bean.getBody().getDatas();
                        if (contactList != null) {
                            // The list is replaced only when the body has a datas list; a null
                            // datas leaves the previous tab's rows on screen.
                            list.clear();
                            list.addAll(contactList);
                            for (ContactBean.BodyBean.DatasBean datasBean : list) {
                                // Pre-selection by matching mobile; e.g. if bill_phone is "138…"
                                // and two contacts share that mobile, both are ticked.
                                if (customer != null && TextUtils.equals(customer.getBill_phone(), datasBean.getMobile())) {
                                    datasBean.setSelect(true);
                                }
                            }
                            adapter.setData(list);
                        }
                    } else {
                        NToast.shortToast(mContext, bean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                NToast.shortToast(mContext, "服务器异常,请稍后重试");
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_phone_list;
    }
}
