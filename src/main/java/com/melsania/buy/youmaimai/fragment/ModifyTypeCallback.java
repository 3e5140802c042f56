/*
 * Parses the type-list response for a single customer. On head code "200" it rebuilds
 * fragment.ori_type_id from the types whose is_select is "1" and shows a SingleMoreWindow, passing
 * the pick to ModifyTypeItemListener; other codes toast the server message. It mirrors
 * ModifySupplierCallback but keeps only the customer id, so the confirmed move goes through
 * transferCustomerToType.
 */
package com.melsania.buy.youmaimai.fragment;

import android.widget.Toast;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetTypeListAndSetBean;
import com.melsania.buy.youmaimai.model.javabean.TypeListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.popupwindow.SingleMoreWindow;

import java.io.IOException;
import java.util.Iterator;

// getTypeListAndSet 回调：弹窗选择客户分类

class ModifyTypeCallback implements GetCallBack {

    final MyClientFragment fragment;
    /**
     * Not read in onSuccess; ModifyTypeItemListener reads it when the move is confirmed.
     */
    final String customerId;

    public void onFailure(String s)
    {
        // The failure text s is not shown; the user sees only the fixed toast.
        Toast.makeText(fragment.getActivity(), "\u7F51\u7EDC\u9519\u8BEF\uFF0C\u8BF7\u7A0D\u5019\u91CD\u8BD5", Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(String s)
    {
        try {
            GetTypeListAndSetBean gettypelistandsetbean = JsonUtils.fromJson(s, GetTypeListAndSetBean.class);
            if("200".equals(gettypelistandsetbean.getHead().getCode()))
            {
                StringBuilder stringBuilder = new StringBuilder("");
                Iterator iterator = gettypelistandsetbean.getBody().getDatas().getType_list().iterator();
                // Builds a comma-joined list of selected ids. For example, ids 2 and 5 become
                // "2,5," here and "2,5" after the trim below.
                do
                {
                    if(!iterator.hasNext())
                        break;
                    TypeListBean typelistbean = (TypeListBean)iterator.next();
                    if("1".equals(typelistbean.getIs_select()))
                    {
                        stringBuilder.append(typelistbean.getId());
                        stringBuilder.append(",");
                    }
                } while(true);
                // If nothing is selected the builder stays empty, and ori_type_id keeps its value
                // from earlier calls.
                if(stringBuilder.length() > 0)
                    fragment.ori_type_id = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                LogUtils.d("MyClientFragment" ,"原来分类id集合---"+ fragment.ori_type_id);
                SingleMoreWindow singlemorewindow = new SingleMoreWindow(fragment.getActivity(), gettypelistandsetbean.getBody().getDatas().getType_list(), gettypelistandsetbean.getBody().getDatas().getIs_allow(), new ModifyTypeItemListener(this, gettypelistandsetbean));
                singlemorewindow.show(fragment.parent);
            } else
            {
                NToast.shortToast(fragment.getActivity(), gettypelistandsetbean.getHead().getMsg());
            }
        }
        catch(IOException ioexception)
        {
            // A parse failure is only printed, so neither a window nor a toast appears.
            ioexception.printStackTrace();
        }
    }

    ModifyTypeCallback(MyClientFragment myclientfragment, String s)
    {
        fragment = myclientfragment;
        customerId = s;
    }
}
