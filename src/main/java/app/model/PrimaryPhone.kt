/*
 * Holds one phone record for an account in private mutable fields. Getters cover only the
 * extension, ID, number and type ID, and setters cover a subset of the fields. Fields without a
 * setter keep their constructor defaults, such as -1 for contactID and phoneID.
 */
package app.model

/**
 * The generated equals and hashCode use all fourteen constructor fields, so two records that
 * differ only in updatedTime are not equal.
 */
data class PrimaryPhone(
	private var accountID: Int = 0,
	private var contactID: Int = -1 ,
	private var countryCode: String = "",
	private var custUserID: Int = 0,
	private var defaultPhone: Boolean = false,
	private var isAdditonalPhone: Boolean = false,
	private var isBadPhone: Boolean = false,
	private var phoneExt: String = "",
	private var phoneID: Int = -1,
	private var phoneNumber: String = "",
	private var phoneType: Int = 0,
	private var phoneTypeID: Int = 0,
	private var updatedByUserID: Int = 0,
	private var updatedTime: String = "",
){
	fun getPhoneExt() = phoneExt
	fun getPhoneId() = phoneID
	fun getPhoneNumber() = phoneNumber

	fun getPhoneTypeId() = phoneTypeID

	fun setAccountId(id:Int){
		accountID = id
	}
	fun setDefaultPhone(default:Boolean){
		defaultPhone =  default
	}

	fun setPhoneExt(ext:String){
		phoneExt = ext
	}
	fun setPhoneNumber(number:String){
		phoneNumber  = number
	}
	/**
	 * This writes phoneType only; phoneTypeID changes only through setPhoneTypeId.
	 */
	fun setPhoneType(phoneType:Int){
		this.phoneType = phoneType
	}
	fun setPhoneTypeId(id:Int){
		phoneTypeID = id
	}
	fun setUpdatedTime(time:String){
		updatedTime = time
	}
	/**
	 * Lists all fourteen fields in declaration order.
	 */
	override fun toString(): String {
		return "PrimaryPhone(accountID=$accountID, contactID=$contactID, countryCode=$countryCode, custUserID=$custUserID, defaultPhone=$defaultPhone, isAdditonalPhone=$isAdditonalPhone, isBadPhone=$isBadPhone, phoneExt=$phoneExt, phoneID=$phoneID, phoneNumber=$phoneNumber, phoneType=$phoneType, phoneTypeID=$phoneTypeID, updatedByUserID=$updatedByUserID, updatedTime=$updatedTime)"
	}

}
