/*
 * Concrete data binding for a home screen layout whose seven card views all share one click
 * handler. The constructor maps the inflated view tree into twelve slots, passes them to the
 * AlertPbpLayoutBinding constructor and requests a first full rebind. setClickHandler, or
 * setVariable with the clickHandler id, records the handler and marks bit 0 dirty. executeBindings
 * later takes the flags under the lock, wraps the handler in a single reused ClickListenerWrapper
 * and sets it on every card. No observable fields are tracked, so only the handler and
 * invalidateAll cause rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;
import com.dorrario.md.utils.customview.AlertPbpView;

public class HomeScreenBinding2 extends AlertPbpLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 8 to 11 are found by id. Slots 0 to 7, the root and the seven cards, are views not
    // listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutHeader, 8);
    sViewsWithIds.put(R.id.menu_items, 9);
    sViewsWithIds.put(R.id.alertViewHomeScreen, 10);
    sViewsWithIds.put(R.id.layoutActions, 11);
  }

  private HomeScreenBinding2.ClickListenerWrapper clickListener;

  private final LinearLayoutCompat rootLayout3;

  // bit 0: click handler changed, bit 1: full rebind
  private long mDirtyFlags;

  public HomeScreenBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private HomeScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AlertPbpView) bindings[10]
        , (CardView) bindings[6]
        , (CardView) bindings[7]
        , (CardView) bindings[4]
        , (CardView) bindings[2]
        , (CardView) bindings[1]
        , (CardView) bindings[3]
        , (CardView) bindings[5]
        , (ConstraintLayout) bindings[11]
        , (RelativeLayout) bindings[8]
        , (LinearLayoutCompat) bindings[9]
        );
    // Starts with all bits set. invalidateAll below replaces this with the full-rebind bit alone.
    this.mDirtyFlags = -1;
    this.cardOne.setTag(null);
    this.cardTwo.setTag(null);
    this.cardThree.setTag(null);
    this.cardFour.setTag(null);
    this.cardFive.setTag(null);
    this.cardSix.setTag(null);
    this.cardSeven.setTag(null);
    this.rootLayout3 = (LinearLayoutCompat) bindings[0];
    this.rootLayout3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setClickHandler(View.OnClickListener ClickHandler) {
    // The clickHandler field lives in the superclass. Bit 0 tells executeBindings that the card
    // listeners must be replaced, and requestRebind schedules that pass.
    this.clickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickHandler = this.clickHandler;
    HomeScreenBinding2.ClickListenerWrapper clickHandlerAndroidViewViewOnClickListener = null;
    // Either bit triggers the update, so a full rebind rewires the cards even when the handler is
    // unchanged. For example, setClickHandler(h) leaves the flags at 0x1; 0x1 & 0x3 is nonzero, so
    // the wrapper is bound to h and all seven cards receive it. With a null handler the wrapper is
    // skipped and each card's listener is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (clickHandler != null) {
        // reuse one wrapper for all cards
        clickHandlerAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new HomeScreenBinding2.ClickListenerWrapper()) : clickListener).bind(clickHandler));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.cardOne.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
      this.cardTwo.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
      this.cardThree.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
      this.cardFour.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
      this.cardFive.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
      this.cardSix.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
      this.cardSeven.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  public static class ClickListenerWrapper implements View.OnClickListener {
    private View.OnClickListener delegate;

    /**
     * Stores the delegate and returns this wrapper, or null when the delegate is null, so the
     * result can go straight to setOnClickListener.
     */
    public ClickListenerWrapper bind(View.OnClickListener delegate) {
      this.delegate = delegate;
      return this.delegate == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.delegate.onClick(arg0);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the clickHandler variable is accepted. Returning false for any other id tells the
        // caller that this layout does not use it.
        if (com.dorrario.md.BR.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
