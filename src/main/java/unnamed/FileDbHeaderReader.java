/*
 * Opens ac_nodes.dat in the given directory at construction and reads it in chunks of a requested
 * size. I/O failures surface as UncheckedIOException, and the caller must call close to release
 * the file.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Reader of a file database's ac_nodes.dat; header is its header, null until read.
 */
public final class FileDbHeaderReader {
    public String header;
    private final DataInputStream in;

    public FileDbHeaderReader(String dir) {
        try {
            in = new DataInputStream(new FileInputStream(new File(dir, "ac_nodes.dat")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads the next n bytes. */
    public final byte[] read(int n) {
        byte[] data = new byte[n];
        try {
            // readFully waits for all n bytes; if fewer remain, EOFException is raised and
            // rethrown unchecked.
            in.readFully(data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return data;
    }

    public final void close() {
        try {
            in.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
