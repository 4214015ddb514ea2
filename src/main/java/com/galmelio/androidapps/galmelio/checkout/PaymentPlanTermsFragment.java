/*
 * Shows payment plan terms, passed in as an argument and rendered from HTML, on a full-screen page
 * with a close button. newInstance stores the text in the arguments bundle, onViewCreated reads it
 * back into the binding, and close pops the back stack of the manager that holds the fragment.
 */
package com.galmelio.androidapps.galmelio.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galmelio.androidapps.galmelio.databinding.FragmentPaymentPlanTermsBinding;
import com.galmelio.androidapps.galmelio.utils.StringUtils;

/**
 * The payment plan's terms (HTML text from the basket) over the checkout; the close button goes
 * back to it.
 */
public class PaymentPlanTermsFragment extends Fragment {

    private static final String ARG_TERMS = "terms";

    private FragmentPaymentPlanTermsBinding binding;

    /**
     * The terms go in the arguments rather than a field, so they survive the system recreating the
     * fragment.
     */
    public static PaymentPlanTermsFragment newInstance(String terms) {
        PaymentPlanTermsFragment fragment = new PaymentPlanTermsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TERMS, terms);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentPaymentPlanTermsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments or a missing terms entry become an empty string, so the page shows
        // blank text instead of failing.
        String terms = getArguments() == null ? null : getArguments().getString(ARG_TERMS);
        binding.tvTermsContent.setText(StringUtils.fromHtml(terms == null ? "" : terms));
        binding.btnClose.setOnClickListener(v -> getParentFragmentManager().popBackStack());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the views are not kept while the fragment outlives its view, for example on
        // the back stack.
        binding = null;
    }
}
