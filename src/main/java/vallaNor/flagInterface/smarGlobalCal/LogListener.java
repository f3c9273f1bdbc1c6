/*
 * Forwards every title and message pair it receives straight to EventReporter.scheduleReport,
 * without filtering or changing them.
 */
package vallaNor.flagInterface.smarGlobalCal;

import vallaNor.moFont.popAs.EventReporter;

import quaviZa.statusPoItem.inputpanel.StringPairListener;

/**
 * StringPairListener 实现，将回调中的字符串对转交给 EventReporter.informationLiHash。
 */
public class LogListener implements StringPairListener {
    @Override
    public void onPair(String title, String message) {
        EventReporter.scheduleReport(title, message);
    }
}
