// Stand-in for the business SDK's permission callback: the SDK is not served, and nothing here
// calls a member of it.
package com.relax.game.business.permission;

public interface PermissionCallback {
}
