package com.galmelio.androidapps.galmelio.home.helpintercomfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galmelio.androidapps.galmelio.databinding.FragmentIntercomHelpBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The help screen's fragment. No committed line opens it; the Hilt component lists its injector,
 * so it stays an entry point, showing its layout.
 */
@AndroidEntryPoint(Fragment::class)
class IntercomHelpFragment : Hilt_IntercomHelpFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentIntercomHelpBinding.inflate(inflater, container, false).root
}
