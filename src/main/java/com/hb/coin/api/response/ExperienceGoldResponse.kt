/*
 * Response carrying a required, non-null ExperienceGoldEntity under data.
 */
package com.hb.coin.api.response

import com.module.common.mvvm.BaseResponse

data class ExperienceGoldResponse(
    var data: ExperienceGoldEntity
): BaseResponse()
