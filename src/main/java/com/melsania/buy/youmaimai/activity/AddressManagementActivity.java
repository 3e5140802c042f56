/*
 * Manages the user's saved consignee addresses: it lists them, deletes a row on the server and
 * then in the list, and opens EditAddressActivity to edit a row or create one. BaseActivity
 * supplies mContext and the hooks used here. initView gives the layout, initListener sets up the
 * RecyclerView, adapter and click handlers, and initData triggers the first load. Every edit or
 * create starts with request code 200, and a RESULT_OK reply reloads the whole list.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ConsigneeAddressListAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetConsigneeAddressListBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressManagementActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.rl_addressmanagement)
    RecyclerView recyclerView;
    private String sid;
    private String bid;
    private ConsigneeAddressListAdapter addressAdapter;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_addressmanagement;
    }

    /**
     * Reads sid and bid and uses both bound views, so views must be bound before this hook runs.
     */
    @Override
    protected void initListener() {
        sid = SpUtil.getString(mContext, "sid");
        bid = SpUtil.getString(mContext, "bid");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        addressAdapter = new ConsigneeAddressListAdapter(new ArrayList<GetConsigneeAddressListBean.BodyBean.DatasBean>());
        addressAdapter.bindToRecyclerView(recyclerView);
        // The empty view is inflated without a parent and its title text replaced. It is then
        // given to the adapter as the view to show when there are no rows.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_contact, null, false);
        TextView tv_empty_contact = emptyView.findViewById(R.id.title);
        tv_empty_contact.setText("暂未创建地址信息");
        addressAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(addressAdapter);
        addressAdapter.setItemListener(new ConsigneeAddressListAdapter.ItemListener() {
            @Override
            public void clickDel(int position) {
                // Delete passes only the row's id; removal from the list happens in the request
                // callback.
                GetConsigneeAddressListBean.BodyBean.DatasBean datasBean = addressAdapter.getItem(position);
                delConsigneeAddress(datasBean.getId(), position);
            }

            @Override
            public void clickDetail(int position) {
                GetConsigneeAddressListBean.BodyBean.DatasBean datasBean = addressAdapter.getItem(position);
                // Sending an id opens the editor on that address. The create path below sends only
                // sign, with the same value.
                Intent intent = new Intent(mContext, EditAddressActivity.class);
                intent.putExtra("id", datasBean.getId());
                intent.putExtra("sign", "ReceiptListActivity");
                startActivityForResult(intent, 200);

            }
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                // Only taps on the title's right-hand text start a new address.
                if (v.getId() == R.id.title_right_text) {
                    Intent intent = new Intent(mContext, EditAddressActivity.class);
                    intent.putExtra("sign", "ReceiptListActivity");
                    startActivityForResult(intent, 200);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getConsigneeAddressList();
    }


    /**
     * This query always sends user_type "0", has no type key and shows no loading dialog. A "200"
     * head code replaces the adapter's rows; any other code toasts the server message.
     */
    private void getConsigneeAddressList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        map.put("bid", bid);
        map.put("user_type", "0");
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getConsigneeAddressList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    GetConsigneeAddressListBean headBeans = JsonUtils.fromJson(result, GetConsigneeAddressListBean.class);
                    if (headBeans != null) {
                        if (headBeans.getHead().getCode().equals("200")) {
                            List<GetConsigneeAddressListBean.BodyBean.DatasBean> datas = headBeans.getBody().getDatas();
                            addressAdapter.setNewData(datas);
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
                LogUtils.d("ymm", error);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == RESULT_OK) {
            getConsigneeAddressList();
        }
    }

    /**
     * The row is found again by id, not by position, so a reload in the meantime cannot make it
     * remove a different row.
     */
    private void delConsigneeAddress(String id, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/delConsigneeAddress", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(result, HeadBeans.class);
                    if (headBeans != null) {
                        if (headBeans.getHead().getCode().equals("200")) {
                            // The row with the deleted id is removed locally instead of
                            // reloading the list. The server's msg is shown whether the delete
                            // succeeds or not.
                            List<GetConsigneeAddressListBean.BodyBean.DatasBean> data = addressAdapter.getData();
                            // Only the first row with a matching id is removed. If none matches,
                            // the list stays unchanged.
                            for (int i = 0; i < data.size(); i++) {
                                if (id.equals(data.get(i).getId())) {
                                    addressAdapter.remove(i);
                                    break;
                                }
                            }
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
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
                // On network failure nothing is removed and a fixed toast is shown.
                LogUtils.d("ymm", error);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

}
