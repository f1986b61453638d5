/*
 * Shows a glossary entry's example sentence and its meaning in a dialog, with two buttons that
 * speak the example in British or American English. newInstance stores the entry in the fragment
 * arguments and onCreateView reads it back, so the dialog must be built through newInstance. Each
 * view creates two speech helpers, and onDestroyView shuts both down. Any pronunciation click
 * stops both helpers before speaking. Closing the dialog also notifies the hosting activity when
 * it implements RetryListener.
 */
package com.cyrilia.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.cyrilia.R
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.utils.TextToSpeechHelper
import java.util.Locale

class ContentDialog : DialogFragment() {

  private lateinit var glossaryItem: GlossaryEntity
  private lateinit var britishTTS: TextToSpeechHelper
  private lateinit var americanTTS: TextToSpeechHelper

  companion object {
    fun newInstance(glossaryItem: GlossaryEntity): ContentDialog {
      val fragment = ContentDialog()
      val args = Bundle()
      // This key must match the one read in onCreateView.
      args.putParcelable("glossaryItem", glossaryItem)
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // The !! throws a NullPointerException when the arguments are missing or have no entry under
    // this key.
    glossaryItem = arguments?.getParcelable<GlossaryEntity>("glossaryItem")!!
    // The helpers are created with each view, so after onDestroyView shuts them down, the next
    // onCreateView assigns fresh ones.
    britishTTS = TextToSpeechHelper(requireContext(), Locale.UK, speechRate = 0.85f)
    americanTTS = TextToSpeechHelper(requireContext(), Locale.US, speechRate = 0.75f)

    val view = inflater.inflate(R.layout.dialog_content, container, false)
    val closeButton = view.findViewById<AppCompatButton>(R.id.btnClose)
    closeButton.setOnClickListener {
      // dismissAllowingStateLoss does not throw if the click arrives after the state has been
      // saved. The safe cast yields null for an activity that does not implement RetryListener,
      // and then no callback runs.
      dismissAllowingStateLoss()
      (activity as? RetryListener)?.onRetryError()
    }

    val tvExample = view.findViewById<TextView>(R.id.tvExample)
    val tvExampleMeaning = view.findViewById<TextView>(R.id.tvExampleMeaning)
    val btnBritishPronunciationExample =
        view.findViewById<LinearLayout>(R.id.btnBritishExamplePronunciation)
    val btnAmericanPronunciationExample =
        view.findViewById<LinearLayout>(R.id.btnAmericanExamplePronunciation)

    tvExample.text = glossaryItem.example
    tvExampleMeaning.text = glossaryItem.exampleMeaning

    btnBritishPronunciationExample.setOnClickListener {
      // Stopping both helpers first keeps a new utterance from overlapping one still playing in
      // the other accent.
      stopAllTTS()
      britishTTS.speak(glossaryItem.example)
    }
    btnAmericanPronunciationExample.setOnClickListener {
      stopAllTTS()
      americanTTS.speak(glossaryItem.example)
    }

    return view
  }

  private fun stopAllTTS() {
    americanTTS.stop()
    britishTTS.stop()
  }

  override fun onStart() {
    super.onStart()
    dialog?.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // Convert screen width to pixels and set width manually
    val displayMetrics = DisplayMetrics()
    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

    // On a 1080-pixel-wide screen this gives (0.90 * 1080).toInt() = 972 pixels.
    val widthInPixels = (0.90 * displayMetrics.widthPixels).toInt()
    dialog?.window?.setLayout(widthInPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Set transparent background
    dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
  }

  override fun onDestroyView() {
    // The helpers are shut down before super.onDestroyView, while the fragment still holds them.
    britishTTS.shutdown()
    americanTTS.shutdown()
    super.onDestroyView()
  }

  /**
   * The hosting activity implements this to learn that the dialog was closed.
   */
  interface RetryListener {
    fun onRetryError()
  }
}
