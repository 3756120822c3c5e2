package com.hb.coin.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.hb.coin.dao.spot.ContractDao;
import com.hb.coin.dao.spot.SpotDao;
import com.hb.coin.dao.spot.SpotLabelDao;
import com.hb.coin.dao.spot.SpotLabelDao_Impl;
import com.hb.coin.entity.ContractEntity;
import com.hb.coin.entity.SpotEntity;
import com.hb.coin.entity.SpotLabelEntity;

/**
 * The app's market database ("release_hotsc"). Room generates the spot and contract DAOs; the label DAO is the
 * SpotLabelDao_Impl kept in the tree, so it is built here rather than generated a second time.
 */
@Database(version = 1, entities = {SpotEntity.class, ContractEntity.class, SpotLabelEntity.class}, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    private volatile SpotLabelDao spotLabelDao;

    public abstract SpotDao getSpotDao();

    public abstract ContractDao getContractDao();

    public SpotLabelDao getSpotLabelDao() {
        if (spotLabelDao == null) {
            synchronized (this) {
                if (spotLabelDao == null) spotLabelDao = new SpotLabelDao_Impl(this);
            }
        }
        return spotLabelDao;
    }
}
