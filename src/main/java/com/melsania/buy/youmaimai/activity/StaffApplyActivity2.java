package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;

import com.melsania.buy.youmaimai.chat.newtalk.IMStaffInfoActivity;

/**
 * A pending staff application (StaffManagementActivity in if_pass 0 mode, extra "id"): the staff
 * detail screen with its approve / reject bar, as it is shown from pending work.
 */
public class StaffApplyActivity2 extends IMStaffInfoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("args") == null) getIntent().putExtra("args", "1");
        if (getIntent().getStringExtra("fromSign") == null) getIntent().putExtra("fromSign", "IMPendingWorkActivity");
        if (getIntent().getStringExtra("work_id") == null) getIntent().putExtra("work_id", "");
        super.onCreate(savedInstanceState);
    }
}
