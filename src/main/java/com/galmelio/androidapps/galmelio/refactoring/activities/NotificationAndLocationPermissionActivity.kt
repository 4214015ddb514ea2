/*
 * Walks the user through three onboarding steps on one screen: notification permission, location
 * permission, then an offer to import artists. Each step reuses the same buttons, image and texts,
 * rewrites their content and replaces both click listeners. In the first two steps either button,
 * and either permission outcome, moves on to the next step. The last step opens
 * SpotifyConnectActivity on import or goes home on skip. System permission results are forwarded
 * to PermissionsManager, which calls the pending result callbacks.
 */
package com.galmelio.androidapps.galmelio.refactoring.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.anthonycr.grant.PermissionsManager
import com.anthonycr.grant.PermissionsResultAction
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.home.HomeActivity
import com.galmelio.androidapps.galmelio.spotify_flow.SpotifyConnectActivity

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_NotificationAndLocationPermissionActivity as a subclass of BaseActivity,
 * which gives this activity injection.
 */
@AndroidEntryPoint(BaseActivity::class)
class NotificationAndLocationPermissionActivity : Hilt_NotificationAndLocationPermissionActivity() {

    /**
     * These lateinit views are assigned in onCreate before any listener that reads them is set.
     */
    lateinit var btnAllow : Button
    lateinit var btnDoNotAllow : Button

    lateinit var imgLocationPermission : ImageView

    lateinit var tvDontMissOut : TextView
    lateinit var tvDontMissOutDesc : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_permission)

        btnAllow = findViewById<Button>(R.id.btn_allow_notification)
        btnDoNotAllow = findViewById<Button>(R.id.btn_do_not_allow_notification)
        imgLocationPermission = findViewById<ImageView>(R.id.img_location_permission)

        tvDontMissOut = findViewById<TextView>(R.id.tv_dont_miss_out)
        tvDontMissOutDesc = findViewById<TextView>(R.id.tv_dont_miss_out_desc)

        // The flag is written as soon as the screen is created, so leaving without choosing
        // anything still counts as having asked once.
        val editor = BaseActivity.prefs.edit()
        editor.putBoolean("USER_NOTIFICATION_AND_LOCATION_ALREADY_ASKED_ONCE_PREFERENCE", true)
        editor.apply()

        btnAllow.setOnClickListener {
            // Granted and denied both lead to the location step, so refusing never blocks
            // onboarding.
            requestNotificationPermissions(object : PermissionsResultAction() {
                override fun onGranted() {
                    showLocationPermission()
                }

                override fun onDenied(permission: String) {
                    showLocationPermission()
                }
            })
        }

        btnDoNotAllow.setOnClickListener {
            showLocationPermission()
        }
    }

    private fun requestNotificationPermissions(listener: PermissionsResultAction) {
        // Below API 23 there are no runtime permission prompts, so the listener is granted
        // immediately and the library is never called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listener.onGranted()
            return
        }
        val permissions = mutableListOf(
                Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                )
        // POST_NOTIFICATIONS exists only from API 33, so it is added only on those versions.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        // The listener fires once results reach PermissionsManager through
        // onRequestPermissionsResult below.
        PermissionsManager.getInstance()
                .requestPermissionsIfNecessaryForResult(this, permissions.toTypedArray(), listener)
    }

    internal fun showLocationPermission() {
        val activity : Activity = this

        btnAllow.text = getString(R.string.btn_allow_location_services)
        tvDontMissOut.text = getString(R.string.find_events_in_your_area)
        imgLocationPermission.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.permissions_location_icon))
        tvDontMissOutDesc.text = getString(R.string.we_use_your_location)

        // Setting a new listener replaces the notification step's handler, so the same button now
        // requests location.
        btnAllow.setOnClickListener {

            // Coarse and fine location are requested together, and either outcome advances to the
            // import step.
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(activity, arrayOf("android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"),
                object : PermissionsResultAction() {

                    override fun onGranted() {
                        showArtistsImport()
                    }

                    override fun onDenied(permission: String) {
                        showArtistsImport()
                    }
                })
        }

        btnDoNotAllow.setOnClickListener {
            showArtistsImport()
        }
    }

    /**
     * Unlike the earlier steps, this one also relabels the second button, which becomes skip.
     */
    internal fun showArtistsImport() {
        val activity = this

        btnAllow.text = getString(R.string.btn_import)
        btnDoNotAllow.text = getString(R.string.btn_skip)
        tvDontMissOut.text = getString(R.string.follow_your_favourite_artists)
        imgLocationPermission.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.logo_spotify))
        tvDontMissOutDesc.text = getString(R.string.import_artists_description)

        btnAllow.setOnClickListener {
            // This activity is not finished here, so it stays on the back stack beneath the
            // connect screen.
            val intent = Intent(activity, SpotifyConnectActivity::class.java)
            startActivity(intent)
        }

        btnDoNotAllow.setOnClickListener {
            onGoingHome()
        }
    }

    private fun onGoingHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // The data URI this activity was launched with is passed on to the home screen.
        intent.data = getIntent().data
        // NEW_TASK with CLEAR_TASK clears the current task, so home becomes its root and back
        // cannot return to onboarding.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forwarding, the PermissionsResultAction callbacks would never run, and the
        // step would not advance after a prompt.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults)
    }
}
