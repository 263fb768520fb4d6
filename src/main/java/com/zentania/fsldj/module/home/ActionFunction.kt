/*
 * A function object whose behaviour kind picks: 0 returns Unit, 1 toggles a TextView, 2 reports
 * VIP status, others report whether a MemberUserInfo was passed.
 */
package com.zentania.fsldj.module.home

import android.widget.Checkable
import android.widget.TextView
import com.garvevia.commonbase.bean.MemberUserInfo

class ActionFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> (p as? Boolean).let {  }
        // Throws ClassCastException unless p is a TextView that also implements Checkable.
        1 -> (p as TextView).let { (it as Checkable).toggle() }
        2 -> (p as? MemberUserInfo).let { it?.isVip ?: false }
        else -> (p as? MemberUserInfo).let { it != null }
    }
}
