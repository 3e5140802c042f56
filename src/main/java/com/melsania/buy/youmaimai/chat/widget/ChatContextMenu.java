package com.melsania.buy.youmaimai.chat.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.util.LongClickCallBack;
import com.labo.kaji.relativepopupwindow.RelativePopupWindow;

/**
 * Menu shown over a long-pressed chat message: copy (text), forward, delete, recall (own
 * messages younger than two minutes), quote and multi-select. Each entry closes the menu and
 * reports to the callback given.
 */
public class ChatContextMenu extends RelativePopupWindow {

    /** Recall is offered within this time after sending. */
    private static final long WITHDRAW_LIMIT = 2 * 60 * 1000;

    /** Callbacks of screens that only copy, delete, recall or forward. */
    public interface EditDialogListener {
        void onCopy(DaoSessionInfo info);

        void onDelete(DaoSessionInfo info);

        void onRecall(DaoSessionInfo info);

        void onForward(DaoSessionInfo info);
    }

    private TextView copy, transit, delete, withdraw, quote, multiple;

    public ChatContextMenu(Context context, Activity activity, DaoSessionInfo info, LongClickCallBack callBack) {
        init(context, info);
        bind(copy, callBack::copyToClipboard);
        bind(transit, callBack::transitContent);
        bind(delete, callBack::deleteContent);
        bind(withdraw, callBack::withdrawContent);
        bind(quote, callBack::quoteContent);
        bind(multiple, callBack::multipleContent);
    }

    public ChatContextMenu(Context context, Activity activity, DaoSessionInfo info, EditDialogListener listener) {
        init(context, info);
        bind(copy, () -> listener.onCopy(info));
        bind(transit, () -> listener.onForward(info));
        bind(delete, () -> listener.onDelete(info));
        bind(withdraw, () -> listener.onRecall(info));
        quote.setVisibility(View.GONE);
        multiple.setVisibility(View.GONE);
    }

    private void init(Context context, DaoSessionInfo info) {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_popup_menu, null);
        copy = view.findViewById(R.id.tv_menu_copy);
        transit = view.findViewById(R.id.tv_menu_transit);
        delete = view.findViewById(R.id.tv_menu_delete);
        withdraw = view.findViewById(R.id.tv_menu_withdraw);
        quote = view.findViewById(R.id.tv_menu_quote);
        multiple = view.findViewById(R.id.tv_menu_multiple);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        copy.setVisibility("text".equals(info.getMsg_type()) ? View.VISIBLE : View.GONE);
        // type 2 rows are the user's own messages; msg_id is the send time in milliseconds.
        boolean recent = false;
        try {
            recent = System.currentTimeMillis() - Long.parseLong(info.getMsg_id()) < WITHDRAW_LIMIT;
        } catch (NumberFormatException ignored) {
        }
        withdraw.setVisibility(info.getType() == 2 && recent ? View.VISIBLE : View.GONE);
    }

    private void bind(TextView item, Runnable action) {
        item.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
    }
}
