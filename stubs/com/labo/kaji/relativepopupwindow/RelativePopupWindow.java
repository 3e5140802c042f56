// Stand-in for RelativePopupWindow (not served on Maven Central): a PopupWindow shown above / below / beside / centred on an anchor view.
package com.labo.kaji.relativepopupwindow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class RelativePopupWindow extends PopupWindow {
    // vertPos: 0 centre, 1 above, 2 below, 3 align top, 4 align bottom
    // horizPos: 0 centre, 1 left of, 2 right of, 3 align left, 4 align right

    public RelativePopupWindow() {
        super();
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos) {
        showOnAnchor(anchor, vertPos, horizPos, 0, 0, true);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        setClippingEnabled(fitInScreen);
        View content = getContentView();
        content.measure(spec(getWidth()), spec(getHeight()));
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        int aw = anchor.getWidth(), ah = anchor.getHeight();
        // offsets from the anchor's bottom-left corner, where showAsDropDown puts the popup
        switch (vertPos) {
            case 1: y -= ah + h; break;
            case 2: break;
            case 3: y -= ah; break;
            case 4: y -= h; break;
            default: y -= (ah + h) / 2; break;
        }
        switch (horizPos) {
            case 1: x -= w; break;
            case 2: x += aw; break;
            case 3: break;
            case 4: x += aw - w; break;
            default: x += (aw - w) / 2; break;
        }
        showAsDropDown(anchor, x, y);
    }

    private static int spec(int size) {
        return size == ViewGroup.LayoutParams.WRAP_CONTENT || size == ViewGroup.LayoutParams.MATCH_PARENT
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }
}
