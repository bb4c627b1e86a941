/**
 * Hand-written as Gradle makes it. The URLs point at the stand-in (stubs/server); keys and ids are placeholders.
 */
package com.p00ttatt08.test;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.p00ttatt08.test";
  public static final String IP_URL = "http://localhost:8089/";
  public static final String IPSTACK_URL = IP_URL;
  public static final String IPSTACK_KEY = "key";
  public static final String CONFIG_URL = IP_URL;
  public static final String OFFER_URL = IP_URL;
  public static final String AC_URL = IP_URL;
  public static final int AC_AFFILIATE_ID = 1;
  public static final String AC_API_KEY = "key";
  public static final int AC_OFFER_SET_ID = 1;
}
