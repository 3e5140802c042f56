/*
 * Lists the shop's home-page recommended goods and lets the user drag them into a new order,
 * delete one, or open the search and add-goods screens. initData fetches the list into the
 * adapter. Ending a drag reveals the save button, which posts the current order as comma-joined
 * ids and hides itself on success. A delete posts the row's home_id and drops the row only after
 * the server answers. EventBus events remove a row by goods id or reload the list, which is why
 * the activity registers in initListener and unregisters in onDestroy.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.model.event.RemoveRecommendEvent;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.MallRecommenAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.MallRecommendBean;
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

public class MallRecommendActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    TextView searchEdit;
    @BindView(R.id.all_count_tv)
    TextView all_count_tv;
    @BindView(R.id.max_count_tv)
    TextView max_count_tv;
    @BindView(R.id.save_btn)
    TextView save_btn;

    private MallRecommenAdapter mallRecommenAdapter;
    /**
     * Page number read by loadData: 1 replaces the adapter's list and any other value appends to
     * it; the RefreshPage handler sets it back to 1.
     */
    private int page = 1;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_mall_recommend;
    }

    @Override
    protected void initListener() {
        // Because both subscribers below are sticky, registering here also delivers the most
        // recent RemoveRecommendEvent and RefreshPage that were posted before this screen opened.
        EventBus.getDefault().register(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The divider is one dp tall, converted to pixels for the screen density.
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        mallRecommenAdapter = new MallRecommenAdapter(new ArrayList<>());
        recyclerView.setAdapter(mallRecommenAdapter);
        // The callback is given the adapter so that dragging reorders the adapter's own data list,
        // and that order is what getSelectIds later sends as the new sort.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mallRecommenAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // 开启拖动
        mallRecommenAdapter.enableDragItem(itemTouchHelper, R.id.goods_img, true);

        // Only the end of a drag is acted on, to show the save button.
        mallRecommenAdapter.setOnItemDragListener(onItemDragListener);

        mallRecommenAdapter.setItemListener(new MallRecommenAdapter.ItemListener() {
            @Override
            public void clickDel(int position) {
                // The item is taken when delete is tapped. The server call uses the item's
                // home_id; on success the row with that home_id is removed.
                MallRecommendBean.ListBean item = mallRecommenAdapter.getItem(position);
                // The delete request is sent only from the right-hand button's callback set below.
                HintDialog hintDialog = new HintDialog(mContext, "确定删除当前商品吗?", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        delHomeGoods(item.getHome_id(), position);
                    }
                });
            }
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // Only the title's right-hand text acts; it passes the comma-joined ids of every
                // listed goods to SelectHomeRecommendGoodsActivity.
                if (view.getId() == R.id.title_right_text) {
                    String selectIds = getSelectIds();
                    SelectHomeRecommendGoodsActivity.start(mContext, selectIds);
                }
            }
        });
    }

    /**
     * 首页商品
     */
    private void delHomeGoods(String home_id, int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("home_id", home_id);
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/delHomePageList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String message) {
                // The row is removed only on success, found by home_id where it stands now;
                // errors and failures leave the list as it was, with no message.
                List<MallRecommendBean.ListBean> data = mallRecommenAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    // The loop breaks at the first match, so only one row is removed even if two
                    // rows share a home_id.
                    if (home_id.equals(data.get(i).getHome_id())) {
                        mallRecommenAdapter.remove(i);
                        break;
                    }
                }
            }

            @Override
            public void onError(int status, String message) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Joins the goods id of each row, in current list order, with commas. For example, ids 3, 7
     * and 9 give "3,7,9," and the last comma is cut to give "3,7,9". An empty list returns the
     * empty string before substring would be called with an end of minus one.
     */
    private String getSelectIds() {
        StringBuilder stringBuilder = new StringBuilder();
        List<MallRecommendBean.ListBean> data = mallRecommenAdapter.getData();
        for (MallRecommendBean.ListBean bean : data) {
            stringBuilder.append(bean.getId()).append(",");
        }
        String string = stringBuilder.toString();
        if (string.isEmpty()) {
            return string;
        }
        return string.substring(0, string.length() - 1);
    }

    /**
     * 拖动 监听
     */
    OnItemDragListener onItemDragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            // Any finished drag shows the button, even one that drops the item back where it
            // started, because the position is not compared.
            save_btn.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void initData() {
        // page is still 1 here, so the first load replaces the adapter's empty list.
        loadData();
    }


    private void loadData() {
        HashMap<String,Object> params=new HashMap<>();
        params.put("keywords","");
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getHomePageList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String message) {
                // The response body is parsed as JSON into MallRecommendBean, which carries the
                // rows and total_num.
                MallRecommendBean bean = JsonDataUtil.stringToObject(message, MallRecommendBean.class);
                List<MallRecommendBean.ListBean> list = bean.getList();
                if (page == 1) {
                    mallRecommenAdapter.setNewData(list);
                } else {
                    mallRecommenAdapter.addData(list);
                }
                String total_num = bean.getTotal_num();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("共" + total_num + "个商品");
                // Colours the count plus the character after it. For total_num "25" the text is
                // "共25个商品" and the span runs from 1 to 4, covering "25个".
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3f99f6")), 1, 1 + total_num.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                all_count_tv.setText(spannableStringBuilder);

                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder("首页推荐商品:20-50个");
                // Fixed text in which indices 7 to 13 cover "20-50个", the part after the colon.
                spannableStringBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#3f99f6")), 7, 7 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                max_count_tv.setText(spannableStringBuilder2);

            }

            @Override
            public void onError(int status, String message) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    @OnClick({R.id.et_search, R.id.save_btn})
    public void onViewClick(View view) {
        // Both ids share this handler through the debounced listeners set in the binding class.
        switch (view.getId()) {
            //搜索
            case R.id.et_search:
                RecommendSearchActivity.start(mContext);
                break;
            //保存
            case R.id.save_btn:
                // Sends the whole current order as goods_id, not just the item that was moved.
                setHomeSort(getSelectIds());
                break;
        }
    }

    private void setHomeSort(String ids) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", ids);
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/setShopHomeSort", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String message) {
                // The button is hidden only on success; after an error or failure it stays
                // visible, so the save can be tried again.
                save_btn.setVisibility(View.GONE);
            }

            @Override
            public void onError(int status, String message) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener; otherwise EventBus would keep delivering
        // events to this destroyed activity and hold a reference to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 删除推荐商品
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(RemoveRecommendEvent event) {
        // Rows are matched by getId, the goods id, not by the home_id used by the delete request.
        String goodsId = event.getGoodsId();
        List<MallRecommendBean.ListBean> data = mallRecommenAdapter.getData();
        int selectPosition = -1;
        // There is no break, so when several rows share the goods id the last one is the one
        // removed; at most one row goes per event.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(goodsId)) {
                selectPosition = i;
            }
        }
        if (selectPosition != -1) {
            mallRecommenAdapter.remove(selectPosition);
        }
    }

    /**
     * 刷新 首页 推荐商品 列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(RefreshPage event) {
        // Only page type 3 concerns this list; other types are ignored.
        if (event.getPageType() == 3) {
            page = 1;
            loadData();
        }
    }

    /**
     * 启动
     */
    public static void start(Context context) {
        // The extras bundle is empty, so nothing is passed to the activity.
        Intent intent = new Intent(context, MallRecommendActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
