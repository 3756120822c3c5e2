/*
 * Records a video from the front camera with CameraX into MediaStore, uploads it to object storage
 * with a signature fetched from the API, and publishes the uploaded URL on the "videoUpload" event
 * bus channel before closing. Control runs from the permission check in init to startCamera, which
 * binds preview and VideoCapture asynchronously. The record button then toggles captureVideo and
 * stop. The Finalize event resets the UI and hands the saved file to uploadVideo. The shared
 * fields videoCapture and recording carry the camera and toggle state between these steps.
 */
package com.hb.coin.ui.main

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import com.hb.coin.R
import com.hb.coin.api.ApiRepository
import com.hb.coin.databinding.ActivityVideoRecordBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseActivity
import com.module.common.data.callback.Callback
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.FileUploadUtils
import com.module.common.utils.IntentUtils
import com.module.common.utils.LogMyUtils
import com.module.common.utils.PermissionUtils
import com.module.common.view.LoadingDialog
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class VideoRecordActivity : BaseActivity<MainViewModel, ActivityVideoRecordBinding>() {

    companion object {
        private const val TAG = "CameraXApp"
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val REQUEST_CODE_PERMISSIONS = 10

        /**
         * Starts the screen with a bare intent and no extras, so callers pass nothing in.
         */
        fun launch(context: Activity) {
            val intent = Intent()
            intent.setClass(context, VideoRecordActivity::class.java)
            context.startActivity(intent)
        }

    }

    /**
     * Stays null until the camera provider callback in startCamera has run, and captureVideo does
     * nothing while it is null.
     */
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * Non-null exactly while a recording is in progress, which is what the record button uses to
     * decide between starting and stopping.
     */
    private var recording: Recording? = null
    override fun getReplaceView(): View = mBinding.content

    /**
     * The camera is only started when permission is granted; on denial the preview is never bound,
     * so record taps are ignored because videoCapture stays null.
     */
    override fun init(savedInstanceState: Bundle?) {
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Request camera permissions
        PermissionUtils.isGrandPermission(this, object : Callback {
            override fun onResult(result: Boolean) {
                if (result) {
                    startCamera()
                }
            }

        })
        initEvent()
    }

    fun initEvent() {
        mBinding.ivBack.clickNoRepeat {
            finish()
        }
        // Stopping does not finish the file at once: the Finalize event arrives later on the main
        // executor. The field is cleared now so that the next tap starts a new recording.
        mBinding.rllSwitch.clickNoRepeat {
            if (recording == null) {
                captureVideo()
            } else {
                recording!!.stop()
                recording = null
            }
        }
    }


    private lateinit var cameraExecutor: ExecutorService


    private fun captureVideo() {
        val videoCapture = this.videoCapture ?: return
        // Second guard that mirrors the button toggle, so a direct call while recording stops
        // instead of starting a duplicate.
        if (recording != null) {
            recording!!.stop()
            recording = null
            return
        }
        // Millisecond precision keeps display names distinct between consecutive recordings.
        val name = SimpleDateFormat(FILENAME_FORMAT, Locale.US)
            .format(System.currentTimeMillis())
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            // RELATIVE_PATH exists only from API 29, and P is 28, so older devices save to the
            // collection's default location.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/CameraX-Video")
            }
        }
        val mediaStoreOutputOptions = MediaStoreOutputOptions
            .Builder(contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            .setContentValues(contentValues)
            .build()
        // Events are delivered on the main executor, so the UI changes below run on the main
        // thread. The Recording is returned before the Start event fires.
        recording = videoCapture.output
            .prepareRecording(this, mediaStoreOutputOptions)
            .start(ContextCompat.getMainExecutor(this)) { recordEvent ->
                when (recordEvent) {
                    is VideoRecordEvent.Start -> {
                        // Puts the button into its recording look. Finalize restores it with
                        // stroke 2f and radius 240f.
                        mBinding.rllSwitch.setStrokeWidth(0f)
                        mBinding.rbSwitch.setRadius(0f)
                        mBinding.tvRec.visibility = View.VISIBLE
                        mBinding.rvRecDot.visibility = View.VISIBLE
                        startREC()
                        showToast(getString(R.string.recording))
                    }

                    is VideoRecordEvent.Finalize -> {
                        mBinding.rllSwitch.setStrokeWidth(2f)
                        mBinding.rbSwitch.setRadius(240f)
                        mBinding.tvRec.visibility = View.GONE
                        mBinding.rvRecDot.visibility = View.GONE
                        stopRec()
                        if (!recordEvent.hasError()) {
                            val msg = "Video capture succeeded: " +
                                    "${recordEvent.outputResults.outputUri}"
                            showToast(msg)
                            Log.d("HIBT_TAG", msg)

                            val fileUri = recordEvent.outputResults.outputUri
                            // Takes the text after the last '/' as the file name, so
                            // ".../CameraX-Video/abc.mp4" gives "abc.mp4". A path with no '/'
                            // gives lastIndexOf -1 + 1 = 0, so the whole path is kept.
                            val filePath = IntentUtils.getFilePathFromUri(fileUri, contentResolver)
                            val filename = filePath.substring(filePath.lastIndexOf("/") + 1)
                            uploadVideo(recordEvent.outputResults.outputUri, filename)
                        } else {
                            // On error no upload happens; the recording handle is closed and
                            // cleared so the button starts fresh.
                            recording?.close()
                            recording = null
                            LogMyUtils.e(
                                TAG, "Video capture ends with error: " +
                                        "${recordEvent.error}"
                            )
                        }

                    }
                }
            }

    }

    private fun startREC() {
        // Fades the dot from 0 to 1 over 800 ms, then back, endlessly, which gives a 1.6 s blink
        // cycle until stopRec clears it.
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 800      // 动画时间
        alphaAnimation.interpolator = LinearInterpolator()     //设置动画执行的相对于动画时间执行的改变速率
        alphaAnimation.repeatCount = -1         //设置动画重复的次数
        alphaAnimation.repeatMode = Animation.REVERSE     //设置动画再次重复重复时执行的方式，REVERSE表示先退后进
        mBinding.rvRecDot.startAnimation(alphaAnimation)
    }

    private fun stopRec() {
        mBinding.rvRecDot.clearAnimation()
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main executor once the provider future completes, so
        // videoCapture is assigned on the main thread, the same thread the click handlers read it
        // on.
        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(mBinding.viewFinder.surfaceProvider)
                }

            // Asks for HD output; the Recorder picks from what the camera supports under this
            // selector.
            val recorder = Recorder.Builder()
                .setQualitySelector(QualitySelector.from(Quality.HD))
                .build()
            videoCapture = VideoCapture.withOutput(recorder)

            // Select front camera
            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

            // unbindAll runs before binding so a repeated call does not clash with use cases that
            // are already bound. Binding ties the camera to this activity's lifecycle, and a
            // failure is only logged.
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, videoCapture)

            } catch(exc: Exception) {
                LogMyUtils.e("Use case binding failed", exc.toString())
            }

        }, ContextCompat.getMainExecutor(this))
    }

    private fun uploadVideo(fileUri: Uri, filename: String) {
        // The coroutine runs on the main dispatcher in a scope of its own rather than the
        // activity's.
        CoroutineScope(Dispatchers.Main).launch {
            // 使用 supervisorScope 需要异常处理
            supervisorScope {
                launch {
                    try {
                        val response = ApiRepository.getAliOSSSign()
                        // The upload proceeds only when the signature response code is "0"; any
                        // other code or exception does nothing visible.
                        if (response.code == "0") {
                            response.data.let { data ->
                                val objectName = "${data?.dir}${System.currentTimeMillis()}_$filename"
                                val filePath = IntentUtils.getFilePathFromUri(fileUri, contentResolver)
                                val file = File(filePath)
                                val loadingDialog = LoadingDialog(this@VideoRecordActivity)
                                loadingDialog.show("",false)
                                data?.run {
                                    FileUploadUtils.aliOSSUpload(
                                        accessid,
                                        policy,
                                        signature,
                                        objectName,
                                        file,
                                        host,
                                        object : okhttp3.Callback {
                                            // OkHttp invokes these callbacks off the main thread,
                                            // hence runOnUiThread for dismissing the dialog.
                                            override fun onFailure(call: okhttp3.Call, e: IOException) {

                                                LogMyUtils.i("HIBT_TAG", e.message.toString())
                                                runOnUiThread { loadingDialog.cancel() }
                                            }

                                            override fun onResponse(
                                                call: okhttp3.Call,
                                                response: okhttp3.Response
                                            ) {
                                                LogMyUtils.i("HIBT_TAG", "$host/$objectName")
                                                runOnUiThread { loadingDialog.cancel() }
                                                response.close()
                                                // Only HTTP 200 publishes "host/objectName" to
                                                // listeners and closes the screen. Other codes just
                                                // dismiss the dialog and leave the user here.
                                                if (response.code == 200) {
                                                    LiveEventBus.get<String>("videoUpload").post("$host/$objectName")
                                                    finish()
                                                }
                                            }

                                        }
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the single-thread executor created in init.
        cameraExecutor.shutdown()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_record
    }
}
