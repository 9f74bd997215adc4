// Stand-in for the business SDK's bridge: the SDK is not served. It keeps the callback that the
// game's scripts reach through it.
package com.relax.game.business.bridge;

public class CocosBridgeInterfaceImp implements IBridgeInterface {

    public final IBridgeCallback callback;

    public CocosBridgeInterfaceImp(IBridgeCallback callback) {
        this.callback = callback;
    }
}
