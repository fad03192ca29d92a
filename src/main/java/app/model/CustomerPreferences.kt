/*
 * Holds one customer preference choice, with defaults for every constructor value so it can be
 * built with no arguments. Its two flags can change after creation, and alias properties expose
 * them under a second name.
 */
package app.model

data class CustomerPreferences(
    val displayOrder: Int = 0,
    val fee: String = "",
    var isChecked: Boolean = false,
    var isSelected: Boolean = false,
    val longDescriptionResource: String = "",
    val nameResource: String = "",
    val parentID: Int = 0,
    val preference: String = "",
    val preferenceID: Int = 0,
    val preferenceLongDescription: String = "",
    val preferenceType: String = "",
    val preferenceTypeID: Int = 0,
    val typeLongDescriptionResource: String = "",
    val typeNameResource: String = "",
    val warning: String = "",
) {
    /** Names the correspondence screens use for [isChecked] and [isSelected]. */
    var checked: Boolean
        /**
         * The aliases have no backing field and are not constructor properties, so equals and copy
         * ignore them.
         */
        @JvmName("getCheckedAlias") get() = isChecked
        /**
         * Kotlin already emits setChecked for isChecked, so this renamed accessor avoids a JVM
         * signature clash.
         */
        @JvmName("setCheckedAlias") set(value) { isChecked = value }

    var selected: Boolean
        /**
         * This getter reads isSelected directly, so both names always report the same value.
         */
        @JvmName("getSelectedAlias") get() = isSelected
        /**
         * This is renamed for the same reason: isSelected already produces a setSelected method.
         */
        @JvmName("setSelectedAlias") set(value) { isSelected = value }
}
