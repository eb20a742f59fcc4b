/*
 * Carries an auction's outcome back to the AuctionRequestHandler that started it. Each success or
 * failure callback is posted through the handler's ad context with postCallback rather than
 * handled inline. The posted task either passes the responses to the handler's result processing
 * or records a failure event and then tells the listener.
 */
package com.ironsource;

import java.util.List;

public final class AuctionCallbackAdapter implements AuctionRequest.AuctionResultCallback {

    /**
     * The handler owns the waterfall and the event manager that the posted callbacks act on.
     */
    final AuctionRequestHandler handler;
    final AuctionRequestHandler.AuctionListener listener;

    public AuctionCallbackAdapter(AuctionRequestHandler handler, AuctionRequestHandler.AuctionListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    /**
     * This is the static entry point the failure lambda in onFailure runs, and it delegates to
     * notifyFailure.
     */
    public static void dispatchFailure(AuctionRequestHandler handler, String errorMessage,
            AuctionRequestHandler.AuctionListener listener) {
        notifyFailure(handler, errorMessage, listener);
    }

    @Override
    public void onAuctionSuccess(List<? extends AuctionResponse> responses, long auctionDuration, List<String> failedInstances) {
        AuctionRequestHandler currentHandler = this.handler;
        // The handler is copied to a local so the posted lambda captures it; result processing
        // runs only when postCallback runs the lambda.
        AuctionRequestHandler.getAdContext(currentHandler).postCallback(
                () -> deliverResults(currentHandler, auctionDuration, responses, failedInstances, this.listener));
    }

    @Override
    public void onFailure(String errorMessage) {
        AuctionRequestHandler currentHandler = this.handler;
        AuctionRequestHandler.AuctionListener currentListener = this.listener;
        AuctionRequestHandler.getAdContext(currentHandler).postCallback(
                () -> dispatchFailure(currentHandler, errorMessage, currentListener));
    }

    private static final void deliverResults(AuctionRequestHandler handler, long auctionDuration,
            List<? extends AuctionResponse> responses, List<String> failedInstances,
            AuctionRequestHandler.AuctionListener listener) {
        AuctionRequestHandler.handleAuctionResults(handler, auctionDuration, responses, failedInstances, listener);
    }

    private static final void notifyFailure(AuctionRequestHandler handler, String errorMessage,
            AuctionRequestHandler.AuctionListener listener) {
        // The auction-failed event is recorded before the listener is called, so it is logged even
        // if the listener throws.
        AuctionRequestHandler.getAdContext(handler).getEventManager().getAuctionEvents().onAuctionFailed(errorMessage);
        listener.onAuctionFailed(handler, errorMessage);
    }
}
