/*
 * Supplies HttpExceptionHelper for dependency injection: create always returns one shared factory,
 * and each get call builds a new helper through newInstance.
 */
package com.valrarel.quell.quellwebservice;

import dagger.internal.Factory;

public final class HttpExceptionHelper_Factory implements Factory<HttpExceptionHelper> {
  @Override
  public HttpExceptionHelper get() {
    return newInstance();
  }

  public static HttpExceptionHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpExceptionHelper newInstance() {
    return new HttpExceptionHelper();
  }

  /**
   * Lazy holder: the JVM creates the shared factory only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final HttpExceptionHelper_Factory INSTANCE = new HttpExceptionHelper_Factory();
  }
}
