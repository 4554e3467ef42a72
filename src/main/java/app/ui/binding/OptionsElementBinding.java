/*
 * Binds a label and two buttons from an Element.OptionsElement. The title fills the label, the
 * first two options label the buttons, and submission disables both buttons. setVariable stores
 * the element and sets bit 0x1, while invalidateAll sets 0x2, which also attaches the two click
 * listeners. Clicks come back through onClick with the listener's id, which picks option 1 or
 * option 0 from the element's current list and passes it to options.onClick.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.core.elements.model.Element;
import com.zalmeno.ss.core.elements.model.OptionData;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Theme;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;

import java.util.List;

public final class OptionsElementBinding extends OptionsBinding implements ClickListener.ClickHandler {
  public final ClickListener firstClickListener;

  public final ClickListener secondClickListener;

  /**
   * Bit 0x1 means a new element and 0x2 a full invalidation. The initial -1 is replaced by 0x2
   * when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1;

  // The layout's views are mapped once and handed to the private constructor.
  public OptionsElementBinding(DataBindingComponent bindingComponent, View root) {
    // No id table is passed, so only the four tagged views in slots 0 to 3 are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private OptionsElementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[3], (MaterialButton) bindings[2], (MaterialTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.positiveButton.setTag(null);
    this.negativeButton.setTag(null);
    this.labelText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The ids 2 and 1 are the cases onClick switches on: 2 belongs to the positive button and 1 to
    // the negative one.
    this.firstClickListener = new ClickListener(this, 2);
    this.secondClickListener = new ClickListener(this, 1);
    this.invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Id 2 is the only variable; any other id returns false and leaves mOptions unchanged.
    if (2 == variableId) {
      this.mOptions = (Element.OptionsElement) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    String title = null;
    boolean isSubmitted = false;
    Theme theme = null;
    ComponentStyle textFieldComponentStyle = null;
    OptionData optionData = null;
    OptionData optionData1 = null;
    String optionDataTitle = null;
    int inputFieldsCornerRadius = 0;
    Element.OptionsElement options = this.mOptions;
    boolean enableButtons = false;
    String optionData1Title = null;
    List<OptionData> optionsOptions = null;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // Every read is guarded. A null element gives a null title and null button texts, radius 0
        // and isSubmitted false, so both buttons end up enabled.
        if (options != null) {
          // read options.title
          title = options.getTitle();
          // read options.theme
          theme = options.getTheme();
          // read options.options
          optionsOptions = options.getOptions();
          // read options.submitted
          isSubmitted = options.isSubmitted();
        }

        if (theme != null) {
          // read theme.getComponentStyle(ComponentType.TEXT_FIELD)
          textFieldComponentStyle = theme.getComponentStyle(ComponentType.TEXT_FIELD);
        }
        // getFromList yields null for an index beyond the list, so a one-entry list leaves the
        // positive button's text null.
        if (optionsOptions != null) {
          // read optionsOptions[1]
          optionData = (OptionData) getFromList(optionsOptions, 1);
          // read optionsOptions[0]
          optionData1 = (OptionData) getFromList(optionsOptions, 0);
        }

        // read options.submitted ? false : true
        enableButtons = !isSubmitted;
        if (textFieldComponentStyle != null) {
          // read textFieldComponentStyle.cornerRadius
          inputFieldsCornerRadius = textFieldComponentStyle.cornerRadius;
        }

        if (optionData != null) {
          // read optionData.getTitle()
          optionDataTitle = optionData.getTitle();
        }
        if (optionData1 != null) {
          // read optionData1.getTitle()
          optionData1Title = optionData1.getTitle();
        }
    }

    // Example: options [Yes, No] with submitted false put No on the positive button and Yes on the
    // negative one, both enabled. Once submitted is true, both are disabled with the same text.
    // The TEXT_FIELD radius, not a button style, sets both buttons' corners.
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.setButtonCornerRadius(this.positiveButton, inputFieldsCornerRadius);
        TextViewBindingAdapter.setText(this.positiveButton, optionDataTitle);
        this.positiveButton.setEnabled(enableButtons);

        BindingAdapters.setButtonCornerRadius(this.negativeButton, inputFieldsCornerRadius);
        TextViewBindingAdapter.setText(this.negativeButton, optionData1Title);
        this.negativeButton.setEnabled(enableButtons);
        TextViewBindingAdapter.setText(this.labelText, title);
    }
    // The listeners depend on no data, so they are attached only on a full invalidation, not on
    // each new element.
    if ((dirtyFlags & 0x2L) != 0) {
            this.positiveButton.setOnClickListener(firstClickListener);

            this.negativeButton.setOnClickListener(secondClickListener);
    }
  }
  @Override
  public final void onClick(int sourceId) {
    // Each case reads the list again at click time, so the option sent matches the element bound
    // now. Case 2 sends index 1, the positive button's option, and case 1 sends index 0.
    switch(sourceId) {
      case 2: {
        //  is options
        Element.OptionsElement options = this.mOptions;

        if (options != null) {
            //  is options.getOptions()
            List<OptionData> optionsGetOptions1 = options.getOptions();

            if (optionsGetOptions1 != null) {
                    options.onClick((OptionData) getFromList(optionsGetOptions1, 1));
            }
        }
        break;
      }
      case 1: {
        //  is options
        Element.OptionsElement options = this.mOptions;

        if (options != null) {
            //  is options.getOptions()
            List<OptionData> optionsGetOptions1 = options.getOptions();

            if (optionsGetOptions1 != null) {
                    options.onClick((OptionData) getFromList(optionsGetOptions1, 0));
            }
        }
        break;
      }
    }
  }
}
