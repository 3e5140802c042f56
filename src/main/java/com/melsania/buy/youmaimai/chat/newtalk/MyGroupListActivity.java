/*
 * Lists the user's locally stored chat sessions and shares something into the one the user taps.
 * What is shared depends on the order_type extra: a business card, a sale or purchase order, a
 * return, a receipt or payment, a goods item, or a quick sale or purchase order. A tap builds a
 * confirmation dialog. Confirming either opens IMActivity straight away with intent extras, or
 * first fetches the document's detail over HTTP and passes the parsed body along. A separate
 * invite path (hintInvite, checkClass, loadUserDep, getUserDid, changeUserType) chains server
 * calls to choose or assign departments before opening InviteGroupInfoActivity. IMActivity is
 * started with request code 1, so the list reloads from the local store when it returns.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.getReceiveInfoBean;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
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

/**
 * Supplies the layout, title and data through the overridden initView, initListener and initData
 * hooks; BaseActivity decides when each one runs. The fields below hold intent extras plus the
 * session rows that every click handler indexes by adapter position.
 */
public class MyGroupListActivity extends BaseActivity {

    /**
     * Bound by ButterKnife from the layout, so it is only usable after binding; initListener
     * writes the screen title into it.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Session list view. initData sets its layout manager, divider and adapter before any rows are
     * loaded.
     */
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Created once in initData with the initial empty messageList. Later rows reach it through
     * setData, and setInitListener attaches the only item click listener.
     */
    private NewMConversationListAdapter mNewMConversationListAdapter;
    /**
     * Taken from IMUtils in initData and used only as the owner key when querying SessionListDao
     * for chat sessions.
     */
    private String personId = "";
    /**
     * Rows shown by the adapter. getData replaces this reference with the list returned by the DAO
     * and passes the same list to the adapter, so the click position always indexes the row that
     * was tapped.
     */
    List<DaoSessionList> messageList = new ArrayList<>();
    /**
     * Id of the document being shared, taken from the intent. Each fetcher sends it under a
     * different key: orderId, id or receive_id.
     */
    String orderId = "";
    /**
     * Written by each group-row branch of the click listener from order_type and the session's
     * side type, then passed as the last CustomBaseDialog argument. The business-card branch reads
     * it without setting it, so it carries the value left by an earlier click, initially "".
     */
    String type = "";
    /**
     * Counterparty id from the intent. It is sent as customer_id in the department calls and
     * forwarded as customerId, and for order_type 7 as userId, when goods are shared.
     */
    private String customerId = "";
    /**
     * Counterparty display name from the intent. It is passed to InviteGroupInfoActivity and
     * forwarded to IMActivity (as compnyName for quick orders).
     */
    String customerName = "";
    /**
     * User id from the intent, sent as id to the department-list request and passed on to
     * InviteGroupInfoActivity.
     */
    private String u_id = "";
    /**
     * Forwarded unchanged to IMActivity only when a quick sale or quick purchase order (12 or 13)
     * is shared.
     */
    String company_short_name = "";
    /**
     * Rebuilt by setData with each session's group id, in the same order as the rows.
     */
    List<String> groupIdList = new ArrayList<>();
    /**
     * Selects every branch in this class. The values handled are 1 to 8, 12, 13 and 99, and it
     * defaults to 0 when the extra is missing. Values 1, 3, 5, 7 and 12 count as customer-side in
     * the invite path; any other value counts as supplier-side.
     */
    int order_type;

    /**
     * Returns the layout resource for BaseActivity to inflate; the bundle is not used.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_mygroup;
    }

    @Override
    protected void initListener() {
        // Registers this activity with ActivityStackManager, whose finishActivity() is called
        // right after each hand-off to IMActivity.
        ActivityStackManager.addActivity(this);
        tvTitle.setText("请选择");

    }

    @Override
    protected void initData() {
        // getStringExtra returns null for a missing key, so these string fields can become null
        // even though they start as "".
        customerId = getIntent().getStringExtra("customerId");
        customerName = getIntent().getStringExtra("customerName");
        u_id = getIntent().getStringExtra("u_id");
        orderId = getIntent().getStringExtra("orderId");
        // getIntExtra falls back to 0 when order_type is absent, and 0 matches none of the share
        // branches.
        order_type = getIntent().getIntExtra("order_type", 0);
        personId = IMUtils.getPersonId(this);
        company_short_name = getIntent().getStringExtra("company_short_name");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // Adds a gray divider drawable between vertical rows.
        rv_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        // The adapter starts with the empty initial list; getData supplies the real rows right
        // after.
        mNewMConversationListAdapter = new NewMConversationListAdapter(this, messageList);
        rv_list.setAdapter(mNewMConversationListAdapter);
        // Loads rows before the listener is attached. The listener reads messageList only when a
        // click happens, so it always sees the list most recently assigned by getData.
        getData();
        setInitListener();
    }

    /**
     * Registers one item click listener that handles only clickType 0. Order type 99 shares a
     * business card to any session. Every other order type shares only to group sessions: it asks
     * for confirmation with text chosen by document type and session side, then dispatches to a
     * fetcher or opens IMActivity directly.
     */
    private void setInitListener() {
        mNewMConversationListAdapter.setOnItemClickListener((view, position, clickType, extra, entity) -> {
            // Any other clickType reported by the adapter is ignored.
            if (clickType == 0) {
                // The business-card share accepts both group and one-to-one sessions and needs no
                // server call before opening IMActivity.
                if (order_type == 99) {//转发个人名片
                    CustomBaseDialog dialog = new CustomBaseDialog(this,
                            "确定要分享名片给对方吗?", "确认", "取消", "提示", this.type);
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog.dismiss();
                                // Copies the five carte_* extras from the incoming intent
                                // unchanged; any missing one arrives as null.
                                Intent intent = new Intent(mContext, IMActivity.class);
                                intent.putExtra("carte_name", getIntent().getStringExtra("carte_name"));
                                intent.putExtra("carte_id", getIntent().getStringExtra("carte_id"));
                                intent.putExtra("carte_ownerId", getIntent().getStringExtra("carte_ownerId"));
                                intent.putExtra("carte_personId", getIntent().getStringExtra("carte_personId"));
                                intent.putExtra("carte_img", getIntent().getStringExtra("carte_img"));
                                // order_type is sent as a string, so IMActivity receives "99"
                                // here.
                                intent.putExtra("order_type", order_type + "");
                                // The sender's owner id comes from SharedPreferences under
                                // owner_id.
                                intent.putExtra("sender_ownerId", SpUtil.getString(MyGroupListActivity.this, "owner_id"));
                                intent.putExtra("session_type", messageList.get(position).getSession_type());
                                // Group sessions are addressed by im_id; any other session type is
                                // addressed by the row's imperson_id under beinviter_imperson_id.
                                if ("group".equals(messageList.get(position).getSession_type())) {      // 群聊
                                    intent.putExtra("im_id", messageList.get(position).getIm_id());
                                } else {        // 单聊
                                    intent.putExtra("beinviter_imperson_id", messageList.get(position).getImperson_id());
                                }
                                startActivity(intent);
                            // Called after startActivity, so the new chat screen is already
                            // launched when the stack manager finishes its activity.
                            ActivityStackManager.finishActivity();
                        }
                    });
                    dialog.show();
                } else {
                        // Document shares are limited to sessions whose session_type is exactly
                        // "group"; any other row only gets a toast.
                        if ("group".equals(messageList.get(position).getSession_type())) {
                            String groupName;
                            // A group with an empty name is shown under a fixed placeholder label
                            // in the dialog text.
                            if (TextUtils.isEmpty(messageList.get(position).getGroup_name())) {
                                groupName = "临时群";
                            } else {
                                // A non-empty side branch is appended in square brackets. For
                                // example, group name "Alpha" and branch "East" give
                                // "Alpha[East]", while an empty branch leaves "Alpha". isEmpty is
                                // called directly on the getter's result.
                                String branchName = messageList.get(position).getSide_supplier_branch().isEmpty() ? "" : "[" + messageList.get(position).getSide_supplier_branch() + "]";
                                groupName = messageList.get(position).getGroup_name()+branchName;
                            }
                            // Stays empty when order_type matches none of the branches below; the
                            // dialog is then shown with an empty message.
                            String dialogContent = "";

                            // Each order type expects one side type: "1" for customer-side
                            // documents, "2" for supplier-side ones. On a match, the text is a
                            // plain confirmation, or a warning naming self_supplier_name when the
                            // session already has that bound account. On a mismatch, the text
                            // warns that the group is on the other side. For example, order_type 3
                            // with side type "2" yields the mismatch warning and type "1".
                            if (order_type==1){           //销售订单
                                if ("1".equals(messageList.get(position).getSide_type())) {     // 客户好友
                                    if (TextUtils.isEmpty(messageList.get(position).getSelf_supplier_name()))
                                        dialogContent = "确定将订单分享至会话组: " + groupName + "吗?";
                                    else
                                        dialogContent = "该会话组\""+groupName+"\"已经绑定往来账户\""+ messageList.get(position).getSelf_supplier_name()+"\",确定要继续分享吗?";
                                    // Sale and purchase orders set type to "1" or "2", whereas the
                                    // other document types below use "0" or "1".
                                    type ="1";
                                } else {
                                    dialogContent = "当前会话组\"" + groupName + "\"为供应商好友,您分享的销售订单,确定要分享给供应商好友吗?";
                                    type ="2";
                                }
                            }else if(order_type==2){    // 采购订单
                                // Purchase orders expect side type "2". The mismatch branch sets
                                // type "1", the reverse of the sale-order branch.
                                if ("2".equals(messageList.get(position).getSide_type())) {     // 供应商好友
                                    if (TextUtils.isEmpty(messageList.get(position).getSelf_supplier_name()))
                                        dialogContent = "确定将订单分享至会话组: " + groupName + "吗?";
                                    else
                                        dialogContent = "该会话组\""+groupName+"\"已经绑定往来账户\""+ messageList.get(position).getSelf_supplier_name()+"\",确定要继续分享吗?";
                                    type ="2";
                                } else {
                                    dialogContent = "当前会话组\"" + groupName + "\"为客户好友,您分享的采购订单,确定要分享给客户好友吗?";
                                    type ="1";
                                }
                            }else if (order_type == 3) {               // 销售退货单
                                if ("1".equals(messageList.get(position).getSide_type())) {     // 客户好友
                                    if (TextUtils.isEmpty(messageList.get(position).getSelf_supplier_name())) {
                                        dialogContent = "确定将退货单分享至会话组: " + groupName + "吗?";
                                    } else {
                                        dialogContent = "该会话组\""+groupName+"\"已经绑定往来账户\""+ messageList.get(position).getSelf_supplier_name()+"\",确定要继续分享吗?";
                                    }
                                    type ="0";
                                } else {
                                    dialogContent = "当前会话组\"" + groupName + "\"为供应商好友,您分享的销售退货单,确定要分享给供应商好友吗?";
                                    type ="1";
                                }
                            }else if (order_type == 4) {    // 采购退货单
                                if ("2".equals(messageList.get(position).getSide_type())) {// 供应商好友
                                    if (TextUtils.isEmpty(messageList.get(position).getSelf_supplier_name())) {
                                        dialogContent = "确定将退货单分享至会话组: " + groupName + "吗?";
                                    } else {
                                        dialogContent = "该会话组\""+groupName+"\"已经绑定往来账户\""+ messageList.get(position).getSelf_supplier_name()+"\",确定要继续分享吗?";
                                    }
                                    type ="1";
                                } else {
                                    dialogContent = "当前会话组\"" + groupName + "\"为客户好友,您分享的采购退货单,确定要分享给客户好友吗?";
                                    type ="0";
                                }
                            }else if (order_type == 5) {//  收款单
                                if ("1".equals(messageList.get(position).getSide_type())) {     // 客户好友
                                    if (TextUtils.isEmpty(messageList.get(position).getSelf_supplier_name())) {
                                        dialogContent = "确定将收付款单分享至会话组: " + groupName + "吗?";
                                    } else {
                                        dialogContent = "该会话组\""+groupName+"\"已经绑定往来账户\""+ messageList.get(position).getSelf_supplier_name()+"\",确定要继续分享吗?";
                                    }
                                    type ="0";
                                } else {
                                    dialogContent = "当前会话组\"" + groupName + "\"为供应商好友,您分享的收款单,确定要分享给供应商好友吗?";
                                    type ="1";
                                }
                            }else if (order_type == 6) {        // 付款单
                                if ("2".equals(messageList.get(position).getSide_type())) {    // 供应商好友
                                    if (TextUtils.isEmpty(messageList.get(position).getSelf_supplier_name())) {
                                        dialogContent = "确定将收付款单分享至会话组: " + groupName + "吗?";
                                    } else {
                                        dialogContent = "该会话组\""+groupName+"\"已经绑定往来账户\""+ messageList.get(position).getSelf_supplier_name()+"\",确定要继续分享吗?";
                                    }
                                    type ="1";
                                } else {
                                    dialogContent = "当前会话组\"" + groupName + "\"为客户好友,您分享的付款单,确定要分享给客户好友吗?";
                                    type ="0";
                                }
                            }else if (order_type == 7) {        // 供应商商品
                                if ("1".equals(messageList.get(position).getSide_type())) {    // 客户好友
                                    if (TextUtils.isEmpty(messageList.get(position).getSelf_supplier_name())) {
                                        dialogContent = "确定将该商品分享至会话组: " + groupName + "吗?";
                                    } else {
                                        dialogContent = "该会话组\""+groupName+"\"已经绑定往来账户\""+ messageList.get(position).getSelf_supplier_name()+"\",确定要继续分享吗?";
                                    }
                                    type ="0";
                                } else {
                                    dialogContent = "当前会话组\"" + groupName + "\"为供应商好友,您分享的商品,确定要分享给供应商好友吗?";
                                    type ="1";
                                }
                            }else if(order_type ==8){   // 客户商品
                                if ("2".equals(messageList.get(position).getSide_type())) {    // 供应商好友
                                    if (TextUtils.isEmpty(messageList.get(position).getSelf_supplier_name())) {
                                        dialogContent = "确定将该商品分享至会话组: " + groupName + "吗?";
                                    } else {
                                        dialogContent = "该会话组\""+groupName+"\"已经绑定往来账户\""+ messageList.get(position).getSelf_supplier_name()+"\",确定要继续分享吗?";
                                    }
                                    type ="1";
                                } else {
                                    dialogContent = "当前会话组\"" + groupName + "\"为客户好友,您分享的商品,确定要分享给客户好友吗?";
                                    type ="0";
                                }
                            }else if(order_type ==12){      //快售单
                                if ("1".equals(messageList.get(position).getSide_type())) {    // 客户好友
                                    if (TextUtils.isEmpty(messageList.get(position).getSelf_supplier_name())) {
                                        dialogContent = "确定将该快售单分享至会话组: " + groupName + "吗?";
                                    } else {
                                        dialogContent = "该会话组\""+groupName+"\"已经绑定往来账户\""+ messageList.get(position).getSelf_supplier_name()+"\",确定要继续分享吗?";
                                    }
                                    type ="0";
                                } else {
                                    dialogContent = "当前会话组\"" + groupName + "\"为供应商好友,您分享的快售单,确定要分享给供应商好友吗?";
                                    type ="1";
                                }
                            }else if (order_type==13){      //快采单
                                if ("2".equals(messageList.get(position).getSide_type())) {    // 供应商好友
                                    if (TextUtils.isEmpty(messageList.get(position).getSelf_supplier_name())) {
                                        dialogContent = "确定将该快采单分享至会话组: " + groupName + "吗?";
                                    } else {
                                        dialogContent = "该会话组\""+groupName+"\"已经绑定往来账户\""+ messageList.get(position).getSelf_supplier_name()+"\",确定要继续分享吗?";
                                    }
                                    type ="1";
                                } else {
                                    dialogContent = "当前会话组\"" + groupName + "\"为客户好友,您分享的商品,确定要分享给客户好友吗?";
                                    type ="0";
                                }
                            }
                            // The type computed above travels into the dialog together with the
                            // chosen text.
                            CustomBaseDialog dialog = new CustomBaseDialog(this,
                                    dialogContent, "确认", "取消", "提示", type);
                            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void ok() {
                                    dialog.dismiss();
                                    // Dispatches on order_type. Types 1–8 first fetch the document
                                    // detail through one of four fetchers, which open IMActivity
                                    // only on a successful body. Types 12 and 13 open IMActivity
                                    // directly. For any other value, confirming only dismisses the
                                    // dialog.
                                    if (order_type == 1||order_type==2) {//手动分享销售订单/采购订单
                                        manualShareSaleOrder(messageList.get(position).getIm_id(),
                                                messageList.get(position).getSession_type());
                                    } else if (order_type == 3||order_type == 4) {//手动分享销售退货单/采购退货单
                                        manualShareSaleOrder_Return(messageList.get(position).getIm_id(),
                                                messageList.get(position).getSession_type());
                                    } else if (order_type == 5||order_type == 6) {//手动分享收付款单
                                        manualShareSaleOrder_Receive(messageList.get(position).getIm_id(),
                                                messageList.get(position).getSession_type());
                                    }else if(order_type == 7||order_type == 8){//手动分享商品
                                        manualShareSaleOrder_Goods(messageList.get(position).getIm_id(),
                                                messageList.get(position).getSession_type());
                                    }else if (order_type == 12||order_type == 13){
                                        // Quick orders pass only ids and names; the customer name
                                        // goes under the key compnyName as spelled here.
                                        Intent intent = new Intent(mContext, IMActivity.class);
                                        intent.putExtra("order_id", orderId);
                                        intent.putExtra("im_id", messageList.get(position).getIm_id());
                                        intent.putExtra("compnyName", customerName);
                                        intent.putExtra("order_type", order_type+"");
                                        intent.putExtra("company_short_name", company_short_name);
                                        intent.putExtra("sender_ownerId", SpUtil.getString(MyGroupListActivity.this,"owner_id"));
                                        intent.putExtra("session_type", messageList.get(position).getSession_type());

                                        startActivity(intent);
                                        // Same order as the business-card path: the chat screen is
                                        // started before the stack manager finishes its activity.
                                        ActivityStackManager.finishActivity();
                                    }
                                }
                            });
                            dialog.show();
                        } else {
                            // Shown for any non-group row whenever order_type is not 99.
                            NToast.showToast(mContext, "暂不支持分享该聊天", Toast.LENGTH_LONG);
                        }
                }
            }
        });
    }

    /**
     * Handles Back by finishing this activity and returning false, which reports the key event as
     * not consumed; every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Finishes the activity when the view with id tv_back is clicked; onViewClicked below is bound
     * to the same id.
     */
    @OnClick(R.id.tv_back)
    public void click(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }

    }

    /**
     * The recently-contacted view is bound here but has no case, so clicks on it fall through to
     * default and do nothing.
     */
    @OnClick({R.id.tv_back, R.id.ll_selectfriend_invite, R.id.ll_selectfriend_recently})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_selectfriend_invite:   //根据是否是进货、销售单 入口会有新建群弹框
                hintInvite();
                break;
            default:
                break;
        }
    }

    /**
     * The invite prompt's wording depends on whether order_type is in the customer-side set {1, 3,
     * 5, 7, 12}. Its ok button goes straight to checkClass. Its hint button goes through
     * isBelongMore, which may first show an explanation dialog. Cancel only dismisses.
     */
    private void hintInvite() {
        String hintTitle = (order_type == 1 || order_type == 3 || order_type == 5||order_type ==7||order_type==12) ? "您尚未与客户建立会话组,是否邀请和客户建立会话?" : "您尚未与供应商建立会话组,是否邀请和供应商建立会话?";
        CustomHintInviteDialog inviteDialog = new CustomHintInviteDialog(this, hintTitle, "了解邀请会话组的好处?", "邀请会话",
                "取消", "提示");
        inviteDialog.setListener(new CustomHintInviteDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                inviteDialog.dismiss();
            }

            @Override
            public void ok() {
                inviteDialog.dismiss();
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


    /**
     * Shows HintCreateConversationDialog while the remenber_fh preference is false and continues
     * to checkClass after its right button. The preference is written as the opposite of
     * isRemenberMe: true stores false and false stores true. A stored true makes later calls skip
     * the dialog and go straight to checkClass.
     */
    private void isBelongMore(String customer_id, String u_id, String customerName) {
        if (!SpUtil.getBoolean(this, "remenber_fh", false)) {// 不隐藏弹框
            HintCreateConversationDialog hintConversationDialog = new HintCreateConversationDialog(this);
            hintConversationDialog.show();
            hintConversationDialog.setOnDialogClick(new HintCreateConversationDialog.OnDialogClick() {
                @Override
                public void clickRight(boolean isRemenberMe) {
                    hintConversationDialog.dismiss();
                    if (isRemenberMe) {
                        SpUtil.putBoolean(MyGroupListActivity.this, "remenber_fh", false);
                    } else {
                        SpUtil.putBoolean(MyGroupListActivity.this, "remenber_fh", true);
                    }
                    checkClass(customer_id, u_id, customerName);
                }

            });

        } else {
            checkClass(customer_id, u_id, customerName);
        }
    }

    /**
     * Asks the server for the counterparty's departments, sending type "1" for the customer-side
     * set and "2" otherwise, with u_id as id. More than one department opens a multi-select
     * dialog. Exactly one is used directly. None leads either to loadUserDep or to an invite with
     * empty department fields, depending on a stored flag. Every success branch ends in
     * InviteGroupInfoActivity, except that loadUserDep continues the chain itself.
     */
    private void checkClass(String customerId, String u_id, String customerName) {
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 1 || order_type == 3 || order_type == 5 || order_type ==7||order_type==12) {   //销售/联系 ---客户
            map.put("type", "1");
        } else {    // 进货-----供应商
            map.put("type", "2");
        }
        map.put("id", u_id);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getDepartmentList"
                , map, new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String msg) {
                        // Parsed with JsonDataUtil; the datas list is then used without a null
                        // check.
                        UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(msg, UserDepartmentBean.class);
                        List<UserDepartmentBean.DatasBean> datas = userDepartmentBean.getDatas();
                        // Three outcomes by list size: more than one, exactly one, or zero.
                        if (datas.size() > 0) {
                            if (datas.size() > 1) {
                                ArrayList<SelectDepartmentBean> list = new ArrayList<>();
                                for (UserDepartmentBean.DatasBean data : datas) {
                                    list.add(new SelectDepartmentBean(data.getId(), data.getName()));
                                }
                                // Dialog style 1 for the customer-side set and 2 for every other
                                // order type, matching the invite role passed later.
                                int dialogType = 1;
                                if (order_type != 1 && order_type!=3&&order_type!=5&&order_type!=7&&order_type!=12) {
                                    dialogType = 2;
                                }
                                InviteSelectDepDialog dialog = new InviteSelectDepDialog(MyGroupListActivity.this, list, dialogType);
                                dialog.show();
                                dialog.setDialogClick(data -> {
                                    dialog.dismiss();
                                    // Joins the selected ids and names with commas and then drops
                                    // the last character. For example, ids 3 and 7 build "3,7,"
                                    // and become "3,7". The dialog must return at least one item,
                                    // because substring(0, -1) throws on an empty builder.
                                    StringBuilder builder = new StringBuilder();
                                    StringBuilder builder1 = new StringBuilder();
                                    for (SelectDepartmentBean datasBean : data) {
                                        builder.append(datasBean.getId()).append(",");
                                        builder1.append(datasBean.getName()).append(",");
                                    }
                                    String id = builder.substring(0, builder.length() - 1);
                                    String name = builder1.substring(0, builder1.length() - 1);
                                    if (order_type == 1 || order_type == 3|| order_type == 5||order_type ==7||order_type==12) {   //销售/联系 ---客户
                                        InviteGroupInfoActivity.start(MyGroupListActivity.this, u_id, customerName, id, name, "1");
                                    } else {
                                        InviteGroupInfoActivity.start(MyGroupListActivity.this, u_id, customerName, id, name, "2");
                                    }
                                });
                            } else {
                                if (order_type == 1 || order_type == 3|| order_type == 5||order_type ==7||order_type==12) {// 销售/联系--客户
                                    InviteGroupInfoActivity.start(MyGroupListActivity.this, u_id, customerName, datas.get(0).getId(), datas.get(0).getName(), "1");
                                } else {
                                    InviteGroupInfoActivity.start(MyGroupListActivity.this, u_id, customerName, datas.get(0).getId(), datas.get(0).getName(), "2");
                                }

                            }

                        } else {
                            // No department is returned. The stored flag isOpenCustomer or
                            // isOpenSupplier, picked by side, decides whether to let the user
                            // assign a dimension first.
                            String openDimension;
                            if (order_type == 1 || order_type == 3|| order_type == 5||order_type ==7||order_type==12) {
                                openDimension = SpUtil.getString(MyGroupListActivity.this, "isOpenCustomer");
                            } else {
                                openDimension = SpUtil.getString(MyGroupListActivity.this, "isOpenSupplier");
                            }

                            // Only the exact string "1" enables the dimension step; any other
                            // value, including null, invites with empty department id and name.
                            if ("1".equals(openDimension)) {
                                loadUserDep(customerId, u_id, customerName);
                            } else {
                                if (order_type == 1 || order_type == 3|| order_type == 5||order_type ==7||order_type==12) {
                                    InviteGroupInfoActivity.start(MyGroupListActivity.this, u_id, customerName, "", "", "1");
                                } else {
                                    InviteGroupInfoActivity.start(MyGroupListActivity.this, u_id, customerName, "", "", "2");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-side errors show the raw message. Transport failures in onFail
                        // are silently ignored, so the flow just stops.
                        Toast.makeText(MyGroupListActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    /**
     * Fetches the dimension options for the current person, sending type "0" for the customer-side
     * set and "1" otherwise, which differs from checkClass's "1"/"2". It then lists them in
     * ChangeDepDialog. The chosen list is handed to getUserDid; errors and failures are ignored.
     */
    final void loadUserDep(String customerId, String u_id, String customerName) {
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 1 || order_type == 3|| order_type == 5||order_type ==7||order_type==12) {   //销售/联系 ---客户
            map.put("type", "0");
        } else {    // 进货-----供应商
            map.put("type", "1");
        }

        // person_id is read from SharedPreferences, not from the personId field that IMUtils
        // supplies.
        map.put("person_id", SpUtil.getString(this, "person_id"));
        OkManager.getInstance().doPost(MyGroupListActivity.this, "https://api.example/api.php/getshowDimension",
                map, new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String msg) {
                        // Each returned item becomes a SelectDepartmentBean so the dialog can show
                        // it; st_datas is iterated without a null check.
                        SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(msg, SupplierTypeBean.class);
                        List<SupplierTypeBean.DatasBean> st_datas = supplierTypeBean.getDatas();
                        List<SelectDepartmentBean> departments = new ArrayList<>();
                        for (SupplierTypeBean.DatasBean datasBean : st_datas) {
                            departments.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
                        }
                        ChangeDepDialog dep = new ChangeDepDialog(MyGroupListActivity.this, departments);
                        dep.show();
                        dep.setDialogClick(data -> {
                            dep.dismiss();
                            getUserDid(customerId, data, u_id, customerName);
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }


    // 查询分组设置后把客户转入所选分组
    final void getUserDid(String customerId, List<SelectDepartmentBean> data, String u_id, String customerName) {
        // Sends the side as type "0" or "1" with the customer id. The id from the response's
        // single datas object is then passed to changeUserType as did, together with the selection
        // the user made. Errors and failures are ignored.
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 1 || order_type == 3|| order_type == 5||order_type ==7||order_type==12) {
            map.put("type", "0");
        } else {
            map.put("type", "1");
        }
        map.put("customer_id", customerId);

        OkManager.getInstance().doPost(MyGroupListActivity.this, "https://api.example/api.php/getTypeListAndSet",
                map, new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String msg) {
                        SupTypeBean oTypeBean = JsonDataUtil.stringToObject(msg, SupTypeBean.class);
                        SupTypeBean.DatasBean datas = oTypeBean.getDatas();
                        // getDatas() returns one object here, not a list, and its id is the only
                        // field used.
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
     * Joins the selected ids and names the same way as the multi-select path. It posts them as
     * to_type_id, with did, customer_id and a fixed ori_type_id of "-1". On success it opens
     * InviteGroupInfoActivity with the joined ids and names, so the invite carries exactly the
     * departments just assigned. data must hold at least one item or the substring call throws.
     */
    private void changeUserType(String customerId, String id, List<SelectDepartmentBean> data, String u_id, String customerName) {
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = new StringBuilder();
        for (SelectDepartmentBean datasBean : data) {
            builder.append(datasBean.getId()).append(",");
            builder1.append(datasBean.getName()).append(",");
        }
        String to_type_id = builder.substring(0, builder.length() - 1);
        String name = builder1.substring(0, builder1.length() - 1);
        Map<String, Object> params = new HashMap<>();
        params.put("did", id);
        params.put("ori_type_id", "-1");
        params.put("to_type_id", to_type_id);
        params.put("customer_id", customerId);
        OkManager.getInstance().doPost(MyGroupListActivity.this, "https://api.example/api.php/transferCustomerToType",
                params, new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String msg) {
                        // The invite role is "1" for the customer-side set and "2" otherwise, as
                        // in checkClass.
                        if (order_type == 1 || order_type == 3|| order_type == 5||order_type ==7||order_type==12) {   //销售/联系 ---客户
                            InviteGroupInfoActivity.start(MyGroupListActivity.this, u_id, customerName, to_type_id, name, "1");
                        } else {
                            InviteGroupInfoActivity.start(MyGroupListActivity.this, u_id, customerName, to_type_id, name, "2");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only server-side errors are shown; transport failures are silent.
                        Toast.makeText(MyGroupListActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    /**
     * Reloads every "chat" session row for personId from the local DAO. A null result skips
     * setData, so the adapter keeps whatever rows it already had.
     */
    private void getData() {
        messageList = SessionListDao.selectAll(personId, "chat");
        if (messageList != null) {
            setData(messageList);
        }
    }

    /**
     * The parameter shadows the field; getData passes the field itself, so the adapter and the
     * click listener index the same list.
     */
    private void setData(List<DaoSessionList> messageList) {
        // Cleared first so repeated loads, such as after returning from IMActivity, do not pile up
        // stale group ids.
        groupIdList.clear();
        for (DaoSessionList daoSessionList : messageList) {
            groupIdList.add(daoSessionList.getGroup_id());
        }
        mNewMConversationListAdapter.setData(messageList);
    }

    //手动分享销售订单/采购订单
    final void manualShareSaleOrder(String im_id, String session_type) {
        // Fetches the sale or purchase order detail by orderId. On a body it opens IMActivity with
        // the order extras and the body under orderBean; when there is only a head, it toasts the
        // head's message. A parse IOException is only printed, and transport failures toast the
        // message.
        Map<String, Object> params = new HashMap<>();
        // Callers reach this method only with order_type 1 or 2, and each of those sets a URL
        // below.
        String url = "";
        if (order_type == 1) {
            url = "https://api.example/api.php/getSaleInfo";
        } else if (order_type == 2) {
            url = "https://api.example/api.php/client/XcxOrderController/getPurchaseInfo";
        }
        params.put("orderId", orderId);
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String msg) {
                try {
                    OrderDetailBean orderDetailBean = JsonUtils.fromJson(msg, OrderDetailBean.class);
                    if (orderDetailBean != null && orderDetailBean.getBody() != null) {
                            OrderDetailBean.BodyBean orderBean = orderDetailBean.getBody();
                            Intent intent = new Intent(getApplication(), IMActivity.class);
                            intent.putExtra("order_id", orderId);
                            intent.putExtra("order_type", order_type + "");
                            intent.putExtra("im_id", im_id);
                            intent.putExtra("session_type", session_type);
                            intent.putExtra("orderBean", orderBean);
                            // Request code 1 matches the check in onActivityResult, which reloads
                            // the session list.
                            startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                    } else if (orderDetailBean != null && orderDetailBean.getHead() != null) {
                        NToast.shortToast(MyGroupListActivity.this, orderDetailBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                NToast.shortToast(MyGroupListActivity.this, msg);
            }
        });
    }

    // 手动分享 销售退货单/采购退货单
    final void manualShareSaleOrder_Return(String im_id, String session_type) {
        // Same flow as the order fetcher, but for returns: it is reached only with order_type 3 or
        // 4, posts the document id under id, and forwards the body as orderReturnBean. No order_id
        // extra is sent.
        Map<String, Object> params = new HashMap<>();
        String url = "";
        if (order_type == 3) {
            url = "https://api.example/api.php/getSaleReturnOrderInfo ";
        } else if (order_type == 4) {
            url = "https://api.example/api.php/getPurchaseReturnOrderInfo ";
        }
        params.put("id", orderId);
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String msg) {
                try {
                    SalesReturnDetailBean salesReturnDetailBean = JsonUtils.fromJson(msg, SalesReturnDetailBean.class);
                    if (salesReturnDetailBean != null && salesReturnDetailBean.getBody() != null) {
                            SalesReturnDetailBean.Body bodyBean = salesReturnDetailBean.getBody();
                            Intent intent = new Intent(getApplication(), IMActivity.class);
                            intent.putExtra("order_type", order_type + "");
                            intent.putExtra("im_id", im_id);
                            intent.putExtra("session_type", session_type);
                            intent.putExtra("orderReturnBean", bodyBean);
                            startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                    } else if (salesReturnDetailBean != null && salesReturnDetailBean.getHead() != null) {
                        NToast.shortToast(MyGroupListActivity.this, salesReturnDetailBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                NToast.shortToast(MyGroupListActivity.this, msg);
            }
        });
    }

    // 手动分享 收付款单详情/采购付款单详情
    final void manualShareSaleOrder_Receive(String im_id, String session_type) {
        // One endpoint serves both receipts (5) and payments (6). The id is posted as receive_id
        // and the body forwarded as orderReceiveBean; order_type tells IMActivity which of the two
        // it is.
        Map<String, Object> params = new HashMap<>();
        params.put("receive_id", orderId);
        OkManager.getInstance().doPost("https://api.example/api.php/getReceiveInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String msg) {
                try {
                    getReceiveInfoBean receiveInfoBean = JsonUtils.fromJson(msg, getReceiveInfoBean.class);
                    if (receiveInfoBean != null && receiveInfoBean.getBody() != null) {
                            getReceiveInfoBean.BodyBean bodyBean = receiveInfoBean.getBody();

                            Intent intent = new Intent(getApplication(), IMActivity.class);
                            intent.putExtra("order_type", order_type + "");
                            intent.putExtra("im_id", im_id);
                            intent.putExtra("session_type", session_type);
                            intent.putExtra("orderReceiveBean", bodyBean);
                            startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                    } else if (receiveInfoBean != null && receiveInfoBean.getHead() != null) {
                        NToast.shortToast(MyGroupListActivity.this, receiveInfoBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                NToast.shortToast(MyGroupListActivity.this, msg);
            }
        });

    }

    //手动分享商品 7供应商商品、8客户商品
    final void manualShareSaleOrder_Goods(String im_id, String session_type) {
        // Fetches the goods item by id and forwards its body as baseGoodsInfoBean. It also passes
        // through several extras from the incoming intent, so IMActivity gets the same context
        // this screen was opened with.
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        OkManager.getInstance().doPost("https://api.example/api.php/getGoodsInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String msg) {
                try {
                    GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(msg, GetGoodsInfoBean.class);
                    if (getGoodsInfoBean != null && getGoodsInfoBean.getBody() != null) {
                            BaseGoodsInfoBean baseGoodsInfoBean = getGoodsInfoBean.getBody();
                            // getSerializableExtra returns null when siteBean is absent, and
                            // casting null succeeds, so a null siteBean is forwarded as is.
                            SiteListBean.DatasBean siteBean = (SiteListBean.DatasBean)getIntent().getSerializableExtra("siteBean");
                            Intent intent = new Intent(getApplication(), IMActivity.class);
                            intent.putExtra("order_type", order_type + "");
                            intent.putExtra("im_id", im_id);
                            intent.putExtra("session_type", session_type);
                            intent.putExtra("baseGoodsInfoBean", baseGoodsInfoBean);
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("customerName", customerName);
                            // For supplier goods (7), userId is the customerId field; for customer
                            // goods (8), it is copied from the incoming userId extra.
                            if(order_type==7){
                                intent.putExtra("userId",customerId);
                            }else{
                                intent.putExtra("userId", getIntent().getStringExtra("userId"));
                            }
                            intent.putExtra("customer_type_id", getIntent().getStringExtra("customer_type_id"));
                            intent.putExtra("sup_tel", getIntent().getStringExtra("sup_tel"));
                            intent.putExtra("source", getIntent().getStringExtra("source"));
                            intent.putExtra("siteBean", siteBean);
                            startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                    } else if (getGoodsInfoBean != null && getGoodsInfoBean.getHead() != null) {
                        NToast.shortToast(MyGroupListActivity.this, getGoodsInfoBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                NToast.shortToast(MyGroupListActivity.this, msg);
            }
        });

    }


    /**
     * Any return with request code 1 reloads the sessions, whatever the result code, so the list
     * reflects messages just sent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            getData();

        }
    }


    /**
     * onPause and onResume only delegate to the superclass and add no behavior.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
