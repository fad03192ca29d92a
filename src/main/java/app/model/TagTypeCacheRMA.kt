/*
 * Wraps a TransponderModel so it can be passed through a Parcel, adding no data of its own.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class TagTypeCacheRMA(
    val tagTypeCache: TransponderModel,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The parcel layout is exactly TransponderModel's, which createFromParcel below depends
        // on.
        tagTypeCache.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<TagTypeCacheRMA> {
        override fun createFromParcel(parcel: Parcel): TagTypeCacheRMA {
            // Reads back through TransponderModel's own creator, so both sides share one field
            // order.
            return TagTypeCacheRMA(TransponderModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<TagTypeCacheRMA?> {
            return arrayOfNulls(size)
        }
    }

}
