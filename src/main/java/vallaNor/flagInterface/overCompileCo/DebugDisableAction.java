/*
 * Completion callback that logs under debuggerExi's tag and then switches its debug state with
 * setDebugState(false, true, false).
 */
package vallaNor.flagInterface.overCompileCo;

import stringcodec.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;


class DebugDisableAction implements CompletionListener {
    final debuggerExi initializer;

    DebugDisableAction(debuggerExi si) {
        initializer = si;
    }

    @Override
    public void onComplete() {
        Logger.debug(debuggerExi.getTag(), StringDecoder.decodeFont(new byte[]{}, new byte[]{},(byte)60));
        debuggerExi.setDebugState(false, true, false);
    }
}
