/*
 * Shows one warehouse transfer order, either as its outbound side (type 0) or its inbound side
 * (type 1), and lets the user delete or re-quantify goods, change the carrier, edit the remark,
 * sign, post the stock movement and print. initData takes the order id from the intent and getData
 * fetches the order; setData then fills the header, the confirm button and the goods list and
 * posts a RefreshItemTransferOP event. Most edits (delete item, edit quantity, change carrier,
 * print count) post to the server and call getData again on a "200" reply, so the screen is
 * redrawn from the server's copy. The shared fields bean, state, list and type decide which
 * actions are allowed. bean stays null until the first successful fetch. Confirm and print both go
 * first through checkErpAndPlatPower.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail;

import android.app.Dialog;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LogisticsListActivity;
import com.melsania.buy.youmaimai.activity.SelectCarListActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintEActivity;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.event.RefreshItemTransferOP;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.SignBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.header.TransferHeaderActivity;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.paint.BasePenExtend;
import com.melsania.buy.youmaimai.views.paint.NewDrawPenView;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Inherits mIntent, mContext, connectPrint and the onConnected Bluetooth callback from
 * BasePrintEActivity, since none is declared here. It implements CommonPopupWindow.ViewInterface
 * so that the signature popup built in click hands its inflated view to getChildView.
 */
public class TransferOPDetailActivity extends BasePrintEActivity implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_count)
    TextView tv_count;
    /**
     * Built in initListener over the list field. It receives each replacement list through
     * setData, because setData assigns a new list object rather than filling the old one.
     */
    TransferDetailOPAdaper adapter;
    /**
     * Order state copied from the fetched bean in setData, and "0" until then.
     * checkErpAndPlatPower switches on it: "0" is not yet shipped out, "1" is shipped out, and "2"
     * is finished, going by the button texts setData shows for each value.
     */
    String state = "0";
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_warehouse_out)
    TextView tv_warehouse_out;
    @BindView(R.id.tv_site_out)
    TextView tv_site_out;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_site_in)
    TextView tv_site_in;
    @BindView(R.id.tv_warehouse_in)
    TextView tv_warehouse_in;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_logistics_type)
    TextView tv_logistics_type;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.iv_sale)
    ImageView iv_sale;
    @BindView(R.id.rl_sign)
    RelativeLayout rl_sign;
    @BindView(R.id.tv_logistics_car)
    TextView tv_logistics_car;
    /**
     * Order id from the intent extra "id", sent to every endpoint below. getStringExtra gives null
     * when the extra is absent.
     */
    String id = "";
    /**
     * Latest order returned by AllocationOrderInfo, assigned in getData before setData runs; null
     * until the first "200" reply, which is why the click handlers test it.
     */
    TransferDetailBean bean;
    /**
     * Goods rows of the current order; setData replaces it with bean.getGoodslist(), so the rows
     * edited in showWeight are the same objects held by bean.
     */
    List<TransferDetailBean.GoodslistBean> list = new ArrayList<>();
    /**
     * Carrier kind sent by changeLogistics: onActivityResult sets "1" for an own vehicle and "2"
     * for a third-party carrier.
     */
    String logistics_type = "0";
    /**
     * logistics_id, truck_id and logistics_person come from the third-party picker's result bundle
     * and are sent only when logistics_type is not "1".
     */
    int logistics_id;
    int truck_id;
    int logistics_person;
    /**
     * Own-vehicle choice, parsed from the JSON the car picker returns; sent as struck_id and
     * struck_person when logistics_type is "1".
     */
    int btruck_id = 0;
    String btruck_person = "";
    /**
     * Rebuilt on every tap on iv_paint; dismissed by the cancel or ok buttons wired in
     * getChildView.
     */
    private CommonPopupWindow signPop; //签名弹窗
    /**
     * Assigned in getChildView; the clear button and mHandler both act on it, so it is valid only
     * after the signature popup has been opened.
     */
    private NewDrawPenView mDrawPenView;
    @BindView(R.id.ll_logistics)
    LinearLayout ll_logistics;
    /**
     * 0 for the outbound view and any other value for the inbound view, read from the intent extra
     * "type" with 0 as default; it picks labels, which warehouse fields fill which widgets, and
     * which state allows confirming.
     */
    int type = 0;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.ll_logistics_car)
    LinearLayout ll_logistics_car;
    @BindView(R.id.tv_time_type)
    TextView tv_time_type;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.ll_with_out_in)
    LinearLayout ll_with_out_in;

    /**
     * Returns the layout resource for the base activity to use as this screen's content.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_transfer_detail_op;
    }

    @Override
    protected void initListener() {
        // type is read here because the labels below and the adapter click rules depend on it.
        type = mIntent.getIntExtra("type", 0);
        // The outbound view labels the first row as the source warehouse; the inbound view swaps
        // the labels, matching setData, which swaps the out/in store fields between the same
        // widgets.
        if (type == 0) {
            setTitle("调拨出库单");
            name1.setText("出库仓库");
            name2.setText("入库仓库");
            tv_time_type.setText("出库时间");
            tv_number.setText("调出数");
        } else {
            setTitle("调拨入库单");
            name1.setText("入库仓库");
            name2.setText("出库仓库");
            tv_time_type.setText("入库时间");
            tv_number.setText("调入数");
        }
        tv_menu.setText("签名");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        adapter = new TransferDetailOPAdaper(this, list);
        // Row button clicks arrive here with the row position into list.
        adapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()) {
                case R.id.btn_delete:
                    // Deleting is allowed only while the order state is "0"; a null bean (not yet
                    // loaded) falls to the same "already posted" toast.
                    if (bean != null && TextUtils.equals("0", bean.getState())) {
                        deleteGood(position);
                    } else {
                        NToast.shortToast(this, "该订单已过账");
                    }
                    break;
                case R.id.btn_edit:
                    // The inbound view never edits actual quantities; the outbound view may do so
                    // only while the state is "0".
                    if (type == 1) {
                        NToast.shortToast(this, "入库单不可修改实发数");

                    } else {
                        if (bean != null && TextUtils.equals("0", bean.getState())) {
                            showWeight(list.get(position));
                        } else {
                            NToast.shortToast(this, "该订单已出库");
                        }
                    }
                    break;
                default:
                    break;
            }
        });
        rv_list.setAdapter(adapter);
        // The remark is saved only when the keyboard's Done action fires; leaving the field any
        // other way sends nothing.
        et_remark.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyBoardUtils.hideKeyBoard(mContext, et_remark);
                    editMark();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Posts the remark text with the order id and type "1" to updateOrderDataNotes and toasts the
     * server message whatever the result; the success branch is empty, so the order is not
     * reloaded.
     */
    private void editMark() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", id);
        maps.put("type", "1");
        maps.put("notes", StringUtils.getText(et_remark));
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/updateOrderDataNotes", maps, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> entry) throws Exception {
                NToast.shortToast(mContext, entry.getHead().getMsg());
                if (TextUtils.equals("200", entry.getHead().getCode())) {
                }
            }
        });
    }


    /**
     * Sends the row id and the order id to delAllocationGoods; the row is not removed locally, and
     * on "200" getData reloads the whole order, which rebuilds list without it.
     */
    private void deleteGood(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", list.get(position).getId());
        map.put("orderId", id);
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/delAllocationGoods", map, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> entry) throws Exception {
                NToast.shortToast(mContext, entry.getHead().getMsg());
                if (TextUtils.equals("200", entry.getHead().getCode())) {
                    getData();
                }
            }
        });
    }

    /**
     * Opens a quantity dialog for one goods row. When ifcm is "2" it shows two inputs: et_number,
     * prefilled from act_num with the row's unit name, and et_unit_number, prefilled from
     * pack_act_num with the pack unit name. For any other ifcm only the et_unit_number input is
     * shown, prefilled from goods_num.
     */
    private void showWeight(final TransferDetailBean.GoodslistBean bean) {
        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_code_weight, null);
        final DecimalEditText et_number = (DecimalEditText) view.findViewById(R.id.et_number);
        final DecimalEditText et_unit_number = (DecimalEditText) view.findViewById(R.id.et_unit_number);
        TextView tv_weight = (TextView) view.findViewById(R.id.tv_weight);
        final TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        LinearLayout ll_code = (LinearLayout) view.findViewById(R.id.ll_code);
        LinearLayout ll_unit = (LinearLayout) view.findViewById(R.id.ll_unit);
        TextView tv_unit_weight = (TextView) view.findViewById(R.id.tv_unit_weight);
        TextView tv_up = (TextView) view.findViewById(R.id.tv_up);
        TextView tv_down = (TextView) view.findViewById(R.id.tv_down);
        tv_up.setVisibility(View.VISIBLE);
        tv_down.setVisibility(View.VISIBLE);
        tv_title.setText("编辑数量");
        tv_up.setText("编辑重量");
        tv_down.setText("编辑数量");
        // Only et_number gets setDecimalEndNumber(3); et_unit_number keeps its default setting.
        et_number.setDecimalEndNumber(3);
        if (TextUtils.equals("2", bean.getIfcm())) {
            ll_code.setVisibility(View.VISIBLE);
            ll_unit.setVisibility(View.VISIBLE);
            // Empty server values leave the input blank rather than filling in an empty string.
            if (!TextUtils.isEmpty(bean.getAct_num())) {
                et_number.setText(bean.getAct_num());
            }
            tv_weight.setText(bean.getUnit_name());
            if (!TextUtils.isEmpty(bean.getPack_act_num())) {
                et_unit_number.setText(bean.getPack_act_num());
            }
            tv_unit_weight.setText(bean.getPack_unit_name());
        } else {
            ll_code.setVisibility(View.GONE);
            ll_unit.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getGoods_num())) {
                et_unit_number.setText(bean.getGoods_num());
            }
            tv_unit_weight.setText(bean.getUnit_name());
        }
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // The parameter bean here is the goods row, not the order field. Confirm writes the
        // entered text into the row object in place, sends it with editReal and redraws the
        // adapter at once from the edited list. editReal's "200" reply then reloads the order from
        // the server.
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                // Example: an ifcm "2" row where the user types 12.5 and 3 gets act_num "12.5" and
                // pack_act_num "3"; any other row gets only act_num from the single field.
                if (TextUtils.equals("2", bean.getIfcm())) {
                    bean.setPack_act_num(StringUtils.getText(et_unit_number));
                    bean.setAct_num(StringUtils.getText(et_number));
                } else {
                    bean.setAct_num(StringUtils.getText(et_unit_number));
                }
                editReal(bean);
                adapter.setData(list);
                dialog.dismiss();
            }
        });
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        // The width is applied after show(). For example, a display 1080 px wide gives lp.width =
        // (int)(1080 * 0.9) = 972 px.
        Display d = getWindowManager().getDefaultDisplay();  //获取屏幕宽、高用
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (d.getWidth() * 0.9); //宽度设置为屏幕宽度的90%
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Sends the edited row with the order id as list_id. For rows whose ifcm is not "2",
     * pack_goods_num carries whatever pack_act_num the row already held. A "200" reply reloads the
     * order; any reply toasts the server message.
     */
    private void editReal(TransferDetailBean.GoodslistBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("list_id", id);
        map.put("goods_id", bean.getGoods_id());
        map.put("list_goods_id", bean.getId());
        map.put("act_num", bean.getAct_num());
        map.put("ifcm", bean.getIfcm());
        map.put("pack_goods_unit", bean.getPack_unit());
        map.put("pack_goods_num", bean.getPack_act_num());
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/editAllocationActNum", map, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> entry) throws Exception {
                NToast.shortToast(mContext, entry.getHead().getMsg());
                if (TextUtils.equals("200", entry.getHead().getCode())) {
                    getData();
                }
            }
        });

    }

    @Override
    protected void initData() {
        // The id must be set before getData, since getData and every later request send it.
        id = mIntent.getStringExtra("id");
        getData();
    }

    /**
     * One handler for all header and footer taps, told apart by view id.
     */
    @OnClick({R.id.tv_confirm, R.id.ll_with_out_in, R.id.tv_menu, R.id.ll_logistics, R.id.iv_paint, R.id.tv_time, R.id.tv_print})
    public void click(View view) {
        switch (view.getId()) {
            // The menu item only toggles the signature area; signing itself starts from iv_paint.
            case R.id.tv_menu:
                showEdit();
                break;
            case R.id.ll_logistics:
                // The carrier can be changed only while the order is at state "0"; otherwise the
                // tap does nothing.
                if (bean != null && TextUtils.equals("0", bean.getState())) {
                    showPop();
                }
                break;
            case R.id.iv_paint:
                View contentview = LayoutInflater.from(this).inflate(R.layout.activity_paint, null);
                CommonPopupWindow.measureWidthAndHeight(contentview);
                // The popup is built from the layout id with this activity as listener, so
                // getChildView receives the view it inflates and wires the signature buttons
                // there.
                signPop = new CommonPopupWindow.Builder(this)
                        .setView(R.layout.activity_paint)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setBackGroundLevel(0.5f)
                        .setAnimationStyle(R.style.Dialog)
                        .setViewOnclickListener(this)
                        .create();
                signPop.showAtLocation(tv_menu, Gravity.CENTER_VERTICAL, 0, 0);
                break;
            // Confirm passes "1" and print passes "2" to checkErpAndPlatPower, which decides
            // between doTransfer and connectPrint.
            case R.id.tv_confirm:
                checkErpAndPlatPower("1");
                break;
            case R.id.ll_with_out_in:
                // Opens TransferDetailDoActivity for the same order id.
                startActivity(new Intent(this, TransferDetailDoActivity.class).putExtra("id", id));
                break;
            case R.id.tv_time:
                // Passes the current bean and type to TransferHeaderActivity.
                startActivity(new Intent(this, TransferHeaderActivity.class).putExtra("detailBean", bean).putExtra("type", type));
                break;
            case R.id.tv_print:
                checkErpAndPlatPower("2");
                break;
            default:
                break;
        }
    }

    /**
     * 权限判断
     */
    private void checkErpAndPlatPower(String t) {
        // Posts an empty map. On a non-"200" reply nothing is shown. On "200", erp_status "0"
        // opens a dialog whose right button leads to PlatformPaymentActivity for platform
        // merchants and to GnPaymentActivity otherwise. Any other erp_status goes on to the action
        // chosen by t.
        HashMap<String, Object> maps = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/checkErpAndPlatPower", maps, new ResponseCallback<ResultData<CheckErpAndPlatPowerBean>>(mContext) {

            @Override
            public void ok(ResultData<CheckErpAndPlatPowerBean> entry) throws Exception {
                if (entry.getHead().getCode().equals("200")) {
                    String erp_status = entry.getData().getErp_status(); // 0=未开通
                    String plat_status = entry.getData().getPlat_status();
                    if ("0".equals(erp_status)) {

                        HintDialog hintDialog = new HintDialog(mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                if (PermissionUtil.isPlatformMerchant()) {
                                    startActivity(new Intent(mContext, PlatformPaymentActivity.class));
                                } else {
                                    startActivity(new Intent(mContext, GnPaymentActivity.class));
                                }
                            }
                        });
                    } else {
                        // For confirm, the state and the view must match. Example: the outbound
                        // view at state "0" posts doTransfer("1"), and the inbound view at state
                        // "1" posts doTransfer("2"). The outbound view at state "1" only toasts
                        // "already shipped out", and state "2" does nothing.
                        if ("1".equals(t)) {
                            switch (state) {
                                case "0":// 未出库
                                    if (type == 0)
                                        doTransfer("1");
                                    else
                                        NToast.shortToast(mContext, "该订单未出库");
                                    break;
                                case "1": // 已出库
                                    if (type == 1)
                                        doTransfer("2");
                                    else
                                        NToast.shortToast(mContext, "该订单已出库");
                                    break;
                                default:

                                    break;
                            }
                        } else {
                            connectPrint();
                        }
                    }
                }
            }
        });
    }

    /**
     * Offers the two carrier kinds. Third-party opens LogisticsListActivity with request code 2,
     * and own vehicle opens SelectCarListActivity with request code 0 and flag "1". The results
     * come back through onActivityResult.
     */
    private void showPop() {
        final String[] arrs = new String[]{"三方物流", "自有车辆"};
        new BottomPopUpDialog.Builder()
                .setDialogData(arrs)
                .setItemTextColor(0, R.color.blue_3f98f4)
                .setItemTextColor(1, R.color.blue_3f98f4)
                .setItemTextColor(2, R.color.blue_3f98f4)
                .setItemTextColor(3, R.color.blue_3f98f4)
                .setCallBackDismiss(true)
                .setItemLineColor(R.color.gray_E0E0E0)
                .setItemOnListener(text -> {
                    switch (text) {
                        case "三方物流":
                            startActivityForResult(new Intent(this, LogisticsListActivity.class), 2);
                            break;
                        case "自有车辆":
                            Intent intent = new Intent(this, SelectCarListActivity.class);
                            intent.putExtra("flag", "1");
                            startActivityForResult(intent, 0);
                            break;
                        case "不选择":
                        // Any text other than the two offered options only resets the carrier
                        // label to its placeholder and sends nothing to the server.
                        default:
                            tv_logistics_type.setText("暂无承运信息");
                            break;
                    }
                }).show(getSupportFragmentManager(), "tag");
    }

    /**
     * Posts a new list_time for the order with type "1" to updateOrderDataTime and toasts the
     * reply message; the order is not reloaded.
     */
    private void changeTime(String time) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", id);
        maps.put("type", "1");
        maps.put("list_time", time);
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/updateOrderDataTime ", maps, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> entry) throws Exception {
                NToast.shortToast(TransferOPDetailActivity.this, entry.getHead().getMsg());
            }
        });
    }

    /**
     * The parameter type shadows the field: here "1" posts the outbound movement and "2" the
     * inbound one, as chosen in checkErpAndPlatPower. When bean is null all three guards are
     * skipped and the request is sent anyway.
     */
    final void doTransfer(String type) {
        if (bean != null) {
            // When both warehouses carry the is_in/is_out_dradanex_store flag "1", neither side
            // may be posted here; the dialog explains this and the method returns without a
            // request.
            if (TextUtils.equals("1", bean.getIs_in_dradanex_store()) && TextUtils.equals("1", bean.getIs_out_dradanex_store())) {
                final BaseHaveImageDialog dialog = new BaseHaveImageDialog(this,
                        "当前调拨单的出入仓均为星禾仓，无法自行操作过账，星禾业务支撑系统会自动回传。", "知道了", "", "无法直接过账");
                dialog.setListener(new BaseHaveImageDialog.OnClickButtonListener() {

                    @Override
                    public void ok() {
                        dialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                return;
            }
            // Example: is_out flag "1", is_in flag "0". Posting "1" is blocked here, while posting
            // "2" passes every guard and reaches the request below.
            if (TextUtils.equals("1", type) && TextUtils.equals("1", bean.getIs_out_dradanex_store())) {
                final BaseHaveImageDialog dialog = new BaseHaveImageDialog(this,
                        "当前调拨单的出库仓库为星禾仓，出库操作由星禾仓库确认出库。", "知道了", "", "无法直接过账");
                dialog.setListener(new BaseHaveImageDialog.OnClickButtonListener() {

                    @Override
                    public void ok() {
                        dialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                // The extra tip is set after show() and tells the user that inbound can follow
                // once the outbound side has been confirmed elsewhere.
                dialog.setTips("当星禾仓完成确认出库后，您可以进行入库操作");
                return;
            }
            if (TextUtils.equals("2", type) && TextUtils.equals("1", bean.getIs_in_dradanex_store())) {
                final BaseHaveImageDialog dialog = new BaseHaveImageDialog(this, "当前入库仓为星禾仓，入库操作由星禾系统自动回传!", "知道了", "", "无法直接过账");
                dialog.setListener(new BaseHaveImageDialog.OnClickButtonListener() {

                    @Override
                    public void ok() {
                        dialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                return;
            }
        }
        Map<String, Object> maps = new HashMap<>();
        maps.put("list_id", id);
        maps.put("type", type);
        // On "200" the order is reloaded, which moves state forward and relabels the confirm
        // button; otherwise the server message is toasted.
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/allocationOperate ", maps, new ResponseCallback<ResultData<TransferDetailBean>>(this) {
            @Override
            public void ok(ResultData<TransferDetailBean> entry) throws Exception {
                if (entry.getHead().getCode().equals("200")) {
                    getData();
                } else {
                    NToast.shortToast(TransferOPDetailActivity.this, entry.getHead().getMsg());
                }
            }
        });
    }

    private void showEdit() {
        // isShown is true only when rl_sign and all its ancestors are visible, so a hidden parent
        // makes this branch show the area.
        if (rl_sign.isShown()) {
            rl_sign.setVisibility(View.GONE);
        } else {
            rl_sign.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the full order by orderId. On "200" it stores the result in the field before
     * setData, so later handlers and setBottom see the new order.
     */
    private void getData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("orderId", id);
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/AllocationOrderInfo ", maps, new ResponseCallback<ResultData<TransferDetailBean>>(this) {
            @Override
            public void ok(ResultData<TransferDetailBean> entry) throws Exception {
                if (entry.getHead().getCode().equals("200")) {
                    bean = entry.getData();
                    setData(bean);
                } else {
                    NToast.shortToast(TransferOPDetailActivity.this, entry.getHead().getMsg());
                }
            }
        });
    }

    /**
     * The parameter shadows the field, but the only caller passes the field itself. Nothing runs
     * for a null body.
     */
    private void setData(TransferDetailBean bean) {
        if (bean != null) {
            // The confirm button turns red when the warehouse on the side this view posts carries
            // the is_*_dradanex_store flag "1", the same case doTransfer refuses.
            if (TextUtils.equals("1", bean.getIs_out_dradanex_store()) && type == 0) {
                tv_confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.red_e67281));
            }
            if (TextUtils.equals("1", bean.getIs_in_dradanex_store()) && type == 1) {
                tv_confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.red_e67281));
            }
            tv_order_id.setText(bean.getAllocation_sn());
            if (type == 0) {
                tv_warehouse_out.setText(bean.getOut_store_name());
                tv_site_out.setText("【" + bean.getOut_site_name() + "】");
                tv_site_in.setText("【" + bean.getIn_site_name() + "】");
                tv_warehouse_in.setText(bean.getIn_store_name());
            } else {
                tv_warehouse_in.setText(bean.getOut_store_name());
                tv_site_in.setText("【" + bean.getOut_site_name() + "】");
                tv_site_out.setText("【" + bean.getIn_site_name() + "】");
                tv_warehouse_out.setText(bean.getIn_store_name());
            }
            tv_person.setText(bean.getJs_person());
            if (type == 0) {
                // Times are timestamps formatted as yyyy-MM-dd; an empty value shows a
                // not-yet-shipped or not-yet-received placeholder instead.
                if (!TextUtils.isEmpty(bean.getOutstore_time())) {
                    tv_time.setText(DateUtils.timeStamp2Date(bean.getOutstore_time(), "yyyy-MM-dd"));
                } else {
                    tv_time.setText("未出库");
                }
            } else {
                if (!TextUtils.isEmpty(bean.getInstore_time())) {
                    tv_time.setText(DateUtils.timeStamp2Date(bean.getInstore_time(), "yyyy-MM-dd"));
                } else {
                    tv_time.setText("未入库");
                }
            }
            // Carrier kind: "1" is own vehicle, "2" is third party, and any other value shows the
            // default label.
            String logis_type = "默认";
            if (TextUtils.equals("1", bean.getLogistics_type())) {
                logis_type = "自有车辆";
            }
            if (TextUtils.equals("2", bean.getLogistics_type())) {
                logis_type = "三方物流";
            }
            tv_logistics_type.setText(logis_type);
            tv_logistics_car.setText(bean.getLogistics_name() + bean.getPre_cart_num());
            et_remark.setText(bean.getNotes());
            if (type == 0) {
                // The signature path is relative to the API host. An empty path leaves iv_sale
                // showing whatever it showed before.
                if (!TextUtils.isEmpty(bean.getOut_sign())) {
                    GlideUtils.loadImageView(this, "https://shop-api.example/" + bean.getOut_sign(), iv_sale);
                }
            } else {
                if (!TextUtils.isEmpty(bean.getIn_sign())) {
                    GlideUtils.loadImageView(this, "https://shop-api.example/" + bean.getIn_sign(), iv_sale);
                }
            }
            state = bean.getState();
            // When both sites are equal the carrier rows are hidden, and nothing in this activity
            // makes them visible again.
            if (TextUtils.equals(bean.getOut_site_id(), bean.getIn_site_id())) {
                ll_logistics.setVisibility(View.GONE);
                ll_logistics_car.setVisibility(View.GONE);
            }
            // Button text by state and view. Example: the inbound view at state "1" reads
            // confirm-inbound, and the outbound view at the same state reads already-out. State
            // "2" also turns the button grey, and other states leave it as it was.
            switch (state) {
                case "0":
                    if (type == 0)
                        tv_confirm.setText("确定出库");
                    else
                        tv_confirm.setText("未出库");
                    break;
                case "1":
                    if (type == 1)
                        tv_confirm.setText("确定入库");
                    else
                        tv_confirm.setText("已出库");
                    break;
                case "2":
                    if (type == 0) {
                        tv_confirm.setText("已出库");
                    } else {
                        tv_confirm.setText("已入库");
                    }
                    tv_confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.gary));
                    break;
                default:
                    break;
            }
            // list now refers to the new order's goods, and the adapter is handed that same list.
            list = bean.getGoodslist();

            setBottom();
            adapter.setData(list);
            // Sends the fresh state and total to EventBus subscribers so another screen can update
            // its row for this order.
            EventBus.getDefault().post(new RefreshItemTransferOP(bean.getState(), bean.getTotal_number()));
        }
    }

    /**
     * Reads the field bean, so it must run after getData has assigned it; it also tells the
     * adapter which view type to render.
     */
    private void setBottom() {
        tv_count.setText("合计" + bean.getTotal_number() + "件");
        adapter.setType(type);
    }


    /**
     * Called by the popup builder with the inflated signature layout. isDraw is reset first, so a
     * canvas the user never draws on is refused by ok.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        mDrawPenView = (NewDrawPenView) view.findViewById(R.id.draw_pen_view);
        TextView tv_clear_canvas = (TextView) view.findViewById(R.id.tv_clear_canvas);
        BasePenExtend.isDraw = false;
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signPop != null) {
                    signPop.dismiss();
                }
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A signature is accepted only if the pen view returned a bitmap and something was
                // drawn. The bitmap is encoded to base64, decoded back for the preview in iv_sale,
                // and the same base64 string is uploaded.
                Bitmap bitmap = mDrawPenView.getBitmap();
                if (null != bitmap && BasePenExtend.isDraw) {
                    String base64 = StringUtils.imgToBase64(bitmap);
                    Bitmap base64Bit = BitmapUtils.base64ToBitmap(base64);
                    signPop.dismiss();
                    iv_sale.setImageBitmap(base64Bit);
                    uploadSign(base64);
                } else {
                    NToast.shortToast(TransferOPDetailActivity.this, "需要一个签名");
                }
            }
        });
        tv_clear_canvas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing resets the drawn flag and sets canvas code 0. The message then makes
                // mHandler set code 1 on a later pass of the message loop rather than at once.
                BasePenExtend.isDraw = false;
                mDrawPenView.setCanvasCode(0);
                mHandler.obtainMessage(0).sendToTarget();
            }
        });
    }

    /**
     * Uploads the base64 signature for the order, with type "3" from the outbound view and "4"
     * from the inbound view. Only a failure is toasted; the order is not reloaded, because iv_sale
     * already shows the local preview.
     */
    private void uploadSign(String base64) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("orderId", id);
        if (type == 0)
            maps.put("type", "3");
        else maps.put("type", "4");
        maps.put("file", base64);
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/oderSign ", maps, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> entry) throws Exception {
                if (!entry.getHead().getCode().equals("200")) {
                    NToast.shortToast(TransferOPDetailActivity.this, entry.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Created without a Looper argument, so it uses the thread that builds the activity. It
     * handles only what 0, sent by the clear-canvas button.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mDrawPenView.setCanvasCode(1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Own-vehicle results arrive with request code 0 and either RESULT_OK or result code 200; both
     * read the "id" extra as JSON for a truck entry. Third-party results are recognised by result
     * code 2 whatever the request code. Every branch that runs ends by sending changeLogistics.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            logistics_type = "1";
            String id = data.getExtras().getString("id");
            GetOwnerTruckListBean.BodyBean.DatasBean datasBean = new Gson().fromJson(id, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (datasBean != null) {
                // In the RESULT_OK branch truck fields change only for a non-empty id;
                // Integer.parseInt throws NumberFormatException if the id is not a whole number.
                if (datasBean.getId() != null && !"".equals(datasBean.getId())) {
                    tv_logistics_car.setText("自有车辆");
                    btruck_id = Integer.parseInt(datasBean.getId());
                    btruck_person = datasBean.getPerson_name();
                    if (datasBean.getTruckNo() != null) {
                        if (!"".equals(datasBean.getTruckNo())) {
                            tv_logistics_car.setText(datasBean.getTruckNo());
                        } else {
                            tv_logistics_car.setText("暂无车辆信息");
                        }
                    } else {
                        tv_logistics_car.setText("暂无车辆信息");
                    }
                }
            } else {
                btruck_id = 0;
                btruck_person = "";
                tv_logistics_car.setText("暂无车辆信息");
            }

            changeLogistics(); //修改承运
        }
        if (requestCode == 0 && resultCode == 200) {
            logistics_type = "1";


            String id = data.getExtras().getString("id");
            GetOwnerTruckListBean.BodyBean.DatasBean datasBean = new Gson().fromJson(id, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (datasBean != null) {
                // Unlike the RESULT_OK branch, an id that is present but empty still sets the
                // label, leaves btruck_id and btruck_person as they were, and still sends
                // changeLogistics.
                if (datasBean.getId() != null) {
                    tv_logistics_car.setText("自有车辆");
                    if (!"".equals(datasBean.getId())) {
                        btruck_id = Integer.parseInt(datasBean.getId());
                        btruck_person = datasBean.getPerson_name();

                        if (datasBean.getTruckNo() != null) {
                            if (!"".equals(datasBean.getTruckNo())) {
                                tv_logistics_car.setText(datasBean.getTruckNo());
                            } else {
                                tv_logistics_car.setText("暂无车辆信息");
                            }
                        } else {
                            tv_logistics_car.setText("暂无车辆信息");
                        }
                    }
                }
            }
            changeLogistics(); //修改承运
        }
        if (resultCode == 2) {
            logistics_type = "2";
            Bundle bundle = data.getExtras();
            logistics_id = bundle.getInt("logistics_id");
            truck_id = bundle.getInt("truck_id");
            logistics_person = bundle.getInt("logistics_person");
            String name = bundle.getString("name");
            // Long carrier names are cut to six characters, for example "ABCDEFGH" becomes
            // "ABCDEF...".
            if (name.length() > 6) {
                name = name.substring(0, 6) + "...";
            }
            tv_logistics_type.setText("三方物流" + name);
            if (bundle.getString("thno") != null) {
                if (!"".equals(bundle.getString("thno"))) {
                    tv_logistics_car.setText(bundle.getString("thno"));
                } else {
                    tv_logistics_car.setText("暂无车辆信息");
                }
            } else {
                tv_logistics_car.setText("暂无车辆信息");
            }
            changeLogistics();
        }
    }

    /**
     * Sends the carrier for the order. Own vehicle ("1") sends struck_id and struck_person, and
     * any other kind sends the third-party ids. A "200" reply reloads the order, and the server
     * message is toasted either way.
     */
    private void changeLogistics() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("order_id", id);
        maps.put("logistics_type", logistics_type);
        if (TextUtils.equals("1", logistics_type)) {
            maps.put("struck_id", btruck_id);
            maps.put("struck_person", btruck_person);
        } else {
            maps.put("logistics_id", logistics_id);
            maps.put("truck_id", truck_id);
            maps.put("logistics_person", logistics_person);
        }
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/changeAllocationLogisticsTruck ", maps, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> entry) throws Exception {
                if (entry.getHead().getCode().equals("200")) {

                    getData();
                }
                NToast.shortToast(TransferOPDetailActivity.this, entry.getHead().getMsg());
            }
        });

    }

    /**
     * Called after the printer socket connects; only connection type 2 prints. printClose runs
     * whether or not printTransfer succeeded, and the print count is raised only on success.
     */
    @Override
    public void onConnected(BluetoothSocket socket, int type) {
        if (type == 2) {
            if (bean != null) {
                if (PrintUtilTest.printTransfer(bean, socket)) {
                    addPrintNumber();
                }
                PrintUtilTest.printClose();
            }
        }
    }


    /**
     * Asks the server to add one print for the order with type "5" and log_type "1"; orderId is
     * left out when bean is null. On "200" the order is reloaded; otherwise a fixed failure
     * message is toasted.
     */
    private void addPrintNumber() {
        HashMap<String, Object> maps = new HashMap<>();
        if (bean != null) {
            maps.put("orderId", bean.getId());
        }
        maps.put("type", "5");
        maps.put("log_type", "1");

        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/updateOrderPrintNum", maps, new ResponseCallback<ResultData<WarehouseListBean>>(this) {
            @Override
            public void ok(ResultData<WarehouseListBean> entry) throws Exception {
                if (entry.getHead().getCode().equals("200")) {
                    getData();
                } else {
                    NToast.shortToast(mContext, "新增打印次数失败");
                }
            }
        });
    }

}
