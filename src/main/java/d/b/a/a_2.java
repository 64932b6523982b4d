package d.b.a;

import d.b.a.m.l;

import java.util.Set;

public abstract class a_2 extends d.b.a.n.a_2 {

    /**
     * Subclasses must supply this set.
     */
    public abstract Set<Class<?>> b();

    /**
     * Returns null by default, so callers must handle a null result.
     */
    public l.b_2 c() {
        return null;
    }
}
