/*
 * Lists one brand's goods with their heat data in a pull-to-refresh list, filtered by a search
 * keyword and by a province and city picked in a region popup. getData builds each request from
 * the shared fields key, page, per, id, province_id and city_id. Its callback switches between the
 * empty and data layouts and ends whichever refresh or load-more gesture started it. Tapping an
 * item opens a chart screen for one of three customer kinds, but only once a province has been
 * chosen. The menu popup leads either to a goods-selection screen, which reloads the list on
 * return, or to the region picker, which fetches and caches region data the first time it is used.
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
import android.view.WindowManager;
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
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.AreaBean;
import com.melsania.buy.youmaimai.model.javabean.RegionBean;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.TerritoryPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyBrandHotActivity extends BaseActivity {

    @BindView(R.id.rv_stafflist)
    RecyclerView rv_list;
    /**
     * Adapter that receives the list through setData; setInitListener attaches the item click
     * handling to it.
     */
    MyBrandHotAdapter adapter;
    @BindView(R.id.refresh_staff)
    SmartRefreshLayout refresh_staff;
    @BindView(R.id.tv_addgoods)
    TextView tv_addgoods;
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
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    /**
     * Rows shown in the list; a refresh makes this field point at the response's own list, and a
     * load-more appends to it.
     */
    private List<MyBrandHotBean.Datas> mDatas = new ArrayList<>();
    /**
     * Trimmed search text; while it is empty the list is paged, otherwise requests carry only the
     * keyword and load-more is skipped.
     */
    String key = "";
    private LoadingDialog dialog;
    /**
     * Brand id from the launching intent's "id" extra, sent as brand_id and passed on to the
     * goods-selection screen; it is null if the extra is absent.
     */
    private String id = "";
    /**
     * One-based page number, reset to 1 by refresh, search and region changes.
     */
    private int page = 1;
    /**
     * Page size, sent as "size"; with page 3 the server is asked for rows 41 to 60.
     */
    private int per = 20;
    /**
     * Both ids are empty strings until the region picker's listener sets them; an empty
     * province_id blocks navigation to the chart screen.
     */
    private String province_id = "";
    private String city_id = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_brand_hot;
    }

    @Override
    protected void initListener() {
        id = mIntent.getStringExtra("id");
        LogUtils.d("-悬浮布局-----", "---id----:" + id);
        dialog = new LoadingDialog(this, "资源加载中...");
        dialog.setCancelable(false);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        adapter = new MyBrandHotAdapter(this, mDatas);
        rv_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        setTitle("商品热度");
        tv_menu.setVisibility(View.GONE);
        iv_menu.setVisibility(View.VISIBLE);
        iv_menu.setImageResource(R.mipmap.iv_order_more);
        tv_empty.setText("您的品牌下还没有商品，\n请点击更多键，去选择属于该品牌的商品");
        et_search.setHint("商品名称/商品货号");
        // On the editor action, a keyword that passes the special-character check clears the rows
        // and reloads from page 1. An empty keyword also goes through, which brings back the paged
        // listing. The keyboard is hidden either way, and returning false leaves the action to the
        // default handling.
        et_search.setOnEditorActionListener((view, i, keyEvent) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                mDatas.clear();
                page = 1;
                getData(true);
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        adapter = new MyBrandHotAdapter(this, mDatas);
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
                // The page is bumped before the fetch, so after the first page of 20 a load-more
                // asks for page 2.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });
        // First load, with an empty key, so it is a paged request for page 1.
        getData(true);
    }

    /**
     * Builds the form map and posts it. With no keyword it sends page and size, for example page 2
     * and size 20; with a keyword it sends only keywords. brand_id, city and province are always
     * sent, as empty strings until a region is picked. isRefresh decides whether the result
     * replaces or extends the rows and which gesture to finish.
     */
    private void getData(boolean isRefresh) {

        HashMap<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(key)) {
            map.put("page", page);
            map.put("size", per);
        } else {
            map.put("keywords", key);
        }
        map.put("brand_id", id);
        map.put("city", city_id);
        map.put("province", province_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/brandGoodsList", map, new ResponseCallback<MyBrandHotBean>(this) {

            @Override
            public void ok(MyBrandHotBean myBrandHotBean) throws Exception {
                // Rows are taken only when the head code is the string "200" and a body is
                // present; anything else counts as a failure.
                if (TextUtils.equals("200", myBrandHotBean.getHead().getCode()) && myBrandHotBean.getBody() != null) {
                    if (myBrandHotBean.getBody().getDatas() != null && myBrandHotBean.getBody().getDatas().size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                        ll_data.setVisibility(View.VISIBLE);
                        // A refresh replaces the rows with the response list; a load-more appends
                        // the new page after the ones already shown.
                        if (isRefresh) {
                            mDatas.clear();
                            mDatas = myBrandHotBean.getBody().getDatas();
                            refresh_staff.finishRefresh();
                        } else {
                            mDatas.addAll(myBrandHotBean.getBody().getDatas());
                            refresh_staff.finishLoadMore();
                        }
                        if (mDatas != null) {
                            setData(mDatas);
                        }
                    } else {
                        // An empty or null data list shows the empty layout and just ends the
                        // pending gesture, without a toast.
                        ll_empty.setVisibility(View.VISIBLE);
                        ll_data.setVisibility(View.GONE);
                        if (isRefresh) {
                            refresh_staff.finishRefresh();
                        } else {
                            refresh_staff.finishLoadMore();
                        }
                    }
                } else {
                    // A failure also shows the empty layout, and the server's head message is
                    // shown as a toast.
                    ll_empty.setVisibility(View.VISIBLE);
                    ll_data.setVisibility(View.GONE);
                    if (isRefresh) {
                        refresh_staff.finishRefresh();
                    } else {
                        refresh_staff.finishLoadMore();
                    }
                    NToast.shortToast(mContext, myBrandHotBean.getHead().getMsg());
                }
            }
        });
    }

    private void setData(List<MyBrandHotBean.Datas> mDatas) {
        adapter.setData(mDatas);
    }

    /**
     * The tag from the adapter selects the customer kind: 1, 2 or 3. Each case first compares the
     * row's getDealer_num against a marker string, "-1" for tag 1 and "0" for tags 2 and 3, and
     * shows a toast on a match. Otherwise it opens MyBrandHotChartActivity with type, type_name,
     * goods name, brand id, goods id and province id under request code 101.
     */
    private void setInitListener() {
        adapter.setOnItemClickListener(
                new MyBrandHotAdapter.ItemCommonClickListener() {
                    @Override
                    public void onItemClickListener(View view, int position, int tag, String zcy_content, String id_content) {
                        switch (tag) {
                            case 1:
                                if ("-1".equals(mDatas.get(position).getDealer_num())) {
                                    NToast.shortToast(MyBrandHotActivity.this, "您目前的代理商数量为0, 暂无代理商商品热度");
                                } else {
                                    // With no province chosen the tap does nothing and gives no
                                    // feedback; the user has to pick a region through the menu
                                    // first.
                                    if (!TextUtils.isEmpty(province_id) && !"".equals(province_id)) {
                                        Intent hotIntent = new Intent(MyBrandHotActivity.this, MyBrandHotChartActivity.class);
                                        hotIntent.putExtra("type_name", "代理商");
                                        hotIntent.putExtra("type", "1");
                                        hotIntent.putExtra("goods_name", mDatas.get(position).getName());
                                        hotIntent.putExtra("brand_id", mDatas.get(position).getBrand_id());
                                        hotIntent.putExtra("goods_id", mDatas.get(position).getId());
                                        hotIntent.putExtra("province_id", province_id);
                                        // Request code 101 is not handled in onActivityResult, so
                                        // coming back from the chart does not reload the list.
                                        startActivityForResult(hotIntent, 101);
                                    }
                                }
                                break;
                            case 2:
                                if ("0".equals(mDatas.get(position).getDealer_num())) {
                                    NToast.shortToast(MyBrandHotActivity.this, "您目前的渠道客户数量为0, 暂无渠道客户商品热度");
                                } else {
                                    if (!TextUtils.isEmpty(province_id) && !"".equals(province_id)) {
                                        Intent hotIntent = new Intent(MyBrandHotActivity.this, MyBrandHotChartActivity.class);
                                        hotIntent.putExtra("type", "2");
                                        hotIntent.putExtra("type_name", "渠道客户");
                                        hotIntent.putExtra("goods_name", mDatas.get(position).getName());
                                        hotIntent.putExtra("brand_id", mDatas.get(position).getBrand_id());
                                        hotIntent.putExtra("goods_id", mDatas.get(position).getId());
                                        hotIntent.putExtra("province_id", province_id);
                                        startActivityForResult(hotIntent, 101);
                                    }
                                }
                                break;
                            case 3:
                                if ("0".equals(mDatas.get(position).getDealer_num())) {
                                    NToast.shortToast(MyBrandHotActivity.this, "您目前的餐厅客户数量为0, 暂无餐厅客户商品热度");
                                } else {
                                    if (!TextUtils.isEmpty(province_id) && !"".equals(province_id)) {
                                        Intent hotIntent = new Intent(MyBrandHotActivity.this, MyBrandHotChartActivity.class);
                                        hotIntent.putExtra("type", "3");
                                        hotIntent.putExtra("type_name", "餐厅客户");
                                        hotIntent.putExtra("goods_name", mDatas.get(position).getName());
                                        hotIntent.putExtra("brand_id", mDatas.get(position).getBrand_id());
                                        hotIntent.putExtra("goods_id", mDatas.get(position).getId());
                                        hotIntent.putExtra("province_id", province_id);
                                        startActivityForResult(hotIntent, 101);
                                    }
                                }

                                break;
                        }
                    }
                });

    }

    /**
     * Builds a confirmation dialog whose confirm and cancel buttons both only dismiss it.
     */
    private void setHint() {
        CustomBaseDialog dialog = new CustomBaseDialog(this, "确定要从当前采购订单获取成本价格吗？", "确认", "取消", "提示");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Both back controls close the screen; the menu icon builds a new popup and drops it down
     * under the icon.
     */
    @OnClick({R.id.iv_back, R.id.iv_menu, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_menu:
                AddScreenWindow mAddScreenWindow;
                mAddScreenWindow = new AddScreenWindow(MyBrandHotActivity.this);
                mAddScreenWindow.showPopupWindow(view);
                break;
        }
    }

    /**
     * Posts an empty form to the region endpoint. On code "200", the raw JSON is cached under
     * "region_json_data" before the loop edits the parsed objects, so the cached text has no "all
     * areas" entries. It then opens the picker. A null parse result does nothing, and an
     * IOException is only printed.
     */
    private void getRegion() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost("https://shop.example/api.php/getRegion", map, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    RegionBean regionBean = JsonUtils.fromJson(data, RegionBean.class);
                    if (regionBean != null) {
                        if (regionBean.getHead().getCode().equals("200")) {
                            SpUtil.putString(mContext, "region_json_data", data);
                            // prepend an "all areas" entry to every province's city list
                            for (AreaBean.DatasBean datasBean : regionBean.getBody().getDatas()) {
                                AreaBean.DatasBean.CityBean bean = new AreaBean.DatasBean.CityBean();
                                // Region id "-1" marks the inserted entry, and the picker's
                                // default city id passed below uses the same value.
                                bean.setRegion_id("-1");
                                bean.setRegion_name("全部区域");
                                bean.setRegion_type(datasBean.getRegion_type());
                                bean.setParent_id(datasBean.getParent_id());
                                datasBean.getCity().add(0, bean);
                            }
                            // The picker opens on a fixed default province, city and area, not on
                            // the current selection.
                            showAreaDialog("", "山东", "22", "全部区域", "-1", "历下区", "2333");
                        } else {
                            NToast.shortToast(mContext, regionBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                NToast.shortToast(mContext, "网络错误，请稍候重试");
            }
        });
    }

    /**
     * Shows the territory picker at the bottom of the screen, anchored to tv_addgoods, with the
     * area column hidden so that only province and city are chosen. The contracrId argument is not
     * used in the body.
     */
    private void showAreaDialog(String contracrId, String province, String provinceId, String city, String cityId, String area,
                                String areaId) {
        TerritoryPopWindow popWindow = new TerritoryPopWindow(mContext, province, city, area, provinceId, cityId, areaId);
        popWindow.hideArea();
        popWindow.showAtLocation(tv_addgoods, Gravity.BOTTOM, 0, 0);
        popWindow.setAddresskListener((province1, province_id, city1, city_id, area1, area_id) -> {
            // Choosing the "all areas" entry labels the field with the province alone; any other
            // city is appended, giving province plus city.
            if (TextUtils.equals("全部区域", city1)) {
                tv_addgoods.setText(province1);
            } else {
                tv_addgoods.setText(province1 + city1);
            }
            // The ids are stored before the reload so that getData sends them. A keyword that is
            // still set stays in effect, so the reload is a keyword search within the new region.
            this.province_id = province_id;
            this.city_id = city_id;
            // The reload starts again from page 1.
            page = 1;
            getData(true);
        });
    }

    /**
     * Menu popup with two visible rows, goods selection and region filter; the third row is
     * hidden. Being focusable and touchable outside, with a transparent background drawable, lets
     * a tap outside the popup dismiss it.
     */
    public class AddScreenWindow extends PopupWindow {
        @SuppressLint("InflateParams")
        public AddScreenWindow(Activity activity) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.pop_receivable_screen, null);
            setContentView(view);
            setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setOutsideTouchable(true);
            update();
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            setBackgroundDrawable(dw);
            setAnimationStyle(R.style.AnimationPreview);
            RelativeLayout rl_screen = (RelativeLayout) view.findViewById(R.id.rl_screen);
            RelativeLayout rl_djsdd = (RelativeLayout) view.findViewById(R.id.rl_djsdd);
            RelativeLayout rl_ystzd = (RelativeLayout) view.findViewById(R.id.rl_ystzd);

            TextView tv_screen = (TextView) view.findViewById(R.id.tv_screen);
            TextView tv_djsdd = (TextView) view.findViewById(R.id.tv_djsdd);
            TextView tv_ystzd = (TextView) view.findViewById(R.id.tv_ystzd);
            tv_screen.setText("选择商品");
            Drawable left = getResources().getDrawable(R.mipmap.iv_my_brand_selectproduct);
            left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
            tv_screen.setCompoundDrawables(left, null, null, null);

            tv_djsdd.setText("筛选区域");
            Drawable left1 = getResources().getDrawable(R.mipmap.iv_my_brand_address);
            left1.setBounds(0, 0, left1.getMinimumWidth(), left1.getMinimumHeight());
            tv_djsdd.setCompoundDrawables(left1, null, null, null);
            rl_ystzd.setVisibility(View.GONE);
            rl_screen.setOnClickListener(v -> {
                dismiss();
                // Opens goods selection for this brand with request 102; onActivityResult reloads
                // the list when that screen returns data.
                Intent screenIntent = new Intent(MyBrandHotActivity.this, MyBrandHotSelectActivity.class);
                screenIntent.putExtra("id", id);
                startActivityForResult(screenIntent, 102);
            });
            rl_djsdd.setOnClickListener(v -> {
                dismiss();
                // Region data is fetched over the network only when nothing is cached; otherwise
                // the picker opens at once with the same fixed default selection.
                String region_data = SpUtil.getString(mContext, "region_json_data");
                if (region_data == null || "".equals(region_data)) {
                    getRegion();
                } else {
                    showAreaDialog("", "山东", "22", "全部区域", "-1", "历下区", "2333");
                }

            });
            rl_ystzd.setOnClickListener(v -> {
                dismiss();
            });
        }

        /**
         * Toggles the popup: it drops down under the anchor when hidden and dismisses when already
         * showing.
         */
        @SuppressLint("NewApi")
        public void showPopupWindow(View parent) {
            if (!isShowing()) {
                showAsDropDown(parent, 0, 0);
            } else {
                dismiss();
            }
        }
    }

    /**
     * Only request 102 with a non-null result intent triggers a reload, with isRefresh true and
     * the current page and filters. Results with a null intent, such as a plain back press, do not
     * reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 102:
                    getData(true);
                    break;
            }
        }

    }
}
