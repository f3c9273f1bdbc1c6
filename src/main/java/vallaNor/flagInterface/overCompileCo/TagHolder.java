/*
 * Holds only a private log tag string and has no other members.
 */
package vallaNor.flagInterface.overCompileCo;

public class TagHolder {
    private static String LOG_TAG = "vallaNor.flagInterface.overCompileCo.ghupavmc9";
}
