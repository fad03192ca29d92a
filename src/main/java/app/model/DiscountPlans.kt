/*
 * Carries one discount plan's fields as a data class. Only isVisible, isChecked and
 * newPlanStartDate can change after construction, so screens can update them in place. The checked
 * property stores nothing itself. It reads and writes isChecked, so a change made through either
 * name shows up in the other.
 */
package app.model

data class DiscountPlans(val accountTypeID: Int,
                         val discountPlanID: Int,
                         val discountPlanName: String,
                         val discountPlanNameResource: String?,
                         val discountPlanDescResource: String?,
                         val discountPlanDescription: String?,
                         val discountPlanSummary: String?,
                         val discountPlanSummaryResource: String,
                         val subscriptionDate: String?,
                         val durationInDays: Int,
                         val startEffDate: String?,
                         val endEffDate: String?,
                         val iagClassID: Int,
                         val isPrepaid: Boolean,
                         val isRequired: Boolean,
                         var isVisible: Boolean,
                         val price: Double,
                         val resource: String,
                         val transactionTypeID: Int,
                         val updTime: String,
                         val updUserID: Long,
                         var isChecked: Boolean,
                         var newPlanStartDate : String?) {
    /** The discount-plan screen's name for [isChecked]. */
    var checked: Boolean
        /**
         * Java callers see these accessors as getCheckedAlias and setCheckedAlias. The default
         * setter name setChecked would clash with the JVM setter Kotlin already generates for
         * isChecked.
         */
        @JvmName("getCheckedAlias") get() = isChecked
        @JvmName("setCheckedAlias") set(value) { isChecked = value }
}
