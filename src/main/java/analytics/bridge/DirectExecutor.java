package analytics.bridge;

import java.util.concurrent.Executor;

/** Executor that runs each command on the calling thread. */
public final class DirectExecutor implements Executor {

  public static final DirectExecutor INSTANCE = new DirectExecutor();

  @Override
  public void execute(Runnable command) {
    // Runs on the caller's thread before execute returns. Exceptions reach the caller directly.
    command.run();
  }
}
