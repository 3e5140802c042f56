/*
 * Lists the contacts of one customer or supplier, either the official set (isPublic) or the user's
 * own marked set, and lets the user add, edit, delete or call contacts in the marked set. Intent
 * extras decide the mode: type 0 means purchase contacts, anything else means sales contacts,
 * isPublic "1" selects the official set, and sid and bid identify the two parties. initListener
 * reads type and creates the adapter, and initData depends on both, so initListener must run
 * first. onResume reloads the list through getContactList, so changes made in
 * AddOrEditContactActivity appear on return. A successful delete reloads the list as well.
 */
package com.melsania.buy.youmaimai.ui.book.contact;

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
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactListActivity extends BaseActivity {
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.rl_receipt)
    RecyclerView rl_receipt;

    @BindView(R.id.tv_menu)
    TextView tv_menu;

    ContactAdapter adapter;
    List<ContactBean.BodyBean.DatasBean> list = new ArrayList<>();
    //判断是否是公方联系人显示
    boolean isPublic = false;
    //判断是否是采购联系人显示
    int type;
    /**
     * Derived from type in initData, where only 0 counts as customer.
     */
    boolean isCustomer = true;
    /**
     * Read from the intent. Which id is sent as customerId, and which one comes from SpUtil for
     * the request, depends on type.
     */
    String sid;
    String bid;

    /**
     * Opens AddOrEditContactActivity without an "id" extra, which is add mode, passing bid for
     * type 0 and sid otherwise.
     */
    @OnClick(R.id.tv_menu)
    public void click(View view){
        if (view.getId()==R.id.tv_menu){
            //新增
            Intent intent = new Intent(ContactListActivity.this, AddOrEditContactActivity.class);
            if(type == 0){
                intent.putExtra("customerId",bid);
            }else {
                intent.putExtra("customerId",sid);
            }
            intent.putExtra("type",type);
            startActivity(intent);
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_receipt_address_list;
    }

    @Override
    protected void initListener() {
        // Read here instead of in initData because adapter.setType below and the branches in
        // initData both need it.
        type = mIntent.getIntExtra("type",0);

        rl_receipt.setLayoutManager(new LinearLayoutManager(ContactListActivity.this));
        adapter = new ContactAdapter(ContactListActivity.this, list);

        adapter.setOnItemClickListener((view, position) -> {
            // The adapter sends delete, content and phone taps through this one listener, so the
            // view id picks the action.
            switch (view.getId()){
                case R.id.ll_content:
                    // Editing is offered only for the user's own marked contacts. The row's id,
                    // type and bean are passed so the editor opens pre-filled.
                    if (!isPublic){
                        Intent intent = new Intent(ContactListActivity.this, AddOrEditContactActivity.class);
                        if(type == 0){
                            intent.putExtra("customerId",bid);
                        }else {
                            intent.putExtra("customerId",sid);
                        }
                        intent.putExtra("id",list.get(position).getId());
                        intent.putExtra("type",type);
                        intent.putExtra("bean",list.get(position));
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_delete:

                    String s = "";
                    // The confirmation text names purchase or sales contacts to match the current
                    // type.
                    if(type == 0){
                        s = "是否删除当前采购联系人?";
                    }else {
                        s = "是否删除当前销售联系人?";
                    }

                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(ContactListActivity.this,
                            s);
                    customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            customBaseDialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            // The item is looked up when the user confirms, and delete refreshes
                            // the list only if the server answers with code "200".
                            ContactBean.BodyBean.DatasBean datasBean = list.get(position);
                            delete(datasBean.getId(),datasBean.getOwner_id());
                            customBaseDialog.dismiss();
                        }
                    });

                    customBaseDialog.show();
                    break;

                case R.id.tv_phone:

                    // The dialer is started only if StringUtils.isPhonenum accepts the number;
                    // otherwise a format-error toast is shown.
                    if (StringUtils.isPhonenum(list.get(position).getMobile()))
                        PhoneUtils.callPhone(ContactListActivity.this, list.get(position).getMobile());
                    else
                        NToast.shortToast(ContactListActivity.this, "手机号格式不正确");

                    break;
            }
        });
        // Set before attaching the adapter so the first bind already uses the right label.
        adapter.setType(type);
        rl_receipt.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // isPublic becomes true only when the extra is exactly "1"; a missing or different value
        // keeps the marked-list mode.
        String status = mIntent.getStringExtra("isPublic");
        sid = mIntent.getStringExtra("sid");
        bid = mIntent.getStringExtra("bid");
        if(TextUtils.equals("1",status)){
            isPublic = true;
        }

        if (type==0){
            isCustomer = true;
        }else {
            isCustomer = false;
        }

        // Four titles cover customer/supplier by official/marked. Only the marked modes get the
        // "新增" menu text.
        if(isCustomer){
            if (isPublic){
                setTitle("官方采购联系人");
            }else {
                setTitle("我标记的采购联系人");
                tv_menu.setText("新增");
            }
        }else {
            if (isPublic){
                setTitle("官方销售联系人");
            }else {
                setTitle("我标记的销售联系人");
                tv_menu.setText("新增");
            }
        }

        // Requires the adapter built in initListener. Public mode hides the delete and add
        // controls in every row.
        adapter.setPublic(isPublic);
    }

    @Override
    protected void onResume() {
        // Refreshes every time the activity returns to the foreground, including the first start.
        super.onResume();
        getContactList();
    }

    //删除采购、销售联系人
    final void delete(String id,String ownerId){
        // The server's message is toasted whether or not the code is "200". Network failure is
        // only logged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("owner_id", ownerId);
        OkManager.getInstance().doPost("https://mall.example/api.php/deleteContract", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(result, HeadBeans.class);
                    HeadBeans.HeadBean head = headBeans.getHead();
                    if (head.getCode().equals("200")) {
                        getContactList();
                    }
                    NToast.shortToast(mContext, head.getMsg());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("YMM", "onFailure: " + msg);
            }
        });
    }

    private void getContactList() {
        HashMap<String,Object> map = new HashMap<>();
        // Type 0 sends the stored own sid with the intent's bid and type "1". Otherwise it sends
        // the intent's sid with the stored own bid and type "2". is_self is "0" for the official
        // list and "1" for the user's own.
        if (type==0){
            map.put("sid",SpUtil.getString(this,"sid"));
            map.put("bid",bid);
            map.put("type","1");

        }else {
            map.put("sid",sid);
            map.put("bid",SpUtil.getString(this,"bid"));
            map.put("type","2");
        }
        if (isPublic){
            map.put("is_self","0");
        }else{
            map.put("is_self","1");
        }
        OkManager.getInstance().doPost("https://mall.example/api.php/getContractList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    ContactBean contactBean = JsonUtils.fromJson(result, ContactBean.class);
                    if (contactBean.getHead().getCode().equals("200")){
                        List<ContactBean.BodyBean.DatasBean> datas = contactBean.getBody().getDatas();
                        // A null datas list leaves the current rows and the empty view unchanged.
                        if (datas!=null){
                            setList(datas);
                        }
                    }else {
                        NToast.shortToast(mContext,contactBean.getHead().getMsg());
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

    /**
     * Refills the same list object in place, shows ll_empty when the result has zero items, and
     * hands the list to the adapter.
     */
    private void setList(List<ContactBean.BodyBean.DatasBean> datas) {
        list.clear();
        list.addAll(datas);
        if (list.size()==0){
            ll_empty.setVisibility(View.VISIBLE);
        }else{
            ll_empty.setVisibility(View.GONE);
        }
        adapter.setData(list);
    }


}
