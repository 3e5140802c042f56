/*
 * Generic RecyclerView holder whose two setData overloads do nothing, so each subclass overrides
 * whichever one its adapter calls, with or without a DaoPersonInfo argument.
 */
package com.melsania.buy.youmaimai.chat.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;

import java.util.List;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setData(List<M> list, int position) {

    }

    public void setData(List<M> list, DaoPersonInfo daoPersonInfo, int position) {

    }
}
