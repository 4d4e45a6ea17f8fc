package unnamed;

import com.alvavia.ac.model.nodes.ServerSettings;

/**
 * The running server's context: its storage and its start time.
 */
public class D {
    public nT Z;
    /** Start time of the server in ms. */
    public static long aa;

    /**
     * The ServerSettings node of the stored tree, or default settings when the tree has none.
     */
    public final ServerSettings p() {
        for (Object node : Z.p().d().values()) {
            if (node instanceof ServerSettings) {
                return (ServerSettings) node;
            }
        }
        return new ServerSettings();
    }
}
