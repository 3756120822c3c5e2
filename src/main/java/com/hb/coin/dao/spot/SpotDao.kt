/*
 * Room access to tb_spot, with the same query families as ContractDao: paged sorts by symbol,
 * turnover, numeric close or chg; unpaged sorts filtered on collect; symbol substring searches;
 * and favourite-first listings. It adds a batch update, a LiveData page that re-emits when the
 * table changes, and a bulk flip of the collect flag. Full-row writes replace by symbol, while
 * updateEntity rewrites only the market columns through updateMarket.
 */
package com.hb.coin.dao.spot

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.hb.coin.entity.SpotEntity

@Dao
interface SpotDao {

    /**
     * A conflicting symbol has its whole row replaced, so collect, weight and sort come from the
     * passed entity rather than from the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: SpotEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: SpotEntity)

    /**
     * Each entity is matched by symbol; those with no row are skipped, and the rest are written in
     * one Room transaction.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: List<SpotEntity>)

    /**
     * Null when no row has this symbol.
     */
    @Query("SELECT * FROM tb_spot where symbol=:symbol")
    fun findBySymbol(symbol: String): SpotEntity?

    @Query("SELECT * FROM tb_spot where symbol in (:symbols) ORDER BY symbol DESC")
    fun findBySymbols(symbols: List<String>): List<SpotEntity>?


    @Query("SELECT * FROM tb_spot ORDER BY collect DESC, weight DESC, sort DESC")
    fun getAllEntityQuick(): MutableList<SpotEntity>

    /**
     * offset counts rows: pageSize 30 with offset 30 is the second page of the collected-first,
     * weight, sort order.
     */
    @Query("SELECT * FROM tb_spot ORDER BY collect DESC, weight DESC, sort DESC LIMIT :pageSize OFFSET :offset")
    fun getAllEntityQuick(pageSize: Int, offset: Int): List<SpotEntity>

    /**
     * Same query as getAllEntityQuick(pageSize, offset), but the LiveData runs it off the main
     * thread when observed and emits again after any write to tb_spot.
     */
    @Query("SELECT * FROM tb_spot ORDER BY collect DESC, weight DESC, sort DESC LIMIT :pageSize OFFSET :offset")
    fun getAllEntityQuick2(pageSize: Int, offset: Int): LiveData<List<SpotEntity>>

    /**
     * Unordered full read.
     */
    @Query("SELECT * FROM tb_spot")
    fun getAllEntity(): MutableList<SpotEntity>


    /**
     * Substring match on symbol, case-insensitive for ASCII letters; an empty query matches every
     * row.
     */
    @Query("SELECT * FROM tb_spot where symbol like '%' || :query || '%'")
    fun searchEntity(query: String): List<SpotEntity>

    /**
     * Plain text ordering on symbol: BTCUSDT sorts before ETHUSDT.
     */
    @Query("SELECT * FROM tb_spot order by symbol ASC LIMIT :pageSize OFFSET :offset")
    fun getAllEntitySymbolAsc(pageSize: Int, offset: Int): MutableList<SpotEntity>

    @Query("SELECT * FROM tb_spot  order by symbol DESC LIMIT :pageSize OFFSET :offset")
    fun getAllEntitySymbolDesc(pageSize: Int, offset: Int): MutableList<SpotEntity>

    /**
     * Numeric order on the Double turnover column; ties have no fixed order across pages.
     */
    @Query("SELECT * FROM tb_spot order by turnover ASC LIMIT :pageSize OFFSET :offset")
    fun getAllEntityVolAsc(pageSize: Int, offset: Int): MutableList<SpotEntity>

    @Query("SELECT * FROM tb_spot order by turnover DESC LIMIT :pageSize OFFSET :offset")
    fun getAllEntityVolDesc(pageSize: Int, offset: Int): MutableList<SpotEntity>

    /**
     * Non-numeric close text casts to 0.0, so such rows come first here.
     */
    @Query("SELECT * FROM tb_spot order by CAST(close AS REAL) ASC LIMIT :pageSize OFFSET :offset")
    fun getAllEntityPriceAsc(pageSize: Int, offset: Int): MutableList<SpotEntity>

    /**
     * Reverse of the price-ascending page; rows whose close casts to 0.0 fall to the end.
     */
    @Query("SELECT * FROM tb_spot order by CAST(close AS REAL) DESC LIMIT :pageSize OFFSET :offset")
    fun getAllEntityPriceDesc(pageSize: Int, offset: Int): MutableList<SpotEntity>

    @Query("SELECT * FROM tb_spot order by chg ASC LIMIT :pageSize OFFSET :offset")
    fun getAllEntityChgAsc(pageSize: Int, offset: Int): MutableList<SpotEntity>

    @Query("SELECT * FROM tb_spot order by chg DESC LIMIT :pageSize OFFSET :offset")
    fun getAllEntityChgDesc(pageSize: Int, offset: Int): MutableList<SpotEntity>

    /**
     * Orders by symbol, not chg; despite the nullable return type, Room returns an empty list when
     * nothing matches.
     */
    @Query("SELECT * FROM tb_spot where symbol like '%' || :query || '%' ORDER BY symbol ASC")
    fun getSearchChgAsc(query: String): MutableList<SpotEntity>?

    @Query("SELECT * FROM tb_spot where symbol like '%' || :query || '%'  ORDER BY symbol DESC")
    fun getSearchChgDesc(query: String): MutableList<SpotEntity>?

    @Query("SELECT * FROM tb_spot where symbol like '%' || :query || '%'  ORDER BY CAST(close AS REAL) ASC")
    fun getSearchPriceAsc(query: String): MutableList<SpotEntity>?

    @Query("SELECT * FROM tb_spot where symbol like '%' || :query || '%'  ORDER BY CAST(close AS REAL) DESC")
    fun getSearchPriceDesc(query: String): MutableList<SpotEntity>?


    @Query("SELECT * FROM tb_spot WHERE collect = :isCollected ORDER BY symbol ASC")
    fun getAllEntitySymbolAsc2(isCollected: Boolean): MutableList<SpotEntity>

    /**
     * Whole filtered set, no paging; Room binds isCollected as 1 or 0.
     */
    @Query("SELECT * FROM tb_spot WHERE collect = :isCollected ORDER BY symbol DESC")
    fun getAllEntitySymbolDesc2(isCollected: Boolean): MutableList<SpotEntity>

    @Query("SELECT * FROM tb_spot WHERE collect = :isCollected ORDER BY turnover ASC")
    fun getAllEntityVolAsc2(isCollected: Boolean): MutableList<SpotEntity>

    @Query("SELECT * FROM tb_spot WHERE collect = :isCollected ORDER BY turnover DESC")
    fun getAllEntityVolDesc2(isCollected: Boolean): MutableList<SpotEntity>

    /**
     * Only collected or only uncollected rows, with the lowest close first by numeric value.
     */
    @Query("SELECT * FROM tb_spot WHERE collect = :isCollected ORDER BY CAST(close AS REAL) ASC")
    fun getAllEntityPriceAsc2(isCollected: Boolean): MutableList<SpotEntity>


    @Query("SELECT * FROM tb_spot WHERE collect = :isCollected ORDER BY CAST(close AS REAL) DESC")
    fun getAllEntityPriceDesc2(isCollected: Boolean): MutableList<SpotEntity>

    @Query("SELECT * FROM tb_spot WHERE collect = :isCollected ORDER BY chg ASC")
    fun getAllEntityChgAsc2(isCollected: Boolean): MutableList<SpotEntity>

    @Query("SELECT * FROM tb_spot WHERE collect = :isCollected ORDER BY chg DESC")
    fun getAllEntityChgDesc2(isCollected: Boolean): MutableList<SpotEntity>

    @Query("SELECT * FROM tb_spot where symbol like '%' || :query || '%' and collect = :isCollected ORDER BY symbol ASC")
    fun searchEntityFavor(query: String, isCollected: Boolean): MutableList<SpotEntity>

    @Query("SELECT * FROM tb_spot WHERE symbol like '%' || :query || '%' and collect = :isCollected ORDER BY symbol ASC")
    fun getSearchChgAsc2(query: String, isCollected: Boolean): MutableList<SpotEntity>

    @Query("SELECT * FROM tb_spot where symbol like '%' || :query || '%' and collect = :isCollected ORDER BY symbol DESC")
    fun getSearchChgDesc2(query: String, isCollected: Boolean): MutableList<SpotEntity>

    @Query("SELECT * FROM tb_spot where symbol like '%' || :query || '%' and collect = :isCollected ORDER BY CAST(close AS REAL) ASC")
    fun getSearchPriceAsc2(query: String, isCollected: Boolean): MutableList<SpotEntity>

    @Query("SELECT * FROM tb_spot where symbol like '%' || :query || '%' and collect = :isCollected ORDER BY CAST(close AS REAL) DESC")
    fun getSearchPriceDesc2(query: String, isCollected: Boolean): MutableList<SpotEntity>


    //获取最大的收藏排序
    @Query("SELECT IFNULL(MAX(sort), 0) FROM tb_spot where collect=:isCollected")
    fun getMaxSort(isCollected: Boolean): Int

    /**
     * Sets collect to newCo on every row whose collect equals old and returns how many rows
     * changed; updateCollected(true, false) clears all favourites but leaves their sort values.
     */
    @Query("UPDATE tb_spot SET collect = :newCo WHERE collect = :old")
    fun updateCollected(old: Boolean, newCo: Boolean): Int

    /**
     * Favourites list, highest sort first; this is the same column that getMaxSort takes its
     * maximum over.
     */
    @Query("SELECT * FROM tb_spot WHERE collect = :isCollected ORDER BY sort DESC")
    fun findCollected(isCollected: Boolean): List<SpotEntity>

    @Query("SELECT count(1) FROM tb_spot")
    fun getCount(): Int

    /**
     * Removes every row whose symbol is absent from the list, favourites included; an empty list
     * empties the table.
     */
    @Query("DELETE FROM tb_spot WHERE symbol NOT IN (:symbols)")
    fun deleteOldData(symbols: List<String>)

    /**
     * Writes one batch; a row with the same symbol is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveList(list: List<SpotEntity>)

    /**
     * Changes an existing row only and returns nothing, so a symbol with no row is silently
     * skipped.
     */
    @Query("UPDATE tb_spot SET close = :close, chg = :chg, high = :high, low = :low, volume = :volume, turnover = :turnover, usdRate = :usdRate WHERE symbol = :symbol")
    fun updateMarket(symbol: String, close: String, chg: Double, high: String, low: String, volume: String, turnover: Double, usdRate: Double)

    /**
     * Writes only the market fields of a ticker, so collect, sort and the other local fields stay.
     */
    fun updateEntity(e: SpotEntity) = updateMarket(e.symbol, e.close, e.chg, e.high, e.low, e.volume, e.turnover, e.usdRate)
}
