/*
 * Bottom dialog for picking a country from a list passed in as a JSON string. newInstance stores
 * the JSON under DATA, and init parses it into mData, fills CountryAdapter, and wires up close,
 * item taps and search. Typing filters mData into a new list, while an empty query or a newline
 * brings back the full list. A tapped entry goes to the OnConfirmListener set through
 * setOnConfirmListener, and the dialog dismisses only when such a listener exists.
 */
package com.hb.coin.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hb.coin.R
import com.hb.coin.api.response.CountryEntity
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogCountryBinding
import com.hb.coin.ui.login.adapter.CountryAdapter
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.UIUtils

/**
 * 选择国家/地区
 */
class CountryDialog : BaseDialogFragment<CommonViewModel, DialogCountryBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_country
    }

    var adapter = CountryAdapter()

    private var mListener: OnConfirmListener? = null

    /**
     * Holds the full parsed list; search always filters from here, never from the list currently
     * shown.
     */
    var mData:List<CountryEntity> = ArrayList()

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        val gson = arguments?.getString(DATA)
        mData= Gson().fromJson(gson, object : TypeToken<List<CountryEntity>>() {}.type)

        adapter.setList(mData)
        adapter.setOnItemClickListener { _, view, i ->
            if (UIUtils.isFastDoubleClick()) return@setOnItemClickListener
            mListener?.let {
                // i indexes adapter.data, which is the list on screen and may be filtered, not
                // mData.
                it.onConfirm(this@CountryDialog.adapter.data[i])
                dismiss()
            }
        }
        mBinding.rv.adapter = adapter

        setOnExClickListener(mBinding.ivClose) {
            when (it.id) {
                R.id.ivClose -> {
                    dismiss()
                }
            }
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(str: Editable?) {
                // A newline clears the field and restores every country. setText fires this
                // watcher again with empty text, which reaches setAllData as well.
                if (str.toString().contains("\n")) {
                    mBinding.etSearch.setText("")
                    setAllData()
                    return
                }
                val search = str.toString().trim()
                if (!TextUtils.isEmpty(search)) {
                    search(search)
                } else {
                    setAllData()
                }
            }
        })
    }

    fun setAllData() {
        adapter.setList(mData)
    }

    fun search(str: String) {
        val list = ArrayList<CountryEntity>()
        mData.forEach {
            // Case-insensitive substring match on any of the three fields. For example, "cn"
            // matches a twoCode "CN" and also any enName containing "cn".
            if (it.areaCode.contains(str, true) || it.enName.contains(str, true) || it.twoCode.contains(str, true)) {
                list.add(it)
            }
        }
        adapter.setList(list)
        // Shows page_empty when no entry matches.
        adapter.setEmptyView(R.layout.page_empty)
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.mListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm(bean: CountryEntity)
    }

    companion object {
        const val DATA = "data"
        fun newInstance(
            data: String = ""
        ): CountryDialog {
            val countryDialog = CountryDialog()
            val args = Bundle()
            args.putString(DATA, data)
            countryDialog.arguments = args
            return countryDialog
        }
    }

}
