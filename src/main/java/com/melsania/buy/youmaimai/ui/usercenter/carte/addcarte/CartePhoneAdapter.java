/*
 * Binds a list of CartePhoneBean phone numbers into editable RecyclerView rows. Edits flow back
 * through a TextWatcher that writes the trimmed text into the bean and calls checkEdit on the
 * hosting AddCarteActivity, so the context passed in must be that activity. When showStar is on,
 * the first row is marked required and cannot be deleted, and every row shows a card icon. Row
 * clicks reach itemCommonClickListener with the clicked view and position: the minus icon for
 * deletion, and the content area after a confirm dialog.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte.addcarte;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.List;

public class CartePhoneAdapter extends BaseAdapter<CartePhoneBean> {
    /**
     * setShowStar rebinds all rows so the star and the icons update at once.
     */
    boolean showStar = false;
    String name;

    public CartePhoneAdapter(Context con, List<CartePhoneBean> list) {
        super(con, list, R.layout.item_add_carte_phone);
    }

    public CartePhoneAdapter(Context con, List<CartePhoneBean> list, int resLayoutId) {
        super(con, list, resLayoutId);
    }

    public boolean isShowStar() {
        return showStar;
    }

    public void setShowStar(boolean showStar) {
        this.showStar = showStar;
        this.notifyDataSetChanged();
    }

    public String getName() {
        return name;
    }

    /**
     * Unlike setShowStar, this triggers no rebind, so a new name appears only as rows are bound
     * again.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void bindData(BaseViewHolder holder, CartePhoneBean data) {
        // An empty or null name leaves the row's tv_name text as it already is.
        if (!TextUtils.isEmpty(name)) {
            holder.setText(R.id.tv_name, name);
        }
        EditText et_phone = holder.getView(R.id.et_phone);
        // Row 0 becomes read-only when its number is the same string as the value saved under
        // account in SpUtil. For example, if the saved account equals row 0's tel, that row cannot
        // be focused, while any other row, or a different number, stays editable.
        if (holder.getLayoutPosition() == 0 && TextUtils.equals(data.getTel(), SpUtil.getString(con, "account", ""))) {
            et_phone.setFocusable(false);
            et_phone.setFocusableInTouchMode(false);
        } else {
            et_phone.setFocusable(true);
            et_phone.setFocusableInTouchMode(true);
        }
        // The view may be recycled from another row, so its previous watcher is removed before
        // setText. Otherwise setting this row's text would fire the old watcher and write it into
        // the other row's bean.
        Object oldWatcher = et_phone.getTag(R.id.et_phone);
        if (oldWatcher instanceof TextWatcher) {
            et_phone.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        et_phone.setText(data.getTel());

        if (this.showStar && holder.getAdapterPosition() == 0) {
            holder.getView(R.id.tv_star).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_star).setVisibility(View.INVISIBLE);
        }
        ImageView iv_carte = holder.getView(R.id.iv_carte);
        if (showStar) {
            iv_carte.setVisibility(View.VISIBLE);
        } else {
            iv_carte.setVisibility(View.GONE);
        }
        // A show value of "1" picks the colored card icon; anything else, including the default
        // empty string, gets the gray one.
        if (TextUtils.equals("1", data.getShow())) {
            iv_carte.setImageDrawable(ContextCompat.getDrawable(con, R.drawable.ic_carte_card));
        } else {
            iv_carte.setImageDrawable(ContextCompat.getDrawable(con, R.drawable.ic_carte_card_gray));
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                data.setTel(editable.toString().trim());
                ((AddCarteActivity) con).checkEdit();
            }
        };
        et_phone.addTextChangedListener(watcher);
        // The watcher is stored in a tag keyed by the et_phone id so the next bind of this view
        // can find and remove it.
        et_phone.setTag(R.id.et_phone, watcher);
        // When no listener is set, the minus icon and the content area get no click handlers.
        if (null != itemCommonClickListener) {
            holder.getView(R.id.iv_minus).setOnClickListener(v -> {
                // The position is read at click time, so a row that has moved to position 0 since
                // it was bound is protected as well.
                if (showStar && holder.getAdapterPosition() == 0) {
                    NToast.shortToast(con, "必填项不能删除");
                } else {
                    itemCommonClickListener.onItemClickListener(holder.getView(R.id.iv_minus), holder.getLayoutPosition());
                }
            });
            holder.getView(R.id.ll_content).setOnClickListener(v -> {
                // Nothing happens for an empty number or one already shown. Otherwise the user
                // confirms in a dialog, and the listener receives ll_content, which lets it tell
                // this click apart from a minus click.
                if (TextUtils.isEmpty(data.getTel()) || TextUtils.equals("1", data.getShow())) {
                    return;
                }
                CustomBaseDialog dialog = new CustomBaseDialog(con, "", "确认", "取消", "确认显示在名片处吗");
                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        itemCommonClickListener.onItemClickListener(holder.getView(R.id.ll_content), holder.getLayoutPosition());
                        dialog.dismiss();
                    }
                });
                dialog.show();

            });
        }
    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }
}
