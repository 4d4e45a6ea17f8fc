package unnamed;

import com.alvavia.ac.model.nodes.ServerSettings;

/**
 * The running server's context: its storage and its start time.
 */
public class ServerContext {
    public Storage storage;
    /** Start time of the server in ms. */
    public static long startTime;

    /**
     * The ServerSettings node of the stored tree, or default settings when the tree has none.
     */
    public final ServerSettings getServerSettings() {
        for (Object node : storage.getNodes().load().values()) {
            if (node instanceof ServerSettings) {
                return (ServerSettings) node;
            }
        }
        return new ServerSettings();
    }
}
