package androidx.constraintlayout.core.parser;

/**
 * The shrinker's shared string builder that the base mapper's error messages call: the prefix
 * followed by the received tag.
 */
public final class a_2 {
  private a_2() {
  }

  public static String l(Object tag, String prefix) {
    return prefix + tag;
  }
}
