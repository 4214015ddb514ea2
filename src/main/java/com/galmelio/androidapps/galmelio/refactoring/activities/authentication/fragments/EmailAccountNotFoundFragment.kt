/*
 * Reads the address from the shared EmailViewModel and sends each tap through
 * AuthenticationActivity's navigation helpers. The screens it leads to return here on back,
 * because showFragment stacks them.
 */
package com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.galmelio.androidapps.galmelio.databinding.FragmentEmailAccountNotFoundBinding
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.AuthenticationActivity
import com.galmelio.androidapps.galmelio.refactoring.repository.AuthenticationRepository
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The person said they had an account, but the address has none: the server has mailed a
 * registration link to it. Try again goes back to the address.
 */
@AndroidEntryPoint(Fragment::class)
class EmailAccountNotFoundFragment : Hilt_EmailAccountNotFoundFragment() {

    @Inject
    lateinit var authenticationRepository: AuthenticationRepository
    private val emailViewModel: EmailViewModel by activityViewModels { EmailViewModel.provideFactory(authenticationRepository) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEmailAccountNotFoundBinding.inflate(inflater, container, false)
        // The layout gets the view model for its own expressions. viewLifecycleOwner lets those
        // expressions follow LiveData only while the view exists.
        binding.viewModel = emailViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        val authActivity = requireActivity() as AuthenticationActivity
        // The address is written once, when the view is made.
        binding.tvEmail.text = emailViewModel.email
        // Pops the screens above the email screen's back-stack entry and keeps that entry, so the
        // address can be edited and sent again.
        binding.btnTryAgain.setOnClickListener { authActivity.goBackTo(EmailFragment::class.java) }
        binding.clOpenMailApp.setOnClickListener { authActivity.openMailApp() }
        // This screen is pushed on the back stack, so back returns here.
        binding.tvHavingIssues.setOnClickListener { authActivity.showFragment(EmailHavingIssuesFragment()) }
        return binding.root
    }
}
