package com.garvevia.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.garvevia.base.R
import com.garvevia.base.databinding.ActivityFeedbackBinding

/** The feedback page the Mine page opens in FragmentAttachActivity (a Fragment, as that host needs): activity_feedback. */
class FeedbackFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ActivityFeedbackBinding>(inflater, R.layout.activity_feedback, container, false).root
}
