/*
 * Shows a list of voice clips as chat-style bubbles in two layouts, left and right, chosen by each
 * item's item type. Both layouts are filled the same way: a duration label, a bubble width picked
 * from the duration, a round avatar, and remove and play taps passed on to a listener.
 * setOnItemListener must be called before any tap, because the click handlers call the listener
 * without a null check.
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
import com.melsania.buy.youmaimai.ui.order.bean.AudioDataBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class AudioAdapter extends BaseMultiItemQuickAdapter<AudioDataBean,BaseViewHolder> {

    /**
     * Item-type keys registered in the constructor. convert leaves an item whose type matches
     * neither key unfilled.
     */
    private int ITEM_TYPE_LEFT = 1;
    private int ITEM_TYPE_RIGHT = 2;
    private OnItemListener onItemListener;

    public AudioAdapter(List<AudioDataBean> audioBeanList){
        super(audioBeanList);
        addItemType(ITEM_TYPE_LEFT, R.layout.item_audio_left);
        addItemType(ITEM_TYPE_RIGHT, R.layout.item_audio_right);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AudioDataBean item) {

        int type = item.getItemType();
        if (type == ITEM_TYPE_LEFT) {
            ViewGroup.LayoutParams layoutParams = helper.<RelativeLayout>getView(R.id.rl_layout_voice).getLayoutParams();
            // The label passes time multiplied by 1000 to formatTime. The width tiers below test
            // the unmultiplied value.
            Long time = Long.valueOf(item.getAudioDuration());
            helper.setText(R.id.tv_voice_time, IMUtils.formatTime(time * 1000));
            // Three width tiers apply. A value above 0 and up to 5000 gives 100dp, up to 10000
            // gives 125dp, and anything larger gives 150dp, so 7000 gets 125dp. A value of 0 or
            // less matches no tier and leaves the width as the layout params already held it.
            if (time <= 5000 && time > 0) {
                layoutParams.width = IMUtils.dp2px(mContext, 100);
            } else if (time <= 10000 && time > 5000) {
                layoutParams.width = IMUtils.dp2px(mContext, 125);
            } else if (time > 10000) {
                layoutParams.width = IMUtils.dp2px(mContext, 150);
            }
            // Height is fixed at 40dp for every duration. The params are set back on the view so
            // the new size takes effect.
            layoutParams.height = IMUtils.dp2px(mContext, 40);
            helper.getView(R.id.rl_layout_voice).setLayoutParams(layoutParams);
            GlideUtils.loadRoundHead(mContext, item.getUserHead(),
                    (ImageView) helper.getView(R.id.head_img),4);
            helper.getView(R.id.audio_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, so the index stays correct after rows
                    // above are inserted or removed.
                    onItemListener.clickRemove(helper.getLayoutPosition());
                }
            });
            helper.getView(R.id.chat_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The play callback also receives this row's voice icon view, so the listener
                    // can act on that row's icon.
                    onItemListener.clickPlay(helper.getLayoutPosition(), (ImageView)helper.getView(R.id.chat_item_voice));
                }
            });
        } else if (type == ITEM_TYPE_RIGHT) {
            // Same steps as the left layout; only the layout inflated for the row differs.
            ViewGroup.LayoutParams layoutParams = helper.<RelativeLayout>getView(R.id.rl_layout_voice).getLayoutParams();
            Long time = Long.valueOf(item.getAudioDuration());
            helper.setText(R.id.tv_voice_time, IMUtils.formatTime(time * 1000));
            if (time <= 5000 && time > 0) {
                layoutParams.width = IMUtils.dp2px(mContext, 100);
            } else if (time <= 10000 && time > 5000) {
                layoutParams.width = IMUtils.dp2px(mContext, 125);
            } else if (time > 10000) {
                layoutParams.width = IMUtils.dp2px(mContext, 150);
            }
            layoutParams.height = IMUtils.dp2px(mContext, 40);
            helper.getView(R.id.rl_layout_voice).setLayoutParams(layoutParams);
            GlideUtils.loadRoundHead(mContext, item.getUserHead(),
                    (ImageView) helper.getView(R.id.head_img),4);
            helper.getView(R.id.audio_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemListener.clickRemove(helper.getLayoutPosition());
                }
            });
            helper.getView(R.id.chat_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemListener.clickPlay(helper.getLayoutPosition(), (ImageView)helper.getView(R.id.chat_item_voice));
                }
            });
        }
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Row callbacks for the remove button and the bubble tap. Each receives the row's layout
     * position at the time of the tap.
     */
    public interface OnItemListener{
        void clickRemove(int position);
        void clickPlay(int position,ImageView audioImg);
    }
}
