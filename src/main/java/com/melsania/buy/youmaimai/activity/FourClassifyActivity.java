/*
 * Shows the fourth level of a food-category picker. The level-four categories under the
 * level-three id from the intent are shown as a swipeable pager with tabs, and the earlier levels'
 * names appear as a breadcrumb. initViewPager copies the ids and names from the intent, posts a
 * request for the children of threeId, then fills mData and list_title and sets up the pager.
 * Paging updates mCurrentPosition. Confirm sends the full four-level path to
 * AddGoodsFromChefActivity. Tapping an item that has further levels opens FiveClassifyActivity,
 * carrying every id and name collected so far.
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
import java.util.Set;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class FourClassifyActivity extends BaseHistoryActivity implements MyPagerAdapter.OnItemClickListener {

    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager_container)
    PagerContainer container;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Index into mData of the page in view, set by onPageSelected; it stays 0 until the user
     * pages.
     */
    private int mCurrentPosition = 0;
    /**
     * Page titles kept parallel to mData: entry i is the name of mData's item i.
     */
    private List<String> list_title = new ArrayList<>();
    private List<FoodsTypes> mData = new ArrayList<>();
    private LoadingDialog mDialog;
    private String oneName = "";
    private String twoName = "";
    private String threeName = "";
    /**
     * The ids and names are replaced from the intent in initViewPager, and getStringExtra gives
     * null for any extra that is missing.
     */
    private String oneId = "";
    private String twoId = "";
    private String threeId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("选择部门四级");
        initViewPager();
    }

    @OnClick({R.id.tv_one, R.id.tv_two, R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_one:
                //一级分类
                Intent intent_one = new Intent(FourClassifyActivity.this, TwoClassifyActivity.class);
                // With CLEAR_TOP, an existing TwoClassifyActivity in the task is brought back and
                // the activities above it, this one included, are finished.
                intent_one.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_one);
                break;
            case R.id.tv_two:
                // Finishing returns to the previous level's screen.
                finish();
                break;
            case R.id.tv_confirm:
                // Confirm needs loaded data and a position inside it; otherwise a toast is shown
                // and the screen stays open.
                if (mData == null || mCurrentPosition >= mData.size()) {
                    NToast.shortToast(FourClassifyActivity.this, "暂无数据");
                    break;
                }
                Intent intent = new Intent(FourClassifyActivity.this, AddGoodsFromChefActivity.class);
                String food_id = mData.get(mCurrentPosition).getCid();
                String name = mData.get(mCurrentPosition).getName();
                intent.putExtra("food_id", food_id);
                // The path is built in order, levels one to four, with level four taken from the
                // page in view. For example, with page 2 selected, bean3 holds mData item 2's cid
                // and name.
                List<GetImageTypeList.BodyBean.DatasBean> list = new ArrayList<>();
                GetImageTypeList.BodyBean.DatasBean bean = new GetImageTypeList.BodyBean.DatasBean();
                bean.setId(oneId);
                bean.setName(oneName);
                GetImageTypeList.BodyBean.DatasBean bean1 = new GetImageTypeList.BodyBean.DatasBean();
                bean1.setId(twoId);
                bean1.setName(twoName);
                GetImageTypeList.BodyBean.DatasBean bean2 = new GetImageTypeList.BodyBean.DatasBean();
                bean2.setId(threeId);
                bean2.setName(threeName);
                GetImageTypeList.BodyBean.DatasBean bean3 = new GetImageTypeList.BodyBean.DatasBean();
                bean3.setId(food_id);
                bean3.setName(name);
                list.add(bean);
                list.add(bean1);
                list.add(bean2);
                list.add(bean3);
                // ArrayList is Serializable; the cast makes the call use the Serializable overload
                // of putExtra.
                intent.putExtra("list", (Serializable) list);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;

        }
    }

    private void initViewPager() {
        Intent intent = getIntent();
        oneName = intent.getStringExtra("oneName");
        twoName = intent.getStringExtra("twoName");
        threeName = intent.getStringExtra("threeName");
        oneId = intent.getStringExtra("oneId");
        twoId = intent.getStringExtra("twoId");
        threeId = intent.getStringExtra("threeId");

        llLevel.setVisibility(View.VISIBLE);
        tvOne.setVisibility(View.VISIBLE);
        tvOne.setText(oneName);
        ivTwo.setVisibility(View.VISIBLE);
        tvTwo.setVisibility(View.VISIBLE);
        tvTwo.setText(twoName);
        // The level-three crumb is shown only when a level-three name was passed in.
        if (threeName != null) {
            tvThree.setVisibility(View.VISIBLE);
            ivThree.setVisibility(View.VISIBLE);
            tvThree.setText(threeName);
        }
        mDialog = new LoadingDialog(this, "资源加载中...");
        // The loading dialog cannot be cancelled by the user; both the success and failure
        // callbacks dismiss it.
        mDialog.setCancelable(false);
        mDialog.show();


        HashMap<String, Object> map = new HashMap<>();
        // Level 4 with the level-three id as parent asks the server for that category's children.
        map.put("pleve", 4);
        map.put("pid", threeId);

        Set<String> strings = map.keySet();
        // Each request parameter is logged before the call.
        for (String key : strings) {
            LogUtils.d("---", "---key:" + key + "---value:" + map.get(key));
        }
        OkManager.getInstance().doPost("https://buy.shop.example/api.php/getPublicFoodsList", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", "onSuccess: " + response);
                mDialog.dismiss();
                try {
                    GetPublicFoodsList bean = JsonUtils.fromJson(response, GetPublicFoodsList.class);
                    if (bean != null) {
                        // Only a head code of "200" is treated as success; any other code shows
                        // the server's message in a toast.
                        if (bean.getHead().getCode().equals("200")) {
                            mData = bean.getBody().getFoodsTypes();
                            if (mData != null && mData.size() > 0) {
                                for (FoodsTypes foodsBean : mData) {
                                    // One tab and one title are added for each category, in the
                                    // same order as mData.
                                    mTabLayout.addTab(mTabLayout.newTab());
                                    list_title.add(foodsBean.getName());
                                }
                                ViewPager viewPager = container.getViewPager();
                                MyPagerAdapter adapter = new MyPagerAdapter(FourClassifyActivity.this, mData, list_title, FourClassifyActivity.this);
                                viewPager.setAdapter(adapter);
                                viewPager.setClipChildren(false);
                                // Up to 15 pages on each side of the current one are kept alive by
                                // the ViewPager.
                                viewPager.setOffscreenPageLimit(15);
                                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int i, float v, int i1) {

                                    }

                                    @Override
                                    public void onPageSelected(int i) {
                                        // The selected page is stored so that confirm can read the
                                        // matching category.
                                        mCurrentPosition = i;
                                        LogUtils.d("---111---", mCurrentPosition + "----");
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int i) {

                                    }
                                });
                                // TabLayout takes its tabs from the pager adapter, so tab clicks
                                // and swipes stay in step.
                                mTabLayout.setupWithViewPager(viewPager);
                                // The page margin is given in pixels.
                                viewPager.setPageMargin(40);
                            } else {
                                // An empty or missing list closes the screen after a toast.
                                NToast.shortToast(FourClassifyActivity.this, "暂无数据");
                                finish();
                            }
                        } else {
                            Toast.makeText(getApplication(), bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                mDialog.dismiss();
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onItemClick(int position, FoodsTypes itemBean) {
        LogUtils.d("-------", "id===" + itemBean.getCid());
        // Only "0" in is_last opens the next level. Any other value, null included, shows a toast
        // that this is the lowest level.
        if ("0".equals(itemBean.getIs_last())) {
            // The next screen receives all names and ids so far, with this item's name and cid as
            // level four.
            Intent intent = new Intent(FourClassifyActivity.this, FiveClassifyActivity.class);
            intent.putExtra("oneName", oneName);
            intent.putExtra("twoName", twoName);
            intent.putExtra("threeName", threeName);
            intent.putExtra("fourName", itemBean.getName());
            intent.putExtra("oneId", oneId);
            intent.putExtra("twoId", twoId);
            intent.putExtra("threeId", threeId);
            intent.putExtra("fourId", itemBean.getCid());
            startActivity(intent);
        } else {
            NToast.shortToast(this, "已是最下级分类");
        }
    }
}
