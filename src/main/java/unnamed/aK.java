/*
 * A user record for the binary store, with name, password and old password kept under the fixed
 * keys 1, 2 and 3.
 */
package unnamed;

/**
 * A user: name, password and old password.
 */
public final class aK implements BinaryStorable {
    public String name;
    public String password;
    public String oldPassword;

    @Override
    public void saveAsBinary(BinaryStore out) {
        out.putString(name, 1);
        out.putString(password, 2);
        out.putString(oldPassword, 3);
    }

    /**
     * Reads back the same keys that saveAsBinary writes.
     */
    @Override
    public void loadFromBinary(BinaryStore in) {
        name = in.getString(1);
        password = in.getString(2);
        oldPassword = in.getString(3);
    }
}
