package app.callback;

import clients.ClientHolder;
import holders.CallbackHolder;

/** Stand-in for an SDK config loader: keeps the client it loads with and the callback it answers. */
public final class ConfigLoader {
    public final ClientHolder client;
    public final CallbackHolder callback;

    public ConfigLoader(ClientHolder client, CallbackHolder callback) {
        this.client = client;
        this.callback = callback;
    }
}
