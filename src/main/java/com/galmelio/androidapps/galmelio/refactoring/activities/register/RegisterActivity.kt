/*
 * Collects a new account's details, with the address taken from the launching intent's "email"
 * extra, and submits them through RegisterViewModel. The model's states drive the screen. A
 * validation problem marks one field or, when there is no address, sends the user back to
 * authentication. Success logs an analytics sign-up event and opens home, and other errors show a
 * dialog. Both exits go through openActivity, which starts the target in a fresh task and finishes
 * this one.
 */
package com.galmelio.androidapps.galmelio.refactoring.activities.register

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.databinding.ActivityRegisterBinding
import com.galmelio.androidapps.galmelio.home.HomeActivity
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.AuthenticationActivity
import com.galmelio.androidapps.galmelio.refactoring.repository.AuthenticationRepository
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.RegisterProblem
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.RegisterState
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.RegisterViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Registration, opened by the registration link mailed to a new address (extra "email"): names,
 * postcode and password create the account, and home opens signed in.
 */
@AndroidEntryPoint(BaseActivity::class)
class RegisterActivity : Hilt_RegisterActivity() {

    @Inject
    lateinit var authenticationRepository: AuthenticationRepository
    private val registerViewModel: RegisterViewModel by viewModels { RegisterViewModel.provideFactory(authenticationRepository) }

    private lateinit var binding: ActivityRegisterBinding
    /**
     * Null when the intent carries no "email" extra; it is passed on unchanged, so the model
     * decides what a missing address means.
     */
    private var email: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        binding.lifecycleOwner = this
        binding.viewModel = registerViewModel
        email = intent.getStringExtra("email")
        // The greeting is filled in only when there is an address; otherwise the layout's own text
        // stays.
        email?.let { binding.tvToGetStarted.text = getString(R.string.to_get_started_tell_us_about_yourself_x, it) }
        binding.btnDone.setOnClickListener { registerViewModel.register(email) }
        registerViewModel.state.observe(this) { state ->
            when (state) {
                is RegisterState.Invalid -> {
                    registerViewModel.stateHandled()
                    showProblem(state.problem)
                }
                is RegisterState.Registered -> {
                    registerViewModel.stateHandled()
                    FirebaseAnalytics.getInstance(this).logEvent("sign_up", Bundle())
                    openActivity(HomeActivity::class.java)
                }
                is RegisterState.Error -> {
                    registerViewModel.stateHandled()
                    BaseActivity.showInfoDialog(getString(R.string.dialog_error_generic_header), state.message, this)
                }
                else -> Unit
            }
            // Runs for every state after the branches above: the button is disabled only while
            // Loading, which blocks a second submit during a request.
            binding.btnDone.isEnabled = state !is RegisterState.Loading
        }
    }

    private fun showProblem(problem: RegisterProblem) {
        // when is used as an expression over RegisterProblem, so a new problem constant will not
        // compile until it gets a branch here.
        val (field, message) = when (problem) {
            // The registration link carried no address: start again from the email screen
            RegisterProblem.NO_EMAIL -> {
                BaseActivity.showInfoDialog(
                    getString(R.string.dialog_error_generic_header),
                    getString(R.string.error_please_no_email),
                    this
                ) { openActivity(AuthenticationActivity::class.java) }
                // NO_EMAIL has no field to mark, so it returns before the field.error step; the
                // dialog's callback opens authentication.
                return
            }
            RegisterProblem.FIRST_NAME -> binding.etFirstName to getString(R.string.error_no_first_name)
            RegisterProblem.LAST_NAME -> binding.etLastName to getString(R.string.error_no_last_name)
            RegisterProblem.POSTCODE -> binding.etPostcode to getString(R.string.error_no_postcode)
            RegisterProblem.NO_PASSWORD -> binding.etPassword to getString(R.string.error_no_password)
            RegisterProblem.PASSWORD_TOO_SHORT -> binding.etPassword to getString(R.string.error_not_enough_characters)
            RegisterProblem.PASSWORDS_DIFFER -> binding.etConfirmPassword to getString(R.string.error_passwords_do_not_match)
        }
        field.error = message
        field.requestFocus()
    }

    private fun openActivity(activityClass: Class<*>) {
        // CLEAR_TASK together with NEW_TASK clears the existing task, so back from the target does
        // not return to registration.
        Intent(this, activityClass).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK).apply {
            // Inside apply, this is the Intent, so startActivity receives it, while
            // overridePendingTransition and finish resolve to the activity.
            startActivity(this)
            @Suppress("DEPRECATION") overridePendingTransition(R.anim.fadein, R.anim.fade_out)
            finish()
        }
    }
}
