/*
 * Shows the customer-type entries for the dimension id passed in the intent, and reloads them
 * after one is edited. initData reads the intent extras, wires mDataList to the adapter and makes
 * the first request. getCustomerTypeListByID posts the id and a manageType-derived type, then
 * refills mDataList from the response. Tapping a row opens EditMultiClassActivity under request
 * code KEY. A RESULT_OK from that screen triggers the same request again.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.MultiClassAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.MultiClassBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MultiClassActivity extends BaseActivity {
    /**
     * Request code for the edit screen; onActivityResult reloads only when a result carries this
     * code.
     */
    public static final int KEY=202;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MultiClassAdapter adapter;
    /**
     * Given to the adapter once; the response handler clears and refills this same list rather
     * than assigning a new one.
     */
    private List<MultiClassBean.BodyBean.DatasBean> mDataList = new ArrayList<>();

    private String dimensionId;
    private String manageType;
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_multi_class;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        setTitle("归属多分类的客户");
        // Both extras are null when absent; then "id" is posted as null and neither type branch in
        // the request matches.
        dimensionId = getIntent().getStringExtra("dimensionId");
        manageType=getIntent().getStringExtra("manageType");
        adapter = new MultiClassAdapter(this, mDataList, R.layout.item_multiclass);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiClassAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
               // The clicked row's bean goes along as the "data" extra, and the screen is started
               // for a result so its return can trigger a reload.
               startActivityForResult(new Intent(MultiClassActivity.this, EditMultiClassActivity.class)
                        .putExtra("data", mDataList.get(position))
                        ,KEY);
            }
        });
        getCustomerTypeListByID();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed edit leaves the current list untouched; only RESULT_OK refetches.
        if (requestCode==KEY&&resultCode==RESULT_OK){
            getCustomerTypeListByID();
        }
    }

    private void getCustomerTypeListByID() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", dimensionId);
        String httpUrl = "https://api.shop.example/api.php/getCustomerTypeListByID";
        // manageType "0" maps to type "2" and "1" maps to type "1"; any other value, including
        // null, sends no type at all.
        if ("0".equals(manageType)){
            map.put("type", "2");
        }else if ("1".equals(manageType)){
            map.put("type", "1");
        }

        OkManager.getInstance().doPost(httpUrl, map, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    MultiClassBean infoProductListFromBill = JsonUtils.fromJson(data,
                            MultiClassBean.class);
                    if ("200".equals(infoProductListFromBill.getHead().getCode())){
                        // Cleared on every 200 response, so an empty result empties the screen;
                        // setData is skipped in that case, which is why notifyDataSetChanged is
                        // called instead.
                        mDataList.clear();
                        if (infoProductListFromBill.getBody().getDatas() != null && infoProductListFromBill.getBody().getDatas().size() > 0) {
                            mDataList.addAll(infoProductListFromBill.getBody().getDatas());
                            adapter.setData(mDataList);
                        }else {
                            adapter.notifyDataSetChanged();
                        }
                    }else{
                        // A non-200 code only shows the server message, and the rows already on
                        // screen stay.
                        NToast.shortToast(MultiClassActivity.this,infoProductListFromBill.getHead().getMsg());
                    }
                } catch (IOException e) {
                    // A parse failure is only printed; the list keeps its previous contents.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String data) {
                Toast.makeText(MultiClassActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
