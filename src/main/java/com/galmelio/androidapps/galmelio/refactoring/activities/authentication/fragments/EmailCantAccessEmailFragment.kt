/*
 * Offers a password log-in or the help article to someone who can't use the email link. Navigation
 * goes through AuthenticationActivity, and the layout binds the shared EmailViewModel.
 */
package com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.galmelio.androidapps.galmelio.databinding.FragmentEmailCantAccessEmailBinding
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.AuthenticationActivity
import com.galmelio.androidapps.galmelio.refactoring.repository.AuthenticationRepository
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Help when the person can't use the email link: log in with a password, or read the help article. */
@AndroidEntryPoint(Fragment::class)
class EmailCantAccessEmailFragment : Hilt_EmailCantAccessEmailFragment() {

    @Inject
    lateinit var authenticationRepository: AuthenticationRepository
    private val emailViewModel: EmailViewModel by activityViewModels { EmailViewModel.provideFactory(authenticationRepository) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEmailCantAccessEmailBinding.inflate(inflater, container, false)
        binding.viewModel = emailViewModel
        // The lifecycle owner is set so that LiveData in the layout's expressions updates only
        // while this view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        val authActivity = requireActivity() as AuthenticationActivity
        // The back arrow and Done both go back one screen through the back dispatcher, the same as
        // the system back key.
        binding.ivBack.setOnClickListener { authActivity.goBack() }
        binding.btnDone.setOnClickListener { authActivity.goBack() }
        // The password screen is pushed on the back stack, so leaving it comes back here.
        binding.btnLogInWithPassword.setOnClickListener { authActivity.showFragment(EmailLogInWithPasswordFragment()) }
        // The article opens in a custom tab. When no app can show it, the generic error dialog
        // appears, since showError is given null.
        binding.btnViewHelpArticle.setOnClickListener { authActivity.openWebPage(AuthenticationActivity.HELP_URL) }
        return binding.root
    }
}
