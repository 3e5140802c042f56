package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.content.Intent;
import android.widget.Toast;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.ui.friend.CreateEnterpriseGroupActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderReturnShareActivity;
import com.melsania.buy.youmaimai.ui.order.bean.GetNowSurplusBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.ChangeDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectGroupDepDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesReturnListActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {
    int order_type = 0;  //1采购退货单
    List<SalesReturnListBean.Datas> mDatas = new ArrayList<>();


    /**
     * This fetches the partner's departments before opening InviteGroupInfoActivity. With several,
     * a dialog picks them. With exactly one, it is passed directly. With none, it goes through
     * loadUserDep when categories are switched on, otherwise it opens with empty ids and names.
     */
    private void checkClass(final String personId, final String u_id, final String wl_name) {
        HashMap<String, Object> map = new HashMap<>();
        // The two sides use different type codes per endpoint. getDepartmentList and
        // InviteGroupInfoActivity take "1" for sales/customer and "2" for purchase/supplier.
        // getshowDimension and getTypeListAndSet take "0" and "1". Keep each mapping with its own
        // endpoint.
        if (order_type == 0){//销售
            map.put("type", "1");
        }else {//采购
            map.put("type","2");
        }
        //type 1-客户 2-供应商
        map.put("id", u_id);

        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, final String result) {

                UserDepartmentBean supplierTypeBean = JsonDataUtil.stringToObject(result, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> userDepartmentDataBeans = supplierTypeBean.getDatas();
                // More than one department opens a selection dialog whose result may hold several
                // entries.
                if (userDepartmentDataBeans.size() > 0){
                    if (userDepartmentDataBeans.size() > 1){
                        ArrayList<SelectDepartmentBean> departmentBeans = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean bean : userDepartmentDataBeans){
                            departmentBeans.add(new SelectDepartmentBean(bean.getId(),bean.getName()));
                        }
                        // The dialog type follows the 1 = customer, 2 = supplier mapping of
                        // getDepartmentList.
                        int type = 1;
                        if (order_type == 0){
                            type = 1;
                        }else {
                            type = 2;
                        }
                        InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(context, departmentBeans, type);
                        inviteSelectDepDialog.show();
                        inviteSelectDepDialog.setDialogClick(new InviteSelectDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> data) {
                                inviteSelectDepDialog.dismiss();
                                StringBuilder selectIdsBuilder = new StringBuilder();
                                StringBuilder selectNamesBuilder = new StringBuilder();
                                for (SelectDepartmentBean bean : data) {
                                    selectIdsBuilder.append(bean.getId());
                                    selectIdsBuilder.append(",");

                                    selectNamesBuilder.append(bean.getName());
                                    selectNamesBuilder.append(",");
                                }
                                // This drops the trailing comma: ids 3 and 7 build "3,7," and
                                // become "3,7". At least one selection is needed; with none,
                                // length - 1 is -1 and substring throws.
                                String selectIds = selectIdsBuilder.substring(0, selectIdsBuilder.length() - 1);
                                String selectNames = selectNamesBuilder.substring(0, selectNamesBuilder.length() - 1);
                                if (order_type == 0){//销售
                                    InviteGroupInfoActivity.start(context, u_id, wl_name, selectIds, selectNames,"1");
                                }else {//采购
                                    InviteGroupInfoActivity.start(context, u_id, wl_name, selectIds, selectNames,"2");
                                }
                            }
                        });
                    }else{
                        if (order_type == 0){//销售
                            InviteGroupInfoActivity.start(context, u_id, wl_name, userDepartmentDataBeans.get(0).getId(), userDepartmentDataBeans.get(0).getName(),"1");
                        }else {//采购
                            InviteGroupInfoActivity.start(context, u_id, wl_name, userDepartmentDataBeans.get(0).getId(), userDepartmentDataBeans.get(0).getName(),"2");
                        }
                    }
                }else {//当没有一个分类时 判断客户是否开启分类和供应商
                    if (order_type == 0){//销售
                        // Only the exact stored string "1" counts as categories being on. Any
                        // other value, including a missing one, skips straight to the invite with
                        // no department.
                        if ("1".equals(SpUtil.getString(context, "isOpenCustomer"))) {
                            loadUserDep(personId, u_id, wl_name);
                        } else {
                            InviteGroupInfoActivity.start(context, u_id, wl_name, "", "", "1");
                        }
                    }else {//采购
                        if ("1".equals(SpUtil.getString(context, "isOpenSupplier"))) {
                            loadUserDep(personId, u_id, wl_name);
                        } else {
                            InviteGroupInfoActivity.start(context, u_id, wl_name, "", "", "2");
                        }
                    }

                }
            }

            @Override
            public void onError(int requestCode, String error) {
                // Only onError tells the user anything. onFail is silent here and in the other
                // requests.
                Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * This is the first step of a chain for a partner with no department yet. The user picks
     * departments here, then getUserDid fetches the did, then changeUserType moves the partner
     * into the picked types. Only after that succeeds does InviteGroupInfoActivity open.
     */
    private void loadUserDep(final String personId, final String u_id, final String wl_name) {

        HashMap<String, Object> map = new HashMap<>();
        // This endpoint uses 0/1 for sales/purchase, not the 1/2 used by getDepartmentList in
        // checkClass.
        if (order_type == 0){//销售
            map.put("type","0");
        }else {//采购
            map.put("type","1");
        }
        // This sends the stored person_id of the current account, not the personId argument. The
        // argument is only carried on to getUserDid as customer_id.
        map.put("person_id", SpUtil.getString(context, "person_id"));

        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, final String result) {

                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(result, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = supplierTypeBean.getDatas();
                List<SelectDepartmentBean> list = new ArrayList<>();
                for (SupplierTypeBean.DatasBean dataBean : datas) {
                    SelectDepartmentBean departmentBean = new SelectDepartmentBean(dataBean.getId(), dataBean.getName());
                    list.add(departmentBean);
                }
                ChangeDepDialog changeDepDialog = new ChangeDepDialog(context, list);
                changeDepDialog.show();
                changeDepDialog.setDialogClick(new ChangeDepDialog.OnDialogClick() {
                    @Override
                    public void clickRight(List<SelectDepartmentBean> data) {
                        changeDepDialog.dismiss();
                        // The picked departments are carried through getUserDid into
                        // changeUserType.
                        getUserDid(personId, data, u_id, wl_name);
                    }
                });
            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    private void getUserDid(final String personId, final List<SelectDepartmentBean> data, final String u_id, final String wl_name) {
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0){//销售
            map.put("type", "0");
        }else {//采购
            map.put("type","1");
        }
        // The partner's personId is sent as customer_id.
        map.put("customer_id", personId);

        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/getTypeListAndSet", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, final String result) {

                SupTypeBean supTypeBean = JsonDataUtil.stringToObject(result, SupTypeBean.class);
                SupTypeBean.DatasBean datasBean = supTypeBean.getDatas();
                // The id returned here is sent as "did" in the transfer request.
                changeUserType(personId, datasBean.getId(), data, u_id, wl_name);
            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    private void changeUserType(final String personId, final String typeId, final List<SelectDepartmentBean> list, final String u_id, final String wl_name) {

        StringBuilder selectIdsBuilder = new StringBuilder();
        StringBuilder selectNamesBuilder = new StringBuilder();
        for (SelectDepartmentBean bean : list) {
            selectIdsBuilder.append(bean.getId());
            selectIdsBuilder.append(",");

            selectNamesBuilder.append(bean.getName());
            selectNamesBuilder.append(",");
        }
        // Same trailing-comma trim as in checkClass. The list from ChangeDepDialog must hold at
        // least one entry, or substring gets -1 and throws.
        final String selectIds = selectIdsBuilder.substring(0, selectIdsBuilder.length() - 1);
        final String selectNames = selectNamesBuilder.substring(0, selectNamesBuilder.length() - 1);
        Map<String, Object> map = new HashMap<>();
        map.put("did", typeId);
        map.put("ori_type_id", "-1");
        // The comma-joined ids of every department picked in ChangeDepDialog.
        map.put("to_type_id",selectIds);
        map.put("customer_id",personId);

        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/transferCustomerToType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String result) {
                // Navigation happens only on a successful transfer. onError just toasts and leaves
                // the user here.
                if (order_type == 0){//销售
                    InviteGroupInfoActivity.start(context,u_id,wl_name,selectIds,selectNames,"1");
                }else {//采购
                    InviteGroupInfoActivity.start(context,u_id,wl_name, selectIds, selectNames,"2");
                }
            }

            @Override
            public void onError(int requestCode, String error) {
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * This shares the return order into a chat group with the partner. With no group, it starts
     * creating one through getCustomerType. With one group, it shares straight away. With several,
     * the user picks one in a dialog.
     */
    private void checkFriendGroup(final String order_id, final String wl_id, final String user_name, String textPerson) {

        Map<String,Object> map = new HashMap<>();
        map.put("id", textPerson);
        // role follows the same 1 = sales, 2 = purchase mapping as getDepartmentList.
        if (order_type == 0){
            map.put("role","1");
        }else {
            map.put("role","2");

        }
        map.put("type_id","0");

        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/getGropListByFriend", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String result) {

                List<FriendGroupsBean> groupsBeans = JsonDataUtil.stringToList(result,FriendGroupsBean.class);
                // No group with this partner yet, so creating one starts from the partner's
                // departments.
                if (groupsBeans.size() == 0){
                    if (order_type == 0){//销售
                        getCustomerType(1,wl_id,user_name);
                    }else {
                        getCustomerType(2,wl_id,user_name);
                    }
                }else if (groupsBeans.size() == 1){
                    FriendGroupsBean friendGroupsBean = groupsBeans.get(0);
                    manualShareSaleOrder(order_id,friendGroupsBean.getId());
                }else {//多个
                    final FriendGroupDialog friendGroupDialog = new FriendGroupDialog(context,groupsBeans);
                    friendGroupDialog.show();
                    friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean data) {
                            friendGroupDialog.dismiss();
                            manualShareSaleOrder(order_id,data.getId());
                        }
                    });
                }
            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Unlike checkClass, selectNames here is a Gson JSON array, not a comma-joined string. With no
     * departments it is "". Only type 1 or 2 starts CreateEnterpriseGroupActivity; any other value
     * does nothing.
     */
    private void getCustomerType(final int type, final String wl_id, final String wl_name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        //type 1-客户 2-供应商
        map.put("id", wl_id);
        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, final String result) {

                UserDepartmentBean supplierTypeBean = JsonDataUtil.stringToObject(result, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> userDepartmentDataBeans = supplierTypeBean.getDatas();
                if (userDepartmentDataBeans.size() == 0){
                    if (type == 1){
                        CreateEnterpriseGroupActivity.start(context,wl_id,wl_name,"","1");
                    }else if (type == 2){
                        CreateEnterpriseGroupActivity.start(context,wl_id,wl_name,"","2");
                    }
                }else if (userDepartmentDataBeans.size() == 1){
                    // With exactly one department no dialog is shown. The JSON holds
                    // UserDepartmentBean.DatasBean items, while the dialog path below serializes
                    // SelectDepartmentBean items.
                    String selectNames = new Gson().toJson(userDepartmentDataBeans);
                    if (type == 1){
                        CreateEnterpriseGroupActivity.start(context,wl_id,wl_name,selectNames,"1");
                    }else if (type == 2){
                        CreateEnterpriseGroupActivity.start(context,wl_id,wl_name,selectNames,"2");
                    }
                }else {
                    List<SelectDepartmentBean> departmentBeans = new ArrayList<>();
                    for (UserDepartmentBean.DatasBean bean : userDepartmentDataBeans){
                        departmentBeans.add(new SelectDepartmentBean(bean.getId(),bean.getName()));
                    }
                    SelectGroupDepDialog selectGroupDepDialog = new SelectGroupDepDialog(context, "", departmentBeans, false);
                    selectGroupDepDialog.show();
                    selectGroupDepDialog.setDialogClick(new SelectGroupDepDialog.OnDialogClick() {
                        @Override
                        public void clickRight(List<SelectDepartmentBean> data) {
                            selectGroupDepDialog.dismiss();
                            String selectNames = new Gson().toJson(data);
                            if (type == 1){
                                CreateEnterpriseGroupActivity.start(context,wl_id,wl_name,selectNames,"1");
                            }else if (type == 2){
                                CreateEnterpriseGroupActivity.start(context,wl_id,wl_name,selectNames,"2");
                            }

                        }
                    });
                }
            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * The detail endpoint depends on order_type: 0 is sales return, 1 is purchase return. Any
     * other value leaves url as "". The fetched body travels to IMActivity as the
     * "orderReturnBean" extra.
     */
    private void manualShareSaleOrder(final String orderId, final String groupId) {
        Map<String, Object> map = new HashMap<>();
        String url = "";
        if (order_type == 0){//销售
            url = "https://api.shop.example/api.php/getSaleReturnOrderInfo ";
        }else if (order_type == 1){
            url = "https://api.shop.example/api.php/getPurchaseReturnOrderInfo ";
        }

        map.put("id", orderId);
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                // The progress indicator is turned off in both success and failure callbacks.
                showProgress(false);
                SalesReturnDetailBean salesListResultBean = null;
                try {
                    salesListResultBean = JsonUtils.fromJson(result, SalesReturnDetailBean.class);
                    if (salesListResultBean != null) {
                        // A response without a body opens nothing and shows no message.
                        if (salesListResultBean.getBody() != null) {
                            SalesReturnDetailBean.Body orderReturnBean = salesListResultBean.getBody();

                            Intent intent = new Intent(getApplication(), IMActivity.class);
                            intent.putExtra("order_id", orderId);
                            // IMActivity gets order_type as a string, "3" for a sales return and
                            // "4" for a purchase return. This is not the 0/1 used inside this
                            // screen.
                            if (order_type == 0){//销售
                                intent.putExtra("order_type", "3");
                            }else {
                                intent.putExtra("order_type", "4");
                            }
                            intent.putExtra("groupId", groupId);
                            intent.putExtra("orderReturnBean", orderReturnBean);
                            // Request code 1 is used for the chat screen.
                            startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                        }
                    } else {
                        NToast.shortToast(SalesReturnListActivity.this, salesListResultBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }


            @Override
            public void onFailure(String errorMsg) {
                showProgress(false);

            }
        });

    }

    /**
     * position must be a valid index into mDatas.
     */
    final void getShareImage(int position) {
        OrderReturnShareActivity.start(this, mDatas.get(position).getId(), order_type);
    }

    //应收应付余额接口
    private void ireceivableBalance(final int position) {

        Map<String, Object> map = new HashMap<>();
        if (order_type == 0) {//销售退货
            map.put("buyer_id", mDatas.get(position).getBuyer_id());
            map.put("sup_id", SpUtil.getString(this, "sid"));
            map.put("type", "0");
        } else if (order_type == 1) {//采购退货
            map.put("buyer_id", SpUtil.getString(this, "bid"));
            map.put("sup_id", mDatas.get(position).getSeller_id());
            map.put("type", "1");
        }

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getNowSurplus", map, new ResponseCallback<GetNowSurplusBean>(this) {
            @Override
            public void ok(GetNowSurplusBean bean) throws Exception {
                // The head code is compared as a string. "200" shows the balance dialog, "201"
                // toasts the server message, and any other code does nothing.
                if (bean.getHead().getCode().equals("200")) {
                    ireceivableBalanceHint(position, bean.getBody().getNow_surplus());
                } else if (bean.getHead().getCode().equals("201")) {
                    NToast.shortToast(SalesReturnListActivity.this, bean.getHead().getMsg());
                }
            }

        });
    }

    //弹出应收应付余额提示框
    private void ireceivableBalanceHint(final int position, String now_surplus) {
        String name = "";
        String msg = "";
        if (order_type == 0) {
            if (!StringUtils.isEmpty(mDatas.get(position).getMark())) {
                name = mDatas.get(position).getMark();
            } else if (!StringUtils.isEmpty(mDatas.get(position).getBuyer_name())) {
                name = mDatas.get(position).getBuyer_name();
            } else {
                name = mDatas.get(position).getTel();
            }
            msg = "应收余额";
        } else if (order_type == 1) {
            if (!StringUtils.isEmpty(mDatas.get(position).getMark())) {
                name = mDatas.get(position).getMark();
            } else if (!StringUtils.isEmpty(mDatas.get(position).getSeller_name())) {
                name = mDatas.get(position).getSeller_name();
            } else {
                name = mDatas.get(position).getTel();
            }
            msg = "应付余额";
        }
        String str = name + "的最新" + msg + "为：¥" + now_surplus;

        final CustomBaseDialog dialog = new CustomBaseDialog(this, str, "查看详情", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();

            }

            @Override
            public void ok() {//应收应付余额明细
                dialog.dismiss();
                Intent intent = new Intent(SalesReturnListActivity.this, ReceivableListActivity.class);
                // This extra is passed as an int: 0 for receivable, 1 for payable. That differs
                // from the string order_type given to IMActivity.
                intent.putExtra("order_type", order_type);//0表示应收账款，1表示应付账款
                intent.putExtra("userid", SpUtil.getString(SalesReturnListActivity.this, "userId"));
                if (order_type == 0) {//销售退货
                    // ReceivableListActivity reuses the same keys with swapped roles. For a
                    // purchase return, sup_id carries this account's bid and customer_id carries
                    // the row's seller.
                    intent.putExtra("sup_id", SpUtil.getString(SalesReturnListActivity.this, "sid"));
                    intent.putExtra("customer_id", mDatas.get(position).getBuyer_id());
                    // The detail screen's name uses different fields (customer_mark, name,
                    // sup_mark, shortname) from those shown in the balance dialog. The two can
                    // therefore show different names for the same row.
                    if (!StringUtils.isEmpty(mDatas.get(position).getCustomer_mark())) {//客户备注
                        intent.putExtra("name", mDatas.get(position).getCustomer_mark());
                    } else if (!StringUtils.isEmpty(mDatas.get(position).getName())) {//客户名称
                        intent.putExtra("name", mDatas.get(position).getName());
                    } else {//客户电话
                        intent.putExtra("name", mDatas.get(position).getTel());
                    }
                } else if (order_type == 1) {//采购退货
                    intent.putExtra("sup_id", SpUtil.getString(SalesReturnListActivity.this, "bid"));
                    intent.putExtra("customer_id", mDatas.get(position).getSeller_id());
                    if (!StringUtils.isEmpty(mDatas.get(position).getSup_mark())) {//供应商的备注
                        intent.putExtra("name", mDatas.get(position).getSup_mark());
                    } else if (!StringUtils.isEmpty(mDatas.get(position).getShortname())) {//供应商简称
                        intent.putExtra("name", mDatas.get(position).getShortname());
                    } else {//供应商电话
                        intent.putExtra("name", mDatas.get(position).getTel());
                    }
                }
                startActivity(intent);
            }
        });
        dialog.show();
    }

}
