/*
 * Binds one editable row per dimension name and sends each row's edits and picks back to its host
 * screen. bindData first runs setlayout, which looks up the row's views and sets the label and
 * text, and then setData attaches click and text listeners to those views. Each click reads the
 * row's current adapter position, looks up the matching entry in mTypeList and starts a contacts
 * or customer list screen for a result. The hosting Activity receives the results through the
 * request codes below. Text edits go straight to the GetStringTwoCallBack.
 */
package com.melsania.buy.youmaimai.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ContactsListActivity;
import com.melsania.buy.youmaimai.activity.CustomerListActivity;
import com.melsania.buy.youmaimai.interfaces.GetStringTwoCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerDimensionInfo;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EditNewCustomerDimensionAdapter extends CommonRecycleAdapter<String> {

    private final Context mContext;
    private final GetStringTwoCallBack getStrings;
    /**
     * These four view fields are shared by all rows and hold the views of whichever row was bound
     * last, so setData must run right after setlayout in the same bindData call to reach the right
     * row.
     */
    private EditText et_addclassificationnames;
    private RelativeLayout relt_designateadministrator;
    private RelativeLayout relt_addcustomer;
    private RelativeLayout relt_designatedstaff;
    /**
     * Request codes let the hosting Activity's onActivityResult tell the three pickers apart: 100
     * for customers, 200 for the administrator, 300 for staff.
     */
    private static final int DESIGNATEADMINISTRATOR = 200;
    private static final int ADDCUSTOMER = 100;
    private static final int DESIGNATEDSTAFF = 300;
    private final String mType; //0 表示执行到客户；1表示执行到供应商
    /**
     * Indexed by the same adapter position as the string rows, so the two lists must stay the same
     * length and order, or a click reads the wrong entry or throws IndexOutOfBoundsException.
     */
    private final List<GetCustomerDimensionInfo.BodyBean.TypeBean> mTypeList;

    public EditNewCustomerDimensionAdapter(Context mContext,String type, ArrayList<String> modelArrayList,
                                           List<GetCustomerDimensionInfo.BodyBean.TypeBean> typeList,
                                           GetStringTwoCallBack getStrings) {
        super(mContext, modelArrayList, R.layout.adapter_newcustomerdimension);
        this.mContext = mContext;
        this.getStrings = getStrings;
        this.mType = type;
        this.mTypeList = typeList;
    }

    @Override
    public void bindData(CommonViewHolder holder, String s) {
        // setlayout must come first, because setData uses the view fields that it assigns.
        setlayout(holder,s);
        setData(holder,s);
    }


    private void setData(final CommonViewHolder holder, String s) {
        relt_designateadministrator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than at bind time, so it
                // matches the row's place when the click happens.
                int adapterPosition = holder.getAdapterPosition();
                GetCustomerDimensionInfo.BodyBean.TypeBean typeBean = mTypeList.get(adapterPosition);
                String adminId = typeBean.getAdmin();
                Intent intent = new Intent(mContext, ContactsListActivity.class);
                // Both contact pickers open the same screen, and "2" here versus "1" for staff
                // tells it which mode to use; the position travels as a string, for example row 3
                // becomes "3".
                intent.putExtra("args","2");
                intent.putExtra("position","" + adapterPosition);
                intent.putExtra("adminId",adminId);
                ((Activity)(mContext)).startActivityForResult(intent, DESIGNATEADMINISTRATOR);
            }
        });
        relt_addcustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                GetCustomerDimensionInfo.BodyBean.TypeBean typeBean = mTypeList.get(adapterPosition);
                List<GetCustomerDimensionInfo.BodyBean.TypeBean.CustomerBean> customerBeanList = typeBean.getCustomer();
                Intent intent = new Intent(mContext, CustomerListActivity.class);
                intent.putExtra("position","" + adapterPosition);
                intent.putExtra("type",mType);
                // The cast only succeeds when the runtime list type is Serializable, since the
                // Intent copies the list through Serializable.
                intent.putExtra("customer", (Serializable) customerBeanList);
                ((Activity)(mContext)).startActivityForResult(intent, ADDCUSTOMER);
            }
        });
        relt_designatedstaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                GetCustomerDimensionInfo.BodyBean.TypeBean typeBean = mTypeList.get(adapterPosition);
                List<GetCustomerDimensionInfo.BodyBean.TypeBean.SubuserBean> subuserBeanList = typeBean.getSubuser();
                Intent intent = new Intent(mContext, ContactsListActivity.class);
                intent.putExtra("args","1");
                intent.putExtra("position","" + adapterPosition);
                intent.putExtra("subuser", (Serializable) subuserBeanList);
                ((Activity)(mContext)).startActivityForResult(intent, DESIGNATEDSTAFF);
            }
        });
        et_addclassificationnames.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including text set in code, and passes the row position
                // as a string together with the full current text.
                int adapterPosition = holder.getAdapterPosition();
                getStrings.getData(adapterPosition + "", s.toString());
            }
        });
    }

    private void setlayout(CommonViewHolder holder, String s) {
        et_addclassificationnames = holder.getView(R.id.et_addclassificationnames_newcustomerdimensionadapter);
        relt_designateadministrator = holder.getView(R.id.relt_designateadministrator_newcustomerdimensionadapter);
        relt_addcustomer = holder.getView(R.id.relt_addcustomer_newcustomerdimenslonadapter);
        relt_designatedstaff = holder.getView(R.id.relt_designatedstaff_newcustomerdimenslonadapter);
        // Shows "Add customer" for type "0" and "Add supplier" for "1". Any other value leaves the
        // layout's own label, and a null type throws here.
        if(mType.equals("0")){
            holder.setText(R.id.tv_addcustomer_newcustomerdimensionadapter,"添加客户");
        }
        if(mType.equals("1")){
            holder.setText(R.id.tv_addcustomer_newcustomerdimensionadapter,"添加供应商");
        }
        // A null name leaves the EditText text as it is instead of clearing it.
        if(s!=null) holder.setText(R.id.et_addclassificationnames_newcustomerdimensionadapter,s);
    }
}
