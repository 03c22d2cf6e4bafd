/*
 * Makes a contact parcelable so it can travel in bundles and navigation arguments. writeToParcel
 * and createFromParcel must keep the same field order: name, number, photo.
 */
package com.gitlab.dorrario.objects

import android.os.Parcel
import android.os.Parcelable

/**
 * A phone contact: its name, number and photo uri, as the contacts provider gives them.
 */
data class Contact(val name: String?, val phoneNumber: String, val photo: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(phoneNumber)
        dest.writeString(photo)
    }

    companion object CREATOR : Parcelable.Creator<Contact> {
        /**
         * writeToParcel always writes a non-null number, so the !! holds for its parcels; name and
         * photo may come back null.
         */
        override fun createFromParcel(source: Parcel) = Contact(source.readString(), source.readString()!!, source.readString())

        override fun newArray(size: Int) = arrayOfNulls<Contact>(size)
    }
}
