package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding with five section layouts, five lists, a header and a save button. It has no view
 * model.
 */
public abstract class ProfileSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutAlternate;

  @NonNull
  public final LinearLayout layoutContacts;

  @NonNull
  public final LinearLayout layoutEmails;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvAlternate;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final RecyclerView rvEmail;

  @NonNull
  public final RecyclerView rvPhone;

  @NonNull
  public final TextView tvAlternateLabel;

  @NonNull
  public final MaterialButton tvEditAlternate;

  /**
   * Five LinearLayouts and five RecyclerViews come in same-typed runs. Passing them out of order
   * compiles but pairs sections with the wrong lists.
   */
  protected ProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAddress, LinearLayout layoutAlternate, LinearLayout layoutContacts,
      LinearLayout layoutEmails, LinearLayout layoutPhone, RecyclerView rvAddress,
      RecyclerView rvAlternate, RecyclerView rvContact, RecyclerView rvEmail, RecyclerView rvPhone,
      TextView tvAlternateLabel, MaterialButton tvEditAlternate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAddress = layoutAddress;
    this.layoutAlternate = layoutAlternate;
    this.layoutContacts = layoutContacts;
    this.layoutEmails = layoutEmails;
    this.layoutPhone = layoutPhone;
    this.rvAddress = rvAddress;
    this.rvAlternate = rvAlternate;
    this.rvContact = rvContact;
    this.rvEmail = rvEmail;
    this.rvPhone = rvPhone;
    this.tvAlternateLabel = tvAlternateLabel;
    this.tvEditAlternate = tvEditAlternate;
  }
}
