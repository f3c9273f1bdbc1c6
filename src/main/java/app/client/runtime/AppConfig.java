package app.client.runtime;

// Settings of the running app: the host that the network probe reports to (none is fixed, so none is given).
public class AppConfig {

    public static String getHost() {
        return "";
    }
}
