/*
 * Handles the reply to a points check for one supplier before the fragment goes on to isBelongMore
 * for that supplier. With a "200" code and a non-null body, an if_show of 1 first shows a hint
 * that the supplier was created less than 30 days ago and cannot earn points.
 */
package com.melsania.buy.youmaimai.fragment;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfo;
import com.melsania.buy.youmaimai.model.javabean.PointsIsOpenBean;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

class PointsCheckCallback extends ResponseCallback<PointsIsOpenBean> {
    /**
     * The supplier whose id, user id and name are handed to isBelongMore.
     */
    final DaoSupplierInfo item;
    final MyClientTooFragment fragment;

    PointsCheckCallback(MyClientTooFragment fragment, Context ctx, DaoSupplierInfo item) {
        super(ctx);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void ok(PointsIsOpenBean body) throws Exception {
        // Any other code, or a null body, ends here with no dialog and no call.
        if (body.getHead().getCode().equals("200") && body.getBody() != null) {
            if (body.getBody().getIf_show() == 1) {
                HintDialog mDialog = new HintDialog(fragment.getActivity(), "该供应商新建时间小于30天，无法获得积分", "",
                        "取消", "确认");
                mDialog.show();
                // In this case isBelongMore runs only from the dialog's click, after the dialog is
                // dismissed.
                mDialog.setOnDialogClick(() -> {
                    mDialog.dismiss();
                    fragment.isBelongMore(item.getsupplier_id(), item.getU_id(), item.getsupplier_name());
                });
                return;
            }
            // Reached when if_show is anything but 1, so the fragment continues at once without a
            // hint.
            fragment.isBelongMore(item.getsupplier_id(), item.getU_id(), item.getsupplier_name());
        }
    }
}
