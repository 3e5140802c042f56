/*
 * Lets the user pick goods that carry no tag and attach them to the recommendation tag whose id
 * arrives in the start intent. loadData posts the owner id, sid and current keyword, marks again
 * any goods found in allSelectData, and moves selected goods to the top of the list. Tapping an
 * item toggles its isSelect flag and refreshes the submit button, whose label and colour follow
 * the number of selected goods in the adapter. Submitting posts the selected ids, then sends
 * RefreshTagGoods and RefreshGoodsLabel events and closes the screen. Back and the title's left
 * image first clear an active search, and only leave the screen when no search is active.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsLabel;
import com.melsania.buy.youmaimai.model.event.RefreshTagGoods;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.NoTagGoodsAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsIdData;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.NoTagGoodsBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TagAddGoodsActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.submit_btn)
    TextView textView;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    private String recommend_tag_id;
    private String keyword = "";
    private NoTagGoodsAdapter noTagGoodsAdapter;
    /**
     * Goods the user has ticked, kept across searches. loadData compares the ids in each new
     * result list with these and marks the matching goods as selected again.
     */
    private List<NoTagGoodsBean.DatasBean> allSelectData = new ArrayList<>();

    /**
     * Puts the tag id under the key "recommend_tag_id", which initListener reads back with an
     * empty-string default.
     */
    public static void start(Context context, String recommend_tag_id) {
        Intent intent = new Intent(context, TagAddGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("recommend_tag_id", recommend_tag_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        recommend_tag_id = getStringExtras("recommend_tag_id", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1.0f)));
        // The adapter starts empty; loadData fills it with setNewData once the first response
        // arrives.
        noTagGoodsAdapter = new NoTagGoodsAdapter(new ArrayList<NoTagGoodsBean.DatasBean>());
        recyclerView.setAdapter(noTagGoodsAdapter);
        noTagGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                NoTagGoodsBean.DatasBean item = noTagGoodsAdapter.getItem(position);
                // Toggles the tapped item. A selected item (isSelect 1) is taken out of
                // allSelectData and set to 0; any other value adds it and sets 1.
                if (item.getIsSelect() == 1) {
                    allSelectData.remove(item);
                    item.setIsSelect(0);
                } else {
                    allSelectData.add(item);
                    item.setIsSelect(1);
                }
                // The whole list is redrawn so the item's new check state shows.
                noTagGoodsAdapter.notifyDataSetChanged();
                // The count comes from the adapter's current list, not from allSelectData, so it
                // covers only goods in the list now shown. For example, 3 selected rows give a
                // blue button showing 3, and zero gives a gray one.
                List<NoTagGoodsBean.DatasBean> selectData = getSelectData();
                if (selectData.size() > 0) {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                }
                textView.setText("确定(" + selectData.size() + "个)");
            }
        });
        // Only the keyboard's search action reloads; other actions return false. Focus moves to
        // searchLayout so the edit box loses its cursor.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                loadData();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        // Owner id and sid come from SpUtil. keyword is empty on the first load and after exit
        // clears a search.
        map.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("photo_sid", SpUtil.getString(mContext, "sid"));
        map.put("keyword", keyword);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getNoTagGoodsList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // Hides the progress indicator that exit shows before it reloads.
                showProgress(false);
                NoTagGoodsBean noTagGoodsBean = JsonDataUtil.stringToObject(response, NoTagGoodsBean.class);
                List<NoTagGoodsBean.DatasBean> datas = noTagGoodsBean.getDatas();
                // Keep goods picked earlier marked as selected after a reload
                for (NoTagGoodsBean.DatasBean datasBean : datas) {
                    // Matching is by id, so a pick survives a reload even when the response holds
                    // new objects for it.
                    for (NoTagGoodsBean.DatasBean allSelectDatum : allSelectData) {
                        if (datasBean.getId().equals(allSelectDatum.getId())) {
                            datasBean.setIsSelect(1);
                        }
                    }
                }
                // Example: results A, B, C with only C saved become C, A, B.
                List<NoTagGoodsBean.DatasBean> newData = selectDataToTop(datas);
                noTagGoodsAdapter.setNewData(newData);
                List<NoTagGoodsBean.DatasBean> selectData = getSelectData();
                if (selectData.size() > 0) {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                }
                textView.setText("确定(" + selectData.size() + "个)");
                // The submit button is shown only while no keyword is set, so goods can only be
                // submitted from the unfiltered list.
                if (keyword.isEmpty()) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String response) {
                showProgress(false);
                toast("加载失败");
            }

            @Override
            public void onFail(String info) {
                showProgress(false);
                toast("加载失败");
            }
        });
    }

    // Selected goods first, then the unselected ones
    private List<NoTagGoodsBean.DatasBean> selectDataToTop(List<NoTagGoodsBean.DatasBean> newData) {
        List<NoTagGoodsBean.DatasBean> tempData = new ArrayList<>();
        List<NoTagGoodsBean.DatasBean> selectData = new ArrayList<>();
        List<NoTagGoodsBean.DatasBean> noSelectData = new ArrayList<>();
        // Stable split: each group keeps the server's order.
        for (NoTagGoodsBean.DatasBean datasBean : newData) {
            if (datasBean.getIsSelect() == 1) {
                selectData.add(datasBean);
            } else {
                noSelectData.add(datasBean);
            }
        }
        tempData.addAll(selectData);
        tempData.addAll(noSelectData);
        return tempData;
    }

    /**
     * Collects items with isSelect 1 from the adapter's current list; it drives the button's count
     * and colour.
     */
    private List<NoTagGoodsBean.DatasBean> getSelectData() {
        List<NoTagGoodsBean.DatasBean> selectData = new ArrayList<>();
        List<NoTagGoodsBean.DatasBean> data = noTagGoodsAdapter.getData();
        for (NoTagGoodsBean.DatasBean datasBean : data) {
            if (datasBean.getIsSelect() == 1) {
                selectData.add(datasBean);
            }
        }
        return selectData;
    }

    /**
     * Wraps the ids of the adapter's selected items in GoodsIdData for the body of the addGoods
     * request.
     */
    private List<GoodsIdData> getSelectSubmitData() {
        List<GoodsIdData> selectData = new ArrayList<>();
        List<NoTagGoodsBean.DatasBean> data = noTagGoodsAdapter.getData();
        for (NoTagGoodsBean.DatasBean datasBean : data) {
            if (datasBean.getIsSelect() == 1) {
                GoodsIdData idData = new GoodsIdData(datasBean.getId());
                selectData.add(idData);
            }
        }
        return selectData;
    }

    @OnClick({R.id.title_left_img, R.id.submit_btn})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_img:
                exit();
                break;
            case R.id.submit_btn:
                List<GoodsIdData> selectSubmitData = getSelectSubmitData();
                // With nothing selected, a tap on submit does nothing.
                if (selectSubmitData.size() > 0) {
                    addGoods(selectSubmitData);
                }
                break;
        }
    }

    /**
     * Posts the tag id, type "0" and the list of ids. On success the two events let screens that
     * subscribe to them reload before this one closes. On error or failure the screen stays open
     * and keeps the selection.
     */
    private void addGoods(List<GoodsIdData> selectSubmitData) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("recommend_tag_id", recommend_tag_id);
        map.put("type", "0");
        map.put("goods", selectSubmitData);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/addRecommendTagGoods", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                showProgress(false);
                toast("添加成功");
                EventBus.getDefault().post(new RefreshTagGoods(1));
                EventBus.getDefault().post(new RefreshGoodsLabel(1));
                finish();
            }

            @Override
            public void onError(int code, String response) {
                showProgress(false);
                toast("添加失败");
            }

            @Override
            public void onFail(String info) {
                showProgress(false);
                toast("添加失败");
            }
        });
    }

    // Clears an active search first; leaves the screen only when no search is active
    private void exit() {
        if (!keyword.isEmpty()) {
            keyword = "";
            AppKeyBoardMgr.hideSoftKeyboard(mContext);
            searchEdit.setText("");
            searchEdit.clearFocus();
            searchLayout.setFocusable(true);
            searchLayout.setFocusableInTouchMode(true);
            // The progress indicator shown here is hidden again by loadData's callbacks.
            showProgress(true);
            loadData();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through exit, so an active search is cleared before the screen can be
        // left.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return false;
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_tag_add_goods;
    }
}
