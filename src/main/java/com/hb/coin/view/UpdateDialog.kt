/*
 * Shows an app-update prompt and, when an update button is pressed, downloads the APK through
 * DownloadManager while a progress bar tracks it. newInstance stores the url, file name, forced
 * flag and optional content text in the arguments. init reads them to choose the first set of
 * views, and the click handler swaps the prompt views for progress views and starts the download.
 * listenerAdapter receives progress and errors from DownloadManager and calls showPrompt, which
 * restores the prompt views once progress reaches 100 or a failure occurs.
 */
package com.hb.coin.view

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogUpdateBinding
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.clickNoRepeat
import com.module.common.extension.setOnExClickListener

class UpdateDialog : BaseDialogFragment<CommonViewModel, DialogUpdateBinding>() {
   companion object {
      private const val DOWNLOAD_URL = "download_url_content"
      private const val DOWNLOAD_NAME="download_name"
      private const val DOWNLOAD_IS_FOCUS="download_is_focus"
      private const val DOWNLOAD_CONTENT="download_content"
      fun newInstance(url:String,name:String,isFocus:Boolean) =
         UpdateDialog().apply {
            arguments = Bundle().apply {
               putString(DOWNLOAD_URL,url)
               putString(DOWNLOAD_NAME,name)
               putBoolean(DOWNLOAD_IS_FOCUS,isFocus)
            }
         }

       /**
        * Only this overload sets DOWNLOAD_CONTENT, which init uses to replace the first body text
        * and hide the second.
        */
       fun newInstance(url:String,name:String,isFocus:Boolean,content:String) =
           UpdateDialog().apply {
               arguments = Bundle().apply {
                   putString(DOWNLOAD_URL,url)
                   putString(DOWNLOAD_NAME,name)
                   putBoolean(DOWNLOAD_IS_FOCUS,isFocus)
                   putString(DOWNLOAD_CONTENT,content)
               }
           }
   }

   override fun getLayoutId()= R.layout.dialog_update
   private var downloadId:Long = -1
   private val listenerAdapter = object : OnDownloadListenerAdapter() {
      override fun downloading(max: Int, progress: Int) {
         // The percent is computed in doubles and then truncated: progress 512 of max 1024 gives
         // 50, and 1023 of 1024 gives 99, so showPrompt runs only when the count reaches max.
         val curr = (progress.toDouble() / max.toDouble() * 100.0).toInt()
         mBinding.pbDown.setProgress(curr.toFloat())
         if (curr >= 100) {
            showPrompt()
         }
      }

      private fun showPrompt() {
         val isFocus = arguments?.getBoolean(DOWNLOAD_IS_FOCUS)
         mBinding.tvUpdateTitle.visibility = View.VISIBLE
         mBinding.tvUpdateC1.visibility = View.VISIBLE
         // A null flag, which happens when there are no arguments, falls to the else branch and
         // shows only rbUpdate; false shows the llUpdate group instead.
         if (isFocus == false) {
            mBinding.rbUpdate.visibility = View.GONE
            mBinding.llUpdate.visibility = View.VISIBLE
         } else {
            mBinding.rbUpdate.visibility = View.VISIBLE
            mBinding.llUpdate.visibility = View.GONE
         }
         mBinding.tvUpdateIng.visibility = View.GONE
         mBinding.llProcess.visibility = View.GONE
      }

      override fun error(e: Throwable) {
         super.error(e)
         // Errors are logged, and the prompt views come back so the update can be retried or closed.
         Log.e("HIBT_ERROR", e.message.toString())
         showPrompt()
      }
   }

   override fun init(savedInstanceState: Bundle?) {
      mGravity = Gravity.CENTER
      mIsCancelable = false
      val url = arguments?.getString(DOWNLOAD_URL)
      val fileName = arguments?.getString(DOWNLOAD_NAME)
      // A null or empty name falls back to a fixed APK file name.
      val downFileName = if (fileName.isNullOrEmpty()) "hibt-release.apk" else fileName
      arguments?.getString(DOWNLOAD_CONTENT)?.let {
          mBinding.tvUpdateC1.text = it
          mBinding.tvUpdateC2.visibility = View.GONE
      }
       val isFocus = arguments?.getBoolean(DOWNLOAD_IS_FOCUS)
      mBinding.pbDown.setUnit("%")
      if (isFocus == false) {
         mBinding.rbUpdate.visibility = View.GONE
         mBinding.llUpdate.visibility = View.VISIBLE
      } else {
         mBinding.rbUpdate.visibility = View.VISIBLE
         mBinding.llUpdate.visibility = View.GONE
      }
      mBinding.rbCancel.clickNoRepeat {
         dismiss()
      }
      setOnExClickListener(mBinding.rbUpdate, mBinding.rbUpdateNow) {
         // Without a context or url the click is ignored and the prompt views stay as they are.
         if ((context == null) || (url == null)) return@setOnExClickListener
         mBinding.tvUpdateTitle.visibility = View.GONE
         mBinding.tvUpdateC1.visibility = View.GONE
         mBinding.tvUpdateC2.visibility = View.GONE
         mBinding.rbUpdate.visibility = View.GONE
         mBinding.llUpdate.visibility = View.GONE
         mBinding.tvUpdateIng.visibility = View.VISIBLE
         mBinding.llProcess.visibility = View.VISIBLE
          val builder = DownloadManager.Builder(context as Activity).run {
              apkUrl(url)
              apkName(downFileName)
              smallIcon(R.mipmap.icon_logo)
              showNotification(true)
              onDownloadListener(listenerAdapter)
          }
          // The listener is set before build, so progress and errors from this download reach
          // listenerAdapter.
          val manager = builder.build()
          manager?.download()
      }
   }

}
