package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.TypeGoodsDetailAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.TypeGoodsBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;

/** Adds goods of my album to the collection ("常用") list of the normal album: tap a goods to collect it. */
public class GoodsAlbumAddCollectActivity extends BaseActivity {

    RecyclerView recyclerView;

    private TypeGoodsDetailAdapter adapter;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_album_add_collect;
    }

    @Override
    protected void initListener() {
        recyclerView = findViewById(R.id.recyclerView);
        setTitle("添加常用商品");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TypeGoodsDetailAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((a, view, position) -> collect(adapter.getItem(position).getId()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("page", 1);
        params.put("size", 1000);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getGoodsPhotoListBySelf", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                adapter.setNewData(JsonDataUtil.stringToObject(data, TypeGoodsBean.class).getList());
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    private void collect(String goodsId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("goods_id", goodsId);
        map.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/collectPhotoGoods", map, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
            }
        });
    }
}
