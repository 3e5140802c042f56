/*
 * Filters a list of goods passed in through the intent and returns the name the user picks to the
 * calling screen. Each edit copies the mDatas entries whose goods name contains the trimmed text
 * into the static mMessageList_Buddy. These are converted to name-only beans for SearchAdapter; an
 * empty query shows an empty list. When the adapter reports a tapped name through item, the
 * activity finishes with RESULT_OK and a "name" extra. A tap outside the focused EditText hides
 * the soft keyboard.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SearchAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsNameListBean;
import com.melsania.buy.youmaimai.model.javabean.GetorderCombStatistic;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchStatisticsActivity extends BaseHistoryActivity implements SearchAdapter.OnItemClickListener {

    @BindView(R.id.search_layout)
    RelativeLayout search_layout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_person)
    LinearLayout ll_person;


    /**
     * Being static, this list is shared by every instance and outlives the activity. It is cleared
     * in getPersonList and at the start of each filter.
     */
    private static List<GetorderCombStatistic.BodyBean.GoodsBean> mMessageList_Buddy = new ArrayList<>();

    private SearchAdapter adapter;
    /**
     * The empty default is replaced in initView by the Serializable "mDatas" intent extra;
     * filtering only reads it.
     */
    private List<GetorderCombStatistic.BodyBean.GoodsBean> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_statistics);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);

        // initView registers the watcher that uses adapter, and getPersonList creates adapter
        // immediately after, still inside onCreate.
        initView();
        getPersonList();
        setInitListener();
    }



    private void initView() {
        mDatas = (List<GetorderCombStatistic.BodyBean.GoodsBean>) getIntent().getSerializableExtra("mDatas");


        ll_person.setVisibility(View.GONE);

        recyclerView.setNestedScrollingEnabled(false);//设置recycleView滚动顺滑
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon shows only while the field holds text, even whitespace.
                if (s.length() == 0) {
                    iv_delete.setVisibility(View.GONE);
                } else {
                    iv_delete.setVisibility(View.VISIBLE);
                }

                // The text is trimmed, so whitespace-only input counts as empty and clears the
                // results.
                doPersonChangeColor(s.toString().trim());
            }
        });
        iv_delete.setOnClickListener(v -> {
            // Clearing the text goes through the watcher, which hides this icon and empties the
            // list.
            etSearch.setText("");
        });
    }



    private void setInitListener() {

        // The search key only hides the keyboard and moves focus, because the watcher has already
        // filtered. Returning true consumes that action; other actions pass through.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击了键盘搜索
                AppKeyBoardMgr.hideSoftKeyboard(this);//隐藏软键盘；
                etSearch.clearFocus();
                search_layout.setFocusable(true);
                search_layout.setFocusableInTouchMode(true);
                return true;
            }
            return false;
        });


    }



    /**
     * The adapter starts with no data; rows appear only once text is typed. The activity itself
     * receives item clicks.
     */
    private void getPersonList() {
        mMessageList_Buddy.clear();
        adapter = new SearchAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * A fresh list is built on each call, carrying only goods_name into each DatasBean. For
     * example, two matching goods give two rows with just their names.
     */
    private void refreshPersonUI() {

        ArrayList<GetGoodsNameListBean.BodyBean.DatasBean> mData = new ArrayList<>();
        for (GetorderCombStatistic.BodyBean.GoodsBean goodsBean : mMessageList_Buddy){
            GetGoodsNameListBean.BodyBean.DatasBean datasBean = new GetGoodsNameListBean.BodyBean.DatasBean();
            datasBean.setName(goodsBean.getGoods_name());
            mData.add(datasBean);
        }
        adapter.setmData(mData);
        adapter.notifyDataSetChanged();
    }

    //按商品名搜索
    private void doPersonChangeColor(String text) {
        mMessageList_Buddy.clear();
        if (text.equals("")) {
            refreshPersonUI();
        } else {

            for (GetorderCombStatistic.BodyBean.GoodsBean goodsBean : mDatas) {
                // The match is a case-sensitive substring test. For example, "apple" matches
                // "green apple" but not "Apple".
                if (goodsBean.getGoods_name().contains(text)){
                    mMessageList_Buddy.add(goodsBean);
                }
            }


            refreshPersonUI();
        }
    }

    //edittext 点击之外的地方隐藏软件盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked. The event is always passed on to super, so the tapped
        // view still gets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 触摸点是否在输入框之外
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // The check applies only when the focused view is an EditText; otherwise the keyboard is
        // left alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on an edge counts as outside. Example: a
            // field at left 40 with width 200 has right 240, so x = 240 hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }




    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Called by SearchAdapter with the tapped row's name, which is handed back to the caller as
     * the result.
     */
    @Override
    public void item(String name) {
        Intent intent = new Intent();
        intent.putExtra("name", name);
        setResult(RESULT_OK, intent);
        finish();
    }
}
