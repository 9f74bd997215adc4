// Stand-in for the business SDK's bridge interface: the SDK is not served, and nothing here calls
// a member of it.
package com.relax.game.business.bridge;

public interface IBridgeInterface {
}
