/*
 * Handles the two buttons of a confirm dialog for deleting one chat message. On confirm it deletes
 * the message at the listener's position from the local store and reloads the session's messages.
 * It then updates the session list's last-message entry from that reload and refreshes the shared
 * message list and the chat adapter. Cancel only closes the dialog.
 */
package com.melsania.buy.youmaimai.chat;

import android.os.Handler;

import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class DeleteMessageDialogListener implements CustomBaseDialog.OnClickButtonListener {

    final MessageItemListener owner;
    final CustomBaseDialog dialog;

    DeleteMessageDialogListener(MessageItemListener owner, CustomBaseDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void ok() {
        dialog.dismiss();
        LogUtils.d("IMActivity", "--------删除消息----: " + owner.position);
        // The message is taken from the shared list by position here, before that list is cleared
        // further down, so this order must stay.
        SessionDao.delete(owner.imActivity.mSessionList.getSession_type(), owner.imActivity.mSessionList.getSession_id(), IMActivity.mMessageList.get(owner.position));
        // Buddy sessions query by imperson id and all others by group id; a null session type
        // takes the group branch. The limit passed is page * 20, so page 3 asks for 60.
        if (owner.imActivity.mSessionList.getSession_type() != null && owner.imActivity.mSessionList.getSession_type().equals("buddy")) {
            IMActivity.dbList = SessionDao.select(owner.imActivity.mSessionList.getSession_type(), owner.imActivity.mSessionList.getSession_id(), owner.imActivity.mSessionList.getImperson_id(), owner.imActivity.personId, owner.imActivity.page * 20);
        } else {
            IMActivity.dbList = SessionDao.select(owner.imActivity.mSessionList.getSession_type(), owner.imActivity.mSessionList.getSession_id(), owner.imActivity.mSessionList.getGroup_id(), owner.imActivity.personId, owner.imActivity.page * 20);
        }
        // The last row of the reload becomes the session's last message. With no rows left, an
        // entry carrying only the session's identity fields is stored instead.
        if (IMActivity.dbList.size() > 0) {
            SessionListDao.updateLastMessage(IMActivity.dbList.get(IMActivity.dbList.size() - 1));
        } else {
            DaoSessionInfo s = new DaoSessionInfo();
            s.setSession_type(owner.imActivity.mSessionList.getSession_type());
            s.setImperson_id(owner.imActivity.mSessionList.getImperson_id());
            s.setSender_id(owner.imActivity.mSessionList.getSender_id());
            s.setGroup_id(owner.imActivity.mSessionList.getGroup_id());
            s.setLogin_user_id(owner.imActivity.mSessionList.getLogin_user_id());
            SessionListDao.updateLastMessage(s);
        }
        IMActivity.mMessageList.clear();
        IMActivity.mMessageList.addAll(IMActivity.dbList);
        owner.imActivity.chatAdapter.addAllData(IMActivity.dbList);
        owner.imActivity.chatList.scrollToPosition(owner.imActivity.chatAdapter.getItemCount() - 1);
        // Posting with zero delay runs the adapter refresh on a later pass of the current thread's
        // looper rather than inline.
        new Handler().postDelayed(() -> {
            owner.imActivity.chatAdapter.notifyDataSetChanged();
        }, 0);
    }
}
