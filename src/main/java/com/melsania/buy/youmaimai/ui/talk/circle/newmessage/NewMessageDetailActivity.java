/*
 * Shows one circle post and lets the user comment on it or open the poster's shop. The post id
 * arrives as the circleid extra. getCircleInfo fetches the post, fills the header views, builds
 * the image grid and comment list, and keeps the parsed post in data for the click handlers.
 * Tapping the comment icon reveals the input bar and keyboard, and a touch outside the focused
 * field hides them again through dispatchTouchEvent. Sending a non-empty comment posts it and then
 * reloads the post so the new comment appears.
 */
package com.melsania.buy.youmaimai.ui.talk.circle.newmessage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MySalePlatFormActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Gys_Activity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.talk.circle.CircleCommentAdapter;
import com.melsania.buy.youmaimai.ui.talk.circle.CircleDataBean;
import com.melsania.buy.youmaimai.ui.talk.circle.CircleImageAdapter;
import com.melsania.buy.youmaimai.ui.talk.circle.CircleImgDetailActivity;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class NewMessageDetailActivity extends BaseActivity {
    @BindView(R.id.userNick)
    TextView userNick;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.userAvatar)
    ImageView userAvatar;
    @BindView(R.id.iv_comment)
    ImageView iv_comment;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    /**
     * Read from the intent in initListener and sent by both getCircleInfo and circleMessageAdd, so
     * it has to be set before initData starts the first fetch.
     */
    private String circleid;
    /**
     * Null until the first successful load; each reload replaces it.
     */
    CircleDataBean data;

    CircleImageAdapter adapter;
    CircleCommentAdapter commentAdapter;

    @Override
    protected void initListener() {
        circleid = getIntent().getStringExtra("circleid");
    }

    @Override
    protected void initData() {
        setTitle("朋友圈");
        getCircleInfo();
    }

    /**
     * 获取消息详情
     */
    private void getCircleInfo() {
        Map<String,Object> map = new HashMap<>();
        map.put("circleid", circleid);
        OkManager.getInstance().doPost("https://app.example/api.php/getCircleInfo", map, new GetCallBack() {

            @Override
            public void onSuccess(String response) {
                try {
                    // The reply body holds a single post, which is assigned straight to data.
                    MessageDeatilBean body = JsonUtils.fromJson(response, MessageDeatilBean.class);
                    if (body != null) {
                        if ("200".equals(body.getHead().getCode())){
                            data = body.getBody().getDatas();
                            //设置内容
                            userNick.setText(data.getUser_name());
                            tv_content.setText(data.getContent());
                            tv_time.setText(DateUtils.timecha(data.getAdd_time()));
                            // The avatar path gets the same base-address prefix that
                            // NewMessageAdapter uses.
                            GlideUtils.loadImageView(mContext,"https://app.example//" + data.getHead_url(),userAvatar);
                            //解析图片
                            rv_image.setLayoutManager(new GridLayoutManager(mContext,3){
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });
                            adapter = new CircleImageAdapter(mContext,data.getPic_content());
                            // Opening a picture passes CircleImgDetailActivity the whole picture
                            // list and the tapped index as pos, along with the poster's owner,
                            // shop and contact fields. The Serializable cast fails at runtime if
                            // the list returned by getPic_content does not implement it.
                            adapter.setOnItemClickListener((view, position) -> {
                                Intent intent = new Intent(NewMessageDetailActivity.this, CircleImgDetailActivity.class);
                                intent.putExtra("data", (Serializable) data.getPic_content());
                                intent.putExtra("owner_id", data.getOwner_id());
                                intent.putExtra("plat_open", data.getPlat_open());
                                intent.putExtra("sid", data.getSid());
                                intent.putExtra("name", data.getUser_name());
                                intent.putExtra("sup_tel", data.getTelphone());
                                intent.putExtra("person_id", data.getPerson_id());
                                intent.putExtra("pos", position);
                                startActivity(intent);
                            });
                            rv_image.setAdapter(adapter);
                            //解析评论
                            rv_comment.setLayoutManager(new LinearLayoutManager(mContext){
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });
                            rv_comment.setLayoutManager(new LinearLayoutManager(mContext){
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });
                            commentAdapter = new CircleCommentAdapter(mContext,data.getMessage_info());
                            rv_comment.setAdapter(commentAdapter);
                        } else {
                            // A non-200 code shows the server's message and leaves the views as
                            // the previous load set them.
                            NToast.shortToast(NewMessageDetailActivity.this, body.getHead().getMsg());
                        }
                    } else {
                        // A null parse is reported as a network error, while an IOException from
                        // parsing is only printed.
                        NToast.shortToast(NewMessageDetailActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                NToast.shortToast(NewMessageDetailActivity.this, "网络错误，请稍候重试");
            }

        });
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_message_detail;
    }

    @BindView(R.id.comment_et)
    EditText commentEt;
    @BindView(R.id.input_layer)
    LinearLayout inputLayout;

    /**
     * On a press, hides the comment bar when the touch falls outside the focused view and then
     * dispatches as usual. Every other action goes to the window first and falls back to
     * onTouchEvent, the same order Activity's own dispatch follows.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(this.getCurrentFocus(), ev)) {
                hideInputLayout();
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Hides the keyboard for the view that has focus in the given activity, and does nothing when
     * there is no focused view or no input service. The context must be an Activity because of the
     * casts.
     */
    private void closeSoftKeyboard(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (((Activity) mContext).getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Clearing the text drops any unsent draft whenever the bar is dismissed, including after a
     * successful send.
     */
    private void hideInputLayout() {
        commentEt.setText("");
        inputLayout.setVisibility(View.GONE);
        closeSoftKeyboard(this);
    }

    private void showInputLayout() {
        inputLayout.setVisibility(View.VISIBLE);
        openSoftKeyboard(commentEt);
    }

    /**
     * Focus is requested first so that the keyboard opens for this field.
     */
    private void openSoftKeyboard(EditText mEditText) {
        // 请求获得焦点
        mEditText.requestFocus();
        // 调出软键盘
        InputMethodManager inputManager = (InputMethodManager) mEditText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEditText, 0);
    }

    /**
     * Returns true when the touch lies outside the focused view's window rectangle, widened by 100
     * pixels on the right, with the edges counting as outside. For a view at left 20 and top 300,
     * 200 wide and 50 high, the box spans 20 to 320 across and 300 to 350 down, so a press at
     * (310, 320) keeps the bar and a press at (10, 320) hides it. With no focused view it returns
     * false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth() + 100;
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * 评论朋友圈
     */
    private void circleMessageAdd() {
        // Posts the comment under this post id, with the owner and person ids stored in SpUtil and
        // the field's current text; the send button checks the text is non-empty first.
        Map<String, Object> map = new HashMap<>();
        map.put("cid", circleid);
        map.put("be_owner_id", SpUtil.getString(this, "owner_id"));
        map.put("be_person_id", SpUtil.getString(this, "person_id"));
        map.put("message", commentEt.getText().toString());
        OkManager.getInstance().doPost("https://app.example/api.php/circleMessageAdd", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    Response data = JsonUtils.fromJson(response, Response.class);
                    if (data != null) {
                        if ("200".equals(data.getHead().getCode())) {
                            // On success the bar closes, which clears the text, and the whole post
                            // is fetched again so that both adapters are rebuilt with the new
                            // comment.
                            hideInputLayout();
                            getCircleInfo(); //刷新列表
                        } else {
                            NToast.shortToast(NewMessageDetailActivity.this, data.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(NewMessageDetailActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                NToast.shortToast(NewMessageDetailActivity.this, "网络错误，请稍候重试");
            }
        });
    }

    /**
     * All three clickable views reach this method through the listeners set in the view binding.
     */
    @OnClick({R.id.iv_comment, R.id.tv_to_shop, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_comment://显示评论区域
                showInputLayout();
                break;
            case R.id.tv_ok:
                // Blank text is ignored and no request is sent.
                if (!TextUtils.isEmpty(commentEt.getText().toString())) {
                    circleMessageAdd();
                }
                break;
            case R.id.tv_to_shop: //去店铺
                // data is set only after getCircleInfo succeeds, so a tap before then does
                // nothing.
                if (data == null) {
                    break;
                }
                // On the viewer's own post (stored owner_id equal to the post's owner), this opens
                // their own sales platform. Otherwise a plat_open of 0 shows a no-shop toast, and
                // any other value opens the supplier platform with the post's sid used as both
                // customerId and sid.
                if (SpUtil.getString(this, "owner_id").equals(data.getOwner_id())) {
                    //是自己的店铺，跳到销售平台
                    Intent intent = new Intent(mContext, MySalePlatFormActivity.class);
                    startActivity(intent);
                } else {
                    if ("0".equals(data.getPlat_open())) {
                        NToast.shortToast(NewMessageDetailActivity.this,"暂未开通店铺");
                    } else {
                        Intent intent = new Intent(mContext, SalesPlatform_Gys_Activity.class);
                        intent.putExtra("customerId", data.getSid());
                        intent.putExtra("sid", data.getSid());
                        intent.putExtra("customerName", data.getUser_name());
                        intent.putExtra("sup_tel", data.getTelphone());
                        mContext.startActivity(intent);
                    }
                }
                break;
        }
    }
}
