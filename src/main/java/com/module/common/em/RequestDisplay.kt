package com.module.common.em

/**
 *  describe： false 不显示UI  true 显示错误信息UI  Replace  自定义UI
 */
enum class RequestDisplay {
    /**
     * NULL shows no UI, TOAST shows the error, REPLACE uses custom UI.
     */
    NULL, TOAST, REPLACE
}
