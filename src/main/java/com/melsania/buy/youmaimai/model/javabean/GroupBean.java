package com.melsania.buy.youmaimai.model.javabean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class GroupBean extends BaseIndexPinyinBean {

    private String group_name;
    private String id;
    private String name;
    private String nick_name;
    private String r_head_img;
    private boolean check;

    public String getGroup_name() {
        return group_name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getR_head_img() {
        return r_head_img;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /** The index letter follows the shown name: the nickname for people, the group name otherwise. */
    @Override
    public String getTarget() {
        return nick_name != null ? nick_name : group_name != null ? group_name : "";
    }
}
