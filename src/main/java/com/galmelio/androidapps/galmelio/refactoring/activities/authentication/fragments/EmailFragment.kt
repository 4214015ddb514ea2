/*
 * Takes an email address, checks that it is present and well formed, and hands it to the
 * activity-wide EmailViewModel, whose state then decides what the activity shows next. The binding
 * is held only between onCreateView and onDestroyView. Clicks go to AuthenticationActivity for
 * navigation, the terms page and the help screen. Each final state goes through done, which hides
 * the loader and calls stateHandled before its action runs.
 */
package com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.FragmentEmailBinding
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.AuthenticationActivity
import com.galmelio.androidapps.galmelio.refactoring.repository.AuthenticationRepository
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailState
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel
import com.galmelio.androidapps.galmelio.utils.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The email address: checked here for its form, then by the server, which mails a sign-in or a
 * registration link. Next shows "email sent" or "account not found".
 */
@AndroidEntryPoint(Fragment::class)
class EmailFragment : Hilt_EmailFragment() {

    @Inject
    lateinit var authenticationRepository: AuthenticationRepository
    /**
     * activityViewModels scopes the model to the hosting activity, so every authentication
     * fragment that asks for it this way gets the same instance and the same email; the factory is
     * used only to create that instance the first time.
     */
    private val emailViewModel: EmailViewModel by activityViewModels { EmailViewModel.provideFactory(authenticationRepository) }

    private var binding: FragmentEmailBinding? = null
    private val authActivity get() = requireActivity() as AuthenticationActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEmailBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewModel = emailViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // On recreation the EditText restores the text the user typed, so the model's email is
        // copied in only on a first creation.
        if (savedInstanceState == null) binding.etEmail.setText(emailViewModel.email)
        binding.btnBack.setOnClickListener { authActivity.goBack() }
        binding.btnNext.setOnClickListener { next() }
        binding.tvAcceptTermsAndCondition.setOnClickListener { authActivity.openWebPage(AuthenticationActivity.TERMS_URL) }
        binding.tvHavingIssues2.setOnClickListener { authActivity.showFragment(EmailCantAccessEmailFragment()) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emailViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is EmailState.Loading -> authActivity.showLoader()
                is EmailState.EmailSent -> done { authActivity.showFragment(EmailSentFragment()) }
                is EmailState.AccountNotFound -> done { authActivity.showFragment(EmailAccountNotFoundFragment()) }
                is EmailState.Error -> done { authActivity.showError(state.message) }
                else -> Unit
            }
        }
    }

    private fun done(action: () -> Unit) {
        authActivity.dismissLoader()
        emailViewModel.stateHandled()
        action()
    }

    private fun next() {
        // Returns without doing anything once the view is gone, since binding is null after
        // onDestroyView.
        val etEmail = binding?.etEmail ?: return
        val email = etEmail.text.toString().trim()
        when {
            email.isEmpty() -> etEmail.error = getString(R.string.error_please_no_email)
            !StringUtils.isValidEmail(email) -> etEmail.error = getString(R.string.error_invalid_email_format)
            else -> {
                etEmail.error = null
                emailViewModel.validateEmail(email)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be destroyed while the fragment stays on the back stack; dropping the
        // reference lets the old view be collected.
        binding = null
    }
}
