/*
 * Binds each warning row: goods image, name, item code, a unit label and two editable threshold
 * boxes. The adapter-wide isTime flag chooses days or quantity layout, and each bean's isShowBig
 * chooses small or big units. When a box is confirmed, both boxes are written back into the bean
 * and then reported to itemCommonClickListener with that box as the view. A unit label click is
 * reported the same way so the activity can toggle units. Listeners are attached again on every
 * bind, replacing those left on a recycled row.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.warningsetting;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.WarningListBean.DatasBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class WarningSettingAdapter extends BaseAdapter<DatasBean> {
    /**
     * The activity's setWarning reads this to decide which fields to post, so it must match what
     * the rows show.
     */
    private boolean isTime = false; // 天数or数量


    public WarningSettingAdapter(Context context, List<DatasBean> list) {
        super(context, list, R.layout.item_warning_setting);
    }

    public WarningSettingAdapter(Context context, List<DatasBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    public boolean isTime() {
        return isTime;
    }

    /**
     * Every row is rebound in the new mode.
     */
    public void setTime(boolean time) {
        isTime = time;
        notifyDataSetChanged();
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    @Override
    public void bindData(final BaseViewHolder holder, final DatasBean data) {
        // Declared final because the editor listeners below capture them.
        final EditText et_min = (EditText) holder.getView(R.id.et_min);
        final EditText et_max = (EditText) holder.getView(R.id.et_max);
        ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
        // The image is loaded only when a path is present, and that relative path is appended to
        // the base host.
        if (!TextUtils.isEmpty(data.getGoods_img()))
            GlideUtils.loadImageView(con, "https://buy.app.example/" + data.getGoods_img(), iv_head);

        // For example, name "Cola" with spec "500ml" shows as "Cola(500ml)".
        if (!TextUtils.isEmpty(data.getSpec()))
            holder.setText(R.id.tv_name, data.getName() + "(" + data.getSpec() + ")");
        else
            holder.setText(R.id.tv_name, data.getName());
        holder.setText(R.id.tv_erp, "货号:" + data.getErp_id());

        // Conversion factor between big and small units. Quantity mode divides by it to show
        // big-unit values.
        double change = StringUtils.unitStr2Int(data.getChange_num());
        // Days mode: the boxes edit day counts, and the two description lines show the stored
        // quantity thresholds in the chosen unit.
        if (isTime) {
            holder.setText(R.id.tv_mm_unit, "天销量");
            holder.setVisibility(R.id.tv_min_desc, View.VISIBLE);
            holder.setVisibility(R.id.tv_max_desc, View.VISIBLE);

            LogUtils.d("数量销量", "--------------data.isShowBig()-----: " + data.isShowBig());
            LogUtils.d("数量销量", "--------------data.getBunit_name()-----: " + data.getBunit_name());
            LogUtils.d("数量销量", "--------------data.change()-----: " + change);
            LogUtils.d("数量销量", "--------------data.getStock_valve_down()-----: " + data.getStock_valve_down());

            String stock_valve_unit = data.getStock_valve_unit();

            LogUtils.d("数量销量", "--------------stock_valve_unit-----: " + stock_valve_unit);
            // 1 小单位 2 大单位
            if ("2".equals(stock_valve_unit)) {
                // Showing big units also requires a non-empty big unit name. Without it, the row
                // falls back to small units even when isShowBig is true.
                if (data.isShowBig() && !TextUtils.isEmpty(data.getBunit_name())) {
                    holder.setText(R.id.tv_unit, data.getBunit_name());

                    holder.setText(R.id.tv_min_desc, data.getStock_valve_down() + data.getBunit_name());
                    holder.setText(R.id.tv_max_desc, data.getStock_valve_up() + data.getBunit_name());
                } else {
                    holder.setText(R.id.tv_unit, data.getSunit_name());
                    holder.setText(R.id.tv_min_desc, StringUtils.getSmallCount(data.getStock_valve_down(), "0", data.getChange_num(), data.getSunit_name()));
                    holder.setText(R.id.tv_max_desc, StringUtils.getSmallCount(data.getStock_valve_up(), "0", data.getChange_num(), data.getSunit_name()));
                }
            } else {
                // This branch also covers a null or "1" stock_valve_unit, which are treated as
                // small units.
                if (data.isShowBig() && !TextUtils.isEmpty(data.getBunit_name())) {
                    holder.setText(R.id.tv_unit, data.getBunit_name());

                    holder.setText(R.id.tv_min_desc, StringUtils.getBigCount("0", data.getStock_valve_down(), data.getChange_num(), data.getBunit_name(), data.getSunit_name()));
                    holder.setText(R.id.tv_max_desc, StringUtils.getBigCount("0", data.getStock_valve_up(), data.getChange_num(), data.getBunit_name(), data.getSunit_name()));
                } else {
                    holder.setText(R.id.tv_unit, data.getSunit_name());
                    holder.setText(R.id.tv_min_desc, data.getStock_valve_down() + data.getSunit_name());
                    holder.setText(R.id.tv_max_desc, data.getStock_valve_up() + data.getSunit_name());
                }
            }
            et_min.setText(data.getStock_valve_down_day());
            et_max.setText(data.getStock_valve_up_day());
        } else {
            LogUtils.d("天销量", "--------------data.isShowBig()-----: " + data.isShowBig());
            LogUtils.d("天销量", "--------------data.getBunit_name()-----: " + data.getBunit_name());
            LogUtils.d("天销量", "--------------data.change()-----: " + change);
            LogUtils.d("天销量", "--------------data.getStock_valve_down()-----: " + data.getStock_valve_down());
            if (data.isShowBig() && !TextUtils.isEmpty(data.getBunit_name())) {
                holder.setText(R.id.tv_unit, data.getBunit_name());
                // Divides the stored count by change, for example "24" with change 12 gives 24 /
                // 12.0 = 2.0 before formatting. Because change is a double, a zero factor gives
                // Infinity or NaN rather than throwing.
                et_min.setText(StringUtils.transTwoDouble2(StringUtils.str2Int(data.getStock_valve_down()) / change + ""));
                et_max.setText(StringUtils.transTwoDouble2(StringUtils.str2Int(data.getStock_valve_up()) / change + ""));

                holder.setText(R.id.tv_mm_unit, data.getBunit_name());
            } else {
                et_min.setText(data.getStock_valve_down());
                et_max.setText(data.getStock_valve_up());

                holder.setText(R.id.tv_unit, data.getSunit_name());
                holder.setText(R.id.tv_mm_unit, data.getSunit_name());
            }
            holder.setVisibility(R.id.tv_min_desc, View.GONE);
            holder.setVisibility(R.id.tv_max_desc, View.GONE);
        }

        // Without an item listener, edits are neither saved to the bean nor reported.
        if (itemCommonClickListener != null) {
            holder.getView(R.id.tv_name).setOnClickListener(view -> {
                NToast.shortToast(con, data.getName());
            });
            et_min.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // Both boxes are read on either action so the bean always holds the current
                    // pair. Days mode writes the day fields and quantity mode writes the count
                    // fields, matching what setWarning will post.
                    if (isTime) {
                        data.setStock_valve_down_day(StringUtils.getText(et_min));
                        data.setStock_valve_up_day(StringUtils.getText(et_max));
                    } else {
                        data.setStock_valve_down(StringUtils.getText(et_min));
                        data.setStock_valve_up(StringUtils.getText(et_max));
                    }
                    // The edited view is passed so the activity's switch takes the et_min/et_max
                    // branch. The layout position indexes the activity's list.
                    itemCommonClickListener.onItemClickListener(et_min, holder.getLayoutPosition());
                    KeyBoardUtils.hideKeyBoard(con, et_min);
                    return false;
                }
            });
            et_max.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    if (isTime) {
                        data.setStock_valve_down_day(StringUtils.getText(et_min));
                        data.setStock_valve_up_day(StringUtils.getText(et_max));
                    } else {
                        data.setStock_valve_down(StringUtils.getText(et_min));
                        data.setStock_valve_up(StringUtils.getText(et_max));
                    }
                    itemCommonClickListener.onItemClickListener(et_max, holder.getLayoutPosition());
                    KeyBoardUtils.hideKeyBoard(con, et_max);
                    return false;
                }
            });

            // Unit toggling is wired up only when the goods has a big unit name.
            if (!TextUtils.isEmpty(data.getBunit_name()))
                holder.getView(R.id.tv_unit).setOnClickListener(view -> {
                    itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition());
                });
        }
    }
}
