package vallaNor.hiEvent.equalityReferenceTemp.sharefile;

// Holds the fields of the next share and forwards its result to the listener.
public class ShareConfig {
    static String subject = "";
    static String mimeType = "";
    static String text = "";
    static String pageTitle = "";
    static String filePath = "";
    private static ResultListener listener;

    public static void setSubject(String value) {
        subject = value;
    }

    public static void setMimeType(String value) {
        mimeType = value;
    }

    public static void setText(String value) {
        text = value;
    }

    public static void setPageTitle(String value) {
        pageTitle = value;
    }

    public static void setFilePath(String value) {
        filePath = value;
    }

    public static void setListener(ResultListener resultListener) {
        listener = resultListener;
    }

    public static void notifyListener(String id, int code, String message) {
        if (listener != null) {
            listener.onResult(id, code, message);
        }
    }
}
