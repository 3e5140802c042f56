/*
 * Lists the images of one gallery, chosen by the gallery_id extra, and lets the user pick one as
 * the home banner image. initListener reads the extras, sets up the list and its confirm dialog,
 * and registers for EventBus. initData then loads the images from getTopicGalleryImgList.
 * Confirming the dialog posts RefreshGoodsBanner with the image URL and closes through
 * ActivityStackManager. A RefreshGoodsLabel event reloads the list.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsBanner;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsLabel;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.BannerGalleryAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.TopicGalleryImgBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BannerSubjectGalleryActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.empty_title_tv)
    TextView empty_title_tv;

    /**
     * Starts with an empty list, and setNewData replaces its content after each successful load.
     */
    BannerGalleryAdapter mBannerGalleryAdapter;
    /**
     * Both fields default to the empty string when the extra is absent. gallery_id is the only
     * request parameter, and gallery_name becomes the title.
     */
    private String gallery_id = "";
    private String gallery_name = "";

    /**
     * Stores id and name under the same keys initListener reads back, so the key names must match
     * on both sides.
     */
    public static void start(Context context, String id, String name) {
        Intent intent = new Intent(context, BannerSubjectGalleryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("gallery_id", id);
        bundle.putString("gallery_name", name);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_bannergallery;
    }

    @Override
    protected void initListener() {
        // Adds the screen to ActivityStackManager's stack; the dialog's confirm handler later
        // calls its finishActivity.
        ActivityStackManager.addActivity(this);
        EventBus.getDefault().register(this);

        // loadData later sends gallery_id as the request's only parameter.
        gallery_id = getStringExtras("gallery_id", "");
        gallery_name = getStringExtras("gallery_name", "");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        mBannerGalleryAdapter = new BannerGalleryAdapter(new ArrayList<>());
        recyclerView.setAdapter(mBannerGalleryAdapter);
        mBannerGalleryAdapter.setItemListener(new BannerGalleryAdapter.ItemListener() {
            @Override
            public void clickItem(int position) {
                HintDialog hintDialog = new HintDialog(mContext, "上传该图片做为主页轮播图?", "", "取消", "确定");
                hintDialog.show();
                // The item is looked up by position only after confirmation, so it comes from the
                // adapter's data at that moment.
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    TopicGalleryImgBean.DatasBean item = mBannerGalleryAdapter.getItem(position);
                    // Only the image URL goes into the event, and nothing else about the gallery
                    // is passed on.
                    EventBus.getDefault().post(new RefreshGoodsBanner(item.getUrl()));
                    ActivityStackManager.finishActivity();
                });
            }
        });

        appTitle.setCenterText(gallery_name);
        // This text appears in the empty view when a load returns no images.
        empty_title_tv.setText("暂未添加轮播图库");
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("gallery_id", gallery_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getTopicGalleryImgList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // Parses the whole response into TopicGalleryImgBean and hands its list to the
                // adapter even when the list is empty. The branch below then decides which view is
                // visible; for example, zero items hide the list and show the empty text.
                TopicGalleryImgBean topicGalleryImgBean = JsonDataUtil.stringToObject(result, TopicGalleryImgBean.class);
                List<TopicGalleryImgBean.DatasBean> datas = topicGalleryImgBean.getDatas();
                mBannerGalleryAdapter.setNewData(datas);
                if (datas.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshGoodsLabel data) {
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initListener.
        EventBus.getDefault().unregister(this);
    }
}
