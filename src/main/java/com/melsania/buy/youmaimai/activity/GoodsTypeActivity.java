/*
 * Shows the current user's goods categories in a vertical list and, when a row is tapped, posts
 * the goods id given by the caller together with that row's category id. onCreate reads shop_id,
 * goodsid and type from the launching intent and then calls getClassificationList. That method
 * fetches the categories and hands them to setdata, which builds or refreshes the adapter. A tap
 * goes to newgoods, and a reply delivered to its success callback returns RESULT_OK to the caller
 * and closes the screen.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.GoodsTypeAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetFoodTypeListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 简介: 商品库分类新建列表界面
 */
public class GoodsTypeActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_receive)
    RecyclerView rvReceive;
    @BindView(R.id.tv_menu)
    TextView tv_menu;

    /**
     * These come from launch extras, and getStringExtra returns null when the caller leaves one
     * out, so they can become null despite the empty-string defaults.
     */
    String shop_id = "";
    String goodsid = "";
    private String type;
    GoodsTypeAdapter adapter;
    List<GetFoodTypeListBean.BodyBean.DatasBean> listdatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodstype_list);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("请选择商品分类");
        tvTitle.setTextSize(16);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extras are read before the request is sent, so goodsid and type are in place before
        // any row can be tapped.
        shop_id = getIntent().getStringExtra("shop_id");
        goodsid = getIntent().getStringExtra("goodsid");
        type = getIntent().getStringExtra("type");
        getClassificationList();
    }

    /**
     * Asks for the categories of the user stored under "userId", with page 1 and up to 1000
     * entries so the whole set arrives in one response; if_manage is sent as "1".
     */
    private void getClassificationList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(getApplication(), "userId"));
        map.put("if_manage", "1");
        map.put("page", 1);
        map.put("per", 1000);
        OkManager.getInstance().doPost("https://shop.example/api.php/getFoodTypeList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A null bean is ignored silently, and a parse IOException is only printed, so
                    // the list stays empty in both cases.
                    GetFoodTypeListBean bean = JsonUtils.fromJson(result, GetFoodTypeListBean.class);
                    if (bean != null) {
                        // Only head code "200" fills the list; any other code shows the server's
                        // message as a toast.
                        if (bean.getHead().getCode().equals("200")) {
                            List<GetFoodTypeListBean.BodyBean.DatasBean> datas = bean.getBody().getDatas();
                            listdatas = datas;
                            setdata(datas);
                        } else {
                            Toast.makeText(GoodsTypeActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * id is the goods id and typeid the tapped category id. An empty or null shop_id stops here
     * with a toast and sends no request.
     */
    private void newgoods(String id, String typeid) {
        HashMap<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(shop_id)) {
            NToast.shortToast(this, "商品id不能为空");
            return;
        }
        map.put("shop_id", shop_id);
        // A missing or empty type extra falls back to "1".
        if (type != null && !TextUtils.isEmpty(type)) {
            map.put("type", type);
        } else {
            map.put("type", "1");
        }
        map.put("goods_id", id);
        map.put("food_type", typeid);
        LogUtils.d("ymm", "onSuccess: ");
        OkManager.getInstance().doPost("https://shop.example/api.php/citeNewGoods", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                Toast.makeText(getApplication(), "操作成功", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The first call sets up the vertical layout manager, the adapter and the row-click listener;
     * later calls only swap in the new list and redraw.
     */
    public void setdata(final List<GetFoodTypeListBean.BodyBean.DatasBean> datas) {

        if (adapter == null) {
            //创建默认的线性LayoutManager
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvReceive.setLayoutManager(mLayoutManager);
            adapter = new GoodsTypeAdapter(this);
            adapter.setData(datas);
            rvReceive.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // A click at position pos takes the id of element pos of datas; for example, tapping
            // the third row sends the third category's id along with goodsid.
            adapter.setItemClickListener(new GoodsTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    newgoods(goodsid, datas.get(pos).getId());
                }
            });
        } else {
            adapter.setData(datas);
            adapter.notifyDataSetChanged();
        }
    }
}
