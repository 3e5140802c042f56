/*
 * Lists the hotlines for the type id passed in the Intent and lets the user add or edit them in
 * AddHotLineActivity, delete them through adapter callbacks, and submit the flagged ones for the
 * dimension id. initData reads both Intent extras and sets up the adapter before the first
 * getHotlineList call, so every request sees them. mDataList is shared state: each successful
 * fetch clears and refills it, and addDimensionCustomerHotline reads the xflag of its rows. A
 * RESULT_OK return from AddHotLineActivity, or a successful delete, triggers a new fetch.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.HotLineAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.HotLineListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe:指定热线页面
 */
public class HotLineActivity extends BaseActivity implements HotLineAdapter.HotLineOnDeleteListener {

    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private HotLineAdapter adapter;
    /**
     * Passed to adapter.setData and read when submitting; getHotlineList clears and refills it
     * after each "200" response.
     */
    private List<HotLineListBean.BodyBean.DatasBean> mDataList = new ArrayList<>();
    /**
     * From the 'dimensionId' extra; sent only as 'did' on submit.
     */
    private String dimensionId;
    /**
     * From the 'assortmentId' extra; sent as 'type_id' when listing and as 'id' when submitting.
     */
    private String typeId;
    /**
     * Shared request code for the add and edit launches; onActivityResult refetches only for this
     * code with RESULT_OK.
     */
    private static final int EDITLINE = 10;

    @Override
    protected void initListener() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_hot_line;
    }

    @Override
    protected void initData() {
        setTitle("指定业务热线");
        tvMenu.setText("新增");
        tvMenu.setVisibility(View.VISIBLE);
        // A missing extra leaves the field null, and that null is put into the request params as
        // is.
        typeId = getIntent().getStringExtra("assortmentId");
        dimensionId = getIntent().getStringExtra("dimensionId");

        adapter = new HotLineAdapter(HotLineActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);

        getHotlineList();
    }

    /**
     * Posts pid, read through SpUtil under 'owner_id', together with type_id, then rebuilds
     * mDataList from the response.
     */
    private void getHotlineList() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pid", SpUtil.getString(this, "owner_id"));
        params.put("type_id", typeId);
        OkManager.getInstance().doPost("https://shop.example/api.php/getHotlineList",
                params, new GetCallBack() {
                    @Override
                    public void onSuccess(String response) {

                        try {
                            HotLineListBean hotLineListBean = JsonUtils.fromJson(response, HotLineListBean.class);
                            // Only a "200" code touches the list; any other code shows the server
                            // message and leaves the list and empty view as they were.
                            if ("200".equals(hotLineListBean.getHead().getCode())) {
                                // Cleared before the size check, so a null or empty datas array
                                // leaves no rows and shows the empty placeholder.
                                mDataList.clear();
                                if (hotLineListBean.getBody().getDatas()==null || hotLineListBean.getBody().getDatas().size()<=0){
                                    adapter.notifyDataSetChanged();
                                    rlEmpty.setVisibility(View.VISIBLE);
                                }else {
                                    mDataList.addAll(hotLineListBean.getBody().getDatas());
                                    adapter.setData(mDataList);
                                    rlEmpty.setVisibility(View.GONE);
                                }
                            }else {
                                NToast.shortToast(HotLineActivity.this, hotLineListBean.getHead().getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Toast.makeText(HotLineActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The menu text and the empty placeholder both open AddHotLineActivity without a 'data' extra,
     * unlike item(); tv_ok submits the selection.
     */
    @OnClick({R.id.tv_menu, R.id.tv_ok, R.id.rl_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_menu:
            case R.id.rl_empty:
               startActivityForResult(new Intent(HotLineActivity.this, AddHotLineActivity.class),EDITLINE);
                break;
            case R.id.tv_ok:
                addDimensionCustomerHotline();
                break;
        }
    }

    /**
     * One element of the 'hotline' list sent on submit, holding only the id of a flagged row.
     */
    private class CustomerHotline {

        private String hotline_id;

        public String getHotline_id() {
            return hotline_id;
        }

        public void setHotline_id(String hotline_id) {
            this.hotline_id = hotline_id;
        }
    }

    /**
     * Sends every row whose xflag equals 1 with type "1". Example: xflags 1, 0, 1 give a
     * two-element hotline list. If no row is flagged, a toast appears and no request is made.
     */
    private void addDimensionCustomerHotline() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("did", dimensionId);
        params.put("id", typeId);
        params.put("type", "1");  //指定热线类型

        List<CustomerHotline> list = new ArrayList<>();
        for (HotLineListBean.BodyBean.DatasBean bean : mDataList) {
            if (bean.getXflag() == 1) {
                CustomerHotline customerHotline = new CustomerHotline();
                customerHotline.setHotline_id(bean.getId());
                list.add(customerHotline);
            }
        }

        if (list.size() < 1) {
            NToast.shortToast(this, "请选择热线");
            return;
        }

        // The nested list goes through doPostForJson, while the other requests here use doPost.
        params.put("hotline", list);

        OkManager.getInstance().doPostForJson("https://shop.example/api.php/addDimensionCustomerHotline",
                params, new GetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            Response responseBody = JsonUtils.fromJson(response, Response.class);
                            // On "200" the message is shown and the screen closes; on any other
                            // code the selection stays so the user can retry.
                            if ("200".equals(responseBody.getHead().getCode())) {
                                NToast.shortToast(HotLineActivity.this, responseBody.getHead().getMsg());
                                finish();
                            } else {
                                NToast.shortToast(HotLineActivity.this, responseBody.getHead().getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Toast.makeText(HotLineActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Cancelled launches and other request codes are ignored, so backing out of AddHotLineActivity
     * does not refetch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK&&requestCode==EDITLINE){
            getHotlineList();
        }
    }

    @Override
    public void delete(String id) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        OkManager.getInstance().doPost("https://shop.example/api.php/delHotline", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    Response responseBody = JsonUtils.fromJson(response, Response.class);
                    if (responseBody != null) {
                        if (responseBody.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext,responseBody.getHead().getMsg());
                           getHotlineList();
                        } else {
                            NToast.shortToast(mContext,responseBody.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                NToast.shortToast(mContext,"网络错误，请稍候重试");
            }
        });
    }

    @Override
    public void item(HotLineListBean.BodyBean.DatasBean datasBean) {
        startActivityForResult(new Intent(HotLineActivity.this,AddHotLineActivity.class).
                putExtra("data",datasBean),EDITLINE);
    }

}
