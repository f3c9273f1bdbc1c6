package app.client.runtime;

// Settings of the running app that callers hand in: the host that the network probe reports to (no fixed address).
public class AppConfig {
    private static String host = "";

    public static String getHost() {
        return host;
    }

    public static void setHost(String value) {
        host = value;
    }
}
