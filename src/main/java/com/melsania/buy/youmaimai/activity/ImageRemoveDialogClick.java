/*
 * Handles the confirm button of a HintDialog by removing the image at a position fixed when the
 * listener was built from PersonGoodsInfoActivity's upload list, then refreshing the list's
 * adapter.
 */
package com.melsania.buy.youmaimai.activity;

import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

class ImageRemoveDialogClick implements HintDialog.OnDialogClick {
    final PersonGoodsInfoActivity activity;
    final HintDialog hintDialog;
    final int position;

    ImageRemoveDialogClick(PersonGoodsInfoActivity activity, HintDialog hintDialog, int position) {
        this.activity = activity;
        this.hintDialog = hintDialog;
        this.position = position;
    }

    @Override
    public void clickRight() {
        hintDialog.dismiss();
        activity.uploadImgList.remove(position);
        activity.mGoodsUploadImgListAdapter.notifyItemRemoved(position);
        // Rebinds every row after the removal notice, so items that followed the removed one show
        // their shifted positions.
        activity.mGoodsUploadImgListAdapter.notifyDataSetChanged();
    }
}
