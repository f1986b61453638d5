/*
 * Shows the notifications stored in the local database as a vertical list, with an empty-state
 * card when there are none. The view model's LiveData feeds the adapter. An item click arrives
 * through onNotificationItemClick and goes to the view model, which sets that item's status and
 * writes it back.
 */
package com.cyrilia.ui.notification

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrilia.adapter.NotificationItemClickInterface
import com.cyrilia.adapter.RVNotificationAdapter
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.local.model.NotificationEntity
import com.cyrilia.data.network.RetrofitInstance
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.data.repository.NetworkRepository
import com.cyrilia.databinding.ActivityNotificationBinding
import com.cyrilia.ui.base.BaseActivity

class NotificationActivity : BaseActivity<ActivityNotificationBinding>(),
    NotificationItemClickInterface {

    private lateinit var rvNotification: RecyclerView
    private lateinit var rvNotificationAdapter: RVNotificationAdapter

    /**
     * This is lazy: the factory lambda first runs when observeData reads notificationViewModel,
     * and it builds both repositories with this activity as context. Later reads, including those
     * after a configuration change, reuse the retained view model.
     */
    private val notificationViewModel: NotificationViewModel by viewModels {
        NotificationViewModelFactory(NetworkRepository(RetrofitInstance.api), DatabaseRepository(AppDatabase.getDatabase(this)))
    }

    override fun getViewBinding() = ActivityNotificationBinding.inflate(layoutInflater)

    override fun setupViews() {
        // Order matters: the observer registered in observeData uses rvNotificationAdapter, a
        // lateinit field that throws if it is read before setupRecyclerView assigns it.
        setupRecyclerView()
        observeData()
    }

    private fun setupRecyclerView(){
        rvNotification = binding.rvNotification
        rvNotification.layoutManager = LinearLayoutManager(this)
        rvNotificationAdapter = RVNotificationAdapter(this, this)
        rvNotification.adapter = rvNotificationAdapter
    }

    private fun observeData() {
        notificationViewModel.allNotification.observe(this) { list ->
            if(list != null) {
                rvNotificationAdapter.updateNotificationList(list)
                if (list.isEmpty()) {
                    binding.cvEmpty.visibility = View.VISIBLE
                } else {
                    binding.cvEmpty.visibility = View.GONE
                }
            }
        }

        binding.apply {
            btnBack.setOnClickListener { finish() }
        }
    }

    override fun onNotificationItemClick(notificationItem: NotificationEntity) {
        notificationViewModel.updateNotificationStatus(notificationItem)
    }
}
