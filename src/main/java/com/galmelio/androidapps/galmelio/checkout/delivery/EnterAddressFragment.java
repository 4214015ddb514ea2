/*
 * Builds the list of country names the picked postage type allows and prefills the form from the
 * activity-scoped CheckoutViewModel. On Next it checks the fields, then saves them there with the
 * type's delivery code and cost. readCountries runs before the form is filled, because the saved
 * country is kept only if it is still in that list. After saving, the activity is told through
 * onDeliveryDetailsEntered.
 */
package com.galmelio.androidapps.galmelio.checkout.delivery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.checkout.CheckoutActivity;
import com.galmelio.androidapps.galmelio.databinding.FragmentEnterAddressBinding;
import com.galmelio.androidapps.galmelio.modal.models.PostageType;
import com.galmelio.androidapps.galmelio.payment_flow.view_model.CheckoutViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Second step of posted delivery: name, address, postcode and country for the picked postage
 * type. An international type (one with allowed country codes) offers those countries; any other
 * type posts to the United Kingdom only. A UK address needs a postcode. Next keeps the address in
 * the checkout's view model and returns to the checkout.
 */
public class EnterAddressFragment extends Fragment {

    private static final String ARG_POSTAGE_TYPE = "postageType";
    private static final String ARG_COUNTRY_CODES = "allowedCountryCodes";
    private static final String UNITED_KINGDOM_CODE = "GB";
    /** Delivery code of posted tickets, for a postage type that names none. */
    private static final int POSTED_DELIVERY_CODE = 3;

    private FragmentEnterAddressBinding binding;
    private CheckoutViewModel viewModel;
    /**
     * Holds display names in UK English, not codes, without duplicates; it is never empty once
     * readCountries has run.
     */
    private final List<String> countries = new ArrayList<>();
    /**
     * The chosen country's display name. It stays empty when several countries are allowed and
     * none was saved before, which Next reports as an error.
     */
    private String country = "";

    public static EnterAddressFragment newInstance(String postageType, String allowedCountryCodes) {
        EnterAddressFragment fragment = new EnterAddressFragment();
        Bundle args = new Bundle();
        args.putString(ARG_POSTAGE_TYPE, postageType);
        args.putString(ARG_COUNTRY_CODES, allowedCountryCodes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentEnterAddressBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the same instance holds the address the checkout reads back
        // and the earlier entry shown when the form opens again.
        viewModel = new ViewModelProvider(requireActivity()).get(CheckoutViewModel.class);
        readCountries();
        binding.etName.setText(viewModel.getDeliveryName());
        binding.etDeliveryAddress.setText(viewModel.getAddress());
        binding.etPostCodeZipcode.setText(viewModel.getPostcode());
        // A saved country outside the allowed list is dropped; with only one allowed country, it
        // is set without asking.
        if (countries.contains(viewModel.getCountry())) {
            country = viewModel.getCountry();
        } else if (countries.size() == 1) {
            country = countries.get(0);
        }
        binding.txtCountry.setText(country);
        // With a single country, the field can't be changed.
        if (countries.size() > 1) {
            binding.txtCountry.setOnClickListener(v -> pickCountry());
        }
        binding.btnNext.setOnClickListener(v -> saveAddress());
    }

    private void readCountries() {
        countries.clear();
        try {
            JSONObject postageType = new JSONObject(requireArguments().getString(ARG_POSTAGE_TYPE, "{}"));
            // Only a type with an allowedcountrycodes key is international. For such a type the
            // codes argument wins, and the type's own array is used when that argument is empty.
            if (postageType.has("allowedcountrycodes")) {
                JSONArray codes = new JSONArray(requireArguments().getString(ARG_COUNTRY_CODES, "[]"));
                if (codes.length() == 0) {
                    codes = postageType.getJSONArray("allowedcountrycodes");
                }
                for (int i = 0; i < codes.length(); i++) {
                    String name = countryName(codes.getString(i));
                    // Codes that give no display name are skipped, and so are repeats.
                    if (!name.isEmpty() && !countries.contains(name)) {
                        countries.add(name);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached when parsing fails, so the form always offers at least the United Kingdom.
        if (countries.isEmpty()) {
            countries.add(countryName(UNITED_KINGDOM_CODE));
        }
    }

    /**
     * "GB" gives "United Kingdom", the name the checkout compares against.
     */
    private static String countryName(String code) {
        return new Locale("", code).getDisplayCountry(Locale.UK);
    }

    private void pickCountry() {
        new AlertDialog.Builder(requireContext())
                .setItems(countries.toArray(new String[0]), (dialog, which) -> {
                    country = countries.get(which);
                    binding.txtCountry.setText(country);
                    // Clears the error left by an earlier Next without a country.
                    binding.txtCountry.setError(null);
                })
                .show();
    }

    private void saveAddress() {
        String name = text(binding.etName);
        String address = text(binding.etDeliveryAddress);
        String postcode = text(binding.etPostCodeZipcode);
        // Compares display names case-insensitively, so only the United Kingdom entry requires a
        // postcode; for other countries it may be empty.
        boolean postcodeNeeded = country.equalsIgnoreCase(countryName(UNITED_KINGDOM_CODE));
        // Every check runs before returning, so all empty fields show their errors together.
        boolean valid = true;
        if (name.isEmpty()) {
            binding.etName.setError(getString(R.string.enter_delivery_name));
            valid = false;
        }
        if (address.isEmpty()) {
            binding.etDeliveryAddress.setError(getString(R.string.enter_delivery_address));
            valid = false;
        }
        if (postcodeNeeded && postcode.isEmpty()) {
            binding.etPostCodeZipcode.setError(getString(R.string.enter_delivery_postcode));
            valid = false;
        }
        if (country.isEmpty()) {
            binding.txtCountry.setError(getString(R.string.choose_delivery_country));
            valid = false;
        }
        if (!valid) {
            return;
        }
        int deliveryCode;
        double cost;
        try {
            // The type is parsed again from its argument; if that fails, nothing is saved and the
            // form stays open.
            PostageType postageType = new PostageType(new JSONObject(requireArguments().getString(ARG_POSTAGE_TYPE, "{}")));
            deliveryCode = postageType.getmDeliveryCode() != 0 ? postageType.getmDeliveryCode() : POSTED_DELIVERY_CODE;
            cost = postageType.getmCost();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Saved before the activity is notified, so the checkout sees the new address when it
        // returns.
        viewModel.setPostedDelivery(name, address, postcode, country, deliveryCode, cost);
        ((CheckoutActivity) requireActivity()).onDeliveryDetailsEntered();
    }

    private static String text(EditText editText) {
        CharSequence value = editText.getText();
        // Trimmed, so a field holding only spaces counts as empty.
        return TextUtils.isEmpty(value) ? "" : value.toString().trim();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
