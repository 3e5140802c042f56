/*
 * Lists banks and returns the chosen one to the caller. Each bank row finishes the screen with
 * result code 200 and an int "bank" extra that identifies the choice, while back closes it without
 * setting a result.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

public class ChooseBankActivity extends BaseHistoryActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_bank);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("完善您的信息");
    }

    /**
     * The codes do not follow case order: rl_gs 1, rl_ny 2, rl_js 3, rl_cx 4, rl_jt 5, rl_zs 6,
     * rl_other 7. The caller must read these exact numbers.
     */
    @OnClick({R.id.iv_back, R.id.rl_gs, R.id.rl_ny, R.id.rl_js, R.id.rl_zs, R.id.rl_jt, R.id.rl_cx, R.id.rl_other})
    public void onClick(View view) {
        switch (view.getId()) {
            // No result is set here, so the caller receives RESULT_CANCELED with no bank extra.
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_gs:
                Intent intent1 = new Intent();
                intent1.putExtra("bank", 1);
                setResult(200, intent1);
                finish();
                break;
            case R.id.rl_ny:
                Intent intent2 = new Intent();
                intent2.putExtra("bank", 2);
                setResult(200, intent2);
                finish();
                break;
            case R.id.rl_js:
                Intent intent3 = new Intent();
                intent3.putExtra("bank", 3);
                setResult(200, intent3);
                finish();
                break;

            case R.id.rl_zs:
                Intent intent4 = new Intent();
                intent4.putExtra("bank", 6);
                setResult(200, intent4);
                finish();
                break;
            case R.id.rl_jt:
                Intent intent5 = new Intent();
                intent5.putExtra("bank", 5);
                setResult(200, intent5);
                finish();
                break;
            case R.id.rl_cx:
                Intent intent6 = new Intent();
                intent6.putExtra("bank", 4);
                setResult(200, intent6);
                finish();
                break;
            case R.id.rl_other:
                Intent intent7 = new Intent();
                intent7.putExtra("bank", 7);
                setResult(200, intent7);
                finish();
                break;
        }
    }
}
