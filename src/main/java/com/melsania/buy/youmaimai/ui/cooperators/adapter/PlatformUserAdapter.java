/*
 * Shows each DatasBean from the login info as an item_platform_user row holding only its mark_sup
 * text. It uses the same row layout as the endlessly cycling adapter, but here each entry appears
 * once.
 */
package com.melsania.buy.youmaimai.ui.cooperators.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.LoginUserInfo;

import java.util.List;

public class PlatformUserAdapter extends BaseQuickAdapter<LoginUserInfo.BodyBean.DatasBean, BaseViewHolder> {

    public PlatformUserAdapter(@Nullable List<LoginUserInfo.BodyBean.DatasBean> data) {
        super(R.layout.item_platform_user, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LoginUserInfo.BodyBean.DatasBean item) {
        holder.setText(R.id.name, item.getMark_sup());
    }

}
