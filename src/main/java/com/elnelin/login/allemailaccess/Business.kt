/*
 * Parcelable record for one listed service, holding a list icon, a name, an unselected checkbox
 * icon, a logo icon and a selected flag. The three-argument constructor fills in the default
 * unselected icon and a false flag. CREATOR rebuilds an instance by reading the fields in the
 * order writeToParcel writes them. equals and hashCode both cover all five fields.
 */
package com.elnelin.login.allemailaccess

import android.os.Parcel
import android.os.Parcelable

class Business(val bicon: Int, val bname:String, val bunselectIcon: Int,val bIcon: Int,val bselected:Boolean) : Parcelable {

    /**
     * The unselected icon is always checkbox_unselect_ic and the selection always starts false, so
     * a newly built entry is unchecked.
     */
    constructor(bicon: Int, bname: String, bIcon: Int) : this(bicon, bname, R.drawable.checkbox_unselect_ic, bIcon,false) {

    }

    // The name and list icon under the names the lists and the saved selection read.
    val name: String get() = bname
    val icon: Int get() = bicon

    companion object CREATOR : Parcelable.Creator<Business> {
        override fun createFromParcel(parcel: Parcel): Business {
            // The reads must match writeToParcel's order: int, string, int, int, byte. A null name
            // read back becomes an empty string.
            return Business(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readByte() != 0.toByte()
            )
        }

        override fun newArray(size: Int): Array<Business?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bicon)
        parcel.writeString(bname)
        parcel.writeInt(bunselectIcon)
        parcel.writeInt(bIcon)
        // The flag is stored as a byte, and createFromParcel treats any nonzero byte as true.
        parcel.writeByte(if (bselected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is folded in with a multiplier of 31. Because equals compares the same five
     * fields, equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = bicon
        result = 31 * result + bname.hashCode()
        result = 31 * result + bunselectIcon
        result = 31 * result + bIcon
        result = 31 * result + if (bselected) 1 else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is Business) return false
        if (bicon != other.bicon) return false
        if (bname != other.bname) return false
        if (bunselectIcon != other.bunselectIcon) return false
        if (bIcon != other.bIcon) return false
        if (bselected != other.bselected) return false
        return true
    }

    override fun toString(): String {
        return "Business(bicon=$bicon, bname=$bname, bunselectIcon=$bunselectIcon, bIcon=$bIcon, bselected=$bselected)"
    }
}
