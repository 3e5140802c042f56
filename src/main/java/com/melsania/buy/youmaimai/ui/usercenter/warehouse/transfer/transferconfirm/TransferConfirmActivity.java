/*
 * Lets the user confirm a stock transfer between two warehouses and post it to the server. The
 * goods come from intent extras: either a goods list chosen earlier, or an order's under-stocked
 * goods, which cycleSub groups by target store one store at a time. The shared list field is the
 * working set that the adapter, setBottom, checkGoodsNum and confirmReport all read, and the
 * quantity dialog edits its entries in place. Warehouse picking goes through chained requests:
 * getSite, then getWarehouseData, then syncString, then showPick. onActivityResult fills the
 * logistics fields, and the enough flag set by the stock check can block submission.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferconfirm;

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
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LogisticsListActivity;
import com.melsania.buy.youmaimai.activity.SelectCarListActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.event.RefreshPageTransfer;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportconfirm.ReportConfirmAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.header.TransferHeaderActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transfergoods.TransferGoodsListActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TransferConfirmActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_warehouse_out)
    TextView tv_warehouse_out;
    @BindView(R.id.tv_warehouse_in)
    TextView tv_warehouse_in;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.ll_logistics)
    LinearLayout ll_logistics;
    @BindView(R.id.sb_normal)
    SeekBar sb_normal;
    @BindView(R.id.ll_float2)
    LinearLayout ll_float2;
    @BindView(R.id.ll_id)
    LinearLayout ll_id;
    @BindView(R.id.tv_logistics_name)
    TextView tv_logistics_name;
    /**
     * Created in initListener over the initial list; later code passes it the current list through
     * setData rather than building a new adapter.
     */
    ReportConfirmAdapter adapter;
    /**
     * Working goods list shown and submitted; initData may replace it with the goodsBean's list,
     * while cycleSub and the 923 result change it in place.
     */
    List<GoodsReserveBean.DatasBean> list = new ArrayList<>();

    /**
     * Carrier mode sent as logistics_type: "0" until a result arrives, "1" for an own vehicle, "2"
     * for a third-party carrier and "3" for the fixed carrier set on request 2, result 100.
     */
    String logistics_type = "0";
    /**
     * 第三方物流ID
     */
    int logistics_id;
    /**
     * 车辆ID
     */
    int truck_id;
    /**
     * 物流人员ID
     */
    int logistics_person;
    /**
     * Own-vehicle id and driver name from SelectCarListActivity, sent only when logistics_type is
     * "1"; 0 and "" mean no vehicle parsed.
     */
    int btruck_id = 0;
    String btruck_person = "";

    /**
     * Goods chosen on the goods-list screen; passed back to TransferGoodsListActivity so it can
     * show the current selection, and replaced on result 923.
     */
    GoodsReserveBean goodsBean;
    /**
     * Source warehouse, from the intent or the picker; it must be set before adding goods,
     * choosing logistics or submitting.
     */
    WarehouseListBean.DatasBean outWarehouse;
    /**
     * Target warehouse; in order mode cycleSub overwrites it with a bare bean holding only the
     * store id and site id of the current order store.
     */
    WarehouseListBean.DatasBean inWarehouse;
    /**
     * Order goods still to transfer; entries for the current target store are removed after each
     * successful submit.
     */
    List<SaleInfoGoods> orderGoodsList = new ArrayList<>();
    /**
     * Source order; when set, the screen is in order mode, which locks goods and target-warehouse
     * editing, and the order's shortid is sent as related_order_id.
     */
    GetSaleListBean.BodyBean orderBean;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_transfer_confirm;
    }

    @Override
    protected void initListener() {
        // Sets up the list, the row click actions and the SeekBar that scrolls every row's
        // horizontal section together.
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportConfirmAdapter(this, list);
        adapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()) {
                case R.id.btn_delete:
                    // Deleting changes only the local list; setBottom then recomputes both totals
                    // from what is left.
                    list.remove(position);
                    adapter.setData(list);
                    setBottom();
                    break;
                case R.id.tv_number:
                case R.id.tv_weight:
                    // Quantity and weight cells open the same dialog, which edits this row's bean
                    // in place.
                    showWeight(list.get(position));
                    break;
            }
        });
        rv_list.setAdapter(adapter);
        //左右同步滑动
        tv_person.setText(SpUtil.getString(this, "person_name"));
        String time = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE);
        tv_time.setText(time);
        // The SeekBar drives both the floating thumb label and the horizontal scroll of every
        // cached row, keeping them in step.
        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //主要是在seekBar拖动时，动态的调整sb的位置，使其保持一致
                // 获取滑动块本身的宽度width
                int aa = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                // ll_float2 is measured with UNSPECIFIED specs so its natural width is known even
                // before layout gives it a size.
                ll_float2.measure(aa, aa);
                int l = ll_float2.getMeasuredWidth();
                int b = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                ll_float2.measure(b, b);
                //sb 表示seek bar,得到sb的长度
                int bar = sb_normal.getMeasuredWidth();
                // 如果是布局的跟布局是线性布局，用LinearLayout
                final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_float2.getLayoutParams();
                //通过动态得到:
                // 获取当前滑块的X坐标seekBar.getProgress()），以及seekBar的滑块个数，以及滑块的长度a,然后通过这几个得到的数
                // 设置layout中的leftMargin属性，调整滑块的位置；

                params.leftMargin = (int) (progress / (double) sb_normal.getMax() * bar - l * (double) progress / sb_normal.getMax());
                ll_float2.setLayoutParams(params);
                // Only view holders the adapter has cached are scrolled; each one's
                // hor_item_scrollview is scrolled to x = -leftMargin.
                List<BaseViewHolder> viewHolderCacheList = adapter.getViewHolderCacheList();
                if (viewHolderCacheList != null) {
                    int length = viewHolderCacheList.size();
                    for (int i = 0; i < length; i++) {
                        View view = viewHolderCacheList.get(i).getView(R.id.hor_item_scrollview);
                        view.scrollTo(-params.leftMargin, 0);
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

    /**
     * 编辑重量
     */
    private void showWeight(GoodsReserveBean.DatasBean bean) {
        // Builds a dialog at 90% of screen width that edits one row. Goods with ifcm "2" get two
        // fields, one for CommodityNum and one for Pack_goods_num; other goods get only the unit
        // field, which holds CommodityNum.
        final Dialog dialog = new Dialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_code_weight, null);
        DecimalEditText et_number = (DecimalEditText) inflate.findViewById(R.id.et_number);
        DecimalEditText et_unit_number = (DecimalEditText) inflate.findViewById(R.id.et_unit_number);
        TextView tv_weight = (TextView) inflate.findViewById(R.id.tv_weight);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        final LinearLayout ll_code = (LinearLayout) inflate.findViewById(R.id.ll_code);
        final LinearLayout ll_unit = (LinearLayout) inflate.findViewById(R.id.ll_unit);
        final TextView tv_unit_weight = (TextView) inflate.findViewById(R.id.tv_unit_weight);
        TextView tv_up = (TextView) inflate.findViewById(R.id.tv_up);
        TextView tv_down = (TextView) inflate.findViewById(R.id.tv_down);
        tv_up.setVisibility(View.VISIBLE);
        tv_down.setVisibility(View.VISIBLE);
        tv_title.setText("编辑数量");
        tv_up.setText("编辑重量");
        tv_down.setText("编辑数量");
        et_number.setDecimalEndNumber(3);
        // For ifcm "2", et_number holds CommodityNum and et_unit_number holds Pack_goods_num; the
        // confirm handler writes them back under the same mapping.
        if (TextUtils.equals("2", bean.getIfcm())) {
            ll_code.setVisibility(View.VISIBLE);
            ll_unit.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getCommodityNum())) {
                et_number.setText(bean.getCommodityNum());
            }
            tv_unit_weight.setText(bean.getSunit_name());

            if (!TextUtils.isEmpty(bean.getPack_goods_num())) {
                et_unit_number.setText(bean.getPack_goods_num());
            }
            // unitState 1 means small-unit names are used; any other value uses big-unit names.
            if (1 == bean.getUnitState()) {
                tv_weight.setText(bean.getPack_sunit_name());
            } else {
                tv_weight.setText(bean.getPack_bunit_name());
            }
        } else {
            ll_code.setVisibility(View.GONE);
            ll_unit.setVisibility(View.VISIBLE);
            // Other goods reuse the unit field for CommodityNum, and the code row stays hidden.
            if (!TextUtils.isEmpty(bean.getCommodityNum())) {
                et_unit_number.setText(bean.getCommodityNum());
            }
            if (1 == bean.getUnitState()) {
                tv_unit_weight.setText(bean.getSunit_name());
            } else {
                tv_unit_weight.setText(bean.getBunit_name());
            }
        }
        inflate.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                // For ifcm "2", both values are saved if at least one passes
                // StringUtils.isTruePrice; if neither does, a toast is shown and the dialog stays
                // open with the bean unchanged.
                if (TextUtils.equals("2", bean.getIfcm())) {
                    String unit_number = StringUtils.getText(et_unit_number);
                    String number = StringUtils.getText(et_number);
                    if ((StringUtils.isTruePrice(unit_number)
                            || StringUtils.isTruePrice(number))) {
                        bean.setPack_goods_num(unit_number);
                        bean.setCommodityNum(number);
                    } else {
                        NToast.shortToast(this, "不允许全部为零");
                        return;
                    }
                } else {
                    // Other goods save the unit field as CommodityNum with no check, so an empty
                    // entry is stored as it is.
                    bean.setCommodityNum(StringUtils.getText(et_unit_number));
                }
                // The bean was changed in place, so refreshing the adapter and the totals is
                // enough to show the edit.
                adapter.setData(list);
                dialog.dismiss();
                setBottom();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(inflate);
        dialog.show();
        // Window attributes are applied after show(), because the dialog's window has to exist
        // before its width can be overridden.
        Display d = getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (d.getWidth() * 0.9);
        // 居中显示
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    @Override
    protected void initData() {
        setTitle("确认调拨数量");

        // Order mode passes underStockedGoods and bodyBean; normal mode passes the warehouses and
        // goodsBean. Any extra can be missing and is checked for null before use.
        orderGoodsList = (List<SaleInfoGoods>) getIntent().getSerializableExtra("underStockedGoods");
        orderBean = (GetSaleListBean.BodyBean) getIntent().getSerializableExtra("bodyBean");
        outWarehouse = (WarehouseListBean.DatasBean) mIntent.getSerializableExtra("outWarehouse");
        inWarehouse = (WarehouseListBean.DatasBean) mIntent.getSerializableExtra("inWarehouse");
        goodsBean = (GoodsReserveBean) mIntent.getSerializableExtra("goodsBean");

        if (outWarehouse != null) {
            tv_warehouse_out.setText(outWarehouse.getSite_short_name() + "-" + outWarehouse.getStore_short_name());
        }

        if (inWarehouse != null) {
            tv_warehouse_in.setText(inWarehouse.getSite_short_name() + "-" + inWarehouse.getStore_short_name());
        }
        // When the same warehouse is both source and target, the logistics row is hidden;
        // confirmReport still refuses to submit that pair.
        if (inWarehouse != null && outWarehouse != null) {
            if (TextUtils.equals(outWarehouse.getId(), inWarehouse.getId())) {
                ll_logistics.setVisibility(View.GONE);
            }
        }

        if (goodsBean != null) {
            list = goodsBean.getDatas();
        }
        // Totals are computed before cycleSub, so in order mode the cost label keeps this first
        // result while cycleSub rewrites only the count label.
        setBottom();

        String time = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE);
        tv_time.setText(time);

        // A known order shows its short id and unhides the order-id row.
        if (orderBean != null) {
            tv_order_id.setText(orderBean.getShortid());
            ll_id.setVisibility(View.VISIBLE);
        }
        cycleSub();
    }

    private void setBottom() {
        // Sums quantities and cost over list and redraws both labels. It needs adapter to have
        // been created already; a null list leaves the labels untouched.
        double count = 0;
        double price = 0;
        if (list != null) {
            for (GoodsReserveBean.DatasBean datasBean : list) {
                // The count adds CommodityNum for every goods row whatever its unit, e.g. "3" and
                // "1.5" give 4.5.
                count += StringUtils.str2Double(datasBean.getCommodityNum());

                if (TextUtils.equals("2", datasBean.getIfcm())) {
                    // ifcm "2" cost is Pack_goods_num × small cost price.
                    price += StringUtils.str2Double(datasBean.getPack_goods_num())
                            * StringUtils.str2Double(datasBean.getSmall_cost_price());
                } else {
                    if (datasBean.getUnitState() == 1) {
                        price += StringUtils.str2Double(datasBean.getCommodityNum())
                                * StringUtils.str2Double(datasBean.getSmall_cost_price());
                    } else {
                        // Big-unit rows multiply by change_num as well, e.g. 3 × 2.5 × 12 = 90.
                        price += StringUtils.str2Double(datasBean.getCommodityNum())
                                * StringUtils.str2Double(datasBean.getSmall_cost_price())
                                * StringUtils.str2Double(datasBean.getChange_num());
                    }
                }
            }
            tv_count.setText("合计调拨数量：" + StringUtils.subZeroAndDot("" + count) + "件");
            // The cost is passed through doubleSave2Length, and both totals through subZeroAndDot,
            // before display.
            tv_all_price.setText("合计成本:" + StringUtils.subZeroAndDot("" + StringUtils.doubleSave2Length(price)) + "元");
            adapter.setData(list);
        }
    }

    /**
     * 根据入库查找列表
     */
    private void cycleSub() {
        // In order mode, builds rows for the first remaining order store only; order goods for
        // other stores stay in orderGoodsList for later rounds. orderBean must be non-null
        // whenever orderGoodsList has entries, because its site id is read here.
        if (orderGoodsList != null && orderGoodsList.size() > 0) {
            // A new warehouse bean with just the store id and the order's site id stands in as the
            // target, so later checks and the submit use that store.
            inWarehouse = new WarehouseListBean.DatasBean();
            inWarehouse.setId(orderGoodsList.get(0).getStore_id());
            tv_warehouse_in.setText(orderGoodsList.get(0).getStore_name());
            inWarehouse.setSite_id(orderBean.getSite_id());
            double count = 0;
            for (SaleInfoGoods saleInfoGoods : orderGoodsList) {
                if (TextUtils.equals(inWarehouse.getId(), saleInfoGoods.getStore_id())) {
                    GoodsReserveBean.DatasBean bean = new GoodsReserveBean.DatasBean();
                    bean.setGoods_id(saleInfoGoods.getGoods_id());
                    bean.setName(saleInfoGoods.getGoods_name());
                    // The quantity left to transfer is ordered minus already supplied, e.g. 10 − 4
                    // = 6, stored as the text "6.0".
                    double sub = StringUtils.str2Double(saleInfoGoods.getGoods_num()) - StringUtils.str2Double(saleInfoGoods.getGoods_num_act());
                    bean.setCommodityNum(sub + "");
                    count = count + sub;
                    // A goods unit equal to the big unit id marks the row as big-unit (state 2);
                    // otherwise it is small-unit (state 1).
                    if (TextUtils.equals(saleInfoGoods.getBig_goods_unit_id(), saleInfoGoods.getGoods_unit_id())) {
                        bean.setUnitState(2);
                        bean.setBunit_name(saleInfoGoods.getGoods_unit());
                    } else {
                        bean.setUnitState(1);
                        bean.setSunit_name(saleInfoGoods.getGoods_unit());
                    }
                    bean.setBig_unit(saleInfoGoods.getBig_goods_unit_id());
                    bean.setSmall_unit(saleInfoGoods.getSmall_goods_unit_id());
                    // Rows are appended, not replacing; the caller clears list before calling this
                    // for the next store.
                    list.add(bean);
                }
            }
            // Only this store's count is shown; the cost label is not recomputed here.
            tv_count.setText("合计调拨数量：" + StringUtils.subZeroAndDot("" + count) + "件");
            if (list != null) {
                adapter.setData(list);
            }
        }
    }

    @OnClick({R.id.tv_warehouse_out, R.id.tv_warehouse_in, R.id.iv_add, R.id.tv_confirm, R.id.tv_time, R.id.tv_person, R.id.ll_logistics})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_logistics:
                if (outWarehouse == null) {
                    NToast.shortToast(this, "请先选择出库仓");
                    return;
                }
                if (inWarehouse == null) {
                    NToast.shortToast(this, "请先选择入库仓");
                    return;
                }
                // Logistics is offered only between warehouses on different sites, compared by
                // site id.
                if (TextUtils.equals(inWarehouse.getSite_id(), outWarehouse.getSite_id())) {
                    NToast.shortToast(this, "同站点仓库不可选择物流");
                    return;
                }
                showPop();
                break;
            case R.id.tv_time:
            case R.id.tv_person:
                // The header screen gets the order and, on request 924, returns a new time.
                startActivityForResult(new Intent(this, TransferHeaderActivity.class)
                        .putExtra("orderBean", orderBean), 924);
                break;
            case R.id.iv_add:
                // In order mode the goods come from the order and cannot be changed here.
                if (checkFromDetail()) {
                    NToast.shortToast(this, "订单调拨不可编辑");
                    return;
                }
                if (outWarehouse == null) {
                    NToast.shortToast(this, "请先选择出库仓");
                    return;
                }
                if (inWarehouse == null) {
                    NToast.shortToast(this, "请先选择入库仓");
                    return;
                }
                // Request 923 returns a new goodsBean, which replaces list in onActivityResult.
                startActivityForResult(new Intent(this, TransferGoodsListActivity.class)
                        .putExtra("outWarehouse", outWarehouse)
                        .putExtra("inWarehouse", inWarehouse)
                        .putExtra("goodsBean", goodsBean), 923);
                break;
            case R.id.tv_confirm:
                confirmReport();
                break;
            case R.id.tv_warehouse_out:
                // pvOptions stays null until the site and warehouse data have loaded and the
                // picker has been shown once, so null means the data must be fetched first.
                if (pvOptions == null) {
                    getSite((TextView) view);
                } else {
                    showPick((TextView) view);
                }
                break;
            case R.id.tv_warehouse_in:
                // The source warehouse can still be changed in order mode, but the target is fixed
                // by cycleSub.
                if (checkFromDetail()) {
                    NToast.shortToast(this, "订单调拨不可编辑");
                    return;
                }
                if (pvOptions == null) {
                    getSite((TextView) view);
                } else {
                    showPick((TextView) view);
                }
                break;
        }
    }

    /**
     * True when the screen was opened for an order, either through pending order goods or an order
     * bean.
     */
    private boolean checkFromDetail() {
        if ((orderGoodsList != null && orderGoodsList.size() > 0) || orderBean != null) {
            return true;
        }
        return false;
    }

    /**
     * The last built picker; it also serves as a sign that the site and store lists are ready.
     */
    OptionsPickerView pvOptions;

    /**
     * Builds a new two-level site-and-store picker for whichever label was tapped, so the
     * selection callback knows which warehouse to set. A picker that is already showing is left
     * alone.
     */
    private void showPick(final TextView viewId) {
        if (pvOptions != null && pvOptions.isShowing()) {
            return;
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                try {
                    // options1 indexes siteList and popStore in parallel, and options2 indexes the
                    // stores under that site. A lookup that goes out of range is caught and only
                    // printed.
                    if (viewId == tv_warehouse_in) {
                        inWarehouse = popStore.get(options1).get(options2);
                        // The label here joins the site and store names with no separator, unlike
                        // the "-" format used in initData.
                        String text = siteList.get(options1).getSite_short_name() + inWarehouse.getStore_short_name();
                        tv_warehouse_in.setText(text);
                    } else {
                        outWarehouse = popStore.get(options1).get(options2);
                        String text = siteList.get(options1).getSite_short_name() + outWarehouse.getStore_short_name();
                        tv_warehouse_out.setText(text);
                        // Changing the source warehouse re-checks stock for the current list,
                        // which updates enough.
                        checkGoodsNum();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).build();
        if (viewId == tv_warehouse_in) {
            pvOptions.setTitleText("选择入库仓库");
        } else {
            pvOptions.setTitleText("选择出库仓库");
        }
        //将数据填充到选择器中
        pvOptions.setPicker(siteString, storeString);
        //弹出时调用show()方法
        pvOptions.show();
    }

    /**
     * siteList and popStore are kept in parallel, one store list per site in the same order; the
     * two string lists mirror them for the picker.
     */
    List<SiteListBean.DatasBean> siteList = new ArrayList<>();
    List<String> siteString = new ArrayList<>();
    List<WarehouseListBean.DatasBean> warehouseList = new ArrayList<>();
    List<List<WarehouseListBean.DatasBean>> popStore = new ArrayList<>();
    List<List<String>> storeString = new ArrayList<>();

    /**
     * Appends display names into the string lists. It adds rather than rebuilds, so it expects to
     * be called once, after popStore is filled.
     */
    private void syncString() {
        for (int i = 0; i < siteList.size(); i++) {
            siteString.add(siteList.get(i).getSite_short_name());
        }

        for (List<WarehouseListBean.DatasBean> site : popStore) {
            List<String> stores = new ArrayList<>();
            for (WarehouseListBean.DatasBean store : site) {
                stores.add(store.getStore_short_name());
            }
            storeString.add(stores);
        }
    }

    /**
     * Result of the last stock check; confirmReport refuses to submit while it is false, and a new
     * goods selection (result 923) resets it to true.
     */
    boolean enough = true;

    /**
     * Asks the server whether the source warehouse holds enough of each goods. outWarehouse must
     * be non-null. An empty list sends nothing, so enough keeps its previous value.
     */
    public void checkGoodsNum() {
        Map<String, Object> params = new HashMap<>();
        // The source store id is sent under the key orderId.
        params.put("orderId", outWarehouse.getId());
        List<Map<String, String>> mapList = new ArrayList<>();
        if (list == null || list.size() < 1) {
            return;
        }
        if (list != null) {
            for (GoodsReserveBean.DatasBean goods : list) {
                Map<String, String> goodsMap = new HashMap<>();
                goodsMap.put("goods_id", goods.getGoods_id());
                // Each goods entry sends only its id and CommodityNum, whatever its unit or ifcm.
                goodsMap.put("goods_num", goods.getCommodityNum() + "");
                mapList.add(goodsMap);
            }
        }
        params.put("goodsArr", mapList);

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/ifAllocationGoodsNum", params,
                new ResponseCallback<ResultData<GoodsReserveBean>>(this) {
                    @Override
                    public void ok(ResultData<GoodsReserveBean> resultData) throws Exception {
                        // The server message is always shown; only code "200" marks stock as
                        // enough. The reply is asynchronous, so a confirm made before it arrives
                        // uses the old value.
                        NToast.shortToast(TransferConfirmActivity.this.mContext, resultData.getHead().getMsg());
                        if (resultData.getHead().getCode().equals("200")) {
                            //符合条件
                            enough = true;
                        } else {
                            enough = false;
                        }
                    }
                });
    }

    /**
     * Fetches warehouses (site_id "0", page 1, up to 99) and groups them under each loaded site,
     * then opens the picker.
     */
    private void getWarehouseData(TextView viewId) {
        Map<String, Object> params = new HashMap<>();
        params.put("site_id", "0");
        params.put("per", "99");
        params.put("page", "1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getStorehouseList", params,
                new ResponseCallback<ResultData<WarehouseListBean>>(this) {
                    @Override
                    public void ok(ResultData<WarehouseListBean> resultData) throws Exception {
                        if (resultData.getHead().getCode().equals("200")) {
                            if (resultData.getData() != null) {
                                warehouseList = resultData.getData().getDatas();
                                //获取到所有仓库数据后，同步分类到各个站点下，方便匹配
                                for (int i = 0; i < siteList.size(); i++) {
                                    SiteListBean.DatasBean site = siteList.get(i);
                                    List<WarehouseListBean.DatasBean> stores = new ArrayList<>();
                                    for (WarehouseListBean.DatasBean warehouse : warehouseList) {
                                        if (TextUtils.equals(site.getId(), warehouse.getSite_id())) {
                                            stores.add(warehouse);
                                        }
                                    }
                                    popStore.add(stores);
                                }
                                syncString();
                                showPick(viewId);
                            }
                        }
                    }
                });
    }

    /**
     * Offers a choice of carrier type. Each choice opens a screen whose result is handled in
     * onActivityResult: request 2 for a third-party carrier, request 0 for an own vehicle.
     */
    private void showPop() {
        String[] angle = {"三方物流", "自有车辆"};
        new BottomPopUpDialog.Builder()
                .setDialogData(angle)//设置item 数据
                .setItemTextColor(0, R.color.blue_3f98f4)//item 文字颜色
                .setItemTextColor(1, R.color.blue_3f98f4)//item 文字颜色
                .setItemTextColor(2, R.color.blue_3f98f4)//item 文字颜色
                .setItemTextColor(3, R.color.blue_3f98f4)//item 文字颜色
                .setCallBackDismiss(true)//是否需要回调。dismiss 调用
                .setItemLineColor(R.color.gray_E0E0E0)
                .setItemOnListener(new BottomPopUpDialog.ItemOnListener() {
                    @Override
                    public void itemOnClickListener(String str) {
                        switch (str) {
                            case "三方物流":
                                // The third-party screen gets both warehouses and a transfer flag
                                // so it can list carriers for this route.
                                startActivityForResult(new Intent(TransferConfirmActivity.this, LogisticsListActivity.class)
                                        .putExtra("transfer", "1")
                                        .putExtra("outWarehouse", outWarehouse)
                                        .putExtra("inWarehouse", inWarehouse), 2);
                                break;
                            case "自有车辆":
                                Intent intent = new Intent(TransferConfirmActivity.this, SelectCarListActivity.class);
                                intent.putExtra("flag", "1");
                                startActivityForResult(intent, 0);
                                break;
                            default:
                                // Any other returned text resets the label to the no-carrier
                                // message without changing logistics_type.
                                tv_logistics_name.setText("暂无承运信息");
                                break;
                        }
                    }
                })
                .show(getSupportFragmentManager(), "tag");
    }

    /**
     * 确认调拨
     */
    private void confirmReport() {
        // Checks, in order: the stock flag, a source warehouse, and source and target not being
        // the same id. A missing target warehouse is allowed, and then no in_* ids are sent.
        if (!enough) {
            NToast.shortToast(this, "当前仓库商品数量不足，请切换仓库或编辑商品");
            return;
        }
        if (outWarehouse == null) {
            NToast.shortToast(this, "请选择出库仓库");
            return;
        }
        if (outWarehouse != null && inWarehouse != null) {
            if (TextUtils.equals(outWarehouse.getId(), inWarehouse.getId())) {
                NToast.shortToast(this, "出入库仓库不能一样");
                return;
            }
        }
        showProgress(true);
        Map<String, Object> params = new HashMap<>();
        params.put("notes", StringUtils.getText(et_remark));
        if (outWarehouse != null) {
            params.put("out_store_id", outWarehouse.getId());
            params.put("out_site_id", outWarehouse.getSite_id());
        }
        if (inWarehouse != null) {
            params.put("in_store_id", inWarehouse.getId());
            params.put("in_site_id", inWarehouse.getSite_id());
        }
        params.put("logistics_type", logistics_type);
        // Own vehicles send struck_id and struck_person. Every other mode, including the default
        // "0", sends the third-party fields, which stay 0 when nothing has been chosen.
        if (TextUtils.equals(logistics_type, "1")) {
            params.put("struck_id", btruck_id);
            params.put("struck_person", btruck_person);
        } else {
            params.put("logistics_id", logistics_id);
            params.put("truck_id", truck_id);
            params.put("logistics_person", logistics_person);
        }
        // The three strings become comma-joined fields, and the three arrays become one entry per
        // row; all of them are built in list order so the server can line them up by position.
        String goods_ids = "";               //商品id
        String goods_units = "";             //商品单位id
        String ifcms = "";

        if (list != null && list.size() > 0) {
            String[] goods_numss = new String[list.size()];
            String[] pack_goods_unitss = new String[list.size()];
            String[] pack_goods_numss = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                GoodsReserveBean.DatasBean goods = list.get(i);
                if (TextUtils.isEmpty(goods_ids)) {
                    goods_ids = goods.getGoods_id();
                } else {
                    goods_ids = goods_ids + "," + goods.getGoods_id();
                }
                // The unit sent is the small unit for ifcm "2" or unitState 1, and the big unit
                // otherwise.
                if (TextUtils.isEmpty(goods_units)) {
                    if (TextUtils.equals("2", goods.getIfcm())) {
                        goods_units = goods.getSmall_unit();
                    } else {
                        if (goods.getUnitState() == 1) {
                            goods_units = goods.getSmall_unit();
                        } else {
                            goods_units = goods.getBig_unit();
                        }
                    }
                } else {
                    if (TextUtils.equals("2", goods.getIfcm())) {
                        goods_units = goods_units + "," + goods.getSmall_unit();
                    } else {
                        if (goods.getUnitState() == 1) {
                            goods_units = goods_units + "," + goods.getSmall_unit();
                        } else {
                            goods_units = goods_units + "," + goods.getBig_unit();
                        }
                    }
                }
                // For ifcm "2", goods_num carries the pack count (or "0" if it fails the
                // isTruePrice check) and pack_goods_num carries CommodityNum; other goods send
                // CommodityNum with "0" pack fields. E.g. rows A (ifcm "1", 5) and B (ifcm "2",
                // pack 2, num 1.5) give goods_num 5,2, pack_goods_num 0,1.5 and ifcm "1,2".
                if (TextUtils.equals("2", goods.getIfcm())) {
                    if (StringUtils.isTruePrice(goods.getPack_goods_num())) {
                        goods_numss[i] = goods.getPack_goods_num();
                    } else {
                        goods_numss[i] = "0";
                    }
                    if (1 == goods.getUnitState()) {
                        pack_goods_unitss[i] = goods.getPack_small_unit();
                    } else {
                        pack_goods_unitss[i] = goods.getPack_big_unit();
                    }
                    pack_goods_numss[i] = goods.getCommodityNum();
                } else {
                    goods_numss[i] = goods.getCommodityNum();
                    pack_goods_unitss[i] = "0";
                    pack_goods_numss[i] = "0";
                }

                if (TextUtils.isEmpty(ifcms)) {
                    ifcms = goods.getIfcm();
                } else {
                    ifcms = ifcms + "," + goods.getIfcm();
                }
            }

            // The displayed date text is converted to seconds with TimeUtils.date2Second for
            // list_time.
            params.put("list_time", TimeUtils.date2Second(StringUtils.getText(tv_time)));
            if (orderBean != null) {
                params.put("related_order_id", orderBean.getShortid());
            }
            params.put("goods_id", goods_ids);
            params.put("goods_num", StringUtils.convertArrayToString(goods_numss));
            params.put("goods_unit", goods_units);
            params.put("pack_goods_num", StringUtils.convertArrayToString(pack_goods_numss));
            params.put("pack_goods_unit", StringUtils.convertArrayToString(pack_goods_unitss));
            params.put("ifcm", ifcms);

            OkManager.getInstance().doPost(this, "https://shop.example/api.php/addAllocationOrder ", params,
                    new ResponseCallback<ResultData<GoodsReserveBean>>(this) {
                        @Override
                        public void ok(ResultData<GoodsReserveBean> resultData) throws Exception {
                            // The progress indicator is hidden on every reply, but the list is
                            // changed only on code "200".
                            showProgress(false);
                            NToast.shortToast(TransferConfirmActivity.this, resultData.getHead().getMsg());
                            if (resultData.getHead().getCode().equals("200")) {
                                //减去入库已调拨数量
                                if (orderGoodsList != null) {
                                    if (orderGoodsList.size() > 0) {
                                        Iterator<SaleInfoGoods> iterator = orderGoodsList.iterator();
                                        while (iterator.hasNext()) {
                                            if (TextUtils.equals(iterator.next().getStore_id(), inWarehouse.getId())) {
                                                iterator.remove();
                                            }
                                        }
                                        if (orderGoodsList.size() == 0) {
                                            TransferConfirmActivity.this.mContext.setResult(RESULT_OK, TransferConfirmActivity.this.mIntent);
                                            finish();
                                        } else {
                                            // 已调拨的商品不再保留在下一个入库仓的列表中
                                            list.clear();
                                            // cycleSub sets inWarehouse to the next remaining
                                            // store, so the next confirm sends to that store from
                                            // the same source.
                                            cycleSub();
                                        }
                                    }
                                } else {
                                    // Outside order mode one successful submit ends the screen; a
                                    // non-null but empty orderGoodsList neither finishes nor
                                    // reloads.
                                    finish();
                                }
                                // Posted on every successful submit so other transfer pages can
                                // refresh.
                                EventBus.getDefault().post(new RefreshPageTransfer(1));
                            }
                        }
                    });

        } else {
            // An empty goods list hides the progress that was shown before parameters were built.
            NToast.shortToast(this, "请先选择商品");
            showProgress(false);
        }
    }

    /**
     * 获取站点
     */
    private void getSite(final TextView viewId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "2");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSiteList", params,
                new ResponseCallback<ResultData<SiteListBean>>(this) {
                    @Override
                    public void ok(ResultData<SiteListBean> resultData) throws Exception {
                        if (resultData.getHead().getCode().equals("200")) {
                            if (resultData.getData() != null) {
                                siteList = resultData.getData().getDatas();
                                if (siteList != null) {
                                    getWarehouseData(viewId);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are told apart by request code and by result code; a custom result code such as
        // 2 is handled whatever request it comes from.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 924) {
                String time = data.getStringExtra("time");
                if (!TextUtils.isEmpty(time)) {
                    tv_time.setText(time);
                }
            }
            if (requestCode == 923) {
                // The list is cleared and refilled in place so the adapter and other code holding
                // the same list object see the new goods.
                goodsBean = (GoodsReserveBean) data.getSerializableExtra("goodsBean");
                if (goodsBean != null) {
                    enough = true;
                    list.clear();
                    list.addAll(goodsBean.getDatas());
                    setBottom();
                }
            }
        }
        // The own-vehicle screen returns the chosen truck as a JSON string in the "id" extra,
        // which Gson parses into a truck bean.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            logistics_type = "1";

            String id = data.getExtras().getString("id");
            Gson gson = new Gson();
            GetOwnerTruckListBean.BodyBean.DatasBean datasBean = gson.fromJson(id, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (datasBean != null) {
                if (datasBean.getId() != null && !"".equals(datasBean.getId())) {
                    // The id is parsed with Integer.parseInt, so a non-numeric id would throw
                    // here; an empty id leaves the earlier vehicle fields untouched.
                    btruck_id = Integer.parseInt(datasBean.getId());
                    btruck_person = datasBean.getPerson_name();
                    if (datasBean.getTruckNo() != null) {
                        if (!"".equals(datasBean.getTruckNo())) {
                            tv_logistics_name.setText(datasBean.getTruckNo());
                        } else {
                            tv_logistics_name.setText("暂无车辆信息");
                        }
                    } else tv_logistics_name.setText("暂无车辆信息");
                }
            } else {
                // A JSON string that yields no bean clears the vehicle, but logistics_type stays
                // "1".
                btruck_id = 0;
                btruck_person = "";
                tv_logistics_name.setText("暂无车辆信息");
            }
        }
        // Result code 200 is parsed the same way, except that a null bean leaves the earlier
        // vehicle fields in place.
        if (requestCode == 0 && resultCode == 200) {
            logistics_type = "1";
            String id = data.getExtras().getString("id");
            Gson gson = new Gson();
            GetOwnerTruckListBean.BodyBean.DatasBean datasBean = gson.fromJson(id, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (datasBean != null) {
                if (datasBean.getId() != null && !"".equals(datasBean.getId())) {
                    btruck_id = Integer.parseInt(datasBean.getId());
                    btruck_person = datasBean.getPerson_name();
                    if (datasBean.getTruckNo() != null) {
                        if (!"".equals(datasBean.getTruckNo())) {
                            tv_logistics_name.setText(datasBean.getTruckNo());
                        } else {
                            tv_logistics_name.setText("暂无车辆信息");
                        }
                    } else {
                        tv_logistics_name.setText("暂无车辆信息");
                    }
                }
            }
        }
        // A third-party carrier returns int ids under logistics_id, truck_id and logistics_person;
        // "name" must be present, because its length is read.
        if (resultCode == 2) {
            logistics_type = "2";
            //用于判断第三方物流
            Bundle b = data.getExtras(); //data为回传的Intent
            logistics_id = b.getInt("logistics_id");
            truck_id = b.getInt("truck_id");
            logistics_person = b.getInt("logistics_person");
            String name = b.getString("name");
            // Names over six characters are cut, e.g. an 8-character name becomes its first 6 plus
            // "...". The thno check below then replaces this label in every case.
            if (name.length() > 6) {
                name = name.substring(0, 6) + "...";
            }
            tv_logistics_name.setText(name);
            if (b.getString("thno") != null) {
                if (!"".equals(b.getString("thno"))) {
                    tv_logistics_name.setText(b.getString("thno"));
                } else {
                    tv_logistics_name.setText("暂无车辆信息");
                }
            } else {
                tv_logistics_name.setText("暂无车辆信息");
            }
        }
        // Request 2 with result 100 selects mode "3" with a fixed carrier id of 1 and a fixed
        // label.
        if (requestCode == 2 && resultCode == 100) {
            logistics_type = "3";
            logistics_id = 1;
            tv_logistics_name.setText("星达冷运");
        }
    }
}
