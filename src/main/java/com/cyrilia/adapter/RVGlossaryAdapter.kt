/*
 * Shows glossary entries in a RecyclerView and colours the current search text red inside each
 * word and its meaning. Rows come from updateList and the query from setSearchQuery, and both
 * redraw every row. onBindViewHolder rebuilds the highlight from the stored query each time a row
 * is drawn. Taps on favourite, share, example and the two pronunciation controls are passed, with
 * the row's entity, to the GlossaryClickHandler given at construction. The query only colours
 * text, so every entry stays in the list.
 */
package com.cyrilia.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrilia.R
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.utils.CommonUtils

class RVGlossaryAdapter(
    private val context: Context,
    private val clickHandler: GlossaryClickHandler
) : RecyclerView.Adapter<RVGlossaryAdapter.ViewHolder>() {

    /**
     * Adapter-owned list that updateList clears and refills; getItemCount and onBindViewHolder
     * both read from it, so it alone decides which rows exist.
     */
    private var allGlossary: ArrayList<GlossaryEntity> = arrayListOf()
    private var searchQuery: String = ""

    /**
     * The highlight is computed only at bind time, so changing the query must rebind every row
     * even though the list itself is unchanged.
     */
    fun setSearchQuery(query: String) {
        searchQuery = query
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvContent = itemView.findViewById<TextView>(R.id.tvContent)
        val tvContentMeaning = itemView.findViewById<TextView>(R.id.tvContentMeaning)
        val btnExample = itemView.findViewById<ImageView>(R.id.btnExample)
        val ivFavorite = itemView.findViewById<ImageView>(R.id.ivFavorite)
        val ivShare = itemView.findViewById<ImageView>(R.id.ivShare)
        val llAmericanPronunciation = itemView.findViewById<LinearLayout>(R.id.llAmericanPronunciation)
        val llBritishPronunciation = itemView.findViewById<LinearLayout>(R.id.llBritishPronunciation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_content, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = allGlossary[position]
        // Highlight the first case-insensitive match of the search query in the word and its meaning
        val startIndexWords = currentItem.content.indexOf(searchQuery, 0, true)
        val startIndexMeaning = currentItem.contentMeaning.indexOf(searchQuery, 0, true)
        val spannableString = SpannableString(currentItem.content)
        val spannableMeaning = SpannableString(currentItem.contentMeaning)
        if (startIndexWords != -1) {
            // The span ends at the start plus the query length. For example, query "at" in "Cat"
            // gives start 1 and end 3, which colours "at". Only the first match is coloured.
            val endIndex = startIndexWords + searchQuery.length
            spannableString.setSpan(
                ForegroundColorSpan(context.getColor(R.color.red)),
                startIndexWords,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (startIndexMeaning != -1) {
            val endIndex = startIndexMeaning + searchQuery.length
            spannableMeaning.setSpan(
                ForegroundColorSpan(context.getColor(R.color.red)),
                startIndexMeaning,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Only the word text passes through CommonUtils.formatSubsequentText; the meaning is shown
        // as its highlighted span string alone.
        holder.tvContent.text = CommonUtils.formatSubsequentText(spannableString)
        holder.tvContentMeaning.text = spannableMeaning
        // The favourite flag is a string, and only the exact value "1" shows the filled icon. Both
        // branches set an image so a recycled holder does not keep the previous row's icon.
        if (currentItem.glossaryFavorite == "1") {
            holder.ivFavorite.setImageResource(R.drawable.ic_favorite_fill)
        } else {
            holder.ivFavorite.setImageResource(R.drawable.ic_favorite)
        }
        // Listeners are replaced on every bind and capture this row's entity, so a recycled holder
        // reports the item it currently shows.
        holder.ivFavorite.setOnClickListener {
            clickHandler.onFavoriteClick(currentItem)
        }
        holder.llAmericanPronunciation.setOnClickListener {
            clickHandler.americanPronunciationContent(currentItem)
        }
        holder.llBritishPronunciation.setOnClickListener {
            clickHandler.britishPronunciationContent(currentItem)
        }
        holder.ivShare.setOnClickListener {
            clickHandler.onShareClick(currentItem)
        }
        holder.btnExample.setOnClickListener {
            clickHandler.onExampleClick(currentItem)
        }
    }

    override fun getItemCount(): Int = allGlossary.size

    /**
     * Copies the given entries into the adapter's own list and redraws everything, so later
     * changes to the caller's list are not seen until the next call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newList: List<GlossaryEntity>) {
        allGlossary.clear()
        allGlossary.addAll(newList)
        notifyDataSetChanged()
    }
}
