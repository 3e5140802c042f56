/*
 * Shows one production/disassembly order from the recycle bin as a read-only detail screen. It
 * fetches the order by the "order_id" intent extra and fills the header texts. It also fills two
 * item lists: goods taken out of stock and goods put into stock. initListener must run before
 * initData because initData uses the adapters it creates. getData posts the request, and on a
 * "200" reply setData renders the order. setData also sets the posting-status label, masks the
 * totals for users without the needed roles, and posts a RefreshOrderItem event. A seek bar is the
 * only way to scroll both wide tables sideways, and it moves them together.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BasePrintEActivity;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.usercenter.disassembly.DisassemBlyInAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.disassembly.DisassemBlyOutAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.disassembly.DisassemblyInfoBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DeleteDisassemBlyDetailActivity extends BasePrintEActivity {

    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_menu)
    TextView tv_menu;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_activity)
    TextView tv_activity;
    @BindView(R.id.tv_warehouse_name_type)
    TextView tv_warehouse_name_type;
    @BindView(R.id.tv_time_type)
    TextView tv_time_type;
    @BindView(R.id.tv_out_price)
    TextView tv_out_price;
    @BindView(R.id.tv_out_count)
    TextView tv_out_count;
    @BindView(R.id.tv_in_price)
    TextView tv_in_price;
    @BindView(R.id.tv_in_count)
    TextView tv_in_count;


    @BindView(R.id.rv_out_list)
    RecyclerView rv_out_list;
    @BindView(R.id.hor_out_scrollview)
    CustomHorizontalScrollView hor_out_scrollview;

    @BindView(R.id.rv_in_list)
    RecyclerView rv_in_list;
    @BindView(R.id.hor_in_scrollview)
    CustomHorizontalScrollView hor_in_scrollview;
    @BindView(R.id.sb_normal)
    SeekBar sb_normal;
    @BindView(R.id.rl_parent)
    LinearLayout rl_parent;
    /**
     * Last order payload that loaded successfully. It stays null until getData gets a "200" reply.
     */
    DisassemblyInfoBean.Data bean;

    DisassemBlyOutAdapter outAdapter;
    DisassemBlyInAdapter inAdapter;

    /**
     * Both lists start empty so the adapters can be built before any data arrives. setData later
     * points these fields at the lists from the server.
     */
    List<DisassemblyInfoBean.Out_goods_data> out_list = new ArrayList<>();
    List<DisassemblyInfoBean.Into_goods_data> in_list = new ArrayList<>();
    private String order_id;

    /**
     * Empty when the adapters are created and replaced with the order's posting status in setData.
     */
    private String is_posting = "";

    @Override
    protected void initListener() {
        order_id = getIntent().getStringExtra("order_id");
        // The adapters start with the empty lists and an empty posting status. The trailing "1" is
        // passed the same way here and in setData.
        outAdapter = new DisassemBlyOutAdapter(this, out_list, is_posting, "1");
        rv_out_list.setNestedScrollingEnabled(false);
        rv_out_list.setLayoutManager(new LinearLayoutManager(this));
        rv_out_list.addItemDecoration(new RecycleViewDivider(
                mContext, DisplayUtil.sp2px(mContext, 1)));
        rv_out_list.addItemDecoration(new DividerItemDecorationColor(this));
        rv_out_list.setAdapter(outAdapter);

        inAdapter = new DisassemBlyInAdapter(this, in_list, is_posting, "1");
        rv_in_list.setNestedScrollingEnabled(false);
        rv_in_list.setLayoutManager(new LinearLayoutManager(this));
        rv_in_list.addItemDecoration(new RecycleViewDivider(
                mContext, DisplayUtil.sp2px(mContext, 1)));
        rv_in_list.addItemDecoration(new DividerItemDecorationColor(this));
        rv_in_list.setAdapter(inAdapter);

        // Turning off both focus modes keeps the remark field from taking focus or opening the
        // keyboard, so the remark can only be read.
        et_remark.setFocusable(false);
        et_remark.setFocusableInTouchMode(false);


        // Returning true consumes every touch, so finger drags cannot scroll these views sideways.
        // Only the seek bar below moves them.
        hor_out_scrollview.setOnTouchListener((v, event) -> {
            return true;
        });
        hor_in_scrollview.setOnTouchListener((v, event) -> {
            return true;
        });
        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both tables go to the same x offset, so their columns stay lined up. The
                // progress value is used directly as the pixel offset.
                hor_out_scrollview.scrollTo(progress, 0);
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
     * outAdapter and inAdapter are created in initListener, so calling this before that method
     * would throw a NullPointerException.
     */
    private void setInitListener() {
        outAdapter.setOnItemClickListener((view, position, id, item, extra) -> {
        });
        inAdapter.setOnItemClickListener((view, position, viewtype, item, extra) -> {

        });
    }

    @Override
    protected void initData() {
        // Reads the same extra as initListener, this time through the base class's mIntent.
        order_id = mIntent.getStringExtra("order_id");
        setTitle("生产加工单详情");
        tv_menu.setVisibility(View.INVISIBLE);
        setInitListener();
        getData();
    }

    /**
     * Requests the order by order_id with channel "1", status "1" and an empty apply_id, then
     * renders the reply on success.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("channel", "1");

        map.put("status", "1");
        map.put("apply_id", "");
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getDisassemblyInfo", map, new ResponseCallback<DisassemblyInfoBean>(this) {

            @Override
            public void ok(DisassemblyInfoBean bean) throws Exception {

                // Only head code "200" counts as success. Any other code shows the server's
                // message as a toast and leaves the screen unchanged.
                if (bean.getHead().getCode().equals("200")) {
                    DeleteDisassemBlyDetailActivity.this.bean = bean.getBody().getData();
                    setData(DeleteDisassemBlyDetailActivity.this.bean);
                } else {
                    NToast.shortToast(DeleteDisassemBlyDetailActivity.this, bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * A null payload changes nothing: no views are updated and no event is posted.
     */
    private void setData(DisassemblyInfoBean.Data bean) {
        if (bean != null) {
            out_list = bean.getOut_goods_data();
            in_list = bean.getInto_goods_data();
            tv_order_id.setText(bean.getId());
            tv_person.setText(bean.getJsr_name());
            // The warehouse line is built from two counts: the number of stores the raw goods
            // leave and the number of stores the finished goods enter.
            tv_warehouse_name.setText("原料" + bean.getOut_store_species() + "个仓出库/成品" + bean.getInto_store_species() + "个仓入库");
            tv_time.setText(bean.getList_time());
            tv_activity.setText(bean.getActivity_name());
            et_remark.setText(bean.getMark());

            is_posting = bean.getIs_posting();
            // Status "1" shows a grey, non-clickable label and "2" a red, non-clickable one. Any
            // other value, including null, shows a blue, clickable posting label.
            if (TextUtils.equals("1", bean.getIs_posting())) {
                tv_confirm.setText("已过账");
                tv_confirm.setClickable(false);
                tv_confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.gary));
            } else if (TextUtils.equals("2", bean.getIs_posting())) {
                tv_confirm.setText("已拒绝");
                tv_confirm.setClickable(false);
                tv_confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            } else {
                tv_confirm.setText("过账");
                tv_confirm.setClickable(true);
                tv_confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.blue_348EF2));
            }
            LogUtils.d("inadpater", "--------out---------------out_list.size()):" + (out_list == null ? 0 : out_list.size()));
            LogUtils.d("inadpater", "--------out---------------in_list.size()):" + (in_list == null ? 0 : in_list.size()));
            // A null list from the server skips the adapter update, so that table keeps the rows
            // it showed before.
            if (out_list != null) {
                outAdapter.setData(out_list, bean.getIs_posting(), "1");
            }
            if (in_list != null) {
                inAdapter.setData(in_list, bean.getIs_posting(), "1");
            }

            // The totals are replaced with "***" unless the user is a manager, main account or
            // buyer, or the saved "station" value is "4".
            if (!PermissionUtil.isManager() && !PermissionUtil.isMain() && !PermissionUtil.isBuyer()
                    && !TextUtils.equals("4", SpUtil.getString(mContext, "station"))) {
                tv_out_count.setText("***");
                tv_out_price.setText("***");
                tv_in_count.setText("***");
                tv_in_price.setText("***");
            } else {
                // Each total is parsed only after the emptiness check, so an empty value shows "0"
                // plus its unit instead of throwing. For example "12.50" parses to 12.5, is
                // formatted by MathUtils.DFsubZero and gets the count unit appended.
                if (StringUtils.isNoEmptyPrice(bean.getOut_sum_goods_num())) {
                    tv_out_count.setText(MathUtils.DFsubZero(Double.parseDouble(bean.getOut_sum_goods_num())) + "件");
                } else {
                    tv_out_count.setText("0件");
                }
                if (StringUtils.isNoEmptyPrice(bean.getOut_sum_goods_price())) {
                    tv_out_price.setText(MathUtils.DFsubZero(Double.parseDouble(bean.getOut_sum_goods_price())) + "元");
                } else {
                    tv_out_price.setText("0元");
                }
                if (StringUtils.isNoEmptyPrice(bean.getInto_sum_goods_num())) {
                    tv_in_count.setText(MathUtils.DFsubZero(Double.parseDouble(bean.getInto_sum_goods_num())) + "件");
                } else {
                    tv_in_count.setText("0件");
                }

                if (StringUtils.isNoEmptyPrice(bean.getInto_sum_goods_price())) {
                    tv_in_price.setText(MathUtils.DFsubZero(Double.parseDouble(bean.getInto_sum_goods_price())) + "元");
                } else {
                    tv_in_price.setText("0元");
                }
            }

            // Sent after every render of a non-null order, carrying the code 3 and the order id
            // for any subscribers listening for RefreshOrderItem.
            EventBus.getDefault().post(new RefreshOrderItem(3, bean.getId()));
        }
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_disassembly_detail;
    }


    @OnClick({R.id.tv_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_menu:
                break;
        }
    }

    /**
     * Moves focus onto the root layout, away from child views such as the remark field. It then
     * runs initData again, which sets the title, sets the list listeners again and fetches the
     * order once more.
     */
    public void setFocusParent() {
        rl_parent.setFocusable(true);//这句就是设置垂直布局为可获得焦点
        rl_parent.setFocusableInTouchMode(true);//这句就是设置垂直布局为可触摸获得焦点
        rl_parent.requestFocus();//请求焦点
        initData();
    }


    @Override
    public void onConnected(BluetoothSocket socket, int connect_type) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
