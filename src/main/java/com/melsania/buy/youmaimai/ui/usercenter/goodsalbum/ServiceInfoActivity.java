/*
 * Shows and edits a sub-owner's service settings on one screen. loadData posts the owner id stored
 * under "owner_id", then from the reply sets the text and colour of the three labels and records
 * selectTypeId, selectTypeName and isLook for later taps. Taps reach onViewClick. The friend label
 * opens a two-choice dialog whose pick is posted by setAddFriendType. The type label fetches
 * classifications and opens a picker whose pick goes to addServiceType. The data label opens
 * CustomerPersonsShowActivity with the recorded state. Each successful setting post, and each
 * RefreshServiceInfo event of type 1, reloads through loadData.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshServiceInfo;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.ServiceInfoBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.ReceiptDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务信息
 */
public class ServiceInfoActivity extends BaseActivity {

    /**
     * Shows the current friend-add mode and opens the mode dialog when tapped.
     */
    @BindView(R.id.friend_add_tv)
    TextView friend_add_tv;
    @BindView(R.id.customer_type_tv)
    TextView customer_type_tv;
    @BindView(R.id.customer_data_tv)
    TextView customer_data_tv;
    @BindView(R.id.type_ll)
    LinearLayout type_ll;

    /**
     * Filled only from loadData's reply; empty means no customer type is chosen yet. It is also
     * handed to the picker dialog and to CustomerPersonsShowActivity.
     */
    private String selectTypeId="";
    /**
     * Set by loadData: "1" when the reply lists at least one person, otherwise "0".
     */
    private String isLook="0";//0为去设置 1为去查看
    private String selectTypeName="";


    public static void start(Context context) {
        Intent intent = new Intent(context, ServiceInfoActivity.class);
        // The bundle carries no extras, so the screen needs no arguments.
        Bundle bundle = new Bundle();

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Registering here lets onMessageEvent receive refresh events; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext,"owner_id"));
        OkManager.getInstance().doPost(mContext,"https://api.shop.example/api.php/getSubownerServiceInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {

                ServiceInfoBean serviceInfoBean = JsonDataUtil.stringToObject(response, ServiceInfoBean.class);
                ServiceInfoBean.DatasBean datas = serviceInfoBean.getDatas();
                // "0" gives the blue "去选择" prompt, while "1" and "2" give red auto-add or
                // confirm-add labels. Any other value leaves the label text as it was.
                switch (datas.getFriend_type()){
                    case "0":
                        friend_add_tv.setText("去选择");
                        friend_add_tv.setTextColor(ContextCompat.getColor(mContext,R.color.blue_348EF2));
                        break;
                    case "1":
                        friend_add_tv.setText("自动添加");
                        friend_add_tv.setTextColor(ContextCompat.getColor(mContext,R.color.colorRed));
                        break;
                    case "2":
                        friend_add_tv.setText("确认添加");
                        friend_add_tv.setTextColor(ContextCompat.getColor(mContext,R.color.colorRed));
                        break;
                }

                String auto = datas.getAuto();
                List<ServiceInfoBean.DatasBean.PersonsArrBean> persons_arr = datas.getPersons_arr();

                // Kept for later taps, while the label below only reflects whether an id is
                // present.
                selectTypeId = datas.getType_id();
                selectTypeName = datas.getType_name();
                if(selectTypeId.isEmpty()){
                    customer_type_tv.setText("去选择");
                    customer_type_tv.setTextColor(ContextCompat.getColor(mContext,R.color.blue_348EF2));
                }else {
                    customer_type_tv.setText("去查看");
                    customer_type_tv.setTextColor(ContextCompat.getColor(mContext,R.color.colorRed));
                }

                // For example, two persons give isLook "1" and a red "去查看"; an empty list gives
                // "0" and a blue "去选择".
                if(persons_arr.size()>0){
                    isLook = "1";
                    customer_data_tv.setText("去查看");
                    customer_data_tv.setTextColor(ContextCompat.getColor(mContext,R.color.colorRed));
                }else {
                    customer_data_tv.setText("去选择");
                    customer_data_tv.setTextColor(ContextCompat.getColor(mContext,R.color.blue_348EF2));
                    isLook = "0";
                }

                // Visibility comes from the locally stored "isOpenCustomer" flag rather than the
                // reply, and only the exact value "1" shows the row.
                if(SpUtil.getString(mContext,"isOpenCustomer").equals("1")){ // 判断是开启
                    type_ll.setVisibility(View.VISIBLE);
                }else {
                    type_ll.setVisibility(View.GONE);
                }

            }

            // Failures and errors leave the labels and recorded state as they were.
            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onError(int statusCode, String response) {

            }
        });
    }

    @OnClick({R.id.customer_data_tv, R.id.customer_type_tv, R.id.friend_add_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            //加我为好友
            case R.id.friend_add_tv:
                // The dialog's clickBills maps to "1" (auto) and clickFreight maps to "2"
                // (confirm), matching setAddFriendType's codes.
                final ReceiptDialog receiptDialog = new ReceiptDialog(mContext, "2");//自动/确认
                receiptDialog.show();
                receiptDialog.setListener(new ReceiptDialog.IDialogListener() {
                    @Override
                    public void clickBills() {
                        receiptDialog.dismiss();
                        setAddFriendType("1");
                    }

                    @Override
                    public void clickFreight() {
                        receiptDialog.dismiss();
                        setAddFriendType("2");
                    }
                });
                break;
            //客户分类
            case R.id.customer_type_tv:
                // Classifications are fetched again on every tap before the picker opens.
                loadCustomerClassify();

                break;
            //客户资料
            case R.id.customer_data_tv:
                // Before the first successful loadData, these values are "" and "0".
                CustomerPersonsShowActivity.start(mContext,selectTypeId,selectTypeName,isLook);
                break;
            default:
                break;
        }
    }

    /**
     * 设置加我为好友
     * @param setType 1为自动 2为确认
     */
    private void setAddFriendType(String setType) {
        // Only friend_type is sent. On success the screen reloads so the label shows the new mode.
        HashMap<String, Object> map = new HashMap<>();
        map.put("friend_type", setType);
        OkManager.getInstance().doPost(mContext,"https://api.shop.example/api.php/friendTypeSetting", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                toast("设置成功");
                loadData();
            }

            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onError(int statusCode, String response) {

            }
        });
    }

    /**
     * 增加客户分类
     */
    private void addServiceType(String typeId,String typeName) {
        // On success the screen reloads, so customer_type_tv switches to "去查看" once the type id
        // comes back non-empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type_id", typeId);
        map.put("type_name", typeName);
        OkManager.getInstance().doPost(mContext,"https://api.shop.example/api.php/addSubownerServiceType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                toast("设置成功");
                loadData();
            }

            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onError(int statusCode, String response) {

            }
        });
    }

    private void loadCustomerClassify() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "0");

        OkManager.getInstance().doPost(this,"https://api.shop.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                UserClassifyBean userClassifyBean = JsonDataUtil.stringToObject(
                        response, UserClassifyBean.class);
                List<UserClassifyBean.DatasBean> classifyDatas = userClassifyBean.getDatas();
                // Each classification becomes a SelectDepartmentBean of id and name, the form the
                // picker dialog takes.
                ArrayList<SelectDepartmentBean> tree = new ArrayList<>();
                for (UserClassifyBean.DatasBean datasBean : classifyDatas){
                    tree.add(new SelectDepartmentBean(datasBean.getId(),datasBean.getName()));
                }

                // The dialog receives the current selectTypeId along with the list.
                final InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(mContext, tree,1,selectTypeId);
                inviteSelectDepDialog.show();
                inviteSelectDepDialog.setDialogClick(new InviteSelectDepDialog.OnDialogClick() {
                    @Override
                    public void clickRight(List<SelectDepartmentBean> selectedData) {
                        inviteSelectDepDialog.dismiss();
                        // Only the first selected entry is sent.
                        addServiceType(selectedData.get(0).getId(),selectedData.get(0).getName());
                    }
                });
            }

            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onError(int statusCode, String response) {

            }
        });
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_service_info;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshServiceInfo refreshServiceInfo) {
        // Only type 1 triggers a reload; other event types are ignored.
        if(refreshServiceInfo.getType()==1){
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initListener, so events stop reaching a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
