package matchbox.clojure;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * class-exists?: true when the class that c names can be loaded, false when no class has that name.
 */
public final class android_stub$class_exists_QMARK_ extends AFunction {

    public static final Var nameVar = RT.var("clojure.core", "name");

    @Override
    public Object invoke(Object c) {
        // Class.forName also initializes the class, so its static initializers run. Any failure
        // other than ClassNotFoundException propagates.
        try {
            // name takes a symbol or a string alike.
            Class.forName((String) ((IFn) nameVar.getRawRoot()).invoke(c));
            return Boolean.TRUE;
        } catch (ClassNotFoundException e) {
            return Boolean.FALSE;
        }
    }
}
