/*
 * Shows a list of voice clips as chat bubbles. Each item's type, 1 or 2, picks the left or right
 * layout, and both layouts are bound the same way. The bubble width is chosen from the clip's
 * audiourlTime in three steps, and the height is fixed at 40dp. selectPosition decides which
 * single row shows its remove button. Taps on the bubble, long presses and taps on remove go to
 * OnItemListener with the row's layout position, and play also receives the row's voice icon.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderInfoBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class DetailAudioAdapter extends BaseMultiItemQuickAdapter<FastOrderInfoBean.AudiourlArrBean, BaseViewHolder> {

    /**
     * These values must match what AudiourlArrBean.getItemType returns. Types 1 and 2 are
     * registered to the left and right layouts in the constructor.
     */
    private int ITEM_TYPE_LEFT = 1;
    private int ITEM_TYPE_RIGHT = 2;
    private OnItemListener onItemListener;
    /**
     * Starts at -1, so no row shows its remove button until setSelectPosition is given a valid
     * position.
     */
    private int selectPosition = -1;

    /**
     * Rebinds all rows, so the previously selected row hides its remove button and the new one
     * shows it.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }


    public DetailAudioAdapter(List<FastOrderInfoBean.AudiourlArrBean> data) {
        super(data);
        addItemType(ITEM_TYPE_LEFT, R.layout.item_detail_audio_left);
        addItemType(ITEM_TYPE_RIGHT, R.layout.item_detail_audio_right);
    }

    @Override
    protected void convert(final BaseViewHolder helper, FastOrderInfoBean.AudiourlArrBean item) {
        // convert binds nothing for an item type other than 1 or 2.
        int type = item.getItemType();
        if (type == ITEM_TYPE_LEFT) {
            RelativeLayout contentLayout = (RelativeLayout) helper.getView(R.id.rl_layout_voice);
            ViewGroup.LayoutParams contentParams = contentLayout.getLayoutParams();
            // An empty time becomes "1000". A non-numeric string makes Long.valueOf throw
            // NumberFormatException and the bind fails.
            Long durTime = Long.valueOf(item.getAudiourlTime().isEmpty() ? "1000" : item.getAudiourlTime());  //时间
            // formatTime is given the value times 1000. For example, 3000 becomes 3000000.
            helper.setText(R.id.tv_voice_time, IMUtils.formatTime(durTime * 1000));
            // The width steps are 100dp for 1 to 5000, 125dp for 5001 to 10000, and 150dp above
            // that. For example, 7000 gives 125dp. Zero or a negative value matches no branch, so
            // the params keep whatever width they already had, possibly from a recycled row.
            if (durTime <= 5000 && durTime > 0) {

                contentParams.width = IMUtils.dp2px(mContext, 100);

            } else if (durTime <= 10000 && durTime > 5000) {

                contentParams.width = IMUtils.dp2px(mContext, 125);

            } else if (durTime > 10000) {

                contentParams.width = IMUtils.dp2px(mContext, 150);

            }
            // The height is always 40dp. The params are applied later through setLayoutParams so
            // the new size takes effect.
            contentParams.height = IMUtils.dp2px(mContext, 40);
            // setGone(id, true) makes the view visible, so only the row whose layout position
            // equals selectPosition shows remove.
            if (selectPosition == helper.getLayoutPosition()) {
                helper.setGone(R.id.left_audio_remove, true);
            } else {
                helper.setGone(R.id.left_audio_remove, false);
            }
            helper.getView(R.id.rl_layout_voice).setLayoutParams(contentParams);
            GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.head_img), 4);

            // Like every listener here, it is set again on each bind and reads the position at tap
            // time. setOnItemListener must be called before any tap.
            helper.getView(R.id.left_audio_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemListener.clickRemove(helper.getLayoutPosition());
                }
            });
            // The row's own voice ImageView is passed along so the listener can change that icon
            // during playback.
            helper.getView(R.id.chat_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemListener.clickPlay(helper.getLayoutPosition(), (ImageView) helper.getView(R.id.chat_item_voice));
                }
            });
            helper.getView(R.id.chat_view).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    onItemListener.longClickItem(helper.getLayoutPosition());
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        } else if (type == ITEM_TYPE_RIGHT) {
            RelativeLayout contentLayout = (RelativeLayout) helper.getView(R.id.rl_layout_voice);
            ViewGroup.LayoutParams contentParams = contentLayout.getLayoutParams();
            Long durTime = Long.valueOf(item.getAudiourlTime().isEmpty() ? "1000" : item.getAudiourlTime());  //时间
            helper.setText(R.id.tv_voice_time, IMUtils.formatTime(durTime * 1000));
            if (durTime <= 5000 && durTime > 0) {

                contentParams.width = IMUtils.dp2px(mContext, 100);

            } else if (durTime <= 10000 && durTime > 5000) {

                contentParams.width = IMUtils.dp2px(mContext, 125);

            } else if (durTime > 10000) {

                contentParams.width = IMUtils.dp2px(mContext, 150);

            }
            contentParams.height = IMUtils.dp2px(mContext, 40);
            helper.getView(R.id.rl_layout_voice).setLayoutParams(contentParams);
            if (selectPosition == helper.getLayoutPosition()) {
                helper.setGone(R.id.right_audio_remove, true);
            } else {
                helper.setGone(R.id.right_audio_remove, false);
            }
            GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.head_img), 4);

            helper.getView(R.id.right_audio_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemListener.clickRemove(helper.getLayoutPosition());
                }
            });

            helper.getView(R.id.chat_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemListener.clickPlay(helper.getLayoutPosition(), (ImageView) helper.getView(R.id.chat_item_voice));
                }
            });
            helper.getView(R.id.chat_view).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    onItemListener.longClickItem(helper.getLayoutPosition());
                    return true;
                }
            });
        }
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Each callback receives the row's layout position at the moment of the tap.
     */
    public interface OnItemListener {
        void clickPlay(int position, ImageView iv_audio);

        void clickRemove(int position);

        void longClickItem(int position);


    }
}
