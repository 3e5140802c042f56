/*
 * Binds editable rows for new customer or supplier categories, one per string in the list. Each
 * row has a name field whose edits are reported to GetStringTwoCallBack along with the row
 * position. Three buttons open contact or customer pickers for results, each with its own request
 * code and the row index as a string extra. setlayout refreshes the shared view fields and removes
 * the old text watcher, and setData then attaches new listeners to those same fields, so the two
 * must run in that order.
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
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class NewCustomerDimensionAdapter extends CommonRecycleAdapter<String> {

    private final Context             mContext;
    private final List<String>        listData;
    private final GetStringTwoCallBack        getStrings;
    /**
     * These fields point at the views of the row currently being bound. They are overwritten on
     * each bind and valid only within it.
     */
    private RelativeLayout            relt_designateadministrator;
    private RelativeLayout            relt_addcustomer;
    private RelativeLayout            relt_designatedstaff;
    private final String              mType;
    private EditText                  et_addclassificationnames;
    /**
     * Request codes let the hosting activity's result handling tell which picker returned. The row
     * index travels separately as the "position" extra.
     */
    private static final int ADDCUSTOMER           = 100;
    private static final int DESIGNATEADMINISTRATOR = 200;
    private static final int DESIGNATEDSTAFF        = 300;

    public NewCustomerDimensionAdapter(Context context, String type, List<String> data, GetStringTwoCallBack getString) {
        super(context, data, R.layout.adapter_newcustomerdimension);
        this.mContext = context;
        this.listData = data;
        this.getStrings = getString;
        mType = type;
    }

    @Override
    public void bindData(CommonViewHolder holder, String object) {
        // setlayout must run first, since setData attaches listeners to the views it has just
        // looked up.
        setlayout(holder, object);
        setData(holder, object);
    }

    private void setData(final CommonViewHolder holder, String object) {

        // Requires mContext to be an Activity, or the cast fails. The position is read at click
        // time so it follows item moves.
        relt_designateadministrator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = holder.getAdapterPosition();
                Intent intent = new Intent(mContext, ContactsListActivity.class);
                intent.putExtra("args", "2");
                intent.putExtra("position", "" + currentPosition);
                ((Activity) mContext).startActivityForResult(intent, DESIGNATEADMINISTRATOR);
            }
        });
        relt_addcustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = holder.getAdapterPosition();
                Intent intentAddcustomer = new Intent(mContext, CustomerListActivity.class);
                intentAddcustomer.putExtra("position", "" + currentPosition);
                // The type string is forwarded so the customer list receives the same "0" or "1"
                // mode this adapter was built with.
                intentAddcustomer.putExtra("type", mType);
                ((Activity) mContext).startActivityForResult(intentAddcustomer, ADDCUSTOMER);
            }
        });
        relt_designatedstaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = holder.getAdapterPosition();
                Intent intent = new Intent(mContext, ContactsListActivity.class);
                intent.putExtra("args", "1");
                intent.putExtra("position", "" + currentPosition);
                ((Activity) mContext).startActivityForResult(intent, DESIGNATEDSTAFF);
            }
        });
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change reports the row position as a string together with the full text,
                // for example "2" and "Fruit".
                int currentPosition = holder.getAdapterPosition();
                getStrings.getData("" + currentPosition, s.toString());
            }
        };
        // Storing the watcher in a tag lets setlayout find and remove it on rebind, so a recycled
        // EditText never reports edits for more than one row.
        et_addclassificationnames.setTag(R.id.et_addclassificationnames_newcustomerdimensionadapter, nameWatcher);
        et_addclassificationnames.addTextChangedListener(nameWatcher);
    }

    private void setlayout(CommonViewHolder holder, String object) {
        et_addclassificationnames = (EditText) holder.getView(R.id.et_addclassificationnames_newcustomerdimensionadapter);
        // The old watcher is removed before the saved text is set below, so filling the field does
        // not call getStrings. The new watcher is attached only afterward, in setData.
        Object oldWatcher = et_addclassificationnames.getTag(R.id.et_addclassificationnames_newcustomerdimensionadapter);
        if (oldWatcher instanceof TextWatcher) {
            et_addclassificationnames.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        relt_designateadministrator = (RelativeLayout) holder.getView(R.id.relt_designateadministrator_newcustomerdimensionadapter);
        relt_addcustomer = (RelativeLayout) holder.getView(R.id.relt_addcustomer_newcustomerdimenslonadapter);
        relt_designatedstaff = (RelativeLayout) holder.getView(R.id.relt_designatedstaff_newcustomerdimenslonadapter);

        // Type "0" labels the button for adding a customer and "1" for adding a supplier. Any
        // other type leaves the label as it was.
        if (mType.equals("0")){
            holder.setText(R.id.tv_addcustomer_newcustomerdimensionadapter,"添加客户");
        }if (mType.equals("1")){
            holder.setText(R.id.tv_addcustomer_newcustomerdimensionadapter,"添加供应商");
        }
        // A null item leaves the field's current text in place.
        if(object != null){
            holder.setText(R.id.et_addclassificationnames_newcustomerdimensionadapter,object);
        }
    }
}
