/*
 * Shows the permission groups fetched from the server and opens the per-user screen for the group
 * that is tapped. initData reads order_type and fromSign from the launching intent and picks the
 * title. getData then posts to powerList with parameters chosen by the same two values, and the
 * response fills the shared list that the adapter displays. Tapping a row forwards the chosen
 * ResultBean and fromSign to ReceiptPermissionActivity. The response handler uses list and
 * adapter, so initListener must have created them before the response arrives.
 */
package com.melsania.buy.youmaimai.ui.order.permission;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.OrderPermissionBean;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.order.permission.receipt.ReceiptPermissionActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPermissionActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    OrderPermissionAdapter adapter;
    /**
     * The adapter, the click handler and the response handler all use this same list, so a
     * position the adapter reports indexes straight into it.
     */
    List<OrderPermissionBean.ResultBean> list;
    /**
     * Only 0 and 1 are matched below; any other value matches neither branch, so no paired title
     * or type is set.
     */
    int order_type = 0;
    private String fromSign = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_public_list;
    }

    @Override
    protected void initListener() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        list = new ArrayList<>();
        adapter = new OrderPermissionAdapter(this, list);
        adapter.setOnItemClickListener((view, position) -> {
            OrderPermissionBean.ResultBean resultBean = list.get(position);
            startActivity(new Intent(this, ReceiptPermissionActivity.class)
                    .putExtra("permission", resultBean)
                    .putExtra("fromSign", fromSign));
        });
        rv_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // getIntExtra gives 0 when the extra is absent, so a missing value behaves like order_type
        // 0. getStringExtra may give null, and a null fromSign falls through every equals check to
        // the last branch.
        order_type = mIntent.getIntExtra("order_type", 0);
        fromSign = mIntent.getStringExtra("fromSign");
        // The literal comes first in each check so that a null fromSign is allowed. Under
        // AddFriendWindow and receipts, an order_type other than 0 or 1 leaves the title unset.
        if ("AddFriendWindow".equals(fromSign)) {
            if (order_type == 0) {
                setTitle("客户权限设置");
            } else if (1 == order_type) {
                setTitle("供应商权限设置");
            }
        }else if("receipts".equals(fromSign)){
            if (order_type == 0) {
                setTitle("收款单权限设置");
            } else if (1 == order_type) {
                setTitle("付款单权限设置");
            }
        }else if("goods".equals(fromSign)){
            setTitle("商品权限设置");
        }else if("goodsreserve".equals(fromSign)){
            setTitle("库存权限设置");
        }else if("ReportDetailActivity".equals(fromSign)){
            setTitle("单据权限设置");
        } else {
            setTitle("单据权限设置");
        }
        getData();
    }

    private void getData() {
        // parent_id is sent as a string and type as an integer. For example, fromSign "goods"
        // sends parent_id "201" and type 0, while a null fromSign with order_type 1 reaches the
        // last branch and sends parent_id "3" and type 2.
        Map<String, Object> param = new HashMap<>();
        // Under AddFriendWindow, an order_type other than 0 or 1 sends no parent_id at all.
        if ("AddFriendWindow".equals(fromSign)) {
            if (order_type == 0) {
                param.put("parent_id", "22");
            } else if (1 == order_type) {
                param.put("parent_id", "21");
            }
        } else if("receipts".equals(fromSign)) {
            param.put("parent_id", "200");
        }else if("goods".equals(fromSign)){
            param.put("parent_id", "201");
            param.put("type",0);
        } else if("goodsreserve".equals(fromSign)){
            param.put("parent_id", "205");
        }else if("ReportDetailActivity".equals(fromSign)){
            param.put("parent_id", "3");
            if(order_type == 0){
                param.put("type",4);
            }else if(1 == order_type){
                param.put("type",3);
            }
        }else{
            param.put("parent_id", "3");
            if (order_type == 0) {
                param.put("type",1);
            } else if (1 == order_type) {
                param.put("type",2);
            }
        }
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/powerList", param, new ResponseCallback<ResultData<OrderPermissionBean>>(this) {
            @Override
            public void ok(ResultData<OrderPermissionBean> response) throws Exception {
                // The head code decides success. Any other code shows the server's message as a
                // toast and leaves the list unchanged.
                if (TextUtils.equals("200", response.getHead().getCode())) {
                    if(response.getData()!=null) {
                        // Results are appended without clearing first; getData is called only from
                        // initData here.
                        list.addAll(response.getData().getResult());
                        adapter.setData(list);
                    }
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }
}
