/*
 * Lets the user pick one site from a list fetched from the server, then opens the matching
 * confirmation screen with that site. start packs the supplier, type and other identifiers into
 * the intent. initListener reads them back, sets the title from selectType and wires up the list,
 * and initData triggers the fetch that fills the adapter. Tapping a row only records the
 * selection. The submit button forwards the stored identifiers plus the chosen site's id and short
 * name, then closes this screen.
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
import com.melsania.buy.youmaimai.ui.book.transformorder.adapter.SiteAdapter;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SiteActivity extends BaseActivity {

    /**
     * Extra keys shared by start and initListener; both sides must use the same constant, or the
     * value falls back to its default when read.
     */
    public static final String SELECT_TYPE = "selectType";
    public static final String SUP_NAME = "supName";
    public static final String SUP_ID = "supId";
    public static final String TYPE_ID = "typeId";
    public static final String WL_ID = "wlId";
    public static final String TYPE_NAME = "typeName";
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.siteRecycler)
    RecyclerView siteRecycler;

    private SiteAdapter siteAdapter;

    private int selectType;//1 出库站点   2入库站点

    /**
     * selectType 1 leads to the outbound flow and any other value to the inbound flow, as decided
     * in onViewClick.
     */
    public static void start(Context context, int selectType, String supName, String supId, String typeId, String wlId, String typeName) {
        Intent intent = new Intent(context, SiteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(SELECT_TYPE, selectType);
        bundle.putString(SUP_NAME, supName);
        bundle.putString(SUP_ID, supId);
        bundle.putString(TYPE_ID, typeId);
        bundle.putString(WL_ID, wlId);
        bundle.putString(TYPE_NAME, typeName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Identifiers copied from the intent so onViewClick can forward them unchanged; wlId and
     * typeName are only forwarded on the inbound path.
     */
    private String supName, supId, typeId, wlId, typeName;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_site;
    }

    @Override
    protected void initListener() {
        // Missing extras default to 0 and "", so a launch without selectType takes the inbound
        // branch here and in onViewClick, because only 1 means outbound.
        selectType = getIntExtras(SELECT_TYPE, 0);
        supName = getStringExtras(SUP_NAME, "");
        supId = getStringExtras(SUP_ID, "");
        typeId = getStringExtras(TYPE_ID, "");
        wlId = getStringExtras(WL_ID, "");
        typeName = getStringExtras(TYPE_NAME, "");
        String typeTitle;
        if (selectType == 1) {
            typeTitle = "选择出库站点";
        } else {
            typeTitle = "选择入库站点";
        }
        appTitle.setCenterText(typeTitle);
        siteRecycler.setLayoutManager(new LinearLayoutManager(this));
        // A 1 dp divider, converted to pixels for the current screen density.
        siteRecycler.addItemDecoration(new RecycleViewDivider(
                this, DisplayUtil.dp2px(this, 1)));
        // Starts empty and is filled when the response arrives; loadData depends on this adapter
        // already existing.
        siteAdapter = new SiteAdapter(new ArrayList<>());
        siteRecycler.setAdapter(siteAdapter);
        siteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only marks the row; nothing is sent until the submit button is pressed.
                siteAdapter.setSelectPosition(position);
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        String url = "https://api.shop.example/api.php/getSiteList";
        HashMap<String, Object> map = new HashMap<>();
        // The request carries no parameters, and the error and fail callbacks do nothing, so an
        // unsuccessful request leaves the list as it was.
        OkManager.getInstance().doPost(this, url, map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SiteBean siteBean = JsonDataUtil.stringToObject(result, SiteBean.class);
                List<SiteBean.DatasBean> datasBeans = siteBean.getDatas();
                // Replaces the whole list with the sites from the response.
                siteAdapter.setNewData(datasBeans);
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    @OnClick({R.id.submit_site})
    public void onViewClick(View view) {
        if (view.getId() == R.id.submit_site) {
            int position = siteAdapter.getSelectPosition();
            // A position of -1 is treated as no selection, so the user is asked to choose a site
            // and stays on this screen.
            if (position == -1) {
                toast("请选择站点");
                return;
            }
            SiteBean.DatasBean datasBean = siteAdapter.getItem(position);
            // selectType 1 (outbound) goes to the sale confirmation; anything else goes to the
            // purchase confirmation, which also receives wlId and typeName.
            if (selectType == 1) {
                NoGoodsSaleConfirmActivity.start(mContext, supName, supId, typeId, datasBean.getId(), datasBean.getSite_short_name());
            } else {
                NoGoodsBuyConfirmActivity.start(mContext, supName, supId, typeId, datasBean.getId(), datasBean.getSite_short_name(), wlId, typeName);
            }
            // Finishing here means going back from the confirmation screen skips this picker.
            finish();
        }
    }
}
