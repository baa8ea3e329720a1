package h.l.b;

/** Stand-in for Kotlin's object holder (shrunk name h.l.b.i_2). */
public final class i_2 {
    public Object c;
}
