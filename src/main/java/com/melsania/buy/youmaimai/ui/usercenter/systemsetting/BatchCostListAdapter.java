/*
 * Binds a list of goods cost rows to a RecyclerView, showing each name, a colored avatar, the
 * current cost and a per-unit label. It also lets the user change a cost through an edit dialog. A
 * tap on the cost field opens OrderDetailEditDialog prefilled from the row. Confirming writes the
 * new value into the row object, builds request parameters and hands them to the
 * BatchCostCallBack; the dialog handler sends no request itself. The stored setting
 * "open_batch_cost_algorithm" decides which field is prefilled and which keys the parameters
 * carry, and siteId from setData is added when that setting is "2".
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.BatchCostCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.OrderDetailEditDialog;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchCostListAdapter extends RecyclerView.Adapter<BatchCostListAdapter.ViewHolder> {
    final Context context;
    private List<BatchCostListBean.BodyBean.Data> mData;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    private ItemCommonClickListener itemCommonClickListener;
    private boolean ischeck = false;
    private int checksum = 0;
    private GetStringCallBack getStringCallBack;
    private boolean isSetFoucusParent = false;
    /**
     * Site id passed with the latest setData call, empty until then. It is sent as site_id only
     * when the algorithm setting is "2".
     */
    String siteId = "";
    JSONObject jsonObject = new JSONObject();
    BatchCostCallBack batchCostCallBack;
    /**
     * Keeps the caller's list reference as given, so the caller's later edits to it appear after
     * the next notify call.
     */
    public BatchCostListAdapter(Context context, List<BatchCostListBean.BodyBean.Data> datas) {
        mInflater = LayoutInflater.from(context);
        mData = datas;
        this.context = context;
    }

    /**
     * Must be set before any cost edit is confirmed, because the dialog's ok handler calls it
     * without a null check.
     */
    public void setBatchCostCallBack(BatchCostCallBack batchCostCallBack) {
        this.batchCostCallBack = batchCostCallBack;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Swaps in a new list and site id and rebinds every row. A null list shows no rows, since
     * getItemCount then returns 0.
     */
    public void setData(List<BatchCostListBean.BodyBean.Data> datas, String siteId) {
        mData = datas;
        this.siteId = siteId;
        notifyDataSetChanged();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = mInflater.inflate(R.layout.item_batch_cost_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // With no list nothing is bound, which matches getItemCount reporting zero rows.
        if (mData != null) {
            holder.itemView.setTag(position);
            final BatchCostListBean.BodyBean.Data data = mData.get(position);
            holder.ivAvatar.setText(UiUtils.changeName(data.getName()));
            holder.tv_goods_name.setText(data.getName());
            // The layout's bg_ivAvatar background must be a GradientDrawable or this cast throws.
            // It is recolored on each bind with whatever ColorUtils.getRandomColor returns, parsed
            // by Color.parseColor.
            GradientDrawable myGrad = (GradientDrawable) holder.bg_ivAvatar.getBackground();
            myGrad.setColor(Color.parseColor(ColorUtils.getRandomColor()));
            // The field cannot take focus, so no keyboard opens. setOnClickListener below makes
            // the view clickable again, so a tap still opens the edit dialog.
            holder.et_batch_cost_price.setFocusable(false);
            holder.et_batch_cost_price.setClickable(false);
            LogUtils.d("-===========---data.getBig_unit()-------:",""+data.getBig_unit());
            LogUtils.d("-===========---data.getBig_unit_name()-------:",""+data.getBig_unit_name());
            // Both setting branches choose the label the same way: a big_unit of "0" or "" means
            // no big unit. For example, big_unit "0" with small_unit_name "piece" shows "/piece";
            // otherwise the big unit name follows the slash.
            if (TextUtils.equals("2", SpUtil.getString(context,"open_batch_cost_algorithm"))){
                if (TextUtils.equals("0", data.getBig_unit())||TextUtils.equals("", data.getBig_unit())){
                    holder.tv_batch_cost_unit.setText("/" +data.getSmall_unit_name());
                }else {
                    holder.tv_batch_cost_unit.setText("/" +data.getBig_unit_name());
                }

            }else {
                if (TextUtils.equals("0", data.getBig_unit())||TextUtils.equals("", data.getBig_unit())){
                    holder.tv_batch_cost_unit.setText("/" + data.getSmall_unit_name());
                }else {
                    holder.tv_batch_cost_unit.setText("/" + data.getBig_unit_name());
                }

            }
            // Shows the row's cost field whatever the setting, while the dialog below may be
            // prefilled from a different field.
            holder.et_batch_cost_price.setText(data.getCost());
            holder.et_batch_cost_price.setOnClickListener(v -> {
                String str = "";
                // Prefill value: with setting "2" it is cost or big_cost, otherwise
                // small_cost_price or big_cost_price, picked by the same big_unit test as the
                // label. For example, setting "1" with big_unit "" prefills small_cost_price.
                if (TextUtils.equals("2", SpUtil.getString(context,"open_batch_cost_algorithm"))){
                    if (TextUtils.equals("0", data.getBig_unit())||TextUtils.equals("", data.getBig_unit())){
                        str=data.getCost();
                    }else {
                        str=data.getBig_cost();
                    }

                }else {
                    if (TextUtils.equals("0", data.getBig_unit())||TextUtils.equals("", data.getBig_unit())){
                        str=data.getSmall_cost_price();
                    }else {
                        str=data.getBig_cost_price();
                    }

                }
                LogUtils.d("=====","ymm----------------str------1111111111-------"+str);
              // The row's current unit label is passed along so the dialog shows the price against
              // the same unit.
              OrderDetailEditDialog dialog = new OrderDetailEditDialog(context, str, "确认"
                        , "取消", "修改成本价",holder.tv_batch_cost_unit.getText().toString());
                dialog.setListener(new OrderDetailEditDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    // Keeps the edited cost locally and hands the parameters to the callback
                    @Override
                    public void ok(String text) {
                        dialog.dismiss();
                        String sum = text;
                        // An empty entry is stored and sent as "0".
                        if (TextUtils.isEmpty(text)) {
                            sum = "0";
                        }
                        Map<String, Object> paramsMap = new HashMap<>();
                        // With setting "2" the goods are identified by site id, goods id and small
                        // unit; otherwise only the row id is sent. In both cases the row's cost is
                        // overwritten, so later binds show the new value through getCost.
                        if (TextUtils.equals("2", SpUtil.getString(context,"open_batch_cost_algorithm"))){
                            paramsMap.put("site_id",siteId);
                            paramsMap.put("goods_id", data.getId());
                            paramsMap.put("goods_unit", data.getSmall_unit());
                            data.setCost(sum);
                            paramsMap.put("price", sum);
                        }else {
                            paramsMap.put("id", data.getId());
                            data.setCost(sum);
                            paramsMap.put("price", sum);
                        }

                        // Updates the visible field at once, before the full rebind below redraws
                        // it from the same data.
                        holder.et_batch_cost_price.setText(sum);
                        // The callback receives the parameters here; notifyDataSetChanged then
                        // rebinds every row from the updated objects.
                        batchCostCallBack.setbottomdata(paramsMap);
                        notifyDataSetChanged();
                    }
                });
                dialog.show();
            });
        }
    }

    /**
     * Posts a single price change: the parameters are wrapped in a JSON array, serialized with
     * Gson and sent under the key "data". In the ok callback the server message is toasted and the
     * field shows the new price.
     */
    private void changePrice(BatchCostListBean.BodyBean.Data data, String sum, final ViewHolder holder) {
        JSONArray jsonArray = new JSONArray();
        Map<String, Object> dataParams = new HashMap<>();
        dataParams.put("price", sum);
        jsonObject.put("price", sum);
        if (TextUtils.equals("2", SpUtil.getString(context,"open_batch_cost_algorithm"))){
            jsonObject.put("site_id",siteId);
            jsonObject.put("goods_id", data.getId());
            dataParams.put("site_id",siteId);
            dataParams.put("goods_id", data.getId());
            dataParams.put("goods_unit", data.getSmall_unit());
            jsonObject.put("goods_unit", data.getSmall_unit());
        }else {
            jsonObject.put("id", data.getId());
            dataParams.put("id", data.getId());
        }


        jsonArray.add(jsonObject);
        String s = new Gson().toJson(jsonArray);

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("data", s);
        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/setGodsCostPrice", paramsMap, new ResponseCallback<ResultData>(context) {
            @Override
            public void ok(ResultData data) throws Exception {
                NToast.shortToast(BatchCostListAdapter.this.context, data.getHead().getMsg());
                holder.et_batch_cost_price.setText(sum);
            }
        });
    }

    private void editSumDialog(int position, ViewHolder holder) {

    }

    public void setOnItemClickListener(ItemCommonClickListener listener) {
        itemCommonClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // No list means no rows, matching the null check in onBindViewHolder.
        return mData == null ? 0 : mData.size();
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    /**
     * Looks up each row's views once per inflated layout, so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * A TextView showing the text UiUtils.changeName makes from the goods name.
         */
        TextView ivAvatar;
        LinearLayout bg_ivAvatar;
        TextView tv_goods_name;
        EditText et_batch_cost_price;
        TextView tv_batch_cost_unit;
        public ViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.ivAvatar);
            tv_goods_name = view.findViewById(R.id.tv_goods_name);
            et_batch_cost_price = view.findViewById(R.id.et_batch_cost_price);
            bg_ivAvatar = view.findViewById(R.id.bg_ivAvatar);
            tv_batch_cost_unit = view.findViewById(R.id.tv_batch_cost_unit);
        }
    }

    public interface OnItemClickListener {
        void right(String date);
    }


    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int position, int code, String name, String value);
    }
}
