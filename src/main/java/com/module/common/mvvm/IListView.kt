/*
 * Receives one page of list items along with its page number.
 */
package com.module.common.mvvm

interface IListView<T> {
    // 显示数据
    fun showListData(
        datas: List<T>,
        pageNum: Int
    )
}
