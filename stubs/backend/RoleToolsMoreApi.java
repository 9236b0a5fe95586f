/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): role tools part 2: ID, album, VR, deposit, commission, rulings, jobs, staff.
 */
package backend;

public class RoleToolsMoreApi {

    public static void register(BackendServer s) {
    }
}
