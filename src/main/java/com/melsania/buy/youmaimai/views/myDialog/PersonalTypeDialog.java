/*
 * Offers a bottom sheet that lists two fixed personnel types, each with a description and a
 * numeric code of 1 or 2, and reports the tapped type to an IDialogListener. onCreate binds the
 * list and fills it, then sizes the window to full width at the bottom of the screen. Tapping a
 * row passes the matching PersonalTypeBean to the listener without dismissing the dialog, while
 * the cancel button only dismisses. The listener must be set with setListener before a row can be
 * tapped.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.cooperators.adapter.PersonalTypeAdapter;
import com.melsania.buy.youmaimai.ui.cooperators.bean.PersonalTypeBean;

import java.util.ArrayList;
import java.util.List;

public class PersonalTypeDialog extends Dialog {

    private Context context;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the entries added in initView, and is the same list handed to the adapter.
     */
    private List<PersonalTypeBean> datas = new ArrayList<>();
    private PersonalTypeAdapter platformTypeAdapter;
    private IDialogListener listener;

    public PersonalTypeDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_personal_type);

        ButterKnife.bind(this);
        initView();
        setDialog();
    }

    private void initView() {

        datas.add(new PersonalTypeBean("加盟商收单员", "允许登录系统接收平台推送的订单", 1));
        datas.add(new PersonalTypeBean("加盟商联系人", "不允许登录系统,作为联络用", 2));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The adapter starts with an empty list and then receives the filled one through
        // setNewData.
        platformTypeAdapter = new PersonalTypeAdapter(new ArrayList<>());
        recyclerView.setAdapter(platformTypeAdapter);
        platformTypeAdapter.setNewData(datas);

        platformTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem looks rows up by adapter position, which follows the order of datas:
                // position 0 is the code-1 entry and position 1 the code-2 entry.
                PersonalTypeBean item = platformTypeAdapter.getItem(position);

                // The dialog stays open after a pick, so closing it is up to the listener.
                listener.clickItem(item);
            }
        });
    }

    /**
     * A width of MATCH_PARENT with a WRAP_CONTENT height gives a full-width sheet only as tall as
     * its content, and Gravity.BOTTOM pins it to the screen bottom.
     */
    private void setDialog() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }

    @OnClick(R.id.cancel_btn)
    public void onViewClick(View view) {
        if (view.getId() == R.id.cancel_btn) {
            dismiss();
        }
    }

    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }

    public interface IDialogListener {
        void clickItem(PersonalTypeBean item);
    }
}
