/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): live rooms, chat and messages.
 */
package backend;

public class LiveApi {

    public static void register(BackendServer s) {
    }
}
