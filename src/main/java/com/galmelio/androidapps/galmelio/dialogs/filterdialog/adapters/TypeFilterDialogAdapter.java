/*
 * Lists event types as tappable filter rows, reusing the genre filter row layout. Each row shows a
 * tick for a selected type and a count of matching events when that count is above zero. A tap
 * flips the type's selected flag in place and reports the type to the listener as added or
 * removed. updateTypes refreshes both counts and selection, matching on the type's event code,
 * then redraws every row. Counts and flags are written onto the caller's model objects.
 */
package com.galmelio.androidapps.galmelio.dialogs.filterdialog.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.dialogs.filterdialog.listeners.TypeFilterDialogListener;
import com.galmelio.androidapps.galmelio.modal.TypeModelNoRealm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class TypeFilterDialogAdapter extends RecyclerView.Adapter<TypeFilterDialogAdapter.ViewHolder> {

    private final Context context;
    private final List<TypeModelNoRealm> allTypes;
    private final TypeFilterDialogListener listener;
    /**
     * Swapped for a new list by updateTypes. It holds the same objects as allTypes, in the same
     * order.
     */
    private List<TypeModelNoRealm> displayTypes;

    public TypeFilterDialogAdapter(Context context, List<TypeModelNoRealm> types, TypeFilterDialogListener listener) {
        this.context = context;
        this.allTypes = types;
        this.listener = listener;
        this.displayTypes = types;
    }

    @Override
    public TypeFilterDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.genre_type_filter_item, parent, false);
        return new TypeFilterDialogAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final TypeFilterDialogAdapter.ViewHolder holder, int position) {
        final TypeModelNoRealm type = displayTypes.get(position);


        // Set on every bind, because a recycled holder keeps the tick visibility of the type it
        // showed before.
        holder.img_tick.setVisibility(type.getSelected() ? View.VISIBLE : View.GONE);
        holder.txt_filter_type.setText(type.getEventCodeNiceDesc());


        /*
         * Click listener for adding and removing types from the filter.
         * Inform listener of these changes.
         * If the type is to be added then tell the listener to add it
         * otherwise inform for it to be removed.
         */

        holder.ll_main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means the type was selected before this tap and is being removed, and 1 means
                // it is being added. For example, an unticked type yields 1, turns selected, shows
                // its tick and triggers eventCodeAdded.
                double initialValue = type.getSelected() ? -1 : 1;
                type.setSelected(!type.getSelected());
                holder.img_tick.setVisibility(type.getSelected() ? View.VISIBLE : View.GONE);

                if (initialValue == -1) {
                    // Reports getEventCodeId, whereas updateTypes matches counts and selection
                    // against getEventCode.
                    listener.eventCodeRemoved(type.getEventCodeId());
                } else {
                    listener.eventCodeAdded(type.getEventCodeId());
                }
            }
        });


        if (type.availableEvents > 0) {
            holder.txt_filter_number.setText(String.valueOf(type.availableEvents));
            holder.txt_filter_number.setVisibility(View.VISIBLE);
        } else {
            // Needed for recycled rows, which would otherwise keep showing the previous type's
            // count.
            holder.txt_filter_number.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {

        return displayTypes.size();
    }

    /**
     * Updates the count of available events for each type
     * and marks the types given in the comma separated
     * selection as selected.
     * @param availableTypesObject - Event counts keyed by event code
     */
    public void updateTypes(JSONObject availableTypesObject, String selectedTypesList) {

        List<TypeModelNoRealm> tempTypes = new ArrayList<>();
        for (TypeModelNoRealm types : allTypes) {
            // A type whose code is missing from the JSON gets 0, and its row hides the number.
            types.availableEvents = getCountOfEvents(types, availableTypesObject);
            tempTypes.add(types);
        }

        // selectedTypesList must not be null. For example, "a,b" splits into ["a","b"], and each
        // part is compared exactly against the event code without trimming.
        String[] selectedTypeCodeList = selectedTypesList.split(",");

        for(TypeModelNoRealm typeModel : tempTypes){

            // Cleared first, so any type left out of the string loses its tick.
            typeModel.setSelected(false);

            for(String code : selectedTypeCodeList){
                if(typeModel.getEventCode().equals(code)){
                    typeModel.setSelected(true);
                    break;
                }
            }
        }

        displayTypes = tempTypes;
        notifyDataSetChanged();
    }


    /**
     * Walks every key instead of doing a direct lookup. Because keys are unique, at most one key
     * matches the event code. It returns 0 when none matches, or when getInt fails on a
     * non-numeric value; in that case the exception is printed and swallowed.
     */
    private int getCountOfEvents(TypeModelNoRealm typeElement, JSONObject availableTypes) {
        Iterator<String> keys = availableTypes.keys();
        int returningKey = 0;

        while (keys.hasNext()) {
            String key = keys.next();
            if (typeElement.getEventCode().equals(key)) {
                try {
                    returningKey = availableTypes.getInt(key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return returningKey;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_filter_type, txt_filter_number;
        private ImageView img_tick;
        private LinearLayout ll_main_layout;

        public ViewHolder(View view) {
            super(view);
            txt_filter_type = (TextView) view.findViewById(R.id.txt_filter_type);
            img_tick = (ImageView) view.findViewById(R.id.img_tick);
            ll_main_layout = (LinearLayout) view.findViewById(R.id.ll_main_layout);
            txt_filter_number = (TextView) view.findViewById(R.id.txt_filter_number);

        }
    }
}
