/*
 * Replaces the view model's contract list with all stored contract entities. Without a DAO, the
 * list is left unchanged.
 */
package com.hb.coin.ui.main

import com.hb.coin.App

/** 从数据库载入已保存的合约列表。 */
suspend fun loadContractsFromDb(viewModel: MainViewModel) {
    val contractDao = App.instance.contractDao
    if (contractDao != null) {
        viewModel.contractList.clear()
        viewModel.contractList.addAll(contractDao.getAllEntity())
    }
}
