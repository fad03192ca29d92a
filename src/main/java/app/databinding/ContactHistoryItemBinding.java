/*
 * Exposes the views of a contact history row, which holds a logo, a detail area and pairs of text
 * views with a second set suffixed 2. It offers three ways to inflate row_contact_history_item
 * into this binding. All three go to ViewDataBinding.inflateInternal with the same layout, and
 * they differ only in how the binding component is chosen. The constructor only stores each view
 * in its final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public abstract class ContactHistoryItemBinding extends ViewDataBinding {
  /**
   * A plain View, typed no more narrowly, so only View methods are available through it.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Guideline: an invisible line that other views are positioned against; it
   * draws nothing.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutContactHistory;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView textDateStamp;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDescription2;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textName2;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textNumber2;

  @NonNull
  public final TextView textPlaceholder2;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textStatus2;

  @NonNull
  public final TextView textTransactionId;

  @NonNull
  public final TextView textTransactionId2;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView textValue2;

  @NonNull
  public final TextView textable;

  /**
   * The 17 TextView arguments are positional, and the numbered twins such as textName and
   * textName2 sit side by side. Swapping two of them in a subclass call would compile but show
   * data in the wrong view.
   */
  protected ContactHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline guideLine, ImageView ivLogo, ConstraintLayout layoutContactHistory,
      LinearLayout layoutDetail, TextView textDateStamp, TextView textDescription,
      TextView textDescription2, TextView textLabel, TextView textName, TextView textName2,
      TextView textNumber, TextView textNumber2, TextView textPlaceholder2,
      TextView textStatus, TextView textStatus2, TextView textTransactionId,
      TextView textTransactionId2, TextView textValue, TextView textValue2, TextView textable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guideLine = guideLine;
    this.ivLogo = ivLogo;
    this.layoutContactHistory = layoutContactHistory;
    this.layoutDetail = layoutDetail;
    this.textDateStamp = textDateStamp;
    this.textDescription = textDescription;
    this.textDescription2 = textDescription2;
    this.textLabel = textLabel;
    this.textName = textName;
    this.textName2 = textName2;
    this.textNumber = textNumber;
    this.textNumber2 = textNumber2;
    this.textPlaceholder2 = textPlaceholder2;
    this.textStatus = textStatus;
    this.textStatus2 = textStatus2;
    this.textTransactionId = textTransactionId;
    this.textTransactionId2 = textTransactionId2;
    this.textValue = textValue;
    this.textValue2 = textValue2;
    this.textable = textable;
  }

  @NonNull
  public static ContactHistoryItemBinding inflateContactHistoryItem(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default
    // binding component.
    return inflateContactHistoryItemWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used rarely and only if you need to pass in the containing data-bindnig
   * component manually.
   */
  @Deprecated
  @NonNull
  public static ContactHistoryItemBinding inflateContactHistoryItemWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @NonNull Object component) {
    // Inflates row_contact_history_item under root. attachToRoot works as in
    // LayoutInflater.inflate: with a null root, the row gets no layout params from a parent. The
    // cast assumes that layout's binding class is this type.
    return (ContactHistoryItemBinding)inflateInternal(inflater, R.layout.row_contact_history_item, root, attachToRoot, component);
  }

  /**
   * Behaves like inflateContactHistoryItem: it uses the same layout and the same default
   * component, and only spells the types with full names.
   */
  public static ContactHistoryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return (ContactHistoryItemBinding) ViewDataBinding.inflateInternal(inflater,
        com.dorrario.md.R.layout.row_contact_history_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
