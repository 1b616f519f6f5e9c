// Stand-in for React Native's WritableArray: an array handed to JS, kept as a plain Java list here.
package com.facebook.react.bridge;

import java.util.ArrayList;

public class WritableArray extends ArrayList<Object> {
  public void pushInt(int value) {
    add(value);
  }
}
