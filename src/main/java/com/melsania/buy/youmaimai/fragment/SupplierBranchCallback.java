/*
 * Handles the reply to a request for a supplier's category list and lets the user move the
 * supplier into another category. On success it parses the JSON, records the ids of the
 * already-selected categories on the fragment, and shows a SingleMoreWindow over the fragment's
 * parent view. Picking an entry opens a confirm dialog, and only its confirm button calls
 * checkByModifySupplierBranch with the list id, the stored customer fields and the picked id. A
 * failed request shows a network-error toast.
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

    class SupplierBranchCallback implements GetCallBack {
        /**
         * customerId, customerName and wlId are only carried through to
         * checkByModifySupplierBranch once the user confirms.
         */
        private final String customerId;
        private final String customerName;
        private final String wlId;
        final MyClientTooFragment fragment;

        SupplierBranchCallback(MyClientTooFragment fragment, String customerId, String customerName, String wlId) {
            this.fragment = fragment;
            this.customerId = customerId;
            this.customerName = customerName;
            this.wlId = wlId;
        }

        @Override
        public void onSuccess(String responseData) {
            try {
                GetTypeListAndSetBean bean = JsonUtils.fromJson(responseData, GetTypeListAndSetBean.class);
                // Comparing from the literal side keeps a null code from throwing. Any other code
                // shows the server's message as a toast instead of the window.
                if ("200".equals(bean.getHead().getCode())) {
                    StringBuilder ori_type_id_sb = new StringBuilder();
                    List<TypeListBean> typeList = bean.getBody().getDatas().getType_list();
                    // Collects the ids whose is_select is "1", each followed by a comma; for
                    // example, selected ids 3 and 7 give "3,7," before trimming.
                    for (TypeListBean type : typeList) {
                        if ("1".equals(type.getIs_select())) {
                            ori_type_id_sb.append(type.getId());
                            ori_type_id_sb.append(",");
                        }
                    }
                    // Drops the trailing comma, giving "3,7". If nothing is selected the builder
                    // stays empty and fragment.ori_type_id keeps whatever value it already had.
                    if (ori_type_id_sb.length() > 0) {
                        fragment.ori_type_id = ori_type_id_sb.deleteCharAt(ori_type_id_sb.length() - 1).toString();
                    }
                    LogUtils.d("原来分类id集合---" + fragment.ori_type_id);
                    SingleMoreWindow singleMoreWindow = new SingleMoreWindow(fragment.getActivity(),
                            bean.getBody().getDatas().getType_list(),
                            bean.getBody().getDatas().getIs_allow(),
                            new SingleMoreWindow.ItemCommonClickListener() {
                                @Override
                                public void onItemClickListener(String itemCommonId, String itemCommonName) {
                                    LogUtils.d("已选择的分类-2--" + itemCommonId);

                                    // A fresh confirm dialog is built from window_customerstate
                                    // for each pick and asks whether to move the supplier into the
                                    // named category.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                                    View view = fragment.getActivity().getLayoutInflater().inflate(R.layout.window_customerstate, null);
                                    builder.setView(view);
                                    TextView tv_massage_customerservicewindow = view.findViewById(R.id.tv_massage_customerservicewindow);
                                    TextView tv_confrim_customerstatewindow = view.findViewById(R.id.tv_confirm_customerstatewindow);
                                    TextView tv_cancle_customerstatewindow = view.findViewById(R.id.tv_cancle_customerstatewindow);
                                    tv_massage_customerservicewindow.setText("确定将供应商调整到" + itemCommonName + "分类吗？");
                                    AlertDialog dialog = builder.create();
                                    // Confirm dismisses the dialog first, then submits the move;
                                    // the list id is read from the parsed bean at click time.
                                    tv_confrim_customerstatewindow.setOnClickListener(v -> {
                                        dialog.dismiss();
                                        fragment.checkByModifySupplierBranch(bean.getBody().getDatas().getId(), customerId, customerName, wlId, itemCommonId);
                                    });
                                    // Cancel only dismisses, so nothing is sent and the window's
                                    // pick has no effect.
                                    tv_cancle_customerstatewindow.setOnClickListener(
                                            v -> dialog.dismiss()
                                    );
                                    dialog.show();

                                }
                            });
                    // Anchored on the fragment's parent FrameLayout, which the view binding must
                    // have filled before this reply arrives.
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
