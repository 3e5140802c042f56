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
 * Loads the list. val$type 0 appends rows to customerList; 1 flattens each entry's inner list into
 * supList. Other values change nothing.
 */
class SalesOrderFragment_6 implements GetCallBack {
    final /* synthetic */ SalesOrderFragment this$0;
    final /* synthetic */ int val$type;

    SalesOrderFragment_6(SalesOrderFragment salesOrderFragment, int i) {
        this.this$0 = salesOrderFragment;
        this.val$type = i;
    }

    public void onSuccess(String res) {
        try {
            GetCustomerList list = JsonUtils.fromJson(res, GetCustomerList.class);
            // A null parse result is treated as a network failure and shown as a toast.
            if (list == null) {
                Toast.makeText(this.this$0.getActivity(), "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
            } else {
                List<SalesStateBean> arrays = list.getBody() == null ? null : list.getBody().getDatas();
                // A null body or null datas leaves both lists untouched.
                if (!(list.getBody() == null || arrays == null)) {
                    if (this.val$type == 0) {
                        this.this$0.customerList.addAll(arrays);
                    } else if (this.val$type == 1 && arrays.size() > 0) {
                        // Example: two entries with 3 and 2 inner items add 5 rows to supList.
                        // Lists are appended, never cleared, so each call adds more.
                        List<SalesStateBean> infoBeans = new ArrayList();
                        for (SalesStateBean bean : arrays) {
                            infoBeans.addAll(bean.getList());
                        }
                        this.this$0.supList.addAll(infoBeans);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onFailure(String errorMessage) {
        Toast.makeText(this.this$0.getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
    }
}
