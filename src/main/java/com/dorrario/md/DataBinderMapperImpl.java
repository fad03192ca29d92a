/*
 * Turns an inflated layout root into its data-binding object for 194 layouts, and answers the
 * reverse lookups the binding runtime asks of a mapper. A static table is filled once when the
 * class loads and maps each R.layout id to an internal number from 1 to 194. getDataBinder reads
 * that number and demands a tag on the root view. It then hands off by range to one of four
 * creator methods, which check the tag against the layout's expected root tag and either build the
 * binding or throw. collectDependencies names two further mappers, and getLayoutId and
 * convertBrIdToString resolve names through reflection on R.layout and BR.
 */
package com.dorrario.md;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.InfoDialogBinding;
import app.databinding.ToolbarAddTransponderBinding;
import app.databinding.AlertActivityBinding;
import app.databinding.BillingContainerBinding;
import app.databinding.BillingAddInfoBinding;
import app.databinding.BillingFabBinding;
import app.databinding.InclusionsDialogBinding;
import app.databinding.SolriTraBinding;
import app.databinding.ContactBindingImpl;
import app.databinding.EzPassBindingImpl;
import app.databinding.TripCostDetailsBinding;
import app.databinding.ContactUsBinding;
import app.databinding.FrameContainerBindingImpl;
import app.databinding.HomeScreenBinding2;
import app.databinding.LoginBinding2;
import app.databinding.HomeScreenBindingImpl;
import app.databinding.MaintenanceBinding;
import app.databinding.TollDueFragmentBinding;
import app.databinding.TransponderFormBindingImpl;
import app.databinding.TransponderEntryBinding;
import app.databinding.ReplenishmentFragmentBinding;
import app.databinding.PayNowFragmentBinding;
import app.databinding.PayTollsBinding;
import app.databinding.PayTollsBinding2;
import app.databinding.PaymentMethodBindingImpl2;
import app.databinding.ProfileTabsBinding;
import app.databinding.UserDetailEditBinding;
import app.databinding.ContainerEditSecurityBinding;
import app.databinding.SignupBinding;
import app.databinding.AddTransponderLayoutBindingImpl;
import app.databinding.ProgressIndicatorBinding;
import app.databinding.StatementsBindingImpl;
import app.databinding.NoticeOfTollDueBindingImpl;
import app.databinding.SummaryScreenBinding2;
import app.databinding.SummaryScreenBinding3;
import app.databinding.TransactionsFragmentBinding;
import app.databinding.TransponderDetailsBinding;
import app.databinding.DiscountHistoryBinding;
import app.databinding.CancelDialogBindingImpl;
import app.databinding.TransponderListBinding;
import app.databinding.ValidationStepsBinding;
import app.databinding.VehiclesBinding;
import app.databinding.ContactDetailsBindingImpl;
import app.databinding.BankDetailsBinding;
import app.databinding.AddressFormBinding;
import app.databinding.DiscountDayBindingImpl;
import app.databinding.CreditCardFormBinding;
import app.databinding.CardFormBinding2;
import app.databinding.CreditCardFormBinding2;
import app.databinding.DiscountPlanItemBinding;
import app.databinding.TransponderInfoBinding2;
import app.databinding.AccountPinBindingImpl2;
import app.databinding.VehiclePlateBinding;
import app.databinding.LoginFormBinding;
import app.databinding.PaymentMethodBinding;
import app.databinding.PaymentMethodBindingImpl;
import app.databinding.QuantityBinding;
import app.databinding.SecurityQuestionsFormBinding;
import app.databinding.TransactionDetailBinding;
import app.databinding.TransponderSettingsBinding;
import app.databinding.TranspondersSelectionBinding;
import app.databinding.PreferencesFragmentBinding;
import app.databinding.PreferredDeliveryBinding;
import app.databinding.PreferredDeliveryBinding2;
import app.databinding.LanguageSettingsBinding;
import app.databinding.AccountDetailsBinding;
import app.databinding.ProfileDetailsBinding;
import app.databinding.VehicleFormBinding;
// not yet in the build: import app.databinding.VehicleDetailsBindingImpl;
import app.databinding.CorrespondenceEditBinding;
import app.databinding.ContactInfoBinding4;
import app.databinding.ContactInfoBinding5;
import app.databinding.ProfileBinding;
import app.databinding.ContactDetailsBinding;
import app.databinding.AccountValidationDialogBindingImpl;
import app.databinding.PaymentMethodBinding4;
import app.databinding.AccountValidationBinding;
import app.databinding.ToolbarOkBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ContactInfoBinding;
import app.databinding.TranspondersBinding;
import app.databinding.BankAccountBindingImpl;
import app.databinding.BillingAddressFormBinding;
// not yet in the build: import app.databinding.AutoReplenishmentBinding;
import app.databinding.TermsDialogBinding;
import app.databinding.ChallengeQuestionBinding;
import app.databinding.ContactHistoryBinding;
import app.databinding.ContactUsBindingImpl;
import app.databinding.DiscountPlansBinding3;
import app.databinding.ForgotPasswordBinding;
import app.databinding.TransponderInputBinding;
import app.databinding.LoginBinding;
import app.databinding.TransponderBinding;
import app.databinding.PayNowBinding2;
import app.databinding.PaymentSummaryBinding2;
import app.databinding.PaymentOptionsBinding;
// not yet in the build: import app.databinding.ReceiptDetailsBinding;
import app.databinding.ReceiptBinding;
import app.databinding.PaymentConfirmBinding;
import app.databinding.PaytollsPaymentBinding;
import app.databinding.PaymentDueBindingImpl;
import app.databinding.PersonalInfoBinding;
import app.databinding.BillingAddressBinding3;
import app.databinding.EmailInputBinding;
import app.databinding.BottomActionsBinding2;
import app.databinding.PasswordChangeBinding;
import app.databinding.PinSetupBinding;
import app.databinding.UsernameEditBinding;
import app.databinding.ProfileDetailsBinding2;
import app.databinding.SecurityInfoBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.MailingAddressBinding;
import app.databinding.CreditCardPaymentBinding;
import app.databinding.BillingInfoBindingImpl;
import app.databinding.AccountReviewBinding;
import app.databinding.AccountConfirmBillingBinding;
import app.databinding.OrderSummaryPaymentBinding;
import app.databinding.SignUpProfileBinding;
import app.databinding.PaymentReceiptBinding;
import app.databinding.SignUpSecurityBinding;
import app.databinding.EmailReceiptSummaryBinding;
import app.databinding.TermsConditionsBinding;
import app.databinding.AddTransponderBinding;
import app.databinding.AddVehiclesBinding;
import app.databinding.FindMyTollBinding;
import app.databinding.TransponderFormBinding2;
import app.databinding.ResetPasswordBindingImpl;
import app.databinding.AccountPinBindingImpl;
import app.databinding.TollNoticeBinding3;
import app.databinding.TabPagerBinding2;
import app.databinding.AddVehicleBinding;
import app.databinding.UsernameBinding;
import app.databinding.VehicleDetailsBinding;
import app.databinding.VehicleImageUploadBinding;
import app.databinding.VehicleFullInfoBinding;
import app.databinding.TransponderItemBinding;
import app.databinding.PaymentMethodBinding2;
import app.databinding.TransponderCardBinding2;
import app.databinding.VehicleConfirmBinding;
import app.databinding.VehicleCardBindingImpl;
import app.databinding.PhoneExtBindingImpl;
import app.databinding.AddressFormBinding3;
import app.databinding.AccountAlertsBinding;
import app.databinding.AccountAlertBinding;
import app.databinding.ButtonPairTextBinding;
import app.databinding.PayDueRowBinding;
import app.databinding.BillingInfoBinding;
import app.databinding.TransponderInfoBinding;
// not yet in the build: import app.databinding.VehicleDetailsBinding2;
import app.databinding.VehicleInfoBinding;
import app.databinding.TermsDownloadBinding;
import app.databinding.DiscountPlanBinding;
import app.databinding.DiscountDetailsBindingImpl;
import app.databinding.FinancialInfoBindingImpl;
import app.databinding.TransponderInfoBinding3;
import app.databinding.ActionItemBinding;
import app.databinding.AlertRowBinding;
import app.databinding.TollNoticeBinding;
import app.databinding.TransactionDetailsBinding;
import app.databinding.PaymentDueItemBinding;
import app.databinding.OrderSummaryBinding;
// not yet in the build: import app.databinding.TransponderCardBinding;
import app.databinding.BalanceSummaryBinding;
import app.databinding.PaymentSummaryBinding4;
import app.databinding.ActionButtonsBinding2;
import app.databinding.AddNewButtonBindingImpl;
import app.databinding.SavedTransponderBindingImpl;
import app.databinding.SavedVehicleItemBinding;
import app.databinding.SmartTabBinding;
import app.databinding.TabLayoutBinding2;
import app.databinding.TermsAndConditionBinding;
import app.databinding.ToolbarTitleBinding2;
import app.databinding.ToolbarTitleBinding;
import app.databinding.ToolbarBinding3;
import app.databinding.SelectTranspondersBinding;
import app.databinding.OverlayViewBinding;
import app.databinding.ToolbarBinding6;
import app.databinding.OnTheGoHelpBinding;
import app.databinding.ReplaceWishBinding;
import app.databinding.BankAccountBindingImpl2;
import app.databinding.TransactionItemBinding;
import app.databinding.RowContactHistoryItemBinding;
import app.databinding.SavedCardBinding;
import app.databinding.ItemSelectionBinding;
import app.databinding.TransactionRowBinding;
import app.databinding.AddressItemBinding;
import app.databinding.ContactInfoBinding3;
import app.databinding.EmailItemBindingImpl;
import app.databinding.PhoneNumbersBinding;
import app.databinding.DiscountPlansBinding2;
import app.databinding.TollNoticeBinding2;
import app.databinding.TransactionAmountBinding;
import app.databinding.PayTollsBindingImpl;
import app.databinding.TransactionInfoBinding;

/**
 * Has no instance fields; its only state is the static layoutIds table, so every instance behaves
 * the same. A null from either getDataBinder overload means this mapper has no binding for the
 * layout. An exception means the layout is known here but the view does not carry the expected
 * tag. Adding a layout takes three matching edits: an import, a table entry with an unused number,
 * and a case with that same number in the creator method whose range of 50 covers it. The table,
 * the case and the tag string must all agree, or lookups fail at run time rather than at compile
 * time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps R.layout resource ids (keys) to internal numbers 1 to 194 (values). SparseIntArray.get
   * returns 0 for a key it lacks, so 0 is kept to mean "not a layout of this mapper". That is why
   * numbering starts at 1 and getDataBinder tests for a value above 0. The 194 passed to the
   * constructor is only the starting capacity and matches the number of put calls; a 195th entry
   * would still be stored as the array grows. Keys are resource ids, not array indexes, so their
   * size and the gaps between them do not matter.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(194);

  static {
    // Runs once, when the class is initialized, before any method can read the table. Nothing
    // writes to layoutIds after this block, so later reads from any thread see the same fixed
    // contents under the JVM's class initialization rules. Each number from 1 to 194 is used once.
    // The number, not the position of the line, decides which creator method handles a layout: 1
    // to 50 go to createBindingGroup0, 51 to 100 to createBindingGroup1, 101 to 150 to
    // createBindingGroup2, and 151 to 194 to createBindingGroup3.
    layoutIds.put(R.layout.activity_abandon_account_warning, 1);
    layoutIds.put(R.layout.activity_account_add_info, 2);
    layoutIds.put(R.layout.activity_add_transponder, 3);
    layoutIds.put(R.layout.activity_alerts, 4);
    layoutIds.put(R.layout.activity_billing, 5);
    layoutIds.put(R.layout.activity_billing_add_info, 6);
    layoutIds.put(R.layout.activity_billing_pbp, 7);
    layoutIds.put(R.layout.activity_civil_penalties_info, 8);
    layoutIds.put(R.layout.activity_commuter_plan_history, 9);
    layoutIds.put(R.layout.activity_contact, 10);
    layoutIds.put(R.layout.activity_create_account, 11);
    layoutIds.put(R.layout.activity_discount_info, 12);
    layoutIds.put(R.layout.activity_help, 13);
    layoutIds.put(R.layout.activity_home, 14);
    layoutIds.put(R.layout.activity_home_pbp, 15);
    layoutIds.put(R.layout.activity_landing, 16);
    // Worked example for the rest of the class: activity_login gets 17, getDataBinder computes (17
    // - 1) / 50 = 0 and calls createBindingGroup0, and case 17 there accepts only the tag
    // "layout/activity_login_0" and returns a new FrameContainerBindingImpl.
    layoutIds.put(R.layout.activity_login, 17);
    layoutIds.put(R.layout.activity_maintainence, 18);
    layoutIds.put(R.layout.activity_notice_toll_due, 19);
    layoutIds.put(R.layout.activity_on_the_go, 20);
    layoutIds.put(R.layout.activity_on_the_go_transponder, 21);
    layoutIds.put(R.layout.activity_one_time_replenishment, 22);
    layoutIds.put(R.layout.activity_pay_now, 23);
    layoutIds.put(R.layout.activity_pay_toll_pager, 24);
    layoutIds.put(R.layout.activity_pay_tolls, 25);
    layoutIds.put(R.layout.activity_payment, 26);
    layoutIds.put(R.layout.activity_profile, 27);
    layoutIds.put(R.layout.activity_profile_edit_info, 28);
    layoutIds.put(R.layout.activity_profile_edit_security_info, 29);
    layoutIds.put(R.layout.activity_sign_up, 30);
    layoutIds.put(R.layout.activity_sign_up_add_transponder, 31);
    layoutIds.put(R.layout.activity_splash, 32);
    layoutIds.put(R.layout.activity_statements, 33);
    layoutIds.put(R.layout.activity_summary, 34);
    layoutIds.put(R.layout.activity_summary_pbp, 35);
    layoutIds.put(R.layout.activity_transactions, 36);
    layoutIds.put(R.layout.activity_transponder_details, 37);
    layoutIds.put(R.layout.activity_transponder_discount_plan_history, 38);
    layoutIds.put(R.layout.activity_transponder_info, 39);
    layoutIds.put(R.layout.activity_transponders, 40);
    layoutIds.put(R.layout.activity_validation_steps, 41);
    layoutIds.put(R.layout.activity_vehicles, 42);
    layoutIds.put(R.layout.alternate_row_profile_contact_item, 43);
    layoutIds.put(R.layout.component_bank_account, 44);
    layoutIds.put(R.layout.component_billing_address, 45);
    layoutIds.put(R.layout.component_check_box_round, 46);
    layoutIds.put(R.layout.component_credit_card, 47);
    layoutIds.put(R.layout.component_credit_card_billing, 48);
    layoutIds.put(R.layout.component_credit_card_pbp, 49);
    layoutIds.put(R.layout.component_discount_check_box, 50);
    // First entry of the second range: (51 - 1) / 50 = 1 sends component_discount_plans to
    // createBindingGroup1, while 50 on the line above gives 49 / 50 = 0 and stays in
    // createBindingGroup0. Renumbering an entry across such a boundary means moving its case to
    // the other creator method as well. Otherwise getDataBinder reaches a creator without that
    // case, whose default arm hands back null.
    layoutIds.put(R.layout.component_discount_plans, 51);
    layoutIds.put(R.layout.component_forgot_password, 52);
    layoutIds.put(R.layout.component_license_plate, 53);
    layoutIds.put(R.layout.component_login, 54);
    layoutIds.put(R.layout.component_payment_option, 55);
    layoutIds.put(R.layout.component_payment_option_signup, 56);
    layoutIds.put(R.layout.component_quantity_selection, 57);
    layoutIds.put(R.layout.component_security_question, 58);
    layoutIds.put(R.layout.component_transaction_details, 59);
    layoutIds.put(R.layout.component_transponder, 60);
    layoutIds.put(R.layout.component_transponders_grouped, 61);
    layoutIds.put(R.layout.component_user_correspondence, 62);
    layoutIds.put(R.layout.component_user_correspondence_delivery, 63);
    layoutIds.put(R.layout.component_user_correspondence_pay_by_plate, 64);
    layoutIds.put(R.layout.component_user_correspondence_preferences, 65);
    layoutIds.put(R.layout.component_user_details, 66);
    layoutIds.put(R.layout.component_user_details_pay_by_plate, 67);
    layoutIds.put(R.layout.component_vehicle, 68);
    layoutIds.put(R.layout.component_vehicle_pbp, 69);
    layoutIds.put(R.layout.component_view_correspondence_info, 70);
    layoutIds.put(R.layout.component_view_user_detail_info, 71);
    layoutIds.put(R.layout.component_view_user_detail_info_alternate, 72);
    layoutIds.put(R.layout.component_view_user_detail_info_pbp, 73);
    layoutIds.put(R.layout.component_view_user_detail_info_personal, 74);
    layoutIds.put(R.layout.dialog_account_validation, 75);
    layoutIds.put(R.layout.dialog_add_payment_method, 76);
    layoutIds.put(R.layout.dialog_begin_account_validation, 77);
    layoutIds.put(R.layout.dialog_send_pin_success, 78);
    layoutIds.put(R.layout.dialog_warning, 79);
    layoutIds.put(R.layout.fragment_add_option_dialog, 80);
    layoutIds.put(R.layout.fragment_add_transponders, 81);
    layoutIds.put(R.layout.fragment_billing_add_bank_account, 82);
    layoutIds.put(R.layout.fragment_billing_add_credit_card, 83);
    layoutIds.put(R.layout.fragment_billing_main, 84);
    layoutIds.put(R.layout.fragment_business_error, 85);
    layoutIds.put(R.layout.fragment_challenge_question, 86);
    layoutIds.put(R.layout.fragment_contact_history, 87);
    layoutIds.put(R.layout.fragment_contact_new_inquiry, 88);
    layoutIds.put(R.layout.fragment_discount_plans, 89);
    layoutIds.put(R.layout.fragment_forgot_password, 90);
    layoutIds.put(R.layout.fragment_forgot_pin, 91);
    layoutIds.put(R.layout.fragment_login, 92);
    layoutIds.put(R.layout.fragment_otg_tag_validation, 93);
    layoutIds.put(R.layout.fragment_pay_now_amount, 94);
    layoutIds.put(R.layout.fragment_pay_now_confirm, 95);
    layoutIds.put(R.layout.fragment_pay_now_options, 96);
    layoutIds.put(R.layout.fragment_pay_now_receipt, 97);
    layoutIds.put(R.layout.fragment_pay_tolls_receipt, 98);
    layoutIds.put(R.layout.fragment_paytolls_confirm, 99);
    layoutIds.put(R.layout.fragment_paytolls_options, 100);
    // 101, fragment_paytolls_transactions, starts the third range: (101 - 1) / 50 = 2 selects
    // createBindingGroup2, while 100 on the line above gives 99 / 50 = 1. Entries run in ascending
    // order of layout name, compared character by character, so fragment_pay_tolls_receipt sorts
    // before fragment_paytolls_confirm. That order is a convention only, since every lookup goes
    // through the key, never the position.
    layoutIds.put(R.layout.fragment_paytolls_transactions, 101);
    layoutIds.put(R.layout.fragment_profile_add_additional_name, 102);
    layoutIds.put(R.layout.fragment_profile_add_address, 103);
    layoutIds.put(R.layout.fragment_profile_add_email, 104);
    layoutIds.put(R.layout.fragment_profile_add_phone, 105);
    layoutIds.put(R.layout.fragment_profile_edit_password, 106);
    layoutIds.put(R.layout.fragment_profile_edit_user_pin, 107);
    layoutIds.put(R.layout.fragment_profile_edit_username, 108);
    layoutIds.put(R.layout.fragment_profile_info, 109);
    layoutIds.put(R.layout.fragment_profile_security, 110);
    layoutIds.put(R.layout.fragment_reset_password, 111);
    layoutIds.put(R.layout.fragment_search_tolls_by_mail, 112);
    layoutIds.put(R.layout.fragment_sign_up_credit_card_pbp, 113);
    layoutIds.put(R.layout.fragment_signup_billing, 114);
    layoutIds.put(R.layout.fragment_signup_confirm, 115);
    layoutIds.put(R.layout.fragment_signup_confirm_pbp, 116);
    layoutIds.put(R.layout.fragment_signup_payment, 117);
    layoutIds.put(R.layout.fragment_signup_profile, 118);
    layoutIds.put(R.layout.fragment_signup_receipt, 119);
    layoutIds.put(R.layout.fragment_signup_security, 120);
    layoutIds.put(R.layout.fragment_signup_summary, 121);
    layoutIds.put(R.layout.fragment_signup_terms_and_condition, 122);
    layoutIds.put(R.layout.fragment_signup_transponders, 123);
    layoutIds.put(R.layout.fragment_signup_vehicles, 124);
    layoutIds.put(R.layout.fragment_state_pay_toll_search, 125);
    layoutIds.put(R.layout.fragment_step_one, 126);
    layoutIds.put(R.layout.fragment_step_three, 127);
    layoutIds.put(R.layout.fragment_step_two, 128);
    layoutIds.put(R.layout.fragment_toll_options, 129);
    layoutIds.put(R.layout.fragment_toll_options_new, 130);
    layoutIds.put(R.layout.fragment_update_vehicle, 131);
    layoutIds.put(R.layout.fragment_username, 132);
    layoutIds.put(R.layout.fragment_vehicle_details, 133);
    layoutIds.put(R.layout.fragment_vehicle_documents, 134);
    layoutIds.put(R.layout.fragment_vehicle_full_info, 135);
    layoutIds.put(R.layout.item_transponder, 136);
    layoutIds.put(R.layout.layout_account_billing_info, 137);
    layoutIds.put(R.layout.layout_account_transponder_info, 138);
    layoutIds.put(R.layout.layout_account_vehicle_info, 139);
    layoutIds.put(R.layout.layout_account_vehicle_info_pbp, 140);
    layoutIds.put(R.layout.layout_add_alt_phone_number, 141);
    layoutIds.put(R.layout.layout_address_verification, 142);
    layoutIds.put(R.layout.layout_alert, 143);
    layoutIds.put(R.layout.layout_alert_pbp, 144);
    layoutIds.put(R.layout.layout_bottom_action_buttons, 145);
    layoutIds.put(R.layout.layout_collapse_item_transactions_due, 146);
    layoutIds.put(R.layout.layout_confirm_billing_view_pbp, 147);
    layoutIds.put(R.layout.layout_confirm_transponder_item, 148);
    layoutIds.put(R.layout.layout_confirm_vehicle_item, 149);
    layoutIds.put(R.layout.layout_confirm_vehicle_item_pbp, 150);
    // 151, layout_disclosure, opens the last range: 150 / 50 = 3 selects createBindingGroup3.
    // Numbering by name order puts fragment_step_three at 127 before fragment_step_two at 128, so
    // the numbers say nothing about screens or steps. Only agreement between a number here and the
    // case with the same number matters.
    layoutIds.put(R.layout.layout_disclosure, 151);
    layoutIds.put(R.layout.layout_discount_expandable_dropdown, 152);
    layoutIds.put(R.layout.layout_discount_plan_history_item_view, 153);
    layoutIds.put(R.layout.layout_financial, 154);
    layoutIds.put(R.layout.layout_info_text, 155);
    layoutIds.put(R.layout.layout_item_actions, 156);
    layoutIds.put(R.layout.layout_item_alert, 157);
    layoutIds.put(R.layout.layout_item_notice_toll_due, 158);
    // The R.layout field name is spelled transacations, and both this key and the tag string
    // "layout/layout_item_transacations_0" in case 159 copy that spelling. Renaming the layout
    // changes the R field, so the key, the tag literal and the exception text must all follow.
    layoutIds.put(R.layout.layout_item_transacations, 159);
    layoutIds.put(R.layout.layout_item_transactions_due, 160);
    layoutIds.put(R.layout.layout_order_summary_item_view, 161);
    layoutIds.put(R.layout.layout_otg_transponder_item, 162);
    layoutIds.put(R.layout.layout_payment_summary, 163);
    layoutIds.put(R.layout.layout_paytolls_payment_summary, 164);
    layoutIds.put(R.layout.layout_previous_continue_button, 165);
    layoutIds.put(R.layout.layout_profile_action_buttons, 166);
    layoutIds.put(R.layout.layout_saved_tranponder, 167);
    layoutIds.put(R.layout.layout_saved_vehicle, 168);
    layoutIds.put(R.layout.layout_tab_container_signup, 169);
    layoutIds.put(R.layout.layout_tabs_container, 170);
    layoutIds.put(R.layout.layout_terms_and_condition, 171);
    layoutIds.put(R.layout.layout_toolbar, 172);
    layoutIds.put(R.layout.layout_toolbar_back_navigation, 173);
    layoutIds.put(R.layout.layout_toolbar_back_navigation_light, 174);
    layoutIds.put(R.layout.layout_transponders_grouped, 175);
    layoutIds.put(R.layout.layout_view_overlay, 176);
    layoutIds.put(R.layout.layout_white_toolbar_with_cross_button, 177);
    layoutIds.put(R.layout.login_more_options, 178);
    layoutIds.put(R.layout.replace_lost_transponder_message, 179);
    layoutIds.put(R.layout.row_bank_item, 180);
    layoutIds.put(R.layout.row_commuter_plan_history, 181);
    layoutIds.put(R.layout.row_contact_history_item, 182);
    layoutIds.put(R.layout.row_credit_card_item, 183);
    layoutIds.put(R.layout.row_pay_now_amount_item, 184);
    layoutIds.put(R.layout.row_payment_activity, 185);
    layoutIds.put(R.layout.row_profile_address_item, 186);
    layoutIds.put(R.layout.row_profile_contact_item, 187);
    layoutIds.put(R.layout.row_profile_email_item, 188);
    layoutIds.put(R.layout.row_profile_phone_item, 189);
    layoutIds.put(R.layout.row_selected_transponder, 190);
    layoutIds.put(R.layout.row_toll_notice_statements, 191);
    layoutIds.put(R.layout.row_transaction_due_confirm_pay_item, 192);
    layoutIds.put(R.layout.transaction_due_activity, 193);
    // 194 is the highest number, and (194 - 1) / 50 = 3, so createBindingGroup3 ends at 194 rather
    // than 200. A further layout could take 195 and still fall in that method's range. Any number
    // from 201 upward gives 200 / 50 = 4, which getDataBinder's switch has no case for, so such a
    // layout would get null back from it.
    layoutIds.put(R.layout.transaction_info_toll_due, 194);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. It is called only from getDataBinder, with a
   * number read from layoutIds and a tag already known to be non-null. Each case compares the tag
   * with the one string its layout's root must carry. It then either returns a new binding built
   * from the given component and view, or throws IllegalArgumentException naming the layout and
   * the tag received. No case falls into the next, because each ends in return or throw. The
   * default arm, and so the null at the end, is reached only for a number outside 1 to 50.
   */
  private final ViewDataBinding createBindingGroup0(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Number 1 is the lowest in use; 0 never arrives here, because getDataBinder stops on it as
      // SparseIntArray's answer for an unknown layout.
      case  1:
      // The string literal is the receiver of equals, so a tag of any type can be passed without a
      // cast; a tag that is not a String, or a String with any extra or missing text, simply fails
      // the test. The whole text must match, from the "layout/" prefix through the "_0" suffix,
      // the same shape that getLayoutId turns back into a layout id.
      if ("layout/activity_abandon_account_warning_0".equals(tag)) {
        return new InfoDialogBinding(component, view);
      }
      // Throwing here instead of returning null marks the layout as this mapper's own while
      // rejecting the view. The exception leaves getDataBinder at once rather than producing the
      // null that means the layout is not handled here. The message carries the received tag, so a
      // view from another layout shows up by name, e.g. "Received: layout/activity_home_0".
      throw new IllegalArgumentException("The tag for activity_abandon_account_warning is invalid. Received: " + tag);
      case  2:
      if ("layout/activity_account_add_info_0".equals(tag)) {
        // AccountAddInfoBinding is named by its full package path because no import line brings it
        // in; both forms name the same class, so either works when editing this case.
        return new app.databinding.AccountAddInfoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_account_add_info is invalid. Received: " + tag);
      case  3:
      if ("layout/activity_add_transponder_0".equals(tag)) {
        // The binding class for a layout cannot be worked out from the layout's name:
        // activity_add_transponder yields ToolbarAddTransponderBinding, and
        // activity_abandon_account_warning above yields InfoDialogBinding. Read the case to learn
        // which class a layout produces, and keep the tag string and the class in step when either
        // is changed.
        return new ToolbarAddTransponderBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_add_transponder is invalid. Received: " + tag);
      case  4:
      if ("layout/activity_alerts_0".equals(tag)) {
        return new AlertActivityBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_alerts is invalid. Received: " + tag);
      case  5:
      if ("layout/activity_billing_0".equals(tag)) {
        return new BillingContainerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
      case  6:
      if ("layout/activity_billing_add_info_0".equals(tag)) {
        return new BillingAddInfoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_billing_add_info is invalid. Received: " + tag);
      case  7:
      if ("layout/activity_billing_pbp_0".equals(tag)) {
        return new BillingFabBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_billing_pbp is invalid. Received: " + tag);
      case  8:
      if ("layout/activity_civil_penalties_info_0".equals(tag)) {
        return new InclusionsDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_civil_penalties_info is invalid. Received: " + tag);
      case  9:
      if ("layout/activity_commuter_plan_history_0".equals(tag)) {
        return new SolriTraBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_commuter_plan_history is invalid. Received: " + tag);
      case  10:
      if ("layout/activity_contact_0".equals(tag)) {
        return new ContactBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      case  11:
      if ("layout/activity_create_account_0".equals(tag)) {
        return new EzPassBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
      case  12:
      if ("layout/activity_discount_info_0".equals(tag)) {
        return new TripCostDetailsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_discount_info is invalid. Received: " + tag);
      case  13:
      if ("layout/activity_help_0".equals(tag)) {
        return new ContactUsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      case  14:
      if ("layout/activity_home_0".equals(tag)) {
        return new HomeScreenBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      case  15:
      if ("layout/activity_home_pbp_0".equals(tag)) {
        return new HomeScreenBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_home_pbp is invalid. Received: " + tag);
      case  16:
      if ("layout/activity_landing_0".equals(tag)) {
        return new LoginBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
      case  17:
      if ("layout/activity_login_0".equals(tag)) {
        // This is the case the activity_login trace reaches. With tag "layout/activity_login_0" it
        // returns a FrameContainerBindingImpl. With "layout/fragment_login_0" it throws, even
        // though that text is the correct tag for number 92 in createBindingGroup1, because each
        // case accepts exactly one tag.
        return new FrameContainerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case  18:
      if ("layout/activity_maintainence_0".equals(tag)) {
        return new MaintenanceBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_maintainence is invalid. Received: " + tag);
      case  19:
      if ("layout/activity_notice_toll_due_0".equals(tag)) {
        return new TollDueFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_notice_toll_due is invalid. Received: " + tag);
      case  20:
      if ("layout/activity_on_the_go_0".equals(tag)) {
        return new TransponderFormBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_on_the_go is invalid. Received: " + tag);
      case  21:
      if ("layout/activity_on_the_go_transponder_0".equals(tag)) {
        return new TransponderEntryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_on_the_go_transponder is invalid. Received: " + tag);
      case  22:
      if ("layout/activity_one_time_replenishment_0".equals(tag)) {
        return new ReplenishmentFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_one_time_replenishment is invalid. Received: " + tag);
      case  23:
      if ("layout/activity_pay_now_0".equals(tag)) {
        return new PayNowFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_pay_now is invalid. Received: " + tag);
      case  24:
      if ("layout/activity_pay_toll_pager_0".equals(tag)) {
        // Three classes with PayTolls in their names serve three different layouts:
        // PayTollsBinding here for 24, PayTollsBinding2 for 25, and PayTollsBindingImpl for 193 in
        // createBindingGroup3. Which one a caller gets depends only on the layout id it passes, so
        // a cast of the result holds for the class constructed in that layout's case.
        return new PayTollsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_pay_toll_pager is invalid. Received: " + tag);
      case  25:
      if ("layout/activity_pay_tolls_0".equals(tag)) {
        return new PayTollsBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_pay_tolls is invalid. Received: " + tag);
      case  26:
      if ("layout/activity_payment_0".equals(tag)) {
        return new PaymentMethodBindingImpl2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      case  27:
      if ("layout/activity_profile_0".equals(tag)) {
        return new ProfileTabsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      case  28:
      if ("layout/activity_profile_edit_info_0".equals(tag)) {
        return new UserDetailEditBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_profile_edit_info is invalid. Received: " + tag);
      case  29:
      if ("layout/activity_profile_edit_security_info_0".equals(tag)) {
        return new ContainerEditSecurityBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_profile_edit_security_info is invalid. Received: " + tag);
      case  30:
      if ("layout/activity_sign_up_0".equals(tag)) {
        return new SignupBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      case  31:
      if ("layout/activity_sign_up_add_transponder_0".equals(tag)) {
        return new AddTransponderLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_sign_up_add_transponder is invalid. Received: " + tag);
      case  32:
      if ("layout/activity_splash_0".equals(tag)) {
        return new ProgressIndicatorBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case  33:
      if ("layout/activity_statements_0".equals(tag)) {
        return new StatementsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_statements is invalid. Received: " + tag);
      case  34:
      if ("layout/activity_summary_0".equals(tag)) {
        return new SummaryScreenBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
      case  35:
      if ("layout/activity_summary_pbp_0".equals(tag)) {
        return new SummaryScreenBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_summary_pbp is invalid. Received: " + tag);
      case  36:
      if ("layout/activity_transactions_0".equals(tag)) {
        return new TransactionsFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_transactions is invalid. Received: " + tag);
      case  37:
      if ("layout/activity_transponder_details_0".equals(tag)) {
        return new TransponderDetailsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_transponder_details is invalid. Received: " + tag);
      case  38:
      if ("layout/activity_transponder_discount_plan_history_0".equals(tag)) {
        return new DiscountHistoryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_transponder_discount_plan_history is invalid. Received: " + tag);
      case  39:
      if ("layout/activity_transponder_info_0".equals(tag)) {
        return new CancelDialogBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_transponder_info is invalid. Received: " + tag);
      case  40:
      if ("layout/activity_transponders_0".equals(tag)) {
        return new TransponderListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_transponders is invalid. Received: " + tag);
      case  41:
      if ("layout/activity_validation_steps_0".equals(tag)) {
        return new ValidationStepsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_validation_steps is invalid. Received: " + tag);
      case  42:
      if ("layout/activity_vehicles_0".equals(tag)) {
        return new VehiclesBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_vehicles is invalid. Received: " + tag);
      case  43:
      if ("layout/alternate_row_profile_contact_item_0".equals(tag)) {
        return new ContactDetailsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for alternate_row_profile_contact_item is invalid. Received: " + tag);
      case  44:
      if ("layout/component_bank_account_0".equals(tag)) {
        return new BankDetailsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_bank_account is invalid. Received: " + tag);
      case  45:
      if ("layout/component_billing_address_0".equals(tag)) {
        return new AddressFormBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_billing_address is invalid. Received: " + tag);
      case  46:
      if ("layout/component_check_box_round_0".equals(tag)) {
        return new DiscountDayBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for component_check_box_round is invalid. Received: " + tag);
      case  47:
      if ("layout/component_credit_card_0".equals(tag)) {
        return new CreditCardFormBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_credit_card is invalid. Received: " + tag);
      case  48:
      if ("layout/component_credit_card_billing_0".equals(tag)) {
        return new CardFormBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for component_credit_card_billing is invalid. Received: " + tag);
      case  49:
      if ("layout/component_credit_card_pbp_0".equals(tag)) {
        return new CreditCardFormBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for component_credit_card_pbp is invalid. Received: " + tag);
      case  50:
      if ("layout/component_discount_check_box_0".equals(tag)) {
        return new DiscountPlanItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_discount_check_box is invalid. Received: " + tag);
      // Empty default: a number outside 1 to 50 leaves the switch without a return and reaches the
      // null below. getDataBinder never sends such a number here, since it picks this method only
      // when (number - 1) / 50 is 0.
      default:
    }
    return null;
  }

  /**
   * Same contract as createBindingGroup0, for numbers 51 to 100, reached when (number - 1) / 50 is
   * 1. Each of the four creator switches holds at most 50 cases. Moving a case to another method
   * without changing its number in layoutIds would make getDataBinder call a method that lacks it,
   * and the caller would get null instead of a binding or an exception.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // 51 is the first number for which (51 - 1) / 50 equals 1; layoutIds gives it to
      // component_discount_plans.
      case  51:
      if ("layout/component_discount_plans_0".equals(tag)) {
        return new TransponderInfoBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for component_discount_plans is invalid. Received: " + tag);
      case  52:
      if ("layout/component_forgot_password_0".equals(tag)) {
        return new AccountPinBindingImpl2(component, view);
      }
      throw new IllegalArgumentException("The tag for component_forgot_password is invalid. Received: " + tag);
      case  53:
      if ("layout/component_license_plate_0".equals(tag)) {
        return new VehiclePlateBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_license_plate is invalid. Received: " + tag);
      case  54:
      if ("layout/component_login_0".equals(tag)) {
        return new LoginFormBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_login is invalid. Received: " + tag);
      case  55:
      if ("layout/component_payment_option_0".equals(tag)) {
        return new PaymentMethodBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_payment_option is invalid. Received: " + tag);
      case  56:
      if ("layout/component_payment_option_signup_0".equals(tag)) {
        return new PaymentMethodBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for component_payment_option_signup is invalid. Received: " + tag);
      case  57:
      if ("layout/component_quantity_selection_0".equals(tag)) {
        return new QuantityBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_quantity_selection is invalid. Received: " + tag);
      case  58:
      if ("layout/component_security_question_0".equals(tag)) {
        return new SecurityQuestionsFormBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_security_question is invalid. Received: " + tag);
      case  59:
      if ("layout/component_transaction_details_0".equals(tag)) {
        return new TransactionDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_transaction_details is invalid. Received: " + tag);
      case  60:
      if ("layout/component_transponder_0".equals(tag)) {
        return new TransponderSettingsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_transponder is invalid. Received: " + tag);
      case  61:
      if ("layout/component_transponders_grouped_0".equals(tag)) {
        return new TranspondersSelectionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_transponders_grouped is invalid. Received: " + tag);
      case  62:
      if ("layout/component_user_correspondence_0".equals(tag)) {
        return new PreferencesFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_user_correspondence is invalid. Received: " + tag);
      case  63:
      if ("layout/component_user_correspondence_delivery_0".equals(tag)) {
        return new PreferredDeliveryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_user_correspondence_delivery is invalid. Received: " + tag);
      case  64:
      if ("layout/component_user_correspondence_pay_by_plate_0".equals(tag)) {
        return new PreferredDeliveryBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for component_user_correspondence_pay_by_plate is invalid. Received: " + tag);
      case  65:
      if ("layout/component_user_correspondence_preferences_0".equals(tag)) {
        return new LanguageSettingsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_user_correspondence_preferences is invalid. Received: " + tag);
      case  66:
      if ("layout/component_user_details_0".equals(tag)) {
        return new AccountDetailsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_user_details is invalid. Received: " + tag);
      case  67:
      if ("layout/component_user_details_pay_by_plate_0".equals(tag)) {
        return new ProfileDetailsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_user_details_pay_by_plate is invalid. Received: " + tag);
      case  68:
      if ("layout/component_vehicle_0".equals(tag)) {
        return new VehicleFormBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_vehicle is invalid. Received: " + tag);
      case  69:
      if ("layout/component_vehicle_pbp_0".equals(tag)) {
        // not yet in the build: return new VehicleDetailsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for component_vehicle_pbp is invalid. Received: " + tag);
      case  70:
      if ("layout/component_view_correspondence_info_0".equals(tag)) {
        return new CorrespondenceEditBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_view_correspondence_info is invalid. Received: " + tag);
      case  71:
      if ("layout/component_view_user_detail_info_0".equals(tag)) {
        // Cases 71 and 72 pair the plain and the _alternate layout of one name with
        // ContactInfoBinding5 and ContactInfoBinding4. The number suffixes on class names do not
        // follow the order of the layouts, so match a case by its layout name and tag, not by a
        // class suffix.
        return new ContactInfoBinding5(component, view);
      }
      throw new IllegalArgumentException("The tag for component_view_user_detail_info is invalid. Received: " + tag);
      case  72:
      if ("layout/component_view_user_detail_info_alternate_0".equals(tag)) {
        return new ContactInfoBinding4(component, view);
      }
      throw new IllegalArgumentException("The tag for component_view_user_detail_info_alternate is invalid. Received: " + tag);
      case  73:
      if ("layout/component_view_user_detail_info_pbp_0".equals(tag)) {
        return new ProfileBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_view_user_detail_info_pbp is invalid. Received: " + tag);
      case  74:
      if ("layout/component_view_user_detail_info_personal_0".equals(tag)) {
        return new ContactDetailsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for component_view_user_detail_info_personal is invalid. Received: " + tag);
      case  75:
      if ("layout/dialog_account_validation_0".equals(tag)) {
        return new AccountValidationDialogBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_account_validation is invalid. Received: " + tag);
      case  76:
      if ("layout/dialog_add_payment_method_0".equals(tag)) {
        return new PaymentMethodBinding4(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_add_payment_method is invalid. Received: " + tag);
      case  77:
      if ("layout/dialog_begin_account_validation_0".equals(tag)) {
        return new AccountValidationBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_begin_account_validation is invalid. Received: " + tag);
      case  78:
      if ("layout/dialog_send_pin_success_0".equals(tag)) {
        return new ToolbarOkBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_send_pin_success is invalid. Received: " + tag);
      case  79:
      if ("layout/dialog_warning_0".equals(tag)) {
        return new ConfirmDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
      case  80:
      if ("layout/fragment_add_option_dialog_0".equals(tag)) {
        return new ContactInfoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_add_option_dialog is invalid. Received: " + tag);
      case  81:
      if ("layout/fragment_add_transponders_0".equals(tag)) {
        return new TranspondersBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_add_transponders is invalid. Received: " + tag);
      case  82:
      if ("layout/fragment_billing_add_bank_account_0".equals(tag)) {
        return new BankAccountBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_billing_add_bank_account is invalid. Received: " + tag);
      case  83:
      if ("layout/fragment_billing_add_credit_card_0".equals(tag)) {
        return new BillingAddressFormBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_billing_add_credit_card is invalid. Received: " + tag);
      case  84:
      if ("layout/fragment_billing_main_0".equals(tag)) {
        return new NoticeOfTollDueBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_billing_main is invalid. Received: " + tag);
      case  85:
      if ("layout/fragment_business_error_0".equals(tag)) {
        return new TermsDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_business_error is invalid. Received: " + tag);
      case  86:
      if ("layout/fragment_challenge_question_0".equals(tag)) {
        return new ChallengeQuestionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_challenge_question is invalid. Received: " + tag);
      case  87:
      if ("layout/fragment_contact_history_0".equals(tag)) {
        return new ContactHistoryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_contact_history is invalid. Received: " + tag);
      case  88:
      if ("layout/fragment_contact_new_inquiry_0".equals(tag)) {
        return new ContactUsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_contact_new_inquiry is invalid. Received: " + tag);
      case  89:
      if ("layout/fragment_discount_plans_0".equals(tag)) {
        return new DiscountPlansBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_discount_plans is invalid. Received: " + tag);
      case  90:
      if ("layout/fragment_forgot_password_0".equals(tag)) {
        return new ForgotPasswordBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      case  91:
      if ("layout/fragment_forgot_pin_0".equals(tag)) {
        return new TransponderInputBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_forgot_pin is invalid. Received: " + tag);
      case  92:
      if ("layout/fragment_login_0".equals(tag)) {
        // fragment_login (92) is one of three layouts with login in the name, alongside
        // activity_login (17) and component_login (54). Each has its own number, its own root tag
        // and its own binding class (LoginBinding, FrameContainerBindingImpl and
        // LoginFormBinding), so a lookup under the wrong layout id throws even for a login
        // screen's view.
        return new LoginBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      case  93:
      if ("layout/fragment_otg_tag_validation_0".equals(tag)) {
        return new TransponderBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_otg_tag_validation is invalid. Received: " + tag);
      case  94:
      if ("layout/fragment_pay_now_amount_0".equals(tag)) {
        return new PayNowBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_pay_now_amount is invalid. Received: " + tag);
      case  95:
      if ("layout/fragment_pay_now_confirm_0".equals(tag)) {
        return new PaymentSummaryBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_pay_now_confirm is invalid. Received: " + tag);
      case  96:
      if ("layout/fragment_pay_now_options_0".equals(tag)) {
        return new PaymentOptionsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_pay_now_options is invalid. Received: " + tag);
      case  97:
      if ("layout/fragment_pay_now_receipt_0".equals(tag)) {
        // not yet in the build: return new ReceiptDetailsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_pay_now_receipt is invalid. Received: " + tag);
      case  98:
      if ("layout/fragment_pay_tolls_receipt_0".equals(tag)) {
        return new ReceiptBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_pay_tolls_receipt is invalid. Received: " + tag);
      case  99:
      if ("layout/fragment_paytolls_confirm_0".equals(tag)) {
        return new PaymentConfirmBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_paytolls_confirm is invalid. Received: " + tag);
      // 100 is the last number here, since (100 - 1) / 50 = 1; the next number, 101, gives 2 and
      // belongs to createBindingGroup2.
      case  100:
      if ("layout/fragment_paytolls_options_0".equals(tag)) {
        return new PaytollsPaymentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_paytolls_options is invalid. Received: " + tag);
      // Reached only for numbers outside 51 to 100, which getDataBinder does not route here; the
      // method then returns null.
      default:
    }
    return null;
  }

  /**
   * Covers numbers 101 to 150, where (number - 1) / 50 is 2, with the same
   * check-the-tag-then-construct pattern as the earlier creators. Every number in that range has
   * its own case, so routing from getDataBinder never lands on the default.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      case  101:
      if ("layout/fragment_paytolls_transactions_0".equals(tag)) {
        return new PaymentDueBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_paytolls_transactions is invalid. Received: " + tag);
      case  102:
      if ("layout/fragment_profile_add_additional_name_0".equals(tag)) {
        return new PersonalInfoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_add_additional_name is invalid. Received: " + tag);
      case  103:
      if ("layout/fragment_profile_add_address_0".equals(tag)) {
        return new BillingAddressBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_add_address is invalid. Received: " + tag);
      case  104:
      if ("layout/fragment_profile_add_email_0".equals(tag)) {
        return new EmailInputBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_add_email is invalid. Received: " + tag);
      case  105:
      if ("layout/fragment_profile_add_phone_0".equals(tag)) {
        return new BottomActionsBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_add_phone is invalid. Received: " + tag);
      case  106:
      if ("layout/fragment_profile_edit_password_0".equals(tag)) {
        return new PasswordChangeBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_edit_password is invalid. Received: " + tag);
      case  107:
      if ("layout/fragment_profile_edit_user_pin_0".equals(tag)) {
        return new PinSetupBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_edit_user_pin is invalid. Received: " + tag);
      case  108:
      if ("layout/fragment_profile_edit_username_0".equals(tag)) {
        return new UsernameEditBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_edit_username is invalid. Received: " + tag);
      case  109:
      if ("layout/fragment_profile_info_0".equals(tag)) {
        return new ProfileDetailsBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_info is invalid. Received: " + tag);
      case  110:
      if ("layout/fragment_profile_security_0".equals(tag)) {
        return new SecurityInfoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_security is invalid. Received: " + tag);
      case  111:
      if ("layout/fragment_reset_password_0".equals(tag)) {
        return new ResetPasswordBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      case  112:
      if ("layout/fragment_search_tolls_by_mail_0".equals(tag)) {
        return new MailingAddressBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_search_tolls_by_mail is invalid. Received: " + tag);
      case  113:
      if ("layout/fragment_sign_up_credit_card_pbp_0".equals(tag)) {
        return new CreditCardPaymentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_sign_up_credit_card_pbp is invalid. Received: " + tag);
      case  114:
      if ("layout/fragment_signup_billing_0".equals(tag)) {
        return new BillingInfoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_signup_billing is invalid. Received: " + tag);
      case  115:
      if ("layout/fragment_signup_confirm_0".equals(tag)) {
        return new AccountReviewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_signup_confirm is invalid. Received: " + tag);
      case  116:
      if ("layout/fragment_signup_confirm_pbp_0".equals(tag)) {
        return new AccountConfirmBillingBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_signup_confirm_pbp is invalid. Received: " + tag);
      case  117:
      if ("layout/fragment_signup_payment_0".equals(tag)) {
        return new OrderSummaryPaymentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_signup_payment is invalid. Received: " + tag);
      case  118:
      if ("layout/fragment_signup_profile_0".equals(tag)) {
        return new SignUpProfileBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_signup_profile is invalid. Received: " + tag);
      case  119:
      if ("layout/fragment_signup_receipt_0".equals(tag)) {
        return new PaymentReceiptBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_signup_receipt is invalid. Received: " + tag);
      case  120:
      if ("layout/fragment_signup_security_0".equals(tag)) {
        return new SignUpSecurityBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_signup_security is invalid. Received: " + tag);
      case  121:
      if ("layout/fragment_signup_summary_0".equals(tag)) {
        return new EmailReceiptSummaryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_signup_summary is invalid. Received: " + tag);
      case  122:
      if ("layout/fragment_signup_terms_and_condition_0".equals(tag)) {
        return new TermsConditionsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_signup_terms_and_condition is invalid. Received: " + tag);
      case  123:
      if ("layout/fragment_signup_transponders_0".equals(tag)) {
        return new AddTransponderBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_signup_transponders is invalid. Received: " + tag);
      case  124:
      if ("layout/fragment_signup_vehicles_0".equals(tag)) {
        return new AddVehiclesBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_signup_vehicles is invalid. Received: " + tag);
      case  125:
      if ("layout/fragment_state_pay_toll_search_0".equals(tag)) {
        return new FindMyTollBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_state_pay_toll_search is invalid. Received: " + tag);
      case  126:
      if ("layout/fragment_step_one_0".equals(tag)) {
        return new TransponderFormBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_step_one is invalid. Received: " + tag);
      case  127:
      if ("layout/fragment_step_three_0".equals(tag)) {
        return new ResetPasswordBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_step_three is invalid. Received: " + tag);
      case  128:
      if ("layout/fragment_step_two_0".equals(tag)) {
        return new AccountPinBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_step_two is invalid. Received: " + tag);
      case  129:
      if ("layout/fragment_toll_options_0".equals(tag)) {
        return new TollNoticeBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_toll_options is invalid. Received: " + tag);
      case  130:
      if ("layout/fragment_toll_options_new_0".equals(tag)) {
        return new TabPagerBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_toll_options_new is invalid. Received: " + tag);
      case  131:
      if ("layout/fragment_update_vehicle_0".equals(tag)) {
        return new AddVehicleBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_update_vehicle is invalid. Received: " + tag);
      case  132:
      if ("layout/fragment_username_0".equals(tag)) {
        return new UsernameBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_username is invalid. Received: " + tag);
      case  133:
      if ("layout/fragment_vehicle_details_0".equals(tag)) {
        return new VehicleDetailsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_vehicle_details is invalid. Received: " + tag);
      case  134:
      if ("layout/fragment_vehicle_documents_0".equals(tag)) {
        return new VehicleImageUploadBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_vehicle_documents is invalid. Received: " + tag);
      case  135:
      if ("layout/fragment_vehicle_full_info_0".equals(tag)) {
        return new VehicleFullInfoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_vehicle_full_info is invalid. Received: " + tag);
      case  136:
      if ("layout/item_transponder_0".equals(tag)) {
        return new TransponderItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_transponder is invalid. Received: " + tag);
      case  137:
      if ("layout/layout_account_billing_info_0".equals(tag)) {
        return new PaymentMethodBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_account_billing_info is invalid. Received: " + tag);
      case  138:
      if ("layout/layout_account_transponder_info_0".equals(tag)) {
        return new TransponderCardBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_account_transponder_info is invalid. Received: " + tag);
      case  139:
      if ("layout/layout_account_vehicle_info_0".equals(tag)) {
        return new VehicleConfirmBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_account_vehicle_info is invalid. Received: " + tag);
      case  140:
      if ("layout/layout_account_vehicle_info_pbp_0".equals(tag)) {
        return new VehicleCardBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_account_vehicle_info_pbp is invalid. Received: " + tag);
      case  141:
      if ("layout/layout_add_alt_phone_number_0".equals(tag)) {
        return new PhoneExtBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_add_alt_phone_number is invalid. Received: " + tag);
      case  142:
      if ("layout/layout_address_verification_0".equals(tag)) {
        return new AddressFormBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_address_verification is invalid. Received: " + tag);
      case  143:
      if ("layout/layout_alert_0".equals(tag)) {
        return new AccountAlertsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_alert is invalid. Received: " + tag);
      case  144:
      if ("layout/layout_alert_pbp_0".equals(tag)) {
        return new AccountAlertBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_alert_pbp is invalid. Received: " + tag);
      case  145:
      if ("layout/layout_bottom_action_buttons_0".equals(tag)) {
        return new ButtonPairTextBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_bottom_action_buttons is invalid. Received: " + tag);
      case  146:
      if ("layout/layout_collapse_item_transactions_due_0".equals(tag)) {
        return new PayDueRowBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_collapse_item_transactions_due is invalid. Received: " + tag);
      case  147:
      if ("layout/layout_confirm_billing_view_pbp_0".equals(tag)) {
        return new BillingInfoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_confirm_billing_view_pbp is invalid. Received: " + tag);
      case  148:
      if ("layout/layout_confirm_transponder_item_0".equals(tag)) {
        return new TransponderInfoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_confirm_transponder_item is invalid. Received: " + tag);
      case  149:
      if ("layout/layout_confirm_vehicle_item_0".equals(tag)) {
        // not yet in the build: return new VehicleDetailsBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_confirm_vehicle_item is invalid. Received: " + tag);
      case  150:
      if ("layout/layout_confirm_vehicle_item_pbp_0".equals(tag)) {
        return new VehicleInfoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_confirm_vehicle_item_pbp is invalid. Received: " + tag);
      default:
    }
    return null;
  }

  /**
   * Covers numbers 151 to 194, where (number - 1) / 50 is 3. It holds 44 cases rather than 50
   * because 194 is the last number layoutIds assigns. Values 195 to 200 would fit this range, but
   * no case exists for them, and they would reach the default and return null.
   */
  private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // 151 is the first number for which (151 - 1) / 50 equals 3; layoutIds gives it to
      // layout_disclosure.
      case  151:
      if ("layout/layout_disclosure_0".equals(tag)) {
        return new TermsDownloadBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_disclosure is invalid. Received: " + tag);
      case  152:
      if ("layout/layout_discount_expandable_dropdown_0".equals(tag)) {
        return new DiscountPlanBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_discount_expandable_dropdown is invalid. Received: " + tag);
      case  153:
      if ("layout/layout_discount_plan_history_item_view_0".equals(tag)) {
        return new DiscountDetailsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_discount_plan_history_item_view is invalid. Received: " + tag);
      case  154:
      if ("layout/layout_financial_0".equals(tag)) {
        return new FinancialInfoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_financial is invalid. Received: " + tag);
      case  155:
      if ("layout/layout_info_text_0".equals(tag)) {
        return new TransponderInfoBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_info_text is invalid. Received: " + tag);
      case  156:
      if ("layout/layout_item_actions_0".equals(tag)) {
        return new ActionItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_item_actions is invalid. Received: " + tag);
      case  157:
      if ("layout/layout_item_alert_0".equals(tag)) {
        return new AlertRowBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_item_alert is invalid. Received: " + tag);
      case  158:
      if ("layout/layout_item_notice_toll_due_0".equals(tag)) {
        return new TollNoticeBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_item_notice_toll_due is invalid. Received: " + tag);
      case  159:
      // The tag literal copies the R.layout name exactly, transacations included. A root tag
      // spelled any other way, e.g. "layout/layout_item_transactions_0", fails the test and falls
      // to the throw below. That other spelling is the tag for case 160, so the two near-identical
      // names must not be mixed up when editing.
      if ("layout/layout_item_transacations_0".equals(tag)) {
        return new TransactionDetailsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_item_transacations is invalid. Received: " + tag);
      case  160:
      if ("layout/layout_item_transactions_due_0".equals(tag)) {
        return new PaymentDueItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_item_transactions_due is invalid. Received: " + tag);
      case  161:
      if ("layout/layout_order_summary_item_view_0".equals(tag)) {
        return new OrderSummaryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_order_summary_item_view is invalid. Received: " + tag);
      case  162:
      if ("layout/layout_otg_transponder_item_0".equals(tag)) {
        // not yet in the build: return new TransponderCardBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_otg_transponder_item is invalid. Received: " + tag);
      case  163:
      if ("layout/layout_payment_summary_0".equals(tag)) {
        return new BalanceSummaryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_payment_summary is invalid. Received: " + tag);
      case  164:
      if ("layout/layout_paytolls_payment_summary_0".equals(tag)) {
        return new PaymentSummaryBinding4(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_paytolls_payment_summary is invalid. Received: " + tag);
      case  165:
      if ("layout/layout_previous_continue_button_0".equals(tag)) {
        return new ActionButtonsBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_previous_continue_button is invalid. Received: " + tag);
      case  166:
      if ("layout/layout_profile_action_buttons_0".equals(tag)) {
        return new AddNewButtonBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_profile_action_buttons is invalid. Received: " + tag);
      case  167:
      // As with transacations, the tag copies the layout name's own spelling, tranponder; an edit
      // that corrects the spelling in the tag alone makes this case reject every view of that
      // layout.
      if ("layout/layout_saved_tranponder_0".equals(tag)) {
        return new SavedTransponderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_saved_tranponder is invalid. Received: " + tag);
      case  168:
      if ("layout/layout_saved_vehicle_0".equals(tag)) {
        return new SavedVehicleItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_saved_vehicle is invalid. Received: " + tag);
      case  169:
      if ("layout/layout_tab_container_signup_0".equals(tag)) {
        return new SmartTabBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_tab_container_signup is invalid. Received: " + tag);
      case  170:
      if ("layout/layout_tabs_container_0".equals(tag)) {
        return new TabLayoutBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_tabs_container is invalid. Received: " + tag);
      case  171:
      if ("layout/layout_terms_and_condition_0".equals(tag)) {
        return new TermsAndConditionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_terms_and_condition is invalid. Received: " + tag);
      case  172:
      if ("layout/layout_toolbar_0".equals(tag)) {
        return new ToolbarTitleBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      case  173:
      if ("layout/layout_toolbar_back_navigation_0".equals(tag)) {
        return new ToolbarTitleBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_toolbar_back_navigation is invalid. Received: " + tag);
      case  174:
      if ("layout/layout_toolbar_back_navigation_light_0".equals(tag)) {
        return new ToolbarBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_toolbar_back_navigation_light is invalid. Received: " + tag);
      case  175:
      if ("layout/layout_transponders_grouped_0".equals(tag)) {
        return new SelectTranspondersBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_transponders_grouped is invalid. Received: " + tag);
      case  176:
      if ("layout/layout_view_overlay_0".equals(tag)) {
        return new OverlayViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_view_overlay is invalid. Received: " + tag);
      case  177:
      if ("layout/layout_white_toolbar_with_cross_button_0".equals(tag)) {
        return new ToolbarBinding6(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_white_toolbar_with_cross_button is invalid. Received: " + tag);
      case  178:
      if ("layout/login_more_options_0".equals(tag)) {
        return new OnTheGoHelpBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for login_more_options is invalid. Received: " + tag);
      case  179:
      if ("layout/replace_lost_transponder_message_0".equals(tag)) {
        return new ReplaceWishBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for replace_lost_transponder_message is invalid. Received: " + tag);
      case  180:
      if ("layout/row_bank_item_0".equals(tag)) {
        return new BankAccountBindingImpl2(component, view);
      }
      throw new IllegalArgumentException("The tag for row_bank_item is invalid. Received: " + tag);
      case  181:
      if ("layout/row_commuter_plan_history_0".equals(tag)) {
        return new TransactionItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for row_commuter_plan_history is invalid. Received: " + tag);
      case  182:
      if ("layout/row_contact_history_item_0".equals(tag)) {
        return new RowContactHistoryItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for row_contact_history_item is invalid. Received: " + tag);
      case  183:
      if ("layout/row_credit_card_item_0".equals(tag)) {
        return new SavedCardBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for row_credit_card_item is invalid. Received: " + tag);
      case  184:
      if ("layout/row_pay_now_amount_item_0".equals(tag)) {
        return new ItemSelectionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for row_pay_now_amount_item is invalid. Received: " + tag);
      case  185:
      if ("layout/row_payment_activity_0".equals(tag)) {
        return new TransactionRowBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for row_payment_activity is invalid. Received: " + tag);
      case  186:
      if ("layout/row_profile_address_item_0".equals(tag)) {
        return new AddressItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for row_profile_address_item is invalid. Received: " + tag);
      case  187:
      if ("layout/row_profile_contact_item_0".equals(tag)) {
        return new ContactInfoBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for row_profile_contact_item is invalid. Received: " + tag);
      case  188:
      if ("layout/row_profile_email_item_0".equals(tag)) {
        return new EmailItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for row_profile_email_item is invalid. Received: " + tag);
      case  189:
      if ("layout/row_profile_phone_item_0".equals(tag)) {
        return new PhoneNumbersBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for row_profile_phone_item is invalid. Received: " + tag);
      case  190:
      if ("layout/row_selected_transponder_0".equals(tag)) {
        return new DiscountPlansBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for row_selected_transponder is invalid. Received: " + tag);
      case  191:
      if ("layout/row_toll_notice_statements_0".equals(tag)) {
        return new TollNoticeBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for row_toll_notice_statements is invalid. Received: " + tag);
      case  192:
      if ("layout/row_transaction_due_confirm_pay_item_0".equals(tag)) {
        return new TransactionAmountBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for row_transaction_due_confirm_pay_item is invalid. Received: " + tag);
      case  193:
      if ("layout/transaction_due_activity_0".equals(tag)) {
        return new PayTollsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for transaction_due_activity is invalid. Received: " + tag);
      // 194 is the highest number in layoutIds, so this is the last case any call can reach.
      case  194:
      if ("layout/transaction_info_toll_due_0".equals(tag)) {
        return new TransactionInfoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for transaction_info_toll_due is invalid. Received: " + tag);
      // Reached only for numbers outside 151 to 194, which getDataBinder never routes here; the
      // method then returns null.
      default:
    }
    return null;
  }

  /**
   * Returns the two further mappers that the data binding runtime adds alongside this one: the
   * androidx base adapters mapper and a validation library's mapper. A new ArrayList and new
   * mapper instances are built on every call, so a caller that keeps or changes the returned list
   * does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.ilhasoft.support.validation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a layout id to a binding in three steps: look up the internal number, insist on a
   * root tag, and route the number to the creator method for its range of 50. It returns null when
   * the layout is not in layoutIds, and throws when the layout is known but the tag is missing or
   * wrong. The component and view go to the binding's constructor unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutIds.get returns 0 for any id not put in the static block, including 0 itself. So the
    // test below lets only the numbers 1 to 194 through, and every other id skips straight to the
    // null at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once from the view passed in, and that same object is handed to the
      // creator, which compares it with strings such as "layout/activity_login_0".
      final Object tag = view.getTag();
      // A null tag fails here with RuntimeException before any creator runs, so no equals check
      // ever sees null. A non-null tag with the wrong text passes this test and gets the
      // IllegalArgumentException from the creator instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, one creator method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Worked routing: 17 gives 16 / 50 = 0 and comes here. 50 gives 49 / 50 = 0 and also comes
        // here as the last number of this group. 51 gives 50 / 50 = 1 and goes to the next case.
        // Subtracting 1 first is what keeps each multiple of 50 in the lower group.
        case  0: {
          return createBindingGroup0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100: 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
        case  1: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150: 101 gives 100 / 50 = 2 and 150 gives 149 / 50 = 2.
        case  2: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 194: 151 gives 150 / 50 = 3 and 194 gives 193 / 50 = 3. The switch has no
        // default, and with numbers capped at 194 no other quotient can occur.
        case  3: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutIds returns 0 for the id, or when the quotient falls outside 0 to 3. A
    // creator's own null is returned from inside its case and never arrives here.
    return null;
  }

  /**
   * Overload for a root given as an array of views. It returns null for a null or empty array, and
   * for any layout id not in layoutIds. For a known layout it reads the tag of the first view and
   * throws RuntimeException if that tag is null; after that check it constructs no binding and
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length tests come before views[0] is read, so neither a null array nor an empty
    // one can raise an exception at that read.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) > 0) {
      // Only views[0] is examined; the tags of any other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the R.layout id of a root tag such as "layout/activity_login_0", or 0 for a tag that
   * names no layout of the app.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects anything not shaped like a root tag before any reflection runs. A null tag, a tag
    // without the "layout/" prefix, or one not ending in "_0" (e.g. "layout/activity_login_1") all
    // give 0, the same value layoutIds uses for an unknown layout.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // substring(7, length - 2) drops the seven characters of "layout/" and the two of "_0". For
      // "layout/activity_login_0", 23 characters long, it keeps indexes 7 to 20, which is
      // "activity_login". getField then looks up the public field of that name in R.layout, and
      // getInt(null) reads it without an instance, as a static field needs none.
      return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException, thrown when R.layout has no public field of that name, is a
      // ReflectiveOperationException and lands here. So a well-shaped tag for an unknown layout
      // gives the same 0 as a malformed one.
      return 0;
    }
  }

  /** Returns the name of a BR variable id, or null for an id that BR does not hold. */
  @Override
  public String convertBrIdToString(int localId) {
    // Scans every public field of BR in the order getFields returns them, an order Java does not
    // define, and stops at the first whose int value equals localId. If two fields held the same
    // value, which name came back would depend on that order.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // getInt(null) reads the static value without an instance. No result is cached, so each
        // call walks the fields again, and its cost grows with the number of BR fields.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An IllegalAccessException ends the whole scan with null instead of moving on to the next
        // field, so any later field that would have matched is not reached.
        return null;
      }
    }
    // Also reached when BR declares no public fields at all, since the loop body then never runs.
    return null;
  }
}
