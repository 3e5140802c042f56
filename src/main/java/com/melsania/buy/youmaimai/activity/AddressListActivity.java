/*
 * Shows a list of consignee addresses fetched from the server and returns the tapped one to the
 * caller through setResult. onCreate reads sid and bid from SpUtil and the customerId and
 * order_type extras, sets up the adapter and runs the first load. Each tab click changes user_type
 * and loads the list again. Adding an address goes through EditAddressActivity with request code
 * 200, and a RESULT_OK reply triggers another load.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ConsigneeAddressListAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetConsigneeAddressListBean;
import com.melsania.buy.youmaimai.model.javabean.getSidBidLogisticsFinalBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressListActivity extends BaseHistoryActivity {
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bt_addaddress_addresslist)
    Button bt_addaddress;
    @BindView(R.id.tv_customer_addresslist)
    TextView tv_Customer;
    @BindView(R.id.tv_supplier_addresslist)
    TextView tv_Supplier;
    @BindView(R.id.rl_addresslist)
    RecyclerView rl_Addresslist;

    private AddressListActivity mContext;
    private LoadingDialog loadingDialog;
    private String sid;
    private String bid;

    /**
     * type is sent with every request and is only ever set to "0". user_type is "0" for the
     * customer tab and "1" for the supplier tab, so the defaults match the customer tab.
     */
    private String type = "0";
    private String user_type = "0";
    private ConsigneeAddressListAdapter consigneeAddressListAdapter;
    /**
     * The list handed to the adapter on the most recent successful load.
     */
    private List<GetConsigneeAddressListBean.BodyBean.DatasBean> datas;
    /**
     * Read from the intent in onCreate, where getStringExtra yields null if the extra is missing.
     * It replaces bid in the request when order_type isn't 0, and it is forwarded to
     * EditAddressActivity.
     */
    private String customerId = "";
    /**
     * When the extra is absent, getIntExtra gives 0. At 0 the user's own bid is queried and the
     * supplier tab is hidden. At 1 the add button may appear on the supplier tab.
     */
    int order_type = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresslist);
        // Binding must come before tv_title and the other bound views are used below, or they
        // would still be null.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        tv_title.setText("收货地址");
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setCancelable(false);

        customerId = getIntent().getStringExtra("customerId");
        order_type = getIntent().getIntExtra("order_type",0);
        // With order_type 0 only the customer list can be reached, because the supplier tab is
        // taken out of the layout.
        if (order_type == 0) {
            tv_Supplier.setVisibility(View.GONE);
        }

        sid = SpUtil.getString(mContext, "sid");
        bid = SpUtil.getString(mContext, "bid");
        rl_Addresslist.setLayoutManager(new LinearLayoutManager(mContext));
        rl_Addresslist.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        consigneeAddressListAdapter = new ConsigneeAddressListAdapter(new ArrayList<GetConsigneeAddressListBean.BodyBean.DatasBean>());
        rl_Addresslist.setAdapter(consigneeAddressListAdapter);
        consigneeAddressListAdapter.setItemListener(new ConsigneeAddressListAdapter.ItemListener() {
            @Override
            public void clickDel(int position) {
                GetConsigneeAddressListBean.BodyBean.DatasBean datasBean = consigneeAddressListAdapter.getItem(position);
            }

            @Override
            public void clickDetail(int position) {
                // Copies the tapped row into a DefaultAddressBean and hands it back with
                // RESULT_OK. addressDetail joins the four parts with no separator, so province
                // "P", city "C", district "D" and address "12 Road" give "PCD12 Road".
                GetConsigneeAddressListBean.BodyBean.DatasBean datasBean = consigneeAddressListAdapter.getItem(position);
                String province = datasBean.getProvince();
                String city = datasBean.getCity();
                String district = datasBean.getDistrict();
                String address = datasBean.getAddress();
                String id = datasBean.getId();
                String addressDetail = province + city + district + address;
                getSidBidLogisticsFinalBean.BodyBean.DefaultAddressBean addressBean = new getSidBidLogisticsFinalBean.BodyBean.DefaultAddressBean();
                addressBean.setUser_name(datasBean.getUser_name());
                addressBean.setTelphone(datasBean.getTelphone());
                addressBean.setCity(city);
                addressBean.setProvince(province);
                addressBean.setDistrict(district);
                addressBean.setAddress(address);
                addressBean.setCityId(datasBean.getCityId());
                addressBean.setProvinceId(datasBean.getProvinceId());
                addressBean.setDistrictId(datasBean.getDistrictId());
                addressBean.setLatitude(datasBean.getLatitude());
                addressBean.setLongitude(datasBean.getLongitude());
                Intent intent = new Intent();
                intent.putExtra("address", addressDetail);
                intent.putExtra("address_id", id);
                // The bean travels as an extra, so its class must be Parcelable or Serializable
                // for a putExtra overload to accept it.
                intent.putExtra("addressBean", addressBean);
                intent.putExtra("is_default", datasBean.getIs_default());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        getConsigneeAddressList();

    }


    /**
     * Posts sid, bid, type and user_type while the loading dialog blocks input. A "200" head code
     * replaces the adapter's rows; any other code toasts the server message. A null parse result
     * changes nothing.
     */
    private void getConsigneeAddressList() {
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> map = new HashMap<>();
        // Both branches send the same keys. Only the bid value differs: it comes from SpUtil for
        // order_type 0 and from the customerId extra otherwise.
        if (order_type == 0) {
            map.put("sid", sid);
            map.put("bid", bid);
            map.put("type", type);
            map.put("user_type", user_type);
        } else {
            map.put("sid", sid);
            map.put("bid", customerId);
            map.put("type", type);
            map.put("user_type", user_type);
        }
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getConsigneeAddressList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                // The dialog is cancelled before parsing, so it closes even when parsing throws
                // IOException and only a log line is written.
                loadingDialog.cancel();
                LogUtils.d("ymm", result);
                try {
                    GetConsigneeAddressListBean headBeans = JsonUtils.fromJson(result, GetConsigneeAddressListBean.class);
                    if (headBeans != null) {
                        if (headBeans.getHead().getCode().equals("200")) {
                            datas = headBeans.getBody().getDatas();
                            consigneeAddressListAdapter.setNewData(datas);
                        } else {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                // A network failure also closes the dialog, and the list keeps what it showed
                // before.
                loadingDialog.cancel();
                LogUtils.d("ymm", error);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }



    /**
     * One handler serves the back icon, both tabs and the add button, dispatched by view id. Each
     * tab click sets user_type, swaps the tab colors and backgrounds, and reloads the list.
     */
    @OnClick({R.id.iv_back_addresslist, R.id.tv_customer_addresslist, R.id.tv_supplier_addresslist, R.id.bt_addaddress_addresslist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_addresslist:
                finish();
                break;
            case R.id.tv_customer_addresslist:
                type = "0";
                user_type = "0";
                bt_addaddress.setVisibility(View.GONE);
                tv_Customer.setTextColor(mContext.getResources().getColor(R.color.book_black));
                tv_Customer.setBackgroundResource(R.drawable.tab_left_selected);
                tv_Supplier.setBackgroundResource(R.drawable.tab_right_unselected);
                tv_Supplier.setTextColor(mContext.getResources().getColor(R.color.white));
                getConsigneeAddressList();
                break;
            case R.id.tv_supplier_addresslist:
                type = "0";
                user_type = "1";
                // The add button is shown only when order_type is 1. The customer tab always hides
                // it.
                if (order_type == 1)
                {
                    bt_addaddress.setVisibility(View.VISIBLE);
                }
                tv_Customer.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_Supplier.setTextColor(mContext.getResources().getColor(R.color.book_black));
                tv_Customer.setBackgroundResource(R.drawable.tab_left_unselected);
                tv_Supplier.setBackgroundResource(R.drawable.tab_right_selected);
                getConsigneeAddressList();
                break;
            case R.id.bt_addaddress_addresslist:
                Intent intent = new Intent(mContext, EditAddressActivity.class);
                intent.putExtra("customerId",customerId);
                startActivityForResult(intent, 200);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 200 triggers a reload, and the reload keeps the
        // current tab's type and user_type. A cancelled edit leaves the list unchanged.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            getConsigneeAddressList();
        }
    }
}
