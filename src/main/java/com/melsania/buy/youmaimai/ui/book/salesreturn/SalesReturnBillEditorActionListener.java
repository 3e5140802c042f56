package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Editor-action listener for one row of SalesReturnBillAdapter. It keeps the values fixed at bind
 * time, so each bind needs a new instance, and hands them with the event to _lambda$bindData$4.
 */
public final class SalesReturnBillEditorActionListener implements TextView.OnEditorActionListener {
  private final SalesReturnBillAdapter adapter;
  private final EditText editText;
  private final int position;
  private final String stringOne;
  private final String stringTwo;
  private final String stringThree;
  private final EditText editTextTwo;
  private final HashMap map;
  private final String stringFour;
  private final int index;

  public SalesReturnBillEditorActionListener(final SalesReturnBillAdapter adapter,
      final EditText editText, final int position, final String stringOne,
      final String stringTwo, final String stringThree, final EditText editTextTwo,
      final HashMap map, final String stringFour, final int index) {
    this.adapter = adapter;
    this.editText = editText;
    this.position = position;
    this.stringOne = stringOne;
    this.stringTwo = stringTwo;
    this.stringThree = stringThree;
    this.editTextTwo = editTextTwo;
    this.map = map;
    this.stringFour = stringFour;
    this.index = index;
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // The returned value decides whether the editor action is consumed; this class adds no logic
    // of its own.
    return SalesReturnBillAdapter._lambda$bindData$4(adapter,editText,position,stringOne,stringTwo,stringThree,editTextTwo,map,stringFour,index,v,actionId,event);
  }
}
