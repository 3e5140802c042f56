/*
 * Shows a paged list of price adjustment notices, filtered by tab, and lets the user send, revoke
 * or delete each one after a confirmation dialog. loadData posts page, size and the tab's
 * list_status, then replaces or appends adapter rows. The refresh, load-more and tab listeners
 * share page, isLoadMore and type to drive it. Send, revoke and delete post the item's id; on
 * success they patch the row in place on the first tab or remove it on the others. EventBus events
 * remove the last tapped row or reload page 1, so the activity registers in initListener and
 * unregisters in onDestroy.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshNoticeAdjustBean;
import com.melsania.buy.youmaimai.model.event.RemoveNoticeItem;
import com.melsania.buy.youmaimai.ui.priceadjustment.adapter.PriceNoticeListAdapter;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeListBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.RevokeNoticeBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.google.gson.Gson;
import com.dradanex.netty.client.MXClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PriceNoticeListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.wl_name_ll)
    LinearLayout wl_name_ll;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    PriceNoticeListAdapter priceNoticeListAdapter;
    /**
     * The page number sent to the server, starting at 1. Load-more raises it before the request,
     * and the error paths lower it again so a failed page is asked for again next time.
     */
    private int page = 1;
    /**
     * Tells loadData's callbacks which refresh animation to finish, and whether a failed request
     * must roll page back.
     */
    private boolean isLoadMore = false;
    /**
     * The list_status filter sent to the server: "-1" for tab 0, "0" for tab 1 and "1" for tab 2,
     * set in onTabSelected.
     */
    private String type = "-1";
    /**
     * The selected tab index. On tab 0 a changed item stays and only its status is updated; on any
     * other tab it is removed from the list.
     */
    int curTab = 0;
    /**
     * Adapter position of the last tapped row, kept so a RemoveNoticeItem event can remove that
     * row. It is -1 until a row is tapped.
     */
    private int clickItemPosition = -1;

    /**
     * Starts this screen with an empty bundle, so no arguments reach it.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PriceNoticeListActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_price_notice_list;
    }

    @Override
    protected void initListener() {
        // The two @Subscribe handlers below receive events only between this call and the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Tab 0 is selected before the tab listener is added further down, so this does not start
        // a load; initData does the first load.
        tabLayout.getTabAt(0).select();
        type = "-1";
        curTab = 0;
        // The header banner shows until the user closes it, which stores 1 under this key; 0 is
        // the default when nothing is stored yet.
        if (SpUtil.getInt(mContext, "price_notice_title", 0) == 0) {
            wl_name_ll.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        priceNoticeListAdapter = new PriceNoticeListAdapter(new ArrayList<>());
        // setEmptyView inflates its layout against the bound recycler view, so the adapter is
        // bound first.
        priceNoticeListAdapter.bindToRecyclerView(recyclerView);
        priceNoticeListAdapter.setEmptyView(R.layout.empty_notice);
        recyclerView.setAdapter(priceNoticeListAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again at page 1, so loadData replaces the rows instead of
                // appending.
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves ahead before the request; if it errors or fails, loadData moves
                // it back.
                page++;
                isLoadMore = true;
                loadData();
            }
        });
        priceNoticeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved so that the RemoveNoticeItem handler knows which row to drop after the
                // detail screen is opened.
                clickItemPosition = position;
                NoticeListBean.DatasBean datasBean = priceNoticeListAdapter.getItem(position);
                PriceNoticeDetailActivity.start(mContext, datasBean.getId());
            }
        });
        priceNoticeListAdapter.setItemListener(new PriceNoticeListAdapter.ItemListener() {
            @Override
            public void clickDel(int position) {
                // Deletion runs only on the dialog's right-hand button; position is the one
                // captured when the delete control was tapped.
                HintDialog hintDialog = new HintDialog(mContext, "删除调价通知", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        NoticeListBean.DatasBean datasBean = priceNoticeListAdapter.getItem(position);
                        delNotice(datasBean.getId(), position);
                    }
                });
            }

            @Override
            public void clickRevoke(int position) {
                // The row object is read before the dialog opens, so its id is taken from the row
                // tapped even if the dialog stays open for a while.
                NoticeListBean.DatasBean datasBean = priceNoticeListAdapter.getItem(position);
                HintDialog hintDialog = new HintDialog(mContext, "撤销调价通知", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        revokeNotice(datasBean.getId(), position);
                    }
                });
            }

            @Override
            public void clickSend(int position) {
                NoticeListBean.DatasBean datasBean = priceNoticeListAdapter.getItem(position);
                HintDialog hintDialog = new HintDialog(mContext, "发送调价通知", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // Sending needs the notice id together with the row's order id and goods
                        // count.
                        sendNotice(datasBean.getId(), datasBean.getOrder_id(), datasBean.getGoods_count(), position);
                    }
                });
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the tab index to the filter, e.g. position 2 gives type "1" and curTab 2.
                // Any other index leaves both unchanged.
                int position = tab.getPosition();
                if (position == 0) {
                    type = "-1";
                    curTab = 0;
                } else if (position == 1) {
                    type = "0";
                    curTab = 1;
                } else if (position == 2) {
                    type = "1";
                    curTab = 2;
                }
                // A tab switch restarts at page 1 and replaces the list. The progress shown here
                // is cleared when loadData's request returns.
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void sendNotice(String id, String order_id, String goods_count, int position) {
        // Request body holding list_id, order_id and goods_count, all taken from the chosen row.
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("list_id", id);
        jsonObject.put("order_id", order_id);
        jsonObject.put("goods_count", goods_count);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/sendPriceChange", jsonObject, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // On tab 0 the row stays and its status becomes "1"; on the other tabs it is
                // removed from the list.
                if (curTab == 0) {
                    priceNoticeListAdapter.getItem(position).setList_status("1");
                    priceNoticeListAdapter.notifyDataSetChanged();
                } else {
                    priceNoticeListAdapter.remove(position);
                }
                KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "发送成功");
                knowHintDialog.show();
            }

            // Errors and failures leave the row and the list as they were.
            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    private void revokeNotice(String id, int position) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("id", id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/revokePriceAdjustList", jsonObject, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // receiverIds comes as a comma-separated string. It is split, so "7,9" becomes
                // ["7","9"], and Gson turns the list into the JSON array text the IM message
                // carries.
                RevokeNoticeBean revokeNoticeBean = JsonDataUtil.stringToObject(result, RevokeNoticeBean.class);
                List<String> receiversList = Arrays.asList(revokeNoticeBean.getReceiverIds().split(","));

                Gson gson = new Gson();
                String receiversJson = gson.toJson(receiversList);

                // The row is read here on the callback thread, before the background thread starts
                // and before the row is changed or removed below.
                NoticeListBean.DatasBean datasBean = priceNoticeListAdapter.getItem(position);
                // Tell the receivers over IM to withdraw the already sent notice
                new Thread(() -> {
                    // The IM withdrawal runs on its own thread. Any exception is only printed, so
                    // the list update below goes ahead either way.
                    String personId = IMUtils.getPersonId(mContext);
                    try {
                        JSONObject content = new JSONObject();
                        content.put("type", "priceChange");
                        content.put("senderId", personId);
                        content.put("groupId", "");
                        content.put("list_id", id);
                        content.put("person_name", SpUtil.getString(mContext, "person_name"));
                        content.put("version_content", "您收到一个撤回消息，由于当前版本较低，无法展示，请升级到最新版本");
                        // The inner content is nested under msgContent in an envelope whose
                        // msgType is withdrawMsg. The receivers are the JSON array text built
                        // above.
                        JSONObject msgJson = new JSONObject();
                        msgJson.put("msgContent", content);
                        msgJson.put("msgType", "withdrawMsg");
                        msgJson.put("type", "priceChange");
                        msgJson.put("version", "1");
                        msgJson.put("senderId", personId);
                        msgJson.put("groupId", "");
                        msgJson.put("receiverIds", receiversJson);
                        msgJson.put("senderPid", SpUtil.getString(mContext, "owner_id"));
                        msgJson.put("offMessageSaveType", "searchMsgRenewSession");

                        LogUtils.d("调价助手", "------撤回消息---------------------: " + msgJson);
                        MXClient.mxClient.withdrawMsg(msgJson);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();

                // On tab 0 the row stays with status "0"; on the other tabs it is removed.
                if (curTab == 0) {
                    datasBean.setList_status("0");
                    priceNoticeListAdapter.notifyDataSetChanged();
                } else {
                    priceNoticeListAdapter.remove(position);
                }
                KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "撤销成功");
                knowHintDialog.show();
            }

            @Override
            public void onError(int code, String result) {
                // Code 201 gets its own dialog, and any other code shows the server text as a
                // toast. The NToast line after the branch runs for every error code.
                if (code == 201) {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "撤销失败:已执行销售调价");
                    knowHintDialog.show();
                } else {
                    toast(result);
                }
                NToast.showToast(mContext, result, Toast.LENGTH_SHORT);
            }

            @Override
            public void onFail(String result) {
                // A failed request shows its message, and the list is left as it was.
                NToast.showToast(mContext, result, Toast.LENGTH_SHORT);
            }
        });
    }

    private void delNotice(String id, int position) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("id", id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/deletePriceAdjustList", jsonObject, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // The row is removed only after the server reports success; errors and failures
                // change nothing.
                priceNoticeListAdapter.remove(position);
            }

            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    @Override
    protected void initData() {
        // The first load uses page 1 and type "-1", as set by the field values and initListener.
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("page", page);
        // Each page holds 20 items.
        jsonObject.put("size", "20");
        jsonObject.put("list_status", type);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getPriceAdjustList", jsonObject, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // Hides the progress shown on a tab switch. Every outcome of the request does
                // this, so it never stays on screen.
                showProgress(false);
                NoticeListBean noticeListBean = JsonDataUtil.stringToObject(result, NoticeListBean.class);
                List<NoticeListBean.DatasBean> datas = noticeListBean.getDatas();
                // Page 1 replaces all rows, which covers refresh, tab switch and event reload;
                // later pages append.
                if (page == 1) {
                    priceNoticeListAdapter.setNewData(datas);
                } else {
                    priceNoticeListAdapter.addData(datas);
                }
                // Finishes whichever animation started this load, chosen by isLoadMore.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int code, String result) {
                showProgress(false);
                if (isLoadMore) {
                    // Undoes the increment from onLoadMore, e.g. a failed load of page 3 leaves
                    // page at 2 so the next pull asks for page 3 again.
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * The click bindings for these three ids are set up in PriceNoticeListActivity_ViewBinding.
     */
    @OnClick({R.id.bt_board, R.id.wl_name_ll, R.id.close_img})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bt_board:
                NoticeGoodsActivity.start(mContext);
                break;
            case R.id.close_img:
                wl_name_ll.setVisibility(View.GONE);
                // Stores 1 so that initListener keeps the banner hidden the next time the screen
                // opens.
                SpUtil.putInt(mContext, "price_notice_title", 1);
                break;
            case R.id.wl_name_ll:
                // Only the four roles checked here open PriceAdjusterActivity with argument 0;
                // everyone else sees a dialog instead.
                if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isSaler() || PermissionUtil.isMaker()) {
                    PriceAdjusterActivity.start(mContext, 0);
                } else {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "仅\u2f7c板、总经理可对客户调价");
                    knowHintDialog.show();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RemoveNoticeItem event) {
        // Removes the row at the last tapped position, as recorded in the item click listener.
        priceNoticeListAdapter.remove(clickItemPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshNoticeAdjustBean event) {
        // Reloads page 1 of the current tab and replaces the whole list.
        page = 1;
        isLoadMore = false;
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener.
        EventBus.getDefault().unregister(this);
    }
}
