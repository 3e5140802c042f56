/*
 * Plain holder of three public string fields, each starting as an empty string, with no behavior
 * of its own.
 */
package com.melsania.buy.youmaimai.views.contacts.contactsLib;

public class SortToken {
    public String simpleSpell = "";
    public String wholeSpell = "";
    public String chName = "";
}
