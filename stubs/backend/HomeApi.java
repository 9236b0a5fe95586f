/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): home tab, house search, cities, news, merchants.
 */
package backend;

public class HomeApi {

    public static void register(BackendServer s) {
    }
}
