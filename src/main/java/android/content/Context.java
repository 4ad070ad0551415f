/*
 * Defines a Context class whose equals, toString, hashCode and clone each read a private Var in
 * the matchbox.clojure.android-stub namespace on every call. If that Var holds a function, the
 * method calls it with this, plus other for equals. If the Var is unbound or nil, the method falls
 * back to the inherited behaviour. The static block loads that namespace before any instance
 * method can run.
 */
package android.content;

import clojure.lang.IFn;
import clojure.lang.Util;
import clojure.lang.Var;

public class Context {
    private static final Var equalsVar =
        Var.internPrivate("matchbox.clojure.android-stub", "-equals");

    private static final Var toStringVar =
        Var.internPrivate("matchbox.clojure.android-stub", "-toString");

    private static final Var hashCodeVar =
        Var.internPrivate("matchbox.clojure.android-stub", "-hashCode");

    private static final Var cloneVar =
        Var.internPrivate("matchbox.clojure.android-stub", "-clone");

    static {
        try {
            // A load failure rethrows, so the class fails to initialize.
            Util.loadWithClass("/matchbox/clojure/android_stub", Context.class);
        } catch (Exception e) {
            // A static initializer cannot declare checked exceptions, so sneakyThrow lets them
            // escape undeclared.
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        Object impl = equalsVar.isBound() ? equalsVar.get() : null;
        if (impl != null) {
            // The function must return a Boolean, or the cast throws.
            return ((Boolean) ((IFn)impl).invoke(this, other)).booleanValue();
        } else {
            return super.equals(other);
        }
    }

    @Override
    public String toString() {
        Object impl = toStringVar.isBound() ? toStringVar.get() : null;
        if (impl != null) {
            return (String) ((IFn)impl).invoke(this);
        } else {
            return super.toString();
        }
    }

    @Override
    public int hashCode() {
        Object impl = hashCodeVar.isBound() ? hashCodeVar.get() : null;
        if (impl != null) {
            // Any Number is narrowed with intValue, so a Long result is cut to 32 bits.
            return ((Number) ((IFn)impl).invoke(this)).intValue();
        } else {
            return super.hashCode();
        }
    }

    @Override
    public Object clone() {
        try {
            Object impl = cloneVar.isBound() ? cloneVar.get() : null;
            if (impl != null) {
                return ((IFn)impl).invoke(this);
            } else {
                // Object.clone throws CloneNotSupportedException unless the runtime class
                // implements Cloneable; the catch rethrows it unwrapped.
                return super.clone();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        // The unchecked cast to an erased T needs no throws clause, and the RuntimeException
        // return type lets callers write throw sneakyThrow(e).
        throw (T)ex;
    }
}
