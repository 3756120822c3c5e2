/*
 * Sizes caches and locates, measures and deletes the app's cache directories. Memory and disk
 * cache sizes come from the runtime heap limit or a constant; the context is only checked for
 * null. getAppCacheDir picks external storage when it is mounted or not removable, and the
 * internal cache otherwise. getTotalCacheSize and clearAllCache both cover the internal cache
 * directory plus the external one when mounted, through the recursive getFolderSize and deleteDir.
 * The byte total is then turned into a K, M, G or T string.
 */
package com.module.common.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 *功能: 缓存目录获取相关工具类
 */
object CacheUtils {

    /*******************************获取本地可用缓存区***************************/
    /**
     * 获取内存缓存的可用的大小(KB),为app最大可用内存的1/8
     *
     * @param context
     */
    fun getMemCacheSize(context: Context?): Int {
        if (context != null) {
            // maxMemory is in bytes, so dividing by 1024 gives KB and dividing by 8 takes an
            // eighth. A 256 MB limit gives 262144 KB and returns 32768.
            return (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()
        } else {
            throw (NullPointerException("context不能为空"))
        }
    }

    /**
     * 获取硬盘的缓存区的可用大小,固定为50M
     *
     * @param context
     */
    fun getDiskCacheSize(context: Context?): Int {
        // Always returns 52428800 bytes; the context only decides whether NullPointerException is
        // thrown.
        if (context != null) {
            // 50M的空间;
            return 1024 * 1024 * 50
        } else {
            throw NullPointerException("context不能为空")
        }
    }

    /**
     * <p>获取外部缓存目录</p><br></br>
     * <p>优先使用getExternalCacheDir,获取不到时拼接/Android/data/包名/cache/路径</p>
     */
    private fun getExternalCacheDir(context: Context?): File {
        return if (context != null) {
            if (SysUtils.hasFroyo()) {
                val externalCacheDir = context.externalCacheDir
                if (externalCacheDir != null) {
                    return externalCacheDir
                }
            }
            // Reached when the platform directory is unavailable. The path is built under the
            // external storage root from the package name, and the directory is not created here.
            val cacheDir = "/Android/data/" + context.packageName + "/cache/"
            File(Environment.getExternalStorageDirectory().path + cacheDir)
        } else throw  NullPointerException("context不能为空")
    }

    /**
     * <p>若系统外部存储可用，那么获取的就是/sdcard/Android/data/包名/cache这个路径；</p><br></br>
     * <p>若系统外部存储不可用，那么获取的就是/data/data/包名/cache这个路径；</p>
     *
     * @param context
     */
    private fun getAppCacheDir(context: Context?): File {
        val cacheFile: File //作为一个缓存的文件夹
        if (context != null) {
            // External storage is chosen when it is mounted, or when it is built in and not
            // removable even if not reported as mounted.
            cacheFile =
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                    //获取外部存储
                    getExternalCacheDir(context)
                } else {
                    //获取手机内部存储
                    context.cacheDir
                }
        } else {
            throw NullPointerException("context不能为空")
        }
        return cacheFile
    }
    /******************************获取本地可用缓存区***************************/

    /**
     * <p>获取缓存目录下名为<code>uniqueName</code>的文件</p>
     */
    private fun getAppCacheDir(context: Context?, uniqueName: String?): File {
        var appCacheDir: File = getAppCacheDir(context)
        //cache目录下的文件
        appCacheDir = File(appCacheDir.toString() + File.separator + uniqueName)
        return appCacheDir
    }

    /*************************获取缓存大小**********************************/
    /**
     * <p>获取缓存大小，返回文本数值</p>
     *
     * @param context
     */
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        // The external cache is counted only when storage is mounted, which matches the
        // directories clearAllCache removes.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    /**
     * <p>清除所有缓存信息</p>
     *
     * @param context
     */
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            deleteDir(context.externalCacheDir)
        }
    }

    /**
     * Deletes depth first, because File.delete only removes empty directories, and the directory
     * passed in is removed too. The first child that fails stops the walk and returns false,
     * leaving the rest in place; a null dir returns false.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (child in children) {
                val success = deleteDir(File(dir, child))
                if (!success) {
                    return false
                }
            }
        }
        return dir?.delete() ?: false
    }

    /**
     * 获取文件夹大小
     *
     * @param file File实例
     * @return long
     */
    private fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            // A null file or an unreadable directory, for which listFiles returns null, throws
            // here. The exception is caught and the size summed so far at this level is returned.
            val fileList = file!!.listFiles()
            for (i in fileList.indices) {
                // 如果下面还有文件
                size += if (fileList[i].isDirectory) {
                    getFolderSize(fileList[i])
                } else {
                    fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 格式化单位
     *
     * @param size
     * @return
     */
    private fun getFormatSize(size: Double): String {
        // Each step divides by 1024 and stops at the first unit below 1, rounding half up to two
        // places. For example, 1536 bytes gives "1.50K", and anything under 1024 bytes gives "0K".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G"
        }
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T"
    }

    /**************************获取缓存大小*********************************/
}
