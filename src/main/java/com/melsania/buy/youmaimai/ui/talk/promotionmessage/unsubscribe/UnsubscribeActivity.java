/*
 * Shows the paged list of items the user has unsubscribed from, either across all suppliers or for
 * one supplier. From this list the user can restore a subscription, unsubscribe a whole supplier,
 * open a detail or supplier page, or open push settings. Row clicks arrive through the adapter's
 * listener and are dispatched by view ID. Pull-to-refresh and load-more change page and call
 * getPushList, whose response either replaces or extends list; the result is passed to the adapter
 * together with the current supplier filter. The two subscription changes first show a
 * confirmation dialog, then post through stopSupPush and request the list again on success.
 */
package com.melsania.buy.youmaimai.ui.talk.promotionmessage.unsubscribe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Gys_Activity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushdetail.PushDetailActivity;
import com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushsetting.PushSettingActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UnsubscribeActivity extends BaseActivity {

    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;

    /**
     * Replaced by a new list on each response rather than changed in place; setList hands the new
     * reference to the adapter.
     */
    List<UnsubscribeBean.BodyBean.DatasBean> list = new ArrayList<>();
    UnsubscribeAdapter mAdapter;
    /**
     * One-based page number. It is raised before a load-more request and lowered again by
     * stopLoadingOnError if that request fails.
     */
    int page = 1;

    String id = "" ;//"" 是全部已退订  有id就是单个供应商已退订
    /**
     * Sent as the keyword parameter; nothing in this class changes it from the empty string.
     */
    String key = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_unsubscribe;
    }

    @Override
    protected void initListener() {
        setTitle("已退订商品");
        rl_list.setLayoutManager(new LinearLayoutManager(this));
        // The trailing true turns on the adapter's restore mode, so each row's tv_cancel shows the
        // restore label and clicking it leads to cancelSup(1, ...).
        mAdapter = new UnsubscribeAdapter(this, list, R.layout.item_promotion_message, true);
        mAdapter.setListener((view, i) -> {
            switch (view.getId()) {
                case R.id.ll_body:
                    Intent intent = new Intent(this, PushDetailActivity.class);
                    // i comes from the holder's adapter position at click time, so it indexes the
                    // list the adapter was last given.
                    intent.putExtra("id", list.get(i).getId());
                    startActivity(intent);
                    break;
                case R.id.iv_screen:
                    // The screen icon toggles the supplier filter. With no filter it narrows to
                    // the tapped row's owner_id; with a filter it returns to all. Either way the
                    // list restarts from page 1 and is replaced.
                    page = 1;
                    if (TextUtils.isEmpty(id)) {
                        id = list.get(i).getOwner_id();
                        getPushList(true);
                    }  else {
                        id = "" ;
                        getPushList(true);
                    }
                    break;
                case R.id.iv_cancel:
                    cancelSup(0, i);
                    break;
                case R.id.tv_cancel:
                    cancelSup(1, i); //恢复订阅
                    break;
                case R.id.tv_to_shop:
                    Intent intent1 = new Intent(mContext, SalesPlatform_Gys_Activity.class);//动销平台-供应商详情
                    UnsubscribeBean.BodyBean.DatasBean bodyBean = list.get(i);
                    // The supplier page receives the same sid as both customerId and sid.
                    intent1.putExtra("customerId",bodyBean.getSid());
                    intent1.putExtra("sid", bodyBean.getSid());
                    intent1.putExtra("customerName", bodyBean.getUser_name());
                    intent1.putExtra("sup_tel", bodyBean.getTelphone());
                    mContext.startActivity(intent1);
                    break;
            }
        });
        rl_list.setAdapter(mAdapter);

        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so that the callback appends the next
                // page; a failure rolls it back.
                page++;
                getPushList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getPushList(true);
            }
        });

    }

    @OnClick({R.id.iv_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_menu://设置
                startActivity(new Intent(this, PushSettingActivity.class));
                break;
        }
    }

    @Override
    protected void initData() {
        getPushList(true);
    }


    // 获取推送列表
    private void getPushList(boolean b) {
        HashMap<String, Object> map = new HashMap<>();
        // page goes as a number and per as the string "10", so each request asks for ten items.
        // be_owner_id is the filtered supplier, or "" for all of them.
        map.put("page", page);
        map.put("per", "10");
        map.put("be_owner_id", id);
        map.put("keyword", key);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getNewsSupplierGoods", map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    // Parses the response; an IOException here is caught below and only printed.
                    UnsubscribeBean base = JsonUtils.fromJson(s, UnsubscribeBean.class);
                    String code = base.getHead().getCode();
                    if (code.equals("200")) {
                        List<UnsubscribeBean.BodyBean.DatasBean> datas = base.getBody().getDatas();
                        // A null datas is treated as an empty page, so a refresh with no results
                        // clears the list and a load-more adds nothing.
                        if (datas == null) {
                            datas = new ArrayList<>();
                        }
                        if (b) {
                            list = datas;
                        } else {
                            // Load-more copies the old entries into a new list before appending,
                            // so this code never modifies the list the adapter currently holds.
                            List<UnsubscribeBean.BodyBean.DatasBean> all = new ArrayList<>(list);
                            all.addAll(datas);
                            list = all;
                        }
                        setList();

                        if (b)
                            sr_refresh.finishRefresh();
                        else
                            sr_refresh.finishLoadMore();
                    } else {
                        NToast.shortToast(mContext, base.getHead().getMsg());
                        // A non-200 head code shows the server message and stops the indicator the
                        // same way a network failure does.
                        stopLoadingOnError(b);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                LogUtils.d("YMM", "onFailure: " + s);
                stopLoadingOnError(b);
            }
        });
    }

    private void stopLoadingOnError(boolean b) {
        if (b) {
            sr_refresh.finishRefresh();
        } else {
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again; refreshes leave page unchanged.
            page--;
            sr_refresh.finishLoadMore();
        }
    }

    private void setList() {
        // The filter id is set before the data so that each row binds with the current filter
        // mode.
        mAdapter.setId(id);
        mAdapter.setData(list);
    }

    /**
     * i selects the action. 0 unsubscribes the whole supplier of row pos after a dialog whose text
     * comes from IntroductionData; any other value restores that row's item after a confirmation
     * dialog. Cancel does nothing in both cases.
     */
    private void cancelSup(int i, int pos) {
        if (i == 0) {
            SpannableStringBuilder text = IntroductionData.getInstance().getText(this, 999);
            CustomBaseDialog baseDialog = new CustomBaseDialog(this, text);
            baseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void ok() {
                    stopSupPush(pos, true);
                }

                @Override
                public void cancel() {

                }
            });
            baseDialog.show();
        } else {
            CustomBaseDialog baseDialog = new CustomBaseDialog(this, "确认恢复商品订阅?");
            baseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void ok() {

                    stopSupPush(pos, false);
                }

                @Override
                public void cancel() {
                }
            });
            baseDialog.show();
        }
    }

    private void stopSupPush(int pos, boolean b) {
        HashMap<String, Object> map = new HashMap<>();
        // The row is read when the dialog is confirmed, so pos must still index list at that
        // moment.
        UnsubscribeBean.BodyBean.DatasBean datasBean = list.get(pos);

        String url = "";
        // Both requests send state "3". Unsubscribing sends status "1" with the supplier as sids
        // to the customer-setting endpoint. Restoring sends status "0" with sid, goods_ids and
        // type "0" to the goods-setting endpoint.
        map.put("state", "3");
        if (b) {
            map.put("status", "1");
            map.put("sids", datasBean.getSource_sid());
            url = "https://api.shop.example/api.php/setNewsCustomerSetting";
        } else {
            map.put("status", "0");
            map.put("sid", datasBean.getSource_sid());//供应商id
            map.put("goods_ids", datasBean.getGoods_id());//商品id
            map.put("type", "0");
            url = "https://api.shop.example/api.php/setNewsSettingORGoods";
        }

        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    UnsubscribeBean base = JsonUtils.fromJson(s, UnsubscribeBean.class);
                    String code = base.getHead().getCode();
                    if (code.equals("200")) {
                        // On success the list is requested again with b true, so the response for
                        // the current page value replaces it.
                        getPushList(true);
                    }
                    // The server message is shown whether or not the code was 200.
                    NToast.shortToast(mContext, base.getHead().getMsg());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String s) {
                LogUtils.d("YMM", "onFailure: " + s);
            }
        });
    }
}
