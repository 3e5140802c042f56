/*
 * Shows goods fetched from a server one page at a time, filtered by search text, brand or
 * category, and lets the user pick goods from that list. The "key" extra sets the mode. For "1"
 * and "2" only one row can be checked, and confirming binds it to the current goods through
 * addGoods. For any other key many rows can be checked, and they are passed on to a confirm screen
 * as JSON. Every filter change resets page to 1 and calls reloadData(refresh), which replaces
 * pullList, while load-more appends to it. selectList keeps the picks across reloads, and
 * setAdapter puts the check marks back on the new rows.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.AddGoodsFromChefAdapter;
import com.melsania.buy.youmaimai.adapter.GoodsConditionAdapte;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GoodsInternetListCheckCallBack;
import com.melsania.buy.youmaimai.interfaces.GoodsInternetWindowCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetImageTypeList;
import com.melsania.buy.youmaimai.model.javabean.GoodsInternetLIstBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.ui.usercenter.BigImgsActiivty;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.popupwindow.GoodsInternetWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Handles the back, search and confirm clicks itself, while rows and condition chips report
 * through adapter listeners.
 */
public class AddGoodsFromChefActivity extends BaseHistoryActivity implements View.OnClickListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.back_button)
    Button backButton;
    @BindView(R.id.top_xian)
    View top_xian;
    @BindView(R.id.goods_search)
    ImageView goodsSearch;
    @BindView(R.id.condition_layout)
    LinearLayout conditionLayout;
    @BindView(R.id.v_condition_list)
    RecyclerView vConditionList;
    @BindView(R.id.brand_txt)
    TextView brandTxt;
    @BindView(R.id.v_internet_goods_list)
    RecyclerView vInternetGoodsList;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout prGoodsmform;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.sum_tv)
    TextView sumTv;

    /**
     * Goods id from the intent, sent as goods_id when binding in addGoods.
     */
    private String id;
    /**
     * Mode from the intent: "0" asks the server with if_stan "0" and any other value with "1"; "1"
     * and "2" also switch on single-select binding.
     */
    private String key;
    /**
     * Stays "" unless key is "2", so stan_id is sent empty and no row is preselected in the other
     * modes.
     */
    private String mx_id = "";
    /**
     * 2 for the binding modes and 1 otherwise; it is handed to AddGoodsFromChefAdapter when the
     * adapter is built.
     */
    private int state;
    /**
     * Tags passed to reloadData: refresh replaces the list and loadMore appends to it.
     */
    private static final int refresh = 1001;
    private static final int loadMore = 1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_add_internet);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);


        // key is compared with equals right away, so the caller must always supply the "key"
        // extra.
        key = getIntent().getStringExtra("key");
        id = getIntent().getStringExtra("id");
        if (key.equals("2")) {
            // Used both as stan_id in the request and to preselect the matching row in setAdapter.
            mx_id = getIntent().getStringExtra("mx_id");
        }
        initLayoutView();
        // The condition strip stays hidden until a brand or category is chosen in onActivityResult
        // or onNewIntent.
        conditionLayout.setVisibility(View.GONE);
    }

    private void initLayoutView() {
        if (key.equals("1") || key.equals("2")) {
            // state and the button label have to be set before reloadData, because setAdapter
            // builds the adapter with state on the first response.
            state = 2;
            sumTv.setVisibility(View.GONE);
            confirmBtn.setText("添加");
        } else {
            state = 1;
            sumTv.setVisibility(View.VISIBLE);
            confirmBtn.setText("引用商品");
        }
        backButton.setOnClickListener(this);
        goodsSearch.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        etSearch.clearFocus();
        AppKeyBoardMgr.hideInputMethod(this);
        // First load, using page 1 and the default filters.
        reloadData(refresh);
        prGoodsmform.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request, and onFailure lowers it again so a failed
                // page is asked for again on the next pull.
                page += 1;
                reloadData(loadMore);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit restarts from page 1 with the new text; clearing pullList here
                // empties the rows at once instead of waiting for the response.
                if (s != null && s.length() > 0) {
                    search_key = s.toString();
                    page = 1;
                    pullList.clear();
                    reloadData(refresh);
                } else {
                    // With empty text the old rows stay until the refresh response replaces them.
                    search_key = "";
                    page = 1;
                    reloadData(refresh);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 1 when the condition strip holds brands and 2 when it holds categories; it decides which
     * filter a chip tap changes.
     */
    private int current;
    private GoodsConditionAdapte imageTypeAdapter;

    /**
     * Builds the horizontal chip list on the first call only; later calls just swap in the new
     * data and notify.
     */
    private void setTypeAdapter(final List<GetImageTypeList.BodyBean.DatasBean> datasBeans) {
        if (imageTypeAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            vConditionList.setHasFixedSize(true);
            vConditionList.setLayoutManager(linearLayoutManager);
            imageTypeAdapter = new GoodsConditionAdapte(this, linearLayoutManager);
            imageTypeAdapter.setData(datasBeans);
            imageTypeAdapter.setOnItemClickListener(new GoodsConditionAdapte.ItemCommonClickListener() {
                @Override
                public void onItemClickListener(View view, int position, int pos) {
                    // Only pos 1 is handled. position indexes dataList, which both callers set to
                    // the same list they pass here.
                    switch (pos) {
                        case 1:
                            if (current == 1) {
                                // No request is made when the tapped chip is already the active
                                // filter.
                                if (!brand_id.equals(dataList.get(position).getId())) {
                                    brand_id = dataList.get(position).getId();
                                    page = 1;
                                    reloadData(refresh);
                                }
                            } else if (current == 2) {
                                if (!food_type.equals(dataList.get(position).getId())) {
                                    food_type = dataList.get(position).getId();
                                    page = 1;
                                    reloadData(refresh);
                                }
                            }
                            break;
                    }
                }
            });
            vConditionList.setAdapter(imageTypeAdapter);
        } else {
            imageTypeAdapter.setData(datasBeans);
            imageTypeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Every row loaded so far across all pages, in the order the server returned them.
     */
    private List<GoodsInternetLIstBean.BodyBean.DatasBean> pullList = new ArrayList<>();
    /**
     * Checked rows, matched by getId; it survives searches and filter changes because reloads only
     * touch pullList.
     */
    private List<GoodsInternetLIstBean.BodyBean.DatasBean> selectList = new ArrayList<>();
    private String search_key = "";
    /**
     * "0" is the starting value for both filters; choosing one filter sets the other to "".
     */
    private String brand_id = "0";
    private String food_type = "0";
    /**
     * Page number starting at 1, with per rows asked for on each page.
     */
    private int page = 1;
    private int per = 10;

    private void reloadData(final int who) {

        Map<String, Object> map = new HashMap<>();
        // Only key "0" asks for non-standard goods.
        if (key.equals("0")) {
            map.put("if_stan", "0");
        } else {
            map.put("if_stan", "1");
        }
        map.put("key", search_key);
        map.put("brand", brand_id);
        map.put("food_type", food_type);
        map.put("page", page);
        map.put("per", per);
        map.put("stan_id", mx_id);
        OkManager.getInstance().doPost("https://shop.example/api.php/getPublicGoodsList", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {

                try {
                    GoodsInternetLIstBean publicGoodsListBean = JsonUtils.fromJson(response, GoodsInternetLIstBean.class);
                    if (publicGoodsListBean != null) {
                        // Only head code "200" counts as success; any other code shows the
                        // server's message and leaves the list as it is.
                        if (publicGoodsListBean.getHead().getCode().equals("200")) {
                            List<GoodsInternetLIstBean.BodyBean.DatasBean> datasBeans = publicGoodsListBean.getBody().getDatas();
                            // With per 10, a refresh shows rows 1–10, and a load-more of page 3
                            // appends rows 21–30 behind the 20 already shown.
                            if (who == refresh) {
                                pullList.clear();
                                pullList.addAll(datasBeans);
                                setAdapter(pullList);
                                adapter.notifyDataSetChanged();
                                prGoodsmform.finishRefresh();
                                // Only a refresh updates the selected-count label, since appending
                                // rows does not change selectList.
                                setbottom();
                            } else {
                                pullList.addAll(datasBeans);
                                setAdapter(pullList);
                                adapter.notifyDataSetChanged();
                                prGoodsmform.finishLoadMore();
                            }
                        } else {
                            Toast.makeText(getApplication(), publicGoodsListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                // Undoes the page increment from onLoadMore; for example, page 3 fails and page
                // goes back to 2.
                if (who == loadMore) {
                    page -= 1;
                    prGoodsmform.finishLoadMore();
                }
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private AddGoodsFromChefAdapter adapter;

    /**
     * Check marks are re-applied on every load, so a selection survives paging and new searches.
     * An item is checked if its id is in selectList, or, while selectList is empty, if its mx_id
     * equals the passed mx_id. The
     * adapter is built once around the first list it gets, pullList, and later calls only notify
     * it. pullList must therefore be changed in place and never reassigned.
     */
    private void setAdapter(List<GoodsInternetLIstBean.BodyBean.DatasBean> datasBeans) {
        // Runs on every load, so rows that arrive again after a search get their check mark back
        // by id.
        for (int i = 0; i < datasBeans.size(); i++) {
            // The mx_id preselect only applies while nothing has been picked by hand.
            if (selectList.isEmpty() && datasBeans.get(i).getMx_id().equals(mx_id)) {
                datasBeans.get(i).setCheck_goods(true);
            }
            for (GoodsInternetLIstBean.BodyBean.DatasBean bean : selectList) {
                if (bean.getId().equals(datasBeans.get(i).getId())) {
                    datasBeans.get(i).setCheck_goods(true);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            // Vertical list holding the same pullList object, which later calls only notify.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            vInternetGoodsList.setLayoutManager(linearLayoutManager);
            adapter = new AddGoodsFromChefAdapter(this, state, datasBeans);
            adapter.setOnItemClickListener(new AddGoodsFromChefAdapter.ItemCommonClickListener() {
                @Override
                public void onItemClickListener(View view, int position, int state) {
                    // Kind 2 opens the goods detail with request code 105; kind 3 opens the image
                    // viewer for that row.
                    switch (state) {
                        case 2:
                            Intent intent = new Intent(AddGoodsFromChefActivity.this, PublicGoodsInfoActivity.class);
                            intent.putExtra("id", pullList.get(position).getId());
                            intent.putExtra("mx_id", pullList.get(position).getMx_id());
                            startActivityForResult(intent, 105);
                            break;
                        case 3:
                            getDataList(pullList.get(position));
                            // getDataList has just filled mThumbViewInfoList, and it is handed to
                            // the viewer as a JSON array string.
                            if (mThumbViewInfoList.size() > 0) {
                                BigImgsActiivty.start(AddGoodsFromChefActivity.this, new Gson().toJson(mThumbViewInfoList));
                            } else {
                                NToast.shortToast(AddGoodsFromChefActivity.this, "暂无图片！！");
                            }
                            break;
                    }
                }

                @Override
                public void onClickCheck(int position, boolean b, String id) {
                    // In the binding modes every mark is cleared and selectList is emptied first,
                    // so at most one row ends up checked.
                    if (!TextUtils.isEmpty(key)) {
                        if (key.equals("1") || key.equals("2")) {
                            for (GoodsInternetLIstBean.BodyBean.DatasBean datasBean : pullList) {
                                datasBean.setCheck_goods(false);
                            }
                            selectList.clear();
                        }
                    }
                    // b is the row's state before the tap: true unchecks it and false checks it
                    // and adds it to selectList.
                    if (b) {
                        pullList.get(position).setCheck_goods(false);
                        // Removes through the iterator so the list can change while it is being
                        // walked, and drops every entry with that id.
                        for (Iterator<GoodsInternetLIstBean.BodyBean.DatasBean> it = selectList.iterator(); it.hasNext(); ) {
                            GoodsInternetLIstBean.BodyBean.DatasBean value = it.next();
                            if (value.getId().equals(id)) {
                                it.remove();
                            }
                        }
                    } else {
                        // In single-select mode, tapping a checked row clears it above and then
                        // falls into the uncheck branch, which leaves nothing selected.
                        pullList.get(position).setCheck_goods(true);
                        selectList.add(pullList.get(position));
                    }
                    adapter.notifyDataSetChanged();
                    setbottom();
                }
            });
            // Lets the adapter refresh the selected-count label; checkzero does nothing here.
            adapter.setGoodsInternetListCheckCallBack(new GoodsInternetListCheckCallBack() {
                @Override
                public void setbottomdata() {
                    setbottom();
                }

                @Override
                public void checkzero(boolean isZero) {

                }
            });

            vInternetGoodsList.setAdapter(adapter);
        }
    }

    /**
     * Image URLs for the row last tapped for preview, rebuilt on each tap.
     */
    private ArrayList<String> mThumbViewInfoList = new ArrayList<>();

    /**
     * Puts the main image first and then each comma-separated extra image; relative paths get the
     * shop base URL added in front.
     */
    private void getDataList(GoodsInternetLIstBean.BodyBean.DatasBean datasBean) {
        mThumbViewInfoList.clear();
        // If both fields are empty the list stays empty and the caller shows the no-image toast
        // instead.
        if (datasBean.getImg_else().length() > 0 || datasBean.getGoods_img().length() > 0) {
            if (datasBean.getGoods_img().startsWith("http")) {
                mThumbViewInfoList.add(datasBean.getGoods_img());
            } else {
                mThumbViewInfoList.add("https://shop.example/" + datasBean.getGoods_img());
            }
            String[] s = datasBean.getImg_else().toString().trim().split(",");
            for (int i = 0; i < s.length; i++) {
                // Parts of one character or fewer are skipped, so "a.jpg,,b.jpg" gives the main
                // image plus a.jpg and b.jpg.
                if (s[i].length() > 1 && !"".equals(s[i])) {
                    if (s[i].startsWith("http")) {
                        mThumbViewInfoList.add(s[i]);
                    } else {
                        mThumbViewInfoList.add("https://shop.example/" + s[i]);
                    }
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.goods_search:
                // Popup choice 1 opens the brand picker and choice 2 the category picker;
                // onActivityResult reads their answers by resultCode.
                new GoodsInternetWindow(this, screenW, screenH, 3, new GoodsInternetWindowCallBack() {
                    @Override
                    public void GoodsInternetCallBack(int who) {
                        if (who == 1) {
                            Intent intent = new Intent(AddGoodsFromChefActivity.this, CheckBrandActivity.class);
                            startActivityForResult(intent, 1);
                        }
                        if (who == 2) {
                            Intent intent = new Intent(AddGoodsFromChefActivity.this, AllClassifyActivity.class);
                            startActivityForResult(intent, 2);
                        }
                    }
                }).show(top_xian);
                break;
            case R.id.confirm_btn:
                // Binding modes bind the first checked row in pullList, and return keeps them off
                // the multi-select path below.
                if ("1".equals(key) || "2".equals(key)) {
                    boolean b = false;
                    for (int i = 0; i < pullList.size(); i++) {
                        if (pullList.get(i).getCheck_goods()) {
                            addGoods(pullList.get(i).getMx_id());
                            b = true;
                            break;
                        }
                    }
                    if (!b) {
                        NToast.shortToast(getApplication(), "请选择商品……");
                    }
                    return;
                }
                // Multi-select sends every picked row as JSON under the "pullList" extra.
                if (selectList.size() < 1) {
                    NToast.shortToast(getApplication(), "请选择商品……");
                } else {
                    Intent intent = new Intent(AddGoodsFromChefActivity.this, ConfirmInternetGoodsListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("pullList", new Gson().toJson(selectList));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                }

                break;
        }
    }

    /**
     * Entries shown in the condition strip; chip taps read ids from it by position.
     */
    List<GetImageTypeList.BodyBean.DatasBean> dataList = new ArrayList<>();

    /**
     * Links goods_id with the chosen mx_id on the server; on success it returns RESULT_OK and
     * closes.
     */
    private void addGoods(String miId) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", id);
        params.put("mx_id", miId);
        LogUtils.d("ymm", JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPost("https://shop.example/api.php/goodsBinding", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(response, HeadBeans.class);
                    if (headBeans != null) {
                        // On any other code the message is shown and the screen stays open for
                        // another try.
                        if (headBeans.getHead().getCode().equals("200")) {
                            NToast.shortToast(AddGoodsFromChefActivity.this, headBeans.getHead().getMsg());
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            NToast.shortToast(AddGoodsFromChefActivity.this, headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String message) {
                // Network failure is only logged, so the user stays on the screen with no toast.
                LogUtils.d("ymm", message);
            }
        });
    }

    /**
     * Shows the number of picked rows, e.g. 3 picks read as the count 3.
     */
    public void setbottom() {
        sumTv.setText("已选" + selectList.size() + "个");
    }

    /**
     * Size passed to GoodsInternetWindow, filled in by getScreenPixels.
     */
    public int screenW, screenH;

    /**
     * Takes a category pick delivered to this running activity, using the same steps as resultCode
     * 2 in onActivityResult.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        List<GetImageTypeList.BodyBean.DatasBean> datasBeans = null;
        String food_id = intent.getStringExtra("food_id");
        if (!TextUtils.isEmpty(food_id)) {
            // The category list arrives as a Serializable extra under "list"; nothing changes if
            // it is missing or empty.
            datasBeans = (List<GetImageTypeList.BodyBean.DatasBean>) intent.getSerializableExtra("list");
            if (datasBeans != null && datasBeans.size() > 0) {
                current = 2;
                food_type = intent.getStringExtra("food_id");
                // Choosing a category drops the brand filter by setting it to "".
                brand_id = "";
                conditionLayout.setVisibility(View.VISIBLE);
                brandTxt.setText("当前分类");
                dataList = datasBeans;
                setTypeAdapter(datasBeans);
                page = 1;
                reloadData(refresh);
            }
        }
    }

    /**
     * Reads the default display size into screenW and screenH.
     */
    public void getScreenPixels() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
    }

    /**
     * Switches on resultCode, not requestCode. The strip is hidden first, so it only shows again
     * when a valid brand or category result arrives.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        conditionLayout.setVisibility(View.GONE);
        if (intent != null) {
            String jsonType;
            Gson gson;
            switch (resultCode) {
                case 1:
                    current = 1;
                    // Both the brand id and its chip list JSON must be non-empty, or the result is
                    // ignored.
                    if (intent.getStringExtra("brand_id") != null && !"".equals(intent.getStringExtra("brand_id")) && intent.getStringExtra("jsonType") != null && !"".equals(intent.getStringExtra("jsonType"))) {
                        brand_id = intent.getStringExtra("brand_id");
                        food_type = "";
                        conditionLayout.setVisibility(View.VISIBLE);
                        brandTxt.setText("当前品牌");
                        jsonType = intent.getStringExtra("jsonType");
                        gson = new Gson();
                        // A TypeToken keeps the element type so Gson builds typed DatasBean
                        // objects and not generic maps.
                        dataList = gson.fromJson(jsonType, new TypeToken<List<GetImageTypeList.BodyBean.DatasBean>>() {
                        }.getType());
                        setTypeAdapter(dataList);
                        page = 1;
                        reloadData(refresh);
                    }
                    break;
                case 2:
                    current = 2;
                    if (intent.getStringExtra("food_id") != null && !"".equals(intent.getStringExtra("food_id")) && intent.getStringExtra("jsonType") != null && !"".equals(intent.getStringExtra("jsonType"))) {
                        food_type = intent.getStringExtra("food_id");
                        brand_id = "";
                        conditionLayout.setVisibility(View.VISIBLE);
                        brandTxt.setText("当前分类");
                        jsonType = intent.getStringExtra("jsonType");
                        gson = new Gson();
                        dataList = gson.fromJson(jsonType, new TypeToken<List<GetImageTypeList.BodyBean.DatasBean>>() {
                        }.getType());
                        setTypeAdapter(dataList);
                        page = 1;
                        reloadData(refresh);
                    }
                    break;
                // Result 102 from a child is passed up as 103 with an empty brand_id, and this
                // screen closes.
                case 102:
                    Intent intent1 = new Intent();
                    intent1.putExtra("brand_id", "");
                    setResult(103, intent1);
                    finish();
                    break;
            }
        }
    }


}
