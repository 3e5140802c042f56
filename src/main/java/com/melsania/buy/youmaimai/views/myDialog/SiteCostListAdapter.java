/*
 * Shows each goods row with its name and an editable quantity field, and saves an edited quantity
 * to the server when the user presses the keyboard's done action. The bind listeners record the
 * edited row in thisData and its quantity in shifaNum, and changeNum builds the request from those
 * shared fields, so the editor listener has to run before changeNum. The isSetFoucusParent flag
 * links the focus listener with the save result: while it is set, losing focus does not re-read
 * the row. A successful save patches the in-memory row for ifcm "2" goods and redraws the list.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SiteCostListAdapter extends RecyclerView.Adapter<SiteCostListAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<SaleInfoGoods> mData;
    /**
     * Set after a successful save or after done on an empty field, and cleared when the quantity
     * field regains focus; while set, losing focus leaves thisData and shifaNum untouched.
     */
    private boolean isSetFoucusParent = false;
    private GetSaleListBean.BodyBean bodyBean;
    private int position;
    private Context mContext;
    /**
     * Row being edited, set by the bind listeners and read by changeNum and its response callback,
     * so it refers to the most recently touched row rather than to a row passed in.
     */
    private SaleInfoGoods thisData;
    /**
     * Quantity of thisData as last recorded, passed to changeNum both as the act_num argument and
     * as the weight argument.
     */
    private String shifaNum;
    private String giftNum;
    private String dialogShifa_sign = "0";
    private int order_type;//0：销售单，1：订货单
    private String shortid = "";
    private String sellerId = "";
    private String buyer_id = "";

    public SiteCostListAdapter(Context context, List<SaleInfoGoods> datas) {
        this.mContext = context;
        this.mData = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that same list
     * show up on the next redraw.
     */
    public void setData(List<SaleInfoGoods> list) {
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public SiteCostListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_site_cost_list_adapter,
                null);
        SiteCostListAdapter.ViewHolder holder = new SiteCostListAdapter.ViewHolder(rowView);
        return holder;
    }

    @Override
    public void onBindViewHolder(SiteCostListAdapter.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        //在这里进行控件赋值：
        if (mData != null && mData.size() > 0) {
            SaleInfoGoods siteCostListBean = mData.get(position);
            holder.tv_site_cost_name.setText(siteCostListBean.getGoods_name());
            holder.tv_site_cost_unit.setText(siteCostListBean.getGoods_unit());
            // The unit view doubles as the editable quantity field; its listeners capture the
            // position of this bind and read whichever row sits at that index when they fire.
            holder.tv_site_cost_unit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (isSetFoucusParent) {
                            isSetFoucusParent = false;
                        }
                        // Gaining focus clears the field so the user types a fresh value instead
                        // of editing the shown unit text.
                        holder.tv_site_cost_unit.setText("");
                    } else {
                        // On focus loss, unless a save or an empty done has just set the flag, the
                        // row and its current quantity become the context for the next save.
                        if (!isSetFoucusParent) {
                            thisData = mData.get(position);
                            shifaNum = thisData.getAct_num();
                            dialogShifa_sign = "0";
                        }
                    }
                }
            });
            // Any non-empty text is written into the row before the action is checked, even for
            // actions other than done; only done is consumed by returning true.
            holder.tv_site_cost_unit.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
                thisData = mData.get(position);
                if (!"".equals(v.getText().toString())) {
                    // getItemBean returns the object already stored in mData, so itemBean and
                    // thisData are the same bean, shifaNum picks up the typed value, and set()
                    // stores that same object back.
                    SaleInfoGoods itemBean = getItemBean(position);
                    itemBean.setAct_num(v.getText().toString());
                    shifaNum = thisData.getAct_num();
                    mData.set(position, itemBean);
                }
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    if (!"".equals(v.getText().toString())) {
                        dialogShifa_sign = "0";
                        // The typed text is passed as the quantity, as the buy-gift count and, for
                        // ifcm "2" rows, as the weight.
                        changeNum(position, shifaNum, holder.tv_site_cost_unit.getText().toString(), "", shifaNum);
                    } else {
                        // Done on an empty field sends nothing and only stops the next focus loss
                        // from re-capturing the row.
                        isSetFoucusParent = true;
                    }

                    return true;
                }
                return false;
            });
        }
    }

    /**
     * Returns null for a null or empty list and for a position at or past the end of the list.
     */
    public SaleInfoGoods getItemBean(int position) {
        if (mData == null || mData.size() == 0) {
            return null;
        }
        if (mData.size() > position) {
            return mData.get(position);
        }
        return null;
    }

    /**
     * Builds the change request from thisData. For ifcm "2" goods the total is price ×
     * copycode_weight and the pack count falls back to the row's own pack_act_num when
     * copycode_num is empty; other goods have their quantity normalised first. A price that is
     * empty or equal to the 暂未报价 marker gives an empty totalprice.
     */
    private void changeNum(int mPosition, String actNum, String buyGiftNum, String copycode_num, String copycode_weight) {
        Map<String, Object> hashMap = new HashMap<>();
        String act_Num = "";
        if ("2".equals(thisData.getIfcm())) {
            if (!TextUtils.isEmpty(thisData.getPrice()) && !"暂未报价".equals(thisData.getPrice())) {
                act_Num = DoubleUtil.multiplyWithScale2(thisData.getPrice(), copycode_weight, 2);
                hashMap.put("totalprice", act_Num);
            } else {
                hashMap.put("totalprice", "");
            }
            hashMap.put("act_num", copycode_weight);
            hashMap.put("ifcm", thisData.getIfcm());
            hashMap.put("pack_goods_unit", thisData.getPack_unit());
            if (!"".equals(copycode_num)) {
                hashMap.put("pack_goods_num", copycode_num);
            } else {
                hashMap.put("pack_goods_num", thisData.getPack_act_num());
            }
        } else {
            // 按重量计的单位保留小数，其余单位向下取整
            if (actNum != null && !"".equals(actNum)) {
                // The unit is matched as a substring of this list; e.g. "3.7" stays "3.7" for kg
                // but becomes "3.0" for a unit such as 箱, because Math.floor returns a double.
                if ("g,kg,斤,公斤".contains(thisData.getGoods_unit())) {
                    actNum = "" + Float.parseFloat(actNum);
                } else {
                    actNum = "" + Math.floor(Float.parseFloat(actNum));
                }
            } else {
                // An empty or null quantity is sent as "0.0".
                actNum = "" + Float.parseFloat("0");
            }
            if (!TextUtils.isEmpty(thisData.getPrice()) && !"暂未报价".equals(thisData.getPrice())) {
                act_Num = DoubleUtil.multiplyWithScale2(thisData.getPrice(), actNum, 2);
                hashMap.put("totalprice", act_Num);
            } else {
                hashMap.put("totalprice", "");
            }
            hashMap.put("act_num", actNum);
        }
        hashMap.put("goods_unit", thisData.getGoods_unit());
        // A missing buy-gift count is sent as "0".
        if (!TextUtils.isEmpty(buyGiftNum) && !"".equals(buyGiftNum)) {
            hashMap.put("activity_buy_gift", buyGiftNum);
        } else {
            hashMap.put("activity_buy_gift", "0");
        }
        hashMap.put("buy_gift_unit", thisData.getBuy_gift_unit());
        hashMap.put("gift_mark", "");
        //判断是销售单修改提交还是订货单修改提交
        String url = "";
        // Sale orders send the row id, saleid and the stored userId as sup_id; purchase orders
        // send the price, goods_num and purchase_id, with sellerId as sup_id and the stored bid as
        // buyer_id.
        if (order_type == 0) {
            hashMap.put("goods_id", thisData.getId());
            hashMap.put("sgoods_id", thisData.getGoods_id());
            hashMap.put("sup_id", SpUtil.getString(mContext, "userId"));
            hashMap.put("buyer_id", buyer_id);
            hashMap.put("saleid", shortid);
            url = "https://api.shop.example/api.php/changeListGoodsNum";
        } else if (order_type == 1) {
            if (!TextUtils.isEmpty(thisData.getPrice()) && !"暂未报价".equals(thisData.getPrice())) {
                hashMap.put("price", thisData.getPrice());
            } else {
                hashMap.put("price", "");
            }
            hashMap.put("bgoods_id", thisData.getGoods_id());
            hashMap.put("sup_id", sellerId);
            hashMap.put("buyer_id", SpUtil.getString(mContext, "bid"));
            hashMap.put("purchase_id", shortid);
            hashMap.put("goods_num", thisData.getGoods_num());
            url = "https://api.shop.example/api.php/changePurchaseGoodsPrice";
        }

        //信息打印:
        for (String key : hashMap.keySet()) {
            LogUtils.d("---", "---key:" + key + "---value:" + hashMap.get(key));
        }
        LogUtils.d("---", "---hashMap:" + hashMap);
        OkManager.getInstance().doPost(mContext, url, hashMap, new ResponseCallback<Response>(mContext) {

            @Override
            public void ok(Response response) throws Exception {
                // A 200 code sets the flag so the following focus loss does not overwrite
                // thisData; the server message is toasted on success and failure alike.
                if (response.getHead().getCode().equals("200")) {
                    isSetFoucusParent = true;
                    NToast.shortToast(mContext, response.getHead().getMsg());
                    // Only ifcm "2" rows are patched here with weight and pack count; other rows
                    // already hold the typed act_num from the editor listener.
                    if ("2".equals(thisData.getIfcm())) {
                        mData.get(mPosition).setAct_num(copycode_weight);
                        if (!"".equals(copycode_num)) {
                            mData.get(mPosition).setPack_act_num(copycode_num);
                        } else {
                            mData.get(mPosition).setPack_act_num(thisData.getPack_act_num());
                        }
                        notifyDataSetChanged();
                    }
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Zero when no list has been set.
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_site_cost_name, tv_site_cost_unit;
        EditText et_site_cost_num;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_site_cost_name = itemView.findViewById(R.id.tv_site_cost_name);
            tv_site_cost_unit = itemView.findViewById(R.id.tv_site_cost_unit);
            et_site_cost_num = itemView.findViewById(R.id.et_site_cost_num);
        }
    }

    public interface itemCommonClickListener {
        void onItemClickListener(View v, int position, int flag, String tag);
    }

    private itemCommonClickListener itemCommonClickListener;

    public void setOnItemClickListener(itemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }
}
