/*
 * Keeps the app's chosen language as a tag in AppConfigUtils and maps it, through a fixed table of
 * supported locales, to resources, a currency code and the language codes sent to web pages.
 * Lookups go through getLocaleByLanguageTag. It returns the table entry for a supported tag;
 * otherwise it derives a locale from the system default, falls back to AppConfig.INIT_LANGUAGE,
 * and saves whatever it picks. attachBaseContext and onFragmentAttach apply that locale to a new
 * context or to an Activity's resources. saveAndRestart stores a new choice and relaunches a given
 * screen in a fresh task.
 */
package com.module.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import android.util.DisplayMetrics
import com.module.common.config.AppConfig
import com.module.common.data.LanguageEntity
import java.util.Locale

/**
 * 功能:应用程序语言管理类
 */
object AppLanguageUtils {

    /**
     * 是否支持简体中文
     */
    private const val isNeedSimpleChinese = true

    /**
     * key-语言Tag-en, value-语言详情
     */
    private val mAllLanguages: HashMap<String, LanguageEntity> = run {
        // Keys are tags from Locale.toLanguageTag. For example, Locale.US gives "en-US",
        // Locale("vi", "VN") gives "vi-VN" and the Chinese entries give "zh-TW" and "zh-CN".
        val hashMap = HashMap<String, LanguageEntity>()
        hashMap[Locale.US.toLanguageTag()] = LanguageEntity(
            Locale.US,
            "en_US",
            "English",
            "USD"
        )//美国英语
        hashMap[Locale.TRADITIONAL_CHINESE.toLanguageTag()] = LanguageEntity(
            Locale.TRADITIONAL_CHINESE,
            "zh_TW",
            "中文繁體",
            "CNY"
        )
        hashMap[Locale.KOREA.toLanguageTag()] = LanguageEntity(
            Locale.KOREA,
            "ko_KR",
            "한국어",
            "USD"
        )//韩语
        hashMap[Locale("vi", "VN").toLanguageTag()] = LanguageEntity(
            Locale("vi", "VN"),
            "vi_VN",
            "Tiếng Việt",
            "USD"
        )//越南语
        hashMap[Locale("hi", "IN").toLanguageTag()] = LanguageEntity(
            Locale("hi", "IN"),
            "hi_IN",
            "हिंदी",
            "USD"
        )//印地语

        // isNeedSimpleChinese is a compile-time true, so the "zh-CN" entry is always present, and
        // the Chinese branch of getLocaleByLanguageTag relies on it with !!.
        if (isNeedSimpleChinese) {
            hashMap[Locale.SIMPLIFIED_CHINESE.toLanguageTag()] = LanguageEntity(
                Locale.SIMPLIFIED_CHINESE,
                "zh_CN",
                "中文简体",
                "CNY"
            )//中文简体
        }
        return@run hashMap
    }

    /**
     * 返回当前app 支持的语言
     */
    fun getAllLanguage(): HashMap<String, LanguageEntity> {
        return mAllLanguages
    }

    /**
     * 当前语言详情
     */
    fun getCurrentLanguageInfo(): LanguageEntity {
        val currentLanguageTag = AppConfigUtils.languageTag
        // Throws NullPointerException when the stored tag is not a key of mAllLanguages, so a
        // supported tag must already have been saved, for example by getLocaleByLanguageTag.
        return mAllLanguages[currentLanguageTag]!!
    }

    /**
     * 当前语言
     */
    fun getLanguage(): String {
        val currentCoinTag = getCurrentLanguageInfo()
        return currentCoinTag.lngTag
    }

    /**
     * 当前语言对应的币种(缩写)
     */
    fun getLanguageCoin(): String {
        val currentCoinTag = getCurrentLanguageInfo()
        return currentCoinTag.valueType
    }

    /**
     * 修改APP语言
     */
    @Suppress("DEPRECATION")
    private fun changeAppLanguage(context: Context, newLanguage: String): Context {
        //获取目标语言
        val targetLocale: Locale = getLocaleByLanguageTag(newLanguage)

        //获取资源
        val resources: Resources = context.resources ?: return context

        //获取配置文件
        val configuration: Configuration = resources.configuration ?: return context
        configuration.setLocale(targetLocale)
        // Locale.setDefault makes later Locale.getDefault calls in this process return the target,
        // which also changes what the system-locale fallback in getLocaleByLanguageTag sees.
        Locale.setDefault(targetLocale)


        //更新配置文件
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the locale list is set as well and a new context is built from the
            // configuration. Below that, the deprecated updateConfiguration changes the resources
            // directly and the same context is returned.
            configuration.setLocales(LocaleList(targetLocale))
            context.createConfigurationContext(configuration)
        } else {
            val displayMetrics: DisplayMetrics = resources.displayMetrics ?: return context
            resources.updateConfiguration(configuration, displayMetrics)
            context
        }
    }

    /**
     * 设置本地语言并重启应用
     */
    fun saveAndRestart(locale: Locale, clz: Class<*>) {
        //存储当前语言选择详情
        setAppLanguageInfo(locale)

        //更新当前应用的本地语言
        val context = UIUtils.context
        //将更新完成后的context赋值到CommonHelper
        CommonHelper.context = changeAppLanguage(context, locale.toLanguageTag())

        //重启
        val intent = Intent(context, clz)
        // CLEAR_TASK with NEW_TASK ends the existing task so clz starts as its root; NEW_TASK is
        // also needed when the starting context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    /**
     * 是否为支持的语言
     */
    private fun isSupportLanguage(language: String): Boolean {
        return mAllLanguages.containsKey(language)
    }

    /**
     * 本地缓存当前语言
     */
    private fun setAppLanguageInfo(locale: Locale) {
        //更新存储
        val currentLanguageTag = locale.toLanguageTag()

        // The tag is saved without a support check. The currency is filled from the table only
        // when none is stored, so an existing currency is kept across a language change; the !!
        // throws if the tag is not a key.
        AppConfigUtils.languageTag = currentLanguageTag

        //未设置过币种,需要同步更新
        if (AppConfigUtils.valueType.isEmpty()) {
            AppConfigUtils.valueType = mAllLanguages[currentLanguageTag]!!.valueType
        }
    }

    /**
     * 当前APP语言
     */
    private fun getAppLanguageTag(): String {
        // Round-trips the stored tag through getLocaleByLanguageTag, so an unsupported or empty
        // stored value is replaced by the system or default locale, and that replacement is saved
        // as a side effect.
        return getLocaleByLanguageTag(AppConfigUtils.languageTag).toLanguageTag()
    }

    /**
     * 根据语言标签获取Locale
     */
    private fun getLocaleByLanguageTag(language: String): Locale {
        //如果是支持的语言,直接返回对应的Locale
        if (isSupportLanguage(language)) {
            return mAllLanguages[language]!!.locale
        }

        //1.取系统语言获取语言标签
        var locale = Locale.getDefault()
        var currentLanguageTag = locale.toLanguageTag()

        //2.如果是中文(特殊处理,系统通过【简体/繁体】匹配)
        if (locale.language.equals("zh", true)) {
            // Any Chinese system locale maps to one of the two Chinese entries, checked
            // case-insensitively. "zh-CN" or "zh-Hans-CN" contain "cn" and become "zh-CN"; "zh-TW"
            // or "zh-Hant-HK" become "zh-TW".
            currentLanguageTag =
                if (currentLanguageTag.contains("cn", true))
                    Locale.SIMPLIFIED_CHINESE.toLanguageTag()
                else
                    Locale.TRADITIONAL_CHINESE.toLanguageTag()

            locale = mAllLanguages[currentLanguageTag]!!.locale
        }


        //3.如果不支持系统语言,返回默认语言
        if (!isSupportLanguage(currentLanguageTag)) {
            locale = AppConfig.INIT_LANGUAGE
        }

        //4.保存得到的语言
        setAppLanguageInfo(locale)
        return locale
    }

    /**
     * 获取当前语言,并赋值给创建Activity
     */
    @Suppress("DEPRECATION")
    fun attachBaseContext(context: Context): Context {
        var resultContext = context
        // Below API 24 nothing is applied here and the passed context is returned unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val language = getAppLanguageTag()
            if (!TextUtils.isEmpty(language)) {
                //API>=24设置语言
                resultContext = updateResources(context, language)
            }
        }
        return resultContext
    }


    /**
     * 根据API版本切换语言
     */
    @Suppress("DEPRECATION")
    fun onFragmentAttach(activity: Activity) {
        val configuration: Configuration = activity.resources.configuration
        val displayMetrics: DisplayMetrics = activity.resources.displayMetrics
        // Changes the Activity's existing resources in place with updateConfiguration on every API
        // level, whereas attachBaseContext builds a new context.
        val targetLocale = getLocaleByLanguageTag(getAppLanguageTag())
        configuration.setLocale(targetLocale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(LocaleList(targetLocale))
        }
        activity.resources.updateConfiguration(configuration, displayMetrics)
    }

    /**
     * 更新应用语言Context
     */
    @Suppress("DEPRECATION")
    private fun updateResources(context: Context, language: String): Context {
        val resources: Resources = context.resources
        // language normally comes already resolved from getAppLanguageTag, so this lookup usually
        // returns the table entry directly.
        val locale: Locale = getLocaleByLanguageTag(language)
        val configuration: Configuration = resources.configuration
        configuration.setLocale(locale)
        //API>=24 configuration.locales设置为数组
        configuration.setLocales(LocaleList(locale))
        //更新配置
        return context.createConfigurationContext(configuration)
    }

    /**
     * 用来给js的,获取当前设置的js语言
     */
    fun changeJsLanguage(): String {
        // Maps the underscore form returned by getLanguage to a script code, and any value not
        // listed gets "eng".
        var language = "eng"
        if (getLanguage() == "zh_CN") {
            language = "zho"
        } else if (getLanguage() == "zh_TW") {
            language = "zho-hk"
        } else if (getLanguage() == "ko_KR") {
            language = "kor"
        } else if (getLanguage() == "hi") {
            language = "ind"
        }
        return language
    }

    /**
     * 返回给H5语言
     */
    fun changeH5Language(): String {
        // Turns "zh_CN" into "zh-cn" and "zh_TW" into "zh-tw"; any other language, such as
        // "ko_KR", is sent as "en-us".
        var language = getLanguage().replace("_", "-").lowercase()
        if (language != "zh-cn" && language != "zh-tw") {
            language = "en-us"
        }
        return language
    }
}
