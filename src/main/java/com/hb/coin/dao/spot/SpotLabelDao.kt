/*
 * Room access to tb_spot_label rows: insert replaces a conflicting row, update rewrites a matching
 * one, and findByLang returns null when no row has that lang.
 */
package com.hb.coin.dao.spot

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.hb.coin.entity.SpotLabelEntity

@Dao
interface SpotLabelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: SpotLabelEntity?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: SpotLabelEntity?)

    @Query("SELECT * FROM tb_spot_label where lang=:lang")
    fun findByLang(lang: String): SpotLabelEntity?
}
