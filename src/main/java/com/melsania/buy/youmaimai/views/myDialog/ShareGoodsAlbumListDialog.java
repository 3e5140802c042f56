package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.R;

/**
 * Share menu of the goods album: link (the url is shown above) or picture; reports 0 for the
 * first choice and 1 for the second.
 */
public class ShareGoodsAlbumListDialog extends Dialog {
    private final String url, title, first, second;
    private OnShareListener listener;

    public interface OnShareListener {
        void onShare(int type);
    }

    public ShareGoodsAlbumListDialog(Context context, String url, String title, String first, String second) {
        super(context, R.style.BottomDialog);
        this.url = url;
        this.title = title;
        this.first = first;
        this.second = second;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = DialogViews.panel(getContext(), false);
        if (!TextUtils.isEmpty(title)) {
            panel.addView(DialogViews.title(getContext(), title));
        }
        if (!TextUtils.isEmpty(url)) {
            panel.addView(DialogViews.text(getContext(), url, 12, DialogViews.HINT));
        }
        String[] items = {first, second};
        for (int i = 0; i < items.length; i++) {
            final int type = i;
            DialogViews.row(panel, items[i], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onShare(type); else dismiss();
                }
            });
        }
        DialogViews.bottom(this, panel);
    }

    public void setListener(OnShareListener listener) {
        this.listener = listener;
    }
}
