/*
 * Base RecyclerView holder whose subclasses fill their item view for a given adapter position in
 * onBind.
 */
package com.pridavia.daegu;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
    public abstract void onBind(int position);
}
