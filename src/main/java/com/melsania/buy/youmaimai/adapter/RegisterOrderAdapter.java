/*
 * Shows a list of order rows, each with a customer title, consignee, order number, amount, date
 * and a payment status label derived from the order's list flag. Depending on isIm, a row shows
 * either a tick box or a right-hand icon. The tick box state is kept on the bean and reported
 * through registerOrderCheckCallBack, and the icon is reported through OnItemClickListener.
 * Tapping the row body either opens OrderDetailActivity or, when isSign is "2", copies the order's
 * fields into the adapter and posts them to the server through customOrderMsg. A successful post
 * is reported to the GetStringCallBack.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class RegisterOrderAdapter extends RecyclerView.Adapter<RegisterOrderAdapter.ViewHolder> {
    LayoutInflater mInflater;
    private ArrayList<GetSaleListBean.BodyBean> mData;
    private ItemCommonClickListener itemCommonClickListener;
    private boolean ischeck = false;
    private int checksum = 0;
    private OnItemClickListener mListener;
    private int isIm = 0;//为1时隐藏勾选框并显示右侧图标
    /**
     * Only "2" switches row taps from opening details to sharing the order.
     */
    private String isSign = "";
    /**
     * Sent as groupId in the share request.
     */
    private String targetId = "";
    private String receive = "";
    private String customerId = "";
    /**
     * Short ids of orders to show as ticked. An id is removed when its row is unticked.
     */
    private ArrayList<String> orderIdList = new ArrayList<>();
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private final Context context;
    /**
     * Scratch values filled from the tapped order just before customOrderMsg reads them.
     */
    private String name, states, orderNum, should_pay, date, consignee;
    /**
     * Shared by all rows. Binding sets it from each row's list flag, so afterwards it holds the
     * last bound row's value. The share handler sets it again (0 for list flag 1, 1 for flag 2)
     * before customOrderMsg reads it.
     */
    private int order_type = 0;
    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    /**
     * Leaves isSign and targetId at their empty defaults, so row taps open details.
     */
    public RegisterOrderAdapter(Context context, ArrayList<GetSaleListBean.BodyBean> data, int isIm) {
        mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.isIm = isIm;
        this.context = context;
        this.isSign = isSign;
        this.targetId = targetId;
    }

    /**
     * The only constructor that sets isSign and targetId, and so the only one that can enable
     * sharing.
     */
    public RegisterOrderAdapter(Context context, ArrayList<GetSaleListBean.BodyBean> data, int isIm,
                                String isSign, String targetId) {
        mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.isIm = isIm;
        this.context = context;
        this.isSign = isSign;
        this.targetId = targetId;

    }

    /**
     * Copies the given id list, so removals on untick leave the caller's list as it was. A null
     * list turns off both preselection and removal.
     */
    public RegisterOrderAdapter(Context context, ArrayList<GetSaleListBean.BodyBean> data, int isIm,
                                ArrayList<String> orderIdList) {
        mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.isIm = isIm;
        this.context = context;
        this.orderIdList = orderIdList == null ? null : new ArrayList<>(orderIdList);
    }

    /**
     * Returns the live list, including the check flags written by the tick boxes.
     */
    public ArrayList<GetSaleListBean.BodyBean> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Replaces the list and redraws all rows. A null list shows no rows, because getItemCount then
     * reports 0.
     */
    public void setmData(ArrayList<GetSaleListBean.BodyBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View root = mInflater.inflate(R.layout.item_register_order, viewGroup, false);
        ViewHolder vh = new ViewHolder(root);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        if (mData == null) {
            return;
        }
        final GetSaleListBean.BodyBean data = mData.get(i);
        // The title uses the first non-empty value among customer mark, name and phone number.
        if (!StringUtils.isEmpty(data.getCustomer_mark())) {
            viewHolder.title.setText(data.getCustomer_mark());
        } else {
            if (!StringUtils.isEmpty(data.getName())) {
                viewHolder.title.setText(data.getName());
            } else {
                viewHolder.title.setText(data.getTel());
            }
        }

        //收货人
        if (!StringUtils.isEmpty(data.getConsignee())) {
            viewHolder.shry.setText(data.getConsignee() + "（" + data.getTel() + "）");
        } else {
            // Without a consignee the customer name is shown instead, always followed by the phone
            // number in full-width brackets.
            viewHolder.shry.setText(data.getName() + "（" + data.getTel() + "）");
        }
        viewHolder.no.setText(data.getShortid());

        // When the stored station setting is "5" the amount is masked. Otherwise an isAllPrice of
        // "1" shows a no-quote message, a non-empty act_price is shown as is, and only then is
        // orderMoney passed through transTwoDouble2 and shown with a currency sign.
        if (!"5".equals(SpUtil.getString(context, "station"))) {
            if (data.getIsAllPrice() != null && "1".equals(data.getIsAllPrice())) {
                viewHolder.ddje.setText("存在未报价的商品,暂无报价");
            } else {
                if (data.getAct_price() == null || "".equals(data.getAct_price())) {
                    viewHolder.ddje.setText("￥" + StringUtils.transTwoDouble2("" + data.getOrderMoney()));
                } else {
                    viewHolder.ddje.setText("￥" + data.getAct_price());
                }
            }
        } else {
            viewHolder.ddje.setText("***");
        }
        String zt = "";
        // A null or non-numeric list flag makes Integer.parseInt throw NumberFormatException.
        order_type = Integer.parseInt(data.getList_flag());
        // List flag 1 takes its label from getIf_receive and flag 2 from getIf_receive_b. Codes 0
        // to 6 each have a label, with 1 and 2 sharing one, and any other code or flag leaves the
        // status empty.
        if ("1".equals(data.getList_flag())) {
            viewHolder.wjsje.setText(data.getShould_pay());
            switch (data.getIf_receive()) {
                case 0:
                    zt = "未收款";
                    break;
                case 1:
                    zt = "已收款";
                    break;
                case 2:
                    zt = "已收款";
                    break;
                case 3:
                    zt = "挂账";
                    break;
                case 4:
                    zt = "挂账待收款";
                    break;
                case 5:
                    zt = "部分收款";
                    break;
                case 6:
                    zt = "取消挂账";
                    break;
            }
        } else if ("2".equals(data.getList_flag())) {
            viewHolder.wjsje.setText(data.getShould_pay() + "");
            switch (data.getIf_receive_b()) {
                case 0:
                    zt = "未付款";
                    break;
                case 1:
                    zt = "已付款";
                    break;
                case 2:
                    zt = "已付款";
                    break;
                case 3:
                    zt = "挂账";
                    break;
                case 4:
                    zt = "挂账已付款";
                    break;
                case 5:
                    zt = "部分付款";
                    break;
                case 6:
                    zt = "取消挂账";
                    break;
            }
        }
        viewHolder.xdrq.setText(data.getList_time());
        viewHolder.zt.setText(zt);

        // The tick state is set from the bean on every bind because a recycled holder still shows
        // the previous row's tick.
        if (isIm == 1) {
            viewHolder.check.setVisibility(View.GONE);
        } else {
            viewHolder.check.setChecked(data.isCheck());
            viewHolder.check.setVisibility(View.VISIBLE);
        }
        // Each bind of a listed row forces it checked and refreshes the bottom summary. Unticking
        // a row drops it from orderIdList.
        // registerOrderCheckCallBack must be set before such rows are bound, and before any
        // checkbox is tapped.
        if (orderIdList != null && orderIdList.contains(data.getShortid())) {
            viewHolder.check.isChecked();
            data.setCheck(true);
            viewHolder.check.setChecked(true);
            registerOrderCheckCallBack.setbottomdata();
        }
        // CheckBox toggles itself before this listener runs, so isChecked() already gives the new
        // state, which is copied to the bean. Ticking never adds an id back to orderIdList; only
        // unticking changes that list.
        viewHolder.check.setOnClickListener(view -> {
            data.setCheck(viewHolder.check.isChecked());
            if (!viewHolder.check.isChecked() && orderIdList != null) {
                orderIdList.remove(data.getShortid());
            }
            registerOrderCheckCallBack.setbottomdata();
        });
        if (isIm == 1) {//显示右侧图标
            viewHolder.hidden_con.setVisibility(View.GONE);
            viewHolder.iv_right.setVisibility(View.VISIBLE);
            // The icon listener is only attached if setListener was called before this bind. It
            // passes the order's single value.
            if (null != mListener) {
                viewHolder.iv_right.setOnClickListener(view -> mListener.right(data.getSingle()));
            }
        } else {
            viewHolder.hidden_con.setVisibility(View.VISIBLE);
            viewHolder.iv_right.setVisibility(View.GONE);
        }
        viewHolder.select_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LogUtils.d("ymm====getShortid==", data.getShortid() + "");
                LogUtils.d("ymm====getNewtosell==", data.getNewtosell() + "");
                LogUtils.d("ymm==getCustomer_mark==", data.getCustomer_mark() + "");
                LogUtils.d("ymm====order_type==", data.getList_flag() + "");
                LogUtils.d("ymm====getIs_obs==", data.getIs_obs() + "");
                LogUtils.d("ymm====getIs_posting==", data.getIs_posting() + "");
                LogUtils.d("ymm====order_type==", order_type + "");

                // isSign stays non-null unless null is passed to the second constructor.
                if (isSign.equals("2")) {//分享订单到群聊
                    name = data.getName();
                    states = data.getStates();
                    orderNum = data.getSingle();
                    should_pay = data.getShould_pay();
                    date = data.getDate();
                    consignee = data.getConsignee();
                    // For list flag 1 the share carries the short id as its id, and for flag 2 it
                    // carries the single value. orderNum is the single value in both cases.
                    if ("1".equals(data.getList_flag())) {
                        order_type = 0;
                        customOrderMsg(data.getShortid(), orderNum, date);
                    }
                    if ("2".equals(data.getList_flag())) {
                        order_type = 1;
                        customOrderMsg(data.getSingle(), orderNum, date);
                    }

                } else {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    // Flag 1 opens details by short id with newtosell and order_type 0. Flag 2
                    // opens them by single with newtobuy and order_type 1. Any other flag still
                    // opens the screen but sends no id.
                    if ("1".equals(data.getList_flag())) {
                        intent.putExtra("id", data.getShortid());
                        intent.putExtra("new", data.getNewtosell());
                        intent.putExtra("order_type", 0);
                    } else if ("2".equals(data.getList_flag())) {
                        intent.putExtra("id", data.getSingle());
                        intent.putExtra("new", data.getNewtobuy());
                        intent.putExtra("order_type", 1);
                    }
                    intent.putExtra("note", data.getCustomer_mark());
                    intent.putExtra("is_obs", data.getIs_obs());
                    intent.putExtra("is_posting", data.getIs_posting());
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(ItemCommonClickListener commonListener) {
        itemCommonClickListener = commonListener;
    }

    //自定义订单消息
    private void customOrderMsg(String id, String orderNo, String orderDate) {
        LogUtils.d("ymm====order_type2==", order_type + "");
        // The content part of the message is built from the fields set by the tap handler.
        // imageUrl is always empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("imageUrl", "");
        map.put("state", states);
        map.put("orderId", orderNo);
        map.put("money", should_pay);
        map.put("date", orderDate);
        map.put("consignee", consignee);
        // order_type 0 maps to "2" and 1 to "1". For example, a row with list flag 1 gets
        // order_type 0 and so sends orderType and type "2". Any other value adds neither key.
        if (order_type == 0) {
            map.put("orderType", "2");
        }
        if (order_type == 1) {
            map.put("orderType", "1");
        }
        HashMap<String, Object> maptwo = new HashMap<>();
        maptwo.put("orderId", id);
        if (order_type == 0) {
            maptwo.put("type", "2");
        }
        if (order_type == 1) {
            maptwo.put("type", "1");
        }
        maptwo.put("groupId", targetId);
        maptwo.put("content", map);
        maptwo.put("objectName", "RCD:OrderMessage");
        LogUtils.d("ymm", JsonUtils.mapToJSON(maptwo));
        // Posts maptwo as JSON. Failure is only logged, while success parses the response's head
        // block.
        OkManager.getInstance().doPostForJson("https://shop.example/api.php/customOrderMsg", maptwo, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(result, HeadBeans.class);
                    if (headBeans != null) {
                        // The server's message is shown whatever the code. Only code "200" also
                        // reports "200" to the callback given to setSonCustomerCallback, which
                        // must be set before a share succeeds.
                        if (headBeans.getHead().getCode().equals("200")) {
                            NToast.shortToast(context, headBeans.getHead().getMsg());
                            getStringCallBack.getData("200");
                        } else {
                            NToast.shortToast(context, headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtils.d("ymm", errorMsg);
            }
        });
    }

    private GetStringCallBack getStringCallBack;

    /**
     * Receives "200" after a successful share.
     */
    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    /**
     * Looks up every child view once when the row is inflated, so binding only sets values and
     * listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView no;
        TextView ddje;
        TextView wjsje;
        TextView xdrq;
        TextView shry;
        TextView zt;
        CheckBox check;
        LinearLayout hidden_con;
        ImageView iv_right;
        RelativeLayout select_info;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            no = itemView.findViewById(R.id.no);
            ddje = itemView.findViewById(R.id.ddje);
            wjsje = itemView.findViewById(R.id.wjsje);
            xdrq = itemView.findViewById(R.id.xdrq);
            shry = itemView.findViewById(R.id.shry);
            zt = itemView.findViewById(R.id.zt);
            check = itemView.findViewById(R.id.check);
            hidden_con = itemView.findViewById(R.id.hidden_con);
            iv_right = itemView.findViewById(R.id.iv_right);
            select_info = itemView.findViewById(R.id.select_info);
        }
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int postion, int type, String data);
    }

    /**
     * right receives the order's single value when the right-hand icon is tapped.
     */
    public interface OnItemClickListener {
        void right(String ids);
    }
}
