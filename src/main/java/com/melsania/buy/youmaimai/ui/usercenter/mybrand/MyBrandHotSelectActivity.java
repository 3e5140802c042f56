/*
 * Lists a brand's goods, lets the user tick some of them, and posts the ticked ids so they are
 * attached to that brand. The brand id comes from the launching intent's "id" extra. getData
 * fetches the list in pages of 20, or in a single keyword request while a search key is set, and
 * hands it to MyBrandHotSelectAdapter. The adapter copies each checkbox click into its row's item.
 * The add button reads those flags, joins the ids into one string and posts them, and the screen
 * finishes with RESULT_OK when the server answers with code 200.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.TerritoryPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的品牌--热销品牌--选择品牌商品
 */

public class MyBrandHotSelectActivity extends BaseActivity {
    @BindView(R.id.rv_stafflist)
    RecyclerView rv_list;
    @BindView(R.id.refresh_staff)
    SmartRefreshLayout refresh_staff;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_addgoods)
    TextView tv_addgoods;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    private LoadingDialog dialog;

    MyBrandHotSelectAdapter adapter;
    /**
     * Backing list shared with the adapter. A refresh in getData points this field at the list
     * from the response, so it is not always the list created here.
     */
    private List<MyBrandHotSelectBean.Datas> mDatas = new ArrayList<>();
    /**
     * Ids of the checked items. It is rebuilt each time the confirm dialog's ok runs and is read
     * only by selectMyBrand.
     */
    private List<String> mDatas_select = new ArrayList<>();
    /**
     * Current search text. When it is non-empty, getData sends it as keywords instead of page and
     * size, and load-more does nothing.
     */
    String key = "";
    /**
     * Brand id sent as brand_id on both the list request and the select request.
     */
    private String id = "";
    /**
     * Page number starting at 1. Refresh and search reset it to 1 and load-more raises it by one.
     */
    private int page = 1;
    private int per = 20;
    private String select_id = "";
    private String select_Erp_id = "";


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_brand_hot_select;
    }

    @Override
    protected void initListener() {
        // Read here before initData issues the first request, because every request sends this
        // value.
        id = mIntent.getStringExtra("id");

        // Made non-cancelable, so the back key cannot dismiss it while it is shown.
        dialog = new LoadingDialog(this, "资源加载中...");
        dialog.setCancelable(false);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        adapter = new MyBrandHotSelectAdapter(this, mDatas);
        rv_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        setTitle("选择商品");
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setText("新建");
        iv_menu.setVisibility(View.GONE);
        tv_addgoods.setVisibility(View.VISIBLE);

        tv_empty.setText("暂无商品数据");
        et_search.setHint("商品名称/商品货号");

        // Fires on the keyboard action key. If StringUtils.isSpecialChar rejects the text, the
        // current list stays as it is, but the keyboard is hidden in both cases. Returning false
        // leaves the event unconsumed for the EditText's own handling.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                // Clearing the list and resetting to page 1 makes the answer replace the list. An
                // empty key here switches back to paged loading.
                mDatas.clear();
                page = 1;
                getData(true);
            }

            //隐藏软键盘
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });

        // Sets the list up with a wide gray divider and a new adapter over mDatas. setInitListener
        // must run after this so it registers on the adapter actually in use.
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        adapter = new MyBrandHotSelectAdapter(this, mDatas);
        rv_list.setAdapter(adapter);
        setInitListener();
        refresh_staff.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A search answer is unpaged and already complete, so there is nothing to append.
                if (!TextUtils.isEmpty(key)) {
                    refresh_staff.finishLoadMore();
                    return;
                }
                // Appends the next page. For example, after two pages of 20 items, page goes from
                // 2 to 3 and up to 20 more rows follow the 40 already shown.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always restarts from page 1 and replaces the whole list.
                page = 1;
                getData(true);

            }
        });

        getData(true);
    }

    /**
     * When tag is true the response replaces the list and the refresh animation ends. When it is
     * false the response is appended and the load-more animation ends. Every branch of the handler
     * ends the matching animation so the layout does not keep spinning.
     */
    private void getData(boolean tag) {
        HashMap<String, Object> map = new HashMap<>();

        // Paged mode sends only page and size. Search mode sends keywords and no paging fields.
        if (TextUtils.isEmpty(key)) {
            map.put("page", page);
            map.put("size", per);
        } else {
            map.put("keywords", key);
        }
        map.put("brand_id", id);
        map.put("type", "1");


        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateGoodsBrand", map, new ResponseCallback<MyBrandHotSelectBean>(this) {
            @Override
            public void ok(MyBrandHotSelectBean bean) throws Exception {
                // A success needs both code "200" and a body. Anything else shows the empty view
                // and toasts the server's message.
                if (TextUtils.equals("200", bean.getHead().getCode()) && bean.getBody() != null) {
                    if (bean.getBody().getDatas() != null) {
                        ll_empty.setVisibility(View.GONE);
                        ll_data.setVisibility(View.VISIBLE);

                        if (tag) {
                            mDatas.clear();
                            // The field now holds the response's own list, and setData hands that
                            // same list to the adapter. Later load-more appends therefore change
                            // the list the adapter is showing.
                            mDatas = bean.getBody().getDatas();
                            refresh_staff.finishRefresh();
                        } else {
                            mDatas.addAll(bean.getBody().getDatas());
                            refresh_staff.finishLoadMore();
                        }
                        if (mDatas != null) {
                            setData(mDatas);
                        }
                    } else {
                        // A body with no datas list is shown as the empty state.
                        ll_empty.setVisibility(View.VISIBLE);
                        ll_data.setVisibility(View.GONE);
                        if (tag) refresh_staff.finishRefresh(); else refresh_staff.finishLoadMore();
                    }
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    ll_data.setVisibility(View.GONE);
                    if (tag) refresh_staff.finishRefresh(); else refresh_staff.finishLoadMore();
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * The adapter replaces its list reference and redraws every row.
     */
    private void setData(List<MyBrandHotSelectBean.Datas> datas) {
        adapter.setData(datas);
    }

    /**
     * Registering a listener here also changes the adapter's behavior. The adapter writes checkbox
     * clicks into each item's checked flag only when an item listener is set, and setAddGoods
     * reads that flag. The switch itself has only a default branch.
     */
    private void setInitListener() {
        adapter.setOnItemClickListener(new MyBrandHotSelectAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int pos, int type, String select_id, String select_Erp_id) {
                switch (type) {
                    default:
                        break;
                }

            }
        });
    }

    /**
     * 弹出选择商品的对话框
     */
    private void setAddGoods() {
        // This local dialog shadows the loading-dialog field, and the callbacks below dismiss this
        // local one.
        CustomBaseDialog dialog = new CustomBaseDialog(this, "确定选择该商品吗？", "确认", "取消", "提示");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();

                // mDatas_select is emptied, then ids of every checked item in the current list
                // are added to it before sending.
                mDatas_select.clear();
                for (MyBrandHotSelectBean.Datas datas : mDatas) {
                    if (datas.isChecked()) {
                        mDatas_select.add(datas.getId());
                    }
                }
                // selectMyBrand reads mDatas_select, so the loop above must fill it before this
                // call.
                selectMyBrand();
            }
        });
        dialog.show();
    }

    /**
     * 选择商品
     */
    private void selectMyBrand() {
        LogUtils.d("--", "--setbottom--22--mDatas_select:" + mDatas_select);

        // The list's toString is "[a, b]" and the substring keeps what lies between the brackets.
        // For example, ids 12 and 34 give "[12, 34]", which becomes the goods_id value "12, 34".
        String str_list = String.valueOf(mDatas_select);
        String strList = str_list.substring(str_list.indexOf("[") + 1, str_list.indexOf("]"));

        Map<String, Object> map = new HashMap<>();
        map.put("brand_id", id);
        map.put("goods_id", strList);

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateGoodsBrandId", map, new ResponseCallback<ResultData>(this) {
            @Override
            public void ok(ResultData resultData) throws Exception {
                NToast.shortToast(MyBrandHotSelectActivity.this, resultData.getHead().getMsg());
                // The server message is toasted on every answer. Only code "200" closes the
                // screen, returning RESULT_OK with the intent this activity was started with.
                if (resultData.getHead().getCode().equals("200")) {
                    Intent resultIntent = getIntent();
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.tv_menu, R.id.tv_addgoods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;


            case R.id.tv_menu:

                // Opens the new-goods screen with type "1" and an empty name, using request code
                // 101.
                Intent intent = new Intent(MyBrandHotSelectActivity.this, MyBrandHotNewGoodsActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("name", "");
                startActivityForResult(intent, 101);
                break;

            case R.id.tv_addgoods:
                setAddGoods();
                break;
        }
    }
    /**
     * Drop-down menu with two visible rows, the third row being hidden. The first row only closes
     * the window. The second closes it and opens a region picker anchored to the bottom of the
     * screen.
     */
    public class AddScreenWindow extends PopupWindow {

        @SuppressLint("InflateParams")
        public AddScreenWindow(Activity context) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(
                    R.layout.pop_receivable_screen, null);
            setContentView(view);

            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

            // Being focusable and outside-touchable lets a tap outside the window close it.
            setFocusable(true);
            setOutsideTouchable(true);
            update();
            this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.setAnimationStyle(R.style.AnimationPreview);

            RelativeLayout rl_screen = (RelativeLayout) view.findViewById(
                    R.id.rl_screen);
            RelativeLayout rl_djsdd = (RelativeLayout) view.findViewById(
                    R.id.rl_djsdd);
            RelativeLayout rl_ystzd = (RelativeLayout) view.findViewById(
                    R.id.rl_ystzd);
            TextView tv_screen = (TextView) view.findViewById(R.id.tv_screen);
            TextView tv_djsdd = (TextView) view.findViewById(R.id.tv_djsdd);
            TextView tv_ystzd = (TextView) view.findViewById(R.id.tv_ystzd);

            tv_screen.setText("选择商品");
            Drawable drawable_screen = getResources().getDrawable(R.mipmap.iv_my_brand_selectproduct);
            // setCompoundDrawables draws a drawable at its current bounds, so without setBounds
            // the icon would have no size.
            drawable_screen.setBounds(0, 0, drawable_screen.getMinimumWidth(), drawable_screen.getMinimumHeight());//一定要有这个
            tv_screen.setCompoundDrawables(drawable_screen, null, null, null);

            tv_djsdd.setText("筛选区域");
            Drawable drawable_djsdd = getResources().getDrawable(R.mipmap.iv_my_brand_address);
            drawable_djsdd.setBounds(0, 0, drawable_djsdd.getMinimumWidth(), drawable_djsdd.getMinimumHeight());//一定要有这个
            tv_djsdd.setCompoundDrawables(drawable_djsdd, null, null, null);

            rl_ystzd.setVisibility(View.GONE);
            rl_screen.setOnClickListener(v -> dismiss());
            rl_djsdd.setOnClickListener(v -> {
                dismiss();

                // Inside this window, "this" is the PopupWindow, so outerActivity() supplies the
                // enclosing activity. The remaining arguments are preset region names and their
                // ids.
                TerritoryPopWindow territoryPopWindow = new TerritoryPopWindow(outerActivity(),"山东", "济南", "历下区","22", "283", "2333");
                territoryPopWindow.hideArea();
                territoryPopWindow.showAtLocation(rl_djsdd, Gravity.BOTTOM, 0, 0);
                territoryPopWindow.setAddresskListener((province, city, area, provinceId, cityId, areaId) -> {
                });
            });
            rl_ystzd.setOnClickListener(v -> dismiss());
        }

        @SuppressLint("NewApi")
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                this.showAsDropDown(parent, 0, 0);
            } else {
                this.dismiss();
            }
        }
    }

    /**
     * Gives inner classes and lambdas the enclosing activity without writing the qualified this
     * each time.
     */
    private MyBrandHotSelectActivity outerActivity() {
        return MyBrandHotSelectActivity.this;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
