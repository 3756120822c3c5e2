/*
 * Checks which base URL AppConfigUtils hands out. Before any choice, the api_default_line system
 * property wins over the string resource of that name. Once setNetworkLine and setNetworkLineNapi
 * store a choice, it wins and is written to Paper's "config" book.
 */
package com.module.common.utils

import com.module.common.BaseLayerApp
import com.module.common.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The network line requests go to: the selected one, kept across starts; before any selection, the setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseLayerApp::class)
class AppConfigUtilsTest {

    /**
     * Clears the property when the test object is built and keeps its old value for
     * restoreSetting; the first assertion needs it unset.
     */
    private val setting = System.clearProperty("api_default_line")

    @After
    fun restoreSetting() {
        // Stores empty lines so the chosen lines do not carry into other tests.
        AppConfigUtils.setNetworkLine("")
        AppConfigUtils.setNetworkLineNapi("")
        if (setting == null) System.clearProperty("api_default_line") else System.setProperty("api_default_line", setting)
    }

    @Test
    fun lineComesFromTheSettingUntilOneIsSelectedAndTheSelectionIsKept() {
        assertEquals(UIUtils.getString(R.string.api_default_line), AppConfigUtils.getSingleNetworkLine())
        System.setProperty("api_default_line", "http://127.0.0.1:9")
        assertEquals("http://127.0.0.1:9", AppConfigUtils.getSingleNetworkLine())
        // The Napi getter falls back to the same property.
        assertEquals("http://127.0.0.1:9", AppConfigUtils.getSingleNetworkLineNapi())

        AppConfigUtils.setNetworkLine("http://127.0.0.1:7")
        AppConfigUtils.setNetworkLineNapi("http://127.0.0.1:6")
        assertEquals("http://127.0.0.1:7", AppConfigUtils.getSingleNetworkLine())
        assertEquals("http://127.0.0.1:6", AppConfigUtils.getSingleNetworkLineNapi())
        assertEquals("http://127.0.0.1:7", io.paperdb.Paper.book("config").read<String>("networkLine"))
    }
}
