/*
 * Sets up the matchbox.clojure.android-stub namespace. __init0 fills the static fields with Vars,
 * symbols and metadata. load then switches into the namespace, runs the loading step, binds
 * class-exists? with its metadata, and applies not to class-exists? called on the Context symbol.
 * The static block must run __init0 first, because load reads those fields.
 */
package matchbox.clojure;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class android_stub__init {

    public static Var inNsVar;

    public static AFn nsSymbol;

    public static AFn coreSymbol;

    public static Var classExistsVar;

    public static IPersistentMap classExistsMeta;

    public static Var notVar;

    public static AFn contextSymbol;

    static {
        __init0();
        // This pushes namespace and class-loader bindings for this thread; the finally pops them
        // even when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("matchbox.clojure.android_stub__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        new android_stub$loading__5569__auto____33().invoke();
        // nsSymbol and coreSymbol name different namespaces, so the transaction step runs here.
        if (!nsSymbol.equals(coreSymbol)) {
            try {
                // runInTransaction declares a checked Exception, which is rethrown unchecked.
                LockingTransaction.runInTransaction(new android_stub$fn__35());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        // The metadata is attached before the root is bound.
        classExistsVar.setMeta(classExistsMeta);
        classExistsVar.bindRoot(new android_stub$class_exists_QMARK_());
        // not returns true when class-exists? gives nil or false.
        Object notResult = ((IFn) notVar.getRawRoot())
                .invoke(((IFn) classExistsVar.getRawRoot()).invoke(contextSymbol));
        if (notResult != null && notResult != Boolean.FALSE) {}
    }

    public static void __init0() {
        // RT.var finds or creates each Var, so load can read the roots later.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "matchbox.clojure.android-stub");
        coreSymbol = Symbol.intern(null, "clojure.core");
        classExistsVar = (Var) RT.var("matchbox.clojure.android-stub", "class-exists?");
        classExistsMeta = RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "c"))})),
                RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "matchbox/clojure/android_stub.clj"});
        notVar = (Var) RT.var("clojure.core", "not");
        contextSymbol = Symbol.intern(null, "android.content.Context");
    }
}
