/*
 * A DialogFragment that shows a titled list with a cancel button. The Builder setters write the
 * adapter, context and title into static fields shared by every instance, and create or show then
 * builds a fragment that holds the builder. onCreateView inflates the layout, reads those statics
 * in initView and wires the dismiss handlers. Because this state is static, whatever the most
 * recent Builder set applies to every dialog view created afterwards, and a title stays in place
 * for later dialogs until setTitle is called again.
 */
package com.melsania.buy.youmaimai.views.RecyclerDialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.other.supplier.RemoveLastDecoration;

public class BottomPopUpRecyclerDialog extends DialogFragment {

    /**
     * These fields are static so the Builder setters can write them before any fragment exists,
     * and they outlive a dismissed dialog.
     */
    private static RecyclerView.Adapter mAdapter;
    private static Context mContext;
    /**
     * This is the default title, used until setTitle replaces it.
     */
    static String tips = "提示";

    /**
     * This field holds only the background color resource. It is null unless the fragment came
     * from getInstance, and in that case onViewCreated falls back to the same default color.
     */
    private Builder mBuilder;
    private RecyclerView mRecycler;
    private TextView cancel;
    private TextView tv_tips;

    private static BottomPopUpRecyclerDialog getInstance(Builder builder) {

        BottomPopUpRecyclerDialog dialog = new BottomPopUpRecyclerDialog();
        dialog.mBuilder = builder;

        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().getWindow().setBackgroundDrawableResource(mBuilder != null
                ? mBuilder.mBackgroundShadowColor : R.color.black_70000000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Because the layout is inflated with a null parent, the root's layout_* attributes from
        // XML have no parent to apply to.
        View inflate = inflater.inflate(R.layout.dialog_recycler, null);

        initView(inflate);

        registerListener(inflate);

        setCancelable(true);

        return inflate;
    }

    private void initView(View inflate) {

        cancel = inflate.findViewById(R.id.cancel);
        mRecycler = inflate.findViewById(R.id.rv_dialog);
        tv_tips = inflate.findViewById(R.id.tv_tips);

        tv_tips.setText(tips);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecycler.addItemDecoration(new RemoveLastDecoration(getActivity(), 1));
        mRecycler.setLayoutManager(layoutManager);

        // Without an adapter the list is laid out but stays empty.
        if (mAdapter != null) {

            mRecycler.setAdapter(mAdapter);
        }
    }

    private void registerListener(View inflate) {

        // A press that reaches the root view itself, and is not consumed by a child, dismisses the
        // dialog. Returning false lets the event carry on as normal.
        inflate.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                dismiss();
            }
            return false;
        });

        cancel.setOnClickListener(v -> {

            dismiss();
        });
    }

    public static class Builder {

        /**
         * This value is kept per builder, and no shown setter changes it.
         */
        private int mBackgroundShadowColor = R.color.black_70000000;

        public Builder() {

        }

        /**
         * The context is stored statically and later used only to build the LinearLayoutManager.
         */
        public Builder setContext(Context context) {

            mContext = context;

            return this;
        }

        public Builder setTitle(String title) {

            tips = title;

            return this;
        }

        public Builder setAdapter(RecyclerView.Adapter adapter) {

            mAdapter = adapter;

            return this;
        }


        public BottomPopUpRecyclerDialog create() {

            return getInstance(this);
        }

        /**
         * The created fragment is returned so the caller can keep it, for example to dismiss it
         * later.
         */
        public BottomPopUpRecyclerDialog show(FragmentManager fragmentManager, String tag) {

            BottomPopUpRecyclerDialog emailDialog = create();
            emailDialog.show(fragmentManager, tag);

            return emailDialog;
        }

    }

}
