/*
 * Lists the items still available to pick and reports taps to the caller through onItemClick,
 * passing the item and its position. submitList replaces the whole list and redraws every row.
 * setErrorItemId gives one row an error background and clears it on the main thread after one
 * second, also through full redraws. Items whose text ends with a marker suffix keep their slot
 * but are hidden and ignore taps.
 */
package com.cyrilia.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyrilia.R
import com.cyrilia.databinding.ItemUnselectedBinding

class UnselectedAdapter(
    private val onItemClick: (UnselectedItem, Int) -> Unit
) : RecyclerView.Adapter<UnselectedAdapter.UnselectedViewHolder>() {
    /**
     * Replaced wholesale by submitList; the rows are never diffed.
     */
    private var items: List<UnselectedItem> = listOf()
    /**
     * Id of the row drawn with the error background, or null when no row has it.
     */
    private var errorItemId: Int? = null
    /**
     * Bound to the main looper, so the delayed reset changes the adapter on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun submitList(list: List<UnselectedItem>) {
        items = list
        notifyDataSetChanged()
    }

    private val ERROR_MESSAGE_DURATION = 1000L  // Duration in milliseconds

    /**
     * Passing null clears the highlight at once but leaves any scheduled reset pending, and that
     * reset only sets null again.
     */
    fun setErrorItemId(id: Int?) {
        errorItemId = id
        notifyDataSetChanged()
        id?.let {
            // A pending reset from an earlier error is dropped, so the newer one shows its full second.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                errorItemId = null
                notifyDataSetChanged()
            }, ERROR_MESSAGE_DURATION)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnselectedViewHolder {
        val binding = ItemUnselectedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UnselectedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UnselectedViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount() = items.size

    inner class UnselectedViewHolder(
        private val binding: ItemUnselectedBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UnselectedItem, position: Int) {
            // For example, "Cat#invisible" gives displayText "Cat" and isVisible false; the marker
            // counts only at the end of the text.
            val isVisible = !item.text.endsWith("#invisible")
            val displayText = item.text.removeSuffix("#invisible")

            binding.tvContent.text = displayText

            // Set visibility: hide the item (keeping its space) if invisible
            binding.root.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE

            // Check if this item is the one with the error
            val backgroundResource = if (item.id == errorItemId) {
                R.drawable.style_radius_text_view_error
            } else {
                R.drawable.style_radius_text_view_unselected
            }

            binding.tvContent.setBackgroundResource(backgroundResource)

            // The position is captured at bind time; every update redraws the full list, so it
            // stays current.
            binding.root.setOnClickListener {
                if (isVisible) {
                    // Taps on hidden rows are ignored, so a blank slot cannot be picked.
                    onItemClick(item, position)
                }
            }
        }
    }
}
