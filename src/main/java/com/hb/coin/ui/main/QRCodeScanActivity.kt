/*
 * Runs a camera QR scanner whose analyzer decodes only QR codes, and sends each decoded text, or
 * the text parsed from a picked gallery image, through getRes. If the launching intent carries an
 * "eventName" extra, the text is posted on that LiveEventBus channel. Otherwise, text containing
 * "hibt_payment" opens the transfer screen after a login check, and any other text is posted on
 * "QR_SCAN". Every path through getRes finishes the activity.
 */
package com.hb.coin.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.zxing.Result
import com.hb.coin.R
import com.hb.coin.ui.fcf.FcfTransferActivity
import com.hb.coin.ui.fcf.MyPaymentCodeActivity
import com.hb.coin.ui.login.LoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer
import com.king.zxing.util.CodeUtils
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.PermissionUtils
import com.module.common.utils.ToastUtils
import com.module.common.utils.UserInfoUtils

import java.io.FileNotFoundException

class QRCodeScanActivity : BarcodeCameraScanActivity() {

    companion object {
        /**
         * Starts the scanner in event mode: the decoded text is posted on the eventName channel
         * and nothing else is opened.
         */
        fun launch(context: Activity, eventName: String) {
            val intent = Intent()
            intent.putExtra("eventName", eventName)
            intent.setClass(context, QRCodeScanActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initUI() {
        super.initUI()
        findViewById<ImageView>(R.id.iv_back).clickNoRepeat { finish() }
        // The picker opens only when PermissionUtils reports the permission as granted; otherwise
        // the tap does nothing. Request code 10001 must match the check in onActivityResult.
        findViewById<ImageView>(R.id.tvPhoto).clickNoRepeat {
            if (PermissionUtils.isGrandPermission(this)) {
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                startActivityForResult(intent, 10001)
            }
        }

        // An empty or a missing eventName both show the payment-code panel, while getRes branches
        // only on null, so an empty name still takes the posting branch there.
        if (TextUtils.isEmpty(intent.getStringExtra("eventName"))) {
            findViewById<LinearLayout>(R.id.layoutMyCode).visibility = View.VISIBLE
            findViewById<View>(R.id.viewCode).clickNoRepeat {
                if (checkLogin()) {
                    MyPaymentCodeActivity.launch(this)
                }
            }

            findViewById<TextView>(R.id.tvCode).clickNoRepeat {
                if (checkLogin()) {
                    MyPaymentCodeActivity.launch(this)
                }
            }
        }
    }

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        // 根据需要设置CameraScan相关配置
        cameraScan.setPlayBeep(true)
    }

    override fun createAnalyzer(): Analyzer<Result>? {
        /**
         * 使用只识别二维码的分析器
         */
        val config = DecodeConfig()
        // Full-area scan is off, so only the rectangle given by the 0.8 ratio, with zero offsets,
        // is decoded.
        config.setHints(DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(false)//设置是否全区域识别
            .setAreaRectRatio(0.8f)//设置识别区域比例
            .setAreaRectVerticalOffset(0)//设置识别区域垂直方向偏移量
            .setAreaRectHorizontalOffset(0)//设置识别区域水平方向偏移量
        return QRCodeAnalyzer(config)
    }


    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // Analysis is stopped first so the same code is not reported again while the activity
        // finishes.
        cameraScan.setAnalyzeImage(false)
        val res = result.result.text
        getRes(res)

    }

    private fun getRes(result: String) {
        if (intent.getStringExtra("eventName") != null) {
            LiveEventBus.get<String>(intent.getStringExtra("eventName")).post(result)
        } else {
            // For example, the text "x?hibt_payment=1" opens FcfTransferActivity with the whole
            // string, while "abc" goes to the QR_SCAN channel.
            if (result.contains("hibt_payment")) {
                if (checkLogin()) {
                    FcfTransferActivity.launch(this, result)
                }
            } else {
                LiveEventBus.get<String>("QR_SCAN").post(result)
            }
        }
        // The scanner closes even when checkLogin failed and sent the user to login, so the scan
        // is not resumed.
        finish()
    }

    /**
     * When the user is not logged in, this shows a toast, opens LoginActivity and returns false,
     * so callers just skip their action.
     */
    fun checkLogin(): Boolean {
        if (!UserInfoUtils.isLogin()) {
            ToastUtils.showToast(getString(R.string.plsLogin))
            LoginActivity.launch(this)
            return false
        }
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qrcode_scan
    }

    /**
     * 识别相册中的二维码
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled pick returns here without any toast.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 10001 && intent != null) {

            val uri = intent.data
            try {
                val bitmap = uri?.let { getBitmapFromUri(it) }
                // A null bitmap (no uri, a stream that cannot be opened, or an image that cannot
                // be decoded) is skipped silently, while exceptions thrown while parsing show
                // loadFail.
                bitmap?.let {
                    val result = CodeUtils.parseQRCode(bitmap)
                    if (!TextUtils.isEmpty(result)) {
                        getRes(result.toString())
                    } else {
                        ToastUtils.showToast(getString(R.string.loadFail))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showToast(getString(R.string.loadFail))
            }

        }
    }

    /**
     * The stream is closed by use. A FileNotFoundException yields null, and any other exception
     * reaches the caller's catch.
     */
    private fun getBitmapFromUri(uri: Uri): Bitmap? {
        return try {
            this.contentResolver
                .openInputStream(uri)
                ?.use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }
}
