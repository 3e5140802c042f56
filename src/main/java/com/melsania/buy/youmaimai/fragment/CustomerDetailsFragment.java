/*
 * Shows the details page for one trading partner, which is a customer when order_type is 0 and a
 * supplier for any other value. onCreateView reads ids from the host activity's intent and the
 * saved "userId" preference, then posts to a customer-info or supplier-info endpoint. The success
 * callback stores the returned phone, sid, bid and group fields in shared fields and fills the
 * bound views through setView or setView2. The click handler later reads those same fields to
 * launch other screens, so a click made before a response has arrived sees empty or null ids.
 * Pressing the keyboard action in the memo field posts a new mark, and a partner whose platform is
 * not open gets a bottom dialog offering ordering or an SMS invitation.
 */
package com.melsania.buy.youmaimai.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CusttomerAccountInformationActivity;
import com.melsania.buy.youmaimai.activity.BusinessQualificationActivity;
import com.melsania.buy.youmaimai.activity.ChangePriceRecordActivity;
import com.melsania.buy.youmaimai.activity.ClientProfileActivity;
import com.melsania.buy.youmaimai.activity.CustomerDetailsActivity;
import com.melsania.buy.youmaimai.activity.MonthOrderActivity;
import com.melsania.buy.youmaimai.activity.RegisterOrderActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatformActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Cs_Activity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Gys_Activity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerInfoBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.model.javabean.getEditCustomerMarkBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveBillListActivity;
import com.melsania.buy.youmaimai.ui.other.supplier.NoOpenBeanAdapter;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DialogUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lint suppression allows the constructor that takes an argument. The framework recreates
 * fragments through the no-argument constructor, so order_type is also written to the saved state
 * and read back in onCreateView.
 */
@SuppressLint("ValidFragment")
public class CustomerDetailsFragment extends Fragment {
    @BindView(R.id.ordersum_text)
    TextView ordersum_text;
    @BindView(R.id.orderprice_text)
    TextView orderprice_text;
    @BindView(R.id.gzordernum_text)
    TextView gzordernum_text;
    @BindView(R.id.gzorderprice_text)
    TextView gzorderprice_text;
    @BindView(R.id.jrsjdp)
    TextView jrsjdp;
    @BindView(R.id.gkhkd)
    TextView gkhkd;

    /**
     * Root of the inflated layout, returned from onCreateView and used as the ButterKnife binding
     * target.
     */
    private View view;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_memoname_customerdetails)
    EditText et_memoname;
    @BindView(R.id.Owelist_num)
    TextView Owelist_num;
    @BindView(R.id.Owelist_price)
    TextView Owelist_price;
    @BindView(R.id.tv_ordernum_customerdetails)
    TextView tv_ordernum;
    @BindView(R.id.tv_ordermoney_customerdetails)
    TextView tv_ordermoney;
    @BindView(R.id.tv_detailedaddress_customerdetails)
    TextView tv_detailedaddress;
    @BindView(R.id.tv_contacts_customerdetails)
    TextView tv_Contacts;
    @BindView(R.id.tv_fixedtel_customerdetails)
    TextView tv_Fixedtel;
    @BindView(R.id.tv_customertype_customerdetails)
    TextView tv_Customertype;
    @BindView(R.id.tv_openingbank_customerdetails)
    TextView tv_Openingbank;
    @BindView(R.id.tv_bankaccount_customerdetails)
    TextView tv_Bankaccount;
    @BindView(R.id.tv_money_order)
    TextView tv_money_order;
    @BindView(R.id.tv_conversation)
    TextView tv_conversation;

    @BindView(R.id.monthBillOrder)
    LinearLayout monthBillOrder;
    @BindView(R.id.monthOrder)
    LinearLayout monthOrder;

    @BindView(R.id.rl_businessqualification_customerdetailsfragment)
    RelativeLayout rl_businessqualification_customerdetailsfragment;
    @BindView(R.id.rl_conversation)
    RelativeLayout rl_conversation;
    @BindView(R.id.rl_receive)
    RelativeLayout rl_receive;
    @BindView(R.id.rl_change_price_info)
    RelativeLayout rl_change_price_info;

    @BindView(R.id.iv_call_customerdetails)
    ImageView iv_call;
    /**
     * Filled from the customer or supplier response. It is sent as customer_id to the order and
     * receipt screens when order_type is 0, and stays "" until a response arrives.
     */
    String bid = "";
    private String customerId = "";
    private String sup_id = "";
    private String customerName = "";
    private String userId = "";
    private String Plat_open;
    /**
     * Filled from the response, mirrored into CustomerDetailsActivity.phone, and used by callPhone
     * and the supplier workbench intent. Until then it is "", so dialing early opens the dialer
     * with an empty number.
     */
    private String telphone = "";
    private int position;

    /**
     * 0 selects the customer endpoint, the sales labels and the bid-based ids. Any other value
     * selects the supplier endpoint, the purchase labels and the sid-based ids.
     */
    private int order_type;
    /**
     * Customer response body. It stays null until getCustomerInfo succeeds with code "200", and
     * the client-profile click checks it for null before use.
     */
    private GetCustomerInfoBean.BodyBean body;
    /**
     * Supplier response body. It stays null until getSupInfo parses a reply, and is only read when
     * order_type is not 0.
     */
    private UserInfo.BodyBean body2;
    /**
     * sid is the supplier-side id sent by the order and receipt clicks when order_type is not 0.
     * All three fields are null until a response sets them.
     */
    String sid, group_id, group_name;
    /**
     * Holds the last bottom dialog shown by showRecyclerDialog, so the item listener can dismiss
     * it after handling a click.
     */
    BottomPopUpRecyclerDialog dialog;
    /**
     * Sets the mode before the fragment is added. The value survives recreation only through the
     * saved instance state.
     */
    @SuppressLint("ValidFragment")
    public CustomerDetailsFragment(int order_type) {
        this.order_type = order_type;
    }

    /**
     * Used when the framework recreates the fragment. order_type then starts at 0 until
     * onCreateView restores it from the bundle.
     */
    public CustomerDetailsFragment() {
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_customer_details, container, false);
        ButterKnife.bind(this, view);
        // Passing the current order_type as the default keeps the constructor value on first
        // creation, when the bundle lacks the key or is null.
        if (savedInstanceState != null) {
            order_type = savedInstanceState.getInt("order_type", order_type);
        }
        // May be null if the host intent lacks the extra. It is later sent as customer_id when
        // saving the memo mark.
        customerId = getActivity().getIntent().getStringExtra("customerId");
        userId = SpUtil.getString(getActivity(), "userId");
        sup_id = getActivity().getIntent().getStringExtra("sup_id");
        LogUtils.debugLongInfo(order_type + "=======" + userId + "-----" + sup_id);
        Plat_open = getActivity().getIntent().getStringExtra("Plat_open");
        // Must run after ButterKnife.bind, because it attaches a listener to the bound memo field.
        setLayout();
        // The mode decides which request runs, and therefore which of setView or setView2 later
        // fills the views.
        if (order_type == 0) {
            getCustomerInfo();
            tv_money_order.setText("收款单");
            tv_conversation.setText("与客户聊天");
            rl_businessqualification_customerdetailsfragment.setVisibility(View.GONE);
        } else {
            getSupInfo();
            tv_money_order.setText("付款单");
            tv_conversation.setText("与供应商聊天");
        }
        return view;
    }

    /**
     * Lets the host switch between customer and supplier mode after creation and fetch again.
     * userId starts as "" and is only set in onCreateView, so a call made before the view exists
     * returns early. This prevents a callback from writing into views that are not bound yet.
     */
    public void setOrder_type(int order_type) {
        this.order_type = order_type;
        LogUtils.debugLongInfo(order_type + "------类型");
        if (TextUtils.isEmpty(userId)) return;
        if (order_type == 0){
            getCustomerInfo();
        }else {
            getSupInfo();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the read in onCreateView, so a fragment rebuilt through the no-argument
        // constructor keeps its mode.
        outState.putInt("order_type", order_type);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Fills the views from the supplier reply. The supplier's user name goes into the memo field,
     * and tv_name is left as it is. The labels switch to purchase wording, and the workbench entry
     * (jrsjdp) is shown while gkhkd is hidden.
     */
    private void setView2(UserInfo.BodyBean bodyBean) {
        et_memoname.setText(bodyBean.getDatas().getUser_name());
        tv_ordernum.setText(bodyBean.getDatas().getOrder_num());
        Owelist_num.setText(bodyBean.getDatas().getOweorder_num());
        Owelist_price.setText(bodyBean.getDatas().getOweorder_price());
        tv_ordermoney.setText(String.valueOf(bodyBean.getDatas().getOrder_price()));
        tv_detailedaddress.setText(bodyBean.getDatas().getAddr());
        tv_Contacts.setText(bodyBean.getDatas().getPerson() + " " + bodyBean.getDatas().getPerson_tel());
        tv_Fixedtel.setText(bodyBean.getDatas().getTelphone());
        tv_Customertype.setText(bodyBean.getDatas().getType());
        ordersum_text.setText("采购订单数量");
        orderprice_text.setText("采购订单金额");
        gzordernum_text.setText("采购挂单数量");
        gzorderprice_text.setText("采购挂单金额");
        jrsjdp.setVisibility(View.VISIBLE);
        gkhkd.setVisibility(View.GONE);
        // Only the first account is shown. If the list is null or empty, the bank fields keep
        // their previous text.
        if (bodyBean.getDatas().getAccount() != null && bodyBean.getDatas().getAccount().size() > 0) {
            tv_Openingbank.setText(bodyBean.getDatas().getAccount().get(0).getAccount_bank());
            tv_Bankaccount.setText(bodyBean.getDatas().getAccount().get(0).getAccount_num());
        }
        // Used as the display name passed to the screens opened from the click handler.
        customerName = bodyBean.getDatas().getUser_name();
    }

    /**
     * Fills the views from the customer reply. The memo field shows the saved mark, and tv_name
     * shows the account name. The labels switch to sales wording, the workbench entry is hidden
     * and gkhkd is shown.
     */
    private void setView(GetCustomerInfoBean.BodyBean bodyBean) {
        et_memoname.setText(bodyBean.getMark());
        tv_name.setText(bodyBean.getUser_name());
        tv_ordernum.setText(bodyBean.getList_num());
        Owelist_num.setText(bodyBean.getOwelist_num());
        Owelist_price.setText(bodyBean.getOwelist_price());
        tv_ordermoney.setText(String.valueOf(bodyBean.getList_price()));
        tv_detailedaddress.setText(bodyBean.getAddress());
        tv_Contacts.setText(bodyBean.getName() + " " + bodyBean.getTel());
        tv_Fixedtel.setText(bodyBean.getFixedLine());
        tv_Customertype.setText(bodyBean.getType());
        if (bodyBean.getAccount() != null && bodyBean.getAccount().size() > 0) {
            tv_Openingbank.setText(bodyBean.getAccount().get(0).getAccount_bank());
            tv_Bankaccount.setText(bodyBean.getAccount().get(0).getAccount_num());
        }

        ordersum_text.setText("销售订单数量");
        orderprice_text.setText("销售订单金额");
        gzordernum_text.setText("销售挂单数量");
        jrsjdp.setVisibility(View.GONE);
        gkhkd.setVisibility(View.VISIBLE);
        gzorderprice_text.setText("销售挂单金额");
        // The contact person's name, not the account name, becomes the name passed on to other
        // screens.
        customerName = bodyBean.getName();

    }

    /**
     * Any editor action, such as pressing done, saves the trimmed text as the mark and hides the
     * keyboard. Returning false leaves the event unconsumed, so the default action handling still
     * runs.
     */
    private void setLayout() {
        et_memoname.setOnEditorActionListener((v, actionId, event) -> {
            getEditCustomerMark(et_memoname.getText().toString().trim());
            AppKeyBoardMgr.hideKeybord(et_memoname);
            return false;
        });
    }

    /**
     * Posts the intent's sup_id, together with the "bid" preference sent under the key userid. The
     * reply's head code is not checked here. A parse failure only prints the stack trace and
     * leaves every field unchanged.
     */
    private void getSupInfo() {
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("sup_id", sup_id);
        parms.put("userid", SpUtil.getString(getActivity(), "bid"));
        OkManager.getInstance().doPost("https://shop.example/api.php/client/SupController/getSupInfo", parms, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("---info---", "onSuccess: " + json);
                try {
                    UserInfo bean = JsonUtils.fromJson(json, UserInfo.class);
                    // From here on the body fields are copied into the shared fields, which the
                    // click handler reads later.
                    body2 = bean.getBody();
                    telphone = body2.getDatas().getTelphone();
                    CustomerDetailsActivity.phone = telphone;
                    sid = body2.getDatas().getSid();
                    bid = body2.getDatas().getBid();
                    group_id = body2.getDatas().getGroup_id();
                    group_name = body2.getDatas().getGroup_name();
                    setView2(body2);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.d("ymm","onFailure: "+message);
                // The reply can arrive after the fragment is detached. Without an activity there
                // is no context for the toast, so it stops here.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(),"网络错误，请稍候重试",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the saved userId as id and the intent's bid extra as customer_id. The reply updates
     * the shared fields and views only when the head code is "200".
     */
    private void getCustomerInfo() {
        LogUtils.d("---getCustomerInfo:", "" + order_type);
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("id", userId);
        parms.put("customer_id", getActivity().getIntent().getStringExtra("bid"));
        OkManager.getInstance().doPost("https://shop.example/api.php/getCustomerInfo", parms, new GetCallBack() {
            private GetCustomerInfoBean customerInfo;

            @Override
            public void onSuccess(String json) {
                try {
                    // If parsing throws, customerInfo keeps its previous value (null on the first
                    // reply), and the null check below skips any update.
                    customerInfo = JsonUtils.fromJson(json, GetCustomerInfoBean.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (customerInfo != null) {
                    if (customerInfo.getHead().getCode().equals("200")) {
                        body = customerInfo.getBody();
                        telphone = body.getTel();
                        sid = body.getSid();
                        bid = body.getBid();
                        group_id = body.getGroup_id();
                        group_name = body.getGroup_name();
                        CustomerDetailsActivity.phone = telphone;
                        setView(body);
                    } else {
                        // A non-"200" reply shows the server's message and leaves the previous
                        // data in place.
                        Toast.makeText(getActivity(), customerInfo.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.d("YMM", "onFailure: " + message);
            }
        });
    }

    /**
     * Saves the memo text for the customer identified by the intent's customerId. Both result
     * codes show the server message, and a network failure is silently ignored.
     */
    private void getEditCustomerMark(String mark) {
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("id", userId);
        parms.put("customer_id", customerId);
        parms.put("mark", mark);
        OkManager.getInstance().doPost("https://shop.example/api.php/editCustomerMark", parms, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", "onSuccess: " + json);
                try {
                    getEditCustomerMarkBean bean = JsonUtils.fromJson(json, getEditCustomerMarkBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            Toast.makeText(getActivity(), bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and lets the user place the call, so
     * this intent itself needs no call permission.
     */
    private void callPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + telphone));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Request code 100 is handled here. On grant it dials, on denial it shows a toast, and
            // any other code goes to the superclass.
            case 100:
                // 如果请求被拒绝，那么通常grantResults数组为空
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //申请成功，进行相应操作
                    callPhone();
                } else {
                    Toast.makeText(getActivity(), "未获取拨打电话权限", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Goes straight to callPhone.
     */
    private void requestPermission() {
        callPhone();
    }


    /**
     * ButterKnife routes clicks on every listed view id here, and the if-chain picks the action by
     * id.
     */
    @OnClick({R.id.iv_call_customerdetails, R.id.jrsjdp, R.id.monthOrder, R.id.rl_bankaccountinfo_customerdetailsfragment,
            R.id.rl_businessqualification_customerdetailsfragment, R.id.rl_clientprofile_customerdetailsfragment, R.id.monthBillOrder,
            R.id.rl_conversation, R.id.rl_receive, R.id.rl_change_price_info, R.id.gkhkd})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_call_customerdetails) {

            // One listener serves both dialog buttons. The positive button dials, and the negative
            // button shows a refusal toast.
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            requestPermission();
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            Toast.makeText(getActivity(), "由于您拒绝授权，无法拨打电话 ", Toast.LENGTH_SHORT).show();
                            //"取消"按钮
                            break;
                        case DialogInterface.BUTTON_NEUTRAL:
                            Toast.makeText(getActivity(), "用户取消拨号授权 ", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            break;
                    }
                }
            };

            DialogUtil.showConfirm(getActivity(), "申请权限", "是否允许获取打电话权限？", onClickListener, onClickListener);
        } else if (i == R.id.jrsjdp) {
            //判断该采购商/供应商是否开通平台
                if ("0".equals(getActivity().getIntent().getStringExtra("Plat_open"))) {
                    if ("0".equals(getActivity().getIntent().getStringExtra("be_regist"))) {   //未注册平台
                        showRecyclerDialog(1);
                    } else {            //注册未开通
                        showRecyclerDialog(2);
                    }
                } else {
                    //跳转工作台
                    Intent intent = new Intent(getActivity(), SalesPlatform_Gys_Activity.class);
                    // The workbench receives the intent's sup_id, together with the name and phone
                    // taken from the supplier reply.
                    intent.putExtra("sid", sup_id);
                    intent.putExtra("customerName", customerName);
                    intent.putExtra("sup_tel", telphone);
                    getActivity().startActivity(intent);
                }

        } else if (i == R.id.monthOrder) {
            // Monthly orders are keyed by the intent's customerId.
            Intent intent = new Intent(getActivity(), MonthOrderActivity.class);
            intent.putExtra("id", customerId);
            startActivity(intent);

        } else if (i == R.id.gkhkd) {
            Intent intent = new Intent(getActivity(), SalesPlatformActivity.class);
            intent.putExtra("customerId", getActivity().getIntent().getStringExtra("bid"));
            intent.putExtra("customerName", customerName);
            // The type is passed as the string "2", not as an int.
            intent.putExtra("type", "2");
            getActivity().startActivity(intent);

        } else if (i == R.id.rl_bankaccountinfo_customerdetailsfragment) {
            // The account-information screen is keyed by the intent's bid extra.
            Intent intent = new Intent(getActivity(), CusttomerAccountInformationActivity.class);
            intent.putExtra("id", getActivity().getIntent().getStringExtra("bid"));
            startActivity(intent);

        } else if (i == R.id.rl_businessqualification_customerdetailsfragment) {
            // The business-qualification screen also takes the intent's bid. This row is hidden in
            // customer mode.
            Intent intent = new Intent(getActivity(), BusinessQualificationActivity.class);
            intent.putExtra("id", getActivity().getIntent().getStringExtra("bid"));
            startActivity(intent);

        } else if (i == R.id.rl_clientprofile_customerdetailsfragment) {
            String abstractt;
            // The body that matches the current mode must have arrived. Otherwise the click is
            // ignored, which avoids reading the profile abstract from a null body.
            if (order_type == 0 ? body == null : body2 == null) return;
            if (order_type == 0) {
                abstractt = body.getAbstractX();
            } else {
                abstractt = body2.getDatas().getAbstractX();
            }
            Intent intent = new Intent(getActivity(), ClientProfileActivity.class);
            intent.putExtra("abstract", abstractt);
            startActivity(intent);

        } else if (i == R.id.monthBillOrder) {
            LogUtils.d("---order_type", "" + order_type);
            // customer_id comes from the reply: bid for customers and sid for suppliers. Before
            // the reply it is "" or null respectively.
            Intent intent = new Intent(getActivity(), RegisterOrderActivity.class);
            intent.putExtra("userid", userId);
            intent.putExtra("sup_id", customerId);
            if (order_type == 0) {          //客户档案中的查询
                intent.putExtra("customer_id", bid);
            } else {                        //供应商
                intent.putExtra("customer_id", sid);
            }
            intent.putExtra("name", customerName);
            intent.putExtra("order_type", order_type);
            startActivity(intent);

        } else if (i == R.id.rl_conversation) {

        } else if (i == R.id.rl_receive) {
            // Uses the same id choice as the registered-order screen, so both screens list records
            // for the same partner.
            Intent intent = new Intent(getActivity(), ReceiveBillListActivity.class);
            if (order_type == 0) {          //客户档案中的查询
                intent.putExtra("customer_id", bid);
            } else {                        //供应商
                intent.putExtra("customer_id", sid);
            }
            intent.putExtra("order_type", order_type);
            intent.putExtra("customerName", customerName);
            startActivity(intent);
        } else if (i == R.id.rl_change_price_info) {
            Intent intent = new Intent(getActivity(), ChangePriceRecordActivity.class);
            intent.putExtra("buyer_id", customerId);
            // Intent extras are keyed, so this put replaces the previous one. The screen receives
            // the host intent's bid extra as buyer_id.
            intent.putExtra("buyer_id", getActivity().getIntent().getStringExtra("bid"));
            intent.putExtra("order_type", order_type);
            startActivity(intent);
        }
    }

    /**
     * Posts the type and phone number through doPostForJson and shows the server's message
     * whatever the result code is.
     */
    private void messageInvitation(String type, String tel) {
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("type", type);
        parms.put("tel", tel);
        Gson gson = new Gson();
        String json = gson.toJson(parms);
        OkManager.getInstance().doPostForJson("https://shop.example/api.php/messageInvitation", parms, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    HeadBean bean = JsonUtils.fromJson(json, HeadBean.class);
                    if (bean.getCode().equals("200")) {
                        Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a two-row bottom dialog for a partner whose platform is not open. type 1 means not
     * registered and type 2 means registered but not opened, and it only changes the second row's
     * title and the type sent with the invitation. The host intent must carry a customerName
     * extra, because its length is read directly.
     */
    private void showRecyclerDialog(int type){
        Context ctx = getContext();
        NoOpenBeanAdapter adapter = new NoOpenBeanAdapter(ctx);
        List<NoOpenBean> list = new ArrayList<>();
        Intent mIntent = getActivity().getIntent();
        // Names longer than four characters are cut to the first four plus "...". A
        // seven-character name therefore becomes four characters and "...", while a four-character
        // name is kept whole.
        String customerName = mIntent.getStringExtra("customerName").length() > 4 ? mIntent.getStringExtra("customerName").substring(0,4)+"..." :mIntent.getStringExtra("customerName");
        list.add(new NoOpenBean( "采购订货","进入自己的平台选择商品，生成采购单推送给"+customerName+"商户"));
        list.add(new NoOpenBean((type==1?"注册提醒":"开通提醒"),"使用系统短信发送提醒不产生费用"));
        adapter.setList(list);
        // The listener receives the clicked row position. Row 0 opens the purchase platform with
        // the intent's sup_id, name and phone and an int type of 3. Row 1 sends the invitation.
        adapter.setListener(integer -> {
            switch (integer) {
                case 0: {
                    Intent intent = new Intent(ctx, SalesPlatform_Cs_Activity.class);
                    intent.putExtra("customerId", mIntent.getStringExtra("sup_id"));
                    intent.putExtra("customerName", mIntent.getStringExtra("customerName"));
                    intent.putExtra("sup_tel", mIntent.getStringExtra("sup_tel"));
                    intent.putExtra("type", 3);
                    ctx.startActivity(intent);
                }
                    break;
                case 1: {
                    // An empty or missing phone shows a toast. The break then leaves the switch,
                    // so the dialog is still dismissed below.
                    if (TextUtils.isEmpty(mIntent.getStringExtra("sup_tel"))){
                        NToast.shortToast(ctx,"该用户手机号为空");
                        break;
                    }
                    HashMap<String, Object> parms = new HashMap<>();
                    parms.put("tel", mIntent.getStringExtra("sup_tel"));
                    parms.put("type", type);
                    // The reply body is not parsed, so any success callback reports the message as
                    // sent. A failure shows the callback's message.
                    OkManager.getInstance().doPost("https://shop.example/api.php/messageInvitation", parms, new GetCallBack() {
                        @Override
                        public void onSuccess(String json) {
                            NToast.shortToast(ctx, "发送成功");
                        }

                        @Override
                        public void onFailure(String message) {
                            NToast.shortToast(ctx, message);
                        }
                    });
                    break;
                }
            }
            // dialog is assigned only after the builder shows it, but this listener runs on a row
            // click, which happens after show has returned.
            if (null != dialog)
                dialog.dismiss();
        });
        // Shows the dialog through the activity's fragment manager under the tag "tag" and keeps
        // the result for dismissal.
        dialog= new BottomPopUpRecyclerDialog.Builder().setContext(ctx).setAdapter(adapter).show(getActivity().getSupportFragmentManager(), "tag");
    }
}
