/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): role tools part 1: reports, deals, clients, contacts, sale control, rooms, visits.
 */
package backend;

public class RoleToolsApi {

    public static void register(BackendServer s) {
    }
}
