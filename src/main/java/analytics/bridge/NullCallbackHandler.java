package analytics.bridge;

import callbacks.ActionCallback;
import callbacks.ActionContext;

/**
 * Callback whose {@link #handleAction(ActionContext)} always throws a {@link NullPointerException}.
 */
public final class NullCallbackHandler implements ActionCallback {

  public static final NullCallbackHandler INSTANCE = new NullCallbackHandler();

  @Override
  public void handleAction(ActionContext context) {
    // Throwing a null reference raises a NullPointerException, so this never completes normally.
    throw null;
  }

}
