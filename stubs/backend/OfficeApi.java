/*
 * Backend stand-in (replaces the server behind Url.BASE_URL): office tools: attendance, leave, summaries, reminders.
 */
package backend;

public class OfficeApi {

    public static void register(BackendServer s) {
    }
}
