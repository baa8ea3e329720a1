package f.s;

/** Stand-in for Room's query with bound values (shrunk name f.s.h_2). */
public final class h_2 {
    final String sql;
    final long[] values;

    private h_2(String sql, int count) {
        this.sql = sql;
        this.values = new long[count];
    }

    /** acquire */
    public static h_2 c(String sql, int count) {
        return new h_2(sql, count);
    }

    /** bindLong; indices start at 1 */
    public void d(int index, long value) {
        values[index - 1] = value;
    }

    /** release: nothing is pooled here */
    public void g() {
    }
}
