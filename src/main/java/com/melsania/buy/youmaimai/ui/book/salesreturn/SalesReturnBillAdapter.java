/*
 * Binds each sales-return row, held as a string map, to the adapter_salesbilling layout and wires
 * inline editing on it. bindData fills the quantity, weight, price, site and promotion views from
 * map keys and attaches listeners. When DONE is pressed on the total or the unit price, the other
 * price is worked out and handed to updatechangePrice. That method posts the change, refreshes the
 * row on a "200" reply, reports through SalesBillListCallBack and rewrites the cached goods JSON
 * in the SalesChekShopDao store. Deleting a row edits the shared list in place and then notifies
 * the hideGiftListener.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.CommonRecycleAdapter_new;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.SalesBillListCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SalesReturnBillAdapter extends CommonRecycleAdapter_new<HashMap<String, String>> {
    /**
     * The same list object given to the base adapter, kept here so the delete button can remove
     * entries from it by index.
     */
    private ArrayList<HashMap<String, String>> list;
    /**
     * When equal to "1", both price fields are locked and tapping the unit price never clears it;
     * the tap handler calls type.equals, so that path needs a non-null type.
     */
    private String type;
    /**
     * Cast to Activity for finish() and getLayoutInflater(), so the adapter must be created with
     * an Activity context.
     */
    Context mContext;
    private SalesBillListCallBack salesBillListCallBack;
    /**
     * Sent as buyer_id by the bindData listeners, and used in updatechangePrice as the customer
     * key of the local SalesChekShop lookup whatever buyerId was passed in.
     */
    private String customerId;
    /**
     * Every holder bound so far, each added once thanks to the contains check; it grows to the
     * number of distinct holders created.
     */
    private List<CommonViewHolder> mViewHolderList = new ArrayList<>();
    private hideGiftListener hideListener;
    /**
     * Only checked for null in bindData: when null, the site icon is hidden on every bind.
     */
    SiteListBean.DatasBean siteBean;

    public SiteListBean.DatasBean getSiteBean() {
        return siteBean;
    }

    public void setSiteBean(SiteListBean.DatasBean siteBean) {
        this.siteBean = siteBean;
    }

    public hideGiftListener getHideListener() {
        return hideListener;
    }

    public void setHideListener(hideGiftListener hideListener) {
        this.hideListener = hideListener;
    }

    /**
     * Returns the live list, so callers see deletions made by the row buttons.
     */
    public ArrayList<HashMap<String, String>> getList() {
        return list;
    }

    public SalesReturnBillAdapter(Context context, ArrayList<HashMap<String, String>> list, String customerId
            , SalesBillListCallBack callBack, String type) {
        // The arguments are stored as given; none is checked here.
        super(context, list, R.layout.adapter_salesbilling);
        this.customerId = customerId;
        this.mContext = context;
        this.type = type;
        this.salesBillListCallBack = callBack;
        this.list = list;
    }

    @Override
    public void bindData(final CommonViewHolder holder, final HashMap<String, String> data, final int position) {
        // A linear contains scan keeps recycled holders from being recorded twice.
        if (!mViewHolderList.contains(holder)) {
            mViewHolderList.add(holder);
        }
        final String commodityName = data.get("commodityName");
        final String commodityNum = data.get("commodityNum");//货物数量
        final String allPrice = data.get("allPrice");
        final String unitPrice = data.get("unitPrice");
        // Only states 1 and 2 send a price change; state 2 also selects the big-unit name and,
        // through the argument order, the bprice key.
        final int unitState = StringUtils.str2Int(data.get("unitState"));//2板
        final String id = data.get("id");
        final String ifcm = data.get("ifcm");//称重
        final String siteId = data.get("siteId");
        ImageView iv_site = holder.getView(R.id.iv_site);

        // The icon is shown when the store permission is open, then hidden again if no siteBean is
        // set; with neither condition met its visibility is left untouched.
        if (PermissionUtil.isOpenStore())
            iv_site.setVisibility(View.VISIBLE);

        if (siteBean == null)
            iv_site.setVisibility(View.GONE);

        // A missing siteId and the literal string "null" both count as no site.
        if (TextUtils.isEmpty(siteId) || TextUtils.equals("null", siteId)) {
            iv_site.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_no_site));
        }else {
            iv_site.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_has_site));
        }


        // Reset on every bind, so a recycled holder never shows a previous row's gift block.
        holder.setViewVisibility(R.id.ll_gift, View.INVISIBLE);

        //判断是否支持称重
        if (TextUtils.equals("2", ifcm)) {
            // Weighed rows ("2") show both weight labels; the piece count comes from
            // pack_goods_num and the billed quantity goes to the weight labels.
            holder.setViewVisibility(R.id.tv_weight, View.VISIBLE);
            holder.setViewVisibility(R.id.tv_code, View.VISIBLE);
            String packGoodsNum = data.get("pack_goods_num");
            // Without a pack count both weight labels show a placeholder and the quantity label
            // falls back to commodityNum with the big unit name (state 2) or the small one.
            if (TextUtils.isEmpty(packGoodsNum)) {
                holder.setText(R.id.tv_weight, "暂无重量");
                if (unitState == 2) {
                    holder.setText(R.id.tv_num_salesbillingadapter, StringUtils.subZeroAndDot(commodityNum) + data.get("pack_big_unit_name"));
                } else {
                    holder.setText(R.id.tv_num_salesbillingadapter, StringUtils.subZeroAndDot(commodityNum) + data.get("pack_small_unit_name"));
                }
                holder.setText(R.id.tv_code_right, "暂无重量");
            } else {
                // With a pack count, commodityNum plus unit goes on the two weight labels and
                // pack_goods_num plus commodityUnit goes on the quantity label.
                if (unitState == 2) {
                    holder.setText(R.id.tv_weight, StringUtils.subZeroAndDot(commodityNum) + data.get("pack_big_unit_name"));
                    holder.setText(R.id.tv_code_right, StringUtils.subZeroAndDot(commodityNum) + data.get("pack_big_unit_name"));
                } else {
                    holder.setText(R.id.tv_weight, StringUtils.subZeroAndDot(commodityNum) + data.get("pack_small_unit_name"));
                    holder.setText(R.id.tv_code_right, StringUtils.subZeroAndDot(commodityNum) + data.get("pack_small_unit_name"));
                }
                holder.setText(R.id.tv_num_salesbillingadapter, packGoodsNum + data.get("commodityUnit"));
            }

            // Forwards the holder's current layout position rather than the bind-time position.
            holder.getView(R.id.tv_weight).setOnClickListener(view -> {
                itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition());
            });

            // Weighed rows show the price per commodityUnit, or a placeholder when unitPrice is
            // not a valid price.
            if (StringUtils.isTruePrice(data.get("unitPrice"))) {
                holder.setText(R.id.et_unitprice_salesbillingadapter, data.get("unitPrice") + "/" + data.get("commodityUnit"));
            } else {
                holder.setText(R.id.et_unitprice_salesbillingadapter, "暂无");
            }

        } else {
            // Non-weighed rows hide the weight label but keep its space, remove the code label and
            // show commodityNum with commodityUnit.
            holder.setViewVisibility(R.id.tv_weight, View.INVISIBLE);
            holder.setViewVisibility(R.id.tv_code, View.GONE);
            holder.setText(R.id.tv_num_salesbillingadapter, StringUtils.subZeroAndDot(commodityNum) + data.get("commodityUnit"));
        }
        // allPrice is formatted by transTwoDouble2 first, then passed through subZeroAndDot.
        holder.setText(R.id.tv_allprice_salesbillingadapter, StringUtils.subZeroAndDot(StringUtils.transTwoDouble2(allPrice)));

        iv_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is forwarded only once a listener has been registered.
                if (itemCommonClickListener != null){
                    itemCommonClickListener.onItemClickListener(iv_site, holder.getLayoutPosition());
                }
            }
        });

        //商品名称
        holder.setText(R.id.tv_commodityname_salesbillingadapter, commodityName);
        //添加数量点击事件
        SalesReturnBillAdapter adapter = this;
        // A tap on the quantity asks for confirmation instead of editing in place.
        holder.getView(R.id.tv_num_salesbillingadapter).setOnClickListener(v -> {
            final CustomBaseDialog dialog = new CustomBaseDialog(mContext, "是否修改商品数量");
            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {

                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                // OK closes the whole hosting Activity, so the quantity is changed elsewhere.
                @Override
                public void ok() {
                    ((Activity) mContext).finish();
                    dialog.dismiss();
                }
            });
            dialog.show();
        });

        holder.getView(R.id.btn_delete).setOnClickListener(v -> {
            try {

                // Uses the position captured at bind time; any exception, an out-of-range index
                // for example, is printed and the row stays.
                adapter.list.remove(position);
                // A full rebind gives every row's delete listener a fresh position after the
                // removal, and updateUi then lets the host refresh its totals.
                adapter.notifyDataSetChanged();
                if (adapter.hideListener != null)
                    adapter.hideListener.updateUi();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        final EditText allPriceView = holder.getView(R.id.tv_allprice_salesbillingadapter);

        // The unit price is filled again in edit form; an invalid price shows a placeholder that
        // the tap handler below clears.
        if (StringUtils.isTruePrice(data.get("unitPrice"))) {
            holder.setEidtText(R.id.et_unitprice_salesbillingadapter, StringUtils.transTwoDouble2(unitPrice));
        } else {
            holder.setEidtText(R.id.et_unitprice_salesbillingadapter, "暂无");
        }
        final EditText unitPriceView = holder.getView(R.id.et_unitprice_salesbillingadapter);
        String promotionType = data.get("promotionType");
        // Edit mode ("1") and any promoted row get read-only price fields, so neither listener
        // below can receive typed input.
        if (type != null && (type.equals("1") || !TextUtils.isEmpty(promotionType))) {
            //修改的话价格不能修改
            unitPriceView.setInputType(InputType.TYPE_NULL);
            unitPriceView.setFocusable(false);
            allPriceView.setFocusable(false);
            allPriceView.setInputType(InputType.TYPE_NULL);
        }

        unitPriceView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        unitPriceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside edit mode, placeholder or zero text is cleared so the user can type a
                // new price directly.
                if (!type.equals("1")) {
                    switch (unitPriceView.getText().toString()) {
                        case "暂无报价":
                        case "暂无":
                        case "0":
                        case "0.00":
                            unitPriceView.setText("");
                            break;
                    }
                }
            }
        });

        final EditText unitPriceEdit = unitPriceView;
        final EditText allPriceEdit = allPriceView;
        // DONE on the total works out the unit price from it and sends the change without
        // rewriting the total the user typed.
        allPriceView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {  //判断是否是“DONE”键
                String inputPrice = StringUtils.getText(allPriceEdit);
                if (StringUtils.isTruePrice(inputPrice)) {

                    String price;
                    // Weighed rows divide the total by the pack count, other rows by commodityNum,
                    // both through StringUtils.getPrice.
                    final String packGoodsNum = data.get("pack_goods_num");
                    if (TextUtils.equals("2", data.get("ifcm"))) {
                        price = StringUtils.getPrice(inputPrice, packGoodsNum);
                    } else {
                        price = StringUtils.getPrice(inputPrice, commodityNum);
                    }

                    // The field is written before the call, because its text becomes the newPrice
                    // sent to the server.
                    unitPriceEdit.setText(price);
                    // State 1 puts the price in the sPrice slot and state 2 in the bPrice slot;
                    // any other state updates the field but sends nothing.
                    if (unitState == 1) {
                        updatechangePrice(unitPriceEdit, id, adapter.customerId, price, "0", Float.parseFloat(inputPrice),
                                allPriceEdit, data.get("ifcm"), packGoodsNum, commodityNum, unitPriceEdit.getText().toString(), position, false);
                    } else if (unitState == 2) {
                        updatechangePrice(unitPriceEdit, id, adapter.customerId, "0", price, Float.parseFloat(inputPrice),
                                allPriceEdit, data.get("ifcm"), packGoodsNum, commodityNum, unitPriceEdit.getText().toString(), position, false);
                    }
                } else {
                    NToast.shortToast(mContext, "价格输入有误，请检查后重试");
                }
                // Returning false in both branches lets the default IME handling run as well.
                return false;
            }
            return false;
        });

        //添加单价输入改变监听
        unitPriceEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, final int actionId, KeyEvent event) {
                // The keyboard is hidden before validating, so it closes even when the input is
                // rejected.
                if (actionId == EditorInfo.IME_ACTION_DONE) {  //判断是否是“DONE”键
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    // Empty text and the two placeholder strings are rejected with a toast.
                    if (unitPriceEdit.getText().toString().length() > 0
                            && !"暂无报价".equals(unitPriceEdit.getText().toString())
                            && !"暂无".equals(unitPriceEdit.getText().toString())) {

                        // The text is rewritten with the placeholder stripped before parsing.
                        final String unitpriceChange = unitPriceEdit.getText().toString().replace("暂无报价", "");
                        unitPriceEdit.setText(unitpriceChange);
                        // Zero or negative values such as "0" or "-5" clear the field; otherwise
                        // the change is sent with true, so the total is recomputed on success from
                        // the bind-time allPrice string.
                        if (unitState == 1) {
                            if (Double.parseDouble(unitpriceChange) <= 0) {
                                unitPriceEdit.setText("");
                                NToast.shortToast(mContext, "价格输入有误，请检查后重试");
                            } else {

                                //单价计算
                                updatechangePrice(unitPriceEdit, id, adapter.customerId, unitpriceChange, "0", StringUtils.str2Float(allPrice),
                                        allPriceEdit, data.get("ifcm"), data.get("pack_goods_num"), commodityNum, unitPriceEdit.getText().toString(), position, true);

                            }
                        } else if (unitState == 2) {
                            // Same as state 1, but the price goes in the bPrice slot, so the
                            // request key becomes bprice.
                            if (Double.parseDouble(unitpriceChange) <= 0) {
                                unitPriceEdit.setText("");
                                NToast.shortToast(mContext, "价格输入有误，请检查后重试");
                            } else {
                                //计算总价
                                updatechangePrice(unitPriceEdit, id, adapter.customerId, "0", unitpriceChange, StringUtils.str2Float(allPrice),
                                        allPriceEdit, data.get("ifcm"), data.get("pack_goods_num"), commodityNum, unitPriceEdit.getText().toString(), position, true);

                            }
                        }
                    } else {
                        NToast.shortToast(mContext, "价格输入有误，请检查后重试");
                    }
                    // Returning true consumes the DONE action.
                    return true;
                }
                return false;
            }
        });

        //点击商品名称弹出商品详情
        holder.getView(R.id.tv_commodityname_salesbillingadapter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the full name and erp_id in a bottom-animated dialog; the inflater needs
                // the Activity cast.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                View inflate = inflater.inflate(R.layout.goods_name, null);
                builder.setView(inflate);
                TextView tv_detail = inflate.findViewById(R.id.tv_detail);
                TextView tv_ok = inflate.findViewById(R.id.tv_ok);
                String s = commodityName + "\n货号: " + data.get("erp_id");
                tv_detail.setText(s);
                AlertDialog dlg = builder.create();
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dlg.dismiss();
                    }
                });
                Window window = dlg.getWindow();
                window.setWindowAnimations(R.style.AnimBottom);
                dlg.show();
            }
        });

        //促销
        if (!TextUtils.isEmpty(promotionType)) {
            // "0" marks a discount with a text badge and hides the gift count; values other than
            // "0" and "1" change nothing here.
            switch (promotionType) {
                case "0":
                    holder.setViewVisibility(R.id.tv_gift, View.VISIBLE);
                    holder.setText(R.id.tv_gift, "折");
                    holder.setViewVisibility(R.id.et_gift, View.INVISIBLE);
                    break;
                case "1":
                    String giftNum = "" + data.get("gift_number");
                    String buyGiftUnit = data.get("buy_gift_unit");
                    // Only buy_gift_unit "2" selects the big unit name; a missing value falls back
                    // to the small one.
                    if (!TextUtils.isEmpty(buyGiftUnit) && buyGiftUnit.equals("2")) {
                        holder.setText(R.id.tv_unit, data.get("big_unit_name"));
                    } else {
                        holder.setText(R.id.tv_unit, data.get("small_unit_name"));
                    }
                    holder.setViewVisibility(R.id.tv_gift, View.VISIBLE);
                    // Overwrites the quantity text set above, including the pack count on weighed
                    // rows.
                    holder.setText(R.id.tv_num_salesbillingadapter, StringUtils.subZeroAndDot(commodityNum) + data.get("commodityUnit"));
                    holder.setText(R.id.et_gift, giftNum);
                    holder.setViewVisibility(R.id.et_gift, View.VISIBLE);
                    // Called on every bind of a gift row, so the host may see it several times per
                    // refresh.
                    if (hideListener != null) {
                        hideListener.hideGift();
                    }

                    break;
            }
        } else {
            // Rows without a promotion hide the gift count but keep its space.
            holder.setViewVisibility(R.id.et_gift, View.INVISIBLE);
        }
    }


    /**
     * DONE on a row's total field in the form SalesReturnBillEditorActionListener hands over (id,
     * quantity, buyer id, pack quantity and unit state fixed at bind time): like the total field's
     * listener in bindData, the unit price is worked out from the typed total and the change is sent.
     */
    static boolean onAllPriceEditorAction(SalesReturnBillAdapter adapter, EditText allPriceEdit, int position, String id, String commodityNum,
                                      String buyerId, EditText unitPriceEdit, HashMap data, String packGoodsNum, int unitState, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String inputPrice = StringUtils.getText(allPriceEdit);
            if (StringUtils.isTruePrice(inputPrice)) {
                String ifcm = (String) data.get("ifcm");
                // ifcm is read from the map here, while the pack count, quantity and unit state
                // come from the caller.
                String price = StringUtils.getPrice(inputPrice, TextUtils.equals("2", ifcm) ? packGoodsNum : commodityNum);
                unitPriceEdit.setText(price);
                // Argument order matches the bindData listener: state 1 fills sPrice and state 2
                // fills bPrice, with false so the typed total stays in place.
                if (unitState == 1) {
                    adapter.updatechangePrice(unitPriceEdit, id, buyerId, price, "0", Float.parseFloat(inputPrice),
                            allPriceEdit, ifcm, packGoodsNum, commodityNum, unitPriceEdit.getText().toString(), position, false);
                } else if (unitState == 2) {
                    adapter.updatechangePrice(unitPriceEdit, id, buyerId, "0", price, Float.parseFloat(inputPrice),
                            allPriceEdit, ifcm, packGoodsNum, commodityNum, unitPriceEdit.getText().toString(), position, false);
                }
            } else {
                NToast.shortToast(adapter.mContext, "价格输入有误，请检查后重试");
            }
        }
        // false is returned even after handling DONE.
        return false;
    }

    /**
     * 修改商品价格
     *
     * @param id
     * @param buyerId
     * @param sPrice
     * @param bPrice
     * @param allPrice
     * @param goodsNum
     * @param i
     */
    private void updatechangePrice(final EditText unitPriceView, final String id, final String buyerId, final String sPrice, final String bPrice, final Float allPrice, final TextView allText
            , final String ifcm, final String packGoodsNum, final String goodsNum, final String newPrice, final int i, final boolean isChangeAllPrice) {
        LogUtils.d("ymm", "-----------------------------进入改价接口调用-----------------------------");
        // The request carries id, buyer_id and one price key; sPrice, bPrice and allPrice never
        // enter the request body themselves.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("buyer_id", buyerId);
        String type = "";
        // The key depends only on whether sPrice is exactly "0": state 2 callers pass "0" and get
        // "bprice", and state 1 callers get "sprice" unless their own price string is "0".
        if (sPrice.equals("0")) {
            StringUtils.toFloat(bPrice, 2);
            type = "bprice";
        } else {
            StringUtils.toFloat(sPrice, 2);
            type = "sprice";
        }
        // The value sent is newPrice, the unit-price field text at the moment of the call.
        map.put(type, newPrice);
        final String finalType = type;
        // Nothing in the row changes until the callback runs, and a later DONE can start a second
        // request before the first reply arrives.
        OkManager.getInstance().doPost("https://api.store.example/api.php/changeGoodsPrice", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response data = JsonUtils.fromJson(response, Response.class);
                    if (data != null) {
                        // Only a parsed reply whose head code is "200" counts as success; a null
                        // parse and any other code show a failure toast.
                        if ("200".equals(data.getHead().getCode())) {
                            float newallPrice = allPrice;
                            NToast.shortToast(mContext, "更新成功");
                            // For unit-price edits the total is recomputed from newPrice and the
                            // pack count (weighed) or goodsNum, through StringUtils.getCountPrice.
                            if (isChangeAllPrice) {
                                if (TextUtils.equals("2", ifcm)) {
                                    //重量计算
                                    String commodityPrice = StringUtils.getCountPrice("" + newPrice, packGoodsNum);
                                    allText.setText(commodityPrice);
                                } else {
                                    String commodityPrice = StringUtils.getCountPrice("" + newPrice, goodsNum);
                                    allText.setText(commodityPrice);
                                }
                            }
                            // The unit price is reformatted only after success, so a failed
                            // request leaves the raw typed text.
                            unitPriceView.setText(StringUtils.transTwoDouble2(unitPriceView.getText().toString()));
                            // The total reported is read back from the label, so for total edits
                            // it is the user's own figure and for unit-price edits the recomputed
                            // one.
                            salesBillListCallBack.onUpdateCallBack(newPrice, goodsNum, i, StringUtils.str2Float(allText.getText().toString()));
                            Context mContext = SalesReturnBillAdapter.this.mContext;
                            // The cached goods record is keyed by the stored userId, the adapter's
                            // customerId and the goods id; if none exists only the server copy
                            // changes.
                            final SalesChekShop shop = SalesChekShopDao.IsListByIdretdata(SpUtil.getString(mContext, "userId"), customerId, id);
                            if (shop != null) {
                                // The JSON is decoded, the price field matching the sent key is
                                // set, then the JSON is encoded again and written back, keeping
                                // the two copies in step.
                                GetGoodsListBean.BodyBean.DatasBean datasBean = new Gson().fromJson(shop.getShopjson(), GetGoodsListBean.BodyBean.DatasBean.class);
                                if (finalType.equals("bprice")) {
                                    datasBean.setBprice(newPrice);
                                } else if (finalType.equals("sprice")) {
                                    datasBean.setSprice(newPrice);
                                }
                                shop.setShopjson(new Gson().toJson(datasBean));
                                SalesChekShopDao.update(shop);
                            }
                        } else {
                            NToast.shortToast(mContext, "更新失败");
                        }
                    } else {
                        NToast.shortToast(mContext, "更新失败");
                    }
                } catch (Exception e) {
                    LogUtils.d("ymm", "-----------------------------更新价格出现error:" + e.getMessage());
                    // Exceptions from parsing, view updates or the database update are all
                    // reported as a network error, even after the success toast was shown.
                    NToast.shortToast(mContext, "网络错误，请稍候重试");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                // Transport failure leaves both fields as the user left them.
                NToast.shortToast(mContext, "网络错误，请稍候重试");
                LogUtils.d("ymm", "onFailure: " + e);
            }
        });
    }

    /**
     * Returns the live cache list itself, so callers see later additions.
     */
    public List<CommonViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    /**
     * Implemented by the host: hideGift runs while a gift-promotion row is bound, and updateUi
     * after a row is deleted.
     */
    public interface hideGiftListener {
        void hideGift();

        void updateUi();
    }
}
