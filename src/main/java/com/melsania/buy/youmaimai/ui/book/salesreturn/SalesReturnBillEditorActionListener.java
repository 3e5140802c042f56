/*
 * Wraps the arguments of one editor-action handler call in a listener object. Every editor action
 * sends the stored values and the event arguments to one static method on SalesReturnBillAdapter.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Editor-action listener for one row of SalesReturnBillAdapter. It keeps the values fixed at bind
 * time, so each bind needs a new instance, and hands them with the event to
 * SalesReturnBillAdapter.onAllPriceEditorAction.
 */
public final class SalesReturnBillEditorActionListener implements TextView.OnEditorActionListener {
  private final SalesReturnBillAdapter adapter;
  private final EditText allPriceEdit;
  private final int position;
  private final String id;
  private final String commodityNum;
  private final String buyerId;
  private final EditText unitPriceEdit;
  /**
   * Only the reference is stored, so changes the handler makes to this map are seen by whoever
   * passed it in.
   */
  private final HashMap data;
  private final String packGoodsNum;
  private final int unitState;

  public SalesReturnBillEditorActionListener(final SalesReturnBillAdapter adapter,
      final EditText allPriceEdit, final int position, final String id,
      final String commodityNum, final String buyerId, final EditText unitPriceEdit,
      final HashMap data, final String packGoodsNum, final int unitState) {
    this.adapter = adapter;
    this.allPriceEdit = allPriceEdit;
    this.position = position;
    this.id = id;
    this.commodityNum = commodityNum;
    this.buyerId = buyerId;
    this.unitPriceEdit = unitPriceEdit;
    this.data = data;
    this.packGoodsNum = packGoodsNum;
    this.unitState = unitState;
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Returns the static handler's result unchanged, so that handler decides whether the action is
    // consumed. Nothing here reads actionId or the event.
    return SalesReturnBillAdapter.onAllPriceEditorAction(adapter,allPriceEdit,position,id,commodityNum,buyerId,unitPriceEdit,data,packGoodsNum,unitState,v,actionId,event);
  }
}
