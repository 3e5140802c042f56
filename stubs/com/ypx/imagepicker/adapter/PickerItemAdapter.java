// Stand-in for YImagePicker (not served on Maven Central): type of the picker's grid adapter as seen by IPickerPresenter.
package com.ypx.imagepicker.adapter;

import android.support.v7.widget.RecyclerView;

public abstract class PickerItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
