/*
 * Fifth level of a category picker. It shows the path chosen on earlier screens, whose names and
 * ids arrive as intent extras, and posts the fourth-level id to the server to fetch that id's
 * child categories. The children appear as tabbed pages in a cover-flow pager. Tapping a page's
 * item either opens the sixth level with the whole path or reports that this is the last level.
 * The confirm button sends the five-level path for the page currently shown to
 * AddGoodsFromChefActivity, reading mData, which the network callback fills, and mCurrentPosition,
 * which the page listener keeps.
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
import com.melsania.buy.youmaimai.model.javabean.GetImageTypeList.BodyBean.DatasBean;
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
import java.util.Map;
import java.util.Set;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class FiveClassifyActivity extends BaseHistoryActivity implements MyPagerAdapter.OnItemClickListener {
    @BindView(R.id.pager_container)
    PagerContainer container;
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Index of the page the pager last reported as selected. It stays 0 until the user swipes,
     * which matches the pager's first page.
     */
    private int mCurrentPosition = 0;
    /**
     * Tab titles, one per entry in mData and in the same order, handed to the adapter.
     */
    private List<String> list_title = new ArrayList<>();
    /**
     * This level's categories from the server. The list is empty until the request succeeds, and
     * confirm refuses to act while it is empty.
     */
    private List<FoodsTypes> mData = new ArrayList<>();
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.tv_four)
    TextView tvFour;

    private LoadingDialog mDialog;
    /**
     * Names and ids of levels one to four, copied from intent extras. Any of them becomes null if
     * the caller omits that extra, replacing the empty default.
     */
    private String oneName = "";
    private String twoName = "";
    private String threeName = "";
    private String fourName = "";

    private String oneId = "";
    private String twoId = "";
    private String threeId = "";
    private String fourId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(FiveClassifyActivity.this);
        tvTitle.setText("选择部门五级");
        initViewPager();
    }

    private void initViewPager() {
        Intent intent = getIntent();
        oneName = intent.getStringExtra("oneName");
        twoName = intent.getStringExtra("twoName");
        threeName = intent.getStringExtra("threeName");
        fourName = intent.getStringExtra("fourName");
        //分类id
        oneId = intent.getStringExtra("oneId");
        twoId = intent.getStringExtra("twoId");
        threeId = intent.getStringExtra("threeId");
        fourId = intent.getStringExtra("fourId");

        // Levels one to three are always shown. Level four's label and arrow appear only when its
        // name was passed; otherwise they keep their visibility from the layout.
        llLevel.setVisibility(View.VISIBLE);
        tvOne.setVisibility(View.VISIBLE);
        tvOne.setText(oneName);
        ivTwo.setVisibility(View.VISIBLE);
        tvTwo.setVisibility(View.VISIBLE);
        tvTwo.setText(twoName);
        tvThree.setVisibility(View.VISIBLE);
        ivThree.setVisibility(View.VISIBLE);
        tvThree.setText(threeName);
        if (fourName != null) {
            tvFour.setVisibility(View.VISIBLE);
            ivFour.setVisibility(View.VISIBLE);
            tvFour.setText(fourName);
        }


        // The non-cancelable dialog blocks input until onSuccess or onFailure dismisses it.
        mDialog = new LoadingDialog(FiveClassifyActivity.this, "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        Map<String, Object> SignPostMap = new HashMap<>();
        // Asks for the level-5 children of the fourth-level id; pid is null if fourId was not
        // passed.
        SignPostMap.put("pleve", 5);
        SignPostMap.put("pid", fourId);


        // Logs each request parameter for debugging only; it does not change the request.
        Set<String> strings = SignPostMap.keySet();
        for (String key : strings) {
            LogUtils.d("---", "---key:" + key + "---value:" + SignPostMap.get(key));
        }

        OkManager.getInstance().doPost("https://api.shop.example/api.php/getPublicFoodsList", SignPostMap, new GetCallBack() {

            @Override
            public void onSuccess(String data) {
                LogUtils.d("ymm", "onSuccess: " + data);

                // The dialog is dismissed before parsing, so a parse failure cannot leave it
                // showing. An IOException from JsonUtils is only printed, leaving the screen with
                // no pages.
                mDialog.dismiss();
                try {
                    GetPublicFoodsList administradresBean = JsonUtils.fromJson(data, GetPublicFoodsList.class);
                    if (administradresBean != null) {
                        // Only head code "200" counts as success. Any other code shows the
                        // server's message and leaves the screen open with no tabs.
                        if (administradresBean.getHead().getCode().equals("200")) {
                            mData = administradresBean.getBody().getFoodsTypes();
                            if (mData != null && mData.size() > 0) {
                                for (FoodsTypes record : mData) {
                                    // Adds one empty tab per category. setupWithViewPager below
                                    // repopulates the tabs from the adapter, replacing these.
                                    mTabLayout.addTab(mTabLayout.newTab());
                                    list_title.add(record.getName());
                                }
                                ViewPager viewPager = container.getViewPager();

                                MyPagerAdapter adapter = new MyPagerAdapter(FiveClassifyActivity.this, mData, list_title, FiveClassifyActivity.this);
                                viewPager.setAdapter(adapter);
                                // Clipping is off and up to 15 pages on each side stay alive, so
                                // neighbouring pages remain drawn beside the current one.
                                viewPager.setClipChildren(false);
                                viewPager.setOffscreenPageLimit(15);
                                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int i, float v, int i1) {
                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        // Confirm reads this value. For example, after swiping to
                                        // the third page it is 2, and the third category is the
                                        // one chosen.
                                        mCurrentPosition = position;
                                        LogUtils.d("---111---", mCurrentPosition + "----");
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {
                                    }
                                });
                                mTabLayout.setupWithViewPager(viewPager);
                                // Puts a 40-pixel gap between pages.
                                viewPager.setPageMargin(40);
                            } else {
                                NToast.shortToast(FiveClassifyActivity.this, "暂无数据");
                                // An empty level closes the screen right away.
                                finish();
                            }
                        } else {
                            Toast.makeText(FiveClassifyActivity.this.getApplication(), administradresBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", "onFailure: " + e);
                mDialog.dismiss();
                // After a network failure the screen stays open with no pages; the user must go
                // back to retry.
                Toast.makeText(FiveClassifyActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * tv_four is not in the list, so the fourth-level label does not react to taps. tv_three only
     * closes this screen, returning to whichever screen started it.
     */
    @OnClick({R.id.iv_back, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_one:
                // CLEAR_TOP brings an existing TwoClassifyActivity in the task to the front and
                // finishes every activity above it, this one included. If there is none, a new one
                // starts.
                Intent mIntent1 = new Intent(FiveClassifyActivity.this, TwoClassifyActivity.class);
                mIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent1);
                break;

            case R.id.tv_two:
                Intent mIntent3 = new Intent(FiveClassifyActivity.this, ThreeClassifyActivity.class);
                mIntent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent3);
                break;
            case R.id.tv_three:
                finish();
                break;
            case R.id.tv_confirm:
                // Guards confirm before any data has arrived, when mData has no entry at
                // mCurrentPosition.
                if (mData == null || mData.isEmpty()) {
                    NToast.shortToast(FiveClassifyActivity.this, "暂无数据");
                    break;
                }
                Intent mIntent = new Intent(FiveClassifyActivity.this, AddGoodsFromChefActivity.class);
                String id = mData.get(mCurrentPosition).getCid();
                String title = mData.get(mCurrentPosition).getName();
                mIntent.putExtra("food_id", id);

                //把返回数据存入Intent
                List<DatasBean> list = new ArrayList<>();
                DatasBean oneDatasBean = new DatasBean();
                oneDatasBean.setId(oneId);
                oneDatasBean.setName(oneName);
                DatasBean twoDatasBean = new DatasBean();
                twoDatasBean.setId(twoId);
                twoDatasBean.setName(twoName);
                DatasBean threeDatasBean = new DatasBean();
                threeDatasBean.setId(threeId);
                threeDatasBean.setName(threeName);
                DatasBean fourDatasBean = new DatasBean();
                fourDatasBean.setId(fourId);
                fourDatasBean.setName(fourName);

                DatasBean fiveDatasBean = new DatasBean();
                fiveDatasBean.setId(id);
                fiveDatasBean.setName(title);

                list.add(oneDatasBean);
                list.add(twoDatasBean);
                list.add(threeDatasBean);
                list.add(fourDatasBean);
                list.add(fiveDatasBean);
                // The cast holds because ArrayList is Serializable; DatasBean must be Serializable
                // too for the extra to be marshalled.
                mIntent.putExtra("list", (Serializable) list);
                // If an AddGoodsFromChefActivity is already in the task, the picker screens above
                // it are finished and it comes to the front.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
                break;

        }
    }

    @Override
    public void onItemClick(int position, FoodsTypes data) {
        LogUtils.d("-------", "id===" + data.getCid());
        String is_last = data.getIs_last();
        // "0" means the item has children. Any other value, including null, is treated as the last
        // level.
        if ("0".equals(is_last)) {
            // Forwards the whole path as separate name and id extras, with this item added as
            // level five.
            Intent mIntent = new Intent(FiveClassifyActivity.this, SixClassifyActivity.class);
            mIntent.putExtra("oneName", oneName);
            mIntent.putExtra("twoName", twoName);
            mIntent.putExtra("threeName", threeName);
            mIntent.putExtra("fourName", fourName);
            mIntent.putExtra("fiveName", data.getName());

            mIntent.putExtra("oneId", oneId);
            mIntent.putExtra("twoId", twoId);
            mIntent.putExtra("threeId", threeId);
            mIntent.putExtra("fourId", fourId);
            mIntent.putExtra("fiveId", data.getCid());
            startActivity(mIntent);
        } else {
            NToast.shortToast(FiveClassifyActivity.this, "已是最下级分类");
        }
    }
}
