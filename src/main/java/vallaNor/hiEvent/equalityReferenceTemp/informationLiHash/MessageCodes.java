/*
 * Named message codes from 1 to 11, skipping 8 and 9, suited to the int code that EventBus.post
 * sends and MessageListener.onMessage receives.
 */
package vallaNor.hiEvent.equalityReferenceTemp.informationLiHash;

/**
 * desc:消息码列表
 */
public class MessageCodes {

    public static final int MSG_CODE_1 = 1;

    public static final int MSG_CODE_2 = 2;

    public static final int MSG_CODE_3 = 3;

    public static final int MSG_CODE_4 = 4;

    public static final int MSG_CODE_5 = 5;

    public static final int MSG_CODE_6 = 6;

    public static final int MSG_CODE_7 = 7;

    public static final int MSG_CODE_10 = 10;

    public static final int MSG_CODE_11 = 11;
}
