/*
 * Routes the user at launch once the splash screen is shown. onCreate loads preferences,
 * subscribes to the view model's state and asks it to load genres and types, and each emitted
 * state then picks the next screen. When genres and types arrive, the launch intent is checked for
 * a magic login, register or generic deep link before falling back to token validation or the
 * authentication screen. Errors are routed by exception type. Every navigation clears the task and
 * finishes this activity.
 */
package com.galmelio.androidapps.galmelio.refactoring.activities.splash

import android.content.Intent
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.firebase.analytics.FirebaseAnalytics
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.GalmelioApp
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.databinding.ActivitySplashBinding
import com.galmelio.androidapps.galmelio.home.HomeActivity
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.AuthenticationActivity
import com.galmelio.androidapps.galmelio.refactoring.activities.register.RegisterActivity
import com.galmelio.androidapps.galmelio.refactoring.repository.AuthenticationRepository
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.SplashState
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.SplashViewModel
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.SplashViewModelFactory
import com.galmelio.androidapps.galmelio.utils.QuerySanitizer
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLDecoder
import java.net.UnknownHostException
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var binding: ActivitySplashBinding
    @Inject
    lateinit var splashViewModelFactory: SplashViewModelFactory
    /**
     * Created lazily on first access in registerObserver, which runs after super.onCreate, the
     * point where the injected factory is available.
     */
    private val splashViewModel: SplashViewModel by viewModels { SplashViewModel.provideFactory(splashViewModelFactory) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate for its theme to take effect.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseActivity.setupPrefs(this)
        // The observer is attached before the load starts, so the state that the load produces is
        // routed.
        registerObserver()
        splashViewModel.populateGenresAndTypes()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later reads of intent, such as deep-link handling or
        // the relaunch in logout, see the newest link.
        setIntent(intent)
    }

    private fun registerObserver() = with(splashViewModel) {
        state.observe(this@SplashActivity) { state ->
            when(state) {
                is SplashState.SuccessLogin -> {
                    // Only logins completed through a magic link are reported as an analytics
                    // login event.
                    if (state.byMagicLink) { FirebaseAnalytics.getInstance(this@SplashActivity).logEvent("login", Bundle()) }
                    openActivity(HomeActivity::class.java)
                }
                is SplashState.GenresAndTypesAvailable -> {
                    val isLoggedIn = BaseActivity.prefs.getBoolean("LOGGED_IN", false)
                    // handleDeepLinks returns true only when it has started its own navigation or
                    // a magic login; false lets the usual logged-in or logged-out routing run.
                    val hasNoDeeplinks= handleDeepLinks(intent, isLoggedIn).not()
                    if (hasNoDeeplinks) { if (isLoggedIn) validateAccessToken() else openActivity(AuthenticationActivity::class.java) }
                }
                is SplashState.Error -> {
                    val isLoggedIn = BaseActivity.prefs.getBoolean("LOGGED_IN", false)
                    // An invalid token logs out, a failed login shows a dialog and then retries,
                    // and any other error sends a logged-in user home even when offline.
                    when(state.exception) {
                        is AuthenticationRepository.InvalidAccessToken -> logout()
                        is AuthenticationRepository.LoginException -> showLoginError { if (isLoggedIn) validateAccessToken() else openActivity(
                            AuthenticationActivity::class.java) }
                        else -> when {
                            isLoggedIn -> openActivity(HomeActivity::class.java)
                            // Only a logged-out user who has no network sees the connectivity
                            // dialog before reaching authentication.
                            state.exception is UnknownHostException -> showInternetError { openActivity(AuthenticationActivity::class.java) }
                            else -> openActivity(AuthenticationActivity::class.java)
                        }
                    }
                }
            }
        }
    }

    private fun showInternetError(endAction: () -> Unit) {
        BaseActivity.showInfoDialog(
            this@SplashActivity.getString(R.string.dialog_error_generic_header),
            this@SplashActivity.getString(R.string.please_check_your_internet),
            this
        ) { endAction() }
    }
    private fun showLoginError(endAction: () -> Unit) {
        BaseActivity.showInfoDialog(
            this@SplashActivity.getString(R.string.error_sorry_title),
            this@SplashActivity.getString(R.string.error_sorry_desc),
            this
        ) { endAction() }
    }

    private fun logout() {
        (application as GalmelioApp).logout()
        // The activity finishes and relaunches itself with the same intent, so the splash runs
        // again with logged-out preferences and the same deep link.
        intent.run {
            finish()
            startActivity(this)
        }
    }

    /** region DeepLinks */
    private fun handleDeepLinks(intent: Intent, isLoggedIn: Boolean): Boolean {
        // a tapped push message (MessagingService) carries its link's JSON in this extra
        intent.getStringExtra("DEEP_LINK_DATA")?.let { BaseActivity.prefs.edit().putString("DEEP_LINK_DATA", it).apply() }
        // Without a data URI there is no link to handle, although any push extra has already been
        // saved above.
        val deepLink = intent.data ?: return false
        val decodedUri = try { // web links carry the encoded target after "link="
            val prefix = deepLink.toString().split("link=").getOrNull(1)!!
            Uri.parse(URLDecoder.decode(prefix,"UTF-8"))
        }catch (ex: NullPointerException) {
            // If decoding fails, the raw URI is used unchanged.
            try { Uri.parse(URLDecoder.decode(deepLink.toString(),"UTF-8")) } catch (e: Exception) { deepLink }
        } catch (ex: Exception) { deepLink }
        // Unregistered parameters are kept so that every query key reaches buildDeepLinkJson and
        // the lookups below.
        val queryProcessor = QuerySanitizer().apply { setAllowUnregisteredParamaters(true) }
        queryProcessor.parseUrl(decodedUri.toString())
        return when (detectDeeplinkType(decodedUri)) {
            DeeplinkType.Login -> {
                val loginToken = queryProcessor.getValue("logintoken")
                val magicLinkUserId = queryProcessor.getValue("userid")
                // With no saved user the default 0 becomes "0", so a link can only match a real
                // stored id.
                val savedUserId = BaseActivity.prefs.getInt("USER_ID", 0).toString()
                // a magic link for the user already signed in is not handled here
                val composedUserId = magicLinkUserId != null && magicLinkUserId == savedUserId
                // Returning true defers navigation to the SuccessLogin or Error state that the
                // magic login produces.
                if (loginToken != null && !composedUserId) { splashViewModel.magicLogin(loginToken); true } else { false }
            }
            DeeplinkType.Register -> {
                val emailFromRegisterLink = queryProcessor.getValue("email")
                // Register links act only for logged-out users; the email may be null when the
                // link omits it.
                if (!isLoggedIn) { openRegisterActivity(emailFromRegisterLink); true } else return false
            }
            DeeplinkType.Deeplink -> {
                val data= buildDeepLinkJson(queryProcessor).toString()
                // This overwrites any push-message data saved above, and returning false lets the
                // normal routing continue with the data stored.
                BaseActivity.prefs.edit().putString("DEEP_LINK_DATA", data).apply()
                return false
            }
            else -> return false
        }
    }
    private fun detectDeeplinkType(deepLink: Uri): DeeplinkType {
            return when(deepLink.scheme) {
                "galmelio-login" -> DeeplinkType.Login
                "galmelio-register" -> DeeplinkType.Register
                "galmelio-deeplink" -> DeeplinkType.Deeplink
                else -> {
                    when(deepLink.path) {
                        "/magiclink" -> {
                            return when(deepLink.getQueryParameter("type")) {
                                "register" -> DeeplinkType.Register
                                "login" -> DeeplinkType.Login
                                else -> DeeplinkType.Unknown
                            }
                        }
                        "/deeplink" -> DeeplinkType.Deeplink
                        else -> DeeplinkType.Unknown
                    }
                }
            }
    }
    private fun buildDeepLinkJson(querySanitizer: UrlQuerySanitizer): JSONObject {
        val json = JSONObject()
        // Keys come from the parsed parameter set, and each value is the one the sanitizer returns
        // for it.
        querySanitizer.parameterSet.forEach { json.put(it, querySanitizer.getValue(it))}
        return json
    }
    /** endregion */

    fun openActivity(activityClass: Class<*>) {
        // CLEAR_TASK combined with NEW_TASK empties the back stack, so pressing back cannot return
        // to the splash.
        Intent(this, activityClass).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK).apply {
            startActivity(this)
            @Suppress("DEPRECATION") overridePendingTransition(R.anim.fadein, R.anim.fade_out)
            finish()
        }
    }
    private fun openRegisterActivity(userEmail: String?) = Intent(this, RegisterActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK).run {
        val bundle = Bundle()
        // The email extra is added only when the link supplied one.
        userEmail?.let{ bundle.putString("email", it) }
        this.putExtras(bundle)
        startActivity(this)
        @Suppress("DEPRECATION") overridePendingTransition(R.anim.fadein, R.anim.fade_out)
        finish()
    }

    /**
     * Unknown covers every link that matches no scheme or path and is treated as having no deep
     * link.
     */
    private enum class DeeplinkType {
        Register,
        Login,
        Deeplink,
        Unknown,
    }
}
