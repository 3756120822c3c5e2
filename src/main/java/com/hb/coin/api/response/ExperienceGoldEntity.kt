/*
 * Holds a list of experience-gold records with a success flag.
 */
package com.hb.coin.api.response

import java.io.Serializable

/**
 * records is nullable but starts as an empty ArrayList, and isSuc starts true.
 */
data class ExperienceGoldEntity(
    var  records:List<ExperienceGoldRecordEntity>? = arrayListOf(),
    var isSuc: Boolean = true,
) : Serializable
