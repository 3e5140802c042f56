package com.melsania.buy.youmaimai.ui.usercenter.order;

import android.util.Log;

import com.melsania.buy.youmaimai.views.myDialog.SelectPayFreightDialog;

class SalesOrderListPayFreightListener1 implements SelectPayFreightDialog.OnClickButtonListener {
	final SalesOrderListActivity activity;
	final SelectPayFreightDialog dialogHint;
	final int position;

	SalesOrderListPayFreightListener1(SalesOrderListActivity activity, SelectPayFreightDialog dialogHint, int position) {
		this.activity = activity;
		this.dialogHint = dialogHint;
		this.position = position;
	}

	@Override
	public void cancel() {
		this.dialogHint.dismiss();
	}

	@Override
	public void ok() {
		// The two choices are read after dismiss, so the dialog must keep them once hidden.
		this.dialogHint.dismiss();
		Log.d("GGG", "--------------11-----------------dialog_hint.getRemember()-----"
				+ this.dialogHint.getRemember());
		Log.d("GGG", "--------------11-----------------dialog_hint.getRemember2()-----"
				+ this.dialogHint.getRemember2());
		// The same choice maps to opposite sides by order_type. For 0 the first choice means
		// receiver; otherwise it means sender. With neither chosen, the pay side is left
		// unchanged.
		if (this.activity.order_type == 0) {
			if (this.dialogHint.getRemember()) {
				this.activity.changePaySide(this.position, "receiver");
			} else if (this.dialogHint.getRemember2()) {
				this.activity.changePaySide(this.position, "sender");
			}
		} else if (this.dialogHint.getRemember()) {
			this.activity.changePaySide(this.position, "sender");
		} else if (this.dialogHint.getRemember2()) {
			this.activity.changePaySide(this.position, "receiver");
		}
	}
}
