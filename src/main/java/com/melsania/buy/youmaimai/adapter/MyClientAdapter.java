/*
 * Shows a list of customer, supplier or logistics contacts, chosen by the type given to the
 * constructor (0, 1 or 2), and turns row taps into screen launches or server calls.
 * onBindViewHolder fills each row from a CustomerListBean and wires its click handlers; those
 * handlers reach the private helpers that post to the shop API and then open an activity, show a
 * dialog or change the list. The helpers share the adapter fields mData, customer_type_id,
 * select_goods and dialog, and they read rows back by the position captured at bind time. Rows are
 * removed only after the server confirms a delete.
 */
package com.melsania.buy.youmaimai.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ChangePriceActivity;
import com.melsania.buy.youmaimai.activity.LogisticsDetailsActivity;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatformActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Cs_Activity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Gys_Activity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.CheckIsSaledBean;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.ui.book.detail.NewCustomerDetailActivity;
import com.melsania.buy.youmaimai.ui.other.supplier.NoOpenBeanAdapter;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.dialog.SupplierListMergeTipsDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.google.gson.Gson;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class MyClientAdapter extends RecyclerView.Adapter<MyClientAdapter.ViewHolder> {
    /**
     * Display mode, fixed by the constructor: 0 labels the footer count as customers, 1 as
     * suppliers and 2 as logistics, and each mode shows different widgets and click targets.
     */
    private int Type = 0;
    /**
     * Held as MainActivity rather than Context because the dialogs need its support
     * FragmentManager and the permission request needs an Activity.
     */
    protected MainActivity mContext;
    private List<CustomerListBean> mData;
    /**
     * Holds the response from the latest checkIsSaled call; it is overwritten on every call, even
     * when the response is null.
     */
    private CheckIsSaledBean checkIsSaledList;
    private LayoutInflater mInflater;
    /**
     * The bottom sheet from the latest showRecyclerDialog call, kept so the sheet's item listener
     * can dismiss it after a choice.
     */
    BottomPopUpRecyclerDialog dialog;
    String kttype = "";
    /**
     * Forwarded unchanged to SalesPlatformActivity when an order is opened from mode 0 or 2; it
     * stays empty until setCustomer_type_id is called.
     */
    private String customer_type_id = "";
    /**
     * Comma-separated goods ids built by showRepeat and sent as the "select_goods" extra when the
     * user confirms a repeat order.
     */
    String select_goods = "";

    public String getCustomer_type_id() {
        return customer_type_id;
    }

    public void setCustomer_type_id(String customer_type_id) {
        this.customer_type_id = customer_type_id;
    }

    public List<CustomerListBean> getDatas() {
        return mData;
    }

    /**
     * 设置回调接口
     */
    public interface OnClickClassListener {
        /**
         * Called from the specified-class button with the row's customer id; the second argument
         * is always "0" from this adapter.
         */
        void onClick(String id, String isSpecified);

        /**
         * Called on a long press of the row with the row's owner id and its top_add_time value.
         */
        void onLongClick(String id,String isproblem);
    }

    private OnClickClassListener mListener;


    /**
     * Replaces the list reference rather than copying it, refreshes every row and returns this so
     * calls can be chained.
     */
    public MyClientAdapter setDatas(List<CustomerListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
        return this;
    }

    public void setListener(OnClickClassListener listener) {
        this.mListener = listener;
    }

    /**
     * The context must be a MainActivity, or the cast throws ClassCastException; data may be null,
     * which getItemCount treats as an empty list.
     */
    public MyClientAdapter(Context context, List<CustomerListBean> data, int type) {
        mContext = (MainActivity) context;
        mData = data;
        Type = type;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public MyClientAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyClientAdapter.ViewHolder(mInflater.inflate(R.layout.adapter_new_client, parent, false));
    }

    @Override
    public void onBindViewHolder(MyClientAdapter.ViewHolder holder, int position) {
        holder.bt_delete.setVisibility(View.VISIBLE);
        CustomerListBean item = mData.get(position);
        // Shows the name, or the telephone number when the name is null or empty.
        String Cti = mData.get(position).getName();
        if (TextUtils.isEmpty(Cti)) {
            Cti = mData.get(position).getTelphone();
        }
        holder.tvCity.setText(Cti);
        // Uses the raw name, not the fallback above, and removes ASCII and full-width punctuation,
        // so "A&B（x）" shows as "ABx".
        holder.avatar.setText(mData.get(position).getName().replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));
        // Hides the divider on the first row only.
        if (position == 0) {
            holder.bottom_xian.setVisibility(View.GONE);
        }
        if (Type == 0) {
            holder.khname.setVisibility(View.INVISIBLE);
            holder.khdh.setVisibility(View.INVISIBLE);
            // In mode 0 any be_regist value other than "0" shows the invite-to-register label.
            if (!"0".equals(item.getBe_regist())) {
                holder.be_reg.setVisibility(View.VISIBLE);
                holder.be_reg.setText("邀请注册");
            } else {
                holder.be_reg.setVisibility(View.INVISIBLE);
            }
            holder.sum_client.setText(mData.size() + "位客户");
            // A row whose is_tradesman is "1" cannot be swiped open, so its swipe-menu actions are
            // unreachable.
            if (TextUtils.equals("1", item.getIs_tradesman())) {
                holder.SwipeMenuLayout.setSwipeEnable(false);
            } else {
                holder.SwipeMenuLayout.setSwipeEnable(true);
            }
            // The layout's background must be a GradientDrawable or this cast throws; one of the
            // eight colours is picked anew on every bind, so a row's colour can change when it is
            // rebound.
            GradientDrawable gradientDrawable = (GradientDrawable) holder.bg_ivAvatar.getBackground();
            Random rand = new Random();
            String[] colors = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
            gradientDrawable.setColor(Color.parseColor(colors[rand.nextInt(colors.length)]));
            holder.tv_kaidan.setText("销售开单");
        }
        // Supplier mode: the label depends on two flags. plat_open "0" with be_regist "0" shows
        // the invite-to-open label, plat_open "0" with any other be_regist shows
        // invite-to-register, and any other plat_open hides it.
        if (Type == 1) {
            holder.khname.setVisibility(View.VISIBLE);
            holder.khname.setText(mData.get(position).getPerson());
            String be_parent = mData.get(position).getBe_parent();
            if ("1".equals(item.getSdel())) {
                holder.isdelete.setVisibility(View.VISIBLE);
            } else {
                holder.isdelete.setVisibility(View.INVISIBLE);
            }
            // Both buttons are set visible here but hidden again further down this block, so in
            // mode 1 they end up gone.
            holder.bt_delete.setVisibility(View.VISIBLE);
            holder.bt_changeprice.setVisibility(View.VISIBLE);
            holder.tv_kaidan.setText("采购下单");
            if ("0".equals(item.getPlat_open())) {
                if (!"0".equals(item.getBe_regist())) {
                    holder.be_reg.setVisibility(View.VISIBLE);
                    holder.be_reg.setText("邀请注册");
                } else {
                    holder.be_reg.setVisibility(View.VISIBLE);
                    holder.be_reg.setText("邀请开通");
                }
            } else {
                holder.be_reg.setVisibility(View.INVISIBLE);
            }
            holder.sum_client.setText(mData.size() + "位供应商");
            holder.bt_changeprice.setVisibility(View.GONE);
            holder.bt_delete.setVisibility(View.GONE);
            GradientDrawable gradientDrawable = (GradientDrawable) holder.bg_ivAvatar.getBackground();
            Random rand = new Random();
            String[] colors = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
            gradientDrawable.setColor(Color.parseColor(colors[rand.nextInt(colors.length)]));
        }
        // Logistics mode: the contact name is cut to five characters plus "...", so "ABCDEFG"
        // shows as "ABCDE...", and an empty person falls back to the mark text.
        if (Type == 2) {
            holder.bt_delete.setVisibility(View.GONE);
            holder.bt_changeprice.setVisibility(View.GONE);
            holder.khname.setVisibility(View.VISIBLE);
            holder.khdh.setVisibility(View.VISIBLE);
            String new_person_name = item.getPerson();
            if (item.getPerson().length()>5){
                new_person_name = item.getPerson().substring(0, 5) + "...";
            }
            if (TextUtils.isEmpty(new_person_name)) {
                new_person_name = item.getMark();
            }
            holder.khname.setText(new_person_name);
            holder.khdh.setText(" " + item.getTelphone());
            holder.tv_kaidan.setVisibility(View.GONE);
            // Swaps the coloured circle for a fixed logo and clears the initials, so the random
            // colour code above does not run for logistics rows.
            holder.bg_ivAvatar.setBackgroundResource(R.drawable.tylb_wuliulogo);
            holder.avatar.setText("");
            holder.sum_client.setText(mData.size() + "个物流");
        }

        // The count line is hidden on every row and shown again only on the last one, so it
        // appears once as a footer; with 3 rows only position 2 shows it.
        holder.sum_client.setVisibility(View.GONE);
        if ((position + 1) == mData.size()) {
            holder.sum_client.setVisibility(View.VISIBLE);
        }

        // New-contact badge appears only when isnew is exactly "1".
        if ("1".equals(item.getIsnew())) {
            holder.isnew.setVisibility(View.VISIBLE);
        } else {
            holder.isnew.setVisibility(View.INVISIBLE);
        }

        // Opens the supplier merge tips dialog for the row's sup_id.
        holder.iv_suppliertipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sup_id = mData.get(position).getSup_id();
                SupplierListMergeTipsDialog dialog = new SupplierListMergeTipsDialog(mContext, sup_id);
                dialog.show();
            }
        });

        // The delete button opens a bottom menu from the client_array resource; items 2 and 4 are
        // drawn in red, and only the item whose trimmed text equals the delete label triggers
        // delCustomer with del_type "1".
        holder.bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] DialogStr = mContext.getResources().getStringArray(R.array.client_array);
                BottomPopUpDialog.Builder dialog = new BottomPopUpDialog.Builder();
                dialog.setDialogData(DialogStr)
                        .setItemTextColor(2, R.color.red_FF4081)
                        .setItemTextColor(4, R.color.red_FF4081)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String msg) {
                                if (msg.length() != 0) {
                                    if (msg.toString().trim().equals("删除")) {
                                        delCustomer(mData.get(position).getCustomer(), "1", position);
                                    }
                                }
                            }
                        }).show(mContext.getSupportFragmentManager(), "tag");
            }
        });

        // These two listeners are attached only if a listener was set before this row was bound;
        // rows bound earlier keep no handler.
        if (mListener != null) {
            holder.btn_specified_class.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClick(mData.get(position).getCustomer(), "0");
                }
            });
            holder.content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mListener.onLongClick(mData.get(position).getOwner_id(),mData.get(position).getTop_add_time());
                    return true;
                }
            });
        }

        // Logistics rows open the logistics detail screen by sup_id; all other modes open the
        // customer detail screen with the row's ids, flags and a normalised be_regist.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Type == 2) {
                    Intent intent = new Intent(mContext, LogisticsDetailsActivity.class);
                    intent.putExtra("id", mData.get(position).getSup_id());
                    mContext.startActivity(intent);
                } else {
                    CustomerListBean clicked = mData.get(position);
                    Intent i = new Intent(mContext, NewCustomerDetailActivity.class);
                    i.putExtra("customerId", clicked.getCustomer());
                    i.putExtra("sup_id", clicked.getSup_id());
                    i.putExtra("customerName", clicked.getName());
                    i.putExtra("is_double", clicked.getIs_double());
                    i.putExtra("sup_tel", clicked.getTelphone());
                    i.putExtra("Plat_open", clicked.getPlat_open());
                    i.putExtra("bid", clicked.getBid());
                    i.putExtra("new", item.getIsnew());
                    i.putExtra("u_id", clicked.getU_id());
                    i.putExtra("is_group", clicked.getIs_group());
                    i.putExtra("if_app_login", clicked.getIf_app_login());
                    //0：已开通，1：未注册，2：已注册未开通
                    if (Type == 0) {
                        i.putExtra("be_regist", clicked.getBe_regist());
                    } else {
                        if ("0".equals(item.getPlat_open())) {
                            if ("0".equals(item.getBe_regist())) {
                                i.putExtra("be_regist", "2");
                            } else {
                                i.putExtra("be_regist", "1");
                            }
                        } else {
                            i.putExtra("be_regist", "0");
                        }
                    }
                    i.putExtra("Type", Type);
                    mContext.startActivity(i);
                }
            }
        });
        // Opens the price change screen for the row's customer; in modes 1 and 2 this button is
        // hidden.
        holder.bt_changeprice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, ChangePriceActivity.class);
                i.putExtra("customerId", mData.get(position).getCustomer());
                i.putExtra("customerName", mData.get(position).getName());
                mContext.startActivity(i);
            }
        });
        // Suppliers whose platform is not open get the options sheet (sheet type 1 if not
        // registered, 2 if registered but not opened); open suppliers go straight to the supplier
        // sales screen; every other mode first asks the server whether an order already exists.
        holder.tv_kaidan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Type == 1) {
                    if ("0".equals(item.getPlat_open())) {
                        if (!"0".equals(item.getBe_regist())) {
                            showRecyclerDialog(1,item.getTelphone(),position);
                        } else {
                            showRecyclerDialog(2,item.getTelphone(),position);
                        }
                    } else {
                        Intent i = new Intent(mContext, SalesPlatform_Gys_Activity.class);
                        i.putExtra("customerId", item.getSup_id());
                        i.putExtra("sid", mData.get(position).getSup_id());
                        i.putExtra("customerName", item.getName());
                        i.putExtra("bid", item.getBid());
                        i.putExtra("sup_tel", item.getTelphone());
                        i.putExtra("id", mData.get(position).getId());
                        mContext.startActivity(i);
                    }
                } else {
                    checkIsSaled(mData.get(position).getCustomer(), mData.get(position).getName(), item.getTelphone(), mData.get(position).getU_id(), position);
                }
            }
        });
    }

    /**
     * Posts the buyer id to getUserOrder; if the reply lists any goods the user is asked to
     * confirm a repeat order via showRepeat, otherwise the sales screen opens at once with type
     * "2". A null reply, null data or an empty goods list all take the direct path.
     */
    private void checkIsSaled(String id, String name, String tel, String u_id,int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("buyer_id", id);
        // The callback runs after the request returns, so mData.get(position) below reads whatever
        // row is at that index at that time.
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getUserOrder", map, new ResponseCallback<ResultData<CheckIsSaledBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckIsSaledBean> bean) throws Exception {
                checkIsSaledList = bean != null ? bean.getData() : null;
                if (bean != null && checkIsSaledList != null && checkIsSaledList.getGoods() != null && checkIsSaledList.getGoods().size() > 0) {
                    showRepeat(checkIsSaledList, id, name, tel,u_id,position);
                } else {
                    LogUtils.d("-客户-", "-----------------111---u_id:" + u_id);
                    Intent i = new Intent(mContext, SalesPlatformActivity.class);
                    i.putExtra("customerId", id);
                    i.putExtra("customerName", name);
                    i.putExtra("customer_type_id", customer_type_id);
                    i.putExtra("sup_tel", tel);
                    i.putExtra("type", "2");
                    i.putExtra("u_id", u_id);
                    i.putExtra("is_group", mData.get(position).getIs_group());
                    i.putExtra("if_app_login", mData.get(position).getIf_app_login());
                    mContext.startActivity(i);
                }
            }
        });
    }

    /**
     * Builds the confirmation text naming who placed the earlier order: the owner name if present,
     * else the staff user name, else no name, followed by the formatted add_time.
     */
    private void showRepeat(CheckIsSaledBean checkIsSaledList, String id, String name, String tel,String u_id,int position) {
        // select_goods is cleared before the loop so ids from an earlier dialog are not carried
        // over.
        select_goods = "";
        String msg = "";
        select_goods = "";
        if (!TextUtils.isEmpty(checkIsSaledList.getOwner_name()) && !"".equals(checkIsSaledList.getOwner_name())) {
            msg = "当前客户:" + checkIsSaledList.getBuyer_name() + ",已经由:" + checkIsSaledList.getOwner_name() + ",于" + TimeUtils.timeStamp2Date(checkIsSaledList.getAdd_time(), "yyyy年MM月dd日 HH:mm:ss") + "开单:\n\n";
        } else if (!TextUtils.isEmpty(checkIsSaledList.getUser_name()) && !"".equals(checkIsSaledList.getUser_name())) {
            msg = "当前客户:" + checkIsSaledList.getBuyer_name() + ",已经由职员:" + checkIsSaledList.getUser_name() + ",于" + TimeUtils.timeStamp2Date(checkIsSaledList.getAdd_time(), "yyyy年MM月dd日 HH:mm:ss") + "开单:\n\n";
        } else {
            msg = "当前客户:" + checkIsSaledList.getBuyer_name() + ",已经于" + TimeUtils.timeStamp2Date(checkIsSaledList.getAdd_time(), "yyyy年MM月dd日 HH:mm:ss") + "开单:\n\n";
        }
        // Adds one line per goods item and joins the goods ids with commas, so ids 12 and 34 give
        // "12,34" with no leading comma.
        for (CheckIsSaledBean.GoodsBean bean : checkIsSaledList.getGoods()) {
            msg = msg + bean.getName() + ":      " + bean.getGoods_num() + bean.getUnit_name() + "\n";
            if (TextUtils.isEmpty(select_goods)) {
                select_goods = bean.getGoods_id();
            } else {
                select_goods = select_goods + "," + bean.getGoods_id();
            }
        }
        msg += "\n确认再次给客户追加订单吗？";
        CustomBaseDialog repeatDialo = new CustomBaseDialog(mContext, msg, "确定", "取消", "提示");
        repeatDialo.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                repeatDialo.dismiss();
            }

            @Override
            public void ok() {
                repeatDialo.dismiss();
                LogUtils.d("-客户-", "-----------------222---u_id:" + u_id);
                Intent i = new Intent(mContext, SalesPlatformActivity.class);
                i.putExtra("customerId", id);
                i.putExtra("customerName", name);
                i.putExtra("sup_tel", tel);
                i.putExtra("customer_type_id", customer_type_id);
                i.putExtra("type", "2");
                i.putExtra("select_goods", select_goods);
                i.putExtra("u_id", u_id);
                i.putExtra("is_group", mData.get(position).getIs_group());
                i.putExtra("if_app_login", mData.get(position).getIf_app_login());
                mContext.startActivity(i);
            }
        });
        repeatDialo.show();
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows instead of throwing.
        return mData != null ? mData.size() : 0;
    }

    /**
     * Looks up every row view once per inflated layout; the field names follow the layout ids
     * except avatar, bt_changeprice and iv_suppliertipe, whose ids differ.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCity;
        TextView khname;
        TextView khdh;
        TextView avatar;
        TextView name;
        TextView phone;
        TextView sum_client;
        View content;
        SwipeMenuLayout SwipeMenuLayout;
        Button bt_delete;
        LinearLayout bg_ivAvatar;
        ImageView isnew;
        TextView be_reg;
        Button bt_changeprice;
        TextView tv_kaidan;
        TextView isdelete;
        View bottom_xian;
        ImageView iv_suppliertipe;
        Button btn_specified_class;

        public ViewHolder(View itemView) {
            super(itemView);
            khname = (TextView) itemView.findViewById(R.id.khname);
            khdh = (TextView) itemView.findViewById(R.id.khdh);
            tvCity = (TextView) itemView.findViewById(R.id.tvCity);
            avatar = (TextView) itemView.findViewById(R.id.ivAvatar);
            name = (TextView) itemView.findViewById(R.id.name);
            phone = (TextView) itemView.findViewById(R.id.phone);
            sum_client = (TextView) itemView.findViewById(R.id.sum_client);
            content = itemView.findViewById(R.id.content);
            SwipeMenuLayout = (SwipeMenuLayout) itemView.findViewById(R.id.SwipeMenuLayout);
            bt_delete = (Button) itemView.findViewById(R.id.bt_delete);
            bg_ivAvatar = (LinearLayout) itemView.findViewById(R.id.bg_ivAvatar);
            isnew = (ImageView) itemView.findViewById(R.id.isnew);
            be_reg = (TextView) itemView.findViewById(R.id.be_reg);
            bt_changeprice = (Button) itemView.findViewById(R.id.bt_changeprice_myclient);
            tv_kaidan = (TextView) itemView.findViewById(R.id.tv_kaidan);
            isdelete = (TextView) itemView.findViewById(R.id.isdelete);
            bottom_xian = itemView.findViewById(R.id.bottom_xian);
            iv_suppliertipe = (ImageView)itemView.findViewById(R.id.iv_suppliertipe_myclientadapter);
            btn_specified_class = (Button)itemView.findViewById(R.id.btn_specified_class);
        }

    }


    /*************************************系统短信分享******************************************************/
    final String[] per = {
            Manifest.permission.SEND_SMS
    };

    /**
     * If SEND_SMS is not granted, it requests it with request code 200 and returns without
     * sharing; the share runs only when the permission is already held.
     */
    private void initPer(String phone) {
        if (ContextCompat.checkSelfPermission(mContext, per[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, per, 200);
        } else {
            ShareUtils.share(mContext, "http://www.baidu.com", phone, "1", "1");
        }
    }
    /*************************************系统短信分享******************************************************/

    //邀请开通关通
    private void messageInvitation(String type, String tel) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("tel", tel);
        String json = new Gson().toJson(map);
        OkManager.getInstance().doPostForJson("https://api.shop.example/api.php/messageInvitation", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    HeadBeans gysBean = JsonUtils.fromJson(json, HeadBeans.class);
                    if (gysBean.getHead().getCode().equals("200")) {
                        Toast.makeText(mContext, gysBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, gysBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //采购下单
    private void showRecyclerDialog(int type,String tel,int position) {
        NoOpenBeanAdapter noOpenAdapter = new NoOpenBeanAdapter(mContext);
        List<NoOpenBean> noOpenBeans = new ArrayList<>();
        String merchantName = "";
        // Names longer than four characters are cut to four plus "...", so "ABCDEF" becomes
        // "ABCD...".
        if (mData.get(position).getName().length()>4){
            merchantName = mData.get(position).getName().substring(0, 4) + "...";
        } else {
            merchantName = mData.get(position).getName();
        }
        noOpenBeans.add(new NoOpenBean("采购订货", "进入自己的平台选择商品，生成采购单推送给" + merchantName + "商户"));
        noOpenBeans.add(new NoOpenBean(type == 1 ? "注册提醒" : "开通提醒", "使用系统短信发送提醒不产生费用"));

        noOpenAdapter.setList(noOpenBeans);
        noOpenAdapter.setListener(new NoOpenBeanAdapter.OnItemClickListenerForSupplier() {
            @Override
            public void onClick(int index) {
                switch (index) {
                    case 0:
                        LogUtils.d("自有平台", "---IMActivity-------刚进入--------------myclient---------u_id-----: " + mData.get(position).getU_id());
                        Intent i = new Intent(mContext, SalesPlatform_Cs_Activity.class);
                        i.putExtra("customerId", mData.get(position).getSup_id());
                        i.putExtra("customerName", mData.get(position).getName());
                        i.putExtra("sup_tel", mData.get(position).getTelphone());
                        // type is sent as the int 3, not a String, so the receiver must read it as
                        // an int extra.
                        i.putExtra("type", 3);
                        i.putExtra("u_id", mData.get(position).getU_id());
                        mContext.startActivity(i);
                        break;
                    case 1:
                        // An empty phone number stops the reminder with a toast; break leaves the
                        // switch, so the sheet is still dismissed below.
                        if (TextUtils.isEmpty(tel)){
                            NToast.shortToast(mContext,"该用户手机号为空");
                            break;
                        }
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("tel", tel);
                        map.put("type", type);
                        // Unlike messageInvitation, this uses doPost with form parameters and
                        // shows the server's own error text on failure.
                        OkManager.getInstance().doPost("https://api.shop.example/api.php/messageInvitation", map, new GetCallBack() {
                            @Override
                            public void onSuccess(String json) {
                                try {
                                    HeadBeans gysBean = JsonUtils.fromJson(json, HeadBeans.class);
                                    Toast.makeText(mContext, gysBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(String error) {
                                NToast.shortToast(mContext, error);
                            }
                        });
                        break;
                }
                // Reads the field at click time, when it already holds the sheet built below,
                // because the listener is only called after show.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // Stored in the field before any click can happen, so the item listener above can dismiss
        // this sheet.
        dialog = new BottomPopUpRecyclerDialog.Builder()
                .setContext(mContext)
                .setAdapter(noOpenAdapter)
                .show(mContext.getSupportFragmentManager(), "tag");
    }

    /**
     * Sends the logged-in user id from SpUtil, the customer id and the delete type; the server
     * message is always shown, but the row is removed and the list refreshed only when the head
     * code is "200".
     */
    private void delCustomer(String customer_id, String del_type, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("sup_id", SpUtil.getString(mContext, "userId"));
        map.put("customer_id", customer_id);
        map.put("del_type", del_type);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/delCustomer", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", "onSuccess: " + json);

                try {
                    GetCustomerListBean bean = JsonUtils.fromJson(json, GetCustomerListBean.class);
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                    if ("200".equals(bean.getHead().getCode())) {
                        // Removes the row by the position captured at bind time, looking it up
                        // again when the reply arrives.
                        mData.remove(mData.get(position));
                        notifyDataSetChanged();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
