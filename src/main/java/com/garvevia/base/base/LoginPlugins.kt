package com.garvevia.base.base

/** The QQ login plugin an app may supply (none here: the application gets it empty). */
interface IQqLoginCallback

/** The WeChat login plugin an app may supply (none here: the application gets it empty). */
interface IWeChatLoginCallback
