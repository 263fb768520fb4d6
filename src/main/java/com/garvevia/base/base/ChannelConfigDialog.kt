/*
 * Shows a non-cancelable dialog with two radio groups whose choices are kept in LiveData. The text
 * of the checked channel button goes to channelName, and the position of the checked auditing
 * button goes to channelIndex. The layout reads these through the page variable, and the confirm
 * button is handled by an ActionClickListener that is given this dialog.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.garvevia.base.R
import com.garvevia.base.databinding.DialogChannelConfigBinding

class ChannelConfigDialog : DialogFragment() {

    lateinit var binding: DialogChannelConfigBinding
    /**
     * "test" is also a key of BaseApplication.CHANNEL_IDS, where it maps to 1.
     */
    val channelName = MutableLiveData("test")
    val channelIndex = MutableLiveData(0)
    val auditingChecked = MutableLiveData(true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<DialogChannelConfigBinding>(inflater, R.layout.dialog_channel_config, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(ViewLayoutRunnable(view, 0))

        binding.page = this@ChannelConfigDialog
        // The lifecycle owner lets the bound layout observe the LiveData fields.
        binding.lifecycleOwner = this@ChannelConfigDialog
        // Back presses and taps outside the dialog don't close it.
        isCancelable = false

        binding.channelGroup.setOnCheckedChangeListener { group, checkedId ->
            val rb = group.findViewById<RadioButton>(checkedId)
            // The button's label text is stored exactly as shown.
            channelName.value = rb.text.toString()
        }
        // Index of the checked child, or -1 if none matches
        binding.auditingGroup.setOnCheckedChangeListener { group, checkedId ->
            channelIndex.value = group.children.indexOfFirst { it.id == checkedId }
        }
        binding.confirm.setOnClickListener(ActionClickListener(2, this))
    }

}
