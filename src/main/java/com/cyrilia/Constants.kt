/*
 * Holds app-wide compile-time constants: server and image endpoints, the shared-preferences file
 * name, a glossary size limit and a day length in seconds.
 */
package com.cyrilia

const val BASE_URL = "https://api.vocab-learning.example/v1/"
const val BASE_IMAGE_URL = BASE_URL + "static/images/"
const val BASE_APP_DOWNLOAD_URL = "https://api.vocab-learning.example/v1/download"
const val SHARED_PREFERENCES_NAME = "CyriLiaPrefs"


const val LIMIT_OF_GLOSSARY = 20
/**
 * 24 × 60 × 60 = 86400.
 */
const val ONE_DAY_IN_SECOND = 86400L
const val T1 = 0L
const val T2 = 1L
const val T3 = 2L
const val T4 = 3L
const val T5 = 4L
const val T6 = 5L
