/*
 * Lists, page by page, the merchants who collected one goods item, with keyword search,
 * pull-to-refresh and load-more. All three go through loadFriend, which reads the shared page,
 * keywords and isLoadMore fields. The goods id arrives as an intent extra set by start and is sent
 * with every list request and with the later goods-info request. Tapping a row's button sends
 * friends through checkFriendGroup to pick a chat group and then to shareToGroup, which loads the
 * goods and opens the chat screen with it; non-friends get the invite dialog. The EventBus
 * registration made in initListener is undone in onDestroy.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.friend.NoBindFriendListActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.CollectFriendListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteTypeDialog;
import com.melsania.buy.youmaimai.views.popupwindow.NoBindMorePop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectFriendListActivity extends BaseActivity {
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;// 搜索框
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;//空白页
    @BindView(R.id.tv_empty)
    TextView tv_empty;//空白页文字
    @BindView(R.id.tv_sale_credit)
    TextView tv_sale_credit;

    /**
     * Holds the list from the latest response only; the adapter keeps the rows that have built up.
     */
    private List<CollectFriendListBean.BodyBean.List> datas;
    private CollectFriendAdapter mCollectFriendAdapter;
    /**
     * The page number starts at 1. Load-more increments it before the request, and refresh, search
     * and a tag "2" event reset it to 1.
     */
    private int page = 1;
    /**
     * Changed only by the search action, so refresh and load-more keep filtering with the last
     * submitted keywords.
     */
    private String keywords = "";
    /**
     * Decides in loadFriend whether the load-more or the refresh indicator is finished when a
     * response arrives.
     */
    private boolean isLoadMore = false;
    private String goods_id;

    /**
     * The same key is used by start to store the goods id and by initListener to read it back.
     */
    public static final String GOOD_ID = "goods_id";

    public static void start(Context context, String goods_id) {
        Intent intent = new Intent(context, CollectFriendListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GOOD_ID, goods_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_collect_friend_list;
    }

    @Override
    protected void initListener() {
        // A missing extra leaves goods_id as an empty string, which is still sent with each
        // request.
        goods_id = getStringExtras(GOOD_ID, "");

        // This registration lets onMessageEvent receive RefreshFriendsData; onDestroy removes it.
        EventBus.getDefault().register(this);

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View action) {
                // Only the right image action opens the popup, whose apply item closes it and
                // opens the unbound-friends list.
                if (action.getId() == R.id.title_right_img){
                    LogUtils.d("-----", "---IMActivity---发送消息----點擊----: ");
                    NoBindMorePop mNoBindMorePop = new NoBindMorePop(mContext);
                    mNoBindMorePop.showPopupWindow(action);
                    mNoBindMorePop.setItemListener(new NoBindMorePop.ItemListener() {
                        @Override
                        public void clickApply() {
                            mNoBindMorePop.dismiss();
                            NoBindFriendListActivity.start(mContext);
                        }
                    });
                }
            }
        });


        // 初始化Recycler
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_0_5dp, 0));
        // The adapter starts empty, and rows arrive only through setNewData or addData in
        // loadFriend.
        mCollectFriendAdapter = new CollectFriendAdapter(new ArrayList<>());
        mCollectFriendAdapter.bindToRecyclerView(recyclerView);
        mCollectFriendAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(mCollectFriendAdapter);
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page and isLoadMore makes loadFriend replace the rows and finish the
                // refresh indicator instead of the load-more one.
                page = 1;
                isLoadMore = false;
                loadFriend();
            }
        });
        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested with the same keywords, and a non-empty result is
                // appended to the rows.
                page++;
                isLoadMore = true;
                loadFriend();
            }
        });
        //搜索框
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    // Whitespace around the query is dropped before it is stored for all later
                    // requests.
                    keywords = searchEdit.getText().toString().trim();
                    AppKeyBoardMgr.hideSoftKeyboard(mContext);
                    searchEdit.clearFocus();
                    searchLayout.setFocusable(true);
                    searchLayout.setFocusableInTouchMode(true);
                    // A new search always starts from the first page, so its results replace the
                    // current rows.
                    page = 1;
                    loadFriend();
                    // Returning true consumes the search action; any other action returns false
                    // and gets the editor's default handling.
                    return true;
                default:
                    break;
            }
            return false;
        });
        mCollectFriendAdapter.setItemListener(new CollectFriendAdapter.ItemListener() {
            @Override
            public void itemClick(int position) {
                CollectFriendListBean.BodyBean.List fitem = mCollectFriendAdapter.getItem(position);
            }

            @Override
            public void itemBuy(int position) {
                CollectFriendListBean.BodyBean.List fitem = mCollectFriendAdapter.getItem(position);
                // Uses the same is_friend test as the adapter's button text: friends go to group
                // lookup with their friend_id, and everyone else gets the invite dialog.
                if ("1".equals(fitem.getIs_friend())) {
                    checkFriendGroup(fitem,fitem.getFriend_id());

                } else {
                    showInviteDialog(fitem);
                }
            }
        });
    }

    /**
     * Dialog type 0 invites the merchant as a customer and type 1 as a supplier. Each choice is
     * gated by the PermissionUtil role checks; when the user lacks the role, a one-button hint
     * dialog is shown instead, and its button only dismisses it. The invite screen gets an empty
     * first argument and the row's user_shortname.
     */
    private void showInviteDialog(CollectFriendListBean.BodyBean.List fitem) {
        InviteTypeDialog inviteTypeDialog = new InviteTypeDialog(mContext);
        inviteTypeDialog.show();
        inviteTypeDialog.setListener(type -> {
            inviteTypeDialog.dismiss();
            LogUtils.d("-----", "---showInviteDialog-------type----: " + type);
            if (type == 0) {
                //邀请客户
                if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isSaler() || PermissionUtil.isMaker()) {
                    InviteCustomerActivity.start(mContext, "", fitem.getUser_shortname());
                } else {
                    HintOneDialog hintDialog = new HintOneDialog(mContext, "只有⽼板、总经理、销售、开单员可邀请客户", "", "", "知道了");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintOneDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                        }
                    });
                }
            } else if (type == 1) {
                //邀请供应商
                if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer()) {
                    InviteSupActivity.start(mContext, "", fitem.getUser_shortname());
                } else {
                    HintOneDialog hintDialog = new HintOneDialog(mContext, "只有⽼板、总经理、采购可邀请供应商", "", "", "知道了");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintOneDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                        }
                    });
                }
            }

        });
    }

    /**
     * Asks the server for the chat groups shared with this friend, sending role "1" when the row
     * is a buyer and "2" otherwise, with type_id 0. One group goes straight to shareToGroup,
     * several open a picker whose choice goes there, and none shows a toast.
     */
    private void checkFriendGroup(CollectFriendListBean.BodyBean.List fitem,String friendId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", friendId);
        if ("1".equals(fitem.getIs_buyer())) {
            map.put("role", "1");
        } else {
            map.put("role", "2");
        }
        map.put("type_id", 0);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGropListByFriend", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String success) {
                // The list size decides the path: 1 skips the picker, 2 or more show it, and 0
                // only shows the toast.
                List<FriendGroupsBean> friendGroupsBeans = JsonDataUtil.stringToList(success, FriendGroupsBean.class);
                if (friendGroupsBeans.size() == 1) {
                    FriendGroupsBean bean = friendGroupsBeans.get(0);
                    shareToGroup(fitem, bean);
                } else if (friendGroupsBeans.size() > 1) {
                    FriendGroupDialog friendGroupDialog = new FriendGroupDialog(mContext, friendGroupsBeans);
                    friendGroupDialog.show();
                    friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean bean) {
                            friendGroupDialog.dismiss();
                            shareToGroup(fitem, bean);
                        }
                    });
                } else {
                    NToast.showToast(mContext, "暂无相关会话组", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    private void toTalk(FriendGroupsBean bean) {
        Intent intent = new Intent(mContext, IMActivity.class);
        intent.putExtra("groupId", bean.getId());
        intent.putExtra("fromSign", "FriendGroupActivity");
        intent.putExtra("order_type", bean.getRole());
        intent.putExtra("dealings_name",bean.getDealings_name());
        intent.putExtra("session_type", "group");
        startActivityForResult(intent, 1);
        ActivityStackManager.finishActivity();
    }

    /**
     * Fetches the goods info for goods_id, sending the row's id as buyer_id, and opens the chat
     * screen for the chosen group with that goods attached. The group's branch ids and names go
     * along as extras.
     */
    private void shareToGroup(CollectFriendListBean.BodyBean.List list,FriendGroupsBean  friendGroupsBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", goods_id);
        map.put("buyer_id", list.getId());
        OkManager.getInstance().doPost("https://shop.example/api.php/getGoodsInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                showProgress(false);
                try {
                    GetGoodsInfoBean goodsBean = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                    if (goodsBean != null) {
                        if (goodsBean.getBody() != null) {
                            BaseGoodsInfoBean baseGoodsInfoBean = goodsBean.getBody();
                            Intent intent = new Intent(mContext, IMActivity.class);
                            intent.putExtra("customer_type_id", friendGroupsBean.getBranch_bid());
                            intent.putExtra("customer_type_name", friendGroupsBean.getBranch_bname());
                            intent.putExtra("s_type_id", friendGroupsBean.getBranch_sid());
                            intent.putExtra("s_type_name", friendGroupsBean.getBranch_sname());
                            intent.putExtra("baseGoodsInfoBean", baseGoodsInfoBean);
                            intent.putExtra("groupId", friendGroupsBean.getId());
                            // Buyers are sent with source "9", order_type "7" and the bid keys.
                            // Every other row is treated as a supplier, with source "8",
                            // order_type "8" and the sid keys, including rows flagged as neither.
                            if ("1".equals(list.getIs_buyer())) {
                                intent.putExtra("source", "9");
                                intent.putExtra("order_type", "7");
                                intent.putExtra("bid", list.getId());
                                intent.putExtra("b_owner_id", list.getOwner_id());
                                intent.putExtra("customerName", list.getName());
                            } else {
                                intent.putExtra("source", "8");
                                intent.putExtra("order_type", "8");
                                intent.putExtra("sid", list.getId());
                                intent.putExtra("s_owner_id", list.getOwner_id());
                                intent.putExtra("shop_name", list.getName());
                            }

                            startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                        } else {
                            // A response whose body is null shows the server's head message as a
                            // toast, and no chat screen is opened.
                            NToast.shortToast(mContext, goodsBean.getHead().getMsg());
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                showProgress(false);
            }
        });
    }


    @Override
    protected void initData() {
        // The first load uses page 1 and empty keywords, since neither field has been changed yet.
        loadFriend();
    }

    /**
     * Sends keywords, page, a fixed size of 20 and goods_id. Only a head code of "200" updates the
     * screen.
     */
    private void loadFriend() {
        showProgress(true);
        final HashMap<String, Object> p = new HashMap();
        p.put("keywords", keywords);
        p.put("page", page);
        p.put("size", 20);
        p.put("goods_id",goods_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getCollectFriendList", p, new ResponseCallback<CollectFriendListBean>(this) {
            @Override
            public void ok(CollectFriendListBean response) throws Exception {
                showProgress(false);
                if (response.getHead().getCode().equals("200")) {
                    datas = response.getBody().getList();
                    // The header label is rewritten from every successful response, so it always
                    // shows the goods name from the latest page.
                    tv_sale_credit.setText("关注商品："+ response.getBody().getGoods_name());

                    // On page 1 an empty list shows the empty page and hides the refresh layout.
                    // On later pages an empty list changes nothing, so load-more ends without new
                    // rows; for example, a page 3 that returns no items leaves the earlier rows as
                    // they were.
                    if (page == 1) {
                        if (datas != null && datas.size() > 0) {
                            ll_empty.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            mCollectFriendAdapter.setNewData(datas);
                        } else {
                            ll_empty.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                            tv_empty.setText("暂无商家收藏");
                        }
                    } else {
                        if (datas != null && datas.size() > 0) {
                            ll_empty.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            mCollectFriendAdapter.addData(datas);
                        }
                    }
                    // The flag set by the triggering action chooses which indicator to stop; a
                    // search keeps the flag's previous value.
                    if (isLoadMore)
                        refreshLayout.finishLoadMore();
                    else
                        refreshLayout.finishRefresh();
                }
            }
        });

    }


    @OnClick(R.id.root_view)
    public void click(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Delivered on the main thread. Only tag "2" triggers a reload, which starts again at page 1
     * with the current keywords.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFriendsData refreshFriendsData) {
        if ("2".equals(refreshFriendsData.getTag())) {
            page = 1;
            isLoadMore = false;
            loadFriend();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after the activity is destroyed stops EventBus from delivering events to
        // it.
        EventBus.getDefault().unregister(this);
    }
}
