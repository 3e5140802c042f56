package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ForwardMapAdapter;
import com.melsania.buy.youmaimai.chat.info.TransitSessionList;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.TransitSessionDao;

import java.util.List;

/**
 * Bottom sheet for sharing a map location: the recent forward targets (tap one to forward to it),
 * "forward to others" and "copy address". The recent list and its title hide when there are none.
 */
public class ForwardMapDialog extends Dialog {
    TextView forwardTitleTv;
    View forwardLineView;
    RecyclerView recyclerView;
    private DialogListener dialogListener;

    public interface DialogListener {
        void forwardOther();

        void forwardItem(TransitSessionList data);

        void copyAddress();
    }

    public ForwardMapDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_forward_map);
        butterknife.ButterKnife.bind(this);
        BottomDialogs.fillWidthAtBottom(this);
        final List<TransitSessionList> recent = TransitSessionDao.select(IMUtils.getPersonId(getContext()));
        boolean empty = recent == null || recent.isEmpty();
        forwardTitleTv.setVisibility(empty ? View.GONE : View.VISIBLE);
        forwardLineView.setVisibility(empty ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ForwardMapAdapter adapter = new ForwardMapAdapter(recent);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                if (dialogListener != null) {
                    dialogListener.forwardItem(recent.get(position));
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setDialogListener(DialogListener listener) {
        this.dialogListener = listener;
    }

    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.copy_address_ll) {
            if (dialogListener != null) dialogListener.copyAddress();
        } else if (id == R.id.forward_other_ll) {
            if (dialogListener != null) dialogListener.forwardOther();
        } else {
            dismiss();
        }
    }
}
