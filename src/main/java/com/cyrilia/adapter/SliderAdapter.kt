/*
 * Shows slider images in a RecyclerView, fetching each over HTTP with a bearer token and opening
 * the item's link when it is tapped. onCreateViewHolder stores the parent's context. Each holder's
 * setImage later reads that context for the token, for Glide and for startActivity, so binding
 * relies on a holder having been created first. The item list is fixed when the adapter is
 * constructed.
 */
package com.cyrilia.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.cyrilia.R
import com.cyrilia.data.network.model.SliderModel
import com.cyrilia.utils.SharedPrefsHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions

class SliderAdapter(private val sliderItems: List<SliderModel>): RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    /**
     * Set in onCreateViewHolder; as a lateinit property, reading it before then throws.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        context = parent.context
        return SliderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.rv_slider_item_container,parent,false))
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.setImage(sliderItems[position])
    }

    override fun getItemCount(): Int {
        return sliderItems.size
    }

    inner class SliderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val imageView = itemView.findViewById<ImageView>(R.id.imageSlider)

        fun setImage(sliderItem: SliderModel) {
            // The token is read again on every bind, so a token saved later applies to images
            // bound after that.
            val accessToken = SharedPrefsHelper.getAccessToken(context)
            // LazyHeaders makes Glide send the Authorization header with the request for this
            // image URL.
            val glideUrl = GlideUrl(
                "https://api.lessons.example/v1/static/images/${sliderItem.image_name}",
                LazyHeaders.Builder()
                    .addHeader("Authorization", "Bearer ${accessToken}")
                    .build()
            )
            // CenterInside scales an oversized image down to fit the view without cropping, and
            // never scales a small one up.
            val options = RequestOptions().transform(CenterInside())
            Glide.with(context)
                .load(glideUrl)
                .apply(options)
                .into(imageView)
            // The listener is replaced on each bind, so a recycled view opens the link of the item
            // it currently shows.
            imageView.setOnClickListener {
                val linkValue = sliderItem.link
                // An empty link makes the tap do nothing.
                if (linkValue.isNotEmpty()) {
                    // Parsing or launching can fail, for example when no activity handles the URI;
                    // the error is logged and a short toast is shown instead of crashing.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(linkValue)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        Log.e("SliderAdapter", "Error opening URL: $linkValue", e)
                        Toast.makeText(context, "خطا در باز کرد آدرس", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
