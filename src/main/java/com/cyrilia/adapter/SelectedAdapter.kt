/*
 * Shows a list of selected items, each coloured by whether it sits in its correct position, and
 * hands taps back to the caller's lambda.
 */
package com.cyrilia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyrilia.R
import com.cyrilia.databinding.ItemSelectedBinding

class SelectedAdapter(private val onItemClick: (SelectedItem) -> Unit) :
    RecyclerView.Adapter<SelectedAdapter.SelectedViewHolder>() {

    private var items: List<SelectedItem> = emptyList()

    /**
     * Keeps a reference to the given list rather than a copy, then redraws every row.
     */
    fun submitList(list: List<SelectedItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedViewHolder {
        val binding = ItemSelectedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectedViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class SelectedViewHolder(private val binding: ItemSelectedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SelectedItem) {
            binding.tvContent.text = item.text
            // Uses the success background when isCorrectPosition is true and the error background
            // otherwise. Setting one in both cases stops recycled views from showing an old state.
            binding.tvContent.setBackgroundResource(
                if (item.isCorrectPosition) R.drawable.style_radius_text_view_success
                else R.drawable.style_radius_text_view_error
            )
            binding.root.setOnClickListener { onItemClick.invoke(item) }
        }
    }
}
