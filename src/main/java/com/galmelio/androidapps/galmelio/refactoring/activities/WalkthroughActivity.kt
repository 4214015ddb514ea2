/*
 * Hosts the walkthrough pages in one container. Page one goes in on first creation, and page two
 * replaces it when setFragmentTwo is called. Either answer to the location request leads to
 * LoginSignupActivity.
 */
package com.galmelio.androidapps.galmelio.refactoring.activities

import android.os.Bundle

import com.anthonycr.grant.PermissionsManager
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.databinding.ActivityWalkthroughBinding
import com.galmelio.androidapps.galmelio.fragments.WalkthroughOne
import com.galmelio.androidapps.galmelio.fragments.WalkthroughTwo

/**
 * First-launch walkthrough: page one, then page two, which asks for location. Whatever the answer,
 * the walkthrough closes and login/sign-up opens.
 */
class WalkthroughActivity : BaseActivity() {

    private lateinit var binding: ActivityWalkthroughBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalkthroughBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A recreated activity keeps the page the fragment manager restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.flFragmentContainer.id, WalkthroughOne.newInstance())
                .commit()
        }
    }

    fun setFragmentTwo() {
        // There is no back-stack entry, so pressing back on page two doesn't bring page one back.
        supportFragmentManager.beginTransaction()
            .replace(binding.flFragmentContainer.id, WalkthroughTwo.newInstance())
            .commit()
    }

    fun handlePermissionGranted() {
        startActivity(LoginSignupActivity::class.java)
    }

    /**
     * This goes to the same screen as a grant; the answer doesn't change where the walkthrough
     * goes.
     */
    fun handlePermissionDenied() {
        startActivity(LoginSignupActivity::class.java)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the answer to the grant library's PermissionsManager, so a request made through it
        // gets its result.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults)
    }
}
