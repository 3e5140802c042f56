/*
 * Lets the user browse a paged, searchable list of shared goods loaded from a server, then either
 * pick several goods to reference or mark goods to bind to an existing good. The launch extra
 * "key" sets the mode. Mode "0" collects checked rows in selectList and sends them to a
 * confirmation screen as JSON. Modes "1" and "2" let rows be marked with state 1 and post one
 * binding request per marked row. reloadData reads the shared fields search_key, brand_id,
 * food_type and page on every request, so each filter change resets page to 1 before reloading.
 * Brand or category filters come back from picker screens through onActivityResult or onNewIntent
 * and fill a horizontal condition list, whose taps narrow the search further.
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
import com.melsania.buy.youmaimai.adapter.GoodsConditionAdapte;
import com.melsania.buy.youmaimai.adapter.GoodsInternetListAdapter;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks for the back button, the search/filter icon and the confirm button through the
 * onClick switch below.
 */
public class GoodsAddInternetActivity extends BasicActivity implements View.OnClickListener {


    /**
     * Load kinds passed to reloadData and finishLoad. With refresh, the loaded rows replace
     * pullList; with loadMore they are appended to it.
     */
    private static final int refresh = 1001;
    private static final int loadMore = 1002;
    /**
     * 1-based page index sent to the server. It is incremented before a load-more request, and
     * finishLoad steps it back if that load fails.
     */
    private int page = 1;
    private int per = 10;
    /**
     * Every row loaded so far across pages. setAdapter is always called with this list, and
     * adapter positions index into it.
     */
    private List<GoodsInternetLIstBean.BodyBean.DatasBean> pullList = new ArrayList<>();
    /**
     * Rows checked in reference mode. The list survives reloads and searches, and setAdapter
     * re-marks newly loaded rows whose id matches an entry here.
     */
    private List<GoodsInternetLIstBean.BodyBean.DatasBean> selectList = new ArrayList<>();
    private GoodsInternetListAdapter adapter;
    /**
     * Current search text, sent as "key". It is set back to "" when the search box is emptied.
     */
    private String search_key = "";
    //品牌id
    private String brand_id = "0";
    //分类id
    private String food_type = "0";
    @BindView(R.id.goods_search)
    ImageView goodsSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout prGoodsmform;
    @BindView(R.id.v_internet_goods_list)
    RecyclerView vInternetGoodsList;
    @BindView(R.id.sum_tv)
    TextView sumTv;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    /**
     * Screen size handed to GoodsInternetWindow; getScreenPixels fills both values.
     */
    public int screenW;
    public int screenH;
    @BindView(R.id.top_xian)
    View top_xian;
    @BindView(R.id.back_button)
    Button backButton;
    /**
     * Launch mode from the intent: "0" for reference, "1" or "2" for binding.
     */
    private String key;
    /**
     * Row mode passed to the adapter constructor: 2 for modes "1" and "2", 1 otherwise.
     */
    private int state;
    /**
     * Sent as goods_id with every binding request.
     */
    private String id;
    @BindView(R.id.brand_txt)
    TextView brandTxt;
    @BindView(R.id.v_condition_list)
    RecyclerView vConditionList;
    @BindView(R.id.condition_layout)
    LinearLayout conditionLayout;

    /**
     * Says which filter the condition list shows: 1 for brand, 2 for category. A tap on the list
     * changes brand_id or food_type depending on this value.
     */
    private int current;
    private GoodsConditionAdapte imageTypeAdapter;
    /**
     * Entries shown in the condition list. The click listener in setTypeAdapter reads this field,
     * so callers assign it before calling setTypeAdapter.
     */
    List<GetImageTypeList.BodyBean.DatasBean> dataList = new ArrayList<>();
    /**
     * Read from the intent only in mode "2". It is sent as stan_id, and rows whose mx_id matches
     * it start with state 1.
     */
    private String mx_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_add_internet);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);

        key = getIntent().getStringExtra("key");
        id = getIntent().getStringExtra("id");
        // Only mode "2" carries a preselected mx_id.
        if ("2".equals(key)) {
            mx_id = getIntent().getStringExtra("mx_id");
        }
        initLayoutView();
        // The condition bar stays hidden until a brand or category filter is chosen.
        conditionLayout.setVisibility(View.GONE);
    }

    private void initLayoutView() {
        // Binding modes select rows through state instead of check flags, so the selection counter
        // is hidden and the button label changes.
        if ("1".equals(key) || "2".equals(key)) {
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

        // The first page is requested at once; page is still 1 at this point.
        reloadData(refresh);
        prGoodsmform.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always starts again from page 1.
                page = 1;
                reloadData(refresh);
            }
        });
        prGoodsmform.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. If the request fails, finishLoad rolls
                // it back, so the next attempt asks for the same page.
                page++;
                reloadData(loadMore);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each text change starts a new first-page request. The rows are cleared at once
                // so old results vanish while the reply is pending.
                if (charSequence != null && charSequence.length() > 0) {

                    search_key = charSequence.toString();
                    page = 1;
                    pullList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    reloadData(refresh);
                } else {
                    search_key = "";
                    page = 1;
                    reloadData(refresh);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    //关联类型列表适配器
    private void setTypeAdapter(List<GetImageTypeList.BodyBean.DatasBean> dataList) {

        // The first call builds the horizontal list and its click listener. Later calls only swap
        // in the new data and redraw.
        if (imageTypeAdapter == null) {

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            vConditionList.setHasFixedSize(true);
            vConditionList.setLayoutManager(layoutManager);
            imageTypeAdapter = new GoodsConditionAdapte(this, layoutManager);
            imageTypeAdapter.setData(dataList);
            imageTypeAdapter.setOnItemClickListener((view, position, key) -> {
                // Only click key 1 changes a filter. A reload happens only when the tapped id
                // differs from the current one, so tapping the active entry does nothing.
                if (key == 1) {
                    if (current == 1) {

                        if (!brand_id.equals(this.dataList.get(position).getId())) {
                            brand_id = this.dataList.get(position).getId();
                            page = 1;
                            reloadData(refresh);
                        }
                    } else if (current == 2) {
                        if (!food_type.equals(this.dataList.get(position).getId())) {
                            food_type = this.dataList.get(position).getId();
                            page = 1;
                            reloadData(refresh);
                        }
                    }

                }
            });
            vConditionList.setAdapter(imageTypeAdapter);
        } else {
            imageTypeAdapter.setData(dataList);
            imageTypeAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Posts the current filters and page, then hands the parsed rows to setAdapter. Refresh and
     * load-more replies are handled differently by loadType, and the same callback always stops
     * the matching spinner.
     */
    private void reloadData(int loadType) {
        Map<String, Object> params = new HashMap<>();
        // Only mode "0" sends if_stan "0"; modes "1" and "2" both send "1".
        if ("0".equals(key)) {
            //引用
            params.put("if_stan", "0");
        } else {
            //精准
            params.put("if_stan", "1");
        }
        params.put("key", search_key);
        params.put("brand", brand_id);
        params.put("food_type", food_type);
        params.put("page", page);
        params.put("per", per);
        params.put("stan_id", mx_id);

        OkManager.getInstance().doPost("https://api.sample.example/api.php/getPublicGoodsList", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    GoodsInternetLIstBean commonBean = JsonUtils.fromJson(result, GoodsInternetLIstBean.class);
                    if (commonBean != null) {
                        // Only head code "200" counts as success. Any other code shows the server
                        // message and stops the spinner without touching pullList.
                        if (commonBean.getHead().getCode().equals("200")) {
                            List<GoodsInternetLIstBean.BodyBean.DatasBean> datas = commonBean.getBody().getDatas();

                            // A refresh replaces the rows; a load-more appends them. For example,
                            // with per 10, a reply for page 3 adds rows 21–30 after the first 20.
                            // The selection counter is only recomputed on refresh.
                            if (loadType == refresh) {
                                pullList.clear();
                                pullList.addAll(datas);
                                // setAdapter marks state and check flags on the rows before the
                                // redraw.
                                setAdapter(pullList);
                                adapter.notifyDataSetChanged();
                                prGoodsmform.finishRefresh();
                                setbottom();
                            } else if (loadType == loadMore) {
                                pullList.addAll(datas);
                                setAdapter(pullList);
                                adapter.notifyDataSetChanged();
                                prGoodsmform.finishLoadMore();
                            }

                        } else {
                            Toast.makeText(GoodsAddInternetActivity.this.getApplication(), commonBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                            finishLoad(loadType);
                        }
                    } else {
                        finishLoad(loadType);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    finishLoad(loadType);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Toast.makeText(GoodsAddInternetActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                finishLoad(loadType);
            }
        });
    }

    /**
     * Stops whichever spinner is running. For load-more it also undoes the page increment: if page
     * 3 fails, page goes back to 2, and the next load-more asks for 3 again.
     */
    private void finishLoad(int loadType) {
        if (loadType == refresh) {
            prGoodsmform.finishRefresh();
        } else if (loadType == loadMore) {
            page--;
            prGoodsmform.finishLoadMore();
        }
    }

    /**
     * Marks rows, then creates the adapter once. A row gets state 1 when its mx_id equals the
     * field mx_id, and check_goods true when its id appears in selectList. Flags are only ever set
     * here, never cleared, and the inner loop costs rows × selected entries.
     */
    private void setAdapter(List<GoodsInternetLIstBean.BodyBean.DatasBean> datas) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getMx_id().equals(mx_id)) {
                datas.get(i).setState(1);
            }

            for (GoodsInternetLIstBean.BodyBean.DatasBean bean : selectList) {
                if (bean.getId().equals(datas.get(i).getId())) {
                    datas.get(i).setCheck_goods(true);
                }
            }

        }

        // After the first call the adapter exists, so only a redraw is needed.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            vInternetGoodsList.setLayoutManager(linearLayoutManager);

            // state tells the adapter which selection mode to present.
            adapter = new GoodsInternetListAdapter(GoodsAddInternetActivity.this, state, datas);
            adapter.setOnItemClickListener(new GoodsInternetListAdapter.ItemCommonClickListener() {
                @Override
                public void onItemClickListener(View view, int position, int key) {
                    // View key 2 opens the details screen with request code 105; key 3 opens the
                    // image gallery for the row.
                    switch (key) {
                        case 2://查看详情
                            Intent intent1 = new Intent(GoodsAddInternetActivity.this, PublicGoodsInfoActivity.class);
                            intent1.putExtra("id", pullList.get(position).getId());
                            intent1.putExtra("mx_id", pullList.get(position).getMx_id());
                            startActivityForResult(intent1, 105);

                            break;
                        case 3:
                            // getDataList refills mThumbViewInfoList. The gallery opens only if at
                            // least one URL came out of it; otherwise a toast is shown.
                            getDataList(pullList.get(position));
                            if (mThumbViewInfoList.size() > 0) {
                                BigImgsActiivty.start(GoodsAddInternetActivity.this, new Gson().toJson(mThumbViewInfoList));
                            } else {
                                NToast.shortToast(GoodsAddInternetActivity.this, "暂无图片！！");
                            }
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onClickCheck(int position, int key, String id) {
                    try {
                        GoodsInternetLIstBean.BodyBean.DatasBean datasBean = pullList.get(position);
                        // Key 1 toggles the reference check. Unchecking removes every selectList
                        // entry with a matching id, so entries kept from an earlier load are
                        // dropped too.
                        if (key == 1) {
                            if (datasBean.getCheck_goods()) {
                                datasBean.setCheck_goods(false);
                                Iterator<GoodsInternetLIstBean.BodyBean.DatasBean> iterator = selectList.iterator();
                                while (iterator.hasNext()) {
                                    if (iterator.next().getId().equals(id))
                                        iterator.remove();
                                }
                            } else {
                                datasBean.setCheck_goods(true);
                                // Prevents the same row object from being added twice.
                                if (!selectList.contains(datasBean)) {
                                    selectList.add(datasBean);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            setbottom();
                        }
                        if (key == 2) {

                            // The old state is read into a local first, so the second if does not
                            // undo the first. A row at 0 becomes the only row with state 1 after
                            // every row is reset; a row at 1 goes back to 0, leaving none marked.
                            int data_state = datasBean.getState();
                            if (data_state == 0) {
                                for (int i = 0; i < pullList.size(); i++) {
                                    pullList.get(i).setState(0);
                                }
                                datasBean.setState(1);
                            }
                            if (data_state == 1) {
                                datasBean.setState(0);
                            }
                            adapter.notifyDataSetChanged();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Lets the adapter ask for the selection counter to be recomputed.
            adapter.setGoodsInternetListCheckCallBack(new GoodsInternetListCheckCallBack() {
                @Override
                public void setbottomdata() {
                    setbottom();
                }

                @Override
                public void checkzero(boolean b) {

                }
            });
            vInternetGoodsList.setAdapter(adapter);
        }
    }

    /**
     * Gallery URLs for the last tapped row, rebuilt on each tap.
     */
    private ArrayList<String> mThumbViewInfoList = new ArrayList<>();

    /**
     * The main image is added first whenever either image field has text, then each
     * comma-separated extra image. Paths not starting with "http" get the server base prefixed.
     * For example, "a.jpg,,b.jpg" splits into three pieces, and the empty middle piece is skipped.
     */
    private void getDataList(GoodsInternetLIstBean.BodyBean.DatasBean datasBean) {
        mThumbViewInfoList.clear();
        if (datasBean.getImg_else().length() > 0 || datasBean.getGoods_img().length() > 0) {
            if (datasBean.getGoods_img().startsWith("http")) {
                mThumbViewInfoList.add(datasBean.getGoods_img());
            } else {
                mThumbViewInfoList.add("https://api.sample.example/" + datasBean.getGoods_img());
            }
            String s[] = datasBean.getImg_else().toString().trim().split(",");

            for (int i = 0; i < s.length; i++) {
                // Only pieces longer than one character become URLs.
                if (s[i].length() > 1 && !"".equals(s[i])) {
                    if (s[i].startsWith("http")) {
                        mThumbViewInfoList.add(s[i]);
                    } else {
                        mThumbViewInfoList.add("https://api.sample.example/" + s[i]);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.confirm_btn:
                List<GoodsInternetLIstBean.BodyBean.DatasBean> goodslist = new ArrayList<>();

                if ("1".equals(key) || "2".equals(key)) {

                    // isok records whether any row was marked. If none was, a toast is shown and
                    // nothing is sent.
                    boolean isok = false;
                    // Every loaded row with state 1 is bound with its own request. The first
                    // successful reply closes the screen with RESULT_OK.
                    for (int i = 0; i < pullList.size(); i++) {
                        if (pullList.get(i).getState() == 1) {
                            addGoods(pullList.get(i).getMx_id());
                            isok = true;
                        }
                    }
                    if (!isok) {
                        NToast.shortToast(GoodsAddInternetActivity.this.getApplication(), "请选择商品……");
                        return;
                    }
                }
                // Reference mode needs at least one checked row. The selection is sent to the
                // confirmation screen as JSON under "pullList", with request code 1.
                if ("0".equals(key)) {
                    if (selectList.size() <= 0) {
                        NToast.shortToast(GoodsAddInternetActivity.this.getApplication(), "请选择商品……");
                        return;
                    }
                    // goodslist now refers to selectList itself.
                    goodslist = selectList;
                    Intent intent = new Intent(this, ConfirmInternetGoodsListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("pullList", new Gson().toJson(goodslist));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.goods_search:
                // Opens the filter popup (type 3). Choice 1 starts the brand picker with request
                // code 1; choice 2 starts the category picker with request code 2.
                // onActivityResult later switches on the result code, not on these request codes.
                new GoodsInternetWindow(this, screenW, screenH, 3, new GoodsInternetWindowCallBack() {
                    @Override
                    public void GoodsInternetCallBack(int key) {
                        if (key == 1) {
                            startActivityForResult(new Intent(GoodsAddInternetActivity.this, CheckBrandActivity.class), 1);
                        }
                        if (key == 2) {
                            Intent intent = null;
                            //按分类
                            intent = new Intent(GoodsAddInternetActivity.this, AllClassifyActivity.class);
                            startActivityForResult(intent, 2);
                        }
                    }
                }).show(top_xian);
                break;
            default:
                break;
        }
    }

    /**
     * Binds the good identified by id to one mx_id. On code "200" it shows the message, sets
     * RESULT_OK and closes. Other codes only show the message, and a network failure is only
     * logged.
     */
    private void addGoods(String mx_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", id);
        params.put("mx_id", mx_id);

        LogUtils.d("ymm",JsonUtils.mapToJSON(params));

        OkManager.getInstance().doPost("https://api.sample.example/api.php/goodsBinding", params, new GetCallBack() {

            @Override
            public void onSuccess(String result) {

                LogUtils.d("ymm",result);
                try {
                    HeadBeans commonData = JsonUtils.fromJson(result, HeadBeans.class);
                    if (commonData != null) {
                        if (commonData.getHead().getCode().equals("200")) {
                            NToast.shortToast(GoodsAddInternetActivity.this, commonData.getHead().getMsg());
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            NToast.shortToast(GoodsAddInternetActivity.this, commonData.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {

                LogUtils.d("ymm",errorMsg);

            }
        });
    }


    /**
     * Counts selectList entries still flagged check_goods; with 3 checked rows, the label shows 3.
     * Nothing happens before the adapter exists.
     */
    public void setbottom() {
        if (adapter != null) {
            int sum = 0;
            for (GoodsInternetLIstBean.BodyBean.DatasBean bean : selectList) {
                if (bean.getCheck_goods()) {
                    sum++;
                }
            }
            sumTv.setText("已选" + sum + "个");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A category choice can also arrive as a new intent. It needs both a non-empty food_id and
        // a non-empty serialised list, and it clears brand_id so only the category filter applies.
        if (!TextUtils.isEmpty(intent.getStringExtra("food_id"))) {
            List<GetImageTypeList.BodyBean.DatasBean> datasBeanList = (List<GetImageTypeList.BodyBean.DatasBean>) intent.getSerializableExtra("list");
            if (datasBeanList != null && datasBeanList.size() > 0) {

                current = 2;
                food_type = intent.getStringExtra("food_id");
                brand_id = "";
                conditionLayout.setVisibility(View.VISIBLE);
                brandTxt.setText("当前分类");
                dataList = datasBeanList;
                setTypeAdapter(dataList);
                page = 1;
                reloadData(refresh);
            }
        }


    }

    //获取当前屏幕的像素
    public void getScreenPixels() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenW = metric.widthPixels;
        screenH = metric.heightPixels;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The condition bar is hidden first and shown again only when the result carries a valid
        // brand or category.
        conditionLayout.setVisibility(View.GONE);

        if (data != null) {
            switch (resultCode) {
                // Result code 1 is a brand choice. It needs a non-empty brand_id and a non-empty
                // jsonType, and it clears food_type so only the brand filter applies before
                // reloading from page 1.
                case 1:
                    //按品牌
                    current = 1;
                    if (data.getStringExtra("brand_id") != null && !"".equals(data.getStringExtra("brand_id")) && data.getStringExtra("jsonType") != null && !"".equals(data.getStringExtra("jsonType"))) {
                        brand_id = data.getStringExtra("brand_id");
                        String jsonType = data.getStringExtra("jsonType");
                        food_type = "";
                        conditionLayout.setVisibility(View.VISIBLE);
                        brandTxt.setText("当前品牌");
                        dataList = new Gson().fromJson(jsonType, new TypeToken<List<GetImageTypeList.BodyBean.DatasBean>>() {
                        }.getType());
                        setTypeAdapter(dataList);
                        page = 1;
                        reloadData(refresh);

                    }
                    break;
                // Result code 2 is the category counterpart: it sets food_type, clears brand_id
                // and reloads from page 1.
                case 2:
                    //按分类
                    current = 2;
                    if (data.getStringExtra("food_id") != null && !"".equals(data.getStringExtra("food_id")) && data.getStringExtra("jsonType") != null && !"".equals(data.getStringExtra("jsonType"))) {
                        food_type = data.getStringExtra("food_id");
                        String jsonType = data.getStringExtra("jsonType");
                        brand_id = "";
                        conditionLayout.setVisibility(View.VISIBLE);
                        brandTxt.setText("当前分类");
                        dataList = new Gson().fromJson(jsonType, new TypeToken<List<GetImageTypeList.BodyBean.DatasBean>>() {
                        }.getType());
                        setTypeAdapter(dataList);
                        page = 1;
                        reloadData(refresh);

                    }
                    break;
                // Result code 102 is passed on: this screen answers its caller with code 103 and
                // an empty brand_id, then closes. Like the other cases, it only runs when the
                // result carries data.
                case 102:
                    Intent intent = new Intent();  //定义一个空的意图来传值
                    intent.putExtra("brand_id", "");
                    setResult(103, intent);
                    finish();
                    break;
                default:
                    break;

            }
        }
    }
}
