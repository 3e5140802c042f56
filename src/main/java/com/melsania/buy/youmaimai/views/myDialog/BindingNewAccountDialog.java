/*
 * Dialog for entering a name. It shows friendName in a label and prefills the editable field with
 * the same text. On show it waits 100 ms, moves the cursor to the end of the field, focuses it and
 * asks the input method to open the keyboard. The left button dismisses. The right button trims
 * the text, shows a toast and stops when the result is empty, and otherwise passes the trimmed
 * name to the IDialogInterface set through setAnInterface, leaving dismissal to that callback.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.NToast;

public class BindingNewAccountDialog extends Dialog {
   @BindView(R.id.friend_name)
   TextView friendNameTv;
   @BindView(R.id.contacts_name)
   EditText contactsNameTv;

   private IDialogInterface anInterface;

   /**
    * Kept for the toast and for looking up the input method service.
    */
   private Context context;
   private String friendName;

   public BindingNewAccountDialog(@NonNull Context context, String friendName) {
      super(context, R.style.CustomDialog);
      this.context = context;
      this.friendName = friendName;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.dialog_binding_new_account);
      ButterKnife.bind(this);
      friendNameTv.setText(friendName);
      contactsNameTv.setText(friendName);
   }

   public void setAnInterface(IDialogInterface anInterface) {
      this.anInterface = anInterface;
   }

   @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
   public void onViewClick(View view) {
      switch (view.getId()){
         case R.id.dialog_left_btn:
            dismiss();
            break;
         case R.id.dialog_right_btn:
            // Trimming makes input of only spaces count as empty; for example "  abc  " is passed
            // on as "abc".
            String userName = contactsNameTv.getText().toString().trim();
            if (userName.isEmpty()){
               NToast.shortToast(context,"请输入往来账户名称");
               return;
            }
            anInterface.clickConfirm(userName);
            break;
      }
   }

   @Override
   public void show() {
      super.show();
      // The 100 ms delay lets the newly shown window settle before focus and the keyboard are
      // requested. The Handler posts to the looper of the thread that called show.
      new Handler().postDelayed(new Runnable() {
         public void run() {
            // Setting the selection to the text length puts the cursor after the prefilled name,
            // for example at position 5 for a five-character name.
            contactsNameTv.setSelection(contactsNameTv.getText().toString().length());
            contactsNameTv.requestFocus();
            InputMethodManager inputManager = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(contactsNameTv, 0);
         }
      }, 100);

   }

   public interface IDialogInterface {
      void clickConfirm(String contactName);
   }

   /** Older form of IDialogInterface. */
   public interface AnInterface extends IDialogInterface {
      void getContent(String content);

      @Override
      default void clickConfirm(String contactName) {
         getContent(contactName);
      }
   }
}
