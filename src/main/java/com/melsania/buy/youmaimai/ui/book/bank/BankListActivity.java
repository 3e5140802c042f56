/*
 * Screen that lists a supplier's bank accounts. The supplier id comes from the launching intent,
 * and the recycler view gets its adapter, which is backed by the list field. Each time the screen
 * resumes it posts the supplier id to the server and parses the reply into BankListBean. A head
 * code of "200" hands the body rows to setList, and any other code shows the server message as a
 * toast. setList swaps in the new rows and shows the empty layout when there are none.
 */
package com.melsania.buy.youmaimai.ui.book.bank;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.BankListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BankListActivity extends BaseActivity{

    @BindView(R.id.rl_receipt)
    RecyclerView rl_receipt;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Starts empty and is replaced, not filled in place, each time setList runs.
     */
    List<BankListBean.BodyBean.DatasBean> list=new ArrayList<>();
    BankAdapter adapter;
    String customerId;
    int type=0;
    @Override
    protected void initListener() {
        setTitle("商家银行账户信息管理");
        rl_receipt.setLayoutManager(new LinearLayoutManager(this));
        adapter=new BankAdapter(this,list,R.layout.item_cust_detail_bank);
        rl_receipt.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Falls back to 0 when the intent has no "type" extra.
        type = mIntent.getIntExtra("type", 0);
        customerId=mIntent.getStringExtra("customerId");
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_cust_detail_bank;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBankList();
    }


    private void getBankList() {
        HashMap<String, Object> map = new HashMap<>();
        // customerId may be null if the intent had no "customerId" extra, and it is sent as is.
        map.put("sup_id", customerId);
        OkManager.getInstance().doPost("https://shop.example/api.php/getSupBankList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    BankListBean bean = JsonUtils.fromJson(result, BankListBean.class);
                    // A "200" reply with null datas leaves the earlier rows in place.
                    if (bean.getHead().getCode().equals("200")) {
                        List<BankListBean.BodyBean.DatasBean> datas = bean.getBody().getDatas();
                        if (datas!=null){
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
            public void onFailure(String errorMsg) {
                LogUtils.d("YMM", "onFailure: " + errorMsg);
            }
        });
    }


    private void setList(List<BankListBean.BodyBean.DatasBean> datas) {
        // Points the field at the server's list and passes it to the adapter, so both share one
        // list.
        list=datas;
        adapter.setData(list);
        // Shows the empty layout when the reply has zero rows; this method does not hide it.
        if (list.size()==0){
            ll_empty.setVisibility(View.VISIBLE);
        }
    }


}
