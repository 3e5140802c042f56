/*
 * Lets the user pick one employee from a list fetched from the server and returns that entry to
 * the caller. initListener builds the list and a tap handler that keeps a single entry selected,
 * and initData then fetches the entries into the shared list field. On confirm, the selected entry
 * is returned under the "data" extra with RESULT_OK; if none is selected, a toast is shown
 * instead.
 */
package com.melsania.buy.youmaimai.ui.usercenter.info.selectworker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectWorkerActivity extends BaseActivity {

    SelectWorkerAdapter adapter;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * The tap handler, the confirm handler and the fetch callback all share this field. getData
     * may replace it with a new list, and the handlers read the field when they run, so they see
     * the replacement.
     */
    List<SelectWorkerBean.RolesBean> list = new ArrayList<>();
    SelectWorkerBean.RolesBean bean;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_worker;
    }

    @Override
    protected void initListener() {
        setTitle("选择员工");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectWorkerAdapter(this, list);
        // Every flag is cleared before the tapped one is set, so one entry stays selected. For
        // example, tapping position 2 after position 0 leaves only 2 checked. notifyDataSetChanged
        // rebinds all rows so each check box follows its flag.
        adapter.setOnItemClickListener((v, p) -> {
            for (SelectWorkerBean.RolesBean bean_:list) {
                bean_.setSelect(false);
            }
            list.get(p).setSelect(true);
            adapter.notifyDataSetChanged();
        });
        rv_list.setAdapter(adapter);
    }

    @OnClick(R.id.tv_confirm)
    public void click(View view) {
        // If several entries were flagged, the last one in the list would win, but the tap handler
        // keeps the count at one.
        for (SelectWorkerBean.RolesBean bean_:list) {
            if (bean_.isSelect()) {
                bean=bean_;
            }
        }
        if (bean == null) {
            NToast.shortToast(this, "请选择");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("data", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        // The request is scoped by the owner_id saved through SpUtil, plus fixed if_pass and type
        // values.
        params.put("pid", SpUtil.getString(getApplication(), "owner_id"));
        params.put("if_pass", "1");
        params.put("type", "0");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/workerList", params, new ResponseCallback<ResultData<SelectWorkerBean>>(this) {
            @Override
            public void ok(ResultData<SelectWorkerBean> bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    list = bean.getData().getRoles();
                    if (list != null) {
                        adapter.setData(list);
                    } else {
                        list = new ArrayList<>();
                    }
                }
            }
        });
    }
}
