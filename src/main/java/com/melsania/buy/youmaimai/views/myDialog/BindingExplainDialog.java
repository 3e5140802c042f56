/*
 * Shows a dialog with a title, body text and one button, all labelled from constructor arguments;
 * touching outside does not close it. onCreate inflates the layout, binds the three TextViews,
 * applies window settings and only then fills in the texts. The button either dismisses the dialog
 * or, when a callback was given through setOnItemClick, hands the click to that callback instead.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class BindingExplainDialog extends Dialog {
   @BindView(R.id.dialog_title)
   TextView dialogTitleTv;
   @BindView(R.id.dialog_content)
   TextView dialogContentTv;
   @BindView(R.id.dialog_know_tv)
   TextView dialogKnowTv;

   private OnItemClick onItemClick;
   private String titleText;
   private String contentText;
   private String centerBtnText;
   public BindingExplainDialog(@NonNull Context context,String titleText, String contentText, String centerBtnText) {
      super(context, R.style.CustomDialog);
      this.titleText = titleText;
      this.contentText = contentText;
      this.centerBtnText = centerBtnText;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.dialog_binding_explain);
      ButterKnife.bind(this);
      init();
      dialogTitleTv.setText(titleText);
      dialogContentTv.setText(contentText);
      dialogKnowTv.setText(centerBtnText);
   }

   private void init(){
      setCanceledOnTouchOutside(false);
      // Replaces the theme's window animations with the NullAnimationDialog style.
      getWindow().setWindowAnimations(R.style.NullAnimationDialog);
   }

   @OnClick(R.id.dialog_know_tv)
   public void onViewClick(View view) {
         // With no callback the dialog closes itself. With a callback it stays open, and the
         // callback has to dismiss it if that is wanted.
         if (onItemClick == null){
            this.dismiss();
         }else {
            onItemClick.clickKnow();
         }
   }

   /**
    * Can be set before or after show, because the field is read only when the button is clicked.
    */
   public void setOnItemClick(OnItemClick onItemClick) {
      this.onItemClick = onItemClick;
   }

   public interface OnItemClick{

      void clickKnow();
   }
}
