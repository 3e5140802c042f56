/*
 * Shows who assists a waybill. It reads a bill id from the launching intent, posts it to the
 * waybill-assistance endpoint, and fills in names, friend links and paired plain/orange buttons
 * from the reply. The reply's data is kept in mData, which the click handler reads to open the
 * logistics-friend, business-friend or sale-detail screens. The bind button instead opens the
 * buddy waybill detail screen with only the bill id, so it works before any reply. initData sends
 * bill_id, which initListener reads from the intent, so initListener must already have run.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.friend.BusinessFriendActivity;
import com.melsania.buy.youmaimai.ui.friend.LogisticsFriendActivity;
import com.melsania.buy.youmaimai.ui.order.activity.ChatSaleDetailActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.HashMap;

/**
 * 运单协助信息界面
 */

public class WaybillAssistanceInfoActivity extends BaseActivity {

    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Each action has a plain view and an orange view, and the reply decides which one of the pair
     * is visible; it never shows both.
     */
    @BindView(R.id.tv_add_friend)
    TextView tv_add_friend;
    @BindView(R.id.tv_add_friend_orange)
    TextView tv_add_friend_orange;
    @BindView(R.id.tv_go_bind)
    TextView tv_go_bind;
    @BindView(R.id.tv_go_bind_orange)
    TextView tv_go_bind_orange;
    @BindView(R.id.tv_get_order)
    TextView tv_get_order;
    @BindView(R.id.tv_get_order_orange)
    TextView tv_get_order_orange;
    @BindView(R.id.tv_assistance_consigner)
    TextView tv_assistance_consigner;
    @BindView(R.id.tv_assistance_addconsigner)
    TextView tv_assistance_addconsigner;
    @BindView(R.id.tv_assistance_logistics)
    TextView tv_assistance_logistics;
    @BindView(R.id.tv_assistance_addlogistics)
    TextView tv_assistance_addlogistics;
    @BindView(R.id.tv_assistance_people)
    TextView tv_assistance_people;
    @BindView(R.id.tv_assistance_consigner_im)
    ImageView tv_assistance_consigner_im;
    @BindView(R.id.tv_assistance_logistics_im)
    ImageView tv_assistance_logistics_im;
    /**
     * Waybill id taken from the intent extra "bill_id". It is sent as the request parameter and
     * passed on as "delivery_id" by the bind button, and it is null if the extra is missing.
     */
    private String bill_id;
    /**
     * Set only by a reply whose head code is "200" and whose body is non-null, so a failed request
     * leaves it null.
     */
    private WaybillAssistanceInfoBean.Datas mData;

    /**
     * Returns this screen's layout resource to the base class.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_waybill_assistance_info;
    }

    @Override
    protected void initListener() {
        // Binding must come before setLayout, which writes to tvTitle; until binding runs, the
        // view fields are null.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);

        bill_id = getIntent().getStringExtra("bill_id");
        setLayout();
    }

    @Override
    protected void initData() {
        // The only request parameter is the bill id, and a null bill_id is put into the map as
        // null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("bill_id", bill_id);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getWaybillAssistanceInfo", map, new ResponseCallback<WaybillAssistanceInfoBean>(this) {
            @Override
            public void ok(WaybillAssistanceInfoBean response) throws Exception {
                // The progress indicator is hidden before the code is checked, so it is cleared
                // even when the reply is not usable.
                WaybillAssistanceInfoActivity.this.showProgress(false);
                LogUtils.d("--", "---超额收款单----response:" + response);
                // A reply with any other code, or with no body, changes nothing on screen.
                if (response.getHead().getCode().equals("200") && response.getBody() != null) {
                    mData = response.getBody().getDatas();
                    LogUtils.d("--", "---超额收款单----mData.getSale_list_id()222222:" + mData.getSale_list_id());
                    // The sender and carrier names are written only when their ids are not the
                    // exact empty string; otherwise the layout's text stays.
                    if (!"".equals(mData.getSender_id()))
                        tv_assistance_consigner.setText(mData.getSender_name());
                    if (!"".equals(mData.getCarrier_id()))
                        tv_assistance_logistics.setText(mData.getCarrier_name());
                    // The assisting person shown is the carrier name, and it is written whatever
                    // the carrier id is.
                    tv_assistance_people.setText(mData.getCarrier_name());
                    // A friend flag of "0" shows the add link and hides the chat icon, and any
                    // other value, null included, does the reverse. For example, is_carrier_friend
                    // "1" hides tv_add_friend and tv_assistance_addlogistics and shows the orange
                    // button and the logistics icon.
                    if (TextUtils.equals("0", mData.getIs_sender_friend())) {
                        tv_assistance_addconsigner.setVisibility(View.VISIBLE);
                        tv_assistance_addconsigner.setText("[加为企业好友]");
                        tv_assistance_consigner_im.setVisibility(View.GONE);
                    } else {
                        tv_assistance_addconsigner.setVisibility(View.GONE);
                        tv_assistance_consigner_im.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.equals("0", mData.getIs_carrier_friend())) {
                        tv_add_friend.setVisibility(View.VISIBLE);
                        tv_add_friend_orange.setVisibility(View.GONE);

                        tv_assistance_addlogistics.setVisibility(View.VISIBLE);
                        tv_assistance_addlogistics.setText("[加为物流好友]");
                        tv_assistance_logistics_im.setVisibility(View.GONE);
                    } else {
                        tv_add_friend.setVisibility(View.GONE);
                        tv_add_friend_orange.setVisibility(View.VISIBLE);

                        tv_assistance_addlogistics.setVisibility(View.GONE);
                        tv_assistance_logistics_im.setVisibility(View.VISIBLE);
                    }
                    // TextUtils.isEmpty treats null and "" alike. With no purchase list id the
                    // plain bind button shows; otherwise the orange one does.
                    if (TextUtils.isEmpty(mData.getPurchase_list_id())) {
                        tv_go_bind.setVisibility(View.VISIBLE);
                        tv_go_bind_orange.setVisibility(View.GONE);
                    } else {
                        tv_go_bind.setVisibility(View.GONE);
                        tv_go_bind_orange.setVisibility(View.VISIBLE);
                    }
                    // The same rule applies to the sale list id, choosing between the plain and
                    // orange get-order buttons.
                    if (TextUtils.isEmpty(mData.getSale_list_id())) {
                        tv_get_order.setVisibility(View.VISIBLE);
                        tv_get_order_orange.setVisibility(View.GONE);
                    } else {
                        tv_get_order.setVisibility(View.GONE);
                        tv_get_order_orange.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Sets the fixed screen title, so the views must already be bound.
     */
    private void setLayout() {

        tvTitle.setText("运单协助");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key finishes the screen through backEvent and reports the event as not
        // consumed; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            backEvent();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void backEvent() {
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Receives clicks on all twelve listed views through the binding class. Every case reads mData
     * except tv_go_bind, which needs only bill_id. Ids listed here that have no case below leave
     * the switch with no action.
     */
    @OnClick({R.id.tv_add_friend, R.id.tv_add_friend_orange, R.id.tv_go_bind, R.id.tv_go_bind_orange, R.id.tv_get_order,
            R.id.tv_get_order_orange, R.id.tv_assistance_logistics, R.id.tv_assistance_logistics_im,
            R.id.tv_assistance_addlogistics, R.id.tv_assistance_people, R.id.tv_assistance_consigner,
            R.id.tv_assistance_addconsigner})
    public void onViewClicked(View view) {
        // Until data has loaded, only the bind button works.
        if (mData == null && view.getId() != R.id.tv_go_bind) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_add_friend:
            case R.id.tv_assistance_addlogistics:
                // Only the exact empty string counts as a missing carrier id. Any other value,
                // null included, is passed to LogisticsFriendActivity together with the carrier
                // name.
                if ("".equals(mData.getCarrier_id())) {
                    NToast.shortToast(this, "物流ID为空");
                } else {
                    LogisticsFriendActivity.start(mContext, "", mData.getCarrier_id(), mData.getCarrier_name());
                }
                break;
            case R.id.tv_get_order:
                LogUtils.d("--", "---超额收款单----mData.getSale_list_id():" + mData.getSale_list_id());
                ChatSaleDetailActivity.start(mContext, mData.getSale_list_id(), "", "");
                break;
            case R.id.tv_assistance_addconsigner:
                // As with the carrier, only an empty-string sender id stops the business-friend
                // screen from opening, and a toast is shown instead.
                if ("".equals(mData.getSender_id())) {
                    NToast.shortToast(this, "发货方ID为空");
                } else {
                    BusinessFriendActivity.start(mContext, mData.getSender_id(), "", "1", "");
                }

                break;
            case R.id.tv_go_bind:
                // Uses only bill_id, which is why this case is allowed before mData loads.
                // order_type and need_bind are both sent as the int 1.
                Intent intent = new Intent(mContext, BuddyWaybillDetailActivity.class);
                intent.putExtra("delivery_id", bill_id);
                intent.putExtra("order_type", 1);
                intent.putExtra("need_bind", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * Only defers to the superclass; no request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
