package com.melsania.buy.youmaimai.interfaces;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/** Buttons of a CustomBaseDialog, each given the dialog (set with CustomBaseDialog.setListener). */
public interface Confirm_check_dialog_listener {
    /** The OK button. */
    void onClick(CustomBaseDialog customBaseDialog);

    void onCancel(CustomBaseDialog customBaseDialog);

    /** Kept for listeners written for a separate OK action; the dialog reports OK through onClick. */
    void onOK(CustomBaseDialog customBaseDialog);
}
