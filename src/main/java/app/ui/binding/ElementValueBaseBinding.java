/*
 * Holds the FormValueDto for a row of two text views, along with its subtitle and title views. The
 * subclass writes the value's title into the subtitle view when bindings run.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.form.model.FormValueDto;
import androidx.databinding.ViewDataBinding;

public abstract class ElementValueBaseBinding extends ViewDataBinding {

    public FormValueDto formValue;

    public final MaterialTextView subtitleView;

    public final MaterialTextView titleView;

    public ElementValueBaseBinding(Object _bindingComponent, View _root, MaterialTextView subtitleView, MaterialTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

}
