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
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final LinearLayout sectionFour;

  @NonNull
  public final LinearLayout sectionFive;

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
      LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
      LinearLayout sectionFour, LinearLayout sectionFive, RecyclerView rvAddress,
      RecyclerView rvAlternate, RecyclerView rvContact, RecyclerView rvEmail, RecyclerView rvPhone,
      TextView tvAlternateLabel, MaterialButton tvEditAlternate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.rvAddress = rvAddress;
    this.rvAlternate = rvAlternate;
    this.rvContact = rvContact;
    this.rvEmail = rvEmail;
    this.rvPhone = rvPhone;
    this.tvAlternateLabel = tvAlternateLabel;
    this.tvEditAlternate = tvEditAlternate;
  }
}
