package com.garvevia.base.data.bean

/** What the response callbacks read from every server answer: whether it succeeded and its message. */
interface IBaseBean {
    val isSuccess: Boolean
    fun msg(): String?
}
