// Stand-in for Expo's Record: a class whose fields cross to JS as a map.
package expo.modules.kotlin.records;

public interface Record {
}
