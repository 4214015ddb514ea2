/*
 * Parses the postage types, handed in as JSON array text, into two parallel lists: the raw JSON
 * objects and the PostageType models. An inner adapter lists the models with name, subtitle, cost
 * and a tick. selectedPosition is shared by the adapter, the Next button and the parsing step.
 * Next sends the raw JSON of the selected type, with the country codes text unchanged, to the
 * activity's address step. The types are read again each time the view is created.
 */
package com.galmelio.androidapps.galmelio.checkout.delivery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.checkout.CheckoutActivity;
import com.galmelio.androidapps.galmelio.databinding.DeliveryTypesAvailableItemBinding;
import com.galmelio.androidapps.galmelio.databinding.FragmentDeliveryTypesBinding;
import com.galmelio.androidapps.galmelio.modal.models.PostageType;
import com.galmelio.androidapps.galmelio.payment_flow.utils.CheckoutManager;
import com.galmelio.androidapps.galmelio.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of posted delivery: the postage types (recorded, international special...) with
 * their cost; unavailable ones are shown dimmed and can't be picked. Next goes on to the address
 * with the picked type. A single available type is picked from the start.
 */
public class DeliveryTypesFragment extends Fragment {

    private static final String ARG_POSTAGE_TYPES = "postageTypes";
    /**
     * Passed on unchanged to the address step, which uses it to build the country list.
     */
    private static final String ARG_COUNTRY_CODES = "allowedCountryCodes";

    private FragmentDeliveryTypesBinding binding;
    /**
     * Filled together with postageTypes, and only after a type parses, so one index points at the
     * same type in both lists.
     */
    private final List<JSONObject> postageJson = new ArrayList<>();
    private final List<PostageType> postageTypes = new ArrayList<>();
    /**
     * Index into both lists, or NO_POSITION while nothing is chosen; the field keeps its value
     * when the view is rebuilt.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public static DeliveryTypesFragment newInstance(String postageTypes, String allowedCountryCodes) {
        DeliveryTypesFragment fragment = new DeliveryTypesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_POSTAGE_TYPES, postageTypes);
        args.putString(ARG_COUNTRY_CODES, allowedCountryCodes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentDeliveryTypesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readPostageTypes();
        binding.reDeliveryMethods.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.reDeliveryMethods.setAdapter(new PostageTypesAdapter());
        binding.btnNext.setOnClickListener(v -> {
            // Does nothing while no type is chosen, which matches the dimmed, disabled button.
            if (selectedPosition != RecyclerView.NO_POSITION) {
                ((CheckoutActivity) requireActivity()).showEnterAddress(
                        postageJson.get(selectedPosition).toString(), requireArguments().getString(ARG_COUNTRY_CODES));
            }
        });
        // Runs after the types are read, so a type preselected by readPostageTypes enables the
        // button at once.
        updateNextButton();
    }

    /**
     * A type that can't be read is left out.
     */
    private void readPostageTypes() {
        postageJson.clear();
        postageTypes.clear();
        int available = 0;
        int lastAvailable = RecyclerView.NO_POSITION;
        try {
            // A missing argument reads as an empty array, which gives an empty list and a disabled
            // Next.
            JSONArray types = new JSONArray(requireArguments().getString(ARG_POSTAGE_TYPES, "[]"));
            for (int i = 0; i < types.length(); i++) {
                try {
                    JSONObject json = types.getJSONObject(i);
                    PostageType type = new PostageType(json);
                    postageJson.add(json);
                    postageTypes.add(type);
                    // Any nonzero availability counts as available. lastAvailable records the
                    // index in the filtered lists, not in the raw array.
                    if (type.getmAvailable() != 0) {
                        available++;
                        lastAvailable = postageTypes.size() - 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Preselects only when exactly one type is available and nothing was chosen yet. For
        // [unavailable, available, unavailable] the middle one, index 1, is ticked; with two
        // available types, none is. A choice made earlier is kept when the types are read again.
        if (available == 1 && selectedPosition == RecyclerView.NO_POSITION) {
            selectedPosition = lastAvailable;
        }
    }

    private void updateNextButton() {
        boolean enabled = selectedPosition != RecyclerView.NO_POSITION;
        binding.btnNext.setEnabled(enabled);
        // A disabled button is drawn at 60% opacity.
        binding.btnNext.setAlpha(enabled ? 1f : 0.6f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private class PostageTypesAdapter extends RecyclerView.Adapter<PostageTypesAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(DeliveryTypesAvailableItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PostageType type = postageTypes.get(position);
            boolean available = type.getmAvailable() != 0;
            holder.row.txtPostageName.setText(type.getmName());
            holder.row.txtPostageDescription.setText(type.getmSubtitle());
            holder.row.txtPostageCost.setText(
                    StringUtils.toMoneyFormat(type.getmCost(), CheckoutManager.INSTANCE.getCurrency()));
            holder.row.imgTick.setBackgroundResource(position == selectedPosition
                    ? R.drawable.blue_tick_selected : R.drawable.checkbox_background);
            // Unavailable rows are drawn at 40% opacity and disabled.
            holder.row.llDeliveryItem.setAlpha(available ? 1f : 0.4f);
            holder.row.llDeliveryItem.setEnabled(available);
            holder.row.llDeliveryItem.setOnClickListener(v -> {
                int clicked = holder.getBindingAdapterPosition();
                // The listener checks the clicked row's current position and its availability
                // itself, so an unavailable type is never selected through it.
                if (clicked == RecyclerView.NO_POSITION || postageTypes.get(clicked).getmAvailable() == 0) {
                    return;
                }
                selectedPosition = clicked;
                // Rebinds every row so the tick moves off the old choice, then refreshes Next.
                notifyDataSetChanged();
                updateNextButton();
            });
        }

        @Override
        public int getItemCount() {
            return postageTypes.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final DeliveryTypesAvailableItemBinding row;

            ViewHolder(DeliveryTypesAvailableItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
