/*
 * Shows the user's points balance and a paged log of point changes, with pull-to-refresh and
 * load-more. initData fetches the first page. After that, the SmartRefreshLayout listener sets
 * page and calls getData. getData posts page and size to the log endpoint, then either replaces or
 * extends mDatas before setData passes the list to PoinsAdapter. The shared state is page, which
 * moves forward one per load-more and back to 1 on refresh, and mDatas, whose object the adapter
 * also holds. Tapping the rule text opens PoinsRoleActivity.
 */
package com.melsania.buy.youmaimai.ui.usercenter.points;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.PointsLogListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 * 积分管理
 */

public class PoinsActivity extends BaseActivity {
    private static final String TAG = "PoinsActivity";
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_poins_rule)
    TextView tv_poins_rule;
    @BindView(R.id.tv_poins_num)
    TextView tv_poins_num;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout rl_refresh;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;


    private PoinsAdapter mAdapter;
    /**
     * Page number sent with each request. It starts at 1, load-more increments it before fetching,
     * and pull-to-refresh resets it to 1.
     */
    private int page=1;
    private int per=20;
    private PoinsActivity mContext;
    /**
     * The adapter keeps this same list object, so appends show after a redraw. A refresh swaps in
     * a new object, which must be handed on again through setData.
     */
    private List<PointsLogListBean.BodyBean.Data> mDatas = new ArrayList<>();


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_poins_list;
    }

    @Override
    protected void initListener() {
        // The adapter is bound to mDatas before any data arrives, so a response only has to fill
        // the list and call setData.
        ActivityStackManager.addActivity(this);
        mContext = this;
        tv_Title.setText("积分管理");
        iv_menu.setVisibility(View.GONE);
        tv_Menu.setVisibility(View.GONE);
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL,
                R.drawable.shape_wide_divider_gray_2dp, 0));
        mAdapter = new PoinsAdapter(mContext,mDatas);
        rv_list.setAdapter(mAdapter);
        // One listener drives both gestures. The spinner only stops through finishRefresh or
        // finishLoadMore, which run in both branches of getData.
        rl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {//同时扩展LOADMORE REFRESH
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(true);
            }
        });
    }

    @Override
    protected void initData() {
        getData(true);
    }

    /**
     * Fetches page `page` of the points log, 20 rows at a time. isrefresh decides how the reply is
     * merged: true replaces the list and false appends to it. The same flag decides which spinner
     * to stop.
     */
    private void getData(boolean isrefresh){
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 20);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getPointsLogList", map,
                new ResponseCallback<PointsLogListBean>(this) {
                    @Override
                    public void ok(PointsLogListBean response) throws Exception {
                        showProgress(false);
                        LogUtils.d(TAG,"----------------------response----: "+response);
                        // A reply counts only when the head code is the string "200" and a body
                        // exists. Anything else shows the message from the head instead.
                        if(response.getHead().getCode().equals("200") && response.getBody()!=null){
                            LogUtils.d(TAG,"----------------------mDatas----: "+mDatas);
                            tv_poins_num.setText(response.getBody().getTotal_points());
                            if(isrefresh){
                                mDatas.clear();
                                // Refresh swaps in the body's list. A null list becomes an empty
                                // one so a later load-more has an object to append to.
                                mDatas = response.getBody().getDatas();
                                if(mDatas == null){
                                    mDatas = new ArrayList<>();
                                }
                                rl_refresh.finishRefresh();
                            }else{
                                // Example: page 1 loaded 20 rows; a load-more sets page to 2, and
                                // this appends the next 20 for 40 rows in total.
                                mDatas.addAll(response.getBody().getDatas());
                                rl_refresh.finishLoadMore();
                            }
                            // Needed in both branches, because after a refresh mDatas points at a
                            // list the adapter does not hold yet.
                            setData();
                        }else{
                            NToast.showToast(mContext, response.getHead().getMsg(), Toast.LENGTH_LONG);
                            if(isrefresh){
                                rl_refresh.finishRefresh();
                            }else{
                                rl_refresh.finishLoadMore();
                            }
                        }
                    }
                });
    }



    /**
     * Hands the current mDatas reference to the adapter, which redraws every row.
     */
    private void setData(){
        showProgress(false);
        mAdapter.setData(mDatas);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @OnClick({R.id.iv_back, R.id.iv_menu,R.id.tv_poins_rule})
    public void onViewClicked(View view) {
        // iv_menu is hidden in initListener, and its case does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_poins_rule:
                startActivity(new Intent(mContext, PoinsRoleActivity.class));
                break;
            case R.id.iv_menu:
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("2222","---GETGROUPINFOBYIDS-------------requestCode----: "+requestCode);
        LogUtils.d("2222","---GETGROUPINFOBYIDS-------------resultCode----: "+resultCode);
        LogUtils.d("2222","---GETGROUPINFOBYIDS-------------RESULT_OK----: "+RESULT_OK);

        // Request code 999 or 998 triggers a refresh-mode reload whatever the result code is.
        // Other codes are only logged.
        if(requestCode==999 || requestCode==998){
            getData(true);
        }
    }
}
