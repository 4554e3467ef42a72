package analytics.bridge;

import android.os.Bundle;

import events.EventParams;

/**
 * Logs analytics events and user properties and creates interceptors for event origins.
 */
public interface AnalyticsBridge {

  /**
   * The event is logged under the given origin with the parameters in the bundle.
   */
  void logEvent(String origin, String eventName, Bundle params);

  /**
   * Sets a user property value.
   *
   * @param value the property value.
   */
  void setUserProperty(String value);

  /**
   * Create the interceptor for the given originator and event.
   */
  AnalyticsInterceptor createInterceptor(String origin, EventParams eventParams);

  /**
   * A marker type with no methods.
   */
  interface Callback {}

}
