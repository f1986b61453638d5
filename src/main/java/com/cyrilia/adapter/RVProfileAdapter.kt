/*
 * Renders a fixed list of profile menu rows and turns a tap into navigation based on the row's
 * position, not on the ProfileItem it shows. Positions 0 to 3 and 5 open activities with a fade
 * animation, and position 4 opens the support dialog. A position with no activity opens the exit
 * confirmation only if it is the last row. Both dialogs need the context to be a FragmentActivity;
 * with any other context they are not shown.
 */
package com.cyrilia.adapter

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.cyrilia.R
import com.cyrilia.ui.aboutUs.AboutUsActivity
import com.cyrilia.ui.dialog.ContactSupportDialog
import com.cyrilia.ui.dialog.ExitAlertDialog
import com.cyrilia.ui.favorite.FavoriteActivity
import com.cyrilia.ui.invite.InviteActivity
import com.cyrilia.ui.main.fragments.ProfileItem
import com.cyrilia.ui.notification.NotificationActivity
import com.cyrilia.ui.userInfo.UserInfoActivity

class RVProfileAdapter(
    private val context: Context,
    private val itemList: List<ProfileItem>
) : RecyclerView.Adapter<RVProfileAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TextView = itemView.findViewById(R.id.tvTitle)
        val iconImageView: ImageView = itemView.findViewById(R.id.ivIcon)

        /**
         * Text and icon come from the item's resource ids, but the tap action depends only on the
         * holder's position.
         */
        fun bind(item: ProfileItem, context: Context) {
            titleTextView.text = context.getString(item.titleStringRes)
            iconImageView.setImageResource(item.iconResId)
            itemView.setBackgroundResource(R.drawable.style_item_selector)

            itemView.setOnClickListener {
                // The position is read at tap time rather than bind time, so it matches the row's
                // current place. NO_POSITION means the holder is no longer tied to an item, and
                // the tap is ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    when (position) {
                        // Position 4 is handled before createActivityIntent, which has no entry
                        // for it.
                        4 -> showContactSupportDialog(context)
                        else -> {
                            val intent = createActivityIntent(position, context)
                            if (intent != null) {
                                context.startActivity(
                                    intent,
                                    ActivityOptions.makeCustomAnimation(
                                        context,
                                        R.anim.fade_in,
                                        R.anim.fade_out
                                    ).toBundle()
                                )
                            } else if (position == itemList.lastIndex) {
                                // Reached only when no activity matches and the tapped row is the
                                // last one; other unmatched positions do nothing.
                                showLogoutConfirmationDialog(context)
                            }
                        }
                    }
                }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_profile_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position],context)
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Maps a row position to its screen and returns null for 4 and for any position above 5.
     */
    private fun createActivityIntent(position: Int, context: Context): Intent? {
        return when (position) {
            0 -> Intent(context, UserInfoActivity::class.java)
            1 -> Intent(context, NotificationActivity::class.java)
            2 -> Intent(context, FavoriteActivity::class.java)
            3 -> Intent(context, InviteActivity::class.java)
            5 -> Intent(context, AboutUsActivity::class.java)
            else -> null
        }
    }

    private fun showContactSupportDialog(context: Context) {
        // If the context is not a FragmentActivity, the cast gives null and no dialog is shown,
        // because supportFragmentManager is needed to show it.
        val activity = context as? FragmentActivity

        activity?.let {
            val dialog = ContactSupportDialog()
            dialog.show(it.supportFragmentManager, "ContactSupportDialog")
        }
    }

    private fun showLogoutConfirmationDialog(context: Context) {
        val activity = context as? FragmentActivity

        activity?.let {
            val dialog = ExitAlertDialog()
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
            // Not cancelable, so the back button and touches outside the dialog do not dismiss it.
            dialog.isCancelable = false
            dialog.show(it.supportFragmentManager, "ExitAlertDialog")
        }
    }
}
