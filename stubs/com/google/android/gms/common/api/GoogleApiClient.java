// Stand-in for Play Services' API client (com.google.android.gms:play-services-base, not pinned; no
// Google service is reached): only the type, as a field that is never connected holds it.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
