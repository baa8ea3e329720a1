package h.k;

/** Stand-in for a shrunk Kotlin type (h.k.d) with its nested key type b. */
public interface d {
    interface b<E> {
    }
}
