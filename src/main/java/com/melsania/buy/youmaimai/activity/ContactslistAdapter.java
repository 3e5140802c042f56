/*
 * Renders each worker row with name, phone, job title and a round head image, plus a check icon
 * drawn from the row's isChecked value (1 empty, 2 filled). The adapter edits isChecked on the
 * same list the activity saves from, so taps on these icons decide what the activity returns.
 * Before the first tap, it preselects rows from adminId (mode "2") or the subuser ids (mode "1").
 * After any tap, cancelingScreen stops that preselection, so later rebinds keep the user's choice.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerDimensionInfo;
import com.melsania.buy.youmaimai.model.javabean.WorkerListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

class ContactslistAdapter extends CommonRecycleAdapter<WorkerListBean.BodyBean.RolesBean> {

    private final String mArgs;
    private final String mAdminId;
    private final ArrayList<GetCustomerDimensionInfo.BodyBean.TypeBean.SubuserBean> mSubuser;
    private final List<WorkerListBean.BodyBean.RolesBean> mData;
    private final Context mContext;
    /**
     * Reassigned to the row being bound on every bind; it is only valid between setView and
     * setData of the same call.
     */
    private ImageView iv_check;
    private int args = 1;
    private ImageView iv_headportrait;
    //是否已手动修改过员工选中状态。1：已修改。0：未修改
    private int cancelingScreen = 0 ;

    public ContactslistAdapter(Context context, List<WorkerListBean.BodyBean.RolesBean> data, String adminId,
                               ArrayList<GetCustomerDimensionInfo.BodyBean.TypeBean.SubuserBean> subuser, String args) {
        super(context, data, R.layout.adapter_contackslist);
        mAdminId = adminId;
        mSubuser = subuser;
        mContext = context;
        mArgs = args;
        mData = data;
    }

    @Override
    public void bindData(CommonViewHolder holder, WorkerListBean.BodyBean.RolesBean data) {
        // setView must run first: it points iv_check at this row's icon and applies any
        // preselection to isChecked before setData draws the icon.
        setView(holder, data);
        setData(holder, data);
    }

    private void setData(CommonViewHolder holder, WorkerListBean.BodyBean.RolesBean data) {
        // In mode "3" the icon is hidden; rows are picked by tapping them in the activity instead.
        if (mArgs.equals("3")) {
            iv_check.setVisibility(View.GONE);
        }
        final int isChecked = data.getIsChecked();
        if (isChecked == 1) {
            iv_check.setImageResource(R.mipmap.check);
        }
        if (isChecked == 2) {
            iv_check.setImageResource(R.mipmap.check_fill);
        }
        // The listener captures this row's bean, so a tap changes that object directly.
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the mode checks, so from the first tap on, setView no longer
                // overwrites isChecked from adminId or subuser.
                cancelingScreen = 1;
                // Mode "1" toggles between 1 and 2; any other value is left as it is.
                if (mArgs.equals("1")) {
                    int iscLick = data.getIsChecked();
                    if (iscLick == 1) {
                        data.setIsChecked(2);
                    }
                    if (iscLick == 2) {
                        data.setIsChecked(1);
                    }
                }
                if (mArgs.equals("2")) {
                    // Mode "2" clears every row and then checks the tapped one, leaving exactly
                    // one row at 2.
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setIsChecked(1);
                    }
                    data.setIsChecked(2);
                }
                // Redraws all rows so the icons of the rows cleared above are updated too.
                notifyDataSetChanged();
            }
        });
    }

    private void setView(CommonViewHolder holder, WorkerListBean.BodyBean.RolesBean data) {
        holder.setText(R.id.iv_name_contackslist, data.getName());
        holder.setText(R.id.tv_tel_contackslist, data.getTel());
        holder.setText(R.id.tv_job_contackslist, data.getStation_name());
        iv_headportrait = holder.getView(R.id.iv_headportrait_contackslist);
        iv_check = holder.getView(R.id.iv_check_contackslistadapter);
        GlideUtils.loadRoundHead(mContext, data.getHead_url(), iv_headportrait, 3);
        //员工id
        String id = data.getId();
        if(cancelingScreen==0){
            // Checks only the row whose id equals adminId and unchecks the rest. With an empty
            // adminId, the values from the server are kept.
            if (mArgs.equals("2") && !TextUtils.isEmpty(mAdminId)) {
                if (mAdminId.equals(id)) {
                    data.setIsChecked(2);
                } else {
                    data.setIsChecked(1);
                }
            }
            if (mArgs.equals("1") &&mSubuser != null &&!mSubuser.equals("")) {
                // A row matching any subuser id ends at 2, because once set to 2 it fails the
                // isChecked == 1 test and later entries leave it alone. For example, with ids "7"
                // and "9" and row id "9", the first pass keeps 1 and the second sets 2.
                for (int i = 0; i < mSubuser.size(); i++) {
                    String subuserId = mSubuser.get(i).getSubuser_id();
                    if (data.getIsChecked() == 1) {
                        if (id.equals(subuserId)) {
                            data.setIsChecked(2);
                        } else {
                            data.setIsChecked(1);
                        }
                    }
                }
            }
        }

    }

}
