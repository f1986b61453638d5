/*
 * Lists notifications with a title, a description, a relative or calendar date, a server image and
 * an unread marker. Rows come from updateNotificationList, which refills the adapter's list and
 * redraws all rows. For each row, the bind step builds the date label from calculateDaysAgo. It
 * loads the image through Glide, sending the stored access token as a bearer header, and passes
 * card taps to the NotificationItemClickInterface.
 */
package com.cyrilia.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.cyrilia.R
import com.cyrilia.data.local.model.NotificationEntity
import com.cyrilia.utils.DateUtil
import com.cyrilia.utils.SharedPrefsHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions

import java.util.Calendar
import java.util.Date

class RVNotificationAdapter(
    private val context: Context,
    val notificationItemClickInterface: NotificationItemClickInterface
) : RecyclerView.Adapter<RVNotificationAdapter.ViewHolder>() {
    var allNotification: ArrayList<NotificationEntity> = arrayListOf()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNotificationTitle: TextView = itemView.findViewById(R.id.tvNotificationTitle)
        val tvNotificationDescription: TextView = itemView.findViewById(R.id.tvNotificationDescription)
        val tvNotificationDate: TextView = itemView.findViewById(R.id.tvNotificationDate)
        val ivNotification: ImageView = itemView.findViewById(R.id.ivNotification)
        val ivRedDot: ImageView = itemView.findViewById(R.id.ivRedDot)
        val cvNotificationItem: CardView = itemView.findViewById(R.id.cvNotificationItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.layout_notification_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = allNotification[position]
        holder.tvNotificationTitle.text = currentItem.title
        holder.tvNotificationDescription.text = currentItem.description

        // Whole days since the notification's date; calculateDaysAgo drops any partial day.
        val daysAgo = calculateDaysAgo(currentItem.date)
        when (daysAgo) {
            0 -> {
                // Zero whole days, meaning less than 24 hours, shows a fixed literal label instead
                // of a string resource.
                holder.tvNotificationDate.text = "امروز"
            }
            in 1..6 -> {
                // One to six days uses the days_ago resource, with the count as its format
                // argument.
                holder.tvNotificationDate.text = context.resources.getString(R.string.days_ago, daysAgo)
            }
            else -> {
                // Older notifications show the date in the Jalali calendar
                val calendar = Calendar.getInstance()
                calendar.time = currentItem.date
                val year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH counts from zero, so one is added before the conversion. For
                // example, a March date reads 2 and is passed as 3.
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val date = DateUtil.gregorian_to_jalali(year,month,day)
                // The three converted parts are joined with hyphens in the order
                // gregorian_to_jalali returns them.
                val dateString = "${date[0]}-${date[1]}-${date[2]}"
                holder.tvNotificationDate.text = dateString
            }
        }
        // The token is read on every bind, so a token stored after the adapter was created is used
        // for rows drawn later.
        val accessToken = SharedPrefsHelper.getAccessToken(context)
        val glideUrl = GlideUrl(
            "https://api.lessons.example/v1/static/images/${currentItem.image}",
            LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer $accessToken")
                .build()
        )
        // Shows the placeholder while the image loads and the broken-image drawable if the request
        // fails.
        Glide.with(context)
            .load(glideUrl)
            .apply(RequestOptions()
                .placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_broken_image)
                .fallback(R.drawable.ic_broken_image)
            )
            .into(holder.ivNotification)
        // A false status shows the red dot. Both branches set the visibility so a recycled holder
        // does not keep the previous row's dot.
        if (!currentItem.status) {
            holder.ivRedDot.visibility = View.VISIBLE
        }else {
            holder.ivRedDot.visibility = View.GONE
        }
        holder.cvNotificationItem.setOnClickListener {
            notificationItemClickInterface.onNotificationItemClick(currentItem)
        }
    }

    override fun getItemCount(): Int {
        return allNotification.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateNotificationList(newList: List<NotificationEntity>) {
        allNotification.clear()
        allNotification.addAll(newList)
        notifyDataSetChanged()
    }

    private fun calculateDaysAgo(date: Date): Int {
        val currentTimeMillis = System.currentTimeMillis()
        val differenceMillis = currentTimeMillis - date.time
        // Integer division by 86,400,000 ms drops partial days, so 36 hours ago gives 1. A future
        // date gives a negative value, which falls to the calendar-date branch.
        return (differenceMillis / (1000 * 60 * 60 * 24)).toInt()
    }
}
