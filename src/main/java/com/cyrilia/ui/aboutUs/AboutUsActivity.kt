/*
 * Shows the about screen: the back button closes this activity and the notification icon opens
 * NotificationActivity on top of it.
 */
package com.cyrilia.ui.aboutUs

import android.content.Intent
import com.cyrilia.databinding.ActivityAboutUsBinding
import com.cyrilia.ui.base.BaseActivity
import com.cyrilia.ui.notification.NotificationActivity

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {

    /**
     * BaseActivity.onCreate calls this before setupViews.
     */
    override fun getViewBinding() = ActivityAboutUsBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding.btnBack.setOnClickListener { finish() }
        binding.ivNotification.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }
    }
}
