/*
 * Shows one requirement order, fetched by its id, and lets the user turn it into a purchase order.
 * Each onResume posts the id to getNeedInfo, fills in the order number, the time and the goods
 * list, and works out the flag field from the order state and from each good's default-supplier
 * flag. The generate button reads that flag. Only flag 0 posts to needToPurchaseSale, along with
 * any address id picked through AddressListActivity; flag 1 only shows a warning. A successful
 * generation sets flag 2, so later taps do nothing until the next reload.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.CsXQListAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetNoodInfoBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

//采购、销售生成的 订单详情
public class CsOrderXQActivity extends BaseHistoryActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scxqd)
    TextView scxqd;
    @BindView(R.id.list)
    RecyclerView list;
    private LinearLayoutManager mManager;
    CsXQListAdapter adapter;
    List<GetNoodInfoBean.BodyBean.DatasBean> datas;

    /**
     * Set from the launching Intent in onCreate, before the first onResume sends it to
     * getNeedInfo.
     */
    String id = "";
    /**
     * Replaced by each getNeedInfo response; the generate button reads the order's body id from
     * it.
     */
    GetNoodInfoBean data;
    @BindView(R.id.tjsj)
    TextView tjsj;
    @BindView(R.id.xqdh)
    TextView xqdh;
    /**
     * 0 means the order can be generated. 1 means at least one good has default_sup_flag "0". 2
     * means the order state is not "0" or generation has already succeeded. getSupplierList
     * recomputes it on every reload.
     */
    int flag=0;
    @BindView(R.id.tv_address_salesbillingActivity)
    TextView tv_Address;
    /**
     * Stays empty until an address is picked; it is sent as address_id when the purchase order is
     * generated.
     */
    String address_id="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_csorderxq);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("需求单详情");
        id = getIntent().getStringExtra("id");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including coming back from the address picker or a
        // goods page. The list and the flag are rebuilt each time, so a flag of 2 set by
        // generation is recomputed from the server state.
        getSupplierList();
    }

    @OnClick({R.id.iv_back, R.id.scxqd,R.id.lint_address_salesbilling})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.lint_address_salesbilling:
                Intent intent = new Intent(CsOrderXQActivity.this, AddressListActivity.class);
                // Request code 200 is matched in onActivityResult to take the picked address.
                startActivityForResult(intent,200);
                break;
            case R.id.scxqd://生成采购单


                // Generation is allowed only when the station preference is "9", "3" or empty; any
                // other value shows the refusal toast.
                if (TextUtils.equals(SpUtil.getString(this, "station"),"9")
                        ||SpUtil.getString(this, "station").equals("3")
                        ||TextUtils.isEmpty(SpUtil.getString(this, "station")) ){

                    // With flag 2 neither branch runs, so tapping after generation, or on an order
                    // whose state is not "0", does nothing.
                    if (flag==1){
                        NToast.shortToast(this,"此需求单中还有商品未设置默认供应商！");
                    }else if (flag==0){
                        // Uses the order id from the loaded response body, not the Intent id.
                        needToPurchaseSale(data.getBody().getId());
                    }

                }else {
                    NToast.shortToast(this,"只有主账号和采购岗才能生成采购单！");
                }

                break;
        }
    }

    /**
     * 展示供应商列表
     *
     * @param datas
     */
    private void setSupplierAdapter(List<GetNoodInfoBean.BodyBean.DatasBean> datas) {
        // A new layout manager and adapter are built on every call, so each reload replaces the
        // whole list.
        mManager = new LinearLayoutManager(this);
        list.setLayoutManager(mManager);
        adapter = new CsXQListAdapter(this, datas);
        adapter.setOnItemClickListener(new CsXQListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int limit_num, String type) {
                // Opens the tapped good's detail page with empty franchisee extras; position
                // indexes the same datas list the adapter was given.
                Intent intent = new Intent(CsOrderXQActivity.this, PersonGoodsInfoActivity.class);
                intent.putExtra("id", datas.get(position).getGoods_id());
                intent.putExtra("franchisee_id", "");
                intent.putExtra("franchisee_name", "");
                startActivity(intent);

            }

        });
        list.setAdapter(adapter);
    }


    /**
     * 生成采购单
     */
    private void needToPurchaseSale(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("address_id", address_id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/needToPurchaseSale", map, new GetCallBack() {
            @Override
            public void onSuccess(String content) {
                LogUtils.d("ymm", content);
                try {
                    GetNoodInfoBean popuptabBean = JsonUtils.fromJson(content, GetNoodInfoBean.class);
                    if (popuptabBean != null) {
                        if (popuptabBean.getHead().getCode().equals("200")) {
                            NToast.shortToast(CsOrderXQActivity.this, "生成采购单成功");
                            // Setting flag 2 and recolouring the button blocks a second generation
                            // until onResume reloads the state from the server.
                            flag=2;
                            scxqd.setBackgroundColor(Color.parseColor("#999999"));
                        } else {
                            NToast.shortToast(CsOrderXQActivity.this, popuptabBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String Error) {
                LogUtils.d("ymm", Error);
            }
        });
    }


    /**
     * 获取需求单信息
     */
    private void getSupplierList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getNeedInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String content) {
                LogUtils.d("ymm", content);
                try {
                    // Stored in the field so the generate button can later read the body id from
                    // it.
                    data = JsonUtils.fromJson(content, GetNoodInfoBean.class);
                    if (data != null) {
                        if (data.getHead().getCode().equals("200")) {
                            xqdh.setText(data.getBody().getNeedId());
                            tjsj.setText(data.getBody().getAdd_time());
                            datas = data.getBody().getGoods();
                            setSupplierAdapter(datas);
                            // State "0" is the only state that enables generation; any other state
                            // recolours the button and sets flag 2.
                            if (data.getBody().getState().equals("0")){
                                flag=0;
                                scxqd.setBackgroundColor(Color.parseColor("#3f99f6"));
                            }else {
                                scxqd.setBackgroundColor(Color.parseColor("#999999"));
                                flag=2;
                            }
                            // This loop runs after the state check, so a good with
                            // default_sup_flag "0" forces flag 1 even when the state is not "0".
                            // For example, state "0" with goods flags "1", "0", "1" ends at 1, and
                            // state "1" with every good at "1" ends at 2.
                            for (GetNoodInfoBean.BodyBean.DatasBean datasBean:datas){
                                if (datasBean.getDefault_sup_flag().equals("0")){
                                    flag=1;
                                }
                            }

                        } else {
                            NToast.shortToast(CsOrderXQActivity.this, data.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String Error) {
                LogUtils.d("ymm", Error);
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The address changes only for request code 200 with RESULT_OK; a cancelled pick keeps the
        // previous address id.
        if (requestCode==200&&resultCode==RESULT_OK){
            String address =  data.getStringExtra("address");
            address_id =  data.getStringExtra("address_id");
            tv_Address.setText(address);
        }
    }
}
