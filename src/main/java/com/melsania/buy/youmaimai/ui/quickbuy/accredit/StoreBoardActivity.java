/*
 * Shows the shop notice in an editor and lets the user publish, re-publish or revoke it through
 * POST requests, or view it read-only. start packs the launch options into intent extras, and
 * initListener reads them back, picks read-only or editable mode, and attaches the text watcher
 * and the title action. initData then loads the current notice from the server. A shared canEdit
 * flag is set by the text watcher and cleared after each load, and it gates the send and resend
 * buttons, so only text changed since the load can be published. A successful publish or revoke
 * closes the screen once the user acknowledges a dialog.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.accredit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean.BroadBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.QuickBuyActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.QuickBuyShowActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;

import java.util.HashMap;

/***************************************
 * 功能描述: 店铺公告
 ****************************************/
public class StoreBoardActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.board_edit)
    EditText board_edit;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.send_btn)
    TextView send_btn;
    @BindView(R.id.ll_resend)
    LinearLayout ll_resend;
    @BindView(R.id.revocation_btn)
    TextView revocation_btn;
    @BindView(R.id.resend_btn)
    TextView resend_btn;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.hint_tv)
    TextView hint_tv;

    /**
     * Set from the isLook extra. When it is 1 the screen is read-only whatever startType is, and a
     * successful load shows the input extra instead of the server text.
     */
    public int isLook;//是否是查看公告 0 否 1 是
    /**
     * Only consulted when isLook is not 1. A value of 1, which is also the default when the extra
     * is absent, gives read-only mode; any other value gives the editable mode.
     */
    private int startType;
    /**
     * Decides which screen the title's right action opens: 1 opens QuickBuyActivity and any other
     * value opens QuickBuyShowActivity.
     */
    private int isFriend;//(1好友， 0 不是好友)
    /**
     * Passed through unchanged to whichever quick-buy screen the title action opens.
     */
    private String customerId;
    /**
     * True once the editor text has changed since the last successful load; send and resend do
     * nothing while it is false.
     */
    private boolean canEdit = false;
    /**
     * Text displayed in viewing mode when the notice load succeeds. The title action reads the
     * editor instead, through a local variable of the same name.
     */
    private String input;


    /**
     * Starts the screen with its options as extras. The keys here must match those read in
     * initListener, or the defaults there apply; for example, a missing startType becomes 1 and
     * gives read-only mode.
     */
    public static void start(Context context, int startType, int isFriend, String customerId, int isLook, String input) {
        Intent intent = new Intent(context, StoreBoardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("startType", startType);
        bundle.putInt("isFriend", isFriend);
        bundle.putString("customerId", customerId);
        bundle.putInt("isLook", isLook);
        bundle.putString("input", input);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_store_board;
    }

    @Override
    protected void initListener() {
        // The defaults decide the mode when a caller omits extras: with nothing passed, isLook 0
        // and startType 1 lead to the read-only branch.
        startType = getIntExtras("startType", 1);
        isFriend = getIntExtras("isFriend", 0);
        customerId = getStringExtras("customerId", "");
        isLook = getIntExtras("isLook", 0);
        input = getStringExtras("input", "");
        // Example: isLook 1 with startType 2 is still read-only. isLook 0 with startType 2 shows
        // the bottom bar, title action, clear icon and hint, and lets the editor take focus.
        if (isLook == 1) {//查看公告，不可编辑
            ll_bottom.setVisibility(View.GONE);
            appTitle.setRightTextVisible(false);
            iv_clear.setVisibility(View.GONE);
            board_edit.setFocusable(false);
            board_edit.setClickable(false);
            hint_tv.setVisibility(View.GONE);
        } else {
            if (startType == 1) {
                ll_bottom.setVisibility(View.GONE);
                appTitle.setRightTextVisible(false);
                iv_clear.setVisibility(View.GONE);
                board_edit.setFocusable(false);
                board_edit.setClickable(false);
                hint_tv.setVisibility(View.GONE);
            } else {
                ll_bottom.setVisibility(View.VISIBLE);
                appTitle.setRightTextVisible(true);
                iv_clear.setVisibility(View.VISIBLE);
                board_edit.setFocusable(true);
                board_edit.setClickable(true);
                hint_tv.setVisibility(View.VISIBLE);
            }
        }

        board_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change marks the text as edited, including setText from the load or from
                // the clear icon; loadBoardData resets the flag afterwards so its own fill does
                // not count.
                canEdit = true;
                // The buttons turn blue only while the editor holds at least one character, and
                // turn grey when it becomes empty.
                if (s.length() > 0) {
                    resend_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                    send_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                    board_edit.setVisibility(View.VISIBLE);
                } else {
                    resend_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                    send_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                switch (v.getId()) {
                    case R.id.title_right_text:
                        // Trimmed current editor text, which may differ from the input field of
                        // the same name.
                        String input = board_edit.getText().toString().trim();
                        if (isFriend == 1) {//好友
                            // Owner, session and short-name values are read from stored
                            // preferences each time the action fires, and are passed along with
                            // fixed empty strings and zeros.
                            String ownerId = SpUtil.getString(mContext, "owner_id");
                            String sid = SpUtil.getString(mContext, "sid");
                            String company_short_name = SpUtil.getString(mContext, "company_short_name");
                            QuickBuyActivity.start(mContext, ownerId, sid, company_short_name, "", "", 0, 0, customerId, input);
                        } else {//不是好友
                            QuickBuyShowActivity.start(mContext, customerId, input);
                        }
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        loadBoardData();
    }

    /**
     * 店铺公告数据
     */
    private void loadBoardData() {
        // The request sends no parameters.
        HashMap<String, Object> m = new HashMap<>();
        String url = "https://shop.example/api.php/getNotice";
        OkManager.getInstance().doPost(mContext, url, m, new ResultCallBack() {
            @Override
            public void onSuccess(int flag, String response) {
                //解析数据
                BroadBean bean = JsonDataUtil.stringToObject(response, BroadBean.class);
                // The parsed response must carry a data object with notice content; whether that
                // content is empty decides which bottom buttons show.
                BroadBean.DataBean data = bean.getData();
                // In viewing mode the server notice is not displayed; the input extra is shown
                // instead.
                if (isLook == 1) {//查看公告
                    board_edit.setText(input);
                } else {
                    // With an empty notice only the send button shows. With an existing notice the
                    // revoke/resend pair shows and the editor is filled with the text.
                    if (data.getNotice_content().isEmpty()) {//无数据
                        send_btn.setVisibility(View.VISIBLE);
                        ll_resend.setVisibility(View.GONE);
                    } else {//有数据
                        send_btn.setVisibility(View.GONE);
                        ll_resend.setVisibility(View.VISIBLE);
                        board_edit.setText(data.getNotice_content());
                    }
                }


                // These resets must come after setText, because the text watcher has just turned
                // the buttons blue and set canEdit. Without them, freshly loaded text would count
                // as edited and could be resent unchanged.
                resend_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                send_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                canEdit = false;
            }

            @Override
            public void onError(int flag, String errMsg) {
            }

            @Override
            public void onFail(String reqUrl) {
            }
        });
    }


    /**
     * Send and resend share one path; revoke and clear each have their own.
     */
    @OnClick({R.id.send_btn, R.id.revocation_btn, R.id.resend_btn, R.id.iv_clear})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.send_btn://发送
            case R.id.resend_btn://重新发布
                // A click only proceeds after an edit since the last load and with non-blank
                // trimmed text; otherwise it has no effect.
                if (canEdit) {
                    String s = board_edit.getText().toString().trim();
                    if (s.isEmpty()) {

                    } else {
                        // Publishing happens only after the right-hand dialog button is pressed. s
                        // is captured at click time, so edits made while the dialog is open are
                        // not sent.
                        HintDialog hintDialog = new HintDialog(mContext, "发布公告:所有客户登录店铺时均将可见", "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                sendBoard(s);
                            }
                        });
                    }
                }

                break;
            case R.id.revocation_btn://撤销
                // Revoking asks for confirmation first and does not check canEdit or the editor
                // content.
                HintDialog revocationDialog = new HintDialog(mContext, "撤销已发布公告", "", "取消", "确定");
                revocationDialog.show();
                revocationDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        revocationDialog.dismiss();
                        revocationNotice();
                    }
                });
                break;
            case R.id.iv_clear://清除
                // Clearing fires the text watcher, which sets canEdit to true; a following send is
                // still refused by the blank check.
                board_edit.setText("");
                resend_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                send_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                break;
        }
    }

    /**
     * 撤销已发布的公告
     */
    private void revocationNotice() {
        // Revocation posts no parameters.
        HashMap<String, Object> m = new HashMap<>();
        String url = "https://shop.example/api.php/revocationNotice";
        OkManager.getInstance().doPost(mContext, url, m, new ResultCallBack() {
            @Override
            public void onSuccess(int flag, String response) {
                // On success the user must acknowledge the dialog before the activity finishes.
                // Error and failure callbacks do nothing, so the screen stays open.
                final KnowHintDialog dialog = new KnowHintDialog(mContext, "撤销成功");
                dialog.show();
                dialog.setDialogListener(new KnowHintDialog.DialogListener() {
                    @Override
                    public void clickRight() {
                        dialog.dismiss();
                        finish();
                    }
                });
            }

            @Override
            public void onError(int flag, String errMsg) {
            }

            @Override
            public void onFail(String reqUrl) {
            }
        });
    }


    /**
     * 发布公告
     */
    private void sendBoard(String content) {
        HashMap<String, Object> m = new HashMap<>();
        // The trimmed editor text is sent as notice_content.
        m.put("notice_content", content);
        String url = "https://shop.example/api.php/addShopAnnounce";
        OkManager.getInstance().doPost(mContext, url, m, new ResultCallBack() {
            @Override
            public void onSuccess(int flag, String response) {
                // Uses the same acknowledge-then-finish flow as revocation.
                final KnowHintDialog dialog = new KnowHintDialog(mContext, "发布成功");
                dialog.show();
                dialog.setDialogListener(new KnowHintDialog.DialogListener() {
                    @Override
                    public void clickRight() {
                        dialog.dismiss();
                        finish();
                    }
                });
            }

            @Override
            public void onError(int flag, String errMsg) {

            }

            @Override
            public void onFail(String reqUrl) {
            }
        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, a touch outside the focused editor hides the keyboard before normal
        // dispatch continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                KeyBoardUtils.hideKeyBoard(mContext, board_edit);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Other actions go to the window first and fall back to onTouchEvent when nothing in the
        // window consumes them.
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch lies strictly outside its on-window
     * rectangle; a null or non-EditText view returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Example: left 40, top 300, width 600 and height 120 give right 640 and bottom 420. A
            // touch at (100, 500) is outside and returns true. A touch at (40, 350) on the left
            // edge also counts as outside, because the bounds are exclusive.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
