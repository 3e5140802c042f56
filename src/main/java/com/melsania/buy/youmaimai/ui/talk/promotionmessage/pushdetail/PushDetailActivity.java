/*
 * Shows one promotion notice. initData reads the "id" extra and posts it to getNewsDetail. A "200"
 * reply with data goes to setData, which fills the title, abstract, banner image and background
 * colour and passes the goods list to the adapter. The adapter is created in initListener with an
 * empty list, and setData later swaps in the server list. setData also keeps the reply in body,
 * which the item click listener reads to open the seller's sales platform page.
 */
package com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushdetail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Gys_Activity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc  展示单个商家的快讯详情
 */
public class PushDetailActivity extends BaseActivity {
    /**
     * Starts empty so the adapter can be built before any reply arrives; setData later points this
     * field at the server's goods list.
     */
    List<PushDetailBean.GoodsBean> list = new ArrayList<>();
    @BindView(R.id.tv_push_title)
    TextView tv_push_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    PushDetailAdapter mAdapter;
    String id = "";
    PushDetailBean body;

    @Override
    protected int initView(Bundle bundle) {
        return R.layout.activity_push_detail;
    }

    @Override
    protected void initListener() {
        setTitle("快讯详情");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PushDetailAdapter(PushDetailActivity.this, list, R.layout.item_push_detail);
        // The clicked position is ignored, so every item opens the same page, built from the
        // seller fields of body, with sid sent both as customerId and as sid.
        mAdapter.setListener((view, position) -> {
            Intent intent = new Intent(mContext, SalesPlatform_Gys_Activity.class);
            intent.putExtra("customerId", body.getSid());
            intent.putExtra("sid",body.getSid());
            intent.putExtra("customerName", body.getUser_name());
            intent.putExtra("sup_tel", body.getTelphone());
            mContext.startActivity(intent);
        });
        rv_list.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The notice id is the only field posted to getNewsDetail.
        id = mIntent.getStringExtra("id");
        getPushDetail();
    }

    private void getPushDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getNewsDetail", map, new ResponseCallback<ResultData<PushDetailBean>>(PushDetailActivity.this) {
            @Override
            public void ok(ResultData<PushDetailBean> o) throws Exception {
                // Any code other than "200", or null data, leaves the screen as laid out, with the
                // empty list and the default views.
                if (o.getHead().getCode().equals("200")) {
                    if (o.getData() != null) {
                        setData(o.getData());
                    }
                }
            }
        });
    }

    private void setData(PushDetailBean data) {
        body = data;
        tv_push_title.setText(data.getTitle());
        String cover = data.getCover() == null ? "" : data.getCover();
        // A cover path without "http" anywhere in it is treated as relative and prefixed with the
        // mall host. Any value containing "http" is used as is. A missing or empty cover loads
        // nothing, so the default banner shows.
        if (!cover.isEmpty() && !cover.contains("http")) {
            cover = "https://mall.example/" + cover;
        }
        tv_content.setText(data.getAbstractX());
        GlideUtils.loadImageViewError(this, cover, iv_banner, R.drawable.ic_default_banner);
        String color = data.getColor();
        // Only a non-empty colour changes the background; it must be a string Color.parseColor
        // accepts, such as "#RRGGBB" or a named colour, or parsing throws.
        if (!TextUtils.isEmpty(color)) {
            ll_main.setBackgroundColor(Color.parseColor(color));
        }
        // A null goods list leaves the adapter holding its earlier list; otherwise setList hands
        // the new list to the adapter.
        list = data.getGoods();
        if (list != null) {
            setList();
        }
    }

    private void setList() {
        mAdapter.setData(list);
    }
}
