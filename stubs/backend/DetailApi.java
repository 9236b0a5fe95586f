/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): house details, advisers, comments, posts, bookings.
 */
package backend;

public class DetailApi {

    public static void register(BackendServer s) {
    }
}
