package com.melsania.buy.youmaimai.ui.usercenter.carte.cartesearch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.carte.CarteAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.carte.CarteBean;
import com.melsania.buy.youmaimai.ui.usercenter.carte.cartedetail.CarteDetailActivity;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Searches my card holder by name; a result opens the card detail. */
public class CarteSearchActivity extends BaseActivity {

    EditText et_search;
    RecyclerView rv_list;

    private CarteAdapter adapter;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_carte_search;
    }

    @Override
    protected void initListener() {
        et_search = findViewById(R.id.et_search);
        rv_list = findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CarteAdapter(this, new ArrayList<>());
        adapter.setOnItemClickListener((view, position) ->
                startActivity(new Intent(this, CarteDetailActivity.class).putExtra("id", adapter.getData().get(position).getId())));
        rv_list.setAdapter(adapter);
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            search(et_search.getText().toString().trim());
            return true;
        });
    }

    @Override
    protected void initData() {
    }

    private void search(String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getCardHolder", params, new ResponseCallback<ResultData<CarteBean>>(this) {
            @Override
            public void ok(ResultData<CarteBean> data) throws Exception {
                if ("200".equals(data.getHead().getCode()) && data.getData() != null) {
                    List<CarteBean.DatasBean> result = new ArrayList<>();
                    for (CarteBean.DatasBean bean : data.getData().getDatas()) {
                        if (!"1".equals(bean.getIs_self())) {
                            result.add(bean);
                        }
                    }
                    adapter.setData(result);
                }
            }
        });
    }
}
