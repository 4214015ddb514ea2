/*
 * Records the person's yes or no in EmailViewModel and moves on to the email screen. The view
 * model is scoped to the activity. It therefore outlives this screen and is shared with the other
 * screens that obtain it the same way.
 */
package com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.galmelio.androidapps.galmelio.databinding.FragmentAlreadyUsedBinding
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.AuthenticationActivity
import com.galmelio.androidapps.galmelio.refactoring.repository.AuthenticationRepository
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * First sign-in screen: "have you used the app before?". The answer goes with the email address
 * to the server, which then sends a sign-in or a registration link.
 */
@AndroidEntryPoint(Fragment::class)
class AlreadyUsedFragment : Hilt_AlreadyUsedFragment() {

    @Inject
    lateinit var authenticationRepository: AuthenticationRepository
    /**
     * The factory reads the injected repository only when the view model is first needed, which
     * here is on a tap. By then injection has already filled the field.
     */
    private val emailViewModel: EmailViewModel by activityViewModels { EmailViewModel.provideFactory(authenticationRepository) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAlreadyUsedBinding.inflate(inflater, container, false)
        binding.btnYes.setOnClickListener { answer(true) }
        binding.btnNo.setOnClickListener { answer(false) }
        return binding.root
    }

    private fun answer(hasUsedBefore: Boolean) {
        // The answer is set before the next screen goes in. That screen is added to the back
        // stack, so back returns here to change the answer.
        emailViewModel.customerThinksIsExistingUser = hasUsedBefore
        (requireActivity() as AuthenticationActivity).showFragment(EmailFragment())
    }
}
