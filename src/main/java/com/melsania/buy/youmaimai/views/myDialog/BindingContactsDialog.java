/*
 * A dialog offering old or new contacts, with an optional cancel row. It writes two
 * shared-preference keys through SpUtil: showing the dialog always sets "bind_type" to "1". When
 * formChat is 0, any of the three taps also resets "bind_group_id" to an empty string. Taps on old
 * or new contacts go to an OnItemClick callback without dismissing the dialog, while cancel clears
 * that state and dismisses.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.SpUtil;

public class BindingContactsDialog extends Dialog {


    @BindView(R.id.cancel_layout)
    LinearLayout cancelLayout;

    private Context context;
    /**
     * Only 1 makes the cancel row visible; 0, the two-argument default, and any other value hide
     * it.
     */
    private int showCancel;
    /**
     * 0 makes every tap reset "bind_group_id"; any other value leaves it unchanged.
     */
    private int formChat;

    private OnItemClick onItemClick;

    public BindingContactsDialog(@NonNull Context context,int formChat) {
        // Delegates with showCancel 0, so this form hides the cancel row.
        this(context,0,formChat);
    }

    public BindingContactsDialog(@NonNull Context context,int showCancel,int formChat) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.showCancel = showCancel;
        this.formChat = formChat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_binding_contacts);
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        // Needs the bound views, so it runs after ButterKnife.bind in onCreate.
        cancelLayout.setVisibility(showCancel == 1? View.VISIBLE : View.GONE);
        // Outside taps cannot dismiss, so with the cancel row hidden the dialog closes only
        // through the callbacks or the back key.
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.NullAnimationDialog);
    }

    @OnClick({R.id.ll_old_contacts,R.id.ll_new_contacts,R.id.cancel_layout})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.ll_old_contacts:
                if(formChat == 0){
                    SpUtil.putString(context,"bind_group_id","");
                }
                // setOnItemClick must have been called before this tap, and the callback decides
                // whether to dismiss.
                onItemClick.clickOldContacts();
                break;
            case R.id.ll_new_contacts:
                if(formChat == 0){
                    SpUtil.putString(context,"bind_group_id","");
                }
                onItemClick.clickNewContacts();
                break;
            case R.id.cancel_layout:
                if(formChat == 0){
                    SpUtil.putString(context,"bind_group_id","");
                }
                dismiss();
                break;
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void show() {
        super.show();
        // Written after super.show, and on every show, not just the first.
        SpUtil.putString(context, "bind_type","1");
    }

    public interface OnItemClick{
        void clickOldContacts();
        void clickNewContacts();
    }
}
