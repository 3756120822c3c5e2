/*
 * Inflates every layout listed in the app's generated data-binding mapper and records each layout
 * that fails, instead of stopping at the first one. A layout fails when inflation throws, when the
 * binding comes back null, or when a public view or nested-binding field is left null. The
 * mapper's lookup keys are layout resource ids, read through reflection. Every class from the
 * binding up to ViewDataBinding is scanned, so fields declared in generated base and
 * implementation classes are both checked. One assertion then reports all failures together with a
 * count.
 */
package com.hb.coin.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.hb.coin.DataBinderMapperImpl
import com.hb.global.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every layout the app's mapper names inflates into its binding with every id field set. */
@RunWith(RobolectricTestRunner::class)
class AppBindingsTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithAllViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Wrapping the activity in the app theme lets the theme attributes a layout refers to
        // resolve while it inflates.
        val context = ContextThemeWrapper(activity, R.style.Theme_Hibt)
        // The field is static, so get(null) reads it without an instance.
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val failures = mutableListOf<String>()
        for (i in 0 until lookup.size()) {
            val id = lookup.keyAt(i)
            val name = context.resources.getResourceEntryName(id)
            try {
                // Each layout inflates into a detached FrameLayout, with false so it is not
                // attached, giving it layout parameters without keeping it.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context), id, FrameLayout(context), false)
                // A null binding is recorded and that layout's field scan is skipped.
                if (binding == null) { failures += "$name: no binding"; continue }
                var c: Class<*> = binding.javaClass
                while (c != ViewDataBinding::class.java) {
                    for (f in c.declaredFields) {
                        val m = f.modifiers
                        // Only public final instance fields holding a view or a nested binding
                        // count; an include's binding counts as well as plain views.
                        if (Modifier.isPublic(m) && Modifier.isFinal(m) && !Modifier.isStatic(m) &&
                            (View::class.java.isAssignableFrom(f.type) || ViewDataBinding::class.java.isAssignableFrom(f.type)) &&
                            f.get(binding) == null) failures += "$name: ${c.simpleName}.${f.name} is null"
                    }
                    c = c.superclass
                }
            } catch (e: Throwable) {
                var t: Throwable = e
                // Walks to the root cause and stops at a self-referencing cause, so the report
                // reads "outer <- root" instead of only the inflation wrapper.
                while (t.cause != null && t.cause !== t) t = t.cause!!
                failures += "$name: $e${if (t !== e) " <- $t" else ""}"
            }
        }
        assertTrue("${failures.size} of ${lookup.size()} layouts fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
