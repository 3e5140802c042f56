/*
 * Shows a paged list of promotion messages in a RecyclerView with pull-to-refresh and load-more.
 * From a row the user can cancel pushes, open a supplier's shop, open a message's detail, or
 * narrow the list to one owner. getPushList posts the page number, a page size of ten and the
 * owner filter. It then replaces or extends the shared list and passes it, with the filter, to the
 * adapter through setList. Row taps reach the switch in initListener through the adapter listener,
 * and the cancel taps go through a confirmation dialog to stopSupPush, which reloads the list on a
 * 200 answer.
 */
package com.melsania.buy.youmaimai.ui.talk.promotionmessage;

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

public class PromotionMessageActivity extends BaseActivity {
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;

    PromotionMessageAdapter mAdapter;
    /**
     * Replaced on a refresh and appended to on load-more, and the adapter only receives it through
     * setList. Adapter positions index straight into it.
     */
    List<PromotionMessageBean.BodyBean.DatasBean> list = new ArrayList<>();
    /**
     * One-based page number sent to the server. onLoadMore raises it before the request, and a
     * failed or non-200 load-more lowers it back.
     */
    int page = 1;
    /**
     * Owner filter sent as be_owner_id, where empty means all owners. The adapter also reads it to
     * pick the iv_screen icon and to hide cancel-all.
     */
    String id = "";

    @Override
    protected void initListener() {
        setTitle("优惠快讯");
        rl_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with this same list object, but a refresh assigns a new list to the
        // field, so setList has to hand it over again.
        mAdapter = new PromotionMessageAdapter(this, list, R.layout.item_promotion_message);
        // position comes from the adapter and indexes list directly, so it relies on the adapter
        // showing the list in the same order.
        mAdapter.setListener((view, position) -> {
            switch (view.getId()) {
                case R.id.iv_cancel: //取消所有主推品
                    // 0 cancels all pushes from the row's supplier and 1 cancels only this
                    // product. Both ask for confirmation before any request.
                    cancelSup(0, position);
                    break;
                case R.id.tv_cancel: //取消主推品
                    cancelSup(1, position);
                    break;
                case R.id.tv_to_shop://下单
                    Intent intent = new Intent(mContext, SalesPlatform_Gys_Activity.class);
                    PromotionMessageBean.BodyBean.DatasBean bean = list.get(position);
                    // The supplier id is sent both as customerId and as sid.
                    intent.putExtra("customerId", bean.getSid());
                    intent.putExtra("sid", bean.getSid());
                    intent.putExtra("customerName", bean.getUser_name());
                    intent.putExtra("sup_tel", bean.getTelphone());
                    mContext.startActivity(intent);
                    break;
                case R.id.iv_screen://切换所有主推品
                    // Toggles the filter: the first tap narrows the list to this row's owner and
                    // the next tap clears it. Either way paging restarts at page 1 and the list is
                    // replaced.
                    if (TextUtils.isEmpty(id)) {
                        id = list.get(position).getOwner_id();
                        page = 1;
                        getPushList(true);
                    } else {
                        id = "";
                        page = 1;
                        getPushList(true);
                    }
                    break;
                case R.id.ll_body://产品跳转
                    Intent intent2 = new Intent(this, PushDetailActivity.class);
                    intent2.putExtra("id", list.get(position).getId());
                    startActivity(intent2);
                    break;
                default:
                    break;

            }
        });
        rl_list.setAdapter(mAdapter);
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so the server returns the next ten rows.
                // For example page 2 becomes 3, and if the request fails it goes back to 2.
                page++;
                getPushList(false);

            }

            //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging so the reply replaces the whole list instead of being appended.
                page = 1;
                getPushList(true);
            }
        });
    }

    @OnClick({R.id.iv_menu, R.id.iv_menu_right})
    public void click(View view) {
        // iv_menu opens the push settings screen.
        switch (view.getId()) {
            case R.id.iv_menu:
                startActivity(new Intent(this, PushSettingActivity.class));
                break;
        }
    }
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_promotion_message;
    }

    @Override
    protected void initData() {
        // First load: page is still 1 and id is empty, so this fetches the unfiltered first page.
        getPushList(true);
    }

    /**
     * isRefresh picks between replacing the list and ending the refresh indicator, or appending
     * and ending the load-more indicator. Each success, error and failure path ends the indicator
     * its own mode started.
     */
    private void getPushList(boolean isRefresh) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("per", "10");
        map.put("be_owner_id", id);
        OkManager okManager = OkManager.getInstance();
        okManager.doPost("https://api.shop.example/api.php/getSubscribeNewsList", map, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    PromotionMessageBean bean = JsonUtils.fromJson(data, PromotionMessageBean.class);
                    // Only a head code exactly equal to "200" counts as success. Any other code
                    // goes to the error branch.
                    if (bean.getHead().getCode().equals("200")) {
                        if (isRefresh) {
                            // The field is pointed at the reply's list, so rows from earlier pages
                            // are dropped.
                            list = bean.getBody().getDatas();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            sr_refresh.finishRefresh();
                        } else {
                            if (bean.getBody().getDatas() != null) {
                                list.addAll(bean.getBody().getDatas());
                            }
                            sr_refresh.finishLoadMore();
                        }
                        // A refresh whose body has no datas gives an empty list, which clears
                        // the rows on screen.
                        if (list != null) {
                            setList();
                        }

                    } else {
                        // A non-200 code shows the server message and leaves the list as it was.
                        NToast.shortToast(mContext, bean.getHead().getMsg());
                        if (isRefresh) {
                            sr_refresh.finishRefresh();
                        } else {
                            // Undoes the page++ from onLoadMore so the next load-more asks for the
                            // same page again.
                            page--;
                            sr_refresh.finishLoadMore();
                        }
                    }
                } catch (IOException e) {
                    // On a parse error only the stack trace is printed, with no toast and no
                    // finish call on the refresh layout.
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(String msg) {
                // A network failure shows nothing to the user. It is logged, and paging is rolled
                // back as for a non-200 answer.
                LogUtils.d("YMM", "onFailure: " + msg);
                if (isRefresh) {
                    sr_refresh.finishRefresh();
                } else {
                    page--;
                    sr_refresh.finishLoadMore();
                }
            }
        });
    }

    private void setList() {
        // The filter id is passed before the data, so rows bound for this list see the current
        // filter.
        mAdapter.setId(id);
        mAdapter.setData(list);
    }

    private void cancelSup(int dateType, int position) {
        // The two branches differ only in the dialog text and the flag passed to stopSupPush.
        // Choosing cancel in either dialog sends no request.
        if (dateType == 0) {//取消所有主推品
            SpannableStringBuilder strBuilder = IntroductionData.getInstance().getText(this, 999);
            final CustomBaseDialog dialog = new CustomBaseDialog(this, strBuilder);
            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void ok() {
                    // position is the one captured when the row was tapped, used only after the
                    // user confirms.
                    stopSupPush(position, true);
                }

                @Override
                public void cancel() {

                }
            });
            dialog.show();
        } else {//取消主推品
            SpannableStringBuilder strBuilder = IntroductionData.getInstance().getText(this, 998);
            final CustomBaseDialog dialog = new CustomBaseDialog(this, strBuilder);
            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void ok() {
                    stopSupPush(position, false);
                }

                @Override
                public void cancel() {

                }
            });
            dialog.show();
        }

    }

    /**
     * The product branch sends only the first entry of the row's goods, so it needs a row with at
     * least one goods entry. Both branches send state 3.
     */
    private void stopSupPush(int position, boolean iswithdraw) {
        HashMap<String, Object> params = new HashMap<>();
        PromotionMessageBean.BodyBean.DatasBean bean = new PromotionMessageBean.BodyBean.DatasBean();
        // With an empty list the request uses a newly built DatasBean instead of indexing the
        // list.
        if (list != null && list.size() > 0) {
            bean = list.get(position);
        }
        params.put("state", "3");
        String url = "";
        if (iswithdraw) {//停用供应商
            params.put("status", "1");
            params.put("sids", bean.getSid());
            url = "https://api.shop.example/api.php/setNewsCustomerSetting";
        } else {
            params.put("status", "0");
            params.put("sid", bean.getSid());
            params.put("goods_ids", bean.getGoods().get(0).getGoods_id());
            params.put("type", "1");
            url = "https://api.shop.example/api.php/setNewsSettingORGoods";
        }


        OkManager okManager = OkManager.getInstance();
        okManager.doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    PromotionMessageBean bean = JsonUtils.fromJson(data, PromotionMessageBean.class);
                    if (bean.getHead().getCode().equals("200")) {
                        // A 200 reply reloads through getPushList(true) with the current page and
                        // filter, replacing the list.
                        getPushList(true);
                    }
                    // The server message is shown whether or not the code is 200.
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed request is only logged, and the list is left unchanged.
                LogUtils.d("YMM", "onFailure: " + msg);

            }
        });
    }

    private void stopProductPush(int position) {

    }
}
