@file:JvmName("TextViewKt")

package com.module.common.extension

import android.widget.TextView

/**
 * The text of a TextView (or EditText) as a String, untrimmed.
 */
val TextView.textToString: String
    get() = text.toString()

/**
 * The same as [textToString], in the call forms tv.getTextToString() and getTextToString(tv).
 */
@JvmName("textOf")
fun TextView.getTextToString(): String = textToString

@JvmName("textOfView")
fun getTextToString(textView: TextView): String = textView.textToString
