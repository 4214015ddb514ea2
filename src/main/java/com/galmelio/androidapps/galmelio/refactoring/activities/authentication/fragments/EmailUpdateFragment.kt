/*
 * Asks a signed-in account for a new email address, entered twice, and sends it through
 * EmailUpdateViewModel. update checks the input locally in a fixed order and calls updateEmail
 * only when every check passes. The model's states then either open home, say that another account
 * has the address, or show an error. Skip opens home without any request.
 */
package com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.FragmentEmailUpdateBinding
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.AuthenticationActivity
import com.galmelio.androidapps.galmelio.refactoring.repository.AuthenticationRepository
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailUpdateState
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailUpdateViewModel
import com.galmelio.androidapps.galmelio.utils.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shown once signed in, when the account has no usable email address: enter it twice and update,
 * or skip. Either way home opens.
 */
@AndroidEntryPoint(Fragment::class)
class EmailUpdateFragment : Hilt_EmailUpdateFragment() {

    @Inject
    lateinit var authenticationRepository: AuthenticationRepository
    /**
     * viewModels scopes the model to this fragment rather than to the activity, so it survives
     * configuration changes but is not shared with the other authentication screens.
     */
    private val emailUpdateViewModel: EmailUpdateViewModel by viewModels { EmailUpdateViewModel.provideFactory(authenticationRepository) }

    private var binding: FragmentEmailUpdateBinding? = null
    private val authActivity get() = requireActivity() as AuthenticationActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEmailUpdateBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewModel = emailUpdateViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.btnUpdate.setOnClickListener { update() }
        binding.btnSkip.setOnClickListener { authActivity.openHome() }
        binding.tvByPressingUpdate.setOnClickListener { authActivity.openWebPage(AuthenticationActivity.TERMS_URL) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emailUpdateViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is EmailUpdateState.Loading -> authActivity.showLoader()
                is EmailUpdateState.Updated -> done { authActivity.openHome() }
                is EmailUpdateState.EmailInUse -> done { authActivity.showError(getString(R.string.an_account_with_this_email_already_exists)) }
                is EmailUpdateState.Error -> done { authActivity.showError(state.message) }
                else -> Unit
            }
        }
    }

    private fun done(action: () -> Unit) {
        authActivity.dismissLoader()
        // stateHandled puts the model back to Idle, so a view that observes it again after
        // recreation does not act on the last result a second time.
        emailUpdateViewModel.stateHandled()
        action()
    }

    private fun update() {
        val binding = binding ?: return
        val email = binding.etEmail.text.toString().trim()
        val confirmEmail = binding.etConfirmEmail.text.toString().trim()
        // Both errors are cleared first, so a message from an earlier tap does not stay on a field
        // that is now correct.
        binding.etEmail.error = null
        binding.etConfirmEmail.error = null
        // The checks run in order and stop at the first failure: for an empty email only the
        // etEmail error shows, whatever etConfirmEmail holds.
        when {
            email.isEmpty() -> binding.etEmail.error = getString(R.string.error_please_no_email)
            !StringUtils.isValidEmail(email) -> binding.etEmail.error = getString(R.string.error_invalid_email_format)
            !email.equals(confirmEmail, ignoreCase = true) -> binding.etConfirmEmail.error = getString(R.string.please_confirm_your_email_address)
            else -> emailUpdateViewModel.updateEmail(email)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
