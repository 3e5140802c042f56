/*
 * Lists deleted customers (left tab, type 0) or deleted suppliers (right tab, type 1) and lets a
 * row be sent back to the server. The type field is shared state: getData uses it to pick the list
 * endpoint and name key, doNext to pick the request shape, and click switches it. getData reloads
 * on start, on every search-box edit, on every tab change and after a successful doNext. A row's
 * btn_hide button calls doNext, whose success path stores "kd" = 1 in preferences and reloads the
 * current tab.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.MyClientDeleteAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.DeletedFriendsBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyClientDeleteActivity extends BaseActivity {


    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Nothing in this class changes it from "", and getData sends it as restaurant_name or
     * sup_name depending on the tab.
     */
    private String restaurant_name = "";
    private String userId;
    /**
     * 0 selects the customer tab and 1 the supplier tab; getData and doNext both branch on it.
     */
    int type = 0;//左右菜单
    private MyClientDeleteAdapter mAdapter;
    private List<DeletedFriendsBean.DatasBean> list = new ArrayList<>();
    /**
     * Current search text, sent as "keyword" by getData.
     */
    String key="";

    @Override
    protected void initListener() {
        tv_left.setTextSize(14);
        tv_right.setTextSize(14);
        tv_left.setText("已删除客户");
        tv_right.setText("已删除供应商");
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyClientDeleteAdapter(this, list);
        // Only the btn_hide view id is acted on; clicks on other child views are ignored.
        mAdapter.setOnItemClickListener((view, position) -> {
            DeletedFriendsBean.DatasBean bean = list.get(position);
            switch (view.getId()) {
                case R.id.btn_hide:
                    doNext(bean);

                    break;
            }
        });
        rv.setAdapter(mAdapter);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change, including clearing the box, sends a new request with the full
                // current text.
                key= StringUtils.getText(et_search);
                getData();
            }
        });
    }

    private void doNext(DeletedFriendsBean.DatasBean bean) {
        String sup_id = SpUtil.getString(mContext, "userId");
        HashMap<String, Object> map = new HashMap<>();
        // del_type "0" is sent on both tabs; only the ids and the endpoint differ.
        map.put("del_type", "0");
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        String url="";
        // Customer tab: the stored userId is sup_id and the row's restaurant id is customer_id.
        if (type == 0) {
            map.put("sup_id", sup_id);
            map.put("customer_id", bean.getRestaurant_id());
            url="https://api.shop.example/api.php/delCustomer";
        } else {
            // Supplier tab reverses the roles: the row's id becomes sup_id and the stored "bid"
            // becomes customer_id; a row with an empty id stops here with a toast and no request.
            if (TextUtils.isEmpty(bean.getId())) {
                NToast.shortToast(this, "当前数据id为空， 不能进行恢复");
                return;
            } else {
                map.put("sup_id", bean.getId());
            }
            map.put("customer_id", SpUtil.getString(this, "bid"));
            url="https://api.shop.example/api.php/client/SupController/delSup ";
        }


        OkManager.getInstance().doPost(url,map, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("ymm", "onSuccess: "+data);
                try {
                    GetCustomerListBean bean = JsonUtils.fromJson(data, GetCustomerListBean.class);
                    // The server message is shown whatever the code; only a 200 marks the flag and
                    // reloads.
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                    if ("200".equals(bean.getHead().getCode())) {
                        SpUtil.putInt(mContext,"kd",1);
                        getData();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String data) {
                LogUtils.d("ymm", "onFailure: "+data);
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void initData() {
        userId = SpUtil.getString(this, "userId");

        getData();

    }

    @OnClick({R.id.iv_back, R.id.tv_left, R.id.tv_right})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_left:
                // Clicking the tab already selected does nothing; switching restyles both tabs,
                // highlights the chosen one, flips type and reloads.
                if (type == 1) {
                    resetTitle();
                    tv_left.setTextColor(ContextCompat.getColor(this, R.color.book_black));
                    tv_left.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_left_full));
                    type = 0;
                    getData();
                }
                break;
            case R.id.tv_right:
                if (type == 0) {
                    resetTitle();
                    tv_right.setTextColor(ContextCompat.getColor(this, R.color.book_black));
                    tv_right.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_right_full));
                    type = 1;
                    getData();
                }
                break;
        }
    }

    /**
     * Puts both tabs in the unselected style so the caller can then highlight just one.
     */
    private void resetTitle() {
        tv_left.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_left.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_left));
        tv_right.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_right.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_right));
    }

    private void getData() {

        Map<String, Object> map = new HashMap<>();
        String baseUrl = "";
        // Endpoint and name key follow the tab, while "id" and "keyword" are sent the same way for
        // both.
        if (type == 0) {
            //当前是左边
            baseUrl = "https://api.shop.example/api.php/getDeledCustomerList";
            map.put("restaurant_name", restaurant_name);
        } else {
            baseUrl = "https://api.shop.example/api.php/getDeledSupList";
            map.put("sup_name", restaurant_name);
        }
        map.put("id", userId);
        map.put("keyword",key);
        OkManager.getInstance().doPost(this,baseUrl, map, new ResponseCallback<ResultData<DeletedFriendsBean>>(this) {
            @Override
            public void ok(ResultData<DeletedFriendsBean> deletedFriendsBeanResultData) throws Exception {
                if (deletedFriendsBeanResultData.getHead().getCode().equals("200")) {
                    if (deletedFriendsBeanResultData.getData()!=null) {
                        // Rows are replaced only on a 200 with a non-null data object; any other
                        // response leaves the previous rows on screen.
                        list.clear();
                        list.addAll(deletedFriendsBeanResultData.getData().getDatas());
                        if (list != null) {
                            mAdapter.setData(list);
                        } else {
                            list = new ArrayList<>();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_client_delete;
    }
}
