/*
 * Chains four asynchronous steps, each started from the previous one's callback. onCreate opens
 * the Spotify login, and onActivityResult hands the token to the shared SpotifyServiceManager and
 * reads the followed names. matchArtists then sends those names to ApiService, and followArtists
 * saves the new ids. Every path, success or failure, ends in showAndClose, so the activity closes
 * once the user dismisses its one dialog.
 */
package com.galmelio.androidapps.galmelio.spotify_flow

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.gson.GsonBuilder
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.databinding.ActivitySpotifyConnectBinding
import com.galmelio.androidapps.galmelio.dialogs.ResponseDialogListener
import com.galmelio.androidapps.galmelio.modal.TrackedArtistResultVO
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener
import com.galmelio.androidapps.galmelio.service.ApiService
import com.galmelio.androidapps.galmelio.service.SpotifyServiceManager
import com.spotify.sdk.android.auth.AuthorizationClient
import com.spotify.sdk.android.auth.AuthorizationRequest
import com.spotify.sdk.android.auth.AuthorizationResponse
import org.json.JSONObject

/**
 * Imports the artists the user follows on Spotify: signs in to Spotify, reads their names,
 * matches them on the server, follows the matches not already followed, reports the count and
 * closes. Only the loader shows while this runs.
 */
class SpotifyConnectActivity : BaseActivity() {

    private lateinit var binding: ActivitySpotifyConnectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotifyConnectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.layLoader.root.visibility = View.VISIBLE
        // Only on a fresh start, so recreating the activity does not open a second login; the
        // single scope requested lets the app read followed artists.
        if (savedInstanceState == null) AuthorizationClient.openLoginActivity(this, REQUEST_CODE,
                AuthorizationRequest.Builder(CLIENT_ID, AuthorizationResponse.Type.TOKEN, REDIRECT_URI)
                        .setScopes(arrayOf("user-follow-read"))
                        .build())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are not this flow's and are ignored.
        if (requestCode != REQUEST_CODE) return
        val response = AuthorizationClient.getResponse(resultCode, data)
        // Anything but a token, such as a cancelled login or an error response, ends the flow with
        // the auth error.
        if (response.type != AuthorizationResponse.Type.TOKEN) {
            showAndClose(getString(R.string.dialog_error_generic_header), getString(R.string.dialog_spotify_auth_error))
            return
        }
        SpotifyServiceManager.getInstance().setAccessToken(response.accessToken)
        // The callback runs on the main thread. A failed read comes back empty, so it shows the
        // same message as having no followed artists.
        SpotifyServiceManager.getInstance().getArtists(VolleySingletonListener { names ->
            if (names.isNullOrEmpty()) {
                showAndClose(getString(R.string.dialog_error_generic_header), getString(R.string.spotify_no_artists))
            } else {
                matchArtists(names)
            }
        })
    }

    private fun matchArtists(names: ArrayList<String>) {
        ApiService.getInstance(this).matchArtists(names, VolleySingletonListener<JSONObject> { response ->
            val matched = GsonBuilder().create().fromJson(response.toString(), TrackedArtistResultVO::class.java)
            // Keeps only matches whose previouslytracked is not 1, so artists already followed are
            // not sent again; a null parse or null results gives an empty list.
            val ids = ArrayList(matched?.results.orEmpty().filter { it.previouslytracked != 1 }.map { it.id })
            if (ids.isEmpty()) {
                showAndClose(getString(R.string.dialog_error_generic_header), getString(R.string.spotify_no_artists))
            } else {
                followArtists(ids)
            }
        }, { error -> showAndClose(getString(R.string.dialog_error_generic_header), error.message) })
    }

    private fun followArtists(ids: ArrayList<String>) {
        ApiService.getInstance(this).favouriteArtists(ids, 1, "spotify", VolleySingletonListener<JSONObject> { response ->
            // The server's count of newly followed artists; the sent list size if it gives none.
            val count = response?.optJSONObject("results")?.optLong("count", ids.size.toLong()) ?: ids.size.toLong()
            // The last format argument adds the plural ending: a count of 1 gives an empty suffix,
            // 3 gives "s".
            showAndClose(getString(R.string.dialog_spotify_complete_header),
                    String.format(getString(R.string.dialog_spotify_complete_msg), count.toString(), if (count > 1) "s" else ""))
        }, { error -> showAndClose(getString(R.string.dialog_error_generic_header), error.message) })
    }

    /**
     * Hides the loader before the dialog so the dialog is the only thing on screen; finish runs
     * when the dialog calls back.
     */
    private fun showAndClose(title: String, message: String?) {
        binding.layLoader.root.visibility = View.GONE
        // A null or empty message shows the generic error text.
        showInfoDialog(title, message, this, ResponseDialogListener { finish() })
    }

    private companion object {
        /**
         * Matched in onActivityResult to pick out the login's result.
         */
        const val REQUEST_CODE = 1338
        const val CLIENT_ID = "YOUR_SPOTIFY_CLIENT_ID"
        const val REDIRECT_URI = "galmelio-spotify://callback"
    }
}
