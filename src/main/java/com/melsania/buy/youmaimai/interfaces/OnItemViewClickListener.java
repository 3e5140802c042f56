/*
 * Item click listener that receives the clicked View and its int position.
 */
package com.melsania.buy.youmaimai.interfaces;

import android.view.View;

public interface OnItemViewClickListener {
   void onItemClick(View view, int position);
}
