/*
 * Declares adding a Listener and reading the token as a String or h_2.
 */
package app.token;

import x2.h_2;

public interface TokenProvider {

    interface Listener {

    }

    void addListener(Listener listener);

    String getToken();

    h_2<String> getTokenTask();
}
