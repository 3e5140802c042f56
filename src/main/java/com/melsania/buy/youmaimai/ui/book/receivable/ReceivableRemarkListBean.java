/*
 * Holds one remark list response: a Head plus a list of body entries. Each entry carries string
 * fields for ids, the time added, the remark text, the person's name and a top flag. The classes
 * only store and return values, with no checks, so null or badly formed values pass straight
 * through to whoever reads them, such as the adapter comparing top with "0" and "1".
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import com.melsania.buy.youmaimai.model.javabean.Head;

import java.util.List;

/**
 * body may be null, so code that reads it has to check before taking its size or items.
 */
public class ReceivableRemarkListBean {
      private Head head;
      private List<BodyBean> body;

      public void setHead(Head head) {
          this.head = head;
      }
      public Head getHead() {
          return head;
      }

      public void setBody(List<BodyBean> body) {
          this.body = body;
      }
      public List<BodyBean> getBody() {
          return body;
      }

    /**
     * Every field is a String, including the ids and the top flag, so comparisons have to use
     * string literals such as "1", not numbers.
     */
    public static class BodyBean {
              private String id;
              private String sup_id;
              private String buyer_id;
              private String jsr_id;
              private String jsr_type;
              /**
               * The adapter shows this text exactly as it is, with no date parsing or
               * reformatting.
               */
              private String add_time;
              private String remarks;
              /**
               * Shown in the row's person field.
               */
              private String jsr_name;
              /**
               * The adapter treats "1" as pinned, which shows the badge and the unpin label, and
               * "0" as unpinned; any other value just hides the badge.
               */
              private String top;
              public void setId(String id) {
                   this.id = id;
               }
               public String getId() {
                   return id;
               }

              public void setSup_id(String sup_id) {
                   this.sup_id = sup_id;
               }
               public String getSup_id() {
                   return sup_id;
               }

              public void setBuyer_id(String buyer_id) {
                   this.buyer_id = buyer_id;
               }
               public String getBuyer_id() {
                   return buyer_id;
               }

              public void setJsr_id(String jsr_id) {
                   this.jsr_id = jsr_id;
               }
               public String getJsr_id() {
                   return jsr_id;
               }

              public void setJsr_type(String jsr_type) {
                   this.jsr_type = jsr_type;
               }
               public String getJsr_type() {
                   return jsr_type;
               }

              public void setAdd_time(String add_time) {
                   this.add_time = add_time;
               }
               public String getAdd_time() {
                   return add_time;
               }

              public void setRemarks(String remarks) {
                   this.remarks = remarks;
               }
               public String getRemarks() {
                   return remarks;
               }

              public void setJsr_name(String jsr_name) {
                   this.jsr_name = jsr_name;
               }
               public String getJsr_name() {
                   return jsr_name;
               }

              public void setTop(String top) {
                   this.top = top;
               }
               public String getTop() {
                   return top;
               }

          }
}
