/*
 * Handles the reply to a request for the category list of a customer and lets the user transfer
 * that customer to a chosen category. A successful parse stores the comma-joined ids of the
 * currently selected categories on the fragment, then opens a SingleMoreWindow over the fragment's
 * parent view. Choosing an entry raises a confirm dialog whose confirm button calls
 * transferCustomerToType with the list id, the chosen id and the customer id. A request failure
 * shows a network-error toast.
 */
package com.melsania.buy.youmaimai.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetTypeListAndSetBean;
import com.melsania.buy.youmaimai.model.javabean.TypeListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.popupwindow.SingleMoreWindow;

import java.io.IOException;
import java.util.List;

    class SupplierTypeCallback implements GetCallBack {
        /**
         * The customer to transfer; its only use is the transferCustomerToType call after
         * confirmation.
         */
        private final String customerId;
        final MyClientTooFragment fragment;

        SupplierTypeCallback(MyClientTooFragment fragment, String customerId) {
            this.fragment = fragment;
            this.customerId = customerId;
        }

        @Override
        public void onSuccess(String responseData) {
            try {
                GetTypeListAndSetBean bean = JsonUtils.fromJson(responseData, GetTypeListAndSetBean.class);
                // A null code fails this check without throwing; a non-"200" code shows the
                // server's message as a toast and no window.
                if ("200".equals(bean.getHead().getCode())) {
                    StringBuilder ori_type_id_sb = new StringBuilder();
                    List<TypeListBean> typeList = bean.getBody().getDatas().getType_list();
                    // Appends the id of each entry with is_select "1" plus a comma; for example,
                    // ids 2, 5 and 9 selected give "2,5,9,".
                    for (TypeListBean type : typeList) {
                        if ("1".equals(type.getIs_select())) {
                            ori_type_id_sb.append(type.getId());
                            ori_type_id_sb.append(",");
                        }
                    }
                    // Removes the last comma to leave "2,5,9". With no selection the value on the
                    // fragment is left unchanged.
                    if (ori_type_id_sb.length() > 0) {
                        fragment.ori_type_id = ori_type_id_sb.deleteCharAt(ori_type_id_sb.length() - 1).toString();
                    }
                    LogUtils.d("原来分类id集合---" + fragment.ori_type_id);
                    SingleMoreWindow singleMoreWindow = new SingleMoreWindow(fragment.getActivity(),
                            bean.getBody().getDatas().getType_list(),
                            bean.getBody().getDatas().getIs_allow(),
                            new SingleMoreWindow.ItemCommonClickListener() {
                                @Override
                                public void onItemClickListener(String classifyId, String itemCommonName) {
                                    LogUtils.d("已选择的分类-2--" + classifyId);

                                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                                    View view = fragment.getActivity().getLayoutInflater().inflate(R.layout.window_customerstate, null);
                                    builder.setView(view);
                                    TextView tv_massage_customerservicewindow = view.findViewById(R.id.tv_massage_customerservicewindow);
                                    TextView tv_confrim_customerstatewindow = view.findViewById(R.id.tv_confirm_customerstatewindow);
                                    TextView tv_cancle_customerstatewindow = view.findViewById(R.id.tv_cancle_customerstatewindow);
                                    tv_massage_customerservicewindow.setText("确定将供应商调整到" + itemCommonName + "分类吗？");
                                    AlertDialog dialog = builder.create();
                                    // Confirm closes the dialog before submitting the transfer,
                                    // passing the list id from the parsed bean.
                                    tv_confrim_customerstatewindow.setOnClickListener(v -> {
                                        dialog.dismiss();
                                        fragment.transferCustomerToType(bean.getBody().getDatas().getId(), classifyId, customerId);
                                    });
                                    // Cancel closes the dialog without any request.
                                    tv_cancle_customerstatewindow.setOnClickListener(
                                            v -> dialog.dismiss()
                                    );
                                    dialog.show();
                                }
                            });
                    // Shown over fragment.parent, the FrameLayout set by the view binding.
                    singleMoreWindow.show(fragment.parent);
                } else {
                    NToast.shortToast(fragment.getActivity(), bean.getHead().getMsg());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(String e) {
            Toast.makeText(fragment.getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
        }
    }
