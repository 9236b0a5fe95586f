/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): personal center: profile, balance, coupons, favourites, verification.
 */
package backend;

public class CenterApi {

    public static void register(BackendServer s) {
    }
}
