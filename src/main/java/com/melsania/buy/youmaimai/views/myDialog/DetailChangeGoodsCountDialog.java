/*
 * Bottom-anchored dialog for changing a goods item's count and choosing between its small and big
 * unit. onCreate binds the views, fills them from the goods bean in setData, then sizes and places
 * the window in init. show then focuses the count box and raises the keyboard after a short delay.
 * selectUnitState is the state shared by the unit labels and the submit paths. Each submit reports
 * the count, that unit, the bean and a mode flag to the DialogListener, which has to be set before
 * the user can submit.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.NToast;

public class DetailChangeGoodsCountDialog extends Dialog {

    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.small_unit_tv)
    TextView smallUnitTv;
    @BindView(R.id.big_unit_tv)
    TextView bigUnitTv;
    @BindView(R.id.count_edit)
    EditText countEdit;
    @BindView(R.id.cm_count_tv)
    TextView cmCountTv;
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;

    private Context context;
    private BaseGoodsInfoBean goodsBean;

    /**
     * Starts from the bean's unit state in setData, changes when either unit label is tapped, and
     * is passed as unitState in every submit call.
     */
    private int selectUnitState;//1小单位  2大单位

    public DetailChangeGoodsCountDialog(@NonNull Context context,BaseGoodsInfoBean goodsBean) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.goodsBean = goodsBean;
        // Only Activity contexts become the owner; otherwise getOwnerActivity returns null and
        // isFullScreen treats the window as not full-screen.
        if (context instanceof Activity) {
            setOwnerActivity((Activity)context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_count);
        // Binding has to follow setContentView because it looks up ids in the inflated layout;
        // setData and init both use the bound fields.
        ButterKnife.bind(this);
        // The ll_activity row is always hidden in this dialog.
        ll_activity.setVisibility(View.GONE);
        setData();
        init();
    }

    private void setData(){
        goodsNameTv.setText(goodsBean.getName());

        // An ifcm of "2" shows the pack unit names, and any other value shows the plain unit
        // names; cmCountTv ends up hidden in both branches.
        if (goodsBean.getIfcm().equals("2")){
            // A label whose name is empty is hidden, but it still receives the empty text below.
            if (goodsBean.getPack_small_unit_name().isEmpty()){
                smallUnitTv.setVisibility(View.GONE);
            }
            if (goodsBean.getPack_big_unit_name().isEmpty()){
                bigUnitTv.setVisibility(View.GONE);
            }
            smallUnitTv.setText(goodsBean.getPack_small_unit_name());
            bigUnitTv.setText(goodsBean.getPack_big_unit_name());
            cmCountTv.setVisibility(View.GONE);
        }else {
            if (goodsBean.getSmall_unit_name().isEmpty()){
                smallUnitTv.setVisibility(View.GONE);
            }
            if (goodsBean.getBig_unit_name().isEmpty()){
                bigUnitTv.setVisibility(View.GONE);
            }
            smallUnitTv.setText(goodsBean.getSmall_unit_name());
            bigUnitTv.setText(goodsBean.getBig_unit_name());
            cmCountTv.setVisibility(View.GONE);
        }

        // Appending "" turns the numeric count into text, e.g. a count of 3 fills the box with
        // "3".
        countEdit.setText(goodsBean.getCommodityNum() + "");
        // A unit state of 2 highlights the big label; any other value, including 0, highlights the
        // small label and sets selectUnitState to 1.
        if (goodsBean.getUnitState() == 2){//大单位
            bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_348EF2));
            smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
            smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
            selectUnitState = 2;
        }else {
            bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
            bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
            smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_348EF2));
            selectUnitState = 1;
        }

        countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Posting delays the caret move until the edit box has applied the change, so the
                // caret stays at the end, e.g. after "12" becomes "123".
                countEdit.post(() -> {
                    countEdit.setSelection(countEdit.getText().length());
                });
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        countEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The keyboard is hidden 300 ms later on the current thread's looper, while submit
                // runs at once without waiting.
                new Handler().postDelayed(() -> {
                    AppKeyBoardMgr.hideKeybord(countEdit);
                }, 300);
                String countStr = countEdit.getText().toString().trim();
                // Empty text counts as 0; otherwise the trimmed text goes through
                // Integer.parseInt.
                int count = 0;
                if (!countStr.isEmpty()){
                    count = Integer.parseInt(countStr);
                }
                dialogListener.submit(count,selectUnitState,goodsBean,1);
                // Returning true consumes the Done action so the input method does no default
                // handling; other actions fall through with false.
                return true;
            }
            return false;
        });
    }

    private void init(){
        // Tapping outside the window also closes the dialog, in addition to the ll_outside click
        // handled in onViewClick.
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.NullAnimationDialog);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Full width and content height, combined with bottom gravity, give a sheet along the
        // bottom of the screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Copies the owner activity's full-screen flag onto the dialog window, so the dialog hides
        // the status bar when the owner does.
        if(isFullScreen(getOwnerActivity())) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The edited LayoutParams only take effect once they are passed back through
        // setAttributes.
        dialogWindow.setAttributes(layoutParams);
    }

    /**
     * One handler for all seven clickable ids; the generated binding calls it through debouncing
     * listeners and it branches on the view id.
     */
    @OnClick({R.id.sumbit_btn,R.id.rl_count_jian,R.id.rl_count_jia,R.id.small_unit_tv,R.id.big_unit_tv,R.id.cm_count_tv,R.id.ll_outside})
    public void onViewClick(View v){
        if (v.getId() == R.id.small_unit_tv){
            bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
            bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
            smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_348EF2));
            // Recolours the labels so the chosen unit shows white on blue and the other shows grey
            // on light grey, the same scheme setData uses.
            selectUnitState = 1;
        }else if (v.getId() == R.id.big_unit_tv){
            bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_348EF2));
            smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
            smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
            selectUnitState = 2;
        }else if (v.getId() == R.id.ll_outside){
            dismiss();
        }else if (v.getId() == R.id.cm_count_tv){
            String countStr = countEdit.getText().toString().trim();
            int count = 0;
            if (!countStr.isEmpty()){
                count = Integer.parseInt(countStr);
            }
            // This path refuses a count of 0 with a toast and sends nothing, while the submit
            // button and the Done key both pass 0 through.
            if (count == 0){
                NToast.longToast(context,"请设置抄码商品数量");
                return;
            }
            // Mode 2 marks a submit from cm_count_tv; the other two paths send 1.
            dialogListener.submit(count,selectUnitState,goodsBean,2);
        }else if (v.getId() == R.id.rl_count_jia){
            String countStr = countEdit.getText().toString().trim();
            int count = 0;
            if (!countStr.isEmpty()){
                count = Integer.parseInt(countStr);
            }
            // E.g. "4" becomes 5 and an empty box becomes 1; the caret is then moved to the end
            // after the text updates.
            count++;
            countEdit.setText(count + "");
            countEdit.post(() -> {
                countEdit.setSelection(countEdit.getText().length());
            });
        }else if (v.getId() == R.id.rl_count_jian){
            String countStr = countEdit.getText().toString().trim();
            int count = 0;
            if (!countStr.isEmpty()){
                count = Integer.parseInt(countStr);
            }
            // The count stops at 0: "0" stays "0", and an empty box is rewritten as "0".
            if (count > 0){
                count--;
            }
            countEdit.setText(count + "");
            countEdit.post(() -> {
                countEdit.setSelection(countEdit.getText().length());
            });
        }else if (v.getId() == R.id.sumbit_btn){
            String countStr = countEdit.getText().toString().trim();
            int count = 0;
            if (!countStr.isEmpty()){
                count = Integer.parseInt(countStr);
            }
            // The dialog is not dismissed here; closing it after a submit is left to the listener.
            dialogListener.submit(count,selectUnitState,goodsBean,1);
        }
    }



    public interface DialogListener{
        void submit(int count, int unitState,BaseGoodsInfoBean goodsBean,int state);
    }

    /**
     * Null until setDialogListener is called; each submit path calls it without a null check.
     */
    private DialogListener dialogListener;

    public void setDialogListener(DialogListener dialogListener){
        this.dialogListener = dialogListener;
    }

    @Override
    public void show() {
        super.show();
        // The 100 ms delay lets the shown window attach before focus and the soft keyboard are
        // requested.
        new Handler().postDelayed(() -> {
            showInput();
        }, 100);
    }

    public void showInput() {
        // Clearing and then requesting focus ensures the box holds focus, which showSoftInput
        // needs in order to open the keyboard for it.
        countEdit.clearFocus();
        countEdit.setFocusable(true);
        countEdit.setFocusableInTouchMode(true);
        countEdit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(countEdit, 0);

    }

    @Override
    public void hide() {
        // Only delegates; the window is hidden rather than dismissed, so the views and the
        // listener stay in place.
        super.hide();
    }

    private boolean isFullScreen(Activity activity) {
        if(activity == null) {
            return false;
        }
        // Masks the owner window's flags with FLAG_FULLSCREEN; a null activity counts as not
        // full-screen.
        if((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            return true;
        } else {
            return false;
        }
    }
}
