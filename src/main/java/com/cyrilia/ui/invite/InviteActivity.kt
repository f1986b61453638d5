/*
 * Shows the user's referral code and lets the user share it as plain text. The ViewModel reads the
 * user from a repository over the app database. setupViews starts observing it and wires the
 * clicks. The observer writes the code into tvReferralCode, and sharing reads it back from that
 * view, so the message carries whatever code was last displayed.
 */
package com.cyrilia.ui.invite

import android.content.Intent
import androidx.activity.viewModels
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.databinding.ActivityInviteBinding
import com.cyrilia.ui.base.BaseActivity

class InviteActivity : BaseActivity<ActivityInviteBinding>() {

    /**
     * The viewModels delegate creates the ViewModel on first access and keeps it across
     * configuration changes, so this factory lambda runs only when no instance exists yet.
     */
    private val inviteViewModel: InviteViewModel by viewModels {
        InviteViewModelFactory(
            DatabaseRepository(AppDatabase.getDatabase(this@InviteActivity))
        )
    }

    override fun getViewBinding(): ActivityInviteBinding {
        return ActivityInviteBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        observeViewModel()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.cvReferralCode.setOnClickListener {
            shareInviteCode()
        }
    }

    /**
     * Wraps the code shown on screen in fixed text and sends it to a chooser. If the observer has
     * not yet set the code, the view's current text is used instead.
     */
    private fun shareInviteCode() {
        val shareText = "\u0627\u067e\u0644\u06cc\u06a9\u0634\u06cc\u0646 \u0632\u0628\u0627\u0646 \u0646\u0645\u0648\u0646\u0647\n" +
                "\u06a9\u0627\u0631\u0628\u0631 \u0639\u0632\u06cc\u0632! \u062f\u0648\u0633\u062a \u0634\u0645\u0627\u060c \u0634\u0645\u0627 \u0631\u0627 \u062f\u0639\u0648\u062a \u0628\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u06a9\u0631\u062f\u0647 \u0627\u0633\u062a. \u0634\u0645\u0627 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0627 \u06a9\u062f \u0645\u0639\u0631\u0641 " +
                binding.tvReferralCode.text.toString() +
                " \u062f\u0631 \u0627\u067e\u0644\u06cc\u06a9\u0634\u06cc\u0646 \u062b\u0628\u062a \u0646\u0627\u0645 \u06a9\u0646\u06cc\u062f \u0648 \u0627\u0632 \u062f\u0648\u0631\u0647 \u0647\u0627\u06cc \u0645\u0627 \u0628\u0647\u0631\u0647\u200c\u0645\u0646\u062f \u0634\u0648\u06cc\u062f.\nwww.languageschool.example"

        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }

        // The chooser lets the user pick a receiving app on every share, instead of jumping
        // straight to a default handler.
        val shareIntent = Intent.createChooser(sendIntent, "Share via")
        startActivity(shareIntent)
    }

    private fun observeViewModel() {
        // The observer is bound to this activity's lifecycle, so updates arrive only while it is
        // started and stop when it is destroyed.
        inviteViewModel.user.observe(this) { user ->
            binding.tvReferralCode.text = user.referralCode
        }
    }
}
