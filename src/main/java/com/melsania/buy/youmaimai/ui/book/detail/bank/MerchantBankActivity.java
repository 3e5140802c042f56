/*
 * Shows the bank accounts of one owner in a vertical list. initData reads the owner id from the
 * launching intent and posts it with type "0" to the account-type list endpoint. On a "200" head
 * code the returned entries are appended to the list the adapter was built on, and the adapter is
 * told to refresh. getData's callback calls adapter.setData, so it relies on initListener having
 * created the adapter first.
 */
package com.melsania.buy.youmaimai.ui.book.detail.bank;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantBankActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    MerchantBankAdapter adapter;
    String id = "";
    /**
     * The same list instance is handed to the adapter, so changes to it here are what the adapter
     * shows.
     */
    List<MerchantBankBean.DatasBean> list = new ArrayList<>();

    @Override
    protected void initListener() {
        setTitle("商家银行账户");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MerchantBankAdapter(this, list);
        rv_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Null if the caller put no "id" extra; it is then sent as the owner_id value unchanged.
        id = mIntent.getStringExtra("id");
        getData();
    }

    private void getData() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("owner_id", id);
        objectMap.put("type", "0");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getAccountTypeList", objectMap, new ResponseCallback<ResultData<MerchantBankBean>>(this) {
            @Override
            public void ok(ResultData<MerchantBankBean> data)
                    throws Exception
            {
                // Any other head code leaves the list as it was, with no message to the user.
                if (data.getHead().getCode().equals("200")) {
                    // Entries are appended without clearing first; only the single call from
                    // initData fills the list here.
                    list.addAll(data.getData().getDatas());
                    adapter.setData(list);
                }
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_public_list;
    }
}
