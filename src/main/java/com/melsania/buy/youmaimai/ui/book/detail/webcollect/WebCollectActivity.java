package com.melsania.buy.youmaimai.ui.book.detail.webcollect;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.book.detail.bank.MerchantBankBean;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A merchant's online collection accounts: extra "type" "0" lists Alipay, "1" WeChat accounts.
 * Same request as the bank list (MerchantBankActivity), whose account type is "0"; here 1 and 2.
 */
public class WebCollectActivity extends BaseActivity {

    RecyclerView rv_list;

    private BaseQuickAdapter<MerchantBankBean.DatasBean, BaseViewHolder> adapter;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_public_list;
    }

    @Override
    protected void initListener() {
        rv_list = findViewById(R.id.rv_list);
        setTitle("1".equals(getStringExtras("type", "0")) ? "商家微信收款账户" : "商家支付宝收款账户");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<MerchantBankBean.DatasBean, BaseViewHolder>(R.layout.item_web_collect, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MerchantBankBean.DatasBean item) {
                helper.setText(R.id.tv_name, item.getAccount_name())
                        .setText(R.id.tv_number, item.getAccount_num());
            }
        };
        rv_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", getStringExtras("id", ""));
        map.put("type", "1".equals(getStringExtras("type", "0")) ? "2" : "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getAccountTypeList", map, new ResponseCallback<ResultData<MerchantBankBean>>(this) {
            @Override
            public void ok(ResultData<MerchantBankBean> data) throws Exception {
                if ("200".equals(data.getHead().getCode())) {
                    adapter.setNewData(data.getData().getDatas());
                }
            }
        });
    }
}
