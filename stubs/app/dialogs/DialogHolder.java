package app.dialogs;

import app.payloads.BytePayload;

/** Stand-in for Firebase In-App Messaging's event transport. */
public interface DialogHolder {
    void submit(BytePayload payload);
}
