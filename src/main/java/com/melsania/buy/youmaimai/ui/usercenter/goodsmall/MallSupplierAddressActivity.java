/*
 * Lists the consignee addresses for one sid and bid pair and lets the user check, pick, add, edit
 * or delete them, or share an address invite through WeChat. start packs five strings into the
 * intent. initListener reads them back, builds the list and wires the adapter's row callbacks, and
 * then initData fetches the list. After a confirmed delete, or after the editor returns with
 * request code 200, loadAddress runs again, so the list is rebuilt from the server and not patched
 * locally. A chosen address leaves this screen as an AddressData event on the default EventBus,
 * and then the activity finishes.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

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

import org.greenrobot.eventbus.EventBus;

public class MallSupplierAddressActivity extends BaseActivity {
    /**
     * Intent extra keys. start writes these and initListener reads them, and every value is passed
     * as a String, so userType is compared as text such as "1" or "2".
     */
    public static final String SID = "sid";
    public static final String BID = "bid";
    public static final String USER_TYPE = "userType";
    public static final String ADDRESS_ID = "addressId";
    public static final String ADDRESS_TYPE = "addressType";

    @BindView(R.id.tv_title)
    TextView appTitle;
    @BindView(R.id.tv_invite)
    TextView tv_invite;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.addressRecycler)
    RecyclerView addressRecycler;

    private MallSupplierAddressAdapter supplierAddressAdapter;
    /**
     * All five are filled from the intent extras in initListener. They are then sent unchanged as
     * request fields and editor extras.
     */
    private String sid, bid, userType, addressId, addressType;
    /**
     * Created in initListener and used only by shareInfo, so sharing depends on initListener
     * having run first.
     */
    private IWXAPI iwxapi; //第一步：声明一个IWXAPI对象

    /**
     * No new-task flag is added, so callers should pass an Activity context.
     */
    public static void start(Context context, String sid, String bid, String addressType, String userType, String addressId) {
        Intent intent = new Intent(context, MallSupplierAddressActivity.class);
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
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);//第二步：通过WXAPIFactory工厂，获取IWXAPI的实例

        // Each read passes empty string as the fallback, which is what the later userType.equals
        // calls rely on when an extra is missing.
        sid = getStringExtras(SID, "");
        bid = getStringExtras(BID, "");
        addressType = getStringExtras(ADDRESS_TYPE, "");
        userType = getStringExtras(USER_TYPE, "");
        addressId = getStringExtras(ADDRESS_ID, "");

        // Only userType "1" shows the invite button. INVISIBLE keeps its space in the layout for
        // the other types, and onViewClick checks the same value again before inviting.
        if (userType.equals("1")) {
            tv_invite.setVisibility(View.VISIBLE);
        } else {
            tv_invite.setVisibility(View.INVISIBLE);
        }
        // With submit hidden, tapping a row body (onItem) is how this screen returns an address.
        submit.setVisibility(View.GONE);
        addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a 10dp gap, converted to pixels for this screen's density.
        addressRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 10)));
        addressRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));

        // The adapter starts empty until loadAddress fills it. bindToRecyclerView has to come
        // before setEmptyView with a layout id, because that overload inflates the empty view
        // against the bound RecyclerView.
        supplierAddressAdapter = new MallSupplierAddressAdapter(new ArrayList<SupplierAddressBean.DatasBean>());
        addressRecycler.setAdapter(supplierAddressAdapter);
        supplierAddressAdapter.bindToRecyclerView(addressRecycler);
        supplierAddressAdapter.setEmptyView(R.layout.view_empty);
        supplierAddressAdapter.setItemListener(new MallSupplierAddressAdapter.ItemListener() {
            @Override
            public void onDel(int position) {
                // The item is read before the dialog opens and is captured by the listener, so
                // ok() deletes that address by its id and owner id. The list refreshes only once
                // the server confirms.
                SupplierAddressBean.DatasBean item = supplierAddressAdapter.getItem(position);
                CustomBaseDialog dialog = new CustomBaseDialog(mContext, "是否删除当前收货地址？");
                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        deleteAddress(item.getId(), item.getOwner_id());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void onSelect(int position) {
                // This only moves the checkmark. No address is returned until onItem runs or
                // submit is tapped.
                supplierAddressAdapter.setSelectPosition(position);
            }

            @Override
            public void onItem(int position) {
                // The event carries the tapped row's id and joined address, together with whatever
                // position the adapter currently has checked.
                int selectPosition = supplierAddressAdapter.getSelectPosition();
                SupplierAddressBean.DatasBean item = supplierAddressAdapter.getItem(position);
                String id = item.getId();
                LogUtils.d("AddressList--------返回地址-------", "------selectPosition--------" + selectPosition);
                LogUtils.d("AddressList--------返回地址-------", "------addressId--------" + id);

                // Parts are joined with no separators, matching the text the adapter shows in each
                // row.
                String address = item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress();
                EventBus.getDefault().post(new AddressData(id, address, selectPosition));
                finish();
            }

            @Override
            public void onChange(int position) {
                SupplierAddressBean.DatasBean item = supplierAddressAdapter.getItem(position);
                LogUtils.d("AddressList--------sid-------", sid);
                LogUtils.d("AddressList--------bid-------", bid);
                LogUtils.d("AddressList--------userType-------", userType);
                Intent intent = new Intent(mContext, EditAddressActivity.class);
                // This passes the row's existing id, whereas tv_add passes an empty id for a new
                // address.
                intent.putExtra("id", item.getId());
                intent.putExtra("sid", sid);
                intent.putExtra("bid", bid);
                // userType "2" maps to editor type 1 and every other value maps to 0, as an int
                // extra.
                if ("2".equals(userType)) {
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 0);
                }
                // Request code 200 makes onActivityResult reload the list when the editor closes.
                startActivityForResult(intent, 200);
            }
        });
    }

    @Override
    protected void initData() {
        loadAddress();
    }

    /**
     * Posts sid, bid, addressType as type, and userType as user_type. On success it replaces the
     * rows and checks the server's default address. onError and onFail leave the list unchanged.
     */
    private void loadAddress() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        map.put("bid", bid);
        map.put("type", addressType);
        map.put("user_type", userType);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getConsigneeAddressList", map,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        SupplierAddressBean supplierBean = JsonDataUtil.stringToObject(response, SupplierAddressBean.class);
                        List<SupplierAddressBean.DatasBean> datas = supplierBean.getDatas();
                        // The loop keeps the last index whose if_default is "1". Flags "0","1","1"
                        // end at 2, and with no default the value stays at -1, meaning no row is
                        // checked.
                        int selectPosition = -1;
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).getIf_default().equals("1")){
                                selectPosition = i;
                            }
                        }
                        // setNewData must run first, so that the redraw triggered by
                        // setSelectPosition marks the index in the new rows and not in the old
                        // ones.
                        supplierAddressAdapter.setNewData(datas);
                        LogUtils.d("AddressList--------adpter-------", "------selectPosition--11------" + selectPosition);
                        supplierAddressAdapter.setSelectPosition(selectPosition);
                    }

                    @Override
                    public void onError(int statusCode, String error_msg) {

                    }

                    @Override
                    public void onFail(String error) {

                    }
                });
    }

    /**
     * Success is judged by the head code being the string "200". The whole list is then reloaded,
     * which also resets the check to the server's default. Any other code shows the server's
     * message as a short toast.
     */
    private void deleteAddress(String id, String owner_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("owner_id", owner_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/delConsigneeAddress", map,
                new ResponseCallback<ResultData<AliBean>>(this) {
                    @Override
                    public void ok(ResultData<AliBean> resultData) throws Exception {
                        if (resultData.getHead().getCode().equals("200")) {
                            loadAddress();
                        } else {
                            NToast.shortToast(mContext, resultData.getHead().getMsg());
                        }
                    }
                });
    }

    /**
     * Receives clicks from tv_invite, submit and tv_add, which are the three views given click
     * listeners by MallSupplierAddressActivity_ViewBinding.
     */
    @OnClick({R.id.tv_invite, R.id.submit, R.id.tv_add})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                LogUtils.d("AddressList--------sid-------", sid);
                LogUtils.d("AddressList--------bid-------", bid);
                LogUtils.d("AddressList--------userType-------", userType);
                Intent intent = new Intent(mContext, EditAddressActivity.class);
                // An empty id opens the editor for a new address. The type extra follows the same
                // rule as onChange: userType "2" gives 1 and anything else gives 0.
                intent.putExtra("id", "");
                intent.putExtra("sid", sid);
                intent.putExtra("bid", bid);
                // This uses the same mapping as onChange.
                if ("2".equals(userType)) {
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 0);
                }
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_invite:
                // Repeats the visibility rule from initListener, so the invite request is sent
                // only for userType "1".
                if (userType.equals("1")) {
                    inviteAddress();
                }
                break;
            case R.id.submit:
                int selectPosition = supplierAddressAdapter.getSelectPosition();
                // -1 means no row is checked (no default came back and none was tapped), so the
                // screen stays open and shows a toast.
                if (selectPosition == -1) {
                    toast("请选择收货地址");
                    return;
                }
                SupplierAddressBean.DatasBean item = supplierAddressAdapter.getItem(selectPosition);
                String addressId = item.getId();

                LogUtils.d("AddressList--------返回地址-------", "------addressId--------" + addressId);

                String address = item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress();
                // Unlike onItem, this event is built with only an id and an address, without a
                // position.
                EventBus.getDefault().post(new AddressData(addressId, address));
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("AddressList--------返回地址-------", "------requestCode--------" + requestCode);
        LogUtils.d("AddressList--------返回地址-------", "------resultCode--------" + resultCode);
        // The list reloads for any result code, including when the editor is cancelled.
        if (requestCode == 200) {
            loadAddress();
        }
    }

    /**
     * Sends the stored owner_id and user_name with sid, bid and a fixed type "2". The returned
     * link id is posted as AddressLinkData to EventBus subscribers and also passed to shareInfo.
     */
    private void inviteAddress() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        map.put("name", SpUtil.getString(this, "user_name"));
        map.put("sid", sid);
        map.put("bid", bid);
        map.put("type", "2");

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/inviteAddressLink", map,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        InviteContactBean mInviteContactBean = JsonDataUtil.stringToObject(response, InviteContactBean.class);
                        String linkId = mInviteContactBean.getLinkId();
                        EventBus.getDefault().post(new AddressLinkData(linkId));
                        shareInfo(linkId);
                    }

                    @Override
                    public void onError(int statusCode, String error_msg) {

                    }

                    @Override
                    public void onFail(String error) {

                    }
                });
    }

    /**
     * Loads the invite image as a Bitmap asynchronously. The WeChat request is built and sent only
     * inside onResourceReady, and the link id becomes the linkid query parameter of the
     * mini-program path.
     */
    public void shareInfo(String linkId) {
        Glide.with(mContext).load(R.mipmap.ic_invite_address).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                miniProgramObj.path = "pagesFbfour/pages/share/shAddress/shAddress" + "?linkid=" + linkId;            // 小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = "帮我标记一下卸货位置"; // 小程序消息title
                msg.description = "小程序消息Desc";                // 小程序消息desc
                Bitmap bmp = resource;
                // The image is scaled to a fixed 500 by 400, whatever its aspect ratio, before it
                // is encoded as the cover bytes.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 500, 400, true);
                msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);  // 小程序消息封面图片，小于128k

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
                iwxapi.sendReq(req);
            }
        });
    }

    /**
     * Appends the current time in milliseconds to the type, so "miniProgram" becomes "miniProgram"
     * followed by the timestamp digits and each request gets a distinct transaction, while a null
     * type yields the bare timestamp. It also sets the adapter's checked row to -1, which redraws
     * the list with no row checked.
     */
    private String buildTransaction(final String type) {
        LogUtils.d("AddressList--------返回地址-------", "------type--------" + type);
        supplierAddressAdapter.setSelectPosition(-1);
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
