/*
 * Lets the user pick one site from a server-supplied list and hands that choice back to the screen
 * that opened it. start() opens it for a result with request code 9997. The list and its adapter
 * are set up in initListener, and initData posts the site-list request, whose callback fills that
 * same adapter. Tapping a row only marks it. The submit button then returns the marked site's id
 * and name under the extras "selectSiteId" and "selectSiteName" with result code 9998, and closes
 * the screen.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.ui.book.transformorder.adapter.SiteAdapter;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectSiteActivity extends BaseActivity {

    /**
     * The context is cast to Activity so the caller can receive the result, which means passing an
     * application or service Context throws ClassCastException. The caller should match request
     * code 9997 and result code 9998, not RESULT_OK.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SelectSiteActivity.class);
        starter.putExtras(new Bundle());
        ((Activity) context).startActivityForResult(starter, 9997);
    }

    @BindView(R.id.siteRecycler)
    RecyclerView siteRecycler;
    private SiteAdapter siteAdapter;


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_site;
    }

    @Override
    protected void initListener() {
        siteRecycler.setLayoutManager(new LinearLayoutManager(this));
        siteRecycler.addItemDecoration(new RecycleViewDivider(this,DisplayUtil.dp2px(this,1.0f)));
        // The adapter starts empty and is only filled when the site-list response arrives.
        siteAdapter = new SiteAdapter(new ArrayList<>());
        siteRecycler.setAdapter(siteAdapter);
        // A tap only records the tapped position in the adapter; nothing is returned to the caller
        // until submit is pressed.
        siteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                siteAdapter.setSelectPosition(position);
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type","2");
        // The response callback replaces the adapter's whole data set with the parsed site list,
        // so a reload discards the old rows.
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSiteList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int flag, String returnData) {
                SiteBean siteBean = JsonDataUtil.stringToObject(returnData, SiteBean.class);
                siteAdapter.setNewData(siteBean.getDatas());
            }

            @Override
            public void onError(int flag, String errorMsg) {

            }

            @Override
            public void onFail(String returnData) {

            }
        });
    }

    @OnClick({R.id.submit_site})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.submit_site:
                int position = siteAdapter.getSelectPosition();
                // A position of -1 means no row has been tapped yet, so the screen stays open and
                // shows a prompt.
                if(position == -1){
                    toast("请选择站点");
                    return;
                }
                // The stored position indexes the adapter's current data, so it is only valid
                // against the list loaded by the last response.
                SiteBean.DatasBean bean = siteAdapter.getItem(position);
                String siteId = bean.getId();
                String siteName = bean.getSite_short_name();


                Intent i = new Intent();
                i.putExtra("selectSiteId", siteId);
                i.putExtra("selectSiteName", siteName);
                // The result is set before finish() so the caller's onActivityResult receives the
                // id and name extras.
                setResult(9998, i);

                finish();
                break;
        }
    }
}
