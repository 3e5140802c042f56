/*
 * Shows staff members with an avatar, name, post and phone, plus a check image per row whose state
 * lives in each bean's isChecked flag, where 1 draws check and 2 draws check_fill. Tapping the
 * check image changes flags according to the args mode and then calls notifyDataSetChanged. Every
 * row then rebinds, and setLayout redraws its image from the new flags. In mode "0" a tapped
 * unchecked row becomes the only checked one, while mode "1" toggles rows independently.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.WorkerListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

/**
 * 人员管理-人员通讯录-人员列表
 */

public class StaffmemberListAdapter extends CommonRecycleAdapter<WorkerListBean.BodyBean.RolesBean> {

    /**
     * Selection mode, where "0" means single choice and "1" means independent toggles; with any
     * other value a tap changes no flag but still refreshes the list.
     */
    private final String mArgs;
    /**
     * The same list passed to the superclass; the single-choice branch walks it to reset every
     * bean's flag to 1.
     */
    private final List<WorkerListBean.BodyBean.RolesBean> roles;
    private final Context mContext;
    private TextView tv_name;
    private TextView tv_post;
    private TextView tv_telphone;
    private Button bt_reclassification;
    private ImageView iv_ck;
    private ImageView iv_headportrait;

    public StaffmemberListAdapter(Context context, List<WorkerListBean.BodyBean.RolesBean> rolesBeans, String args) {
        super(context, rolesBeans, R.layout.adapter_staffmemberlist);
        roles = rolesBeans;
        mArgs = args;
        mContext = context;
    }

    @Override
    public void bindData(CommonViewHolder holder, WorkerListBean.BodyBean.RolesBean data) {
        setLayout(holder, data);
        setData(holder, data);
    }

    private void setData(CommonViewHolder holder, WorkerListBean.BodyBean.RolesBean data) {
        iv_ck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int isChecked = data.getIsChecked();
                // Example with flags [2,1,1]: tapping the second row resets all of them to 1 and
                // then sets it to 2, giving [1,2,1]; tapping it again gives [1,1,1].
                if (mArgs.equals("0")) {
                    if (isChecked == 1) {
                        for (int i = 0; i < roles.size(); i++) {
                            roles.get(i).setIsChecked(1);
                        }
                        data.setIsChecked(2);
                    } else {
                        data.setIsChecked(1);
                    }
                }
                if (mArgs.equals("1")) {
                    if (isChecked == 1) {
                        data.setIsChecked(2);
                    } else {
                        data.setIsChecked(1);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    private void setLayout(CommonViewHolder holder, WorkerListBean.BodyBean.RolesBean data) {
        iv_headportrait = (ImageView) holder.getView(R.id.iv_headportrait_staffmemberlistadapter);
        tv_name = (TextView) holder.getView(R.id.tv_name_staffmemberlistadapter);
        tv_post = (TextView) holder.getView(R.id.tv_post_staffmemberlistadapter);
        tv_telphone = (TextView) holder.getView(R.id.tv_telphone_staffmemberlistadapter);
        bt_reclassification = (Button) holder.getView(R.id.bt_reclassification_staffmemberlistadapter);
        // iv_ck is reassigned on every bind, and setData attaches the click listener to it right
        // after, using this row's bean.
        iv_ck = (ImageView) holder.getView(R.id.iv_ck_staffmemberlistadapter);

        String head_url = data.getHead_url();
        int isChecked = data.getIsChecked();
        tv_name.setText(data.getName());
        tv_post.setText(data.getStation_name());
        tv_telphone.setText(data.getTel());

        //头像
        GlideUtils.loadRoundHead(mContext, head_url, iv_headportrait, 4);
        //选择
        if (isChecked == 1) {
            // Only flag values 1 and 2 set an image; any other value leaves the view showing
            // whatever image it already has.
            iv_ck.setImageResource(R.mipmap.check);
        }
        if (isChecked == 2) {
            iv_ck.setImageResource(R.mipmap.check_fill);
        }
    }
}
