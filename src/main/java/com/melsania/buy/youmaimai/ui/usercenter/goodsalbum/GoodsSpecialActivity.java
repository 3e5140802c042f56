/*
 * Shows the logged-in owner's column recommendations and lets the owner publish or withdraw them
 * as a group. initListener registers for events and sets up the list, title action and empty-state
 * hint, then initData runs loadData. loadData posts the owner id, fills the adapter, switches
 * between list and empty view, and sets the submit button from recommend_status. The submit button
 * asks for confirmation, then updateStatus posts the new status, reloads and broadcasts
 * RefreshAlbumRecommend, while an incoming RefreshRecommend event also reloads.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshAlbumRecommend;
import com.melsania.buy.youmaimai.model.event.RefreshRecommend;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsSpecialAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.RecommendBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专栏推荐
 */
public class GoodsSpecialActivity extends BaseActivity {
    /**
     * Starts with an empty list, and each loadData replaces its whole contents, so the rows always
     * reflect the latest server response.
     */
    private GoodsSpecialAdapter goodsSpecialAdapter;
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the status from the last loadData, where "0" selects the publish branch and any other
     * value the withdraw branch. It starts as "", so a click before the first load takes the
     * withdraw path.
     */
    private String recommend_status = "";
    @BindView(R.id.submit_btn)
    TextView submit_btn;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.empty_title_tv)
    TextView empty_title_tv;
    @BindView(R.id.empty_content_tv)
    TextView empty_content_tv;

    /**
     * The bundle is empty, so the activity reads no extras and everything it shows comes from
     * loadData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GoodsSpecialActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_special;
    }


    @Override
    protected void initListener() {
        // Registration here is paired with unregister in onDestroy, and onMessageEvent only
        // receives RefreshRecommend between the two.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, DisplayUtil.dp2px(mContext, 10)));
        goodsSpecialAdapter = new GoodsSpecialAdapter(new ArrayList<RecommendBean.DatasBean>());
        recyclerView.setAdapter(goodsSpecialAdapter);
        goodsSpecialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecommendBean.DatasBean datasBean = goodsSpecialAdapter.getItem(position);
                // Besides the tapped row's fields, the editor gets the current publish status and
                // the total number of groups, both read at click time.
                RecommendEditActivity.start(mContext, datasBean.getName(), datasBean.getRecommend_url(), datasBean.getGoods_count(), datasBean.getGoods_ids(), datasBean.getId(), recommend_status, goodsSpecialAdapter.getData().size());
            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    // The title's right-hand text opens the same creation screen as the
                    // empty-state link.
                    case R.id.title_right_text:
                        AddSpecialActivity.start(mContext);
                        break;

                }
            }
        });
        empty_title_tv.setText("暂未创建专栏推荐");
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder("现在立即去新建");
        // Colours characters 4 to 7 of the 7-character hint, which are its last three, to mark the
        // tappable part; onViewClick opens AddSpecialActivity when empty_content_tv is tapped.
        contentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3f99f6")), 4, contentBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        empty_content_tv.setText(contentBuilder

        );
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Both calls to this method (from initData and from event or status refreshes) use the owner
     * id stored in SpUtil under "owner_id".
     */
    private void loadData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getRecommendList", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String results) {
                RecommendBean recommendBean = JsonDataUtil.stringToObject(results, RecommendBean.class);
                final List<RecommendBean.DatasBean> datasBeans = recommendBean.getDatas();
                recommend_status = recommendBean.getRecommend_status();
                goodsSpecialAdapter.setNewData(datasBeans);
                // An empty list hides the RecyclerView and shows ll_empty instead, so exactly one
                // of the two is visible.
                if (datasBeans.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                // With status "0" the button reads as publish and is blue only with at least two
                // groups, so one group gives grey. Any other status shows the withdraw label in
                // blue regardless of count.
                if (recommend_status.equals("0")) {
                    submit_btn.setText("发布");
                    if (goodsSpecialAdapter.getData().size() >= 2) {
                        submit_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                    } else {
                        submit_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                    }
                } else {
                    submit_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                    submit_btn.setText("撤销发布");
                }
            }

            // Both failure callbacks are empty, so on error the list, empty view and button keep
            // their previous state.
            @Override
            public void onError(int status, String error_msg) {

            }

            @Override
            public void onFail(String error_msg) {

            }
        });

    }

    @OnClick({R.id.submit_btn, R.id.empty_content_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // Applies the same two-group minimum that greys the button in loadData; with fewer
                // groups only a toast appears and nothing is sent.
                if (recommend_status.equals("0")) {
                    if (goodsSpecialAdapter.getData().size() >= 2) {
                        final HintDialog hintDialog = new HintDialog(mContext, "确认发布：发布后前端专栏将对客户展示", "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                // Only the right-hand button is handled; it closes the dialog
                                // before sending "1" to publish.
                                updateStatus("1");
                            }
                        });

                    } else {
                        toast("至少两个推荐组才能发布");
                    }
                } else {
                    final HintDialog hintDialog = new HintDialog(mContext, "撤销发布：专栏推荐将停⽌对外展示", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            // Sends "0" to withdraw, which updateStatus answers with an extra
                            // success dialog.
                            updateStatus("0");
                        }
                    });
                }
                break;
            case R.id.empty_content_tv:
                AddSpecialActivity.start(mContext);
                break;
        }
    }

    /**
     * Sends the owner id and the requested status, then on success reloads through loadData so the
     * button and list reflect the server. The success dialog appears only for "0", and
     * RefreshAlbumRecommend(1) is posted for every successful change.
     */
    private void updateStatus(final String status) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        hashMap.put("recommend_status", status);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/updateRecommendStatus", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String results) {
                loadData();
                if (status.equals("0")) {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "撤销发布成功");
                    knowHintDialog.show();
                }
                EventBus.getDefault().post(new RefreshAlbumRecommend(1));
            }

            @Override
            public void onError(int code, String error_msg) {

            }

            @Override
            public void onFail(String error_msg) {

            }
        });
    }

    /**
     * Runs on the main thread, so loadData and its view updates are triggered from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshRecommend refreshRecommend) {
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
