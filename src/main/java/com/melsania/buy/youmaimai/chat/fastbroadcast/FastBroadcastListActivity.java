/*
 * Shows a paged list of quick broadcasts posted from a remote list endpoint. It supports
 * pull-to-refresh, load-more and a menu entry that opens the creation screen, and it shows an
 * empty page with a clickable link when a refresh finds no list. initListener attaches a vertical
 * LinearLayoutManager and a FastBroadcastListAdapter to rv_list, and initData sets the header and
 * wires the refresh layout. The page field is shared state: refresh and onResume reset it to 1,
 * load-more increments it, and getData posts it together with a size of 10. Each successful
 * response hands mDatas to the adapter through setData.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FastBroadcastListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_menu)
    TextView tv_menu;//新建
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;//刷新控件
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;//空页面 内容
    @BindView(R.id.tv_empty_top)
    TextView tv_empty_top;//空页面 描述
    /**
     * Holds the rows loaded since the last refresh. A refresh replaces this reference with the
     * response's list, and a load-more appends to the current list.
     */
    private List<FastBroadcastListBean.Datas> mDatas = new ArrayList<>();
    private FastBroadcastListAdapter mAdapter;

    @Override
    protected int initView(Bundle savedInstanceState) {

        return R.layout.chat_activity_fast_broadcast_list;
    }

    @Override
    protected void initListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(layoutManager);
        // The adapter starts out holding this same list object; later updates reach it through
        // setData, which swaps the adapter's reference.
        mAdapter = new FastBroadcastListAdapter(this, mDatas);

        rv_list.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        ivBack.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        tvTitle.setText("快速广播");
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setText("新建");
        //上下拉刷新
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is advanced before the request, so getData posts the next page. For
                // example, after page 1 a load-more posts page 2 with size 10.
                page++;
                getData(false);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from page 1 and tells getData to replace the list rather than
                // append to it.
                page = 1;
                getData(true);
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_menu:

                Intent intent = new Intent(this, CreateFastBroadcastActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Current page number, starting at 1. It is read by getData when building the request and
     * changed by the refresh listener and onResume.
     */
    int page = 1;

    /**
     * Posts page and size, then in the callback finishes whichever gesture (refresh or load-more)
     * started the call and applies the result. The refresh flag decides whether the result
     * replaces mDatas or extends it.
     */
    private void getData(final boolean refresh) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("page", page);
        map.put("size", 10);

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getBroadcastNewsList", map, new ResponseCallback<FastBroadcastListBean>(this) {
            @Override
            public void ok(FastBroadcastListBean bean) throws Exception {
                showProgress(false);
                // The gesture is finished before the response code is checked, so the spinner
                // stops even when the code is not 200.
                if (refresh) {
                    sr_refresh.finishRefresh();
                } else {
                    sr_refresh.finishLoadMore();
                }
                LogUtils.d("--", "---超额收款单----response:" + bean);
                // The UI changes only when the code is "200" and the body is non-null; any other
                // response leaves the list and the empty page as they were.
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getBody() != null) {
                        if (bean.getBody().getDatas() != null) {
                            ll_empty.setVisibility(View.GONE);
                            sr_refresh.setVisibility(View.VISIBLE);
                            // A refresh clears the old list and then adopts the response's own
                            // list object; a load-more appends the new rows to whatever list is
                            // current.
                            if (refresh) {
                                mDatas.clear();
                                mDatas = bean.getBody().getDatas();
                                sr_refresh.finishRefresh();
                            } else {
                                mDatas.addAll(bean.getBody().getDatas());
                                sr_refresh.finishLoadMore();
                            }
                            if (mDatas != null) {
                                setData(mDatas);
                            }
                        } else if (refresh) {
                            // On refresh, a body without a data list switches from the list to the empty page.
                            ll_empty.setVisibility(View.VISIBLE);
                            sr_refresh.setVisibility(View.GONE);
                            // The long description goes into tv_empty_top, while tv_empty below
                            // receives the clickable link.
                            tv_empty_top.setText("\u60a8\u5c1a\u672a\u53d1\u9001\u5feb\u901f\u2f34\u64ad\uff0c\u5f53\u524d\u2f40\u6301\uff1a\u2ecb\u8f86\u4f4d\u7f6e\u2f34\u64ad\u3001\u804c\u5458\u2f34\u64ad\u3002\n\n\u2ecb\u8f86\u4f4d\u7f6e\u2f34\u64ad\uff1a\u2f64\u4e8e\u60a8\u53bb\u5e02\u573a\u91c7\u8d2d\u65f6\uff0c\u6279\u91cf\u53d1\u9001\u2ecb\u8f86\u4f4d\u7f6e\u7ed9\u4f9b\u5e94\u5546\u2f64\u3002\n\n\u804c\u5458\u2f34\u64ad\uff1a\u2f64\u4e8e\u6279\u91cf\u53d1\u9001\u516c\u544a\u7c7b\u4fe1\u606f\u7ed9\u804c\u5458\u2f64\n\n");
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            // builder and name hold the same text. name is used only to find the
                            // first "新", and the span covers the six characters starting there.
                            builder.append("\u73b0\u5728\u2f74\u5373\u53bb\u65b0\u5efa\u5feb\u901f\u2f34\u64ad");
                            String name = "\u73b0\u5728\u2f74\u5373\u53bb\u65b0\u5efa\u5feb\u901f\u2f34\u64ad";
                            int startIndex = name.indexOf("新");
                            //设置颜色
                            builder.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    LogUtils.d("inadpater", "--------out-------用户服务协议点击事件");
                                    Intent intent = new Intent(FastBroadcastListActivity.this, CreateFastBroadcastActivity.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(getResources().getColor(R.color.blue_199ed8));
                                    //去掉下划线
                                    ds.setUnderlineText(false);
                                }
                            }, startIndex, startIndex + 6, 0);
                            // LinkMovementMethod is what lets a ClickableSpan receive taps;
                            // without it the text would only be coloured.
                            tv_empty.setMovementMethod(LinkMovementMethod.getInstance());
                            tv_empty.setText(builder);
                        }
                    }
                }
            }


        });
    }

    /**
     * Hands the list to the adapter by reference, and the adapter redraws every row.
     */
    private void setData(List<FastBroadcastListBean.Datas> records) {


        mAdapter.setData(records);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 2 triggers a refresh. getData answers asynchronously, so the
            // notifyDataSetChanged that follows only redraws the list as it is at that moment.
            case 2:
                getData(true);
                mAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen, including the first display, reloads from page 1, so the
        // list is fetched again after coming back from the creation screen.
        page = 1;
        getData(true);

    }

}
