/*
 * Shows a dismissible help dialog with fixed title and description text. onCreateView inflates the
 * layout, fills both text views and makes the button dismiss the dialog. onStart then sets the
 * window to 85% of the screen width with wrapped height, a transparent background and the
 * DialogAnimation window animation. The sizing runs in onStart because the dialog's window exists
 * by then.
 */
package com.cyrilia.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cyrilia.R

/**
 * Declared open, so subclasses inherit this layout, text and window setup.
 */
open class CaeInfoAlertDialog : DialogFragment() {
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val root = inflater.inflate(R.layout.dialog_layout_info, container, false)
    val btnGotIt = root.findViewById<Button>(R.id.btnGotIt)
    // Set text dynamically from code
    root.findViewById<TextView>(R.id.tvTitleInfo).text = "راهنما"
    root.findViewById<TextView>(R.id.tvDescriptionInfo).text =
        "📌 راهنمای یادگیری لغات\n\n" +
            "🔹 هر روز 20 لغت جدید یاد می‌گیرید که وارد تثبیت 1 می‌شوند.\n" +
            "🔹 هر لغت باید 3 مرحله تثبیت (با فرصت دوباره) و سپس 3 مرحله آزمون (بدون فرصت دوباره) را طی کند.\n" +
            "🔹 اگر در آزمون اشتباه کنید، لغت به تثبیت 1 برمی‌گردد.\n" +
            "🔹 بعد از عبور از آزمون 3، لغت برای همیشه یادگیری‌شده محسوب می‌شود.\n\n" +
            "✅ با تمرین روزانه، یادگیری ماندگار داشته باشید! 🚀"
    btnGotIt.setOnClickListener { dismiss() }
    return root
  }

  override fun onStart() {
    super.onStart()
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Convert screen width to pixels and set width manually
    val displayMetrics = DisplayMetrics()
    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

    // On a 1080-pixel-wide screen this gives (0.85 * 1080).toInt() = 918 pixels, and toInt drops
    // any fraction.
    val widthInPixels = (0.85 * displayMetrics.widthPixels).toInt()
    dialog?.window?.setLayout(widthInPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Set transparent background
    dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // Attach animation
    dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
  }
}
