/*
 * Lists goods coupons in a paged, pull-to-refresh list filtered by three tabs, and starts
 * creating, editing, viewing and sharing them. getData posts owner id, tab status, page and size
 * 10. Its callback shows a clickable empty state or replaces or appends rows, with page, mDatas
 * and delivery_type holding that state between requests. Create and edit open
 * NewGoodsCouponActivity for request code 200, and the list reloads on RESULT_OK. Sharing chains
 * getCouponNum, getPhotoSetting and dialogs into DiscountSharePersonActivity, or into shareMoment,
 * getShareInfo and an image share. A RefreshPage event of type 4, received between initListener
 * and onDestroy, reloads from page 1.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.ui.order.activity.DiscountSharePersonActivity;
import com.melsania.buy.youmaimai.ui.order.bean.CouponShareCode;
import com.melsania.buy.youmaimai.ui.order.bean.CouponShareInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsCouponListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.ShareNumBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.StandardPriceBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareWeixinCircleUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CouponMomentShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintNoShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareCouponTypeDialog;
import com.melsania.buy.youmaimai.views.myDialog.StandardPriceDialog;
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

/**
 * Holds the list state in page, mDatas and delivery_type. getData reads page and delivery_type for
 * each request and writes the result into mDatas.
 */
public class GoodsCouponListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_menu)
    TextView tv_menu;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * Each of the three tab rows pairs a label with an underline view. onViewClick shows the
     * clicked tab's underline and makes the other two INVISIBLE, so they keep their space in the
     * layout.
     */
    @BindView(R.id.ll_print_style_1)
    LinearLayout ll_print_style_1;
    @BindView(R.id.tv_print_style_1)
    TextView tv_print_style_1;
    @BindView(R.id.view_print_style_1)
    View view_print_style_1;

    @BindView(R.id.ll_print_style_2)
    LinearLayout ll_print_style_2;
    @BindView(R.id.tv_print_style_2)
    TextView tv_print_style_2;
    @BindView(R.id.view_print_style_2)
    View view_print_style_2;

    @BindView(R.id.ll_print_style_3)
    LinearLayout ll_print_style_3;
    @BindView(R.id.tv_print_style_3)
    TextView tv_print_style_3;
    @BindView(R.id.view_print_style_3)
    View view_print_style_3;
    /**
     * Empty-state container, shown in place of refreshLayout when the first page comes back with
     * no rows. tv_empty carries the clickable create link.
     */
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    /**
     * 1-based page number sent with each list request. Pull-to-refresh, the tabs and the
     * RefreshPage event set it to 1 first. Load-more raises it, and a failed load-more lowers it
     * again, so the same page is asked for next time.
     */
    private int page = 1;
    /**
     * Rows shown by the adapter and read by position in the click handlers. A successful refresh
     * replaces the field with the response's list, and load-more appends to that list, so
     * positions index into the pages loaded since the last refresh.
     */
    private List<GoodsCouponListBean.Datas> mDatas = new ArrayList<>();
    private static final String TAG = "GoodsCouponListActivity";
    /**
     * Created in initListener before setInitListener installs the row click listener on it.
     */
    GoodsCouponListAdapter mAdapter;

    /**
     * Opens this screen. The bundle added to the intent carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, GoodsCouponListActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Supplies the layout resource id for this screen.
        return R.layout.activity_goodscoupon_list;
    }

    /**
     * Tab filter sent as status: 0, 1 or 2 for the first, second and third tab. It starts at 0,
     * matching the first tab, and only onViewClick changes it.
     */
    private int delivery_type = 0;

    @Override
    protected void initListener() {
        // Registration lets onMessageEvent receive RefreshPage events. onDestroy undoes it.
        EventBus.getDefault().register(this);
        tv_title.setText("优惠券");
        tv_menu.setText("新建");
        tv_menu.setVisibility(View.VISIBLE);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the current mDatas list. Later updates reach it through setData or
        // notifyDataSetChanged.
        mAdapter = new GoodsCouponListAdapter(this, mDatas);
        rv_list.setAdapter(mAdapter);
        // Must run after the adapter is created, because it installs the listener on mAdapter.
        setInitListener();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts paging: page goes back to 1, and getData(true) replaces
                // the rows instead of appending.
                page = 1;
                getData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and getData(false) lowers it again on
                // failure. Example: with pages 1 and 2 loaded, load-more asks for page 3; if that
                // fails, page returns to 2.
                page++;
                getData(false);
            }
        });
    }

    private void setInitListener() {
        // Flags other than 0, 1 and 2 fall through the switch and do nothing. position indexes
        // both mDatas and the adapter's items.
        mAdapter.setOnItemClickListener(((v_cilck, position, cilck_flag, value, goodsId) -> {
            switch (cilck_flag) {
                case 0://编辑
                    // Editing opens only while the coupon has no shares: an empty share_count or
                    // "0" passes, and any other value, such as "3", ignores the click. if_add "1"
                    // marks an edit of coupon_id, while the create paths send "0" with an empty
                    // id. Request code 200 makes onActivityResult reload after RESULT_OK.
                    if (TextUtils.isEmpty(mDatas.get(position).getShare_count()) || "0".equals(mDatas.get(position).getShare_count())) {
                        startActivityForResult(new Intent(mContext, NewGoodsCouponActivity.class)
                                .putExtra("coupon_id", mDatas.get(position).getId())
                                .putExtra("if_add", "1"), 200);
                    }

                    break;
                case 1://分享发放
                    // An expired coupon only gets a toast. Otherwise the share flow starts by
                    // fetching the owner's coupon share count.
                    if ("1".equals(mAdapter.getItem(position).getIs_expired())) {
                        toast("该优惠券已过期");
                    } else {
                        goCoupomShare(position);
                    }
                    break;
                case 2://查看发放
                    // StringUtils.getData combines the three buy-sum and gift pairs with the unit
                    // name. The result is passed on in its string form through string
                    // concatenation.
                    SpannableStringBuilder mResult = StringUtils.getData(mDatas.get(position).getActivity_buy_sum(),mDatas.get(position).getActivity_buy_gift(),mDatas.get(position).getActivity_buy_sum_2(),
                            mDatas.get(position).getActivity_buy_gift_2(),mDatas.get(position).getActivity_buy_sum_3(),mDatas.get(position).getActivity_buy_gift_3(),mDatas.get(position).getGoods_unit_name());
                    GoodsCouponFriendsListActivity.start(mContext, mDatas.get(position).getId(),mDatas.get(position).getGoods_name(), ""+mResult);
                    break;
            }
        }));

    }

    @Override
    protected void initData() {

        getData(true);
    }

    /**
     * Loads one page for the current tab. b true means a refresh that replaces the rows; false
     * means a load-more that appends. The request uses page as it stands, so the caller sets it
     * first.
     */
    private void getData(boolean b) {
        // The progress view is hidden in ok, and in onError when the server cannot be reached.
        showProgress(true);
        Map<String, Object> params = new HashMap<>();
        params.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        // The tab value is sent as a string, while page and size go as integers. Each page holds
        // up to 10 rows.
        params.put("status", delivery_type + "");
        params.put("page", page);
        params.put("size", 10);
        // The typed ResponseCallback delivers a parsed GoodsCouponListBean to ok, as the
        // getPhotoSetting request also does. The other requests here use ResultCallBack with raw
        // strings parsed by JsonDataUtil.
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getGoodsCouponList", params, new ResponseCallback<GoodsCouponListBean>(this) {
            @Override
            public void ok(GoodsCouponListBean bean) throws Exception {
                // Hiding the progress view first means every outcome of ok clears it, including
                // the non-200 branch.
                showProgress(false);
                // A response counts as success only when the head code is "200" and a body is
                // present.
                if (TextUtils.equals("200", bean.getHead().getCode()) && bean.getBody() != null) {
                    GoodsCouponListBean.BodyBean body = bean.getBody();
                    if (body != null) {
                        // The empty state is shown only when page 1 comes back with no rows. An
                        // empty later page goes to the else branch instead: it appends nothing and
                        // just ends the load-more, so the loaded rows stay visible.
                        if (page == 1 && body.getDatas().size() == 0) {
                            ll_empty.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                            // Builds the empty message, whose closing words link to the creator.
                            // The link opens the same editor as the menu item, with an empty
                            // coupon_id, if_add "0" and request code 200.
                            SpannableStringBuilder builder = new SpannableStringBuilder("当前暂无优惠券，现在去新建");
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    LogUtils.d("inadpater", "--------out-------" + "用户服务协议点击事件");
                                    startActivityForResult(new Intent(mContext, NewGoodsCouponActivity.class)
                                            .putExtra("coupon_id", "")
                                            .putExtra("if_add", "0"), 200);
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // super runs first, so the blue colour and the removed
                                    // underline set next override its default link styling.
                                    super.updateDrawState(ds);
                                    ds.setColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                                    ds.setUnderlineText(false);
                                }
                            };
                            // builder.length() - 3 to builder.length() covers the last three
                            // characters. The text has 13 characters, so the span is [10, 13).
                            // Changing the text means checking this offset.
                            builder.setSpan(clickableSpan, builder.length() - 3, builder.length(), 0);
                            // Without LinkMovementMethod the TextView would not pass touches to
                            // the ClickableSpan, and the link would not respond.
                            tv_empty.setMovementMethod(LinkMovementMethod.getInstance());
                            tv_empty.setText(builder);
                        } else {
                            LogUtils.d("inadpater", "--------refresh:" + b);
                            LogUtils.d("inadpater", "--------mDatas:" + mDatas);
                            // Shows the list again, in case an earlier empty response on another
                            // tab hid it.
                            ll_empty.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            // On refresh the old rows are cleared and the field is replaced by the
                            // response's list. On load-more the new page is appended. Each branch
                            // ends the matching refresh or load-more animation.
                            if (b) {
                                mDatas.clear();
                                mDatas = body.getDatas();
                                refreshLayout.finishRefresh();
                            } else {
                                mDatas.addAll(body.getDatas());
                                refreshLayout.finishLoadMore();
                            }
                            // setData hands the adapter the list now held in mDatas, which after a
                            // refresh is the response's own list.
                            if (mDatas != null) {
                                setData(mDatas);
                            }
                        }
                    }

                } else {
                    // A non-200 code or a missing body on a refresh (also a tab switch) clears the
                    // shown list instead of keeping stale rows. A failed load-more keeps the rows
                    // and asks for the same page next time.
                    if (b) {
                        mDatas.clear();
                        mAdapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                    } else {
                        page--;
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showProgress(false);
                // Ends whichever gesture started the request. A failed load-more steps page back,
                // for example from 3 to 2, so the next load-more requests page 3 again.
                if (b) {
                    refreshLayout.finishRefresh();
                } else {
                    page--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Passes the list to the adapter. The parameter shadows the field of the same name.
     */
    private void setData(List<GoodsCouponListBean.Datas> mDatas) {
        mAdapter.setData(mDatas);
    }

    //分享优惠卷
    private void goCoupomShare(int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getCouponNum", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                // The response string is parsed straight into ShareNumBean. coupon_num stays a
                // string until getGoodsAlbumStatus parses it.
                ShareNumBean bean = JsonDataUtil.stringToObject(response, ShareNumBean.class);
                String share_num = bean.getCoupon_num();
                getGoodsAlbumStatus(position, share_num);
            }

            @Override
            public void onError(int id, String error) {
            }

            @Override
            public void onFail(String fail) {
            }
        });
    }

    /**
     * Fetches the photo setting with no parameters and picks the dialogs to show before sharing.
     * Two checks decide the path: whether photo_status is "0" or "3" or its name is "已关闭", and the
     * row's share_count.
     */
    private void getGoodsAlbumStatus(int position, String coupon_num) {
        Map<String, Object> params = new HashMap<>();

        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getPhotoSetting", params, new ResponseCallback<PhotoSettingBean>(this) {
            @Override
            public void ok(PhotoSettingBean bean) throws Exception {
                showProgress(false);
                if (bean.getHead().getCode().equals("200") && bean.getBody() != null) {
                    bean.getBody().getPhoto_is_pay();
                    String photo_status = bean.getBody().getPhoto_status();
                    String photo_status_name = bean.getBody().getPhoto_status_name();
                    // The row is read from the adapter when this response arrives. The
                    // moments-share handlers below read it again by position at click time.
                    GoodsCouponListBean.Datas item = mAdapter.getItem(position);

                    // In this branch coupon_num can stop sharing. In the else branch the decision
                    // rests only on share_count.
                    if ("0".equals(photo_status) || "3".equals(photo_status) || photo_status_name.equals("已关闭")) {
                        // coupon_num must parse as a whole number; Integer.parseInt throws
                        // NumberFormatException otherwise. Values of 5 or more stop sharing here
                        // and offer the upload screen. For example, "5" gives 5 > 4 and shows this
                        // dialog, while "4" continues.
                        if (Integer.parseInt(coupon_num) > 4) {
                            HintDialog mDialog = new HintDialog(mContext, "5次分享已结束,上传云手册后可继续分享发放优惠券", "", "取消", "去上传");
                            mDialog.show();
                            // Only the right button is handled. It dismisses the dialog and opens
                            // UploadGoodsAlbumActivity without a request code, so the list is not
                            // reloaded on return.
                            mDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    mDialog.dismiss();
                                    Intent intentUpload = new Intent(mContext, UploadGoodsAlbumActivity.class);
                                    startActivity(intentUpload);
                                }
                            });
                        } else {
                            // The show_coupon_share preference defaults to true, so the hint
                            // appears until false has been saved.
                            if (SpUtil.getBoolean(mContext, "show_coupon_share", true)) {
                                HintNoShowDialog mDialog = new HintNoShowDialog(mContext, "优惠券可免费分享5次，更多的分享发放需要上传云手册后⽅可使⽤。", "", "以后不再显示", "知道了");
                                mDialog.show();
                                // After the hint, the share-type dialog opens at once. This path
                                // reads no share_count and shows no edit-lock confirmation, unlike
                                // the other branches.
                                mDialog.setOnDialogClick(check -> {
                                    mDialog.dismiss();
                                    // The dialog's check value becomes the new show_coupon_share
                                    // value, which the condition above reads on the next share.
                                    SpUtil.putBoolean(mContext, "show_coupon_share", check);
                                    ShareCouponTypeDialog     shareCouponTypeDialog1 = new ShareCouponTypeDialog(mContext);
                                    shareCouponTypeDialog1.show();
                                    shareCouponTypeDialog1.setOnDialogClick(new ShareCouponTypeDialog.OnDialogClick() {
                                        @Override
                                        public void clickItem(int type) {
                                            shareCouponTypeDialog1.dismiss();
                                            // type 0 opens DiscountSharePersonActivity with the
                                            // row's id, goods id, name, unit and price. type 1
                                            // posts a moments share for the row at position. Any
                                            // other type only closes the dialog.
                                            if (type == 0) {//点击分享个人
                                                String goods_id = item.getGoods_id();
                                                String goods_name = item.getGoods_name();
                                                String goods_unit = item.getGoods_unit();
                                                String price = item.getPrice();
                                                DiscountSharePersonActivity.start(mContext, item.getId(), goods_id, goods_name, goods_unit, price);
                                            } else if (type == 1) {//点击分享朋友圈
                                                GoodsCouponListBean.Datas item1 = mAdapter.getItem(position);
                                                shareMoment(item1.getId(), item1.getGoods_id());
                                            }
                                        }
                                    });
                                });
                            } else {
                                // share_count must hold a whole number for Integer.parseInt. A
                                // count above 0 means the coupon was shared before, so the type
                                // dialog opens directly. A count of 0 asks for confirmation first,
                                // since sharing locks editing. This matches the edit case in
                                // setInitListener, which allows only an empty count or "0".
                                if (Integer.parseInt(item.getShare_count()) > 0) {
                                    ShareCouponTypeDialog shareCouponTypeDialog = new ShareCouponTypeDialog(mContext);
                                    shareCouponTypeDialog.show();
                                    shareCouponTypeDialog.setOnDialogClick(new ShareCouponTypeDialog.OnDialogClick() {
                                        @Override
                                        public void clickItem(int type) {
                                            shareCouponTypeDialog.dismiss();
                                            if (type == 0) {//点击分享个人
                                                String goods_id = item.getGoods_id();
                                                String goods_name = item.getGoods_name();
                                                String goods_unit = item.getGoods_unit();
                                                String price = item.getPrice();
                                                DiscountSharePersonActivity.start(mContext, item.getId(), goods_id, goods_name, goods_unit, price);
                                            } else if (type == 1) {//点击分享朋友圈
                                                GoodsCouponListBean.Datas item1 = mAdapter.getItem(position);
                                                shareMoment(item1.getId(), item1.getGoods_id());
                                            }
                                        }
                                    });
                                } else {
                                    // Confirmation comes first. Only the right button is handled,
                                    // and it leads on to the share-type dialog.
                                    HintDialog mDialog = new HintDialog(mContext, "确认分享：该优惠券将禁⽌编辑修改", "", "取消", "确定");
                                    mDialog.show();
                                    mDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                        @Override
                                        public void clickRight() {
                                            mDialog.dismiss();
                                            ShareCouponTypeDialog     shareCouponTypeDialog1 = new ShareCouponTypeDialog(mContext);
                                            shareCouponTypeDialog1.show();
                                            shareCouponTypeDialog1.setOnDialogClick(new ShareCouponTypeDialog.OnDialogClick() {
                                                @Override
                                                public void clickItem(int type) {
                                                    shareCouponTypeDialog1.dismiss();
                                                    if (type == 0) {//点击分享个人
                                                        String goods_id = item.getGoods_id();
                                                        String goods_name = item.getGoods_name();
                                                        String goods_unit = item.getGoods_unit();
                                                        String price = item.getPrice();
                                                        DiscountSharePersonActivity.start(mContext, item.getId(), goods_id, goods_name, goods_unit, price);
                                                    } else if (type == 1) {//点击分享朋友圈
                                                        GoodsCouponListBean.Datas item1 = mAdapter.getItem(position);
                                                        shareMoment(item1.getId(), item1.getGoods_id());
                                                    }
                                                }
                                            });
                                        }
                                    });
                                }
                            }


                        }
                    } else {
                        // The same choice as the share_count branch above, used when the photo
                        // setting does not limit shares. A count above 0 goes straight to the type
                        // dialog, and 0 asks for confirmation first.
                        if (Integer.parseInt(item.getShare_count()) > 0) {
                            ShareCouponTypeDialog shareCouponTypeDialog = new ShareCouponTypeDialog(mContext);
                            shareCouponTypeDialog.show();
                            shareCouponTypeDialog.setOnDialogClick(new ShareCouponTypeDialog.OnDialogClick() {
                                @Override
                                public void clickItem(int type) {
                                    shareCouponTypeDialog.dismiss();
                                    if (type == 0) {//点击分享个人
                                        String goods_id = item.getGoods_id();
                                        String goods_name = item.getGoods_name();
                                        String goods_unit = item.getGoods_unit();
                                        String price = item.getPrice();
                                        DiscountSharePersonActivity.start(mContext, item.getId(), goods_id, goods_name, goods_unit, price);
                                    } else if (type == 1) {//点击分享朋友圈
                                        GoodsCouponListBean.Datas item1 = mAdapter.getItem(position);
                                        shareMoment(item1.getId(), item1.getGoods_id());
                                    }
                                }
                            });
                        } else {
                            // Confirmation for a coupon that has never been shared. Accepting it
                            // opens the same share-type dialog.
                            HintDialog mDialog = new HintDialog(mContext, "确认分享：该优惠券将禁⽌编辑修改", "", "取消", "确定");
                            mDialog.show();
                            mDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    mDialog.dismiss();
                                    ShareCouponTypeDialog     shareCouponTypeDialog1 = new ShareCouponTypeDialog(mContext);
                                    shareCouponTypeDialog1.show();
                                    shareCouponTypeDialog1.setOnDialogClick(new ShareCouponTypeDialog.OnDialogClick() {
                                        @Override
                                        public void clickItem(int type) {
                                            shareCouponTypeDialog1.dismiss();
                                            if (type == 0) {//点击分享个人
                                                String goods_id = item.getGoods_id();
                                                String goods_name = item.getGoods_name();
                                                String goods_unit = item.getGoods_unit();
                                                String price = item.getPrice();
                                                DiscountSharePersonActivity.start(mContext, item.getId(), goods_id, goods_name, goods_unit, price);
                                            } else if (type == 1) {//点击分享朋友圈
                                                GoodsCouponListBean.Datas item1 = mAdapter.getItem(position);
                                                shareMoment(item1.getId(), item1.getGoods_id());
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Checks the coupon price against the goods' standard price before a moments share. goods_unit
     * equal to big_unit selects the big price; any other unit selects the small one. An unset
     * standard price, or one below the coupon price, opens StandardPriceDialog. Otherwise
     * shareMoment runs at once.
     */
    private void getGoodsPriceInfo(int position) {
        // The row and its fields are read once, before the request, and the callbacks below work
        // with these values.
        GoodsCouponListBean.Datas item = mAdapter.getItem(position);
        String goods_id = item.getGoods_id();
        String goods_name = item.getGoods_name();
        String goods_unit = item.getGoods_unit();
        String price = item.getPrice();

        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", item.getGoods_id());
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getGoodsStandardPriceInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                // The price strings are compared as text, and parsed as doubles only once a
                // standard price is set.
                StandardPriceBean sbean = JsonDataUtil.stringToObject(response, StandardPriceBean.class);
                StandardPriceBean.DataBean data = sbean.getData();
                String big_price = data.getBig_standard_price();
                String small_price = data.getSmall_standard_price();
                String big_unit_name = data.getBig_unit_name();
                String small_unit_name = data.getSmall_unit_name();
                String big_unit = data.getBig_unit();
                if (goods_unit.equals(big_unit)) {//产品单位=大单位
                    // Empty, "-1" and "0" all count as no standard price set. The dialog then
                    // opens with an empty preset and type 1 for the big unit.
                    if (big_price.isEmpty() || big_price.equals("-1") || big_price.equals("0")) {
                        //标准售价没有设置，需要弹窗设置
                        StandardPriceDialog standardPriceDialog = new StandardPriceDialog(mContext, "", 1, big_unit_name, small_unit_name, price);
                        standardPriceDialog.show();
                        standardPriceDialog.setOnDialogClick(new StandardPriceDialog.OnDialogClick() {
                            @Override
                            public void clickRight(String price, int type) {
                                standardPriceDialog.dismiss();
                                // The entered price replaces only the big price, and the small
                                // price is sent as fetched. This path saves the price and does not
                                // share afterwards.
                                String mSmallPrice = small_price;
                                String mBigPrice = price;
                                setCustomerPrice(item, mSmallPrice, mBigPrice);
                            }
                        });
                    } else {
                        //标准售价设置完成
                        double value = Double.parseDouble(big_price) - Double.parseDouble(price);
                        // value is the standard price minus the coupon price. Example: big price
                        // "10" and coupon price "12" give -2, so the dialog opens with "10"
                        // preset. "15" gives 3, and the coupon is shared at once. Equal prices
                        // give 0 and also share.
                        if (value < 0) {
                            //发放价小于销售价，需要弹窗提醒修改价格
                            StandardPriceDialog standardPriceDialog = new StandardPriceDialog(mContext, big_price, 1, big_unit_name, small_unit_name, price);
                            standardPriceDialog.show();
                            standardPriceDialog.setOnDialogClick(new StandardPriceDialog.OnDialogClick() {
                                @Override
                                public void clickRight(String price, int type) {
                                    standardPriceDialog.dismiss();
                                    String mSmallPrice = small_price;
                                    String mBigPrice = price;
                                    setCustomerPrice(item, mSmallPrice, mBigPrice);
                                }
                            });
                        } else {
                            //发放价大于等于销售价，直接发放
                            shareMoment(item.getId(), item.getGoods_id());
                        }
                    }
                } else {//产品单位为小单位
                    // Small-unit case, mirroring the big-unit branch with type 0 and the small
                    // standard price.
                    if (small_price.isEmpty() || small_price.equals("-1") || small_price.equals("0")) {
                        //标准售价没有设置，需要弹窗设置
                        StandardPriceDialog standardPriceDialog = new StandardPriceDialog(mContext, "", 0, big_unit_name, small_unit_name, price);
                        standardPriceDialog.show();
                        standardPriceDialog.setOnDialogClick(new StandardPriceDialog.OnDialogClick() {
                            @Override
                            public void clickRight(String price, int type) {
                                standardPriceDialog.dismiss();
                                // Here the entered price replaces the small price, and the big one
                                // is sent as fetched.
                                String mSmallPrice = price;
                                String mBigPrice = big_price;
                                setCustomerPrice(item, mSmallPrice, mBigPrice);
                            }
                        });
                    } else {
                        //标准售价设置完成
                        double value = Double.parseDouble(small_price) - Double.parseDouble(price);
                        // Same check as the big-unit branch. Small price "8" against coupon price
                        // "9" gives -1 and opens the dialog; "9" against "9" gives 0 and shares.
                        if (value < 0) {
                            //发放价小于销售价，需要弹窗提醒修改价格
                            StandardPriceDialog standardPriceDialog = new StandardPriceDialog(mContext, small_price, 0, big_unit_name, small_unit_name, price);
                            standardPriceDialog.show();
                            standardPriceDialog.setOnDialogClick(new StandardPriceDialog.OnDialogClick() {
                                @Override
                                public void clickRight(String price, int type) {
                                    standardPriceDialog.dismiss();
                                    String mSmallPrice = price;
                                    String mBigPrice = big_price;
                                    setCustomerPrice(item, mSmallPrice, mBigPrice);
                                }
                            });
                        } else {
                            //发放价大于等于销售价，直接发放
                            shareMoment(item.getId(), item.getGoods_id());
                        }
                    }

                }
            }

            @Override
            public void onError(int id, String error) {
            }

            @Override
            public void onFail(String fail) {
            }
        });
    }

    /**
     * 分享到朋友圈
     */
    final void shareMoment(String coupon_id, String goods_id) {
        // Asks the server to create a moments share for this coupon and goods, then passes the
        // returned coupon_code_id to getShareInfo. The error and failure callbacks are empty, so
        // no preview appears then.
        Map<String, Object> params = new HashMap<>();
        params.put("coupon_id", coupon_id);
        params.put("goods_id", goods_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/goodsCouponSendMoments", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                // coupon_code_id in this response identifies the generated share that getShareInfo
                // looks up.
                CouponShareCode model = JsonDataUtil.stringToObject(response, CouponShareCode.class);
                String coupon_code_id = model.getCoupon_code_id();
                getShareInfo(coupon_code_id);

            }

            @Override
            public void onError(int id, String error) {
            }

            @Override
            public void onFail(String fail) {
            }
        });
    }

    /**
     * Loads the share details for coupon_code_id and shows them in CouponMomentShowDialog, built
     * from the response's data.
     */
    private void getShareInfo(String coupon_code_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("coupon_code_id", coupon_code_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getCouponInfoByCode", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                showProgress(false);
                CouponShareInfoBean infoBean = JsonDataUtil.stringToObject(response, CouponShareInfoBean.class);
                CouponShareInfoBean.DataBean dataBean = infoBean.getData();
                CouponMomentShowDialog couponShowDialog = new CouponMomentShowDialog(mContext, "取消", "确定", dataBean);
                couponShowDialog.show();
                couponShowDialog.setOnDialogClick(new CouponMomentShowDialog.OnDialogClick() {
                    @Override
                    public void clickRight(Bitmap bitmap, String path) {
                        // Confirming dismisses the preview and hands the dialog's local image path
                        // to ShareWeixinCircleUtils. Only the right button is handled.
                        couponShowDialog.dismiss();
                        ShareWeixinCircleUtils.shareImageToWXFromLocal(mContext, path);
                    }
                });
            }

            @Override
            public void onError(int id, String error) {
            }

            @Override
            public void onFail(String fail) {
            }
        });
    }

    /**
     * Saves both standard prices for the row's goods. One is the newly entered price and the other
     * is the value fetched earlier. Success shows a toast; the failure callbacks have empty
     * bodies.
     */
    private void setCustomerPrice(GoodsCouponListBean.Datas item, String mSmallPrice, String mBigPrice) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", item.getGoods_id());
        params.put("big_standard_price", mBigPrice);
        params.put("small_standard_price", mSmallPrice);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/updateGoodsStandardPrice", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                toast("设置成功");
            }

            @Override
            public void onError(int id, String error) {
            }

            @Override
            public void onFail(String fail) {
            }
        });
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the handler can touch views. Only
     * pageType 4 is handled: it resets page to 1 and reloads. Other page types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPage event) {
        switch (event.getPageType()) {
            case 4:
                page = 1;
                getData(true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles the back icon, the create menu item and the three tabs.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.ll_print_style_1, R.id.ll_print_style_2, R.id.ll_print_style_3})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                break;
            case R.id.tv_menu:
                // Create mode: empty coupon_id and if_add "0". Request code 200 reloads the list
                // on RESULT_OK.
                startActivityForResult(new Intent(mContext, NewGoodsCouponActivity.class)
                        .putExtra("coupon_id", "")
                        .putExtra("if_add", "0"), 200);
                break;
            // Each tab shows its own underline, hides the other two, stores its status (0, 1 or 2)
            // and reloads from page 1, so the previous tab's rows are replaced.
            case R.id.ll_print_style_1:
                view_print_style_1.setVisibility(View.VISIBLE);
                view_print_style_2.setVisibility(View.INVISIBLE);
                view_print_style_3.setVisibility(View.INVISIBLE);
                delivery_type = 0;
                page = 1;
                getData(true);
                break;
            case R.id.ll_print_style_2:
                view_print_style_1.setVisibility(View.INVISIBLE);
                view_print_style_2.setVisibility(View.VISIBLE);
                view_print_style_3.setVisibility(View.INVISIBLE);
                delivery_type = 1;
                page = 1;
                getData(true);
                break;
            case R.id.ll_print_style_3:
                view_print_style_1.setVisibility(View.INVISIBLE);
                view_print_style_2.setVisibility(View.INVISIBLE);
                view_print_style_3.setVisibility(View.VISIBLE);
                delivery_type = 2;
                page = 1;
                getData(true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG, "-----------requestCode----" + requestCode);
        // Only request code 200 is handled. It is the code used by every NewGoodsCouponActivity
        // launch in this class.
        switch (requestCode) {
            case 200:
                // A cancelled editor leaves the list unchanged.
                if (resultCode == RESULT_OK) {
                    getData(true);
                }
                break;
        }
    }
}
