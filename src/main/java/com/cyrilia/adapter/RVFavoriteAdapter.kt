/*
 * Lists glossary words with their meanings and colors red the first match of the current search
 * text in each, ignoring case. The host fills it through updateList and sets the text through
 * setSearchQuery, and both redraw every row. Each bound row wires its favorite, pronunciation,
 * share and example buttons to GlossaryClickHandler with that row's entry.
 */
package com.cyrilia.adapter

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

class RVFavoriteAdapter(
    private val context: Context,
    private val clickHandler: GlossaryClickHandler,
) :
    RecyclerView.Adapter<RVFavoriteAdapter.ViewHolder>() {

    /**
     * The adapter's own list; updateList copies into it, so later changes to the caller's list do
     * not show until updateList is called again.
     */
    private var allGlossary: ArrayList<GlossaryEntity> = ArrayList()
    private var searchQuery: String = ""

    /**
     * Every row is rebound because any row's highlight may change; no rows are filtered out.
     */
    fun setSearchQuery(query: String) {
        searchQuery = query
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_content, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val glossaryData = allGlossary[position]

        // Each index is -1 when the text is absent; e.g. word "Concatenate" with query "CAT" gives
        // index 3.
        val contentStartIndex = glossaryData.content.indexOf(searchQuery, ignoreCase = true)
        val contentMeaningStartIndex =
            glossaryData.contentMeaning.indexOf(searchQuery, ignoreCase = true)

        val contentSpannable = SpannableString(glossaryData.content)
        val contentMeaningSpannable = SpannableString(glossaryData.contentMeaning)

        if (contentStartIndex != -1) {
            // The end is exclusive: 3 + 3 = 6 colors characters 3 to 5, "cat", keeping their
            // original case.
            val contentEndIndex = contentStartIndex + searchQuery.length
            contentSpannable.setSpan(
                ForegroundColorSpan(context.getColor(R.color.red)),
                contentStartIndex,
                contentEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (contentMeaningStartIndex != -1) {
            val contentMeaningEndIndex = contentMeaningStartIndex + searchQuery.length
            contentMeaningSpannable.setSpan(
                ForegroundColorSpan(context.getColor(R.color.red)),
                contentMeaningStartIndex,
                contentMeaningEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


        // Only the word passes through CommonUtils.formatSubsequentText; the meaning keeps just
        // its highlight span.
        holder.tvContent.text = CommonUtils.formatSubsequentText(contentSpannable)
        holder.tvContentMeaning.text = contentMeaningSpannable

        // Only the string "1" shows the filled icon; any other value shows the outline.
        if (glossaryData.glossaryFavorite == "1") {
            holder.ivFavorite.setImageResource(R.drawable.ic_favorite_fill)
        } else {
            holder.ivFavorite.setImageResource(R.drawable.ic_favorite)
        }

        // Listeners are set again on every bind so a recycled row reports the entry it now shows.
        holder.ivFavorite.setOnClickListener {

            clickHandler.onFavoriteClick(glossaryData)
        }

        holder.llAmericanPronunciation.setOnClickListener {
            clickHandler.americanPronunciationContent(glossaryData)
        }

        holder.llBritishPronunciation.setOnClickListener {
            clickHandler.britishPronunciationContent(glossaryData)
        }

        holder.ivShare.setOnClickListener {
            clickHandler.onShareClick(glossaryData)
        }

        holder.btnExample.setOnClickListener {
            clickHandler.onExampleClick(glossaryData)
        }


    }

    override fun getItemCount(): Int {
        return allGlossary.size
    }

    /**
     * Redraws all rows without diffing, so no item animations run.
     */
    fun updateList(newList: List<GlossaryEntity>) {
        allGlossary.clear()
        allGlossary.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Row views are looked up once when the holder is created and reused by every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val tvContentMeaning: TextView = itemView.findViewById(R.id.tvContentMeaning)
        val ivFavorite: ImageView = itemView.findViewById(R.id.ivFavorite)
        val ivShare: ImageView = itemView.findViewById(R.id.ivShare)
        val btnExample: ImageView = itemView.findViewById(R.id.btnExample)
        val llAmericanPronunciation: LinearLayout =
            itemView.findViewById(R.id.llAmericanPronunciation)
        val llBritishPronunciation: LinearLayout =
            itemView.findViewById(R.id.llBritishPronunciation)

    }
}
