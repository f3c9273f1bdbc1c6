package vallaNor.flagInterface.smarGlobalCal;

class SingletonHolder {
    static final ConfirmDialog INSTANCE = new ConfirmDialog();

    private SingletonHolder() {}
}
