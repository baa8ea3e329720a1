package app.quiz;

public final class DictionaryAdInitListener implements g.e.b.a.a.w.c_2 {
    public static final DictionaryAdInitListener INSTANCE = new DictionaryAdInitListener();

    // The initialization result is ignored
    @Override
    public final void a(g.e.b.a.a.w.b status) {
    }
}
