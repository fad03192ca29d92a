/*
 * Holds the views of a scrolling transponder screen: an included toolbar exposed as its own
 * binding, a transponder component and a submit button, all inside a ScrollView. The protected
 * constructor stores each reference in a final field, so a subclass must supply all four at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.TransponderComponent;

public abstract class TransponderScrollBinding extends ViewDataBinding {
  public final TransponderToolbarBinding toolbarInclude;

  public final Button submitButton;

  public final TransponderComponent transponderComponent;

  public final ScrollView scrollContainer;

  protected TransponderScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TransponderToolbarBinding toolbarInclude, Button submitButton,
      TransponderComponent transponderComponent, ScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.submitButton = submitButton;
    this.transponderComponent = transponderComponent;
    this.scrollContainer = scrollContainer;
  }

}
