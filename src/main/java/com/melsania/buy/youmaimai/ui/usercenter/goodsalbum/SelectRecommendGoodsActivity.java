/*
 * Lets the user pick goods from the owner's cached image-goods list, narrow it with a text search,
 * and post the chosen ids as a SelectGoodsData event. initListener reads the preselected ids and
 * the type from the intent and wires the adapter callbacks. loadData runs from initData, from a
 * search and from backing out of a search: it fetches the list, filters it, marks selections,
 * moves selected items to the top and updates the submit button. allSelectData keeps choices
 * across reloads and is reapplied to each fresh list by id. Submitting joins the selected ids with
 * commas, posts the event and closes.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.SelectGoodsData;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.SelectAlbumGoodsAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.AlbumGoods;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectRecommendGoodsActivity extends BaseActivity {
    /**
     * Choices made across all loads; a toggle adds or removes the bean, and loadData copies this
     * state onto freshly parsed beans by id.
     */
    private List<AlbumGoods.ListBean> allSelectData;
    /**
     * True until the first successful load, the only time the intent's oldIds become selections.
     */
    private boolean isFirst;
    /**
     * Trimmed search text; empty means the unfiltered list, which also decides whether the submit
     * button shows and what back does.
     */
    private String keyword;
    /**
     * The oldIds extra split on commas; an empty oldIds yields a list with one empty string.
     */
    private List<String> oldIdList;
    private String oldIds;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    private SelectAlbumGoodsAdapter selectAlbumGoodsAdapter;
    @BindView(R.id.submit_btn)
    TextView textView;
    /**
     * Carried from the intent unchanged into the posted SelectGoodsData.
     */
    private int type;

    public SelectRecommendGoodsActivity() {
        this.oldIds = "";
        this.keyword = "";
        this.allSelectData = new ArrayList();
        this.isFirst = true;
    }

    /**
     * Packs a comma-separated id string and a type into the extras that initListener reads back.
     */
    public static void start(Context mContext, String oldIds, int type) {
        Intent intent = new Intent(mContext, SelectRecommendGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("oldIds", oldIds);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        this.type = getIntExtras("type", 0);
        this.oldIds = getStringExtras("oldIds", "");
        // For example "12,34" gives ["12","34"]; Arrays.asList returns a fixed-size list, which is
        // only iterated here.
        this.oldIdList = Arrays.asList(this.oldIds.split(","));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.selectAlbumGoodsAdapter = new SelectAlbumGoodsAdapter(new ArrayList());
        this.recyclerView.setAdapter(this.selectAlbumGoodsAdapter);
        // A row tap flips the bean's isSelect flag and keeps allSelectData in step, then redraws
        // every row and the button.
        this.selectAlbumGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AlbumGoods.ListBean bean = SelectRecommendGoodsActivity.this.selectAlbumGoodsAdapter.getItem(position);
                if (bean.getIsSelect() == 1) {
                    bean.setIsSelect(0);
                    SelectRecommendGoodsActivity.this.allSelectData.remove(bean);
                } else {
                    bean.setIsSelect(1);
                    SelectRecommendGoodsActivity.this.allSelectData.add(bean);
                }
                SelectRecommendGoodsActivity.this.selectAlbumGoodsAdapter.notifyDataSetChanged();
                List<AlbumGoods.ListBean> selectData = SelectRecommendGoodsActivity.this.getSelectData();
                // The button is blue with at least one selection and gray otherwise, and its label
                // shows the count, e.g. "确定(3个)"; the count comes from the rows currently shown.
                if (selectData.size() > 0) {
                    SelectRecommendGoodsActivity.this.textView.setBackgroundColor(ContextCompat.getColor(SelectRecommendGoodsActivity.this.mContext, R.color.blue_348EF2));
                } else {
                    SelectRecommendGoodsActivity.this.textView.setBackgroundColor(ContextCompat.getColor(SelectRecommendGoodsActivity.this.mContext, R.color.gray_9B9B9B));
                }
                SelectRecommendGoodsActivity.this.textView.setText("确定(" + selectData.size() + "个)");
            }
        });
        // The adapter's cancelSelect callback runs the same toggle as a row tap.
        this.selectAlbumGoodsAdapter.setItemListener(new SelectAlbumGoodsAdapter.ItemListener() {
            @Override
            public void cancelSelect(int i) {
                AlbumGoods.ListBean bean = SelectRecommendGoodsActivity.this.selectAlbumGoodsAdapter.getItem(i);
                if (bean.getIsSelect() == 1) {
                    bean.setIsSelect(0);
                    SelectRecommendGoodsActivity.this.allSelectData.remove(bean);
                } else {
                    bean.setIsSelect(1);
                    SelectRecommendGoodsActivity.this.allSelectData.add(bean);
                }
                SelectRecommendGoodsActivity.this.selectAlbumGoodsAdapter.notifyDataSetChanged();
                List<AlbumGoods.ListBean> selectData = SelectRecommendGoodsActivity.this.getSelectData();
                if (selectData.size() > 0) {
                    SelectRecommendGoodsActivity.this.textView.setBackgroundColor(ContextCompat.getColor(SelectRecommendGoodsActivity.this.mContext, R.color.blue_348EF2));
                } else {
                    SelectRecommendGoodsActivity.this.textView.setBackgroundColor(ContextCompat.getColor(SelectRecommendGoodsActivity.this.mContext, R.color.gray_9B9B9B));
                }
                SelectRecommendGoodsActivity.this.textView.setText("确定(" + selectData.size() + "个)");
            }
        });
        this.searchEdit.setOnEditorActionListener(this::onSearchAction);
    }

    /**
     * Handles only the search IME action; returning false for other actions leaves them to default
     * handling. Moving focus to searchLayout lets the edit box give up focus once the keyboard is
     * hidden.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        this.keyword = this.searchEdit.getText().toString().trim();
        AppKeyBoardMgr.hideSoftKeyboard(this.mContext);
        this.searchEdit.clearFocus();
        this.searchLayout.setFocusable(true);
        this.searchLayout.setFocusableInTouchMode(true);
        loadData();
        return true;
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Each load and each search fetches the whole list for the stored owner_id and filters it on
     * the client.
     */
    private void loadData() {
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("photo_owner_id", SpUtil.getString(this.mContext, "owner_id"));
        OkManager.getInstance().doPost(this.mContext, "https://api.example/api.php/getImgGoodsFromCache", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                SelectRecommendGoodsActivity.this.showProgress(false);
                List<AlbumGoods.ListBean> goodList = new ArrayList<>();
                List<AlbumGoods> result = JsonDataUtil.stringToList(data, AlbumGoods.class);
                for (AlbumGoods albumGoods : result) {
                    List<AlbumGoods.ListBean> list = albumGoods.getList();
                    // With a keyword, an item is kept when its name or id contains the keyword as
                    // a case-sensitive substring (keyword "12" matches id "3120"). Both branches
                    // also require photo_shield to equal "0".
                    if (!SelectRecommendGoodsActivity.this.keyword.isEmpty()) {
                        for (AlbumGoods.ListBean listBean : list) {
                            if ((listBean.getName().contains(SelectRecommendGoodsActivity.this.keyword) || listBean.getId().contains(SelectRecommendGoodsActivity.this.keyword)) && listBean.getPhoto_shield().equals("0")) {
                                goodList.add(listBean);
                            }
                        }
                    } else {
                        for (AlbumGoods.ListBean listBean2 : list) {
                            if (listBean2.getPhoto_shield().equals("0")) {
                                goodList.add(listBean2);
                            }
                        }
                    }
                }
                // Marks items whose id is in oldIdList and seeds allSelectData with them, once
                // only, so later reloads do not re-add the initial ids.
                if (SelectRecommendGoodsActivity.this.isFirst) {
                    for (AlbumGoods.ListBean goodBean : goodList) {
                        Iterator it = SelectRecommendGoodsActivity.this.oldIdList.iterator();
                        while (it.hasNext()) {
                            String id = (String) it.next();
                            if (goodBean.getId().equals(id)) {
                                goodBean.setIsSelect(1);
                            }
                        }
                    }
                    for (AlbumGoods.ListBean goodBean2 : goodList) {
                        if (goodBean2.getIsSelect() == 1) {
                            SelectRecommendGoodsActivity.this.allSelectData.add(goodBean2);
                        }
                    }
                    SelectRecommendGoodsActivity.this.isFirst = false;
                }
                // Reapplies earlier choices by id, so an item picked before a search stays checked
                // on the rebuilt list; this pass only sets flags and never clears them.
                for (AlbumGoods.ListBean goodBean3 : goodList) {
                    for (AlbumGoods.ListBean all : SelectRecommendGoodsActivity.this.allSelectData) {
                        if (goodBean3.getId().equals(all.getId())) {
                            goodBean3.setIsSelect(1);
                        }
                    }
                }
                // Selected items are moved to the top before the list replaces the adapter's data.
                List<AlbumGoods.ListBean> goodList2 = SelectRecommendGoodsActivity.this.selectDataToTop(goodList);
                SelectRecommendGoodsActivity.this.selectAlbumGoodsAdapter.setNewData(goodList2);
                // Counts the selected items in the list just shown, so under a search only
                // matching items are counted.
                List<AlbumGoods.ListBean> list2 = SelectRecommendGoodsActivity.this.getSelectData();
                if (list2.size() > 0) {
                    SelectRecommendGoodsActivity.this.textView.setBackgroundColor(ContextCompat.getColor(SelectRecommendGoodsActivity.this.mContext, R.color.blue_348EF2));
                } else {
                    SelectRecommendGoodsActivity.this.textView.setBackgroundColor(ContextCompat.getColor(SelectRecommendGoodsActivity.this.mContext, R.color.gray_9B9B9B));
                }
                SelectRecommendGoodsActivity.this.textView.setText("确定(" + list2.size() + "个)");
                // The submit button shows only on the unfiltered list.
                if (SelectRecommendGoodsActivity.this.keyword.isEmpty()) {
                    SelectRecommendGoodsActivity.this.textView.setVisibility(View.VISIBLE);
                } else {
                    SelectRecommendGoodsActivity.this.textView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // On error or failure the progress indicator is hidden and the message is shown;
                // the current list stays as it was.
                SelectRecommendGoodsActivity.this.showProgress(false);
                Toast.makeText(SelectRecommendGoodsActivity.this.mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String errorMsg) {
                SelectRecommendGoodsActivity.this.showProgress(false);
                Toast.makeText(SelectRecommendGoodsActivity.this.mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Stable partition that keeps relative order within each group, e.g. [A, B*, C, D*] becomes
     * [B*, D*, A, C].
     */
    private List<AlbumGoods.ListBean> selectDataToTop(List<AlbumGoods.ListBean> goodList) {
        List<AlbumGoods.ListBean> finalData = new ArrayList<>();
        List<AlbumGoods.ListBean> selectList = new ArrayList<>();
        List<AlbumGoods.ListBean> normalList = new ArrayList<>();
        for (AlbumGoods.ListBean list : goodList) {
            if (list.getIsSelect() == 1) {
                selectList.add(list);
            } else {
                normalList.add(list);
            }
        }
        finalData.addAll(selectList);
        finalData.addAll(normalList);
        return finalData;
    }

    /**
     * Scans the adapter's current data rather than allSelectData, so the result covers only the
     * visible rows.
     */
    private List<AlbumGoods.ListBean> getSelectData() {
        List<AlbumGoods.ListBean> selectBean = new ArrayList<>();
        for (AlbumGoods.ListBean item : this.selectAlbumGoodsAdapter.getData()) {
            if (item.getIsSelect() == 1) {
                selectBean.add(item);
            }
        }
        return selectBean;
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_recommend_goods;
    }

    /**
     * The back arrow goes through exit; the submit button does nothing when no row is selected.
     */
    @OnClick({R.id.title_left_img, R.id.submit_btn})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id != R.id.submit_btn) {
            if (id == R.id.title_left_img) {
                exit();
                return;
            }
            return;
        }
        List<AlbumGoods.ListBean> selectData = getSelectData();
        if (selectData.size() == 0) {
            return;
        }
        // Builds "id1,id2," and then drops the trailing comma, e.g. ids 7 and 9 give "7,9"; the
        // empty check above keeps the cut length from going negative.
        StringBuilder goodSb = new StringBuilder();
        for (AlbumGoods.ListBean goodsList : selectData) {
            goodSb.append(goodsList.getId());
            goodSb.append(",");
        }
        String goodIds = goodSb.substring(0, goodSb.toString().length() - 1);
        // The receiver gets the id string, the number of ids and the type passed at start, and the
        // screen then closes.
        EventBus.getDefault().post(new SelectGoodsData(goodIds, selectData.size(), this.type));
        finish();
    }

    private void exit() {
        // While a search is active, back clears the keyword and the search box and reloads the
        // full list instead of closing.
        if (!this.keyword.isEmpty()) {
            this.keyword = "";
            AppKeyBoardMgr.hideSoftKeyboard(this.mContext);
            this.searchEdit.setText("");
            this.searchEdit.clearFocus();
            this.searchLayout.setFocusable(true);
            this.searchLayout.setFocusableInTouchMode(true);
            showProgress(true);
            loadData();
            return;
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same path as the back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return false;
    }
}
