/*
 * Room access to tb_contract, with one row per contract keyed by symbol. Paged reads are sorted by
 * symbol, turnover, numeric close or chg through LIMIT and OFFSET. The 2 variants run the same
 * sorts over only collected or only uncollected rows, without paging. There are also symbol
 * substring searches and favourite-first listings. Writes replace whole rows, overwrite only the
 * market columns through updateEntity, or prune symbols missing from the latest list.
 */
package com.hb.coin.dao.spot

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.hb.coin.entity.ContractEntity

@Dao
interface ContractDao {

    /**
     * REPLACE removes any row with the same symbol before inserting, so every column, collect and
     * sort included, takes the passed entity's values; updateEntity refreshes prices without
     * touching them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: ContractEntity)

    /**
     * Matches the row by its primary key symbol and rewrites all columns; an entity whose symbol
     * has no row changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: ContractEntity)

    /**
     * Returns null when no row has this symbol; the primary key allows at most one match.
     */
    @Query("SELECT * FROM tb_contract where symbol=:symbol")
    fun findBySymbol(symbol: String): ContractEntity?

    @Query("SELECT * FROM tb_contract where symbol in (:symbols) ORDER BY symbol DESC")
    fun findBySymbols(vararg symbols: String): LiveData<List<ContractEntity>>

    @Query("SELECT * FROM tb_contract")
    fun getAllEntity(): MutableList<ContractEntity>

    /**
     * Unanchored substring match: query BTC finds both BTCUSDT and XBTCUSDT. SQLite LIKE ignores
     * ASCII case, and a % or _ inside query acts as a wildcard.
     */
    @Query("SELECT * FROM tb_contract where symbol like '%' || :query || '%'")
    fun searchEntity(query: String): MutableList<ContractEntity>

    /**
     * Paging is by row offset: pageSize 20 with offset 40 returns the 41st through 60th symbols in
     * ascending order.
     */
    @Query("SELECT * FROM tb_contract order by symbol ASC LIMIT :pageSize OFFSET :offset")
    fun getAllEntitySymbolAsc(pageSize: Int, offset: Int): MutableList<ContractEntity>

    @Query("SELECT * FROM tb_contract  order by symbol DESC LIMIT :pageSize OFFSET :offset")
    fun getAllEntitySymbolDesc(pageSize: Int, offset: Int): MutableList<ContractEntity>

    /**
     * turnover is a Double, so this sorts numerically; rows with equal turnover have no defined
     * relative order between page requests.
     */
    @Query("SELECT * FROM tb_contract order by turnover ASC LIMIT :pageSize OFFSET :offset")
    fun getAllEntityVolAsc(pageSize: Int, offset: Int): MutableList<ContractEntity>

    @Query("SELECT * FROM tb_contract order by turnover DESC LIMIT :pageSize OFFSET :offset")
    fun getAllEntityVolDesc(pageSize: Int, offset: Int): MutableList<ContractEntity>

    /**
     * close is a String field, so it is stored as text and is cast to a number for ordering: "9.5"
     * orders before "10.2".
     */
    @Query("SELECT * FROM tb_contract order by CAST(close AS REAL) ASC LIMIT :pageSize OFFSET :offset")
    fun getAllEntityPriceAsc(pageSize: Int, offset: Int): MutableList<ContractEntity>

    /**
     * Text in close that is not a number casts to 0.0 and so sorts among the zero prices.
     */
    @Query("SELECT * FROM tb_contract order by CAST(close AS REAL) DESC LIMIT :pageSize OFFSET :offset")
    fun getAllEntityPriceDesc(pageSize: Int, offset: Int): MutableList<ContractEntity>

    @Query("SELECT * FROM tb_contract order by chg ASC LIMIT :pageSize OFFSET :offset")
    fun getAllEntityChgAsc(pageSize: Int, offset: Int): MutableList<ContractEntity>

    @Query("SELECT * FROM tb_contract order by chg DESC LIMIT :pageSize OFFSET :offset")
    fun getAllEntityChgDesc(pageSize: Int, offset: Int): MutableList<ContractEntity>


    /**
     * Despite the name this orders by symbol ascending; getSearchChgDesc orders by symbol
     * descending.
     */
    @Query("SELECT * FROM tb_contract where symbol like '%' || :query || '%' ORDER BY symbol ASC")
    fun getSearchChgAsc(query: String): MutableList<ContractEntity>

    @Query("SELECT * FROM tb_contract where symbol like '%' || :query || '%'  ORDER BY symbol DESC")
    fun getSearchChgDesc(query: String): MutableList<ContractEntity>

    /**
     * Same substring filter as searchEntity, ordered by close read as a number.
     */
    @Query("SELECT * FROM tb_contract where symbol like '%' || :query || '%'  ORDER BY CAST(close AS REAL) ASC")
    fun getSearchPriceAsc(query: String): MutableList<ContractEntity>

    @Query("SELECT * FROM tb_contract where symbol like '%' || :query || '%'  ORDER BY CAST(close AS REAL) DESC")
    fun getSearchPriceDesc(query: String): MutableList<ContractEntity>

    /**
     * collect DESC puts collected rows, stored as 1, first; then higher weight, then higher sort,
     * so at equal weight a favourite with sort 5 precedes one with sort 2.
     */
    @Query("SELECT * FROM tb_contract ORDER BY collect DESC, weight DESC, sort DESC")
    fun getAllEntityQuick(): MutableList<ContractEntity>

    /**
     * Paged form of the favourite-first order; offset counts rows, not pages.
     */
    @Query("SELECT * FROM tb_contract ORDER BY collect DESC, weight DESC, sort DESC LIMIT :pageSize OFFSET :offset")
    fun getAllEntityQuick(pageSize: Int, offset: Int): List<ContractEntity>

    /**
     * Every returned row has the same collect value, so the ordering falls to weight, then sort.
     */
    @Query("SELECT * FROM tb_contract WHERE collect = :isCollected ORDER BY collect DESC, weight DESC, sort DESC")
    fun getAllEntityQuick(isCollected: Boolean): List<ContractEntity>

    /**
     * Room binds the Boolean as 1 or 0 to match the collect column; these 2 variants return the
     * whole filtered set without paging.
     */
    @Query("SELECT * FROM tb_contract WHERE collect = :isCollected ORDER BY symbol ASC")
    fun getAllEntitySymbolAsc2(isCollected: Boolean): MutableList<ContractEntity>

    @Query("SELECT * FROM tb_contract WHERE collect = :isCollected ORDER BY symbol DESC")
    fun getAllEntitySymbolDesc2(
        isCollected: Boolean
    ): MutableList<ContractEntity>

    @Query("SELECT * FROM tb_contract WHERE collect = :isCollected ORDER BY turnover ASC")
    fun getAllEntityVolAsc2(isCollected: Boolean): MutableList<ContractEntity>

    @Query("SELECT * FROM tb_contract WHERE collect = :isCollected ORDER BY turnover DESC")
    fun getAllEntityVolDesc2(isCollected: Boolean): MutableList<ContractEntity>

    @Query("SELECT * FROM tb_contract WHERE collect = :isCollected ORDER BY CAST(close AS REAL) ASC")
    fun getAllEntityPriceAsc2(isCollected: Boolean): MutableList<ContractEntity>

    @Query("SELECT * FROM tb_contract WHERE collect = :isCollected ORDER BY CAST(close AS REAL) DESC")
    fun getAllEntityPriceDesc2(isCollected: Boolean): MutableList<ContractEntity>

    @Query("SELECT * FROM tb_contract WHERE collect = :isCollected ORDER BY chg ASC")
    fun getAllEntityChgAsc2(isCollected: Boolean): MutableList<ContractEntity>

    @Query("SELECT * FROM tb_contract WHERE collect = :isCollected ORDER BY chg DESC")
    fun getAllEntityChgDesc2(isCollected: Boolean): MutableList<ContractEntity>

    @Query("SELECT * FROM tb_contract where symbol like '%' || :query || '%' and collect = :isCollected ORDER BY symbol ASC")
    fun searchEntityFavor(query: String, isCollected: Boolean): MutableList<ContractEntity>

    @Query("SELECT * FROM tb_contract WHERE symbol like '%' || :query || '%' and collect = :isCollected ORDER BY symbol ASC")
    fun getSearchChgAsc2(query: String, isCollected: Boolean): MutableList<ContractEntity>

    @Query("SELECT * FROM tb_contract where symbol like '%' || :query || '%' and collect = :isCollected ORDER BY symbol DESC")
    fun getSearchChgDesc2(query: String, isCollected: Boolean): MutableList<ContractEntity>

    @Query("SELECT * FROM tb_contract where symbol like '%' || :query || '%' and collect = :isCollected ORDER BY CAST(close AS REAL) ASC")
    fun getSearchPriceAsc2(query: String, isCollected: Boolean): MutableList<ContractEntity>

    @Query("SELECT * FROM tb_contract where symbol like '%' || :query || '%' and collect = :isCollected ORDER BY CAST(close AS REAL) DESC")
    fun getSearchPriceDesc2(query: String, isCollected: Boolean): MutableList<ContractEntity>


    //获取最大的收藏排序
    @Query("SELECT IFNULL(MAX(sort), 0) FROM tb_contract where collect=:isCollected")
    fun getMaxSort(isCollected: Boolean): Int

    /**
     * Highest sort first; this is the same column that getMaxSort takes its maximum over.
     */
    @Query("SELECT * FROM tb_contract WHERE collect = :isCollected ORDER BY sort DESC")
    fun findCollected(isCollected: Boolean): List<ContractEntity>

    @Query("SELECT count(1) FROM tb_contract")
    fun getCount(): Int

    @Query("SELECT DISTINCT symbol FROM tb_contract")
    fun getAllSymbols(): List<String>

    @Query("DELETE FROM tb_contract where symbol=:symbol")
    fun deleteBySymbol(symbol: String)

    @Query("DELETE FROM tb_contract")
    fun deleteAll()

    /**
     * Keeps only rows whose symbol is in the list: with symbols [BTCUSDT, ETHUSDT], every other
     * contract, collected or not, is removed. An empty list deletes every row.
     */
    @Query("DELETE FROM tb_contract WHERE symbol NOT IN (:symbols)")
    fun deleteOldData(symbols: List<String>)

    /**
     * Writes one batch; a row with the same symbol is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveList(list: List<ContractEntity>)

    /**
     * Only updates an existing row; a symbol with no row is not inserted.
     */
    @Query("UPDATE tb_contract SET close = :close, chg = :chg, high = :high, low = :low, volume = :volume, turnover = :turnover, usdRate = :usdRate WHERE symbol = :symbol")
    fun updateMarket(symbol: String, close: String, chg: Double, high: String, low: String, volume: String, turnover: Double, usdRate: Double)

    /**
     * Writes only the market fields of a ticker, so collect, sort and the other local fields stay.
     */
    fun updateEntity(e: ContractEntity) = updateMarket(e.symbol, e.close, e.chg, e.high, e.low, e.volume, e.turnover, e.usdRate)
}
