/*
 * Supplies a Retrofit from PdfModule.provideRetrofit, which takes no inputs. The factory therefore
 * has no state, and create() hands out one shared instance.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class PdfModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static PdfModule_ProvideRetrofitFactory create() {
    // Every call returns the same object held by InstanceHolder.
    return InstanceHolder.instance();
  }

  public static Retrofit provideRetrofit() {
    Retrofit retrofit = PdfModule.INSTANCE.provideRetrofit();
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  /**
   * Its static field is set when the holder class is first initialized. The JVM does that once and
   * thread-safely, on the first instance() call.
   */
  public static final class InstanceHolder {
    private static final PdfModule_ProvideRetrofitFactory INSTANCE = new PdfModule_ProvideRetrofitFactory();

    public static PdfModule_ProvideRetrofitFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
