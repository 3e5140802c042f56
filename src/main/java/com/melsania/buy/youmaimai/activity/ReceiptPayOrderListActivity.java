/*
 * Lists the receipt or payment slips between the current user and the other member of a chat
 * group, and sends a tapped slip into that group as a message. Loading is a chain: onCreate reads
 * the group id and the user's own bid and sid, getOtherId resolves the other member's sid and bid,
 * and only then getReceiveList fetches the slips and setadapter shows them. ordreType is the
 * shared state. The two tabs set it before refetching, and it picks both the id pair sent with the
 * list query and the type carried by the message.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ImGetReceiveAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetOtherIdBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.model.javabean.ImGetReceiveList;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Description:展示收付款单列表
 */
public class ReceiptPayOrderListActivity extends BaseHistoryActivity {
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_receipttitle_receiptpayorderlist)
    TextView tv_Receipttitle;
    @BindView(R.id.tv_receiptview_receiptpayorderlist)
    View tv_Receiptview;
    @BindView(R.id.relt_receipt_receiptpayorderlist)
    RelativeLayout relt_Receipt;
    @BindView(R.id.tv_paytitle_receiptpayorderlist)
    TextView tv_Paytitle;
    @BindView(R.id.tv_payview_receiptpayorderlist)
    View tv_Payview;
    @BindView(R.id.relt_pay_receiptpayorderlist)
    RelativeLayout relt_Pay;
    @BindView(R.id.rl_receiptpayorderlist)
    RecyclerView rl_Receiptpayorderlist;
    /**
     * Holds this activity for use inside the anonymous callbacks, where this would refer to the
     * callback.
     */
    private ReceiptPayOrderListActivity mContext;
    /**
     * Group id from the "targetId" extra. It is sent as groupId both to look up the other member
     * and with the slip message.
     */
    private String targetId;
    /**
     * The other member's ids, null until getOtherId succeeds. usid and ubid below are this user's
     * own, read from SpUtil in onCreate.
     */
    private String sid;
    private String usid;
    private String bid;
    private String ubid;
    /**
     * Per instance, so each new screen starts on the receipt type, matching the tab colours from
     * the layout.
     */
    private String ordreType="1";//类型1为收款单，2为付款单
    /**
     * Nothing in this class changes page or per, and the list has no next page, so every request
     * asks for all the slips in one page.
     */
    private static int page = 1, per = 10000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiptpayorderlist);
        ButterKnife.bind(this);

        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        targetId = getIntent().getStringExtra("targetId");
        // Own ids are read before getOtherId starts, so they are in place when its success calls
        // getReceiveList.
        ubid=SpUtil.getString(this,"bid");
        usid=SpUtil.getString(this,"sid");
        setLayout();
        //获取对方的Id;
        getOtherId();
    }

    /**
     * 获取对方的Id;
     */
    private void getOtherId() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("groupId", targetId);
        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost("https://buy.shop.example/api.php/getOtherId", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    GetOtherIdBean otherIdBean = JsonUtils.fromJson(response, GetOtherIdBean.class);
                    if (otherIdBean != null) {
                        // Only a 200 head code stores the other member's ids and starts the list
                        // fetch. Another code shows the server's msg, while a null parse result or
                        // an IOException shows nothing on screen.
                        if (otherIdBean.getHead().getCode().equals("200")) {
                            GetOtherIdBean.BodyBean body = otherIdBean.getBody();
                            sid = body.getSid();
                            bid = body.getBid();
                            // On start the list is fetched only from here, because either query
                            // variant needs one of the ids just stored.
                            getReceiveList();
                        } else {
                            NToast.shortToast(mContext, otherIdBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", response);
                NToast.shortToast(mContext, "网络错误");
            }
        });


    }

    /**
     * 获取收付款单列表
     */
    private void getReceiveList() {
        // Pairs the ids by slip type. For "1" the other member is the customer (bid) and this user
        // the supplier (usid); for "2" the roles swap to ubid and sid. For example, with ordreType
        // "2", ubid "B1" and sid "S9", the request has customer_id B1 and sup_id S9. Any other
        // ordreType sends neither id.
        HashMap<String, Object> hashMap = new HashMap<>();
        if(ordreType.equals("1")){
            hashMap.put("customer_id",bid);
            hashMap.put("sup_id",usid);
        }
        if(ordreType.equals("2")){
            hashMap.put("customer_id",ubid);
            hashMap.put("sup_id",sid);
        }
        hashMap.put("type", ordreType);
        // page and per are sent as the strings "1" and "10000"; start_time and end_time are always
        // empty.
        hashMap.put("page", page + "");
        hashMap.put("per", per + "");
        hashMap.put("start_time", "");
        hashMap.put("end_time", "");
        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost("https://buy.shop.example/api.php/getReceiveList", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    ImGetReceiveList getReceiveList = JsonUtils.fromJson(response, ImGetReceiveList.class);
                    // On success the whole list is replaced through setadapter. A failed request
                    // is only logged, so the previous list stays on screen.
                    if (getReceiveList != null) {
                        if (getReceiveList.getHead().getCode().equals("200")) {
                            List<ImGetReceiveList.BodyBean.DatasBean> datas = getReceiveList.getBody().getDatas();
                            setadapter(datas);
                        } else {
                            NToast.shortToast(mContext, getReceiveList.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", response);
            }
        });

    }

    /**
     * 适配器
     *
     * @param datas
     */
    private void setadapter(List<ImGetReceiveList.BodyBean.DatasBean> datas) {
        // Builds a new layout manager and adapter on every call, so each fetch or tab switch
        // rebuilds the list. The click listener captures this datas list, so a position always
        // indexes the slips of the fetch that built it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rl_Receiptpayorderlist.setLayoutManager(linearLayoutManager);
        ImGetReceiveAdapter getReceiveAdapter = new ImGetReceiveAdapter(mContext, datas);
        rl_Receiptpayorderlist.setAdapter(getReceiveAdapter);
        getReceiveAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Mapping into customReceiveMsg: getReceiveId becomes orderId, getTimer the date,
                // getId the receiveId and getList_num the number.
                String receiveId = datas.get(position).getReceiveId();
                String timer = datas.get(position).getTimer();
                String time = datas.get(position).getId();
                String bossname = datas.get(position).getCustomer_name();
                int price = datas.get(position).getPrice();
                String paystyle = datas.get(position).getPaystyle();
                String list_num = datas.get(position).getList_num();
                customReceiveMsg(receiveId, timer, time, bossname, price, paystyle, list_num);

            }
        });
    }

    /**
     * 自定义推送消息
     *
     * @param receiveIds      收付款单id
     * @param time            时间
     * @param retime          记录id
     * @param Customer_name   客户名称
     * @param actprice        实收
     * @param paystyle        收款方式
     * @param number          单号
     */
    private void customReceiveMsg(String receiveIds, String time, String retime, String Customer_name, int actprice, String paystyle, String number) {
        // Builds the message content with every value as a string, converting the int actprice.
        // imageUrl is left empty and type repeats ordreType, so a slip picked on the payment tab
        // is sent with type "2".
        HashMap<String, String> contentMap = new HashMap<>();
        contentMap.put("name", Customer_name);
        contentMap.put("type", ordreType);
        contentMap.put("imageUrl", "");
        contentMap.put("orderId", receiveIds);
        contentMap.put("money", actprice + "");
        contentMap.put("mode", paystyle);
        contentMap.put("number", number);
        contentMap.put("date", time);
        contentMap.put("receiveId", retime);
        // The outer JSON body repeats receiveId and type, adds the group id, and names the message
        // kind RCD:ReceiptMessage.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("receiveId", retime);
        hashMap.put("type", ordreType);
        hashMap.put("groupId", targetId);
        hashMap.put("content", contentMap);
        hashMap.put("objectName", "RCD:ReceiptMessage");
        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPostForJson("https://buy.shop.example/api.php/customReceiveMsg", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(response, HeadBeans.class);
                    if (headBeans != null) {
                        // Both branches toast the server's msg, but only a 200 code closes the
                        // screen. A parse failure is only logged.
                        if (headBeans.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                            finish();
                        } else {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        }
                    }

                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", response);
                NToast.shortToast(mContext, "网络错误");
            }
        });

    }

    private void setLayout() {
        tv_Title.setText("收/付款单列表");
    }

    /**
     * Each tab sets ordreType before calling getReceiveList, which reads it while building the
     * request. The request runs asynchronously, so the colours change before its data arrives. The
     * active tab gets blue text and a blue underline, and the other goes back to the default text
     * colour with a white underline.
     */
    @OnClick({R.id.iv_back, R.id.relt_receipt_receiptpayorderlist, R.id.relt_pay_receiptpayorderlist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回键
            case R.id.iv_back:
                finish();
                break;
            //收款
            case R.id.relt_receipt_receiptpayorderlist:
                ordreType="1";
                getReceiveList();
                tv_Receipttitle.setTextColor(mContext.getResources().getColor(R.color.blue_3f99f6));
                tv_Paytitle.setTextColor(mContext.getResources().getColor(R.color.text_color));
                tv_Receiptview.setBackgroundResource(R.color.blue_3f99f6);
                tv_Payview.setBackgroundResource(R.color.white);
                break;
            //付款
            case R.id.relt_pay_receiptpayorderlist:
                ordreType="2";
                getReceiveList();
                tv_Receipttitle.setTextColor(mContext.getResources().getColor(R.color.text_color));
                tv_Paytitle.setTextColor(mContext.getResources().getColor(R.color.blue_3f99f6));
                tv_Receiptview.setBackgroundResource(R.color.white);
                tv_Payview.setBackgroundResource(R.color.blue_3f99f6);
                break;
        }
    }
}
