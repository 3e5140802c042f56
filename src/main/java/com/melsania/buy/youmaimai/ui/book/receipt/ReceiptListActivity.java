/*
 * Shows the receipt or shipping addresses for one customer and lets the user add, edit, delete or
 * call them. The list is reloaded from the server each time the screen resumes. Intent extras pick
 * the mode: type 0 means receipt addresses and any other value means shipping addresses, while
 * isPublic "1" gives a list without delete or edit. Requests pair the intent's sid or bid with the
 * other id stored in SpUtil. The add button and row taps both open EditAddressActivity with a type
 * and customerId that match the mode.
 */
package com.melsania.buy.youmaimai.ui.book.receipt;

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
import com.melsania.buy.youmaimai.activity.EditAddressActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.pay.AliBean;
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

/**
 * desc : 收货/发货地址列表
 */

public class ReceiptListActivity extends BaseActivity {


    @BindView(R.id.rl_receipt)
    RecyclerView rl_receipt;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.iv_add)
    TextView iv_add;
    @BindView(R.id.tv_menu)
    TextView tv_menu;

    /**
     * Backing list shared with the adapter. setList replaces its contents in place, and the click
     * handler indexes into it by position.
     */
    List<ReceiptAddressBean.BodyBean.DatasBean> list = new ArrayList<>();
    ReceiptAdapter adapter;

    /**
     * Ids taken from the intent; isCustomer decides which one is sent as customerId and as a
     * request parameter.
     */
    String sid;
    String bid;
    boolean isPublic = false;

    /**
     * True when the intent's type extra is 0 or missing, since getIntExtra falls back to 0.
     */
    boolean isCustomer = true;


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_receipt_address_list;
    }

    @Override
    protected void initData() {
        String type = mIntent.getStringExtra("isPublic");
        int sourceType = mIntent.getIntExtra("type",0);
        sid = mIntent.getStringExtra("sid");
        bid = mIntent.getStringExtra("bid");

        // Only the exact string "1" turns on public mode; null or any other value leaves it false.
        if (TextUtils.equals("1",type)){
            isPublic = true;
        }

        if (sourceType == 0){
            isCustomer = true;
        }else {
            isCustomer = false;
        }

        // Only the non-public lists get the add label on tv_menu; public lists keep the text from
        // the layout.
        if (isCustomer){
            if (isPublic){
                setTitle("官方收货地址");
            }else {
                setTitle("我标记的收货地址");
                tv_menu.setText("新增");
            }
        }else {
            if (isPublic){
                setTitle("官方发货地址");
            }else {
                setTitle("我标记的发货地址");
                tv_menu.setText("新增");
            }
        }
        // The adapter is created in initListener, so this call needs that method to have run
        // first.
        adapter.setPublic(isPublic);
    }

    @Override
    protected void initListener() {
        setTitle("地址管理");
        rl_receipt.setLayoutManager(new LinearLayoutManager(this));
        rl_receipt.addItemDecoration(new DividerItemDecorationColor(this));
        adapter = new ReceiptAdapter(this,list);
        // The tapped child's id picks the action. The position comes from the adapter at click
        // time and indexes the shared list.
        adapter.setOnItemClickListener((view, position) -> {
            ReceiptAddressBean.BodyBean.DatasBean bean = list.get(position);
            switch (view.getId()){
                case R.id.tv_delete:

                    String msg;
                    if (isCustomer){
                        msg = "是否删除当前发货地址?";
                    }else {
                        msg = "是否删除当前收货地址?";
                    }
                    CustomBaseDialog dialog = new CustomBaseDialog(ReceiptListActivity.this,msg);
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            // The delete request is sent only on confirm, and the list refreshes
                            // once the server answers.
                            delete(bean.getId(),bean.getOwner_id());
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                    break;

                case R.id.ll_content:
                    // Public addresses cannot be edited, so row taps do nothing in that mode.
                    if (!isPublic){
                        Intent intent = new Intent(this,EditAddressActivity.class);
                        if (isCustomer){
                            intent.putExtra("type",0);
                            intent.putExtra("customerId",bid);
                        }else {
                            intent.putExtra("type",1);
                            intent.putExtra("customerId",sid);
                        }
                        // Unlike the add path, this passes the record's id along with the mode and
                        // customerId.
                        intent.putExtra("id",bean.getId());
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_phone:
                    // Only numbers that StringUtils.isPhonenum accepts are dialed; any other
                    // number shows a format error toast.
                    if (StringUtils.isPhonenum(bean.getTelphone())){
                        PhoneUtils.callPhone(this,bean.getTelphone());
                    }else {
                        NToast.shortToast(this,"手机号格式不正确");
                    }
                    break;
                case R.id.tv_address:
                    if (isPublic){

                    }
                    break;
            }
        });
        rl_receipt.setAdapter(adapter);
    }

    @OnClick({R.id.tv_menu})
    public void add(View view) {
        switch (view.getId()) {
            case R.id.tv_menu:
                // Sends the same type and customerId as the edit path, but no id extra.
                Intent intent = new Intent(this,EditAddressActivity.class);
                if (isCustomer){
                    intent.putExtra("type",0);//收货地址传
                    intent.putExtra("customerId",bid);
                }else {
                    intent.putExtra("type",1);//发货地址传
                    intent.putExtra("customerId",sid);
                }

                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up addresses added or edited in EditAddressActivity once
        // the user comes back.
        getReceipt();
    }

    /**
     * 删除地址
     * @param id
     * @param owner_id
     */
    final void delete(String id,String owner_id){
        HashMap<String,Object> parmer = new HashMap<>();
        parmer.put("id",id);
        parmer.put("owner_id",owner_id);
        OkManager.getInstance().doPost(this, "https://buy.example/api.php/delConsigneeAddress", parmer, new ResponseCallback<ResultData<AliBean>>(this) {
            @Override
            public void ok(ResultData<AliBean> response) throws Exception {
                // Success is the head code string "200". Any other code shows the server's message
                // and leaves the list unchanged.
                if (response.getHead().getCode().equals("200")){
                    getReceipt();//删除成功，刷新
                }else {
                    NToast.shortToast(ReceiptListActivity.this.mContext,response.getHead().getMsg());
                }
            }
        });
    }

    private void getReceipt(){

        HashMap<String,Object> parmer = new HashMap<>();
        // In customer mode, sid comes from SpUtil and bid from the intent; otherwise sid comes
        // from the intent and bid from SpUtil.
        if (isCustomer){
            parmer.put("sid",SpUtil.getString(this,"sid"));
            parmer.put("bid",bid);
        }else {
            parmer.put("sid",sid);
            parmer.put("bid",SpUtil.getString(this,"bid"));
        }
        // Customer mode sends user_type 1 with type 0; shipping mode sends user_type 2 with type
        // 1.
        if (isCustomer){
            parmer.put("user_type","1");
            parmer.put("type","0");
        }else {
            parmer.put("user_type","2");
            parmer.put("type","1");
        }


        LogUtils.d("ReceiptList--------GETCONSIGNEEADDRESSLIST-------", "------333--------");
        OkManager.getInstance().doPost("https://buy.example/api.php/getConsigneeAddressList", parmer, new GetCallBack() {
            @Override
            public void onSuccess(String result) {

                try {
                    ReceiptAddressBean respone = JsonUtils.fromJson(result, ReceiptAddressBean.class);
                    // When datas is null, the current rows and empty view stay as they were; a
                    // non-200 code shows the server's message instead.
                    if (respone.getHead().getCode().equals("200")) {
                        List<ReceiptAddressBean.BodyBean.DatasBean> data = respone.getBody().getDatas();
                        if (data != null){
                            setList(data);
                        }
                    } else {
                        NToast.shortToast(mContext, respone.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Network failures are only logged; the user sees no message.
                LogUtils.d("YMM", "onFailure: " + msg);
            }
        });
    }

    private void setList(List<ReceiptAddressBean.BodyBean.DatasBean> datas){

        // Clearing and refilling in place keeps the same list object the click handler reads, so
        // positions stay in step with the adapter's rows. An empty result shows ll_empty.
        list.clear();
        list.addAll(datas);
        if (list.size() == 0){
            ll_empty.setVisibility(View.VISIBLE);
        }else {
            ll_empty.setVisibility(View.GONE);
        }
        adapter.setData(list);
    }

}
