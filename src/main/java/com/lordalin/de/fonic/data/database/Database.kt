/*
 * Room database that holds only the post entity table. It registers Converters for DateTime values
 * and offers the postbox DAO as its one access point.
 */
package com.lordalin.de.fonic.data.database

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lordalin.de.fonic.data.postbox.PostEntity
import com.lordalin.de.fonic.data.postbox.PostboxDao

@androidx.room.Database(entities = [PostEntity::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class Database : RoomDatabase() {

    abstract fun postboxDao(): PostboxDao
}
