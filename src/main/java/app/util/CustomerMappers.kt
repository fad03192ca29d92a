package app.util

import app.account.model.ValidationSecurityAnswers
import app.model.CustomerVehicle
import app.model.DiscountPlan
import app.model.DiscountPlans
import app.model.TransponderModel
import app.model.PrimaryAddress
import app.vehicle.AddCustomerVehicleRequestModel
import com.dorrario.md.data.model.Address
import com.dorrario.md.data.model.BankAccount
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.ui.components.BankAccountData
import com.dorrario.md.ui.components.BillingAddressData
import com.dorrario.md.ui.components.CreditCardData
import com.dorrario.md.ui.components.LicensePlateData
import com.dorrario.md.ui.components.VehicleData
import com.dorrario.md.ui.components.SecurityQuestionComponent.SecurityQuestionAndAnswerData

/** Turns the screens' form data into the account models the server takes. */
object CustomerMappers {
    /** The account's primary address as a billing address. */
    fun copyAddress(primary: PrimaryAddress): Address = Address(
        accountID = primary.accountID,
        address1 = primary.address1,
        address2 = primary.address2,
        address3 = primary.address3,
        addressID = primary.addressID,
        city = primary.city,
        country = primary.country,
        countryID = primary.countryID,
        defaultAddress = primary.defaultAddress,
        postalCode = primary.postalCode,
        state = primary.state,
        updatedTime = primary.updatedTime,
    )

    /** The address typed into the billing-address form; the country falls back to the primary one. */
    fun toBillingAddress(accountId: Int, billing: BillingAddressData, primary: PrimaryAddress?): Address = Address(
        accountID = accountId,
        address1 = billing.primaryAddress,
        address2 = billing.unitAptSte,
        city = billing.city,
        country = billing.country?.countryID ?: primary?.country ?: 0,
        countryID = billing.country?.countryID ?: primary?.countryID ?: 0,
        defaultAddress = billing.defaultAddress,
        postalCode = billing.zipcode,
        state = billing.state,
    )

    fun toCreditCard(accountId: Int, address: Address?, card: CreditCardData): CreditCard = CreditCard(
        accountID = accountId,
        address = address ?: Address(),
        creditCardID = card.creditCardID,
        creditCardNumber = card.cardNumber,
        creditCardToken = card.cardToken,
        creditCardType = card.creditCardType,
        expirationMonth = card.cardValidityMonth.toIntOrNull() ?: 0,
        expirationYear = card.cardValidityYear.toIntOrNull() ?: 0,
        isNew = card.isNew,
        nameOnCard = card.cardPersonName,
        verificationCode = card.cardCVV.orEmpty(),
    )

    fun toBankAccount(accountId: Int, address: Address?, bank: BankAccountData, achToken: String?): BankAccount = BankAccount(
        accountHolderFirstName = bank.nameOnAccount,
        accountID = accountId,
        accountNumber = bank.accountNo,
        achToken = achToken,
        address = address ?: Address(),
        bankAccountType = bank.bankAccountType ?: com.dorrario.md.data.model.BankAccountType(),
        bankName = bank.bankName,
        nickName = bank.nickname,
        routingNumber = bank.routingNo,
    )

    /** The three chosen questions and their answers, in order. */
    fun toAnswerList(qas: SecurityQuestionAndAnswerData): List<ValidationSecurityAnswers> = listOf(
        ValidationSecurityAnswers(qas.questionID1, qas.answer1),
        ValidationSecurityAnswers(qas.questionID2, qas.answer2),
        ValidationSecurityAnswers(qas.questionID3, qas.answer3),
    )

    /**
     * The add/validate request for the vehicle typed into the plate and vehicle forms; an edited
     * vehicle keeps its id.
     */
    fun toVehicleRequest(
        plate: LicensePlateData,
        vehicle: VehicleData,
        accountId: Int,
        updatingVehicle: CustomerVehicle?,
    ): AddCustomerVehicleRequestModel = AddCustomerVehicleRequestModel(
        accountID = accountId,
        isLeasedVehicle = vehicle.isLeasedVehicle,
        isTempPlate = plate.isTempPlate,
        plateCountry = plate.country,
        plateExpirationDate = combineDateAndTime(plate.plateExpiryDate, plate.plateExpiryTime).takeIf { plate.isTempPlate },
        plateStartExpDate = combineDateAndTime(plate.plateExpiryStartDate, plate.plateExpiryStartTime).takeIf { plate.isTempPlate },
        plateNumber = plate.plate,
        plateState = plate.state,
        plateType = plate.plateType,
        vehicleColor = vehicle.color,
        vehicleMake = vehicle.make,
        vehicleModelName = vehicle.model,
        vehicleReferenceNumber = vehicle.referenceNumber,
        vehicleType = vehicle.type,
        vehicleYear = vehicle.year,
        vehicleID = updatingVehicle?.vehicleId,
    )

    /** The request that names a saved vehicle, as the delete call takes it. */
    fun toSignUpVehicleRequest(vehicle: CustomerVehicle): AddCustomerVehicleRequestModel = AddCustomerVehicleRequestModel(
        isLeasedVehicle = vehicle.isLeasedVehicle,
        isTempPlate = vehicle.isTempPlate,
        plateCountry = vehicle.plateCountry,
        plateExpirationDate = vehicle.plateExpirationDate,
        plateNumber = vehicle.plateNumber,
        plateState = vehicle.plateState,
        plateType = vehicle.plateType,
        vehicleColor = vehicle.vehicleColor,
        vehicleMake = vehicle.vehicleMake,
        vehicleModelName = vehicle.vehicleModel,
        vehicleReferenceNumber = vehicle.vehicleReferenceNumber,
        vehicleType = vehicle.vehicleType,
        vehicleYear = vehicle.vehicleYear.toString(),
        vehicleID = vehicle.vehicleId,
    )

    /** The tag as the tag update takes it: its cache id, class, assigned vehicle and plans. */
    fun TransponderModel.toCustomer(): CustomerVehicle.TagTypeCache =
        CustomerVehicle.TagTypeCache(tagCacheId = tagCacheId, tagClassId = tagClassId, vehicleId = vehicleId, discountPlans = discountPlans)

    /** The catalog plans, each marked subscribed when the tag already carries it. */
    fun markSubscribedDiscounts(plans: List<DiscountPlans>, tag: TransponderModel): ArrayList<DiscountPlan> =
        plans.mapTo(arrayListOf()) { plan ->
            DiscountPlan(plan.discountPlanDescription, plan.discountPlanID, false).apply {
                isSubscribed = tag.discountPlans.any { it.discountPlanID == plan.discountPlanID }
            }
        }

    /** A tag's plan as the plan rows show it. */
    fun toDiscountPlan(plan: DiscountPlan): CustomerVehicle.Details.BaseComponent = CustomerVehicle.Details.BaseComponent(
        planId = plan.discountPlanID,
        planName = plan.discountPlanDescription,
        // The plan's information page is looked up by it.
        description = plan.discountPlanDescription,
        selected = plan.isSubscribed,
        isPaid = plan.isPaid,
    )
}
