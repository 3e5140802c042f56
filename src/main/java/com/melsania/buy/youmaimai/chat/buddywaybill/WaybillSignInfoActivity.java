/*
 * Shows the sign-off details of one waybill and lets the user record a decision about the person
 * who created it, using the bill_id and creater_id extras from the launching intent. initData
 * posts both ids to a sign-info endpoint and, on a "200" reply with a body, stores the returned
 * datas in mData and sets which views are visible from its fields. The three choice buttons only
 * set update_state and restyle themselves. The check mark then either opens IMStaffInfoActivity
 * first (state 1) or posts updateWaybillPerson at once, and a successful update calls initData
 * again so the screen redraws from the server's state.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.newtalk.IMStaffInfoActivity;
import com.melsania.buy.youmaimai.ui.friend.LogisticsFriendActivity;
import com.melsania.buy.youmaimai.ui.order.activity.ChatSaleDetailActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.HashMap;

public class WaybillSignInfoActivity extends BaseActivity {
    /**
     * These views are injected by ButterKnife.bind in initListener, so they stay null until that
     * call has run.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sign_logistics)
    TextView tv_sign_logistics;
    @BindView(R.id.tv_sign_consigner)
    TextView tv_sign_consigner;
    @BindView(R.id.tv_sign_selected)
    TextView tv_sign_selected;
    @BindView(R.id.tv_sign_selected_hint)
    TextView tv_sign_selected_hint;
    @BindView(R.id.tv_sign_addlogistics)
    TextView tv_sign_addlogistics;
    @BindView(R.id.tv_sign_warn)
    TextView tv_sign_warn;
    @BindView(R.id.tv_sign_logistics_im)
    ImageView tv_sign_logistics_im;
    @BindView(R.id.iv_sign_selected)
    ImageView iv_sign_selected;
    @BindView(R.id.iv_sign_revocation)
    ImageView iv_sign_revocation;
    @BindView(R.id.tv_go_bind)
    TextView tv_go_bind;
    @BindView(R.id.tv_go_bind_orange)
    TextView tv_go_bind_orange;
    @BindView(R.id.tv_get_order)
    TextView tv_get_order;
    @BindView(R.id.tv_get_order_orange)
    TextView tv_get_order_orange;
    @BindView(R.id.tv_add_friend)
    TextView tv_add_friend;
    @BindView(R.id.tv_add_friend_orange)
    TextView tv_add_friend_orange;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_ok_add)
    TextView tv_ok_add;
    @BindView(R.id.tv_ok_noadd)
    TextView tv_ok_noadd;

    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.rl_sign_selected)
    RelativeLayout rl_sign_selected;
    @BindView(R.id.ll_sign_selected_three)
    LinearLayout ll_sign_selected_three;

    /**
     * Waybill id read from the "bill_id" extra; sent as bill_id to both endpoints and as
     * delivery_id to BuddyWaybillDetailActivity.
     */
    private String bill_id;
    /**
     * Person id read from the "creater_id" extra; sent as invite_person_id when loading, as
     * person_id when updating, and as the "id" extra to IMStaffInfoActivity.
     */
    private String creater_id;


    /**
     * Pending choice that is sent as "state": 1 from tv_ok_add, 2 from tv_ok_noadd, 3 from tv_no,
     * and 0 from the revocation icon. As an int field it starts at 0.
     */
    private int update_state;
    /**
     * Last loaded datas, assigned only after a successful load; the friend and sale-order click
     * handlers read their ids from it.
     */
    private WaybillAssistanceInfoBean.Datas mData;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_waybill_sign_info;
    }

    @Override
    protected void initListener() {
        // Binding must come before setLayout, because setLayout writes to the bound tvTitle.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        // getStringExtra returns null when an extra is absent, so a missing id is put into the
        // request maps as null.
        bill_id = getIntent().getStringExtra("bill_id");
        creater_id = getIntent().getStringExtra("creater_id");
        setLayout();
    }

    @Override
    protected void initData() {
        // The progress indicator is hidden again at the start of the ok callback below.
        showProgress(true);

        HashMap<String, Object> userParam = new HashMap<>();
        userParam.put("bill_id", bill_id);
        userParam.put("invite_person_id", creater_id);

        OkManager.getInstance().doPost(this, "https://app.example/api.php/getWaybillSignInfo", userParam, new ResponseCallback<WaybillAssistanceInfoBean>(this) {
            @Override
            public void ok(WaybillAssistanceInfoBean response) throws Exception {
                showProgress(false);
                LogUtils.d("--", "---超额收款单----response:" + response);
                // The head code must be exactly "200" and the body non-null; otherwise no view is
                // touched and mData keeps its previous value.
                if (response.getHead().getCode().equals("200") && response.getBody() != null) {
                    mData = response.getBody().getDatas();

                    tv_sign_consigner.setText(mData.getSender_name());
                    tv_sign_logistics.setText(mData.getCarrier_name());

                    // The states "1", "2" and "3" mean a decision is already stored. In each of
                    // them the check mark and the three-choice row are hidden and the result row
                    // shows the chosen text. The revocation icon is shown for "2" and "3" but
                    // hidden for "1".
                    if (TextUtils.equals("1", mData.getWaybill_person_state())) {
                        iv_sign_selected.setVisibility(View.GONE);
                        rl_sign_selected.setVisibility(View.VISIBLE);
                        tv_sign_selected.setText("已加为职员");
                        tv_sign_selected_hint.setTextColor(mContext.getResources().getColor(R.color.gray_c7c7c7));
                        tv_sign_selected_hint.setText("说明:系统已禁止其所有操作,并将其加入黑名单严禁以后任何卸货操作!");
                        iv_sign_revocation.setVisibility(View.GONE);
                        ll_sign_selected_three.setVisibility(View.GONE);
                    } else if (TextUtils.equals("2", mData.getWaybill_person_state())) {
                        iv_sign_selected.setVisibility(View.GONE);
                        rl_sign_selected.setVisibility(View.VISIBLE);
                        tv_sign_selected.setText("是,但不加为职员");
                        tv_sign_selected_hint.setTextColor(mContext.getResources().getColor(R.color.orange));
                        tv_sign_selected_hint.setText("说明:允许其继续执行卸车操作,但不将其添加为职员不能登录公司的主系统");
                        iv_sign_revocation.setVisibility(View.VISIBLE);
                        ll_sign_selected_three.setVisibility(View.GONE);
                    } else if (TextUtils.equals("3", mData.getWaybill_person_state())) {
                        iv_sign_selected.setVisibility(View.GONE);
                        rl_sign_selected.setVisibility(View.VISIBLE);
                        tv_sign_selected.setText("否,严禁卸车");
                        tv_sign_selected_hint.setTextColor(mContext.getResources().getColor(R.color.gray_c7c7c7));
                        tv_sign_selected_hint.setText("说明:系统已禁止其所有操作,并将其加入黑名单严禁以后任何卸货操作!");
                        iv_sign_revocation.setVisibility(View.VISIBLE);
                        ll_sign_selected_three.setVisibility(View.GONE);
                    } else {
                        iv_sign_selected.setVisibility(View.VISIBLE);
                        rl_sign_selected.setVisibility(View.GONE);
                        tv_sign_selected_hint.setTextColor(mContext.getResources().getColor(R.color.gray_c7c7c7));
                        tv_sign_selected_hint.setText("说明:选择后需要点击\"对号\"进行确认!");
                        ll_sign_selected_three.setVisibility(View.VISIBLE);
                    }

                    // Only exactly "0" counts as not yet a friend. Any other value, null included,
                    // shows the orange button and the IM icon instead of the add link.
                    if (TextUtils.equals("0", mData.getIs_carrier_friend())) {
                        tv_add_friend.setVisibility(View.VISIBLE);
                        tv_add_friend_orange.setVisibility(View.GONE);
                        tv_sign_addlogistics.setVisibility(View.VISIBLE);
                        tv_sign_addlogistics.setText("[加为物流好友]");
                        tv_sign_logistics_im.setVisibility(View.GONE);
                    } else {
                        tv_add_friend.setVisibility(View.GONE);
                        tv_add_friend_orange.setVisibility(View.VISIBLE);
                        tv_sign_addlogistics.setVisibility(View.GONE);
                        tv_sign_logistics_im.setVisibility(View.VISIBLE);
                    }

                    // An empty or null purchase_list_id shows tv_go_bind; otherwise its orange
                    // twin is shown, so exactly one of the pair is visible.
                    if (TextUtils.isEmpty(mData.getPurchase_list_id())) {
                        tv_go_bind.setVisibility(View.VISIBLE);
                        tv_go_bind_orange.setVisibility(View.GONE);
                    } else {
                        tv_go_bind.setVisibility(View.GONE);
                        tv_go_bind_orange.setVisibility(View.VISIBLE);
                    }

                    // Same pairing for sale_list_id: empty or null shows tv_get_order, anything
                    // else shows tv_get_order_orange.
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
     * Posts the current update_state for this bill and person. It neither resets update_state nor
     * restyles the choice buttons; the redraw comes only from the initData call on success.
     */
    protected void updateWaybillPerson() {
        showProgress(true);

        HashMap<String, Object> userParam = new HashMap<>();
        userParam.put("person_id", creater_id);
        userParam.put("bill_id", bill_id);
        userParam.put("state", update_state);

        OkManager.getInstance().doPost(this, "https://app.example/api.php/updateWaybillPerson", userParam, new ResponseCallback<WaybillAssistanceInfoBean>(this) {
            @Override
            public void ok(WaybillAssistanceInfoBean response) throws Exception {
                showProgress(false);
                LogUtils.d("--", "---超额收款单----response:" + response);
                // Only the head code is checked here; the body is not read, since initData fetches
                // fresh data.
                if (response.getHead().getCode().equals("200")) {
                    initData();
                }

            }
        });

    }

    /**
     * Sets only the screen title.
     */
    private void setLayout() {
        tvTitle.setText("货物签收");
    }

    /**
     * 判断用户点击的哪一个按钮
     * KEYCODE_BACK是手机返回键的事件，keyCode == 4 则代表着按下的是返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen through backEvent and returns false instead of passing the key
        // to super.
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
     * ButterKnife routes clicks from every listed view here, and the switch dispatches on the view
     * id.
     */
    @OnClick({R.id.tv_add_friend, R.id.tv_add_friend_orange, R.id.tv_go_bind, R.id.tv_go_bind_orange, R.id.tv_get_order, R.id.tv_get_order_orange, R.id.tv_sign_logistics, R.id.tv_sign_addlogistics,
            R.id.tv_sign_consigner, R.id.tv_ok_add, R.id.tv_ok_noadd, R.id.tv_no, R.id.iv_sign_selected, R.id.iv_sign_revocation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // For state 1 the staff screen is opened first with request code 2, and
            // onActivityResult posts the update when it returns result code 2. Any other state,
            // including 0 when no button was pressed, is posted immediately.
            case R.id.iv_sign_selected: {
                LogUtils.d("货物签收详情页", "-------点击对号:" + update_state);
                if (update_state == 1) {
                    Intent intent = new Intent(this, IMStaffInfoActivity.class);
                    intent.putExtra("id", creater_id);
                    intent.putExtra("args", "3");
                    intent.putExtra("fromSign", "WaybillSignInfoActivity");
                    intent.putExtra("work_id", "");
                    startActivityForResult(intent, 2);
                } else {
                    updateWaybillPerson();
                }

                break;
            }
            // Each choice button fills itself blue with white text and resets the other two to the
            // outlined style. It only sets update_state; nothing is sent until the check mark is
            // tapped.
            case R.id.tv_no: {
                tv_ok_add.setTextColor(mContext.getResources().getColor(R.color.blue_3f99f6));
                tv_ok_add.setBackground(ContextCompat.getDrawable(this, R.drawable.while_gray_0));
                tv_ok_noadd.setTextColor(mContext.getResources().getColor(R.color.blue_3f99f6));
                tv_ok_noadd.setBackground(ContextCompat.getDrawable(this, R.drawable.while_gray_0));
                tv_no.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_no.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_normal_15));
                // Example: tapping tv_no sets 3, then the check mark posts state 3, and the reload
                // shows the "3" result row with the revocation icon.
                update_state = 3;
                break;
            }
            case R.id.tv_ok_add: {
                tv_ok_add.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_ok_add.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_normal_15));
                tv_ok_noadd.setTextColor(mContext.getResources().getColor(R.color.blue_3f99f6));
                tv_ok_noadd.setBackground(ContextCompat.getDrawable(this, R.drawable.while_gray_0));
                tv_no.setTextColor(mContext.getResources().getColor(R.color.blue_3f99f6));
                tv_no.setBackground(ContextCompat.getDrawable(this, R.drawable.while_gray_0));
                update_state = 1;
                break;
            }

            case R.id.tv_ok_noadd: {
                tv_ok_add.setTextColor(mContext.getResources().getColor(R.color.blue_3f99f6));
                tv_ok_add.setBackground(ContextCompat.getDrawable(this, R.drawable.while_gray_0));
                tv_ok_noadd.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_ok_noadd.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_normal_15));
                tv_no.setTextColor(mContext.getResources().getColor(R.color.blue_3f99f6));
                tv_no.setBackground(ContextCompat.getDrawable(this, R.drawable.while_gray_0));
                update_state = 2;
                break;
            }
            case R.id.iv_sign_revocation: {
                // Revocation posts state 0 right away with no confirmation step. If the server
                // then reports a state other than "1" to "3", the reload shows the choice row
                // again.
                update_state = 0;
                updateWaybillPerson();

                break;
            }
            // Both the add-friend button and the bracketed add link open LogisticsFriendActivity
            // for the loaded carrier.
            case R.id.tv_add_friend:
            case R.id.tv_sign_addlogistics: {
                // An empty carrier id shows a toast and leaves the handler without opening
                // anything.
                if ("".equals(mData.getCarrier_id())) {
                    NToast.shortToast(this, "物流ID为空");
                    return;
                }
                LogisticsFriendActivity.start(mContext, "", mData.getCarrier_id(), mData.getCarrier_name());
                break;
            }
            case R.id.tv_get_order: {

                // Opens the sale detail using the sale_list_id from the last load.
                ChatSaleDetailActivity.start(mContext, mData.getSale_list_id(), "", "");


                break;
            }
            case R.id.tv_go_bind: {
                // Opens the waybill detail for this bill, passing order_type 1 and need_bind 1.
                Intent intent1 = new Intent(mContext, BuddyWaybillDetailActivity.class);

                intent1.putExtra("delivery_id", bill_id);
                intent1.putExtra("order_type", 1);
                intent1.putExtra("need_bind", 1);
                startActivity(intent1);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The update is posted only for request code 2 with result code 2.
        if (requestCode == 2 && resultCode == 2) {
            updateWaybillPerson();
        }
    }


    @Override
    protected void onResume() {
        // Nothing is reloaded on resume; the shown code reloads only after a successful update.
        super.onResume();
    }

}
