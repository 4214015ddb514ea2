/*
 * Confirmation screen after a link was mailed. It shows the address held by the activity-scoped
 * EmailViewModel and offers to open a mail app or the having-issues help. It observes no state and
 * keeps no binding, so nothing here reacts to the server; the listeners capture the activity and
 * the binding locally.
 */
package com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.galmelio.androidapps.galmelio.databinding.FragmentEmailSentBinding
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.AuthenticationActivity
import com.galmelio.androidapps.galmelio.refactoring.repository.AuthenticationRepository
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * "We have sent you an email": the link in it signs the person in (or starts the registration);
 * it opens the app through the splash screen.
 */
@AndroidEntryPoint(Fragment::class)
class EmailSentFragment : Hilt_EmailSentFragment() {

    @Inject
    lateinit var authenticationRepository: AuthenticationRepository
    private val emailViewModel: EmailViewModel by activityViewModels { EmailViewModel.provideFactory(authenticationRepository) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEmailSentBinding.inflate(inflater, container, false)
        binding.viewModel = emailViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Looked up once per view; the cast throws if the host is not an AuthenticationActivity.
        val authActivity = requireActivity() as AuthenticationActivity
        // Read once when the view is created; a resend from the help screen comes back here
        // showing the same address.
        binding.tvEmail.text = emailViewModel.email
        binding.btnOpenMailApp.setOnClickListener { authActivity.openMailApp() }
        binding.tvHavingIssues.setOnClickListener { authActivity.showFragment(EmailHavingIssuesFragment()) }
        return binding.root
    }
}
