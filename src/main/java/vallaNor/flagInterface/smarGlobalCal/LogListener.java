package vallaNor.flagInterface.smarGlobalCal;

import vallaNor.moFont.popAs.settCon;

import quaviZa.statusPoItem.inputpanel.StringPairListener;

/**
 * StringPairListener 实现，将回调中的字符串对转交给 settCon.informationLiHash。
 */
public class LogListener implements StringPairListener {
    @Override
    public void onStringPair(String title, String message) {
        settCon.informationLiHash(title, message);
    }
}
