package unnamed;

/** Gives the qualifiers for the type at a depth-first position. */
public interface QualifierProvider {
    JavaTypeQualifiers invoke(int position);
}
