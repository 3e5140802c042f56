/*
 * Loads first-level food categories from the server and shows each as a page in a cover-flow
 * pager, with a tab strip linked to the pager. The network callback fills mData, and the page
 * listener keeps mCurrentPosition pointing at the visible page. The confirm handler reads both
 * fields and sends the chosen category to AddGoodsFromChefActivity as an id plus a one-element
 * list. Tapping a page item opens TwoClassifyActivity when the category is not marked as last;
 * otherwise a toast is shown.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.MyPagerAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.FoodsTypes;
import com.melsania.buy.youmaimai.model.javabean.GetImageTypeList;
import com.melsania.buy.youmaimai.model.javabean.GetPublicFoodsList;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class ClassifyActivity extends BaseHistoryActivity implements MyPagerAdapter.OnItemClickListener {


    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.pager_container)
    PagerContainer container;
    /**
     * Index into mData of the page on screen. It is seeded from the intent, changed only by
     * onPageSelected, and read by the confirm handler.
     */
    private int mCurrentPosition = 0;
    private List<String> list_title = new ArrayList<>();
    private LoadingDialog mDialog;
    /**
     * Starts empty, so a confirm tap before the load finishes hits the size check and does
     * nothing. A successful load replaces it with the server's list, which may be null.
     */
    private List<FoodsTypes> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("选择部门一级");
        initViewPager();
    }

    private void initViewPager() {
        // Read before the request so the pager can open on this page once the data arrives; with
        // position 2 and five categories, the third page is shown first.
        mCurrentPosition = getIntent().getIntExtra("position", 0);
        mDialog = new LoadingDialog(this, "资源加载中...");
        // The dialog cannot be dismissed by the user; both onSuccess and onFailure dismiss it, so
        // the screen stays blocked until the request ends.
        mDialog.setCancelable(false);
        mDialog.show();
        HashMap<String, Object> map_publicfoods = new HashMap<>();
        map_publicfoods.put("pleve", 1);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getPublicFoodsList", map_publicfoods, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("ymm", "onSuccess: " + s);
                // Dismissed before parsing, so the dialog also closes when parsing throws or the
                // response is rejected.
                mDialog.dismiss();
                try {
                    GetPublicFoodsList getPublicFoodsList = JsonUtils.fromJson(s, GetPublicFoodsList.class);
                    if (getPublicFoodsList != null) {
                        // Only head code "200" builds the pager; any other code shows the server's
                        // message, and a null parse result leaves the screen empty.
                        if (getPublicFoodsList.getHead().getCode().equals("200")) {
                            mData = getPublicFoodsList.getBody().getFoodsTypes();
                            if (mData != null && mData.size() > 0) {
                                for (FoodsTypes foods : mData) {
                                    // One tab and one title per category, in mData order, so title
                                    // i matches page i in the adapter.
                                    mTabLayout.addTab(mTabLayout.newTab());
                                    list_title.add(foods.getName());
                                }
                                ViewPager viewPager = container.getViewPager();
                                MyPagerAdapter adapter = new MyPagerAdapter(ClassifyActivity.this, mData, list_title, ClassifyActivity.this);
                                viewPager.setAdapter(adapter);

                                // With child clipping off, neighbouring pages can draw beside the
                                // centred one instead of being cut at the pager's bounds.
                                viewPager.setClipChildren(false);
                                // Keeps up to 15 pages on each side of the current one alive
                                // instead of destroying and rebuilding them while swiping.
                                viewPager.setOffscreenPageLimit(15);

                                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        // This is the only place mCurrentPosition follows the
                                        // user's swipes; without it, confirm would always use the
                                        // starting position.
                                        mCurrentPosition = position;
                                        LogUtils.d("---111---", mCurrentPosition + "----");
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                });
                                viewPager.setCurrentItem(mCurrentPosition);
                                mTabLayout.setupWithViewPager(viewPager);
                                // Adds 40 pixels of space between adjacent pages.
                                viewPager.setPageMargin(40);
                            }
                        } else {
                            Toast.makeText(getApplication(), getPublicFoodsList.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                LogUtils.d("ymm", "onFailure: " + s);
                mDialog.dismiss();
                // On network failure only a toast is shown; mData stays empty, so confirm keeps
                // doing nothing.
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_confirm://确定
                Intent intent = new Intent(this, AddGoodsFromChefActivity.class);
                // Stops when no data has loaded or the remembered position is past the end of the
                // list, so mData.get below always receives a valid index.
                if (mData == null || mCurrentPosition >= mData.size()) {
                    break;
                }
                String cid = mData.get(mCurrentPosition).getCid();
                String name = mData.get(mCurrentPosition).getName();
                intent.putExtra("food_id", cid);
                // The chosen category is sent twice: its cid as "food_id", and a one-element list
                // of DatasBean holding that cid and name as "list".
                List<GetImageTypeList.BodyBean.DatasBean> foodsTypes = new ArrayList<>();
                GetImageTypeList.BodyBean.DatasBean foodsType = new GetImageTypeList.BodyBean.DatasBean();
                foodsType.setId(cid);
                foodsType.setName(name);
                foodsTypes.add(foodsType);
                intent.putExtra("list", (Serializable) foodsTypes);
                // If AddGoodsFromChefActivity is already in the task, the activities above it are
                // cleared and it receives this intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(int position, FoodsTypes foodsTypes) {
        LogUtils.d("-------", "id===" + foodsTypes.getCid());

        // Only an is_last of exactly "0" opens the next level, carrying this category's name and
        // cid. Any other value, including null, shows the "already lowest level" toast.
        if ("0".equals(foodsTypes.getIs_last())) {
            Intent intent = new Intent(ClassifyActivity.this, TwoClassifyActivity.class);
            intent.putExtra("oneName", foodsTypes.getName());
            intent.putExtra("oneId", foodsTypes.getCid());
            startActivity(intent);
        } else {
            NToast.shortToast(this, "已是最下级分类");
        }
    }
}
