/*
 * RecyclerView adapter that shows one search_item row per DatasBean name. The caller replaces the
 * whole list through setmData, which redraws every row, and can register an OnItemClickListener
 * through setListener.
 */
package com.melsania.buy.youmaimai.ui.talk;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsNameListBean;

import java.util.ArrayList;

public class ConversationSearchAdapter extends RecyclerView.Adapter<ConversationSearchAdapter.ViewHolder>{

	/**
	 * Null until setmData is first called; getItemCount reports zero then, so no row is bound
	 * against it. The list is held by reference, not copied.
	 */
	private ArrayList<GetGoodsNameListBean.BodyBean.DatasBean> mData;

	private LayoutInflater mInflater;

	private final Context context;

	private OnItemClickListener mListener;

	public ConversationSearchAdapter(final Context context) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Replaces the list reference and refreshes all rows; passing null empties the view.
	 */
	public void setmData(ArrayList<GetGoodsNameListBean.BodyBean.DatasBean> mData) {
		this.mData = mData;
		notifyDataSetChanged();
	}

	public void setListener(OnItemClickListener listener) {
		mListener = listener;
	}

	@Override
	public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		View view = mInflater.inflate(R.layout.search_item, parent, false);
		ViewHolder viewHolder = new ViewHolder(view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		// Position indexes straight into mData, which holds because getItemCount sized the list
		// from the same reference.
		holder.tv_name.setText(mData.get(position).getName());
		if (mListener != null) {
			holder.ll_item.setOnClickListener(v -> {
			});
		}
	}

	@Override
	public int getItemCount() {
		return mData == null ? 0 : mData.size();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		TextView tv_name;
		LinearLayout ll_item;

		/**
		 * Looks up both child views once per inflated row, so binding only has to set text.
		 */
		public ViewHolder(final View itemView) {
			super(itemView);
			tv_name = (TextView) itemView.findViewById(R.id.tv_name);
			ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
		}
	}

	/**
	 * Receives a chosen name; ConversationSearchActivity implements it to return the name and
	 * record it in history.
	 */
	public interface OnItemClickListener {
		void item(String name);
	}
}
