/*
 * Lets the user pick one customer friend from a paged, searchable list and then send goods, mall
 * or album content into one of that friend's group chats. loadFriend fetches pages of 20 into the
 * adapter; pull-to-refresh, load-more, keyboard search and a RefreshFriendsData event each reset
 * or advance the shared page and isLoadMore fields before calling it. A tapped row's position is
 * stored in the adapter and read back when the bottom bar is tapped. checkFriendGroup then fetches
 * that friend's groups and, directly or through a picker dialog, calls one of three share methods
 * that start IMActivity, chosen by the fromSign intent extra.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintNoShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectSendFriendListActivity extends BaseActivity {

    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    SelectSendFriendAdapter mSelectSendFriendAdapter;
    /**
     * Overwritten with each response body, so it holds only the latest page; the rows on screen
     * are whatever was handed to the adapter.
     */
    List<FriendsDirectoryBean.BodyBean> datas;
    /**
     * One-based page number: set back to 1 by refresh, search and the refresh event, and
     * incremented by load more.
     */
    int page = 1;
    /**
     * Trimmed search text; it is kept across refresh and load more, so later pages continue the
     * same search. It starts empty, so the first load sends an empty keyword.
     */
    private String keywords = "";
    /**
     * Decides whether finishLoadMore or finishRefresh runs after a successful response.
     */
    boolean isLoadMore = false;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_sale_credit)
    TextView tv_sale_credit;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    private BaseGoodsInfoBean baseGoodsInfoBean;
    /**
     * goods_sum and goods_imglist are forwarded by the album and mall shares; baseGoodsInfoBean is
     * forwarded only by the goods share.
     */
    private String goods_sum = "";
    /**
     * Selects the share route in checkFriendGroup.
     */
    private String fromSign = "";
    private ArrayList<String> goods_imglist = new ArrayList<>();

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_collect_friend_list;
    }

    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);
        EventBus.getDefault().register(this);
        // getStringExtra and getStringArrayListExtra return null when the extra is absent, which
        // replaces the field defaults.
        goods_sum = getIntent().getStringExtra("goods_sum");
        goods_imglist = getIntent().getStringArrayListExtra("goods_imglist");
        fromSign = getIntent().getStringExtra("fromSign");
        baseGoodsInfoBean = (BaseGoodsInfoBean) getIntent().getSerializableExtra("baseGoodsInfoBean");
        LogUtils.d("-----","---baseGoodsInfoBean----: "+ baseGoodsInfoBean);
        appTitle.setCenterText("选择发送的客户好友");
        appTitle.setRightTextVisible(true);
        appTitle.setRightText("邀请好友");

        //底部
        rl_bottom.setVisibility(View.VISIBLE);
        tv_sale_credit.setVisibility(View.VISIBLE);
        rl_bottom.setBackgroundColor(ContextCompat.getColor(this, R.color.blue_348EF2));
        tv_sale_credit.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_sale_credit.setText("确 定");


        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    case R.id.title_right_text:
                        LogUtils.d("-----","---邀请好友----: ");
                        // The confirm callback dismisses the dialog and opens
                        // InviteCustomerActivity whatever isNoShow holds.
                        HintNoShowDialog dialog = new HintNoShowDialog(mContext,"邀请客户：需要先在通讯录创建该客户的往来账户","","以后不再显示","知道了");
                        dialog.show();
                        dialog.setOnDialogClick(isNoShow ->{
                            dialog.dismiss();
                            InviteCustomerActivity.start(mContext,"","");
                        });
                        break;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_0_5dp, 0);
        recyclerView.addItemDecoration(recyclerViewDivider);
        mSelectSendFriendAdapter = new SelectSendFriendAdapter(new ArrayList<>());
        mSelectSendFriendAdapter.bindToRecyclerView(recyclerView);
        mSelectSendFriendAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(mSelectSendFriendAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 with isLoadMore false makes the response replace the list
                // and end with finishRefresh.
                page = 1;
                isLoadMore = false;
                loadFriend();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Requests the next page; the response is appended and the load ends with
                // finishLoadMore.
                page++;
                isLoadMore = true;
                loadFriend();
            }

        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled and consumed; any other action returns false and
            // keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keywords = searchEdit.getText().toString().trim();
                //隐藏键盘
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                // Starting again at page 1 makes the search result replace the list; load more
                // then pages through the same keywords.
                page = 1;
                loadFriend();
                return true;
            }
            return false;
        });
        mSelectSendFriendAdapter.setItemListener(new SelectSendFriendAdapter.ItemListener() {
            @Override
            public void itemClick(int position) {
                // Only records the choice; nothing is sent until the bottom bar is tapped.
                mSelectSendFriendAdapter.setSelectPosition(position);
            }
        });
    }

    /**
     * Posts the friend's id with role "1" and type_id 0 and branches on how many groups come back.
     * One group: share to it at once. Several: a FriendGroupDialog lets the user pick, and the
     * share runs on clickRight. None: a hint dialog is shown and nothing is sent. Error and
     * failure callbacks do nothing.
     */
    private void checkFriendGroup(FriendsDirectoryBean.BodyBean fitem, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("role", "1");
        params.put("type_id", 0);
        //伙伴端团队请求
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getGropListByFriend", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String resultJson) {
                // This local list of groups shadows the datas field that holds friend rows.
                List<FriendGroupsBean> datas = JsonDataUtil.stringToList(resultJson, FriendGroupsBean.class);
                if(datas.size() == 1){
                    FriendGroupsBean friendGroupsBean = datas.get(0);
                    // The literal sits on the left, so a null fromSign matches neither name and
                    // falls through to the album share.
                    if("GoodsAlbumDetailActivity".equals(fromSign)){
                        shareGoodToGroup(fitem, friendGroupsBean);
                    }else if("Mall".equals(fromSign)){
                        shareMallToGroup(fitem, friendGroupsBean.getId());
                    }else {
                        shareAlbumToGroup(fitem, friendGroupsBean.getId());
                    }
                }else if(datas.size()>1){
                    FriendGroupDialog friendGroupDialog = new FriendGroupDialog(mContext, datas);
                    friendGroupDialog.show();
                    friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean friendGroupsBean) {
                            friendGroupDialog.dismiss();
                            if("GoodsAlbumDetailActivity".equals(fromSign)){
                                shareGoodToGroup(fitem, friendGroupsBean);
                            }else if("Mall".equals(fromSign)){
                                shareMallToGroup(fitem, friendGroupsBean.getId());
                            }else {
                                shareAlbumToGroup(fitem, friendGroupsBean.getId());
                            }
                        }
                    });
                }else {
                    HintOneDialog hintOneDialog = new HintOneDialog(mContext, "未发现可⽤的企业会话或您不是会话成员", "", "", "知道了");
                    hintOneDialog.show();
                    hintOneDialog.setOnDialogClick(() ->{
                        hintOneDialog.dismiss();
                    } );
                }
            }

            @Override
            public void onError(int requestCode, String messages) {

            }

            @Override
            public void onFail(String messages) {

            }
        });
    }

    /**
     * 商品链接
     *
     * @param fitem
     * @param friendGroupsBean
     */
    private void shareGoodToGroup(FriendsDirectoryBean.BodyBean fitem, FriendGroupsBean friendGroupsBean) {
        // Sends the friend's bid, owner id and name, the chosen group's branch ids and names, and
        // the whole baseGoodsInfoBean, with order_type "7" and source "9".
        Intent intent = new Intent(getApplication(), IMActivity.class);
        intent.putExtra("bid", fitem.getFriend_bid());
        intent.putExtra("b_owner_id", fitem.getFriend_id());
        intent.putExtra("customerName", fitem.getName());
        intent.putExtra("customer_type_id", friendGroupsBean.getBranch_bid());
        intent.putExtra("customer_type_name", friendGroupsBean.getBranch_bname());
        intent.putExtra("s_type_id", friendGroupsBean.getBranch_sid());
        intent.putExtra("s_type_name", friendGroupsBean.getBranch_sname());
        intent.putExtra("baseGoodsInfoBean", baseGoodsInfoBean);
        intent.putExtra("order_type", "7");
        intent.putExtra("groupId", friendGroupsBean.getId());
        intent.putExtra("source", "9");
        startActivityForResult(intent, 1);
        ActivityStackManager.finishActivity();
    }

    /**
     * 图片
     *
     * @param fitem
     * @param id
     */
    private void shareAlbumToGroup(FriendsDirectoryBean.BodyBean fitem, String id) {
        // Unlike the goods share, no friend ids go along, only the name, group id, goods_sum and
        // image list, with order_type "20".
        Intent intent = new Intent(getApplication(), IMActivity.class);
        intent.putExtra("order_type", "20");
        intent.putExtra("customerName", fitem.getName());
        intent.putExtra("groupId", id);
        intent.putExtra("goods_sum", goods_sum);
        intent.putStringArrayListExtra("goods_imglist", goods_imglist);
        startActivityForResult(intent, 1);
        ActivityStackManager.finishActivity();
    }

    /**
     * Puts the same extras and order_type as shareAlbumToGroup. Only fromSign "Mall" leads here.
     */
    private void shareMallToGroup(FriendsDirectoryBean.BodyBean fitem, String id) {
        Intent intent = new Intent(getApplication(), IMActivity.class);
        intent.putExtra("order_type", "20");
        intent.putExtra("customerName", fitem.getName());
        intent.putExtra("groupId", id);
        intent.putExtra("goods_sum", goods_sum);
        intent.putStringArrayListExtra("goods_imglist", goods_imglist);
        startActivityForResult(intent, 1);
        ActivityStackManager.finishActivity();
    }

    @Override
    protected void initData() {
        // First load: page 1 with empty keywords.
        loadFriend();
    }

    private void loadFriend() {
        // The progress indicator is hidden again only inside the ok callback.
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("keywords", keywords);
        params.put("page", page);
        // Page size is fixed at 20, so page 3 asks for the third block of 20; type is always 2.
        params.put("size", 20);
        params.put("type", 2);
        //伙伴端好友列表
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getFriendsListByDir", params, new ResponseCallback<FriendsDirectoryBean>(this) {
            @Override
            public void ok(FriendsDirectoryBean response) throws Exception {
                showProgress(false);
                // Only head code "200" reaches the code below. Any other code leaves the list
                // untouched and skips the finish calls.
                if (response.getHead().getCode().equals("200")) {
                    datas = response.getBody();
                    // On page 1 the rows either replace the list or, when the body is null or
                    // empty, the list is hidden and the empty layout with an invite link is shown.
                    if (page == 1) {
                        if (datas != null && datas.size() > 0) {
                            ll_empty.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            mSelectSendFriendAdapter.setNewData(datas);
                        } else {
                            ll_empty.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                            SpannableStringBuilder spannableString = new SpannableStringBuilder();
                            spannableString.append("您还未邀请客户好友，现在去邀请");
                            spannableString.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    LogUtils.d("inadpater","--------out-------"+"用户服务协议点击事件");
                                    HintNoShowDialog dialog = new HintNoShowDialog(mContext,"邀请客户：需要先在通讯录创建该客户的往来账户","","以后不再显示","知道了");
                                    dialog.show();
                                    dialog.setOnDialogClick(isNoShow ->{
                                        dialog.dismiss();
                                        InviteCustomerActivity.start(mContext,"","");
                                    });
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    // The link is drawn in the blue_199ed8 colour without an
                                    // underline.
                                    ds.setColor(getResources().getColor(R.color.blue_199ed8));
                                    ds.setUnderlineText(false);
                                }
                            }, 12, 15, 0);

                            // 使文字中的链接可点击
                            tv_empty.setMovementMethod(LinkMovementMethod.getInstance());
                            // The LinkMovementMethod set just before this is what passes taps on
                            // to the ClickableSpan.
                            tv_empty.setText(spannableString);
                        }
                    } else {
                        // Later pages are appended only when non-empty; an empty page leaves the
                        // list as it was.
                        if (datas != null && datas.size() > 0) {
                            ll_empty.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            mSelectSendFriendAdapter.addData(datas);
                        }
                    }
                    // Runs after every successful response, so any earlier choice is cleared. -1
                    // is the value click() treats as nothing selected.
                    mSelectSendFriendAdapter.setSelectPosition(-1);
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
            }
        });
    }

    @OnClick({R.id.appTitle, R.id.rl_bottom})
    public void click(View view) {
        switch (view.getId()) {
            // Taps on the title bar itself do nothing.
            case R.id.appTitle:
                break;
            case R.id.rl_bottom:
                // With no selection the user gets a toast and nothing is requested. Otherwise the
                // row at that adapter position supplies the id for checkFriendGroup.
                int selectPosition = mSelectSendFriendAdapter.getSelectPosition();
                if(selectPosition == -1){
                    toast("请选择分享的客户");
                    return;
                }
                FriendsDirectoryBean.BodyBean item = mSelectSendFriendAdapter.getItem(selectPosition);
                checkFriendGroup(item, item.getId());
                break;
        }
    }

    /**
     * Delivered on the main thread because loadFriend touches views. Events arrive only while
     * registered, from initListener until onDestroy, and only tag "2" triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFriendsData mMessageEvent) {
        //刷新好友列表
        if("2".equals(mMessageEvent.getTag())){
            // The reload uses the current keywords and restarts from page 1, so the result
            // replaces the list.
            page = 1;
            // Clearing isLoadMore makes the response end with finishRefresh.
            isLoadMore = false;
            loadFriend();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener.
        EventBus.getDefault().unregister(this);
    }
}
