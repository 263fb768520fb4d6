// Stand-in for the "viewx" UI library's crash screen (com.nopever.viewx.activity.CrashActivity), which can't be had:
// the screen its restart button (ActionClickListener 5) relaunches the app from.
package com.nopever.viewx.activity

import androidx.appcompat.app.AppCompatActivity

open class CrashActivity : AppCompatActivity()
