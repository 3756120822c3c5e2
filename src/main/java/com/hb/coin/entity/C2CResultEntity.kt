/*
 * Open class with no members, which other classes may extend.
 */
package com.hb.coin.entity

open class C2CResultEntity
