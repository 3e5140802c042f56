/*
 * Shows one production-processing order and lets the user edit, post or print it. The order lists
 * raw materials leaving warehouses and finished goods entering them, with totals, remark, date and
 * activity. getData fetches the order, and setData fills the labels and both adapters. Most edits
 * post to the server and then call getData again, so the screen redraws from the server's state.
 * Posting and printing both start with checkErpAndPlatPower, whose callback reads bean and calls
 * back into checkOpenData or connectPrint. initListener must create the adapters before initData
 * registers their click listeners.
 */
package com.melsania.buy.youmaimai.ui.usercenter.disassembly;

import android.app.AlertDialog;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintEActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.order.bean.GoodsHouseBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.StoreAccountActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.ReportDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.SignBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsChangeHouseByDetail2Dialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsChangeHouseByDetailDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 生产加工详情
 */
public class DisassemBlyDetailActivity extends BasePrintEActivity {
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.sb_normal)
    SeekBar sb_normal;
    @BindView(R.id.tv_out_count)
    TextView tv_out_count;
    @BindView(R.id.tv_out_price)
    TextView tv_out_price;
    @BindView(R.id.tv_in_count)
    TextView tv_in_count;
    @BindView(R.id.tv_in_price)
    TextView tv_in_price;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.rl_parent)
    LinearLayout rl_parent;
    @BindView(R.id.tv_activity)
    TextView tv_activity;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.hor_out_scrollview)
    CustomHorizontalScrollView hor_out_scrollview;
    @BindView(R.id.hor_in_scrollview)
    CustomHorizontalScrollView hor_in_scrollview;
    @BindView(R.id.rv_out_list)
    RecyclerView rv_out_list;
    @BindView(R.id.rv_in_list)
    RecyclerView rv_in_list;
    @BindView(R.id.tv_warehouse_name_type)
    TextView tv_warehouse_name_type;
    @BindView(R.id.tv_time_type)
    TextView tv_time_type;
    /**
     * Taken from the launching Intent's "order_id" extra and sent with nearly every request this
     * screen makes.
     */
    private String order_id;
    DisassemBlyOutAdapter outAdapter;
    DisassemBlyInAdapter inAdapter;
    /**
     * The last order loaded by getData, or null until the first successful reply. It is read by
     * the item click handlers, CheckErpAndPlatPowerCallback, editMark and printing.
     */
    DisassemblyInfoBean.Data bean;
    /**
     * setData replaces this with the server's list, so click positions index the same list that
     * was last handed to the adapter.
     */
    List<DisassemblyInfoBean.Out_goods_data> out_list = new ArrayList<>();
    List<DisassemblyInfoBean.Into_goods_data> in_list = new ArrayList<>();
    /**
     * Empty until setData copies the order's posting status. The adapters are first built with
     * this empty value and receive the real status later through setData.
     */
    private String is_posting = "";//0:未过账 1：已过账 2：已拒绝

    @Override
    protected int initView(Bundle bundle) {
        return R.layout.activity_disassembly_detail;
    }

    @Override
    protected void initListener() {
        // initData reads the same extra again, from mIntent.
        order_id = getIntent().getStringExtra("order_id");

        // Both adapters start on empty lists; setData later gives them the loaded lists together
        // with the posting status.
        outAdapter = new DisassemBlyOutAdapter(this, out_list, is_posting, "0");
        //设置全局布局管理器
        rv_out_list.setNestedScrollingEnabled(false);
        rv_out_list.setLayoutManager(new LinearLayoutManager(this));
        // Each list gets a divider 1sp thick, converted to pixels, plus a coloured divider
        // decoration.
        rv_out_list.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.sp2px(mContext,1)));
        rv_out_list.addItemDecoration(new DividerItemDecorationColor(this));
        //RecyclerView设置适配器
        rv_out_list.setAdapter(outAdapter);


        inAdapter = new DisassemBlyInAdapter(this, in_list, is_posting, "0");
        //设置全局布局管理器
        rv_in_list.setNestedScrollingEnabled(false);
        rv_in_list.setLayoutManager(new LinearLayoutManager(this));
        rv_in_list.addItemDecoration(new RecycleViewDivider(mContext,DisplayUtil.sp2px(mContext,1)));
        rv_in_list.addItemDecoration(new DividerItemDecorationColor(this));
        //RecyclerView设置适配器
        rv_in_list.setAdapter(inAdapter);

        // The remark is saved only on the keyboard's Done action. Other IME actions return false,
        // so their default handling still runs.
        et_remark.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyBoardUtils.hideKeyBoard(DisassemBlyDetailActivity.this.mContext, et_remark);

                //输入完成后保存备注
                if (bean != null) {
                    editMark(bean.getActivity_id());
                }
                return true;

            }
            return false;
        });

        // Returning true consumes every touch, so the two horizontal lists cannot be dragged by
        // hand; only the seek bar moves them.
        hor_out_scrollview.setOnTouchListener((v, event) -> true);
        hor_in_scrollview.setOnTouchListener((v, event) -> true);

        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //进度改变的时候会被触发，包括通过代码进行的改变
            //第一个参数：seekBar组件，
            //第二个参数：进度数值，
            //第三个参数：如果是用户手动拖动的则为true，用户手势引起的变化为true，代码方式引起的变化为false
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both lists scroll to the same x offset, equal to the seek bar progress. This
                // keeps their columns lined up; for example, progress 120 puts both at x = 120.
                hor_out_scrollview.scrollTo(progress, 0);//滑动滚动条同时滑动列表
                hor_in_scrollview.scrollTo(progress, 0);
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
     * Registers item clicks on both adapters, so it needs the adapters created in initListener. It
     * runs from initData, and again each time setFocusParent calls initData.
     */
    private void setInitListener() {
        outAdapter.setOnItemClickListener((view, position, viewType, erp_id, spec) -> {
            // viewType 0 asks to change the line's warehouse; viewType 1 asks to see the line's
            // full code, name and spec.
            switch (viewType) {
                case 0:
                    // The warehouse cannot change on a posted ("1") or rejected ("2") order. In
                    // those cases a notice dialog appears whose listener only closes it. Any other
                    // status, including "0", goes on to load the warehouse choices. This reads
                    // bean directly, so it relies on the order being loaded.
                    if (TextUtils.equals("1", bean.getIs_posting())) {//是否过账 0-未过账，1-已过账
                        //已过账
                        CustomBaseDialog boardDialog = new CustomBaseDialog(DisassemBlyDetailActivity.this, "", "知道了", "", "⽆法变更仓库：因为单据已过账", "11");//  初始化
                        boardDialog.setListener(new OutPostedDialogListener(this, boardDialog));
                        boardDialog.show();
                    } else if (TextUtils.equals("2", bean.getIs_posting())) {
                        //已拒绝
                        CustomBaseDialog boardDialog = new CustomBaseDialog(DisassemBlyDetailActivity.this, "", "知道了", "", "⽆法变更仓库：因为单据已拒绝", "11");//  初始化
                        boardDialog.setListener(new OutRejectedDialogListener(this, boardDialog));
                        boardDialog.show();
                    } else {
                        // position indexes out_list, which setData keeps equal to the adapter's
                        // rows.
                        loadGoodsChangeHouseOut(out_list.get(position));
                    }
                    break;
                case 1:
                    AlertDialog.Builder builder = new AlertDialog.Builder(DisassemBlyDetailActivity.this);
                    View view1 = getLayoutInflater().inflate(R.layout.goods_name, null);
                    builder.setView(view1);
                    TextView textView = (TextView) view1.findViewById(R.id.tv_detail);
                    TextView tv_ok = (TextView) view1.findViewById(R.id.tv_ok);
                    // Shows code, name and spec on three lines in a dialog that its own OK view
                    // closes, using the AnimBottom window animation.
                    textView.setText("货号：" + out_list.get(position).getErp_id() + "\n名称：" + out_list.get(position)
                            .getGoods_name() + "\n规格：" + out_list.get(position).getSpec());

                    AlertDialog dialog1 = builder.create();
                    tv_ok.setOnClickListener(view3 -> dialog1.dismiss());

                    dialog1.getWindow().setWindowAnimations(R.style.AnimBottom);
                    dialog1.show();
                    break;

            }
        });
        inAdapter.setOnItemClickListener((view, position, viewType, erp_id, spec) -> {
            switch (viewType) {
                case 0:
                    // Same posted and rejected rules as the outgoing list, applied to incoming
                    // finished goods with their own listener classes.
                    if (TextUtils.equals("1", bean.getIs_posting())) {
                        //已过账
                        CustomBaseDialog boardDialog = new CustomBaseDialog(DisassemBlyDetailActivity.this, "", "知道了", "", "⽆法变更仓库：因为单据已过账", "11");//  初始化
                        boardDialog.setListener(new InPostedDialogListener(this, boardDialog));
                        boardDialog.show();
                    } else if (TextUtils.equals("2", bean.getIs_posting())) {
                        //已拒绝
                        CustomBaseDialog boardDialog = new CustomBaseDialog(DisassemBlyDetailActivity.this, "", "知道了", "", "⽆法变更仓库：因为单据已拒绝", "11");//  初始化
                        boardDialog.setListener(new InRejectedDialogListener(this, boardDialog));
                        boardDialog.show();
                    } else {
                        // position indexes in_list, the list that setData last gave inAdapter.
                        loadGoodsChangeHouseIn(in_list.get(position));
                    }
                    break;
                case 1:
                    AlertDialog.Builder builder = new AlertDialog.Builder(DisassemBlyDetailActivity.this);
                    View view1 = getLayoutInflater().inflate(R.layout.goods_name, null);
                    builder.setView(view1);
                    TextView textView = (TextView) view1.findViewById(R.id.tv_detail);
                    TextView tv_ok = (TextView) view1.findViewById(R.id.tv_ok);
                    textView.setText("货号：" + in_list.get(position).getErp_id() + "\n名称：" + in_list.get(position)
                            .getGoods_name() + "\n规格：" + in_list.get(position).getSpec());

                    AlertDialog dialog1 = builder.create();
                    tv_ok.setOnClickListener(view3 -> dialog1.dismiss());

                    dialog1.getWindow().setWindowAnimations(R.style.AnimBottom);
                    dialog1.show();
                    break;
            }
        });

    }

    //修改仓库
    private void loadGoodsChangeHouseOut(DisassemblyInfoBean.Out_goods_data item) {
        // Asks for the warehouses that hold this goods item, identified by goods_id plus ifcm. It
        // shows them in the outgoing-line picker (mode 1). Picking one sends its id, together with
        // the line's goods_list_id, to updateDisassemblyStore. onError and onFail do nothing, so
        // no picker appears in those cases.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", item.getGoods_id());
        map.put("ifcm", item.getIfcm());
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getGoodsStoreInfo ", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String success) {
                // Hides the progress indicator before building the picker.
                showProgress(false);
                GoodsHouseBean goodsHouseBean = JsonDataUtil.stringToObject(success, GoodsHouseBean.class);
                List<GoodsHouseBean.DatasBean> houselist = goodsHouseBean.getDatas();
                GoodsChangeHouseByDetailDialog goodsChangeHouseDialog = new GoodsChangeHouseByDetailDialog(mContext,
                        houselist, item, 1);
                goodsChangeHouseDialog.show();
                goodsChangeHouseDialog.setDialogClick(new GoodsChangeHouseByDetailDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String id, String name) {
                        goodsChangeHouseDialog.dismiss();
                        updateDisassemblyStore(item.getGoods_list_id(), id);
                    }
                });

            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    private void loadGoodsChangeHouseIn(DisassemblyInfoBean.Into_goods_data item) {
        // Same flow for incoming lines, but with the second picker dialog in mode 2; both routes
        // end in updateDisassemblyStore.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", item.getGoods_id());
        map.put("ifcm", item.getIfcm());
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getGoodsStoreInfo ", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String success) {
                showProgress(false);
                GoodsHouseBean goodsHouseBean = JsonDataUtil.stringToObject(success, GoodsHouseBean.class);
                List<GoodsHouseBean.DatasBean> houselist = goodsHouseBean.getDatas();
                GoodsChangeHouseByDetail2Dialog goodsChangeHouseDialog = new GoodsChangeHouseByDetail2Dialog(mContext,
                        houselist, item, 2);
                goodsChangeHouseDialog.show();
                goodsChangeHouseDialog.setDialogClick(new GoodsChangeHouseByDetail2Dialog.OnDialogClick() {
                    @Override
                    public void clickRight(String id, String name) {
                        goodsChangeHouseDialog.dismiss();
                        updateDisassemblyStore(item.getGoods_list_id(), id);
                    }
                });

            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    private void updateDisassemblyStore(String goods_list_id, String store_id) {
        // Moves one order line to another warehouse. The server message is toasted and the order
        // reloaded whatever the reply code, so the lists always show the server's stored
        // warehouse.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_list_id", goods_list_id);
        map.put("store_id", store_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateDisassemblyStore", map, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> response) throws Exception {
                NToast.shortToast(DisassemBlyDetailActivity.this, response.getHead().getMsg());
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        // Sets the title, hides the menu view, registers the item listeners and loads the order;
        // setFocusParent runs all of this again.
        order_id = mIntent.getStringExtra("order_id");
        setTitle("生产加工单详情");
        tv_menu.setVisibility(View.INVISIBLE);
        setInitListener();
        getData();
    }

    private void getData() {
        // Requests the order with fixed channel "1", status "1" and an empty apply_id. On code
        // "200" the body's data becomes bean and setData draws it; on any other code the server
        // message is toasted.
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("channel", "1");
        map.put("status", "1");
        map.put("apply_id", "");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getDisassemblyInfo", map, new ResponseCallback<DisassemblyInfoBean>(this) {
            @Override
            public void ok(DisassemblyInfoBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    bean = response.getBody().getData();
                    setData(bean);
                } else {
                    NToast.shortToast(DisassemBlyDetailActivity.this, response.getHead().getMsg());
                }
            }
        });
    }

    private void setData(DisassemblyInfoBean.Data data) {
        // A null data object leaves every view and both lists as they were.
        if (data != null) {
            out_list = data.getOut_goods_data();
            in_list = data.getInto_goods_data();
            tv_order_id.setText(data.getId());
            tv_person.setText(data.getJsr_name());
            tv_warehouse_name.setText("原料" + data.getOut_store_species() + "个仓出库/" + "成品" + data.getInto_store_species
                    () + "个仓入库");
            tv_time.setText(data.getList_time());
            tv_activity.setText(data.getActivity_name());
            et_remark.setText(data.getMark());
            // The confirm button mirrors the posting status: "1" is grey, unclickable and labelled
            // posted; "2" is red, unclickable and labelled rejected; anything else is blue and
            // clickable for posting.
            is_posting = data.getIs_posting();
            if (TextUtils.equals("1", data.getIs_posting())) {//是否过账 0-未过账，1-已过账
                tv_confirm.setText("已过账");
                tv_confirm.setClickable(false);
                tv_confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.gary));
            } else if (TextUtils.equals("2", data.getIs_posting())) {
                tv_confirm.setText("已拒绝");
                tv_confirm.setClickable(false);
                tv_confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            } else {
                tv_confirm.setText("过账");
                tv_confirm.setClickable(true);
                tv_confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.blue_348EF2));
            }

            LogUtils.d("inadpater", "--------out---------------out_list.size()):" + (out_list != null ? out_list.size() : 0));
            LogUtils.d("inadpater", "--------out---------------in_list.size()):" + (in_list != null ? in_list.size() : 0));
            // A null list from the server skips that adapter's update, so it keeps its previous
            // rows while out_list or in_list is already null.
            if (out_list != null) {
                outAdapter.setData(out_list, data.getIs_posting(), "0");
            }
            if (in_list != null) {
                inAdapter.setData(in_list, data.getIs_posting(), "0");
            }


            // Counts and amounts are masked as "***" unless the user is a manager, main or buyer,
            // or the saved "station" preference equals "4".
            if (!PermissionUtil.isManager() && !PermissionUtil.isMain() && !PermissionUtil.isBuyer() && !TextUtils.equals
                    ("4", SpUtil.getString(mContext,
                            "station"))) {//无权限时隐藏数量和金额
                tv_out_count.setText("***");
                tv_out_price.setText("***");
                tv_in_count.setText("***");
                tv_in_price.setText("***");
            } else {
                // Each total accepted by StringUtils.isNoEmptyPrice is parsed as a double,
                // formatted by MathUtils.DFsubZero and given its unit. A rejected value shows as
                // "0件" or "0元".
                if (StringUtils.isNoEmptyPrice(data.getOut_sum_goods_num())) {
                    tv_out_count.setText(MathUtils.DFsubZero(Double.parseDouble(data.getOut_sum_goods_num())) + "件");
                } else {
                    tv_out_count.setText("0件");
                }
                if (StringUtils.isNoEmptyPrice(data.getOut_sum_goods_price())) {
                    tv_out_price.setText(MathUtils.DFsubZero(Double.parseDouble(data.getOut_sum_goods_price())) + "元");
                } else {
                    tv_out_price.setText("0元");
                }

                if (StringUtils.isNoEmptyPrice(data.getInto_sum_goods_num())) {
                    tv_in_count.setText(MathUtils.DFsubZero(Double.parseDouble(data.getInto_sum_goods_num())) + "件");
                } else {
                    tv_in_count.setText("0件");
                }
                if (StringUtils.isNoEmptyPrice(data.getInto_sum_goods_price())) {
                    tv_in_price.setText(MathUtils.DFsubZero(Double.parseDouble(data.getInto_sum_goods_price())) + "元");
                } else {
                    tv_in_price.setText("0元");
                }
            }

            // Every successful load posts a RefreshOrderItem carrying 3 and the order id on the
            // default EventBus, so subscribers elsewhere can refresh this order's entry.
            EventBus.getDefault().post(new RefreshOrderItem(3, data.getId()));
        }
    }

    /**
     * tv_menu and tv_person are bound here but have no case, so clicks on them do nothing.
     */
    @OnClick({R.id.tv_menu, R.id.tv_confirm, R.id.tv_time, R.id.tv_print, R.id.tv_person, R.id.tv_activity})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_activity:
                SelectProcessActivity.start(mContext);
                break;
            case R.id.tv_confirm:
                // Posting passes sign "1" and printing passes "2"; CheckErpAndPlatPowerCallback
                // branches on this value after the permission reply.
                checkErpAndPlatPower("1");
                break;
            case R.id.tv_print:
                checkErpAndPlatPower("2");
                break;
            case R.id.tv_time:
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                    // The picked date is formatted with DATE_FORMAT_DATE and shown at once, then
                    // converted to seconds for changeTime. The label therefore changes before the
                    // server answers.
                    if (date != null) {
                        String time = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                        tv_time.setText(time);
                        changeTime(TimeUtils.date2Second(time));
                    }
                }).build();
                pvTime.show();
                break;
        }
    }

    private void checkErpAndPlatPower(String sign) {
        // Sends an empty parameter map. The callback holds this activity so it can call
        // checkOpenData or connectPrint.
        HashMap map = new HashMap();
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/checkErpAndPlatPower", map, new CheckErpAndPlatPowerCallback
                (DisassemBlyDetailActivity.this, mContext, sign));
    }

    /**
     * Asks for the open-account status of type "3". Status "0" goes to loadButtonStatus, which
     * explains why posting is blocked. Any other status shows a confirmation, and only its OK
     * button calls confirmDisassembly. onError and onFail do nothing. The method is
     * package-visible so the callback can call it.
     */
    final void checkOpenData() {//检查是否开账
        HashMap map1 = new HashMap();
        map1.put("type", "3");
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getOpenAccountStatusByOne", map1, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String success) {
                OpenStatusBan kitchenStatus = JsonDataUtil.stringToObject(success, OpenStatusBan.class);
                if (kitchenStatus.getStatus().equals("0")) {
                    loadButtonStatus();
                } else {
                    final CustomBaseDialog boardDialog = new CustomBaseDialog(DisassemBlyDetailActivity.this, "请仔细检查，过账后将无法修改", "确认", "取消", "确认过账吗？", "");//  初始化
                    boardDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            boardDialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            boardDialog.dismiss();
                            confirmDisassembly();
                        }
                    });
                    boardDialog.show();
                }
            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private void loadButtonStatus() {
        // Reached only when accounts are not opened. Unless the user is both manager and main, it
        // fetches open_account_flag and offers to open the settings: flag 1 leads to
        // OpenAccountSettingActivity and any other value to StoreAccountActivity with 0. A user
        // who is both only sees an acknowledge dialog.
        if (!PermissionUtil.isManager() || !PermissionUtil.isMain()) {//不同时是店长和主管，则走后台
            HashMap map = new HashMap();
            OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getOpenAccountStatus", map, new ResultCallBack() {
                @Override
                public void onSuccess(int requestCode, String success) {
                    AccountStatusBean kitchenStatus = JsonDataUtil.stringToObject(success, AccountStatusBean.class);
                    int open_account_flag = kitchenStatus.getOpen_account_flag();
                    HintDialog hintDialog = new HintDialog(mContext, "无法过账：因库存未开账，是否跳转设置页", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        if (open_account_flag == 1) {
                            OpenAccountSettingActivity.start(mContext);
                        } else {
                            StoreAccountActivity.start(mContext, 0);
                        }
                    });
                }

                @Override
                public void onError(int requestCode, String error) {

                }

                @Override
                public void onFail(String error) {

                }
            });
        } else {
            KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "无法过账：因库存未开账");
            knowHintDialog.show();
        }
    }

    /**
     * Moves focus to the parent layout, which takes it off the remark field, then reruns initData
     * so the order is reloaded.
     */
    public void setFocusParent() {
        rl_parent.setFocusable(true);
        rl_parent.setFocusableInTouchMode(true);
        rl_parent.requestFocus();
        initData();
    }

    //修改单据时间
    private void changeTime(String time) {
        // Sends the new date in seconds as list_time. Only the server message is shown and the
        // order is not reloaded, so the label keeps what the caller set.
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("list_time", time);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateDisassemblyListTime", map, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> response) throws Exception {
                NToast.shortToast(DisassemBlyDetailActivity.this, response.getHead().getMsg());
            }
        });
    }

    //过账
    private void confirmDisassembly() {
        // The message is toasted for any reply. On code "200" the button is greyed and disabled at
        // once, and getData then reloads the order so setData redraws it from the server's posting
        // status.
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/confirmDisassembly", map, new ResponseCallback<ResultData>
                (context) {
            @Override
            public void ok(ResultData response) throws Exception {
                NToast.shortToast(DisassemBlyDetailActivity.this.context, response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    tv_confirm.setText("已过账");
                    tv_confirm.setClickable(false);
                    tv_confirm.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gary));
                    getData();
                }
            }
        });
    }

    /**
     * 编辑备注
     */
    private void editMark(String activity_id) {
        // Saves the remark field's current text together with an activity id. It runs when Done is
        // pressed in the remark field (with the loaded activity id) and from onActivityResult
        // (with a newly chosen id). The order is reloaded and success toasted whatever the reply
        // code.
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("mark", StringUtils.getText(et_remark));
        map.put("activity_id", activity_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateDisassemblyMark", map, new
                ResponseCallback<ResultData<SignBean>>(DisassemBlyDetailActivity.this) {
                    @Override
                    public void ok(ResultData<SignBean> response) throws Exception {
                        getData();
                        NToast.shortToast(DisassemBlyDetailActivity.this, "修改成功");
                    }
                });
    }

    /**
     * 删除商品
     */
    private void deleteGood(int position) {
        Map<String, Object> map = new HashMap<>();
        // Sends the erp_id of out_list's entry at position as id, with the order id as orderId,
        // and reloads only on code "200".
        map.put("id", out_list.get(position).getErp_id());
        map.put("orderId", order_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/delLoseOverflowGoods", map, new
                ResponseCallback<ResultData<SignBean>>(DisassemBlyDetailActivity.this) {
                    @Override
                    public void ok(ResultData<SignBean> response) throws Exception {
                        NToast.shortToast(DisassemBlyDetailActivity.this, response.getHead().getMsg());
                        if (TextUtils.equals("200", response.getHead().getCode())) {
                            getData();
                        }
                    }
                });
    }

    /**
     * 修改商品数量
     */
    private void changeNumber(String number){
        // Sends the same number as both act_num and pack_act_num with an empty ifcm. Only the
        // reply message is shown; nothing is reloaded.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_list_id", order_id);
        map.put("ifcm", "");
        map.put("act_num", number);
        map.put("pack_act_num", number);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateDisassemblyNum", map, new
                ResponseCallback<ResultData<SignBean>>(DisassemBlyDetailActivity.this) {
                    @Override
                    public void ok(ResultData<SignBean> response) throws Exception {
                        NToast.shortToast(DisassemBlyDetailActivity.this, response.getHead().getMsg());
                    }
                });
    }

    private void editNumber(ReportDetailBean.GoodslistBean bean) {
        // Sends one line's goods id, line id, quantity as act_num, ifcm, pack unit and pack count
        // for this order. Only the reply message is toasted.
        Map<String, Object> map = new HashMap<>();
        map.put("list_id", order_id);
        map.put("goods_id", bean.getGoods_id());
        map.put("list_goods_id", bean.getId());
        map.put("act_num", bean.getGoods_num());
        map.put("ifcm", bean.getIfcm());
        map.put("pack_goods_unit", bean.getPack_unit());
        map.put("pack_goods_num", bean.getPack_num());
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/editLoseOverflowNum ", map, new ResponseCallback<ResultData<SignBean>>
                (DisassemBlyDetailActivity.this) {
            @Override
            public void ok(ResultData<SignBean> response) throws Exception {
                NToast.shortToast(mContext, response.getHead().getMsg());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Request code 924 brings a "time" extra that, when
        // not empty, is shown and saved through changeTime. Request code 100 brings an
        // "activity_id" that editMark saves along with the current remark.
        if (resultCode == RESULT_OK) {
            if (requestCode == 924) {
                String time = data.getStringExtra("time");
                if (!TextUtils.isEmpty(time)) {
                    tv_time.setText(time);
                    changeTime(TimeUtils.date2Second(time));
                }
            } else if (requestCode == 100) {
                String activity_id = data.getStringExtra("activity_id");
                editMark(activity_id);
            }
        }
    }

    @Override
    public void onConnected(BluetoothSocket connect, int size) {
        // Prints only when size is 2, using the last loaded bean. The print count rises only when
        // printDisassem reports success, and printClose runs after each attempt either way.
        if (size == 2) {
            if (PrintUtilTest.printDisassem(connect, bean)) {
                addPrintNumber();//新增打印次数
            }
            PrintUtilTest.printClose();
        }
    }

    private void addPrintNumber() {
        // Records one more print of this order with type "8" and log_type "1". A reply other than
        // "200" toasts that adding the print count failed.
        HashMap map = new HashMap();
        map.put("orderId", order_id);
        map.put("type", "8");
        map.put("log_type", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateOrderPrintNum", map, new ResponseCallback<ResultData<WarehouseListBean>>(this) {
            @Override
            public void ok(ResultData<WarehouseListBean> response) throws Exception {
                if (!response.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, "新增打印次数失败");
                }
            }
        });
    }


}
