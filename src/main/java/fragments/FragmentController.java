/*
 * Holds the queue of launched requests and the store that finds each fragment by who. Delivering a
 * result takes a request off the queue.
 */
package fragments;

import java.util.ArrayDeque;

import store.StateStore;

public final class FragmentController {
    public ArrayDeque launchedRequests = new ArrayDeque();
    public StateStore store;

    public FragmentController(StateStore store) {
        this.store = store;
    }
}
