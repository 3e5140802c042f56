/*
 * Shows a chat screen opened through a URI that carries targetId and title as query parameters and
 * the conversation type as its last path segment. For group chats it asks the server for the
 * group's latest order and shows a tappable banner that leads to the order detail screen. The menu
 * button fetches the current user's flags for the group, saves some of them in shared preferences,
 * and opens the group detail screen when allowed. The network callbacks and the click handler
 * share order_type, orderShortId, orderLongId and isInvisible, and the activity listens for
 * EventBus string events from onStart until onDestroy.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.LastOrderBean;
import com.melsania.buy.youmaimai.model.javabean.UserRongInfoBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.google.gson.Gson;

import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationActivity extends AppCompatActivity {

    /**
     * Kept so the anonymous network callbacks can reach the activity, since inside them this
     * refers to the callback.
     */
    private ConversationActivity mContext;
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private String title;

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_id)
    TextView tvId;

    /**
     * Read from shared preferences once in onCreate and later sent as userId when the menu is
     * tapped.
     */
    private String imUserId;
    private LoadingDialog mDialog;
    /**
     * Set from the server's reply; the value "1" is the one that lets the group detail screen
     * open.
     */
    private String isInvisible;

    private int order_type;              //0代表销售单 1代表采购单
    /**
     * Sent as the detail id when order_type is 0, while orderLongId is sent when it is 1.
     */
    private String orderShortId;
    private String orderLongId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        ButterKnife.bind(this);
        mContext = this;
        mDialog = new LoadingDialog(this,"资源加载中...");
        // Non-cancelable so the user cannot dismiss it while isCanSee's request runs; both of that
        // request's callbacks dismiss it.
        mDialog.setCancelable(false);
        imUserId = SpUtil.getString(mContext, "imUserId");

        Intent intent = getIntent();
        // Without URI data the method returns before setLayout, so the title, target id and
        // conversation type all stay null.
        if (intent == null || intent.getData() == null) {
            return;
        }
        mTargetId = intent.getData().getQueryParameter("targetId");
        title = intent.getData().getQueryParameter("title");
        // The path segment is upper-cased to match an enum constant name, so a path ending in
        // "group" gives GROUP. A segment with no matching constant makes valueOf throw
        // IllegalArgumentException.
        mConversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.CHINESE));
        setLayout();
    }

    private void setLayout() {
        tv_Title.setText(title);
        tv_Menu.setText("•••");
        // TextView.setTextSize(float) takes scaled pixels, so the dots grow with the user's font
        // setting.
        tv_Menu.setTextSize(22);
        // Only group chats have a latest order, so private chats never show the order banner.
        if (mConversationType == Conversation.ConversationType.GROUP) {
            getLastOrder();
        }
    }

    private void getLastOrder() {

        final HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", mTargetId);
        Log.i("ymm", JsonUtils.mapToJSON(params));

        // Posts the group id, and the reply is parsed on success; a failure only shows a toast and
        // leaves the banner hidden.
        OkManager.getInstance().doPost("http://api.shop.example/api.php/getLastOrder", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                mDialog.dismiss();
                Log.i("ymm", response);
                try {
                    // Any parse error, or a missing head or body, throws inside this try and is
                    // only printed, so the banner stays as it was.
                    LastOrderBean lastOrderBean = new Gson().fromJson(response, LastOrderBean.class);
                    if (lastOrderBean != null) {
                        if (lastOrderBean.getHead().getCode().equals("200")) {
                            LastOrderBean.BodyBean bodyBean = lastOrderBean.getBody();

                            // The banner is made visible only here, after the server answers with
                            // code "200".
                            ll_title.setVisibility(View.VISIBLE);
                            tv_type.setText(bodyBean.getType() + "：");
                            tvId.setText(bodyBean.getOrderId());

                            orderShortId = bodyBean.getId();
                            orderLongId = bodyBean.getOrderId();

                            // The order type text decides order_type. Any other text leaves
                            // order_type at its earlier value, which is 0 at first.
                            if ("销售单".equals(bodyBean.getType())) {
                                order_type = 0;
                            } else if ("采购单".equals(bodyBean.getType())) {
                                order_type = 1;
                            }
                        } else {
                            NToast.shortToast(mContext, lastOrderBean.getHead().getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                Log.i("ymm", "onFailure: " + response);
                Toast.makeText(ConversationActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.ll_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // Permissions are fetched anew on every tap rather than cached from an earlier
                // reply.
                isCanSee(imUserId);
                break;
            case R.id.ll_title:
                // Worked case: if the latest order's type is 采购单, order_type is 1, so "id" carries
                // bodyBean.getOrderId() and "order_type" carries 1.
                Intent intent = new Intent(this, OrderDetailActivity.class);
                if (order_type == 0) {
                    intent.putExtra("id", orderShortId);
                } else if (1 == order_type) {
                    intent.putExtra("id", orderLongId);
                }
                intent.putExtra("note", "");
                intent.putExtra("order_type", order_type);
                startActivity(intent);
                break;
        }
    }

    private void isCanSee(String userid) {
        // Shown before the request and dismissed in both onSuccess and onFailure, so the screen is
        // blocked until the server replies.
        mDialog.show();
        final HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userid);
        params.put("groupId", mTargetId);
        Log.i("ymm", JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPost("http://api.shop.example/api.php/userRongInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                mDialog.dismiss();
                Log.i("ymm", response);
                try {
                    UserRongInfoBean userRongInfoBean = new Gson().fromJson(response, UserRongInfoBean.class);
                    if (userRongInfoBean != null) {
                        if (userRongInfoBean.getHead().getCode().equals("200")) {
                            UserRongInfoBean.BodyBean body = userRongInfoBean.getBody();
                            String is_Avatar = body.getIs_avatar();
                            String is_close_Chat = body.getIs_close_chat();
                            isInvisible = body.getIs_invisible();
                            String is_look_Order = body.getIs_look_order();
                            String is_look_Repayment = body.getIs_look_repayment();
                            String is_look_receive = body.getIs_look_receive();
                            String is_look_order_price = body.getIs_look_order_price();
                            String is_contract = body.getIs_contract();
                            // Four of the flags are saved to shared preferences under these keys.
                            // The other values read above are not stored here.
                            SpUtil.putString(mContext, "isAvatar", is_Avatar);
                            SpUtil.putString(mContext, "isInvisible", isInvisible);
                            SpUtil.putString(mContext, "isContract", is_contract);
                            SpUtil.putString(mContext, "isCloseChat", is_close_Chat);

                            // Only the exact string "1" opens the group detail screen. A null flag
                            // throws here, is caught below, and nothing opens.
                            if (isInvisible.equals("1")) {
                                if (mConversationType == Conversation.ConversationType.GROUP) {
                                    Intent intent = new Intent(mContext, GroupDetailActivity.class);
                                    intent.putExtra("TargetId", mTargetId);
                                    intent.putExtra("title", title);
                                    // The enum is passed as a Serializable extra, so the receiving
                                    // screen reads it back with getSerializableExtra.
                                    intent.putExtra("mConversationType", mConversationType);
                                    startActivity(intent);
                                } else if (mConversationType == Conversation.ConversationType.PRIVATE) {
                                }
                            } else {
                                NToast.shortToast(mContext, "隐身用户不能查看详情");
                            }
                        } else {
                            NToast.shortToast(mContext, userRongInfoBean.getHead().getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                mDialog.dismiss();
                Log.i("ymm", "onFailure: " + response);
                Toast.makeText(ConversationActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, and EventBus throws if the same
        // subscriber registers twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart, so events stop after the activity is destroyed
        // rather than when it stops.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String content) {
        // Only this exact event string is handled, and it is only logged.
        if (TextUtils.equals("com.ymm.im.order", content)) {
            Log.e("---", "有新的订单");
        }
    }

}
