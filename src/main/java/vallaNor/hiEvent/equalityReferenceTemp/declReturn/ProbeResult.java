/*
 * Plain mutable holder of probe numbers and a message, with no logic.
 */
package vallaNor.hiEvent.equalityReferenceTemp.declReturn;

public class ProbeResult {
    public int width;
    public int statusCode;
    public int marginLeft;
    public int timeoutMs;
    public String message;
}
