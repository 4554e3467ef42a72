package app.ui.binding;

import android.view.View;

import com.zalmeno.ss.business.domain.model.directory.DirectoryExtra;

import h3.h_2;

public abstract class DirectoryItemBinding extends h_2 {
    // variables
    public DirectoryExtra directory;

    /**
     * Takes the root view first and the binding component second, the reverse of most sibling
     * bindings.
     */
    public DirectoryItemBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }
}
