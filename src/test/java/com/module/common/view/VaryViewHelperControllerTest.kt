/*
 * Wraps a TextView's place in a controller and shows the error page. It checks that the page takes
 * the content's slot, that clicking the page runs the retry callback once, and that isHasRestore
 * stays false until restore puts the same content view back.
 */
package com.module.common.view

import android.widget.FrameLayout
import android.widget.TextView
import com.module.common.BaseLayerApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The state pages (inflated from the resource apk) take the content's place, and restore brings it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseLayerApp::class)
class VaryViewHelperControllerTest {

    @Test
    fun errorPageReplacesTheContentAndRestoreBringsItBack() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val content = TextView(context)
        parent.addView(content)
        val controller = VaryViewHelperController(content)
        var retried = 0

        controller.showError("offline") { retried++ }
        // The swap happens in place: the parent's child at index 0 is now the error page.
        val errorPage = parent.getChildAt(0)
        assertNotSame(content, errorPage)
        assertFalse(controller.isHasRestore)
        errorPage.performClick()
        assertEquals(1, retried)

        controller.restore()
        assertSame(content, parent.getChildAt(0))
        assertTrue(controller.isHasRestore)
    }
}
