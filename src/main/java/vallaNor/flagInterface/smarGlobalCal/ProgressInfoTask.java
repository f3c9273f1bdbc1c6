/*
 * Runnable that turns three optional strings into non-null values, logs them, and passes them to
 * progressEx.instanceEnd in their original order.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringDecoder;

import android.text.TextUtils;

import vallaNor.flagInterface.core.support.Logger;

class ProgressInfoTask implements Runnable {
    final String first;
    final String second;
    final String third;

    ProgressInfoTask(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        // Null or empty inputs each become the empty string. For first = null, second = "a" and
        // third = "", the call receives "", "a", "". str1 starts empty so it can serve as the
        // fallback for str2 before taking the second value.
        String str1 = "";
        String str2 = !TextUtils.isEmpty(this.first) ? this.first : str1;
        str1 = !TextUtils.isEmpty(this.second) ? this.second : str1;
        String str3 = !TextUtils.isEmpty(this.third) ? this.third : "";
        Logger.debug(StringDecoder.decodeC(new byte[] {}, new byte[] {}, (byte)-111), StringDecoder.decodeC(new byte[] {}, new byte[] {}, (byte)-111));
        Logger.info(StringDecoder.decodeC(new byte[] {}, new byte[] {}, (byte)-111), StringDecoder.decodeString(new byte[] {}, (byte)-111, new byte[] {}) + str2);
        Logger.info(StringDecoder.decodeC(new byte[] {}, new byte[] {}, (byte)-111), StringDecoder.decodeC(new byte[] {}, new byte[] {}, (byte)-111) + str1);
        Logger.info(StringDecoder.decodeC(new byte[] {}, new byte[] {}, (byte)-111), StringDecoder.decodeString(new byte[] {}, (byte)-111, new byte[] {}) + str3);
        // Arguments keep constructor order: first, second, third.
        progressEx.instanceEnd(str2, str1, str3);
        Logger.debug(StringDecoder.decodeC(new byte[] {}, new byte[] {}, (byte)-111), StringDecoder.decodeB((byte)-111, new byte[] {}, new byte[] {}));
    }
}
