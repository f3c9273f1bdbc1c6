/*
 * Carries out item operations on a constraintModifier from Messages handled on this Handler's
 * thread. In each message, what selects the operation and arg1 carries the item id. arg2 carries a
 * value or a flag where 1 means true, and obj carries a String or a Rect payload. The modifier is
 * held through a WeakReference, so queued messages do not keep it reachable.
 */
package quaviZa.statusPoItem.inputpanel;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class MessageHandler extends Handler {
    
    WeakReference<constraintModifier> modifierRef;

    MessageHandler(constraintModifier modifier) {
        modifierRef = new WeakReference<constraintModifier>(modifier);
    }

    public void handleMessage(Message p_message) {
        switch (p_message.what) {
            case 0:
                modifierRef.get().createItem(p_message.arg1);
                break;
            case 1:
                modifierRef.get().removeItem(p_message.arg1);
                break;
            case 2:
                // obj must be a String here, and arg2 is passed through unchanged as an int.
                modifierRef.get().setItemText(p_message.arg1, p_message.arg2, (String)p_message.obj);
                break;
            case 3:
                constraintModifier modifier = modifierRef.get();
                Rect rect = (Rect) p_message.obj;
                // The Rect payload is passed as left, top, right and bottom, in that order.
                modifier.setItemRect(p_message.arg1, rect.left, rect.top, rect.right, rect.bottom);
                break;
            case 4:
                modifierRef.get().openItem(p_message.arg1);
                break;
            case 5:
                modifierRef.get().closeItem(p_message.arg1);
                break;
            case 6:
                modifierRef.get().focusItem(p_message.arg1);
                break;
            case 7:
                modifierRef.get().blurItem(p_message.arg1);
                break;
            case 8:
                modifierRef.get().setItemValue(p_message.arg1, p_message.arg2);
                break;
            case 9:
                constraintModifier modifier2 = modifierRef.get();
                // Only arg2 == 1 makes the item visible; any other value hides it.
                if (p_message.arg2 == 1)
                    modifier2.setItemVisible(p_message.arg1, true);
                else modifier2.setItemVisible(p_message.arg1, false);
                break;
            case 10:
                modifierRef.get().refreshItem(p_message.arg1);
                break;
            case 11:
                constraintModifier modifier3 = modifierRef.get();
                // As with visibility, only arg2 == 1 enables the item and any other value disables
                // it.
                if (p_message.arg2 == 1)
                    modifier3.setItemEnabled(p_message.arg1, true);
                else modifier3.setItemEnabled(p_message.arg1, false);
                break;
            case 12:
                constraintModifier modifier4 = modifierRef.get();
                Rect rect2 = (Rect) p_message.obj;
                // Only rect2.right and rect2.bottom are passed on; left and top are ignored. arg2
                // == 1 selects the true flag.
                if (p_message.arg2 == 1)
                    modifier4.setItemSize(p_message.arg1, true, rect2.right, rect2.bottom);
                else modifier4.setItemSize(p_message.arg1, false, rect2.right, rect2.bottom);
                break;
            // Ignores arg1 and removes every item at once.
            case 1000:
                modifierRef.get().removeAllItems();
        }
        // Unrecognised what codes do nothing here, and every message, known or not, still reaches
        // the base Handler.
        super.handleMessage(p_message);
    }
}
