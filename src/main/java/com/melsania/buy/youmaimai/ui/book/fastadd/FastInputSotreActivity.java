/*
 * Lets the user enter the opening stock of one goods item in each warehouse. initData reads the
 * goods id, the small and big unit names and ids, the conversion number and is_code from the
 * intent, then sets the default unit and calls getSite. getSite loads the sites, puts an "all
 * sites" entry with id "0" at the top, and then calls getWarehouseData, which fills the horizontal
 * warehouse list. Picking a warehouse copies its saved number and unit into the editor. The
 * keyboard's done action sends that number through upOpenNumber. warehouseBean holds the selected
 * warehouse and is changed in place by the unit picker and by upOpenNumber.
 */
package com.melsania.buy.youmaimai.ui.book.fastadd;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.OnItemViewClickListener;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.SaleMintoMaxBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.SiteNameBigAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.WarehouseNameAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 期初库存录入
 */
public class FastInputSotreActivity extends BaseActivity {


    /**
     * Goods id from the intent extra "id", sent as goods_id by upOpenNumber.
     */
    String id = "";
    @BindView(R.id.rv_site)
    RecyclerView rv_site;

    WarehouseNameAdapter warehouseNameAdapter;
    /**
     * Used in the site popup that showSitePop builds, not in rv_site.
     */
    SiteNameBigAdapter siteNameAdapter;
    /**
     * Set by showSitePop and read by the site click listener, which reloads warehouses only while
     * this popup is showing.
     */
    CommonPopupWindow warehousePop;
    @BindView(R.id.tv_site)
    TextView tv_site;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.et_number)
    EditText et_number;
    String smallId;
    String bigId;
    String smallName;
    String bigName;
    /**
     * Factor that multiplies a quantity when the chosen unit is not the small unit, so the server
     * receives small-unit counts.
     */
    String changeNumber;
    /**
     * When true, the small unit is the only choice, both in the unit picker and in the defaults.
     */
    boolean is_code = false;
    private YmmUnifiedListWindow ymmUnifiedList;
    /**
     * Site filter for getWarehouseData; "0" matches the prepended "all sites" entry, so the first
     * load asks with it.
     */
    String siteId = "0";
    /**
     * Set on warehouse click and reset to "0" on each warehouse reload.
     */
    String warehouseId = "0";
    /**
     * Both lists are replaced by the server responses, and the new lists are handed to the
     * adapters through setData.
     */
    List<SiteListBean.DatasBean> siteList = new ArrayList<>();
    List<WarehouseListBean.DatasBean> warehouseList = new ArrayList<>();
    SiteListBean.DatasBean siteBean;
    /**
     * Selected warehouse, or null when the loaded list is empty; upOpenNumber does nothing while
     * it is null.
     */
    WarehouseListBean.DatasBean warehouseBean;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_fast_input_store;
    }


    @Override
    protected void initListener() {
        setTitle("期初库存录入");
        tv_menu.setText("完成");
        rv_site.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        warehouseNameAdapter = new WarehouseNameAdapter(this,warehouseList,R.layout.item_name);
        //仓库切换
        warehouseNameAdapter.setOnItemClickListener((view, position) -> {
            // Clearing every flag first leaves exactly one warehouse checked after the click.
            for (WarehouseListBean.DatasBean bean : warehouseList) {
                bean.setChecked(false);
            }
            warehouseBean = warehouseList.get(position);
            warehouseBean.setChecked(true);
            warehouseId = warehouseList.get(position).getId();
            warehouseNameAdapter.notifyDataSetChanged();
            // upOpenNumber writes each submitted number back into its bean, so switching back to a
            // warehouse shows the last value entered there.
            et_number.setText(warehouseBean.getNumber());
            tv_unit.setText(warehouseBean.getUnit_name());
        });
        rv_site.setAdapter(warehouseNameAdapter);
        siteNameAdapter = new SiteNameBigAdapter(this,siteList,R.layout.item_name_40);
        //站点切换
        siteNameAdapter.setOnItemClickListener((view, position) -> {
            siteBean = siteList.get(position);
            siteId = siteBean.getId();
            tv_site.setText(siteList.get(position).getSite_short_name());
            try {
                // Exceptions from dismissing or reloading are caught and only printed, so a
                // failure here does not break the click.
                if (warehousePop != null && warehousePop.isShowing()) {
                    warehousePop.dismiss();
                    getWarehouseData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        et_number.setOnEditorActionListener((view, actionId, event) -> {
            // Only the done action submits the entered number. Any other action returns false,
            // so the editor keeps its default handling.
            if(actionId == EditorInfo.IME_ACTION_DONE){
                KeyBoardUtils.hideKeyBoard(mContext,et_number);
                upOpenNumber();
                return true;
            }
            return false;
        });
    }

    @OnClick({R.id.tv_site, R.id.tv_menu,R.id.tv_unit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_site:
                showSitePop();
                break;
            case R.id.tv_menu:
                // Only closes the screen once the user confirms. Nothing is sent from here,
                // because each entry is sent on the done key.
                CustomBaseDialog tip = new CustomBaseDialog(this,"点击数字回车即可录入成功，是否已经录入完毕？将关闭当前界面","确认","取消","提示");
                tip.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        tip.dismiss();
                    }

                    @Override
                    public void ok() {
                        tip.dismiss();
                        finish();
                    }
                });
                tip.show();
                break;
            case R.id.tv_unit:
                // The choices are rebuilt on every click. With is_code, or with bigName equal to
                // "无", the list holds only smallName; otherwise bigName comes first, then
                // smallName.
                List<String> unitWeightList = new ArrayList<>();
                if(is_code){
                    unitWeightList.add(smallName);
                }else{
                    if(!TextUtils.equals("无",bigName)){
                        unitWeightList.add(bigName);
                    }
                    unitWeightList.add(smallName);
                }
                ymmUnifiedList = new YmmUnifiedListWindow(this, unitWeightList, new OnItemViewClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        String unitW = unitWeightList.get(position);
                        tv_unit.setText(unitW);
                        // The choice is stored on the selected warehouse, so upOpenNumber's
                        // conversion and later reselection both use it.
                        if (warehouseBean != null) {
                            warehouseBean.setUnit_name(unitW);
                        }
                        ymmUnifiedList.dismiss();
                    }
                });
                ymmUnifiedList.showAtLocation(tv_unit, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    @Override
    protected void initData() {
        // Views must already be bound, because tv_unit is set below.
        id = mIntent.getStringExtra("id");
        smallName = mIntent.getStringExtra("small_name");
        bigName = mIntent.getStringExtra("big_name");
        smallId = mIntent.getStringExtra("small_id");
        bigId = mIntent.getStringExtra("big_id");
        changeNumber = mIntent.getStringExtra("change_number");
        is_code = mIntent.getBooleanExtra("is_code",false);

        // Uses the same default rule as the warehouse reload: the small unit when is_code is set
        // or bigName is "无", otherwise the big unit.
        if(is_code){
            tv_unit.setText(smallName);
        }else{
            if(TextUtils.equals("无",bigName)){
                tv_unit.setText(smallName);
            }else{
                tv_unit.setText(bigName);
            }
        }
        getSite();
    }
    /**
     * 获取站点
     */
    private void getSite() {
        // The site list request carries no parameters.
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSiteList",map, new
                ResponseCallback<ResultData<SiteListBean>>(this) {
                    @Override
                    public void ok(ResultData<SiteListBean> o) throws Exception {
                        // The response is used only when the head code is "200" and data is
                        // present; otherwise the screen keeps its empty lists.
                        if (o.getHead().getCode().equals("200") && o.getData() != null) {
                            siteList = o.getData().getDatas();
                            if(siteList != null){
                                siteBean = new SiteListBean.DatasBean();
                                siteBean.setSite_short_name("全部站点");
                                siteBean.setId("0");
                                // The synthetic entry with id "0" lets the user return to the
                                // unfiltered warehouse list.
                                siteList.add(0,siteBean);
                                siteNameAdapter.setData(siteList);
                                // Warehouses are loaded only after the sites load, using the
                                // current siteId.
                                getWarehouseData();
                            }
                        }
                    }
                });
    }
    /**
     * 站点列表
     */
    private void showSitePop() {
        // A new popup is built on each open, but it reuses siteNameAdapter, so its list and click
        // listener carry over.
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.dialog_list, null);
        RecyclerView rv_list = (RecyclerView) contentView.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this, 1,R.color.gray_626669));
        rv_list.setAdapter(siteNameAdapter);
        //控制popupwindow的宽度和高度自适应
        CommonPopupWindow.measureWidthAndHeight(contentView);
        warehousePop = new CommonPopupWindow.Builder(this)
                .setView(contentView)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                        .WRAP_CONTENT)
                .create();
        warehousePop.showAsDropDown(tv_site, 0, 0);

    }
    /**
     * 修改期初库存
     */
    private void upOpenNumber() {
        if (warehouseBean == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The site comes from the selected warehouse, not from the siteId filter, which may be the
        // "all sites" value "0".
        map.put("site_id", warehouseBean.getSite_id());
        map.put("store_id", warehouseBean.getId());
        map.put("goods_id", id);
        String number =  StringUtils.getText(et_number);
        // The number is saved on the bean before the request is sent, so it stays even if the
        // request fails.
        warehouseBean.setNumber(number);
        // Matching is by unit name. For example, with the big unit chosen, "3" and a changeNumber
        // of "12" are sent as 36; with the small unit the text is sent as it is.
        if(TextUtils.equals(smallName,warehouseBean.getUnit_name())){
            map.put("initialValue", number);
        }else{
            map.put("initialValue", StringUtils.str2Int(number)*StringUtils.unitStr2Int(changeNumber));
        }
        // owner_id is read from shared preferences at send time.
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/addStoreInitialValue  ",map, new
                ResponseCallback<ResultData<SaleMintoMaxBean>>(this) {
                    @Override
                    public void ok(ResultData<SaleMintoMaxBean> o) throws Exception {
                        // The server's message is shown whatever code the response carries.
                        NToast.shortToast(mContext,o.getHead().getMsg());
                    }
                });
    }


    /**
     * 获取仓库
     */
    private void getWarehouseData() {
        Map<String, Object> map = new HashMap<>();
        map.put("site_id",siteId);
        // Only page 1 is requested, at 50 per page, so at most the first 50 warehouses are listed.
        map.put("per","50");
        map.put("page","1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getStorehouseList",map, new
                ResponseCallback<ResultData<WarehouseListBean>>(this) {
                    @Override
                    public void ok(ResultData<WarehouseListBean> o) throws Exception {
                        if (o.getHead().getCode().equals("200") && o.getData() != null) {
                            // Any earlier selection is replaced; the bean is reselected from the
                            // new list below.
                            warehouseList = o.getData().getDatas();
                            if(warehouseList != null){
                                if(warehouseList.size()>0){
                                    // The first warehouse starts checked. With an empty list
                                    // no warehouse is selected.
                                    warehouseBean = warehouseList.get(0);
                                    warehouseBean.setChecked(true);
                                }else{
                                    warehouseBean = null;
                                }
                                // Every reload resets each warehouse to the big unit, or to the
                                // small unit when is_code is set or bigName is "无", and to the
                                // number "100". Earlier edits are dropped.
                                for (WarehouseListBean.DatasBean bean : warehouseList) {
                                    // Must match the default rule in initData, so the unit label
                                    // and the beans agree after a reload.
                                    if(is_code || TextUtils.equals("无",bigName)){
                                        bean.setUnit_id(smallId);
                                        bean.setUnit_name(smallName);
                                    }else{
                                        bean.setUnit_id(bigId);
                                        bean.setUnit_name(bigName);
                                    }
                                    bean.setNumber("100");
                                }
                                warehouseId = "0";
                                // With no warehouses, the editor and unit label keep their
                                // previous text.
                                if(warehouseBean != null){
                                    et_number.setText(warehouseBean.getNumber());
                                    tv_unit.setText(warehouseBean.getUnit_name());
                                }
                                warehouseNameAdapter.setData(warehouseList);
                            }
                        }
                    }
                });
    }
}
