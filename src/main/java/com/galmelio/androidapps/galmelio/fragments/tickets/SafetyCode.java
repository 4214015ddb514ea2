package com.galmelio.androidapps.galmelio.fragments.tickets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmelio.androidapps.galmelio.databinding.FragmentSafetyCodeListDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Locale;

/**
 * Bottom sheet showing the user's safety code, which door staff compare with the code on the
 * ticket. The code is the start of the hash of the user id set through setup.
 */
public class SafetyCode extends BottomSheetDialogFragment {

    private static final String ARG_UID = "uid";
    private static final int CODE_LENGTH = 6;

    private FragmentSafetyCodeListDialogBinding binding;

    public SafetyCode() {
    }

    /**
     * Takes the hashed user id; kept in the arguments so the sheet survives recreation.
     */
    public void setup(String uid) {
        Bundle args = new Bundle();
        args.putString(ARG_UID, uid);
        setArguments(args);
    }

    /**
     * The short code shown for a hashed user id, for example "3FA91C"; empty for no hash.
     */
    public static String getCode(@Nullable String uid) {
        if (uid == null) {
            return "";
        }
        return uid.substring(0, Math.min(CODE_LENGTH, uid.length())).toUpperCase(Locale.ROOT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSafetyCodeListDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final String uid = getArguments() != null ? getArguments().getString(ARG_UID) : null;
        binding.codeLabel.setText(getCode(uid));
        binding.closeButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
