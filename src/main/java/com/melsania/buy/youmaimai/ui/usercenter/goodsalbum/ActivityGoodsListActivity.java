/*
 * Shows the goods attached to one topic, using the topic_id and topic_state extras that start()
 * packs into the intent. initListener reads those extras, registers with EventBus, and wires the
 * adapter's delete, edit and sold-out callbacks plus the title's right-hand action. initData then
 * calls loadData, which posts topic_id and rebinds the list, the total count and the confirm label
 * from the response. Deleting a row or changing its sold-out flag first asks for confirmation in a
 * HintDialog, then posts to the server, broadcasts RefreshPage(5) and reloads. A RefreshPage of
 * type 11 from elsewhere also triggers a reload, and onDestroy unregisters from EventBus.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.LocGoodsManager;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.ActivityGoodsAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.TopicGoodsListBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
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

//活动商品列表

public class ActivityGoodsListActivity extends BaseActivity {

    private static final String TAG = "ActivityGoodsListActivity";
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.all_count_tv)
    TextView all_count_tv;
    @BindView(R.id.activity_count_tv)
    TextView activity_count_tv;
    @BindView(R.id.activity_count_ll)
    LinearLayout activity_count_ll;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.ll_ok)
    LinearLayout ll_ok;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    private ActivityGoodsAdapter mActivityGoodsAdapter;
    /**
     * Read once in initListener; it decides whether the confirm bar shows and is also handed to
     * the adapter.
     */
    private String topic_state;
    /**
     * Sent as the topic_id parameter of every list request and passed on to the screens opened for
     * adding or editing goods.
     */
    private String topic_id = "";

    /**
     * Both values travel as String extras under the keys that initListener reads back, so the key
     * names here and there must match.
     */
    public static void start(Context context, String topic_state, String topic_id) {
        Intent intent = new Intent(context, ActivityGoodsListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("topic_state", topic_state);
        bundle.putString("topic_id", topic_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_activitygoods_list;
    }

    @Override
    protected void initListener() {
        // Pairs with the unregister in onDestroy; onMessageEvent receives events only between the
        // two calls.
        EventBus.getDefault().register(this);
        topic_state = getStringExtras("topic_state", "");
        topic_id = getStringExtras("topic_id", "");
        LogUtils.d(TAG, "-----------topic_state----" + topic_state);
        // The activity count row is hidden on every open, and nothing in this class shows it
        // again.
        activity_count_ll.setVisibility(View.GONE);

        // Only topic_state "1" shows the confirm bar; any other value, including the empty
        // default, hides it.
        if ("1".equals(topic_state)) {
            ll_ok.setVisibility(View.VISIBLE);
        } else {
            ll_ok.setVisibility(View.GONE);
        }

        // The adapter starts with an empty list that loadData later fills through setNewData; it
        // also receives topic_state.
        mActivityGoodsAdapter = new ActivityGoodsAdapter(new ArrayList<>(), topic_state);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 10)));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        recyclerView.setAdapter(mActivityGoodsAdapter);

        mActivityGoodsAdapter.setItemListener(new ActivityGoodsAdapter.ItemListener() {
            @Override
            public void clickDel(int position) {
                // The row's item is captured at tap time, and nothing is sent until the dialog's
                // right-hand button is pressed, so cancelling leaves the list untouched.
                TopicGoodsListBean.DatasBean item = mActivityGoodsAdapter.getItem(position);
                final HintDialog hintDialog = new HintDialog(mContext, "确定删除当前商品吗?", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        //调取接口删除商品
                        delTopicGoods(item.getGoods_id(), item.getTopic_goods_id(), position);
                    }
                });
            }

            @Override
            public void clickEdit(int position) {
                TopicGoodsListBean.DatasBean item = mActivityGoodsAdapter.getItem(position);
                // Editing goes to TopicGoodsRuleActivity with the row's goods id, topic goods id
                // and promotion type, plus this screen's topic_id.
                TopicGoodsRuleActivity.start(mContext, item.getGoods_id(), topic_id, item.getTopic_goods_id(), item.getPromotion_type(), 1);
            }

            @Override
            public void clickBtn(int position) {
                TopicGoodsListBean.DatasBean item = mActivityGoodsAdapter.getItem(position);
                // is_out "0" means on sale, so the dialog offers to mark the item sold out and
                // sends "1". Any other value offers to undo and sends "0"; for example, a row with
                // is_out "1" gets the cancel prompt and a request with is_out "0".
                if (item.getIs_out().equals("0")) {
                    final HintDialog hintDialog = new HintDialog(mContext, "确定设为售罄吗?", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            //调取接口修改商品状态
                            setTopicGoodsStatus(item.getGoods_id(), item.getTopic_goods_id(), position, "1");
                        }
                    });
                } else {
                    final HintDialog hintDialog = new HintDialog(mContext, "确定取消售罄吗?", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            //调取接口修改商品状态
                            setTopicGoodsStatus(item.getGoods_id(), item.getTopic_goods_id(), position, "0");
                        }
                    });
                }

            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // Only the right title text acts. If local storage holds goods for the stored
                // imperson_id and this topic, GoodsLocationActivity opens; otherwise
                // SelectSpecialGoodsActivity starts. The empty-state prompt takes the same branch
                // in onViewClick.
                if (view.getId() == R.id.title_right_text) {
                    if (LocGoodsManager.queryListById(SpUtil.getString(mContext, "imperson_id"), topic_id).size() > 0) {
                        GoodsLocationActivity.start(mContext, topic_id);
                    } else {
                        SelectSpecialGoodsActivity.start(mContext, "", topic_id, 1);
                    }


                }
            }
        });

        SpannableStringBuilder builder = new SpannableStringBuilder("暂未添加活动商品,现在去添加");
        // The prompt has 14 characters and "去" sits at index 11, so the span covers 11 to 14, the
        // last three characters. The builder text and the indexOf text must stay identical;
        // otherwise the span shifts, or indexOf returns -1 and setSpan throws.
        int start = "暂未添加活动商品,现在去添加".indexOf("去");
        //将"去添加"三个字设为蓝色字体
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#348ef2"));
        builder.setSpan(blackSpan, start, start + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_empty.setText(builder);

    }

    /**
     * is_out 状态 0：上架售卖中；1:下架售罄中
     *
     * @param goods_id
     * @param topic_goods_id
     * @param position
     * @param is_out
     */
    private void setTopicGoodsStatus(String goods_id, String topic_goods_id, int position, String is_out) {
        // Only topic_goods_id and is_out are sent. On success the whole list is reloaded instead
        // of patching one row, so the count and the sold-out flag both come from the server; an
        // error or a failure leaves the screen as it was.
        HashMap<String, Object> params = new HashMap<>();
        params.put("topic_goods_id", topic_goods_id);
        params.put("is_out", is_out);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/setTopicGoodsStatus", params, new ResultCallBack() {
            @Override
            public void onSuccess(int variable, String response) {
                EventBus.getDefault().post(new RefreshPage(5));
                loadData();

            }

            @Override
            public void onError(int variable, String errorMsg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private void delTopicGoods(String goods_id, String topic_goods_id, int position) {
        // Sends only topic_goods_id. Success takes the same broadcast-then-reload path as
        // setTopicGoodsStatus, and a failed request changes nothing on screen.
        HashMap<String, Object> params = new HashMap<>();
        params.put("topic_goods_id", topic_goods_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/delTopicGoods", params, new ResultCallBack() {
            @Override
            public void onSuccess(int variable, String response) {
                EventBus.getDefault().post(new RefreshPage(5));
                loadData();

            }

            @Override
            public void onError(int variable, String errorMsg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }


    @Override
    protected void initData() {
        // The progress indicator is shown only on first load. It is hidden when loadData's
        // request succeeds, errors or fails.
        showProgress(true);
        loadData();
    }

    private void loadData() {
        // Fetches the full list for topic_id on every call; it is called from initData, after each
        // successful delete or status change, and on a RefreshPage of type 11.
        HashMap<String, Object> params = new HashMap<>();
        params.put("topic_id", topic_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getTopicGoodsList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int variable, String response) {
                showProgress(false);
                TopicGoodsListBean bean = JsonDataUtil.stringToObject(response, TopicGoodsListBean.class);
                List<TopicGoodsListBean.DatasBean> list = bean.getDatas();
                // total_count is shown exactly as received, with no parsing; for example, "3"
                // displays as 3个 and in the confirm label as 确定（3个品）.
                String count = bean.getTotal_count();
                all_count_tv.setText(count + "个");
                tv_ok.setText("确定（" + count + "个品）");
                mActivityGoodsAdapter.setNewData(list);
                // An empty list swaps the RecyclerView for the empty prompt, and any items swap it
                // back, so after a load only one of the two is visible.
                if (list.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    rl_empty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    rl_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int variable, String errorMsg) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

    /**
     * Delivered on the main thread, so the reload and the view updates it leads to start from the
     * UI thread. Only page type 11 reloads; the type 5 that this screen posts itself is ignored
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPage refreshPage) {
        if (refreshPage.getPageType() == 11) {
            loadData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_empty, R.id.ll_ok})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_ok:
                break;
            // Same branch as the title's right action: stored location goods open
            // GoodsLocationActivity, otherwise goods selection starts.
            case R.id.tv_empty:
                if (LocGoodsManager.queryListById(SpUtil.getString(mContext, "imperson_id"), topic_id).size() > 0) {
                    GoodsLocationActivity.start(mContext, topic_id);
                } else {
                    SelectSpecialGoodsActivity.start(mContext, "", topic_id, 1);
                }
                break;

        }
    }
}
