/*
 * Carries the fields of a web user request (name, password twice, security answers, a nested
 * password and an account ID), all defaulted so an empty instance can be built. Security answers
 * can also travel through Android Parcels.
 */
package account.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddWebUserRequest(
    var userName:String?="",
    var password:String?="",
    var reTypePassword:String?="",
    var securityAnswers:List<SecurityAnswer> = listOf(),
    var passwordData: PasswordData = PasswordData(),
    var accountID:Int = 0
) {
    data class PasswordData(var password: String? = "")

    data class SecurityAnswer(
        @SerializedName("answer") val answer: String,
        @SerializedName("securityQuestionId") val securityQuestionId: Int
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SecurityAnswer> = SecurityAnswerCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order must match createFromParcel: the answer string first, then the
            // question ID.
            parcel.writeString(answer)
            parcel.writeInt(securityQuestionId)
        }
        private class SecurityAnswerCreator : Parcelable.Creator<SecurityAnswer> {
            override fun createFromParcel(parcel: Parcel): SecurityAnswer {
                // readString()!! throws if the parcel held a null answer.
                return SecurityAnswer(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int) = arrayOfNulls<SecurityAnswer>(size)
        }
    }
}
