package vallaNor.hiEvent.equalityReferenceTemp.deferCreateRadio;

// Re-checks connectivity and reschedules itself every second.
class PeriodicRefreshTask implements Runnable {
        @Override
        public void run() {
            NetworkMonitor.refreshOnlineState();
            NetworkMonitor.handler.postDelayed(this, 1000L);
        }
    }
