/*
 * Shows a two-choice dialog whose upper and lower contact rows pass taps to an OnItemClick
 * listener, with an optional cancel row. onCreate sets the layout, binds the views, copies the
 * four texts and then applies init. show writes bind_type "1" to shared storage each time the
 * dialog appears. When formChat is 0, every tap, cancel included, first clears bind_group_id.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.SpUtil;

public class SelectContactOtherDialog extends Dialog {
    @BindView(R.id.cancel_layout)
    LinearLayout cancelLayout;
    @BindView(R.id.tv_old_contacts)
    TextView tv_old_contacts;
    @BindView(R.id.tv_old_contacts_hint)
    TextView tv_old_contacts_hint;
    @BindView(R.id.tv_new_contacts)
    TextView tv_new_contacts;
    @BindView(R.id.tv_new_contacts_hint)
    TextView tv_new_contacts_hint;
    private OnItemClick onItemClick;
    private Context context;
    private int formChat;//0 时点击会清空 bind_group_id
    /**
     * 1 shows the cancel row; any other value, including the 0 given by the two-argument
     * constructor, hides it.
     */
    private int showCancel;

    /**
     * Set only by the text constructor. The other constructors leave all four texts null, and the
     * text constructor leaves showCancel and formChat at 0.
     */
    private String topText;
    private String topHintText;
    private String bottomText;
    private String bottomHintText;

    public SelectContactOtherDialog(@NonNull Context context,int formChat) {
        this(context, 0,formChat);
    }

    public SelectContactOtherDialog(@NonNull Context context, int showCancel,int formChat) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.showCancel = showCancel;
        this.formChat = formChat;
    }

    public SelectContactOtherDialog(Context context, String topT, String topHT,String bottomT,String bottomHT) {
        super(context, R.style.CustomDialog);
        this.context = context;
        topText = topT;
        topHintText = topHT;
        bottomText = bottomT;
        bottomHintText = bottomHT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_binding_contacts);
        // Binding has to follow setContentView so the views exist in the window, and it must come
        // before the setText calls below.
        ButterKnife.bind(this);

        tv_old_contacts.setText(topText);
        tv_old_contacts_hint.setText(topHintText);
        tv_new_contacts.setText(bottomText);
        tv_new_contacts_hint.setText(bottomHintText);
        init();
    }

    private void init() {
        cancelLayout.setVisibility(showCancel == 1 ? View.VISIBLE : View.GONE);
        // A touch outside doesn't close the dialog, and the window opens without its animation.
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.NullAnimationDialog);
    }

    @OnClick({R.id.ll_old_contacts, R.id.ll_new_contacts, R.id.cancel_layout})
    public void onViewClick(View view) {
        // The listener from setOnItemClick is called without a null check, so it must be set
        // before either contact row is tapped. The contact rows leave the dialog open; only the
        // cancel row dismisses it.
        switch (view.getId()) {
            case R.id.ll_old_contacts:
                if(formChat == 0) SpUtil.putString(context, "bind_group_id", "");
                onItemClick.clickOldContacts();
                break;
            case R.id.ll_new_contacts:
                if(formChat == 0) SpUtil.putString(context, "bind_group_id", "");
                onItemClick.clickNewContacts();
                break;
            case R.id.cancel_layout:
                if(formChat == 0) SpUtil.putString(context, "bind_group_id", "");
                dismiss();
                break;
        }
    }

    public interface OnItemClick {
        void clickOldContacts();

        void clickNewContacts();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void show() {
        super.show();
        // Written after super.show() on every showing, so each show sets bind_type back to 1.
        SpUtil.putString(context,"bind_type","1");//绑定类型1
    }

    /** Older form of OnItemClick: left = first contact, right = second contact (position 0). */
    public interface OnItemClickListener extends OnItemClick {
        void buttonLeft();

        void buttonRight(int position);

        void buttonCancel();

        @Override
        default void clickOldContacts() {
            buttonLeft();
        }

        @Override
        default void clickNewContacts() {
            buttonRight(0);
        }
    }
}
