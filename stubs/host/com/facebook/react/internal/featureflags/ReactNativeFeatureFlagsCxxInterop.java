// Stand-in for React Native's ReactNativeFeatureFlagsCxxInterop (native): keeps the provider that
// overrides the default feature flags.
package com.facebook.react.internal.featureflags;

public final class ReactNativeFeatureFlagsCxxInterop {
  public static volatile Object provider;

  private ReactNativeFeatureFlagsCxxInterop() {
  }

  public static void override(Object provider) {
    ReactNativeFeatureFlagsCxxInterop.provider = provider;
  }
}
