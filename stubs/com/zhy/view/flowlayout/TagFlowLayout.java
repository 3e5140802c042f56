// Stand-in for hongyang FlowLayout (not served on Maven Central): a FlowLayout of checkable tags from a TagAdapter; clicks toggle selection up to a maximum count.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** -1 for no limit. */
    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setOnSelectListener(OnSelectListener l) {
        onSelectListener = l;
    }

    public void setOnTagClickListener(OnTagClickListener l) {
        onTagClickListener = l;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.onDataChanged = new Runnable() {
            @Override
            public void run() {
                changeAdapter();
            }
        };
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        selected.clear();
        selected.addAll(adapter.preCheckedList);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final TagView box = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            if (tagView.getLayoutParams() != null) {
                box.setLayoutParams(generateLayoutParams(tagView.getLayoutParams()));
            } else {
                box.setLayoutParams(generateDefaultLayoutParams());
            }
            box.addView(tagView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            addView(box);
            if (selected.contains(i)) setChecked(i, box, true);
            box.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(box, position);
                    if (onTagClickListener != null) onTagClickListener.onTagClick(box, position, TagFlowLayout.this);
                }
            });
        }
    }

    private void toggle(TagView box, int position) {
        if (box.isChecked()) {
            setChecked(position, box, false);
            selected.remove(position);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            int previous = selected.iterator().next();
            setChecked(previous, (TagView) getChildAt(previous), false);
            selected.clear();
            setChecked(position, box, true);
            selected.add(position);
        } else if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
            return;
        } else {
            setChecked(position, box, true);
            selected.add(position);
        }
        if (onSelectListener != null) onSelectListener.onSelected(new HashSet<>(selected));
    }

    private void setChecked(int position, TagView box, boolean checked) {
        box.setChecked(checked);
        if (checked) adapter.onSelected(position, box.getChildAt(0));
        else adapter.unSelected(position, box.getChildAt(0));
    }

    /** Frame around one tag view that carries the checked state down to it. */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) mergeDrawableStates(state, CHECKED_STATE);
            return state;
        }
    }
}
