/*
 * Groups integer resource identifiers into nested holder classes that cannot be instantiated;
 * every field is a public static int or int array, not final, so code elsewhere may overwrite them
 * at run time.
 */
package resources;

public final class stopped2 {

    private stopped2() { }

    public static final class AttrRes{

        private AttrRes() { }

        public static int attrValue = 2130771999;
    }

    public static final class StyleRes{

        private StyleRes() { }

        public static int styleDefault = 2130969013;

        public static int styleAlt = 2130969011;
    }

    public static final class IdRes{

        private IdRes() { }

        public static int filesDirPath = 2131231302;

        public static int pathSuffix = 2131231306;

        public static int rootLayout = 2131231307;

        public static int delay = 2131231305;

        public static int idPrimary = 2131231303;
    }

    public static final class StringRes{

        private StringRes() { }

        public static int stringValue = 2131886309;
    }

    public static final class ArrayRes{

        private ArrayRes() { }

        /**
         * Left at the Java default of 0; arrayValues below repeats the styleAlt and styleDefault
         * values in that order.
         */
        public static int arrayEmpty;

        public static int arrayFlag = 1;

        public static int[] arrayValues = {2130969011, 2130969013};
    }

}
