/*
 * Replaces the model's contractList with all entities from the contract DAO; a null DAO leaves the
 * list untouched.
 */
package com.hb.coin.ui.main

import com.hb.coin.App

fun reloadContractList(model: MainViewModel) {
    App.instance.contractDao?.let { contractDao ->
        model.contractList.clear()
        model.contractList.addAll(contractDao.getAllEntity())
    }
}
