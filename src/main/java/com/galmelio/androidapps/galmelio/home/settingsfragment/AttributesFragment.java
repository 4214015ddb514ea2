/*
 * Inflates the attributions layout and returns its root. Nothing is bound and no state is kept, so
 * the screen is static.
 */
package com.galmelio.androidapps.galmelio.home.settingsfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galmelio.androidapps.galmelio.databinding.FragmentAttributesBinding;

/**
 * The attributions screen, opened from settings: the open-source software the app is built with.
 */
public class AttributesFragment extends Fragment {

    public static AttributesFragment newInstance() {
        return new AttributesFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is not stored, because no view is changed after inflation.
        return FragmentAttributesBinding.inflate(inflater, container, false).getRoot();
    }
}
