package com.galmelio.androidapps.galmelio.push_notifications.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.databinding.FragmentCommsPreferencesBinding
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener
import com.galmelio.androidapps.galmelio.push_notifications.models.CommsPreferencesSetupData
import com.galmelio.androidapps.galmelio.push_notifications.utils.CommsModuleListener
import com.galmelio.androidapps.galmelio.push_notifications.utils.NotificationManager
import com.galmelio.androidapps.galmelio.service.ApiService
import org.json.JSONObject

/**
 * The communication preferences module: one push switch for the preference named by the setup
 * data's type (such as "waitingListPush" or "artistAlertPush"), the user's email, and a banner when
 * notifications are denied at the system level. Its host (parent fragment or activity, as
 * CommsModuleListener) calls saveNotificationPreference and hears the result.
 */
class CommsPreferencesFragment : Fragment() {

    private var binding: FragmentCommsPreferencesBinding? = null

    private val type: String get() = arguments?.getString(ARG_TYPE) ?: ""
    private val showTitle: Boolean get() = arguments?.getBoolean(ARG_SHOW_TITLE) ?: false
    private val isRequired: Boolean get() = arguments?.getBoolean(ARG_IS_REQUIRED) ?: false

    private val listener: CommsModuleListener?
        get() = parentFragment as? CommsModuleListener ?: activity as? CommsModuleListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentCommsPreferencesBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        b.tvNotificationsTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
        if (savedInstanceState == null) {
            b.swNotifications.isChecked = storedValue() == 1
        }
        val email = BaseActivity.prefs?.getString("USER_EMAIL", "") ?: ""
        b.tvEmail.text = email
        b.layEmail.visibility = if (email.isEmpty()) View.GONE else View.VISIBLE
        b.layNotificationsDeniedBanner.visibility =
            if (NotificationManager.areNotificationsGloballyEnabled(requireContext())) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Saves the switch's state as the preference. Returns true when a request was sent; the host
     * then hears onPreferenceSaved (and the value is stored in prefs) or onPreferencesSavingFailed.
     * When the module is not required and the value is unchanged, nothing is sent: the host hears
     * onPreferenceSaved at once and false is returned.
     */
    fun saveNotificationPreference(): Boolean {
        val isChecked = binding?.swNotifications?.isChecked ?: (storedValue() == 1)
        val value = if (isChecked) 1 else 0
        if (!isRequired && value == storedValue()) {
            listener?.onPreferenceSaved(isChecked)
            return false
        }
        val params = JSONObject()
        params.put(type.lowercase(), value)
        ApiService.getInstance(requireContext()).saveUserPreferences(params,
            VolleySingletonListener<JSONObject> {
                BaseActivity.prefs?.edit()?.putInt(type, value)?.apply()
                listener?.onPreferenceSaved(isChecked)
            },
            VolleySingletonErrorListener<JSONObject> { listener?.onPreferencesSavingFailed() })
        return true
    }

    private fun storedValue(): Int = BaseActivity.prefs?.getInt(type, 0) ?: 0

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_SHOW_TITLE = "showTitle"
        private const val ARG_IS_REQUIRED = "isRequired"

        fun newInstance(data: CommsPreferencesSetupData): CommsPreferencesFragment =
            CommsPreferencesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, data.type)
                    putBoolean(ARG_SHOW_TITLE, data.showTitle)
                    putBoolean(ARG_IS_REQUIRED, data.isRequired)
                }
            }
    }
}
