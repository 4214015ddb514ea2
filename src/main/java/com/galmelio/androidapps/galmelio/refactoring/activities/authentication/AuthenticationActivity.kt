package com.galmelio.androidapps.galmelio.refactoring.activities.authentication

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.databinding.ActivityAuthenticationBinding
import com.galmelio.androidapps.galmelio.home.HomeActivity
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments.AlreadyUsedFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sign-in host: the screens of the email flow take turns in nav_host, each new one on the back
 * stack under its class name, so the back key walks them back. The loader covers the screen while
 * a request is out.
 */
@AndroidEntryPoint(BaseActivity::class)
class AuthenticationActivity : Hilt_AuthenticationActivity() {

    private lateinit var binding: ActivityAuthenticationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authentication)
        binding.lifecycleOwner = this
        dismissLoader()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.nav_host, AlreadyUsedFragment()).commit()
        }
    }

    /** Shows the screen over the current one; back returns to the current one. */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    /** Shows the screen with nothing to go back to (after signing in). */
    fun showOnlyFragment(fragment: Fragment) {
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.nav_host, fragment).commit()
    }

    /** Goes back one screen, as the back key does. */
    fun goBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    /** Goes back to the screen of that class, if it is on the back stack. */
    fun goBackTo(fragmentClass: Class<out Fragment>) {
        supportFragmentManager.popBackStack(fragmentClass.name, 0)
    }

    fun showLoader() {
        binding.loaderLayout.root.apply {
            visibility = View.VISIBLE
            bringToFront()
            // Swallow taps so the screen behind can't be used meanwhile
            setOnClickListener { }
        }
    }

    fun dismissLoader() {
        binding.loaderLayout.root.apply {
            visibility = View.GONE
            setOnClickListener(null)
        }
    }

    /** The server's message, or the generic one. */
    fun showError(message: String?) {
        BaseActivity.showInfoDialog(getString(R.string.dialog_error_generic_header), message, this)
    }

    fun openMailApp() {
        val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showError(getString(R.string.no_email_app_found))
        }
    }

    fun openWebPage(url: String) {
        try {
            CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            showError(null)
        }
    }

    /** After signing in: home replaces the sign-in screens. */
    fun openHome() {
        FirebaseAnalytics.getInstance(this).logEvent("login", Bundle())
        Intent(this, HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK).apply {
            startActivity(this)
            @Suppress("DEPRECATION") overridePendingTransition(R.anim.fadein, R.anim.fade_out)
            finish()
        }
    }

    companion object {
        const val TERMS_URL = "https://www.ticketing.example/terms/"
        const val HELP_URL = "https://www.Eventhub.example/help"
    }
}
