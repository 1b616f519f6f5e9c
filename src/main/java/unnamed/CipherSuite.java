package unnamed;

import java.util.LinkedHashMap;

public final class CipherSuite {
    /** Every suite made so far, by Java name. */
    public static final LinkedHashMap<String, CipherSuite> INSTANCES = new LinkedHashMap<>();

    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }
}
