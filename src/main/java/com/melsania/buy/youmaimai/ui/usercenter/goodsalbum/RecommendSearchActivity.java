/*
 * Searches the recommended goods list by keyword and lets the user delete one entry from it.
 * Pressing the keyboard's search action stores the trimmed text in key and runs loadData, which
 * replaces the adapter's rows with the server's result. Deleting a row needs confirmation;
 * delHomeGoods then removes it on the server, drops the row, posts a RemoveRecommendEvent with the
 * goods id and closes the screen. A clear icon is visible only while the field has text.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RemoveRecommendEvent;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.MallRecommenAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.MallRecommendBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendSearchActivity extends BaseActivity {

    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.search_layout)
    RelativeLayout search_layout;

    private MallRecommenAdapter mallRecommenAdapter;
    /**
     * Last submitted keyword, sent by loadData as keywords; it changes only on the search action,
     * not while the user types.
     */
    private String key = "";

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        rvDetail.setLayoutManager(new LinearLayoutManager(mContext));
        rvDetail.addItemDecoration(new RecycleViewDivider(
                mContext, DisplayUtil.dp2px(mContext, 1f)));
        rvDetail.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        mallRecommenAdapter = new MallRecommenAdapter(new ArrayList<>());
        rvDetail.setAdapter(mallRecommenAdapter);
        mallRecommenAdapter.setItemListener(new MallRecommenAdapter.ItemListener() {
            @Override
            public void clickDel(int position) {
                // The item is read when the delete control is clicked, and the confirm callback
                // captures both the item and position.
                MallRecommendBean.ListBean item = mallRecommenAdapter.getItem(position);
                final HintDialog hintDialog = new HintDialog(mContext, "确定删除当前商品吗?", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // home_id selects the server record to delete, while the goods id is kept
                        // only for the RemoveRecommendEvent.
                        delHomeGoods(item.getHome_id(), item.getId(), position);
                    }
                });

            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the text: empty hides it and anything else shows it.
                // Clearing through the icon passes back through here and hides it.
                if (s.length() == 0) {
                    iv_delete.setVisibility(View.GONE);
                } else {
                    iv_delete.setVisibility(View.VISIBLE);
                }
            }
        });
        final RecommendSearchActivity activity = this;
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled here; returning false for any other action leaves
            // it to the field's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard is hidden and focus leaves the field before the query is read.
                AppKeyBoardMgr.hideSoftKeyboard(activity);
                etSearch.clearFocus();
                search_layout.setFocusable(true);
                search_layout.setFocusableInTouchMode(true);
                // The text is trimmed, so "  shoes " searches for "shoes", and an empty field
                // sends an empty keyword.
                key = etSearch.getText().toString().trim();
                loadData();
                return true;
            }
            return false;
        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text does not reload, so the list keeps the last results until the
                // next search.
                etSearch.setText("");
            }
        });
    }

    private void loadData() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // No request is made before the first search, because loadData runs only from the search
        // action.
        paramsMap.put("keywords", key);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getHomePageList", paramsMap, new ResultCallBack() {
            @Override
            public void onSuccess(int type, String json) {
                MallRecommendBean mallRecommendBean = JsonDataUtil.stringToObject(json, MallRecommendBean.class);
                // The parsed list replaces every row; onError and onFail leave the old rows in
                // place.
                List<MallRecommendBean.ListBean> list = mallRecommendBean.getList();
                mallRecommenAdapter.setNewData(list);
            }

            @Override
            public void onError(int e, String msg) {

            }

            @Override
            public void onFail(String json) {

            }
        });
    }

    /**
     * 删除推荐商品
     */
    private void delHomeGoods(String home_id, String goods_id, final int position) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("home_id", home_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/delHomePageList", paramsMap, new ResultCallBack() {
            @Override
            public void onSuccess(int type, String json) {
                // The row at the captured position is removed before finish, and subscribers to
                // RemoveRecommendEvent receive the goods id.
                mallRecommenAdapter.remove(position);
                EventBus.getDefault().post(new RemoveRecommendEvent(goods_id));
                finish();
            }

            @Override
            public void onError(int e, String msg) {

            }

            @Override
            public void onFail(String json) {

            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_recommend_search;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, RecommendSearchActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }
}
