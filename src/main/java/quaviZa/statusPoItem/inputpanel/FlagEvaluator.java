package quaviZa.statusPoItem.inputpanel;

/**
 * The flag evaluation that EventReporter.evaluateFlag starts. The first commit gives it no rule and evaluateFlag,
 * its only caller, is never called and discards the result, so it evaluates nothing.
 */
public class FlagEvaluator {

    public static void evaluate() {
    }
}
