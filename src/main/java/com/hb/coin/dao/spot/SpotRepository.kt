/*
 * Keeps a SpotDao in a private property and defines no members.
 */
package com.hb.coin.dao.spot

class SpotRepository(private val spotDao: SpotDao) {

}
