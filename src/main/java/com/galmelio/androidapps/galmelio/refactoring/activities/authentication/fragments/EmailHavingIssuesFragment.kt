/*
 * Help screen for an email that did not arrive, driven by the same activity-scoped EmailViewModel
 * as the email screen. Resend calls validateEmail again with the stored address; a sent or a
 * not-found result both simply go back one screen, and errors show a message. Wrong address
 * returns to the EmailFragment entry. No binding is kept, because only the click listeners use it.
 */
package com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.galmelio.androidapps.galmelio.databinding.FragmentEmailHavingIssuesBinding
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.AuthenticationActivity
import com.galmelio.androidapps.galmelio.refactoring.repository.AuthenticationRepository
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailState
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Help when the email has not arrived: send it again (then back to the "sent" screen), wrong
 * address (back to the address), or can't access the address.
 */
@AndroidEntryPoint(Fragment::class)
class EmailHavingIssuesFragment : Hilt_EmailHavingIssuesFragment() {

    @Inject
    lateinit var authenticationRepository: AuthenticationRepository
    private val emailViewModel: EmailViewModel by activityViewModels { EmailViewModel.provideFactory(authenticationRepository) }

    private val authActivity get() = requireActivity() as AuthenticationActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEmailHavingIssuesBinding.inflate(inflater, container, false)
        binding.viewModel = emailViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Shows the address held by the shared model; it cannot be edited here, so correcting it
        // means going back to EmailFragment.
        binding.tvEmail.text = emailViewModel.email
        binding.btnDone.setOnClickListener { authActivity.goBack() }
        // Resending reuses the model's stored address, so its result arrives through the same
        // state that the observer below handles.
        binding.btnResendEmail.setOnClickListener { emailViewModel.validateEmail(emailViewModel.email) }
        binding.btnICannotAccessThisEmail.setOnClickListener { authActivity.showFragment(EmailCantAccessEmailFragment()) }
        binding.btnEnteredWrongEmail.setOnClickListener { authActivity.goBackTo(EmailFragment::class.java) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emailViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is EmailState.Loading -> authActivity.showLoader()
                // Sent again: back to the screen that says so
                is EmailState.EmailSent, is EmailState.AccountNotFound -> done { authActivity.goBack() }
                is EmailState.Error -> done { authActivity.showError(state.message) }
                else -> Unit
            }
        }
    }

    /**
     * Same order as in EmailFragment: the loader is dismissed and stateHandled is called before
     * going back or showing the error.
     */
    private fun done(action: () -> Unit) {
        authActivity.dismissLoader()
        emailViewModel.stateHandled()
        action()
    }
}
