package com.melsania.buy.youmaimai.ui.book.contact;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.melsania.buy.youmaimai.views.contacts.contactsLib.SortModel;

import java.io.Serializable;
import java.util.List;

public class AlumniBookAssignment implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<SortModel> datas;

        public List<SortModel> getDatas() {
            return datas;
        }
    }
}
