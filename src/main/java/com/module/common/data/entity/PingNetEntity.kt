/*
 * Holds one ping's target, settings and outcome; it can be posted through LiveEventBus and
 * Java-serialized.
 */
package com.module.common.data.entity

import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.Serializable

class PingNetEntity :LiveEvent, Serializable{
    var ip: String = ""
    var pingTime: String? = null
    var result = false
    var pingCount = 0
    var pingWaitTime = 0
    var resultBuffer = StringBuffer()
}
