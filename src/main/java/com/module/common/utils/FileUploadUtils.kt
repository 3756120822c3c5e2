/*
 * Uploads one file to a storage host as a multipart form POST, with the signed access fields sent
 * ahead of the file part. A new OkHttpClient is built for each call, and the request is enqueued
 * so the caller's Callback gets the result asynchronously.
 */
package com.module.common.utils

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

object FileUploadUtils {

    fun aliOSSUpload(OSSAccessKeyId: String, policy: String, Signature: String, key: String, file: File, host: String, callback: Callback) {
        // Allows 60 s to connect and 5 minutes each to read and write, so large files are not cut
        // off by OkHttp's shorter default timeouts.
        val client = OkHttpClient().newBuilder()
            .connectTimeout(60000, TimeUnit.MILLISECONDS)
            .readTimeout(300000, TimeUnit.MILLISECONDS)
            .writeTimeout(300000, TimeUnit.MILLISECONDS).build()

        // 创建请求体
        val fileBody = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        // success_action_status asks the host to answer 200 on success; the file part comes last
        // and uses the key as its filename.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("OSSAccessKeyId", OSSAccessKeyId)
            .addFormDataPart("policy", policy)
            .addFormDataPart("Signature", Signature)
            .addFormDataPart("key", key)
            .addFormDataPart("success_action_status", "200")
            .addFormDataPart("file", key, fileBody)
            .build()
        // 发送请求
        val request = Request.Builder()
            .url(host)
            .post(requestBody)
            .build()

        client.newCall(request).enqueue(callback)
    }

}
