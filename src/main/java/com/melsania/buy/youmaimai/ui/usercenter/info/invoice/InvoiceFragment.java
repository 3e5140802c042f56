/*
 * Shows and edits a company's invoice details in six text fields. initData calls getData, which
 * posts an empty request to getInvoicing and copies the returned InvoiceBean into the fields when
 * the head code is "200"; otherwise it shows the server message. An editor action in any field
 * calls addContact, which posts all six current texts together to setInvoicing. Each save
 * therefore sends the whole form, not just the edited field. Users who are neither manager nor
 * main (per PermissionUtil) get unfocusable fields, and addContact returns before posting for
 * them.
 */
package com.melsania.buy.youmaimai.ui.usercenter.info.invoice;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseLazyFragment;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.info.salefrag.HotContactBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.HashMap;

public class InvoiceFragment extends BaseLazyFragment {
    /**
     * These fields are assigned by InvoiceFragment_ViewBinding and become null again after unbind.
     */
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_id)
    EditText et_id;
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_bank)
    EditText et_bank;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_address)
    EditText et_address;


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.frag_invoice;
    }

    @Override
    protected void initListener() {
        // Each listener returns false, so the editor action counts as unhandled and the keyboard's
        // default action still runs after the save request is sent.
        et_company_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // Neither the action id i nor keyEvent is checked, so any editor action in this
                // field starts a save.
                addContact();
                return false;
            }
        });
        et_id.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                addContact();
                return false;
            }
        });
        et_account.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                addContact();
                return false;
            }
        });
        et_bank.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                addContact();
                return false;
            }
        });
        et_phone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                addContact();
                return false;
            }
        });
        et_address.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                addContact();
                return false;
            }
        });
        // Read-only users still see the loaded values, but no field can take focus, so no keyboard
        // opens and no editor action can reach addContact.
        if (!PermissionUtil.isManager() && !PermissionUtil.isMain()) {
            et_company_name.setFocusableInTouchMode(false);
            et_company_name.setFocusable(false);
            et_id.setFocusableInTouchMode(false);
            et_id.setFocusable(false);
            et_account.setFocusableInTouchMode(false);
            et_account.setFocusable(false);
            et_bank.setFocusableInTouchMode(false);
            et_bank.setFocusable(false);
            et_phone.setFocusableInTouchMode(false);
            et_phone.setFocusable(false);
            et_address.setFocusableInTouchMode(false);
            et_address.setFocusable(false);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getData();
    }

    private void setData() {

    }

    /**
     * The same permission check is repeated here, so a save is refused even if an editor action
     * arrives some other way.
     */
    private void addContact() {
        if (!PermissionUtil.isManager() && !PermissionUtil.isMain()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("invoice_company_name", StringUtils.getText(et_company_name));
        map.put("taxpayer_code", StringUtils.getText(et_id));
        map.put("billing_account", StringUtils.getText(et_account));
        map.put("billing_bank", StringUtils.getText(et_bank));
        map.put("billing_tel", StringUtils.getText(et_phone));
        map.put("billing_address", StringUtils.getText(et_address));
        // Only the head message of the reply is used, as a toast, whatever the result code. The
        // fields are not reloaded after saving.
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/setInvoicing ", map, new ResponseCallback<ResultData<HotContactBean>>(mContext) {
            @Override
            public void ok(ResultData<HotContactBean> result) throws Exception {
                NToast.shortToast(mContext, result.getHead().getMsg());
            }
        });
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // The request map stays empty, so no parameters are sent with getInvoicing.
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getInvoicing ", map, new ResponseCallback<ResultData<InvoiceBean>>(mContext) {
            @Override
            public void ok(ResultData<InvoiceBean> result) throws Exception {
                // A non-"200" code, or a "200" with no data, goes to the else branch and leaves
                // the fields unchanged.
                if (result.getHead().getCode().equals("200") && result.getData() != null) {
                    InvoiceBean bean = result.getData();
                    if (bean != null) {
                        // setText does not fire OnEditorActionListener, so filling the fields here
                        // does not trigger a save.
                        et_account.setText(bean.getBilling_account());
                        et_address.setText(bean.getBilling_address());
                        et_bank.setText(bean.getBilling_bank());
                        et_phone.setText(bean.getBilling_tel());
                        et_company_name.setText(bean.getInvoice_company_name());
                        et_id.setText(bean.getTaxpayer_code());
                    }
                } else {
                    NToast.shortToast(mContext, result.getHead().getMsg());
                }
            }
        });
    }
}
