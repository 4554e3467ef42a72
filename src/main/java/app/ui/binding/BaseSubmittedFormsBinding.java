/*
 * Abstract base for a submitted-forms binding that holds no view fields and declares zero
 * observable local fields.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


@SuppressWarnings({"unchecked","deprecation"})
public abstract class BaseSubmittedFormsBinding extends ViewDataBinding {

    public BaseSubmittedFormsBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
