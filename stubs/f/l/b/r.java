package f.l.b;

/** Stand-in for a shrunk library type (f.l.b.r) that StateHolder names. */
public class r {
}
