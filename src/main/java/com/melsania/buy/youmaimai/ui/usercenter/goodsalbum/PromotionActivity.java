/*
 * Shows the owner's list of promotion goods with total and active counts, and lets the user delete
 * an item, switch its promotion on or off, edit it, or go pick more goods. initListener builds the
 * list, the row callbacks and the title action. initData shows a progress indicator and calls
 * loadData, which posts the owner_id and fills the adapter, the counts and the empty view from the
 * reply. Delete and on/off requests post a RefreshPage of type 5 and then reload directly, while
 * this activity reloads itself only on a RefreshPage of type 7, so it ignores its own posts.
 * EventBus registration happens in initListener and is undone in onDestroy.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.PromotionAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PromotionBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ActivityTypeDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//商品活动设置
public class PromotionActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.all_count_tv)
    TextView all_count_tv;
    @BindView(R.id.activity_count_tv)
    TextView activity_count_tv;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * Starts with an empty list and is replaced as a whole by setNewData on every successful load,
     * so the positions passed to the row callbacks index the most recently loaded list.
     */
    private PromotionAdapter promotionAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, PromotionActivity.class);
        // The attached Bundle is empty, so the started activity gets no extras from here.
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_promotion;
    }

    @Override
    protected void initListener() {
        // Pairs with the unregister in onDestroy; onMessageEvent receives events only between the
        // two calls.
        EventBus.getDefault().register(this);
        promotionAdapter = new PromotionAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 10)));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        recyclerView.setAdapter(promotionAdapter);

        promotionAdapter.setItemListener(new PromotionAdapter.ItemListener() {
            @Override
            public void clickDel(final int position) {
                // The item is read when delete is tapped, before the dialog opens; the confirm
                // handler uses this captured item and position rather than looking the row up
                // again. Only clickRight is overridden, so only the right-hand button starts the
                // delete.
                PromotionBean.DatasBean datasBean = promotionAdapter.getItem(position);
                final HintDialog hintDialog = new HintDialog(mContext, "确定删除当前商品吗?", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        delGoods(datasBean.getGoods_id(), datasBean.getPromotion_goods_id(), position);
                    }
                });
            }

            @Override
            public void clickEdit(int position) {
                final PromotionBean.DatasBean item = promotionAdapter.getItem(position);
                String promotion_type = item.getPromotion_type();
                // A promotion_type of "0" first asks for a type in ActivityTypeDialog and opens
                // the set screen with mode 0; any other type opens it at once with the stored type
                // and mode 1.
                if (promotion_type.equals("0")) {
                    final ActivityTypeDialog activityTypeDialog = new ActivityTypeDialog(mContext);
                    activityTypeDialog.show();
                    activityTypeDialog.setListener(new ActivityTypeDialog.IDialogListener() {
                        @Override
                        public void clickShareType(int i) {
                            activityTypeDialog.dismiss();
                            // The dialog index maps to the type by adding one: 0 gives "1", 1
                            // gives "2", 2 gives "3"; any other index passes an empty type string.
                            String type = "";
                            if (i == 0) {
                                type = "1";
                            } else if (i == 1) {
                                type = "2";
                            } else if (i == 2) {
                                type = "3";
                            }
                            PromotionSetActivity.start(mContext, item.getGoods_id(), item.getPromotion_goods_id(), type, 0);
                        }
                    });
                } else {
                    PromotionSetActivity.start(mContext, item.getGoods_id(), item.getPromotion_goods_id(), item.getPromotion_type(), 1);
                }
            }

            @Override
            public void clickBtn(final int position) {
                final PromotionBean.DatasBean item = promotionAdapter.getItem(position);
                // An is_promotion of "0" asks to open and sends flag "1"; any other value asks to
                // close and sends flag "0", so each confirmed tap flips the stored state.
                if (item.getIs_promotion().equals("0")) {
                    //开启
                    final HintDialog hintDialog = new HintDialog(mContext, "确定开启活动吗?", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            openPromotion(item.getGoods_id(), item.getPromotion_goods_id(), position, "1");
                        }
                    });
                } else {
                    final HintDialog hintDialog = new HintDialog(mContext, "确定关闭活动吗?", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            openPromotion(item.getGoods_id(), item.getPromotion_goods_id(), position, "0");
                        }
                    });
                }
            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // Only the title's right-hand text reacts; other title actions fall through with
                // no effect.
                if (view.getId() == R.id.title_right_text) {
                    List<PromotionBean.DatasBean> data = promotionAdapter.getData();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (PromotionBean.DatasBean datasBean : data) {
                        stringBuilder.append(datasBean.getGoods_id());
                        stringBuilder.append(",");
                    }
                    // Joins all listed goods ids and drops the trailing comma, e.g. ids 12 and 15
                    // build "12,15," and become "12,15"; an empty list gives "", so substring
                    // never runs on an empty builder.
                    String is_ids = "";
                    if (data.size() > 0) {
                        is_ids = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
                    } else {
                        is_ids = "";
                    }
                    PromotionGoodsActivity.start(mContext, is_ids);
                }
            }
        });

        // Builds the empty-state hint and colors its last part, 去添加, blue. In this 14-character
        // string indexOf finds 去 at index 11, so the span covers 11 to 14, the end of the text;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color off text inserted at either edge.
        StringBuilder stringBuilder = new StringBuilder("暂未添加活动商品,现在去添加");
        SpannableStringBuilder style = new SpannableStringBuilder(stringBuilder.toString());
        int start = stringBuilder.indexOf("去");
        int end = start + "去添加".length();
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#348ef2"));
        style.setSpan(redSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_empty.setText(style);
    }

    //开启关闭活动
    private void openPromotion(String goodsId, String promotion_goods_id, final int position, String flag) {
        // Sends the on/off request for one item, with flag "1" to open and "0" to close. On
        // success it posts RefreshPage(5) for other screens and reloads the whole list instead of
        // patching the row, so is_promotion and the counts come back from the server.
        HashMap<String, Object> param = new HashMap<>();
        param.put("promotion_goods_id", promotion_goods_id);
        param.put("goods_id", goodsId);
        param.put("is_promotion", flag); //1-开启 0-关闭
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/openPromotion", param, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String content) {
                EventBus.getDefault().post(new RefreshPage(5));
                loadData();
            }

            @Override
            public void onError(int status, String content) {

            }

            @Override
            public void onFail(String content) {

            }
        });
    }

    /**
     * Deletes one item by its promotion_goods_id and goods_id. Like openPromotion, it posts
     * RefreshPage(5) and then reloads the full list, so the removed row and both counts update
     * together.
     */
    private void delGoods(String goodsId, String promotion_goods_id, final int position) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("promotion_goods_id", promotion_goods_id);
        param.put("goods_id", goodsId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/delPromotionGoods", param, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String content) {
                EventBus.getDefault().post(new RefreshPage(5));
                loadData();
            }

            @Override
            public void onError(int status, String content) {

            }

            @Override
            public void onFail(String content) {

            }
        });
    }

    @Override
    protected void initData() {
        // The progress indicator is shown only for this first load; later reloads after a delete,
        // a toggle or an event run without it, though every callback still hides it.
        showProgress(true);
        loadData();
    }

    /**
     * Fetches the promotion items for the owner_id saved in SpUtil and replaces the adapter
     * contents with the reply. Counts get the 个 suffix, e.g. a total_count of "8" shows as "8个".
     * The RecyclerView and rl_empty are never both visible: a non-empty list shows the list and
     * hides the empty layout, and an empty one does the reverse.
     */
    private void loadData() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getPromotionGoodsList", param, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String content) {
                showProgress(false);
                PromotionBean promotionBean = JsonDataUtil.stringToObject(content, PromotionBean.class);
                List<PromotionBean.DatasBean> datas = promotionBean.getDatas();
                String doing_count = promotionBean.getDoing_count();//开启活动的商品数
                String total_count = promotionBean.getTotal_count();
                all_count_tv.setText(total_count + "个");
                activity_count_tv.setText(doing_count + "个");
                promotionAdapter.setNewData(datas);
                if (datas.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    rl_empty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    rl_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int status, String content) {
                showProgress(false);
                // Error and failure paths leave the current list and counts as they were and just
                // toast the server message.
                Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String content) {
                showProgress(false);
                Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPage refreshPage) {
        // Only page type 7 triggers a reload; the type 5 events this activity posts itself are
        // skipped here.
        if (refreshPage.getPageType() == 7) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to this finished activity and its
        // views.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_empty})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_empty:
                // Opens PromotionGoodsActivity with the same comma-joined id list as the title
                // action. The hint is visible only after a load that returned no items, so the
                // list is then empty and is_ids is "".
                List<PromotionBean.DatasBean> data = promotionAdapter.getData();
                StringBuilder stringBuilder = new StringBuilder();
                for (PromotionBean.DatasBean datasBean : data) {
                    stringBuilder.append(datasBean.getGoods_id());
                    stringBuilder.append(",");
                }
                String is_ids = "";
                if (data.size() > 0) {
                    is_ids = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
                } else {
                    is_ids = "";
                }
                PromotionGoodsActivity.start(mContext, is_ids);
                break;
            default:
                break;
        }
    }

}
