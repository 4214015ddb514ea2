package com.galmelio.androidapps.galmelio.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.modal.EventRepAreaModel;

/**
 * A row of the rep area list; each kind of row fills its views from its module in setContent.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Rows override this to show the module; the base has nothing to show.
     */
    public void setContent(EventRepAreaModel model, int position) {
    }
}
