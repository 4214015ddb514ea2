/*
 * Splash screen that shows the logo and then decides which screen comes next. onCreate inflates
 * the layout, sets up prefs, logs the signing key hash and fills the Realm genre and event-type
 * tables when they are empty. onStart forwards stored notification details to HomeActivity and
 * opens a Branch session; its callback sets logoSet and runs either setLogo or
 * setLogoForDeepLinks. onResume posts a two-second fallback that runs setLogo only while logoSet
 * is still false. Both logo paths fade the logo in and then route by the FIRST_LOAD and LOGGED_IN
 * prefs; the deep-link path first tries an auto login with a token from the link.
 */
package com.galmelio.androidapps.galmelio.refactoring.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.assets.AnimUtil
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.databinding.ActivityOldSplashBinding
import com.galmelio.androidapps.galmelio.dialogs.InfoDialog
import com.galmelio.androidapps.galmelio.dialogs.ResponseDialogListener
import com.galmelio.androidapps.galmelio.home.HomeActivity
import com.galmelio.androidapps.galmelio.modal.EventTypesRealmObject
import com.galmelio.androidapps.galmelio.modal.GenresRealmObject
import com.galmelio.androidapps.galmelio.modal.UserLoginVO
import com.galmelio.androidapps.galmelio.modal.modules.UserLoginApiResultVO
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener
import com.galmelio.androidapps.galmelio.service.ApiService
import io.branch.referral.Branch
import io.realm.Realm
import org.json.JSONException
import org.json.JSONObject
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class OldSplashActivity : BaseActivity() {
    /**
     * The Branch callback sets this to true on every outcome, before any animation starts; the
     * onResume fallback reads it 2000 ms later and calls setLogo only if the callback has not run
     * yet.
     */
    var logoSet: Boolean = false
    /**
     * Null until onCreate inflates it; every later use asserts it with !!, so those uses rely on
     * onCreate having run first.
     */
    private var binding: ActivityOldSplashBinding? = null

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOldSplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // DeepLinks
        printOut("SplashActivity", intent.extras)
        // Runs before onStart and the routing code, all of which read prefs with !!.
        setupPrefs(this)

        printKeyHash()

        // Runs on every creation, but a list is fetched from the API only when its Realm table has
        // no rows.
        checkGenresAndTypesArePopulated()
    }

    override fun onStart() {
        super.onStart()
        // Check for notification actions
        if (prefs!!.contains("notification_details")) {
            val notificationDetails = prefs!!.getString("notification_details", "")
            startActivityWithExtras(HomeActivity::class.java, "DEEP_LINK_DATA", notificationDetails)
        }

        // Branch
        val branch = Branch.getInstance()
        // The session is started with the current intent's data URI; the callback gets either the
        // referring parameters or an error, never handled as both.
        branch.initSession(Branch.BranchReferralInitListener { referringParams, error ->
            if (error == null) {
                printOut("DEEP LINK DATA", referringParams.toString())
                try {
                    logoSet = true
                    // Is a deep link present?
                    if (!referringParams!!.getBoolean("+clicked_branch_link")) {
                        setLogo()
                    } else {
                        setLogoForDeepLinks(referringParams)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    logoSet = true
                    setLogo()
                }
            } else {
                // On a Branch error the deep link is ignored and routing runs as for a plain
                // launch.
                Log.i("MyApp", error.message)
                logoSet = true
                setLogo()
            }
        }, intent.data, this)
    }

    override fun onResume() {
        super.onResume()
        // FAILSAFE
        val handler = Handler(Looper.getMainLooper())
        // Fallback for when the Branch callback has not arrived within 2000 ms of resuming.
        handler.postDelayed({
            if (!logoSet) {
                setLogo()
            }
        }, 2000)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means the next onStart passes this newer intent's data to
        // initSession instead of the launching one.
        setIntent(intent)
    }

    // Toolbox
    private fun printKeyHash() {
        try {
            // Each signing certificate is hashed with MessageDigest "SHA" and logged
            // Base64-encoded under the "KeyHash:" tag; either lookup failure is only logged.
            val info = packageManager.getPackageInfo("com.galmelio.androidapps.galmelio", PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d("KeyHash:", e.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.d("KeyHash:", e.toString())
        }
    }

    /**
     * The fade-in starts on imgLogo after 200 ms; when it ends the logo is made visible and, 100
     * ms later, routing runs: a first load goes to WalkthroughActivity on API 23 (M) and above or
     * LoginSignupActivity below it, otherwise LOGGED_IN picks HomeActivity or LoginSignupActivity.
     */
    private fun setLogo() {
        val loginFadeIn = AnimUtil.getLoginFadeIn(this)

        loginFadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding!!.imgLogo.visibility = View.VISIBLE
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    // checkFirstLoad returns true while FIRST_LOAD is missing or stored as true;
                    // saveUserDetails is what sets it to false here.
                    if (checkFirstLoad()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            startActivity(WalkthroughActivity::class.java)
                        } else {
                            startActivity(LoginSignupActivity::class.java)
                        }
                    } else if (prefs!!.getBoolean("LOGGED_IN", false)) {
                        startActivity(HomeActivity::class.java)
                    } else {
                        startActivity(LoginSignupActivity::class.java)
                    }
                }, 100)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ binding!!.imgLogo.startAnimation(loginFadeIn) }, 200)
    }

    /**
     * Same 200 ms delay, fade-in and 100 ms pause as setLogo, but the final step looks at the
     * deep-link data before routing.
     */
    private fun setLogoForDeepLinks(deepLinkData: JSONObject) {
        val loginFadeIn = AnimUtil.getLoginFadeIn(this)

        loginFadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding!!.imgLogo.visibility = View.VISIBLE
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    var loginToken = ""
                    var matchGuaranteed = false
                    // The nested try keeps the two reads apart: a missing "logintoken" leaves both
                    // defaults, while a missing "+match_guaranteed" keeps the token but leaves
                    // matchGuaranteed false. For example, {"logintoken":"abc"} alone gives token
                    // "abc" and false, so no auto login happens.
                    try {
                        loginToken = deepLinkData.getString("logintoken")
                        try {
                            matchGuaranteed = deepLinkData.getBoolean("+match_guaranteed")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // Auto login needs both a non-empty token and a guaranteed match; any other
                    // combination falls to the normal routing in the else branch.
                    if (loginToken != "" && matchGuaranteed) {
                        // Start auto login
                        binding!!.txtInfo.text = "Logging in, please wait..."
                        ApiService.getInstance(this@OldSplashActivity)
                            .loginAuto(loginToken, object : VolleySingletonListener<JSONObject> {
                                override fun onResult(response: JSONObject?) {
                                    // Request OK, save user
                                    val gsonB = GsonBuilder().create()
                                    val loginResults = gsonB.fromJson(response.toString(), UserLoginApiResultVO::class.java)

                                    // Is Auto login as new different user?
                                    var noticeDialog = false
                                    // A stored USER_ID of 0 (the default) means nobody was logged
                                    // in. Stored 12 with a result of 34 sets noticeDialog; stored
                                    // 0, or stored 34 with a result of 34, does not.
                                    val currentLoggedIn = prefs!!.getInt("USER_ID", 0)
                                    if (currentLoggedIn > 0 && currentLoggedIn != loginResults.results.userid) {
                                        noticeDialog = true
                                    }
                                    // The new user's details are saved before any dialog appears,
                                    // so prefs already hold the new login while the notice is on
                                    // screen.
                                    saveUserDetails(loginResults.results)
                                    binding!!.txtInfo.text = "Done"
                                    // Log successful deep link login
                                    val bundle = Bundle()
                                    bundle.putString("galmelio", "true")
                                    bundle.putString("autologin", "true")
                                    mFirebaseAnalytics!!.logEvent("login", bundle)
                                    // Figure out which Activity to go to
                                    if (noticeDialog) {
                                        // Show Dialog as new different user has been logged in
                                        val userNewLoggedIn = loginResults.results.fullname + " (" + loginResults.results.email + ")"
                                        // In this branch HomeActivity starts only from the
                                        // dialog's listener, passing the whole deep-link JSON as
                                        // DEEP_LINK_DATA.
                                        showDialog(getString(R.string.dialog_generic_header), String.format(getString(R.string.login_auto_login_notification), userNewLoggedIn), this@OldSplashActivity, ResponseDialogListener {
                                            // Go to HomeActivity as a new user has been logged in
                                            startActivityWithExtras(HomeActivity::class.java, "DEEP_LINK_DATA", deepLinkData.toString())
                                        })
                                    } else {
                                        // Go to HomeActivity as current user is logging in
                                        startActivityWithExtras(HomeActivity::class.java, "DEEP_LINK_DATA", deepLinkData.toString())
                                    }
                                }
                            }, { volleyError ->
                                // Error logging in via auto login through deep links
                                val bundle = Bundle()
                                // Same "login" event name as the success path. galmelio="false"
                                // plus the error message marks a failed auto-login.
                                bundle.putString("galmelio", "false")
                                // The failure event uses the same "login" name as success, with
                                // the Volley error message attached.
                                bundle.putString("Error", volleyError.message)
                                bundle.putString("autologin", "true")
                                mFirebaseAnalytics!!.logEvent("login", bundle)

                                // Show Dialog to User about no User found etc
                                showDialog(getString(R.string.dialog_error_generic_header), getString(R.string.error_generic), this@OldSplashActivity, ResponseDialogListener {
                                    // Didn't work, maybe already logged in, just go to HomeActivity then!
                                    if (prefs!!.getBoolean("LOGGED_IN", false)) {
                                        startActivity(Intent(this@OldSplashActivity, HomeActivity::class.java))
                                    } else {
                                        startActivity(Intent(this@OldSplashActivity, LoginSignupActivity::class.java))
                                    }
                                })
                            })
                    } else {
                        // Something missing, or guarantee false... go to walk-through / login screens as normal
                        if (checkFirstLoad()) {
                            // Without a usable token the route matches setLogo, except that a
                            // logged-in user below also gets the deep-link data forwarded to
                            // HomeActivity.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) startActivity(WalkthroughActivity::class.java) else startActivity(LoginSignupActivity::class.java)
                        } else {
                            if (prefs!!.getBoolean("LOGGED_IN", false)) {
                                startActivityWithExtras(HomeActivity::class.java, "DEEP_LINK_DATA", deepLinkData.toString())
                            } else {
                                startActivity(LoginSignupActivity::class.java)
                            }
                        }
                    }
                }, 100)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ binding!!.imgLogo.startAnimation(loginFadeIn) }, 200)
    }

    /**
     * Posted to the UI thread because it is called from network callbacks. Nothing is shown once
     * the activity is finishing; a null or empty description becomes dialog_generic_error, and the
     * dialog window is stretched to fill the screen both ways.
     */
    fun showDialog(title: String?, desc: String?, context: Activity, listener: ResponseDialogListener?) {
        runOnUiThread {
            if (isFinishing) {
                // Activity has finished, stop the dialog from popping up.
                return@runOnUiThread
            }
            var message = desc
            if (message == null || message == "") {
                message = context.getString(R.string.dialog_generic_error)
            }
            val infoDialog = InfoDialog(context, title, message, listener)
            val window = infoDialog.window
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            infoDialog.show()
        }
    }

    /**
     * Besides the account fields, it sets LOGGED_IN to true and FIRST_LOAD to false, so later
     * routing skips the walkthrough and goes to HomeActivity. apply writes to disk asynchronously,
     * though later reads through the same SharedPreferences see the values at once.
     */
    fun saveUserDetails(loginVO: UserLoginVO) {
        val editor = prefs!!.edit()
        editor.putInt("USER_ID", loginVO.userid)
        editor.putString("ACCESS_TOKEN", loginVO.access_token)
        editor.putString("USER_NAME", loginVO.username)
        editor.putString("USER_FULL_NAME", loginVO.fullname)
        editor.putString("PROFILE_PIC", loginVO.profilepic)
        editor.putString("USER_EMAIL", loginVO.email)
        editor.putBoolean("LOGGED_IN", true)
        editor.putBoolean("FIRST_LOAD", false)
        editor.apply()
    }

    /**
     * Reads FIRST_LOAD and treats a missing key as a first load.
     */
    private fun checkFirstLoad(): Boolean {
        val editor = prefs!!.edit()
        var firstLoad = true
        if (prefs!!.contains("FIRST_LOAD")) {
            firstLoad = prefs!!.getBoolean("FIRST_LOAD", true)
        } else {
            // The first call writes true, so repeated calls keep returning true until
            // saveUserDetails stores false.
            editor.putBoolean("FIRST_LOAD", true)
            editor.apply()
        }
        return firstLoad
    }

    /**
     * Opens a Realm instance only to test whether each table is empty, then closes it; the fetches
     * started here are asynchronous and open their own instances.
     */
    private fun checkGenresAndTypesArePopulated() {
        runOnUiThread {

            val mRealm = Realm.getDefaultInstance()
            val genres = mRealm.where(GenresRealmObject::class.java).findAll()
            val eventTypes = mRealm.where(EventTypesRealmObject::class.java).findAll()
            if (genres.isEmpty()) {
                getAndSaveGenres()
            } else {
                Log.d("NOT EMP", "GENRES")
            }
            if (eventTypes.isEmpty()) {
                getAndSaveEventTypes()
            } else {
                Log.d("NOT EMP", "EVENT TYPE")
            }

            mRealm.close()
        }
    }

    // Get Genres
    private fun getAndSaveGenres() {
        // The Volley error callback only prints the stack trace, so a failed fetch leaves the
        // table empty until the next launch checks it again.
        ApiService.getInstance(this).getGenres(
                object : VolleySingletonListener<JSONObject> {
                    override fun onResult(response: JSONObject?) {
                        // Access a Realm instance
                        val genresRealm = Realm.getDefaultInstance()
                        try {
                            // Genres arrive as results.rows, an array inside a results object. A
                            // null response or missing rows writes nothing, and each row is
                            // committed in its own transaction, so rows written before an
                            // exception stay stored.
                            val rs = response?.getJSONObject("results")
                            val rows = rs?.getJSONArray("rows")
                            if (rows != null) {
                                for (x in 0 until rows.length()) {
                                    genresRealm.beginTransaction()
                                    // Each row's JSON is handed to the GenresRealmObject
                                    // constructor and copied into Realm as a new object.
                                    genresRealm.copyToRealm(GenresRealmObject(rows.getJSONObject(x)))
                                    genresRealm.commitTransaction()
                                }
                            }
                            // Always remember to close the Realm instance
                            genresRealm.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // The catch closes the instance as well, so the Realm is closed on
                            // both the success and the failure path.
                            genresRealm.close()
                        }
                    }
                }, { error -> error.printStackTrace() })
    }

    private fun getAndSaveEventTypes() {
        // Get Event Types
        ApiService.getInstance(this).getTypes(
                object : VolleySingletonListener<JSONObject> {
                    override fun onResult(response: JSONObject?) {
                        // Access a Realm instance
                        val eventTypesRealm = Realm.getDefaultInstance()
                        try {
                            // Unlike genres, event types arrive with results as the array itself;
                            // rows are committed one transaction at a time in the same way.
                            val rs = response?.getJSONArray("results")
                            if (rs != null) {
                                for (x in 0 until rs.length()) {
                                    eventTypesRealm.beginTransaction()
                                    // Each array element is turned into an EventTypesRealmObject
                                    // and copied into Realm in its own transaction.
                                    eventTypesRealm.copyToRealm(EventTypesRealmObject(rs.getJSONObject(x)))
                                    eventTypesRealm.commitTransaction()
                                }
                            }
                            // Always remember to close the Realm instance
                            eventTypesRealm.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Closing here mirrors the success path, so the instance opened in
                            // this callback never stays open after an exception.
                            eventTypesRealm.close()
                        }
                    }
                }, { error -> error.printStackTrace() })
    }
}
