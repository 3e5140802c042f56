/*
 * Feeds a RecyclerView with history board entries, one row per entry showing name, station name,
 * round avatar, formatted add time and group notice text, plus a copy control. The list is held by
 * reference, replaced through setData, and a null list simply yields zero rows. Clicks on the copy
 * control go to the single registered ItemCommonClickListener with the row position read back from
 * the item view's tag. The click handler is attached during binding, so rows bound before a
 * listener is registered get no handler until they are bound again.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.HistoryBoardListBean;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.RoundImageView;

import java.util.List;

public class HistoryBoardListAdapter extends RecyclerView.Adapter<HistoryBoardListAdapter.ViewHolder> {

  /**
   * May be null; getItemCount and onBindViewHolder both treat null as an empty list.
   */
  private List<HistoryBoardListBean.Datas> mData;
  private LayoutInflater mInflater;
  private HistoryBoardListAdapter.ItemCommonClickListener itemCommonClickListener;
  private GetStringCallBack getStringCallBack;
  private final Context context;

  HistoryBoardListAdapter(Context context, List<HistoryBoardListBean.Datas> data) {
    this.mInflater = LayoutInflater.from(context);
    this.mData = data;
    this.context = context;
  }

  @NonNull @Override public HistoryBoardListAdapter.ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself; the parent is still passed
    // so the layout's params resolve against it.
    View view = mInflater.inflate(R.layout.chat_item_history_board, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    if (mData != null) {
      // The position is stored on the row at bind time so the click lambda can read it later
      // without capturing the loop value.
      holder.itemView.setTag(position);
      HistoryBoardListBean.Datas item = mData.get(position);
      holder.tv_name.setText(item.getName());
      holder.tv_station.setText(item.getStation_name());
      // Avatar paths that do not start with "http" are treated as relative and prefixed with the
      // server base address before loading; full URLs are used as given.
      if (item.getHead_url().startsWith("http")) {
        GlideUtils.loadIMRoundHead(context, item.getHead_url(), holder.iv_head, R.mipmap.head, 3);
      } else {
        GlideUtils.loadIMRoundHead(context, "https://app.example/"+item.getHead_url(), holder.iv_head, R.mipmap.head, 3);
      }
      // add_time is converted by TimeUtils into the pattern shown, for example a full
      // year-month-day hour:minute:second string.
      holder.tv_date.setText(TimeUtils.timeStamp2Date(item.getAdd_time(), "yyyy-MM-dd HH:mm:ss"));
      holder.tv_board.setText(item.getGroup_notice());
      // Only attached when a listener exists; the callback always receives item view type 1 and an
      // empty string as the last two arguments.
      if (itemCommonClickListener != null) {
        holder.tv_copy.setOnClickListener(
            (v) -> itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),
                1, ""));
      }
    }
  }

  @Override public int getItemCount() {
    // A null list counts as zero rows, so nothing is bound until setData supplies one.
    return mData == null ? 0 : mData.size();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    LinearLayout ll_item;
    RoundImageView iv_head;
    TextView tv_name;
    TextView tv_station;
    TextView tv_date;
    TextView tv_copy;
    TextView tv_board;

    public ViewHolder(View itemView) {
      super(itemView);
      ll_item = itemView.findViewById(R.id.ll_item);
      iv_head = itemView.findViewById(R.id.iv_head);
      tv_name = itemView.findViewById(R.id.tv_name);
      tv_station = itemView.findViewById(R.id.tv_station);
      tv_date = itemView.findViewById(R.id.tv_date);
      tv_copy = itemView.findViewById(R.id.tv_copy);
      tv_board = itemView.findViewById(R.id.tv_board);
    }
  }

  public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
    this.getStringCallBack = getStringCallBack;
  }

  /**
   * Replaces the list reference and redraws every row; passing null empties the list view.
   */
  public void setData(List<HistoryBoardListBean.Datas> data) {
    this.mData = data;
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(
      HistoryBoardListAdapter.ItemCommonClickListener itemCommonClickListener) {
    this.itemCommonClickListener = itemCommonClickListener;
  }

  public interface ItemCommonClickListener {
    /**
     * position is the bound row index, itemViewType identifies which control was tapped, and
     * costValue carries an extra string.
     */
    void onItemClickListener(View view, int position, int itemViewType, String costValue);
  }
}
