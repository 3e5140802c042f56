/*
 * Shows a dialog that lists the warehouses holding one product and lets the user pick one. It then
 * fetches that product's details and opens the report confirmation screen with both. onCreateView
 * finds the views and starts the warehouse request. setUiBeforShow reads those views, so it must
 * run afterwards, and it wires the buttons. The selected row index lives in the adapter and is
 * shared by the item click handler, the reset after loading and the OK button. The unit, price and
 * packing values passed to the constructor are copied onto the fetched product before it is handed
 * on.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FullyLinearLayoutManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMWareHouseStoreDialog extends BaseDialog<IMWareHouseStoreDialog> {

    /**
     * Default button and title texts; the constructor replaces each one with its argument.
     */
    private String ok = "确认";
    private String no = "创建调拨单";
    private String titletext = "提示";
    private TextView tv_title;
    private ImageView iv_close;
    private RecyclerView rv_list;
    private TextView tv_cancel;
    private TextView tv_ok;
    /**
     * Holds the warehouse rows and the selected row index, where -1 means nothing is chosen.
     */
    private WareHouseStoreAdapter officeAdapter;

    private OnClickButtonListener mListener;
    /**
     * Dialog's own context, used for the requests, the toasts and starting the next screen; the
     * divider uses mContext from the base class.
     */
    private Context context;
    public final static String ACTIVITY_NAME = "ConsigneeContactActivity";
    private String goods_id = "";

    /**
     * Product values from the caller, copied unchanged into the goods bean in getGoodsInfo; ifcm
     * also decides whether the packing units are filled.
     */
    private String goods_num = "";
    private String goods_unit = "";
    private String goods_unit_name = "";
    private String cost_price = "";
    private String change_num = "";
    private String ifcm = "";

    public IMWareHouseStoreDialog(Context context, String goods_id, String goods_num, String goods_unit, String goods_unit_name
            , String cost_price, String change_num, String ifcm, String ok, String no, String titletext) {
        super(context);
        this.context = context;
        this.goods_id = goods_id;
        this.goods_num = goods_num;
        this.goods_unit = goods_unit;
        this.goods_unit_name = goods_unit_name;
        this.cost_price = cost_price;
        this.change_num = change_num;
        this.ifcm = ifcm;
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
    }

    /**
     * Sets up the list; runs from onCreateView after rv_list has been found, since every call here
     * depends on that view.
     */
    protected void initListener() {
        rv_list.setLayoutManager(new FullyLinearLayoutManager(context));
        rv_list.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        officeAdapter = new WareHouseStoreAdapter(new ArrayList<>());
        // Binding must come before setEmptyView because the empty layout is inflated against the
        // bound RecyclerView; while there are no rows, the empty view is what shows.
        officeAdapter.bindToRecyclerView(rv_list);
        officeAdapter.setEmptyView(R.layout.empty_view);
        rv_list.setAdapter(officeAdapter);

        // A tap only records the row index; nothing leaves the dialog until OK is pressed.
        officeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                officeAdapter.setSelectPosition(position);

            }
        });
    }


    protected void initData() {
        loadWorker();
    }

    /**
     * Asks the server for the warehouses holding goods_id, with site_id fixed at 0, and fills the
     * list from the reply.
     */
    private void loadWorker() {
        HashMap<String, Object> work = new HashMap<>();
        work.put("site_id", 0);
        work.put("goods_id", goods_id);
        OkManager.getInstance().doPost(context, "https://shop.example/api.php/getStorehouseList ", work,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int requestCode, String body) {
                        LogUtils.d("-adapter-", "--------群成员有变动-----------body-------------" + body);
                        WarehouseListBean officeBean = JsonDataUtil.stringToObject(body, WarehouseListBean.class);
                        LogUtils.d("-adapter-", "--------群成员有变动-----------officeBean-------------" + officeBean);

                        // Replacing the data and resetting the selection to -1 keeps an old index
                        // from pointing into the new list, so OK asks for a choice again.
                        List<WarehouseListBean.DatasBean> officeDatas = officeBean.getDatas();
                        officeAdapter.setNewData(officeDatas);
                        officeAdapter.setSelectPosition(-1);
                    }

                    // Errors and failures leave the list as it was, which on first load is empty
                    // and shows the empty view.
                    @Override
                    public void onError(int requestCode, String errMsg) {

                    }

                    @Override
                    public void onFail(String result) {
                    }
                });
    }

    public void setListener(OnClickButtonListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public View onCreateView() {
        // Width is 85% and height 50% of the screen size, set before the content is built.
        widthScale(0.85f);
        heightScale(0.5f);
        View inflate = View.inflate(context, R.layout.chat_activity_dialog_warehouse, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        iv_close = inflate.findViewById(R.id.iv_close);
        rv_list = inflate.findViewById(R.id.rv_list);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_ok = inflate.findViewById(R.id.tv_ok);

        // Adapter and listeners are created before the request is sent, so the reply always finds
        // an adapter to fill.
        initListener();
        initData();
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        // Without a listener, neither the cancel button nor the OK button gets a click handler;
        // only the close icon responds.
        if (mListener != null) {
            tv_cancel.setOnClickListener(v -> {
                dismiss();
                mListener.cancel();
            });
            tv_ok.setOnClickListener(v -> {
                int selectPosition = officeAdapter.getSelectPosition();
                // -1 is the unselected value set after loading; the dialog stays open and a toast
                // asks the user to choose a warehouse.
                if (selectPosition == -1) {
                    NToast.shortToast(context, "请选择仓库");
                    return;
                }
                getGoodsInfo(selectPosition);

            });
        }
        // The close icon only dismisses the dialog and never reaches the listener.
        iv_close.setOnClickListener(view -> dismiss());

        tv_ok.setText(ok);
        tv_cancel.setText(no);
    }


    /**
     * Fetches the full product record for goods_id and merges in the chosen warehouse's stock plus
     * the constructor's unit and price values, then opens IMReportConfirmActivity. selectPosition
     * is the index read at click time, used when the reply arrives.
     */
    private void getGoodsInfo(int selectPosition) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", goods_id);
        OkManager.getInstance().doPost(context, "https://shop.example/api.php/getGoodsInfo", param, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String body) {
                LogUtils.d("-adapter-", "--------群成员有变动-----------body-------------" + body);
                GoodsReserveBean.DatasBean goodsBean = JsonDataUtil.stringToObject(body, GoodsReserveBean.DatasBean.class);
                // The chosen warehouse row, looked up in the adapter when the reply arrives.
                WarehouseListBean.DatasBean item = officeAdapter.getItem(selectPosition);
                LogUtils.d("-adapter-", "-------item---getId---------" + goodsBean.getId());
                LogUtils.d("-adapter-", "-------item---getId---------" + goodsBean.getName());
                LogUtils.d("-adapter-", "--------群成员有变动-----------item.getGoods_small_num_rlc()-------------" + item.getGoods_small_num_rlc());
                // The report's quantity comes from the warehouse row's small-unit count; for
                // example, a row holding 12 gives a commodityNum of 12.
                goodsBean.setCommodityNum(item.getGoods_small_num_rlc());

                // One unit, unit name and cost price fill both the big and small slots, so the
                // next screen sees a single-unit product.
                goodsBean.setBig_unit(goods_unit);
                goodsBean.setSmall_unit(goods_unit);
                goodsBean.setBunit_name(goods_unit_name);
                goodsBean.setSunit_name(goods_unit_name);
                goodsBean.setSmall_cost_price(cost_price);
                goodsBean.setBig_cost_price(cost_price);


                goodsBean.setChange_num(change_num);
                goodsBean.setIfcm(ifcm);

                // Packing units are set only when ifcm is exactly "2". For any other value, such
                // as "1" or empty, the pack fields keep what the server returned.
                if (TextUtils.equals("2", ifcm)) {
                    goodsBean.setPack_big_unit(goods_unit);
                    goodsBean.setPack_small_unit(goods_unit);
                    goodsBean.setPack_bunit_name(goods_unit_name);
                    goodsBean.setPack_sunit_name(goods_unit_name);

                }


                // goods_id is copied from the record's own id, and the bean is then wrapped as the
                // only entry of a GoodsReserveBean, the list form the next screen receives.
                goodsBean.setGoods_id(goodsBean.getId());
                List<GoodsReserveBean.DatasBean> list = new ArrayList<>();
                list.add(goodsBean);
                GoodsReserveBean bean1 = new GoodsReserveBean();
                bean1.setDatas(list);
                // The dialog is dismissed before the fast-click check, so a suppressed repeat
                // click still closes it without opening the screen.
                dismiss();

                if (!NoDoubleClickUtils.isFastClick_OneS()) {
                    // Both beans travel as Intent extras, which requires them to be Serializable
                    // or Parcelable.
                    context.startActivity(new Intent(context, IMReportConfirmActivity.class)
                            .putExtra("type", 0)
                            .putExtra("warehouseBean", item)
                            .putExtra("goodsBean", bean1));
                }

            }

            // A failed goods request leaves the dialog open with the selection kept, so OK can be
            // pressed again.
            @Override
            public void onError(int requestCode, String errMsg) {
            }

            @Override
            public void onFail(String result) {

            }
        });
    }


    /**
     * Callback for the caller; cancel runs after the cancel button has already dismissed the
     * dialog.
     */
    public interface OnClickButtonListener {
        void cancel();

        void ok();
    }


}
