/*
 * Forwards analytics events and a user property to the measurement client held by a
 * MeasurementService, first dropping anything whose origin is in AnalyticsRules.BLOCKED_ORIGINS.
 * createInterceptor stores at most one listener per origin in a concurrent map, and builds one
 * only for "fiam" and "clx". logEvent also drops events that fail the name and parameter checks
 * before handing them on as an a2_2 object.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.g1_2;

import java.util.concurrent.ConcurrentHashMap;

import common.Preconditions;
import events.EventParams;
import integration.AnalyticsRules;
import integration.ClxListener;
import integration.FiamListener;
import measurement.MeasurementService;

/**
 * Forwards analytics calls to the measurement client; blocked origins are ignored.
 */
public final class AnalyticsBridgeImpl implements AnalyticsBridge {

  public static volatile AnalyticsBridgeImpl instance;

  public final MeasurementService measurement;
  /**
   * Filled only by createInterceptor, keyed by origin; a stored entry makes later
   * createInterceptor calls for that origin return null.
   */
  public final ConcurrentHashMap<String, Object> listeners;

  public AnalyticsBridgeImpl(MeasurementService measurementService) {
    // Rejects a null service up front, since every logging method reads measurement.client.
    Preconditions.checkNotNull(measurementService);
    measurement = measurementService;
    listeners = new ConcurrentHashMap<String, Object>();
  }

  @Override
  public AnalyticsInterceptor createInterceptor(String origin, EventParams eventParams) {
    if (AnalyticsRules.BLOCKED_ORIGINS.contains(origin)) {
      return null;
    }

    // A listener is built only when the origin has no stored listener; an empty origin passes this
    // check but matches neither name below, so it still gets null.
    if (origin.isEmpty() || !listeners.containsKey(origin) || listeners.get(origin) == null) {
      Object listener = null;
      if ("fiam".equals(origin)) {
        listener = new FiamListener(measurement, eventParams);
      } else if ("clx".equals(origin)) {
        listener = new ClxListener(measurement, eventParams);
      }
      // Any other origin leaves listener null, so nothing is stored and the method returns null.
      if (listener != null) {
        listeners.put(origin, listener);
        return new AnalyticsInterceptor();
      }
    }
    return null;
  }

  @Override
  public void setUserProperty(String value) {
    // The property is always sent under the "fcm" origin, so blocking that origin makes this call
    // do nothing.
    if (AnalyticsRules.BLOCKED_ORIGINS.contains("fcm")) {
      return;
    }
    g1_2 measurementClient = measurement.client;
    measurementClient.b(new b2_2(measurementClient, "fcm", "_ln", value, true));

  }

  @Override
  public void logEvent(String origin, String name, Bundle extras) {
    if (AnalyticsRules.BLOCKED_ORIGINS.contains(origin)) {
      return;
    }

    // The checks run in order and any failure returns silently, so nothing reaches the client.
    if (!AnalyticsRules.isEventNameValid(extras, name)) {
      return;
    }

    if (!AnalyticsRules.isEventParamsValid(origin, name, extras)) {
      return;
    }

    if ("clx".equals(origin)) {
      if ("_ae".equals(name)) {
        // putLong writes into the caller's Bundle, so the added "_r" entry is still there after
        // this call returns.
        extras.putLong("_r", 1L);
      }
    }

    g1_2 measurementClient = measurement.client;
    measurementClient.b(new a2_2(measurementClient, origin, name, extras));
  }

}
