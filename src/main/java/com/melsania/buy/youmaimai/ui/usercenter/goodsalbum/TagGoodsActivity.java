/*
 * Shows the goods attached to one recommendation tag. The user can search them, delete one after a
 * confirmation dialog, move one to another tag, or open TagAddGoodsActivity to add more. loadData
 * posts the tag id, page, a size of 999 and the keyword, and keeps only goods whose is_hide is
 * "0". It then switches between the list and an empty-state view. The activity registers with
 * EventBus in initListener and unregisters in onDestroy, and a RefreshTagGoods event, such as the
 * one TagAddGoodsActivity posts after adding goods, triggers a reload.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshTagGoods;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.TagGoodsAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.TagGoodsBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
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

public class TagGoodsActivity extends BaseActivity {
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.empty_title_tv)
    TextView empty_title_tv;
    @BindView(R.id.empty_content_tv)
    TextView empty_content_tv;
    private String tag_name;
    private String tag_id;
    private String recommend_tag_id = "";
    private String keyword = "";
    private TagGoodsAdapter tagGoodsAdapter;
    /**
     * Page sent by loadData: page 1 replaces the list and any other value appends to it.
     */
    private int page = 1;

    public static void start(Context context, String recommend_tag_id, String tag_name, String tag_id) {
        Intent intent = new Intent(context, TagGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("recommend_tag_id", recommend_tag_id);
        bundle.putString("tag_name", tag_name);
        bundle.putString("tag_id", tag_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Registration is needed for onMessageEvent to receive RefreshTagGoods; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        recommend_tag_id = getStringExtras("recommend_tag_id", "");
        tag_name = getStringExtras("tag_name", "");
        tag_id = getStringExtras("tag_id", "");
        appTitle.setCenterText(tag_name);
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // Only the title's right text opens the add screen; other title actions are
                // ignored here.
                if (view.getId() == R.id.title_right_text) {
                    TagAddGoodsActivity.start(mContext, recommend_tag_id);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1.0f)));
        tagGoodsAdapter = new TagGoodsAdapter(new ArrayList<>(), tag_name);
        recyclerView.setAdapter(tagGoodsAdapter);
        tagGoodsAdapter.setItemListener(new TagGoodsAdapter.ItemListener() {
            @Override
            public void changeTag(int position) {
                TagGoodsBean.DatasBean datasBean = tagGoodsAdapter.getItem(position);
                // Passes tag_id, not recommend_tag_id, together with the goods id.
                GoodsChangeTagActivity.start(mContext, tag_id, datasBean.getId());
            }

            @Override
            public void delItem(int position) {
                TagGoodsBean.DatasBean datasBean = tagGoodsAdapter.getItem(position);
                // Deletion happens only from the dialog's right button; no other button is handled
                // here.
                HintDialog hintDialog = new HintDialog(mContext, "确定删除该商品吗?", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // The dialog is dismissed before the delete request is sent.
                        delTagGoods(datasBean.getId());
                    }
                });
            }
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                loadData();
                return true;
            }
            return false;
        });
        empty_title_tv.setText("暂未选择商品");
        SpannableStringBuilder builder = new SpannableStringBuilder("现在立即去选择");
        // Highlight the tappable part of the empty-state hint
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#3f99f6"));
        // The span runs from index 4 to the end, colouring the last three of the seven characters.
        // Tapping this text opens the add screen through onViewClick.
        builder.setSpan(blueSpan, 4, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        empty_content_tv.setText(builder);
    }

    private void delTagGoods(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/deleteRecommendTagGoods", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
               // On success the list is reloaded with the current page and keyword, so the deleted
               // goods disappear.
               loadData();
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String info) {

            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("recommend_tag_id", recommend_tag_id);
        map.put("page", page);
        // A size of 999 lets up to 999 goods come back in one request.
        map.put("size", 999);
        map.put("keyword", keyword);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getRecommendTagGoodsList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                TagGoodsBean tagGoodsBean = JsonDataUtil.stringToObject(response, TagGoodsBean.class);
                List<TagGoodsBean.DatasBean> datas = tagGoodsBean.getDatas();
                // Only goods that are not hidden are listed
                List<TagGoodsBean.DatasBean> newData = new ArrayList<>();
                for (TagGoodsBean.DatasBean datasBean : datas) {
                    // is_hide is compared as the string "0", not as a number.
                    if (datasBean.getIs_hide().equals("0")) {
                        newData.add(datasBean);
                    }
                }
                if (page == 1) {
                    tagGoodsAdapter.setNewData(newData);
                } else {
                    tagGoodsAdapter.addData(newData);
                }
                // The empty state depends only on the visible goods in this response. For example,
                // 5 goods with 2 hidden show a list of 3 rows, and 5 goods that are all hidden
                // show the empty view.
                if (newData.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String info) {

            }
        });
    }

    @OnClick(R.id.empty_content_tv)
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.empty_content_tv:
                // Tapping the empty-state hint opens the add screen for this tag.
                TagAddGoodsActivity.start(mContext, recommend_tag_id);
                break;
        }
    }

    /**
     * Delivered on the main thread; reloads with the current page and keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshTagGoods event) {
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching an activity that has been destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_tag_goods;
    }
}
