/*
 * Shows a permission prompt with two buttons: next_btn hands control to the registered
 * OnItemClick, and cancel_btn closes the dialog. It leaves the window size as the layout gives it
 * and only sets the animation style.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class NoPermissionDialog extends Dialog {

    private Context context;
    private OnItemClick onItemClick;

    public NoPermissionDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_permission);
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        getWindow().setWindowAnimations(R.style.NullAnimationDialog);
    }

    @OnClick({R.id.next_btn,R.id.cancel_btn})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.next_btn:
                // This does not dismiss; the doNext handler decides whether the dialog closes.
                onItemClick.doNext();
                break;
            case R.id.cancel_btn:
                this.dismiss();
                break;
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    public interface OnItemClick{
        void doNext();
    }
}
