package com.cyrilia.utils

import android.content.Context
import android.media.MediaPlayer

import com.cyrilia.R

class SoundManager(private val context: Context) {
    /**
     * initializeSounds must run before any play or stop call, or the lateinit access throws.
     */
    private lateinit var correctSound: MediaPlayer
    private lateinit var errorSound: MediaPlayer
    private lateinit var winSound: MediaPlayer

    fun initializeSounds() {
        correctSound = MediaPlayer.create(context, R.raw.correct_effect).apply {
            // Left channel is muted and right plays at 0.7.
            setVolume(0.0f, 0.7f)
        }
        errorSound = MediaPlayer.create(context, R.raw.wrong_effect).apply {
            setVolume(0.0f, 0.7f)
        }
        winSound = MediaPlayer.create(context, R.raw.win_effect).apply {
            setVolume(0.0f, 0.7f)
        }
    }
    fun stopSound() {
        // winSound is not stopped here, so it can overlap the next sound.
        listOf(correctSound,  errorSound).forEach { sound ->
            if (sound.isPlaying) {
                sound.stop()
                // After stop a MediaPlayer must be prepared again before start works.
                sound.prepare()
            }
        }
    }
    fun playErrorSound() {
        stopSound()
        errorSound.start()
    }
    fun playWinSound() {
        stopSound()
        winSound.start()
    }
    fun playCorrectSound() {
        stopSound()
        correctSound.start()
    }

    fun releaseSounds() {
        // After release the players cannot be used until initializeSounds runs again.
        // A screen that closed before initializeSounds has nothing to release.
        if (!::correctSound.isInitialized) return
        listOf(correctSound, errorSound, winSound).forEach { it.release() }
    }
}
