package g.e.b.a.a.w;

/** Stand-in for the ad service's start listener (shrunk name g.e.b.a.a.w.c_2). */
public interface c_2 {
    void a(b status);
}
