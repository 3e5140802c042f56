/*
 * Binds each sales-bill row, a string map of goods fields, into the adapter_salesbilling layout
 * and wires the row's edit actions. bindData picks a display mode from ifcm (packed goods with
 * weight when "2") and from promotionType (discount mark, gift count or marked gift), then hooks
 * the store, quantity, delete, name and price views. Pressing Done on the unit price or total
 * field leads to updatechangePrice, which posts the new price. On a "200" reply it refreshes the
 * row's fields, reports through SalesBillListCallBack and rewrites the matching stored
 * SalesChekShop JSON. Deleting a row removes its map from the shared list and passes a matching
 * SalesChekShop to the DAO.
 */
package com.melsania.buy.youmaimai.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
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
import com.melsania.buy.youmaimai.utils.MathUtils;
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

public class SalesBillAdapter extends CommonRecycleAdapter_new<HashMap<String, String>> {
    /**
     * Package-visible so DialogButtonListener and the static onAllPriceEditorAction can read it;
     * several handlers cast it to Activity, so the adapter has to be built with an Activity
     * context.
     */
    Context mContext;
    private SalesBillListCallBack salesBillListCallBack;
    /**
     * Compared with "1": that value locks both price fields, stops the unit-price click from
     * clearing its text and picks the first of two titles in the gift-mark dialog.
     */
    private String type;
    /**
     * Sent as buyer_id with every price change and used to build or look up the SalesChekShop
     * records for this customer.
     */
    private String customerId;
    /**
     * Not read by bindData; the warehouse label of a row comes from the map's siteId and siteName
     * instead.
     */
    SiteListBean.DatasBean siteBean;
    /**
     * Gets every holder that bindData sees, each added once because of the contains check, so it
     * grows with the holders created rather than with the rows bound.
     */
    private List<CommonViewHolder> mViewHolderList = new ArrayList<>();
    /**
     * Holds the dataList reference that is also handed to the base adapter; the delete button
     * removes from it directly and then calls notifyDataSetChanged.
     */
    private ArrayList<HashMap<String, String>> list;
    /**
     * Optional; every call site checks it for null before calling hideGift or updateUi.
     */
    private hideGiftListener hideListener;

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
     * hideGift is called while binding each gift row (promotionType "1", or "2" with a valid
     * gift_number), so it can run several times per refresh; updateUi runs after a row is deleted.
     */
    public interface hideGiftListener {
        void hideGift();
        void updateUi();
    }

    public SalesBillAdapter(Context context, ArrayList<HashMap<String, String>> dataList, String customerId,
                            SalesBillListCallBack salesBillListCallBack, String type) {
        super(context, dataList, R.layout.adapter_salesbilling);
        this.customerId = customerId;
        mContext = context;
        this.type = type;
        this.salesBillListCallBack = salesBillListCallBack;
        list = dataList;
    }

    public ArrayList<HashMap<String, String>> getList() {
        return list;
    }

    /**
     * allPrice and unitPrice must be present in the map, because isEmpty is called on them
     * directly; the other fields are only concatenated, compared or parsed.
     */
    @Override
    public void bindData(final CommonViewHolder holder, final HashMap<String, String> data, final int i) {
        if (!mViewHolderList.contains(holder)){
            mViewHolderList.add(holder);
        }
        final String commodityName = data.get("commodityName");
        final String commodityNum = data.get("commodityNum");
        final String allPrice = data.get("allPrice");
        final String unitPrice = data.get("unitPrice");
        // Chooses units and the price field sent: 2 shows pack_big_unit_name and changes bprice, 1
        // changes sprice, and any other value makes Done on the unit price field send nothing.
        int unitState = StringUtils.str2Int(data.get("unitState"));
        final String ifcm = data.get("ifcm");
        final String goodsId = data.get("id");
        final String siteId = data.get("siteId");
        final String siteName = data.get("siteName");
        final TextView tv_store = (TextView) holder.getView(R.id.tv_store);
        // Only visibility depends on the permission; the label text below is set in both cases.
        if (PermissionUtil.isOpenStore()) {
            tv_store.setVisibility(View.VISIBLE);
        } else {
            tv_store.setVisibility(View.GONE);
        }
        // A literal "null" string is treated like a missing id, so such rows also get the
        // no-warehouse text.
        if (TextUtils.isEmpty(siteId)||TextUtils.equals("null",siteId)){
            tv_store.setText("暂无仓库");
        }else {
            tv_store.setText(siteName);
        }
        if (allPrice.isEmpty()) {
            holder.setText(R.id.tv_allprice_salesbillingadapter, "暂无");
        } else {
            holder.setText(R.id.tv_allprice_salesbillingadapter, allPrice);
        }
        holder.setText(R.id.tv_allprice_salesbillingadapter, allPrice);

        // Packed goods: the total is recomputed as unitPrice times pack_goods_num, so unitPrice
        // "12.5" with pack_goods_num "2" shows the product 25 as text, in whatever format
        // MathUtils.mul yields.
        if (TextUtils.equals("2", ifcm)) {
            holder.setText(R.id.tv_allprice_salesbillingadapter, "" + MathUtils.mul(StringUtils.str2DoublePrice(data.get("unitPrice")), StringUtils.str2DoublePrice(data.get("pack_goods_num"))));

            holder.setViewVisibility(R.id.tv_weight, View.VISIBLE);
            holder.setViewVisibility(R.id.tv_code, View.VISIBLE);

            String packGoodsNum = data.get("pack_goods_num");
            // Without a valid weight, the quantity field shows the count with the pack unit and
            // both weight labels show placeholder text; otherwise the quantity field shows the
            // weight, for example "3" plus commodityUnit "kg" as "3kg", and the count moves to
            // tv_weight and tv_code_right.
            if (!StringUtils.isTruePrice(packGoodsNum)) {

                holder.setText(R.id.tv_weight, "暂无重量");
                if (unitState == 2) {
                    holder.setText(R.id.tv_num_salesbillingadapter, StringUtils.subZeroAndDot(commodityNum) + data.get("pack_big_unit_name"));
                } else {

                    holder.setText(R.id.tv_num_salesbillingadapter, StringUtils.subZeroAndDot(commodityNum) + data.get("pack_small_unit_name"));

                }
                holder.setText(R.id.tv_code_right, "暂无重量");

            } else {
                String netWeigth = packGoodsNum + data.get("commodityUnit");
                if (unitState == 2) {
                    holder.setText(R.id.tv_code_right, StringUtils.subZeroAndDot(commodityNum) + data.get("pack_big_unit_name"));
                    holder.setText(R.id.tv_weight, StringUtils.subZeroAndDot(commodityNum) + data.get("pack_big_unit_name"));
                } else {
                    holder.setText(R.id.tv_code_right, StringUtils.subZeroAndDot(commodityNum) + data.get("pack_small_unit_name"));
                    holder.setText(R.id.tv_weight, StringUtils.subZeroAndDot(commodityNum) + data.get("pack_small_unit_name"));
                }
                holder.setText(R.id.tv_num_salesbillingadapter, netWeigth);

            }
            // The position is read from the holder at click time, so it follows the row if it has
            // moved since binding.
            holder.getView(R.id.tv_weight).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition()));
            if (unitPrice.isEmpty()) {
                holder.setEidtText(R.id.et_unitprice_salesbillingadapter, "暂无");
            } else {
                holder.setEidtText(R.id.et_unitprice_salesbillingadapter, StringUtils.transTwoDouble2(unitPrice));
            }

        } else {
            // INVISIBLE keeps the weight label's space in the layout, while GONE drops the code
            // label; the quantity then shows count plus commodityUnit.
            holder.setViewVisibility(R.id.tv_weight, View.INVISIBLE);
            holder.setViewVisibility(R.id.tv_code, View.GONE);
            holder.setText(R.id.tv_num_salesbillingadapter, StringUtils.subZeroAndDot(commodityNum) + data.get("commodityUnit"));

        }

        // Passes tv_store itself as the view so the shared onItemClickListener can tell store
        // clicks from tv_weight clicks.
        tv_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCommonClickListener != null) {
                    itemCommonClickListener.onItemClickListener(tv_store, holder.getLayoutPosition());
                }
            }
        });


        // Only the first 8 characters of the name are shown here; tapping the name opens the full
        // name together with erp_id.
        holder.setText(R.id.tv_commodityname_salesbillingadapter, StringUtils.getLimitSubstring(commodityName, 8));
        // Each click makes a new confirm dialog; its ok button finishes the hosting Activity
        // through DialogButtonListener.
        holder.getView(R.id.tv_num_salesbillingadapter).setOnClickListener(v -> {
            CustomBaseDialog dialog = new CustomBaseDialog(mContext, "是否修改商品数量");
            dialog.setListener(new DialogButtonListener(this, dialog));
            dialog.show();
        });
        // Removes index i captured at bind time, then passes a SalesChekShop built from the stored
        // user id, goods id, customerId and the row map as JSON to the DAO; any exception stops
        // the remaining steps and is only printed.
        holder.getView(R.id.btn_delete).setOnClickListener(v -> {
            try {
                list.remove(i);
                SalesChekShop salesChekShop = new SalesChekShop(SalesChekShopDao.IsListByMID(), SpUtil.getString(mContext, "userId"), data.get("id"),
                        customerId, new Gson().toJson(data));
                SalesChekShopDao.delete(salesChekShop);
                notifyDataSetChanged();
                if (hideListener != null) {
                    hideListener.updateUi();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // The total view must be an EditText in the layout, since it is cast here and later given
        // editor listeners.
        final EditText allPriceView = (EditText) holder.getView(R.id.tv_allprice_salesbillingadapter);
        if (unitPrice.isEmpty()) {
            holder.setEidtText(R.id.et_unitprice_salesbillingadapter, "暂无");
        } else {
            holder.setEidtText(R.id.et_unitprice_salesbillingadapter, StringUtils.transTwoDouble2(unitPrice));
        }
        final EditText unitPriceView = (EditText) holder.getView(R.id.et_unitprice_salesbillingadapter);
        String promotionType = data.get("promotionType");

        // With type "1" or any promotion on the row, both price fields lose focus and keyboard
        // input, so their Done handlers cannot be reached by typing.
        if (type != null) {
            if (type.equals("1") || !TextUtils.isEmpty(promotionType)) {
                unitPriceView.setInputType(InputType.TYPE_NULL);   //不弹出键盘
                unitPriceView.setFocusable(false);
                allPriceView.setFocusable(false);
                allPriceView.setInputType(InputType.TYPE_NULL);
            }
        }

        // Makes the keyboard offer Done, which is the only action the unit-price editor listener
        // below reacts to.
        unitPriceView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // A tap clears placeholder or zero text so the user types a fresh price instead of editing
        // around it.
        unitPriceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!type.equals("1")) {
                    if ("暂无报价".equals(unitPriceView.getText().toString()) || "暂无".equals(unitPriceView.getText().toString()) || "0".equals(unitPriceView.getText().toString()) || "0.00".equals(unitPriceView.getText().toString())) {
                        unitPriceView.setText("");
                    }
                }

            }
        });
        final EditText unitPriceEdit = unitPriceView;
        final EditText allPriceText = allPriceView;
        // The row's values are captured at bind time and handed to the listener object, which
        // serves the total field's Done key.
        allPriceText.setOnEditorActionListener(new SalesBillAdapterEditorActionListener(this, allPriceView, ifcm, data, commodityNum, unitPriceView, unitState, goodsId, i, holder));

        // Hides the keyboard and then checks the text: a number is sent with isP true so the total
        // is recomputed on success, while any other text rebinds all rows, which restores the
        // bound values; returning true consumes Done.
        unitPriceEdit.setOnEditorActionListener((view, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE) {

                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
                String text = unitPriceEdit.getText().toString();

                if (StringUtils.isNumber(text)) {

                    if (unitState == 1) {
                        // Any first price other than "0" makes updatechangePrice pick sprice; the
                        // bound unitPrice may be missing or "0", so "1" is passed. The edited text
                        // in jgtext is what gets sent.
                        updatechangePrice(unitPriceEdit, goodsId, customerId, "1", "0",
                                StringUtils.str2Float(allPrice), allPriceText, commodityNum, unitPriceEdit.getText().toString(), i, true);

                    } else if (unitState == 2) {

                        // A first price of "0" selects bprice; the bound unitPrice only fills the
                        // second argument.
                        updatechangePrice(unitPriceEdit, goodsId, customerId, "0", unitPrice,
                                StringUtils.str2Float(allPrice), allPriceText, commodityNum, unitPriceEdit.getText().toString(), i, true);
                    }
                } else {
                    notifyDataSetChanged();
                }
                // Moves focus from the price field to the row's SwipeMenuLayout so the EditText
                // does not keep focus after Done.
                unitPriceEdit.clearFocus();
                holder.getView(R.id.SwipeMenuLayout).setFocusable(true);
                holder.getView(R.id.SwipeMenuLayout).setFocusableInTouchMode(true);
                return true;
            }
            return false;
        });

        holder.getView(R.id.tv_commodityname_salesbillingadapter).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Inflated with a null root, so the dialog layout's own root parameters decide its
                // size; the bottom animation is set on the window before it is shown.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.goods_name, null);
                builder.setView(view);
                final TextView tv_detail = (TextView) view.findViewById(R.id.tv_detail);
                final TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
                tv_detail.setText(commodityName + "\n货号: " + data.get("erp_id"));
                final AlertDialog dlg = builder.create();
                tv_ok.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dlg.dismiss();
                    }
                });

                dlg.getWindow().setWindowAnimations(R.style.AnimBottom);
                dlg.show();
            }
        });

        // "0" shows a discount mark, "1" a gift count whose unit follows buy_gift_unit, and "2" a
        // gift with a mark icon only when gift_number is valid; other values leave the gift views
        // unchanged, and an empty value hides ll_gift.
        if (!TextUtils.isEmpty(promotionType)) {
            switch (promotionType) {
                case "0":
                    holder.setViewVisibility(R.id.tv_gift, View.VISIBLE);
                    holder.setText(R.id.tv_gift, "折");
                    holder.setViewVisibility(R.id.et_gift, View.INVISIBLE);
                    holder.setViewVisibility(R.id.ll_gift, View.INVISIBLE);

                    break;
                case "1":
                    String text = data.get("gift_number");
                    // String concatenation turns a missing gift_number into the text "null" rather
                    // than leaving it null.
                    text = "" + text;
                    // This local variable hides the type field inside this case only.
                    String type = data.get("buy_gift_unit");
                    if (!TextUtils.isEmpty(type) && type.equals("2")) {
                        holder.setText(R.id.tv_unit, data.get("big_unit_name"));
                    } else {
                        holder.setText(R.id.tv_unit, data.get("small_unit_name"));
                    }
                    holder.setViewVisibility(R.id.tv_gift, View.VISIBLE);
                    holder.setText(R.id.tv_num_salesbillingadapter, StringUtils.subZeroAndDot(commodityNum) + data.get("commodityUnit"));
                    holder.setText(R.id.et_gift, text);
                    holder.setViewVisibility(R.id.et_gift, View.VISIBLE);

                    if (hideListener != null) {
                        hideListener.hideGift();
                    }

                    break;
                case "2":
                    if (StringUtils.isTruePrice(data.get("gift_number"))) {

                        ImageView iv_mark=(ImageView) holder.getView(R.id.iv_mark);
                        holder.setViewVisibility(R.id.iv_mark,View.VISIBLE);
                        // The icon shows whether a gift_mark is set; tapping it edits that mark on
                        // this row's map.
                        if (!TextUtils.isEmpty(data.get("gift_mark"))) {
                            iv_mark.setImageResource(R.drawable.ic_gift_mark);
                        } else {
                            iv_mark.setImageResource(R.mipmap.iv_order_gift_mark_no);
                        }

                        holder.getView(R.id.iv_mark).setOnClickListener(v -> {
                            newRefuseMarkDialog(data);
                        });
                        String gift_number = data.get("gift_number");
                        String str = "";
                        // Mode 0 appends small_unit_name and any other value appends
                        // big_unit_name, so gift_number "2" with mode 1 and big_unit_name "box"
                        // shows "2box".
                        int mode = StringUtils.str2Int(data.get("gift_mode"));

                        if (mode == 0) {//按小单位转换

                            str = gift_number + data.get("small_unit_name");
                        } else {
                            str = gift_number + data.get("big_unit_name");
                        }


                        holder.setText(R.id.tv_num_salesbillingadapter, StringUtils.subZeroAndDot(commodityNum) + data.get("commodityUnit"));
                        holder.setText(R.id.et_gift, str);
                        holder.setViewVisibility(R.id.et_gift, View.VISIBLE);

                        if (hideListener != null) {
                            hideListener.hideGift();
                        }

                    }
                    break;
                default:
                    break;
            }
        } else {
            holder.setViewVisibility(R.id.ll_gift, View.INVISIBLE);
        }


    }

    /**
     * Edits gift_mark on the given row map in place; confirming writes the text into the map and
     * rebinds so the mark icon updates, and nothing in this method stores it anywhere else.
     */
    private void newRefuseMarkDialog(HashMap<String, String> map) {
        final Dialog dialog = new Dialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_mark, null);
        LinearLayout ll_order_name = (LinearLayout) view.findViewById(R.id.ll_order_name);
        TextView tv_name_title = (TextView) view.findViewById(R.id.tv_name_title);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        EditText et_mark = (EditText) view.findViewById(R.id.et_mark);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);

        et_mark.setHint("");
        ll_order_name.setVisibility(View.VISIBLE);

        // The title depends only on the adapter's type field, not on the row.
        if (TextUtils.equals("1", type)) {
            tv_name_title.setText("获赠商品：");
        } else {
            tv_name_title.setText("赠送商品：");
        }
        tv_name.setText(map.get("commodityName"));

        // An existing mark is preloaded so confirming without typing keeps it instead of clearing
        // it.
        if (!TextUtils.isEmpty(map.get("gift_mark"))) {
            et_mark.setText(map.get("gift_mark"));
        }

        btn_cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                String text = StringUtils.getText(et_mark);
                et_mark.setFocusable(false);
                et_mark.setClickable(false);
                et_mark.setFocusableInTouchMode(false);

                map.put("gift_mark", text);
                SalesBillAdapter.this.notifyDataSetChanged();


                dialog.dismiss();
            }
        });

        // Android requires the no-title feature to be requested before content is set, so this
        // call cannot move after setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        // The width is applied after show at 90 percent of the display, so a display 1080 pixels
        // wide gives a dialog 972 pixels wide.
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (display.getWidth() * 0.9); //设置宽度
        dialogWindow.setGravity(Gravity.CENTER);//设置显示位置
        dialogWindow.setAttributes(lp);
    }

    /**
     * Done on the total field of a row (SalesBillAdapterEditorActionListener carries the row's
     * values): the unit price is worked out from the typed total and the change is sent.
     */
    static boolean onAllPriceEditorAction(SalesBillAdapter adapter, EditText allPriceView, String ifcm, HashMap params, String commodityNum, EditText unitPriceView, int unitState, String goodsId, int i, CommonViewHolder holder, TextView view, int actionId, KeyEvent event) {
        // Static, so the adapter's context and customerId are read from the instance passed in.
        Context mContext = adapter.mContext;
        String customerId = adapter.customerId;
        HashMap<String, String> data = params;
        // Only Done is handled; every other action falls through to the false return.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
            String allPricetext = StringUtils.getText(allPriceView);
            if (StringUtils.isNumber(allPricetext)) {
                String jgtext = "";
                // getPrice works out the unit price from the typed total and a count:
                // pack_goods_num for packed goods and commodityNum otherwise.
                if (TextUtils.equals("2", ifcm)) {
                    jgtext = StringUtils.getPrice(allPricetext, data.get("pack_goods_num"));
                } else {
                    jgtext = StringUtils.getPrice(allPricetext, commodityNum);
                }

                // The derived unit price is put in its field first, so the text read back for the
                // request is this derived value.
                unitPriceView.setText(jgtext);

                // As on the unit-price path, 1 sends jgtext as the first price so sprice is
                // chosen, and 2 passes "0" so bprice is chosen; isP false keeps the total the user
                // typed.
                if (unitState == 1) {
                    adapter.updatechangePrice(unitPriceView, goodsId, customerId, jgtext, "0",
                            Float.parseFloat(allPricetext), allPriceView, commodityNum, unitPriceView.getText().toString(), i, false);

                } else if (unitState == 2) {
                    adapter.updatechangePrice(unitPriceView, goodsId, customerId, "0", jgtext,
                            Float.parseFloat(allPricetext), allPriceView, commodityNum, unitPriceView.getText().toString(), i, false);
                }


            } else {
                adapter.notifyDataSetChanged();
            }
            allPriceView.clearFocus();
            holder.getView(R.id.SwipeMenuLayout).setFocusable(true);
            holder.getView(R.id.SwipeMenuLayout).setFocusableInTouchMode(true);

        }
        // Returns false in every case, so the Done event is never reported as consumed.
        return false;
    }

    /**
     * Only btext decides which field is changed, "0" for bprice and anything else for sprice;
     * jgtext is the value sent, and isP says whether the total field is recomputed on success.
     */
    private void updatechangePrice(final EditText v, final String id, String buyer_id, final String btext, final String stext,
                                   final Float allprice, final TextView allPriceText, final String commodityNum, final String jgtext, final int pos, final boolean isP) {
        // The request carries id, buyer_id and exactly one of bprice or sprice.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("buyer_id", buyer_id);

        // a "0" first price means the big-unit price is being changed
        final String shou;
        if (btext.equals("0")) {
            shou = "bprice";
            StringUtils.toFloat(stext, 2);
        } else {
            shou = "sprice";
            StringUtils.toFloat(btext, 2);
        }
        map.put(shou, jgtext);


        // The post is asynchronous; the views and the position captured here are used when the
        // reply arrives.
        OkManager.getInstance().doPost("https://mall.example/api.php/changeGoodsPrice", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    // A change counts as done only when the reply parses and its head code is
                    // "200"; a null parse or any other code shows the failure toast, and an
                    // exception anywhere in this handling, including the DAO update, shows the
                    // network-error toast.
                    Response fromJson = JsonUtils.fromJson(response, Response.class);
                    if (fromJson != null) {
                        if ("200".equals(fromJson.getHead().getCode())) {
                            NToast.shortToast(mContext, "更新成功");
                            if (isP) {
                                // Recomputes the total from the sent price and the count through
                                // getCountPrice, used only when the unit price itself was edited.
                                allPriceText.setText(StringUtils.getCountPrice(jgtext + "", commodityNum));
                            }

                            // Reformats whatever the price field now holds to two decimals.
                            v.setText(StringUtils.transTwoDouble2(v.getText().toString()));
                            // The total is read back from the field, so callers get the recomputed
                            // total when isP is true and the typed one when it is false.
                            salesBillListCallBack.onUpdateCallBack(jgtext, commodityNum, pos, StringUtils.str2Float(allPriceText.getText().toString()));
                            // Looks the stored record up by user, customer and goods id; when none
                            // exists, the server change still stands but nothing local is
                            // rewritten.
                            SalesChekShop salesChekShop = SalesChekShopDao.IsListByIdretdata(SpUtil.getString(mContext, "userId"), customerId, id);
                            if (salesChekShop != null) {
                                String shopjson = salesChekShop.getShopjson();
                                // Round-trips the stored JSON through DatasBean so that only the
                                // changed price field differs when it is saved again.
                                GetGoodsListBean.BodyBean.DatasBean bean = new Gson().fromJson(shopjson, GetGoodsListBean.BodyBean.DatasBean.class);
                                if (shou.equals("bprice")) {
                                    bean.setBprice(jgtext);
                                } else if (shou.equals("sprice")) {
                                    bean.setSprice(jgtext);
                                }

                                salesChekShop.setShopjson(new Gson().toJson(bean));
                                SalesChekShopDao.update(salesChekShop);
                            }
                        } else {
                            NToast.shortToast(mContext, "更新失败");
                        }
                    } else {
                        NToast.shortToast(mContext, "更新失败");
                    }
                } catch (Exception e) {
                    LogUtils.d("ymm", "-----------------------------更新价格出现error:" + e.getMessage());
                    NToast.shortToast(mContext, "网络错误，请稍候重试");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                NToast.shortToast(mContext, "网络错误，请稍候重试");
                LogUtils.d("ymm", "onFailure: " + msg);
            }
        });

    }


    /**
     * Returns the live list, so changes made by callers affect this adapter's holder cache.
     */
    public List<CommonViewHolder> getViewHolderCacheList(){
        return mViewHolderList;
    }

    /** Older form of ItemCommonClickListener. */
    public interface ItemClickListener extends ItemCommonClickListener {
        void onItemClick(View v, int position);

        @Override
        default void onItemClickListener(View view, int position) {
            onItemClick(view, position);
        }
    }
}
