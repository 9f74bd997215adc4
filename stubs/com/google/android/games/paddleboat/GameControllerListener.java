// Stand-in for the games controller library's listener type that GameControllerInfo holds: the
// library is not served, and nothing here calls a member of it.
package com.google.android.games.paddleboat;

public interface GameControllerListener {
}
