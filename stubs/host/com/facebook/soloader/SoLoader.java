// Stand-in for SoLoader. Native libraries can't load on a JVM: init keeps what it was given.
package com.facebook.soloader;

import android.content.Context;
import java.io.IOException;

public final class SoLoader {
  public static volatile Context context;
  public static volatile Object mapping;

  private SoLoader() {
  }

  public static void init(Context context, Object mapping) throws IOException {
    SoLoader.context = context;
    SoLoader.mapping = mapping;
  }
}
