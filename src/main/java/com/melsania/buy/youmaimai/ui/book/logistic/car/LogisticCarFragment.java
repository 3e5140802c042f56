/*
 * Shows a logistics record's carrier trucks in a short list that switches between public carriers
 * and the user's marked carriers. The data comes from the host activity's bean, not the network.
 * setData copies one of the bean's two truck lists into the list the adapter was built with, and
 * it runs from initData, from each onResume and after each mode switch. Tapping the list, the more
 * link or a row opens the full list screen in the current mode, and the phone link dials the row's
 * number.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseLazyFragment;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.book.logistic.detail.LogisticDetailActivity;
import com.melsania.buy.youmaimai.ui.book.logistic.detail.LogisticDetailBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LogisticCarFragment extends BaseLazyFragment {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.iv_public)
    ImageView iv_public;
    @BindView(R.id.iv_private)
    ImageView iv_private;
    @BindView(R.id.tv_plc)
    TextView tv_plc;
    @BindView(R.id.tv_my)
    TextView tv_my;

    /**
     * True shows public carriers and false shows marked ones; it picks which bean list setData
     * copies and is passed on to the full list screen.
     */
    boolean isPublic = true;
    LogisticCarListAdapter adapter;
    List<LogisticCarBean.DatasBean> list = new ArrayList<>();
    LogisticDetailBean bean;

    @Override
    public void onResume() {
        super.onResume();
        setData();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.frag_logistic_car;
    }

    @Override
    protected void initListener() {
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        // The list passed here is the same instance that setData later clears and refills.
        adapter = new LogisticCarListAdapter(mContext, list, R.layout.item_logistic_car_frag);
        rv_list.addItemDecoration(new DividerItemDecorationColor(mContext));
        adapter.setPublic(isPublic);
        adapter.setOnItemClickListener((v, position) -> {
            LogisticCarBean.DatasBean data = list.get(position);
            switch (v.getId()) {
                case R.id.ll_content:
                    // Any row opens the full list in the current mode, using the id extra taken
                    // from mIntent; the tapped row's own data is not passed.
                    startActivity(new Intent(mContext, LogisticCarListActivity.class).putExtra("isPublic", isPublic).putExtra("id", mIntent.getStringExtra("id")));
                    break;
                case R.id.tv_phone:
                    // Dialing happens only for a number that passes the phone check; any other
                    // value shows a toast instead.
                    if (StringUtils.isPhonenum(data.getTel())) {
                        PhoneUtils.callPhone(mContext, data.getTel());
                    } else {
                        NToast.shortToast(mContext, "手机号格式不正确");
                    }
                    break;
            }
        });
        rv_list.setAdapter(adapter);
    }

    @OnClick({R.id.rv_list, R.id.tv_more, R.id.ll_public, R.id.ll_private})
    public void click(View mView) {
        switch (mView.getId()) {
            case R.id.rv_list:
            case R.id.tv_more:
                startActivity(new Intent(mContext, LogisticCarListActivity.class).putExtra("isPublic", isPublic).putExtra("id", mIntent.getStringExtra("id")));
                break;
            case R.id.ll_public:
                // Acts only on a real change of mode, so tapping the tab that is already selected
                // neither redraws the indicators nor reloads.
                if (!isPublic) {
                    isPublic = !isPublic;
                    iv_public.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_blue_full_10));
                    iv_private.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_gray_full));
                    setData();
                    tv_plc.setVisibility(View.VISIBLE);
                    tv_my.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.ll_private:
                if (isPublic) {
                    isPublic = !isPublic;
                    iv_private.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_blue_full_10));
                    iv_public.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_gray_full));
                    tv_my.setVisibility(View.VISIBLE);
                    tv_plc.setVisibility(View.INVISIBLE);
                    setData();
                }
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setData();
    }

    private void setData() {
        // The cast means this fragment works only inside LogisticDetailActivity; a null bean
        // leaves the current rows as they are.
        bean = ((LogisticDetailActivity) getActivity()).getBean();
        if (bean != null) {
            list.clear();
            if (isPublic) {
                list.addAll(bean.getCarrier_truck());
            } else {
                list.addAll(bean.getMark_carrier_truck());
            }

            // An empty source list gets one blank bean, so the adapter receives one empty row
            // instead of none.
            if (list.size() == 0) {
                LogisticCarBean.DatasBean data = new LogisticCarBean.DatasBean();
                list.add(data);
            }

            adapter.setData(list);
            // The adapter's mode is set after its data each time, so it matches the list just
            // copied.
            adapter.setPublic(isPublic);
        }
    }
}
