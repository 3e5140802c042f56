/*
 * Shows a full-screen dialog where the user picks one of up to three price-change methods from a
 * list and confirms with the right button. The constructor stores the title and button texts.
 * onCreate inflates the layout, binds the views, sizes the window and fills the texts. It then
 * loads the list, adding type 1 only when PermissionUtil reports main or manager rights. Tapping a
 * row stores its position in TypeAdapter, which redraws the check icons. The right button sends
 * the chosen item's type id to OnDialogClick or shows a toast when nothing is chosen, and the left
 * button dismisses and notifies DialogLeftClick if one is set.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class ChangePriceTypeDialog extends Dialog {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context  context;
    /**
     * Kept as a CharSequence, so styled text can be passed straight to the title view.
     */
    private CharSequence titleText;
    private String leftText;
    private String rightText;
    public interface OnDialogClick{
        /**
         * Receives the type id of the chosen row, 1, 2 or 3, and never a list position.
         */
        void clickRight(int type);
    }
    public interface DialogLeftClick{
        /**
         * Optional; runs after the dialog has been dismissed by the left button.
         */
        void clickLeft();
    }
    private OnDialogClick onDialogClick;
    private DialogLeftClick dialogLeftClick;
    /**
     * Holds the list rows and the selected position that onViewClick reads.
     */
    private TypeAdapter typeAdapter;

    public ChangePriceTypeDialog(Context context, CharSequence titleText, String leftText, String rightText) {
        super(context, R.style.CustomDialog);
        this.context=context;
        this.titleText=titleText;
        this.leftText=leftText;
        this.rightText=rightText;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_price_type);
        // Taps outside do not close this dialog; the left button dismisses it.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        init();

        title_tv.setText(titleText);
        left_tv.setText(leftText);
        right_tv.setText(rightText);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts empty and gets its rows through setNewData below.
        typeAdapter = new TypeAdapter(new ArrayList<TypeBean>());
        recyclerView.setAdapter(typeAdapter);

        List<TypeBean> typeList = new ArrayList<>();
        // Type 1 is offered only to main or manager users, so list positions do not map to type
        // ids: for other users position 0 holds type 2.
        if(PermissionUtil.isMain() || PermissionUtil.isManager()){
            typeList.add(new TypeBean(1,"立即销售调价","只有老板、总经理有此权限"));
        }
        typeList.add(new TypeBean(2,"创建调价通知","在调价通知模块中手动发送"));
        typeList.add(new TypeBean(3,"立即发送通知","老板在调价助手中接收通知"));
        typeAdapter.setNewData(typeList);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection only moves on a tap, and tapping the selected row again keeps it
                // selected.
                typeAdapter.setSelectPosition(position);
            }
        });
    }
    //设置具体属性
    private void init() {
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.NullAnimationDialog);
        dialogWindow.setGravity(Gravity.CENTER);
        // Removing the decor view padding lets the MATCH_PARENT size reach the screen edges.
        dialogWindow.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public void setDialogLeftClick(DialogLeftClick dialogLeftClick) {
        this.dialogLeftClick = dialogLeftClick;
    }

    @OnClick({R.id.left_tv,R.id.right_tv})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.left_tv:
                // Dismisses before calling the left-click listener.
                dismiss();
                if (dialogLeftClick!=null)
                dialogLeftClick.clickLeft();
                break;
            case R.id.right_tv:
                int selectPosition = typeAdapter.getSelectPosition();
                // -1 is the adapter's starting value, so no row has been tapped yet.
                if(selectPosition==-1){
                    Toast.makeText(context, "请选择调价方式", Toast.LENGTH_SHORT).show();
                }else {
                    // For example, a user without main or manager rights who taps the first row
                    // gets position 0, item type 2, and clickRight(2).
                    TypeBean item = typeAdapter.getItem(selectPosition);
                    onDialogClick.clickRight(item.getTypeId());
                }
                break;
        }
    }
    /**
     * One selectable method: its id for the callback plus the name and hint shown in the row.
     */
    public class TypeBean{
        private int typeId;
        private String typeName;
        private String typeHint;

        public TypeBean(int typeId, String typeName, String typeHint) {
            this.typeId = typeId;
            this.typeName = typeName;
            this.typeHint = typeHint;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeHint() {
            return typeHint;
        }

        public void setTypeHint(String typeHint) {
            this.typeHint = typeHint;
        }
    }
    public class TypeAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {
        /**
         * Index of the checked row; -1 until the first tap.
         */
        private int selectPosition = -1;
        public TypeAdapter(@Nullable List<TypeBean> data) {
            super(R.layout.item_price_type, data);
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
            // Redraws every row so the previously checked row switches back to the normal icon.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, TypeBean item) {
            helper.setText(R.id.type_name_tv,item.getTypeName())
                    .setText(R.id.type_hint_tv,item.getTypeHint());
            // A row shows the selected icon only when its layout position equals the stored index;
            // all other rows show the normal icon.
            if(helper.getLayoutPosition()==selectPosition){
                helper.setImageResource(R.id.type_check_img,R.mipmap.ic_item_select);
            }else {
                helper.setImageResource(R.id.type_check_img,R.mipmap.ic_item_normal);
            }
        }
    }

}
