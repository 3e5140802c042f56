package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsAlbumSet;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Picks the cover shown when my album is shared: the candidate images (comma-separated imgStr),
 * the current one (defaultImg) marked. The pick is saved as cover link of type "2".
 */
public class ShareAlbumCoverActivity extends BaseActivity {

    RecyclerView recyclerView;

    private String selected;

    public static void start(Context context, String imgStr, String defaultImg, String photoOwnerSid) {
        Intent intent = new Intent(context, ShareAlbumCoverActivity.class);
        intent.putExtra("imgStr", imgStr);
        intent.putExtra("defaultImg", defaultImg);
        intent.putExtra("photo_owner_sid", photoOwnerSid);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_share_album_cover;
    }

    @Override
    protected void initListener() {
        recyclerView = findViewById(R.id.recyclerView);
        setTitle("设置分享封面");
        selected = getStringExtras("defaultImg", "");
        String imgStr = getStringExtras("imgStr", "");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_share_album_cover,
                TextUtils.isEmpty(imgStr) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(imgStr.split(",")))) {
            @Override
            protected void convert(BaseViewHolder helper, String url) {
                GlideUtils.loadImg(mContext, url, (ImageView) helper.getView(R.id.iv_image));
                helper.setVisible(R.id.iv_select, TextUtils.equals(url, selected));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            selected = adapter.getItem(position);
            adapter.notifyDataSetChanged();
            saveCover(selected);
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    private void saveCover(String url) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cover_link", url);
        params.put("type", "2");
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/setCoverLink", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                EventBus.getDefault().post(new RefreshGoodsAlbumSet(1));
                toast("设置成功");
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }
}
