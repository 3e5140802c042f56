package com.melsania.buy.youmaimai.fragment;

import android.widget.Toast;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.OrderInvalidBean;
import com.melsania.buy.youmaimai.model.javabean.PublicUpdateDataReturn;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.io.IOException;

/**
 * Callback shared by both invalidate requests. signWh 1 parses an OrderInvalidBean and may offer
 * the linked document. Any other value parses a PublicUpdateDataReturn.
 */
class SalesOrderInvalidateCallback implements GetCallBack {
    final SalesOrderFragment fragment;
    final int signWh;
    final int pos;
    final int position;

    SalesOrderInvalidateCallback(SalesOrderFragment fragment, int signWh, int pos, int position) {
        this.fragment = fragment;
        this.signWh = signWh;
        this.pos = pos;
        this.position = position;
    }

    @Override
    public void onSuccess(String json) {
        // Progress is hidden before parsing, so it also closes for null results, unknown codes and
        // IOException.
        fragment.showProgress(false);
        LogUtils.d(SalesOrderFragment.TAG, "----response:" + json);
        try {
            if (signWh == 1) {
                OrderInvalidBean backBean = JsonUtils.fromJson(json, OrderInvalidBean.class);
                // A null parse result ends the call silently, with no message shown.
                if (backBean != null) {
                    switch (backBean.getHead().getCode()) {
                        case "200":
                            NToast.shortToast(fragment.getActivity(), backBean.getHead().getMsg());
                            // The row is removed before the adapter is notified, so the adapter
                            // sees the shortened list.
                            fragment.mDatas.remove(pos);
                            if (fragment.isShowQuick) {
                                fragment.salesOrderAdapter_Quick.notifyItemRemoved(pos);
                                fragment.salesOrderAdapter_Quick.notifyDataSetChanged();
                            } else {
                                fragment.salesOrderAdapter.notifyItemRemoved(pos);
                                fragment.salesOrderAdapter.notifyDataSetChanged();
                            }
                            // Saved "mList_addtask" entries equal to pos are removed only for
                            // order_type 0 and only while rows remain. The list is written back
                            // after each removal.
                            if (SpUtil.getList(fragment.getActivity(), "mList_addtask") != null
                                    && SpUtil.getList(fragment.getActivity(), "mList_addtask").size() > 0
                                    && fragment.mDatas != null && fragment.mDatas.size() > 0) {
                                for (int i = 0; i < fragment.mList_addtask.size(); i++) {
                                    if (fragment.order_type == 0 && pos == fragment.mList_addtask.get(i)) {
                                        fragment.mList_addtask.remove(i);
                                        if (fragment.isShowQuick) {
                                            SpUtil.putList(fragment.getActivity(), "mList_addtask", fragment.mList_addtask);
                                            fragment.salesOrderAdapter_Quick.notifyItemChanged(i, 2);
                                        } else {
                                            SpUtil.putList(fragment.getActivity(), "mList_addtask", fragment.mList_addtask);
                                            fragment.salesOrderAdapter.notifyItemChanged(i, 2);
                                        }
                                    }
                                }
                            }
                            // The summary is recomputed because the list has just changed.
                            fragment.orderOverView();
                            break;
                        case "201":
                            // The label follows order_type: 0 gives receipt wording and 1 gives
                            // payment wording. type2 becomes the confirm button text. Any other
                            // type leaves both empty.
                            String type = "";
                            String type2 = "";
                            if (fragment.order_type == 0) {
                                type = "收款单";
                                type2 = "前往收款单";
                            } else if (fragment.order_type == 1) {
                                type = "付款单";
                                type2 = "前往付款单";
                            }
                            CustomBaseDialog dialog = new CustomBaseDialog(fragment.getActivity(),
                                    "当前订单关联了" + type + "，为保证数据合理性，无效该订单须先去" + type + "解除关联关系",
                                    type2, "取消", "提示", "");
                            // The listener keeps backBean so it can read the linked ids when the
                            // user confirms.
                            dialog.setListener(new SalesOrderInvalidateLinkedListener(this, dialog, backBean));
                            dialog.show();
                            break;
                        default:
                            NToast.shortToast(fragment.getActivity(), backBean.getHead().getMsg());
                            break;
                    }
                }
            } else {
                PublicUpdateDataReturn backBean = JsonUtils.fromJson(json, PublicUpdateDataReturn.class);
                if (backBean != null) {
                    switch (backBean.getHead().getCode()) {
                        case "200":
                            NToast.shortToast(fragment.getActivity(), backBean.getHead().getMsg());
                            // Same local removal as the signWh 1 branch, driven by pos.
                            fragment.mDatas.remove(pos);
                            if (fragment.isShowQuick) {
                                fragment.salesOrderAdapter_Quick.notifyItemRemoved(pos);
                                fragment.salesOrderAdapter_Quick.notifyDataSetChanged();
                            } else {
                                fragment.salesOrderAdapter.notifyItemRemoved(pos);
                                fragment.salesOrderAdapter.notifyDataSetChanged();
                            }
                            if (SpUtil.getList(fragment.getActivity(), "mList_addtask") != null
                                    && SpUtil.getList(fragment.getActivity(), "mList_addtask").size() > 0
                                    && fragment.mDatas != null && fragment.mDatas.size() > 0) {
                                for (int i = 0; i < fragment.mList_addtask.size(); i++) {
                                    if (fragment.order_type == 0 && pos == fragment.mList_addtask.get(i)) {
                                        fragment.mList_addtask.remove(i);
                                        if (fragment.isShowQuick) {
                                            SpUtil.putList(fragment.getActivity(), "mList_addtask", fragment.mList_addtask);
                                            fragment.salesOrderAdapter_Quick.notifyItemChanged(i, 2);
                                        } else {
                                            SpUtil.putList(fragment.getActivity(), "mList_addtask", fragment.mList_addtask);
                                            fragment.salesOrderAdapter.notifyItemChanged(i, 2);
                                        }
                                    }
                                }
                            }
                            fragment.orderOverView();
                            break;
                        // On "201" the message is always shown. Only when the body is null is
                        // click_obs called with "1" for the same row: shortid for order_type 0, id
                        // for 1.
                        case "201":
                            NToast.shortToast(fragment.getActivity(), backBean.getHead().getMsg());
                            if (backBean.getBody() == null) {
                                if (fragment.order_type == 0) {
                                    fragment.click_obs(fragment.mDatas.get(position).getShortid(), "1", position);
                                } else if (fragment.order_type == 1) {
                                    fragment.click_obs(fragment.mDatas.get(position).getId(), "1", position);
                                }
                            }
                            break;
                        default:
                            NToast.shortToast(fragment.getActivity(), backBean.getHead().getMsg());
                            break;
                    }
                }
            }

        } catch (IOException e) {
            // A parse failure is only printed; the user sees nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String msg) {
        // Failures hide progress and show a generic network error, whatever the request was.
        fragment.showProgress(false);
        LogUtils.d("ymm", "onFailure: " + msg);
        Toast.makeText(fragment.getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
    }
}
