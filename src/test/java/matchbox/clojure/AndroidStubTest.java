/*
 * Requires the android-stub namespace once before any test, then checks that it is recorded as
 * loaded, refers clojure.core and gives class-exists? its source metadata. It also checks that
 * class-exists? answers for both symbols and strings.
 */
package matchbox.clojure;

import static org.junit.Assert.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.BeforeClass;
import org.junit.Test;

public class AndroidStubTest {

    static final String NS = "matchbox.clojure.android-stub";

    @BeforeClass
    public static void requireNamespace() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    static Object eval(String form) {
        return Clojure.var("clojure.core", "eval").invoke(Clojure.var("clojure.core", "read-string").invoke(form));
    }

    @Test
    public void requireLoadsNamespaceWithCoreAndClassExists() {
        assertEquals(true, eval("(contains? @@#'clojure.core/*loaded-libs* '" + NS + ")"));
        assertEquals(Clojure.var("clojure.core", "defn"), eval("(ns-resolve '" + NS + " 'defn)"));
        // Only these four keys are compared, so any other metadata on the Var does not affect the
        // result.
        assertEquals(true, eval("(= (select-keys (meta #'" + NS + "/class-exists?) [:arglists :line :column :file])"
                + " '{:arglists ([c]), :line 5, :column 1, :file \"matchbox/clojure/android_stub.clj\"})"));
    }

    @Test
    public void classExistsTellsWhetherTheClassLoads() {
        IFn classExists = Clojure.var(NS, "class-exists?");
        assertEquals(true, classExists.invoke(Clojure.read("java.lang.String")));
        assertEquals(true, classExists.invoke(Clojure.read("android.content.Context")));
        assertEquals(true, classExists.invoke("java.util.List"));
        // A name with no class is expected to give false rather than throw ClassNotFoundException.
        assertEquals(false, classExists.invoke(Clojure.read("no.such.Klass")));
    }
}
