/*
 * Callback contract through which glossary lists such as RVFavoriteAdapter pass a row's
 * pronunciation, example, share and favorite taps to their host, along with the tapped
 * GlossaryEntity.
 */
package com.cyrilia.adapter

import com.cyrilia.data.local.model.GlossaryEntity

interface  GlossaryClickHandler {
    fun americanPronunciationContent(glossaryItem: GlossaryEntity)
    fun americanPronunciationExample(glossaryItem: GlossaryEntity)
    fun britishPronunciationContent(glossaryItem: GlossaryEntity)
    fun britishPronunciationExample(glossaryItem: GlossaryEntity)
    fun onExampleClick(glossaryItem: GlossaryEntity)
    fun onShareClick(glossaryItem: GlossaryEntity)
    fun onFavoriteClick(glossaryItem: GlossaryEntity)
}
