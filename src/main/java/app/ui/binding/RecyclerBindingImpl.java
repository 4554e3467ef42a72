package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.submitted_forms.viewmodels.SubmittedFormsViewModel;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

public final class RecyclerBindingImpl extends RecyclerBinding {

    /**
     * Only the list is found by id, at index 1. Index 0 is the root, whose tag is cleared.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public RecyclerBindingImpl(h3.d_2 bindingComponent, View view) {
        // 2 covers bindings indices 0 and 1.
        this(bindingComponent, view, h3.h_2.k(bindingComponent, view, 2, null, RecyclerBindingImpl.viewsWithIds));
    }

    private RecyclerBindingImpl(h3.d_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((RecyclerView) bindings[1]));

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);

        this.i();
    }

    @Override
    public final void i() {
        synchronized(this) {
            // The full-rebind bit here is 0x4; d() clears whatever value is pending.
            this.dirtyFlags = 0x4L;
        }
        this.n();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean p(int variableId, Object variable) {
        boolean result;
        // Recognises variable ids 3 and 5; every other id returns false.
        if(3 == variableId) {
            ThemeViewModel themeViewModel = (ThemeViewModel) variable;
            result = true;
        }
        else if(5 == variableId) {
            SubmittedFormsViewModel submittedFormsViewModel = (SubmittedFormsViewModel) variable;
            result = true;
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public final void d() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        RecyclerBindingImpl.viewsWithIds.put(R.id.rv, 1);
    }
}
