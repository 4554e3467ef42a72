package maps.ipc;

import android.os.IBinder;

/**
 * The proxy for IBitmapDescriptorFactoryDelegate.
 */
public final class BitmapDescriptorFactoryProxy extends BinderProxy implements BitmapDescriptorFactoryDelegate {

    /**
     * Construct with an {@link IBinder}.
     */
    public BitmapDescriptorFactoryProxy(IBinder iBinder) {
        // This string must match the server's descriptor exactly, or the interface token check on
        // each call fails.
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }
}
