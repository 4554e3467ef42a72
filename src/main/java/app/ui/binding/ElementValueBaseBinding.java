package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.form.model.FormValueDto;

/**
 * Base for a form value row. It holds two text views and the bound formValue.
 */
public abstract class ElementValueBaseBinding extends h3.h_2 {

    public FormValueDto formValue;

    public final MaterialTextView subtitleView;

    public final MaterialTextView titleView;

    public ElementValueBaseBinding(Object _bindingComponent, View _root, MaterialTextView subtitleView, MaterialTextView titleView) {
        super(0, _root, _bindingComponent);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

}
