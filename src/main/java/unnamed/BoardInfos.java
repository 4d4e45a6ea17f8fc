package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Board infos, kept as an fR under tag 1 of the binary file ac_boardinfos.db.
 */
public final class BoardInfos {
    static final String FILE = "ac_boardinfos.db";
    private final BinaryStorage storage;

    BoardInfos(BinaryStorage storage) {
        this.storage = storage;
    }

    public final List load() {
        fR boardInfos = (fR) BinaryStore.readFromStorage(1, storage, FILE);
        return boardInfos == null ? new ArrayList() : boardInfos.boardInfos;
    }

    public final void save(List boardInfos) {
        fR record = new fR();
        record.boardInfos = boardInfos;
        storage.writeValue(FILE, 1, record);
    }
}
