/*
 * Checks that constructing android.content.Context loads the android-stub namespace, and that its
 * equals, toString, hashCode and clone follow the namespace's -equals, -toString, -hashCode and
 * -clone Vars when they have a root binding and Object's behaviour otherwise. Tests set roots
 * through stubVar and run Clojure source through eval.
 */
package android.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.Var;
import org.junit.After;
import org.junit.Test;

// Surefire runs this class in a JVM of its own, so nothing has required the namespace before Context loads it.
public class ContextTest {

    static final String NS = "matchbox.clojure.android-stub";

    static Var stubVar(String name) {
        return (Var) Clojure.var(NS, name);
    }

    static Object eval(String form) {
        return Clojure.var("clojure.core", "eval").invoke(Clojure.var("clojure.core", "read-string").invoke(form));
    }

    /**
     * Clears the four roots after every test, so bindings made in boundVarsForward never reach a
     * later test that expects the Object fallback.
     */
    @After
    public void unbindOverrides() {
        for (String name : new String[]{"-equals", "-toString", "-hashCode", "-clone"}) {
            stubVar(name).unbindRoot();
        }
    }

    @Test
    public void newContextLoadsNamespace() {
        new Context();
        // The first @ reads the Var to get its ref, and the second reads the ref to get the set of
        // loaded namespace symbols.
        assertEquals(true, eval("(contains? @@#'clojure.core/*loaded-libs* '" + NS + ")"));
    }

    @Test
    public void unboundVarsFallBackToObject() {
        Context context = new Context();
        assertTrue(context.equals(context));
        assertFalse(context.equals(new Context()));
        assertEquals(System.identityHashCode(context), context.hashCode());
        assertEquals("android.content.Context@" + Integer.toHexString(context.hashCode()), context.toString());
        // With -clone unbound, clone is expected to throw just as Object.clone does.
        assertThrows(CloneNotSupportedException.class, context::clone);
    }

    @Test
    public void boundVarsForward() {
        Context context = new Context();
        stubVar("-equals").bindRoot(eval("(fn [this other] (identical? other :same))"));
        stubVar("-toString").bindRoot(eval("(fn [this] \"stub context\")"));
        stubVar("-hashCode").bindRoot(eval("(fn [this] 0x100000007)"));
        stubVar("-clone").bindRoot(eval("(fn [this] :copy)"));
        assertTrue(context.equals(Clojure.read(":same")));
        assertFalse(context.equals(context));
        assertEquals("stub context", context.toString());
        // The function returns the long 0x100000007, and only its low 32 bits, 7, are expected as
        // the int hash.
        assertEquals(7, context.hashCode());
        assertSame(Clojure.read(":copy"), context.clone());
    }
}
