package maps.ipc;

import android.os.IBinder;

/**
 * The proxy for IMarkerDelegate.
 */
public final class MarkerProxy extends BinderProxy implements MarkerDelegate {

    /**
     * Construct with an {@link IBinder}.
     */
    public MarkerProxy(IBinder iBinder) {
        // This string must match the server's descriptor exactly, or the interface token check
        // fails.
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
