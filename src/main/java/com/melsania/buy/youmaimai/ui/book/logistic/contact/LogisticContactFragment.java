/*
 * Shows contacts taken from the hosting LogisticDetailActivity's detail bean and toggles between
 * the official list and the user's marked list. setData runs on each resume and on each toggle. It
 * refills the shared list from the bean and hands it to the adapter together with the mode.
 * Tapping a phone dials it after a format check. Tapping a row, the list or the more link opens
 * LogisticContactListActivity with the current mode and the id from this fragment's intent.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.contact;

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
import com.melsania.buy.youmaimai.ui.book.logistic.detail.LogisticDetailActivity;
import com.melsania.buy.youmaimai.ui.book.logistic.detail.LogisticDetailBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LogisticContactFragment extends BaseLazyFragment {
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
    LogisticContactAdapter adapter;

    /**
     * Starts in official mode; each toggle handler flips the flag only when it actually changes
     * the mode.
     */
    boolean isPublic = true;
    /**
     * The same list object is given to the adapter, and setData clears and refills it in place
     * rather than replacing it.
     */
    List<LogisticContactBean.DatasBean> list = new ArrayList<>();
    LogisticDetailBean bean;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.frag_logistic_contact;
    }

    @Override
    protected void initListener() {
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LogisticContactAdapter(mContext, list);
        adapter.setPublic(isPublic);
        adapter.setOnItemClickListener((view, position) -> {
            // The position indexes the shared list, which setData leaves with at least one entry
            // once the bean exists.
            LogisticContactBean.DatasBean item = list.get(position);
            switch (view.getId()) {
                case R.id.tv_phone:
                    // StringUtils.isPhonenum gates the call; a failing number shows a toast
                    // instead of dialing.
                    if (StringUtils.isPhonenum(item.getTelphone())) {
                        PhoneUtils.callPhone(mContext, item.getTelphone());
                    } else {
                        NToast.shortToast(mContext, "手机号格式不正确");
                    }
                    break;
                case R.id.ll_content:
                    // Forwards the current mode and the fragment intent's id, so the list screen
                    // loads the matching endpoint for the same record.
                    startActivity(new Intent(mContext, LogisticContactListActivity.class)
                            .putExtra("isPublic", isPublic)
                            .putExtra("id", mIntent.getStringExtra("id")));
                    break;
            }
        });
        rv_list.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.ll_public, R.id.ll_private, R.id.rv_list, R.id.tv_more})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_public:
                // Does nothing when official mode is already active, so repeated taps do not
                // reload or redraw.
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
                // Mirrors the public branch: it flips to marked mode only when currently in
                // official mode, then swaps the highlight drawables and label visibility.
                if (isPublic) {
                    isPublic = !isPublic;
                    iv_private.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_blue_full_10));
                    iv_public.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_gray_full));
                    tv_my.setVisibility(View.VISIBLE);
                    tv_plc.setVisibility(View.INVISIBLE);
                    setData();
                }
                break;
            case R.id.rv_list:
            case R.id.tv_more:
                startActivity(new Intent(mContext, LogisticContactListActivity.class)
                        .putExtra("isPublic", isPublic)
                        .putExtra("id", mIntent.getStringExtra("id")));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds from the host's current bean each time the fragment resumes, for example after
        // returning from the list screen.
        setData();
    }

    private void setData() {
        // The cast requires the fragment to be hosted by LogisticDetailActivity. A null bean
        // leaves the list and the adapter unchanged.
        bean = ((LogisticDetailActivity) getActivity()).getBean();
        if (bean != null) {
            list.clear();
            if (isPublic) {
                list.addAll(bean.getPerson_contract());
            } else {
                list.addAll(bean.getMarkcontract());
            }
            // With no contacts, one blank entry is added, so a single row shows the mode's hints
            // instead of an empty list.
            if (list.size() == 0) {
                list.add(new LogisticContactBean.DatasBean());
            }
            adapter.setData(list);
            adapter.setPublic(isPublic);
        }
    }
}
