/*
 * Binds supplier rows for the receivable and payable list screen: bindData fills in names, invite
 * labels and avatar colours, wires clicks that open the detail, statement and payment-bill
 * screens, and switches the balance area between an editable opening amount and a read-only figure
 * according to ifOpenAccount. Edits to the opening amount are written back into the row's
 * DaoSupplierInfo by a TextWatcher, and upOpenNumber posts that value to the server when the field
 * loses focus or the keyboard's Done key is pressed. The mode ints and listener set by the owning
 * activity are shared by every row, and setInput, setOpenAccount and setClickable each trigger a
 * full rebind. The footer reports the list size, and private helpers build the shop-order tip
 * dialogs, navigation intents and a bottom sheet offering purchase ordering or an SMS reminder.
 */
package com.melsania.buy.youmaimai.ui.usercenter.ysyf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Cs_Activity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Gys_Activity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfo;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.ui.book.detail.NewCustomerDetailActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveBillListActivity;
import com.melsania.buy.youmaimai.ui.book.supplier.selectsite.BuySelectSiteActivity;
import com.melsania.buy.youmaimai.ui.other.supplier.NoOpenBeanAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.SaleMintoMaxBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.ColorUtils;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.dialog.SupplierListMergeTipsDialog;
import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//供应商列表对应适配器
public class YsYf_SupplierListAdapter extends BaseAdapter<DaoSupplierInfo> {
    /**
     * Optional receiver for the class-transfer button and long presses; while it is null, bindData
     * attaches neither handler.
     */
    private OnClickClassListener mListener;
    /**
     * Owning activity, used as the Context for intents and toasts and for its support fragment
     * manager when showing the bottom sheet.
     */
    YsYfListActivity context;
    /**
     * Holds the last bottom sheet from showRecyclerDialog so the item listener can dismiss it
     * after a choice.
     */
    BottomPopUpRecyclerDialog dialog;
    String type_id;
    /**
     * Account-opening mode shared by all rows: 2 shows the editable opening-balance field, 1 shows
     * the stored payable amount in orange and lets a row tap open the statement list, 0 shows a
     * fixed 0 in grey; any other value skips the balance area entirely.
     */
    private int ifOpenAccount;
    /**
     * Only consulted in mode 2: a value of 2 makes the opening-balance field non-clickable and
     * non-focusable, and any other value makes it editable.
     */
    private int ifClickable;
    /**
     * Reassigned by setView at the start of every bindData to the row being bound, so the colour
     * calls in modes 1 and 0 reach that row's price view; it has no meaning outside a bind.
     */
    private TextView tv_ysyf_price;

    boolean input = false;
    /**
     * Checked when an opening-balance field loses focus: while true, no upload is sent. Gaining
     * focus resets it to false.
     */
    private boolean isSetFoucusParent = false;
    /**
     * Held for the owning screen through getUpload and setUpload; its type is the customer-list
     * adapter's listener interface.
     */
    YsYf_CustomerListAdapter.uploadListener upload;

    public YsYf_CustomerListAdapter.uploadListener getUpload() {
        return upload;
    }

    public void setUpload(YsYf_CustomerListAdapter.uploadListener upload) {
        this.upload = upload;
    }

    /**
     * Uses the shared item_customer_list_ysyf row layout; context is also kept typed as
     * YsYfListActivity because showRecyclerDialog needs its support fragment manager.
     */
    public YsYf_SupplierListAdapter(YsYfListActivity context, List<DaoSupplierInfo> list) {
        super(context, list, R.layout.item_customer_list_ysyf);
        this.context = context;
    }

    /**
     * Same as the two-argument form but with a caller-chosen row layout, which bindData expects to
     * contain the same view ids.
     */
    public YsYf_SupplierListAdapter(YsYfListActivity context, List<DaoSupplierInfo> list, int resLayoutId) {
        super(context, list, resLayoutId);
        this.context = context;
    }

    public boolean isInput() {
        return input;
    }

    /**
     * Rebinds every row after the change through notifyDataSetChanged.
     */
    public void setInput(boolean input) {
        this.input = input;
        notifyDataSetChanged();
    }

    public boolean ifOpenAccount() {
        return input;
    }

    /**
     * Switches the balance mode for all rows at once; the full rebind is what makes visible rows
     * swap between the edit and text layouts.
     */
    public void setOpenAccount(int ifOpenAccount) {
        this.ifOpenAccount = ifOpenAccount;
        notifyDataSetChanged();
    }

    /**
     * Rebinds so that already-visible opening-balance fields pick up the new clickable and
     * focusable state.
     */
    public void setClickable(int ifClickable) {
        this.ifClickable = ifClickable;
        notifyDataSetChanged();
    }

    public void setTypeId(String type_id) {
        this.type_id = type_id;
    }

    public YsYf_SupplierListAdapter.OnClickClassListener getmListener() {
        return mListener;
    }

    /**
     * Must be set before rows are bound; rows bound while it is null get no class-transfer or
     * long-press handler until they are rebound.
     */
    public void setmListener(YsYf_SupplierListAdapter.OnClickClassListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Runs for each visible row and on every rebind, so every listener is reattached each time,
     * and each view touched in one branch is reset in the other because recycled views keep their
     * earlier state.
     */
    @Override
    public void bindData(BaseViewHolder holder, final DaoSupplierInfo data) {
        // Must come first: the later colour calls in modes 1 and 0 go through tv_ysyf_price, which
        // this points at the current row.
        setView(holder);
        holder.getView(R.id.bt_delete).setVisibility(View.VISIBLE);
        String show_name = data.getShow_name();
        // Falls back to the phone number when the display name is null or empty.
        holder.setText(R.id.tvCity, TextUtils.isEmpty(show_name) ? data.getPhone() : show_name);
        // Avatar text is the display name with ASCII and full-width punctuation removed by the
        // regex, and a null name becomes an empty string; for example "A&B（小店）" shows as "AB小店".
        holder.setText(R.id.ivAvatar,
                (show_name == null ? "" : show_name).replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));
        // Any be_regist other than "0", including null, shows the invite-to-register label here;
        // the plat_open check further down decides the label again, so its result is the one
        // shown.
        if (!"0".equals(data.getBe_regist())) {
            holder.getView(R.id.be_reg).setVisibility(View.VISIBLE);
            holder.setText(R.id.be_reg, "邀请注册");
        } else {
            holder.getView(R.id.be_reg).setVisibility(View.INVISIBLE);
        }
        // Assumes the avatar background is a GradientDrawable; the colour string from
        // ColorUtils.getRandomColor is parsed with Color.parseColor on every bind.
        GradientDrawable background = (GradientDrawable) holder.getView(R.id.bg_ivAvatar).getBackground();
        background.setColor(Color.parseColor(ColorUtils.getRandomColor()));
        holder.setText(R.id.tv_kaidan, "付款单");


        //  显示删除供应商按钮
        if ("1".equals(data.getSdel())) {
            holder.getView(R.id.isdelete).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.isdelete).setVisibility(View.INVISIBLE);
        }


        //供应商之间的相互关系
        holder.getView(R.id.btn_update_price).setVisibility(View.GONE);
        holder.setText(R.id.tv_kaidan, "付款单");
        // plat_open "0" with be_regist not "0" (null included) shows 邀请注册, plat_open "0" with
        // be_regist "0" shows 邀请开通, and any other plat_open hides the label; the same mapping
        // feeds the be_regist extra sent to the detail screen.
        if ("0".equals(data.getPlat_open())) {//没有开通企业店铺
            if (!"0".equals(data.getBe_regist())) {//未注册，显示邀请注册文字
                holder.getView(R.id.be_reg).setVisibility(View.VISIBLE);
                holder.setText(R.id.be_reg, "邀请注册");
            } else {//已经注册过了
                holder.getView(R.id.be_reg).setVisibility(View.VISIBLE);
                holder.setText(R.id.be_reg, "邀请开通");
            }
        } else {
            holder.getView(R.id.be_reg).setVisibility(View.INVISIBLE);
        }



        // Opens the merge-tips dialog for this supplier's id.
        holder.getView(R.id.iv_suppliertipe_myclientadapter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = data.getsupplier_id();
                new SupplierListMergeTipsDialog(context, s).show();
            }
        });


        if (mListener!=null){
            holder.getView(R.id.btn_specified_class).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes "0" as the cus_parent argument for a transfer started from this row.
                    mListener.onClick(data.getsupplier_id(), "0");//转移到指定分类
                }
            });
            holder.getView(R.id.content).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning true consumes the long press, so it does not also fire as a click
                    // on the content view.
                    mListener.onLongClick(data.getOwner_id(), data.getTop_add_time()); //弹出置顶删除对话框
                    return true;
                }
            });
        }

        // Forwards to the inherited itemCommonClickListener with the holder's layout position,
        // read at click time rather than captured at bind.
        holder.getView(R.id.bt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCommonClickListener != null){
                    itemCommonClickListener.onItemClickListener(v,holder.getLayoutPosition());
                }
            }
        });
        // Tapping the avatar opens the detail screen with Type 1; be_regist is re-encoded as "1"
        // for no shop and unregistered, "2" for no shop but registered, and "0" once plat_open is
        // anything other than "0".
        holder.getView(R.id.bg_ivAvatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewCustomerDetailActivity.class);//客户详情页面
                // customerId and sup_id both carry the id from getsupplier_id.
                intent.putExtra("customerId", data.getsupplier_id());
                intent.putExtra("sup_id", data.getsupplier_id());
                intent.putExtra("customerName", data.getsupplier_name());
                intent.putExtra("is_double", data.getIs_double());
                intent.putExtra("sup_tel", data.getPhone());
                intent.putExtra("Plat_open", data.getPlat_open());
                intent.putExtra("bid", data.getBid());
                intent.putExtra("new", data.getIs_new());
                if ("0".equals(data.getPlat_open())) {
                    if (!"0".equals(data.getBe_regist())) {
                        intent.putExtra("be_regist", "1");
                    } else {
                        intent.putExtra("be_regist", "2");
                    }
                } else {
                    intent.putExtra("be_regist", "0");
                }
                intent.putExtra("Type", 1);
                context.startActivity(intent);
            }
        });


        // Opens the statement list only in mode 1; in any other mode the tap shows a long toast
        // instead.
        holder.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//跳转到应收明细页面
                if (ifOpenAccount == 1) {
                    // The signed-in user id comes from SpUtil storage under "userId", not from the
                    // row.
                    String userid = SpUtil.getString(context, "userId");
                    Intent intent = new Intent(context, ReceivableListActivity.class);
                    intent.putExtra("userid", userid);
                    // sup_id is read with getSupplier_id while customer_id uses getsupplier_id;
                    // these are separate getters on DaoSupplierInfo.
                    intent.putExtra("sup_id", data.getSupplier_id());
                    intent.putExtra("customer_id", data.getsupplier_id());//客户id
                    intent.putExtra("name", data.getsupplier_name());//客户名字
                    intent.putExtra("order_type", 1);
                    intent.putExtra("fromSign", "customerlist");
                    context.startActivity(intent);
                } else {
                    NToast.longToast(context, "您尚未开账, 只有开账后才可以查看应收明细");
                }
            }
        });
        // Unlike the row tap, this works in every mode and passes the row's own user id instead of
        // the stored one.
        holder.getView(R.id.tv_kaidan).setOnClickListener(new View.OnClickListener() {//操作付款事项
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ReceiveBillListActivity.class);
                intent.putExtra("userid", data.getUser_id());
                intent.putExtra("sup_id", data.getsupplier_id());
                intent.putExtra("customer_id", data.getSupplier_id());//供应商id
                intent.putExtra("customerName", data.getsupplier_name());//供应商名字
                intent.putExtra("order_type", 1);
                intent.putExtra("u_id", data.getU_id());//跳转页面需要传入u_id
                context.startActivity(intent);
            }
        });



        // Recycled EditTexts keep listeners from earlier binds, so the previous TextWatcher is
        // found by its tag and removed before setText; otherwise setText would write this row's
        // value into the previously bound row's data.
        if (ifOpenAccount == 2) {//期初未确认开账
            holder.getView(R.id.ll_input_text).setVisibility(View.GONE);
            holder.getView(R.id.ll_input_edit).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_ysyf_title_edit, "输入应付期初:");
            EditText et_input = holder.getView(R.id.et_ysyf_price_edit);
            Object oldWatcher = et_input.getTag(R.id.et_ysyf_price_edit);
            if (oldWatcher instanceof TextWatcher) {
                et_input.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // A null or empty stored value is shown as "0"; no watcher is attached at this point,
            // so this setText does not write back to data.
            if (TextUtils.isEmpty(data.getSup_initial_value())) {
                et_input.setText("0");
            } else {
                et_input.setText(data.getSup_initial_value());
            }
            // A value of 2 locks the field; setFocusableInTouchMode is only called in the editable
            // branch.
            if (ifClickable == 2) {//未确认开账
                et_input.setClickable(false);
                et_input.setFocusable(false);
            } else {
                et_input.setClickable(true);
                et_input.setFocusable(true);
                et_input.setFocusableInTouchMode(true);
            }
            // Uploads the row's current value each time the field loses focus unless
            // isSetFoucusParent is true; the value sent is whatever the watcher last stored.
            et_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {// 此处为失去焦点时的处理内容
                        if (!isSetFoucusParent) {
                            upOpenNumber(data);
                        }
                    } else {
                        isSetFoucusParent = false;
                    }
                }
            });
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Keeps the row model in step with each keystroke, trimmed, so scrolling away
                    // and back redisplays the typed value and upOpenNumber sends it.
                    data.setSup_initial_value(s.toString().trim());
                }
            };
            // The tag lets the next bind of this view find and remove this watcher.
            et_input.addTextChangedListener(watcher);
            et_input.setTag(R.id.et_ysyf_price_edit, watcher);
            et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Done hides the keyboard, stores the text again and uploads; returning true
                    // consumes the action, while other actions fall through to default handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        KeyBoardUtils.hideKeyBoard(con, et_input);
                        data.setSup_initial_value(v.getText().toString().trim());
                        upOpenNumber(data);

                        return true;
                    }
                    return false;
                }
            });

        } else if (ifOpenAccount == 1) {//已开账
            // Shows the stored sup_initial_value followed by 元, coloured orange through
            // tv_ysyf_price.
            holder.getView(R.id.ll_input_text).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_input_edit).setVisibility(View.GONE);
            holder.setText(R.id.tv_ysyf_title, "应付:");

            holder.setText(R.id.tv_ysyf_price, data.getSup_initial_value() + "元");

            tv_ysyf_price.setTextColor(ContextCompat.getColor(context, R.color.orange));
        } else if (ifOpenAccount == 0) {//未开账
            // Ignores the stored value and shows 0元 in grey.
            holder.getView(R.id.ll_input_text).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_input_edit).setVisibility(View.GONE);
            holder.setText(R.id.tv_ysyf_title, "应付:");

            holder.setText(R.id.tv_ysyf_price, "0元");
            tv_ysyf_price.setTextColor(ContextCompat.getColor(context, R.color.gray_4a4a4a));
        }

    }

    /**
     * Caches the current row's price TextView in the shared field; it stays valid only until the
     * next row is bound.
     */
    private void setView(BaseViewHolder holder) {
        tv_ysyf_price = holder.itemView.findViewById(R.id.tv_ysyf_price);
    }

    /**
     * Posts the row's opening balance to addInitialValue with user_style 2, the supplier id from
     * getSupplier_id and owner_id from SpUtil; the response only produces a toast of the server's
     * head message, since the row model already holds the value.
     */
    private void upOpenNumber(DaoSupplierInfo data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_style", 2);
        map.put("id", data.getSupplier_id());
        LogUtils.d("-应收应付-", "hashMap--期初确认开账--upOpenNumber---" + data.getSup_initial_value());
        map.put("initialValue", data.getSup_initial_value());
        map.put("owner_id", SpUtil.getString(context, "owner_id"));
        OkManager.getInstance().doPost(context, "https://shop.example/api.php/addInitialValue  ", map, new ResponseCallback<ResultData<SaleMintoMaxBean>>(context) {
            @Override
            public void ok(ResultData<SaleMintoMaxBean> data) throws Exception {
                NToast.shortToast(context, data.getHead().getMsg());
            }
        });
    }

    @Override
    public void bindFooter(BaseViewHolder holder) {
        // A null or empty list gives the empty-category hint; otherwise the count is shown, for
        // example 3 rows gives "3位客户".
        if (getData() == null || getData().size() == 0) {
            holder.setText(R.id.tv_num, "当前分类暂时没有客户，如有需要请下拉刷新");
        } else {
            holder.setText(R.id.tv_num, getData().size() + "位客户");
        }
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    /**
     * Shows the own-goods ordering tip; OK opens SalesPlatform_Cs_Activity with type 3 and saves
     * the dialog's remember choice under "myShopTips", while cancel only dismisses, so the
     * preference is written only on OK.
     */
    private void showMyShopTip(DaoSupplierInfo data) {
        BaseHaveImageDialog dialog = new BaseHaveImageDialog(con,
                "与进入供应商店铺下单不同，直接选择自己的商品，创建采购订单，无需配对操作。\n"
                , "知道了", "", "店铺下单说明", 0);
        dialog.setListener(new BaseHaveImageDialog.OnClickButtonListener() {

            @Override
            public void cancel() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void ok() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(context, SalesPlatform_Cs_Activity.class);
                intent.putExtra("customerId", data.getsupplier_id());
                intent.putExtra("customerName", data.getsupplier_name());
                intent.putExtra("sup_tel", data.getPhone());

                intent.putExtra("type", 3);
                context.startActivity(intent);
                // Stored after startActivity, with whatever the remember control holds when OK is
                // pressed.
                SpUtil.putBoolean(con, "myShopTips", dialog.getRemember());
            }
        });
        dialog.show();
        dialog.setRemember();
    }

    /**
     * Explains the pairing step for shop orders; OK opens SalesPlatform_Gys_Activity and records
     * the remember choice under "supplierMainTips", which toGoodsList reads to skip this dialog
     * next time.
     */
    private void showTips(DaoSupplierInfo data) {
        BaseHaveImageDialog dialog = new BaseHaveImageDialog(con,
                "店铺的商品为供应商的商品\n需要通过“配对”功能绑定自己的商品\n" +
                        "才能实现自己商品的入库\n" +
                        "\n" +
                        "如果所购商品为新品\n" +
                        "可以通过“引用为新品”功能\n" +
                        "直接引用成为自己的商品"
                , "知道了", "", "店铺下单说明", 0);
        dialog.setListener(new BaseHaveImageDialog.OnClickButtonListener() {

            @Override
            public void cancel() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void ok() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                Intent intent = new Intent(context, SalesPlatform_Gys_Activity.class);
                intent.putExtra("customerId", data.getsupplier_id());
                intent.putExtra("sid", data.getsupplier_id());
                intent.putExtra("customerName", data.getsupplier_name());
                intent.putExtra("bid", data.getBid());
                intent.putExtra("sup_tel", data.getPhone());
                intent.putExtra("id", data.getId());
                context.startActivity(intent);
                SpUtil.putBoolean(con, "supplierMainTips", dialog.getRemember());

            }
        });
        dialog.show();
        dialog.setRemember();
    }

    /**
     * Three routes: plat_open "0" goes straight to own-goods ordering with type 3; otherwise,
     * while "supplierMainTips" is not true the tip dialog comes first and its OK opens the shop
     * screen, and once it is true the shop screen opens directly with the same extras showTips
     * uses.
     */
    private void toGoodsList(DaoSupplierInfo data) {
        if ("0".equals(data.getPlat_open())) {
            Intent intent = new Intent(context, SalesPlatform_Cs_Activity.class);
            intent.putExtra("customerId", data.getsupplier_id());
            intent.putExtra("customerName", data.getsupplier_name());
            intent.putExtra("sup_tel", data.getPhone());

            intent.putExtra("type", 3);
            context.startActivity(intent);
        } else if (!SpUtil.getBoolean(con, "supplierMainTips", false)) {
            showTips(data);
        } else {
            Intent intent = new Intent(context, SalesPlatform_Gys_Activity.class);
            intent.putExtra("customerId", data.getsupplier_id());
            intent.putExtra("sid", data.getsupplier_id());
            intent.putExtra("customerName", data.getsupplier_name());
            intent.putExtra("bid", data.getBid());
            intent.putExtra("sup_tel", data.getPhone());
            intent.putExtra("id", data.getId());

            context.startActivity(intent);
        }

    }

    /**
     * Opens warehouse selection with the usual supplier extras plus isMine set to flag; id is
     * turned into a String with + "", while the other screens receive getId() as returned.
     */
    private void toSelectWarehouse(String flag, DaoSupplierInfo data) {
        Intent intent = new Intent(context, BuySelectSiteActivity.class);
        intent.putExtra("customerId", data.getsupplier_id());
        intent.putExtra("sid", data.getsupplier_id());
        intent.putExtra("customerName", data.getsupplier_name());
        intent.putExtra("bid", data.getBid());
        intent.putExtra("sup_tel", data.getPhone());
        intent.putExtra("id", data.getId() + "");
        intent.putExtra("isMine", flag);
        context.startActivity(intent);
    }

    /**
     * Builds a two-item bottom sheet: item 0 opens own-goods ordering, item 1 sends an SMS
     * reminder to tel. A type of 1 titles the reminder 注册提醒 and other values 开通提醒, and the same
     * type is sent to messageInvitation.
     */
    private void showRecyclerDialog(int type, String tel, DaoSupplierInfo data) {
        NoOpenBeanAdapter adapter = new NoOpenBeanAdapter(context);
        List<NoOpenBean> lists = new ArrayList<>();
        String sub;
        // Names longer than four characters are cut to four plus "...", so "ABCDEF" becomes
        // "ABCD...".
        if (data.getsupplier_name().length() > 4) {
            sub = data.getsupplier_name().substring(0, 4) + "...";
        } else {
            sub = data.getsupplier_name();
        }
        NoOpenBean noOpenBean = new NoOpenBean("采购订货", "进入自己的平台选择商品，生成采购单推送给" + sub + "商户");
        NoOpenBean noOpenBean1 = new NoOpenBean(type == 1 ? "注册提醒" : "开通提醒", "使用系统短信发送提醒不产生费用");
        lists.add(noOpenBean);
        lists.add(noOpenBean1);
        adapter.setList(lists);


        adapter.setListener(position -> {
            switch (position) {
                case 0:
                    Intent intent = new Intent(context, SalesPlatform_Cs_Activity.class);
                    intent.putExtra("customerId", data.getsupplier_id());
                    intent.putExtra("customerName", data.getsupplier_name());
                    intent.putExtra("sup_tel", data.getPhone());

                    intent.putExtra("type", 3);
                    context.startActivity(intent);
                    break;
                case 1:
                    // An empty or null tel stops before any request and only shows a toast.
                    if (TextUtils.isEmpty(tel)) {
                        NToast.shortToast(context, "该用户手机号为空");
                    } else {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("tel", tel);
                        hashMap.put("type", type);
                        OkManager.getInstance().doPost("https://shop.example/api.php/messageInvitation", hashMap, new GetCallBack() {
                            @Override
                            public void onSuccess(String result) {
                                // Parsing failures are only printed, and no toast is shown in that
                                // case.
                                try {
                                    HeadBeans headBeans = JsonUtils.fromJson(result, HeadBeans.class);
                                    Toast.makeText(context, headBeans.getHead().getMsg(), Toast.LENGTH_SHORT).show();


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(String ex) {
                                NToast.shortToast(context, ex);
                            }
                        });
                    }
                    break;
            }
            // Dismisses the sheet after either choice, even while the SMS request is still
            // running.
            if (dialog != null) {
                dialog.dismiss();
            }

        });
        // Shown through the activity's support fragment manager under the tag "tag"; the reference
        // is kept for the dismiss in the item listener.
        dialog = new BottomPopUpRecyclerDialog.Builder()
                .setContext(context)
                .setAdapter(adapter)
                .show(context.getSupportFragmentManager(), "tag");
    }

    /**
     * Callback taking a view and its position; this adapter's upload field uses the customer-list
     * adapter's interface of the same shape instead.
     */
    public interface uploadListener {
        void up(View view, int position);
    }

    /**
     * Implemented by the owning screen: onClick receives the supplier id and "0" from the transfer
     * button, and onLongClick receives the owner id and top_add_time from a long press on the row
     * content.
     */
    public interface OnClickClassListener{
        void onClick(String s_main_id, String cus_parent);//转移分类
        void onLongClick(String owner_id,String top_add_time);//长按置顶否
    }
}
