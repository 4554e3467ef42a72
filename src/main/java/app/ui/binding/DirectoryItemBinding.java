/*
 * Abstract base for a directory item binding that carries one DirectoryExtra variable, exposes no
 * view fields and tracks zero observable fields.
 */
package app.ui.binding;

import android.view.View;

import com.zalmeno.ss.business.domain.model.directory.DirectoryExtra;

import androidx.databinding.ViewDataBinding;

public abstract class DirectoryItemBinding extends ViewDataBinding {
    // variables
    public DirectoryExtra directory;

    public DirectoryItemBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
