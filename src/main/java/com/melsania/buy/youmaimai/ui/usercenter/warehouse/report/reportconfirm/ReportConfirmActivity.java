/*
 * Confirms a stock damage or overflow report and then submits it. Goods rows come from the intent:
 * either a goods selection, or a sale order's under-stocked goods, which forces overflow mode. The
 * rows are shown in an editable list, and the quantity and cost totals are recomputed after every
 * edit, delete or reload. The warehouse comes from the intent, from the order goods, or from a
 * two-level site and warehouse picker, filled by a site request followed by a warehouse request.
 * Confirming checks the user's permission for the report type and then posts all rows as parallel
 * comma-joined fields; for damage reports, a failed stock check held in a shared flag blocks the
 * post. After a successful post the user may post the report quickly, which first checks whether
 * the stock account is open.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportconfirm;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshPageReport;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.StoreAccountActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.addreport.ReportGoodsListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportheader.ReportHeaderActivity;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReportConfirmActivity extends BaseActivity {
    /**
     * Built on the first picker display and then reused. While it is null, tapping the warehouse
     * name reloads sites and warehouses before showing it.
     */
    OptionsPickerView pvOptions;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;
    @BindView(R.id.tv_warehouse_name_type)
    TextView tv_warehouse_name_type;
    @BindView(R.id.tv_time_type)
    TextView tv_time_type;
    @BindView(R.id.ll_id)
    LinearLayout ll_id;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.sb_normal)
    SeekBar sb_normal;
    @BindView(R.id.ll_float2)
    LinearLayout ll_float2;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Created in initListener. Its item listener indexes straight into list, so the adapter data
     * and list must stay in the same order.
     */
    ReportConfirmAdapter adapter;
    /**
     * Rows shown on screen and sent on confirm. The field is only cleared and refilled, never
     * reassigned, so every method works on the same instance the adapter was given.
     */
    List<GoodsReserveBean.DatasBean> list = new ArrayList<>();
    /**
     * Latest goods selection, taken from the intent or from the goods-list screen result. It is
     * passed back to that screen when more goods are added, so the earlier choices carry over.
     */
    GoodsReserveBean goodsBean;
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_report_confirm;
    }
    /**
     * Non-null only when opened from a sale order. It forces overflow mode, shows the order
     * number, locks warehouse and goods editing, supplies the site id in cycleSub and adds
     * related_order_id to the post.
     */
    GetSaleListBean.BodyBean orderBean;
    /**
     * Target warehouse. When no warehouse is passed, initData puts an empty bean here so cycleSub
     * can set ids on it. confirmReport refuses to post unless both its id and its site id are
     * non-empty.
     */
    WarehouseListBean.DatasBean warehouseBean;
    int type = 0;//0 报损  1 报溢
    /**
     * Sites in the order the site request returned them. getWarehouseData groups warehouses by
     * walking this list.
     */
    List<SiteListBean.DatasBean> siteList = new ArrayList<>();
    List<String> siteString = new ArrayList<>();
    List<WarehouseListBean.DatasBean> warehouseList = new ArrayList<>();
    /**
     * One inner list per site that has at least one warehouse. siteString and storeString mirror
     * it as the picker's first and second columns, so index i in all three refers to the same
     * group.
     */
    List<List<WarehouseListBean.DatasBean>> popStore = new ArrayList<>();
    List<List<String>> storeString = new ArrayList<>();
    /**
     * Under-stocked goods of a sale order, possibly spread over several warehouses. cycleSub shows
     * the goods of one warehouse at a time, and each successful post removes that warehouse's
     * entries.
     */
    List<SaleInfoGoods> orderGoodsList = new ArrayList<>();

    @Override
    protected void initListener() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportConfirmAdapter(ReportConfirmActivity.this, list);
        // Taps on number, weight or edit open the quantity dialog for that row. Delete removes the
        // row and recomputes the totals, which also pushes the list back to the adapter.
        adapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()) {
                case R.id.tv_number:
                case R.id.tv_weight:
                case R.id.btn_edit:
                    showWeight(list.get(position));
                    break;
                case R.id.btn_delete:
                    if (list != null) {
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        subGoodNumber();
                    }
                    break;
            }
        });


        rv_list.setAdapter(adapter);
        // The poster's name is read from preferences; only the date and time picker screen can
        // change what is shown.
        tv_person.setText(SpUtil.getString(ReportConfirmActivity.this, "person_name"));


        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both specs are UNSPECIFIED, so the floating view reports its natural width
                // rather than a width set by its parent.
                int mLivew = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int mLive2w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                ll_float2.measure(mLivew, mLive2w);
                int floatViewWidth = ll_float2.getMeasuredWidth();
                ll_float2.measure(mLivew, mLive2w);
                int mSeekBarWidth = sb_normal.getMeasuredWidth();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_float2.getLayoutParams();
                // Moves the floating label across the bar width minus its own width, so it never
                // runs past the end. Example: max 100, progress 50, bar 600 px, label 100 px gives
                // 0.5 × 600 − 100 × 0.5 = 250 px.
                params.leftMargin = (int) ((double) (progress) / sb_normal.getMax() * mSeekBarWidth - floatViewWidth * (double) progress / sb_normal.getMax());
                ll_float2.setLayoutParams(params);

                // Only view holders the adapter has cached are scrolled, each to x = −leftMargin,
                // so the visible rows shift horizontally together with the label.
                List<BaseViewHolder> viewHolderCacheList = adapter.getViewHolderCacheList();
                if (viewHolderCacheList != null) {
                    BaseViewHolder viewHolder;
                    for (int i = 0, length = viewHolderCacheList.size(); i < length; i++) {
                        viewHolder = viewHolderCacheList.get(i);
                        viewHolder.getView(R.id.hor_item_scrollview).scrollTo(-params.leftMargin,0);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    @Override
    protected void initData() {
        goodsBean = (GoodsReserveBean) getIntent().getSerializableExtra("goodsBean");
        orderBean = (GetSaleListBean.BodyBean) getIntent().getSerializableExtra("bodyBean");
        orderGoodsList = (List<SaleInfoGoods>) getIntent().getSerializableExtra("underStockedGoods");
        // The extras here are all optional; a missing type extra falls back to 0, which is damage.
        warehouseBean = (WarehouseListBean.DatasBean) mIntent.getSerializableExtra("warehouseBean");
        type = mIntent.getIntExtra("type", 0);
        // An order always means an overflow report, overriding any type extra.
        if (orderBean != null) {
            //报溢
            type = 1;
        }
        if (type == 0) {
            setDamage();
        } else {
            setOverflow();
        }
        if (orderBean != null) {
            tv_order_id.setText(orderBean.getShortid());
            ll_id.setVisibility(View.VISIBLE);
        }
        if (warehouseBean != null) {
            tv_warehouse_name.setText(warehouseBean.getStore_short_name());
        } else {
            // An empty bean lets cycleSub set ids on it and lets confirmReport reject it by its
            // empty id.
            warehouseBean = new WarehouseListBean.DatasBean();
        }
        // The report date defaults to today and can only be changed through the date screen, which
        // returns a result with request code 924.
        String sdf = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE);
        tv_time.setText(sdf);
        // Runs before the goodsBean branch. When both order goods and a goods selection are
        // passed, the selection replaces the order rows, because that branch clears the list
        // first.
        cycleSub();
        if (goodsBean != null) {
            LogUtils.d("-adapter-", "-------item---getId---------" + goodsBean.getDatas());
            LogUtils.d("-adapter-", "-------item---getId---------" + goodsBean.getDatas().get(0).getId());
            LogUtils.d("-adapter-", "-------item---getId---------" + goodsBean.getDatas().get(0).getName());
            list.clear();
            list.addAll(goodsBean.getDatas());
            subGoodNumber();
        }
    }
    /**
     * Edits one row's quantities in place on the row bean and refreshes totals on confirm. For
     * rows whose Ifcm is "2", et_number edits Pack_goods_num and et_unit_number edits
     * CommodityNum, matching how cycleSub and confirmReport use those fields. For other rows only
     * CommodityNum is shown and edited.
     */
    private void showWeight(GoodsReserveBean.DatasBean data) {
        final Dialog dialog = new Dialog(ReportConfirmActivity.this);

        View mView = LayoutInflater.from(ReportConfirmActivity.this).inflate(R.layout.dialog_code_weight, null);
        final DecimalEditText et_number = mView.findViewById(R.id.et_number);
        final DecimalEditText et_unit_number = mView.findViewById(R.id.et_unit_number);
        TextView tv_weight = mView.findViewById(R.id.tv_weight);
        TextView tv_title = mView.findViewById(R.id.tv_title);
        LinearLayout ll_code = mView.findViewById(R.id.ll_code);
        LinearLayout ll_unit = mView.findViewById(R.id.ll_unit);
        TextView tv_unit_weight = mView.findViewById(R.id.tv_unit_weight);
        TextView tv_up = mView.findViewById(R.id.tv_up);
        TextView tv_down = mView.findViewById(R.id.tv_down);
        tv_up.setVisibility(View.VISIBLE);
        tv_down.setVisibility(View.VISIBLE);
        tv_title.setText("编辑数量");
        tv_up.setText("编辑重量");
        tv_down.setText("编辑数量");
        // Only the Pack_goods_num field is limited to three decimal places.
        et_number.setDecimalEndNumber(3);
        if (TextUtils.equals("2",data.getIfcm())) {
            ll_code.setVisibility(View.VISIBLE);
            ll_unit.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getCommodityNum())) {
                et_unit_number.setText(data.getCommodityNum());
            }
            tv_weight.setText(data.getSunit_name());
            if (!TextUtils.isEmpty(data.getPack_goods_num())) {
                et_number.setText(data.getPack_goods_num());
            }
            // UnitState 1 labels the count with the small unit name; any other state uses the big
            // unit name.
            if (1 == data.getUnitState()) {
                tv_unit_weight.setText(data.getPack_sunit_name());
            } else {
                tv_unit_weight.setText(data.getPack_bunit_name());
            }
        } else {
            ll_code.setVisibility(View.GONE);
            ll_unit.setVisibility(View.VISIBLE);
            LogUtils.d("-adapter-", "-------item---data.getCommodityNum()---------" + data.getCommodityNum());//总数量
            LogUtils.d("-adapter-", "-------item---data.isSelectSmall()---------" + data.isSelectSmall());
            if (!TextUtils.isEmpty(data.getCommodityNum())) {
                et_unit_number.setText(data.getCommodityNum());
            }
            if (1 == data.getUnitState()) {
                tv_unit_weight.setText(data.getSunit_name());
            } else {
                tv_unit_weight.setText(data.getBunit_name());
            }
        }
        mView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        mView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                // For Ifcm "2" rows, confirm is refused only when neither value passes
                // isTruePrice, so one zero field is allowed. Other rows take the field text as
                // typed, with no check.
                if (TextUtils.equals("2",data.getIfcm())) {
                    String strUnitNumber = StringUtils.getText(et_unit_number);
                    String strNumber = StringUtils.getText(et_number);
                    boolean t1 = StringUtils.isTruePrice(strUnitNumber);
                    boolean t2 = StringUtils.isTruePrice(strNumber);
                    if (!t1 && !t2) {
                        NToast.shortToast(ReportConfirmActivity.this, "不允许全部为零");
                        return;
                    }
                    data.setPack_goods_num(strNumber);
                    data.setCommodityNum(strUnitNumber);
                } else {
                    data.setCommodityNum(StringUtils.getText(et_unit_number));
                }
                // The row bean was changed in place, so resetting the adapter from the same list
                // shows the new values.
                adapter.setData(list);
                dialog.dismiss();
                subGoodNumber();
            }
        });

        // Android requires window features to be requested before content is set, so this call
        // must come before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mView);
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // The window is sized after show(), to 90% of the display width; for example, a 1080 px
        // screen gives 972 px.
        p.width = (int) (display.getWidth() * 0.9);
        window.setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置
        window.setAttributes(p);  //设置生效
    }

    /**
     * Builds rows for one warehouse of the order: the store of the first remaining order good,
     * with the order's site id. Only goods from that store become rows. After each successful post
     * the posted store's goods are removed and this method runs again, so the next store's goods
     * come up. If no order goods remain, the list is left empty and the adapter is not updated.
     */
    private void cycleSub() {
        list.clear();
        if (orderGoodsList != null && orderGoodsList.size() > 0) {
            // warehouseBean is written here, so the store chosen is whichever comes first in
            // orderGoodsList.
            warehouseBean.setId(orderGoodsList.get(0).getStore_id());
            warehouseBean.setSite_id(orderBean.getSite_id());
            tv_warehouse_name.setText(orderGoodsList.get(0).getStore_name());
            double all = 0;
            for (SaleInfoGoods data : orderGoodsList) {
                if (TextUtils.equals(warehouseBean.getId(), data.getStore_id())) {
                    GoodsReserveBean.DatasBean temp = new GoodsReserveBean.DatasBean();
                    temp.setGoods_id(data.getGoods_id());
                    temp.setName(data.getGoods_name());
                    temp.setIfcm(data.getIfcm());
                    //订单减去出库
                    double tempB = StringUtils.str2Double(data.getAct_num2()) - StringUtils.str2Double(data.getGoods_num_act());
                    temp.setCommodityNum("" + tempB);
                    // When the order's act unit equals the big unit, the row counts in big units
                    // (state 2); otherwise it counts in small units (state 1).
                    if (TextUtils.equals(data.getBig_goods_unit_id(), data.getAct_unit_id2())) {
                        temp.setUnitState(2);
                        temp.setBunit_name(data.getAct_unit2());
                    } else {
                        temp.setUnitState(1);
                        temp.setSunit_name(data.getAct_unit2());
                    }
                    temp.setBig_unit(data.getBig_goods_unit_id());
                    temp.setSmall_unit(data.getSmall_goods_unit_id());
                    // For Ifcm "2" rows, the fields swap roles: CommodityNum holds the remaining
                    // pack count and Pack_goods_num holds the ordinary remaining quantity. Both
                    // are clamped to zero, and the unit state is forced to small.
                    if (TextUtils.equals("2", data.getIfcm())) {
                        double pack_temp;
                        if (data.getPack_unit().equals(data.getPack_big_unit())) {
                            // When the pack unit is the big pack unit, it is converted to small
                            // packs first. Example: pack_act_num 2 × pack_change_num 10 = 20,
                            // minus pack_num_act 5 leaves 15.
                            String packnum = DoubleUtil.multiplyWithScale2(data.getPack_act_num(), data.getPack_change_num(), 2);
                            pack_temp = StringUtils.str2Double(packnum) - StringUtils.str2Double(data.getPack_num_act());
                        } else {
                            pack_temp = StringUtils.str2Double(data.getPack_act_num()) - StringUtils.str2Double(data.getPack_num_act());
                        }

                        if (pack_temp > 0) {
                            temp.setCommodityNum("" + pack_temp);
                        } else {
                            temp.setCommodityNum("0");
                            pack_temp = 0;
                        }

                        if (tempB > 0) {
                            temp.setPack_goods_num("" + tempB);
                        } else {
                            temp.setPack_goods_num("0");
                        }
                        // The running total adds pack counts for Ifcm "2" rows and plain
                        // quantities for the rest. This is the same sum subGoodNumber produces
                        // from CommodityNum.
                        all += pack_temp;
                        temp.setUnitState(1);
                        temp.setPack_small_unit(data.getPack_small_unit());
                        temp.setPack_sunit_name(data.getPack_unit_small_name());
                    } else {
                        all += StringUtils.str2Double(temp.getCommodityNum());
                    }
                    list.add(temp);
                }
            }
            tv_count.setText("合计：" + StringUtils.subZeroAndDot("" + all) + "件");
            if (list != null) {
                adapter.setData(list);
            }
        }
    }

    /**
     * The two modes differ here only in labels; the type field decides the permission id and the
     * type value that are posted.
     */
    private void setDamage() {
        setTitle("确认报损数量");
        tv_warehouse_name_type.setText("报损仓库");
        tv_time_type.setText("报损日期");
    }

    private void setOverflow() {
        setTitle("确认报溢数量");
        tv_warehouse_name_type.setText("报溢仓库");
        tv_time_type.setText("报溢日期");
    }

    @OnClick({R.id.tv_confirm, R.id.tv_time, R.id.tv_person, R.id.tv_warehouse_name, R.id.iv_add})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                //防止重复点击
                if (NoDoubleClickUtils.isFastClick_OneS()) {
                    return;
                }
                // Each accepted tap starts a permission request, and that request may go on to
                // post the report.
                if (type == 0) {
                    checkPower("209");
                } else {
                    checkPower("208");
                }
                break;
            case R.id.tv_time:
            case R.id.tv_person:
                //跳转选择过账人日期页面
                startActivityForResult(new Intent(this, ReportHeaderActivity.class).putExtra("orderBean", orderBean), 924);
                break;
            case R.id.iv_add:
                // Reports made from an order keep the order's goods and warehouse, so adding goods
                // and changing the warehouse are both blocked.
                if (checkFromDetail()) {
                    NToast.shortToast(this, "订单报溢不可编辑");
                    return;
                }
                // A warehouse must first have been chosen with a short name, which the picker
                // supplies. The goods screen gets the type, the warehouse and the current
                // selection, and it answers with request code 923.
                if (warehouseBean == null || TextUtils.isEmpty(warehouseBean.getStore_short_name())) {
                    NToast.shortToast(this, "请先选择仓库");
                    return;
                }
                startActivityForResult(new Intent(this, ReportGoodsListActivity.class).putExtra("type", type).putExtra("warehouseBean", warehouseBean).putExtra("goodsBean", goodsBean), 923);
                break;
            case R.id.tv_warehouse_name:
                //跳出仓库选择
                if (checkFromDetail()) {
                    NToast.shortToast(this, "订单报溢不可编辑");
                    return;
                }
                // The first tap chains the site and warehouse requests, which end by showing the
                // picker; later taps reuse the built picker.
                if (pvOptions == null) {
                    getSite();
                } else {
                    showPick();
                }
                break;
        }
    }

    /**
     * Result of the last damage stock check. It starts true and is set back to true whenever a new
     * goods list arrives. confirmReport is its only reader; only a non-200 answer to checkGoodsNum
     * sets it false.
     */
    boolean enough = true;
    /**
     * Posts each row's goods id and CommodityNum, with the warehouse id sent under orderId. A 200
     * code sets enough to true; any other code shows the server message and sets it to false. An
     * empty list returns before any request, so the flag keeps its previous value.
     */
    public void checkGoodsNum() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", warehouseBean.getId());
        List goodsArr = new ArrayList<>();
        List<GoodsReserveBean.DatasBean> checkedGoods = list;
        if (list == null || list.size() < 1) {
            return;
        }
        if (checkedGoods != null) {
            for (GoodsReserveBean.DatasBean data : checkedGoods) {
                Map mapGoods = new HashMap<>();
                mapGoods.put("goods_id", data.getGoods_id());
                mapGoods.put("goods_num", "" + data.getCommodityNum());
                goodsArr.add(mapGoods);
            }
        }
        map.put("goodsArr", goodsArr);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/ifAllocationGoodsNum", map, new ResponseCallback<ResultData<GoodsReserveBean>>(this) {
            @Override
            public void ok(ResultData<GoodsReserveBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    enough = true;
                } else {
                    NToast.shortToast(ReportConfirmActivity.this, response.getHead().getMsg());
                    enough = false;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 924) {
                String time = data.getStringExtra("time");
                if (!TextUtils.isEmpty(time)) {
                    tv_time.setText(time);
                }
            }
            // A new goods list replaces the current one, clears any failed stock check and, for
            // damage, checks stock again.
            if (requestCode == 923) {
                enough = true;
                goodsBean = (GoodsReserveBean) data.getSerializableExtra("goodsBean");
                list.clear();
                // A missing goodsBean leaves the list cleared, and no stock check runs.
                if (goodsBean != null) {
                    list.addAll(goodsBean.getDatas());
                    subGoodNumber();
                    if (type == 0) {
                        checkGoodsNum();
                    }
                }
            }
        }
    }

    /**
     * Recomputes both totals from the list and pushes the list to the adapter. The count sums
     * CommodityNum for every row, which means the pack count for Ifcm "2" rows.
     */
    private void subGoodNumber() {
        if (list != null) {
            double count = 0;
            double value = 0;
            for (GoodsReserveBean.DatasBean data : list) {
                count = count + StringUtils.str2Double(data.getCommodityNum());
                // Ifcm "2" rows are costed on Pack_goods_num; small-unit rows on CommodityNum;
                // big-unit rows also multiply by change_num. Example: 2 big units at a small cost
                // of 1.5 with change_num 12 gives 2 × 1.5 × 12 = 36.
                if (TextUtils.equals("2", data.getIfcm())) {
                    value = value + StringUtils.str2Double(data.getPack_goods_num()) * StringUtils.str2Double(data.getPrimary_small_cost_price());
                } else {
                    if (data.getUnitState() == 1) {
                        value = value + StringUtils.str2Double(data.getCommodityNum()) * StringUtils.str2Double(data.getPrimary_small_cost_price());
                    } else {
                        value = value + StringUtils.str2Double(data.getCommodityNum()) * StringUtils.str2Double(data.getPrimary_small_cost_price()) * StringUtils.str2Double(data.getChange_num());
                    }
                }
            }
            String countString = "合计：" + StringUtils.subZeroAndDot("" + count) + "件";
            tv_count.setText(countString);
            // Only main, manager, buyer and finance roles see the cost figure; every other role
            // sees it masked.
            if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || PermissionUtil.isFinance()) {
                tv_all_price.setText("合计成本:" + StringUtils.subZeroAndDot("" + StringUtils.doubleSave2Length(value)) + "元");
            } else {
                tv_all_price.setText("合计成本:***");
            }
            adapter.setData(list);
        }
    }

    private boolean checkFromDetail() {
        // True for any report built from a sale order, even after all its goods have been posted
        // and removed.
        return ((orderGoodsList != null && orderGoodsList.size() > 0) || orderBean != null);
    }


    /**
     * Builds the picker once and then refreshes its two columns on every call.
     */
    private void showPick() {
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(ReportConfirmActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int option3, View v) {
                    // The picked warehouse replaces warehouseBean as a whole. For damage reports,
                    // a warehouse change triggers a new stock check of the current rows.
                    warehouseBean = popStore.get(options1).get(options2);
                    String store = siteList.get(options1).getSite_short_name() + warehouseBean.getStore_short_name();
                    tv_warehouse_name.setText(store);
                    if (type == 0) {
                        checkGoodsNum();
                    }
                }
            }).build();
            if (type == 0) {
                pvOptions.setTitleText("选择报损仓库");
            } else {
                pvOptions.setTitleText("选择报溢仓库");
            }
        }
        // Empty inner lists are dropped so the second column stays aligned with siteString.
        // syncString adds a site name only for a non-empty group, but it always adds a store list.
        for (Iterator<List<String>> it = storeString.iterator(); it.hasNext(); ) {
            List<String> s = it.next();
            if (s == null || s.size() == 0) {
                it.remove();
            }
        }
        pvOptions.setPicker(siteString, storeString);
        pvOptions.show();
    }

    /**
     * Runs only after getSite succeeds, because it groups warehouses by walking siteList. It asks
     * for page 1 of up to 99 warehouses with site_id "0". A site with no matching warehouse gets
     * no group at all.
     */
    private void getWarehouseData() {
        Map<String, Object> map = new HashMap<>();
        map.put("site_id", "0");
        map.put("per", "99");
        map.put("page", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getStorehouseList", map,
                new ResponseCallback<ResultData<WarehouseListBean>>(this) {
                    @Override
                    public void ok(ResultData<WarehouseListBean> response) throws Exception {
                        if (response.getHead().getCode().equals("200")) {
                            if (response.getData() != null) {
                                warehouseList = response.getData().getDatas();
                                popStore.clear();
                                for (int i = 0; i < siteList.size(); i++) {
                                    SiteListBean.DatasBean data = siteList.get(i);
                                    List<WarehouseListBean.DatasBean> store = new ArrayList<>();
                                    for (WarehouseListBean.DatasBean bt : warehouseList) {
                                        if (TextUtils.equals(data.getId(), bt.getSite_id())) {
                                            store.add(bt);
                                        }
                                    }
                                    if (store.size() != 0) {
                                        popStore.add(store);
                                    }
                                }
                                syncString();
                                showPick();
                            }
                        }
                    }
                }

        );
    }

    /**
     * Each group is labelled with the site short name of its first warehouse, not with a name
     * taken from siteList.
     */
    private void syncString() {
        siteString.clear();
        storeString.clear();
        for (List<WarehouseListBean.DatasBean> ds : popStore) {
            List<String> strings = new ArrayList<>();
            if (ds.size() != 0) {
                siteString.add(ds.get(0).getSite_short_name());
            }
            for (WarehouseListBean.DatasBean bt : ds) {
                strings.add(bt.getStore_short_name());
            }
            storeString.add(strings);
        }
    }


    /**
     * First step of the picker load. On a 200 code with non-null sites it chains to the warehouse
     * request; any other answer ends the chain and shows no picker.
     */
    private void getSite() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getSiteList", map,
                new ResponseCallback<ResultData<SiteListBean>>(this) {
                    @Override
                    public void ok(ResultData<SiteListBean> response) throws Exception {
                        if (response.getHead().getCode().equals("200")) {
                            if (response.getData() != null) {
                                siteList = response.getData().getDatas();
                                if (siteList != null) {
                                    getWarehouseData();
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * @param power_id 208 报溢 209 报损
     */
    private void checkPower(String power_id) {
        showProgress(true);
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("power_id", power_id);
        maps.put("user_id", person_id);
        OkManager.getInstance().doPost(ReportConfirmActivity.this, "https://api.shop.example/api.php/checkPower", maps,
                new ResponseCallback<ResultData<CheckPowerBean>>(ReportConfirmActivity.this) {
                    @Override
                    public void ok(ResultData<CheckPowerBean> response) throws Exception {
                        showProgress(false);
                        if (response.getHead().getCode().equals("200")) {
                            if ("209".equals(power_id)) {
                                //报损
                                if ("1".equals(response.getData().getPower())) {
                                    confirmReport();
                                } else {
                                    NToast.shortToast(mContext, "无报损单开单权限");
                                }
                            } else if ("208".equals(power_id)) {
                                //报溢
                                if ("1".equals(response.getData().getPower())) {
                                    confirmReport();
                                } else {
                                    NToast.shortToast(mContext, "无报溢单开单权限");
                                }
                            }

                        } else {
                            NToast.shortToast(mContext, response.getHead().getMsg());
                        }
                    }
                });
    }

    /**
     * Checks that the stock flag holds and that the warehouse has both an id and a site id. It
     * then posts every row as parallel fields, so position i in each field describes the same row.
     */
    private void confirmReport() {
        if (!enough) {
            NToast.shortToast(this, "当前仓库商品数量不足，请切换仓库或编辑商品");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("notes", StringUtils.getText(et_remark)); // 备注
        map.put("type", type + 1); //1报损 2报溢
        if (warehouseBean == null || TextUtils.isEmpty(warehouseBean.getId()) || TextUtils.isEmpty(warehouseBean.getSite_id())) {
            NToast.shortToast(this, "请选择仓库");
            return;
        }
        map.put("store_id", warehouseBean.getId()); // 仓库ID
        map.put("site_id", warehouseBean.getSite_id());
        //转换数组
        String goods_id = "";
        String ifcm = "";
        String goods_unit = "";
        String goods_num = "";
        String pack_goods_num = "";
        String pack_goods_unit = "";
        // 商品信息
        if (list != null && list.size() > 0) {
            String[] goods_num_list = new String[list.size()];
            String[] pack_goods_unit_list = new String[list.size()];
            String[] pack_goods_num_list = new String[list.size()];
            GoodsReserveBean.DatasBean temp;
            for (int i = 0, max = list.size(); i < max; i++) {
                temp = list.get(i);
                // The first row starts the string and later rows append a comma and their value;
                // goods_unit and ifcm follow the same rule below.
                if (TextUtils.isEmpty(goods_id)) {
                    goods_id = temp.getGoods_id();
                } else {
                    goods_id = goods_id + "," + temp.getGoods_id();
                }
                if (TextUtils.isEmpty(goods_unit)) {
                    // Ifcm "2" rows always send the small unit; other rows send the small unit for
                    // state 1 and the big unit otherwise. Example: a big-unit row "b1" followed by
                    // an Ifcm "2" row with small unit "s2" gives "b1,s2".
                    if (TextUtils.equals("2", temp.getIfcm())) {
                        goods_unit = temp.getSmall_unit();
                    } else {
                        if (temp.getUnitState() == 1) {
                            goods_unit = temp.getSmall_unit();
                        } else {
                            goods_unit = temp.getBig_unit();
                        }
                    }
                } else {
                    if (TextUtils.equals("2", temp.getIfcm())) {
                        goods_unit = goods_unit + "," + temp.getSmall_unit();
                    } else {
                        if (temp.getUnitState() == 1) {
                            goods_unit = goods_unit + "," + temp.getSmall_unit();
                        } else {
                            goods_unit = goods_unit + "," + temp.getBig_unit();
                        }
                    }
                }
                // Because cycleSub swaps the fields for Ifcm "2" rows, goods_num takes
                // Pack_goods_num and pack_goods_num takes CommodityNum. A value that fails
                // isTruePrice is sent as "0". Other rows send "0" for both pack fields.
                if (TextUtils.equals("2", temp.getIfcm())) {
                    if (StringUtils.isTruePrice(temp.getPack_goods_num())) {
                        goods_num_list[i] = temp.getPack_goods_num();
                    } else {
                        goods_num_list[i] = "0";
                    }

                    //大小单位
                    if (1 == temp.getUnitState()) {
                        pack_goods_unit_list[i] = temp.getPack_small_unit();
                    } else {
                        pack_goods_unit_list[i] = temp.getPack_big_unit();
                    }

                    pack_goods_num_list[i] = temp.getCommodityNum();
                } else {
                    goods_num_list[i] = temp.getCommodityNum();
                    pack_goods_unit_list[i] = "0";
                    pack_goods_num_list[i] = "0";
                }

                if (TextUtils.isEmpty(ifcm)) {
                    ifcm = temp.getIfcm();
                } else {
                    ifcm = ifcm + "," + temp.getIfcm();
                }
            }
            map.put("goods_id", goods_id); // 商品id
            goods_num = StringUtils.convertArrayToString(goods_num_list);
            map.put("goods_num", goods_num); // 商品数量
            map.put("goods_unit", goods_unit); //正常的件单位

            //计件商品相关
            pack_goods_num = StringUtils.convertArrayToString(pack_goods_num_list);
            map.put("pack_goods_num", pack_goods_num);
            pack_goods_unit = StringUtils.convertArrayToString(pack_goods_unit_list);
            map.put("pack_goods_unit", pack_goods_unit);
            map.put("ifcm", ifcm);


            String list_time = StringUtils.getText(tv_time);
            // The shown date text is converted to seconds before posting.
            map.put("list_time", TimeUtils.date2Second(list_time));
            if (orderBean != null) {
                map.put("related_order_id", orderBean.getShortid()); //流水号
            }
            OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/addLoseOverflowOrder ", map, new ResponseCallback<ResultData<GoodsReserveBean>>(this) {
                @Override
                public void ok(ResultData<GoodsReserveBean> response) throws Exception {
                    // The server message is shown whatever the result code.
                    NToast.shortToast(ReportConfirmActivity.this, response.getHead().getMsg());
                    if (response.getHead().getCode().equals("200")) {
                        // From an order: the goods of the posted warehouse are removed. If none
                        // remain, the activity result is set and quick posting is offered, and
                        // that choice then closes the screen. Otherwise quick posting is offered
                        // without closing, and cycleSub loads the next warehouse's goods at once,
                        // without waiting for the dialog.
                        if (orderGoodsList != null) {
                            if (orderGoodsList.size() > 0) {
                                for (Iterator<SaleInfoGoods> it = orderGoodsList.iterator(); it.hasNext(); ) {
                                    SaleInfoGoods data = it.next();
                                    if (TextUtils.equals(data.getStore_id(), warehouseBean.getId())) {
                                        it.remove();
                                    }
                                }
                                if (orderGoodsList.size() == 0) {
                                    mContext.setResult(RESULT_OK, mIntent);
                                    showFastConfirm(response.getData().getId());
                                } else {
                                    CustomBaseDialog mWaringDialog = new CustomBaseDialog(mContext, "", "确认", "取消",
                                            "是否快速过账");
                                    mWaringDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            mWaringDialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            checkOpenData(response.getData().getId(), false);
                                            mWaringDialog.dismiss();
                                        }
                                    });
                                    mWaringDialog.show();

                                    cycleSub();
                                }
                            }
                        } else {
                            showFastConfirm(response.getData().getId());
                        }
                        // Posted after every successful post, whichever branch ran.
                        EventBus.getDefault().post(new RefreshPageReport(1));
                    }
                }
            });
        } else {
            NToast.shortToast(this, "请先选择商品");
        }
    }

    /**
     * Cancel closes the screen without posting. Confirm goes through the account check and then
     * posts the report, closing the screen on success.
     */
    private void showFastConfirm(String id) {
        CustomBaseDialog mWaringDialog = new CustomBaseDialog(this, "", "确认", "取消",
                "是否快速过账", "14");
        mWaringDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                finish();
                mWaringDialog.dismiss();
            }

            @Override
            public void ok() {
                checkOpenData(id, true);
                mWaringDialog.dismiss();
            }
        });
        mWaringDialog.show();
    }

    /**
     * Posts the saved report by its id. The screen closes only when the code is 200 and the caller
     * asked for it.
     */
    private void toReport(String id, boolean finish) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/loseOverflowOperate ", map, new ResponseCallback<ResultData<WarehouseListBean>>(this) {
            @Override
            public void ok(ResultData<WarehouseListBean> response) throws Exception {
                NToast.shortToast(mContext, response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    if (finish) {
                        finish();
                    }
                }
            }
        });
    }

    /**
     * A status of "0" sends the user down the stock-account hint path; any other status posts the
     * report. On error or failure nothing further happens.
     */
    private void checkOpenData(String id, boolean finish) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("type", "3");
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getOpenAccountStatusByOne", params,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String resp) {
                        OpenStatusBan bean = JsonDataUtil.stringToObject(resp, OpenStatusBan.class);
                        if (bean.getStatus().equals("0")) {
                            loadButtonStatus();
                        } else {
                            toReport(id, finish);
                        }
                    }

                    @Override
                    public void onError(int code, String resp) {
                    }

                    @Override
                    public void onFail(String response) {

                    }
                });
    }

    private void loadButtonStatus() {
        // A user who is both manager and main gets only an information dialog. Other users get a
        // dialog that can open an account setup screen chosen by open_account_flag: 1 opens the
        // open-account settings, and any other value opens the store account screen with 0.
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {
            new KnowHintDialog(mContext, "无法过账：因库存未开账").show();
        } else {
            final HashMap<String, Object> params = new HashMap<>();
            OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getOpenAccountStatus", params,
                    new ResultCallBack() {
                        @Override
                        public void onSuccess(int code, String resp) {
                            AccountStatusBean statusBean = JsonDataUtil.stringToObject(resp, AccountStatusBean.class);
                            int flag = statusBean.getOpen_account_flag();
                            final HintDialog mShowHintDialog = new HintDialog(mContext, "无法过账：因库存未开账，是否跳转设置页", "", "取消", "确定");
                            mShowHintDialog.show();
                            mShowHintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    mShowHintDialog.dismiss();
                                    if (flag == 1)
                                        OpenAccountSettingActivity.start(mContext);
                                    else
                                        StoreAccountActivity.start(mContext, 0);
                                }
                            });
                        }

                        @Override
                        public void onError(int code, String resp) {

                        }

                        @Override
                        public void onFail(String response) {

                        }
                    });
        }
    }
}
