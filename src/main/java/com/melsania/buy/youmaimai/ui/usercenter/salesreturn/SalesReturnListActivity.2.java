package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;
import android.content.Intent;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.WlBindFriendActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.WlFriendInfo;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ListIdArrBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteGroupBottomDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every action is keyed by order_type: 0 uses buyer and customer fields from a row, any other
 * value uses seller and supplier fields. Two sets of date types and site filters are kept so
 * switching order_type keeps each side's own filter.
 */
public class SalesReturnListActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface  {
    private int dateType;//时间类型 0日 1周 2月 3自定义
    private int dateTypePurchase;//时间类型 0日 1周 2月 3自定义
    private ProgressHUD mProgressHUD;

    int order_type = 0;

    SalesReturnListAdapter mSalesReturnListAdapter;
    List<SalesReturnListBean.Datas> mDatas = new ArrayList<>();
    /**
     * -1 until a row is opened; it is set before the detail screen starts so the result of request
     * code 1 can be matched to that row.
     */
    private int clickItemPosition = -1;

    /**
     * Read only when order_type is 1 and refreshed on each "10" click, so a value left from an
     * earlier row is never used for sales rows.
     */
    String inspection_status = "";

    /**
     * An empty string means no site filter for that date type; setListener39 is the only place
     * these change.
     */
    private String daySiteId = "";
    private String weekSiteId = "";
    private String monthSiteId = "";
    private String freeSiteId = "";

    private String daySiteIdPurchase = "";
    private String weekSiteIdPurchase = "";
    private String monthSiteIdPurchase = "";
    private String freeSiteIdPurchase = "";

    private void setInitListener() {
        // Positions from the adapter index mDatas directly, so the adapter must be built on this
        // same list.
        mSalesReturnListAdapter.setOnItemClickListener(new SalesReturnListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int id, final String text, final String status) {
                // Most actions call isChangeNew first. The ids routed to checkErpAndPlatPower, and
                // 39, skip it.
                switch (id) {
                    case 0:
                        isChangeNew(position);
                        clickItemPosition = position;
                        Intent intent = new Intent(getApplication(), SalesReturnDetailActivity.class);
                        if (order_type == 0) {
                            //销售单详情
                            intent.putExtra("id", mDatas.get(position).getId());
                        } else if (order_type == 1 ){
                            intent.putExtra("id", mDatas.get(position).getId());
                        }
                        intent.putExtra("order_type", order_type);
                        startActivityForResult(intent, 1);
                        break;
                    case 1:
                        isChangeNew(position);
                        setListener1(position);
                        break;
                    case 4:
                        isChangeNew(position);
                        setListener4(position, text);
                        break;
                    case 5:
                        isChangeNew(position);
                        break;
                    case 6:
                        isChangeNew(position);
                        setListener6(position);
                        break;
                    case 7:
                        isChangeNew(position);
                        setListener7(position, text);
                        break;
                    case 8:
                        isChangeNew(position);
                        setListener8(position);
                        break;
                    case 9:
                        isChangeNew(position);
                        setListener9(position);
                        break;
                    case 10:
                        isChangeNew(position);
                        // Purchase rows are blocked while inspection_status is "1"; sales rows are
                        // blocked while status is "0". Any other case goes on to setListener10.
                        if (order_type == 1) {
                            inspection_status = mDatas.get(position).getInspection_status();
                        }
                        if ("0".equals(status) && order_type == 0) {
                            NToast.shortToast(SalesReturnListActivity.this,
                                    "未确认订单");
                        } else if ("1".equals(inspection_status) && order_type == 1) {
                            NToast.shortToast(SalesReturnListActivity.this,
                                    "质检中");
                        } else
                            setListener10(position);
                        break;
                    case 11:
                        checkErpAndPlatPower("2", position, status);
                        break;
                    case 12:
                        checkErpAndPlatPower("3", position, status);
                        break;
                    case 15:
                        isChangeNew(position);
                        setListener15(position);
                        break;
                    case 16:
                        isChangeNew(position);
                        break;
                    case 20:
                        checkErpAndPlatPower("1", position, status);
                        break;
                    case 21:
                        isChangeNew(position);
                        break;
                    case 22:
                        isChangeNew(position);
                        setListener22(position, text);
                        break;
                    case 29:
                        isChangeNew(position);
                        ireceivableBalance(position);
                        break;
                    case 30:
                        isChangeNew(position);
                        // A repeated tap that NoDoubleClickUtils reports as fast is dropped, so
                        // one tap cannot open the receipt-selection flow twice. The first argument
                        // is 1 for order_type 0 and 2 otherwise.
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            if (order_type == 0) {
                                checkOpenData(1, position,"SelectReceiveBills");
                            } else {
                                checkOpenData(2, position,"SelectReceiveBills");
                            }

                        }
                        break;
                    case 31:
                        //查看收款单详情
                        isChangeNew(position);
                        List<ListIdArrBean> list_id_arr = mDatas.get(position).getList_id_arr();
                        // A linked receipt opens its details straight away. With none linked,
                        // linking is only offered once the order is posted (posting flag "1");
                        // otherwise a notice is shown instead.
                        if (list_id_arr.size() > 0) {
                            Intent intent91 = new Intent(getApplication(), ReceiptsDetailsActivity.class);
                            intent91.putExtra("order_type", order_type);
                            intent91.putExtra("from", "salesorder");
                            intent91.putExtra("receive_id", list_id_arr.get(0).getList_id());
                            intent91.putExtra("state", list_id_arr.get(0).getReceive_posting());
                            startActivity(intent91);
                        }else {
                            if (order_type == 0) {
                                // The posting flag is parsed as an int, so it must be numeric
                                // text; a null or non-numeric value throws here.
                                if (Integer.parseInt(mDatas.get(position).getIs_posting()) == 1) {
                                    checkOpenData(1, position,"SelectReceiveBills");
                                } else {
                                    final CustomBaseDialog dialog = new CustomBaseDialog(SalesReturnListActivity.this,
                                            "订单已过账状态下才可以关联收款单", "知道了", "", "提示", "1");
                                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                }
                            } else if (order_type == 1) {
                                // Purchase rows check the separate p_is_posting flag, not
                                // is_posting.
                                if (Integer.parseInt(mDatas.get(position).getP_is_posting()) == 1) {
                                    checkOpenData(2, position,"SelectReceiveBills");
                                } else {
                                    final CustomBaseDialog dialog = new CustomBaseDialog(SalesReturnListActivity.this,
                                            "订单已过账状态下才可以关联付款单", "知道了", "", "提示", "1");
                                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                }

                            }

                        }
                        break;
                    case 32:
                        isChangeNew(position);
                        List<ListIdArrBean> list_id_arr1 = mDatas.get(position).getList_id_arr();
                        // Opens the second linked receipt only when at least two exist; with one
                        // or none this tap does nothing.
                        if (list_id_arr1.size() > 1) {
                            Intent intent92 = new Intent(getApplication(), ReceiptsDetailsActivity.class);
                            intent92.putExtra("order_type", order_type);
                            intent92.putExtra("from", "salesorder");
                            intent92.putExtra("receive_id", list_id_arr1.get(1).getList_id());
                            intent92.putExtra("state", list_id_arr1.get(1).getReceive_posting());
                            startActivity(intent92);
                        }
                        break;
                    case 33:
                        isChangeNew(position);
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            orderShareGroup(position, mDatas.get(position).getId());
                        }
                        break;
                    case 39:
                        setListener39(position);
                        break;
                }

            }
        });

    }

    /**
     * The request is sent with an empty map. On success only type "1" with status "0" gives
     * feedback, a toast that unconfirmed orders cannot be edited. Failures show a retry toast, and
     * errors are ignored.
     */
    private void checkErpAndPlatPower(String type, int position, String status) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.example/api.php/checkErpAndPlatPower", map,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String body) {
                        if ("1".equals(type) && "0".equals(status)) {
                            NToast.shortToast(SalesReturnListActivity.this,
                                    "订单未确认状态不可编辑");
                        }
                    }

                    @Override
                    public void onError(int code, String erroMsg) {

                    }

                    @Override
                    public void onFail(String message) {
                        NToast.shortToast(SalesReturnListActivity.this, "检测授权信息失败，请稍后重试");
                    }
                });
    }

    /**
     * day 0 week 1 month 2 free 3
     *
     * @param position
     */
    private void setListener39(int position) {
        if (order_type == 0) {
            if (dateType == 0) {
                if (daySiteId.isEmpty()) {
                    daySiteId = mDatas.get(position).getSite_id();
                } else {
                    daySiteId = "";
                }
            } else if (dateType == 1){
                if (weekSiteId.isEmpty()) {
                    weekSiteId = mDatas.get(position).getSite_id();
                } else {
                    weekSiteId = "";
                }
            } else if (dateType == 2){
                if (monthSiteId.isEmpty()) {
                    monthSiteId = mDatas.get(position).getSite_id();
                } else {
                    monthSiteId = "";
                }
            } else if (dateType == 3){
                if (freeSiteId.isEmpty()) {
                    freeSiteId = mDatas.get(position).getSite_id();
                } else {
                    freeSiteId = "";
                }
            }
            refreshOrLoadmore(true);
        } else if (order_type == 1){
            if (dateTypePurchase == 0) {
                if (daySiteIdPurchase.isEmpty()) {
                    daySiteIdPurchase = mDatas.get(position).getSite_id();
                } else {
                    daySiteIdPurchase = "";
                }
            } else if (dateTypePurchase == 1){
                if (weekSiteIdPurchase.isEmpty()) {
                    weekSiteIdPurchase = mDatas.get(position).getSite_id();
                } else {
                    weekSiteIdPurchase = "";
                }
            } else if (dateTypePurchase == 2){
                if (monthSiteIdPurchase.isEmpty()) {
                    monthSiteIdPurchase = mDatas.get(position).getSite_id();
                } else {
                    monthSiteIdPurchase = "";
                }
            } else if (dateTypePurchase == 3){
                if (freeSiteIdPurchase.isEmpty()) {
                    freeSiteIdPurchase = mDatas.get(position).getSite_id();
                } else {
                    freeSiteIdPurchase = "";
                }
            }
            // Only the purchase side refreshes the overview before the reload.
            orderOverView();
            refreshOrLoadmore(true);
        }
    }

    public void showProgress(boolean isShow) {
        showProgressWithMsg(isShow, getString(R.string.loading));
    }

    /**
     * One ProgressHUD is created and then reused. msg only takes effect on the first show; later
     * shows reuse the instance without passing the new text.
     */
    public void showProgressWithMsg(boolean isShow, String msg) {
        if (isShow) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (null != mProgressHUD)
                mProgressHUD.dismiss();
        }
    }

    //订单分享
    private void orderShareGroup(int position, String order_own_id) {
        String wl_id = "";
        String use_name = "";
        String user_id = "";
        String order_type_id = "";
        String order_type_name = "";
        // Both branches take the customer type id and name. Only the party id and mark differ
        // between buyer and supplier.
        SalesReturnListBean.Datas datas = mDatas.get(position);
        if (order_type == 0) {
            wl_id = datas.getWl_id();
            user_id = datas.getBuyer_id();
            use_name = datas.getCustomer_mark();
            order_type_id = datas.getCustomer_type_id();
            order_type_name = datas.getCustomer_type_name();
        } else {
            wl_id = datas.getWl_id();
            user_id = datas.getSeller_id();
            use_name = datas.getSup_mark();
            order_type_id = datas.getCustomer_type_id();
            order_type_name = datas.getCustomer_type_name();

        }
        getFriendByWl(datas.getId(), wl_id, use_name, user_id, order_type_id, order_type_name);
    }

    /**
     * fid "0" from the server means no friend is bound to this wl_id, so the create-group path
     * runs. Any other fid shares into the existing friend group. Failures and errors show nothing.
     */
    private void getFriendByWl(String order_id, String wl_id, String use_name, String user_id, String order_type_id, String order_type_name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("wl_id", wl_id);
        OkManager.getInstance().doPost(context, "https://api.example/api.php/getFriendByWl", map, new ResultCallBack() {
            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(int code, String body) {
                WlFriendInfo wlFriendInfo = JsonDataUtil.stringToObject(body, WlFriendInfo.class);
                String fid = wlFriendInfo.getFid();
                if ("0".equals(fid)) {//创建群聊
                    checkNoWlFriend(wl_id, use_name, user_id, order_type_id, order_type_name);

                } else {//分享邀请群聊
                    checkFriendGroup(order_id, wl_id, use_name, fid);

                }
            }

            @Override
            public void onError(int code, String erroMsg) {

            }
        });


    }

    /**
     * Only the first page (20 entries, type 3) is fetched, and only whether it is empty matters. A
     * non-empty list offers both invite and bind. An empty list offers invite only. A non-"200"
     * code or a null body shows nothing.
     */
    private void checkNoWlFriend(String wl_id, String use_name, String user_id, String order_type_id, String order_type_name) {
        //创建群聊
        //判断是否是好友
        //没有好友，弹框提示创建群聊
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 20);
        map.put("type", 3);
        OkManager.getInstance().doPost(context, "https://api.example/api.php/getFriendsListByDir", map, new ResponseCallback<FriendsDirectoryBean>(context) {
            @Override
            public void ok(FriendsDirectoryBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getBody() != null) {
                        if (bean.getBody().size() > 0) {
                            final InviteGroupBottomDialog inviteGroupBottomDialog = new InviteGroupBottomDialog(context);
                            inviteGroupBottomDialog.show();
                            inviteGroupBottomDialog.setOnDialogClick(new InviteGroupBottomDialog.OnDialogClick() {
                                @Override
                                public void clickInvite() {
                                    inviteGroupBottomDialog.dismiss();
                                    // Customer type "0" goes through checkClass. Any other type
                                    // opens the group invite with role "1" for order_type 0 and
                                    // "2" otherwise.
                                    if (order_type_id.equals("0")) {
                                        checkClass(user_id, wl_id, use_name);
                                    } else {
                                        if (order_type == 0) {
                                            InviteGroupInfoActivity.start(context, wl_id, use_name, order_type_id, order_type_name, "1");
                                        } else {
                                            InviteGroupInfoActivity.start(context, wl_id, use_name, order_type_id, order_type_name, "2");
                                        }
                                    }
                                }

                                @Override
                                public void clickBind() {
                                    inviteGroupBottomDialog.dismiss();
                                    // The bind screen gets 2 for order_type 0 and 1 otherwise, the
                                    // reverse of the "1"/"2" passed to the invite screen.
                                    if (order_type == 0) {
                                        WlBindFriendActivity.start(context, 2, wl_id);
                                    } else {
                                        WlBindFriendActivity.start(context, 1, wl_id);
                                    }
                                }
                            });
                        }else{
                            final KnowHintDialog knowHintDialog =  new KnowHintDialog(context, "未发现可用会话，您与客户还不是企业好友," +
                                    "现在立即去邀请");
                            knowHintDialog.show();
                            knowHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                                @Override
                                public void clickRight() {
                                    knowHintDialog.dismiss();
                                    if (order_type_id.equals("0")) {
                                        checkClass(user_id, wl_id, use_name);
                                    } else {
                                        if (order_type == 0) {
                                            InviteGroupInfoActivity.start(context, wl_id, use_name, order_type_id, order_type_name, "1");
                                        } else {
                                            InviteGroupInfoActivity.start(context, wl_id, use_name, order_type_id, order_type_name, "2");
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

}
