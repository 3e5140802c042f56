/*
 * Opens the group @-mention picker when the at-watcher fires and writes the picks into the message
 * input. It reads the user's is_at flag and the creator and administrator flags, reloads the group
 * record and shows the picker. On the picker's result it replaces the shared member list used for
 * sending, inserts the mention text and brings the keyboard back.
 */
package com.melsania.buy.youmaimai.chat;

import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.db.dao.GroupPersonDao;
import com.melsania.buy.youmaimai.db.model.AtGroupPerson;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.views.ImpeccableAtTextWatcher;
import com.melsania.buy.youmaimai.views.myDialog.ATDialog;

class GroupAtListener implements ImpeccableAtTextWatcher.AtListener {

    final IMActivity owner;

    GroupAtListener(IMActivity owner) {
        this.owner = owner;
    }

    @Override
    public void triggerAt() {
        String is_at = "";
        // is_at comes from the group record held before it is reloaded a few lines below. Without
        // a record it stays empty, as do the two role flags when no member row is found.
        if (owner.groupMember != null) {
            is_at = owner.groupMember.getIs_at();
        }
        //是否群主和管理员@所有人
        DaoGroupPersonInfo groupPersonInfo = GroupPersonDao.select(owner.im_id, owner.personId);
        String is_creator = "";
        String is_administrator = "";
        if (groupPersonInfo != null) {
            is_creator = groupPersonInfo.getIs_creator();
            is_administrator = groupPersonInfo.getIs_administrator();
        }
        LogUtils.d("===", "是否群主和管理员@所有人groupIsAt" + "-----is_at--2222222222222--" + is_at);
        LogUtils.d("===", "是否群主和管理员@所有人groupIsAt" + "-----is_administrator--2222222222222--" + is_administrator);
        owner.groupMember = GroupDao.select(owner.im_id, owner.personId);
        final ATDialog dialog;
        dialog = new ATDialog(owner, owner.groupMember.getGroup_type(), owner.im_id, is_at, is_creator, is_administrator);
        dialog.show();
        dialog.setDialogInterface((selectedAtPersons, allPersons, code) -> {
            dialog.dismiss();
            //赋值给allGroupPersons发送消息使用
            owner.allGroupPersons.clear();
            LogUtils.d("----------发送消息----@消息-----allPersonstor: " + allPersons);
            owner.allGroupPersons.addAll(allPersons);
            // Codes 1 and 2 insert a fixed label with the same "#23" id. Any other code inserts
            // each selected person by name and id.
            if (code == 1) {
                //@所有人
                owner.atTextWatcher.insertTextForAt("所有人", "#23");
            } else if (code == 2) {
                //@我方职员
                owner.atTextWatcher.insertTextForAt("我方职员", "#23");
            } else {
                int selectionEnd = owner.editText.getSelectionStart();
                // When the text ends with the "@" just typed, the character before the cursor is
                // removed so the inserted mention doesn't follow a second @.
                if (owner.editText.getText().toString().endsWith("@")) {
                    //删除已输入的@
                    owner.editText.getText().delete(selectionEnd - 1, selectionEnd);
                }
                //插入选中的@人的名称和ID
                for (AtGroupPerson person : selectedAtPersons) {
                    owner.atTextWatcher.insertTextForAtIndex(person.getPerson_name(), person.getPerson_id());
                }
            }
            owner.mDetector.showSoftInput();
        });
    }
}
