/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): building editing, store management, research.
 */
package backend;

public class BuildingApi {

    public static void register(BackendServer s) {
    }
}
