/*
 * Shows a paged feed of trading-circle posts and handles the user's actions on it: posting,
 * commenting, deleting posts and comments, and opening shops and images. getCircleList loads pages
 * into circleList, which the adapter also holds, and the adapter reports taps back through the
 * OnClickCommentListener methods. Each successful post, comment or delete resets pageNo to 1 and
 * reloads. Photo posts need upload credentials, which are fetched when the screen opens. Each
 * picked photo is uploaded, and the editor opens with the uploaded URLs; when the editor returns a
 * result, the feed reloads.
 */
package com.melsania.buy.youmaimai.ui.talk.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.melsania.buy.youmaimai.activity.PersonGoodsListActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Gys_Activity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.talk.circle.add.AddCircleWindow;
import com.melsania.buy.youmaimai.ui.talk.circle.add.CircleEditActivity;
import com.melsania.buy.youmaimai.ui.talk.circle.newmessage.NewMessageActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is passed to the adapter as its listener, so comment, toShop, toImage, delete and
 * deleteComment below all run on taps inside list items.
 */
public class TradingCircleActivity extends BaseActivity implements TradingCircleAdapter.OnClickCommentListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.input_layer)
    LinearLayout inputLayout;
    @BindView(R.id.comment_et)
    EditText commentEt;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_new_message)
    TextView tv_new_message;
    private final int GET_PERMISSION_REQUEST = 100;
    /**
     * EDIT_CIRCLE, NEW_MESSAGE and ADDGOODS are request codes that onActivityResult switches on to
     * tell the editor, new-message and goods-picker screens apart.
     */
    private final int EDIT_CIRCLE = 201;
    private final int NEW_MESSAGE = 202;
    private LoadingDialog mDialog;
    /**
     * The 1-based page sent to the server. Pull-to-refresh resets it to 1 and load-more increments
     * it; failed or empty later pages step it back down.
     */
    private int pageNo = 1;
    private int requestPageNum = 0;
    /**
     * This same list instance is handed to the adapter and is only cleared or appended in place,
     * so notifyDataSetChanged is enough to redraw it.
     */
    private List<CircleDataBean> circleList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private TradingCircleAdapter adapter;
    public final int ADDGOODS = 220;
    /**
     * clickBottom is the bottom edge of the item being commented on, in list coordinates. It is
     * set by comment() and read by the size-change listener when the keyboard opens.
     */
    private int clickBottom = 0, clickPosition = 0, clickHeight = 0;
    private int newH = 0, offset = 0;
    private AddCircleWindow addCircleWindow;
    private List<String> uploadImgs = new ArrayList<>();
    /**
     * Passed as the first argument to every photo upload in uploadImg.
     */
    private String imageType = "circle";
    private AliUploadBean aliUploadBean;
    /**
     * The post id that a new comment attaches to. It is set in comment() and sent by
     * circleMessageAdd.
     */
    private String cid;
    /**
     * Read from the launching intent. When true, the list comes from the owner-list endpoint and
     * the camera menu stays hidden.
     */
    private boolean owner;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_trading_circle;
    }

    @Override
    protected void initListener() {
        // Both extras are read here, before initData runs, so owner is already set when initData
        // decides whether to show the menu icon.
        owner = getIntent().getBooleanExtra("owner", false);
        String newMessageSize = getIntent().getStringExtra("newMessageSize");
        // The banner appears only when the extra is a non-empty string; its text is that string
        // followed by the fixed suffix, for example "3" becomes "3" plus the suffix.
        if (newMessageSize != null && !TextUtils.isEmpty(newMessageSize)) {
            tv_new_message.setVisibility(View.VISIBLE);
            tv_new_message.setText(newMessageSize + "条新消息");
        }
    }

    @Override
    protected void initData() {
        setTitle("买卖圈");
        // The camera menu icon is shown only when not viewing the owner list; tapping it opens the
        // same add window as tv_add.
        if (!owner) {
            iv_menu.setVisibility(View.VISIBLE);
            iv_menu.setImageResource(R.mipmap.ic_camera);
        }

        mDialog = new LoadingDialog(this, "资源加载中...");
        // The dialog cannot be dismissed by the user, so it stays up until a request callback
        // dismisses it.
        mDialog.setCancelable(false);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives circleList itself and this activity as its click listener.
        adapter = new TradingCircleAdapter(TradingCircleActivity.this, circleList, this);
        recyclerView.setAdapter(adapter);

        // A refresh always restarts from page 1, and getCircleList then clears circleList before
        // adding the new first page.
        refreshLayout.setOnRefreshListener(refresh -> {
            pageNo = 1;
            getCircleList();
        });

        // pageNo is incremented before the request. If the page comes back empty or fails,
        // getCircleList decrements it again, so the next load-more retries the same number.
        refreshLayout.setOnLoadMoreListener(load -> {
            pageNo++;
            getCircleList();
        });

        // When the keyboard shrinks the list, scroll so the clicked item stays above the input bar
        recyclerView.setSizeChangeListener((int w, int h, int oldW, int oldH) -> {
            if (oldH > h) {
                // Example: oldH 1800, h 1000, input bar 120 and clickBottom 1500 give 800 + 120 -
                // 300 = 620. Scrolling 620 moves the item bottom to 880, which sits 120 above the
                // new bottom edge of 1000, where the bar begins.
                offset = oldH - h + inputLayout.getHeight() - (oldH - clickBottom);
                newH = h;
                // The scroll is posted with a short delay instead of running inside the
                // size-change callback, so it happens after this layout pass.
                recyclerView.postDelayed(() -> recyclerView.smoothScrollBy(0, offset), 20);
            }
        });

        getCircleList();
        getUploadInfo();
    }


    /**
     * The loading dialog is shown for the request, and the callbacks below dismiss it. Every later
     * step depends on pageNo: page 1 replaces the list, and later pages append to it.
     */
    private void getCircleList() {
        mDialog.show();
        Map<String, Object> map = new HashMap<>();
        // Pages are requested 10 items at a time, and the stored owner_id identifies the user to
        // the server.
        map.put("page", "" + pageNo);
        map.put("per", "10");
        map.put("ownerid", SpUtil.getString(TradingCircleActivity.this, "owner_id"));
        String url = "https://api.trade.example/api.php/getCircleList";
        // The owner flag only switches the endpoint; the parameters stay the same.
        if (owner) {
            url = "https://api.trade.example/api.php/getOwnerCircleList";
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                mDialog.dismiss();
                // Both the refresh and load-more indicators are finished, whichever gesture
                // started the request, so neither keeps spinning.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                CircleListBean circleListBean = null;
                try {
                    circleListBean = JsonUtils.fromJson(result, CircleListBean.class);
                    if (circleListBean != null) {
                        // Only head code "200" counts as success. Any other code rolls pageNo back
                        // and shows the server's message.
                        if ("200".equals(circleListBean.getHead().getCode())) {
                            if (circleListBean.getBody().getDatas() != null) {
                                if (circleListBean.getBody().getDatas().size() > 0) {
                                    ll_empty.setVisibility(View.GONE);
                                    // On page 1 the old items are cleared before the new ones are
                                    // added, so a refresh replaces the list instead of duplicating
                                    // it.
                                    if (pageNo == 1) {
                                        circleList.clear();
                                    }
                                    circleList.addAll(circleListBean.getBody().getDatas());
                                    requestPageNum = circleListBean.getBody().getDatas().size();
                                    adapter.setData(circleList);
                                    int pos = requestPageNum;
                                    adapter.notifyDataSetChanged();

                                } else {
                                    // The empty view is shown only when the first page is empty,
                                    // and the list is emptied with it (the last post deleted).
                                    // An empty later page keeps the loaded items.
                                    if (pageNo == 1) {
                                        ll_empty.setVisibility(View.VISIBLE);
                                        circleList.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                    // Example: at page 3, load-more asks for page 4 and gets no
                                    // items, so pageNo returns to 3 and the next load-more asks
                                    // for 4 again.
                                    if (pageNo > 1) {
                                        pageNo--;
                                    }
                                }
                            } else {
                                // A null data list is treated like an empty later page: nothing
                                // changes except the page rollback.
                                if (pageNo > 1) {
                                    pageNo--;
                                }
                            }
                        } else {
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            NToast.shortToast(TradingCircleActivity.this, circleListBean.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(TradingCircleActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                mDialog.dismiss();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A network failure rolls the page back in the same way, but page 1 is never
                // decremented, so pageNo stays at 1 or above.
                if (pageNo > 1) {
                    pageNo--;
                }
                NToast.shortToast(TradingCircleActivity.this, "网络错误，请稍候重试");
            }
        });
    }

    /**
     * The camera icon and the add button open the same popup. The new-message banner opens its own
     * screen, and the send button submits the comment.
     */
    @OnClick({R.id.tv_add, R.id.tv_new_message, R.id.tv_ok, R.id.iv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                showPop(view);
                break;
            case R.id.tv_add:
                showPop(view);
                break;
            case R.id.tv_new_message:
                startActivityForResult(new Intent(TradingCircleActivity.this, NewMessageActivity.class), NEW_MESSAGE);
                break;
            case R.id.tv_ok:
                // An empty comment box sends nothing and leaves the input bar open.
                if (!TextUtils.isEmpty(commentEt.getText().toString())) {
                    circleMessageAdd();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only RESULT_OK results reach the request-code switch. The numeric result codes below
            // are checked separately, whatever the request code.
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case ADDGOODS:
                        if (data != null) {
                            // The goods picker returns a serializable list under "data". A
                            // non-empty list is forwarded to the editor under "goodsList", and the
                            // editor's result then comes back as EDIT_CIRCLE.
                            ArrayList goodsList = (ArrayList) data.getSerializableExtra("data");
                            if (goodsList != null && goodsList.size() > 0) {
                                Intent intent = new Intent(this, CircleEditActivity.class);
                                intent.putExtra("goodsList", goodsList);
                                startActivityForResult(intent, EDIT_CIRCLE);
                            }
                        }
                        break;
                    // After the editor reports success, the feed reloads from the first page so
                    // the new post shows at the top.
                    case EDIT_CIRCLE:
                        //更新界面数据
                        pageNo = 1;
                        getCircleList();
                        break;
                    case NEW_MESSAGE:
                        tv_new_message.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

            }
            // Result code 101 carries an image path under "path", which opens the editor with that
            // single image. Code 102 only logs a video path, and code 103 shows a
            // camera-permission toast.
            if (resultCode == 101) {
                String picture = data.getStringExtra("path");
                LogUtils.w("CJT", "picture:" + picture);
                Intent intent = new Intent(this, CircleEditActivity.class);
                intent.putExtra("imgPath", picture);
                startActivityForResult(intent, EDIT_CIRCLE);
            }

            if (resultCode == 102) {
                String video = data.getStringExtra("path");
                LogUtils.w("CJT", "video:" + video);
            }

            if (resultCode == 103) {
                NToast.shortToast(TradingCircleActivity.this, "请检查相机权限~");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the comment text for the post stored in cid, along with the stored owner and person
     * ids. On success it closes the input bar and reloads page 1, so the new comment appears in
     * the refreshed list.
     */
    private void circleMessageAdd() {
        mDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("be_owner_id", SpUtil.getString(TradingCircleActivity.this, "owner_id"));
        map.put("be_person_id", SpUtil.getString(TradingCircleActivity.this, "person_id"));
        map.put("message", commentEt.getText().toString());
        OkManager.getInstance().doPost("https://api.trade.example/api.php/circleMessageAdd", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                mDialog.dismiss();
                Response res;
                try {
                    res = JsonUtils.fromJson(result, Response.class);
                    if (res != null) {
                        if ("200".equals(res.getHead().getCode())) {
                            // hideInputLayout also clears the box and closes the keyboard, so the
                            // next comment starts empty.
                            hideInputLayout();
                            pageNo = 1;
                            getCircleList();
                        } else {
                            NToast.shortToast(TradingCircleActivity.this, res.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(TradingCircleActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                mDialog.dismiss();
                NToast.shortToast(TradingCircleActivity.this, "网络错误，请稍候重试");
            }
        });
    }

    /**
     * A new popup window is built on each tap and anchored at the bottom centre of the tapped
     * view.
     */
    private void showPop(View v) {
        addCircleWindow = new AddCircleWindow(mContext, (v1, position) -> {
            // Position 0 picks goods (the result returns as ADDGOODS), 1 opens the camera and 2
            // opens the album. The window is dismissed after any choice.
            if (position == 0) {
                Intent intent2 = new Intent(this, PersonGoodsListActivity.class);
                intent2.putExtra("args", "3");
                intent2.putExtra("size", 9);
                startActivityForResult(intent2, ADDGOODS);
            } else if (position == 1) {
                newPickerCamera();
            } else if (position == 2) {
                //相册
                newPickerPhoto();
            }
            addCircleWindow.dismiss();
        });
        addCircleWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Called by the adapter when a post's comment action is tapped. It opens the input bar and
     * records where the tapped item sits so the keyboard resize can scroll to it.
     */
    @Override
    public void comment(String id, int position) {
        showInputLayout();
        // getChildAt takes an index among visible children, so the adapter position is shifted by
        // the first visible position. For example, position 7 with item 5 first on screen is child
        // 2.
        clickBottom = recyclerView.getChildAt(position - layoutManager.findFirstVisibleItemPosition()).getBottom();
        clickHeight = recyclerView.getChildAt(position - layoutManager.findFirstVisibleItemPosition()).getHeight();

        // The size-change listener fires on a later layout pass after the keyboard opens, and by
        // then clickBottom has been set here.
        this.clickPosition = position;
        cid = id;
    }

    /**
     * Opens a shop for the tapped post's author. The user's own posts go to their own sales
     * platform; other authors go to the supplier platform unless their shop is closed.
     */
    @Override
    public void toShop(CircleDataBean bean) {
        if (SpUtil.getString(TradingCircleActivity.this, "owner_id").equals(bean.getOwner_id())) {
            Intent intent = new Intent(mContext, MySalePlatFormActivity.class);
            startActivity(intent);
        } else {
            // plat_open "0" means no shop can be opened, so only a toast is shown.
            if ("0".equals(bean.getPlat_open())) {
                NToast.shortToast(TradingCircleActivity.this, "暂未开通店铺");
            } else {
                Intent intent = new Intent(mContext, SalesPlatform_Gys_Activity.class);
                // The author's sid is sent as both customerId and sid, together with their name
                // and phone.
                intent.putExtra("customerId", bean.getSid());
                intent.putExtra("sid", bean.getSid());
                intent.putExtra("customerName", bean.getUser_name());
                intent.putExtra("sup_tel", bean.getTelphone());
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * pos is the index of the tapped picture within list, and position is the post's index in
     * circleList, used to look up the author details sent with the pictures.
     */
    @Override
    public void toImage(List<CircleDataBean.PicContentBean> list, int pos, int position) {
        Intent intent = new Intent(TradingCircleActivity.this, CircleImgDetailActivity.class);
        intent.putExtra("data", (Serializable) list);
        intent.putExtra("owner_id", circleList.get(position).getOwner_id());
        intent.putExtra("person_id", circleList.get(position).getPerson_id());
        intent.putExtra("plat_open", circleList.get(position).getPlat_open());
        intent.putExtra("sid", circleList.get(position).getSid());
        intent.putExtra("name", circleList.get(position).getUser_name());
        intent.putExtra("sup_tel", circleList.get(position).getTelphone());
        intent.putExtra("pos", pos);
        startActivity(intent);
    }

    /**
     * Deletes a whole post after the user confirms. A successful delete reloads from page 1, and
     * if that page then comes back empty, getCircleList shows the empty view.
     */
    @Override
    public void delete(String id) {
        HintMessageDialog.showTwoBtnDialog(TradingCircleActivity.this, "确认删除此条朋友圈吗？", new HintMessageDialog.OnClickConfirmListener() {
            @Override
            public void confirm() {
                mDialog.show();
                Map<String, Object> map = new HashMap<>();
                map.put("id", id);
                OkManager.getInstance().doPost("https://api.trade.example/api.php/circleDel", map, new GetCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        mDialog.dismiss();
                        Response res;
                        try {
                            res = JsonUtils.fromJson(result, Response.class);
                            if (res != null) {
                                if ("200".equals(res.getHead().getCode())) {
                                    pageNo = 1;
                                    getCircleList();
                                } else {
                                    NToast.shortToast(TradingCircleActivity.this, res.getHead().getMsg());
                                }
                            } else {
                                NToast.shortToast(TradingCircleActivity.this, "网络错误，请稍候重试");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mDialog.dismiss();
                        NToast.shortToast(TradingCircleActivity.this, "网络错误，请稍候重试");
                    }
                });
            }
        });

    }

    /**
     * Deletes one comment by its id after confirmation, then reloads from page 1 in the same way
     * as deleting a post.
     */
    @Override
    public void deleteComment(String mid) {
        HintMessageDialog.showTwoBtnDialog(TradingCircleActivity.this, "确认删除此条留言吗？", new HintMessageDialog.OnClickConfirmListener() {
            @Override
            public void confirm() {
                mDialog.show();
                Map<String, Object> map = new HashMap<>();
                map.put("id", mid);
                OkManager.getInstance().doPost("https://api.trade.example/api.php/circleMessageDel", map, new GetCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        mDialog.dismiss();
                        Response res;
                        try {
                            res = JsonUtils.fromJson(result, Response.class);
                            if (res != null) {
                                if ("200".equals(res.getHead().getCode())) {
                                    pageNo = 1;
                                    getCircleList();
                                } else {
                                    NToast.shortToast(TradingCircleActivity.this, res.getHead().getMsg());
                                }
                            } else {
                                NToast.shortToast(TradingCircleActivity.this, "网络错误，请稍候重试");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mDialog.dismiss();
                        NToast.shortToast(TradingCircleActivity.this, "网络错误，请稍候重试");
                    }
                });
            }
        });

    }

    /**
     * Only ACTION_DOWN is checked for hiding the input bar. All other events go to the window and
     * then to onTouchEvent, as the default Activity dispatch does.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // A touch outside the focused view closes the input bar and discards any typed text,
            // because hideInputLayout clears the box.
            if (isShouldHideInput(view, ev)) {
                hideInputLayout();
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Nothing happens when the activity has no focused view, because its window token is needed to
     * hide the keyboard.
     */
    private void closeSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (((Activity) context).getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Clearing the text, hiding the bar and closing the keyboard happen together, so the bar is
     * never left hidden with leftover text.
     */
    private void hideInputLayout() {
        commentEt.setText("");
        inputLayout.setVisibility(View.GONE);
        closeSoftKeyboard(this);
    }

    /**
     * The bar is made visible before the keyboard is requested, so the keyboard targets a visible,
     * focusable field.
     */
    private void showInputLayout() {
        inputLayout.setVisibility(View.VISIBLE);
        openSoftKeyboard(commentEt);
    }

    private void openSoftKeyboard(EditText et) {
        // showSoftInput only works on the focused view, so focus must be requested first.
        et.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et, 0);
    }

    /**
     * Returns true when the touch falls outside the focused view's on-screen rectangle, and false
     * when it falls inside or nothing has focus.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            // The hit area reaches 100 px past the view's right edge. For a view at left 40 and
            // width 800, a tap at x 900 still counts as inside, because the right limit is 940.
            int right = left + v.getWidth() + 100;
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留焦点
                return false;
            } else {
                return true;
            }
        }
        // With no focused view there is no input to hide, so the touch is left alone.
        return false;
    }

    /**
     * The camera and album pickers both pass their picks to setShowImg, which starts the uploads.
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCamera(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> selectedList) {
                setShowImg(selectedList);
            }
        });
    }

    /**
     * The album picker is opened with a limit argument of 9.
     */
    private void newPickerPhoto() {
        PickerPhotoHelper.newPhoto(TradingCircleActivity.this, 9, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> selectedList) {
                setShowImg(selectedList);
            }
        });
    }

    /**
     * uploadImgs is cleared for each new pick. Upload results are appended as each upload reports
     * success, and the editor opens once every picked photo is uploaded.
     */
    private void setShowImg(ArrayList<ImageItem> selectedList) {
        // Without credentials the pick is dropped: a toast asks the user to retry while
        // getUploadInfo fetches them again, and the photos must be picked once more.
        if (aliUploadBean == null) {
            NToast.shortToast(TradingCircleActivity.this, "上传信息获取中，请稍后重试");
            getUploadInfo();
            return;
        }
        // Every photo gets the same credentials and the total count, which uploadImg compares
        // against the number of successful uploads.
        uploadImgs.clear();
        for (ImageItem img : selectedList) {
            //上传原图
            uploadImg(img.getPath(), aliUploadBean, selectedList.size());
        }
    }

    /**
     * Fetches the upload credentials into aliUploadBean when the screen loads, and again when
     * photos are picked without them. On error or failure aliUploadBean is left unchanged.
     */
    private void getUploadInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.trade.example/api.php/getSTS", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int responseResult, String strResponse) {
                aliUploadBean = JsonDataUtil.stringToObject(strResponse, AliUploadBean.class);
            }

            @Override
            public void onError(int responseResult, String message) {
            }

            @Override
            public void onFail(String response) {
            }
        });
    }

    /**
     * Uploads one local file using the temporary key, secret, token, bucket and endpoint from
     * bean. The result string passed to onSuccess is what gets added to uploadImgs.
     */
    private void uploadImg(String path, AliUploadBean bean, int size) {
        AliyunUpload.getInstance().upLoadFile(this, imageType, bean.getAccessKeyId(), bean.getAccessKeySecret(),
                bean.getSecurityToken(), bean.getBucket(), bean.getEndpoint(), path, new UploadCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        // The URLs are added in the order uploads report success, which need not
                        // match the order of selectedList.
                        uploadImgs.add(result);
                        // Only successes are counted, so the editor opens after the last of size
                        // uploads succeeds; a failed upload leaves the count below size.
                        if (uploadImgs.size() == size) {
                            Intent intent = new Intent(TradingCircleActivity.this, CircleEditActivity.class);
                            // The editor receives uploadImgs as JSON, with every picked photo's URL.
                            intent.putExtra("imgPathList", new Gson().toJson(uploadImgs));
                            startActivityForResult(intent, EDIT_CIRCLE);
                        }
                    }

                    @Override
                    public void onFail() {
                    }
                });
    }
}
