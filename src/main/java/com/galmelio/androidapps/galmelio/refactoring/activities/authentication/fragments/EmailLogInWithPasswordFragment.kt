/*
 * Signs in with a login name and password through the activity-scoped EmailViewModel and acts on
 * its state. login reads both fields, answers either one being empty with a single error, and
 * otherwise calls emailViewModel.login. LoggedIn then either shows only EmailUpdateFragment or
 * opens home, depending on needsEmailUpdate. Wrong credentials and other errors stay on this
 * screen with a message.
 */
package com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.FragmentEmailLogInWithPasswordBinding
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.AuthenticationActivity
import com.galmelio.androidapps.galmelio.refactoring.repository.AuthenticationRepository
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailState
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sign-in with the email address (or the user name of an older account) and the password. An
 * account without a usable email address is asked for one next; otherwise home opens.
 */
@AndroidEntryPoint(Fragment::class)
class EmailLogInWithPasswordFragment : Hilt_EmailLogInWithPasswordFragment() {

    @Inject
    lateinit var authenticationRepository: AuthenticationRepository
    private val emailViewModel: EmailViewModel by activityViewModels { EmailViewModel.provideFactory(authenticationRepository) }

    private var binding: FragmentEmailLogInWithPasswordBinding? = null
    private val authActivity get() = requireActivity() as AuthenticationActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEmailLogInWithPasswordBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewModel = emailViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Prefilled from the shared model on first creation only; after recreation the EditText
        // restores what was typed.
        if (savedInstanceState == null) binding.etEmail.setText(emailViewModel.email)
        binding.ivBack.setOnClickListener { authActivity.goBack() }
        binding.btnDone.setOnClickListener { authActivity.goBack() }
        binding.btnLogin.setOnClickListener { login() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emailViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is EmailState.Loading -> authActivity.showLoader()
                is EmailState.LoggedIn -> done {
                    // Accounts flagged needsEmailUpdate go to EmailUpdateFragment through
                    // showOnlyFragment rather than showFragment; all others open home.
                    if (state.needsEmailUpdate) authActivity.showOnlyFragment(EmailUpdateFragment()) else authActivity.openHome()
                }
                is EmailState.InvalidCredentials -> done { authActivity.showError(getString(R.string.error_invalid_email_password_combo)) }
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

    private fun login() {
        // Taps after onDestroyView find binding null and do nothing.
        val binding = binding ?: return
        // Only the login name is trimmed; the password is sent exactly as typed, so spaces at
        // either end of it count.
        val email = binding.etEmail.text.toString().trim()
        val password = binding.etPassword.text.toString()
        // One combined check: an empty name or an empty password gives the same message and sends
        // nothing, so "" with "secret" never reaches the server.
        if (email.isEmpty() || password.isEmpty()) {
            authActivity.showError(getString(R.string.error_empty_login_fields))
        } else {
            emailViewModel.login(email, password)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
