package app.quiz;

/**
 * One shared, stateless listener for the ad setup call.
 */
public final class DefinitionAdInitListener implements g.e.b.a.a.w.c_2 {
    public static final DefinitionAdInitListener INSTANCE = new DefinitionAdInitListener();

    // The initialization result is ignored
    @Override
    public final void a(g.e.b.a.a.w.b status) {
    }
}
