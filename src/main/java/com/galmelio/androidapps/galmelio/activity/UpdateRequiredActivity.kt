/*
 * Full-screen activity that shows the required app version, read from the launching intent, and
 * sends the user to the app's market page from its update button.
 */
package com.galmelio.androidapps.galmelio.activity

import android.os.Bundle
import android.view.View
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.databinding.DialogUpdateRequiredBinding

class UpdateRequiredActivity : BaseActivity() {

    private lateinit var binding: DialogUpdateRequiredBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogUpdateRequiredBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty string, which hides the version label instead of
        // showing a bare "v".
        val newAppVersion = intent.getStringExtra("REQUIRED_APP_VERSION") ?: ""
        if (newAppVersion.isNotEmpty()) binding.tvNewAppVersion.text =
            "v${newAppVersion}" else binding.tvNewAppVersion.visibility = View.GONE
        binding.btnUpdate.setOnClickListener {
            BaseActivity.openAppPageInMarket(this, packageName)
        }
    }
}
