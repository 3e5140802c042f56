/*
 * Runs a goods-name search screen. Non-empty text in et_search sends a POST to a server for
 * matching names; empty text shows the locally stored search history. Tapping a result saves it to
 * history and returns it as the "name" extra with RESULT_OK. The keyboard's Done action returns
 * the trimmed text without saving it. The endpoint depends on the "from" and "type" intent extras.
 * A server response is shown only if the field still holds the text it was requested for.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SearchAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.db.dao.SearchHistoryDao;
import com.melsania.buy.youmaimai.db.model.SearchHistory;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsNameListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The adapter calls item(name) back when a row is tapped; this is the only way a result gets saved
 * to history.
 */
public class SearchActivity extends BaseHistoryActivity implements SearchAdapter.OnItemClickListener {

    @BindView(R.id.layoutContainer)
    RelativeLayout layoutContainer;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SearchAdapter adapter;


    /**
     * Holds this activity itself and is used as the Context for SpUtil lookups inside the request
     * code.
     */
    private SearchActivity mContext;
    /**
     * Starts as "" so the equals checks in getGoodsNameList work when no "from" extra was passed.
     */
    private String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding has to come before setLayout and setData, which both use the bound views.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        // setLayout may put the "search" extra into et_search before setData adds the text
        // watcher, so the initial text fires no watcher event; setLayout starts that first query
        // itself.
        setLayout();
        setData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen refocuses the field and raises the
        // keyboard again.
        showKeyBroad();

    }

    private void setData() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The query text is sent untrimmed, for example "tea " exactly as typed, and that
                // same string is later compared with the field's text in onSuccess.
                if (s != null && s.length() > 0) {
                    ivClearText.setVisibility(View.VISIBLE);
                    getGoodsNameList(s.toString());
                } else {
                    ivClearText.setVisibility(View.INVISIBLE);
                    getdbdata();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only IME_ACTION_DONE is handled. Returning false leaves the default editor handling in
        // place for every action.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String name = et_search.getText().toString().trim();
                Intent in = new Intent();
                in.putExtra("name", name);
                setResult(RESULT_OK, in);
                finish();
            }
            return false;
        });
    }

    private void setLayout() {
        adapter = new SearchAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setListener(this);
        if (getIntent().getStringExtra("search") != null) {
            et_search.setText(getIntent().getStringExtra("search"));
            // An empty "search" extra is handled like a missing one: the field stays empty and
            // history is shown.
            if (!"".equals(getIntent().getStringExtra("search"))) {
                ivClearText.setVisibility(View.VISIBLE);
                getGoodsNameList(getIntent().getStringExtra("search"));
            } else {
                getdbdata();
            }
        } else {
            getdbdata();
        }
        // The adapter is attached after any request has been sent; the request is asynchronous, so
        // its response fills the adapter later.
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rebuilds the whole list from history, filling only the name of each bean, and replaces the
     * adapter's content.
     */
    public void getdbdata() {
        ArrayList<GetGoodsNameListBean.BodyBean.DatasBean> mData = new ArrayList<>();
        for (SearchHistory history : SearchHistoryDao.queryAll()) {
            GetGoodsNameListBean.BodyBean.DatasBean bean = new GetGoodsNameListBean.BodyBean.DatasBean();
            bean.setName(history.getName());
            mData.add(bean);
        }
        adapter.setmData(mData);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ivClearText, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClearText:
                // Setting empty text fires the watcher, which hides this icon and switches the
                // list back to history.
                et_search.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void item(String name) {
        Intent in = new Intent();
        in.putExtra("name", name);
        setResult(RESULT_OK, in);
        SearchHistory history = new SearchHistory();
        history.setName(name);
        // History is written before finish, so the chosen name shows up the next time the list is
        // empty.
        SearchHistoryDao.insert(history);
        finish();
    }

    private void getGoodsNameList(String trim) {
        String url;
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", trim);
        // from is a field, so it keeps its last value and is only overwritten when the extra is
        // present.
        if (getIntent().getStringExtra("from") != null) {
            from = getIntent().getStringExtra("from");
        }

        // from "cs" with type 1, "kh", and any other value use the general endpoint. "cs" with any
        // other type, and "gys", add the "sid" preference as sup_id and use the supplier endpoint.
        // Example: from "cs" with no type extra gives type 0, so the supplier endpoint is used.
        if (from.equals("cs")) {
            if (getIntent().getIntExtra("type", 0) == 1) {
                url = "https://shop.example/api.php/getGoodsNameList";
            } else {
                map.put("sup_id", SpUtil.getString(mContext, "sid"));
                url = "https://shop.example/api.php/client/SupController/getGoodsNameList";
            }
        } else if (from.equals("kh")) {
            url = "https://shop.example/api.php/getGoodsNameList";
        }else if (from.equals("gys")){
            map.put("sup_id", SpUtil.getString(mContext, "sid"));
            url = "https://shop.example/api.php/client/SupController/getGoodsNameList";
        }else {
            url = "https://shop.example/api.php/getGoodsNameList";
        }

        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String str) {
                // Drops stale replies. If the user types "a" and then "ab" quickly and the reply
                // for "a" arrives last, it no longer matches the field text and is ignored.
                if (!trim.equals(et_search.getText().toString())) {
                    return;
                }
                try {
                    GetGoodsNameListBean bean = JsonUtils.fromJson(str, GetGoodsNameListBean.class);
                    if (bean != null) {
                        // The head code is compared as a string; any code other than "200" shows
                        // the server's head message as a toast and leaves the list unchanged.
                        if (bean.getHead().getCode().equals("200")) {
                            ArrayList<GetGoodsNameListBean.BodyBean.DatasBean> mData = (ArrayList) bean.getBody().getDatas();
                            adapter.setmData(mData);
                        } else {
                            Toast.makeText(SearchActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String str) {
                // Network failures are only logged, so the user sees the previous list contents.
                LogUtils.d("ymm", "onFailure: " + str);
            }
        });
    }

    private void showKeyBroad() {
        InputMethodManager mInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        et_search.requestFocus();
        // The keyboard request is posted to run after the current pass of the message queue, once
        // requestFocus has taken effect on the field.
        et_search.post(new Runnable() {
            @Override
            public void run() {
                mInputManager.showSoftInput(et_search, 0);
            }
        });
    }

}
