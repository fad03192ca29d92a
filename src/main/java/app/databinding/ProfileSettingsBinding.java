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
  public final LinearLayout layoutAddress; // alias of sectionOne: the name the layout's binding and callers use

  @NonNull
  public final LinearLayout sectionTwo;
  public final LinearLayout layoutAlternate; // alias of sectionTwo: the name the layout's binding and callers use

  @NonNull
  public final LinearLayout sectionThree;
  public final LinearLayout layoutContacts; // alias of sectionThree: the name the layout's binding and callers use

  @NonNull
  public final LinearLayout sectionFour;
  public final LinearLayout layoutEmails; // alias of sectionFour: the name the layout's binding and callers use

  @NonNull
  public final LinearLayout sectionFive;
  public final LinearLayout layoutPhone; // alias of sectionFive: the name the layout's binding and callers use

  @NonNull
  public final RecyclerView listOne;
  public final RecyclerView rvAddress; // alias of listOne: the name the layout's binding and callers use

  @NonNull
  public final RecyclerView listTwo;
  public final RecyclerView rvAlternate; // alias of listTwo: the name the layout's binding and callers use

  @NonNull
  public final RecyclerView listThree;
  public final RecyclerView rvContact; // alias of listThree: the name the layout's binding and callers use

  @NonNull
  public final RecyclerView listFour;
  public final RecyclerView rvEmail; // alias of listFour: the name the layout's binding and callers use

  @NonNull
  public final RecyclerView listFive;
  public final RecyclerView rvPhone; // alias of listFive: the name the layout's binding and callers use

  @NonNull
  public final TextView headerText;
  public final TextView tvAlternateLabel; // alias of headerText: the name the layout's binding and callers use

  @NonNull
  public final MaterialButton saveButton;
  public final MaterialButton tvEditAlternate; // alias of saveButton: the name the layout's binding and callers use

  /**
   * Five LinearLayouts and five RecyclerViews come in same-typed runs. Passing them out of order
   * compiles but pairs sections with the wrong lists.
   */
  protected ProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
      LinearLayout sectionFour, LinearLayout sectionFive, RecyclerView listOne,
      RecyclerView listTwo, RecyclerView listThree, RecyclerView listFour, RecyclerView listFive,
      TextView headerText, MaterialButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionOne = sectionOne;
    this.layoutAddress = sectionOne;
    this.sectionTwo = sectionTwo;
    this.layoutAlternate = sectionTwo;
    this.sectionThree = sectionThree;
    this.layoutContacts = sectionThree;
    this.sectionFour = sectionFour;
    this.layoutEmails = sectionFour;
    this.sectionFive = sectionFive;
    this.layoutPhone = sectionFive;
    this.listOne = listOne;
    this.rvAddress = listOne;
    this.listTwo = listTwo;
    this.rvAlternate = listTwo;
    this.listThree = listThree;
    this.rvContact = listThree;
    this.listFour = listFour;
    this.rvEmail = listFour;
    this.listFive = listFive;
    this.rvPhone = listFive;
    this.headerText = headerText;
    this.tvAlternateLabel = headerText;
    this.saveButton = saveButton;
    this.tvEditAlternate = saveButton;
  }
}
