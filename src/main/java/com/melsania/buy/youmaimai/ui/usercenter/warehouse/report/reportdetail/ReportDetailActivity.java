/*
 * Shows and edits one stock loss or overflow report. initData reads the report type and id from
 * the intent, getData posts the id, and setData copies the reply onto the header fields, goods
 * list, totals and post button. Each edit posts its own request: goods quantities, remark, date,
 * signature, added goods and deleted rows. Several of these reload through getData afterwards, so
 * the screen follows the server's state. The state field of the loaded report gates editing: "0"
 * allows changes and "1" marks the report as posted. Posting and printing both pass an account
 * check first, and printing ends in onConnected once a Bluetooth socket is ready.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintEActivity;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.order.permission.OrderPermissionActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.StoreAccountActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.addreport.ReportGoodsListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportheader.ReportHeaderActivity;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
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
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.LeftScrollDialog;
import com.melsania.buy.youmaimai.views.paint.BasePenExtend;
import com.melsania.buy.youmaimai.views.paint.NewDrawPenView;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends the printing base activity so that onConnected receives the Bluetooth socket. Implements
 * the popup view interface so that getChildView can wire the signature pad that click builds.
 */
public class ReportDetailActivity extends BasePrintEActivity implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_float2)
    LinearLayout ll_float2;
    @BindView(R.id.rl_sign)
    RelativeLayout rl_sign;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.sb_normal)
    SeekBar sb_normal;
    @BindView(R.id.iv_sale)
    ImageView iv_sale;
    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.goods_title_ll)
    LinearLayout goods_title_ll;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_warehouse_name_type)
    TextView tv_warehouse_name_type;
    @BindView(R.id.tv_time_type)
    TextView tv_time_type;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_price_title)
    TextView tv_price_title;
    /**
     * 0 selects the loss texts and request codes, and any other value selects the overflow ones.
     * The delayed hint in setData checks 0 and 1 exactly. The menu popup passes this value on as
     * order_type.
     */
    int type = 0;
    /**
     * Order id from the intent. Most requests send it as orderId, id or list_id; changeNumber and
     * toReport take the id from the loaded report instead.
     */
    String id = "";
    /**
     * Last report loaded by getData, null until the first reply with code "200". The delete, edit,
     * add and confirm paths check it for null before reading its state.
     */
    ReportDetailBean bean;
    /**
     * Rebuilt in setData from the report's store id and name, and passed to
     * ReportGoodsListActivity when goods are added.
     */
    WarehouseListBean.DatasBean warehouseBean;
    ReportDetailAdapter adapter;
    /**
     * Rows shown by the adapter. setData replaces it with the server's goods list.
     * onActivityResult clears it and refills it with the picked goods before they are posted. The
     * adapter is created with the initial empty list.
     */
    List<ReportDetailBean.GoodslistBean> list = new ArrayList<>();
    /**
     * Selection returned by ReportGoodsListActivity; addGood reads its items to build the
     * comma-joined request fields.
     */
    GoodsReserveBean goodsBean;
    /**
     * Full-screen signature popup, created again on each iv_paint click; getChildView wires its
     * buttons.
     */
    private CommonPopupWindow signPop;
    /**
     * Pen view found inside the signature popup. It stays null until the popup has been shown
     * once, and the handler and the popup buttons only use it after that.
     */
    private NewDrawPenView mDrawPenView;
    /**
     * Swipe hint shown over the list at most three times per report type. The field is kept so an
     * earlier hint can be dismissed before a new one is shown, and again in onDestroy.
     */
    LeftScrollDialog leftScrollDialog;
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_report_detail;
    }
    /**
     * Handler on the thread that creates the activity, used for two things: message 0 from the
     * clear button, and the delayed hint runnable posted by setData. onDestroy removes both.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Switches the canvas code to 1 on a later pass of the message loop. The clear button
            // has just set it to 0 within the same click.
            if (message.what == 0) {
                mDrawPenView.setCanvasCode(1);
            }
        }
    };
    @Override
    protected void initData() {
        // A missing type extra falls back to 0, the loss report. id is read as is and is sent with
        // every load.
        type = mIntent.getIntExtra("type", 0);
        id = mIntent.getStringExtra("id");
        // Type 0 keeps the layout's own warehouse and date labels. Any other type sets the
        // overflow title and relabels both fields.
        if (type == 0) {
            setTitle("报损单");
        } else {
            setTitle("报溢单");
            tv_warehouse_name_type.setText("报溢仓库");
            tv_time_type.setText("报溢日期");
        }
        // The text menu is hidden and the image menu is shown as an add icon; a tap on iv_menu
        // opens OrderDetailsMenuWindow in click.
        tv_menu.setVisibility(View.GONE);
        iv_menu.setVisibility(View.VISIBLE);
        iv_menu.setImageResource(R.mipmap.ic_add);
        getData();
    }

    /**
     * Loads the report by id and hands it to setData only when the head code is "200". Any other
     * code shows the server message as a toast, and the screen keeps its previous data. Called on
     * start and after deletes, full quantity edits, added goods and posting.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/loseOverflowOrderInfo ", params, new ResponseCallback<ResultData<ReportDetailBean>>(this) {
            @Override
            public void ok(ResultData<ReportDetailBean> resultdata) throws Exception {
                if (resultdata.getHead().getCode().equals("200")) {
                    bean = resultdata.getData();
                    setData(bean);
                } else {
                    NToast.shortToast(ReportDetailActivity.this, resultdata.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Copies a loaded report onto the screen. Near the end the order matters. syncCount writes the
     * locally summed total and refreshes the adapter. The count is then overwritten for permitted
     * roles. Last, the hint is scheduled after the list has had 500 ms to lay out its rows.
     */
    private void setData(ReportDetailBean bean) {
        if (bean != null) {
            // Rebuilt on each load, so the add-goods screen gets the store id and name of the
            // latest reply.
            warehouseBean = new WarehouseListBean.DatasBean();
            warehouseBean.setId(bean.getStore_id());
            warehouseBean.setStore_short_name(bean.getStore_name());
            list = bean.getGoodslist();
            tv_order_id.setText(bean.getOrder_sn());
            tv_warehouse_name.setText(bean.getStore_name());
            // list_time is a timestamp shown as year-month-day only, so the time of day is not
            // displayed.
            tv_time.setText(TimeUtils.timeStamp2Date(bean.getList_time(), "yyyy-MM-dd"));
            tv_person.setText(bean.getJs_person());
            et_remark.setText(bean.getNotes());
            // State "1" means posted, and the confirm button turns grey and unclickable. Any other
            // state, null included, leaves it red and clickable.
            if (TextUtils.equals("1", bean.getState())) {
                tv_confirm.setText("已过账");
                tv_confirm.setClickable(false);
                tv_confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.gary));
            } else {
                tv_confirm.setText("过账");
                tv_confirm.setClickable(true);
                tv_confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            }
            // The stored signature is a path appended to the server root. An empty path leaves
            // whatever image iv_sale already shows.
            if (!TextUtils.isEmpty(bean.getSign())) {
                GlideUtils.loadImageView(this, "https://shop.example/" + bean.getSign(), iv_sale);
            }
            // A null goods list is not handed to the adapter, and syncCount skips it, so the
            // adapter keeps its previous rows.
            if (list != null) {
                adapter.setData(list);
            }
            syncCount();
            // Manager, main and buyer roles see the total cost followed by the currency unit.
            // Other roles see *** instead. Within each branch, type only picks the loss or
            // overflow label.
            if (PermissionUtil.isManager() || PermissionUtil.isMain() || PermissionUtil.isBuyer()) {
                if (type == 0) {
                    tv_price_title.setText("报损成本:");
                    tv_price.setText(bean.getTotal_price() + "元");
                } else {
                    tv_price_title.setText("报溢成本:");
                    tv_price.setText(bean.getTotal_price() + "元");
                }
            } else {
                if (type == 0) {
                    tv_price_title.setText("报损成本:");
                    tv_price.setText("***");
                } else {
                    tv_price_title.setText("报溢成本:");
                    tv_price.setText("***");
                }
            }
            // This replaces the text syncCount just set, so after a load the count shows the
            // server's total_number, not the local sum, for the roles allowed to see the total.
            if (PermissionUtil.isManager() || PermissionUtil.isMain() || PermissionUtil.isBuyer() || TextUtils.equals("4", SpUtil.getString(mContext, "station"))) {
                tv_count.setText(bean.getTotal_number() + "件");
            }
            // Each successful load posts a RefreshOrderItem with 7 and this order id on the
            // default EventBus.
            EventBus.getDefault().post(new RefreshOrderItem(7, id));
            // The 500 ms delay lets the list lay out, so the first row's height can size the hint.
            // If no first row is found, no hint is shown and neither counter changes.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View firstChildView =
                            ((LinearLayoutManager) rv_list.getLayoutManager()).findViewByPosition(0);
                    if (firstChildView != null) {
                        int measuredHeight = firstChildView.getHeight();
                        // A hint left from an earlier load is closed first, so repeated reloads do
                        // not stack dialogs.
                        if (leftScrollDialog != null && leftScrollDialog.isShowing()) {
                            leftScrollDialog.dismiss();
                        }
                        if (type == 0) {
                            // A counter per type is kept in preferences and raised by one per
                            // showing. Counts 0, 1 and 2 show the hint, and 3 stops it.
                            int looscount = SpUtil.getInt(context, "report_loos_count", 0);
                            if (looscount < 3) {
                                leftScrollDialog = new LeftScrollDialog(context, measuredHeight, 5);
                                leftScrollDialog.showAsDropDown(ll_float2);
                                SpUtil.putInt(context, "report_loos_count", looscount + 1);
                            }
                        }
                        // Overflow reports keep a separate counter, so showing one hint does not
                        // use up the other's three showings.
                        if (type == 1) {
                            int overflowcount = SpUtil.getInt(context, "report_overflow_count", 0);
                            if (overflowcount < 3) {
                                leftScrollDialog = new LeftScrollDialog(context, measuredHeight, 6);
                                leftScrollDialog.showAsDropDown(ll_float2);
                                SpUtil.putInt(context, "report_overflow_count", overflowcount + 1);
                            }
                        }
                    }
                }
            }, 500);
        }
    }


    /**
     * Sets up the list, its row callbacks, the remark field and the scroll seek bar. setData and
     * syncCount call adapter.setData without a null check, so the adapter created here must exist
     * before the first reply arrives.
     */
    @Override
    protected void initListener() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportDetailAdapter(this, list);
        rv_list.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 0.5f)));
        // An inline quantity change is sent only while the report state is "0". Otherwise a toast
        // is shown and getData reloads the server values. This path reads bean without a null
        // check, so a report must already be loaded.
        adapter.setChangeNumber((data, position) -> {
            if (TextUtils.equals(bean.getState(), "0")) {
                changeNumber(data, position);
            } else {
                NToast.shortToast(ReportDetailActivity.this, "已确认无法修改");
                getData();
            }
        });
        // Row buttons: delete and edit both need a loaded report in state "0" and otherwise show
        // the posted toast.
        adapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()) {
                case R.id.btn_delete:
                    if (null != bean && TextUtils.equals("0", bean.getState())) {
                        // The last remaining row cannot be deleted. With one row the screen
                        // reloads and shows a toast instead of posting, so a report always keeps
                        // at least one item from this screen.
                        if (adapter.getData().size() == 1) {
                            getData();
                            Toast.makeText(ReportDetailActivity.this.context, "无法删除", Toast.LENGTH_SHORT).show();
                        } else {
                            deleteGood(position);
                        }
                    } else {
                        NToast.shortToast(ReportDetailActivity.this, "该订单已过账");
                    }
                    break;
                case R.id.btn_edit:
                    if (null != bean && TextUtils.equals("0", bean.getState())) {
                        // The row is taken from list, which setData has also given to the adapter,
                        // so position refers to the same item.
                        showWeight(list.get(position));
                    } else {
                        NToast.shortToast(ReportDetailActivity.this, "该订单已过账");
                    }
                    break;
                default:
                    break;
            }
        });
        rv_list.setAdapter(adapter);
        // The remark is saved only on the keyboard's done action, after the keyboard is hidden.
        // Other actions return false, so the field handles them itself.
        et_remark.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyBoardUtils.hideKeyBoard(mContext, et_remark);
                editMark();
                return true;
            }
            return false;
        });
        sb_normal.setOnSeekBarChangeListener(new SeekBar.
                OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {//停止拖动时触发的事件
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {//开始拖动时触发的事件
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {//进度发生改变时触发的事件
                // Progress slides the floating header and every cached row's scroll view together.
                // leftMargin = progress/max × (bar width − header width). For example, progress 50
                // of 100 with a 600 px bar and a 200 px header gives 200, and each row scrolls to
                // x −200.
                int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                ll_float2.measure(width, width);
                int ll_fload_width = ll_float2.getMeasuredWidth();

                int width2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                ll_float2.measure(width2, width2);
                int sb_width = sb_normal.getMeasuredWidth();
                LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams)
                        ll_float2.getLayoutParams();
                parms.leftMargin = (int) ((double) progress / sb_normal.getMax() * sb_width - ll_fload_width * (double) progress / sb_normal.getMax());
                ll_float2.setLayoutParams(parms);
                //滑动复用item里面的view
                List<BaseViewHolder> viewHolders = adapter.getViewHolderCacheList();
                if (viewHolders != null) {
                    int count = viewHolders.size();
                    for (int i = 0; i < count; i++) {
                        HorizontalScrollView scrollView = viewHolders.get(i).getView(R.id.hor_item_scrollview);
                        scrollView.scrollTo(-parms.leftMargin, 0);

                    }
                }
            }
        });
    }

    /**
     * Dialog that edits one row's quantities on the given row object, then posts them through
     * editNumber. For ifcm "2" it shows the goods number with its unit and the pack number with
     * the pack unit. For any other ifcm it shows only the unit field, which then holds goods_num.
     */
    private void showWeight(ReportDetailBean.GoodslistBean bean) {
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_code_weight, null);
        DecimalEditText et_number = view.findViewById(R.id.et_number);
        DecimalEditText et_unit_number = view.findViewById(R.id.et_unit_number);
        TextView tv_weight = view.findViewById(R.id.tv_weight);
        TextView tv_title = view.findViewById(R.id.tv_title);
        LinearLayout ll_code = view.findViewById(R.id.ll_code);
        LinearLayout ll_unit = view.findViewById(R.id.ll_unit);
        TextView tv_unit_weight = view.findViewById(R.id.tv_unit_weight);
        TextView tv_up = view.findViewById(R.id.tv_up);
        TextView tv_down = view.findViewById(R.id.tv_down);
        tv_up.setVisibility(View.VISIBLE);
        tv_down.setVisibility(View.VISIBLE);

        tv_title.setText("编辑数量");
        tv_up.setText("编辑重量");
        tv_down.setText("编辑数量");
        et_number.setDecimalEndNumber(3);

        if (TextUtils.equals("2", bean.getIfcm())) {
            ll_code.setVisibility(View.VISIBLE);
            ll_unit.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getGoods_num()))
                et_number.setText(bean.getGoods_num());
            tv_weight.setText(bean.getUnit_name());
            if (!TextUtils.isEmpty(bean.getPack_num()))
                et_unit_number.setText(bean.getPack_num());
            tv_unit_weight.setText(bean.getPack_unit_name());
        } else {
            ll_code.setVisibility(View.GONE);
            ll_unit.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getGoods_num()))
                et_unit_number.setText(bean.getGoods_num());
            tv_unit_weight.setText(bean.getUnit_name());
        }

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // For ifcm "2" the pair is accepted when either the pack number or the goods number passes
        // StringUtils.isTruePrice, and both values are then stored. When neither passes, a toast
        // is shown and the dialog stays open. Other ifcm values store the single field without a
        // check.
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                if (TextUtils.equals("2", bean.getIfcm())) {
                    if (StringUtils.isTruePrice(StringUtils.getText(et_unit_number))) {
                        bean.setPack_num(StringUtils.getText(et_unit_number));
                        bean.setGoods_num(StringUtils.getText(et_number));
                    } else {
                        if (StringUtils.isTruePrice(StringUtils.getText(et_number))) {
                            bean.setPack_num(StringUtils.getText(et_unit_number));
                            bean.setGoods_num(StringUtils.getText(et_number));
                        } else {
                            NToast.shortToast(mContext, "不能同时为0");
                            return;
                        }
                    }
                } else {
                    bean.setGoods_num(StringUtils.getText(et_unit_number));
                }
                // The row was already changed locally, so adapter.setData shows the new values at
                // once. editNumber's reply then reloads the report from the server.
                editNumber(bean);
                adapter.setData(list);
                dialog.dismiss();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        // The window is sized after show to 90% of the display width, about 972 px on a 1080 px
        // display, and centred.
        Display display = this.getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (display.getWidth() * 0.9);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Posts the full edit for one row: the quantity, ifcm, pack unit and pack number. Whatever the
     * head code, it shows the server message and then reloads through getData.
     */
    private void editNumber(ReportDetailBean.GoodslistBean bean) {
        Map<String, Object> params = new HashMap<>();
        params.put("list_id", id);
        params.put("goods_id", bean.getGoods_id());
        params.put("list_goods_id", bean.getId());
        params.put("act_num", bean.getGoods_num());
        params.put("ifcm", bean.getIfcm());
        params.put("pack_goods_unit", bean.getPack_unit());
        params.put("pack_goods_num", bean.getPack_num());
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/editLoseOverflowNum ", params, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> resultdata) throws Exception {
                NToast.shortToast(mContext, resultdata.getHead().getMsg());
                getData();
            }
        });
    }

    /**
     * Saves the remark text for this order with type "2". The reply message is shown as a toast
     * and nothing else on screen changes.
     */
    private void editMark() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", "2");
        params.put("notes", StringUtils.getText(et_remark));
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/updateOrderDataNotes", params, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> resultdata) throws Exception {
                NToast.shortToast(ReportDetailActivity.this, resultdata.getHead().getMsg());
                if (TextUtils.equals("200", resultdata.getHead().getCode())) {
                }
            }
        });
    }

    /**
     * Deletes the row at position by its item id and reloads only on code "200". position indexes
     * list, so list must still match the rows the adapter showed when the button was tapped.
     */
    private void deleteGood(int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", list.get(position).getId());
        params.put("orderId", id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/delLoseOverflowGoods", params, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> resultdata) throws Exception {
                NToast.shortToast(ReportDetailActivity.this, resultdata.getHead().getMsg());
                if (TextUtils.equals("200", resultdata.getHead().getCode())) {
                    getData();
                }
            }
        });
    }

    /**
     * Posts only the new act_num for one row, without ifcm or pack fields, keyed by the loaded
     * report's own id. Unlike editNumber it only shows the reply message and does not call
     * getData.
     */
    private void changeNumber(String data, ReportDetailBean.GoodslistBean bean) {
        Map<String, Object> params = new HashMap<>();
        params.put("list_id", this.bean.getId());
        params.put("list_goods_id", bean.getId());
        params.put("goods_id", bean.getGoods_id());
        params.put("act_num", data);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/editLoseOverflowNum ", params, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> resultdata) throws Exception {
                NToast.shortToast(ReportDetailActivity.this, resultdata.getHead().getMsg());
            }
        });
    }

    /**
     * Routes the bound views. Posting (tv_confirm) passes tag "1" and printing (tv_print) passes
     * tag "2" to checkErpAndPlatPower. Results from the add-goods and header screens return in
     * onActivityResult under request codes 923 and 924.
     */
    @OnClick({R.id.tv_menu, R.id.iv_add, R.id.tv_print, R.id.tv_time, R.id.tv_person, R.id.iv_menu, R.id.iv_paint, R.id.tv_confirm})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                new OrderDetailsMenuWindow(this).showPopupWindow(v);
                break;
            case R.id.iv_paint:
                // This inflated view is only measured. The popup itself is built from the layout
                // id, and this activity is its view listener.
                View view = LayoutInflater.from(this).inflate(R.layout.activity_paint, null);
                CommonPopupWindow.measureWidthAndHeight(view);
                signPop = new CommonPopupWindow.Builder(this)
                        .setView(R.layout.activity_paint)
                        .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                        .setBackGroundLevel(0.5f)
                        .setAnimationStyle(R.style.Dialog)
                        .setViewOnclickListener(this)
                        .create();
                signPop.showAtLocation(tv_menu, Gravity.CENTER_VERTICAL, 0, 0);
                break;
            case R.id.iv_add:
                // Adding goods needs a loaded report that is not posted. The report type,
                // warehouse and report go to the picker, whose result arrives under 923.
                if (null != bean && TextUtils.equals("0", bean.getState())) {
                    startActivityForResult(new Intent(this, ReportGoodsListActivity.class)
                            .putExtra("type", type).putExtra("warehouseBean", warehouseBean).putExtra("bean", bean), 923);
                } else {
                    NToast.shortToast(this, "已过账不可编辑");
                }
                break;
            case R.id.tv_person:
                // The header screen opens without a state check and may get a null report. A time
                // it returns is applied under 924.
                startActivityForResult(new Intent(this, ReportHeaderActivity.class)
                        .putExtra("reportBean", bean), 924);
                break;
            case R.id.tv_time:
                // A picked date is shown at once, then converted by TimeUtils.date2Second and sent
                // through changeTime. A null date is ignored.
                new TimePickerBuilder(ReportDetailActivity.this, (date, v1) -> {
                    if (date != null) {
                        String time = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                        tv_time.setText(time);
                        changeTime(TimeUtils.date2Second(time));
                    }
                }).build().show();
                break;
            case R.id.tv_menu:
                showEdit();
                break;
            case R.id.tv_confirm:
                checkErpAndPlatPower("1");
                break;
            case R.id.tv_print:
                checkErpAndPlatPower("2");
                break;
            default:
                break;
        }
    }

    /**
     * Gate for posting and printing. On code "200" with erp_status "0" it offers the payment
     * screen: the platform one for platform merchants, the other one otherwise. Any other status
     * continues with tag "1" to the unposted check and checkOpenData, or with any other tag to
     * connectPrint. A code other than "200" does nothing.
     */
    private void checkErpAndPlatPower(String tag) {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/checkErpAndPlatPower", params,
                new ResponseCallback<ResultData<CheckErpAndPlatPowerBean>>(mContext) {
                    @Override
                    public void ok(ResultData<CheckErpAndPlatPowerBean> wareHouseDetailResultData) throws Exception {
                        if (wareHouseDetailResultData.getHead().getCode().equals("200")) {
                            String erp_status = wareHouseDetailResultData.getData().getErp_status();
                            wareHouseDetailResultData.getData().getPlat_status();
                            if ("0".equals(erp_status)) {
                                HintDialog hintDialog = new HintDialog(mContext,
                                        "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                                hintDialog.show();
                                hintDialog.setOnDialogClick(() -> {
                                    hintDialog.dismiss();
                                    if (PermissionUtil.isPlatformMerchant()) {
                                        startActivity(new Intent(mContext, PlatformPaymentActivity.class));
                                    } else {
                                        startActivity(new Intent(mContext, GnPaymentActivity.class));
                                    }
                                });
                            } else {
                                if ("1".equals(tag)) {
                                    if (null != bean && TextUtils.equals("0", bean.getState())) {
                                        checkOpenData();
                                    } else {
                                        NToast.shortToast(mContext, "该订单已过账");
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
     * Posts the report. On code "200" the button is greyed at once and getData reloads. setData
     * then shows the same posted look from state "1".
     */
    private void toReport() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", bean.getId());
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/loseOverflowOperate ", params, new ResponseCallback<ResultData<WarehouseListBean>>(this) {
            @Override
            public void ok(ResultData<WarehouseListBean> resultdata) throws Exception {
                NToast.shortToast(mContext, resultdata.getHead().getMsg());
                if (resultdata.getHead().getCode().equals("200")) {
                    tv_confirm.setText("已过账");
                    tv_confirm.setClickable(false);
                    tv_confirm.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gary));
                    getData();
                }
            }
        });
    }

    /**
     * Sends the new date in seconds with type "2" for loss and "3" for overflow. The label was
     * already set before the call, and only the reply message is shown.
     */
    private void changeTime(String time) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        if (type == 0) {
            params.put("type", "2");
        } else {
            params.put("type", "3");
        }
        params.put("list_time", time);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/updateOrderDataTime ", params, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> resultdata) throws Exception {
                NToast.shortToast(ReportDetailActivity.this, resultdata.getHead().getMsg());
            }
        });
    }

    /**
     * Uploads the signature as a Base64 string in the file field. The image is already shown
     * locally, so only a reply code other than "200" produces a toast.
     */
    private void uploadSign(String sign) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        params.put("type", "2");
        params.put("file", sign);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/oderSign ", params, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> resultdata) throws Exception {
                if (resultdata.getHead().getCode().equals("200")) {

                } else {
                    NToast.shortToast(ReportDetailActivity.this, resultdata.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Toggles the sign area. isShown is also false when any ancestor is hidden, so in that case
     * the area is made visible.
     */
    private void showEdit() {
        if (rl_sign.isShown()) {
            rl_sign.setVisibility(View.GONE);
        } else {
            rl_sign.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the signature popup's cancel, confirm and clear buttons. The static
     * BasePenExtend.isDraw flag is reset to false here, and confirm accepts the drawing only once
     * it is true again.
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
            public void onClick(View view) {
                if (signPop != null) {
                    signPop.dismiss();
                }
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm needs both a bitmap and the isDraw flag. The bitmap goes through Base64
                // and back, so the preview shows exactly the string that uploadSign sends.
                Bitmap bitmap = mDrawPenView.getBitmap();
                LogUtils.d("----", BasePenExtend.isDraw + "");
                if (bitmap == null || !BasePenExtend.isDraw) {
                    NToast.shortToast(ReportDetailActivity.this, "需要一个签名");
                } else {
                    String strBitmap = StringUtils.imgToBase64(bitmap);
                    Bitmap bm = BitmapUtils.base64ToBitmap(strBitmap);
                    LogUtils.d("--base64--", strBitmap);
                    signPop.dismiss();
                    iv_sale.setImageBitmap(bm);
                    uploadSign(strBitmap);
                }
            }
        });

        tv_clear_canvas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing resets the flag, sets canvas code 0 now and queues message 0 so the
                // handler sets code 1 afterwards.
                BasePenExtend.isDraw = false;
                mDrawPenView.setCanvasCode(0);
                mHandler.obtainMessage(0).sendToTarget();
            }
        });

    }

    /**
     * Handles the two child screens. Request 924 from the header screen carries an optional time
     * string, and request 923 from the goods picker carries goodsBean.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 924) {
            // data is read without a null check, so a RESULT_OK reply must include an intent.
            String time = data.getStringExtra("time");
            if (!TextUtils.isEmpty(time)) {
                tv_time.setText(time);
                changeTime(TimeUtils.date2Second(time));
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 923) {
            goodsBean = (GoodsReserveBean) data.getSerializableExtra("goodsBean");
            // The shown list is replaced by the picked goods only. These rows are built locally
            // without an item id, and addGood's reload brings back the server rows.
            list.clear();
            if (null != goodsBean) {
                for (GoodsReserveBean.DatasBean datasBean : goodsBean.getDatas()) {
                    ReportDetailBean.GoodslistBean bean = new ReportDetailBean.GoodslistBean();
                    bean.setErp_id(datasBean.getErp_id());
                    bean.setGoods_id(datasBean.getGoods_id());
                    bean.setGoods_name(datasBean.getName());
                    bean.setGoods_num(datasBean.getCommodityNum());
                    // Unit state 1 takes the small unit and its name, and any other state takes
                    // the big ones. addGood applies the same rule when it builds goods_unit.
                    if (1 == datasBean.getUnitState()) {
                        bean.setUnit_name(datasBean.getSunit_name());
                        bean.setGoods_unit(datasBean.getSmall_unit());
                    } else {
                        bean.setGoods_unit(datasBean.getBig_unit());
                        bean.setUnit_name(datasBean.getBunit_name());
                    }
                    list.add(bean);
                }
                // addGood posts the picks and reloads. Meanwhile syncCount sums the picked
                // quantities and shows them.
                addGood();
                syncCount();
            }
        }
    }

    /**
     * Sums goods_num over list, shows the total to permitted roles or *** to others, then
     * refreshes the adapter. The sum is an int, so each compound add truncates. For example, 1.5
     * then 2.7 gives 1 and then 3.
     */
    private void syncCount() {
        if (null != list) {
            int total = 0;
            for (ReportDetailBean.GoodslistBean bb : list) {
                total += StringUtils.str2Double(bb.getGoods_num());
            }
            if (PermissionUtil.isManager() || PermissionUtil.isMain() || PermissionUtil.isBuyer() || TextUtils.equals("4", SpUtil.getString(mContext, "station"))) {
                tv_count.setText("合计：" + total + "件");
            } else {
                tv_count.setText("合计:***");
            }
            adapter.setData(list);
        }
    }

    private void addGood() {
        // Does nothing until a report is loaded. It builds three comma-joined strings in
        // goodsBean's item order. For example, ids 11 and 12 with quantities 2 and 5 become
        // "11,12" and "2,5", so the i-th entries of all three strings belong to the same item.
        if (null != this.bean) {
            Map<String, Object> params = new HashMap<>();
            params.put("orderId", id);
            String goods_id = "";
            String goods_num = "";
            String goods_unit = "";
            for (GoodsReserveBean.DatasBean bean : goodsBean.getDatas()) {
                if (TextUtils.isEmpty(goods_id)) {
                    goods_id = bean.getGoods_id();
                } else {
                    goods_id = goods_id + "," + bean.getGoods_id();
                }
                if (TextUtils.isEmpty(goods_num)) {
                    goods_num = bean.getCommodityNum() + "";
                } else {
                    goods_num = goods_num + "," + bean.getCommodityNum();
                }
                if (TextUtils.isEmpty(goods_unit)) {
                    if (1 == bean.getUnitState()) {
                        goods_unit = bean.getSmall_unit();
                    } else {
                        goods_unit = bean.getBig_unit();
                    }
                } else {
                    if (1 == bean.getUnitState()) {
                        goods_unit = goods_unit + "," + bean.getSmall_unit();
                    } else {
                        goods_unit = goods_unit + "," + bean.getBig_unit();
                    }
                }
            }
            params.put("goods_id", goods_id);
            params.put("goods_num", goods_num);
            params.put("goods_unit", goods_unit);
            // The reply message is shown and the report reloaded whatever the code.
            OkManager.getInstance().doPost(this, "https://shop.example/api.php/addLoseOverflowGoods", params, new ResponseCallback<ResultData<WarehouseListBean>>(this) {
                @Override
                public void ok(ResultData<WarehouseListBean> resultdata) throws Exception {
                    NToast.shortToast(mContext, resultdata.getHead().getMsg());
                    getData();
                }
            });
        }
    }

    /**
     * Acts only on connection type 2. When PrintUtilTest.printReport returns true, one print is
     * logged through addPrintNumber. The printer is closed either way.
     */
    @Override
    public void onConnected(BluetoothSocket socket, int type) {
        if (type == 2) {
            if (PrintUtilTest.printReport(this.type, bean, socket)) {
                addPrintNumber();
            }
            PrintUtilTest.printClose();
        }
    }

    /**
     * Logs a print for this order with type "3" for loss and "4" for overflow, and log_type "1".
     * Only a code other than "200" is reported to the user.
     */
    private void addPrintNumber() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", id);
        if (type == 0) {
            hashMap.put("type", "3");
        } else {
            hashMap.put("type", "4");
        }
        hashMap.put("log_type", "1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/updateOrderPrintNum", hashMap,
                new ResponseCallback<ResultData<WarehouseListBean>>(this) {
                    @Override
                    public void ok(ResultData<WarehouseListBean> wareHouseListBeanResultData) throws Exception {
                        if (wareHouseListBeanResultData.getHead().getCode().equals("200")) {
                        } else {
                            NToast.shortToast(mContext, "新增打印次数失败");
                        }
                    }
                });
    }

    /**
     * Checks the open-account status with type "3". Status "0" leads to loadButtonStatus, which
     * explains why posting is blocked. Any other status posts through toReport. onError and onFail
     * do nothing, so no message appears then.
     */
    final void checkOpenData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "3");
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getOpenAccountStatusByOne", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                OpenStatusBan obj = JsonDataUtil.stringToObject(data, OpenStatusBan.class);
                if (obj.getStatus().equals("0")) {
                    loadButtonStatus();
                } else {
                    toReport();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Shows why posting is blocked. A user who is both manager and main gets an information dialog
     * only. Anyone else causes a status fetch, then a dialog whose confirm opens the open-account
     * settings for flag 1 or the store account screen with 0 otherwise.
     */
    private void loadButtonStatus() {
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {
            new KnowHintDialog(mContext, "无法过账：因库存未开账").show();
        } else {
            HashMap<String, Object> params = new HashMap<>();
            OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getOpenAccountStatus", params, new ResultCallBack() {
                @Override
                public void onSuccess(int code, String data) {
                    AccountStatusBean obj = JsonDataUtil.stringToObject(data, AccountStatusBean.class);
                    int open_account_flag = obj.getOpen_account_flag();
                    HintDialog hintDialog = new HintDialog(mContext,
                            "无法过账：因库存未开账，是否跳转设置页", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            if (open_account_flag == 1) {
                                OpenAccountSettingActivity.start(mContext);
                            } else {
                                StoreAccountActivity.start(mContext, 0);
                            }
                        }
                    });
                }

                @Override
                public void onError(int code, String msg) {

                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
    }

    /**
     * Removes the pending hint runnable and canvas messages so neither runs after the activity is
     * gone, and closes a visible hint dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (leftScrollDialog != null && leftScrollDialog.isShowing()) {
            leftScrollDialog.dismiss();
        }
    }

    /**
     * Drop-down menu shown from iv_menu. It offers the signature toggle and, for main or manager
     * users, order permissions. The voucher and again rows are hidden in every case.
     */
    public class OrderDetailsMenuWindow extends PopupWindow {

        @SuppressLint("InflateParams")
        public OrderDetailsMenuWindow(Activity activity) {
            View rootView = ((LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.pop_orderdetails_menu, null);
            setContentView(rootView);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setOutsideTouchable(true);
            update();
            // The popup background is fully transparent. Setting a background lets outside
            // touches close the popup.
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            setBackgroundDrawable(dw);
            setAnimationStyle(R.style.AnimationPreview);
            RelativeLayout rl_signature = rootView.findViewById(R.id.rl_signature);
            RelativeLayout rl_voucher = rootView.findViewById(R.id.rl_voucher);
            RelativeLayout rl_permission = rootView.findViewById(R.id.rl_permission);
            RelativeLayout rl_again = rootView.findViewById(R.id.rl_again);
            rl_voucher.setVisibility(View.GONE);
            rl_again.setVisibility(View.GONE);
            TextView tv_signature = rootView.findViewById(R.id.tv_signature);
            // Other roles keep the layout's own visibility for the permission row; main and
            // manager force it visible.
            if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                rl_permission.setVisibility(View.VISIBLE);
            }
            // Signature toggles the sign area through the outer activity. Permission opens
            // OrderPermissionActivity tagged with this screen's name and the report type.
            rl_signature.setOnClickListener(v -> {
                getActivity().showEdit();
            });
            rl_permission.setOnClickListener(v -> {
                getActivity().startActivity(new Intent(activity, OrderPermissionActivity.class).
                        putExtra("fromSign", "ReportDetailActivity").putExtra("order_type", getActivity().type));
            });
        }

        /**
         * Shows the menu just below the anchor with no offset, or closes it if this instance is
         * already showing.
         */
        @SuppressLint("NewApi")
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                // 以下拉方式显示popupwindow
                this.showAsDropDown(parent, 0, 0);
            } else {
                this.dismiss();
            }
        }


        /**
         * Gives the click lambdas the outer activity, for showEdit and type.
         */
        private ReportDetailActivity getActivity() {
            return ReportDetailActivity.this;
        }
    }
}
