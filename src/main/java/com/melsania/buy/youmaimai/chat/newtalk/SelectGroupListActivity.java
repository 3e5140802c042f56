/*
 * Lets the user pick one of the chat groups passed in through the launching Intent and share a
 * document or goods item into it, or start the flow that invites a customer into a new group.
 * initData reads the extras, fills the list adapter and wires its click listener. Confirming a row
 * calls one manualShareSaleOrder* method, chosen by order_type, which posts the id to a detail
 * endpoint, parses the reply into a bean and opens IMActivity with that bean, the group's im_id
 * and session_type "group". The invite path runs hintInvite, optionally isBelongMore, then
 * checkClass, which opens InviteGroupInfoActivity directly or first runs the loadUserDep,
 * getUserDid and changeUserType chain. Results come back through callbacks, and in that chain each
 * network step starts only from the previous request's success callback.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.HeadContent;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.model.javabean.getReceiveInfoBean;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.ChangeDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomHintInviteDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintCreateConversationDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectGroupListActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.ll_selectfriend_invite)
    LinearLayout ll_selectfriend_invite;

    @BindView(R.id.ll_selectfriend_recently)
    LinearLayout ll_selectfriend_recently;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The adapter is built over the same list held in orderShareGroupBean, and the click handler
     * indexes that list by the adapter position, so both must describe the same rows in the same
     * order.
     */
    private SelectGroupListAdapter mSelectGroupListAdapter;
    /**
     * These "" defaults are replaced in initData by getStringExtra, which returns null for any
     * extra the caller did not supply, so each of these fields can be null after initData.
     */
    private String orderId = "", customerId = "", customerName = "", u_id = "", company_short_name = "";
    /**
     * Read from the Serializable extra "orderShareGroupBean"; null when the caller did not pass
     * it, in which case getData skips the adapter refresh.
     */
    List<OrderShareGroupBean.Datas> orderShareGroupBean;
    /**
     * Drives the dialog title, which share method runs, and inside those methods which endpoint is
     * called. Defaults to 0 when the extra is absent; with 0, confirming a row only closes the
     * dialog.
     */
    int order_type;
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_mygroup;
    }

    @Override
    protected void initListener() {
        tvTitle.setText("选择");

    }

    @Override
    protected void initData() {
        LogUtils.d("=SelectGroupListActivity==","---===========-进入选择会话组: ");
        // Both header rows are hidden in this screen; their click bindings in onViewClicked stay
        // in place.
        ll_selectfriend_invite.setVisibility(View.GONE);
        ll_selectfriend_recently.setVisibility(View.GONE);
        customerId = getIntent().getStringExtra("customerId");
        customerName = getIntent().getStringExtra("customerName");
        u_id = getIntent().getStringExtra("u_id");
        company_short_name = getIntent().getStringExtra("company_short_name");
        orderId = getIntent().getStringExtra("orderId");
        order_type = getIntent().getIntExtra("order_type", 0);
        // The extra must be a List (for example an ArrayList) of Datas, or this cast throws
        // ClassCastException; a missing extra simply gives null.
        orderShareGroupBean = (List<OrderShareGroupBean.Datas>) getIntent().getSerializableExtra("orderShareGroupBean");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives order_type as well as the rows, and receives both again through
        // setData in getData.
        mSelectGroupListAdapter = new SelectGroupListAdapter(this, orderShareGroupBean, order_type);
        rv_list.setAdapter(mSelectGroupListAdapter);
        // Must come after the adapter is created, because setData dereferences
        // mSelectGroupListAdapter.
        getData();
        // Also depends on the adapter existing, since the listener is registered on it.
        setInitListener();
    }

    private void setInitListener(){
        // Only clickType 0 is acted on; any other click type reported by the adapter is ignored.
        mSelectGroupListAdapter.setOnItemClickListener((view, position, clickType, label, value) -> {
            if (clickType == 0) {
                // The title stays empty for order types outside 7, 8, 12 and 13, so for example
                // type 1 shows the confirm dialog with no message text.
                String title="";
                if(order_type==7||order_type==8){
                    title="确认分享该商品吗";
                }else if (order_type==12||order_type==13){
                    title="确认分享该单据吗";
                }
                CustomBaseDialog dialog = new CustomBaseDialog(SelectGroupListActivity.this, title, "确认", "取消", "提示", "");
                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok() {

                        LogUtils.d("===","---===========-order_type: "+order_type);
                        // Each branch passes the im_id of the clicked row to its share method, and
                        // types 1 and 2, 3 and 4, and 5 and 6 share a method that picks its
                        // endpoint by the exact type. Types 0 and 9 to 11 match no branch, so
                        // confirming does nothing for them but close the dialog.
                        if (order_type == 1 || order_type == 2) {
                            //销售单 分享销售群或者采购群
                            manualShareSaleOrder(orderShareGroupBean.get(position).getIm_id());
                        } else if(order_type == 3|| order_type == 4) {
                            //销售退货服务单手动分享
                            manualShareSaleOrder_Return(orderShareGroupBean.get(position).getIm_id());
                        }else if(order_type == 5|| order_type == 6) {
                            //收款单手动分享
                            manualShareSaleOrder_Receive(orderShareGroupBean.get(position).getIm_id());
                        }else if(order_type == 7|| order_type == 8) {
                            // 采购商品 分享销售群或者采购群
                            manualShareSaleOrder_Goods(orderShareGroupBean.get(position).getIm_id());
                        }else if(order_type == 12|| order_type == 13) {
                            // 快单 分享销售群或者采购群
                            manualShareSaleOrder_Quick(orderShareGroupBean.get(position).getIm_id());
                        }

                        // The dialog closes right after the request is handed to OkManager; the
                        // IMActivity launch happens later, from the request callback.
                        dialog.dismiss();

                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * 人工确认分享销售单
     */
    final void manualShareSaleOrder(String im_id) {
        Map<String, Object> maps = new HashMap<>();
        String url = "";
        // Only types 1 and 2 reach this method, so url is always set by one of these two branches.
        if (order_type == 1) {
            url = "https://api.shop.example/api.php/getSaleInfo";
        } else if (order_type == 2) {
            url = "https://api.shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
        }
        // The key here is "orderId", whereas the return and goods lookups send "id" and the
        // receive lookup sends "receive_id".
        maps.put("orderId", orderId);

        OkManager.getInstance().doPost(url, maps, new GetCallBack() {
            @Override
            public void onSuccess(String resulte) {
                OrderDetailBean mOrderDetailBean;
                try {
                    // A parse failure raises IOException, which the catch below only prints, so
                    // the user sees no message in that case.
                    mOrderDetailBean = JsonUtils.fromJson(resulte, OrderDetailBean.class);
                    if (mOrderDetailBean != null) {

                        // A reply with a null body opens nothing and shows no toast.
                        if (mOrderDetailBean.getBody() != null) {
                            OrderDetailBean.BodyBean bodyBean = mOrderDetailBean.getBody();

                            Intent intent = new Intent(getApplication(), IMActivity.class);
                            intent.putExtra("order_id", orderId);
                            // order_type travels as a String, so type 2 arrives in IMActivity as
                            // "2".
                            intent.putExtra("order_type", "" + order_type);
                            intent.putExtra("im_id", im_id);
                            intent.putExtra("session_type", "group");
                            // IMActivity receives the parsed body under "orderBean"; the return,
                            // receive and goods paths use their own extra keys for their beans.
                            intent.putExtra("orderBean", bodyBean);
                            // Request code 1 is the code onActivityResult checks before reapplying
                            // the group list.
                            startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                        }

                    } else {
                        // When the whole reply fails to parse into a bean, it is parsed again as
                        // HeadContent so the server's head message can be shown.
                        NToast.shortToast(SelectGroupListActivity.this, JsonDataUtil.stringToObject(resulte, HeadContent.class).getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // Transport-level failures show the error string the callback received as a short
                // toast.
                NToast.shortToast(SelectGroupListActivity.this, error);
            }
        });
    }

    /***
     * 销售退货单手动分享
     * @param im_id
     */

    final void manualShareSaleOrder_Return(String im_id) {
        Map<String, Object> maps = new HashMap<>();
        String url = "";

        // Type 3 and type 4 each select their own return-order endpoint; the body that comes back
        // is parsed into the same SalesReturnDetailBean either way.
        if (order_type == 3) {

            url = "https://api.shop.example/api.php/getSaleReturnOrderInfo ";
        } else if (order_type == 4) {

            url = "https://api.shop.example/api.php/getPurchaseReturnOrderInfo ";
        }
        // The document id goes out under the key "id".
        maps.put("id", orderId);
        OkManager.getInstance().doPost(url, maps, new GetCallBack() {
            @Override
            public void onSuccess(String resulte) {
                SalesReturnDetailBean mOrderDetailBean;
                try {
                    mOrderDetailBean = JsonUtils.fromJson(resulte, SalesReturnDetailBean.class);
                    if (mOrderDetailBean != null) {

                        if (mOrderDetailBean.getBody() != null) {

                            SalesReturnDetailBean.Body bodyBean = mOrderDetailBean.getBody();
                            Intent intent = new Intent(getApplication(), IMActivity.class);
                            // Unlike manualShareSaleOrder, no "order_id" extra is added here; the
                            // bean is carried under "orderReturnBean".
                            intent.putExtra("order_type", "" + order_type);
                            intent.putExtra("im_id", im_id);
                            intent.putExtra("session_type", "group");
                            intent.putExtra("orderReturnBean", bodyBean);

                            startActivityForResult(intent, 1);

                            ActivityStackManager.finishActivity();
                        }

                    } else {
                        NToast.shortToast(SelectGroupListActivity.this, JsonDataUtil.stringToObject(resulte, HeadContent.class).getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                NToast.shortToast(SelectGroupListActivity.this, error);
            }
        });
    }

    /**
     * 操作收款单信息
     */
    final void manualShareSaleOrder_Receive(String im_id) {
        //收款单明细
        Map<String, Object> maps = new HashMap<>();
        // Both types 5 and 6 post to the same receive-info endpoint with the id under
        // "receive_id"; only the order_type extra passed on to IMActivity tells them apart.
        maps.put("receive_id", orderId);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getReceiveInfo", maps, new GetCallBack() {
            @Override
            public void onSuccess(String resulte) {
                getReceiveInfoBean mOrderDetailBean;
                try {
                    mOrderDetailBean = JsonUtils.fromJson(resulte, getReceiveInfoBean.class);
                    if (mOrderDetailBean != null) {

                        if (mOrderDetailBean.getBody() != null) {
                            getReceiveInfoBean.BodyBean bodyBean = mOrderDetailBean.getBody();
                            LogUtils.d("===","---===========-order_type222222222: "+order_type);
                            Intent intent = new Intent(getApplication(), IMActivity.class);
                            intent.putExtra("order_type", "" + order_type);
                            intent.putExtra("im_id", im_id);
                            intent.putExtra("session_type", "group");
                            // IMActivity gets the receipt body under "orderReceiveBean".
                            intent.putExtra("orderReceiveBean", bodyBean);

                            startActivityForResult(intent, 1);

                            ActivityStackManager.finishActivity();
                        }

                    } else {

                        NToast.shortToast(SelectGroupListActivity.this, JsonDataUtil.stringToObject(resulte, HeadContent.class).getHead().getMsg());
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                NToast.shortToast(SelectGroupListActivity.this, error);

            }
        });

    }

    /**
     * 分享商品信息  采购商品
     */

    final void manualShareSaleOrder_Goods(String im_id) {


        Map<String, Object> maps = new HashMap<>();
        // Goods details are looked up by the same orderId field, sent under the key "id".
        maps.put("id", orderId);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getGoodsInfo", maps, new GetCallBack() {
            @Override
            public void onSuccess(String resulte) {
                GetGoodsInfoBean mGetGoodsInfoBean;
                try {
                    mGetGoodsInfoBean = JsonUtils.fromJson(resulte, GetGoodsInfoBean.class);
                    if (mGetGoodsInfoBean != null) {

                        if (mGetGoodsInfoBean.getBody() != null) {
                            BaseGoodsInfoBean bodyBean = mGetGoodsInfoBean.getBody();
                            // siteBean, customer_type_id, sup_tel, source and userId are not read
                            // in initData; they are pulled from this activity's own launch Intent
                            // here and forwarded to IMActivity unchanged.
                            SiteListBean.DatasBean mSiteBean = (SiteListBean.DatasBean) getIntent().getSerializableExtra("siteBean");
                            Intent intent = new Intent(getApplication(), IMActivity.class);
                            intent.putExtra("order_type", "" + order_type);
                            intent.putExtra("im_id", im_id);
                            intent.putExtra("session_type", "group");
                            intent.putExtra("baseGoodsInfoBean", bodyBean);
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("customerName", customerName);
                            // userId 按分享的订单类型区分
                            if (order_type==7){
                                intent.putExtra("userId", customerId);
                            }else {

                                intent.putExtra("userId", getIntent().getStringExtra("userId"));
                            }
                            intent.putExtra("customer_type_id", getIntent().getStringExtra("customer_type_id"));
                            intent.putExtra("sup_tel", getIntent().getStringExtra("sup_tel"));
                            intent.putExtra("source", getIntent().getStringExtra("source"));
                            intent.putExtra("siteBean", mSiteBean);

                            startActivityForResult(intent, 1);

                            ActivityStackManager.finishActivity();
                        }

                    } else {

                        NToast.shortToast(SelectGroupListActivity.this, JsonDataUtil.stringToObject(resulte, HeadContent.class).getHead().getMsg());
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                NToast.shortToast(SelectGroupListActivity.this, error);
            }
        });

    }
    /**
     * 人工确认分享销售快单
     */
    final void manualShareSaleOrder_Quick(String im_id) {
        Map<String, Object> maps = new HashMap<>();
        // Type 13 keeps this fast-purchase endpoint; type 12 switches to the fast-sale endpoint
        // below.
        String url = "https://api.shop.example/api.php/getFastPurchaseInfo";
        // Quick orders are looked up under "list_id"; a quick sale (12) also under "orderId", at its
        // own endpoint. The same map is reused by the second request below.
        if (order_type == 12) {
            url = "https://api.shop.example/api.php/getfastSaleOrderInfo";
            // For orderId "55", type 12 posts {orderId: "55", list_id: "55"} and type 13 posts
            // {list_id: "55"}.
            maps.put("orderId", orderId);
        }
        maps.put("list_id", orderId);
        // This overload takes mContext and a ResultCallBack that reports a code; the success
        // branch parses with JsonDataUtil and launches IMActivity without checking the parsed bean
        // for null.
        OkManager.getInstance().doPost(mContext, url, maps, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                // All three callbacks call showProgress(false), so the progress state is cleared
                // however the request ends.
                showProgress(false);
                FastOrderInfoBean fastOrderInfoBean = JsonDataUtil.stringToObject(json, FastOrderInfoBean.class);
                Intent intent = new Intent(mContext, IMActivity.class);
                // Like the sale path, this launch also carries "order_id", plus the parsed
                // quick-order bean under "fastOrderInfoBean".
                intent.putExtra("order_id",orderId);
                intent.putExtra("im_id", im_id);
                intent.putExtra("session_type", "group");
                intent.putExtra("order_type", "" + order_type);
                intent.putExtra("fastOrderInfoBean", fastOrderInfoBean);
                startActivityForResult(intent, 1);
                ActivityStackManager.finishActivity();
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
        // 获取收款单信息
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getReceiveInfo", maps, new GetCallBack() {
            @Override
            public void onSuccess(String resulte) {
                getReceiveInfoBean mOrderDetailBean;
                try {
                    mOrderDetailBean = JsonUtils.fromJson(resulte, getReceiveInfoBean.class);
                    if (mOrderDetailBean != null) {

                        if (mOrderDetailBean.getBody() != null) {
                            getReceiveInfoBean.BodyBean bodyBean = mOrderDetailBean.getBody();
                            LogUtils.d("===","---===========-order_type222222222: "+order_type);
                            Intent intent = new Intent(getApplication(), IMActivity.class);
                            intent.putExtra("order_type", "" + order_type);
                            intent.putExtra("im_id", im_id);
                            intent.putExtra("session_type", "group");
                            intent.putExtra("orderReceiveBean", bodyBean);
                            startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                        }

                    } else {

                        NToast.shortToast(SelectGroupListActivity.this, JsonDataUtil.stringToObject(resulte, HeadContent.class).getHead().getMsg());
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                NToast.shortToast(SelectGroupListActivity.this, error);

            }
        });

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this activity directly and returns false, so the superclass's back
        // handling does not run for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * ll_selectfriend_recently is bound but has no case in the switch, so clicks on it do nothing.
     */
    @OnClick({R.id.tv_back, R.id.ll_selectfriend_invite, R.id.ll_selectfriend_recently})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_selectfriend_invite:
                hintInvite();
                break;
        }
    }

    private void hintInvite() {
        // The dialog has three actions: ok goes straight to checkClass, while hint goes through
        // isBelongMore, which may first show an explanation dialog.
        CustomHintInviteDialog inviteDialog = new CustomHintInviteDialog(SelectGroupListActivity.this, "您尚未与客户建立会话组,是否邀请和客户建立会话?", "了解邀请会话组的好处?", "邀请会话", "取消", "提示");
        inviteDialog.setListener(new CustomHintInviteDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                inviteDialog.dismiss();
            }

            @Override
            public void ok() {
                inviteDialog.dismiss();
                // The invite flow always uses the customerId, u_id and customerName fields read
                // from the launch Intent.
                checkClass(customerId, u_id, customerName);
            }

            @Override
            public void hint() {
                inviteDialog.dismiss();
                isBelongMore(customerId, u_id, customerName);
            }
        });
        inviteDialog.show();
    }
    private void isBelongMore(final String customer_id, final String u_id, String customerName) {
        // The "remenber_fh" flag defaults to false, which shows the hint dialog; once it is true
        // the dialog is skipped and checkClass runs at once.
        if (!SpUtil.getBoolean(SelectGroupListActivity.this, "remenber_fh", false)) {
            HintCreateConversationDialog hintConversationDialog = new HintCreateConversationDialog(SelectGroupListActivity.this);
            hintConversationDialog.show();
            hintConversationDialog.setOnDialogClick(new HintCreateConversationDialog.OnDialogClick() {
                @Override
                public void clickRight(boolean isChosen) {
                    hintConversationDialog.dismiss();
                    // When the box is not chosen the flag is stored as true, so later calls skip
                    // the dialog; when chosen it is stored as false and the dialog appears again
                    // next time.
                    if (isChosen) {
                        SpUtil.putBoolean(SelectGroupListActivity.this, "remenber_fh", false);
                    } else {
                        SpUtil.putBoolean(SelectGroupListActivity.this, "remenber_fh", true);
                    }
                    // Both paths end in checkClass with the same three arguments.
                    checkClass(customer_id, u_id, customerName);
                }
            });
        } else {
            checkClass(customer_id, u_id, customerName);
        }

    }
    /**
     * 如果该组织是归属于多个部门需要选择部门
     *
     * @param u_id
     */
    private void checkClass(final String customerId, final String u_id, final String customerName) {
        LogUtils.d("-----单据分享获取群列表-----------checkClass--",customerId);
        LogUtils.d("-----单据分享获取群列表-----------u_id--",u_id);
        HashMap<String, Object> paramsD = new HashMap<>();
        // The department list is requested for u_id with type "1"; how many departments come back
        // decides which branch below runs.
        paramsD.put("type", "1");
        paramsD.put("id", u_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getDepartmentList", paramsD, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {

                UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(json, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = userDepartmentBean.getDatas();
                // Three cases: more than one department asks the user to choose, exactly one is
                // used directly, and none falls through to the supplier check.
                if (datas.size() > 0) {
                    if (datas.size() > 1) {
                        ArrayList<SelectDepartmentBean> depatmentList = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean item : datas) {
                            SelectDepartmentBean departmentBean = new SelectDepartmentBean(item.getId(), item.getName());
                            depatmentList.add(departmentBean);
                        }
                        InviteSelectDepDialog dialog = new InviteSelectDepDialog(SelectGroupListActivity.this, depatmentList, 1);
                        dialog.show();
                        dialog.setDialogClick(selectDepartmentBeans -> {
                            dialog.dismiss();
                            StringBuilder stringBuilder = new StringBuilder();
                            StringBuilder stringBuilder1 = new StringBuilder();
                            for (SelectDepartmentBean departmentBean : selectDepartmentBeans) {
                                stringBuilder.append(departmentBean.getId());
                                stringBuilder.append(",");

                                stringBuilder1.append(departmentBean.getName());
                                stringBuilder1.append(",");
                            }
                            // Ids and names are joined with commas and the trailing comma is cut
                            // off: picking ids "3" and "7" builds "3,7," and yields "3,7".
                            String ds1 = stringBuilder.substring(0, stringBuilder.length() - 1);
                            String ds2 = stringBuilder1.substring(0, stringBuilder1.length() - 1);
                            InviteGroupInfoActivity.start(SelectGroupListActivity.this, u_id, customerName, ds1, ds2, "1");
                        });
                    } else {


                        // With a single department its id and name are passed as is, with no
                        // joining.
                        InviteGroupInfoActivity.start(SelectGroupListActivity.this, u_id, customerName, datas.get(0).getId(), datas.get(0).getName(), "1");
                    }
                } else {
                    // With no departments, the "isOpenSupplier" preference decides: "1" runs the
                    // loadUserDep chain, and anything else opens the invite screen with empty
                    // department id and name.
                    if ("1".equals(SpUtil.getString(SelectGroupListActivity.this, "isOpenSupplier"))) {
                        loadUserDep(customerId, u_id, customerName);
                    } else {
                        InviteGroupInfoActivity.start(SelectGroupListActivity.this, u_id, customerName, "", "", "1");
                    }
                }


            }

            @Override
            public void onError(int code, String msg) {
                // onError shows the server message; onFail shows nothing, so the flow simply
                // stops.
                Toast.makeText(SelectGroupListActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * 供销开启下的处理
     *
     * @param customerId
     * @param u_id
     * @param customerName
     */
    final void loadUserDep(String customerId, String u_id, String customerName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        // The dimension list is requested for the logged-in person_id read from SpUtil, not for
        // the customer.
        params.put("person_id", SpUtil.getString(this, "person_id"));
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                SupplierTypeBean stringBean = JsonDataUtil.stringToObject(json, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = stringBean.getDatas();
                List<SelectDepartmentBean> list = new ArrayList<>();
                // Every returned dimension is offered in ChangeDepDialog, and the user's selection
                // is passed on to getUserDid.
                for (SupplierTypeBean.DatasBean item : datas) {
                    SelectDepartmentBean departmentBean = new SelectDepartmentBean(item.getId(), item.getName());
                    list.add(departmentBean);
                }
                ChangeDepDialog changeDepDialog = new ChangeDepDialog(SelectGroupListActivity.this, list);
                changeDepDialog.show();
                changeDepDialog.setDialogClick(selectDepartmentBeans -> {
                    changeDepDialog.dismiss();
                    getUserDid(customerId, selectDepartmentBeans, u_id, customerName);

                });
            }

            // Errors here and in getUserDid are silent, so the invite flow just stops without
            // feedback.
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    /**
     * 获取用户身份数据
     *
     * @param customerId
     * @param data
     * @param u_id
     * @param customerName
     */
    final void getUserDid(String customerId, List<SelectDepartmentBean> data, String u_id, String customerName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        // The reply's datas id is what changeUserType sends as "did".
        params.put("customer_id", customerId);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getTypeListAndSet", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                SupTypeBean typeBean = JsonDataUtil.stringToObject(json, SupTypeBean.class);
                SupTypeBean.DatasBean datas = typeBean.getDatas();
                // The departments chosen in ChangeDepDialog are handed through unchanged to
                // changeUserType.
                changeUserType(customerId, datas.getId(), data, u_id, customerName);
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 供销客户信息变更接口
     *
     * @param customerId
     * @param did
     * @param data
     * @param u_id
     * @param customerName
     */
    private void changeUserType(String customerId, String did, List<SelectDepartmentBean> data, String u_id, String customerName) {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder1 = new StringBuilder();
        for (SelectDepartmentBean departmentBean : data) {
            stringBuilder.append(departmentBean.getId());
            stringBuilder.append(",");
            stringBuilder1.append(departmentBean.getName());
            stringBuilder1.append(",");
        }
        // Same joining as in checkClass: selecting ids "4" and "9" gives to_type_id "4,9", with
        // names joined the same way.
        String id = stringBuilder.substring(0, stringBuilder.length() - 1);
        String name = stringBuilder1.substring(0, stringBuilder1.length() - 1);

        Map<String, Object> maps1 = new HashMap<>();
        maps1.put("did", did);
        // ori_type_id is always "-1"; to_type_id can name several types at once through the
        // comma-joined list.
        maps1.put("ori_type_id", "-1");
        maps1.put("to_type_id", id);
        maps1.put("customer_id", customerId);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/transferCustomerToType", maps1, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String json) {
                // The invite screen opens only after the transfer succeeds, with the joined ids
                // and names as its department arguments, just like the multi-department branch of
                // checkClass.
                InviteGroupInfoActivity.start(SelectGroupListActivity.this, u_id, customerName, id, name, "1");
            }

            @Override
            public void onError(int code, String msg) {
                // onError shows the server message as a toast, while onFail stays silent.
                Toast.makeText(SelectGroupListActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void getData() {
        LogUtils.d("-----单据分享获取群列表-----------orderShareGroupBean--", orderShareGroupBean + "");
        // With a null list the adapter keeps whatever the constructor gave it.
        if (orderShareGroupBean != null) {
            setData(orderShareGroupBean);
        }
    }

    private void setData(List<OrderShareGroupBean.Datas> datas) {
        // order_type is passed again together with the rows.
        mSelectGroupListAdapter.setData(datas, order_type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every IMActivity launch in this class uses request code 1. The refresh reapplies the
        // same in-memory list and does not fetch anything again.
        if (requestCode == 1) {
            getData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
