/*
 * Keeps one Room database per process, built over SpotEntity, and hands out its SpotDao;
 * getDatabase builds it on the first call and returns the same instance after that.
 */
package com.hb.coin.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.hb.coin.dao.spot.SpotDao
import com.hb.coin.entity.SpotEntity

@Database(
    version = 41,            // 数据库版本号
    entities = [SpotEntity::class],
    exportSchema = true
)
abstract class DaoDatabase : RoomDatabase() {

    abstract fun spotDao(): SpotDao

    companion object {
        @Volatile
        private var INSTANCE: DaoDatabase? = null
        private const val DB_NAME: String = "release_hots23133"

        fun getDatabase(context: Context): DaoDatabase {
            // The volatile read skips the lock once the database is built, and the second null
            // check inside synchronized stops two racing threads from each building one.
            return INSTANCE ?: synchronized(this) {
                // If the version changes and no migration is given, the tables are dropped and
                // recreated, so stored rows are lost; queries may also run on the main thread.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    DaoDatabase::class.java,
                    DB_NAME
                ).fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
