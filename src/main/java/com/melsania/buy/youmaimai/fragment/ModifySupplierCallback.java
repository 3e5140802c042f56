/*
 * Handles the type-list response fetched for a customer. On head code "200" it records the ids of
 * the currently selected types in fragment.ori_type_id and opens a SingleMoreWindow over that
 * list, passing the pick to ModifySupplierItemListener. Any other code shows the server message. A
 * network failure shows a fixed toast, and a parse IOException is only printed.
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

class ModifySupplierCallback implements GetCallBack {

    final MyClientFragment fragment;
    /**
     * customerId, customerName and wlId are not read in this class; ModifySupplierItemListener
     * reads them when the user confirms a choice.
     */
    final String customerId;
    final String customerName;
    final String wlId;

    public void onFailure(String s)
    {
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
                // Appends each type whose is_select is "1" as "id,". For example, selected ids 3
                // and 7 build "3,7,".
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
                // Trims the trailing comma only when something was selected, turning "3,7," into
                // "3,7". With no selection, ori_type_id keeps whatever value the fragment already
                // held.
                if(stringBuilder.length() > 0)
                    fragment.ori_type_id = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();

                LogUtils.d("MyClientFragment" ,"原来分类id集合---" + fragment.ori_type_id);
                // The parsed bean is handed to the item listener so it can read the body's datas
                // id once the user confirms.
                SingleMoreWindow singlemorewindow = new SingleMoreWindow(fragment.getActivity(), gettypelistandsetbean.getBody().getDatas().getType_list(), gettypelistandsetbean.getBody().getDatas().getIs_allow(), new ModifySupplierItemListener(this, gettypelistandsetbean));
                // The window is anchored to the fragment's parent view, which must therefore be
                // set before this response arrives.
                singlemorewindow.show(fragment.parent);
            } else
            {
                NToast.shortToast(fragment.getActivity(), gettypelistandsetbean.getHead().getMsg());
            }
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
        }
    }

    ModifySupplierCallback(MyClientFragment myclientfragment, String s, String s1, String s2)
    {
        fragment = myclientfragment;
        customerId = s;
        customerName = s1;
        wlId = s2;
    }
}
