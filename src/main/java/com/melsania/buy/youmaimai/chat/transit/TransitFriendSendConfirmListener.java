package com.melsania.buy.youmaimai.chat.transit;

import android.text.TextUtils;

import com.melsania.buy.youmaimai.chat.widget.TransitDialog;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Confirm dialog for forwarding. The left button only closes it. The right button sends the typed
 * message.
 */
class TransitFriendSendConfirmListener implements TransitDialog.OnDialogClick {
    final TransitFriendListActivity activity;
    final TransitDialog transitDialog;

    TransitFriendSendConfirmListener(TransitFriendListActivity activity, TransitDialog transitDialog) {
        this.activity = activity;
        this.transitDialog = transitDialog;
    }

    public void clickLeft() {
        this.transitDialog.dismiss();
    }

    public void clickRight(String message) {
        this.transitDialog.dismiss();
        LogUtils.d("TransitFriendListActivity", "---SendMessage-------刚进入------------select_data----: " + this.activity.select_data);
        (new Thread(() -> {
            try {
                LogUtils.d("TransitFriendListActivity", "---SendMessage-------刚进入------------beinviter_imperson_id----: " + this.activity.beinviter_imperson_id);
                if ("buddy".equals(this.activity.session_type)) {
                    // Stored on the activity because the upload callback later reads this member's
                    // ids when building the recipient list.
                    this.activity.personMember = PersonDao.select("buddy", this.activity.beinviter_imperson_id);
                    // With no local record, or no imperson or ymmperson id, both sides' info is
                    // fetched first. With only the name missing, person info is fetched. Otherwise
                    // the message is sent directly.
                    if (this.activity.personMember == null) {
                        this.activity.getImPersonBothSidesInfo(message);
                    } else {
                        LogUtils.d("TransitFriendListActivity", "---getImperson_id: " + this.activity.personMember.getImperson_id());
                        LogUtils.d("TransitFriendListActivity", "---getYmmperson_id: " + this.activity.personMember.getYmmperson_id());
                        if (!TextUtils.isEmpty(this.activity.personMember.getImperson_id()) && !TextUtils.isEmpty(this.activity.personMember.getYmmperson_id())) {
                            if (TextUtils.isEmpty(this.activity.personMember.getImperson_name())) {
                                this.activity.getIMPersonInfoById(this.activity.personMember.getYmmperson_id(), this.activity.personMember.getMmcperson_id(), this.activity.personMember.getYzperson_id(), message);
                            } else {
                                LogUtils.d("TransitFriendListActivity", "---SendMessage-------刚进入------------leave----: " + message);
                                this.activity.isFromShare(message);
                            }
                        } else {
                            this.activity.getImPersonBothSidesInfo(message);
                        }
                    }
                } else {
                    LogUtils.d("TransitFriendListActivity", "---SendMessage-------刚进入------------select_data----: " + this.activity.select_data);
                    // personIdList is static and shared. It is cleared before refilling so members
                    // of an earlier group do not stay in it.
                    TransitFriendListActivity.personIdList.clear();
                    TransitFriendListActivity.groupMember = GroupDao.select(this.activity.im_id, this.activity.personId);
                    if (TransitFriendListActivity.groupMember == null) {
                        this.activity.getGroupInfoByIds(this.activity.mContext, this.activity.im_id, message);
                    } else {
                        int i;
                        // The comma list is preferred and drops only the current person: "5,7,9"
                        // with personId "7" gives [5, 9]. The person_info fallback also drops
                        // members whose is_hide is "1".
                        if (TransitFriendListActivity.groupMember.getPersonIdList() != null) {
                            List<String> items = Arrays.asList(TransitFriendListActivity.groupMember.getPersonIdList().split(","));
                            List<String> newlist = new ArrayList(items);

                            for (i = 0; i < newlist.size(); ++i) {
                                if (!TextUtils.equals(this.activity.personId, (CharSequence) newlist.get(i))) {
                                    TransitFriendListActivity.personIdList.add(newlist.get(i));
                                }
                            }
                        } else {
                            for (i = 0; i < TransitFriendListActivity.groupMember.getPerson_info().size(); ++i) {
                                String id = TransitFriendListActivity.groupMember.getPerson_info().get(i).getPerson_id();
                                String is_hide = TransitFriendListActivity.groupMember.getPerson_info().get(i).getIs_hide();
                                if (!TextUtils.equals(this.activity.personId, id) && !TextUtils.equals("1", is_hide)) {
                                    TransitFriendListActivity.personIdList.add(id);
                                }
                            }
                        }

                        this.activity.isFromShare(message);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        })).start();
    }
}
