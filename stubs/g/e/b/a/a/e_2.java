package g.e.b.a.a;

/** Stand-in for the ad service's ad request (shrunk name g.e.b.a.a.e_2) and its builder a. */
public final class e_2 {
    public e_2(a builder) {
    }

    public static final class a {
    }
}
