/*
 * Renders each comment row as one styled line: the poster's label, a full-width colon, then the
 * message text. The label and colon are colored blue and the message gray, using two
 * non-overlapping foreground spans on a single SpannableString.
 */
package com.melsania.buy.youmaimai.ui.talk.circle;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class CircleCommentAdapter extends CommonRecycleAdapter<CircleDataBean.MessageInfoBean> {

    private Context context;

    public CircleCommentAdapter(Context context, List<CircleDataBean.MessageInfoBean> datas) {
        super(context, datas, R.layout.item_comment);
        this.context = context;
    }

    @Override
    public void bindData(CommonViewHolder holder, CircleDataBean.MessageInfoBean bean) {
        SpannableString spannableString;
        int length;
        // Only an empty short name falls back to the full user name. The +1 makes the blue span
        // also cover the one-character full-width colon: short name "ab" with message "hi" gives
        // "ab：hi", length 3, so blue covers 0–3 and gray covers 3–5.
        if (!"".equals(bean.getBe_user_shortname())) {
            spannableString = new SpannableString(bean.getBe_user_shortname() + "：" + bean.getMessage());
            length = bean.getBe_user_shortname().length() + 1;
        } else {
            spannableString = new SpannableString(bean.getBe_user_name() + "：" + bean.getMessage());
            length = bean.getBe_user_name().length() + 1;
        }
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.blue));
        // Both spans are exclusive at both ends, so text typed at the boundary takes neither
        // color; the second span starts exactly where the first ends.
        spannableString.setSpan(foregroundColorSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gray_text3)), length, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_content, spannableString);
    }
}
