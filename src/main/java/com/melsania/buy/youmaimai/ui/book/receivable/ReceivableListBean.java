/*
 * Holds a receivable list result as a head plus a body. The body carries an overall balance, a
 * count, an is_excess value and the list of Datas entries. Each entry is one line of the list,
 * with its type name, times, price, balance and document numbers, all kept as strings. Callers
 * therefore compare and show these values as text, as the adapter does with the price sign and
 * zero balances. Only isSelect is an int; it is local selection state that starts at 0 and is
 * changed by the list screen, not received with the data.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.util.List;

public class ReceivableListBean {

    private BodyBean body;
    private HeadBean head;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Body of the result: totals for the whole list plus the entries themselves.
     */
    public static class BodyBean {

        /**
         * Overall balance for the list, separate from the per-entry balance in Datas.
         */
        private String now_surplus;
        private String count;
        private String is_excess;
        /**
         * Null until set, in which case the list has no entries to show.
         */
        private List<Datas> datas;

        public void setIs_excess(String is_excess) {
            this.is_excess = is_excess;
        }

        public String getIs_excess() {
            return is_excess;
        }

        public void setNow_surplus(String now_surplus) {
            this.now_surplus = now_surplus;
        }

        public String getNow_surplus() {
            return now_surplus;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getCount() {
            return count;
        }

        public void setDatas(List<Datas> datas) {
            this.datas = datas;
        }

        public List<Datas> getDatas() {
            return datas;
        }
    }

    /**
     * One list line; the adapter reads type_name, add_time, price, now_surplus, number and
     * list_id.
     */
    public static class Datas {

        /**
         * type_name decides how the adapter shows the balance and whether list_id or number is
         * displayed.
         */
        private String type_name;
        private String add_time;
        /**
         * Balance after this entry, as text; the adapter treats only "0" and "0.00" as zero.
         */
        private String now_surplus;
        /**
         * Price as text; a value containing "-" is shown as negative.
         */
        private String price;
        private String r_type;
        private String number;
        private String act_price;
        /**
         * Shown instead of number for 收款单, 付款单, 应收调整单 and 应付调整单 entries.
         */
        private String list_id;
        private String sort_num;
        private String list_time;
        /**
         * 1 means selected in share mode and any other value means not selected; showShare resets
         * every entry to 0.
         */
        private int isSelect=0;

        public String getSort_num() {
            return sort_num;
        }

        public void setSort_num(String sort_num) {
            this.sort_num = sort_num;
        }

        public String getList_time() {
            return list_time;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
        }

        public String getList_id() {
            return list_id;
        }


        public void setR_type(String r_type) {
            this.r_type = r_type;
        }

        public String getR_type() {
            return r_type;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setAct_price(String act_price) {
            this.act_price = act_price;
        }

        public String getAct_price() {
            return act_price;
        }

        public void setNow_surplus(String now_surplus) {
            this.now_surplus = now_surplus;
        }

        public String getNow_surplus() {
            return now_surplus;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
