package com.melsania.buy.youmaimai.ui.other.introduction;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.List;

/** One introduction entry per row: its styled text (spans stay clickable) and an optional picture. */
public class IntroductionAdapter extends BaseAdapter<IntroductionBean> {

    public IntroductionAdapter(Context context, List<IntroductionBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void bindData(BaseViewHolder holder, IntroductionBean bean) {
        TextView tvDesc = holder.getView(R.id.tv_desc);
        tvDesc.setText(bean.getDesc());
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        ImageView ivImage = holder.getView(R.id.iv_image);
        if (bean.getImage() != 0) {
            ivImage.setVisibility(View.VISIBLE);
            ivImage.setImageResource(bean.getImage());
        } else {
            ivImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {
    }

    @Override
    public void bindFooter(BaseViewHolder holder) {
    }
}
