/*
 * Shows a mall centre screen in one of two modes, chosen by comparing the other_owner_id argument
 * with the owner_id stored in SpUtil. When the two match (the user's own shop), it reveals the
 * shop-setting rows and fills their labels from getShoppingData. When they differ, it shows the
 * supplier header and two supplier lists filled by loadData, and checkFriends decides whether the
 * shop's owner is already a friend. Click handlers read the shared fields is_friend and friend_id,
 * which checkFriends overwrites asynchronously, to choose between quick ordering and the business
 * page. The pull-to-refresh listener and loadData share page and isLoadMore to decide between
 * replacing and appending list data.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseLazyFragment;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.friend.FriendsDetailsActivity;
import com.melsania.buy.youmaimai.ui.friend.PersonBusinessActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckFriendInfo;
import com.melsania.buy.youmaimai.ui.friend.bean.ImFriendAuthBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.OrderRecordActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.QuickBuyActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.FastFriendBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumTypeActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsCouponListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsPriceListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsSpecialActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.MallRecommendActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.MallInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.UserAllSettingBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallCenterFragment extends BaseLazyFragment {

    private static final String TAG = "MallCenterFragment";
    @BindView(R.id.rl_gys_mallcenter)
    RelativeLayout rl_gys_mallcenter;
    @BindView(R.id.iv_headportrait_mallcenter)
    ImageView iv_headportrait;
    @BindView(R.id.tv_username_mallcenter)
    TextView tv_Username;
    @BindView(R.id.tv_person_mallcenter)
    TextView tv_Person;
    @BindView(R.id.tv_telphone_mallcenter)
    TextView tv_Telphone;
    @BindView(R.id.iv_ghs)
    ImageView iv_ghs;
    @BindView(R.id.tv_ghs)
    TextView tv_ghs;
    @BindView(R.id.ll_ghs_mallcenter)
    LinearLayout ll_ghs_mallcenter;//供货商
    @BindView(R.id.ll_horizontal_mallcenter)
    LinearLayout ll_horizontal_mallcenter;
    @BindView(R.id.rl_often)
    RelativeLayout rlOften;
    @BindView(R.id.oftenRecyclerView)
    RecyclerView oftenRecyclerView;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.moreRecyclerView)
    RecyclerView moreRecyclerView;
    @BindView(R.id.tv_lookmore)
    TextView tv_lookmore;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_apply_certification)
    TextView tv_apply_certification;
    @BindView(R.id.rl_bzj_mallcenter)
    RelativeLayout rl_bzj_mallcenter;
    @BindView(R.id.tv_bzj_right)
    TextView tv_bzj_right;
    @BindView(R.id.v_mallcenter_1)
    View v_mallcenter_1;
    @BindView(R.id.rl_spfl_mallcenter)
    RelativeLayout rl_spfl_mallcenter;
    @BindView(R.id.tv_spfl_right)
    TextView tv_spfl_right;
    @BindView(R.id.rl_zltj_mallcenter)
    RelativeLayout rl_zltj_mallcenter;
    @BindView(R.id.tv_zltj_right)
    TextView tv_zltj_right;
    @BindView(R.id.rl_sytjsp_mallcenter)
    RelativeLayout rl_sytjsp_mallcenter;
    @BindView(R.id.tv_sytjsp_right)
    TextView tv_sytjsp_right;
    @BindView(R.id.v_mallcenter_2)
    View v_mallcenter_2;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private ProgressHUD mProgressHUD;


    /**
     * Role titles looked up with the stored station minus one, so station 1 gives the first entry
     * and station 9 the last; station 0 is handled separately with the same general-manager title
     * as the last entry.
     */
    private String[] station = {"司机", "厨师", "采购", "财务", "库管", "小工", "开单员", "销售", "总经理"};
    /**
     * Phone-style id of the viewed shop's owner, taken from the arguments and passed on to the
     * quick-buy, business-page and friend-apply screens.
     */
    private String photo_owner_sid = "";
    private String other_shop_name = "";
    /**
     * Owner id of the viewed shop; comparing it with my_owner_id decides own-shop versus
     * other-shop mode everywhere in this class.
     */
    private String other_owner_id = "";
    /**
     * Set in initData from the stored owner_id; onResume and the click gates compare against it,
     * so it must be read before they run.
     */
    private String my_owner_id;
    /**
     * Starts as the argument value, then checkFriends overwrites it: "1" on any successful
     * response, "0" on error or failure.
     */
    private String is_friend = "";
    /**
     * Empty until checkFriends succeeds; used as the relation id for quick buying and for the
     * friend-permission lookup.
     */
    private String friend_id = "";

    private MallOrderFriendAdapter oftenAdapter;
    private MallMoreFriendAdapter moreAdapter;

    /**
     * Current page of the supplier list; 1 means loadData replaces the adapters' data, and any
     * higher page appends.
     */
    private int page = 1;
    /**
     * Tells loadData's success handler which animation to end: load-more when true, refresh when
     * false.
     */
    private boolean isLoadMore = false;

    /**
     * Fills the caller's fragment instance with the four values as arguments and returns that same
     * instance; initListener reads them back. Android only accepts setArguments before the
     * fragment's state is saved, so call this before attaching it.
     */
    public static MallCenterFragment newInstance(MallCenterFragment fragment, String photo_owner_sid, String other_shop_name, String other_owner_id, String is_friend) {
        Bundle bundle = new Bundle();
        bundle.putString("photo_owner_sid", photo_owner_sid);
        bundle.putString("other_shop_name", other_shop_name);
        bundle.putString("other_owner_id", other_owner_id);
        bundle.putString("is_friend", is_friend);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout id that the base class inflates for this fragment.
        return R.layout.fragment_mall_center;
    }

    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(getActivity());
        tv_Title.setText("我的");
        tvMenu.setVisibility(View.GONE);
        iv_Back.setVisibility(View.VISIBLE);
        // Own-shop rows start hidden; initData shows them again only when the viewed shop is the
        // user's own.
        rl_bzj_mallcenter.setVisibility(View.GONE);
        v_mallcenter_1.setVisibility(View.GONE);
        rl_spfl_mallcenter.setVisibility(View.GONE);
        rl_zltj_mallcenter.setVisibility(View.GONE);
        rl_sytjsp_mallcenter.setVisibility(View.GONE);
        // Without arguments the four fields keep their empty-string defaults, so other_owner_id is
        // "" when initData compares it.
        if (getArguments() != null) {
            photo_owner_sid = getArguments().getString("photo_owner_sid");
            other_shop_name = getArguments().getString("other_shop_name");
            other_owner_id = getArguments().getString("other_owner_id");
            is_friend = getArguments().getString("is_friend");
            LogUtils.d(TAG, "--------------photo_owner_sid:" + photo_owner_sid);
            LogUtils.d(TAG, "--------------other_owner_id:" + other_owner_id);
        }
        String person_id = SpUtil.getString(getActivity(), "person_id");
        String photoSid = SpUtil.getString(getActivity(), "telPhone");
        String person_name = SpUtil.getString(getActivity(), "person_name");
        String photo_url = SpUtil.getString(getActivity(), "head_url");
        String company_name = SpUtil.getString(getActivity(), "company_name");
        // A person_id of "-1" gets the boss title; any other value falls through to the stored
        // station lookup.
        if (person_id.equals("-1")) {//老板
            tv_Person.setText(person_name + " " + "老板");
        } else {
            int station = StringUtils.str2Int(SpUtil.getString(mContext, "station"));
            // Station 0 shows the general-manager title; for example station 3 reads index 2 of
            // the array, the third title.
            if (station == 0) {
                tv_Person.setText(person_name + " " + "总经理");
            } else {
                tv_Person.setText(person_name + " " + this.station[station - 1]);
            }
        }

        tv_Telphone.setText(photoSid);
        tv_Username.setText(company_name);
        GlideUtils.loadRoundHead(mContext,photo_url,iv_headportrait,5);;
        // The supplier header shows the shop name that came in through the arguments.
        tv_ghs.setText("当前供货商：" + other_shop_name);

        oftenRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        oftenRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1f)));
        // Both adapters start with empty lists; loadData supplies the rows later.
        oftenAdapter = new MallOrderFriendAdapter(new ArrayList<>());
        oftenRecyclerView.setAdapter(oftenAdapter);
        oftenAdapter.setItemListener(new MallOrderFriendAdapter.ItemListener() {
            @Override
            public void clickBuy(int position) {
                // The tapped row supplies the friend id, friend sid, short name and record id for
                // QuickBuyActivity; the remaining arguments are fixed and the bid comes from
                // SpUtil.
                FastFriendBean.OftenSupBean item = oftenAdapter.getItem(position);

                QuickBuyActivity.start(mContext, item.getFriend_id() , item.getFriend_sid(), item.getUser_shortname(), item.getId(), 1, "", 0, SpUtil.getString(mContext, "bid"));
            }
        });
        moreRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        moreRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1f)));
        moreAdapter = new MallMoreFriendAdapter(new ArrayList<>());
        moreRecyclerView.setAdapter(moreAdapter);
        moreAdapter.setItemListener(new MallMoreFriendAdapter.ItemListener() {

            @Override
            public void clickBuy(int position) {
                // Same quick-buy call as the frequent list, but the row comes from the full
                // supplier list.
                FastFriendBean.SupBean item = moreAdapter.getItem(position);
                Log.e("ddddd","friend_id"+item.getFriend_id()+"friend_sid"+item.getFriend_sid()+"id"+item.getId());
                QuickBuyActivity.start(mContext, item.getFriend_id(), item.getFriend_sid(),item.getUser_shortname(), item.getId(), 1, "", 0, SpUtil.getString(mContext, "bid"));
            }
        });
        // Load-more is switched off, so the load-more listener below only fires if it is enabled
        // again; pull-to-refresh is the gesture that reaches loadData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 with isLoadMore false makes loadData replace both lists and
                // end the refresh animation.
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advancing the page with isLoadMore true makes loadData append the new rows and
                // end the load-more animation; for example, the first load-more asks for page 2.
                page++;
                isLoadMore = true;
                loadData();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // TextUtils.equals below also counts two null ids as equal, which selects own-shop mode.
        my_owner_id = SpUtil.getString(getActivity(), "owner_id");
        //老板进自己店铺
        if (TextUtils.equals(other_owner_id, my_owner_id)) {
            rl_gys_mallcenter.setVisibility(View.GONE);
            rl_bzj_mallcenter.setVisibility(View.VISIBLE);
            rl_spfl_mallcenter.setVisibility(View.VISIBLE);
            v_mallcenter_1.setVisibility(View.VISIBLE);
            rl_zltj_mallcenter.setVisibility(View.VISIBLE);
            rl_sytjsp_mallcenter.setVisibility(View.VISIBLE);
            ll_horizontal_mallcenter.setVisibility(View.GONE);
            rlOften.setVisibility(View.GONE);
            oftenRecyclerView.setVisibility(View.GONE);
            rlMore.setVisibility(View.GONE);
            moreRecyclerView.setVisibility(View.GONE);
            tv_lookmore.setVisibility(View.GONE);
            // Own-shop mode only needs the shop statistics; the supplier lists stay hidden and are
            // not requested.
            getShoppingData();
        } else {
            //进入别人店铺
            rl_gys_mallcenter.setVisibility(View.VISIBLE);
            rl_bzj_mallcenter.setVisibility(View.GONE);
            rl_spfl_mallcenter.setVisibility(View.GONE);
            v_mallcenter_1.setVisibility(View.GONE);
            rl_zltj_mallcenter.setVisibility(View.GONE);
            rl_sytjsp_mallcenter.setVisibility(View.GONE);
            ll_horizontal_mallcenter.setVisibility(View.VISIBLE);
            rlOften.setVisibility(View.VISIBLE);
            oftenRecyclerView.setVisibility(View.VISIBLE);
            rlMore.setVisibility(View.VISIBLE);
            moreRecyclerView.setVisibility(View.VISIBLE);
            tv_lookmore.setVisibility(View.VISIBLE);
            // Both requests run at once with no ordering between their replies, so friend status
            // and the list data can arrive in either order.
            checkFriends();
            loadData();
        }
    }

    /**
     * Posts the current page with empty keywords. On success it parses both supplier lists, ends
     * the matching refresh animation, hides each section header whose list is empty, and then
     * replaces the rows on page 1 or appends them on later pages.
     */
    private void loadData() {
        showProgress(true);
        String url = "https://api.example/api.php/getFastFriendsList";
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("keywords", "");
        OkManager.getInstance().doPost(mContext, url, map, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String result) {
                showProgress(false);
                FastFriendBean bean = JsonDataUtil.stringToObject(result, FastFriendBean.class);
                List<FastFriendBean.OftenSupBean> oftenSup = bean.getOftenSup();
                List<FastFriendBean.SupBean> sup = bean.getSup();
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                // An empty frequent list hides its header, and an empty full list hides its own
                // header; only these headers change here, not the recycler views.
                rlOften.setVisibility(oftenSup.size() == 0 ? View.GONE : View.VISIBLE);
                rlMore.setVisibility(sup.size() == 0 ? View.GONE : View.VISIBLE);
                if (page == 1) {
                    oftenAdapter.setNewData(oftenSup);
                    moreAdapter.setNewData(sup);
                } else {
                    oftenAdapter.addData(oftenSup);
                    moreAdapter.addData(sup);
                }
            }

            @Override
            public void onError(int status, String errMsg) {
                // Both error paths hide the progress HUD and end the refresh animation, leaving
                // the current rows and page number unchanged.
                showProgress(false);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Requests statistics for the user's own owner_id with is_all set to "0", then writes four row
     * labels: the count of goods without a standard price, the category count, the recommendation
     * action and the recommended-goods count.
     */
    private void getShoppingData() {
        showProgress(true);
        String url = "https://api.example/api.php/getShoppingData";
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("is_all", "0");
        OkManager.getInstance().doPost(mContext, url, map, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String result) {
                showProgress(false);
                MallInfoBean bean = JsonDataUtil.stringToObject(result, MallInfoBean.class);
                tv_bzj_right.setText("有" + bean.getNo_standard_price() + "个商品未设置");
                tv_spfl_right.setText("当前" + bean.getFood_type_num() + "个分类");
                // A recommend_status of "1" labels the row as viewing existing recommendations;
                // any other value labels it as choosing them.
                if (bean.getRecommend_status().equals("1")) {
                    tv_zltj_right.setText("去查看");
                } else {
                    tv_zltj_right.setText("去选择");
                }
                String recommend_goods_num = bean.getRecommend_goods_num();
                // A count of "0" leaves the label blank; otherwise it shows the number with a unit
                // suffix, for example "5个".
                if (recommend_goods_num.equals("0")) {
                    tv_sytjsp_right.setText("");
                } else {
                    tv_sytjsp_right.setText(recommend_goods_num + "个");
                }
            }

            @Override
            public void onError(int status, String errMsg) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        //老板进自己店铺
        if (TextUtils.equals(other_owner_id, my_owner_id)) {
            getShoppingData();
        } else {
            checkFriends();
            loadData();
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_bzj_mallcenter, R.id.tv_apply_certification, R.id.tv_lookmore, R.id.rl_gwjl_mallcenter,
            R.id.rl_spfl_mallcenter, R.id.rl_zltj_mallcenter, R.id.rl_sytjsp_mallcenter, R.id.rl_yhq_mallcenter, R.id
                    .rl_ksdh_mallcenter, R.id.rl_sjxq_mallcenter, R.id.id_2131300401})
    public void onViewClicked(View view) {
        // Routes each bound click by view id; the four own-shop rows check both the shop mode and
        // the role before they open anything.
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            //标准价设置
            case R.id.rl_bzj_mallcenter:
                // Two gates apply: the shop must be the user's own, and PermissionUtil must report
                // boss or manager. Failing either one shows the same one-button hint, which closes
                // itself when tapped.
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                        // Opening the price list waits until getUserAllSetting has fetched the
                        // photo pattern that picks its mode.
                        getUserAllSetting();
                    } else {
                        HintOneDialog dialog = new HintOneDialog(mContext, "只有老板总经理可查看", "", "", "知道了");
                        dialog.show();
                        dialog.setOnDialogClick(dialog::dismiss);
                    }
                } else {
                    HintOneDialog dialog = new HintOneDialog(mContext, "只有老板总经理可查看", "", "", "知道了");
                    dialog.show();
                    dialog.setOnDialogClick(dialog::dismiss);
                }
                break;
            //购物记录
            case R.id.rl_gwjl_mallcenter:
                //订货记录
                OrderRecordActivity.start(mContext);
                break;
            //商品分类
            case R.id.rl_spfl_mallcenter:
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                        GoodsAlbumTypeActivity.start(mContext);
                    } else {
                        HintOneDialog dialog = new HintOneDialog(mContext, "只有老板总经理可查看", "", "", "知道了");
                        dialog.show();
                        dialog.setOnDialogClick(dialog::dismiss);
                    }
                } else {
                    HintOneDialog dialog = new HintOneDialog(mContext, "只有老板总经理可查看", "", "", "知道了");
                    dialog.show();
                    dialog.setOnDialogClick(dialog::dismiss);
                }
                break;
            //重点推荐
            case R.id.rl_zltj_mallcenter:
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                        GoodsSpecialActivity.start(mContext);
                    } else {
                        HintOneDialog dialog = new HintOneDialog(mContext, "只有老板总经理可查看", "", "", "知道了");
                        dialog.show();
                        dialog.setOnDialogClick(dialog::dismiss);
                    }
                } else {
                    HintOneDialog dialog = new HintOneDialog(mContext, "只有老板总经理可查看", "", "", "知道了");
                    dialog.show();
                    dialog.setOnDialogClick(dialog::dismiss);
                }
                break;
            //商城推荐商品
            case R.id.rl_sytjsp_mallcenter:
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                        MallRecommendActivity.start(mContext);
                    } else {
                        HintOneDialog dialog = new HintOneDialog(mContext, "只有老板总经理可查看", "", "", "知道了");
                        dialog.show();
                        dialog.setOnDialogClick(dialog::dismiss);
                    }
                } else {
                    HintOneDialog dialog = new HintOneDialog(mContext, "只有老板总经理可查看", "", "", "知道了");
                    dialog.show();
                    dialog.setOnDialogClick(dialog::dismiss);
                }
                break;
            //优惠券
            case R.id.rl_yhq_mallcenter:
                GoodsCouponListActivity.start(mContext);
                break;
            //快速订货
            case R.id.rl_ksdh_mallcenter:
                // Friends go straight to quick ordering with the friend_id found by checkFriends;
                // anyone else is sent to the owner's business page.
                if ("1".equals(is_friend)) {
                    QuickBuyActivity.start(mContext, other_owner_id, photo_owner_sid, other_shop_name, friend_id, 1, "", 0,
                            SpUtil.getString(mContext, "bid"));
                } else {
                    PersonBusinessActivity.start(mContext, 1, other_owner_id, "0", "", photo_owner_sid);
                }
                break;
            //商家详情
            case R.id.rl_sjxq_mallcenter:
                if ("1".equals(is_friend)) {
                    // For a friend, the detail screen's mode depends on the permissions that
                    // getImFriendAuth fetches first.
                    getImFriendAuth(friend_id);
                } else {
                    PersonBusinessActivity.start(mContext, 1, other_owner_id, "0", "", photo_owner_sid);
                }
                break;
            case R.id.tv_apply_certification:
                // This local variable hides the field of the same name, so the field is read
                // through this.other_shop_name to build the prompt.
                String other_shop_name = "申请成为“" + this.other_shop_name + "”的认证客户";
                HintDialog dialog = new HintDialog(mContext, other_shop_name, "申请认证客户的好处?", "取消", "去申请");
                dialog.show();
                // Confirming opens the friend-apply screen for this owner, while the dialog's hint
                // link opens the certification explanation instead.
                dialog.setOnDialogClick(() -> {
                    dialog.dismiss();
                    MallAddFriendApplyActivity.start(mContext, other_owner_id, photo_owner_sid, "", "1");
                });
                dialog.setDialogHintClick(() -> {
                    dialog.dismiss();
                    startActivity(new Intent(mContext, GoodsMallRenzhengActivity.class));
                });
                break;
            case R.id.tv_lookmore:
                // Hides the "look more" link and makes sure the full supplier list and its header
                // are visible.
                tv_lookmore.setVisibility(View.GONE);
                moreRecyclerView.setVisibility(View.VISIBLE);
                rlMore.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Posts the user's owner_id and the viewed owner's id. Any successful reply marks the pair as
     * friends, stores the returned relation id and hides the apply-certification button; errors
     * and failures set is_friend to "0" but leave the button as it was.
     */
    private void checkFriends() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(getActivity(), "https://api.example/api.php/ifMyFriends", map, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String result) {
                CheckFriendInfo info = JsonDataUtil.stringToObject(result, CheckFriendInfo.class);
                is_friend = "1";
                friend_id = info.getId();
                if ("1".equals(is_friend)) {
                    tv_apply_certification.setVisibility(View.GONE);
                } else {
                    tv_apply_certification.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String message) {
                is_friend = "0";
            }

            @Override
            public void onFail(String msg) {
                is_friend = "0";
            }
        });
    }

    /**
     * Fetches the two view-permission flags for this relation and opens FriendsDetailsActivity
     * according to them. When both flags are 1 it opens one mode; when only one flag is 1 it opens
     * a fixed customer or supplier mode; when both are 0 nothing opens. Errors are ignored.
     */
    private void getImFriendAuth(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/impersonFriendAuth", map, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String result) {
                Log.e("ssdfa", id);
                ImFriendAuthBean bean = JsonDataUtil.stringToObject(result, ImFriendAuthBean.class);
                int c = bean.getC_is_show();//查看客户权限
                int s = bean.getS_is_show();//查看供应商权限
                if (c == 1 && s == 1) {
                    Log.e("aaaaa", "查看客户可以切换");
                    FriendsDetailsActivity.start(mContext, id, "1", "1", "1");
                } else if (c == 0 && s == 0) {
                    // 无查看权限时不处理
                } else {
                    // Only one flag is 1 here, so exactly one of these branches runs; for example
                    // c=0 and s=1 opens the supplier variant.
                    if (c == 1) {
                        FriendsDetailsActivity.start(mContext, id, "2", "1", "");
                        Log.e("aaaaa", "查看客户不可切换");
                    } else if (s == 1) {
                        FriendsDetailsActivity.start(mContext, id, "2", "2", "1");
                        Log.e("aaaaa", "查看供应商不可切换");
                    }
                }
            }

            @Override
            public void onError(int status, String errMsg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Acts only when the response head code is "200". It caches photo_pattern and the upload flag
     * in SpUtil, then opens the price list in mode 2 for pattern "2" and in mode 1 for any other
     * value, including null.
     */
    private void getUserAllSetting() {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getUserAllSetting", params, new ResponseCallback<UserAllSettingBean>(mContext) {
            @Override
            public void ok(UserAllSettingBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    String photo_pattern = bean.getBody().getPhoto_pattern();
                    SpUtil.putString(mContext, "photo_pattern", photo_pattern);
                    SpUtil.putString(mContext, "photo_is_uploading", bean.getBody().getPhoto_is_uploading());
                    if ("2".equals(photo_pattern)) {
                        GoodsPriceListActivity.start(mContext, 2);
                    } else {
                        GoodsPriceListActivity.start(mContext, 1);
                    }
                }
            }
        });
    }

    /**
     * Shows or hides the shared HUD using the app's standard loading text.
     */
    public void showProgress(boolean isShow) {
        String loadingText = getResources().getString(R.string.loading);
        showProgressWithMsg(isShow, loadingText);
    }

    /**
     * Creates the HUD on first use and reuses it afterwards. Because one HUD is shared, the first
     * request to finish hides it even while other requests are still running, and hiding does
     * nothing if the HUD was never created.
     */
    public void showProgressWithMsg(boolean isShow, String msg) {
        if (isShow) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(getActivity(), msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }
}
