/*
 * Lists the business's purchasing or sales contacts, chosen by the int "type" extra, and lets the
 * user open a contact for editing, add a new one, or make one the default. initListener reads type
 * and builds the adapter, so it must run before initData and before the first onResume. Each
 * resume reloads the list from the server. The shared list is the adapter's data: network
 * callbacks rewrite it and then push it back with setData.
 */
package com.melsania.buy.youmaimai.ui.usercenter.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.ui.book.contact.AddOrEditContactActivity;
import com.melsania.buy.youmaimai.ui.book.contact.ContactBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserInfoContactListActivity extends BaseActivity {

    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rl_receipt)
    RecyclerView rl_receipt;

    /**
     * Backs the adapter and holds only contacts whose to_owner_id is "0", so adapter positions
     * index straight into it.
     */
    List<ContactBean.BodyBean.DatasBean> list = new ArrayList<>();

    UserInfoContactAdapter adapter;

    /**
     * 0 means purchasing contacts and is sent to the server as "1". Any other value means sales
     * and is sent as "2".
     */
    int type = 0;


    @Override
    protected int initView(Bundle bundle) {
        return R.layout.activity_userinfo_contact;
    }

    @Override
    protected void initListener() {
        // A missing extra falls back to 0, the purchasing view.
        type = mIntent.getIntExtra("type",0);
        rl_receipt.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserInfoContactAdapter(this, list, R.layout.item_cust_detail_contact,type);
        adapter.setClickListner((v, position) -> {
            switch (v.getId()){
                case R.id.ll_body:
                    Intent intent = new Intent(UserInfoContactListActivity.this, AddOrEditContactActivity.class);
                    // Sends the tapped contact along with type. The add action on tv_menu sends
                    // only type.
                    intent.putExtra("bean", list.get(position));
                    intent.putExtra("type",type);
                    startActivity(intent);
                    break;
                case R.id.cb_default:
                    // A tap on a contact that is already the default sends no request; only a
                    // contact marked "0" calls setDefault.
                    if (list.get(position).getIs_default().equals("0")) {
                        setDefault(list.get(position).getId(),position);
                    }
                    break;
            }
        });
        rl_receipt.setAdapter(adapter);
    }

    @OnClick(R.id.tv_menu)
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_menu:
                Intent intent = new Intent(UserInfoContactListActivity.this, AddOrEditContactActivity.class);
                intent.putExtra("type",type);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initData() {
        if(type==0){
            setTitle("采购联系人管理");
        }else{
            setTitle("销售联系人管理");
        }

        tv_menu.setText("新增");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up contacts added or edited in the screens opened from
        // here.
        getContactList();
    }

    /**
     * Posts the id with is_default "1", the contact-type code and is_self "0". On a 200 reply it
     * clears the flag on every local contact and sets it on pos, so exactly one row shows as
     * default without a reload. The server message is toasted whatever the code is.
     */
    private void setDefault(String id, int pos) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("id", id);
        map.put("is_default", "1");
        if(type==0){
            map.put("type", "1");
        }else{
            map.put("type", "2");
        }
        map.put("is_self", "0");
        OkManager.getInstance().doPost("https://shop.example/api.php/setContractDefault", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    ContactBean bean = JsonUtils.fromJson(response, ContactBean.class);
                    if (bean.getHead().getCode().equals("200")) {
                        for (ContactBean.BodyBean.DatasBean bean1 : list) {
                            bean1.setIs_default("0");
                        }
                        list.get(pos).setIs_default("1");
                        adapter.setData(list);
                    }
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                NToast.shortToast(mContext, "服务器异常,请稍后重试");
            }
        });
    }

    private void getContactList() {
        // Clearing first empties the visible list while the request is in flight.
        list.clear();
        adapter.setData(list);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("sid", SpUtil.getString(this, "sid"));
        map.put("bid", SpUtil.getString(this, "bid"));
        if(type==0){
            map.put("type", "1");
        }else{
            map.put("type", "2");
        }
        map.put("is_self", "0");
        OkManager.getInstance().doPost("https://shop.example/api.php/getContractList", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    ContactBean bean = JsonUtils.fromJson(response, ContactBean.class);
                    if (bean.getHead().getCode().equals("200")) {
                        List<ContactBean.BodyBean.DatasBean> datas = bean.getBody().getDatas();
                        // A 200 reply without datas leaves the list empty and skips setList, so
                        // the empty placeholder keeps its previous visibility.
                        if (datas != null) {
                            setList(datas);
                        }
                    } else {
                        NToast.shortToast(mContext, bean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                NToast.shortToast(mContext, "服务器异常,请稍后重试");
            }
        });
    }

    /**
     * Keeps only contacts whose to_owner_id is exactly "0" and drops null or empty ids. For
     * example, ids "0", "" and "5" keep one contact. The empty placeholder shows only when nothing
     * is kept.
     */
    private void setList(List<ContactBean.BodyBean.DatasBean> datas) {
        list.clear();
        for (ContactBean.BodyBean.DatasBean datasBean : datas) {
            String to_owner_id = datasBean.getTo_owner_id();
            if (!TextUtils.isEmpty(to_owner_id)) {
                if (to_owner_id.equals("0")) {
                    list.add(datasBean);
                }
            }
        }
        if (list.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.GONE);
        }
        adapter.setData(list);
    }
}
