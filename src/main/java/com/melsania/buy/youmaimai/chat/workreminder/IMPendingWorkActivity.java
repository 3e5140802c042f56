/*
 * Lists the user's pending work items fetched from getNoProcessedWorkList and turns taps on them
 * into navigation. initListener attaches the adapter and its click handler, and initData sets up
 * the title bar and the pull-to-refresh and load-more listener. onResume reloads the list on every
 * return to the screen. The adapter reports taps with a clickType. For type 0 the item's type
 * string picks a detail screen; any other item type has its process JSON parsed and looked up
 * through loadLinkInfo. Other click types open the logistics friend, waybill detail or month order
 * screens.
 */
package com.melsania.buy.youmaimai.chat.workreminder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.buddywaybill.BuddyWaybillDetailActivity;
import com.melsania.buy.youmaimai.chat.buddywaybill.WaybillAssistanceInfoActivity;
import com.melsania.buy.youmaimai.chat.buddywaybill.WaybillBindWLInfoActivity;
import com.melsania.buy.youmaimai.chat.buddywaybill.WaybillSignInfoActivity;
import com.melsania.buy.youmaimai.chat.newtalk.IMStaffInfoActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.book.monthorder.NewMonthOrderActivity;
import com.melsania.buy.youmaimai.ui.friend.BusinessFriendActivity;
import com.melsania.buy.youmaimai.ui.friend.LogisticsFriendActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.LinkInfoBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IMPendingWorkActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    /**
     * Created in initListener; setInitListener and setData both rely on it being set.
     */
    private IMPendingWorkAdapter mAdapter;
    /**
     * Reset to 1 on refresh and incremented before each load-more call.
     */
    int page = 1;
    /**
     * Click handlers index this list by adapter position, so it must hold the same items in the
     * same order as the adapter. After a refresh the field points at the response's list, which
     * setData then hands to the adapter.
     */
    private List<NoProcessedWorkListBean.Datas> mDatas = new ArrayList<>();

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_im_work;
    }

    @Override
    protected void initListener() {
        // Vertical, non-reversed list.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(manager);
        mAdapter = new IMPendingWorkAdapter(this, mDatas, true);
        rv_list.setAdapter(mAdapter);
        // Must follow the adapter assignment above, because it registers the click listener on
        // mAdapter.
        setInitListener();
    }

    @Override

    protected void initData() {
        ivBack.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        tvTitle.setText("待处理工作");
        iv_menu.setVisibility(View.GONE);
        // Refresh restarts from page 1 and replaces the list; load-more goes through
        // getData(false), which keeps the current mDatas and only ends the load-more indicator.
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });
    }

    private void setInitListener() {
        // position indexes mDatas and clickType selects the action; the data and extraText
        // arguments are not read here.
        mAdapter.setOnItemClickListener((view, position, clickType, data, extraText) -> {
            switch (clickType) {
                case 0:
                    // The type comparisons are exact string matches, checked in order; the first
                    // match wins.
                    if ("职员审核".equals(mDatas.get(position).getType())) {
                        String id = mDatas.get(position).getProcess_arr().getId();
                        Intent intent = new Intent(IMPendingWorkActivity.this, IMStaffInfoActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("args", "1");
                        intent.putExtra("fromSign", "IMPendingWorkActivity");
                        intent.putExtra("work_id", mDatas.get(position).getId());
                        // Request code 2 is the one onActivityResult watches to reload the list.
                        startActivityForResult(intent, 2);
                    } else if ("运单协助".equals(mDatas.get(position).getType())) {
                        Intent intent = new Intent(IMPendingWorkActivity.this, WaybillAssistanceInfoActivity.class);
                        intent.putExtra("bill_id", mDatas.get(position).getBill_id());
                        intent.putExtra("work_id", mDatas.get(position).getId());
                        startActivity(intent);
                    } else if ("绑定与解绑".equals(mDatas.get(position).getType())) {
                        Intent intent = new Intent(IMPendingWorkActivity.this, WaybillBindWLInfoActivity.class);
                        intent.putExtra("bill_id", mDatas.get(position).getBill_id());
                        startActivity(intent);
                    } else if ("货物签收".equals(mDatas.get(position).getType())) {
                        //签收
                        Intent intent = new Intent(IMPendingWorkActivity.this, WaybillSignInfoActivity.class);
                        intent.putExtra("bill_id", mDatas.get(position).getBill_id());
                        intent.putExtra("creater_id", mDatas.get(position).getCreater_id());
                        startActivity(intent);
                    } else {
                        // Any other type falls through to the link lookup, using the item's
                        // process JSON and its link_flag.
                        String process = mDatas.get(position).getProcess();
                        LogUtils.d("---------------------getProcess: " + process);
                        // Parsed with fastjson into ProcessBean; only its link_id is used by
                        // loadLinkInfo.
                        NoProcessedWorkListBean.ProcessBean processBean = JSON.parseObject(process, NoProcessedWorkListBean.ProcessBean.class);
                        loadLinkInfo(processBean, mDatas.get(position).getLink_flag());
                    }
                    break;
                case 1:
                // Click types 1 and 7 share the carrier path.
                case 7:
                    //物流ID
                    if ("".equals(mDatas.get(position).getCarrier_id())) {
                        NToast.shortToast(IMPendingWorkActivity.this, "物流ID为空");
                        // Returns from the lambda, ending only this click.
                        return;
                    }
                    LogisticsFriendActivity.start(mContext, mDatas.get(position).getLink_id(), mDatas.get(position).getCarrier_id(), mDatas.get(position).getCarrier_name());
                    break;
                case 2:
                    // Declared in the switch block, so case 3 below reuses this variable and
                    // assigns it before use.
                    Intent intent;
                    intent = new Intent(mContext, BuddyWaybillDetailActivity.class);
                    intent.putExtra("delivery_id", mDatas.get(position).getBill_id());
                    intent.putExtra("order_type", 1);
                    intent.putExtra("need_bind", 1);
                    startActivity(intent);
                    break;
                case 3:
                    LogUtils.d("--", "---超额收款单----mData.getSale_list_id()1111111:" + mDatas.get(position).getSale_list_id());
                    intent = new Intent(mContext, NewMonthOrderActivity.class);
                    intent.putExtra("type", 0);
                    // bid is taken from the carrier id, while the log above prints sale_list_id.
                    intent.putExtra("bid", mDatas.get(position).getCarrier_id());
                    intent.putExtra("from", "get_order");
                    startActivity(intent);
                    break;
                // Same check as the carrier path, but for the sender. Click types not listed fall
                // out of the switch with no action.
                case 6:
                    //发货方
                    if ("".equals(mDatas.get(position).getSender_id())) {
                        NToast.shortToast(IMPendingWorkActivity.this, "发货方ID为空");
                        return;
                    }
                    LogisticsFriendActivity.start(mContext, mDatas.get(position).getLink_id(), mDatas.get(position).getSender_id(), mDatas.get(position).getSender_name());
                    break;
            }
        });
    }

    /**
     * Posts the link id to getTempLinkInfo and, only when the link is unused, opens a friend
     * screen. A link_flag of "0" goes to the business friend screen; any other value goes to the
     * logistics friend screen.
     */
    private void loadLinkInfo(NoProcessedWorkListBean.ProcessBean processBean, String link_flag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", processBean.getLink_id());
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getTempLinkInfo",
                map, new ResultCallBack() {
                    @Override
                    public void onSuccess(int status, String response) {
                        LinkInfoBean linkInfoBean = JsonDataUtil.stringToObject(response, LinkInfoBean.class);
                        LinkInfoBean.DatasBean datas = linkInfoBean.getDatas();
                        // A link whose is_used is anything other than "0" only shows a toast.
                        if ("0".equals(datas.getIs_used())) {
                            if ("0".equals(link_flag)) {
                                // Maps link type to bizType: "1" stays "1", "2" becomes "0", and
                                // any other type is passed on as "".
                                String bizType = "";
                                if (TextUtils.equals("1", datas.getType())) {
                                    //供货商
                                    bizType = "1";
                                } else if (TextUtils.equals("2", datas.getType())) {
                                    //客户
                                    bizType = "0";
                                }
                                BusinessFriendActivity.start(mContext, datas.getPid(), processBean.getLink_id(), bizType, "");
                            } else {
                                LogisticsFriendActivity.start(mContext, processBean.getLink_id(), datas.getPid(), datas.getP_name());
                            }
                        } else {
                            NToast.shortToast(mContext, "已使用不可点击");
                        }
                    }

                    // Errors and failures are not reported, so a failed lookup leaves the screen
                    // unchanged.
                    @Override
                    public void onError(int status, String error) {

                    }

                    @Override
                    public void onFail(String e) {

                    }
                });
    }

    /**
     * Bound to tv_back by the generated view binding; the tv_back case takes no action.
     */
    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                break;
        }
    }

    /**
     * refresh decides whether the list is replaced or only the load-more indicator is ended.
     */
    private void getData(boolean refresh) {
        showProgress(true);
        // The request carries no parameters.
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getNoProcessedWorkList",
                map, new ResponseCallback<NoProcessedWorkListBean>(this) {
                    @Override
                    public void ok(NoProcessedWorkListBean response) throws Exception {
                        // Hides the progress shown at the start of getData once a response reaches
                        // this callback.
                        showProgress(false);
                        LogUtils.d("--", "---超额收款单----response:" + response);
                        // For any code other than "200", or a null body, the list is left as is
                        // and neither indicator is ended here.
                        if (response.getHead().getCode().equals("200")) {
                            if (response.getBody() != null) {
                                // 正常返回并解析
                                if (refresh) {
                                    // Clears the old list before the field is pointed at the
                                    // response's list.
                                    if (mDatas != null) mDatas.clear();
                                    mDatas = response.getBody().getDatas();
                                    // A missing list becomes an empty one, so later position
                                    // lookups see size 0 rather than null.
                                    if (mDatas == null) {
                                        mDatas = new ArrayList<>();
                                    }
                                    sr_refresh.finishRefresh();
                                } else {
                                    sr_refresh.finishLoadMore();
                                }
                                // A refresh whose response has no list binds an empty one.
                                if (mDatas != null) {
                                    setData(mDatas);
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * Passes the list to the adapter with true as the second argument.
     */
    private void setData(List<NoProcessedWorkListBean.Datas> list) {
        LogUtils.d("-bt_ok-----", "---mAdapter:" + mAdapter);
        LogUtils.d("-bt_ok-----", "---list:" + list);
        mAdapter.setData(list, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("-------------------------", "requestCode:" + requestCode);
        // Code 2 comes from the staff review screen started in the click handler.
        if (requestCode == 2) {
            getData(true);
            // Runs at once, before the asynchronous getData returns, so it redraws the data
            // already held.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData(true);
    }
}
