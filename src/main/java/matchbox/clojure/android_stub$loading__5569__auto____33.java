package matchbox.clojure;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The ns form's loading function: refers clojure.core into the namespace that in-ns has just made.
 */
public final class android_stub$loading__5569__auto____33 extends AFunction {

    public static final Var referVar = RT.var("clojure.core", "refer");

    @Override
    public Object invoke() {
        // Classes that the namespace names load through its own class loader while it is set up.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            // refer with only the namespace symbol maps every public clojure.core var into the
            // current namespace.
            return ((IFn) referVar.getRawRoot()).invoke(android_stub__init.coreSymbol);
        } finally {
            // Popping in finally keeps the LOADER binding from outliving this call even when refer
            // throws. Each push needs exactly one pop.
            Var.popThreadBindings();
        }
    }
}
