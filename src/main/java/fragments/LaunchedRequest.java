/*
 * Records which fragment, by who, launched a request and with which request code.
 */
package fragments;

public final class LaunchedRequest {
    public String who;
    public int requestCode;

    public LaunchedRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
