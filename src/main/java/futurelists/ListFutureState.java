/*
 * Holds a list future's completer, which stays null until one is attached.
 */
package futurelists;

import futures.FutureCompleter;

public final class ListFutureState {
    public FutureCompleter completer;
}
