/*
 * Lets the user manage their promotion tags. It fetches the tag list for the owner id kept in
 * SpUtil and shows it either in a swipeable list or in an empty panel. From there the user can
 * delete a tag, open a tag's goods, add tags, or switch all tags on and off as a group. Every
 * reply that changes data ends in loadData, which rebuilds the list and refreshes tag_status.
 * tag_status then picks the submit button text, the delete warning and the status sent on the next
 * toggle, and a RefreshGoodsLabel event also triggers loadData.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsLabel;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsLabelAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.RecommendTagBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description:商品标签管理
 */
public class GoodsLabelActivity extends BaseActivity {
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.submit_btn)
    TextView submit_btn;
    /**
     * Created in initListener with an empty list. loadData replaces its rows and delTag removes
     * single rows, so its data is what the label list and the submit check read.
     */
    private GoodsLabelAdapter goodsLabelAdapter;
    @BindView(R.id.empty_title_tv)
    TextView empty_title_tv;
    @BindView(R.id.empty_content_tv)
    TextView empty_content_tv;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Group status of the tags as a string: "0" means off and any other value means on. It stays
     * "0" until the first loadData reply overwrites it with the server value.
     */
    private String tag_status = "0";

    public static void start(Context context) {
        Intent intent = new Intent(context, GoodsLabelActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_label;
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy, so RefreshGoodsLabel events reach
        // onMessageEvent while the screen lives.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1f)));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        goodsLabelAdapter = new GoodsLabelAdapter(new ArrayList<>());
        recyclerView.setAdapter(goodsLabelAdapter);
        goodsLabelAdapter.setItemListener(new GoodsLabelAdapter.ItemListener() {
            @Override
            public void clickDel(int position) {
                // The row is read before the dialog opens, so the id sent to delTag is the one the
                // user tapped even if the list changes while the dialog is up.
                RecommendTagBean.DatasBean datasBean = goodsLabelAdapter.getItem(position);
                String tip="";
                // When tags are on ("1"), the warning says the goods carrying this tag will lose
                // it. Otherwise a short confirmation is shown.
                if (tag_status.equals("1")){
                    tip="确认移除：对应商品将移除此标签";
                }else {
                    tip="确认移除";
                }
                HintDialog hintDialog = new HintDialog(mContext, tip, "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    delTag(datasBean.getId(), position);
                });
            }

            @Override
            public void clickItem(int position) {
                RecommendTagBean.DatasBean datasBean = goodsLabelAdapter.getItem(position);
                // Passes both getId and getTag_id. getId is the record id that delTag also sends,
                // while getTag_id is the id the add screen receives in its list.
                TagGoodsActivity.start(mContext, datasBean.getId(), datasBean.getName(), datasBean.getTag_id());
            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                if (view.getId() == R.id.title_right_text) {
                    // Collects the tag_id of every current row so AddLabelActivity gets the tags
                    // already added. The empty-panel click builds the same list.
                    ArrayList<String> labelList = new ArrayList<>();
                    for (RecommendTagBean.DatasBean datasBean : goodsLabelAdapter.getData()) {
                        labelList.add(datasBean.getTag_id());
                    }
                    AddLabelActivity.start(mContext, labelList);
                }
            }
        });

        empty_title_tv.setText("暂未添加推广标签");
        SpannableStringBuilder spannableString = new SpannableStringBuilder("现在立即去添加");
        // Colours from index 4 to the end. The text has 7 characters, so indices 4 to 6, the last
        // three characters, turn blue.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3f99f6")), 4, spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        empty_content_tv.setText(spannableString);

    }

    /**
     * Sends the record id to the server. position is passed in, but the reply finds the row again
     * by id.
     */
    private void delTag(String id, int position) {
        HashMap<String, Object> paramets = new HashMap<>();
        paramets.put("recommend_tag_id", id);
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/deleteRecommendTag", paramets, new ResultCallBack() {
            @Override
            public void onSuccess(int taskId, String object) {
                // Removes by id, so the row is found where it stands when the reply arrives.
                List<RecommendTagBean.DatasBean> data = goodsLabelAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (id.equals(data.get(i).getId())) {
                        goodsLabelAdapter.remove(i);
                        break;
                    }
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String taskId) {

            }
        });

    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> paramets = new HashMap<>();
        // Tags are fetched for the owner id stored under "owner_id", the same key
        // updateRecommendTagStatus sends.
        paramets.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/getRecommendTagList", paramets, new ResultCallBack() {
            @Override
            public void onSuccess(int taskId, String object) {
                RecommendTagBean recommendTagBean = JsonDataUtil.stringToObject(object, RecommendTagBean.class);
                List<RecommendTagBean.DatasBean> list = recommendTagBean.getDatas();
                goodsLabelAdapter.setNewData(list);
                // Refreshed on every load, so the button text follows the server. For example, "0"
                // shows the enable text and "1" shows the revoke text.
                tag_status = recommendTagBean.getTag_status();
                if (tag_status.equals("0")) {
                    submit_btn.setText("启用");
                } else {
                    submit_btn.setText("撤销启用");
                }
                // Exactly one of the empty panel and the list is visible. An empty list shows the
                // panel, whose blue text leads to AddLabelActivity.
                if (list.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String taskId) {

            }
        });
    }

    /**
     * Delivered on the main thread. It reloads the list from the server whenever a
     * RefreshGoodsLabel event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshGoodsLabel event) {
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering ends event delivery, so the bus no longer holds this destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.empty_content_tv, R.id.submit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.empty_content_tv:
                ArrayList<String> labelList = new ArrayList<>();
                for (RecommendTagBean.DatasBean datasBean : goodsLabelAdapter.getData()) {
                    labelList.add(datasBean.getTag_id());
                }
                AddLabelActivity.start(mContext, labelList);
                break;
            case R.id.submit_btn:
                // With tags off, confirming turns them on by sending "1". With tags on, confirming
                // turns them off by sending "0".
                if (tag_status.equals("0")) {
                    boolean isTip = false;
                    // isTip becomes true if any tag has goods_count "0". The loop never resets it,
                    // so one empty tag among many is enough to swap in the warning text.
                    for (RecommendTagBean.DatasBean datasBean : goodsLabelAdapter.getData()) {
                        if (datasBean.getGoods_count().equals("0")){
                            isTip = true;
                        }
                    }
                    String tip = "启\u2f64标签：所选商品将会悬挂对应标签";
                    if (isTip) {
                        tip = "存在无商品的标签,是否继续启用";
                    }
                    HintDialog hintDialog = new HintDialog(mContext, tip, "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        updateRecommendTagStatus("1");
                    });
                } else {
                    HintDialog hintDialog = new HintDialog(mContext, "撤销启用", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        updateRecommendTagStatus("0");
                    });
                }
                break;
        }
    }

    /**
     * Posts the new status for the owner, then calls loadData instead of setting tag_status
     * locally, so the screen shows the status the server returns.
     */
    private void updateRecommendTagStatus(String status) {
        HashMap<String, Object> paramets = new HashMap<>();
        paramets.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        paramets.put("tag_status", status);
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/updateRecommendTagStatus", paramets, new ResultCallBack() {
            @Override
            public void onSuccess(int taskId, String object) {
                loadData();
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFail(String taskId) {

            }
        });
    }
}
