/*
 * Shows a list of receipt or payment bills in a RecyclerView, using the order_type given at
 * construction or in setData. Each bind sets the row text from a DatasBean and sets the checkbox
 * from the bean's check flag. It picks a state icon and shows a hint when the bill amount is
 * larger than the linked order amount. Clicks on four parts of a row go to one
 * ItemCommonClickListener, which receives an action code and the position stored in the row's tag.
 * The list is held by reference, so callers change rows through getmData and then rebind.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetReceiveListBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectReceiveBillsListAdapter extends RecyclerView.Adapter<SelectReceiveBillsListAdapter.ViewHolder> {
  private LayoutInflater mInflater;
  /**
   * The same list object the caller passed in. getmData returns this object itself, so changes the
   * caller makes to its beans show on the next bind.
   */
  private List<GetReceiveListBean.BodyBean.DatasBean> mData;
  private OnItemClickListener mListener;
  /**
   * Kept for callers through isIscheck and setIscheck; row binding does not read it.
   */
  private boolean ischeck = false;
  /**
   * A count that callers read and write through getChecksum and setChecksum; the adapter itself
   * never changes it.
   */
  private int checksum = 0;
  private String isSign = "";
  private String targetId = "";
  private String receive = "";
  private String customerId = "";
  private GetStringCallBack getStringCallBack;

  private RegisterOrderCheckCallBack registerOrderCheckCallBack;

  public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
    this.registerOrderCheckCallBack = registerOrderCheckCallBack;
  }

  public List<GetReceiveListBean.BodyBean.DatasBean> getmData() {
    return mData;
  }

  public boolean isIscheck() {
    return ischeck;
  }

  public void setIscheck(boolean ischeck) {
    this.ischeck = ischeck;
  }

  private ItemCommonClickListener itemCommonClickListener;
  private String name;
  private String should_pay;
  private String consignee;
  private String states;
  private String orderNum;
  private String date;
  private ArrayList<String> orderIdList = new ArrayList<>();
  /**
   * 0 selects receipt wording and 1 selects payment wording in onBindViewHolder. Any other value
   * leaves the title and hint texts as they already were in the recycled row.
   */
  private int order_type = 0;
  private final Context context;

  private String yimanzu = "";

  /**
   * Builds the inflater from the given context once and keeps the context for toasts; the list is
   * stored by reference, not copied.
   */
  public SelectReceiveBillsListAdapter(Context context, List<GetReceiveListBean.BodyBean.DatasBean> mData, int order_type) {
    this.mInflater = LayoutInflater.from(context);
    this.mData = mData;
    this.order_type = order_type;
    this.context = context;
    this.isSign = isSign;
    this.targetId = targetId;
  }

  /**
   * Replaces both the list and the bill type and then rebinds every row, because changing the type
   * changes the wording of all rows.
   */
  public void setData(List<GetReceiveListBean.BodyBean.DatasBean> mData, int order_type) {
    this.mData = mData;
    this.order_type = order_type;
    notifyDataSetChanged();
  }

  /**
   * Stores the value and rebinds every visible row.
   */
  public void setSign(String yimanzu) {
    this.yimanzu = yimanzu;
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

  /**
   * The action codes come from onBindViewHolder: 0 is the row body, 1 the confirm icon, 2 the link
   * icon and 3 the checkbox. For action 3, pop is "true" or "false"; for the others it is empty.
   */
  public interface ItemCommonClickListener {
    public void onItemClickListener(View view, int position, int action, String pop);
  }


  public interface OnItemClickListener {
    void right(String string);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
    // only so the layout parameters resolve.
    View itemView = mInflater.inflate(R.layout.item_selectbills_list, parent, false);
    ViewHolder viewHolder = new ViewHolder(itemView);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder( ViewHolder holder, int position) {
    // With a null list nothing is bound, which matches getItemCount returning 0.
    if (mData != null) {
      // The position is stored on the row so that every click handler reports the position from
      // the row's latest bind.
      holder.itemView.setTag(position);
      GetReceiveListBean.BodyBean.DatasBean datasBean = mData.get(position);
      // Visibility is set again on every bind because holders are reused, and a reused row may
      // still show views from an earlier state.
      holder.check.setVisibility(View.VISIBLE);
      holder.check.setChecked(datasBean.isCheck());
      holder.ll_icon.setVisibility(View.GONE);
      holder.bt_selectbills_money_state.setVisibility(View.GONE);
      holder.ll_selectbills_logistics.setVisibility(View.GONE);
      holder.ll_selectbills_relate.setVisibility(View.VISIBLE);

      holder.tv_selectbills_name.setText(datasBean.getCustomer_name());
      holder.tv_selectbills_number.setText(datasBean.getId() + "");
      holder.tv_selectbills_money.setText(datasBean.getPrice() + "");
      holder.tv_selectbills_date.setText(datasBean.getTimer());
      holder.tv_selectbills_people.setText("制单人员: " + datasBean.getPerson_name());
      // For example, an order_price of "150" and a list_num of "2" show as "150  【2个】".
      holder.tv_selectbills_relate.setText(datasBean.getOrder_price() + "  【" + datasBean.getList_num() + "个】");
      if (order_type==0){//收款
        holder.tv_selectbills_number_title.setText("收款单号：");
        holder.tv_selectbills_money_title.setText("收款金额：");
        holder.tv_pop_hint.setText("    本单形成预收款,请关联更多订单  ");
      }
      else if(order_type==1){//付款
        holder.tv_selectbills_number_title.setText("付款单号：");
        holder.tv_selectbills_money_title.setText("付款金额：");
        holder.tv_pop_hint.setText("    本单形成预付款,请关联更多订单  ");
      }

      // States "0" and "2" both show ic_lvs. Any other state, including null, falls through to
      // ic_ygz, because the literal is on the left of equals.
      if ("0".equals(datasBean.getState())) {
        holder.iv_confirm.setImageResource(R.mipmap.ic_lvs);
      } else if ("2".equals(datasBean.getState())) {
        holder.iv_confirm.setImageResource(R.mipmap.ic_lvs);
      } else {
        holder.iv_confirm.setImageResource(R.mipmap.ic_ygz);
      }
      // The link icon shows only when list_num is exactly the string "0"; a null value hides it.
      if ("0".equals(datasBean.getList_num())) {
        holder.iv_guanlian_icon.setVisibility(View.VISIBLE);
      } else {
        holder.iv_guanlian_icon.setVisibility(View.GONE);
      }
      // Null or empty amounts become "0" so the numeric comparison below always has two values. A
      // string that is not a number still makes parseDouble throw.
      String order_price = "0";
      if (TextUtils.isEmpty(mData.get(position).getOrder_price())) {
        order_price = "0";
      } else {
        order_price = mData.get(position).getOrder_price();
      }
      String price = "0";
      if (TextUtils.isEmpty(mData.get(position).getPrice())) {
        price = "0";
      } else {
        price = mData.get(position).getPrice();
      }
      // For example, a price of "500" and an order_price of "300" show the hint, with the amount
      // that DoubleUtil.sub returns for the two. Equal values such as 300 and 300 hide the hint,
      // so the default hint text set above is only seen when it is replaced here.
      if (Double.parseDouble(price) > Double.parseDouble(order_price)) {
        holder.tv_pop_hint.setVisibility(View.VISIBLE);
        if (order_type == 0) {//收款
          holder.tv_pop_hint.setText("   本单形成预收款" + DoubleUtil.sub(Double.parseDouble(price), Double.parseDouble(order_price)) + "元，\n请关联更多订单   ");
        } else if (order_type == 1) {//付款
          holder.tv_pop_hint.setText("   本单形成预付款" + DoubleUtil.sub(Double.parseDouble(price), Double.parseDouble(order_price)) + "元，\n请关联更多订单   ");
        }

      } else {
        holder.tv_pop_hint.setVisibility(View.GONE);
      }


      // Handlers are attached only if a listener was set before this bind. Rows bound earlier get
      // handlers only when they are bound again.
      if (itemCommonClickListener != null) {
        holder.rl_info.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0, "");
          }
        });
        holder.iv_confirm.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 1, "");
          }
        });
        holder.iv_guanlian.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 2, "");
          }
        });

        // The CheckBox toggles itself before onClick runs, so isChecked gives the new state. The
        // bean is not updated here, so unless the listener calls setCheck on the bean, the next
        // bind puts back the old state from datasBean.isCheck.
        holder.check.setOnClickListener(new View.OnClickListener() {

          public void onClick(View view) {
            /*条目点击*/
            LogUtils.d("收款单","----setInitListener-- ---111-----点击了--position----"+position);
            itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 3, holder.check.isChecked() + "");
          }
        });


      }


    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so the view asks for no rows until setData supplies one.
    return mData == null ? 0 : mData.size();
  }

  public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
    this.itemCommonClickListener = itemCommonClickListener;
  }

  /**
   * Holds the row's views, each looked up once when the row is inflated, so that binding does no
   * further lookups.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    ImageView iv_selectbills_type;
    ImageView iv_selectbills_style;
    TextView tv_selectbills_name;
    TextView tv_selectbills_number;
    TextView tv_selectbills_number_title;
    TextView tv_selectbills_money_title;
    TextView tv_selectbills_money;
    TextView tv_selectbills_date;
    TextView tv_selectbills_people;
    TextView tv_selectbills_classify;
    TextView tv_selectbills_logistics;
    LinearLayout ll_selectbills_logistics;
    LinearLayout ll_selectbills_relate;
    TextView tv_selectbills_relate;
    CheckBox check;
    ImageView iv_right;
    RelativeLayout select_info;
    LinearLayout ll_icon;
    RelativeLayout rl_info;
    ImageView shanchu;
    ImageView fenxiang;
    ImageView iv_confirm;
    ImageView iv_guanlian;
    ImageView dayin;
    ImageView iv_guanlian_icon;
    TextView tv_pop_hint;
    Button bt_selectbills_money_state;

    public ViewHolder(View itemView) {
      super(itemView);
      iv_selectbills_type = (ImageView) itemView.findViewById(R.id.iv_selectbillsr_type);
      iv_selectbills_style = (ImageView) itemView.findViewById(R.id.iv_selectbills_style);
      tv_selectbills_name = (TextView) itemView.findViewById(R.id.tv_selectbills_name);
      tv_selectbills_number = (TextView) itemView.findViewById(R.id.tv_selectbills_number);
      tv_selectbills_number_title = (TextView) itemView.findViewById(R.id.tv_selectbills_number_title);
      tv_selectbills_money_title = (TextView) itemView.findViewById(R.id.tv_selectbills_money_title);
      tv_selectbills_money = (TextView) itemView.findViewById(R.id.tv_selectbills_money);
      tv_selectbills_date = (TextView) itemView.findViewById(R.id.tv_selectbills_date);
      tv_selectbills_people = (TextView) itemView.findViewById(R.id.tv_selectbills_people);
      tv_selectbills_classify = (TextView) itemView.findViewById(R.id.tv_selectbills_classify);
      tv_selectbills_logistics = (TextView) itemView.findViewById(R.id.tv_selectbills_logistics);
      ll_selectbills_logistics = (LinearLayout) itemView.findViewById(R.id.ll_selectbills_logistics);
      ll_selectbills_relate = (LinearLayout) itemView.findViewById(R.id.ll_selectbills_relate);
      tv_selectbills_relate = (TextView) itemView.findViewById(R.id.tv_selectbills_relate);
      check = itemView.findViewById(R.id.check);
      iv_right = (ImageView) itemView.findViewById(R.id.iv_right);
      select_info = (RelativeLayout) itemView.findViewById(R.id.select_info);
      ll_icon = (LinearLayout) itemView.findViewById(R.id.ll_icon);
      rl_info = itemView.findViewById(R.id.rl_info);
      shanchu = (ImageView) itemView.findViewById(R.id.shanchu);
      fenxiang = (ImageView) itemView.findViewById(R.id.fenxiang);
      iv_confirm = (ImageView) itemView.findViewById(R.id.iv_confirm);
      iv_guanlian = (ImageView) itemView.findViewById(R.id.iv_guanlian);
      dayin = itemView.findViewById(R.id.dayin);
      iv_guanlian_icon = itemView.findViewById(R.id.iv_guanlian_icon);
      tv_pop_hint = itemView.findViewById(R.id.tv_pop_hint);
      bt_selectbills_money_state = itemView.findViewById(R.id.bt_selectbills_money_state);
    }
  }

  /**
   * 发送订单消息:定制化消息orderMessage
   */
  private void customOrderMsg(String result, String orderId, String orderDate) {
    LogUtils.d("ymm====order_type2==", order_type + "");
    HashMap<String, String> msgMap = new HashMap<>();
    msgMap.put("name", name);
    msgMap.put("imageUrl", "");
    msgMap.put("state", states);
    msgMap.put("orderId", orderId);
    msgMap.put("money", should_pay);
    msgMap.put("date", orderDate);
    msgMap.put("consignee", consignee);
    if (order_type == 0) {
      msgMap.put("orderType", "2");//收款单
    }
    if (order_type == 1) {
      msgMap.put("orderType", "1");//付款单
    }

    HashMap<String, Object> params = new HashMap<>();
    params.put("orderId", result);
    if (order_type == 0) {
      params.put("type", "2");
    }
    if (order_type == 1) {
      params.put("type", "1");
    }
    params.put("groupId", targetId);
    params.put("content", msgMap);
    params.put("objectName", "RCD:OrderMessage");
    LogUtils.d("ymm", JsonUtils.mapToJSON(params));
    OkManager.getInstance().doPostForJson("https://api.shop.example/api.php/customOrderMsg", params, new GetCallBack() {
      @Override
      public void onSuccess(String str) {
        LogUtils.d("ymm", str);
        try {
          HeadBeans headBeans = JsonUtils.fromJson(str, HeadBeans.class);
          if (headBeans != null) {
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
      public void onFailure(String error) {
        LogUtils.d("ymm", error);
      }
    });
  }


  /**
   * Stores the callback that the order-message success path calls with "200".
   */
  public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
    this.getStringCallBack = getStringCallBack;
  }
}
