package com.melsania.buy.youmaimai.fragment;

import android.widget.Toast;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerList;
import com.melsania.buy.youmaimai.utils.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the list. type 0 appends rows to customerList; 1 flattens each entry's inner list into
 * supList. Other values change nothing.
 */
class SalesOrderCustomerListCallback implements GetCallBack {
    final SalesOrderFragment fragment;
    final int type;

    SalesOrderCustomerListCallback(SalesOrderFragment salesOrderFragment, int type) {
        this.fragment = salesOrderFragment;
        this.type = type;
    }

    public void onSuccess(String res) {
        try {
            GetCustomerList list = JsonUtils.fromJson(res, GetCustomerList.class);
            // A null parse result is treated as a network failure and shown as a toast.
            if (list == null) {
                Toast.makeText(this.fragment.getActivity(), "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
            } else {
                List<SalesStateBean> arrays = list.getBody() == null ? null : list.getBody().getDatas();
                // A null body or null datas leaves both lists untouched.
                if (!(list.getBody() == null || arrays == null)) {
                    if (this.type == 0) {
                        this.fragment.customerList.addAll(arrays);
                    } else if (this.type == 1 && arrays.size() > 0) {
                        // Example: two entries with 3 and 2 inner items add 5 rows to supList.
                        // Lists are appended, never cleared, so each call adds more.
                        List<SalesStateBean> infoBeans = new ArrayList();
                        for (SalesStateBean bean : arrays) {
                            infoBeans.addAll(bean.getList());
                        }
                        this.fragment.supList.addAll(infoBeans);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onFailure(String errorMessage) {
        Toast.makeText(this.fragment.getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
    }
}
