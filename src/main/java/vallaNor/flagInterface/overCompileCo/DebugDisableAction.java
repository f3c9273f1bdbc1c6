package vallaNor.flagInterface.overCompileCo;

import stringcodec.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;

import adsdk.mediation.core.units.Action;

class DebugDisableAction implements Action {
    final StartupInitializer initializer;

    DebugDisableAction(StartupInitializer si) {
        initializer = si;
    }

    @Override
    public void perform() {
        Logger.debug(debuggerExi.getTag(), StringDecoder.decodeFont(new byte[]{}, new byte[]{},(byte)60));
        debuggerExi.setDebugState(false, true, false);
    }
}
