// Stand-in for the "viewx" UI library's dialog settings (com.nopever.viewx.data.DialogConfig), which can't be had:
// the binding class a BindDialogFragment inflates and how it shows. Callers use two names for two of its fields.
package com.nopever.viewx.data

import android.os.Parcel
import android.os.Parcelable

class DialogConfig() : Parcelable {
    var bindingClassName: String? = null
    var widthRatio: Float = 1f
    var draggable: Boolean = true
    var blurBehindRadius: Boolean = false

    var dialogLayoutRes: String?
        get() = bindingClassName
        set(value) { bindingClassName = value }
    var offsetPercent: Float
        get() = widthRatio
        set(value) { widthRatio = value }

    private constructor(parcel: Parcel) : this() {
        bindingClassName = parcel.readString()
        widthRatio = parcel.readFloat()
        draggable = parcel.readInt() != 0
        blurBehindRadius = parcel.readInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bindingClassName)
        parcel.writeFloat(widthRatio)
        parcel.writeInt(if (draggable) 1 else 0)
        parcel.writeInt(if (blurBehindRadius) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DialogConfig> {
        override fun createFromParcel(parcel: Parcel) = DialogConfig(parcel)
        override fun newArray(size: Int) = arrayOfNulls<DialogConfig>(size)
    }
}
