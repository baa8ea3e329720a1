package g.e.b.a.a.w;

/** Stand-in for the ad service's start status (shrunk name g.e.b.a.a.w.b). */
public final class b {
}
