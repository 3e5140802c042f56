/*
 * Binds each customer row of a receivables list: the name, an avatar text with punctuation
 * removed, the registration and new badges, and an amount area whose form depends on the
 * account-opening mode. Taps on parts of a row start other screens, passing the customer's ids as
 * extras. The delete action posts to the server and, when the reply code is "200", removes the row
 * from the list and from the local database. In mode 2 the amount is an editable field: its text
 * is written back into the row's data object and posted as the initial value when focus leaves or
 * the keyboard's done key is pressed.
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
import com.melsania.buy.youmaimai.activity.ChangePriceActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatformActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.db.dao.CustomerInfoDao;
import com.melsania.buy.youmaimai.db.model.DaoCustomerInfo;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.CheckIsSaledBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.ui.book.detail.NewCustomerDetailActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveBillListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.SaleMintoMaxBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YsYf_CustomerListAdapter extends BaseAdapter<DaoCustomerInfo> {
    /**
     * Holds the last reply of the order check; each checkIsSaled reply overwrites it.
     */
    private CheckIsSaledBean checkIsSaledList;
    /**
     * The hosting activity, used for intents, toasts, preferences and, through its fragment
     * manager, the bottom dialog.
     */
    YsYfListActivity context;
    /**
     * Sent as the "customer_type_id" extra to the sales screen; it stays null until setTypeId is
     * called.
     */
    String type_id;
    private OnClickClassListener mListener;//后去页面点击长安事件监听
    uploadListener upload;
    /**
     * Chooses the amount area in bindData: 2 shows an editable field, 1 shows the stored initial
     * value in orange and also lets a content tap open the receivable list, and 0 shows "0元" in
     * gray.
     */
    private int ifOpenAccount;
    /**
     * Read in this adapter only for log output.
     */
    boolean input = false;
    /**
     * When this is 2, the initial value field in mode 2 is made unclickable and unfocusable.
     */
    private int ifClickable;
    /**
     * When true, losing focus skips the upload of the initial value; each focus gain resets it to
     * false.
     */
    private boolean isSetFoucusParent = false;

    /**
     * The activity is typed as YsYfListActivity so that its support fragment manager can be
     * reached for the delete dialog.
     */
    public YsYf_CustomerListAdapter(YsYfListActivity context, List<DaoCustomerInfo> items, int layoutResId) {
        super(context, items, layoutResId);
        this.context = context;
    }

    public uploadListener getUpload() {
        return upload;
    }

    public void setUpload(uploadListener upload) {
        this.upload = upload;
    }

    public boolean isInput() {
        return input;
    }

    /**
     * Changing the flag rebinds every visible row.
     */
    public void setInput(boolean input) {
        this.input = input;
        notifyDataSetChanged();
    }


    /**
     * Host callback: onClick gets a customer id with "0" from the class button, or an empty id
     * with "99" after a successful delete. onLongClick gets the owner id and top time from a long
     * press on the row content.
     */
    public interface OnClickClassListener {
        void onClick(String customer_id, String type);

        void onLongClick(String owner_id, String top_add_time);
    }

    public int ifOpenAccount() {
        return ifOpenAccount;
    }

    /**
     * Triggers a full rebind, so each row switches its amount area to the new mode.
     */
    public void setOpenAccount(int ifOpenAccount) {
        this.ifOpenAccount = ifOpenAccount;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows so that each mode 2 field picks up the new clickable state.
     */
    public void setClickable(int clickable) {
        ifClickable = clickable;
        notifyDataSetChanged();
    }

    public void setTypeId(String typeId) {
        this.type_id = typeId;
    }

    public OnClickClassListener getmListener() {
        return mListener;
    }

    public void setmListener(OnClickClassListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Only delegates to BaseAdapter.
     */
    @Override
    public void setData(List<DaoCustomerInfo> items) {
        super.setData(items);
    }


    /**
     * Asks the server which orders this buyer already has. If the reply lists any goods, a
     * confirmation dialog comes first; otherwise the sales screen opens directly with type "2".
     * Both paths pass the same extras, so the sales screen gets the same input either way.
     */
    private void checkIsSaled(String buyer_id, final String buyer_name, final String tel) {
        Map<String, Object> map = new HashMap<>();
        map.put("buyer_id", buyer_id);
        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/getUserOrder", map, new ResponseCallback<ResultData<CheckIsSaledBean>>(context) {
            @Override
            public void ok(ResultData<CheckIsSaledBean> result) throws Exception {
                checkIsSaledList = result.getData();
                // A missing or empty goods list counts as no earlier order.
                if (result != null && checkIsSaledList != null && checkIsSaledList.getGoods() != null && checkIsSaledList.getGoods().size() > 0) {
                    showRepeat(checkIsSaledList, buyer_id, buyer_name, tel);
                } else {
                    Intent intent = new Intent(context, SalesPlatformActivity.class);
                    intent.putExtra("customerId", buyer_id);
                    intent.putExtra("customerName", buyer_name);
                    intent.putExtra("customer_type_id", type_id);
                    intent.putExtra("sup_tel", tel);
                    intent.putExtra("type", "2");
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds the dialog text. The header names the owner if there is one, else the staff member,
     * else no one, followed by the order time formatted from the timestamp. Then comes one line
     * per goods item; for example, name A with quantity 3 and unit 箱 gives "A:      3箱".
     * Confirming opens the sales screen just as checkIsSaled would, and cancel only dismisses the
     * dialog.
     */
    private void showRepeat(CheckIsSaledBean checkIsSaledList, String buyer_id, String buyer_name, String tel) {
        String content = "";
        if (!TextUtils.isEmpty(checkIsSaledList.getOwner_name()) && !"".equals(checkIsSaledList.getOwner_name())) {
            content = "当前客户:" + checkIsSaledList.getBuyer_name() + ",已经由:" + checkIsSaledList.getOwner_name() + ",于" + TimeUtils.timeStamp2Date(checkIsSaledList.getAdd_time(), "yyyy年MM月dd日 HH:mm:ss") + "开单:\n\n";
        } else if (!TextUtils.isEmpty(checkIsSaledList.getUser_name()) && !"".equals(checkIsSaledList.getUser_name())) {
            content = "当前客户:" + checkIsSaledList.getBuyer_name() + ",已经由职员:" + checkIsSaledList.getUser_name() + ",于" + TimeUtils.timeStamp2Date(checkIsSaledList.getAdd_time(), "yyyy年MM月dd日 HH:mm:ss") + "开单:\n\n";
        } else {
            content = "当前客户:" + checkIsSaledList.getBuyer_name() + ",已经于" + TimeUtils.timeStamp2Date(checkIsSaledList.getAdd_time(), "yyyy年MM月dd日 HH:mm:ss") + "开单:\n\n";
        }
        for (CheckIsSaledBean.GoodsBean bean : checkIsSaledList.getGoods()) {
            content = content + bean.getName() + ":      " + bean.getGoods_num() + bean.getUnit_name() + "\n";
        }
        content = content + "\n确认再次给客户追加订单吗？";
        final CustomBaseDialog repeatDialo = new CustomBaseDialog(context, content, "确定", "取消", "提示");
        repeatDialo.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                repeatDialo.dismiss();
            }

            @Override
            public void ok() {
                repeatDialo.dismiss();
                Intent intent = new Intent(context, SalesPlatformActivity.class);
                intent.putExtra("customerId", buyer_id);
                intent.putExtra("customerName", buyer_name);
                intent.putExtra("sup_tel", tel);
                intent.putExtra("customer_type_id", type_id);
                intent.putExtra("type", "2");
                context.startActivity(intent);
            }
        });
        repeatDialo.show();
    }

    /**
     * Posts the delete with the current user's id from preferences and the given del_type. The
     * reply is parsed as a GetCustomerListBean, and only its head code and message are used.
     */
    private void delCustomer(String cId, String delType, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sup_id", SpUtil.getString(context, "userId"));
        map.put("customer_id", cId);
        map.put("del_type", delType);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/delCustomer", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    GetCustomerListBean getCustomerListBean = JsonUtils.fromJson(result, GetCustomerListBean.class);
                    // The server message is toasted whatever the code, as long as the reply
                    // parses.
                    NToast.shortToast(context, getCustomerListBean.getHead().getMsg());
                    if ("200".equals(getCustomerListBean.getHead().getCode())) {
                        if (mListener != null) {
                            // The host is told with type "99" before the row is removed.
                            mListener.onClick("", "99");
                        }
                        // The item with the deleted customer id is removed from the list and
                        // from the local database only after the server answers code "200".
                        DaoCustomerInfo daoCustomerInfo = null;
                        // Matching on the customer id finds the row even if positions shifted
                        // while the request was running.
                        for (DaoCustomerInfo info : getData()) {
                            if (TextUtils.equals(info.getCustomer_id(), cId)) {
                                daoCustomerInfo = info;
                                break;
                            }
                        }
                        if (daoCustomerInfo != null) {
                            getData().remove(daoCustomerInfo);
                            CustomerInfoDao.deleteCustomer(daoCustomerInfo.getUser_id(), daoCustomerInfo.getClick_type_id(), daoCustomerInfo.getCustomer_id());
                        }
                        notifyDataSetChanged();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                Toast.makeText(context, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void bindData(BaseViewHolder holder, final DaoCustomerInfo data) {
        LogUtils.d("-应收应付-", "mAdapter--isInput-111--" + isInput());
        // Stores this row's price TextView in the shared field, so the color calls in modes 1 and
        // 0 below apply to the row being bound.
        setView(holder);
        System.currentTimeMillis();

        holder.getView(R.id.bt_delete).setVisibility(View.VISIBLE);

        String customerName = data.getShow_name();
        // Falls back to the phone number when the display name is empty.
        holder.setText(R.id.tvCity, TextUtils.isEmpty(customerName) ? data.getPhone() : customerName);
        // ASCII and full-width punctuation are removed for the avatar text, and a null name gives
        // an empty string; for example, "张三(店)" becomes "张三店".
        holder.setText(R.id.ivAvatar, (customerName == null ? "" : customerName).replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));
        // The invite tag appears for any be_regist other than "0", including null.
        if (!"0".equals(data.getBe_regist())) {
            holder.getView(R.id.be_reg).setVisibility(View.VISIBLE);
            holder.setText(R.id.be_reg, "邀请注册");
        } else {
            holder.getView(R.id.be_reg).setVisibility(View.INVISIBLE);
        }
        // Tradesman rows ("1") hide the price, delete and class buttons; all other rows show them.
        if (TextUtils.equals(data.getIs_tradesman(), "1")) {
            holder.getView(R.id.btn_update_price).setVisibility(View.GONE);
            holder.getView(R.id.bt_delete).setVisibility(View.GONE);
            holder.getView(R.id.btn_specified_class).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.btn_update_price).setVisibility(View.VISIBLE);
            holder.getView(R.id.bt_delete).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_specified_class).setVisibility(View.VISIBLE);
        }

        // The cast expects the avatar background to be a GradientDrawable. It is recolored from
        // ColorUtils.getRandomColor on every bind.
        GradientDrawable imageGradientDrawable = (GradientDrawable) holder.getView(R.id.bg_ivAvatar).getBackground();
        imageGradientDrawable.setColor(Color.parseColor(ColorUtils.getRandomColor()));
        holder.setText(R.id.tv_kaidan, "收款单");

        if ("1".equals(data.getIs_new())) {
            holder.getView(R.id.isnew).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.isnew).setVisibility(View.INVISIBLE);
        }

        holder.getView(R.id.bt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom dialog lists the client_array strings with items 2 and 4 in red. Only
                // the "删除" choice acts, calling delCustomer with del_type "1".
                new BottomPopUpDialog.Builder()
                        .setDialogData(context.getResources().getStringArray(R.array.client_array))
                        .setItemTextColor(2, R.color.red_FF4081)
                        .setItemTextColor(4, R.color.red_FF4081)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String value) {
                                // An empty selection does nothing.
                                if (value.length() == 0) {
                                    return;
                                }
                                switch (value.toString().trim()) {
                                    case "删除":
                                        delCustomer(data.getCustomer_id(), "1", holder.getLayoutPosition());
                                        break;
                                }
                            }
                        }).show(context.getSupportFragmentManager(), "tag");
            }
        });

        // The class button and long-press listeners are attached only if mListener is set when the
        // row is bound, so setmListener must come before rows are bound.
        if (mListener != null) {

            holder.getView(R.id.btn_specified_class).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onClick(data.getCustomer_id(), "0");
                }
            });
            holder.getView(R.id.content).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mListener.onLongClick(data.getOwner_id(), data.getTop_add_time());
                    return true;
                }
            });
        }
        // An avatar tap opens the customer detail screen with the row's ids and flags, plus Type
        // 0.
        holder.getView(R.id.bg_ivAvatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewCustomerDetailActivity.class);
                intent.putExtra("customerId", data.getCustomer_id());
                intent.putExtra("sup_id", data.getSid());
                intent.putExtra("customerName", data.getCustomer_name());
                intent.putExtra("is_double", data.getIs_double());
                intent.putExtra("sup_tel", data.getPhone());
                intent.putExtra("bid", data.getBid());
                intent.putExtra("new", data.getIs_new());
                intent.putExtra("be_regist", data.getBe_regist());
                intent.putExtra("Type", 0);
                context.startActivity(intent);
            }
        });

        // A content tap opens the receivable list only in mode 1; in other modes a toast says that
        // accounts must be opened first. The "sup_id" extra carries the customer id and
        // "customer_id" carries the bid.
        holder.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ifOpenAccount == 1) {
                    String userId = SpUtil.getString(YsYf_CustomerListAdapter.this.context, "userId");
                    Intent intent = new Intent(context, ReceivableListActivity.class);
                    intent.putExtra("userid", userId);
                    intent.putExtra("sup_id", data.getCustomer_id());
                    intent.putExtra("customer_id", data.getBid());
                    intent.putExtra("name", data.getCustomer_name());
                    intent.putExtra("fromSign", "customerlist");
                    intent.putExtra("order_type", 0);
                    context.startActivity(intent);
                } else {
                    NToast.longToast(context, "您尚未开账, 只有开账后才可以查看应收明细");
                }
            }
        });

        holder.getView(R.id.btn_update_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChangePriceActivity.class);
                intent.putExtra("customerId", data.getCustomer_id());
                intent.putExtra("customerName", data.getCustomer_name());
                context.startActivity(intent);
            }
        });

        // The receipt button opens the receipt list, using the same id mapping as the content tap
        // but taking the row's own user id.
        holder.getView(R.id.tv_kaidan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReceiveBillListActivity.class);
                intent.putExtra("userid", data.getUser_id());
                intent.putExtra("sup_id", data.getCustomer_id());
                intent.putExtra("customer_id", data.getBid());
                intent.putExtra("customerName", data.getCustomer_name());
                intent.putExtra("order_type", 0);
                context.startActivity(intent);
            }
        });

        LogUtils.d("-应收应付-", "mAdapter--isInput-111--" + isInput());
        // In mode 2 the text layout is hidden and the edit layout is shown.
        if (ifOpenAccount == 2) {
            holder.getView(R.id.ll_input_text).setVisibility(View.GONE);
            holder.getView(R.id.ll_input_edit).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_ysyf_title_edit, "输入应收期初:");
            EditText et_input = (EditText) holder.getView(R.id.et_ysyf_price_edit);
            // The previous watcher is kept as a tag on the EditText. Removing it before setText
            // keeps a recycled field from writing this row's text into the customer it showed
            // before.
            Object oldWatcher = et_input.getTag(R.id.et_ysyf_price_edit);
            if (oldWatcher instanceof TextWatcher) {
                et_input.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // An empty stored value is shown as "0".
            if (TextUtils.isEmpty(data.getBuy_initial_value())) {
                et_input.setText("0");
            } else {
                et_input.setText(data.getBuy_initial_value());
            }
            // Mode 2 disables the field here; other modes turn it back on.
            if (ifClickable == 2) {
                et_input.setClickable(false);
                et_input.setFocusable(false);
            } else {
                et_input.setClickable(true);
                et_input.setFocusable(true);
                et_input.setFocusableInTouchMode(true);
            }
            // Losing focus uploads the row's current value unless the skip flag is set; gaining
            // focus clears the flag.
            et_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        if (!isSetFoucusParent) {
                            LogUtils.d("-应收应付-", "mAdapter--onFocusChange---" + isInput());
                            upOpenNumber(data);
                        }
                    } else {
                        isSetFoucusParent = false;
                    }
                }
            });
            // Each edit stores the trimmed text in the data object at once, so a later upload
            // sends what was typed. The watcher is added after setText, so the text set above does
            // not trigger it.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String input = s.toString().trim();
                    data.setBuy_initial_value(input);
                }
            };
            et_input.addTextChangedListener(watcher);
            // The tag stores the watcher so that the next bind of this holder can remove it.
            et_input.setTag(R.id.et_ysyf_price_edit, watcher);
            // The done key hides the keyboard, stores the text and uploads it; other actions
            // return false and keep their default handling.
            et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        KeyBoardUtils.hideKeyBoard(con, et_input);
                        String input1 = v.getText().toString().trim();
                        data.setBuy_initial_value(input1);
                        upOpenNumber(data);
                        return true;
                    }
                    return false;
                }
            });

        } else if (ifOpenAccount == 1) {
            holder.getView(R.id.ll_input_text).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_input_edit).setVisibility(View.GONE);
            holder.setText(R.id.tv_ysyf_title, "应收:");
            // Mode 1 shows the stored initial value followed by "元".
            holder.setText(R.id.tv_ysyf_price, data.getBuy_initial_value() + "元");
            tv_ysyf_price.setTextColor(ContextCompat.getColor(context, R.color.orange));
        } else if (ifOpenAccount == 0) {
            holder.getView(R.id.ll_input_text).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_input_edit).setVisibility(View.GONE);
            holder.setText(R.id.tv_ysyf_title, "应收:");
            holder.setText(R.id.tv_ysyf_price, "0元");
            tv_ysyf_price.setTextColor(ContextCompat.getColor(context, R.color.gray_4a4a4a));
        }

    }

    /**
     * Posts user_style 1, the customer id, the row's current initial value and the owner id from
     * preferences. The reply's message is toasted whatever its code.
     */
    private void upOpenNumber(DaoCustomerInfo data) {
        HashMap hashMap = new HashMap();
        hashMap.put("user_style", 1);
        hashMap.put("id", data.getCustomer_id());
        hashMap.put("initialValue", data.getBuy_initial_value());
        hashMap.put("owner_id", SpUtil.getString(context, "owner_id"));
        LogUtils.d("-应收应付-", "hashMap--期初录入---" + hashMap);
        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/addInitialValue  ", hashMap, new ResponseCallback<ResultData<SaleMintoMaxBean>>(context) {
            @Override
            public void ok(ResultData<SaleMintoMaxBean> result) throws Exception {

                NToast.shortToast(context, result.getHead().getMsg());
            }
        });
    }


    /**
     * Header rows get no content.
     */
    @Override
    public void bindHeader(BaseViewHolder holder) {

    }


    /**
     * The footer shows the customer count, or a pull-to-refresh hint when the list is null or
     * empty.
     */
    @Override
    public void bindFooter(BaseViewHolder holder) {
        if (getData() == null || getData().size() == 0) {
            holder.setText(R.id.tv_num, "当前分类暂时没有客户，如有需要请下拉刷新");
        } else {
            holder.setText(R.id.tv_num, getData().size() + "位客户");
        }
    }

    /**
     * Has no body, so the given view is ignored.
     */
    public void setFooter(View view) {
    }

    /**
     * Shared across rows; setView points it at the price view of the row being bound, so it is
     * only valid during that bind.
     */
    private TextView tv_ysyf_price;

    private void setView(BaseViewHolder holder) {
        tv_ysyf_price = (TextView) holder.itemView.findViewById(R.id.tv_ysyf_price);

    }

    /**
     * Callback with a view and a position, stored through setUpload.
     */
    public interface uploadListener {
        void up(View v, int position);
    }
}
