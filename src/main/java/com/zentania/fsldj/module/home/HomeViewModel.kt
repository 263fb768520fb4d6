package com.zentania.fsldj.module.home

import android.app.Application
import com.zentania.fsldj.module.base.LoadingViewModel

/**
 * View model of the home tab. It only carries the loading state that the DJX start-up drives.
 */
class HomeViewModel(app: Application) : LoadingViewModel(app)
