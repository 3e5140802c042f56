/*
 * Lists the sites of one department and returns the chosen site's id and short name to the caller
 * as an activity result. start casts its context to Activity and calls startActivityForResult with
 * request code 9997, so a non-Activity context throws ClassCastException. initListener reads depId
 * and sets up the list. initData then requests the sites for that id and passes the parsed entries
 * straight to the adapter. A row tap stores its position, and submit turns that position into
 * result extras and finishes.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity;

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
import java.util.List;

public class PickerSiteActivity extends BaseActivity {

    @BindView(R.id.siteRecycler)
    RecyclerView siteRecycler;

    private SiteAdapter siteAdapter;
    /**
     * The department whose sites are listed; it is "" when the extra is absent and is sent as
     * type_id.
     */
    private String depId;


    /**
     * The caller receives the result through onActivityResult with request code 9997.
     */
    public static void start(Context context, String depId) {
        Intent intent = new Intent(context, PickerSiteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("depId", depId);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, 9997);
    }

    @Override
    protected void initListener() {
        depId = getStringExtras("depId", "");
        siteRecycler.setLayoutManager(new LinearLayoutManager(this));
        siteRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        siteAdapter = new SiteAdapter(new ArrayList<SiteBean.DatasBean>());
        siteRecycler.setAdapter(siteAdapter);
        siteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Records the selection only; the result is built on submit.
                siteAdapter.setSelectPosition(i);
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("type_id", depId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSiteList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SiteBean siteBean = JsonDataUtil.stringToObject(result, SiteBean.class);
                List<SiteBean.DatasBean> datas = siteBean.getDatas();
                // The parsed entries replace the adapter data directly, without the id/name
                // mapping that the department picker does.
                siteAdapter.setNewData(datas);
            }

            // Errors and failures are ignored, so the list stays as it was and no message appears.
            @Override
            public void onError(int code, String result) {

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
                // -1 means no row was chosen; a toast is shown and the activity stays open.
                if (selectPosition == -1) {
                    toast("请选择站点");
                    return;
                }
                SiteBean.DatasBean item = siteAdapter.getItem(selectPosition);
                String id = item.getId();
                String site_short_name = item.getSite_short_name();
                Intent intent = new Intent();
                intent.putExtra("selectSiteId", id);
                intent.putExtra("selectSiteName", site_short_name);
                // The result code is 9998, not RESULT_OK, so the caller must match on this value
                // to read selectSiteId and selectSiteName.
                setResult(9998, intent);
                finish();
                break;
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_picker_site;
    }

}
