/*
 * Wraps a BleSearcher as the StateListener passed to requestEnableBluetooth.
 */
package app.ble;

import app.ble.state.StateListener;

public class SearcherRef implements StateListener {
    public final BleSearcher searcher;
    public SearcherRef(BleSearcher searcher) {
        this.searcher = searcher;
    }
}
