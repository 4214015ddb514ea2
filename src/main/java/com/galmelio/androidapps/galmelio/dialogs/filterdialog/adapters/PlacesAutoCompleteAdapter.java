/*
 * Shows place autocomplete predictions as selectable rows, wrapping each prediction in a model
 * that carries a selected flag. addItems swaps in a fresh list of models built from new
 * predictions and redraws the rows. Tapping an unselected row hands its prediction to the listener
 * and makes that row the only selected one. Tapping the selected row unselects it.
 */
package com.galmelio.androidapps.galmelio.dialogs.filterdialog.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.dialogs.filterdialog.listeners.PlacesAutoCompleteAdapterListener;
import com.galmelio.androidapps.galmelio.modal.AutoCompleteModel;

import java.util.ArrayList;
import java.util.List;

public class PlacesAutoCompleteAdapter extends RecyclerView.Adapter<PlacesAutoCompleteAdapter.ViewHolder> {

    /**
     * Replaced wholesale by addItems, so the list passed to the constructor is shown only until
     * the first update.
     */
    private List<AutoCompleteModel> placesList;
    private Context context;
    private PlacesAutoCompleteAdapterListener listener;

    public PlacesAutoCompleteAdapter(Context context, List<AutoCompleteModel> list,
                                     PlacesAutoCompleteAdapterListener listener) {
        this.context = context;
        this.placesList = list;
        this.listener = listener;
    }

    @Override
    public PlacesAutoCompleteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.place_search_item, parent, false);
        return new PlacesAutoCompleteAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PlacesAutoCompleteAdapter.ViewHolder holder, int position) {
        final AutoCompleteModel model = placesList.get(position);

        // getFullText applies the given style to the parts of the text that matched the query. A
        // NORMAL span renders those matches like the rest of the text.
        holder.txt_place_name.setText(model.getPrediction().getFullText(new StyleSpan(Typeface.NORMAL)));

        holder.ll_holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!model.getSelected()){
                    // The listener is called before the selection changes, so at that moment the
                    // list still holds the old flags.
                    listener.getItemAtPosition(model.getPrediction());
                    // Clearing and then setting keeps at most one row selected. clearSelection has
                    // already requested a redraw, so the new tick appears when the rows are
                    // rebound after this handler returns.
                    clearSelection();
                    model.setSelected(true);
                }else{
                    model.setSelected(false);
                    // Hides the tick on this row only, without notifying the adapter.
                    holder.img_location_selected.setVisibility(View.GONE);
                }
            }
        });

        // Bound on every call, so a recycled holder shows the tick only when its current model is
        // selected.
        holder.img_location_selected.setVisibility(model.getSelected() ? View.VISIBLE : View.GONE);
    }

    public void clearSelection() {
        for (int i = 0; i < placesList.size(); i++) {
            placesList.get(i).setSelected(false);
        }

        notifyDataSetChanged();
    }

    public void addItems(List<AutocompletePrediction> list) {
        // Fresh models are built for each prediction, so selection flags on the previous models no
        // longer affect what is shown.
        List<AutoCompleteModel> temp = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            temp.add(new AutoCompleteModel(list.get(i)));
        }

        placesList = temp;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return placesList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_place_name;
        private ImageView img_location_selected;
        private LinearLayout ll_holder;

        public ViewHolder(View view) {
            super(view);

            txt_place_name = view.findViewById(R.id.txt_place_name);
            img_location_selected = view.findViewById(R.id.img_location_selected);
            ll_holder = view.findViewById(R.id.ll_holder);
        }
    }
}
