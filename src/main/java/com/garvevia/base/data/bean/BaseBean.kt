package com.garvevia.base.data.bean

/** The server's answer: {"code": 0, "msg": "...", "data": ...}; code 0 is success. */
class BaseBean<T>(val code: Int = -1, val msg: String? = null, val data: T? = null) : IBaseBean {
    override val isSuccess: Boolean
        get() = code == 0

    override fun msg(): String? = msg
}
