// Stand-in for Play Core in-app updates (com.google.android.play:app-update, not served): the state
// of an update install. No install ever runs here, so none is ever reported.
package com.google.android.play.core.install;

public abstract class InstallState {
}
