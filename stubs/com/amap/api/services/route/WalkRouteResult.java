/* Stand-in for the AMap (Gaode) Android map SDK, a map service not served here (NOTES.md §8): only the members the app calls. */
package com.amap.api.services.route;

/** Never produced here: only drive routes are searched. */
public class WalkRouteResult {
}
