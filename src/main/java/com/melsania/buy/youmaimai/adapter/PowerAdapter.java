/*
 * Lists permission entries, each with a title, an arrow when it has children, and an on/off switch
 * icon whose taps go to a callback.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetWebPower;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class PowerAdapter extends CommonRecycleAdapter<GetWebPower.BodyBean.DatasBean> {
    private OnCheckSwitchCallBack mListener;
    private List<GetWebPower.BodyBean.DatasBean> mData;

    public interface OnCheckSwitchCallBack {
        void onCheck(String checked, String mWebFunctionId);
    }

    /**
     * Clicks are wired only when the callback passed here is not null.
     */
    public PowerAdapter(Context context, List<GetWebPower.BodyBean.DatasBean> list, OnCheckSwitchCallBack onCheckSwitchCallBack) {
        super(context, list, R.layout.item_power);
        mListener = onCheckSwitchCallBack;

    }

    @Override
    public void bindData(CommonViewHolder holder, GetWebPower.BodyBean.DatasBean datasBean) {
        ImageView imageView = (ImageView)holder.getView(R.id.iv_check);
        holder.setText(R.id.tv_title,datasBean.getName());
        // Children_count must parse as an integer. Below 1 the arrow is made INVISIBLE, so it
        // still takes up its space in the row.
        if ( Integer.parseInt(datasBean.getChildren_count())<1){
            holder.setViewVisibility(R.id.iv_arrow,View.INVISIBLE);
        }else {
            holder.setViewVisibility(R.id.iv_arrow,View.VISIBLE);
        }
        if (mListener != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback gets the current checked string and the entry id. The adapter
                    // does not flip the state itself, so the caller must update the bean and
                    // rebind for the icon to change.
                    mListener.onCheck(datasBean.getChecked(),datasBean.getId());
                }
            });
        }
        // "1" shows switch_on and "0" shows switch_off; any other value leaves the icon as it was.
        if ("1".equals(datasBean.getChecked())){
            imageView.setImageResource(R.mipmap.switch_on);
        }else if ("0".equals(datasBean.getChecked())){
            imageView.setImageResource(R.mipmap.switch_off);
        }

    }
}
