/*
 * Declares the Room database over six entity tables and hands out one DAO per table, with
 * Converters handling column types Room cannot store directly. Callers get the single shared
 * instance through getDatabase, then call the DAO accessors. Room generates the code behind every
 * abstract member.
 */
package com.cyrilia.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.cyrilia.data.local.dao.CourseDao
import com.cyrilia.data.local.dao.GlossaryDao
import com.cyrilia.data.local.dao.LessonDao
import com.cyrilia.data.local.dao.NotificationDao
import com.cyrilia.data.local.dao.UserDao
import com.cyrilia.data.local.dao.UserDataDao
import com.cyrilia.data.local.model.CourseEntity
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.data.local.model.LessonEntity
import com.cyrilia.data.local.model.NotificationEntity
import com.cyrilia.data.local.model.UserDataEntity
import com.cyrilia.data.local.model.UserEntity
import com.cyrilia.utils.Converters

/**
 * If any entity's columns change without a raised version and a migration, Room fails when it
 * opens an existing database file.
 */
@Database(
    entities = [
        UserEntity::class,
        CourseEntity::class,
        LessonEntity::class,
        NotificationEntity::class,
        UserDataEntity::class,
        GlossaryEntity::class
    ], version = 1, exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDataDao(): UserDataDao
    abstract fun courseDao(): CourseDao
    abstract fun lessonDao(): LessonDao
    abstract fun userDao(): UserDao
    abstract fun notificationDao(): NotificationDao
    abstract fun glossaryDao(): GlossaryDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // Double-checked locking: the outer read skips the lock once the instance exists. The
            // inner read stops two threads that both saw null from each building an instance.
            // Using applicationContext keeps the instance from holding on to an Activity.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "anahid_english_database"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
