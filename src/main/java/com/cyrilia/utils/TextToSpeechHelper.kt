/*
 * Wraps the Android TextToSpeech engine so that text can be spoken even before the engine has
 * started. The engine is created with this object as its init listener. onInit applies the locale
 * and speech rate, then plays the one text saved while the engine was not ready. Each speak call
 * cuts off whatever is playing.
 */
package com.cyrilia.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import android.util.Log

import java.util.Locale

class TextToSpeechHelper(
    context: Context,
    private val locale: Locale,
    private val speechRate: Float = 0.75f
) : TextToSpeech.OnInitListener {

    private var textToSpeech: TextToSpeech = TextToSpeech(context, this)
    private var isInitialized = false
    private var queuedText: String? = null

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.language = locale
            textToSpeech.setSpeechRate(speechRate)
            isInitialized = true
            queuedText?.let {
                speak(it)
                queuedText = null
            }
        } else {
            // isInitialized stays false here, so every later speak call only replaces the saved
            // text and nothing is ever spoken.
            Log.e("TextToSpeechHelper", "Initialization failed")
        }
    }

    fun speak(text: String) {
        if (isInitialized) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
        } else {
            // Only the newest text is kept, so two calls before the engine is ready leave just the
            // second one.
            queuedText = text
            Log.e("TextToSpeechHelper", "TextToSpeech not initialized, queuing text")
        }
    }

    fun shutdown() {
        textToSpeech.stop()
        textToSpeech.shutdown()
    }

    fun stop() {
        if (isInitialized)
            textToSpeech.stop()
    }


}
