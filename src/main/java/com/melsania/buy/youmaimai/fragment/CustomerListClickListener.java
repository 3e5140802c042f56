/*
 * Routes each tap from the customer list adapter to the owning MyClientFragment. Row actions look
 * up the DaoCustomerInfo by adapter position and then call a fragment method, open a detail or
 * follow-up activity, or show a dialog. Dialog buttons are handled by DeleteClickListener and
 * QuickSaleClickListener, which call back into the fragment through this listener's fragment
 * field. The class keeps no state beyond that reference, so a position must still be valid in the
 * adapter when its handler runs.
 */
package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.melsania.buy.youmaimai.chat.systemsettings.SalelistAutoCustomerListActivity;
import com.melsania.buy.youmaimai.db.model.DaoCustomerInfo;
import com.melsania.buy.youmaimai.ui.book.customer.CustomerListAdapter;
import com.melsania.buy.youmaimai.ui.book.detail.NewCustomerDetailActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.QuickSaleDialog;
import com.melsania.buy.youmaimai.views.myDialog.WorkSignDialog;

//  我的客户列表中各项的点击事件
class CustomerListClickListener implements CustomerListAdapter.OnClickClassListener {

    /**
     * Owning fragment that every handler delegates to; DeleteClickListener and
     * QuickSaleClickListener also reach the fragment through this field.
     */
    final MyClientFragment fragment;

    public void delCustomer(int i)
    {
        final DaoCustomerInfo item = fragment.mAdapter.getItem(i);
        // The dialog text includes the customer's show name, and the row index travels into
        // DeleteClickListener so its right button can pass the index on to checkIsFriend.
        final HintDialog hintDialog = new HintDialog(fragment.mContext, (new StringBuilder()).append("\u5220\u9664:").append(item.getShow_name()).toString(), "", "\u53D6\u6D88", "\u786E\u5B9A");
        hintDialog.show();
        hintDialog.setOnDialogClick(new DeleteClickListener(this, hintDialog, item, i));
    }

    /**
     * Treats the second argument as a code. "98" parses the first argument with
     * StringUtils.str2Int and passes it to getRecitpt. "99" calls reloadDb. Any other code passes
     * the first argument, with "0", to getTypeListAndSet.
     */
    public void onClick(String s, String s2)
    {
        switch(s2) {
            case "98":
                // A tap is dropped when NoDoubleClickUtils.isFastClick_OneS reports it as a repeat
                // within its window, so getRecitpt is not fired twice for a double tap.
                if(!NoDoubleClickUtils.isFastClick_OneS()){
                    fragment.getRecitpt(StringUtils.str2Int(s));
                }
                break;
            case "99":
                fragment.reloadDb();
                break;
            default:
                fragment.getTypeListAndSet(s, "0");
                break;
        }
    }

    /**
     * Follows one of three paths. If the fragment's if_mx is "1" it shows a toast and stops. If
     * the "nogoodsps" preference is "1" it takes the quick-sale route that ends in loadSiteList.
     * Otherwise it calls checkIsSaled with the customer's ids and flags.
     */
    public void onClickBilling(int i)
    {
        // if_mx is the receiver of equals, so it must be non-null when a billing tap arrives.
        if(fragment.if_mx.equals("1"))
        {
            NToast.longToast(fragment.getActivity(), "\u7F8E\u9C9C\u5546\u57CE\u90E8\u95E8\u4E0B\u7684\u5BA2\u6237\u4E0D\u5141\u8BB8\u624B\u52A8\u5F00\u5355");
            return;
        }
        final DaoCustomerInfo item = fragment.mAdapter.getItem(i);
        if(SpUtil.getString(fragment.mContext, "nogoodsps").equals("1"))
        {
            // "shoQuickSaleDialog" defaults to true, so the QuickSaleDialog appears until false is
            // stored. Both branches end in loadSiteList for the same item, one of them only after
            // the dialog's right button.
            if(SpUtil.getBoolean(fragment.mContext, "shoQuickSaleDialog", true))
            {
                final QuickSaleDialog quickSaleDialog = new QuickSaleDialog(fragment.mContext);
                quickSaleDialog.show();
                quickSaleDialog.setDialogClick(new QuickSaleClickListener(this, quickSaleDialog, item));
                return;
            } 
            else
            {
                fragment.loadSiteList(item);
                return;
            }
        } 
        else
        {
            fragment.checkIsSaled(item.getCustomer_id(), item.getShow_name(), item.getPhone(), item.getU_id(), item.getIs_group(), item.getIf_app_login());
            return;
        }
    }

    public void onClickDetail(DaoCustomerInfo daocustomerinfo)
    {
        // Type is fixed at 0, and if_mx comes from the fragment rather than from the item; the
        // other extras are copied from the customer record.
        Intent intent = new Intent(fragment.getActivity(), NewCustomerDetailActivity.class);
        intent.putExtra("customerId", daocustomerinfo.getCustomer_id());
        intent.putExtra("sup_id", daocustomerinfo.getSid());
        intent.putExtra("customerName", daocustomerinfo.getCustomer_name());
        intent.putExtra("is_double", daocustomerinfo.getIs_double());
        intent.putExtra("sup_tel", daocustomerinfo.getPhone());
        intent.putExtra("bid", daocustomerinfo.getBid());
        intent.putExtra("new", daocustomerinfo.getIs_new());
        intent.putExtra("be_regist", daocustomerinfo.getBe_regist());
        intent.putExtra("Type", 0);
        intent.putExtra("is_group", daocustomerinfo.getIs_group());
        intent.putExtra("if_app_login", daocustomerinfo.getIf_app_login());
        intent.putExtra("if_mx", fragment.if_mx);
        fragment.startActivity(intent);
        // Logs the whole intent, extras included, at error level.
        Log.e("kh", intent.toUri(0));
    }

    public void onClickInvite(int i)
    {
        DaoCustomerInfo daocustomerinfo = fragment.mAdapter.getItem(i);
        // Invite and share both go through getFriendByWl and differ only in the second argument: 1
        // here and 2 in onClickShareApplet.
        fragment.getFriendByWl(daocustomerinfo, 1);
    }

    /**
     * The dialog text joins the customer name with a day count derived from customer_status: "1"
     * gives 30, "2" gives 90, and any other status leaves the count empty. The right button opens
     * SalelistAutoCustomerListActivity, passing that count as the time extra along with the
     * customer's ids and the fragment's type_id.
     */
    public void onClickLossRisk(int i)
    {
        final DaoCustomerInfo item = fragment.mAdapter.getItem(i);
        String time = "";
        if("1".equals(item.getCustomer_status()))
            time = "30";
        else if("2".equals(item.getCustomer_status()))
            time = "90";
        // time is reassigned above, so the lambda cannot capture it; this effectively final copy
        // is what the lambda captures instead.
        final String finTime = time;
        final HintDialog  hintDialog = new HintDialog(fragment.mContext, (new StringBuilder()).append(item.getCustomer_name()).append("\u5DF2\u8D85").append(time).append("\u5929\u672A\u4E0B\u5355").toString(), "", "\u77E5\u9053\u4E86", "\u53BB\u67E5\u770B");
        hintDialog.show();
        hintDialog.setOnDialogClick(() -> {
            hintDialog.dismiss();
            Intent intent = new Intent(fragment.mContext, SalelistAutoCustomerListActivity.class);
            intent.putExtra("supplier_id", item.getU_id());
            intent.putExtra("supplier_name", item.getCustomer_name());
            intent.putExtra("phone", item.getPhone());
            intent.putExtra("time", finTime);
            intent.putExtra("order_type", 0);
            intent.putExtra("type_id", fragment.type_id);
            intent.putExtra("from", "");
            intent.putExtra("buyer_id", item.getCustomer_id());
            fragment.startActivity(intent);
        });
    }

    public void onClickModifyBranch(int i)
    {
        DaoCustomerInfo daocustomerinfo =  fragment.mAdapter.getItem(i);
        fragment.getUserTypeList(daocustomerinfo.getU_id(), daocustomerinfo.getCustomer_id(), daocustomerinfo.getCustomer_name(), "0");
    }

    /**
     * Opens a WorkSignDialog only for names longer than 10 characters, so a 12-character name
     * shows the dialog and an 8-character one does nothing. An empty show name falls back to the
     * phone, which must then be non-null because its length is read.
     */
    public void onClickName(int i)
    {
        DaoCustomerInfo daocustomerinfo = fragment.mAdapter.getItem(i);
        String s = daocustomerinfo.getShow_name();
        if(TextUtils.isEmpty(s))
            s = daocustomerinfo.getPhone();
        if(s.length() > 10)
        {
            WorkSignDialog worksigndialog = new WorkSignDialog(fragment.mContext, s);
            worksigndialog.show();
        }
    }

    public void onClickShareApplet(int i)
    {
        DaoCustomerInfo daocustomerinfo = fragment.mAdapter.getItem(i);
        fragment.getFriendByWl(daocustomerinfo, 2);
    }

    public void onLongClick(String s, String s2)
    {
        // Both arguments go to showTop unchanged; this listener does not interpret them.
        fragment.showTop(s, s2);
    }

    CustomerListClickListener(MyClientFragment myclientfragment)
    {
        fragment = myclientfragment;
    }
}
