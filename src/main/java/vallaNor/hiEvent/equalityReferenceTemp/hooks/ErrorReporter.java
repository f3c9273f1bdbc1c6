package vallaNor.hiEvent.equalityReferenceTemp.hooks;

public class ErrorReporter {

    public static final String TAG = "";

    public static void report(Throwable error) {
    }
}
