/*
 * Shows four fixed store-code poster styles in a two-column grid and opens the matching generated
 * poster full screen when one is tapped. initData builds the style cards from local drawables,
 * attaches the adapter and then calls getData. getData posts the stored person_id to
 * posterGeneration while a loading dialog is shown. It turns the four returned big-image paths
 * into urlList, whose indexes are read by the card click handler. Until that list is filled, a tap
 * only shows a toast.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.PosterListAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.PosterGenerationBean;
import com.melsania.buy.youmaimai.model.javabean.PosterListBean;
import com.melsania.buy.youmaimai.ui.usercenter.BigImageActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 海报界面
 */
public class PosterListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The four path fields are set from a successful response; only urlList is read afterwards.
     */
    private String highEndImage;
    private String atmosphereImage;
    private String gemImage;
    private String warmImage;

    /**
     * Poster URLs indexed by card position. It is filled only by a successful getData and stays
     * empty otherwise.
     */
    private ArrayList<String> urlList = new ArrayList<>();

    private LoadingDialog mDialog;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_poster_list;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        setTitle("店铺码海报样式");

        // Created before getData so the dialog exists when show() is called; both callbacks
        // dismiss it.
        mDialog = new LoadingDialog(this, "资源加载中");
        List<PosterListBean> posterListBeans = new ArrayList<>();
        PosterListBean posterListBean = new PosterListBean();
        posterListBean.setName("高端大气样式");
        posterListBean.setImage(R.drawable.high_end_style);
        posterListBeans.add(posterListBean);
        posterListBean = new PosterListBean();
        posterListBean.setName("温馨样式");
        posterListBean.setImage(R.drawable.sweet_style);
        posterListBeans.add(posterListBean);
        posterListBean = new PosterListBean();
        posterListBean.setName("琉璃满目样式");
        posterListBean.setImage(R.drawable.beautiful_style);
        posterListBeans.add(posterListBean);
        posterListBean = new PosterListBean();
        posterListBean.setName("生意火爆样式");
        posterListBean.setImage(R.drawable.booming_style);
        posterListBeans.add(posterListBean);

        // Card order here is what the click handler uses as the index into urlList.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        PosterListAdapter posterListAdapter = new PosterListAdapter(this, posterListBeans, R.layout.item_poster);
        recyclerView.setAdapter(posterListAdapter);
        posterListAdapter.setOnItemClickListener((view, position) -> {
            if (urlList != null && urlList.size() > 0) {
                // The current time is added as a query parameter, so each opening uses a distinct
                // URL for the same poster.
                startActivity(new Intent(this, BigImageActivity.class).putExtra("url", urlList.get(position) + "?time=" + System.currentTimeMillis()));
            } else {
                Toast.makeText(this, "当前暂未获取到海报信息", Toast.LENGTH_SHORT).show();
            }
        });

        getData();
    }


    private void getData() {
        // The dialog stays up until the request succeeds or fails; a parse failure after dismiss
        // leaves urlList empty.
        mDialog.show();
        String person_id = SpUtil.getString(this, "person_id");

        Map<String, Object> map = new HashMap<>();
        map.put("pid", person_id);

        OkManager.getInstance().doPost("https://shop.example/api.php/posterGeneration", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                mDialog.dismiss();
                try {
                    PosterGenerationBean posterGenerationBean = JsonUtils.fromJson(json, PosterGenerationBean.class);
                    if (posterGenerationBean != null) {
                        if (posterGenerationBean.getHead().getCode().equals("200")) {
                            // The four paths are read from datas without a null check; a null
                            // value is still added to urlList as part of a URL.
                            PosterGenerationBean.BodyBean.DatasBean datas = posterGenerationBean.getBody().getDatas();
                            highEndImage = datas.getHighEndImage_big();
                            atmosphereImage = datas.getAtmosphereImage_big();
                            gemImage = datas.getGemImage_big();
                            warmImage = datas.getWarmImage_big();
                            // The add order pairs each card with a poster: position 0 is the
                            // high-end image, 1 the warm image, 2 the gem image and 3 the
                            // atmosphere image.
                            urlList.add("https://shop.example/" + "/" + highEndImage);
                            urlList.add("https://shop.example/" + "/" + warmImage);
                            urlList.add("https://shop.example/" + "/" + gemImage);
                            urlList.add("https://shop.example/" + "/" + atmosphereImage);
                        } else {
                            Toast.makeText(PosterListActivity.this, posterGenerationBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                mDialog.dismiss();
                Toast.makeText(PosterListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
