/*
 * Shows the second-level categories under a chosen first level, loaded by one POST and laid out as
 * tabs over swipeable pages. Swiping updates mCurrentPosition, which confirm uses to send a
 * two-entry path to AddGoodsFromChefActivity. Tapping an item not marked last opens
 * ThreeClassifyActivity with the first level and that item as the second level. Back closes the
 * screen.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class TwoClassifyActivity extends BaseHistoryActivity implements MyPagerAdapter.OnItemClickListener {
    @BindView(R.id.pager_container)
    PagerContainer container;
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;


    /**
     * Titles aligned by index with mData; filled while the response is walked.
     */
    private List<String> list_title = new ArrayList<>();
    /**
     * Changed only by page selection; confirming without a swipe uses the first page.
     */
    private int mCurrentPosition = 0;
    /**
     * Holds the server's second-level list after a successful load.
     */
    private List<FoodsTypes> mData = new ArrayList<>();
    private LoadingDialog mDialog;
    /**
     * Filled from the intent extras in initViewPager; they may be null.
     */
    private String oneName = "";
    private String oneId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("选择部门二级");
        // Runs after binding because it writes to the bound views.
        initViewPager();


    }

    private void initViewPager() {
        Intent intent = getIntent();
        oneName = intent.getStringExtra("oneName");
        oneId = intent.getStringExtra("oneId");
       // Unlike the third-level screen, the level bar appears only when a first-level name was
       // passed.
       if (oneName != null) {
            llLevel.setVisibility(View.VISIBLE);
            tvOne.setVisibility(View.VISIBLE);
            tvOne.setText(oneName);
        }
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);
        // The blocking dialog stays until one of the two callbacks dismisses it.
        mDialog.show();
        String url = "https://api.shop.example/api.php/getPublicFoodsList";
        HashMap<String, Object> map = new HashMap<>();
        // Level 2 is requested, with the first-level id as parent.
        map.put("pleve", 2);
        map.put("pid", oneId);
        for (String key : map.keySet()) {
            LogUtils.d("---", "---key:" + key + "---value:" + map.get(key));
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                // Closed first so that a parse exception cannot leave the dialog showing.
                mDialog.dismiss();
                try {
                    GetPublicFoodsList getPublicFoodsList = JsonUtils.fromJson(result, GetPublicFoodsList.class);
                    if (getPublicFoodsList != null) {
                        // The string code "200" means success; other codes toast the server's
                        // message.
                        if (getPublicFoodsList.getHead().getCode().equals("200")) {
                            mData = getPublicFoodsList.getBody().getFoodsTypes();
                            if (mData != null && mData.size() > 0) {
                                // Each item adds a tab and a title, so tab, page and list index
                                // match.
                                for (FoodsTypes foodsTypes : mData) {
                                    mTabLayout.addTab(mTabLayout.newTab());
                                    list_title.add(foodsTypes.getName());
                                }
                                ViewPager viewPager = container.getViewPager();
                                MyPagerAdapter mAdapter = new MyPagerAdapter(TwoClassifyActivity.this, mData, list_title, TwoClassifyActivity.this);
                                //set adapter
                                viewPager.setAdapter(mAdapter);

                                // Side pages are drawn past the pager's bounds, giving the partly
                                // visible neighbours.
                                viewPager.setClipChildren(false);

                                //don't forget set Offscreen Limit
                                viewPager.setOffscreenPageLimit(15);
                                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int i, float v, int i1) {

                                    }

                                    @Override
                                    public void onPageSelected(int i) {
                                        mCurrentPosition = i;
                                        LogUtils.d("---111---", mCurrentPosition + "----");
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int i) {

                                    }
                                });
                                mTabLayout.setupWithViewPager(viewPager);
                                // Adjacent pages are separated by 40 px.
                                viewPager.setPageMargin(40);

                            } else {
                                // With no items there is nothing to choose, so the screen closes.
                                NToast.shortToast(TwoClassifyActivity.this, "暂无数据");
                                finish();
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
            public void onFailure(String errorMsg) {
                LogUtils.d("ymm", "onFailure: " + errorMsg);
                mDialog.dismiss();
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_confirm:
                // Checked before the intent is built; nothing happens without a valid selection.
                if (mData == null || mCurrentPosition >= mData.size()) {
                    break;
                }
                Intent intent1 = new Intent(this, AddGoodsFromChefActivity.class);
                String cid = mData.get(mCurrentPosition).getCid();
                String name = mData.get(mCurrentPosition).getName();
                intent1.putExtra("food_id", cid);
                // For example, first level A/1 and page item B/2 give [(1,A),(2,B)]; the
                // third-level screen sends a third entry.
                List<GetImageTypeList.BodyBean.DatasBean> mList = new ArrayList<>();
                GetImageTypeList.BodyBean.DatasBean bean = new GetImageTypeList.BodyBean.DatasBean();
                bean.setId(oneId);
                bean.setName(oneName);
                GetImageTypeList.BodyBean.DatasBean bean1 = new GetImageTypeList.BodyBean.DatasBean();
                bean1.setId(cid);
                bean1.setName(name);
                mList.add(bean);
                mList.add(bean1);
                // The list is put into the extras as a Serializable.
                intent1.putExtra("list", (Serializable) mList);
                // Clears any activities above an existing AddGoodsFromChefActivity, this one
                // included.
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                break;
        }
    }


    @Override
    public void onItemClick(int position, FoodsTypes foodsTypes) {
        LogUtils.d("-------", "id===" + foodsTypes.getCid());


        if ("0".equals(foodsTypes.getIs_last())) {
            Intent intent = new Intent(this, ThreeClassifyActivity.class);
            // The tapped item's name and id become the next screen's second level; they are also
            // the parent for its level-3 request.
            intent.putExtra("oneName", oneName);
            intent.putExtra("oneId", oneId);
            intent.putExtra("twoName", foodsTypes.getName());
            intent.putExtra("twoId", foodsTypes.getCid());
            startActivity(intent);
        } else {
            NToast.shortToast(this, "已是最下级分类");
        }

    }
}
