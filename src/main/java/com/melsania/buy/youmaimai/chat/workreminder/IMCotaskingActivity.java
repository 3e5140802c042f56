/*
 * Shows a staff member's pending coordination tasks in a pull-to-refresh list and opens a matching
 * screen when a row is tapped. getData posts the intent's "id" extra to the work-list endpoint and
 * passes the returned rows to the adapter through setData. onResume and a return with request code
 * 2 both trigger a full refresh. The item click listener branches on the adapter's click type and,
 * for type 0, on the row's type label. Labels it does not match go to loadLinkInfo, which fetches
 * the link and opens a business or logistics friend screen only when the link is unused.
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
import com.alibaba.fastjson.JSONObject;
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

public class IMCotaskingActivity extends BaseActivity {
    /**
     * Page counter: reset to 1 on pull-to-refresh and incremented on each load-more.
     */
    int page = 1;
    private IMCotaskingAdapter mAdapter;
    /**
     * Rows behind the list; the click handler indexes this list by adapter position, so it has to
     * match what the adapter is showing.
     */
    private List<IMCotaskingListBean.Datas> mDatas = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_im_cotasking;
    }

    @Override
    protected void initData() {
        ivBack.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        tvTitle.setText("职员协同任务");
        iv_menu.setVisibility(View.GONE);

        // Refresh restarts at page 1 and replaces the rows. Load-more advances the page, and
        // getData then only stops the footer animation before handing the current rows back to the
        // adapter.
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

    @Override
    protected void initListener() {
        // Plain vertical list, not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(manager);
        // The adapter is built over the same list instance as mDatas.
        mAdapter = new IMCotaskingAdapter(this, mDatas, true);
        rv_list.setAdapter(mAdapter);
        setInitListener();
    }

    private void setInitListener() {
        // Only the click type and position are used here; the value and extra arguments are
        // ignored.
        mAdapter.setOnItemClickListener((view, position, type, value, extra) -> {
            switch (type) {
                // Click type 0 picks the destination from the row's type label, comparing against
                // fixed label strings in this order.
                case 0:
                    /* 职员审核 入职审核 */
                    if ("职员审核".equals(mDatas.get(position).getType()) || "入职审核".equals(mDatas.get(position).getType())) {
                        String id = mDatas.get(position).getProcess_arr().getId();
                        Intent intent = new Intent(IMCotaskingActivity.this, IMStaffInfoActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("args", "1");
                        intent.putExtra("fromSign", "IMPendingWorkActivity");
                        intent.putExtra("work_id", mDatas.get(position).getId());
                        startActivityForResult(intent, 2);
                    }
                    /* 创建会话 职员转发 */
                    else if ("创建会话".equals(mDatas.get(position).getType()) || "职员转发".equals(mDatas.get(position).getType())) {
                        // For these labels, the inviter id, order id and type are read out of the
                        // row's process JSON text instead of from row fields.
                        JSONObject jsonObject = JSONObject.parseObject(mDatas.get(position).getProcess());
                        String orderId = jsonObject.getString("order_id");
                        BusinessFriendActivity.start(IMCotaskingActivity.this,
                                jsonObject.getString("invite_owner_id"),
                                orderId,
                                jsonObject.getString("type"), "");
                    }
                    /*运单协助*/
                    else if ("运单协助".equals(mDatas.get(position).getType())) {
                        Intent intent = new Intent(IMCotaskingActivity.this, WaybillAssistanceInfoActivity.class);
                        intent.putExtra("bill_id", mDatas.get(position).getBill_id());
                        intent.putExtra("work_id", mDatas.get(position).getId());
                        startActivity(intent);
                    } else if ("绑定与解绑".equals(mDatas.get(position).getType())) {
                        Intent intent = new Intent(IMCotaskingActivity.this, WaybillBindWLInfoActivity.class);
                        intent.putExtra("bill_id", mDatas.get(position).getBill_id());
                        startActivity(intent);
                    } else if ("货物签收".equals(mDatas.get(position).getType())) {
                        Intent intent = new Intent(IMCotaskingActivity.this, WaybillSignInfoActivity.class);
                        intent.putExtra("bill_id", mDatas.get(position).getBill_id());
                        intent.putExtra("creater_id", mDatas.get(position).getCreater_id());
                        startActivity(intent);
                    } else {
                        // Any other label is treated as a link-based task: the process JSON is
                        // mapped to ProcessBean, and the row's link_flag later decides between the
                        // business and logistics screens.
                        String process = mDatas.get(position).getProcess();
                        LogUtils.d("---------------------getProcess: " + process);
                        loadLinkInfo(JSON.parseObject(process, IMCotaskingListBean.ProcessBean.class), mDatas.get(position).getLink_flag());
                    }
                    break;
                case 1:
                // Click types 1 and 7 both open the logistics friend screen for the row's carrier.
                case 7:
                    // Only an exact empty string is caught; the toast is shown and no screen
                    // opens.
                    if ("".equals(mDatas.get(position).getCarrier_id())) {
                        NToast.shortToast(this, "物流ID为空");
                        return;
                    }
                    LogisticsFriendActivity.start(mContext, mDatas.get(position).getLink_id(), mDatas.get(position).getCarrier_id(), mDatas.get(position).getCarrier_name());
                    break;
                case 2:
                    // Click type 2 opens the waybill detail for the row's bill id, with order_type
                    // and need_bind both set to 1.
                    Intent intent = new Intent(mContext, BuddyWaybillDetailActivity.class);
                    intent.putExtra("delivery_id", mDatas.get(position).getBill_id());
                    intent.putExtra("order_type", 1);
                    intent.putExtra("need_bind", 1);
                    startActivity(intent);
                    break;
                case 3:
                    LogUtils.d("--", "---超额收款单----mData.getSale_list_id()1111111:" + mDatas.get(position).getSale_list_id());
                    // Click type 3 opens the month order screen, passing the row's carrier id as
                    // "bid".
                    Intent it = new Intent(mContext, NewMonthOrderActivity.class);
                    it.putExtra("type", 0);
                    it.putExtra("bid", mDatas.get(position).getCarrier_id());
                    it.putExtra("from", "get_order");
                    startActivity(it);
                    break;
                case 6:
                    // Click type 6 is the sender-side counterpart of types 1 and 7, using the
                    // sender id and name.
                    if ("".equals(mDatas.get(position).getSender_id())) {
                        NToast.shortToast(this, "发货方ID为空");
                        return;
                    }
                    LogisticsFriendActivity.start(mContext, mDatas.get(position).getLink_id(), mDatas.get(position).getSender_id(), mDatas.get(position).getSender_name());
                    break;
            }
        });
    }

    /**
     * Posts the link id from the process data and acts only on success. A link whose is_used is
     * "0" opens a screen; any other value shows a toast. A link_flag of "0" opens the business
     * friend screen, and any other value opens the logistics friend screen.
     */
    private void loadLinkInfo(IMCotaskingListBean.ProcessBean data, String link_flag) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", data.getLink_id());
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/getTempLinkInfo", paramMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                LinkInfoBean linkInfoBean = JsonDataUtil.stringToObject(result, LinkInfoBean.class);
                LinkInfoBean.DatasBean datas = linkInfoBean.getDatas();
                if ("0".equals(datas.getIs_used())) {
                    if ("0".equals(link_flag)) {//0:企业 1物流
                        String type = "";
                        // Maps the link type for the business screen: "1" stays "1", "2" becomes
                        // "0", and anything else is passed on as "". For example, a link of type
                        // "2" opens the business screen with type "0".
                        if (TextUtils.equals("1", datas.getType())) {
                            type = "1";
                        } else if (TextUtils.equals("2", datas.getType())) {
                            type = "0";
                        }
                        BusinessFriendActivity.start(mContext, datas.getPid(), data.getLink_id(), type, "");
                    } else {
                        LogisticsFriendActivity.start(mContext, data.getLink_id(), datas.getPid(), datas.getP_name());
                    }

                } else {
                    NToast.shortToast(mContext, "已使用不可点击");
                }
            }

            // Failures and errors are dropped here, and nothing is shown to the user.
            @Override
            public void onFail(String error) {

            }

            @Override
            public void onError(int state, String msg) {

            }
        });
    }

    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                break;
        }
    }

    /**
     * Shows a progress indicator and sends the intent's "id" extra as persion_id. The rows are
     * used only when the head code is "200" and the body is present.
     */
    private void getData(boolean isRefresh) {
        showProgress(true);
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("persion_id", getIntent().getStringExtra("id"));
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getNoProcessedWorkList", paramMap, new ResponseCallback<IMCotaskingListBean>(this) {
            @Override
            public void ok(IMCotaskingListBean response) throws Exception {
                showProgress(false);
                LogUtils.d("--", "---超额收款单----response:" + response);
                if (response.getHead().getCode().equals("200") && response.getBody() != null) {
                    if (isRefresh) {
                        // Clearing empties the list object the adapter was given before the field
                        // is pointed at the new response list.
                        if (mDatas != null) mDatas.clear();
                        mDatas = response.getBody().getDatas();
                        // A missing datas array becomes an empty list, so the click handler and
                        // adapter never receive null.
                        if (mDatas == null) {
                            mDatas = new ArrayList<>();
                        }
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    // On load-more, mDatas has not been touched, so the same rows are passed to
                    // the adapter again.
                    List<IMCotaskingListBean.Datas> chatDatas = mDatas;
                    if (chatDatas != null) {
                        setData(chatDatas);
                    }
                }
            }
        });
    }

    /**
     * The parameter shadows the field, so the adapter receives whichever list the caller passes,
     * along with the flag true.
     */
    private void setData(List<IMCotaskingListBean.Datas> mDatas) {
        LogUtils.d("-bt_ok-----", "---mAdapter:" + mAdapter);
        LogUtils.d("-bt_ok-----", "---list:" + mDatas);
        mAdapter.setData(mDatas, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("-------------------------", "requestCode:" + requestCode);
        switch (requestCode) {
            // Request code 2 is set only by the review branch. The list is refreshed whatever the
            // result code is.
            case 2:
                getData(true);//从详情页面返回过来，刷新界面
                mAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs each time the screen comes to the foreground, including the first time it is
        // shown, so the first load starts here.
        getData(true);
    }
}
