/*
 * Exposes the favorite glossary entries as LiveData and toggles an entry's favorite flag. The new
 * flag is written to the glossary row, and a matching user-data record is saved afterwards, in one
 * coroutine.
 */
package com.cyrilia.ui.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.data.local.model.UserDataEntity
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.utils.DateUtil
import kotlinx.coroutines.launch

class FavoriteViewModel(private val databaseRepository: DatabaseRepository) :
    ViewModel() {

    fun getAllFavoriteGlossary(): LiveData<List<GlossaryEntity>> = databaseRepository.getFavoriteGlossaries()

    /**
     * Any value other than "0", including "1", becomes "0". The passed entity is changed in place
     * before the coroutine starts. The glossary update then runs before the user-data insert, and
     * the insert records the new flag with the current time in seconds.
     */
    fun toggleGlossaryFavorite(glossaryEntity: GlossaryEntity) {
        // Toggle the favorite status of the glossary entity
        val newFavoriteStatus = if (glossaryEntity.glossaryFavorite == "0") "1" else "0"
        glossaryEntity.glossaryFavorite = newFavoriteStatus

        viewModelScope.launch {
            // Update the glossary entry
            databaseRepository.updateGlossary(glossaryEntity)

            // Prepare user data for insertion
            val userDataList = listOf(
                UserDataEntity(
                    id = 0,
                    keyId = glossaryEntity.id,
                    key = "glossaryFavorite",
                    value = glossaryEntity.glossaryFavorite,
                    date = DateUtil.getCurrentTimeSecond()
                )
            )

            // Insert user data
            databaseRepository.insertUserData(userDataList)
        }
    }


}
