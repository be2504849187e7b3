// Stand-in for Play Services credentials (com.google.android.gms:play-services-auth, not served):
// how the picker looks.
package com.google.android.gms.auth.api.credentials;

public final class CredentialPickerConfig {

    private final boolean showCancelButton;

    private CredentialPickerConfig(Builder builder) {
        showCancelButton = builder.showCancelButton;
    }

    public static class Builder {

        private boolean showCancelButton = true;

        public Builder setShowCancelButton(boolean showCancelButton) {
            this.showCancelButton = showCancelButton;
            return this;
        }

        public CredentialPickerConfig build() {
            return new CredentialPickerConfig(this);
        }
    }
}
