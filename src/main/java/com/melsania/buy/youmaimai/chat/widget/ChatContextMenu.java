package com.melsania.buy.youmaimai.chat.widget;

import android.app.Activity;
import android.content.Context;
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

    public ChatContextMenu(Context context, Activity activity, DaoSessionInfo info, LongClickCallBack callBack) {
        View view = init(context, info);
        bind(view, R.id.tv_menu_copy, callBack::copyToClipboard);
        bind(view, R.id.tv_menu_transit, callBack::transitContent);
        bind(view, R.id.tv_menu_delete, callBack::deleteContent);
        bind(view, R.id.tv_menu_withdraw, callBack::withdrawContent);
        bind(view, R.id.tv_menu_quote, callBack::quoteContent);
        bind(view, R.id.tv_menu_multiple, callBack::multipleContent);
    }

    public ChatContextMenu(Context context, Activity activity, DaoSessionInfo info, EditDialogListener listener) {
        View view = init(context, info);
        bind(view, R.id.tv_menu_copy, () -> listener.onCopy(info));
        bind(view, R.id.tv_menu_transit, () -> listener.onForward(info));
        bind(view, R.id.tv_menu_delete, () -> listener.onDelete(info));
        bind(view, R.id.tv_menu_withdraw, () -> listener.onRecall(info));
        view.findViewById(R.id.tv_menu_quote).setVisibility(View.GONE);
        view.findViewById(R.id.tv_menu_multiple).setVisibility(View.GONE);
    }

    private View init(Context context, DaoSessionInfo info) {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_popup_menu, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        boolean text = "text".equals(info.getMsg_type());
        view.findViewById(R.id.tv_menu_copy).setVisibility(text ? View.VISIBLE : View.GONE);
        // type 2 rows are the user's own messages; msg_id is the send time in milliseconds.
        boolean recent = false;
        try {
            recent = System.currentTimeMillis() - Long.parseLong(info.getMsg_id()) < WITHDRAW_LIMIT;
        } catch (NumberFormatException ignored) {
        }
        view.findViewById(R.id.tv_menu_withdraw).setVisibility(info.getType() == 2 && recent ? View.VISIBLE : View.GONE);
        return view;
    }

    private void bind(View root, int id, Runnable action) {
        TextView item = root.findViewById(id);
        item.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
    }
}
