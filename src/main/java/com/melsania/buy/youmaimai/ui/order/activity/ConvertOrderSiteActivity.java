/*
 * Lets the user pick one site from a list fetched from the server and passes that choice back over
 * EventBus before closing. The start helper puts the select type into the launch intent;
 * initListener reads it back to choose the title, then sets up the list with an empty SiteAdapter
 * whose row clicks only record a position. initData sends the site-list request and swaps the
 * adapter data when the response is parsed. The submit handler reads the recorded position, posts
 * a SelectSiteData carrying the site id, short name and select type, and finishes the activity.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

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
import com.melsania.buy.youmaimai.model.event.SelectSiteData;
import com.melsania.buy.youmaimai.ui.book.transformorder.adapter.SiteAdapter;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//转单选择站点
public class ConvertOrderSiteActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.siteRecycler)
    RecyclerView siteRecycler;
    private SiteAdapter siteAdapter;
    /**
     * Read once from the launch intent and copied into the posted event, so the receiver can tell
     * which site slot this pick fills.
     */
    private int selectType;
    public static final String SELECT_TYPE = "selectType";

    /**
     * A selectType of 1 gives the outbound-site title; any other value gives the inbound-site
     * title.
     */
    public static void start(Context context, int selectType) {
        Intent intent = new Intent(context, ConvertOrderSiteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(SELECT_TYPE, selectType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_convert_order_site;
    }

    @Override
    protected void initListener() {
        // If the extra is missing this falls back to 0, which takes the inbound branch below.
        selectType = getIntExtras(SELECT_TYPE, 0);
        appTitle.setCenterText(selectType == 1 ? "选择出库站点" : "选择入库站点");
        siteRecycler.setLayoutManager(new LinearLayoutManager(this));
        siteRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        // Bound with an empty list so the view has an adapter before the request returns; loadData
        // then replaces the contents.
        siteAdapter = new SiteAdapter(new ArrayList<SiteBean.DatasBean>());
        siteRecycler.setAdapter(siteAdapter);
        siteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only marks the tapped row; nothing is sent until the submit button is pressed.
                siteAdapter.setSelectPosition(position);
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        // The request sends type "2" whatever selectType is, so both titles show the same site
        // list.
        map.put("type", "2");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getSiteList", map, new ResultCallBack() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(int code, String msg) {
                // Parses the raw response body into SiteBean, and its datas list becomes the
                // adapter's new contents.
                SiteBean fromatData = JsonDataUtil.stringToObject(msg, SiteBean.class);
                List<SiteBean.DatasBean> data = fromatData.getDatas();
                siteAdapter.setNewData(data);
            }

            @Override
            public void onFail(String msg) {

            }


        });
    }

    @OnClick({R.id.submit_site})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit_site:
                int selectPosition = siteAdapter.getSelectPosition();
                // A position of -1 means no row has been tapped yet, so the user gets a prompt
                // instead of an event.
                if (selectPosition == -1) {
                    toast("请选择站点");
                } else {
                    SiteBean.DatasBean item = siteAdapter.getItem(selectPosition);
                    // Posts the pick and closes the screen, so the receiver gets the chosen site
                    // only through this event.
                    EventBus.getDefault().post(new SelectSiteData(item.getId(), item.getSite_short_name(), selectType));
                    finish();
                }
                break;
        }
    }
}
