package com.module.common.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

/**
 * -1 on either side disables that limit; with both at -1 only the leading-dot fix applies. A null
 * afterDot (a scale not known yet) counts as -1.
 */
open class MyWatcher(private val beforeDot: Int=-1, afterDot: Int?=-1) : TextWatcher {
    private val afterDot = afterDot ?: -1

    /**
     * Each edit inside judge fires this again, so every branch removes or adds one character and
     * returns.
     */
    override fun afterTextChanged(s: Editable) {
        judge(s)
    }

    /**
     * 监听
     *
     * @param s 需要判断的文本输入框
     */
    private fun judge(s: Editable) {
        val tempS = s.toString()
        if (TextUtils.isEmpty(tempS)) {
            return
        }
        val posDot = tempS.indexOf(".")
        /*处理用户输入的第一个字符是 . 的时候，自动在前面补 上0*/if (posDot == 0) {
            // Example: ".5" becomes "0.5".
            s.insert(0, "0")
            return
        }
        //如果不限制过滤
        if ((beforeDot == -1) && (afterDot == -1)) {
            return
        }
        /* 连续输入两个0时只保留一个*/if (tempS == "00") {
            s.delete(1, 2)
            return
        }
        /* 去掉整数部分的前导0*/
        if (tempS.startsWith("0") &&
            tempS.length > 1 &&
            (posDot == -1 || posDot > 1)
        ) {
            // "05" becomes "5"; "0.5" is kept because the dot sits at index 1.
            s.delete(0, 1)
            return
        }
        /* 限制小数点前面输入的内容*/if (posDot < 0 && beforeDot == -1) {
            //不做任何操作
            return
        } else if (posDot < 0 && beforeDot != -1) {
            //超出整数位数限制时删除多余字符
            if (tempS.length > beforeDot) {
                s.delete(beforeDot, beforeDot + 1)
            }
            return
        }
        /*限制小数点后的位数*/if (afterDot == 0) {
            //用户设置小数点后的位数是0
            //如果用户输入了小数点，则自动删除小数点
            s.delete(tempS.length - 1, tempS.length)
            return
        }
        val numOfAfter = tempS.length - posDot - 1
        /*如果用户输入的小数点后面的位数大于afterDot**/if (numOfAfter > afterDot) {
            if (afterDot != -1) {
                // With afterDot 2, "1.234" loses index 4 and becomes "1.23".
                s.delete(posDot + afterDot + 1, posDot + afterDot + 2)
            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

}
