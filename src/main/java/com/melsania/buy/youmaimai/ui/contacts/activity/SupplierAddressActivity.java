/*
 * Lists consignee addresses for a sid/bid pair in a selectable list with swipeable rows, and hands
 * the chosen one to any EventBus listener. start packs five string extras, initListener reads them
 * back with empty-string defaults and wires the adapter callbacks, and initData triggers
 * loadAddress. Deleting, adding or editing an address goes to the server or to EditAddressActivity
 * and ends in another loadAddress, so the list is refetched rather than patched locally. When
 * userType is "1", an invite action asks the server for a link id, posts it on EventBus and shares
 * a WeChat mini-program card carrying that id.
 */
package com.melsania.buy.youmaimai.ui.contacts.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.EditAddressActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.AddressData;
import com.melsania.buy.youmaimai.model.event.AddressLinkData;
import com.melsania.buy.youmaimai.ui.contacts.adapter.SupplierAddressAdapter;
import com.melsania.buy.youmaimai.ui.contacts.bean.InviteContactBean;
import com.melsania.buy.youmaimai.ui.contacts.bean.SupplierAddressBean;
import com.melsania.buy.youmaimai.ui.pay.AliBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//地址选择页面
public class SupplierAddressActivity extends BaseActivity {
    /**
     * Created in initListener and used only by shareInfo, so sharing relies on initListener having
     * run first.
     */
    private IWXAPI iwxapi;
    private SupplierAddressAdapter supplierAddressAdapter;
    /**
     * Extra keys shared by start and initListener; renaming one side alone makes the value arrive
     * as the empty default.
     */
    public static final String SID = "sid";
    public static final String BID = "bid";
    public static final String ADDRESS_TYPE = "addressType";
    public static final String USER_TYPE = "userType";
    public static final String ADDRESS_ID = "addressId";
    private String sid;
    private String bid;
    private String addressType;
    private String userType;
    /**
     * Id of the address to preselect when the list loads; an empty string means nothing is
     * preselected.
     */
    private String addressId;

    @BindView(R.id.tv_title)
    TextView appTitle;
    @BindView(R.id.tv_invite)
    TextView tv_invite;
    @BindView(R.id.addressRecycler)
    RecyclerView addressRecycler;

    /**
     * All five values travel as string extras; for example, userType "1" later makes the invite
     * action visible and usable.
     */
    public static void start(Context context, String sid, String bid, String addressType, String userType, String addressId) {
        Intent intent = new Intent(context, SupplierAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(SID, sid);
        bundle.putString(BID, bid);
        bundle.putString(ADDRESS_TYPE, addressType);
        bundle.putString(USER_TYPE, userType);
        bundle.putString(ADDRESS_ID, addressId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_supplier_address;
    }

    @Override
    protected void initListener() {
        iwxapi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);
        sid = getStringExtras(SID, "");
        bid = getStringExtras(BID, "");
        addressType = getStringExtras(ADDRESS_TYPE, "");
        userType = getStringExtras(USER_TYPE, "");
        addressId = getStringExtras(ADDRESS_ID, "");
        // Only userType "1" shows the invite text; INVISIBLE hides it but keeps its layout space,
        // so the title row does not shift.
        if (userType.equals("1")) {
            tv_invite.setVisibility(View.VISIBLE);
        } else {
            tv_invite.setVisibility(View.INVISIBLE);
        }
        //地址列表
        addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        addressRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 10)));
        addressRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        supplierAddressAdapter = new SupplierAddressAdapter(new ArrayList<>());
        addressRecycler.setAdapter(supplierAddressAdapter);
        // The empty view is set by layout id after the adapter is bound, so the adapter has a
        // RecyclerView to inflate that layout into.
        supplierAddressAdapter.bindToRecyclerView(addressRecycler);
        supplierAddressAdapter.setEmptyView(R.layout.view_empty);
        supplierAddressAdapter.setItemListener(new SupplierAddressAdapter.ItemListener() {
            @Override
            public void onDel(int position) {//删除
                // The row is captured when the dialog opens; confirming sends that row's id and
                // owner id.
                SupplierAddressBean.DatasBean datasBean = supplierAddressAdapter.getItem(position);
                CustomBaseDialog customBaseDialog = new CustomBaseDialog(mContext, "是否删除当前收货地址？");
                customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        customBaseDialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        // Only the request starts here; the list is refreshed later, in
                        // deleteAddress's callback, and only when the server reports success.
                        deleteAddress(datasBean.getId(), datasBean.getOwner_id());
                        customBaseDialog.dismiss();
                    }
                });
                customBaseDialog.show();
            }

            @Override
            public void onSelect(int position) {//选中
                // Moves only the adapter's selection marker; nothing leaves this screen until
                // submit is pressed.
                supplierAddressAdapter.setSelectPosition(position);
            }

            @Override
            public void onChange(int position) {//编辑
                SupplierAddressBean.DatasBean datasBean = supplierAddressAdapter.getItem(position);
                LogUtils.d("AddressList--------sid-------", sid);
                LogUtils.d("AddressList--------bid-------", bid);
                LogUtils.d("AddressList--------userType-------", userType);
                // Request code 200 makes onActivityResult reload the list when the editor closes,
                // whatever result it returns.
                Intent intent = new Intent(mContext, EditAddressActivity.class);
                intent.putExtra("id", datasBean.getId());
                intent.putExtra("sid", sid);
                intent.putExtra("bid", bid);
                // userType "2" sends editor type 1; every other value sends 0, as an int extra.
                if ("2".equals(userType)){
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 0);
                }
                startActivityForResult(intent, 200);
            }
        });
    }

    @Override
    protected void initData() {
        loadAddress();
    }

    /**
     * Posts sid, bid, addressType as "type" and userType as "user_type", then replaces the adapter
     * data and selects the row whose id matches addressId.
     */
    private void loadAddress() {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", sid);
        params.put("bid", bid);
        params.put("type", addressType);
        params.put("user_type", userType);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getConsigneeAddressList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                SupplierAddressBean supplierAddressBean = JsonDataUtil.stringToObject(data, SupplierAddressBean.class);
                List<SupplierAddressBean.DatasBean> supplierAddressList = supplierAddressBean.getDatas();
                // -1 means no selection, and submit treats -1 as nothing chosen.
                int position = -1;
                if (!addressId.isEmpty()) {
                    // The loop does not break, so if ids repeat, the last match wins; for example,
                    // addressId "7" with row ids 3, 7, 9 gives position 1.
                    for (int i = 0; i < supplierAddressList.size(); i++) {
                        if (supplierAddressList.get(i).getId().equals(addressId)) {
                            position = i;
                        }
                    }
                }
                // New data is set before the selection so that the position indexes the fresh
                // list.
                supplierAddressAdapter.setNewData(supplierAddressList);
                supplierAddressAdapter.setSelectPosition(position);
            }

            @Override
            public void onError(int code, String errorMsg) {
            }

            @Override
            public void onFail(String info) {
            }
        });
    }

    //删除地址
    private void deleteAddress(String id, String ownerId) {
        // Sends the row id and owner id; only a head code of "200" reloads the list, and any other
        // code shows the server's message as a toast.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("owner_id", ownerId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/delConsigneeAddress", params, new ResponseCallback<ResultData<AliBean>>(this) {
            @Override
            public void ok(ResultData<AliBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    loadAddress();
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    @OnClick({R.id.submit, R.id.tv_add, R.id.tv_invite})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.submit://选择
                // -1 is the adapter's "nothing selected" value; submit stops here with a prompt
                // instead of reading an item.
                int selectPosition = supplierAddressAdapter.getSelectPosition();
                if (selectPosition==-1){
                    toast("请选择收货地址");
                    return;
                }
                SupplierAddressBean.DatasBean datasBean = supplierAddressAdapter.getItem(selectPosition);
                String addressId = datasBean.getId();
                LogUtils.d("AddressList--------返回地址-------", "------addressId--------" + addressId);
                // The four parts are joined with no separator, so "A", "B", "C", "D" become
                // "ABCD".
                String addressArea = datasBean.getProvince()+datasBean.getCity()+datasBean.getDistrict()+datasBean.getAddress();
                // The choice goes back through an EventBus post rather than setResult, and the
                // activity finishes right after, so the receiver must already be registered.
                EventBus.getDefault().post(new AddressData(addressId, addressArea));
                finish();
                break;
            case R.id.tv_add://新增
                LogUtils.d("AddressList--------sid-------", sid);
                LogUtils.d("AddressList--------bid-------", bid);
                LogUtils.d("AddressList--------userType-------", userType);
                Intent intent = new Intent(mContext, EditAddressActivity.class);
                // An empty id asks the editor for a new address, while onChange passes the row id;
                // the type mapping is the same as in onChange.
                intent.putExtra("id", "");
                intent.putExtra("sid", sid);
                intent.putExtra("bid", bid);
                if ("2".equals(userType)){
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 0);
                }
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_invite://邀请地址
                // Applies the same userType "1" rule that controls the invite text's visibility
                // before any request is sent.
                if (userType.equals("1")) {
                    inviteAddress();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("AddressList--------返回地址-------", "------requestCode--------" + requestCode);
        LogUtils.d("AddressList--------返回地址-------", "------resultCode--------" + resultCode);
        // Any result code, cancel included, reloads the list; 200 is the only request code this
        // screen starts.
        if (requestCode == 200) {
            loadAddress();
        }
    }

    /**
     * Sends owner_id and user name read through SpUtil, plus sid, bid and a fixed type "2"; on
     * success it posts the link id on EventBus before sharing it.
     */
    private void inviteAddress() {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("name", SpUtil.getString(this, "user_name"));
        params.put("sid", sid);
        params.put("bid", bid);
        params.put("type", "2");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/inviteAddressLink", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                InviteContactBean linkBean = JsonDataUtil.stringToObject(data, InviteContactBean.class);
                String linkid = linkBean.getLinkId();
                EventBus.getDefault().post(new AddressLinkData(linkid));
                shareInfo(linkid);
            }

            @Override
            public void onError(int code, String errorMsg) {
            }

            @Override
            public void onFail(String info) {
            }
        });
    }

    /**
     * Glide loads the drawable as a bitmap asynchronously, and the WeChat message is built only in
     * onResourceReady.
     */
    public void shareInfo(final String linkId) {
        Glide.with(mContext)
                .load(R.mipmap.ic_invite_address)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
                        miniProgramObject.webpageUrl = "http://www.qq.com";//新版本微信兼容旧版本
                        miniProgramObject.miniprogramType = 0; // 正式版:0，测试版:1，体验版:2
                        miniProgramObject.userName = "MINI_PROGRAM_ID_PLACEHOLDER";     // 小程序原始id
                        // The link id from inviteAddress reaches the mini-program page as its
                        // linkid query value.
                        miniProgramObject.path = "pagesFbfour/pages/share/shAddress/shAddress?linkid=" + linkId; //小程序页面路径; 对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                        WXMediaMessage message = new WXMediaMessage(miniProgramObject);
                        message.title = "帮我标记一下卸货位置";
                        message.description = "小程序消息Desc";
                        // 小程序消息封面图片，小于128k
                        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 500, 400, true);
                        message.thumbData = BitmapUtils.bmpToByteArray(bmp, true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram"); // transaction字段用于唯一标识一个请求
                        req.message = message;
                        // WXSceneSession sends the card to a chat chosen in WeChat.
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
                        iwxapi.sendReq(req);
                    }
                });
    }

    /**
     * Builds a transaction id from the type followed by the current millisecond clock, or from the
     * clock alone when type is null.
     */
    private String buildTransaction(final String type) {
        LogUtils.d("AddressList--------返回地址-------", "------type--------" + type);
        supplierAddressAdapter.setSelectPosition(-1);
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
