/*
 * Shows a paged list of exception customers for one assortment and lets the user delete entries or
 * open SelectExceptionActivity to choose more. initListener reads the intent extras and wires the
 * gestures: pull-to-refresh resets page to 1 and replaces the rows, and load-more raises page and
 * appends. initData builds the adapter and makes the first request, which sends assortmentId and
 * so relies on initListener having read the extras. getData posts type_id and page, then either
 * shows an empty state with a link or hands the rows to the adapter. Deleting a row, or getting
 * RESULT_OK back from the selection screen, resets to page 1 and reloads.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount;

import android.content.Intent;
import android.os.Bundle;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.event.RefreshBookData;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.UserAllSettingBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExceptionCodeActivity extends BaseActivity {
    private static final String TAG = "ExceptionCodeActivity";
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    /**
     * Page number sent with each list request, starting at 1. It is reset to 1 on refresh and
     * after a delete or a selection result, and incremented before each load-more.
     */
    private int page = 1;
    private String keywords = "";
    /**
     * Rows shown in the list. The adapter is given this same list object, and a refresh swaps this
     * reference for the response's list instead of copying into it.
     */
    private List<ExceptionCodeBean.Datas> mDatas = new ArrayList<>();
    private ExceptionCodeAdapter mAdapter;

    /**
     * Customer ids of the loaded rows. setData rebuilds it, and the menu button sends it to the
     * selection screen as the mDatas_Own extra.
     */
    private List<String> mDatas_Own = new ArrayList<>();

    private String assortmentId;

    private String dimensionId;
    private String args;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_exceptioncode_list;
    }

    @Override
    protected void initListener() {
        // This registration is matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);

        tv_title.setText("例外客户");
        tv_menu.setText("选择");
        tv_menu.setVisibility(View.VISIBLE);

        // These three extras are passed on unchanged to SelectExceptionActivity, and assortmentId
        // is also the type_id of every request.
        assortmentId = getIntent().getStringExtra("assortmentId");
        dimensionId = getIntent().getStringExtra("dimensionId");
        args = getIntent().getStringExtra("args");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request is made, so a load-more after page 2 asks
                // for page 3.
                page++;
                getData(false);
            }
        });
    }

    private void setInitListener() {
        // Only type 0, which the adapter sends from a row's delete button, is acted on. The
        // position indexes mDatas, the list the adapter also holds.
        mAdapter.setOnItemClickListener((view, position, type, str, str_id) -> {
            if (type == 0) {
                delExceptionBuyer(mDatas.get(position).getCustomer_id());
            }
        });
    }

    @Override
    protected void initData() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));

        mAdapter = new ExceptionCodeAdapter(this, mDatas);
        rv_list.setAdapter(mAdapter);

        // The listener is set before the first load so every bound row gets a delete handler,
        // because the adapter only attaches a handler when a listener is present.
        setInitListener();

        getData(true);

    }

    /**
     * isShow chooses replace (true) or append (false) handling of the result and which gesture is
     * ended. The progress indicator is shown in both cases.
     */
    private void getData(boolean isShow) {
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type_id", assortmentId);
        params.put("page", page);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getExceptioncodeBuyerList", params, new ResponseCallback<ExceptionCodeBean>(this) {
            @Override
            public void ok(ExceptionCodeBean bean) throws Exception {
                showProgress(false);
                if (TextUtils.equals("200", bean.getHead().getCode()) && bean.getBody() != null) {
                    ExceptionCodeBean.BodyBean body = bean.getBody();
                    if (body != null) {
                        // The empty state is chosen only on page 1. An empty later page falls to
                        // the append branch, adds nothing and ends the load-more.
                        if (page == 1 && body.getDatas().size() == 0) {
                            ll_empty.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);

                            // The clickable span covers the last three characters: the text has
                            // 14, so the span runs from index 11 to 14.
                            SpannableStringBuilder spannableString = new SpannableStringBuilder("暂未设置例外客户，现在去选择");
                            spannableString.setSpan(new ClickableSpan() {
                                public void onClick(View view) {
                                    LogUtils.d("inadpater", "--------out-------用户服务协议点击事件");
                                    Intent intent = new Intent(mContext,SelectExceptionActivity.class);
                                    intent.putExtra("assortmentId", assortmentId);
                                    intent.putExtra("dimensionId", dimensionId);
                                    intent.putExtra("args", args);
                                    // Uses request code 200, the same as the menu button, so
                                    // onActivityResult treats both the same way. This path sends
                                    // no mDatas_Own extra.
                                    startActivityForResult(intent,200);
                                }

                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(getResources().getColor(R.color.blue_348EF2)); // 改编字体颜色为蓝色
                                    ds.setUnderlineText(false); // 去除下划线
                                }
                            }, spannableString.length() - 3, spannableString.length(), 0);
                            // tv_empty 根据 setMovementMethod 实例化的 LinkMovementMethod 来进行点击时候的事件分发
                            tv_empty.setMovementMethod(LinkMovementMethod.getInstance());
                            // tv_empty 内容填充上去
                            tv_empty.setText(spannableString);

                        } else {
                            ll_empty.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            if (isShow) {
                                mDatas.clear();
                                // After the clear, the field points at the response's list, which
                                // setData then gives to the adapter, so later appends go into that
                                // shared list.
                                mDatas = body.getDatas();
                                refreshLayout.finishRefresh();
                            } else {
                                mDatas.addAll(body.getDatas());
                                refreshLayout.finishLoadMore();
                            }
                            if (mDatas != null)
                                setData(mDatas);
                        }
                    }
                } else {
                    // On a non-200 code, the current list is emptied in place and the adapter is
                    // redrawn, and the pull or load-more gesture is ended.
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                    if (isShow) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * The parameter shadows the field. The ids are rebuilt from scratch, so mDatas_Own matches
     * exactly the rows passed in, duplicates included.
     */
    private void setData(List<ExceptionCodeBean.Datas> mDatas) {
        mDatas_Own.clear();
        for (ExceptionCodeBean.Datas bean : mDatas
        ) {
            mDatas_Own.add(bean.getCustomer_id());
        }
        mAdapter.setData(mDatas);
    }

    /**
     * 删除例外客户
     *
     */
    private void delExceptionBuyer(String customer_id) {
        LogUtils.d("-worker-","-----------customer_id----" + customer_id);
        Map<String, Object> params = new HashMap<>();
        params.put("type_id", assortmentId);
        params.put("customer_id", customer_id);

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/delExceptionBuyer", params, new ResponseCallback<UserAllSettingBean>(mContext) {
            @Override
            public void ok(UserAllSettingBean bean) throws Exception {
                // On success the list is reloaded from page 1 in replace mode so the deleted row
                // disappears. Otherwise only the server's message is shown.
                if (bean.getHead().getCode().equals("200")) {
                    NToast.showToast(mContext, bean.getHead().getMsg(), Toast.LENGTH_SHORT);
                    page = 1;
                    getData(true);
                } else {
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData mEvent) {
        mEvent.getType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_menu,R.id.iv_back})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_menu:
                Intent intent = new Intent(mContext, SelectExceptionActivity.class);
                intent.putExtra("assortmentId", assortmentId);
                intent.putExtra("dimensionId", dimensionId);
                // The cast works because mDatas_Own is an ArrayList, which is Serializable.
                intent.putExtra("mDatas_Own", (Serializable) mDatas_Own);
                intent.putExtra("args", args);
                startActivityForResult(intent,200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("-worker-","-----------requestCode----" + requestCode);
        LogUtils.d("-worker-","-----------resultCode----" + resultCode);
        // On RESULT_OK the result is passed on to this screen's caller, then the list is
        // reloaded in replace mode.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            page = 1;
            getData(true);
        }
    }
}
