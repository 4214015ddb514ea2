/*
 * Hosts a pre-login, a sign-up and a login screen in one frame container and swaps between them
 * when the hosted fragments call the listener methods. onCreate finds the views, creates the three
 * fragments once and shows pre-login. fragId records which screen is showing, so both the
 * on-screen back control and system back return to pre-login or, from pre-login, finish the
 * activity. The listener methods also let fragments show a full-screen loader that blocks touches,
 * hide the keyboard, toggle the logo, and receive activity results through the pre-login fragment.
 */
package com.galmelio.androidapps.galmelio.refactoring.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.fragments.LoginFragment
import com.galmelio.androidapps.galmelio.fragments.LoginFragmentInteractionListener
import com.galmelio.androidapps.galmelio.fragments.PreLoginFragment
import com.galmelio.androidapps.galmelio.fragments.SignUpFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_LoginSignupActivity as a subclass of BaseActivity, so this activity extends
 * BaseActivity and also gets injection.
 */
@AndroidEntryPoint(BaseActivity::class)
class LoginSignupActivity : Hilt_LoginSignupActivity(), LoginFragmentInteractionListener {
    private var preLoginFrag : PreLoginFragment? = null
    private var loginFrag : LoginFragment? = null
    private var signUpFrag : SignUpFragment? = null

    private var fl_frag_container : FrameLayout? = null

    // 0 = pre-login, 1 = sign up, 2 = login
    private var fragId : Int = 0

    private var frag_man : FragmentManager? = null

    private var rl_back_container : RelativeLayout? = null

    private var imgLogo : ImageView? = null

    private var ll_loader_layout : LinearLayout? = null

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * The order matters: setupLayout and setupFragments must run before setPreLoginFrag, which
     * dereferences the container, the back control and the fragment with !!. showLoader and
     * dismissLoader work only after setupLoader.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_signup)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        BaseActivity.setupPrefs(this)

        frag_man = supportFragmentManager

        setupLayout()

        setupImageViews()

        setupFragments()

        setPreLoginFrag()

        setupLoader()
    }

    private fun setupLoader() {
        ll_loader_layout = findViewById<LinearLayout>(R.id.ll_loader_layout)
    }

    private fun setupImageViews() {

        imgLogo = findViewById<ImageView>(R.id.imgLogo)

    }

    /**
     * runOnUiThread lets fragments call this from any thread, for example from a network callback.
     */
    override fun showLoader() {
        runOnUiThread {
            ll_loader_layout!!.visibility = View.VISIBLE
            ll_loader_layout!!.isClickable = true
            // Swallow clicks so views behind the loader can't be tapped
            ll_loader_layout!!.setOnClickListener {

            }
        }
    }

    override fun dismissLoader() {
        runOnUiThread {
            ll_loader_layout!!.visibility = View.GONE
            // Clearing the listener releases the lambda, and GONE keeps the hidden loader from
            // catching touches.
            ll_loader_layout!!.setOnClickListener(null)
        }
    }

    private fun setupLayout() {

        fl_frag_container = findViewById<FrameLayout>(R.id.fl_fragment_container)

        rl_back_container = findViewById<RelativeLayout>(R.id.rl_back_container)
        // Routing the click through onBackPressed means the back control and the system back
        // button share the fragId logic.
        rl_back_container?.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * The same three instances are reused on every swap, and each replace detaches whichever one
     * is currently shown.
     */
    private fun setupFragments() {

        preLoginFrag = PreLoginFragment.newInstance()

        loginFrag = LoginFragment.newInstance()

        signUpFrag = SignUpFragment.newInstance()
    }

    override fun setPreLoginFrag() {
        //hide back button.
        fragId = 0

        // commitNow runs the replace synchronously, so the fragment is attached before this method
        // returns.
        frag_man!!.beginTransaction().replace(fl_frag_container!!.id, preLoginFrag!!).commitNow()

        // INVISIBLE rather than GONE keeps the back control's space in the layout, so the header
        // does not shift between screens.
        rl_back_container!!.visibility = View.INVISIBLE
        rl_back_container!!.isClickable = false
    }

    override fun dismissKeyboard(editText: EditText) {

        // The soft keyboard is hidden by the window token of the given field, with no extra flags.
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    override fun setSignupFrag() {
        //show back button,
        fragId = 1

        frag_man!!.beginTransaction().replace(fl_frag_container!!.id, signUpFrag!!).commitNow()

        rl_back_container!!.visibility = View.VISIBLE
        rl_back_container!!.isClickable = true
    }

    override fun setLoginFrag() {
        //show back button,
        fragId = 2

        frag_man!!.beginTransaction().replace(fl_frag_container!!.id, loginFrag!!).commitNow()

        rl_back_container!!.visibility = View.VISIBLE
        rl_back_container!!.isClickable = true

    }

    override fun showLogo() {

        imgLogo!!.visibility = View.VISIBLE

    }

    override fun hideLogo() {
        imgLogo!!.visibility = View.INVISIBLE
    }

    /**
     * Sign-up and login both lead back to pre-login, and pre-login closes the activity. fragId
     * values other than 0, 1 and 2 do nothing.
     */
    override fun onBackPressed() {

        when (fragId) {
            0 -> finish()
            1 -> setPreLoginFrag()
            2 -> setPreLoginFrag()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the pre-login fragment receives forwarded results. Sign-up and login get none from
        // here.
        preLoginFrag!!.onActivityResult(requestCode, resultCode, data)
    }

}
