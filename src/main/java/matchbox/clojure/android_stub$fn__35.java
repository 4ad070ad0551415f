package matchbox.clojure;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Records the namespace in clojure.core/*loaded-libs*, so that require sees it as loaded.
 */
public final class android_stub$fn__35 extends AFunction {

    public static final Var commuteVar = RT.var("clojure.core", "commute");

    /**
     * get() rather than getRawRoot(), so a thread binding of *loaded-libs* takes precedence over
     * the root.
     */
    public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");

    /**
     * conj on a set ignores a duplicate, so recording the namespace twice leaves one entry.
     */
    public static final Var conjVar = RT.var("clojure.core", "conj");

    @Override
    public Object invoke() {
        // The Var holds a ref; commute needs the transaction that the loader runs this in.
        return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.get(), conjVar.getRawRoot(),
                android_stub__init.nsSymbol);
    }
}
