/*
 * Abstract binding base for a layout with one button and a SuspendedViewModel variable that
 * subclasses set. The parent is given 0 local slots, so no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.zalmeno.ss.user.viewmodels.SuspendedViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class SuspendedBinding extends ViewDataBinding {

    public final MaterialButton suspendButton;

    public SuspendedViewModel suspendedViewModel;

    public SuspendedBinding(Object _bindingComponent, View _root
        , MaterialButton suspendButton) {
        super(_bindingComponent, _root, 0);
        this.suspendButton = suspendButton;
    }

    public static final int DEFAULT_INDEX = 0;
}
