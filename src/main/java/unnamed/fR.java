/*
 * Wraps the board info list so the binary store saves it as one object under key 1 and casts it
 * back on load.
 */
package unnamed;

import java.util.List;

/**
 * The board infos record.
 */
public final class fR implements BinaryStorable {
    public List boardInfos;

    @Override
    public void saveAsBinary(BinaryStore out) {
        out.putObject(boardInfos, 1);
    }

    @Override
    public void loadFromBinary(BinaryStore in) {
        boardInfos = (List) in.getObject(1);
    }
}
