/*
 * Shows one stock transfer order loaded by the id passed in the intent. While the order is in
 * state "0", it lets the user edit item quantities, the remark, the carrier and a signature, and
 * it drives posting and Bluetooth printing. Every edit posts a form map through OkManager, and
 * several of them call getData again on a "200" head code, which stores the reply in the shared
 * field bean and repaints everything through setData. Posting and printing both pass
 * checkErpAndPlatPower first; posting then goes through doTransfer's warehouse-flag checks and
 * checkOpenData's account status before allocationOperate is called, while printing calls
 * connectPrint and prints bean in onConnected.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail;

import android.app.Activity;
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
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LogisticsListActivity;
import com.melsania.buy.youmaimai.activity.SelectCarListActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintEActivity;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.event.RefreshItemTransfer;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.StoreAccountActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.SignBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.header.TransferHeaderActivity;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.LeftScrollDialog;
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
 * Implements CommonPopupWindow.ViewInterface because the signature popup built in click is given
 * this activity as its view interface, and getChildView then receives the popup's inflated view to
 * wire its buttons.
 */
public class TransferDetailActivity extends BasePrintEActivity implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_logistics_car)
    TextView tv_logistics_car;
    @BindView(R.id.tv_logistics_type)
    TextView tv_logistics_type;
    @BindView(R.id.ll_logistics)
    LinearLayout ll_logistics;
    @BindView(R.id.ll_logistics_car)
    LinearLayout ll_logistics_car;
    @BindView(R.id.rl_sign)
    RelativeLayout rl_sign;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_warehouse_out)
    TextView tv_warehouse_out;
    @BindView(R.id.tv_site_out)
    TextView tv_site_out;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_warehouse_in)
    TextView tv_warehouse_in;
    @BindView(R.id.tv_site_in)
    TextView tv_site_in;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView hor_scrollview;
    @BindView(R.id.sb_normal)
    SeekBar sb_normal;
    @BindView(R.id.ll_scroll)
    LinearLayout ll_scroll;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.ll_goods_title)
    LinearLayout ll_goods_title;

    @BindView(R.id.ll_with_out_in)
    LinearLayout ll_with_out_in;

    @BindView(R.id.iv_sale)
    ImageView iv_sale;
    TransferDetailAdaper adapter;
    /**
     * Copy of bean.getState() taken on each setData call, and "0" before the first load; setData's
     * own comment gives 0 as not shipped, 1 as shipped and 2 as posted.
     */
    String state = "0";
    /**
     * Order id read from the "id" extra in initData; every request sends it, under the key
     * orderId, list_id, id or order_id depending on the endpoint.
     */
    String id = "";
    /**
     * Replaced by bean.getGoodslist() on each setData call, so adapter positions used by the
     * delete and edit handlers index into the most recently loaded goods list.
     */
    List<TransferDetailBean.GoodslistBean> list = new ArrayList<>();
    LeftScrollDialog leftScrollDialog;
    /**
     * Carrier choice as sent to the server: "1" for own truck, "2" for third-party logistics.
     * onActivityResult sets it before calling changeLogistics, which picks its parameters from it.
     * The label in setData uses a separate local variable with the same name.
     */
    String logistics_type = "0";
    /**
     * Own-truck id and driver name, sent by changeLogistics only when logistics_type is "1"; a
     * null truck result resets them to 0 and "".
     */
    int btruck_id = 0;
    String btruck_person = "";
    /**
     * Third-party logistics company, truck and person ids read from result extras, sent by
     * changeLogistics whenever logistics_type is not "1".
     */
    int logistics_id, truck_id, logistics_person;
    /**
     * Latest order returned by getData; it stays null until the first successful load, so click
     * handlers, doTransfer and printing all check it before use.
     */
    TransferDetailBean bean;
    /**
     * Signature popup and its drawing view; both are set when the paint button opens the popup,
     * and getChildView and the save listener read them.
     */
    private CommonPopupWindow signPop;
    private NewDrawPenView mDrawPenView;

    @Override
    protected void initListener() {
        // Runs before initData loads anything, so the adapter starts with the empty list and is
        // refilled by setData.
        setTitle("调拨单详情");
        tv_menu.setText("签名");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1f)));
        adapter = new TransferDetailAdaper(this, list);
        // Both row actions are allowed only while the loaded order has state "0"; otherwise a
        // toast reports that the order is already posted. Deleting the last remaining row is
        // refused: the order is reloaded and a toast says it cannot be deleted, so this screen
        // never empties the goods list.
        adapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()) {
                case R.id.btn_delete:
                    if (bean != null && TextUtils.equals("0", bean.getState())) {
                        if (adapter.getData().size() == 1) {
                            getData();
                            Toast.makeText(context, "无法删除", Toast.LENGTH_SHORT).show();
                        } else
                            deleteGood(position);
                    } else {
                        NToast.shortToast(TransferDetailActivity.this, "该订单已过账");

                    }
                    break;
                case R.id.btn_edit:
                    if (bean != null && TextUtils.equals("0", bean.getState())) {
                        // Passes the row object itself, so the quantity dialog writes its values
                        // straight into the item held by the list.
                        showWeight(list.get(position));
                    } else {
                        NToast.shortToast(TransferDetailActivity.this, "该订单已过账");

                    }
                    break;

            }
        });
        rv_list.setAdapter(adapter);
        et_remark.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action saves the remark and hides the keyboard. Other actions
                // return false so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyBoardUtils.hideKeyBoard(mContext, et_remark);
                    editMark();
                    return true;
                }
                return false;
            }
        });
        hor_scrollview.setOnCustomScrollChangeListener((scrollView, x, y, oldx, oldy) -> {

        });
        // Returning true consumes every touch on the header scroll view, so the columns can move
        // only through the seek bar below.
        hor_scrollview.setOnTouchListener((view, motionEvent) -> true);

        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Measuring with UNSPECIFIED specs yields the natural width of the scroll
                // indicator, which is not limited by its parent.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                ll_scroll.measure(w, h);
                final int llWorks = ll_scroll.getMeasuredWidth();
                int ww = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int hh = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                ll_scroll.measure(ww, hh);
                final int worksWidth = sb_normal.getMeasuredWidth();

                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_scroll.getLayoutParams();
                // Maps the seek bar position onto the free track width: leftMargin = progress/max
                // × (seekBarWidth − indicatorWidth). For example, with max 100, progress 50, a 600
                // px seek bar and a 200 px indicator, the margin is 300 − 100 = 200 px. The
                // indicator therefore runs from 0 up to the point where its right edge meets the
                // bar's end.
                lp.leftMargin = (int) ((double) progress / sb_normal.getMax() * worksWidth - (double) llWorks
                        * progress / sb_normal.getMax());
                ll_scroll.setLayoutParams(lp);
                //并行联动
                if (adapter == null) {
                    return;
                }
                //得到所有已经缓存的ViewHolder进行统一滑动
                List<BaseViewHolder> viewHolderCacheList = adapter.getViewHolderCacheList();
                if (viewHolderCacheList != null) {
                    int holderCount = viewHolderCacheList.size();
                    for (int i = 0; i < holderCount; i++) {
                        BaseViewHolder cacheHolder = viewHolderCacheList.get(i);
                        CustomHorizontalScrollView scrollView = (CustomHorizontalScrollView) cacheHolder.getView(R.id.hor_item_scrollview);
                        scrollView.scrollTo(-lp.leftMargin, 0);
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
     * Builds a centred dialog to edit one row's quantities. When ifcm is "2", both the measured
     * amount (act_num, up to three decimals, with unit_name) and the package count (pack_act_num,
     * with pack_unit_name) are shown. Otherwise only the package row is shown, and it edits
     * act_num with unit_name as its label.
     */
    private void showWeight(TransferDetailBean.GoodslistBean bean) {
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_code_weight, null);

        DecimalEditText et_number = view.findViewById(R.id.et_number);
        DecimalEditText et_unit_number = view.findViewById(R.id.et_unit_number);
        TextView tv_weight = view.findViewById(R.id.tv_weight); //计量单位
        TextView tv_title = view.findViewById(R.id.tv_title);
        LinearLayout ll_code = view.findViewById(R.id.ll_code);
        LinearLayout ll_unit = view.findViewById(R.id.ll_unit); //包装单位
        TextView tv_unit_weight = view.findViewById(R.id.tv_unit_weight);    //包装单位
        TextView tv_up = view.findViewById(R.id.tv_up);
        TextView tv_down = view.findViewById(R.id.tv_down);

        tv_up.setVisibility(View.VISIBLE);
        tv_down.setVisibility(View.VISIBLE);
        tv_title.setText("编辑数量");
        tv_up.setText("编辑重量");
        tv_down.setText("编辑数量");
        et_number.setDecimalEndNumber(3);
        // In the ifcm "2" case the code row holds act_num and the unit row holds pack_act_num. The
        // confirm handler below reads them back with the same mapping.
        if (TextUtils.equals("2", bean.getIfcm())) {
            ll_code.setVisibility(View.VISIBLE);
            ll_unit.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getAct_num())) {
                et_number.setText(bean.getAct_num());
            }

            tv_weight.setText(bean.getUnit_name());
            if (!TextUtils.isEmpty(bean.getPack_act_num())) {
                et_unit_number.setText(bean.getPack_act_num());
            }

            tv_unit_weight.setText(bean.getPack_unit_name());
        } else {
            // The code row is hidden, so et_number is never read; the single visible field holds
            // act_num.
            ll_code.setVisibility(View.GONE);
            ll_unit.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getAct_num())) {
                et_unit_number.setText(bean.getAct_num());
            }

            tv_unit_weight.setText(bean.getUnit_name());
        }

        View cancelButton = view.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(view16 -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        View confirmButton = view.findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(view14 -> {
            if (dialog != null && dialog.isShowing()) {
                // Writes the entered text into the row object before sending. If the server
                // rejects the change, the local row keeps the edited values, because only a "200"
                // reply reloads the order.
                if (TextUtils.equals("2", bean.getIfcm())) {
                    bean.setPack_act_num(StringUtils.getText(et_unit_number));
                    bean.setAct_num(StringUtils.getText(et_number));
                } else {
                    bean.setAct_num(StringUtils.getText(et_unit_number));
                }
                editNumber(bean);
                dialog.dismiss();
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(view);
        dialog.show();

        // Attributes are changed after show() so the dialog window exists; the width is 0.9 of the
        // display width, for example 1080 px gives 972 px.
        Display display = getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.9); // 宽度设置为屏幕的0.9

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);


    }

    /**
     * Sends the row's order, goods and row ids with act_num, ifcm, the package unit and the
     * package count. The package fields are sent for every row, whatever its ifcm. A "200" reply
     * reloads the order; any other reply only shows the server message.
     */
    private void editNumber(TransferDetailBean.GoodslistBean item) {
        Map<String, Object> map = new HashMap<>();
        map.put("list_id", id);
        map.put("goods_id", item.getGoods_id());
        map.put("list_goods_id", item.getId());
        map.put("act_num", item.getAct_num());
        map.put("ifcm", item.getIfcm());
        map.put("pack_goods_unit", item.getPack_unit());

        map.put("pack_goods_num", item.getPack_act_num());

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/editAllocationNum ", map, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> data) throws Exception {
                if ("200".equals(data.getHead().getCode())) {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                    getData();
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Saves the remark text for this order with type "1" and always shows the server message; a
     * success triggers no reload.
     */
    private void editMark() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "1");
        map.put("notes", StringUtils.getText(et_remark));
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateOrderDataNotes", map, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                if (TextUtils.equals("200", data.getHead().getCode())) {

                }
            }
        });
    }

    /**
     * Sends the act_num of the row at position to a separate actual-quantity endpoint and reloads
     * the order when the reply code is "200".
     */
    private void editReal(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("list_goods_id", list.get(position).getId());
        map.put("list_id", id);
        map.put("goods_id", list.get(position).getGoods_id());
        map.put("act_num", list.get(position).getAct_num());
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/editAllocationActNum", map, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                if (TextUtils.equals("200", data.getHead().getCode())) {
                    getData();
                }
            }
        });
    }

    /**
     * Deletes the row at position by its row id. The order is reloaded on success so the list,
     * positions and totals match the server.
     */
    private void deleteGood(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", list.get(position).getId());
        map.put("orderId", id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/delAllocationGoods", map, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                if (TextUtils.equals("200", data.getHead().getCode())) {
                    getData();
                }
            }
        });
    }


    @Override
    protected void initData() {
        // Every request sends this id, so it must be read before getData or any click handler
        // sends a request.
        id = mIntent.getStringExtra("id");
        getData();
    }


    @OnClick({R.id.tv_time, R.id.ll_with_out_in, R.id.tv_menu, R.id.iv_paint, R.id.ll_logistics, R.id.tv_confirm, R.id.tv_print})
    public void click(View view) {
        switch (view.getId()) {

            case R.id.tv_print:
                // Printing and posting share one permission check; flag "2" leads to connectPrint
                // and flag "1" leads to doTransfer("3").
                checkErpAndPlatPower("2");
                break;
            case R.id.tv_confirm:
                checkErpAndPlatPower("1");
                break;
            case R.id.iv_paint:
                // This inflated view is only measured. The builder inflates activity_paint itself
                // through setView and hands that view to getChildView.
                View inflate = LayoutInflater.from(this).inflate(R.layout.activity_paint, null);
                CommonPopupWindow.measureWidthAndHeight(inflate);
                signPop = new CommonPopupWindow.Builder(this)
                        .setView(R.layout.activity_paint)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setBackGroundLevel(0.5f)
                        .setAnimationStyle(R.style.Dialog)
                        .setViewOnclickListener(this)
                        .create();
                signPop.showAtLocation(tv_menu, Gravity.CENTER_VERTICAL, 0, 0);

                break;
            case R.id.ll_logistics:
                // Ignored until the first successful load, because the carrier rule below depends
                // on the order state.
                if (bean == null) {
                    break;
                }
                // The carrier can be changed only while the order is in state "0"; otherwise a
                // toast says the transfer has already left stock.
                if (TextUtils.equals("0", bean.getState())) {
                    showPop();
                } else {
                    NToast.shortToast(TransferDetailActivity.this, "调拨单已出库");
                }

                break;
            case R.id.tv_menu:
                showEdit();
                break;
            case R.id.ll_with_out_in:
                startActivity(new Intent(TransferDetailActivity.this, TransferDetailDoActivity.class).putExtra("id", id));
                break;
            case R.id.tv_time:
                // Hands the whole loaded order to the header screen, so the header shows the state
                // from the last load.
                startActivity(new Intent(this, TransferHeaderActivity.class).putExtra("detailBean", bean));
                break;
        }

    }

    /**
     * Sends an empty request. Only a "200" reply is acted on: erp_status "0" offers to activate
     * the feature, opening the platform payment screen for platform merchants and the other
     * payment screen for everyone else. Any other erp_status runs the action chosen by flag. A
     * non-"200" reply does nothing.
     */
    private void checkErpAndPlatPower(String flag) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/checkErpAndPlatPower", map, new ResponseCallback<ResultData<CheckErpAndPlatPowerBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckErpAndPlatPowerBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    String erp_status = data.getData().getErp_status();   //0未开通  1开通
                    String plat_status = data.getData().getPlat_status();
                    if ("0".equals(erp_status)) {   //未开通
                        HintDialog dialog = new HintDialog(mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                        dialog.show();
                        dialog.setOnDialogClick(() -> {
                            dialog.dismiss();
                            if (PermissionUtil.isPlatformMerchant()) {
                                startActivity(new Intent(mContext, PlatformPaymentActivity.class));
                            } else {
                                startActivity(new Intent(mContext, GnPaymentActivity.class));
                            }
                        });
                    } else {     //开通
                        if ("1".equals(flag)) {     //过账
                            doTransfer("3");
                        } else {     //打印
                            connectPrint();
                        }
                    }
                }

            }
        });
    }

    private void showPop() {
        // Only two entries exist, so the colour settings for indexes 2 and 3 do not match any
        // item, and the default branch is reached only for text other than these two.
        String[] stringItems = {"三方物流", "自有车辆",};
        new BottomPopUpDialog.Builder()
                .setDialogData(stringItems)
                .setItemTextColor(0, R.color.blue_3f98f4)
                .setItemTextColor(1, R.color.blue_3f98f4)
                .setItemTextColor(2, R.color.blue_3f98f4)
                .setItemTextColor(3, R.color.blue_3f98f4)
                .setCallBackDismiss(true)
                .setItemLineColor(R.color.gray_E0E0E0)
                .setItemOnListener((String item) -> {
                    switch (item) {
                        case "三方物流":
                            // Third-party results are recognised in onActivityResult by result
                            // code 2 and not by this request code; own-vehicle results come back
                            // under request code 0.
                            startActivityForResult(new Intent(TransferDetailActivity.this, LogisticsListActivity.class), 2);
                            break;
                        case "自有车辆":
                            startActivityForResult(new Intent(TransferDetailActivity.this, SelectCarListActivity.class).putExtra("flag", "1"), 0);
                            break;
                        default:
                            tv_logistics_type.setText("暂无承运信息");
                            break;
                    }

                })
                .show(getSupportFragmentManager(), "tag");
    }

    /**
     * Posts a new order time with type "1" and only shows the server message; the screen is not
     * reloaded.
     */
    private void changeTime(String text) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "1");
        map.put("list_time", text);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateOrderDataTime ", map, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> data) throws Exception {
                NToast.shortToast(TransferDetailActivity.this, data.getHead().getMsg());

            }
        });
    }

    /**
     * Decides whether this screen may post the order, based on the two warehouse flags
     * (is_out/is_in_dradanex_store) and the state. Both flags "1": info only. Out flag "1": info
     * plus a tip. In flag "1": info when the state is "1", otherwise an offer to open
     * TransferOPDetailActivity with type 0. Neither flag set: state "1" offers
     * TransferOPDetailActivity with type 1. Every other case, or a null bean, falls through to
     * checkOpenData. For example, with flags "0"/"0" and state "0", checkOpenData("3") runs.
     */
    final void doTransfer(String type) {
        if (bean != null) {
            if (TextUtils.equals("1", bean.getIs_in_dradanex_store()) && TextUtils.equals("1", bean.getIs_out_dradanex_store())) {
                BaseHaveImageDialog dialog = new BaseHaveImageDialog(this, "当前调拨单的出入仓均为禾川仓，无法自行操作过账，禾川业务支撑系统会自动回传。", "知道了", "", "无法直接过账");
                dialog.setListener(new BaseHaveImageDialog.OnClickButtonListener() {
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
                return;
            } else if (TextUtils.equals("1", bean.getIs_out_dradanex_store())) {
                BaseHaveImageDialog dialog = new BaseHaveImageDialog(this, "当前调拨单的出库仓库为禾川仓，出库操作由禾川仓库确认出库。", "知道了", "", "无法直接过账");
                dialog.setListener(new BaseHaveImageDialog.OnClickButtonListener() {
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
                dialog.setTips("当禾川仓完成确认出库后，您可以进行入库操作");
                return;
            } else if (TextUtils.equals("1", bean.getIs_in_dradanex_store())) {
                if (TextUtils.equals("1", bean.getState())) {
                    BaseHaveImageDialog dialog = new BaseHaveImageDialog(this, "当前入库仓为禾川仓，入库操作由禾川系统自动回传!", "知道了", "", "无法直接过账");
                    dialog.setListener(new BaseHaveImageDialog.OnClickButtonListener() {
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

                    return;
                } else {
                    // A state other than "1" here means stock has not yet left, so the user is
                    // sent to the outbound confirmation screen (type 0) instead.
                    BaseHaveImageDialog dialog = new BaseHaveImageDialog(this, "当前调拨单的入库仓库为禾川仓，您需要在调拨出库单内进行出库确认。", "去确认出库", "取消", "无法直接过账");
                    dialog.setListener(new BaseHaveImageDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            startActivity(new Intent(mContext, TransferOPDetailActivity.class).putExtra("id", id).putExtra("type", 0));
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    dialog.setTips("入库确认将会由禾川仓完成");

                    return;
                }

            } else {
                //出库确认已经确认, 需要在调拨入库单内确认
                if (TextUtils.equals("1", bean.getState())) {
                    //当前调拨单对应的调拨出库单已经确认出库, 您必须在【调拨入库单】内确认入库
                    BaseHaveImageDialog dialog = new BaseHaveImageDialog(this, "当前调拨单对应的调拨出库单已经确认出库，您必须在【调拨入库单】内确认入库。", "去确认入库", "取消", "无法直接过账");

                    dialog.setListener(new BaseHaveImageDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            startActivity(new Intent(mContext, TransferOPDetailActivity.class).putExtra("id", id).putExtra("type", 1));
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    return;
                }
            }
        }

        // Reached only when no dialog branch returned, and also when bean is null.
        checkOpenData(type);

    }

    /**
     * Asks for the account-opening status with type "3". Status "0" means stock is not yet opened,
     * so the explanation from loadButtonStatus is shown. Any other status posts allocationOperate
     * with the order id and type, and a "200" reply reloads the order. Error and failure callbacks
     * are left empty, so those outcomes show nothing.
     */
    private void checkOpenData(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "3");
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getOpenAccountStatusByOne", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // This local bean holds the status reply and hides the order field of the same
                // name inside this callback.
                OpenStatusBan bean = JsonDataUtil.stringToObject(result, OpenStatusBan.class);
                String status = bean.getStatus();
                if (status.equals("0")) {   //未开账
                    loadButtonStatus();
                } else {   //已开账
                    Map<String, Object> map = new HashMap<>();
                    map.put("list_id", id);
                    map.put("type", type);
                    OkManager.getInstance().doPost(TransferDetailActivity.this, "https://api.shop.example/api.php/allocationOperate ", map, new ResponseCallback<ResultData<TransferDetailBean>>(TransferDetailActivity.this) {
                        @Override
                        public void ok(ResultData<TransferDetailBean> data) throws Exception {
                            if (data.getHead().getCode().equals("200")) {
                                getData();
                            } else {
                                NToast.shortToast(TransferDetailActivity.this, data.getHead().getMsg());
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int erroCode, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private void loadButtonStatus() {

        // A manager who is also the main account only gets a notice. Every other user fetches the
        // account status and is offered a settings screen.
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {   //是店长且是主账号
            new KnowHintDialog(mContext, "无法过账：因库存未开账").show();
        } else {
            HashMap<String, Object> map = new HashMap<>();

            OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getOpenAccountStatus", map, new ResultCallBack() {
                @Override
                public void onSuccess(int code, String result) {
                    AccountStatusBean bean = JsonDataUtil.stringToObject(result, AccountStatusBean.class);
                    int open_account_flag = bean.getOpen_account_flag();
                    HintDialog hintDialog = new HintDialog(mContext, "无法过账：因库存未开账，是否跳转设置页", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();

                            // Flag 1 opens the account-setting screen; any other value opens the
                            // store-account screen with argument 0.
                            if (open_account_flag == 1) { //已开账
                                OpenAccountSettingActivity.start(mContext);
                            } else {
                                StoreAccountActivity.start(mContext, 0);
                            }
                        }
                    });
                }

                @Override
                public void onError(int erroCode, String error) {

                }

                @Override
                public void onFail(String error) {

                }
            });
        }


    }

    private void showEdit() {
        // isShown is also false when an ancestor is hidden, so in that case this branch makes the
        // block visible.
        if (rl_sign.isShown()) {    //显示
            rl_sign.setVisibility(View.GONE);
        } else { //不显示
            rl_sign.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The single reload point. A "200" reply replaces the shared bean and repaints through
     * setData; any other code leaves the previous order in place and shows the message.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/AllocationOrderInfo ", map, new ResponseCallback<ResultData<TransferDetailBean>>(this) {
            @Override
            public void ok(ResultData<TransferDetailBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    bean = data.getData();
                    setData(bean);
                } else {
                    NToast.shortToast(TransferDetailActivity.this, data.getHead().getMsg());
                }

            }
        });
    }

    private void setData(TransferDetailBean bean) {
        if (bean != null) {
            // The confirm button turns red when either warehouse is external, which is the same
            // condition under which doTransfer blocks or redirects posting.
            if (TextUtils.equals("1", bean.getIs_in_dradanex_store()) || TextUtils.equals("1", bean.getIs_out_dradanex_store())) {
                tv_confirm.setTextColor(ContextCompat.getColor(this, R.color.red_e67281));
            }
            tv_order_id.setText(bean.getAllocation_sn());
            tv_warehouse_out.setText(bean.getOut_store_name());
            tv_site_out.setText("【" + bean.getOut_site_name()+"】");
            tv_site_in.setText("【" + bean.getIn_site_name()+"】");
            tv_warehouse_in.setText(bean.getIn_store_name());
            tv_person.setText(bean.getJs_person());

            // instore_time is a timestamp turned into yyyy-MM-dd. An empty value shows the text
            // for "not finished".
            if (!TextUtils.isEmpty(bean.getInstore_time())) {
                String date = DateUtils.timeStamp2Date(bean.getInstore_time(), "yyyy-MM-dd");
                tv_time.setText(date);
            } else {
                tv_time.setText("未完成");
            }
            //0默认，1自有，2三方
            String logistics_type = "默认";
            if (TextUtils.equals("1", bean.getLogistics_type())) {
                logistics_type = "自有车辆";
            }
            if (TextUtils.equals("2", bean.getLogistics_type())) {
                logistics_type = "三方物流";
            }
            tv_logistics_type.setText(logistics_type);
            tv_logistics_car.setText(bean.getLogistics_name() + bean.getPre_cart_num());
            et_remark.setText(bean.getNotes());
            // The sign value is a path appended to the server base address. When it is empty, any
            // signature bitmap already shown stays in place.
            if (!TextUtils.isEmpty(bean.getSign())) {
                GlideUtils.loadImageView(this, "https://api.shop.example/" + bean.getSign(), iv_sale);
            }

            state = bean.getState();//0是未出库 1是已出库 2是已过账
            // Equal out and in site ids hide both carrier rows. Nothing in setData makes them
            // visible again.
            if (TextUtils.equals(bean.getOut_site_id(), bean.getIn_site_id())) {    //出库和入库站点一样时不让选承运
                ll_logistics.setVisibility(View.GONE);
                ll_logistics_car.setVisibility(View.GONE);
            }
            // States other than "0", "1" and "2" leave the button as it was. Only state "2" greys
            // its background.
            switch (state) {
                case "0":
                    tv_confirm.setText("过账");
                    break;
                case "1":
                    tv_confirm.setText("已出库");
                    break;
                case "2":
                    tv_confirm.setText("已过账");
                    tv_confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.gary));
                    break;
            }

            list = bean.getGoodslist();
            // The adapter gets the new list object, and the list field points at it too, so the
            // row handlers and the adapter share the same items.
            adapter.setData(list);
            tv_count.setText("合计" + bean.getTotal_number() + "件");
            // The total cost is shown only to main, manager, buyer or finance roles; everyone else
            // sees it masked.
            if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || PermissionUtil.isFinance()) {
                tv_all_price.setText("合计成本:" + StringUtils.subZeroAndDot(bean.getTotal_price()) + "元");
            } else {
                tv_all_price.setText("合计成本:***");
            }
            adapter.setState(bean.getState());
            // Broadcasts the new state and total count so any subscriber to RefreshItemTransfer
            // can update after each load.
            EventBus.getDefault().post(new RefreshItemTransfer(bean.getState(), bean.getTotal_number()));

            // Waits 500 ms so the first row has been laid out and its height can be read. The
            // swipe hint is shown while the stored count is below 3 (counts 0, 1, 2), and each
            // showing adds one. Because every reload passes through here, the three showings can
            // be used up by reloads on one screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    View child = ((LinearLayoutManager) rv_list.getLayoutManager()).findViewByPosition(0);
                    if (child != null) {
                        int height = child.getHeight();
                        int anInt = SpUtil.getInt(context, "transfer_scroll_count", 0);
                        //最多提示三次左滑
                        if (anInt < 3) {
                            anInt++;
                            leftScrollDialog = new LeftScrollDialog(context, height, 7);
                            //显示
                            leftScrollDialog.showAsDropDown(ll_goods_title);
                            SpUtil.putInt(context, "transfer_scroll_count", anInt);
                        }
                    }

                }
            }, 500);


        }

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_transfer_detail;
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        TextView mCancel = view.findViewById(R.id.tv_cancel);
        TextView mSave = view.findViewById(R.id.tv_ok);
        mDrawPenView = view.findViewById(R.id.draw_pen_view);
        TextView mClear = view.findViewById(R.id.tv_clear_canvas);

        // Reset each time the popup opens, so saving an untouched pad is refused until the pen
        // view marks something as drawn.
        BasePenExtend.isDraw = false;

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (signPop != null) {
                    signPop.dismiss();
                }
            }
        });

        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = mDrawPenView.getBitmap();
                LogUtils.d("----", "" + BasePenExtend.isDraw);
                // The drawing is encoded to Base64, decoded back to show as the signature
                // immediately, and then uploaded. Without drawing, only a toast asks for a
                // signature and the popup stays open.
                if (bitmap != null && BasePenExtend.isDraw) {
                    String s = StringUtils.imgToBase64(bitmap);
                    Bitmap bitmap1 = BitmapUtils.base64ToBitmap(s);
                    LogUtils.d("--base64--", s);
                    signPop.dismiss();
                    iv_sale.setImageBitmap(bitmap1);
                    uploadSign(s);
                } else {
                    NToast.shortToast(TransferDetailActivity.this, "需要一个签名");
                }
            }
        });
        mClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing sets canvas code 0 now and code 1 through a handler message. The second
                // step therefore runs on a later pass of the main thread's message queue, after
                // this click has returned.
                BasePenExtend.isDraw = false;
                mDrawPenView.setCanvasCode(0);
                mHandler.obtainMessage(0).sendToTarget();
            }
        });
    }

    /**
     * Handles only message 0, which finishes the two-step canvas clear started by the clear
     * button.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case 0:
                    mDrawPenView.setCanvasCode(1);
                    break;
            }
        }
    };

    /**
     * Uploads the Base64 signature as "file" with type "1". Only a failure message is shown; on
     * success nothing reloads, because the image view already shows the local bitmap.
     */
    private void uploadSign(String file) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        map.put("type", "1");
        map.put("file", file);

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/oderSign ", map, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> data) throws Exception {
                if (!data.getHead().getCode().equals("200")) {
                    NToast.shortToast(TransferDetailActivity.this, data.getHead().getMsg());
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An own-truck pick comes back as JSON in the "id" extra. A null parse clears the truck
        // fields; otherwise the id is parsed as an int and the truck number, when non-empty,
        // replaces the label. changeLogistics is called even when no truck was set.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) { //自有车
            logistics_type = "1";
            String json = data.getExtras().getString("id");
            GetOwnerTruckListBean.BodyBean.DatasBean datasBean = new Gson().fromJson(json, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (datasBean == null) {
                btruck_id = 0;
                btruck_person = "";
                tv_logistics_car.setText("暂无车辆信息");
            } else {
                if (datasBean.getId() != null) {
                    if (!"".equals(datasBean.getId())) {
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
                }
            }
            changeLogistics();
        }
        // Result code 200 under request code 0 is handled like an edited own-truck choice. If the
        // parsed truck is null, the previous truck id and driver stay and are sent again.
        if (requestCode == 0 && resultCode == 200) {  //修改自有车
            logistics_type = "1";
            String json = data.getExtras().getString("id");
            GetOwnerTruckListBean.BodyBean.DatasBean datasBean = new Gson().fromJson(json, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (datasBean != null) {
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
            changeLogistics();
        }
        // Matched on result code alone. Names longer than six characters are cut to six plus
        // "...": for example "ABCDEFGH" becomes "ABCDEF...".
        if (resultCode == 2) {  //三方物流
            logistics_type = "2";
            Bundle extras = data.getExtras();
            logistics_id = extras.getInt("logistics_id");
            truck_id = extras.getInt("truck_id");
            logistics_person = extras.getInt("logistics_person");
            String name = extras.getString("name");
            if (name.length() > 6) {
                name = name.substring(0, 6) + "...";
            }
            tv_logistics_type.setText("三方物流" + name);
            if (extras.getString("thno") != null) {
                if (!"".equals(extras.getString("thno"))) {
                    tv_logistics_car.setText(extras.getString("thno"));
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
     * Sends either the own-truck pair or the three third-party ids, depending on logistics_type
     * set just before in onActivityResult. The reply message is always shown, and a "200" reply
     * also reloads the order.
     */
    private void changeLogistics() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        map.put("logistics_type", logistics_type);
        if (TextUtils.equals("1", logistics_type)) {
            map.put("struck_id", btruck_id);
            //司机名字
            map.put("struck_person", btruck_person);
        } else {
            map.put("logistics_id", logistics_id);
            map.put("truck_id", truck_id);
            map.put("logistics_person", logistics_person);
        }


        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/changeAllocationLogisticsTruck ", map, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    getData();
                }
                NToast.shortToast(TransferDetailActivity.this, data.getHead().getMsg());

            }
        });
    }


    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int printType) {
        // Only print type 2 is handled. The printer is closed after any print attempt that had an
        // order, whether or not it succeeded.
        switch (printType) {
            case 2:
                if (bean != null) {
                    boolean isSuccess = PrintUtilTest.printTransfer(bean, bluetoothSocket);
                    if (isSuccess) {  //打印成功
                        addPrintNumber();
                    }
                    PrintUtilTest.printClose();
                }

                break;
        }

    }

    /**
     * Records one more print for the order with type "5" and log_type "1", leaving out orderId
     * when bean is null. A success reloads the order so the print count is current.
     */
    private void addPrintNumber() {
        HashMap<String, Object> map = new HashMap<>();
        if (bean != null) {
            map.put("orderId", bean.getId()); //订单id
        }
        map.put("type", "5");
        map.put("log_type", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateOrderPrintNum", map, new ResponseCallback<ResultData<WarehouseListBean>>(this) {
            @Override
            public void ok(ResultData<WarehouseListBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    getData();
                } else {
                    NToast.shortToast(mContext, "新增打印次数失败");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the swipe hint popup if it is still showing, so it does not outlive the
        // destroyed activity's window.
        if (leftScrollDialog != null && leftScrollDialog.isShowing()) {
            leftScrollDialog.dismiss();
        }
    }
}
