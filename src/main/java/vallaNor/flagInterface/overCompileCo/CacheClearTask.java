package vallaNor.flagInterface.overCompileCo;

/**
 * Clears the partner priorities stored by {@link CacheStoreTask}.
 */
class CacheClearTask implements Runnable {
    @Override
    public void run() {
        if (prSubroutineImplement.versionCodes != null) {
            prSubroutineImplement.versionCodes.clear();
        }
    }
}
