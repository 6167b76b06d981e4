/*
 * Runs on behalf of the searcher held in owner and finishes one Bluetooth enable attempt. The
 * retry flag, fixed at construction, decides whether it scans again or reports failure.
 */
package app.ble;

public class EnableResultTask implements Runnable {
    public final SearcherRef owner;
    public final boolean retry;

    public EnableResultTask(SearcherRef owner, boolean retry) {
        this.owner = owner;
        this.retry = retry;
    }

    @Override
    public void run() {
        // With retry the scan starts again; otherwise listeners get code -2 and no result.
        if (retry) {
            owner.searcher.startScan();
        } else {
            owner.searcher.notifyListeners(-2, null);
        }
    }
}
