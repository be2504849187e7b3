// Stand-in for Play Core in-app updates (com.google.android.play:app-update, not served): an
// install or update-info request that failed, with its error code.
package com.google.android.play.core.install;

public class InstallException extends Exception {

    public InstallException(int errorCode) {
        super("Install Error(" + errorCode + ")");
    }
}
