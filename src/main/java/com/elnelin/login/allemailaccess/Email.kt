/*
 * Describes one email entry by its icon resources, name and selection flag, and makes it
 * Parcelable by hand so it can be written to and rebuilt from a Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order: icon, name, unselectIcon, emailIcon,
 * then selected.
 */
package com.elnelin.login.allemailaccess

import android.os.Parcel
import android.os.Parcelable

data class Email(val icon: Int, val name: String, val unselectIcon : Int = R.drawable.checkbox_unselect_ic, val emailIcon: Int, val selected:Boolean = false) : Parcelable {

    /**
     * The short constructor fixes unselectIcon to the unselected checkbox and selected to false.
     */
    constructor(icon: Int, name: String, emailIcon: Int)
            : this(icon, name, R.drawable.checkbox_unselect_ic, emailIcon, false)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(name)
        parcel.writeInt(unselectIcon)
        parcel.writeInt(emailIcon)
        // A Parcel has no boolean writer here, so the flag is stored as byte 1 or 0, and any
        // nonzero byte reads back as true.
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Email> {
        override fun createFromParcel(parcel: Parcel): Email {
            return Email(
                parcel.readInt(),
                parcel.readString() ?: "",  // Safe read with default empty string
                parcel.readInt(),
                parcel.readInt(),
                parcel.readByte() != 0.toByte(),
            )
        }

        override fun newArray(size: Int): Array<Email?> {
            return arrayOfNulls(size)
        }
    }
}
