package unnamed;

/**
 * A user: a name, b password, c old password.
 */
public final class aK implements Mr {
    public String a;
    public String b;
    public String c;

    @Override
    public void saveAsBinary(Ms out) {
        out.a(a, 1);
        out.a(b, 2);
        out.a(c, 3);
    }

    @Override
    public void loadFromBinary(Ms in) {
        a = in.c(1);
        b = in.c(2);
        c = in.c(3);
    }
}
