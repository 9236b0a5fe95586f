/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): mall: categories, goods, orders, addresses.
 */
package backend;

public class ShopApi {

    public static void register(BackendServer s) {
    }
}
